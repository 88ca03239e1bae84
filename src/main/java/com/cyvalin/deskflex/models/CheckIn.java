package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson binding whose numeric fields are primitive ints behind Integer accessors. No constructor is
 * declared, so the implicit no-arg one is used.
 */
public class CheckIn {

    /**
     * A key absent from the JSON leaves this int at 0, never null. The same holds for mMapID and
     * tySpaceTypeID.
     */
    @SerializedName("BuildingID")
    @Expose
    private int buildingID;
    @SerializedName("BuildingName")
    @Expose
    private String buildingName;
    @SerializedName("MFloor")
    @Expose
    private String mFloor;
    @SerializedName("MMapID")
    @Expose
    private int mMapID;
    @SerializedName("TyDescription")
    @Expose
    private String tyDescription;
    @SerializedName("TySpaceTypeID")
    @Expose
    private int tySpaceTypeID;

    /**
     * @return The buildingID
     */
    public Integer getBuildingID() {
        // Autoboxes the int, so the returned Integer is never null.
        return buildingID;
    }

    /**
     * @param buildingID
     * The BuildingID
     */
    public void setBuildingID(Integer buildingID) {
        // Unboxes the argument, so passing null throws NullPointerException. The other Integer
        // setters in this class behave the same way.
        this.buildingID = buildingID;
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
     * @return The mFloor
     */
    public String getMFloor() {
        return mFloor;
    }

    /**
     * @param mFloor
     * The MFloor
     */
    public void setMFloor(String mFloor) {
        this.mFloor = mFloor;
    }

    /**
     * @return The mMapID
     */
    public Integer getMMapID() {
        return mMapID;
    }

    /**
     * @param mMapID
     * The MMapID
     */
    public void setMMapID(Integer mMapID) {
        this.mMapID = mMapID;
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

}
