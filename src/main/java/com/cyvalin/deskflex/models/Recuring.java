/*
 * Carries one desk entry from a JSON response, mixing desk, user, Ty-prefixed, M-prefixed and
 * social flag values, all bound by Gson through SerializedName keys. Gson sets the fields
 * reflectively without calling the setters, and every field is a boxed or reference type, so any
 * key missing from the payload leaves null behind. Getters and setters only read and write the
 * field of the same name, with no checks or conversion. Fields and accessors are declared in
 * different orders, which does not matter to Gson because it matches JSON by key name, not by
 * position.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Recuring {
    @SerializedName("DeskMapFloor")
    @Expose
    private String deskMapFloor;
    /**
     * The lowercase m in the field name becomes getMBuildingID and setMBuildingID; the JSON key
     * MBuildingID comes only from the annotation, so renaming the field or accessors leaves the
     * binding intact while editing the annotation breaks it.
     */
    @SerializedName("MBuildingID")
    @Expose
    private Integer mBuildingID;
    /**
     * Kept as an unparsed string; nothing in this class interprets its contents.
     */
    @SerializedName("Conflicts")
    @Expose
    private String conflicts;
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
    /**
     * Boxed Boolean: null when DeskInUse is absent, so test it with Boolean.TRUE.equals rather
     * than unboxing, which would throw NullPointerException.
     */
    @SerializedName("DeskInUse")
    @Expose
    private Boolean deskInUse;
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
     * The quadrant and floor map coordinates are strings, and Gson's string reader also accepts a
     * JSON number, so 12 arrives as "12"; callers must parse these before doing arithmetic.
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
     * Typed Object, so Gson binds whatever JSON shape arrives: by default a string stays a String,
     * a number becomes a Double (7 reads as 7.0), an object becomes a map and an array a list, so
     * callers must check the runtime type before casting.
     */
    @SerializedName("DeskPermResrvUserExten")
    @Expose
    private Object deskPermResrvUserExten;
    @SerializedName("UserSiteCode")
    @Expose
    private String userSiteCode;
    /**
     * String here, while RecuringSearchResults declares UserName, UserSiteCode, UserExten and
     * UserFullPhoneNumber as Object, so values moved between the two classes need a conversion.
     */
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
     * Rates are Double, so a JSON 10 reads as 10.0 and 12.5 as 12.5; a missing key leaves null
     * rather than zero, so unboxing for a calculation needs a null check first.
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
     * Integer fields such as this one take only whole values: 15 binds, 15.5 aborts the whole
     * parse with a JsonSyntaxException.
     */
    @SerializedName("TyResrvBufferMinutes")
    @Expose
    private Integer tyResrvBufferMinutes;
    @SerializedName("DeskImage")
    @Expose
    private String deskImage;
    @SerializedName("MDescription")
    @Expose
    private String mDescription;
    @SerializedName("DeskCapacity")
    @Expose
    private Integer deskCapacity;
    /**
     * Object here, unlike the Integer used for the same key in RecuringSearchResults, so a numeric
     * department id read through Gson's default object handling comes back as a Double, for
     * example 4 as 4.0.
     */
    @SerializedName("DeskDepartmentID")
    @Expose
    private Object deskDepartmentID;
    /**
     * This key is lowercase querypart, unlike the capitalized keys elsewhere; the annotation must
     * keep that exact spelling or the value stays null.
     */
    @SerializedName("querypart")
    @Expose
    private String querypart;
    /**
     * These two flags have no counterpart in RecuringSearchResults; both are boxed and stay null
     * when absent, so compare with Boolean.TRUE.equals rather than unboxing.
     */
    @SerializedName("SocialDistance")
    @Expose
    private Boolean socialDistance;
    @SerializedName("SocialFeatureOnOff")
    @Expose
    private Boolean socialFeatureOnOff;


    public String getDeskMapFloor() {
        return deskMapFloor;
    }

    public void setDeskMapFloor(String deskMapFloor) {
        this.deskMapFloor = deskMapFloor;
    }

    public String getConflicts() {
        return conflicts;
    }

    public void setConflicts(String conflicts) {
        this.conflicts = conflicts;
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

    public Boolean getDeskInUse() {
        return deskInUse;
    }

    public void setDeskInUse(Boolean deskInUse) {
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
     * Returns the raw Object as Gson produced it; a blind cast to String throws ClassCastException
     * when the value arrived as a number.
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

    /**
     * Accessor names capitalize the m prefix, matching getMBuildingID; the JSON key MDescription
     * again comes only from the annotation.
     */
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

    /**
     * Returns whatever type Gson chose for the value, a Double for a numeric id, or null when
     * absent.
     */
    public Object getDeskDepartmentID() {
        return deskDepartmentID;
    }

    public void setDeskDepartmentID(Object deskDepartmentID) {
        this.deskDepartmentID = deskDepartmentID;
    }

    public String getQuerypart() {
        return querypart;
    }

    public void setQuerypart(String querypart) {
        this.querypart = querypart;
    }

    public Boolean getSocialDistance() {
        return socialDistance;
    }

    public void setSocialDistance(Boolean socialDistance) {
        this.socialDistance = socialDistance;
    }

    /**
     * Returns the boxed flag exactly as stored, null included; no default is applied.
     */
    public Boolean getSocialFeatureOnOff() {
        return socialFeatureOnOff;
    }

    public void setSocialFeatureOnOff(Boolean socialFeatureOnOff) {
        this.socialFeatureOnOff = socialFeatureOnOff;
    }
}
