/*
 * Holds one user record exchanged as JSON through Gson, with each private field bound to a JSON
 * key by @SerializedName and marked @Expose so it still takes part when Gson is built to skip
 * fields without that annotation. Gson reads and writes the fields directly by reflection, so the
 * getters and setters take no part in parsing. Every field is a boxed or reference type, so any
 * key missing from the JSON, or sent as JSON null, leaves its field null. The class does no
 * checking or conversion of its own.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Field declarations are scattered between the methods, but that has no effect on parsing, because
 * Gson matches incoming JSON to fields by the annotated key name rather than by position.
 */
public class Users {
    /**
     * The key "hide" is lowercase while most keys below begin with a capital; Gson compares keys
     * case-sensitively, so a JSON key spelled "Hide" would leave this field null.
     */
    @SerializedName("hide")
    @Expose
    private String hide;
    
    /**
     * Returns null unless the JSON carried a "TargetLanguages" key or the setter ran, because the
     * 23-argument constructor does not assign this field.
     */
    public String getTargetLanguages() {
        return targetLanguages;
    }

    public void setTargetLanguages(String targetLanguages) {
        this.targetLanguages = targetLanguages;
    }
    
    /**
     * Like lblCheckIn, lblConfirm and targetLanguages, this field has no parameter in the
     * 23-argument constructor, so an object built that way keeps it null until this setter is
     * called.
     */
    public String getLblMyReservation() {
        return lblMyReservation;
    }

    public void setLblMyReservation(String lblMyReservation) {
        this.lblMyReservation = lblMyReservation;
    }

    public String getLblCheckIn() {
        return lblCheckIn;
    }

    public void setLblCheckIn(String lblCheckIn) {
        this.lblCheckIn = lblCheckIn;
    }

    public String getLblConfirm() {
        return lblConfirm;
    }

    public void setLblConfirm(String lblConfirm) {
        this.lblConfirm = lblConfirm;
    }

    /**
     * Gson uses this no-argument constructor to create the object and then sets each field for
     * which the JSON holds a key, so every field left out of the JSON stays null.
     */
    public Users()
    {
        
    }
    /**
     * The three lbl keys are lowercase while "TargetLanguages" starts with a capital; each
     * annotation string must stay exactly as the JSON spells it, whatever the Java field is
     * renamed to.
     */
    @SerializedName("lblMyReservation")
    @Expose
    private String lblMyReservation;
        @SerializedName("lblCheckIn")
    @Expose
    private String lblCheckIn;
        @SerializedName("lblConfirm")
    @Expose
    private String lblConfirm;
        @SerializedName("TargetLanguages")
    @Expose
    private String targetLanguages;
        
    /**
     * Assigns the arguments to fields purely by position; because many neighbouring parameters
     * share the type String or Object, swapping two of them still compiles and silently stores
     * values in the wrong fields. lblMyReservation, lblCheckIn, lblConfirm and targetLanguages are
     * not among the parameters and stay null.
     */
    public Users(String hide, Boolean userInUse, String name, String phone, String status, String reserv, String department, String groupName, String userPassword, Integer userCosTemplateID, String userVisitorDID, String userFullPhoneNumber, String userSiteCode, Integer userID, String userOutMsg1, String userOutPhone, Integer userGroupID, String userAllowedDepartments, Object deskName, Object deskExten, Object deskMapFloor, Object deskSiteCode, Object mDescription) {
        this.hide = hide;
        this.userInUse = userInUse;
        this.name = name;
        this.phone = phone;
        this.status = status;
        this.reserv = reserv;
        this.department = department;
        this.groupName = groupName;
        this.userPassword = userPassword;
        this.userCosTemplateID = userCosTemplateID;
        this.userVisitorDID = userVisitorDID;
        this.userFullPhoneNumber = userFullPhoneNumber;
        this.userSiteCode = userSiteCode;
        this.userID = userID;
        this.userOutMsg1 = userOutMsg1;
        this.userOutPhone = userOutPhone;
        this.userGroupID = userGroupID;
        this.userAllowedDepartments = userAllowedDepartments;
        this.deskName = deskName;
        this.deskExten = deskExten;
        this.deskMapFloor = deskMapFloor;
        this.deskSiteCode = deskSiteCode;
        this.mDescription = mDescription;
    }

    /**
     * 
     * @return
     *     The hide
     */
    public String getHide() {
        // Returns the stored value unchanged, which is null when the JSON had no "hide" key or
        // sent JSON null for it.
        return hide;
    }

