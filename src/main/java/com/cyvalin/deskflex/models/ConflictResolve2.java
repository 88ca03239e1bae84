/*
 * Holds two JSON values, "date" and "deskName", as plain strings that Gson fills by key; the date
 * stays unparsed text, and keys missing from the JSON leave their fields null.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConflictResolve2 {
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("deskName")
    @Expose
    private String deskName;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDeskName() {
        return deskName;
    }

    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }
}
