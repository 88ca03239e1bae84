package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson binding for stored beacon readings. It holds up to three beacons, each as an ID paired with
 * a distance, plus user, client and last-updated values.
 */
public class BeaconDataResponseModel {

    /**
     * Boxed like the distances, so a missing "ID" is null rather than 0.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("USER_ID")
    @Expose
    private String uSERID;
    @SerializedName("CLIENT_ID")
    @Expose
    private String cLIENTID;
    @SerializedName("B1_ID")
    @Expose
    private String b1ID;
    /**
     * An Integer distance means a JSON value with a fraction, such as 2.5, makes Gson fail the
     * whole parse. An absent slot leaves both its ID and its distance null.
     */
    @SerializedName("B1_DIST")
    @Expose
    private Integer b1DIST;
    @SerializedName("B2_ID")
    @Expose
    private String b2ID;
    @SerializedName("B2_DIST")
    @Expose
    private Integer b2DIST;
    @SerializedName("B3_ID")
    @Expose
    private String b3ID;
    @SerializedName("B3_DIST")
    @Expose
    private Integer b3DIST;
    /**
     * Kept as the raw JSON string and not parsed here.
     */
    @SerializedName("LAST_UPDATED")
    @Expose
    private String lASTUPDATED;

    /**
     * No args constructor for use in serialization
     */
    public BeaconDataResponseModel() {
    }

    /**
     * @param iD
     * @param b1DIST
     * @param b2DIST
     * @param b2ID
     * @param b3ID
     * @param b3DIST
     * @param lASTUPDATED
     * @param uSERID
     * @param b1ID
     * @param cLIENTID
     */
    public BeaconDataResponseModel(Integer iD, String uSERID, String cLIENTID, String b1ID, Integer b1DIST, String b2ID, Integer b2DIST, String b3ID, Integer b3DIST, String lASTUPDATED) {
        // The parameter order pairs each beacon ID with its distance. The Javadoc list above uses
        // a different order.
        super();
        this.iD = iD;
        this.uSERID = uSERID;
        this.cLIENTID = cLIENTID;
        this.b1ID = b1ID;
        this.b1DIST = b1DIST;
        this.b2ID = b2ID;
        this.b2DIST = b2DIST;
        this.b3ID = b3ID;
        this.b3DIST = b3DIST;
        this.lASTUPDATED = lASTUPDATED;
    }

    /**
     * @return The iD
     */
    public Integer getID() {
        return iD;
    }

    /**
     * @param iD
     * The ID
     */
    public void setID(Integer iD) {
        this.iD = iD;
    }

    /**
     * @return The uSERID
     */
    public String getUSERID() {
        return uSERID;
    }

    /**
     * @param uSERID
     * The USER_ID
     */
    public void setUSERID(String uSERID) {
        this.uSERID = uSERID;
    }

    /**
     * @return The cLIENTID
     */
    public String getCLIENTID() {
        return cLIENTID;
    }

    /**
     * @param cLIENTID
     * The CLIENT_ID
     */
    public void setCLIENTID(String cLIENTID) {
        this.cLIENTID = cLIENTID;
    }

    /**
     * @return The b1ID
     */
    public String getB1ID() {
        return b1ID;
    }

    /**
     * @param b1ID
     * The B1_ID
     */
    public void setB1ID(String b1ID) {
        this.b1ID = b1ID;
    }

    /**
     * @return The b1DIST
     */
    public Integer getB1DIST() {
        return b1DIST;
    }

    /**
     * @param b1DIST
     * The B1_DIST
     */
    public void setB1DIST(Integer b1DIST) {
        this.b1DIST = b1DIST;
    }

    /**
     * @return The b2ID
     */
    public String getB2ID() {
        return b2ID;
    }

    /**
     * @param b2ID
     * The B2_ID
     */
    public void setB2ID(String b2ID) {
        this.b2ID = b2ID;
    }

    /**
     * @return The b2DIST
     */
    public Integer getB2DIST() {
        return b2DIST;
    }

    /**
     * @param b2DIST
     * The B2_DIST
     */
    public void setB2DIST(Integer b2DIST) {
        this.b2DIST = b2DIST;
    }

    /**
     * @return The b3ID
     */
    public String getB3ID() {
        return b3ID;
    }

    /**
     * @param b3ID
     * The B3_ID
     */
    public void setB3ID(String b3ID) {
        this.b3ID = b3ID;
    }

    /**
     * @return The b3DIST
     */
    public Integer getB3DIST() {
        return b3DIST;
    }

    /**
     * @param b3DIST
     * The B3_DIST
     */
    public void setB3DIST(Integer b3DIST) {
        this.b3DIST = b3DIST;
    }

    /**
     * @return The lASTUPDATED
     */
    public String getLASTUPDATED() {
        return lASTUPDATED;
    }

    /**
     * @param lASTUPDATED
     * The LAST_UPDATED
     */
    public void setLASTUPDATED(String lASTUPDATED) {
        this.lASTUPDATED = lASTUPDATED;
    }

}
