/*
 * Holds one row from a JSON payload, with each key mapped to a field by Gson's @SerializedName and
 * read back through plain getters and setters. Available, Inuse and Reserved arrive as text while
 * their Room counterparts and perreserv are Integers, so callers handle the two kinds differently.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpacesList {

    /**
     * Kept as a String, so a JSON number such as 4 is stored as the text "4" and must be parsed
     * before arithmetic.
     */
    @SerializedName("Available")
    @Expose
    private String available;
    /**
     * The Integer fields read as null, not 0, when the key is absent; a quoted value such as "3"
     * still parses, since Gson accepts numeric strings for Integer.
     */
    @SerializedName("AvailableRoom")
    @Expose
    private Integer availableRoom;
    @SerializedName("Inuse")
    @Expose
    private String inuse;
    @SerializedName("InuseRoom")
    @Expose
    private Integer inuseRoom;
    @SerializedName("perreserv")
    @Expose
    private Integer perreserv;
    @SerializedName("Reserved")
    @Expose
    private String reserved;
    @SerializedName("ReservedRoom")
    @Expose
    private Integer reservedRoom;
    @SerializedName("TyDescription")
    @Expose
    private String tyDescription;

    public String getTyDescription() {
        return tyDescription;
    }

    public void setTyDescription(String tyDescription) {
        this.tyDescription = tyDescription;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public Integer getAvailableRoom() {
        return availableRoom;
    }

    public void setAvailableRoom(Integer availableRoom) {
        this.availableRoom = availableRoom;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public Integer getReservedRoom() {
        return reservedRoom;
    }

    public void setReservedRoom(Integer reservedRoom) {
        this.reservedRoom = reservedRoom;
    }

    public String getInuse() {
        return inuse;
    }

    public void setInuse(String inuse) {
        this.inuse = inuse;
    }

    public Integer getInuseRoom() {
        return inuseRoom;
    }

    public void setInuseRoom(Integer inuseRoom) {
        this.inuseRoom = inuseRoom;
    }

    public Integer getPerreserv() {
        return perreserv;
    }

    public void setPerreserv(Integer perreserv) {
        this.perreserv = perreserv;
    }

}
