/*
 * Holds one reservation entry as Gson reads it from JSON, with each field bound to a key by
 * @SerializedName and exposed through a plain getter and setter. Dates and times arrive under
 * several separate String keys, some combined and some split into date and time parts. The class
 * keeps each as given, without parsing or cross-checking. A few keys are typed Object, Integer or
 * Boolean, which changes what Gson produces for them, and any key the JSON omits leaves its field
 * null.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * With no constructor declared, Gson calls the implicit public one, so all fields start null.
 */
public class AllReservationsModel
{

    /**
     * Notes and Note differ only by a trailing s, and Gson matches keys exactly, so they fill two
     * independent fields; a payload with only one leaves the other null.
     */
    @SerializedName("Notes")
    @Expose
    private String notes;
    @SerializedName("Note")
    @Expose
    private String note;
    @SerializedName("QUserName")
    @Expose
    private String qUserName;
    /**
     * QDoDateTime, QDodate and QDoTime are separate keys stored separately. Nothing derives the
     * split parts from the combined value or checks that they agree, so changing one through its
     * setter leaves the others as they were.
     */
    @SerializedName("QDoDateTime")
    @Expose
    private String qDoDateTime;
    @SerializedName("QEndDateTime")
    @Expose
    private String qEndDateTime;
    @SerializedName("QDodate")
    @Expose
    private String qDodate;
    @SerializedName("QDoTime")
    @Expose
    private String qDoTime;
    /**
     * QEndTime, QEndTime1 and QEndTime2 (declared further down) are three distinct keys. Callers
     * choose which one to read, and each is null when absent.
     */
    @SerializedName("QEndTime")
    @Expose
    private String qEndTime;
    @SerializedName("QEnddate")
    @Expose
    private String qEnddate;
    @SerializedName("QEndTime1")
    @Expose
    private String qEndTime1;
    @SerializedName("SiteName")
    @Expose
    private String siteName;
    @SerializedName("BuildingName")
    @Expose
    private String buildingName;
    @SerializedName("DeskName")
    @Expose
    private String deskName;
    @SerializedName("TyDescription")
    @Expose
    private String tyDescription;
    @SerializedName("MFloor")
    @Expose
    private String mFloor;
    @SerializedName("MDescription")
    @Expose
    private String mDescription;
    @SerializedName("QUserExten")
    @Expose
    private String qUserExten;
    @SerializedName("QRepeatDays")
    @Expose
    private String qRepeatDays;
    @SerializedName("QEndTime2")
    @Expose
    private String qEndTime2;
    @SerializedName("QDeskExten")
    @Expose
    private String qDeskExten;
    @SerializedName("QDeskCircuit")
    @Expose
    private String qDeskCircuit;
    /**
     * Integer, so a fractional JSON value makes Gson's fromJson fail, while a missing key leaves
     * null, and unboxing that null with intValue throws NullPointerException.
     */
    @SerializedName("QRecnum")
    @Expose
    private Integer qRecnum;
    /**
     * Typed Object, as are BuildingID and BuildingName1 below. Gson turns a JSON string into
     * String, a number into Double and an object into a LinkedTreeMap, so a BuildingID sent as 7
     * reads back as Double 7.0, not Integer 7.
     */
    @SerializedName("MDescription1")
    @Expose
    private Object mDescription1;
    @SerializedName("QDeskSite")
    @Expose
    private String qDeskSite;
    @SerializedName("BuildingID")
    @Expose
    private Object buildingID;
    @SerializedName("BuildingName1")
    @Expose
    private Object buildingName1;
    /**
     * UserFullPhoneNumber and UserSiteCode are String here but Object in
     * AllReservationMapViewModel, so the same JSON number 5 becomes "5" here and Double 5.0 there.
     */
    @SerializedName("UserFullPhoneNumber")
    @Expose
    private String userFullPhoneNumber;
    @SerializedName("UserSiteCode")
    @Expose
    private String userSiteCode;
    @SerializedName("QReferenceNumber")
    @Expose
    private String qReferenceNumber;
    /**
     * Boolean, so null is possible as well as true and false.
     * Boolean.TRUE.equals(getQFoundScratch()) avoids the NullPointerException that if
     * (getQFoundScratch()) throws on null.
     */
    @SerializedName("QFoundScratch")
    @Expose
    private Boolean qFoundScratch;
    @SerializedName("QScratchKey")
    @Expose
    private String qScratchKey;

    /**
     * Gson bypasses these accessors and reaches the fields by reflection, so accessor names can
     * change without affecting the JSON keys.
     */
    public String getNotes()
    {
        return notes;
    }