    /**
     * 
     * @param hide
     *     The hide
     */
    public void setHide(String hide) {
        this.hide = hide;
    }

    /**
     * Boxed Boolean rather than boolean, so a missing "UserInUse" key reads as null instead of
     * false; assigning the getter's result to a boolean without a null check throws
     * NullPointerException.
     */
    @SerializedName("UserInUse")
    @Expose
    private Boolean userInUse;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Reserv")
    @Expose
    private String reserv;
    @SerializedName("Department")
    @Expose
    private String department;
    @SerializedName("GroupName")
    @Expose
    private String groupName;
    @SerializedName("UserPassword")
    @Expose
    private String userPassword;
    /**
     * Integer fields reject JSON numbers that are not whole or that exceed the int range: Gson
     * ends the parse with an exception instead of rounding, so for example 2.5 here fails the
     * whole object.
     */
    @SerializedName("UserCosTemplateID")
    @Expose
    private Integer userCosTemplateID;
    @SerializedName("UserVisitorDID")
    @Expose
    private String userVisitorDID;
    @SerializedName("UserFullPhoneNumber")
    @Expose
    private String userFullPhoneNumber;
    @SerializedName("UserSiteCode")
    @Expose
    private String userSiteCode;
    /**
     * Integer, not int, so a record without a "UserID" key yields null from getUserID rather than
     * 0; code comparing ids should check for null first.
     */
    @SerializedName("UserID")
    @Expose
    private Integer userID;
    @SerializedName("UserOutMsg1")
    @Expose
    private String userOutMsg1;
    @SerializedName("UserOutPhone")
    @Expose
    private String userOutPhone;
    @SerializedName("UserGroupID")
    @Expose
    private Integer userGroupID;
    /**
     * Kept as one String exactly as the JSON sends it; nothing in this class splits or parses it.
     */
    @SerializedName("UserAllowedDepartments")
    @Expose
    private String userAllowedDepartments;
    /**
     * The five Object-typed fields take whatever Java type Gson picks for the JSON value: a string
     * becomes String, a number becomes Double, true or false becomes Boolean, an object a map and
     * an array a list, so callers must test the type before casting.
     */
    @SerializedName("DeskName")
    @Expose
    private Object deskName;
    @SerializedName("DeskExten")
    @Expose
    private Object deskExten;
    @SerializedName("DeskMapFloor")
    @Expose
    private Object deskMapFloor;
    @SerializedName("DeskSiteCode")
    @Expose
    private Object deskSiteCode;
    @SerializedName("MDescription")
    @Expose
    private Object mDescription;

    /**
     * 
     * @return
     *     The userInUse
     */
    public Boolean getUserInUse() {
        // May return null as well as true or false; see the field for the unboxing rule.
        return userInUse;
    }

