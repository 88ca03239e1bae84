/*
 * Holds one row of a Recuring search response read by Gson, with the same JSON keys as Recuring
 * minus the two social flags. Three user keys and the phone number are typed Object here and the
 * department id Integer, the reverse of Recuring, so copying between the two classes needs casts
 * or conversions for those fields. Instances come either from Gson, which fills fields directly
 * and leaves absent keys null, or from the full constructor, which assigns every field in
 * declaration order. Accessors only read or write their field.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecuringSearchResults {
    @SerializedName("DeskMapFloor")
    @Expose
    private String deskMapFloor;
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
    @SerializedName("DeskPermResrvUserExten")
    @Expose
    private Object deskPermResrvUserExten;
    /**
     * Object typed: with Gson defaults a JSON string arrives as a String and a number as a Double,
     * so a numeric site code 12 reads back as 12.0 and its toString gives "12.0", not "12".
     */
    @SerializedName("UserSiteCode")
    @Expose
    private Object userSiteCode;
    @SerializedName("UserName")
    @Expose
    private Object userName;
    /**
     * Same Object typing; an extension sent as the number 2001 becomes the Double 2001.0, so
     * String.valueOf gives "2001.0", while a quoted "2001" gives "2001".
     */
    @SerializedName("UserExten")
    @Expose
    private Object userExten;
    @SerializedName("TySpaceTypeID")
    @Expose
    private Integer tySpaceTypeID;
    @SerializedName("TyDescription")
    @Expose
    private String tyDescription;
    @SerializedName("TyAssign")
    @Expose
    private String tyAssign;
    /**
     * Object here while Recuring declares the same key as String, so moving the value across needs
     * a cast after an instanceof check or String.valueOf; handle null first, since String.valueOf
     * on a null Object yields the text "null".
     */
    @SerializedName("UserFullPhoneNumber")
    @Expose
    private Object userFullPhoneNumber;
    @SerializedName("TyHourlyRate")
    @Expose
    private Double tyHourlyRate;
    @SerializedName("TyWeeklyRate")
    @Expose
    private Double tyWeeklyRate;
    /**
     * A missing DeskID leaves null, so unboxing it into an int needs a null check first.
     */
    @SerializedName("DeskID")
    @Expose
    private Integer deskID;
    @SerializedName("TyResrvBufferMinutes")
    @Expose
    private Integer tyResrvBufferMinutes;
    @SerializedName("DeskImage")
    @Expose
    private String deskImage;
    @SerializedName("MDescription")
    @Expose
    private String mDescription;
    @SerializedName("MBuildingID")
    @Expose
    private Integer mBuildingID;
    @SerializedName("DeskCapacity")
    @Expose
    private Integer deskCapacity;
    /**
     * Integer here: a JSON 4 binds as 4 and a quoted "4" also binds, but a fractional or
     * non-numeric value fails the whole parse with a JsonSyntaxException.
     */
    @SerializedName("DeskDepartmentID")
    @Expose
    private Integer deskDepartmentID;
    /**
     * Lowercase key, unlike the capitalized keys elsewhere; the annotation must keep this spelling
     * or the value stays null.
     */
    @SerializedName("querypart")
    @Expose
    private String querypart;

    /**
     * Kept explicitly because declaring the full constructor removes the implicit default one;
     * Gson uses it when present, leaving every field null until filled.
     */
    public RecuringSearchResults() {
    }

    /**
     * Takes all 34 fields positionally, in the order the fields are declared, with no validation
     * or defaults, so null arguments become null fields. Many neighbouring parameters share a
     * type, mostly String in the leading run, so an argument placed one slot off still compiles;
     * check each position against the field list.
     */
    public RecuringSearchResults(String deskMapFloor, String conflicts, String deskGroupCode, String deskSiteCode, String deskName, String deskExten, String deskCircuit, Boolean deskInUse, String deskConfUser, String deskInUseExtn, String deskHost, String deskMapQuadrant, String deskXquadmap, String deskYquadmap, String deskXfloormap, String deskYfloormap, Object deskPermResrvUserExten, Object userSiteCode, Object userName, Object userExten, Integer tySpaceTypeID, String tyDescription, String tyAssign, Object userFullPhoneNumber, Double tyHourlyRate, Double tyWeeklyRate, Integer deskID, Integer tyResrvBufferMinutes, String deskImage, String mDescription, Integer mBuildingID, Integer deskCapacity, Integer deskDepartmentID, String querypart) {
        super();
        this.deskMapFloor = deskMapFloor;
        this.conflicts = conflicts;
        this.deskGroupCode = deskGroupCode;
        this.deskSiteCode = deskSiteCode;
        this.deskName = deskName;
        this.deskExten = deskExten;
        this.deskCircuit = deskCircuit;
        this.deskInUse = deskInUse;
        this.deskConfUser = deskConfUser;
        this.deskInUseExtn = deskInUseExtn;
        this.deskHost = deskHost;
        this.deskMapQuadrant = deskMapQuadrant;
        this.deskXquadmap = deskXquadmap;
        this.deskYquadmap = deskYquadmap;
        this.deskXfloormap = deskXfloormap;
        this.deskYfloormap = deskYfloormap;
        // The Object-typed parameters from here on accept any value, a String or a Double alike,
        // with no check on its type.
        this.deskPermResrvUserExten = deskPermResrvUserExten;
        this.userSiteCode = userSiteCode;
        this.userName = userName;
        this.userExten = userExten;
        this.tySpaceTypeID = tySpaceTypeID;
        this.tyDescription = tyDescription;
        this.tyAssign = tyAssign;
        this.userFullPhoneNumber = userFullPhoneNumber;
        // Rates are Double, so a caller passing 10 gets 10.0 stored; null is accepted and kept.
        this.tyHourlyRate = tyHourlyRate;
        this.tyWeeklyRate = tyWeeklyRate;
        this.deskID = deskID;
        this.tyResrvBufferMinutes = tyResrvBufferMinutes;
        this.deskImage = deskImage;
        this.mDescription = mDescription;
        this.mBuildingID = mBuildingID;
        this.deskCapacity = deskCapacity;
        this.deskDepartmentID = deskDepartmentID;
        this.querypart = querypart;
    }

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

    public Object getDeskPermResrvUserExten() {
        return deskPermResrvUserExten;
    }

    public void setDeskPermResrvUserExten(Object deskPermResrvUserExten) {
        this.deskPermResrvUserExten = deskPermResrvUserExten;
    }

    /**
     * Returns the raw Object; check instanceof String or Number before casting, since a cast to
     * String throws ClassCastException on a Double.
     */
    public Object getUserSiteCode() {
        return userSiteCode;
    }

    public void setUserSiteCode(Object userSiteCode) {
        this.userSiteCode = userSiteCode;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getUserExten() {
        return userExten;
    }

    public void setUserExten(Object userExten) {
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

    public Object getUserFullPhoneNumber() {
        return userFullPhoneNumber;
    }

    public void setUserFullPhoneNumber(Object userFullPhoneNumber) {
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
     * Returns the boxed Integer; unboxing into an int throws NullPointerException when the key was
     * absent.
     */
    public Integer getDeskDepartmentID() {
        return deskDepartmentID;
    }

    public void setDeskDepartmentID(Integer deskDepartmentID) {
        this.deskDepartmentID = deskDepartmentID;
    }

    public String getQuerypart() {
        return querypart;
    }

    public void setQuerypart(String querypart) {
        this.querypart = querypart;
    }

}
