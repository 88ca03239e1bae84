/*
 * Holds one beacon record as three strings. Gson fills them from the JSON keys BeaconID, BeaconTag
 * and Attachments, or callers set them through the constructor and setters. Value equality over
 * all three fields lets records be compared or deduplicated in hash-based collections.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BeaconsModel {

    @SerializedName("BeaconID")
    @Expose
    private String beaconID;
    @SerializedName("BeaconTag")
    @Expose
    private String beaconTag;
    @SerializedName("Attachments")
    @Expose
    private String attachments;

    /**
     * No args constructor for use in serialization
     */
    public BeaconsModel() {
    }

    /**
     * @param beaconID
     * @param beaconTag
     * @param attachments
     */
    public BeaconsModel(String beaconID, String beaconTag, String attachments) {
        super();
        this.beaconID = beaconID;
        this.beaconTag = beaconTag;
        this.attachments = attachments;
    }

    /**
     * @return The beaconID
     */
    public String getBeaconID() {
        return beaconID;
    }

    /**
     * @param beaconID
     * The BeaconID
     */
    public void setBeaconID(String beaconID) {
        this.beaconID = beaconID;
    }

    /**
     * @return The beaconTag
     */
    public String getBeaconTag() {
        return beaconTag;
    }

    /**
     * @param beaconTag
     * The BeaconTag
     */
    public void setBeaconTag(String beaconTag) {
        this.beaconTag = beaconTag;
    }

    /**
     * @return The attachments
     */
    public String getAttachments() {
        return attachments;
    }

    /**
     * @param attachments
     * The Attachments
     */
    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes with getClass means an instance of any subclass is never equal
        // to a BeaconsModel, even when its three fields match.
        if (o == null || getClass() != o.getClass()) return false;
        BeaconsModel that = (BeaconsModel) o;
        // Objects.equals treats two nulls as equal, so records with fields missing from the JSON
        // still compare without a NullPointerException.
        return Objects.equals(beaconID, that.beaconID) &&
                Objects.equals(beaconTag, that.beaconTag) &&
                Objects.equals(attachments, that.attachments);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal records always share a hash
        // code and collapse to one entry in a HashSet.
        return Objects.hash(beaconID, beaconTag, attachments);
    }

}
