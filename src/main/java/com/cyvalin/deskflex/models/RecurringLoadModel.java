/*
 * Holds the default start and end dates and the maximum series length exactly as the server sends
 * them. No parsing happens here.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of Recuring/RecurringPageload: the default date range (MM/dd/yyyy) and the
 * longest recurring reservation allowed, in days.
 */
public class RecurringLoadModel {

    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("EndDate")
    private String endDate;
    /**
     * Numeric text: the caller reads it with Integer.valueOf.
     */
    @Expose
    @SerializedName("ReservationLength")
    private String reservationLength;

    /**
     * No args constructor for use in serialization
     *
     */
    public RecurringLoadModel() {
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Integer.valueOf throws NumberFormatException both for non-numeric text and for null.
     */
    public String getReservationLength() {
        return reservationLength;
    }

}
