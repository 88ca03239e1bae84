/*
 * Holds the id and message that Gson reads from the user validation reply. The boxed id is null
 * when the key is missing.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of Confirence/UserValidation.
 */
public class UserValidationModel {

    @Expose
    @SerializedName("ID")
    private Integer iD;
    @Expose
    @SerializedName("Message")
    private String message;

    /**
     * No args constructor for use in serialization
     *
     */
    public UserValidationModel() {
    }

    public Integer getID() {
        return iD;
    }

    /**
     * Null when the reply carries no "Message" key.
     */
    public String getMessage() {
        return message;
    }

}
