/*
 * Holds one conflicting desk row as Gson-mapped fields, built either by Gson from JSON or through
 * the six-argument constructor; it has only getters and setters.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecurringConflectModel {
    @SerializedName("Row_Number")
    @Expose
    private Integer rowNumber;
    /**
     * An Integer here, while the other models carry desk extensions as Strings.
     */
    @SerializedName("DeskExt")
    @Expose
    private Integer deskExt;
    @SerializedName("Deskname")
    @Expose
    private String deskname;
    @SerializedName("QDoDateTime")
    @Expose
    private String qDoDateTime;
    @SerializedName("QEndDateTime")
    @Expose
    private String qEndDateTime;

    /**
     * An Integer, so a missing "deskCapacity" stays null when Gson fills the object. The
     * constructor always stores a boxed value.
     */
    @SerializedName("deskCapacity")
    @Expose
    private Integer deskCapacity;

    /**
     * capacity is an int and is autoboxed into deskCapacity; the other parameters are stored
     * unchanged.
     */
    public RecurringConflectModel(Integer rowNumber, Integer deskExt, String deskname, String qDoDateTime, String qEndDateTime, int capacity) {
        this.rowNumber = rowNumber;
        this.deskExt = deskExt;
        this.deskname = deskname;
        this.qDoDateTime = qDoDateTime;
        this.qEndDateTime = qEndDateTime;
        this.deskCapacity = capacity;
    }

    /**
     * May return null for instances Gson built, and unboxing that into an int throws
     * NullPointerException.
     */
    public Integer getDeskCapacity() {
        return deskCapacity;
    }

    public void setDeskCapacity(Integer deskCapacity) {
        this.deskCapacity = deskCapacity;
    }

    public Integer getDeskExt() {
        return deskExt;
    }

    public void setDeskExt(Integer deskExt) {
        this.deskExt = deskExt;
    }

    public String getDeskname() {
        return deskname;
    }

    public void setDeskname(String deskname) {
        this.deskname = deskname;
    }

    public String getQDoDateTime() {
        return qDoDateTime;
    }

    public void setQDoDateTime(String qDoDateTime) {
        this.qDoDateTime = qDoDateTime;
    }

    public String getQEndDateTime() {
        return qEndDateTime;
    }

    public void setQEndDateTime(String qEndDateTime) {
        this.qEndDateTime = qEndDateTime;
    }

    public Integer getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(Integer rowNumber) {
        this.rowNumber = rowNumber;
    }
}
