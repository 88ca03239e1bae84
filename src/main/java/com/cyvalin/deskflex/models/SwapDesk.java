/*
 * Holds a desk's DeskExten and DeskName values read from JSON by Gson, with plain getters and
 * setters.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SwapDesk {

    @SerializedName("DeskExten")
    @Expose
    private String DeskExten;
    @SerializedName("DeskName")
    @Expose
    private String deskName;

    public String getDeskExten() {
        return DeskExten;
    }

    /**
     * The field is capitalised and the parameter is not, so the plain assignment reaches the field
     * without needing this.
     */
    public void setDeskExten(String deskExten) {
        DeskExten = deskExten;
    }

    public String getDeskName() {
        return deskName;
    }
    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }

}
