/*
 * Holds one record read from JSON by Gson. Each field is bound to a capitalised JSON key through
 * SerializedName, and each field has a getter and setter that read or replace it with no checks or
 * conversion. All fields are boxed or Object types, so a key missing from the JSON leaves its
 * field null rather than zero or false. Fields typed Object take whatever Java shape Gson builds
 * for the JSON value, so callers must test the runtime type. No accessor depends on another, so
 * they can be called in any order.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, which Gson can use to create the instance before
 * it writes each mapped field by reflection.
 */
public class ConflictResolve{

    /**
     * Gson matches the key exactly, including case, so a response carrying "deskID" instead of
     * "DeskID" leaves this field null.
     */
    @SerializedName("DeskID")
    @Expose
    private Integer deskID;
    /**
     * The Expose annotation only has an effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; a default Gson maps the field anyway.
     */
    @SerializedName("DeskName")
    @Expose
    private String deskName;
    @SerializedName("DeskHost")
    @Expose
    private String deskHost;
    @SerializedName("DeskExten")
    @Expose
    private String deskExten;
    @SerializedName("DeskCircuit")
    @Expose
    private String deskCircuit;
    @SerializedName("DeskGroupCode")
    @Expose
    private String deskGroupCode;
    /**
     * Boolean rather than boolean, so it is null when the key is absent. Unboxing it directly, as
     * in if (getDeskInUse()), then throws NullPointerException.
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
    @SerializedName("DeskMapFloor")
    @Expose
    private String deskMapFloor;
    @SerializedName("DeskMapQuadrant")
    @Expose
    private String deskMapQuadrant;
    /**
     * The map coordinates are kept as text exactly as received. Gson accepts a JSON number such as
     * 120 for a String field and stores it as "120", so callers must parse the value before doing
     * arithmetic with it.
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
     * Typed Object, so Gson picks the Java type from the JSON value: a string gives String, any
     * number gives Double (7 becomes 7.0), true or false gives Boolean, an object gives a map and
     * an array gives a list.
     */
    @SerializedName("DeskPermResrvUserExten")
    @Expose
    private Object deskPermResrvUserExten;
    @SerializedName("UserSiteCode")
    @Expose
    private Object userSiteCode;
    /**
     * Uses the same Object handling, so calling toString() on a numeric value gives text such as
     * "7.0", not "7".
     */
    @SerializedName("UserName")
    @Expose
    private Object userName;
    @SerializedName("UserExten")
    @Expose
    private Object userExten;
    /**
     * Gson cannot read a JSON number with a fractional part, such as 2.5, into this Integer field,
     * and that makes the whole parse fail.
     */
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
    private Object userFullPhoneNumber;
    /**
     * Holds the JSON number as a Double: 12.5 is stored as 12.5, and an integer such as 10 is read
     * as 10.0.
     */
    @SerializedName("TyHourlyRate")
    @Expose
    private Double tyHourlyRate;
    @SerializedName("TyWeeklyRate")
    @Expose
    private Double tyWeeklyRate;
    /**
     * Null when the key is absent, so check it before adding it to a time.
     */
    @SerializedName("TyResrvBufferMinutes")
    @Expose
    private Integer tyResrvBufferMinutes;
    @SerializedName("DeskImage")
    @Expose
    private String deskImage;
    /**
     * The leading M is part of the JSON key "MDescription", which is why the accessors are named
     * getMDescription and setMDescription.
     */
    @SerializedName("MDescription")
    @Expose
    private String mDescription;
    @SerializedName("MBuildingID")
    @Expose
    private Integer mBuildingID;
    @SerializedName("Building")
    @Expose
    private String building;
    @SerializedName("DeskCapacity")
    @Expose
    private Integer deskCapacity;
    /**
     * Typed Object like the user fields, so a numeric value arrives as a Double such as 4.0 and
     * not as an Integer. Casting it straight to Integer throws ClassCastException.
     */
    @SerializedName("DeskDepartmentID")
    @Expose
    private Object deskDepartmentID;

