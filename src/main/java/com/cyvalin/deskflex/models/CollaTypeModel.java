/*
 * Pairs two int values whose equality and hash code depend on collaType alone.
 */
package com.cyvalin.deskflex.models;

public class CollaTypeModel {
    int colla;
    int collaType;


    public CollaTypeModel(int colla, int collaType) {
        this.colla = colla;
        this.collaType = collaType;
    }

    public int getColla() {
        return colla;
    }

    public void setColla(int colla) {
        this.colla = colla;
    }

    public int getCollaType() {
        return collaType;
    }

    public void setCollaType(int collaType) {
        this.collaType = collaType;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null)
            return false;
        if(obj instanceof CollaTypeModel){
            CollaTypeModel model = (CollaTypeModel) obj;
            // colla is ignored here: (1, 5) and (2, 5) are equal, so a HashSet keeps only the
            // first one added for each collaType.
            return model.collaType == this.collaType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returning collaType directly keeps hashCode consistent with equals.
        return collaType;
    }
}
