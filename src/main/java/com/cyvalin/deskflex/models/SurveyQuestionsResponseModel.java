/*
 * Holds the Message string that Gson parses from the survey answer reply. The getter returns null
 * if the key is absent.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of Survey/SurveyResponse; "Message" is "Ok" when the answers were stored.
 */
public class SurveyQuestionsResponseModel {

    @Expose
    @SerializedName("Message")
    private String message;

    /**
     * No args constructor for use in serialization
     *
     */
    public SurveyQuestionsResponseModel() {
    }

    public String getMessage() {
        return message;
    }

}