    /**
     * @return The deskMapFloor
     */
    public String getDeskMapFloor() {
        // Returns the stored reference unchanged; it stays null until Gson or the setter assigns
        // it.
        return deskMapFloor;
    }

    /**
     * @param deskMapFloor The DeskMapFloor
     */
    public void setDeskMapFloor(String deskMapFloor) {
        // Overwrites the field without validation, and passing null clears it.
        this.deskMapFloor = deskMapFloor;
    }


    /**
     * @return The deskGroupCode
     */
    public String getDeskGroupCode() {
        return deskGroupCode;
    }

    /**
     * @param deskGroupCode The DeskGroupCode
     */
    public void setDeskGroupCode(String deskGroupCode) {
        this.deskGroupCode = deskGroupCode;
    }


    /**
     * @return The deskSiteCode
     */
    public String getDeskSiteCode() {
        // Reads deskSiteCode, which is declared further down; field order in the source does not
        // affect Java or Gson's key mapping.
        return deskSiteCode;
    }

    /**
     * @param deskSiteCode The DeskSiteCode
     */
    public void setDeskSiteCode(String deskSiteCode) {
        this.deskSiteCode = deskSiteCode;
    }


    /**
     * Although declared after the accessors above, this field is still mapped from "DeskSiteCode"
     * like the fields at the top.
     */
    @SerializedName("DeskSiteCode")
    @Expose
    private String deskSiteCode;
    /**
     * 
     * @return
     *     The deskName
     */
    public String getDeskName() {
        return deskName;
    }

