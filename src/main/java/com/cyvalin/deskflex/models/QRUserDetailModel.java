/*
 * Holds one user's details read from JSON by Gson, each field bound to a capitalized JSON key
 * through its SerializedName annotation, with plain getters and setters for callers. Gson fills
 * the fields directly without calling the setters, and leaves null in any field whose key is
 * absent, so any getter can return null. Expose only takes effect when the Gson instance is built
 * to exclude unmarked fields; every field here carries it, so both setups read them all.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QRUserDetailModel {
    @SerializedName("UserExten")
    @Expose
    private String userExten;
    @SerializedName("UserName")
    @Expose
    private String userName;
    /**
     * Boxed, so an absent or null UserInUse stays null; unboxing it straight into a boolean, as in
     * if (model.getUserInUse()), throws NullPointerException in that case.
     */
    @SerializedName("UserInUse")
    @Expose
    private Boolean userInUse;
    /**
     * Kept as the raw string from JSON with no date parsing here, so any format handling falls to
     * the caller.
     */
    @SerializedName("UserOutDate")
    @Expose
    private String userOutDate;
    @SerializedName("UserOutMsg1")
    @Expose
    private String userOutMsg1;
    @SerializedName("UserOutPhone")
    @Expose
    private String userOutPhone;
    @SerializedName("UserJobTitle")
    @Expose
    private String userJobTitle;
    @SerializedName("UserEmail")
    @Expose
    private String userEmail;
    @SerializedName("UserPermResrv")
    @Expose
    private String userPermResrv;
    @SerializedName("CosDescription")
    @Expose
    private String cosDescription;
    /**
     * Gson reads this with an exact integer read: 30 binds as 30, a quoted "30" also binds, but
     * 30.5 fails the whole parse with a JsonSyntaxException.
     */
    @SerializedName("CosReserveLength")
    @Expose
    private Integer cosReserveLength;
    @SerializedName("CosReserveAdvance")
    @Expose
    private Integer cosReserveAdvance;

    public String getUserExten() {
        return userExten;
    }

    public void setUserExten(String userExten) {
        this.userExten = userExten;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Boolean getUserInUse() {
        return userInUse;
    }

    public void setUserInUse(Boolean userInUse) {
        this.userInUse = userInUse;
    }

    public String getUserOutDate() {
        return userOutDate;
    }

    public void setUserOutDate(String userOutDate) {
        this.userOutDate = userOutDate;
    }

    public String getUserOutMsg1() {
        return userOutMsg1;
    }

    public void setUserOutMsg1(String userOutMsg1) {
        this.userOutMsg1 = userOutMsg1;
    }

    public String getUserOutPhone() {
        return userOutPhone;
    }

    public void setUserOutPhone(String userOutPhone) {
        this.userOutPhone = userOutPhone;
    }

    public String getUserJobTitle() {
        return userJobTitle;
    }

    public void setUserJobTitle(String userJobTitle) {
        this.userJobTitle = userJobTitle;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserPermResrv() {
        return userPermResrv;
    }

    public void setUserPermResrv(String userPermResrv) {
        this.userPermResrv = userPermResrv;
    }

    public String getCosDescription() {
        return cosDescription;
    }

    public void setCosDescription(String cosDescription) {
        this.cosDescription = cosDescription;
    }

    public Integer getCosReserveLength() {
        return cosReserveLength;
    }

    public void setCosReserveLength(Integer cosReserveLength) {
        this.cosReserveLength = cosReserveLength;
    }

    public Integer getCosReserveAdvance() {
        return cosReserveAdvance;
    }

    public void setCosReserveAdvance(Integer cosReserveAdvance) {
        this.cosReserveAdvance = cosReserveAdvance;
    }

}
