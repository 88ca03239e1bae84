/*
 * Wraps the single UserSocialPolicy flag that Gson maps to and from JSON. It stays null until set
 * or parsed, and a JSON string value other than "true", in any letter case, reads as false.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialDistanceAcceptModel {

    @Expose
    @SerializedName("UserSocialPolicy")
    private Boolean userSocialPolicy;

    /**
     * No args constructor for use in serialization
     * 
     */
    public SocialDistanceAcceptModel() {
    }

    public SocialDistanceAcceptModel(Boolean userSocialPolicy) {
        super();
        this.userSocialPolicy = userSocialPolicy;
    }

    public Boolean getUserSocialPolicy() {
        return userSocialPolicy;
    }

    public void setUserSocialPolicy(Boolean userSocialPolicy) {
        this.userSocialPolicy = userSocialPolicy;
    }

}
