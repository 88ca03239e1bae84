/*
 * Holds one space type's id and name. The object is either parsed by Gson or built by hand with
 * the two-argument constructor.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A space-type row of the SpaceList replies. Callers prepend their own "All" entry with ID 0.
 */
public class Space {

    /**
     * Boxed: callers both unbox it to int and call equals on it.
     */
    @Expose
    @SerializedName("ID")
    private Integer iD;
    @Expose
    @SerializedName("Name")
    private String name;

    /**
     * No args constructor for use in serialization
     *
     */
    public Space() {
    }

    /**
     * Lets code create rows that no server reply carries. Both values are stored as given, nulls
     * included.
     */
    public Space(Integer iD, String name) {
        super();
        this.iD = iD;
        this.name = name;
    }

    public Integer getID() {
        return iD;
    }

    public String getName() {
        return name;
    }

}
