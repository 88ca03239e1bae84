package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one reservation already on record. QActive, QConfirmed, QRecurringReservation and
 * QPermResrv are Strings rather than Booleans, so callers compare their text. A JSON true sent for
 * them reads as the string "true".
 */
public class ExistingReservationModel {

    @SerializedName("QReferenceNumber")
    @Expose
    private String qReferenceNumber;
    /**
     * Stays null when absent. A fractional JSON number here fails the whole parse, while a quoted
     * whole number is accepted.
     */
    @SerializedName("QRecnum")
    @Expose
    private Integer qRecnum;
    @SerializedName("QActive")
    @Expose
    private String qActive;
    @SerializedName("QConfirmType")
    @Expose
    private String qConfirmType;
    @SerializedName("QConfirmed")
    @Expose
    private String qConfirmed;
    @SerializedName("QField101")
    @Expose
    private String qField101;
    @SerializedName("QDeskCircuit")
    @Expose
    private String qDeskCircuit;
    @SerializedName("QUserExten")
    @Expose
    private String qUserExten;
    @SerializedName("QUserName")
    @Expose
    private String qUserName;
    @SerializedName("QDeskExten")
    @Expose
    private String qDeskExten;
    @SerializedName("QTranType")
    @Expose
    private String qTranType;
    /**
     * QDoTime, QDodate, QEndTime, QEndTime1 and QEnddate are distinct keys. None falls back to
     * another, and each stays null if its own key is missing.
     */
    @SerializedName("QDoTime")
    @Expose
    private String qDoTime;
    @SerializedName("QEndTime")
    @Expose
    private String qEndTime;
    @SerializedName("QRepeatDays")
    @Expose
    private String qRepeatDays;
    @SerializedName("DeskName")
    @Expose
    private String deskName;
    @SerializedName("MDescription")
    @Expose
    private String mDescription;
    @SerializedName("QDeskSite")
    @Expose
    private String qDeskSite;
    @SerializedName("TyDescription")
    @Expose
    private String tyDescription;
    @SerializedName("TyAssign")
    @Expose
    private String tyAssign;
    @SerializedName("MFloor")
    @Expose
    private String mFloor;
    @SerializedName("UserFullPhoneNumber")
    @Expose
    private String userFullPhoneNumber;
    @SerializedName("QDodate")
    @Expose
    private String qDodate;
    /**
     * "QEndTime1" is its own key, so it is never filled from "QEndTime" and never fills it.
     */
    @SerializedName("QEndTime1")
    @Expose
    private String qEndTime1;
    @SerializedName("QEnddate")
    @Expose
    private String qEnddate;
    @SerializedName("QRecurringReservation")
    @Expose
    private String qRecurringReservation;
    @SerializedName("QPermResrv")
    @Expose
    private String qPermResrv;
    @SerializedName("DeskID")
    @Expose
    private Integer deskID;


