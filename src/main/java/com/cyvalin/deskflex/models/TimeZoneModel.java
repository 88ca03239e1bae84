/*
 * Maps one time-zone entry from a JSON asset into three parts: a display name, an abbreviation and
 * a list of zone ids. All three are filled by Gson only.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of the time-zone list in the app's assets (read by Utility.loadJSONFromAsset). The
 * site's time-zone name is matched against "value"; the first "utc" entry is the IANA id used.
 */
public class TimeZoneModel {

    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("abbr")
    private String abbr;
    /**
     * IANA zone ids; callers read the first one without checking for an empty list.
     */
    @Expose
    @SerializedName("utc")
    private List<String> utc = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public TimeZoneModel() {
    }

    public String getValue() {
        return value;
    }

    public String getAbbr() {
        return abbr;
    }

    /**
     * Null when the entry has no "utc" key. On an empty list, get(0) throws
     * IndexOutOfBoundsException.
     */
    public List<String> getUtc() {
        return utc;
    }

}
