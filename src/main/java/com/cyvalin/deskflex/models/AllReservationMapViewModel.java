/*
 * Holds one desk record as Gson maps it from JSON: each @SerializedName key fills the field below
 * it, and the class adds only plain getters and setters. Most values are String, a few are
 * Integer, Double or Boolean, and five are Object, so the declared type decides how Gson reads
 * each key and what a caller must cast or parse. Nothing is computed, validated or shared between
 * instances. Each getter returns what Gson or the matching setter last stored, or null for any key
 * the JSON left out.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies the public no-argument one, which Gson can call
 * before filling fields. Every field therefore starts as null rather than 0 or false, and stays
 * null for keys the JSON lacks.
 */
public class AllReservationMapViewModel
{

    @SerializedName("QDeskExten")
    @Expose
    private String qDeskExten;
    @SerializedName("QUserExten")
    @Expose
    private String qUserExten;
    @SerializedName("QUserName")
    @Expose
    private String qUserName;
    /**
     * DeskName and DeskName1 are distinct keys held in distinct fields. Nothing here copies one
     * into the other, so either can be set while the other is null.
     */
    @SerializedName("DeskName")
    @Expose
    private String deskName;
    @SerializedName("DeskMapLocation")
    @Expose
    private String deskMapLocation;
    @SerializedName("DeskMapFloor")
    @Expose
    private String deskMapFloor;
    @SerializedName("MFloor")
    @Expose
    private String mFloor;
    @SerializedName("DeskMapQuadrant")
    @Expose
    private String deskMapQuadrant;
    /**
     * These four values are kept as String. Gson also accepts a bare JSON number into a String
     * field, so 12 and "12" both read back as "12", while 12.5 reads back as "12.5" and would make
     * Integer.parseInt throw, so each caller decides how to parse.
     */
    @SerializedName("DeskXquadmap")
    @Expose
    private String deskXquadmap;
    @SerializedName("DeskYquadmap")
    @Expose
    private String deskYquadmap;
    @SerializedName("DeskXfloormap")
    @Expose
    private String deskXfloormap;
    @SerializedName("DeskYfloormap")
    @Expose
    private String deskYfloormap;
    /**
     * The keys ending in 1 (DeskMapFloor1, DeskName1, DeskMapQuadrant1 and the four values after
     * DeskHost) share a base name with earlier keys. Each still has its own field, and the class
     * never reconciles the pairs.
     */
    @SerializedName("DeskMapFloor1")
    @Expose
    private String deskMapFloor1;
    @SerializedName("DeskGroupCode")
    @Expose
    private String deskGroupCode;
    @SerializedName("DeskSiteCode")
    @Expose
    private String deskSiteCode;
    @SerializedName("DeskName1")
    @Expose
    private String deskName1;
    @SerializedName("DeskExten")
    @Expose
    private String deskExten;
    @SerializedName("DeskCircuit")
    @Expose
    private String deskCircuit;
    /**
     * Boolean rather than boolean, so there are three states: true, false, or null when the key is
     * absent or JSON null.
     */
    @SerializedName("DeskInUse")
    @Expose
    private Boolean deskInUse;
    @SerializedName("DeskConfUser")
    @Expose
    private String deskConfUser;
    @SerializedName("DeskInUseExtn")
    @Expose
    private String deskInUseExtn;
    @SerializedName("DeskHost")
    @Expose
    private String deskHost;
    @SerializedName("DeskMapQuadrant1")
    @Expose
    private String deskMapQuadrant1;
    @SerializedName("DeskXquadmap1")
    @Expose
    private String deskXquadmap1;
    @SerializedName("DeskYquadmap1")
    @Expose
    private String deskYquadmap1;
    @SerializedName("DeskXfloormap1")
    @Expose
    private String deskXfloormap1;
    @SerializedName("DeskYfloormap1")
    @Expose
    private String deskYfloormap1;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON token: a string becomes
     * String, a number becomes Double, true or false becomes Boolean, an object becomes a
     * LinkedTreeMap, an array becomes an ArrayList, and null stays null. A value sent as 1234
     * therefore reads back as Double 1234.0, whose toString is "1234.0", and casting it to String
     * throws ClassCastException.
     */
    @SerializedName("DeskPermResrvUserExten")
    @Expose
    private Object deskPermResrvUserExten;
    /**
     * UserSiteCode is Object here but String in AllReservationsModel, so the same JSON value is
     * read differently by the two classes: a number 5 becomes Double 5.0 here and "5" there.
     */
    @SerializedName("UserSiteCode")
    @Expose
    private Object userSiteCode;
    @SerializedName("UserName")
    @Expose
    private Object userName;
    @SerializedName("UserExten")
    @Expose
    private Object userExten;
    /**
     * Gson reads Integer fields with JsonReader.nextInt, which also accepts a quoted "5". A
     * fractional value such as 1.5, or one beyond int range, makes the whole fromJson call fail
     * with a JsonSyntaxException.
     */
    @SerializedName("TySpaceTypeID")
    @Expose
    private Integer tySpaceTypeID;
    @SerializedName("TyDescription")
    @Expose
    private String tyDescription;
    @SerializedName("TyAssign")
    @Expose
    private String tyAssign;
    @SerializedName("UserFullPhoneNumber")
    @Expose
    private Object userFullPhoneNumber;
    /**
     * Rates are stored as Double, so a decimal amount such as 0.1 holds the nearest binary value,
     * and sums or == comparisons of rates can differ in the last digits.
     */
    @SerializedName("TyHourlyRate")
    @Expose
    private Double tyHourlyRate;
    @SerializedName("TyWeeklyRate")
    @Expose
    private Double tyWeeklyRate;
    @SerializedName("DeskID")
    @Expose
    private Integer deskID;
    /**
     * Null here means the key was missing, which is distinct from an explicit 0; unboxing with
     * intValue or arithmetic throws NullPointerException in the null case.
     */
    @SerializedName("TyResrvBufferMinutes")
    @Expose
    private Integer tyResrvBufferMinutes;
    @SerializedName("DeskImage")
    @Expose
    private String deskImage;
    @SerializedName("MDescription")
    @Expose
    private String mDescription;
    @SerializedName("MBuildingID")
    @Expose
    private Integer mBuildingID;
    @SerializedName("DeskCapacity")
    @Expose
    private Integer deskCapacity;
    @SerializedName("DeskDepartmentID")
    @Expose
    private Integer deskDepartmentID;

