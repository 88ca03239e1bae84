/*
 * Carries one issue report as six text values, each bound by Gson to the JSON key in its
 * @SerializedName annotation, so the wire name, not the Java field name, decides what is read and
 * written. It can be built empty and filled through setters, or built in one step with the
 * six-argument constructor.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssueReportModel {
    @SerializedName("fileInput")
    @Expose
    private String fileInput;
    @SerializedName("imagename")
    @Expose
    private String imagename;
    /**
     * The key keeps this exact spelling, and Gson matches keys case-sensitively, so any other
     * spelling in the payload leaves this field null on reading.
     */
    @SerializedName("SiteNamee")
    @Expose
    private String siteNamee;
    @SerializedName("IssueTitle")
    @Expose
    private String issueTitle;
    @SerializedName("IssueMsg")
    @Expose
    private String issueMsg;
    @SerializedName("UserWhoIsReporting")
    @Expose
    private String userWhoIsReporting;

    public IssueReportModel() {
    }

    /**
     * All six arguments are strings taken by position in field order, so two swapped arguments
     * still compile and land in the wrong fields.
     */
    public IssueReportModel(String fileInput, String imagename, String siteNamee, String issueTitle, String issueMsg, String userWhoIsReporting) {
        super();
        this.fileInput = fileInput;
        this.imagename = imagename;
        this.siteNamee = siteNamee;
        this.issueTitle = issueTitle;
        this.issueMsg = issueMsg;
        this.userWhoIsReporting = userWhoIsReporting;
    }

    public String getFileInput() {
        return fileInput;
    }

    public void setFileInput(String fileInput) {
        this.fileInput = fileInput;
    }

    public String getImagename() {
        return imagename;
    }

    public void setImagename(String imagename) {
        this.imagename = imagename;
    }

    public String getSiteNamee() {
        return siteNamee;
    }

    public void setSiteNamee(String siteNamee) {
        this.siteNamee = siteNamee;
    }

    public String getIssueTitle() {
        return issueTitle;
    }

    public void setIssueTitle(String issueTitle) {
        this.issueTitle = issueTitle;
    }

    public String getIssueMsg() {
        return issueMsg;
    }

    public void setIssueMsg(String issueMsg) {
        this.issueMsg = issueMsg;
    }

    public String getUserWhoIsReporting() {
        return userWhoIsReporting;
    }

    public void setUserWhoIsReporting(String userWhoIsReporting) {
        this.userWhoIsReporting = userWhoIsReporting;
    }

}
