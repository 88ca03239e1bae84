/*
 * Carries one survey answer as a Gson-mapped JSON object, tying a response text to survey,
 * question and FilledBy ids; it can be built empty and filled with setters, or built in one call
 * with the five-argument constructor.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurveyQuestionsBodyModel {

@SerializedName("ID")
@Expose
private Integer iD;
@SerializedName("SurveyID")
@Expose
private Integer surveyID;
@SerializedName("QuestionID")
@Expose
private Integer questionID;
@SerializedName("FilledBy")
@Expose
private Integer filledBy;
@SerializedName("Response")
@Expose
private String response;

public SurveyQuestionsBodyModel(){}
/**
 * super() only runs Object's constructor. Nulls passed here are kept, and a default Gson omits
 * null fields when serializing, so an unset ID produces JSON with no "ID" key at all.
 */
public SurveyQuestionsBodyModel(Integer iD, Integer surveyID, Integer questionID, Integer filledBy, String response) {
super();
this.iD = iD;
this.surveyID = surveyID;
this.questionID = questionID;
this.filledBy = filledBy;
this.response = response;
}

public Integer getID() {
return iD;
}

public void setID(Integer iD) {
this.iD = iD;
}

public Integer getSurveyID() {
return surveyID;
}

public void setSurveyID(Integer surveyID) {
this.surveyID = surveyID;
}

public Integer getQuestionID() {
return questionID;
}

public void setQuestionID(Integer questionID) {
this.questionID = questionID;
}

public Integer getFilledBy() {
return filledBy;
}

public void setFilledBy(Integer filledBy) {
this.filledBy = filledBy;
}

public String getResponse() {
return response;
}

public void setResponse(String response) {
this.response = response;
}

}
