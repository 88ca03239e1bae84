/*
 * Keeps only the Message string from several different replies. Gson skips every other key in them
 * because no field matches.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the recurring validation/confirmation calls and of SwapDesk/Validate.
 * Only "Message" is read: "Success" (recurring) or "true" (the user is checked in).
 */
public class RecCon {

    @Expose
    @SerializedName("Message")
    private String message;

    /**
     * No args constructor for use in serialization
     *
     */
    public RecCon() {
    }

    /**
     * A missing key leaves this null, so calling equals on the result throws NullPointerException.
     */
    public String getMessage() {
        return message;
    }

}
