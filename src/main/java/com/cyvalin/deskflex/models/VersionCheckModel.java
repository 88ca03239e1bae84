/*
 * Holds one site and version record parsed from JSON by Gson, binding each private field to a JSON
 * key through @SerializedName and marking it @Expose so it is kept when Gson is built to include
 * only annotated fields. Gson sets and reads the fields directly, so the accessors give other code
 * typed access but play no part in parsing. Every field is a boxed or reference type, so keys
 * missing from the JSON leave their fields null. The 24-argument constructor covers most fields
 * but not logo or SiteType, which only the JSON or their setters fill.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionCheckModel {
    /**
     * The key is matched case-sensitively, so a JSON key written "Id" or "id" would leave this
     * field null.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    
    @SerializedName("LOGO")
    @Expose
    private String logo;
    
    /**
     * The Java field name starts with a capital, unlike the others, but only the annotation string
     * decides the JSON key, so renaming the field does not change parsing while the annotation
     * stays "SiteType".
     */
    @SerializedName("SiteType")
    @Expose
    private String SiteType;
    
    /**
     * Returns the "LOGO" string as received; nothing here decodes or checks its contents.
     */
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
    
    public String getSiteType() {
        return SiteType;
    }

    public void setSiteType(String SiteType) {
        this.SiteType = SiteType;
    }
    
    /**
     * Gson calls this no-argument constructor and then fills the fields present in the JSON, so
     * fields for missing keys remain null.
     */
    public VersionCheckModel()
    {
        
    }

    /**
     * Assigns arguments strictly by position; many adjacent parameters share the types String,
     * Object or Boolean, so a swapped pair compiles and stores values in the wrong fields. logo
     * and SiteType are not parameters and stay null here.
     */
    public VersionCheckModel(Integer iD, String siteURL, String databaseName, String dBUserName, String dBUserPassword, String dataServer, String description, String siteID, Object lGUID, String vLoginSiteDesc, Object kKioskID, Object kLicenseCode, Object kBuildingID, String lastSeen, Boolean isTPOn, String tPCallTime, Boolean tPStatus, Object aDClientID, Object aDTenantID, Integer vId, String vName, Boolean vExpiremustudpateapp, Boolean vUdpate, Integer siteId) {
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
        this.vId = vId;
        this.vName = vName;
        this.vExpiremustudpateapp = vExpiremustudpateapp;
        this.vUdpate = vUdpate;
        this.siteId = siteId;
    }

    /**
     * 
     * @return
     *     The iD
     */
    public Integer getID() {
        // Returns null when the JSON held no "ID" key or held JSON null for it.
        return iD;
    }

    /**
     * 
     * @param iD
     *     The ID
     */
    public void setID(Integer iD) {
        this.iD = iD;
    }

    /**
     * The JSON keys mix several spellings, such as "SiteURL", "vLoginSiteDesc", "K_KioskID" and
     * "Site_id"; each annotation must be copied letter for letter because Gson does no case or
     * underscore folding.
     */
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
    /**
     * siteID is a String bound to "SiteID", while siteId further down is an Integer bound to
     * "Site_id"; they are separate fields with separate keys, and their getters getSiteID and
     * getSiteId differ only in the case of the final letter.
     */
    @SerializedName("SiteID")
    @Expose
    private String siteID;
    /**
     * Object-typed fields receive whatever Java type Gson picks for the JSON value: String for
     * text, Double for any number, Boolean, a map for an object or a list for an array, so callers
     * must check the type before casting.
     */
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
    /**
     * Boxed Boolean, so a missing "Is_TP_On" key gives null instead of false.
     */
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
    private Object aDClientID;
    @SerializedName("AD_TenantID")
    @Expose
    private Object aDTenantID;
    @SerializedName("V_id")
    @Expose
    private Integer vId;
    @SerializedName("V_Name")
    @Expose
    private String vName;
    /**
     * The key strings here and on "V_Udpate" are matched exactly against the JSON, so they must be
     * kept as written even if the Java field names change.
     */
    @SerializedName("V_expiremustudpateapp")
    @Expose
    private Boolean vExpiremustudpateapp;
    @SerializedName("V_Udpate")
    @Expose
    private Boolean vUdpate;
    /**
     * Integer, so a whole JSON number fits, while a fractional value such as 3.5 or one beyond the
     * int range makes Gson throw and abandon the parse.
     */
    @SerializedName("Site_id")
    @Expose
    private Integer siteId;

    /**
     * 
     * @return
     *     The siteURL
     */
    public String getSiteURL() {
        return siteURL;
    }

    /**
     * 
     * @param siteURL
     *     The SiteURL
     */
    public void setSiteURL(String siteURL) {
        this.siteURL = siteURL;
    }

    /**
     * 
     * @return
     *     The databaseName
     */
    public String getDatabaseName() {
        return databaseName;
    }

    /**
     * 
     * @param databaseName
     *     The DatabaseName
     */
    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    /**
     * 
     * @return
     *     The dBUserName
     */
    public String getDBUserName() {
        return dBUserName;
    }

    /**
     * 
     * @param dBUserName
     *     The DBUserName
     */
    public void setDBUserName(String dBUserName) {
        this.dBUserName = dBUserName;
    }

    /**
     * 
     * @return
     *     The dBUserPassword
     */
    public String getDBUserPassword() {
        return dBUserPassword;
    }

    /**
     * 
     * @param dBUserPassword
     *     The DBUserPassword
     */
    public void setDBUserPassword(String dBUserPassword) {
        this.dBUserPassword = dBUserPassword;
    }

    /**
     * 
     * @return
     *     The dataServer
     */
    public String getDataServer() {
        return dataServer;
    }

    /**
     * 
     * @param dataServer
     *     The DataServer
     */
    public void setDataServer(String dataServer) {
        this.dataServer = dataServer;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @return
     *     The siteID
     */
    public String getSiteID() {
        return siteID;
    }

    /**
     * 
     * @param siteID
     *     The SiteID
     */
    public void setSiteID(String siteID) {
        this.siteID = siteID;
    }

    /**
     * 
     * @return
     *     The lGUID
     */
    public Object getLGUID() {
        // A numeric LGUID in the JSON arrives as a Double, so a value of 7 returns 7.0 and has to
        // be converted before use as a whole number.
        return lGUID;
    }

    /**
     * 
     * @param lGUID
     *     The LGUID
     */
    public void setLGUID(Object lGUID) {
        this.lGUID = lGUID;
    }

    /**
     * 
     * @return
     *     The vLoginSiteDesc
     */
    public String getVLoginSiteDesc() {
        return vLoginSiteDesc;
    }

    /**
     * 
     * @param vLoginSiteDesc
     *     The vLoginSiteDesc
     */
    public void setVLoginSiteDesc(String vLoginSiteDesc) {
        this.vLoginSiteDesc = vLoginSiteDesc;
    }

    /**
     * 
     * @return
     *     The kKioskID
     */
    public Object getKKioskID() {
        return kKioskID;
    }

    /**
     * 
     * @param kKioskID
     *     The K_KioskID
     */
    public void setKKioskID(Object kKioskID) {
        this.kKioskID = kKioskID;
    }

    /**
     * 
     * @return
     *     The kLicenseCode
     */
    public Object getKLicenseCode() {
        return kLicenseCode;
    }

    /**
     * 
     * @param kLicenseCode
     *     The K_LicenseCode
     */
    public void setKLicenseCode(Object kLicenseCode) {
        this.kLicenseCode = kLicenseCode;
    }

    /**
     * 
     * @return
     *     The kBuildingID
     */
    public Object getKBuildingID() {
        return kBuildingID;
    }

    /**
     * 
     * @param kBuildingID
     *     The K_BuildingID
     */
    public void setKBuildingID(Object kBuildingID) {
        this.kBuildingID = kBuildingID;
    }

    /**
     * 
     * @return
     *     The lastSeen
     */
    public String getLastSeen() {
        return lastSeen;
    }

    /**
     * 
     * @param lastSeen
     *     The LastSeen
     */
    public void setLastSeen(String lastSeen) {
        this.lastSeen = lastSeen;
    }

    /**
     * 
     * @return
     *     The isTPOn
     */
    public Boolean getIsTPOn() {
        // Can return null, so a test such as if (model.getIsTPOn()) throws NullPointerException
        // when the key was missing; compare with Boolean.TRUE.equals instead.
        return isTPOn;
    }

    /**
     * 
     * @param isTPOn
     *     The Is_TP_On
     */
    public void setIsTPOn(Boolean isTPOn) {
        this.isTPOn = isTPOn;
    }

    /**
     * 
     * @return
     *     The tPCallTime
     */
    public String getTPCallTime() {
        return tPCallTime;
    }

    /**
     * 
     * @param tPCallTime
     *     The TP_Call_Time
     */
    public void setTPCallTime(String tPCallTime) {
        this.tPCallTime = tPCallTime;
    }

    /**
     * 
     * @return
     *     The tPStatus
     */
    public Boolean getTPStatus() {
        // Same null rule as getIsTPOn: absent "TP_Status" yields null, not false.
        return tPStatus;
    }

    /**
     * 
     * @param tPStatus
     *     The TP_Status
     */
    public void setTPStatus(Boolean tPStatus) {
        this.tPStatus = tPStatus;
    }

    /**
     * 
     * @return
     *     The aDClientID
     */
    public Object getADClientID() {
        return aDClientID;
    }

    /**
     * 
     * @param aDClientID
     *     The AD_ClientID
     */
    public void setADClientID(Object aDClientID) {
        this.aDClientID = aDClientID;
    }

    /**
     * 
     * @return
     *     The aDTenantID
     */
    public Object getADTenantID() {
        return aDTenantID;
    }

    /**
     * 
     * @param aDTenantID
     *     The AD_TenantID
     */
    public void setADTenantID(Object aDTenantID) {
        this.aDTenantID = aDTenantID;
    }

    /**
     * 
     * @return
     *     The vId
     */
    public Integer getVId() {
        return vId;
    }

    /**
     * 
     * @param vId
     *     The V_id
     */
    public void setVId(Integer vId) {
        this.vId = vId;
    }

    /**
     * 
     * @return
     *     The vName
     */
    public String getVName() {
        return vName;
    }

    /**
     * 
     * @param vName
     *     The V_Name
     */
    public void setVName(String vName) {
        this.vName = vName;
    }

    /**
     * 
     * @return
     *     The vExpiremustudpateapp
     */
    public Boolean getVExpiremustudpateapp() {
        // Returns null when the key was absent, so a missing flag must not be unboxed directly in
        // a condition.
        return vExpiremustudpateapp;
    }

    /**
     * 
     * @param vExpiremustudpateapp
     *     The V_expiremustudpateapp
     */
    public void setVExpiremustudpateapp(Boolean vExpiremustudpateapp) {
        this.vExpiremustudpateapp = vExpiremustudpateapp;
    }

    /**
     * 
     * @return
     *     The vUdpate
     */
    public Boolean getVUdpate() {
        return vUdpate;
    }

    /**
     * 
     * @param vUdpate
     *     The V_Udpate
     */
    public void setVUdpate(Boolean vUdpate) {
        this.vUdpate = vUdpate;
    }

    /**
     * 
     * @return
     *     The siteId
     */
    public Integer getSiteId() {
        // Returns the Integer from "Site_id", not the String from "SiteID" that getSiteID returns;
        // choosing the wrong one of the two near-identical getters gives a different type and
        // possibly a different value.
        return siteId;
    }

    /**
     * 
     * @param siteId
     *     The Site_id
     */
    public void setSiteId(Integer siteId) {
        // Stores the boxed value as given, null included; Gson omits null fields when writing JSON
        // unless it was built to serialize nulls.
        this.siteId = siteId;
    }

}