    public String getQDeskExten()
    {
        return qDeskExten;
    }

    /**
     * Setters store the argument as given, with no null check, trimming or format check. Gson
     * writes that value on serialization, and omits null fields unless the Gson instance uses
     * serializeNulls.
     */
    public void setQDeskExten(String qDeskExten)
    {
        this.qDeskExten = qDeskExten;
    }

    public String getQUserExten()
    {
        return qUserExten;
    }

    public void setQUserExten(String qUserExten)
    {
        this.qUserExten = qUserExten;
    }

    public String getQUserName()
    {
        return qUserName;
    }

    public void setQUserName(String qUserName)
    {
        this.qUserName = qUserName;
    }

    public String getDeskName()
    {
        return deskName;
    }

    public void setDeskName(String deskName)
    {
        this.deskName = deskName;
    }

    public String getDeskMapLocation()
    {
        return deskMapLocation;
    }

    public void setDeskMapLocation(String deskMapLocation)
    {
        this.deskMapLocation = deskMapLocation;
    }

    public String getDeskMapFloor()
    {
        return deskMapFloor;
    }

    public void setDeskMapFloor(String deskMapFloor)
    {
        this.deskMapFloor = deskMapFloor;
    }

    public String getMFloor()
    {
        return mFloor;
    }

    public void setMFloor(String mFloor)
    {
        this.mFloor = mFloor;
    }

