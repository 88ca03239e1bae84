/*
 * Parses the per-day booking counts reply into a list of nested ContList entries. Each entry holds
 * a day string and its count.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of Login/Limitperday: how many bookings the floor holds on each day of the range.
 */
public class LimitPerDayModel {

    /**
     * Null, not empty, when the reply has no "ContList".
     */
    @Expose
    @SerializedName("ContList")
    private List<ContList> contList = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public LimitPerDayModel() {
    }

    /**
     * Check for null before iterating. An empty JSON array gives an empty list, but a missing key
     * leaves this null.
     */
    public List<ContList> getContList() {
        return contList;
    }

    /**
     * One day of the range and the number of bookings on it.
     */
    public static class ContList {

        /**
         * The day, as "yyyy-MM-dd'T'HH:mm:ss".
         */
        @Expose
        @SerializedName("StartTime")
        private String startTime;
        /**
         * Boxed: callers unbox it to int, which throws on null.
         */
        @Expose
        @SerializedName("Count")
        private Integer count;

        /**
         * No args constructor for use in serialization
         *
         */
        public ContList() {
        }

        /**
         * Returned unparsed. Turning it into a date is left to the caller's formatter.
         */
        public String getStartTime() {
            return startTime;
        }

        public Integer getCount() {
            return count;
        }

    }

}
