/*
 * Carries the values of a recurring booking request as a Gson-mapped bean, where each
 * @SerializedName fixes the JSON key regardless of the Java field name. Callers fill it through
 * the long positional constructor, then change single values with setters. Nothing is checked or
 * derived, so each field holds exactly what was last passed in. SiteName and ModifyReason can only
 * be set through their setters.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecurringConfirmationModel {

    /**
     * Not a constructor parameter, so it stays null unless setSiteName is called, and Gson's
     * default serialization then leaves the key out.
     */
    @SerializedName("SiteName")
    @Expose
    private String SiteName ;
    @SerializedName("UserName")
    @Expose
    private String  UserName;
    @SerializedName("BuildingId")
    @Expose
    private    int BuildingId;
    @SerializedName("MFloor")
    @Expose
    private     String MFloor;
    @SerializedName("SpaceName")
    @Expose
    private     String SpaceName;
    /**
     * The key is "StartDateTime" while the field is StartDatetime, and "EndDateTime" below differs
     * the same way. Renaming a field leaves the JSON unchanged, but editing an annotation changes
     * the key the receiving side reads.
     */
    @SerializedName("StartDateTime")
    @Expose
    private   String    StartDatetime;
    @SerializedName("EndDateTime")
    @Expose
    private   String    EndDatetime;
    @SerializedName("Daily")
    @Expose
    private String daily;
    /**
     * Primitive, so it reads as false when the JSON lacks "Dailycheck", and it is always written
     * on serialization, unlike the String fields.
     */
    @SerializedName("Dailycheck")
    @Expose
    private boolean dailycheck;
    @SerializedName("Weekly")
    @Expose
    private String weekly;
    @SerializedName("Weeklyvalue")
    @Expose
    private String weeklyValue;
    @SerializedName("WeeklyName")
    @Expose
    private String weeklyName;
    @SerializedName("weeklydropdrownlistselect")
    @Expose
    private String weeklydropdrownlistselect;
    @SerializedName("Monthly")
    @Expose
    private String monthly;
    /**
     * Written under lowercase "day" although the field is Day. The constructor's boolean day
     * parameter lands here, not in Daytxtday or daymonth.
     */
    @SerializedName("day")
    @Expose
    private boolean Day;
    @SerializedName("Daytxtday")
    @Expose
    private String Daytxtday;
    @SerializedName("daymonth")
    @Expose
    private String daymonth;
    @SerializedName("the")
    @Expose
    private boolean the;
    @SerializedName("ddlthemonth")
    @Expose
    private String ddlthemonth;
    @SerializedName("ddltheday")
    @Expose
    private String ddltheday;
    @SerializedName("themonth")
    @Expose
    private String themonth;
    /**
     * Primitive like the other flags, so an absent "Modify" reads as false.
     */
    @SerializedName("Modify")
    @Expose
    private boolean Modify;

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    @SerializedName("pattern")
    @Expose
    private String pattern;

    /**
     * The constructor never sets ModifyReason, so this returns null until setModifyReason runs.
     */
    public String getModifyReason() {
        return ModifyReason;
    }

    public void setModifyReason(String modifyReason) {
        ModifyReason = modifyReason;
    }

    // The last parameter is accepted but not stored.
    public RecurringConfirmationModel(String UserName, int BuildingId, String MFloor, String SpaceName, String DeskExt, String StartDatetime, String EndDatetime,
                                      String daily, String pattern, boolean dailycheck, String weekly, String weeklyValue, String weeklyName,
                                      String weeklydropdrownlistselect, String monthly, boolean day, String daytxtday, String daymonth, boolean the,
                                      String ddlthemonth, String ddltheday, String themonth, boolean Modify, String Recordno, String ReservationNote,
                                      String Rmodel,String extra){
        // Arguments are copied field by field in parameter order. With twenty-odd String
        // parameters, swapping two of them, such as weeklyValue and weeklyName, still compiles and
        // stores each value in the other's field, so callers must keep the exact order.
        this.UserName = UserName;
        this.BuildingId = BuildingId;
        this.MFloor = MFloor;
        this.SpaceName = SpaceName;
        // DeskExt is a String in this class and is declared further down.
        this.DeskExt = DeskExt;
        this.StartDatetime = StartDatetime;
        this.EndDatetime = EndDatetime;
        this.daily = daily;
        this.pattern = pattern;
        this.dailycheck = dailycheck;
        this.weekly = weekly;
        this.weeklyValue = weeklyValue;
        this.weeklyName = weeklyName;
        this.weeklydropdrownlistselect = weeklydropdrownlistselect;
        this.monthly = monthly;
        // The day and daytxtday parameters go to Day and Daytxtday, whose JSON keys are "day" and
        // "Daytxtday".
        this.Day = day;
        this.Daytxtday = daytxtday;
        this.daymonth = daymonth;
        this.the = the;
        this.ddlthemonth = ddlthemonth;
        this.ddltheday = ddltheday;
        this.themonth = themonth;
        this.Modify = Modify;
        this.Recordno = Recordno;
        this.ReservationNote = ReservationNote;
        this.Rmodel=Rmodel;

    }
    /**
     * Filled from the constructor's Recordno argument and serialized as "Recordno".
     */
    @SerializedName("Recordno")
    @Expose
    private String Recordno;

    @SerializedName("ModifyReason")
    @Expose
    private String ModifyReason;

    public String getSiteName() {
        return SiteName;
    }

    public void setSiteName(String siteName) {
        SiteName = siteName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getBuildingId() {
        return BuildingId;
    }

    public void setBuildingId(int buildingId) {
        BuildingId = buildingId;
    }

    public String getMFloor() {
        return MFloor;
    }

    public void setMFloor(String MFloor) {
        this.MFloor = MFloor;
    }

    public String getSpaceName() {
        return SpaceName;
    }

    public void setSpaceName(String spaceName) {
        SpaceName = spaceName;
    }

    public String getStartDatetime() {
        return StartDatetime;
    }

    public void setStartDatetime(String startDatetime) {
        StartDatetime = startDatetime;
    }

    public String getEndDatetime() {
        return EndDatetime;
    }

    public void setEndDatetime(String endDatetime) {
        EndDatetime = endDatetime;
    }

    /**
     * Returns the flag given as the constructor's Modify argument or through setModify; it is
     * false by default.
     */
    public boolean isModify() {
        return Modify;
    }

    public void setModify(boolean modify) {
        Modify = modify;
    }

    public String getRecordno() {
        return Recordno;
    }

    public void setRecordno(String recordno) {
        Recordno = recordno;
    }

    public String getDaily() {
        return daily;
    }

    public void setDaily(String daily) {
        this.daily = daily;
    }

    public boolean isDailycheck() {
        return dailycheck;
    }

    public void setDailycheck(boolean dailycheck) {
        this.dailycheck = dailycheck;
    }

    public String getWeekly() {
        return weekly;
    }

    public void setWeekly(String weekly) {
        this.weekly = weekly;
    }

    public String getWeeklyValue() {
        return weeklyValue;
    }

    public void setWeeklyValue(String weeklyValue) {
        this.weeklyValue = weeklyValue;
    }

    public String getWeeklyName() {
        return weeklyName;
    }

    public void setWeeklyName(String weeklyName) {
        this.weeklyName = weeklyName;
    }

    public String getWeeklydropdrownlistselect() {
        return weeklydropdrownlistselect;
    }

    public void setWeeklydropdrownlistselect(String weeklydropdrownlistselect) {
        this.weeklydropdrownlistselect = weeklydropdrownlistselect;
    }

    public String getMonthly() {
        return monthly;
    }

    public void setMonthly(String monthly) {
        this.monthly = monthly;
    }

    /**
     * Reads Day, the flag serialized under "day".
     */
    public boolean isDay() {
        return Day;
    }

    public void setDay(boolean day) {
        Day = day;
    }

    public String getDaytxtday() {
        return Daytxtday;
    }

    public void setDaytxtday(String daytxtday) {
        Daytxtday = daytxtday;
    }

    public String getDaymonth() {
        return daymonth;
    }

    public void setDaymonth(String daymonth) {
        this.daymonth = daymonth;
    }

    /**
     * Reads the flag written under the key "the".
     */
    public boolean isThe() {
        return the;
    }

    public void setThe(boolean the) {
        this.the = the;
    }

    public String getDdlthemonth() {
        return ddlthemonth;
    }

    public void setDdlthemonth(String ddlthemonth) {
        this.ddlthemonth = ddlthemonth;
    }

    public String getDdltheday() {
        return ddltheday;
    }

    public void setDdltheday(String ddltheday) {
        this.ddltheday = ddltheday;
    }

    public String getThemonth() {
        return themonth;
    }

    public void setThemonth(String themonth) {
        this.themonth = themonth;
    }



    /**
     * A String here, whereas RecurringConflectModel reads its "DeskExt" key as an Integer.
     */
    @SerializedName("DeskExt")
    @Expose
    private String DeskExt;
    @SerializedName("ReservationNote")
    @Expose
    private String ReservationNote;

    public String getDeskExt() {
        return DeskExt;
    }

    public void setDeskExt(String deskExt) {
        DeskExt = deskExt;
    }

    public String getReservationNote() {
        return ReservationNote;
    }

    public void setReservationNote(String reservationNote) {
        ReservationNote = reservationNote;
    }

    /**
     * The accessor name differs from the field Rmodel. Gson reads and writes the field directly,
     * so the JSON key stays "Rmodel" whatever these methods are called.
     */
    public String getModel() {
        return Rmodel;
    }

    public void setModel(String model) {
        Rmodel = model;
    }

    @SerializedName("Rmodel")
    @Expose
    private String Rmodel;
}
