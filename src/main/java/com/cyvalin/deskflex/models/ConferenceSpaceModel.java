/*
 * Holds one bookable space record decoded by Gson, with a getter and setter for each field. Each
 * field is tied to a JSON key such as DeskName, DeskInUse or TySpaceTypeID. The only constructor
 * sets deskID and deskName, and every other field starts null until Gson or a setter fills it.
 * Wrapper types let a missing or null JSON value stay null rather than become 0 or false.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConferenceSpaceModel {

    @SerializedName("BuildingName")
    @Expose
    private String buildingName;
    @SerializedName("DeskCapacity")
    @Expose
    private Integer deskCapacity;
    @SerializedName("DeskCircuit")
    @Expose
    private String deskCircuit;
    @SerializedName("DeskConfUser")
    @Expose
    private String deskConfUser;
    /**
     * Typed Object, so Gson keeps whatever JSON value arrives: by default a number becomes a
     * Double, a string a String, and null stays null. Callers must check the type before casting.
     */
    @SerializedName("DeskDepartmentID")
    @Expose
    private Object deskDepartmentID;
    @SerializedName("DeskExten")
    @Expose
    private String deskExten;
    @SerializedName("DeskGroupCode")
    @Expose
    private String deskGroupCode;
    @SerializedName("DeskHost")
    @Expose
    private String deskHost;
    @SerializedName("DeskImage")
    @Expose
    private String deskImage;
    /**
     * A Boolean rather than a boolean, so it is null when DeskInUse is absent. Unboxing that null
     * in a condition throws a NullPointerException, so callers should compare with Boolean.TRUE or
     * null-check first.
     */
    @SerializedName("DeskInUse")
    @Expose
    private Boolean deskInUse;
    @SerializedName("DeskInUseExtn")
    @Expose
    private String deskInUseExtn;
    @SerializedName("DeskMapFloor")
    @Expose
    private String deskMapFloor;
    @SerializedName("DeskSiteCode")
    @Expose
    private String deskSiteCode;
    @SerializedName("TyDescription")
    @Expose
    private String tyDescription;
    /**
     * Like the other Integer fields, this stays null when its key is missing, so arithmetic that
     * unboxes it needs a null check first.
     */
    @SerializedName("TyResrvBufferMinutes")
    @Expose
    private Integer tyResrvBufferMinutes;
    @SerializedName("TySpaceTypeID")
    @Expose
    private Integer tySpaceTypeID;
    @SerializedName("DeskName")
    @Expose
    private String deskName;
    @SerializedName("DeskID")
    @Expose
    private Integer deskID;

    /**
     * The int deskID is autoboxed into the Integer field, so objects built here always have a
     * non-null deskID. For example, new ConferenceSpaceModel(12, "Room A") leaves buildingName,
     * deskInUse and the rest null.
     */
    public ConferenceSpaceModel(int deskID,String deskName) {
        this.deskName = deskName;
        this.deskID = deskID;
    }

    /**
     * @return The deskMapFloor
     */
    public String getDeskMapFloor() {
        // Returns the raw string from the DeskMapFloor key, with no parsing or validation here.
        return deskMapFloor;
    }

    /**
     * @param deskMapFloor
     * The DeskMapFloor
     */
    public void setDeskMapFloor(String deskMapFloor) {
        this.deskMapFloor = deskMapFloor;
    }

    /**
     * @return The deskGroupCode
     */
    public String getDeskGroupCode() {
        return deskGroupCode;
    }

    /**
     * @param deskGroupCode
     * The DeskGroupCode
     */
    public void setDeskGroupCode(String deskGroupCode) {
        this.deskGroupCode = deskGroupCode;
    }

    /**
     * @return The deskSiteCode
     */
    public String getDeskSiteCode() {
        return deskSiteCode;
    }

    /**
     * @param deskSiteCode
     * The DeskSiteCode
     */
    public void setDeskSiteCode(String deskSiteCode) {
        this.deskSiteCode = deskSiteCode;
    }

    /**
     * @return The deskName
     */
    public String getDeskName() {
        return deskName;
    }

    /**
     * @param deskName
     * The DeskName
     */
    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }

    /**
     * @return The deskExten
     */
    public String getDeskExten() {
        return deskExten;
    }

    /**
     * @param deskExten
     * The DeskExten
     */
    public void setDeskExten(String deskExten) {
        this.deskExten = deskExten;
    }

    /**
     * @return The deskCircuit
     */
    public String getDeskCircuit() {
        return deskCircuit;
    }

    /**
     * @param deskCircuit
     * The DeskCircuit
     */
    public void setDeskCircuit(String deskCircuit) {
        this.deskCircuit = deskCircuit;
    }

    /**
     * @return The deskInUse
     */
    public Boolean getDeskInUse() {
        // Returns the wrapper as stored, which may be null as well as true or false.
        return deskInUse;
    }

    /**
     * @param deskInUse
     * The DeskInUse
     */
    public void setDeskInUse(Boolean deskInUse) {
        this.deskInUse = deskInUse;
    }

    /**
     * @return The deskConfUser
     */
    public String getDeskConfUser() {
        return deskConfUser;
    }

    /**
     * @param deskConfUser
     * The DeskConfUser
     */
    public void setDeskConfUser(String deskConfUser) {
        this.deskConfUser = deskConfUser;
    }

    /**
     * @return The deskInUseExtn
     */
    public String getDeskInUseExtn() {
        return deskInUseExtn;
    }

    /**
     * @param deskInUseExtn
     * The DeskInUseExtn
     */
    public void setDeskInUseExtn(String deskInUseExtn) {
        this.deskInUseExtn = deskInUseExtn;
    }

    /**
     * @return The deskHost
     */
    public String getDeskHost() {
        return deskHost;
    }

    /**
     * @param deskHost
     * The DeskHost
     */
    public void setDeskHost(String deskHost) {
        this.deskHost = deskHost;
    }

    /**
     * @return The tyDescription
     */
    public String getTyDescription() {
        return tyDescription;
    }

    /**
     * @param tyDescription
     * The TyDescription
     */
    public void setTyDescription(String tyDescription) {
        this.tyDescription = tyDescription;
    }

    /**
     * @return The deskID
     */
    public Integer getDeskID() {
        return deskID;
    }

    /**
     * @param deskID
     * The DeskID
     */
    public void setDeskID(Integer deskID) {
        // Unlike the constructor, this setter accepts null, after which getDeskID returns null.
        this.deskID = deskID;
    }

    /**
     * @return The tyResrvBufferMinutes
     */
    public Integer getTyResrvBufferMinutes() {
        return tyResrvBufferMinutes;
    }

    /**
     * @param tyResrvBufferMinutes
     * The TyResrvBufferMinutes
     */
    public void setTyResrvBufferMinutes(Integer tyResrvBufferMinutes) {
        this.tyResrvBufferMinutes = tyResrvBufferMinutes;
    }

    /**
     * @return The tySpaceTypeID
     */
    public Integer getTySpaceTypeID() {
        return tySpaceTypeID;
    }

    /**
     * @param tySpaceTypeID
     * The TySpaceTypeID
     */
    public void setTySpaceTypeID(Integer tySpaceTypeID) {
        this.tySpaceTypeID = tySpaceTypeID;
    }

    /**
     * @return The buildingName
     */
    public String getBuildingName() {
        return buildingName;
    }

    /**
     * @param buildingName
     * The BuildingName
     */
    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    /**
     * @return The deskImage
     */
    public String getDeskImage() {
        return deskImage;
    }

    /**
     * @param deskImage
     * The DeskImage
     */
    public void setDeskImage(String deskImage) {
        this.deskImage = deskImage;
    }
    /**
     * Returns null when DeskCapacity was missing from the JSON, so numeric comparisons must handle
     * null.
     */
    public Integer getDeskCapacity() {
        return deskCapacity;
    }

    public void setDeskCapacity(Integer deskCapacity) {
        this.deskCapacity = deskCapacity;
    }

    /**
     * Returns the raw Object described at the field. Casting it straight to Integer fails when
     * Gson decoded the number as a Double.
     */
    public Object getDeskDepartmentID() {
        return deskDepartmentID;
    }

    public void setDeskDepartmentID(Object deskDepartmentID) {
        this.deskDepartmentID = deskDepartmentID;
    }

}