    @SerializedName("Notes")
    @Expose
    private String notes;

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }


    /**
     * @return The qDodate
     */
    public String getQDodate() {
        return qDodate;
    }

    /**
     * @param qDodate The QDodate
     */
    public void setQDodate(String qDodate) {
        this.qDodate = qDodate;
    }


    /**
     * @return The qDoTime
     */
    public String getQDoTime() {
        return qDoTime;
    }

    /**
     * @param qDoTime The QDoTime
     */
    public void setQDoTime(String qDoTime) {
        this.qDoTime = qDoTime;
    }

    /**
     * @return The qRepeatDays
     */
    public String getQRepeatDays() {
        return qRepeatDays;
    }

    /**
     * @param qRepeatDays The QRepeatDays
     */
    public void setQRepeatDays(String qRepeatDays) {
        this.qRepeatDays = qRepeatDays;
    }

    /**
     * @return The qEndTime
     */
    public String getQEndTime() {
        return qEndTime;
    }

    /**
     * @param qEndTime The QEndTime
     */
    public void setQEndTime(String qEndTime) {
        this.qEndTime = qEndTime;
    }


    /**
     * @return The qEnddate
     */
    public String getQEnddate() {
        return qEnddate;
    }

    /**
     * @param qEnddate The QEnddate
     */
    public void setQEnddate(String qEnddate) {
        this.qEnddate = qEnddate;
    }


    /**
     * @return The qEndTime1
     */
    public String getQEndTime1() {
        return qEndTime1;
    }

    /**
     * @param qEndTime1 The QEndTime1
     */
    public void setQEndTime1(String qEndTime1) {
        this.qEndTime1 = qEndTime1;
    }

    /**
     * @return The qTranType
     */

    public String getQTranType() {
        return qTranType;
    }

    /**
     * @param qTranType The qTranType
     */
    public void setQTranType(String qTranType) {
        this.qTranType = qTranType;
    }


    /**
     * @return The queueuserextn
     */
    public String getQUserExten() {
        return qUserExten;
    }

    /**
     * @param qUserExten The queueuserextn
     */
    public void setQUserExten(String qUserExten) {
        this.qUserExten = qUserExten;
    }

    /**
     * @return The qUserName
     */
    public String getQUserName() {
        return qUserName;
    }

    /**
     * @param qUserName The queueUserName
     */
    public void setQUserName(String qUserName) {
        this.qUserName = qUserName;
    }


    /**
     * @return The queueDeskExtn
     */
    public String getQDeskExten() {
        return qDeskExten;
    }

    /**
     * @param qDeskExten The queueDeskExtn
     */
    public void setQDeskExten(String qDeskExten) {
        this.qDeskExten = qDeskExten;
    }

    /**
     * @return The location
     */
    public String getLocation() {
        return location;
    }

    /**
     * @param location The location
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * @return The queuecircuit
     */
    public String getQDeskCircuit() {
        return qDeskCircuit;
    }

    /**
     * @param qDeskCircuit The queuecircuit
     */
    public void setQDeskCircuit(String qDeskCircuit) {
        this.qDeskCircuit = qDeskCircuit;
    }

    /**
     * @return The deskName
     */
    public String getDeskName() {
        return deskName;
    }

    /**
     * @param deskName The DeskName
     */
    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }

    /**
     * @return The tyDescription
     */
    public String getTyDescription() {
        return tyDescription;
    }

    /**
     * @param tyDescription The TyDescription
     */
    public void setTyDescription(String tyDescription) {
        this.tyDescription = tyDescription;
    }

    /**
     * @return The qReferenceNumber
     */
    public String getQReferenceNumber() {
        return qReferenceNumber;
    }

    /**
     * @param qReferenceNumber The QReferenceNumber
     */
    public void setQReferenceNumber(String qReferenceNumber) {
        this.qReferenceNumber = qReferenceNumber;
    }

    /**
     * @return The qRecnum
     */
    public Integer getQRecnum() {
        return qRecnum;
    }

    /**
     * @param qRecnum The QRecnum
     */
    public void setQRecnum(Integer qRecnum) {
        this.qRecnum = qRecnum;
    }

    /**
     * @return The qActive
     */
    public String getQActive() {
        return qActive;
    }

    /**
     * @param qActive The QActive
     */
    public void setQActive(String qActive) {
        this.qActive = qActive;
    }

    /**
     * @return The qConfirmType
     */
    public String getQConfirmType() {
        return qConfirmType;
    }

    /**
     * @param qConfirmType The QConfirmType
     */
    public void setQConfirmType(String qConfirmType) {
        this.qConfirmType = qConfirmType;
    }

    /**
     * @return The qConfirmed
     */
    public String getQConfirmed() {
        return qConfirmed;
    }

    /**
     * @param qConfirmed The QConfirmed
     */
    public void setQConfirmed(String qConfirmed) {
        this.qConfirmed = qConfirmed;
    }

    /**
     * @return The qField101
     */
    public String getQField101() {
        return qField101;
    }

    /**
     * @param qField101 The QField101
     */
    public void setQField101(String qField101) {
        this.qField101 = qField101;
    }

    /**
     * @return The tyAssign
     */
    public String getTyAssign() {
        return tyAssign;
    }

    /**
     * @param tyAssign The tyAssign
     */
    public void setTyAssign(String tyAssign) {
        this.tyAssign = tyAssign;
    }

    /**
     * @return The mDescription
     */
    public String getMDescription() {
        return mDescription;
    }

    /**
     * @param mDescription The MDescription
     */
    public void setMDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    /**
     * @return The qDeskSite
     */
    public String getQDeskSite() {
        return qDeskSite;
    }

    /**
     * @param qDeskSite The QDeskSite
     */
    public void setQDeskSite(String qDeskSite) {
        this.qDeskSite = qDeskSite;
    }

    /**
     * @return The userFullPhoneNumber
     */
    public String getUserFullPhoneNumber() {
        return userFullPhoneNumber;
    }

    /**
     * @param userFullPhoneNumber The UserFullPhoneNumber
     */
    public void setUserFullPhoneNumber(String userFullPhoneNumber) {
        this.userFullPhoneNumber = userFullPhoneNumber;
    }

    /**
     * @return The qRecurringReservation
     */
    public String getQRecurringReservation() {
        return qRecurringReservation;
    }

    /**
     * @param qRecurringReservation The QRecurringReservation
     */
    public void setQRecurringReservation(String qRecurringReservation) {
        this.qRecurringReservation = qRecurringReservation;
    }

    /**
     * @return The userID
     */
    public Integer getUserID() {
        // May return null when the reply carried no UserID.
        return userID;
    }

    /**
     * @param userID The UserID
     */
    public void setUserID(Integer userID) {
        this.userID = userID;
    }


    /**
     * @return The foundScratch
     */
    public Boolean getQFoundScratch() {
        return qFoundScratch;
    }

    /**
     * @param qFoundScratch The QFoundScratch
     */
    public void setQFoundScratch(Boolean qFoundScratch) {
        this.qFoundScratch = qFoundScratch;
    }

    /**
     * @return The qScratchKey
     */
    public String getQScratchKey() {
        return qScratchKey;
    }

    /**
     * @param qScratchKey The QScratchKey
     */
    public void setQScratchKey(String qScratchKey) {
        this.qScratchKey = qScratchKey;
    }
    /**
     * @return The mFloor
     */
    public String getMFloor() {
        return mFloor;
    }

    /**
     * @param mFloor The MFloor
     */
    public void setMFloor(String mFloor) {
        this.mFloor = mFloor;
    }

    /**
     * @return The qPermResrv
     */
    public String getQPermResrv() {
        return qPermResrv;
    }

    /**
     * @param qPermResrv The QPermResrv
     */
    public void setQPermResrv(String qPermResrv) {
        this.qPermResrv = qPermResrv;
    }

    /**
     * @return The deskID
     */
    public Integer getDeskID() {
        return deskID;
    }

    /**
     * @param deskID The DeskID
     */
    public void setDeskID(Integer deskID) {
        this.deskID = deskID;
    }


    /**
     * Location, QScratchKey, QFoundScratch and UserID are declared last, but declaration order
     * does not affect which key fills which field.
     */
    @SerializedName("Location")
    @Expose
    private String location;

    @SerializedName("QScratchKey")
    @Expose
    private String qScratchKey;


    /**
     * Null when the key is absent, so check before unboxing.
     */
    @SerializedName("QFoundScratch")
    @Expose
    private Boolean qFoundScratch;

    /**
     * A quoted whole number such as "7" is accepted here, and a fractional one fails the parse.
     */
    @SerializedName("UserID")
    @Expose
    private Integer userID;
}
