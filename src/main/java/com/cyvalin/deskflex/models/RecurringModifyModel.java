/*
 * Mirrors one stored reservation record as Gson-mapped fields, filled by Gson from JSON or through
 * setters. There is no explicit constructor, so the implicit no-arg one leaves every field null.
 * Every field is a wrapper type or a String, so any key missing from the JSON reads back as null
 * rather than 0 or false, and callers must null-check before unboxing. The class only stores and
 * returns values and checks no field against another.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecurringModifyModel {

    /**
     * Separate from qRecnum1 ("QRecnum1"). Gson treats them as two unrelated keys, and nothing
     * keeps them equal.
     */
    @SerializedName("QRecnum")
    @Expose
    private Integer qRecnum;
    @SerializedName("Notes")
    @Expose
    private String notes;
    /**
     * The date and time arrive as separate strings, alongside the combined StartDateTime and
     * EndDateTime fields. No code here derives one from the other, so each setter changes only its
     * own field.
     */
    @SerializedName("QDodate")
    @Expose
    private String qDodate;
    @SerializedName("QDoTime")
    @Expose
    private String qDoTime;
    @SerializedName("QEnddate")
    @Expose
    private String qEnddate;
    @SerializedName("QEndTime")
    @Expose
    private String qEndTime;
    /**
     * The key is "Pattern" with a capital P, unlike the lowercase "pattern" in
     * RecurringConfirmationModel, so copying between the two needs explicit getter and setter
     * calls.
     */
    @SerializedName("Pattern")
    @Expose
    private String pattern;
    /**
     * The key is lowercase "type"; changing the annotation value would stop Gson from filling this
     * field from the same JSON.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("StartDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("QRepeatDays")
    @Expose
    private String qRepeatDays;
    /**
     * Another distinct key ending in 1, independent of qEndTime.
     */
    @SerializedName("QEndTime1")
    @Expose
    private String qEndTime1;
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    @SerializedName("QTranType")
    @Expose
    private String qTranType;
    /**
     * Extensions are Strings here, while RecurringConflectModel reads "DeskExt" as an Integer, so
     * converting between them needs parsing.
     */
    @SerializedName("QUserExten")
    @Expose
    private String qUserExten;
    @SerializedName("QUserName")
    @Expose
    private String qUserName;
    @SerializedName("QDeskExten")
    @Expose
    private String qDeskExten;
    @SerializedName("QDeskCircuit")
    @Expose
    private String qDeskCircuit;
    @SerializedName("DeskName")
    @Expose
    private String deskName;
    @SerializedName("TyDescription")
    @Expose
    private String tyDescription;
    @SerializedName("TySpaceTypeID")
    @Expose
    private Integer tySpaceTypeID;
    @SerializedName("QRecnum1")
    @Expose
    private Integer qRecnum1;
    /**
     * Kept as text, so comparisons must use the string value, not a boolean.
     */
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
    @SerializedName("TyAssign")
    @Expose
    private String tyAssign;
    @SerializedName("MFloor")
    @Expose
    private String mFloor;
    /**
     * An Integer. Passing a null value to the int BuildingId parameter of
     * RecurringConfirmationModel throws on unboxing.
     */
    @SerializedName("MBuildingID")
    @Expose
    private Integer mBuildingID;
    @SerializedName("QDeskSite")
    @Expose
    private String qDeskSite;
    @SerializedName("UserFullPhoneNumber")
    @Expose
    private String userFullPhoneNumber;
    @SerializedName("QReferenceNumber")
    @Expose
    private String qReferenceNumber;
    @SerializedName("QRecurringReservation")
    @Expose
    private String qRecurringReservation;
    /**
     * Null when the JSON has no "UserID".
     */
    @SerializedName("UserID")
    @Expose
    private Integer userID;
    /**
     * A Boolean wrapper with three states: null when absent, otherwise true or false.
     */
    @SerializedName("QFoundScratch")
    @Expose
    private Boolean qFoundScratch;
    @SerializedName("QScratchKey")
    @Expose
    private String qScratchKey;
    /**
     * Independent of mFloor; both are stored as received.
     */
    @SerializedName("MFloor1")
    @Expose
    private String mFloor1;
    @SerializedName("QPermResrv")
    @Expose
    private String qPermResrv;
    @SerializedName("DeskID")
    @Expose
    private Integer deskID;

    /**
     * Returns null when "QRecnum" was missing, so check for null before unboxing to an int.
     */
    public Integer getQRecnum() {
        return qRecnum;
    }

    public void setQRecnum(Integer qRecnum) {
        this.qRecnum = qRecnum;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getQDodate() {
        return qDodate;
    }

    public void setQDodate(String qDodate) {
        this.qDodate = qDodate;
    }

    public String getQDoTime() {
        return qDoTime;
    }

    public void setQDoTime(String qDoTime) {
        this.qDoTime = qDoTime;
    }

    public String getQEnddate() {
        return qEnddate;
    }

    public void setQEnddate(String qEnddate) {
        this.qEnddate = qEnddate;
    }

    public String getQEndTime() {
        return qEndTime;
    }

    public void setQEndTime(String qEndTime) {
        this.qEndTime = qEndTime;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getQRepeatDays() {
        return qRepeatDays;
    }

    public void setQRepeatDays(String qRepeatDays) {
        this.qRepeatDays = qRepeatDays;
    }

    public String getQEndTime1() {
        return qEndTime1;
    }

    public void setQEndTime1(String qEndTime1) {
        this.qEndTime1 = qEndTime1;
    }

    /**
     * Returns the combined end value as received; it is not rebuilt from qEnddate and qEndTime.
     */
    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getQTranType() {
        return qTranType;
    }

    public void setQTranType(String qTranType) {
        this.qTranType = qTranType;
    }

    public String getQUserExten() {
        return qUserExten;
    }

    public void setQUserExten(String qUserExten) {
        this.qUserExten = qUserExten;
    }

    public String getQUserName() {
        return qUserName;
    }

    public void setQUserName(String qUserName) {
        this.qUserName = qUserName;
    }

    public String getQDeskExten() {
        return qDeskExten;
    }

    public void setQDeskExten(String qDeskExten) {
        this.qDeskExten = qDeskExten;
    }

    public String getQDeskCircuit() {
        return qDeskCircuit;
    }

    public void setQDeskCircuit(String qDeskCircuit) {
        this.qDeskCircuit = qDeskCircuit;
    }

    public String getDeskName() {
        return deskName;
    }

    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }

    public String getTyDescription() {
        return tyDescription;
    }

    public void setTyDescription(String tyDescription) {
        this.tyDescription = tyDescription;
    }

    public Integer getTySpaceTypeID() {
        return tySpaceTypeID;
    }

    public void setTySpaceTypeID(Integer tySpaceTypeID) {
        this.tySpaceTypeID = tySpaceTypeID;
    }

    public Integer getQRecnum1() {
        return qRecnum1;
    }

    public void setQRecnum1(Integer qRecnum1) {
        this.qRecnum1 = qRecnum1;
    }

    public String getQActive() {
        return qActive;
    }

    /**
     * Accepts any string; no value is checked.
     */
    public void setQActive(String qActive) {
        this.qActive = qActive;
    }

    public String getQConfirmType() {
        return qConfirmType;
    }

    public void setQConfirmType(String qConfirmType) {
        this.qConfirmType = qConfirmType;
    }

    public String getQConfirmed() {
        return qConfirmed;
    }

    public void setQConfirmed(String qConfirmed) {
        this.qConfirmed = qConfirmed;
    }

    public String getQField101() {
        return qField101;
    }

    public void setQField101(String qField101) {
        this.qField101 = qField101;
    }

    public String getTyAssign() {
        return tyAssign;
    }

    public void setTyAssign(String tyAssign) {
        this.tyAssign = tyAssign;
    }

    public String getMFloor() {
        return mFloor;
    }

    public void setMFloor(String mFloor) {
        this.mFloor = mFloor;
    }

    /**
     * Unboxing the result, for example into the int constructor argument of
     * RecurringConfirmationModel, throws NullPointerException when "MBuildingID" was absent.
     */
    public Integer getMBuildingID() {
        return mBuildingID;
    }

    public void setMBuildingID(Integer mBuildingID) {
        this.mBuildingID = mBuildingID;
    }

    public String getQDeskSite() {
        return qDeskSite;
    }

    public void setQDeskSite(String qDeskSite) {
        this.qDeskSite = qDeskSite;
    }

    public String getUserFullPhoneNumber() {
        return userFullPhoneNumber;
    }

    public void setUserFullPhoneNumber(String userFullPhoneNumber) {
        this.userFullPhoneNumber = userFullPhoneNumber;
    }

    public String getQReferenceNumber() {
        return qReferenceNumber;
    }

    public void setQReferenceNumber(String qReferenceNumber) {
        this.qReferenceNumber = qReferenceNumber;
    }

    public String getQRecurringReservation() {
        return qRecurringReservation;
    }

    public void setQRecurringReservation(String qRecurringReservation) {
        this.qRecurringReservation = qRecurringReservation;
    }

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    /**
     * Named get rather than is because the type is the Boolean wrapper. Use Boolean.TRUE.equals on
     * the result to treat null as false.
     */
    public Boolean getQFoundScratch() {
        return qFoundScratch;
    }

    public void setQFoundScratch(Boolean qFoundScratch) {
        this.qFoundScratch = qFoundScratch;
    }

    public String getQScratchKey() {
        return qScratchKey;
    }

    public void setQScratchKey(String qScratchKey) {
        this.qScratchKey = qScratchKey;
    }

    public String getMFloor1() {
        return mFloor1;
    }

    public void setMFloor1(String mFloor1) {
        this.mFloor1 = mFloor1;
    }

    public String getQPermResrv() {
        return qPermResrv;
    }

    public void setQPermResrv(String qPermResrv) {
        this.qPermResrv = qPermResrv;
    }

    /**
     * May return null. Compare with equals, because == on two Integer values outside the small
     * cached range compares references.
     */
    public Integer getDeskID() {
        return deskID;
    }

    public void setDeskID(Integer deskID) {
        this.deskID = deskID;
    }

}