    public String getDeskMapQuadrant()
    {
        return deskMapQuadrant;
    }

    public void setDeskMapQuadrant(String deskMapQuadrant)
    {
        this.deskMapQuadrant = deskMapQuadrant;
    }

    public String getDeskXquadmap()
    {
        return deskXquadmap;
    }

    public void setDeskXquadmap(String deskXquadmap)
    {
        this.deskXquadmap = deskXquadmap;
    }

    public String getDeskYquadmap()
    {
        return deskYquadmap;
    }

    public void setDeskYquadmap(String deskYquadmap)
    {
        this.deskYquadmap = deskYquadmap;
    }

    public String getDeskXfloormap()
    {
        return deskXfloormap;
    }

    public void setDeskXfloormap(String deskXfloormap)
    {
        this.deskXfloormap = deskXfloormap;
    }

    public String getDeskYfloormap()
    {
        return deskYfloormap;
    }

    public void setDeskYfloormap(String deskYfloormap)
    {
        this.deskYfloormap = deskYfloormap;
    }

    public String getDeskMapFloor1()
    {
        return deskMapFloor1;
    }

    public void setDeskMapFloor1(String deskMapFloor1)
    {
        this.deskMapFloor1 = deskMapFloor1;
    }

    public String getDeskGroupCode()
    {
        return deskGroupCode;
    }

    public void setDeskGroupCode(String deskGroupCode)
    {
        this.deskGroupCode = deskGroupCode;
    }

    public String getDeskSiteCode()
    {
        return deskSiteCode;
    }

    public void setDeskSiteCode(String deskSiteCode)
    {
        this.deskSiteCode = deskSiteCode;
    }

    public String getDeskName1()
    {
        return deskName1;
    }

    public void setDeskName1(String deskName1)
    {
        this.deskName1 = deskName1;
    }

    public String getDeskExten()
    {
        return deskExten;
    }

    public void setDeskExten(String deskExten)
    {
        this.deskExten = deskExten;
    }

    public String getDeskCircuit()
    {
        return deskCircuit;
    }

    public void setDeskCircuit(String deskCircuit)
    {
        this.deskCircuit = deskCircuit;
    }

    /**
     * Returns the boxed value, so if (getDeskInUse()) throws NullPointerException when the JSON
     * had no DeskInUse, while Boolean.TRUE.equals(getDeskInUse()) treats null as false.
     */
    public Boolean getDeskInUse()
    {
        return deskInUse;
    }

    public void setDeskInUse(Boolean deskInUse)
    {
        this.deskInUse = deskInUse;
    }

    public String getDeskConfUser()
    {
        return deskConfUser;
    }

    public void setDeskConfUser(String deskConfUser)
    {
        this.deskConfUser = deskConfUser;
    }

    public String getDeskInUseExtn()
    {
        return deskInUseExtn;
    }

    public void setDeskInUseExtn(String deskInUseExtn)
    {
        this.deskInUseExtn = deskInUseExtn;
    }

    public String getDeskHost()
    {
        return deskHost;
    }

    public void setDeskHost(String deskHost)
    {
        this.deskHost = deskHost;
    }

    public String getDeskMapQuadrant1()
    {
        return deskMapQuadrant1;
    }

    public void setDeskMapQuadrant1(String deskMapQuadrant1)
    {
        this.deskMapQuadrant1 = deskMapQuadrant1;
    }

    public String getDeskXquadmap1()
    {
        return deskXquadmap1;
    }

    public void setDeskXquadmap1(String deskXquadmap1)
    {
        this.deskXquadmap1 = deskXquadmap1;
    }

    public String getDeskYquadmap1()
    {
        return deskYquadmap1;
    }

    public void setDeskYquadmap1(String deskYquadmap1)
    {
        this.deskYquadmap1 = deskYquadmap1;
    }

    public String getDeskXfloormap1()
    {
        return deskXfloormap1;
    }

    public void setDeskXfloormap1(String deskXfloormap1)
    {
        this.deskXfloormap1 = deskXfloormap1;
    }

