package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson binding for a desk validation reply. Name, extension and status are all raw strings, and a
 * key missing from the JSON leaves its field null.
 */
public class BeaconValidationModel {

    @SerializedName("DeskName")
    @Expose
    private String deskName;
    @SerializedName("DeskExten")
    @Expose
    private String deskExten;
    @SerializedName("Status")
    @Expose
    private String status;

    /**
     * No args constructor for use in serialization
     */
    public BeaconValidationModel() {
    }

    /**
     * @param deskName
     * @param deskExten
     * @param status
     */
    public BeaconValidationModel(String deskName, String deskExten, String status) {
        // Stores the three arguments as given, without checks.
        super();
        this.deskName = deskName;
        this.deskExten = deskExten;
        this.status = status;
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
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status
     * The Status
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
