package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one conflicting reservation. All date and time values are kept as raw Strings and
 * are never parsed, so comparing them compares text, not points in time.
 */
public class Conflicts {

    @SerializedName("QReferenceNumber")
    @Expose
    private String qReferenceNumber;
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
    /**
     * QDoDateTime, QEndDateTime and QEndTime are separate keys, each filled on its own. Nothing
     * here keeps the end after the start or ties QEndTime to QEndDateTime.
     */
    @SerializedName("QDoDateTime")
    @Expose
    private String qDoDateTime;
    @SerializedName("QEndDateTime")
    @Expose
    private String qEndDateTime;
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
    @SerializedName("BuildingName")
    @Expose
    private String buildingName;
    /**
     * Stays null when the key is absent. A fractional JSON number here fails the whole parse.
     */
    @SerializedName("BuildingID")
    @Expose
    private Integer buildingID;
    @SerializedName("SiteName")
    @Expose
    private String siteName;
    /**
     * Here UserFullPhoneNumber and UserSiteCode are String, whereas ConflictResolve maps the same
     * keys to Object. A JSON number 42 sent for them reads here as "42" but there as the Double
     * 42.0.
     */
    @SerializedName("UserFullPhoneNumber")
    @Expose
    private String userFullPhoneNumber;
    @SerializedName("UserSiteCode")
    @Expose
    private String userSiteCode;
    /**
     * This key is lower case, unlike the capitalised keys around it. Because matching is
     * case-sensitive, a "UserPhone" key would leave this field null.
     */
    @SerializedName("userPhone")
    @Expose
    private String userPhone;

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
     * @return The userPhone
     */
    public String getUserPhone() {
        return userPhone;
    }

    /**
     * @param userPhone The userPhone
     */
    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }


    /**
     * @return The qDoDateTime
     */
    public String getQDoDateTime() {
        return qDoDateTime;
    }

    /**
     * @param qDoDateTime The QDoDateTime
     */
    public void setQDoDateTime(String qDoDateTime) {
        this.qDoDateTime = qDoDateTime;
    }

    /**
     * @return The qRepeatDays
     */
    public String getQRepeatDays() {
        return qRepeatDays;
    }

    /**
     * @param qRepeatDays The queueRepeatDays
     */
    public void setQRepeatDays(String qRepeatDays) {
        this.qRepeatDays = qRepeatDays;
    }


    /**
     * @return The queueEndTime
     */
    public String getQEndTime() {
        return qEndTime;
    }

    /**
     * @param qEndTime The queueEndTime
     */
    public void setQEndTime(String qEndTime) {
        this.qEndTime = qEndTime;
    }


    /**
     * @return The qEndDateTime
     */
    public String getQEndDateTime() {
        return qEndDateTime;
    }

    /**
     * @param qEndDateTime The queueEndDate
     */
    public void setQEndDateTime(String qEndDateTime) {
        this.qEndDateTime = qEndDateTime;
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
     * @return The siteName
     */
    public String getSiteName() {
        return siteName;
    }

    /**
     * @param siteName The SiteName
     */
    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    /**
     * @return The BuildingID
     */
    public Integer getBuildingID() {
        return buildingID;
    }

    /**
     * @param buildingID The BuildingID
     */
    public void setBuildingID(Integer buildingID) {
        this.buildingID = buildingID;
    }


    /**
     * @return The BuildingName
     */
    public String getBuildingName() {
        return buildingName;
    }

    /**
     * @param buildingName The BuildingName
     */
    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }
        /**
     * @return The UserFullPhoneNumber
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
     * @return The UserSiteCode
     */
    public String getUserSiteCode() {
        return userSiteCode;
    }

    /**
     * @param userSiteCode The UserSiteCode
     */
    public void setUserSiteCode(String userSiteCode) {
        this.userSiteCode = userSiteCode;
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
     * @return The qFoundScratch
     */
    public Boolean getQFoundScratch() {
        // May return null, so test it before using it as a condition.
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

}
