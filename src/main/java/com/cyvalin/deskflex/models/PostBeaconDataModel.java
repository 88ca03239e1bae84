/*
 * Carries a user identifier, a client identifier, three identifier/distance pairs and a
 * last-updated value, mapped to JSON keys through Gson annotations. Gson can build it through the
 * no-argument constructor. The ten-argument constructor sets every field in declaration order
 * without checking any value.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostBeaconDataModel {

    public PostBeaconDataModel() {
    }

    /**
     * Arguments alternate a String identifier and an Integer distance for the three pairs. Putting
     * the b1 values in the b2 positions still compiles and stores them under the wrong keys.
     */
    public PostBeaconDataModel(Integer id, String useRID, String clienTID, String b1ID, Integer b1DIST, String b2ID, Integer b2DIST, String b3ID, Integer b3DIST, String lasTUPDATED) {

        this.id = id;
        this.useRID = useRID;
        this.clienTID = clienTID;
        this.b1ID = b1ID;
        this.b1DIST = b1DIST;
        this.b2ID = b2ID;
        this.b2DIST = b2DIST;
        this.b3ID = b3ID;
        this.b3DIST = b3DIST;
        this.lasTUPDATED = lasTUPDATED;
    }

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Keys mix case around an underscore, as in useR_ID. Gson matches keys exactly, so a payload
     * using userId or USER_ID leaves this field null.
     */
    @SerializedName("useR_ID")
    @Expose
    private String useRID;
    @SerializedName("clienT_ID")
    @Expose
    private String clienTID;
    @SerializedName("b1_ID")
    @Expose
    private String b1ID;
    /**
     * Distances are Integer. A fractional JSON number such as 2.5 makes Gson throw, and a missing
     * key leaves null.
     */
    @SerializedName("b1_DIST")
    @Expose
    private Integer b1DIST;
    @SerializedName("b2_ID")
    @Expose
    private String b2ID;
    @SerializedName("b2_DIST")
    @Expose
    private Integer b2DIST;
    @SerializedName("b3_ID")
    @Expose
    private String b3ID;
    @SerializedName("b3_DIST")
    @Expose
    private Integer b3DIST;
    /**
     * The last-updated value is kept as text, and no timestamp parsing happens here.
     */
    @SerializedName("lasT_UPDATED")
    @Expose
    private String lasTUPDATED;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUseRID() {
        return useRID;
    }

    public void setUseRID(String useRID) {
        this.useRID = useRID;
    }

    public String getClienTID() {
        return clienTID;
    }

    public void setClienTID(String clienTID) {
        this.clienTID = clienTID;
    }

    public String getB1ID() {
        return b1ID;
    }

    public void setB1ID(String b1ID) {
        this.b1ID = b1ID;
    }

    public Integer getB1DIST() {
        return b1DIST;
    }

    public void setB1DIST(Integer b1DIST) {
        this.b1DIST = b1DIST;
    }

    public String getB2ID() {
        return b2ID;
    }

    public void setB2ID(String b2ID) {
        this.b2ID = b2ID;
    }

    public Integer getB2DIST() {
        return b2DIST;
    }

    public void setB2DIST(Integer b2DIST) {
        this.b2DIST = b2DIST;
    }

    public String getB3ID() {
        return b3ID;
    }

    public void setB3ID(String b3ID) {
        this.b3ID = b3ID;
    }

    public Integer getB3DIST() {
        return b3DIST;
    }

    public void setB3DIST(Integer b3DIST) {
        this.b3DIST = b3DIST;
    }

    public String getLasTUPDATED() {
        return lasTUPDATED;
    }

    public void setLasTUPDATED(String lasTUPDATED) {
        this.lasTUPDATED = lasTUPDATED;
    }



}