    /**
     * 
     * @param deskName
     *     The DeskName
     */
    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }

    /**
     * 
     * @return
     *     The deskExten
     */
    public String getDeskExten() {
        return deskExten;
    }

    /**
     * 
     * @param deskExten
     *     The DeskExten
     */
    public void setDeskExten(String deskExten) {
        this.deskExten = deskExten;
    }

    /**
     * 
     * @return
     *     The deskCircuit
     */
    public String getDeskCircuit() {
        return deskCircuit;
    }

    /**
     * 
     * @param deskCircuit
     *     The DeskCircuit
     */
    public void setDeskCircuit(String deskCircuit) {
        this.deskCircuit = deskCircuit;
    }

    /**
     * 
     * @return
     *     The deskInUse
     */
    public Boolean getDeskInUse() {
        // May return null, so Boolean.TRUE.equals(getDeskInUse()) treats a missing value as false
        // without risking an unboxing exception.
        return deskInUse;
    }

    /**
     * 
     * @param deskInUse
     *     The DeskInUse
     */
    public void setDeskInUse(Boolean deskInUse) {
        this.deskInUse = deskInUse;
    }

    /**
     * 
     * @return
     *     The deskConfUser
     */
    public String getDeskConfUser() {
        return deskConfUser;
    }

    /**
     * 
     * @param deskConfUser
     *     The DeskConfUser
     */
    public void setDeskConfUser(String deskConfUser) {
        this.deskConfUser = deskConfUser;
    }

    /**
     * 
     * @return
     *     The deskInUseExtn
     */
    public String getDeskInUseExtn() {
        return deskInUseExtn;
    }

    /**
     * 
     * @param deskInUseExtn
     *     The DeskInUseExtn
     */
    public void setDeskInUseExtn(String deskInUseExtn) {
        this.deskInUseExtn = deskInUseExtn;
    }

    /**
     * 
     * @return
     *     The deskHost
     */
    public String getDeskHost() {
        return deskHost;
    }

    /**
     * 
     * @param deskHost
     *     The DeskHost
     */
    public void setDeskHost(String deskHost) {
        this.deskHost = deskHost;
    }

    /**
     * 
     * @return
     *     The deskMapQuadrant
     */
    public String getDeskMapQuadrant() {
        return deskMapQuadrant;
    }

    /**
     * 
     * @param deskMapQuadrant
     *     The DeskMapQuadrant
     */
    public void setDeskMapQuadrant(String deskMapQuadrant) {
        this.deskMapQuadrant = deskMapQuadrant;
    }

    /**
     * 
     * @return
     *     The deskXquadmap
     */
    public String getDeskXquadmap() {
        return deskXquadmap;
    }

    /**
     * 
     * @param deskXquadmap
     *     The DeskXquadmap
     */
    public void setDeskXquadmap(String deskXquadmap) {
        this.deskXquadmap = deskXquadmap;
    }

    /**
     * 
     * @return
     *     The deskYquadmap
     */
    public String getDeskYquadmap() {
        return deskYquadmap;
    }

    /**
     * 
     * @param deskYquadmap
     *     The DeskYquadmap
     */
    public void setDeskYquadmap(String deskYquadmap) {
        this.deskYquadmap = deskYquadmap;
    }

    /**
     * 
     * @return
     *     The deskXfloormap
     */
    public String getDeskXfloormap() {
        return deskXfloormap;
    }

    /**
     * 
     * @param deskXfloormap
     *     The DeskXfloormap
     */
    public void setDeskXfloormap(String deskXfloormap) {
        this.deskXfloormap = deskXfloormap;
    }

    /**
     * 
     * @return
     *     The deskYfloormap
     */
    public String getDeskYfloormap() {
        return deskYfloormap;
    }

    /**
     * 
     * @param deskYfloormap
     *     The DeskYfloormap
     */
    public void setDeskYfloormap(String deskYfloormap) {
        this.deskYfloormap = deskYfloormap;
    }

    /**
     * 
     * @return
     *     The deskPermResrvUserExten
     */
    public Object getDeskPermResrvUserExten() {
        // Returns whatever object Gson created, so the caller must check it with instanceof before
        // casting.
        return deskPermResrvUserExten;
    }

    /**
     * 
     * @param deskPermResrvUserExten
     *     The DeskPermResrvUserExten
     */
    public void setDeskPermResrvUserExten(Object deskPermResrvUserExten) {
        this.deskPermResrvUserExten = deskPermResrvUserExten;
    }

    /**
     * 
     * @return
     *     The userSiteCode
     */
    public Object getUserSiteCode() {
        return userSiteCode;
    }

    /**
     * 
     * @param userSiteCode
     *     The UserSiteCode
     */
    public void setUserSiteCode(Object userSiteCode) {
        this.userSiteCode = userSiteCode;
    }

    /**
     * 
     * @return
     *     The userName
     */
    public Object getUserName() {
        return userName;
    }

    /**
     * 
     * @param userName
     *     The UserName
     */
    public void setUserName(Object userName) {
        this.userName = userName;
    }

    /**
     * 
     * @return
     *     The userExten
     */
    public Object getUserExten() {
        return userExten;
    }

    /**
     * 
     * @param userExten
     *     The UserExten
     */
    public void setUserExten(Object userExten) {
        this.userExten = userExten;
    }

    /**
     * 
     * @return
     *     The tySpaceTypeID
     */
    public Integer getTySpaceTypeID() {
        // Returns Integer, so comparing two values with == compares references; use equals for the
        // numeric value.
        return tySpaceTypeID;
    }

    /**
     * 
     * @param tySpaceTypeID
     *     The TySpaceTypeID
     */
    public void setTySpaceTypeID(Integer tySpaceTypeID) {
        this.tySpaceTypeID = tySpaceTypeID;
    }

    /**
     * 
     * @return
     *     The tyDescription
     */
    public String getTyDescription() {
        return tyDescription;
    }

    /**
     * 
     * @param tyDescription
     *     The TyDescription
     */
    public void setTyDescription(String tyDescription) {
        this.tyDescription = tyDescription;
    }

    /**
     * 
     * @return
     *     The tyAssign
     */
    public String getTyAssign() {
        return tyAssign;
    }

    /**
     * 
     * @param tyAssign
     *     The TyAssign
     */
    public void setTyAssign(String tyAssign) {
        this.tyAssign = tyAssign;
    }

    /**
     * 
     * @return
     *     The userFullPhoneNumber
     */
    public Object getUserFullPhoneNumber() {
        return userFullPhoneNumber;
    }

    /**
     * 
     * @param userFullPhoneNumber
     *     The UserFullPhoneNumber
     */
    public void setUserFullPhoneNumber(Object userFullPhoneNumber) {
        this.userFullPhoneNumber = userFullPhoneNumber;
    }

    /**
     * 
     * @return
     *     The tyHourlyRate
     */
    public Double getTyHourlyRate() {
        // Null when the key was absent, and unboxing it to double for a price calculation then
        // throws NullPointerException.
        return tyHourlyRate;
    }

    /**
     * 
     * @param tyHourlyRate
     *     The TyHourlyRate
     */
    public void setTyHourlyRate(Double tyHourlyRate) {
        this.tyHourlyRate = tyHourlyRate;
    }

    /**
     * 
     * @return
     *     The tyWeeklyRate
     */
    public Double getTyWeeklyRate() {
        return tyWeeklyRate;
    }

    /**
     * 
     * @param tyWeeklyRate
     *     The TyWeeklyRate
     */
    public void setTyWeeklyRate(Double tyWeeklyRate) {
        this.tyWeeklyRate = tyWeeklyRate;
    }

    /**
     * 
     * @return
     *     The deskID
     */
    public Integer getDeskID() {
        return deskID;
    }

    /**
     * 
     * @param deskID
     *     The DeskID
     */
    public void setDeskID(Integer deskID) {
        this.deskID = deskID;
    }

    /**
     * 
     * @return
     *     The tyResrvBufferMinutes
     */
    public Integer getTyResrvBufferMinutes() {
        // Returns the buffer as Integer; for example, adding 15 to a start time works only after
        // checking that the value is not null.
        return tyResrvBufferMinutes;
    }

    /**
     * 
     * @param tyResrvBufferMinutes
     *     The TyResrvBufferMinutes
     */
    public void setTyResrvBufferMinutes(Integer tyResrvBufferMinutes) {
        this.tyResrvBufferMinutes = tyResrvBufferMinutes;
    }

    /**
     * 
     * @return
     *     The deskImage
     */
    public String getDeskImage() {
        return deskImage;
    }

    /**
     * 
     * @param deskImage
     *     The DeskImage
     */
    public void setDeskImage(String deskImage) {
        this.deskImage = deskImage;
    }

    /**
     * 
     * @return
     *     The mDescription
     */
    public String getMDescription() {
        return mDescription;
    }

    /**
     * 
     * @param mDescription
     *     The MDescription
     */
    public void setMDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    /**
     * 
     * @return
     *     The mBuildingID
     */
    public Integer getMBuildingID() {
        return mBuildingID;
    }

    /**
     * 
     * @param mBuildingID
     *     The MBuildingID
     */
    public void setMBuildingID(Integer mBuildingID) {
        this.mBuildingID = mBuildingID;
    }

    /**
     * 
     * @return
     *     The building
     */
    public String getBuilding() {
        return building;
    }

    /**
     * 
     * @param building
     *     The Building
     */
    public void setBuilding(String building) {
        this.building = building;
    }

    /**
     * 
     * @return
     *     The deskCapacity
     */
    public Integer getDeskCapacity() {
        // Null when the JSON omits the key, so a capacity check such as getDeskCapacity() > 0
        // needs a null test first.
        return deskCapacity;
    }

    /**
     * 
     * @param deskCapacity
     *     The DeskCapacity
     */
    public void setDeskCapacity(Integer deskCapacity) {
        this.deskCapacity = deskCapacity;
    }

    /**
     * 
     * @return
     *     The deskDepartmentID
     */
    public Object getDeskDepartmentID() {
        // Returns Object; for a JSON value of 4 this is Double 4.0, so ((Number) value).intValue()
        // gives 4.
        return deskDepartmentID;
    }

    /**
     * 
     * @param deskDepartmentID
     *     The DeskDepartmentID
     */
    public void setDeskDepartmentID(Object deskDepartmentID) {
        // Accepts any object, so a caller can store a type different from what Gson would produce
        // for the same key.
        this.deskDepartmentID = deskDepartmentID;
    }

}