    public String getDeskYfloormap1()
    {
        return deskYfloormap1;
    }

    public void setDeskYfloormap1(String deskYfloormap1)
    {
        this.deskYfloormap1 = deskYfloormap1;
    }

    /**
     * Returns whatever runtime type Gson chose for this key, as listed at the field, so test with
     * instanceof before casting.
     */
    public Object getDeskPermResrvUserExten()
    {
        return deskPermResrvUserExten;
    }

    public void setDeskPermResrvUserExten(Object deskPermResrvUserExten)
    {
        this.deskPermResrvUserExten = deskPermResrvUserExten;
    }

    public Object getUserSiteCode()
    {
        return userSiteCode;
    }

    public void setUserSiteCode(Object userSiteCode)
    {
        this.userSiteCode = userSiteCode;
    }

    public Object getUserName()
    {
        return userName;
    }

    public void setUserName(Object userName)
    {
        this.userName = userName;
    }

    public Object getUserExten()
    {
        return userExten;
    }

    public void setUserExten(Object userExten)
    {
        this.userExten = userExten;
    }

    public Integer getTySpaceTypeID()
    {
        return tySpaceTypeID;
    }

    public void setTySpaceTypeID(Integer tySpaceTypeID)
    {
        this.tySpaceTypeID = tySpaceTypeID;
    }

    public String getTyDescription()
    {
        return tyDescription;
    }

    public void setTyDescription(String tyDescription)
    {
        this.tyDescription = tyDescription;
    }

    public String getTyAssign()
    {
        return tyAssign;
    }

    public void setTyAssign(String tyAssign)
    {
        this.tyAssign = tyAssign;
    }

    public Object getUserFullPhoneNumber()
    {
        return userFullPhoneNumber;
    }

    public void setUserFullPhoneNumber(Object userFullPhoneNumber)
    {
        this.userFullPhoneNumber = userFullPhoneNumber;
    }

    public Double getTyHourlyRate()
    {
        return tyHourlyRate;
    }

    public void setTyHourlyRate(Double tyHourlyRate)
    {
        this.tyHourlyRate = tyHourlyRate;
    }

    public Double getTyWeeklyRate()
    {
        return tyWeeklyRate;
    }

    public void setTyWeeklyRate(Double tyWeeklyRate)
    {
        this.tyWeeklyRate = tyWeeklyRate;
    }

    /**
     * Compare two IDs with equals. == on Integer compares references and is reliable only inside
     * the Integer cache range of -128 to 127, so two separately parsed 500s can compare unequal.
     */
    public Integer getDeskID()
    {
        return deskID;
    }

    public void setDeskID(Integer deskID)
    {
        this.deskID = deskID;
    }

    public Integer getTyResrvBufferMinutes()
    {
        return tyResrvBufferMinutes;
    }

    public void setTyResrvBufferMinutes(Integer tyResrvBufferMinutes)
    {
        this.tyResrvBufferMinutes = tyResrvBufferMinutes;
    }

    public String getDeskImage()
    {
        return deskImage;
    }

    public void setDeskImage(String deskImage)
    {
        this.deskImage = deskImage;
    }

    public String getMDescription()
    {
        return mDescription;
    }

    public void setMDescription(String mDescription)
    {
        this.mDescription = mDescription;
    }

    public Integer getMBuildingID()
    {
        return mBuildingID;
    }

    public void setMBuildingID(Integer mBuildingID)
    {
        this.mBuildingID = mBuildingID;
    }

    public Integer getDeskCapacity()
    {
        return deskCapacity;
    }

    public void setDeskCapacity(Integer deskCapacity)
    {
        this.deskCapacity = deskCapacity;
    }

    public Integer getDeskDepartmentID()
    {
        return deskDepartmentID;
    }

    public void setDeskDepartmentID(Integer deskDepartmentID)
    {
        this.deskDepartmentID = deskDepartmentID;
    }

}
