/*
 * Holds a desk record read from JSON through Gson: name, extension, circuit, in-use flags,
 * descriptions, building name, floor, reservation text and a start and end date-time. It has only
 * the implicit no-argument constructor. Instances are filled by Gson or field by field through the
 * setters, which assign without checks.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QRDateModel {
	
	/**
	 * MFloor is declared ahead of the accessors while the other fields follow them, and that order
	 * has no effect on Gson binding. The field name keeps the key's capital M.
	 */
	@SerializedName("MFloor")
    @Expose
    private String MFloor;

    public String getDeskExten() {
        return deskExten;
    }

    public void setDeskExten(String deskExten) {
        this.deskExten = deskExten;
    }

    public String getDeskName() {
        return deskName;
    }

    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }

    /**
     * Returns null when the DeskInUse key is absent. NewReservationSpaceListModel maps the same
     * key to an int, so a JSON boolean there would not parse.
     */
    public Boolean getDeskInUse() {
        return deskInUse;
    }

    public void setDeskInUse(Boolean deskInUse) {
        this.deskInUse = deskInUse;
    }

    public String getDeskCircuit() {
        return deskCircuit;
    }

    public void setDeskCircuit(String deskCircuit) {
        this.deskCircuit = deskCircuit;
    }

    public String getDeskInUseActionPending() {
        return deskInUseActionPending;
    }

    public void setDeskInUseActionPending(String deskInUseActionPending) {
        this.deskInUseActionPending = deskInUseActionPending;
    }

    public Boolean getDeskInUseVisitor() {
        return deskInUseVisitor;
    }

    public void setDeskInUseVisitor(Boolean deskInUseVisitor) {
        this.deskInUseVisitor = deskInUseVisitor;
    }

    public String getTyDescription() {
        return tyDescription;
    }

    public void setTyDescription(String tyDescription) {
        this.tyDescription = tyDescription;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getMDescription() {
        return mDescription;
    }

    public void setMDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    /**
     * Both date-time values stay as strings in whatever format the JSON sends. Nothing compares
     * them or checks that the end follows the start.
     */
    public String getQDoDateTime() {
        return qDoDateTime;
    }

    public void setQDoDateTime(String qDoDateTime) {
        this.qDoDateTime = qDoDateTime;
    }

    public String getQEndDateTime() {
        return qEndDateTime;
    }

    public void setQEndDateTime(String qEndDateTime) {
        this.qEndDateTime = qEndDateTime;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public String getMFloor() {
        return MFloor;
    }

    public void setMFloor(String MFloor) {
        this.MFloor = MFloor;
    }

    @SerializedName("DeskExten")
    @Expose
    private String deskExten;
    @SerializedName("DeskName")
    @Expose
    private String deskName;
    @SerializedName("DeskInUse")
    @Expose
    private Boolean deskInUse;
    @SerializedName("DeskCircuit")
    @Expose
    private String deskCircuit;
    /**
     * Held as a String, unlike the Boolean in-use fields beside it, so callers must compare its
     * exact text.
     */
    @SerializedName("DeskInUseActionPending")
    @Expose
    private String deskInUseActionPending;
    @SerializedName("DeskInUseVisitor")
    @Expose
    private Boolean deskInUseVisitor;
    @SerializedName("TyDescription")
    @Expose
    private String tyDescription;
    @SerializedName("BuildingName")
    @Expose
    private String buildingName;
    @SerializedName("MDescription")
    @Expose
    private String mDescription;
    @SerializedName("QDoDateTime")
    @Expose
    private String qDoDateTime;
    @SerializedName("QEndDateTime")
    @Expose
    private String qEndDateTime;
    @SerializedName("Reserved")
    @Expose
    private String reserved;
}
