package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeaconCheckinModel {

    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * Boxed, so a missing or null "QRecnum" stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("QRecnum")
    @Expose
    private Integer qRecnum;
    @SerializedName("QDeskExten")
    @Expose
    private String qDeskExten;
    @SerializedName("DeskName")
    @Expose
    private String deskName;
    /**
     * All three date-times are kept as the raw JSON strings. Nothing here parses them or checks
     * their format or order.
     */
    @SerializedName("QDoDateTime")
    @Expose
    private String qDoDateTime;
    @SerializedName("QEndDateTime")
    @Expose
    private String qEndDateTime;
    @SerializedName("QOriginDateTime")
    @Expose
    private String qOriginDateTime;
    @SerializedName("QUserName")
    @Expose
    private String qUserName;
    /**
     * Kept as text rather than a Boolean, so any test of it has to compare strings.
     */
    @SerializedName("QConfirmed")
    @Expose
    private String qConfirmed;

    /**
     * No args constructor for use in serialization
     */
    public BeaconCheckinModel() {
    }

    /**
     * @param status
     * @param qRecnum
     * @param qDeskExten
     * @param deskName
     * @param qDoDateTime
     * @param qEndDateTime
     * @param qOriginDateTime
     * @param qUserName
     * @param qConfirmed
     */
    public BeaconCheckinModel(String status, Integer qRecnum, String qDeskExten, String deskName, String qDoDateTime, String qEndDateTime, String qOriginDateTime, String qUserName, String qConfirmed) {
        // Copies each argument as given, with no null checks or validation.
        super();
        this.status = status;
        this.qRecnum = qRecnum;
        this.qDeskExten = qDeskExten;
        this.deskName = deskName;
        this.qDoDateTime = qDoDateTime;
        this.qEndDateTime = qEndDateTime;
        this.qOriginDateTime = qOriginDateTime;
        this.qUserName = qUserName;
        this.qConfirmed = qConfirmed;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status
     * The Status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The qRecnum
     */
    public Integer getQRecnum() {
        return qRecnum;
    }

    /**
     * @param qRecnum
     * The QRecnum
     */
    public void setQRecnum(Integer qRecnum) {
        this.qRecnum = qRecnum;
    }

    /**
     * @return The qDeskExten
     */
    public String getQDeskExten() {
        return qDeskExten;
    }

    /**
     * @param qDeskExten
     * The QDeskExten
     */
    public void setQDeskExten(String qDeskExten) {
        this.qDeskExten = qDeskExten;
    }

    /**
     * @return The deskName
     */
    public String getDeskName() {
        return deskName;
    }

    /**
     * @param deskName
     * The DeskName
     */
    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }

    /**
     * @return The qDoDateTime
     */
    public String getQDoDateTime() {
        return qDoDateTime;
    }

    /**
     * @param qDoDateTime
     * The QDoDateTime
     */
    public void setQDoDateTime(String qDoDateTime) {
        this.qDoDateTime = qDoDateTime;
    }

    /**
     * @return The qEndDateTime
     */
    public String getQEndDateTime() {
        return qEndDateTime;
    }

    /**
     * @param qEndDateTime
     * The QEndDateTime
     */
    public void setQEndDateTime(String qEndDateTime) {
        this.qEndDateTime = qEndDateTime;
    }

    /**
     * @return The qOriginDateTime
     */
    public String getQOriginDateTime() {
        return qOriginDateTime;
    }

    /**
     * @param qOriginDateTime
     * The QOriginDateTime
     */
    public void setQOriginDateTime(String qOriginDateTime) {
        this.qOriginDateTime = qOriginDateTime;
    }

    /**
     * @return The qUserName
     */
    public String getQUserName() {
        return qUserName;
    }

    /**
     * @param qUserName
     * The QUserName
     */
    public void setQUserName(String qUserName) {
        this.qUserName = qUserName;
    }

    /**
     * @return The qConfirmed
     */
    public String getQConfirmed() {
        return qConfirmed;
    }

    /**
     * @param qConfirmed
     * The QConfirmed
     */
    public void setQConfirmed(String qConfirmed) {
        this.qConfirmed = qConfirmed;
    }

}
