/*
 * Mirrors one reservation record as a flat set of JSON values, each field tied by Gson to the key
 * in its @SerializedName annotation. Gson reads and writes the fields directly, so the getters and
 * setters serve only Java callers, and renaming them leaves the JSON untouched. Numeric and flag
 * values use boxed types, so any key missing from a payload stays null. Date and time values stay
 * as the strings received. Nothing here parses, validates or cross-checks them, and no field
 * depends on another.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so Java supplies the public no-argument one. An instance starts with
 * every field null and gets its values from Gson or from the setters.
 */
public class ModifyReservationModel {

    /**
     * Each Java name differs from its key mostly in the case of the first letter, for example
     * userID against "UserID". Gson goes by the annotation, so only editing the quoted key changes
     * the wire format.
     */
    @SerializedName("UserID")
    @Expose
    private Integer userID;
    /**
     * qRecnum and qRecnum1 are separate values under the separate keys "QRecnum" and "QRecnum1".
     * Setting one never changes the other.
     */
    @SerializedName("QRecnum")
    @Expose
    private Integer qRecnum;
    @SerializedName("DeskID")
    @Expose
    private Integer deskID;
    /**
     * Held as raw text. Whatever format the payload uses comes back unchanged from getQDoDateTime,
     * so any comparison or arithmetic on it needs parsing by the caller.
     */
    @SerializedName("QDoDateTime")
    @Expose
    private String qDoDateTime;
    @SerializedName("QEndDateTime")
    @Expose
    private String qEndDateTime;
    @SerializedName("QField101")
    @Expose
    private String qField101;
    @SerializedName("QPermResrv")
    @Expose
    private String qPermResrv;
    @SerializedName("QReferenceNumber")
    @Expose
    private String qReferenceNumber;
    @SerializedName("QTranType")
    @Expose
    private String qTranType;
    /**
     * Unlike qFoundScratch, this is a String, so Gson keeps it as text and never turns it into a
     * Boolean. Callers compare it as a string.
     */
    @SerializedName("QActive")
    @Expose
    private String qActive;
    @SerializedName("QRecurringReservation")
    @Expose
    private String qRecurringReservation;
    @SerializedName("QRecnum1")
    @Expose
    private Integer qRecnum1;
    @SerializedName("QConfirmType")
    @Expose
    private String qConfirmType;
    @SerializedName("Notes")
    @Expose
    private String notes;
    @SerializedName("QRepeatDays")
    @Expose
    private String qRepeatDays;
    /**
     * qEndTime is kept apart from qEndDateTime under its own key, so the two can disagree, and
     * nothing here reconciles them.
     */
    @SerializedName("QEndTime")
    @Expose
    private String qEndTime;
    @SerializedName("QDeskSite")
    @Expose
    private String qDeskSite;
    @SerializedName("QDeskExten")
    @Expose
    private String qDeskExten;
    @SerializedName("DeskName")
    @Expose
    private String deskName;
    @SerializedName("QDeskCircuit")
    @Expose
    private String qDeskCircuit;
    @SerializedName("QUserExten")
    @Expose
    private String qUserExten;
    @SerializedName("QUserName")
    @Expose
    private String qUserName;
    @SerializedName("QConfirmed")
    @Expose
    private String qConfirmed;
    @SerializedName("MDescription")
    @Expose
    private String mDescription;
    /**
     * Five fields are Integer: userID, qRecnum, deskID, qRecnum1 and this one. A JSON number fills
     * each of them, while an absent key leaves it null.
     */
    @SerializedName("TySpaceTypeID")
    @Expose
    private Integer tySpaceTypeID;
    @SerializedName("TyAssign")
    @Expose
    private String tyAssign;
    @SerializedName("TyDescription")
    @Expose
    private String tyDescription;
    @SerializedName("Location")
    @Expose
    private String location;
    /**
     * The only Boolean field. Gson accepts JSON true or false here, and an absent key leaves null,
     * which throws NullPointerException if unboxed in a condition.
     */
    @SerializedName("QFoundScratch")
    @Expose
    private Boolean qFoundScratch;
    @SerializedName("QScratchKey")
    @Expose
    private String qScratchKey;
    @SerializedName("MFloor")
    @Expose
    private String mFloor;
    @SerializedName("UserFullPhoneNumber")
    @Expose
    private String userFullPhoneNumber;

    /**
     *
     *
     * @return
     *     The tySpaceTypeID
     */
    public Integer getTySpaceTypeID() {
        // Returns the boxed value as stored. Comparing it with == against another Integer compares
        // references, while equals or intValue compares the numbers.
        return tySpaceTypeID;
    }

    /**
     *
     *
     * @param tySpaceTypeID
     *     The TySpaceTypeID
     */
    public void setTySpaceTypeID(Integer tySpaceTypeID) {
        this.tySpaceTypeID = tySpaceTypeID;
    }

    /**
     *
     *
     * @return
     *     The qRecnum
     */
    public Integer getQRecnum() {
        // Gives the value under the key "QRecnum", never the one under "QRecnum1", which has its
        // own getter.
        return qRecnum;
    }

