/*
 * Holds one optional per-day limit, read and written by Gson under the key LimitNumberperDay.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LimitPerDayReservationModel {

    /**
     * Boxed Integer, so a missing or null key leaves null instead of 0, and unboxing that null
     * throws NullPointerException.
     */
    @SerializedName("LimitNumberperDay")
    @Expose
    private Integer limitNumberperDay;

    public LimitPerDayReservationModel() {
    }

    public LimitPerDayReservationModel(Integer limitNumberperDay) {
        super();
        this.limitNumberperDay = limitNumberperDay;
    }

    public Integer getLimitNumberperDay() {
        return limitNumberperDay;
    }

    public void setLimitNumberperDay(Integer limitNumberperDay) {
        this.limitNumberperDay = limitNumberperDay;
    }

}
