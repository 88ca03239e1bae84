/*
 * Holds a message plus desk and user details that Gson maps from the JSON keys message, DeskName,
 * DeskExten, UserName and llEngineName. Every field is a String, and there is no logic between
 * them.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReleaseSpaceValidationModel {

    /**
     * Key casing differs across fields: lowercase "message" and "llEngineName" sit next to
     * PascalCase "DeskName". Gson matches names exactly, so a key sent as "Message" would leave
     * this field null.
     */
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("DeskName")
    private String deskName;
    @Expose
    @SerializedName("DeskExten")
    private String deskExten;
    @Expose
    @SerializedName("UserName")
    private String userName;
    @Expose
    @SerializedName("llEngineName")
    private String llEngineName;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLlEngineName() {
        return llEngineName;
    }

    public void setLlEngineName(String llEngineName) {
        this.llEngineName = llEngineName;
    }

}
