/*
 * Holds two floor-map coordinates kept as strings plus a boolean flag, all set by the one
 * constructor and changeable through setters. The fields are package-private, so other classes in
 * this package can also read and write them directly.
 */
package com.cyvalin.deskflex.models;

public class CollaAxisModel {
    String xMapFloor;
    String yMapFloor;
    boolean isTrue;

    public CollaAxisModel(String xMapFloor, String yMapFloor, boolean isTrue) {
        this.xMapFloor = xMapFloor;
        this.yMapFloor = yMapFloor;
        this.isTrue = isTrue;
    }

    public boolean getIsTrue() {
        return isTrue;
    }

    public void setIsTrue(boolean isTrue) {
        this.isTrue = isTrue;
    }

    public String getxMapFloor() {
        return xMapFloor;
    }

    public void setxMapFloor(String xMapFloor) {
        this.xMapFloor = xMapFloor;
    }

    public String getyMapFloor() {
        return yMapFloor;
    }

    public void setyMapFloor(String yMapFloor) {
        this.yMapFloor = yMapFloor;
    }
}
