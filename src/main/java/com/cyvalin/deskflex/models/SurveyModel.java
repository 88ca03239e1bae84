/*
 * Holds a survey's numeric id and title as Gson reads them. The id is boxed, so it is null when
 * the key is missing.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A survey row of Survey/Survey.
 */
public class SurveyModel {

    @Expose
    @SerializedName("ID")
    private Integer iD;
    @Expose
    @SerializedName("Title")
    private String title;

    /**
     * No args constructor for use in serialization
     *
     */
    public SurveyModel() {
    }

    public Integer getID() {
        return iD;
    }

    public String getTitle() {
        return title;
    }

}
