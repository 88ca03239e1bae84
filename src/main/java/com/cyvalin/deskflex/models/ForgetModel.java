/*
 * Holds the Message string that Gson reads from the password reset reply. No setter exists, so
 * only parsing sets it.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of login/forgetpassword; "Message" is "Success" when the user exists.
 */
public class ForgetModel {

    @Expose
    @SerializedName("Message")
    private String message;

    /**
     * No args constructor for use in serialization
     *
     */
    public ForgetModel() {
    }

    public String getMessage() {
        return message;
    }

}
