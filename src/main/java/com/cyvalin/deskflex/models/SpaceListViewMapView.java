/*
 * Holds one space record from a JSON payload, mapping each capitalised key such as "DeskName" or
 * "TyHourlyRate" onto a field through Gson's @SerializedName, so the Java field names never have
 * to match the wire names. Gson can fill an instance through the no-argument constructor and the
 * fields. Code that builds one by hand uses the all-arguments constructor, then the plain getters
 * and setters, none of which validate or convert anything. Every field except deskInUse is a
 * reference type and is null when its key is absent, and the X/Y map values and the dates stay as
 * text for callers to parse.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpaceListViewMapView {

    /**
     * Boxed Boolean rather than boolean, so three states reach the caller: true, false, or null
     * when "Collaborative" is missing or null in the JSON; unboxing it directly, as in an if test,
     * throws a NullPointerException in the null case.
     */
    @SerializedName("Collaborative")
    @Expose
    private Boolean collaborative;
    @SerializedName("colla")
    @Expose
    private Integer colla;
    @SerializedName("DeskCollaborativeType")
    @Expose
    private Integer deskCollaborativeType;
    @SerializedName("DeskMapFloor")
    @Expose
    private String deskMapFloor;
    @SerializedName("DeskGroupCode")
    @Expose
    private String deskGroupCode;
    @SerializedName("DeskSiteCode")
    @Expose
    private String deskSiteCode;
    @SerializedName("DeskName")
    @Expose
    private String deskName;
    @SerializedName("DeskExten")
    @Expose
    private String deskExten;
    @SerializedName("DeskCircuit")
    @Expose
    private String deskCircuit;
    @SerializedName("DeskUse")
    @Expose
    private String deskUse;
    /**
     * The only primitive field: an absent or null "DeskInUse" key leaves it at 0, so 0 cannot be
     * told apart from a missing value, and it is written out as a number even when never set.
     */
    @SerializedName("DeskInUse")
    @Expose
    private int deskInUse;
    @SerializedName("DeskConfUser")
    @Expose
    private String deskConfUser;
    @SerializedName("DeskInUseExtn")
    @Expose
    private String deskInUseExtn;
    @SerializedName("DeskHost")
    @Expose
    private String deskHost;
    @SerializedName("DeskMapQuadrant")
    @Expose
    private String deskMapQuadrant;
    /**
     * This and the next three X and Y values are kept as Strings exactly as sent; code that uses
     * them must parse them, for example Integer.parseInt("120") gives 120, while a null or
     * non-numeric value makes that parse throw.
     */
    @SerializedName("DeskXquadmap")
    @Expose
    private String deskXquadmap;
    @SerializedName("DeskYquadmap")
    @Expose
    private String deskYquadmap;
    @SerializedName("DeskXfloormap")
    @Expose
    private String deskXfloormap;
    @SerializedName("DeskYfloormap")
    @Expose
    private String deskYfloormap;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a string becomes String,
     * any number becomes Double (5 reads back as 5.0), an object becomes a Map, an array a List,
     * and null stays null.
     */
    @SerializedName("DeskPermResrvUserExten")
    @Expose
    private Object deskPermResrvUserExten;
    @SerializedName("UserSiteCode")
    @Expose
    private String userSiteCode;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("UserExten")
    @Expose
    private String userExten;
    @SerializedName("TySpaceTypeID")
    @Expose
    private Integer tySpaceTypeID;
    @SerializedName("TyDescription")
    @Expose
    private String tyDescription;
    @SerializedName("TyAssign")
    @Expose
    private String tyAssign;
    @SerializedName("UserFullPhoneNumber")
    @Expose
    private String userFullPhoneNumber;
    /**
     * The hourly and weekly values are Double, so a JSON 12.5 reads as 12.5 and a missing key as
     * null; arithmetic on them must check for null first.
     */
    @SerializedName("TyHourlyRate")
    @Expose
    private Double tyHourlyRate;
    @SerializedName("TyWeeklyRate")
    @Expose
    private Double tyWeeklyRate;
    @SerializedName("DeskID")
    @Expose
    private Integer deskID;
    /**
     * Integer, so a JSON 15 reads as 15 and a missing key as null rather than 0; a fractional
     * value such as 15.5 makes Gson fail the whole parse with a JsonSyntaxException.
     */
    @SerializedName("TyResrvBufferMinutes")
    @Expose
    private Integer tyResrvBufferMinutes;
    @SerializedName("DeskImage")
    @Expose
    private String deskImage;
    @SerializedName("SocialDistance")
    @Expose
    private Boolean socialDistance;

    /**
     * SanitizeDesk is the one field the all-arguments constructor does not take, so an instance
     * built by hand keeps it null until setSanitizeDesk is called; Gson fills it like any other
     * field.
     */
    @SerializedName("SanitizeDesk")
    @Expose
    private String sanitizeDesk;

    public String getSanitizeDesk() {
        return sanitizeDesk;
    }

    public void setSanitizeDesk(String sanitizeDesk) {
        this.sanitizeDesk = sanitizeDesk;
    }

    @SerializedName("SocialFeatureOnOff")
    @Expose
    private Boolean socialFeatureOnOff;
    /**
     * Gson reads and writes the field directly, so the JSON key "MDescription" comes from the
     * annotation, not from the field name or from the getMDescription and setMDescription
     * accessors.
     */
    @SerializedName("MDescription")
    @Expose
    private String mDescription;
    @SerializedName("MBuildingID")
    @Expose
    private Integer mBuildingID;
    @SerializedName("DeskCapacity")
    @Expose
    private Integer deskCapacity;
    @SerializedName("DeskDepartmentID")
    @Expose
    private Integer deskDepartmentID;
    @SerializedName("DeskOnHold")
    @Expose
    private Boolean deskOnHold;
    @SerializedName("Reserved")
    @Expose
    private String reserved;
    /**
     * StartDate and EndDate stay as raw Strings in whatever format the JSON uses; nothing here
     * parses or compares them.
     */
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("DeskONDynamic")
    @Expose
    private String deskONDynamic;

    /**
     * Gson can instantiate through this no-argument constructor, leaving every field at its
     * default (null, or 0 for deskInUse) until a matching key sets it.
     */
    public SpaceListViewMapView() {
    }

    /**
     * Takes every field except sanitizeDesk, in declaration order; most parameters are Strings, so
     * two swapped arguments still compile and silently land in the wrong fields.
     */
    public SpaceListViewMapView(Boolean collaborative, Integer colla, Integer deskCollaborativeType, String deskMapFloor, String deskGroupCode, String deskSiteCode, String deskName, String deskExten, String deskCircuit, String deskUse, int deskInUse, String deskConfUser, String deskInUseExtn, String deskHost, String deskMapQuadrant, String deskXquadmap, String deskYquadmap, String deskXfloormap, String deskYfloormap, Object deskPermResrvUserExten, String userSiteCode, String userName, String userExten, Integer tySpaceTypeID, String tyDescription, String tyAssign, String userFullPhoneNumber, Double tyHourlyRate, Double tyWeeklyRate, Integer deskID, Integer tyResrvBufferMinutes, String deskImage, Boolean socialDistance, Boolean socialFeatureOnOff, String mDescription, Integer mBuildingID, Integer deskCapacity, Integer deskDepartmentID, Boolean deskOnHold, String reserved, String startDate, String endDate, String deskONDynamic) {
        this.collaborative = collaborative;
        this.colla = colla;
        this.deskCollaborativeType = deskCollaborativeType;
        this.deskMapFloor = deskMapFloor;
        this.deskGroupCode = deskGroupCode;
        this.deskSiteCode = deskSiteCode;
        this.deskName = deskName;
        this.deskExten = deskExten;
        this.deskCircuit = deskCircuit;
        this.deskUse = deskUse;
        // deskInUse is a primitive int parameter, so passing a null Integer here fails with a
        // NullPointerException when the caller's value is unboxed.
        this.deskInUse = deskInUse;
        this.deskConfUser = deskConfUser;
        this.deskInUseExtn = deskInUseExtn;
        this.deskHost = deskHost;
        this.deskMapQuadrant = deskMapQuadrant;
        this.deskXquadmap = deskXquadmap;
        this.deskYquadmap = deskYquadmap;
        this.deskXfloormap = deskXfloormap;
        this.deskYfloormap = deskYfloormap;
        this.deskPermResrvUserExten = deskPermResrvUserExten;
        this.userSiteCode = userSiteCode;
        this.userName = userName;
        this.userExten = userExten;
        this.tySpaceTypeID = tySpaceTypeID;
        this.tyDescription = tyDescription;
        this.tyAssign = tyAssign;
        this.userFullPhoneNumber = userFullPhoneNumber;
        this.tyHourlyRate = tyHourlyRate;
        this.tyWeeklyRate = tyWeeklyRate;
        this.deskID = deskID;
        this.tyResrvBufferMinutes = tyResrvBufferMinutes;
        this.deskImage = deskImage;
        this.socialDistance = socialDistance;
        this.socialFeatureOnOff = socialFeatureOnOff;
        this.mDescription = mDescription;
        this.mBuildingID = mBuildingID;
        this.deskCapacity = deskCapacity;
        this.deskDepartmentID = deskDepartmentID;
        this.deskOnHold = deskOnHold;
        this.reserved = reserved;
        this.startDate = startDate;
        this.endDate = endDate;
        this.deskONDynamic = deskONDynamic;
    }

    /**
     * Every getter returns the stored value or reference as is, and every setter overwrites it
     * without checks, so any null or out-of-range value passes straight through.
     */
    public Boolean getCollaborative() {
        return collaborative;
    }

    public void setCollaborative(Boolean collaborative) {
        this.collaborative = collaborative;
    }

    public Integer getColla() {
        return colla;
    }

    public void setColla(Integer colla) {
        this.colla = colla;
    }

    public Integer getDeskCollaborativeType() {
        return deskCollaborativeType;
    }

    public void setDeskCollaborativeType(Integer deskCollaborativeType) {
        this.deskCollaborativeType = deskCollaborativeType;
    }

    public String getDeskMapFloor() {
        return deskMapFloor;
    }

    public void setDeskMapFloor(String deskMapFloor) {
        this.deskMapFloor = deskMapFloor;
    }

    public String getDeskGroupCode() {
        return deskGroupCode;
    }

    public void setDeskGroupCode(String deskGroupCode) {
        this.deskGroupCode = deskGroupCode;
    }

    public String getDeskSiteCode() {
        return deskSiteCode;
    }

    public void setDeskSiteCode(String deskSiteCode) {
        this.deskSiteCode = deskSiteCode;
    }

    public String getDeskName() {
        return deskName;
    }

    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }

    public String getDeskExten() {
        return deskExten;
    }

    public void setDeskExten(String deskExten) {
        this.deskExten = deskExten;
    }

    public String getDeskCircuit() {
        return deskCircuit;
    }

    public void setDeskCircuit(String deskCircuit) {
        this.deskCircuit = deskCircuit;
    }

    public String getDeskUse() {
        return deskUse;
    }

    public void setDeskUse(String deskUse) {
        this.deskUse = deskUse;
    }

    /**
     * Returns 0 both for a real zero and for a key that was missing from the JSON.
     */
    public int getDeskInUse() {
        return deskInUse;
    }

    public void setDeskInUse(int deskInUse) {
        this.deskInUse = deskInUse;
    }

    public String getDeskConfUser() {
        return deskConfUser;
    }

    public void setDeskConfUser(String deskConfUser) {
        this.deskConfUser = deskConfUser;
    }

    public String getDeskInUseExtn() {
        return deskInUseExtn;
    }

    public void setDeskInUseExtn(String deskInUseExtn) {
        this.deskInUseExtn = deskInUseExtn;
    }

    public String getDeskHost() {
        return deskHost;
    }

    public void setDeskHost(String deskHost) {
        this.deskHost = deskHost;
    }

    public String getDeskMapQuadrant() {
        return deskMapQuadrant;
    }

    public void setDeskMapQuadrant(String deskMapQuadrant) {
        this.deskMapQuadrant = deskMapQuadrant;
    }

    public String getDeskXquadmap() {
        return deskXquadmap;
    }

    public void setDeskXquadmap(String deskXquadmap) {
        this.deskXquadmap = deskXquadmap;
    }

    public String getDeskYquadmap() {
        return deskYquadmap;
    }

    public void setDeskYquadmap(String deskYquadmap) {
        this.deskYquadmap = deskYquadmap;
    }

    public String getDeskXfloormap() {
        return deskXfloormap;
    }

    public void setDeskXfloormap(String deskXfloormap) {
        this.deskXfloormap = deskXfloormap;
    }

    public String getDeskYfloormap() {
        return deskYfloormap;
    }

    public void setDeskYfloormap(String deskYfloormap) {
        this.deskYfloormap = deskYfloormap;
    }

    /**
     * Callers must check the runtime type with instanceof before casting; the kinds Gson can
     * produce are described on the field.
     */
    public Object getDeskPermResrvUserExten() {
        return deskPermResrvUserExten;
    }

    public void setDeskPermResrvUserExten(Object deskPermResrvUserExten) {
        this.deskPermResrvUserExten = deskPermResrvUserExten;
    }

    public String getUserSiteCode() {
        return userSiteCode;
    }

    public void setUserSiteCode(String userSiteCode) {
        this.userSiteCode = userSiteCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserExten() {
        return userExten;
    }

    public void setUserExten(String userExten) {
        this.userExten = userExten;
    }

    public Integer getTySpaceTypeID() {
        return tySpaceTypeID;
    }

    public void setTySpaceTypeID(Integer tySpaceTypeID) {
        this.tySpaceTypeID = tySpaceTypeID;
    }

    public String getTyDescription() {
        return tyDescription;
    }

    public void setTyDescription(String tyDescription) {
        this.tyDescription = tyDescription;
    }

    public String getTyAssign() {
        return tyAssign;
    }

    public void setTyAssign(String tyAssign) {
        this.tyAssign = tyAssign;
    }

    public String getUserFullPhoneNumber() {
        return userFullPhoneNumber;
    }

    public void setUserFullPhoneNumber(String userFullPhoneNumber) {
        this.userFullPhoneNumber = userFullPhoneNumber;
    }

    public Double getTyHourlyRate() {
        return tyHourlyRate;
    }

    public void setTyHourlyRate(Double tyHourlyRate) {
        this.tyHourlyRate = tyHourlyRate;
    }

    public Double getTyWeeklyRate() {
        return tyWeeklyRate;
    }

    public void setTyWeeklyRate(Double tyWeeklyRate) {
        this.tyWeeklyRate = tyWeeklyRate;
    }

    public Integer getDeskID() {
        return deskID;
    }

    public void setDeskID(Integer deskID) {
        this.deskID = deskID;
    }

    public Integer getTyResrvBufferMinutes() {
        return tyResrvBufferMinutes;
    }

    public void setTyResrvBufferMinutes(Integer tyResrvBufferMinutes) {
        this.tyResrvBufferMinutes = tyResrvBufferMinutes;
    }

    public String getDeskImage() {
        return deskImage;
    }

    public void setDeskImage(String deskImage) {
        this.deskImage = deskImage;
    }

    public Boolean getSocialDistance() {
        return socialDistance;
    }

    public void setSocialDistance(Boolean socialDistance) {
        this.socialDistance = socialDistance;
    }

    public Boolean getSocialFeatureOnOff() {
        return socialFeatureOnOff;
    }

    public void setSocialFeatureOnOff(Boolean socialFeatureOnOff) {
        this.socialFeatureOnOff = socialFeatureOnOff;
    }

    public String getMDescription() {
        return mDescription;
    }

    public void setMDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public Integer getMBuildingID() {
        return mBuildingID;
    }

    public void setMBuildingID(Integer mBuildingID) {
        this.mBuildingID = mBuildingID;
    }

    public Integer getDeskCapacity() {
        return deskCapacity;
    }

    public void setDeskCapacity(Integer deskCapacity) {
        this.deskCapacity = deskCapacity;
    }

    public Integer getDeskDepartmentID() {
        return deskDepartmentID;
    }

    public void setDeskDepartmentID(Integer deskDepartmentID) {
        this.deskDepartmentID = deskDepartmentID;
    }

    public Boolean getDeskOnHold() {
        return deskOnHold;
    }

    public void setDeskOnHold(Boolean deskOnHold) {
        this.deskOnHold = deskOnHold;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Like deskUse and reserved, a String held verbatim; no conversion to a boolean or number
     * happens here.
     */
    public String getDeskONDynamic() {
        return deskONDynamic;
    }

    public void setDeskONDynamic(String deskONDynamic) {
        this.deskONDynamic = deskONDynamic;
    }

}
