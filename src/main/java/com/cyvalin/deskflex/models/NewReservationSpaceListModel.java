/*
 * Holds one desk or space record exchanged as JSON through Gson. @SerializedName binds each field
 * to its JSON key, and @Expose keeps the field when Gson is built to handle only exposed fields.
 * Gson fills instances through the no-argument constructor and the field annotations. Code that
 * builds records by hand can use the long constructor, which sets every field except QUserName.
 * Accessors are plain reads and writes with no validation, so any value, including null, passes
 * straight through. Dates, map coordinates and several flag-like values stay as raw strings, and
 * nothing here parses or checks them.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewReservationSpaceListModel {

    /**
     * QUserName is the one field the long constructor never sets. A hand-built instance therefore
     * returns null here until setQUserName is called, while Gson fills it from the QUserName key.
     */
    public String getQUserName() {
        return QUserName;
    }

    public void setQUserName(String QUserName) {
        this.QUserName = QUserName;
    }

    /**
     * Gson can use this constructor when it deserializes. Boxed fields whose keys are missing from
     * the JSON then stay null, and the primitive deskInUse stays 0.
     */
    public NewReservationSpaceListModel() {
    }

    /**
     * Parameters follow field declaration order, leaving out QUserName and putting sanitizeDesk
     * last. Many neighbouring parameters share the String or Integer type, so swapping
     * deskXfloormap and deskYfloormap still compiles and stores each value in the other's field.
     * deskInUse is the only primitive parameter, so it alone cannot receive null.
     */
    public NewReservationSpaceListModel(Boolean collaborative, Integer colla, Integer deskCollaborativeType, String deskMapFloor, String deskGroupCode, String deskSiteCode, String deskName, String deskExten, String deskCircuit, String deskUse, int deskInUse, String deskConfUser, String deskInUseExtn, String deskHost, String deskMapQuadrant, String deskXquadmap, String deskYquadmap, String deskXfloormap, String deskYfloormap, String deskPermResrvUserExten, String userSiteCode, String userName, String userExten, Integer tySpaceTypeID, String tyDescription, String tyAssign, String userFullPhoneNumber, Double tyHourlyRate, Double tyWeeklyRate, Integer deskID, Integer tyResrvBufferMinutes, String deskImage, Boolean socialDistance, Boolean socialFeatureOnOff, String mDescription, Integer mBuildingID, Integer deskCapacity, Integer deskDepartmentID, Boolean deskOnHold, String reserved, String startDate, String endDate, String deskONDynamic ,String sanitizeDesk ) {

        // Each argument is stored exactly as passed, with no trimming, range check or null check.
        this.collaborative = collaborative;
        this.colla = colla;
        this.deskCollaborativeType = deskCollaborativeType;
        this.deskMapFloor = deskMapFloor;
        this.deskGroupCode = deskGroupCode;
        this.deskSiteCode = deskSiteCode;
        this.deskName = deskName;
        this.deskExten = deskExten;
        this.deskCircuit = deskCircuit;
        this.deskUse = deskUse;
        this.deskInUse = deskInUse;
        this.deskConfUser = deskConfUser;
        this.deskInUseExtn = deskInUseExtn;
        this.deskHost = deskHost;
        this.deskMapQuadrant = deskMapQuadrant;
        this.deskXquadmap = deskXquadmap;
        this.deskYquadmap = deskYquadmap;
        this.deskXfloormap = deskXfloormap;
        this.deskYfloormap = deskYfloormap;
        this.deskPermResrvUserExten = deskPermResrvUserExten;
        this.userSiteCode = userSiteCode;
        this.userName = userName;
        this.userExten = userExten;
        this.tySpaceTypeID = tySpaceTypeID;
        this.tyDescription = tyDescription;
        this.tyAssign = tyAssign;
        this.userFullPhoneNumber = userFullPhoneNumber;
        this.tyHourlyRate = tyHourlyRate;
        this.tyWeeklyRate = tyWeeklyRate;
        this.deskID = deskID;
        this.tyResrvBufferMinutes = tyResrvBufferMinutes;
        this.deskImage = deskImage;
        this.socialDistance = socialDistance;
        this.socialFeatureOnOff = socialFeatureOnOff;
        this.mDescription = mDescription;
        this.mBuildingID = mBuildingID;
        this.deskCapacity = deskCapacity;
        this.deskDepartmentID = deskDepartmentID;
        this.deskOnHold = deskOnHold;
        this.reserved = reserved;
        this.startDate = startDate;
        this.endDate = endDate;
        this.deskONDynamic = deskONDynamic;
        this.sanitizeDesk = sanitizeDesk;
    }

    @SerializedName("QUserName")
    @Expose
    private String QUserName ;
    @SerializedName("Collaborative")
    @Expose
    private Boolean collaborative;
    /**
     * This key is all lower-case, unlike its neighbours. Gson matches keys case-sensitively, so
     * JSON that sends "Colla" leaves this field null.
     */
    @SerializedName("colla")
    @Expose
    private Integer colla;
    @SerializedName("DeskCollaborativeType")
    @Expose
    private Integer deskCollaborativeType;
    @SerializedName("DeskMapFloor")
    @Expose
    private String deskMapFloor;
    @SerializedName("DeskGroupCode")
    @Expose
    private String deskGroupCode;
    @SerializedName("DeskSiteCode")
    @Expose
    private String deskSiteCode;
    @SerializedName("DeskName")
    @Expose
    private String deskName;
    @SerializedName("DeskExten")
    @Expose
    private String deskExten;
    @SerializedName("DeskCircuit")
    @Expose
    private String deskCircuit;
    @SerializedName("DeskUse")
    @Expose
    private String deskUse;
    /**
     * This field is a primitive int. A missing key leaves 0, and a JSON null is skipped, which
     * also leaves 0. A JSON true or false under this key makes Gson throw because it expects a
     * number. QRDateModel maps the same DeskInUse key to a Boolean, so one payload value cannot
     * fill both.
     */
    @SerializedName("DeskInUse")
    @Expose
    private int deskInUse;
    @SerializedName("DeskConfUser")
    @Expose
    private String deskConfUser;
    @SerializedName("DeskInUseExtn")
    @Expose
    private String deskInUseExtn;
    @SerializedName("DeskHost")
    @Expose
    private String deskHost;
    @SerializedName("DeskMapQuadrant")
    @Expose
    private String deskMapQuadrant;
    /**
     * Quadrant and floor-map coordinates arrive as strings. Callers must parse them to numbers
     * themselves, and a blank or non-numeric value reaches them unchanged.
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
    @SerializedName("DeskPermResrvUserExten")
    @Expose
    private String deskPermResrvUserExten;
    @SerializedName("UserSiteCode")
    @Expose
    private String userSiteCode;
    @SerializedName("UserName")
    @Expose
    private String userName;

    @SerializedName("UserExten")
    @Expose
    private String userExten;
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
    private String userFullPhoneNumber;
    /**
     * Rates are Double, so fractional amounts such as 12.5 keep their decimals. A missing key
     * gives null, which throws NullPointerException if unboxed into a double.
     */
    @SerializedName("TyHourlyRate")
    @Expose
    private Double tyHourlyRate;
    @SerializedName("TyWeeklyRate")
    @Expose
    private Double tyWeeklyRate;
    /**
     * A missing DeskID key leaves null, and unboxing getDeskID() into an int then throws
     * NullPointerException. Compare two IDs with equals rather than ==, because == on Integer
     * gives false for equal values outside the cached range of -128 to 127, such as two boxed
     * 500s.
     */
    @SerializedName("DeskID")
    @Expose
    private Integer deskID;
    @SerializedName("TyResrvBufferMinutes")
    @Expose
    private Integer tyResrvBufferMinutes;
    @SerializedName("DeskImage")
    @Expose
    private String deskImage;
    /**
     * Boolean rather than boolean, so there are three states: true, false, or null when the key is
     * absent. Writing if (getSocialDistance()) throws NullPointerException on null.
     */
    @SerializedName("SocialDistance")
    @Expose
    private Boolean socialDistance;
    @SerializedName("SocialFeatureOnOff")
    @Expose
    private Boolean socialFeatureOnOff;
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
    @SerializedName("DeskOnHold")
    @Expose
    private Boolean deskOnHold;
    /**
     * Reserved, StartDate and EndDate are kept as text in whatever format the JSON uses. No date
     * parsing happens here, and no check that the start comes before the end.
     */
    @SerializedName("Reserved")
    @Expose
    private String reserved;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    /**
     * This value is held as a String rather than a Boolean, so comparisons must match its exact
     * text, including case.
     */
    @SerializedName("DeskONDynamic")
    @Expose
    private String deskONDynamic;

    /**
     * SanitizeDesk is declared after the other fields but binds through its own key just the same.
     * Declaration position has no effect on Gson mapping. It is the last constructor parameter.
     */
    public String getSanitizeDesk() {
        return sanitizeDesk;
    }

    public void setSanitizeDesk(String sanitizeDesk) {
        this.sanitizeDesk = sanitizeDesk;
    }

    @SerializedName("SanitizeDesk")
    @Expose
    private String sanitizeDesk;


    public Boolean getCollaborative() {
        return collaborative;
    }

    /**
     * Setters assign directly, so passing null clears a value that Gson or the constructor set
     * earlier.
     */
    public void setCollaborative(Boolean collaborative) {
        this.collaborative = collaborative;
    }

    public Integer getColla() {
        return colla;
    }

    public void setColla(Integer colla) {
        this.colla = colla;
    }

    public Integer getDeskCollaborativeType() {
        return deskCollaborativeType;
    }

    public void setDeskCollaborativeType(Integer deskCollaborativeType) {
        this.deskCollaborativeType = deskCollaborativeType;
    }

    public String getDeskMapFloor() {
        return deskMapFloor;
    }

    public void setDeskMapFloor(String deskMapFloor) {
        this.deskMapFloor = deskMapFloor;
    }

    public String getDeskGroupCode() {
        return deskGroupCode;
    }

    public void setDeskGroupCode(String deskGroupCode) {
        this.deskGroupCode = deskGroupCode;
    }

    public String getDeskSiteCode() {
        return deskSiteCode;
    }

    public void setDeskSiteCode(String deskSiteCode) {
        this.deskSiteCode = deskSiteCode;
    }

    public String getDeskName() {
        return deskName;
    }

    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }

    public String getDeskExten() {
        return deskExten;
    }

    public void setDeskExten(String deskExten) {
        this.deskExten = deskExten;
    }

    public String getDeskCircuit() {
        return deskCircuit;
    }

    public void setDeskCircuit(String deskCircuit) {
        this.deskCircuit = deskCircuit;
    }

    public String getDeskUse() {
        return deskUse;
    }

    public void setDeskUse(String deskUse) {
        this.deskUse = deskUse;
    }

    /**
     * Returns 0 both when the value was never set and when 0 was sent, with no way to tell the two
     * apart.
     */
    public int getDeskInUse() {
        return deskInUse;
    }

    public void setDeskInUse(int deskInUse) {
        this.deskInUse = deskInUse;
    }

    public String getDeskConfUser() {
        return deskConfUser;
    }

    public void setDeskConfUser(String deskConfUser) {
        this.deskConfUser = deskConfUser;
    }

    public String getDeskInUseExtn() {
        return deskInUseExtn;
    }

    public void setDeskInUseExtn(String deskInUseExtn) {
        this.deskInUseExtn = deskInUseExtn;
    }

    public String getDeskHost() {
        return deskHost;
    }

    public void setDeskHost(String deskHost) {
        this.deskHost = deskHost;
    }

    public String getDeskMapQuadrant() {
        return deskMapQuadrant;
    }

    public void setDeskMapQuadrant(String deskMapQuadrant) {
        this.deskMapQuadrant = deskMapQuadrant;
    }

    public String getDeskXquadmap() {
        return deskXquadmap;
    }

    public void setDeskXquadmap(String deskXquadmap) {
        this.deskXquadmap = deskXquadmap;
    }

    public String getDeskYquadmap() {
        return deskYquadmap;
    }

    public void setDeskYquadmap(String deskYquadmap) {
        this.deskYquadmap = deskYquadmap;
    }

    public String getDeskXfloormap() {
        return deskXfloormap;
    }

    public void setDeskXfloormap(String deskXfloormap) {
        this.deskXfloormap = deskXfloormap;
    }

    public String getDeskYfloormap() {
        return deskYfloormap;
    }

    public void setDeskYfloormap(String deskYfloormap) {
        this.deskYfloormap = deskYfloormap;
    }

    public String getDeskPermResrvUserExten() {
        return deskPermResrvUserExten;
    }

    public void setDeskPermResrvUserExten(String deskPermResrvUserExten) {
        this.deskPermResrvUserExten = deskPermResrvUserExten;
    }

    public String getUserSiteCode() {
        return userSiteCode;
    }

    public void setUserSiteCode(String userSiteCode) {
        this.userSiteCode = userSiteCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserExten() {
        return userExten;
    }

    public void setUserExten(String userExten) {
        this.userExten = userExten;
    }

    public Integer getTySpaceTypeID() {
        return tySpaceTypeID;
    }

    public void setTySpaceTypeID(Integer tySpaceTypeID) {
        this.tySpaceTypeID = tySpaceTypeID;
    }

    public String getTyDescription() {
        return tyDescription;
    }

    public void setTyDescription(String tyDescription) {
        this.tyDescription = tyDescription;
    }

    public String getTyAssign() {
        return tyAssign;
    }

    public void setTyAssign(String tyAssign) {
        this.tyAssign = tyAssign;
    }

    public String getUserFullPhoneNumber() {
        return userFullPhoneNumber;
    }

    public void setUserFullPhoneNumber(String userFullPhoneNumber) {
        this.userFullPhoneNumber = userFullPhoneNumber;
    }

    public Double getTyHourlyRate() {
        return tyHourlyRate;
    }

    public void setTyHourlyRate(Double tyHourlyRate) {
        this.tyHourlyRate = tyHourlyRate;
    }

    public Double getTyWeeklyRate() {
        return tyWeeklyRate;
    }

    public void setTyWeeklyRate(Double tyWeeklyRate) {
        this.tyWeeklyRate = tyWeeklyRate;
    }

    public Integer getDeskID() {
        return deskID;
    }

    public void setDeskID(Integer deskID) {
        this.deskID = deskID;
    }

    public Integer getTyResrvBufferMinutes() {
        return tyResrvBufferMinutes;
    }

    public void setTyResrvBufferMinutes(Integer tyResrvBufferMinutes) {
        this.tyResrvBufferMinutes = tyResrvBufferMinutes;
    }

    public String getDeskImage() {
        return deskImage;
    }

    public void setDeskImage(String deskImage) {
        this.deskImage = deskImage;
    }

    public Boolean getSocialDistance() {
        return socialDistance;
    }

    public void setSocialDistance(Boolean socialDistance) {
        this.socialDistance = socialDistance;
    }

    public Boolean getSocialFeatureOnOff() {
        return socialFeatureOnOff;
    }

    public void setSocialFeatureOnOff(Boolean socialFeatureOnOff) {
        this.socialFeatureOnOff = socialFeatureOnOff;
    }

    public String getMDescription() {
        return mDescription;
    }

    public void setMDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public Integer getMBuildingID() {
        return mBuildingID;
    }

    public void setMBuildingID(Integer mBuildingID) {
        this.mBuildingID = mBuildingID;
    }

    public Integer getDeskCapacity() {
        return deskCapacity;
    }

    public void setDeskCapacity(Integer deskCapacity) {
        this.deskCapacity = deskCapacity;
    }

    public Integer getDeskDepartmentID() {
        return deskDepartmentID;
    }

    public void setDeskDepartmentID(Integer deskDepartmentID) {
        this.deskDepartmentID = deskDepartmentID;
    }

    public Boolean getDeskOnHold() {
        return deskOnHold;
    }

    public void setDeskOnHold(Boolean deskOnHold) {
        this.deskOnHold = deskOnHold;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDeskONDynamic() {
        return deskONDynamic;
    }

    public void setDeskONDynamic(String deskONDynamic) {
        this.deskONDynamic = deskONDynamic;
    }
}