    public void setNotes(String notes)
    {
        this.notes = notes;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public String getQUserName()
    {
        return qUserName;
    }

    public void setQUserName(String qUserName)
    {
        this.qUserName = qUserName;
    }

    public String getQDoDateTime()
    {
        return qDoDateTime;
    }

    public void setQDoDateTime(String qDoDateTime)
    {
        this.qDoDateTime = qDoDateTime;
    }

    public String getQEndDateTime()
    {
        return qEndDateTime;
    }

    public void setQEndDateTime(String qEndDateTime)
    {
        this.qEndDateTime = qEndDateTime;
    }

    public String getQDodate()
    {
        return qDodate;
    }

    public void setQDodate(String qDodate)
    {
        this.qDodate = qDodate;
    }

    public String getQDoTime()
    {
        return qDoTime;
    }

    public void setQDoTime(String qDoTime)
    {
        this.qDoTime = qDoTime;
    }

    public String getQEndTime()
    {
        return qEndTime;
    }

    public void setQEndTime(String qEndTime)
    {
        this.qEndTime = qEndTime;
    }

    public String getQEnddate()
    {
        return qEnddate;
    }

    public void setQEnddate(String qEnddate)
    {
        this.qEnddate = qEnddate;
    }

    public String getQEndTime1()
    {
        return qEndTime1;
    }

    public void setQEndTime1(String qEndTime1)
    {
        this.qEndTime1 = qEndTime1;
    }

    public String getSiteName()
    {
        return siteName;
    }

    public void setSiteName(String siteName)
    {
        this.siteName = siteName;
    }

    public String getBuildingName()
    {
        return buildingName;
    }

    public void setBuildingName(String buildingName)
    {
        this.buildingName = buildingName;
    }

    public String getDeskName()
    {
        return deskName;
    }

    public void setDeskName(String deskName)
    {
        this.deskName = deskName;
    }

    public String getTyDescription()
    {
        return tyDescription;
    }

    public void setTyDescription(String tyDescription)
    {
        this.tyDescription = tyDescription;
    }

    public String getMFloor()
    {
        return mFloor;
    }

    public void setMFloor(String mFloor)
    {
        this.mFloor = mFloor;
    }

    public String getMDescription()
    {
        return mDescription;
    }

    public void setMDescription(String mDescription)
    {
        this.mDescription = mDescription;
    }

    public String getQUserExten()
    {
        return qUserExten;
    }

    public void setQUserExten(String qUserExten)
    {
        this.qUserExten = qUserExten;
    }

    public String getQRepeatDays()
    {
        return qRepeatDays;
    }

    public void setQRepeatDays(String qRepeatDays)
    {
        this.qRepeatDays = qRepeatDays;
    }

    public String getQEndTime2()
    {
        return qEndTime2;
    }

    public void setQEndTime2(String qEndTime2)
    {
        this.qEndTime2 = qEndTime2;
    }

    public String getQDeskExten()
    {
        return qDeskExten;
    }

    public void setQDeskExten(String qDeskExten)
    {
        this.qDeskExten = qDeskExten;
    }

    public String getQDeskCircuit()
    {
        return qDeskCircuit;
    }

    public void setQDeskCircuit(String qDeskCircuit)
    {
        this.qDeskCircuit = qDeskCircuit;
    }

    /**
     * Returns the boxed value. Compare two results with equals, since == is reliable only inside
     * the Integer cache range of -128 to 127, and two separately parsed 200s can compare unequal.
     */
    public Integer getQRecnum()
    {
        return qRecnum;
    }

    public void setQRecnum(Integer qRecnum)
    {
        this.qRecnum = qRecnum;
    }

    public Object getMDescription1()
    {
        return mDescription1;
    }

    public void setMDescription1(Object mDescription1)
    {
        this.mDescription1 = mDescription1;
    }

    public String getQDeskSite()
    {
        return qDeskSite;
    }

    public void setQDeskSite(String qDeskSite)
    {
        this.qDeskSite = qDeskSite;
    }

    /**
     * Returns whatever type Gson chose from the JSON token, so test with instanceof Number or
     * instanceof String before casting.
     */
    public Object getBuildingID()
    {
        return buildingID;
    }

    public void setBuildingID(Object buildingID)
    {
        this.buildingID = buildingID;
    }

    public Object getBuildingName1()
    {
        return buildingName1;
    }

    public void setBuildingName1(Object buildingName1)
    {
        this.buildingName1 = buildingName1;
    }

    public String getUserFullPhoneNumber()
    {
        return userFullPhoneNumber;
    }

    public void setUserFullPhoneNumber(String userFullPhoneNumber)
    {
        this.userFullPhoneNumber = userFullPhoneNumber;
    }

    public String getUserSiteCode()
    {
        return userSiteCode;
    }

    public void setUserSiteCode(String userSiteCode)
    {
        this.userSiteCode = userSiteCode;
    }

    public String getQReferenceNumber()
    {
        return qReferenceNumber;
    }

    public void setQReferenceNumber(String qReferenceNumber)
    {
        this.qReferenceNumber = qReferenceNumber;
    }

    public Boolean getQFoundScratch()
    {
        return qFoundScratch;
    }

    public void setQFoundScratch(Boolean qFoundScratch)
    {
        this.qFoundScratch = qFoundScratch;
    }

    public String getQScratchKey()
    {
        return qScratchKey;
    }

    /**
     * Stores the argument unchanged. Gson writes this field on serialization and drops it when
     * null unless serializeNulls is enabled.
     */
    public void setQScratchKey(String qScratchKey)
    {
        this.qScratchKey = qScratchKey;
    }

}
