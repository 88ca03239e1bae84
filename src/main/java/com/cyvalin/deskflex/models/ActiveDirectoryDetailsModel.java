/*
 * Gson-mapped record of one site's settings: site URL and id, database name, server and
 * credentials, description, kiosk, license and building values, last-seen time, TP flags and call
 * time, and AD client and tenant ids. @SerializedName fixes each field's JSON key. The getters and
 * setters read and write the fields with no checks or conversion.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveDirectoryDetailsModel {
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("SiteURL")
    @Expose
    private String siteURL;
    @SerializedName("DatabaseName")
    @Expose
    private String databaseName;
    @SerializedName("DBUserName")
    @Expose
    private String dBUserName;
    @SerializedName("DBUserPassword")
    @Expose
    private String dBUserPassword;
    @SerializedName("DataServer")
    @Expose
    private String dataServer;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("SiteID")
    @Expose
    private String siteID;
    @SerializedName("LGUID")
    @Expose
    private Object lGUID;
    @SerializedName("vLoginSiteDesc")
    @Expose
    private String vLoginSiteDesc;
    @SerializedName("K_KioskID")
    @Expose
    private Object kKioskID;
    @SerializedName("K_LicenseCode")
    @Expose
    private Object kLicenseCode;
    @SerializedName("K_BuildingID")
    @Expose
    private Object kBuildingID;
    @SerializedName("LastSeen")
    @Expose
    private String lastSeen;
    @SerializedName("Is_TP_On")
    @Expose
    private Boolean isTPOn;
    @SerializedName("TP_Call_Time")
    @Expose
    private String tPCallTime;
    @SerializedName("TP_Status")
    @Expose
    private Boolean tPStatus;
    @SerializedName("AD_ClientID")
    @Expose
    private String aDClientID;
    @SerializedName("AD_TenantID")
    @Expose
    private String aDTenantID;

    /**
     * No args constructor for use in serialization
     *
     */
    public ActiveDirectoryDetailsModel() {
    }

    /**
     * Assigns all nineteen values in declaration order. Several neighbouring parameters share a
     * type, so a swapped argument still compiles and silently lands in the wrong field.
     */
    public ActiveDirectoryDetailsModel(Integer iD, String siteURL, String databaseName, String dBUserName, String dBUserPassword, String dataServer, String description, String siteID, Object lGUID, String vLoginSiteDesc, Object kKioskID, Object kLicenseCode, Object kBuildingID, String lastSeen, Boolean isTPOn, String tPCallTime, Boolean tPStatus, String aDClientID, String aDTenantID) {
        super();
        this.iD = iD;
        this.siteURL = siteURL;
        this.databaseName = databaseName;
        this.dBUserName = dBUserName;
        this.dBUserPassword = dBUserPassword;
        this.dataServer = dataServer;
        this.description = description;
        this.siteID = siteID;
        this.lGUID = lGUID;
        this.vLoginSiteDesc = vLoginSiteDesc;
        this.kKioskID = kKioskID;
        this.kLicenseCode = kLicenseCode;
        this.kBuildingID = kBuildingID;
        this.lastSeen = lastSeen;
        this.isTPOn = isTPOn;
        this.tPCallTime = tPCallTime;
        this.tPStatus = tPStatus;
        this.aDClientID = aDClientID;
        this.aDTenantID = aDTenantID;
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getSiteURL() {
        return siteURL;
    }

    public void setSiteURL(String siteURL) {
        this.siteURL = siteURL;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public String getDBUserName() {
        return dBUserName;
    }

    public void setDBUserName(String dBUserName) {
        this.dBUserName = dBUserName;
    }

    public String getDBUserPassword() {
        return dBUserPassword;
    }

    public void setDBUserPassword(String dBUserPassword) {
        this.dBUserPassword = dBUserPassword;
    }

    public String getDataServer() {
        return dataServer;
    }

    public void setDataServer(String dataServer) {
        this.dataServer = dataServer;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSiteID() {
        return siteID;
    }

    public void setSiteID(String siteID) {
        this.siteID = siteID;
    }

    /**
     * Returns the raw deserialized value, whose runtime type follows the field note.
     */
    public Object getLGUID() {
        return lGUID;
    }

    public void setLGUID(Object lGUID) {
        this.lGUID = lGUID;
    }

    public String getVLoginSiteDesc() {
        return vLoginSiteDesc;
    }

    public void setVLoginSiteDesc(String vLoginSiteDesc) {
        this.vLoginSiteDesc = vLoginSiteDesc;
    }

    public Object getKKioskID() {
        return kKioskID;
    }

    public void setKKioskID(Object kKioskID) {
        this.kKioskID = kKioskID;
    }

    public Object getKLicenseCode() {
        return kLicenseCode;
    }

    public void setKLicenseCode(Object kLicenseCode) {
        this.kLicenseCode = kLicenseCode;
    }

    public Object getKBuildingID() {
        return kBuildingID;
    }

    public void setKBuildingID(Object kBuildingID) {
        this.kBuildingID = kBuildingID;
    }

    public String getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(String lastSeen) {
        this.lastSeen = lastSeen;
    }

    /**
     * Can return null, so compare with Boolean.TRUE or check for null before using the value in a
     * condition.
     */
    public Boolean getIsTPOn() { return isTPOn; }

    public void setIsTPOn(Boolean isTPOn) { this.isTPOn = isTPOn; }

    public String getTPCallTime() {
        return tPCallTime;
    }

    public void setTPCallTime(String tPCallTime) {
        this.tPCallTime = tPCallTime;
    }

    public Boolean getTPStatus() {
        return tPStatus;
    }

    public void setTPStatus(Boolean tPStatus) {
        this.tPStatus = tPStatus;
    }

    public String getADClientID() {
        return aDClientID;
    }

    public void setADClientID(String aDClientID) {
        this.aDClientID = aDClientID;
    }

    public String getADTenantID() {
        return aDTenantID;
    }

    public void setADTenantID(String aDTenantID) {
        this.aDTenantID = aDTenantID;
    }

}
