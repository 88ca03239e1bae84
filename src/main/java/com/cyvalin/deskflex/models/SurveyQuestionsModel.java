/*
 * Holds one survey question: its id, its text, a type string that decides which input it gets, and
 * all of its choices packed into one string.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A question row of Survey/PopulateSurvey.
 */
public class SurveyQuestionsModel {

    @Expose
    @SerializedName("ID")
    private Integer iD;
    @Expose
    @SerializedName("Text")
    private String text;
    /**
     * Contains CheckBox, RadioButton, SingleLineTextBox, MultiLineTextBox, SingleSelectDropDown
     * or multiselectlistbox.
     */
    @Expose
    @SerializedName("QuestionType")
    private String questionType;
    /**
     * The choices, joined with "[".
     */
    @Expose
    @SerializedName("Options")
    private String options;

    /**
     * No args constructor for use in serialization
     *
     */
    public SurveyQuestionsModel() {
    }

    public Integer getID() {
        return iD;
    }

    public String getText() {
        return text;
    }

    public String getQuestionType() {
        return questionType;
    }

    /**
     * String.split takes a regular expression, in which a lone "[" is a syntax error. Splitting
     * this value on its separator therefore needs Pattern.quote or an escaped bracket.
     */
    public String getOptions() {
        return options;
    }

}
