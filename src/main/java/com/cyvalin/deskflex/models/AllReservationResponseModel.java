/*
 * Carries one reservation record as Gson maps it: twelve String fields, each bound to a JSON key
 * by @SerializedName, with plain accessors and a full constructor for building a record in code.
 * No field is parsed or checked. The start and end values stay as the text the JSON held, and null
 * marks any absent key.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllReservationResponseModel
{

    @SerializedName("ResUserName")
    @Expose
    private String resUserName;
    @SerializedName("ResDeskName")
    @Expose
    private String resDeskName;
    @SerializedName("ResStartDateTime")
    @Expose
    private String resStartDateTime;
    @SerializedName("ResEndDateTime")
    @Expose
    private String resEndDateTime;
    @SerializedName("ResCancelCause")
    @Expose
    private String resCancelCause;
    @SerializedName("SiteName")
    @Expose
    private String siteName;
    @SerializedName("BuildingName")
    @Expose
    private String buildingName;
    /**
     * ResDeskName and DeskName are separate keys with separate fields; the constructor fills them
     * from separate arguments, and nothing ties them together.
     */
    @SerializedName("DeskName")
    @Expose
    private String deskName;
    @SerializedName("DeskExten")
    @Expose
    private String deskExten;
    @SerializedName("TyDescription")
    @Expose
    private String tyDescription;
    @SerializedName("MFloor")
    @Expose
    private String mFloor;
    @SerializedName("MDescription")
    @Expose
    private String mDescription;


    /**
     * Gson uses this no-argument constructor when it exists, so a deserialized record begins with
     * every field null. Without it, the twelve-argument constructor would be the only one, and
     * Gson would allocate instances without running any constructor.
     */
    public AllReservationResponseModel()
    {
    }

    /**
     * All twelve parameters are String and follow the field order, so swapped arguments still
     * compile. Passing end before start, as in new AllReservationResponseModel(user, desk, end,
     * start, ...), silently stores the end time as ResStartDateTime. Values are assigned
     * unchanged, nulls included.
     */
    public AllReservationResponseModel(String resUserName, String resDeskName, String resStartDateTime, String resEndDateTime,
                                       String resCancelCause, String siteName, String buildingName, String deskName, String deskExten,
                                       String tyDescription, String mFloor, String mDescription)
    {
        this.resUserName = resUserName;
        this.resDeskName = resDeskName;
        this.resStartDateTime = resStartDateTime;
        this.resEndDateTime = resEndDateTime;
        this.resCancelCause = resCancelCause;
        this.siteName = siteName;
        this.buildingName = buildingName;
        this.deskName = deskName;
        this.deskExten = deskExten;
        this.tyDescription = tyDescription;
        this.mFloor = mFloor;
        this.mDescription = mDescription;
    }

    public String getResUserName()
    {
        return resUserName;
    }

    public void setResUserName(String resUserName)
    {
        this.resUserName = resUserName;
    }

    public String getResDeskName()
    {
        return resDeskName;
    }

    public void setResDeskName(String resDeskName)
    {
        this.resDeskName = resDeskName;
    }

    /**
     * Returns the raw ResStartDateTime text. Nothing parses it, so sorting records by this value
     * compares strings, which matches time order only when every value uses one fixed-width
     * format.
     */
    public String getResStartDateTime()
    {
        return resStartDateTime;
    }

    public void setResStartDateTime(String resStartDateTime)
    {
        this.resStartDateTime = resStartDateTime;
    }

    public String getResEndDateTime()
    {
        return resEndDateTime;
    }

    public void setResEndDateTime(String resEndDateTime)
    {
        this.resEndDateTime = resEndDateTime;
    }

    public String getResCancelCause()
    {
        return resCancelCause;
    }

    public void setResCancelCause(String resCancelCause)
    {
        this.resCancelCause = resCancelCause;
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

    public String getDeskExten()
    {
        return deskExten;
    }

    public void setDeskExten(String deskExten)
    {
        this.deskExten = deskExten;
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

}