    /**
     *
     *
     * @param qRecnum
     *     The QRecnum
     */
    public void setQRecnum(Integer qRecnum) {
        this.qRecnum = qRecnum;
    }

    /**
     *
     *
     * @return
     *     The notes
     */
    public String getNotes() {
        return notes;
    }

    /**
     *
     *
     * @param notes
     *     The Notes
     */
    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     *
     *
     * @return
     *     The qDoDateTime
     */
    public String getQDoDateTime() {
        // Returns the text exactly as last set or deserialized, possibly null. No default start
        // time is filled in.
        return qDoDateTime;
    }

    /**
     *
     *
     * @param qDoDateTime
     *     The QDoDateTime
     */
    public void setQDoDateTime(String qDoDateTime) {
        this.qDoDateTime = qDoDateTime;
    }

    /**
     *
     *
     * @return
     *     The qRepeatDays
     */
    public String getQRepeatDays() {
        // The repeat-day value is kept as a single string. How days are encoded in it is set by
        // the payload, not by this class.
        return qRepeatDays;
    }

    /**
     *
     *
     * @param qRepeatDays
     *     The QRepeatDays
     */
    public void setQRepeatDays(String qRepeatDays) {
        this.qRepeatDays = qRepeatDays;
    }

    /**
     *
     *
     * @return
     *     The qEndTime
     */
    public String getQEndTime() {
        return qEndTime;
    }

    /**
     *
     *
     * @param qEndTime
     *     The QEndTime
     */
    public void setQEndTime(String qEndTime) {
        this.qEndTime = qEndTime;
    }


    /**
     *
     *
     * @return
     *     The qEndDateTime
     */
    public String getQEndDateTime() {
        return qEndDateTime;
    }

    /**
     *
     *
     * @param qEndDateTime
     *     The QEndDateTime
     */
    public void setQEndDateTime(String qEndDateTime) {
        // Setting an end that precedes the start is accepted, because the setter stores the string
        // without looking at qDoDateTime.
        this.qEndDateTime = qEndDateTime;
    }



    /**
     *
     *
     * @return
     *     The qTranType
     */
    public String getQTranType() {
        return qTranType;
    }

    /**
     *
     *
     * @param qTranType
     *     The QTranType
     */
    public void setQTranType(String qTranType) {
        this.qTranType = qTranType;
    }


    /**
     *
     *
     * @return
     *     The qUserExten
     */
    public String getQUserExten() {
        return qUserExten;
    }

    /**
     *
     *
     * @param qUserExten
     *     The QUserExten
     */
    public void setQUserExten(String qUserExten) {
        this.qUserExten = qUserExten;
    }

    /**
     *
     *
     * @return
     *     The qUserName
     */
    public String getQUserName() {
        return qUserName;
    }

    /**
     *
     *
     * @param qUserName
     *     The QUserName
     */
    public void setQUserName(String qUserName) {
        this.qUserName = qUserName;
    }

    /**
     *
     *
     * @return
     *     The qDeskExten
     */
    public String getQDeskExten() {
        return qDeskExten;
    }

    /**
     *
     *
     * @param qDeskExten
     *     The QDeskExten
     */
    public void setQDeskExten(String qDeskExten) {
        this.qDeskExten = qDeskExten;
    }

    /**
     *
     *
     * @return
     *     The location
     */
    public String getLocation() {
        return location;
    }

    /**
     *
     *
     * @param location
     *     The Location
     */
    public void setLocation(String location) {
        this.location = location;
    }




    /**
     *
     *
     * @return
     *     The qDeskCircuit
     */
    public String getQDeskCircuit() {
        return qDeskCircuit;
    }

    /**
     *
     *
     * @param qDeskCircuit
     *     The QDeskCircuit
     */
    public void setQDeskCircuit(String qDeskCircuit) {
        this.qDeskCircuit = qDeskCircuit;
    }

    /**
     *
     *
     * @return
     *     The deskName
     */
    public String getDeskName() {
        return deskName;
    }

