/*
 * Holds one building as Gson maps it from the keys ID, Name, DefaultStartTime and DefaultEndTime.
 * There are no setters, so parsing is the only way the fields get filled.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A building row of the Buildinglist replies (CheckIn, NewReservation, Recuring, SwapDesk,
 * Confirence). The default times are "MM/dd/yyyy hh:mm:ss aa".
 */
public class Building {

    /**
     * Boxed: callers both unbox it to int and call equals on it.
     */
    @Expose
    @SerializedName("ID")
    private Integer iD;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("DefaultStartTime")
    private String defaultStartTime;
    @Expose
    @SerializedName("DefaultEndTime")
    private String defaultEndTime;

    /**
     * No args constructor for use in serialization
     *
     */
    public Building() {
    }

    /**
     * Null when the reply has no "ID" key, because Gson leaves a missing key at its default.
     */
    public Integer getID() {
        return iD;
    }

    public String getName() {
        return name;
    }

    /**
     * Returned as the raw text. Nothing here parses it, so a malformed time only fails where a
     * caller parses it.
     */
    public String getDefaultStartTime() {
        return defaultStartTime;
    }

    public String getDefaultEndTime() {
        return defaultEndTime;
    }

}