    /**
     * 
     * @param userInUse
     *     The UserInUse
     */
    public void setUserInUse(Boolean userInUse) {
        this.userInUse = userInUse;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * 
     * @param phone
     *     The Phone
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The Status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The reserv
     */
    public String getReserv() {
        return reserv;
    }

    /**
     * 
     * @param reserv
     *     The Reserv
     */
    public void setReserv(String reserv) {
        this.reserv = reserv;
    }

    /**
     * 
     * @return
     *     The department
     */
    public String getDepartment() {
        return department;
    }

    /**
     * 
     * @param department
     *     The Department
     */
    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * 
     * @return
     *     The groupName
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * 
     * @param groupName
     *     The GroupName
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * 
     * @return
     *     The userPassword
     */
    public String getUserPassword() {
        // Returns the string exactly as received or set; the class neither hides nor transforms
        // it.
        return userPassword;
    }

    /**
     * 
     * @param userPassword
     *     The UserPassword
     */
    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    /**
     * 
     * @return
     *     The userCosTemplateID
     */
    public Integer getUserCosTemplateID() {
        return userCosTemplateID;
    }

    /**
     * 
     * @param userCosTemplateID
     *     The UserCosTemplateID
     */
    public void setUserCosTemplateID(Integer userCosTemplateID) {
        this.userCosTemplateID = userCosTemplateID;
    }

    /**
     * 
     * @return
     *     The userVisitorDID
     */
    public String getUserVisitorDID() {
        return userVisitorDID;
    }

    /**
     * 
     * @param userVisitorDID
     *     The UserVisitorDID
     */
    public void setUserVisitorDID(String userVisitorDID) {
        this.userVisitorDID = userVisitorDID;
    }

    /**
     * 
     * @return
     *     The userFullPhoneNumber
     */
    public String getUserFullPhoneNumber() {
        return userFullPhoneNumber;
    }

    /**
     * 
     * @param userFullPhoneNumber
     *     The UserFullPhoneNumber
     */
    public void setUserFullPhoneNumber(String userFullPhoneNumber) {
        this.userFullPhoneNumber = userFullPhoneNumber;
    }

    /**
     * 
     * @return
     *     The userSiteCode
     */
    public String getUserSiteCode() {
        return userSiteCode;
    }

    /**
     * 
     * @param userSiteCode
     *     The UserSiteCode
     */
    public void setUserSiteCode(String userSiteCode) {
        this.userSiteCode = userSiteCode;
    }

    /**
     * 
     * @return
     *     The userID
     */
    public Integer getUserID() {
        // Returns null when the key was absent, so comparing ids with == on the boxed values
        // compares references, not numbers.
        return userID;
    }

    /**
     * 
     * @param userID
     *     The UserID
     */
    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    /**
     * 
     * @return
     *     The userOutMsg1
     */
    public String getUserOutMsg1() {
        return userOutMsg1;
    }

    /**
     * 
     * @param userOutMsg1
     *     The UserOutMsg1
     */
    public void setUserOutMsg1(String userOutMsg1) {
        this.userOutMsg1 = userOutMsg1;
    }

    /**
     * 
     * @return
     *     The userOutPhone
     */
    public String getUserOutPhone() {
        return userOutPhone;
    }

    /**
     * 
     * @param userOutPhone
     *     The UserOutPhone
     */
    public void setUserOutPhone(String userOutPhone) {
        this.userOutPhone = userOutPhone;
    }

    /**
     * 
     * @return
     *     The userGroupID
     */
    public Integer getUserGroupID() {
        return userGroupID;
    }

    /**
     * 
     * @param userGroupID
     *     The UserGroupID
     */
    public void setUserGroupID(Integer userGroupID) {
        this.userGroupID = userGroupID;
    }

    /**
     * 
     * @return
     *     The userAllowedDepartments
     */
    public String getUserAllowedDepartments() {
        return userAllowedDepartments;
    }

    /**
     * 
     * @param userAllowedDepartments
     *     The UserAllowedDepartments
     */
    public void setUserAllowedDepartments(String userAllowedDepartments) {
        this.userAllowedDepartments = userAllowedDepartments;
    }

    /**
     * 
     * @return
     *     The deskName
     */
    public Object getDeskName() {
        // Returns the runtime type Gson chose for "DeskName": a JSON number such as 12 comes back
        // as the Double 12.0, which prints as "12.0" if converted to text.
        return deskName;
    }

    /**
     * 
     * @param deskName
     *     The DeskName
     */
    public void setDeskName(Object deskName) {
        this.deskName = deskName;
    }

    /**
     * 
     * @return
     *     The deskExten
     */
    public Object getDeskExten() {
        return deskExten;
    }

    /**
     * 
     * @param deskExten
     *     The DeskExten
     */
    public void setDeskExten(Object deskExten) {
        this.deskExten = deskExten;
    }

    /**
     * 
     * @return
     *     The deskMapFloor
     */
    public Object getDeskMapFloor() {
        return deskMapFloor;
    }

    /**
     * 
     * @param deskMapFloor
     *     The DeskMapFloor
     */
    public void setDeskMapFloor(Object deskMapFloor) {
        this.deskMapFloor = deskMapFloor;
    }

    /**
     * 
     * @return
     *     The deskSiteCode
     */
    public Object getDeskSiteCode() {
        return deskSiteCode;
    }

    /**
     * 
     * @param deskSiteCode
     *     The DeskSiteCode
     */
    public void setDeskSiteCode(Object deskSiteCode) {
        this.deskSiteCode = deskSiteCode;
    }

    /**
     * 
     * @return
     *     The mDescription
     */
    public Object getMDescription() {
        return mDescription;
    }

    /**
     * 
     * @param mDescription
     *     The MDescription
     */
    public void setMDescription(Object mDescription) {
        // Accepts any object; when Gson writes this model back to JSON it serializes the value by
        // its runtime type, so a String, number or map each produce a different JSON shape under
        // "MDescription".
        this.mDescription = mDescription;
    }

}
