package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson binding for beacon configuration details. Any key absent from the JSON leaves its field
 * null.
 */
public class BeaconConfigureDetailModel {

    /**
     * Declared as Object, so the Java type follows the JSON: a number such as 12 arrives as Double
     * 12.0, and a string arrives as String.
     */
    @SerializedName("BeaconID")
    @Expose
    private Object beaconID;
    @SerializedName("BeaconTag")
    @Expose
    private String beaconTag;
    /**
     * This field holds the JSON "AppKey" value, so getAttachments and setAttachments read and
     * write that key.
     */
    @SerializedName("AppKey")
    @Expose
    private String attachments;

    @SerializedName("AppID")
    @Expose
    private String appID;
    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("BeaconRange")
    @Expose
    private Double beaconRange;

    /**
     * No args constructor for use in serialization
     */
    public BeaconConfigureDetailModel() {
    }

    /**
     * @param beaconID
     * @param beaconTag
     * @param appID
     * @param token
     * @param attachments
     * @param beaconRange
     */
    public BeaconConfigureDetailModel(Object beaconID, String beaconTag, String attachments, String appID, String token, Double beaconRange) {
        // The order is beaconID, beaconTag, attachments, appID, token, beaconRange. attachments
        // and appID are both Strings, so swapping them still compiles.
        super();
        this.beaconID = beaconID;
        this.beaconTag = beaconTag;
        this.attachments = attachments;
        this.appID = appID;
        this.token = token;
        this.beaconRange = beaconRange;
    }

    /**
     * @return The beaconID
     */
    public Object getBeaconID() {
        return beaconID;
    }

    /**
     * @param beaconID The BeaconID
     */
    public void setBeaconID(Object beaconID) {
        this.beaconID = beaconID;
    }

    /**
     * @return The beaconTag
     */
    public String getBeaconTag() {
        return beaconTag;
    }

    /**
     * @param beaconTag The BeaconTag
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
     * @param attachments The AppKey
     */
    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }
    /**
     * @return The appID
     */
    public String getAppID() {
        return appID;
    }

    /**
     * @param appID
     * The AppID
     */
    public void setAppID(String appID) {
        this.appID = appID;
    }

    /**
     * @return The token
     */
    public String getToken() {
        return token;
    }

    /**
     * @param token
     * The Token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * @return The beaconRange
     */
    public Double getBeaconRange() {
        return beaconRange;
    }

    /**
     * @param beaconRange
     * The BeaconRange
     */
    public void setBeaconRange(Double beaconRange) {
        this.beaconRange = beaconRange;
    }

}
