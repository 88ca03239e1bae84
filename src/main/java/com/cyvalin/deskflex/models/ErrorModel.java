/*
 * Holds the one Error string that Gson parses from each validation row. It has only a getter, so
 * it is read-only once built.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the Recuring/Recurringvalidation reply; "Error" holds "Success" or the reason.
 */
public class ErrorModel {

    @Expose
    @SerializedName("Error")
    private String error;

    /**
     * No args constructor for use in serialization
     *
     */
    public ErrorModel() {
    }

    public String getError() {
        return error;
    }

}