    /**
     *
     *
     * @param deskName
     *     The DeskName
     */
    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }

    /**
     *
     *
     * @return
     *     The tyDescription
     */
    public String getTyDescription() {
        return tyDescription;
    }

    /**
     *
     *
     * @param tyDescription
     *     The TyDescription
     */
    public void setTyDescription(String tyDescription) {
        this.tyDescription = tyDescription;
    }

    /**
     *
     *
     * @return
     *     The qRecnum1
     */
    public Integer getQRecnum1() {
        // Null until a payload carrying "QRecnum1" arrives or setQRecnum1 is called.
        return qRecnum1;
    }

    /**
     *
     *
     * @param qRecnum1
     *     The QRecnum1
     */
    public void setQRecnum1(Integer qRecnum1) {
        this.qRecnum1 = qRecnum1;
    }


    /**
     *
     *
     * @return
     *     The qActive
     */
    public String getQActive() {
        return qActive;
    }

    /**
     *
     *
     * @param qActive
     *     The QActive
     */
    public void setQActive(String qActive) {
        this.qActive = qActive;
    }

    /**
     *
     *
     * @return
     *     The qConfirmType
     */
    public String getQConfirmType() {
        return qConfirmType;
    }

    /**
     *
     *
     * @param qConfirmType
     *     The QConfirmType
     */
    public void setQConfirmType(String qConfirmType) {
        this.qConfirmType = qConfirmType;
    }

    /**
     *
     *
     * @return
     *     The qConfirmed
     */
    public String getQConfirmed() {
        return qConfirmed;
    }

    /**
     *
     *
     * @param qConfirmed
     *     The QConfirmed
     */
    public void setQConfirmed(String qConfirmed) {
        this.qConfirmed = qConfirmed;
    }

    /**
     *
     *
     * @return
     *     The qField101
     */
    public String getQField101() {
        return qField101;
    }

    /**
     *
     *
     * @param qField101
     *     The QField101
     */
    public void setQField101(String qField101) {
        this.qField101 = qField101;
    }

    /**
     *
     *
     * @return
     *     The tyAssign
     */
    public String getTyAssign() {
        return tyAssign;
    }

    /**
     *
     *
     * @param tyAssign
     *     The TyAssign
     */
    public void setTyAssign(String tyAssign) {
        this.tyAssign = tyAssign;
    }

    /**
     *
     *
     * @return
     *     The mDescription
     */
    public String getMDescription() {
        return mDescription;
    }

    /**
     *
     *
     * @param mDescription
     *     The MDescription
     */
    public void setMDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    /**
     *
     *
     * @return
     *     The qDeskSite
     */
    public String getQDeskSite() {
        return qDeskSite;
    }

    /**
     *
     *
     * @param qDeskSite
     *     The QDeskSite
     */
    public void setQDeskSite(String qDeskSite) {
        this.qDeskSite = qDeskSite;
    }


    /**
     *
     *
     * @return
     *     The userFullPhoneNumber
     */
    public String getUserFullPhoneNumber() {
        return userFullPhoneNumber;
    }

    /**
     *
     *
     * @param userFullPhoneNumber
     *     The UserFullPhoneNumber
     */
    public void setUserFullPhoneNumber(String userFullPhoneNumber) {
        this.userFullPhoneNumber = userFullPhoneNumber;
    }

    /**
     *
     *
     * @return
     *     The qReferenceNumber
     */
    public String getQReferenceNumber() {
        return qReferenceNumber;
    }

    /**
     *
     *
     * @param qReferenceNumber
     *     The QReferenceNumber
     */
    public void setQReferenceNumber(String qReferenceNumber) {
        this.qReferenceNumber = qReferenceNumber;
    }

    /**
     *
     *
     * @return
     *     The qRecurringReservation
     */
    public String getQRecurringReservation() {
        return qRecurringReservation;
    }

    /**
     *
     *
     * @param qRecurringReservation
     *     The QRecurringReservation
     */
    public void setQRecurringReservation(String qRecurringReservation) {
        this.qRecurringReservation = qRecurringReservation;
    }

    /**
     *
     *
     * @return
     *     The userID
     */
    public Integer getUserID() {
        return userID;
    }

    /**
     *
     *
     * @param userID
     *     The UserID
     */
    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    /**
     *
     *
     * @return
     *     The qFoundScratch
     */
    public Boolean getQFoundScratch() {
        // Returns Boolean, not boolean, so the three states true, false and null all pass through
        // unchanged.
        return qFoundScratch;
    }

    /**
     *
     *
     * @param qFoundScratch
     *     The QFoundScratch
     */
    public void setQFoundScratch(Boolean qFoundScratch) {
        this.qFoundScratch = qFoundScratch;
    }



    /**
     *
     *
     * @return
     *     The qScratchKey
     */
    public String getQScratchKey() {
        return qScratchKey;
    }

    /**
     *
     *
     * @param qScratchKey
     *     The QScratchKey
     */
    public void setQScratchKey(String qScratchKey) {
        this.qScratchKey = qScratchKey;
    }



    /**
     *
     *
     * @return
     *     The mFloor
     */
    public String getMFloor() {
        // The floor is text, so values such as "2" and "02" stay distinct and compare as strings,
        // not as numbers.
        return mFloor;
    }

    /**
     *
     *
     * @param mFloor
     *     The MFloor
     */
    public void setMFloor(String mFloor) {
        this.mFloor = mFloor;
    }

    /**
     *
     *
     * @return
     *     The qPermResrv
     */
    public String getQPermResrv() {
        return qPermResrv;
    }

    /**
     *
     *
     * @param qPermResrv
     *     The QPermResrv
     */
    public void setQPermResrv(String qPermResrv) {
        this.qPermResrv = qPermResrv;
    }


    /**
     *
     *
     * @return
     *     The deskID
     */
    public Integer getDeskID() {
        // Like every getter here, this reads the field that Gson fills, so a payload without
        // "DeskID" yields null.
        return deskID;
    }

    /**
     *
     *
     * @param deskID
     *     The DeskID
     */
    public void setDeskID(Integer deskID) {
        // Setting null here makes Gson leave the "DeskID" key out on serialization, unless the
        // Gson instance was built with serializeNulls.
        this.deskID = deskID;
    }

}
