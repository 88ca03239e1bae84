/*
 * Holds a floor's id and name. The object is either parsed by Gson or built directly with the
 * two-argument constructor for rows made on the device.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A floor row of the FloorList replies. The ID is kept as text; Gson also reads a JSON
 * number into it.
 */
public class Floor {

    @Expose
    @SerializedName("ID")
    private String iD;
    @Expose
    @SerializedName("Name")
    private String name;

    /**
     * No args constructor for use in serialization
     *
     */
    public Floor() {
    }

    /**
     * Stores both values as given. A null id or name is accepted without a check.
     */
    public Floor(String iD, String name) {
        super();
        this.iD = iD;
        this.name = name;
    }

    public String getID() {
        return iD;
    }

    public String getName() {
        return name;
    }

}
