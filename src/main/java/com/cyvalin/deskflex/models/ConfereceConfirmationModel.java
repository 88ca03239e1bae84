/*
 * Wraps the single Message string that Gson reads from the conference confirmation reply. With no
 * setter, only parsing fills it.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of Confirence/ConferenceConfirmation; "Message" is "Success", "Failure" or a text to show.
 */
public class ConfereceConfirmationModel {

    @Expose
    @SerializedName("Message")
    private String message;

    /**
     * No args constructor for use in serialization
     *
     */
    public ConfereceConfirmationModel() {
    }

    public String getMessage() {
        return message;
    }

}
