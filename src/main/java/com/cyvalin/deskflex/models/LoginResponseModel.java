/*
 * Turns a login JSON response into plain objects through Gson: the outer class holds one
 * GlobalOption and three lists, and three of the four static nested classes are also Room
 * entities, so instances parsed from the response can be written to the tables languages,
 * dashboard_other and dashboard. Gson fills each field by reflection from its @SerializedName key.
 * Keys are matched exactly and case-sensitively. Every mapped field is a boxed type, a String, a
 * List or an object, so a key that is missing or JSON null reads back as null. Every method only
 * reads or assigns fields, with no copying, defaults or validation, so callers must null-check
 * before unboxing or iterating. GlobalOption is never persisted here; it is only deserialized and
 * then read through its getters.
 */
package com.cyvalin.deskflex.models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level target Gson builds from the response body. It has only the implicit no-argument
 * constructor, so Gson creates it empty and then sets each of the four fields whose key it finds.
 * It is not annotated as a Room entity, so it has no table of its own; only the nested entity
 * classes map to tables.
 */
public class LoginResponseModel
{
  /**
   * Key globalOption starts lower-case, unlike the three list keys, which start upper-case.
   * Because Gson compares keys exactly, a response that sent GlobalOption would leave this field
   * null. It is a single nested object, not a list, and it stays null when the response omits it.
   */
  @Expose
  @SerializedName("globalOption")
  private GlobalOption globalOption;
  /**
   * The explicit null initializer only repeats the default. If Dashboards is missing or JSON null
   * the field stays null, while an empty JSON array gives an empty list. Callers that iterate must
   * therefore test for null first; an empty list needs no special case.
   */
  @Expose
  @SerializedName("Dashboards")
  private List<Dashboard> dashboards = null;
  /**
   * Each element has the same JSON shape as a Dashboards element (ID, Lable_Key, Lable_Value,
   * IsShow) but is parsed into a separate class. That class maps to a different table, so entries
   * from the two keys never share rows even when their IDs are equal.
   */
  @Expose
  @SerializedName("DashboardOthers")
  private List<DashboardOther> dashboardOthers = null;
  /**
   * Elements go into LanguageResponseModel, whose id is not one of its JSON keys. Parsed entries
   * therefore start with a null id, and a row id is only assigned once Room inserts them.
   */
  @Expose
  @SerializedName("Languages")
  private List<LanguageResponseModel> languages = null;

  /**
   * Returns the stored list reference itself, not a copy. Adding or removing elements through the
   * result changes this response object, and the result is null whenever the key was absent from
   * the JSON.
   */
  public List<DashboardOther> getDashboardOthers() {
    return this.dashboardOthers;
  }

  /**
   * Stores the given reference without copying or null-checking. Passing null clears the list, and
   * the caller's list stays shared with this object afterwards, so later edits by the caller are
   * visible here.
   */
  public void setDashboardOthers(List<DashboardOther> dashboardOthers) {
    this.dashboardOthers = dashboardOthers;
  }

  /**
   * Returns the same GlobalOption instance on every call. Changes made through its setters are
   * seen by every later reader holding this response, and the result is null when the globalOption
   * key was missing.
   */
  public GlobalOption getGlobalOption() {
    return this.globalOption;
  }

  /**
   * Swaps the whole settings object at once; no field is merged from the old instance into the new
   * one.
   */
  public void setGlobalOption(GlobalOption globalOption) {
    this.globalOption = globalOption;
  }

  /**
   * Same sharing rule as the other list getters: the live list, or null when the Dashboards key
   * was absent.
   */
  public List<Dashboard> getDashboards() {
    return this.dashboards;
  }

  /**
   * Replaces the list reference; the list passed in is kept as is and is not copied.
   */
  public void setDashboards(List<Dashboard> dashboards) {
    this.dashboards = dashboards;
  }

  /**
   * Returns the live language list or null. A non-empty result holds entries whose id is still
   * null unless Room has supplied it.
   */
  public List<LanguageResponseModel> getLanguages() {
    return this.languages;
  }

  /**
   * Stores the reference as given, including null; nothing here checks the elements or their ids.
   */
  public void setLanguages(List<LanguageResponseModel> languages) {
    this.languages = languages;
  }

  @Entity(tableName = "languages")
  public static class LanguageResponseModel
  {
    @PrimaryKey(autoGenerate = true)
    private Integer id;

    /**
     * Room names the column langKey after the field, while the JSON key is Lang_Key. The two names
     * are independent: renaming the field changes the table column and needs a schema change, but
     * it leaves parsing untouched.
     */
    @Expose
    @SerializedName("Lang_Key")
    private String langKey;

    /**
     * Same split as langKey: JSON key Lang_Text, Room column langText. Null is stored when the key
     * was missing.
     */
    @Expose
    @SerializedName("Lang_Text")
    private String langText;

    /**
     * A nullable Boolean, so the column accepts NULL and getIsShow returns null when IsShow was
     * absent. Writing if (getIsShow()) then throws NullPointerException on auto-unboxing;
     * Boolean.TRUE.equals(getIsShow()) treats a missing value as false.
     */
    @Expose
    @SerializedName("IsShow")
    private Boolean isShow;

    /**
     * Leaves every field null. Room and Gson both start from this constructor and fill fields
     * afterwards, so it must stay public and take no arguments.
     */
    public LanguageResponseModel()
    {
    }

    @Ignore
    public LanguageResponseModel(Integer id, String langKey, String langText, Boolean isShow)
    {
      this.id = id;
      this.langKey = langKey;
      this.langText = langText;
      this.isShow = isShow;
    }

    /**
     * Null for a freshly parsed entry. Room's insert returns the new row id instead of writing it
     * back into the object, so the id only appears here after the row is read from the table or
     * set by hand.
     */
    public Integer getId() {
      return this.id;
    }

    /**
     * Setting a non-null id before insert makes Room use that exact value. Reusing a value that is
     * already in the table collides on the primary key.
     */
    public void setId(Integer id) {
      this.id = id;
    }

    /**
     * Returns the Lang_Key text exactly as received, or null; no trimming or case folding is done.
     */
    public String getLangKey() {
      return this.langKey;
    }

    public void setLangKey(String langKey) {
      this.langKey = langKey;
    }

    /**
     * Returns the Lang_Text value unchanged; null when the key was missing or when a hand-built
     * row passed null.
     */
    public String getLangText() {
      return this.langText;
    }

    public void setLangText(String langText) {
      this.langText = langText;
    }

    /**
     * Can return null, so unboxing it directly into boolean throws.
     */
    public Boolean getIsShow() {
      return this.isShow;
    }

    /**
     * Accepts null, which Room then stores as NULL in the column.
     */
    public void setIsShow(Boolean isShow) {
      this.isShow = isShow;
    }
  }

  /**
   * Room entity for table dashboard_other, keyed by the server's ID rather than a generated one.
   * Inserting an entry whose ID is already stored collides with the existing row, and the insert's
   * OnConflictStrategy decides whether it replaces it, is skipped or fails. Like the other
   * entities it must stay static and keep its public no-argument constructor for Room and Gson.
   */
  @Entity(tableName = "dashboard_other")
  public static class DashboardOther
  {

    /**
     * Serves as both the JSON ID and the primary key. Without autoGenerate, Room stores exactly
     * what the server sent, so two entries both sent with ID 7 cannot be kept as separate rows.
     */
    @PrimaryKey
    @Expose
    @SerializedName("ID")
    private Integer id;

    /**
     * The spelling Lable comes from the JSON key Lable_Key, which Gson needs exactly. Room names
     * the column lableKey after the field.
     */
    @Expose
    @SerializedName("Lable_Key")
    private String lableKey;

    /**
     * Mapped from Lable_Value; the text is stored and returned without change.
     */
    @Expose
    @SerializedName("Lable_Value")
    private String lableValue;

    /**
     * Nullable flag from IsShow. It is exposed through getShow and setShow, whereas Dashboard and
     * LanguageResponseModel use getIsShow and setIsShow, so code that handles all three types has
     * to call each class's own name.
     */
    @Expose
    @SerializedName("IsShow")
    private Boolean isShow;

    /**
     * Empty constructor used by Room and Gson; it leaves all four fields null until they are
     * filled.
     */
    public DashboardOther()
    {
    }

    @Ignore
    public DashboardOther(Integer id, String lableKey, String lableValue, Boolean isShow)
    {
      this.id = id;
      this.lableKey = lableKey;
      this.lableValue = lableValue;
      this.isShow = isShow;
    }

    /**
     * The server-supplied key, or null when ID was absent from the JSON element.
     */
    public Integer getId() {
      return this.id;
    }

    public void setId(Integer id) {
      this.id = id;
    }

    /**
     * Returns the Lable_Key text as received.
     */
    public String getLableKey() {
      return this.lableKey;
    }

    public void setLableKey(String lableKey) {
      this.lableKey = lableKey;
    }

    /**
     * Returns the Lable_Value text as received, or null.
     */
    public String getLableValue() {
      return this.lableValue;
    }

    public void setLableValue(String lableValue) {
      this.lableValue = lableValue;
    }

    /**
     * Returns the boxed flag, which is null when IsShow was absent; test it with
     * Boolean.TRUE.equals rather than unboxing.
     */
    public Boolean getShow() {
      return this.isShow;
    }

    /**
     * Takes the boxed value as given; null clears the flag to an unknown state rather than false.
     */
    public void setShow(Boolean isShow) {
      this.isShow = isShow;
    }
  }

  /**
   * Room entity for table dashboard with the same four fields and JSON keys as DashboardOther. The
   * two classes share no supertype or interface, so code that treats both alike must handle each
   * type separately. A duplicate ID collides on the primary key in the same way.
   */
  @Entity(tableName = "dashboard")
  public static class Dashboard
  {

    /**
     * Server ID used directly as the primary key, with no generation; duplicates across inserts
     * collide rather than adding rows.
     */
    @PrimaryKey
    @Expose
    @SerializedName("ID")
    private Integer id;

    /**
     * Column lableKey, JSON key Lable_Key; the spelling must match the response exactly for Gson
     * to fill it.
     */
    @Expose
    @SerializedName("Lable_Key")
    private String lableKey;

    /**
     * Mapped from Lable_Value and stored unchanged.
     */
    @Expose
    @SerializedName("Lable_Value")
    private String lableValue;

    /**
     * Nullable flag; its accessors are getIsShow and setIsShow here, unlike getShow in
     * DashboardOther.
     */
    @Expose
    @SerializedName("IsShow")
    private Boolean isShow;

    /**
     * Required no-argument constructor; all fields start null.
     */
    public Dashboard()
    {
    }

    /**
     * Ignored by Room; useful for building rows by hand, with the caller responsible for a unique
     * non-null id.
     */
    @Ignore
    public Dashboard(Integer id, String lableKey, String lableValue, Boolean isShow)
    {
      this.id = id;
      this.lableKey = lableKey;
      this.lableValue = lableValue;
      this.isShow = isShow;
    }

    /**
     * Null when ID was missing from the element; Room needs a value here before the row can be
     * inserted as its key.
     */
    public Integer getId() {
      return this.id;
    }

    public void setId(Integer id) {
      this.id = id;
    }

    /**
     * Returns the label key text unchanged.
     */
    public String getLableKey() {
      return this.lableKey;
    }

    public void setLableKey(String lableKey) {
      this.lableKey = lableKey;
    }

    /**
     * Returns the label value text unchanged.
     */
    public String getLableValue() {
      return this.lableValue;
    }

    public void setLableValue(String lableValue) {
      this.lableValue = lableValue;
    }

    /**
     * May return null; auto-unboxing that result throws NullPointerException.
     */
    public Boolean getIsShow() {
      return this.isShow;
    }

    /**
     * Stores the boxed value, including null.
     */
    public void setIsShow(Boolean isShow) {
      this.isShow = isShow;
    }
  }

  public static class GlobalOption
  {

    /**
     * Held as a raw String; any formatter built from it receives exactly the server's text,
     * including null.
     */
    @Expose
    @SerializedName("AppTimeFormat")
    private String appTimeFormat;

    /**
     * Like appTimeFormat, nothing here checks the text, so a formatter built from it has to cope
     * with null or text it cannot use.
     */
    @Expose
    @SerializedName("AppDateFormat")
    private String appDateFormat;

    @Expose
    @SerializedName("IsConfirmedResDel")
    private Boolean IsConfirmedResDel;

    /**
     * Upper-case field name like IsConfirmedResDel; the accessors are getResvNotes and
     * setResvNotes.
     */
    @Expose
    @SerializedName("ResvNotes")
    private Boolean ResvNotes;

    /**
     * The key is spelled GobalID in both the JSON key and the field name. A response that sent
     * GlobalID would leave this null, because Gson matches the key exactly.
     */
    @Expose
    @SerializedName("GobalID")
    private Integer gobalID;

    /**
     * Boolean flags from here through Hoteling_service are read as JSON true or false, and null
     * when the key is missing.
     */
    @Expose
    @SerializedName("Search_Link")
    private Boolean searchLink;

    @Expose
    @SerializedName("Visitor_Link")
    private Boolean visitorLink;

    @Expose
    @SerializedName("Hoteling_service")
    private Boolean hotelingService;

    /**
     * A String among Booleans; the text is returned unchanged.
     */
    @Expose
    @SerializedName("lblConfirm")
    private String lblConfirm;

    /**
     * Nullable Boolean, like every flag in this class; unboxing a missing value throws.
     */
    @Expose
    @SerializedName("UseTime")
    private Boolean useTime;

    /**
     * The key Force_ResevationOnly is spelled so, and the field copies that spelling.
     */
    @Expose
    @SerializedName("Force_ResevationOnly")
    private Boolean forceResevationOnly;

    /**
     * The notes settings span Public_Notes, Mandatory_Notes and Minimum_NoteLength; each one is
     * independent and may be null on its own.
     */
    @Expose
    @SerializedName("Public_Notes")
    private Boolean publicNotes;

    @Expose
    @SerializedName("Mandatory_Notes")
    private Boolean mandatoryNotes;

    /**
     * Integer rather than int, so an absent key yields null. For example, text.length() >=
     * getMinimumNoteLength() throws NullPointerException when the key was missing, so that
     * comparison needs a null check first.
     */
    @Expose
    @SerializedName("Minimum_NoteLength")
    private Integer minimumNoteLength;

    /**
     * The code-related flags from Require_Code through Display_CodeListDescription are separate
     * keys; nothing here enforces any relation between them.
     */
    @Expose
    @SerializedName("Require_Code")
    private Boolean requireCode;

    @Expose
    @SerializedName("Deny_InvalidCode")
    private Boolean denyInvalidCode;

    /**
     * A String, unlike the neighbouring Display_ flags, which are Booleans; it is returned as
     * sent.
     */
    @Expose
    @SerializedName("Display_Description")
    private String displayDescription;

    @Expose
    @SerializedName("Display_CodeInputBox")
    private Boolean displayCodeInputBox;

    @Expose
    @SerializedName("Display_CodeList")
    private Boolean displayCodeList;

    @Expose
    @SerializedName("Display_CodeListDescription")
    private Boolean displayCodeListDescription;

    /**
     * Held as a String even though the neighbouring keys are Booleans; callers cannot treat it as
     * a flag without parsing.
     */
    @Expose
    @SerializedName("Permanent_UserIN")
    private String permanentUserIN;

    @Expose
    @SerializedName("Display_FullUser")
    private Boolean displayFullUser;

    /**
     * Both Admin_Only flags are separate Booleans, and either one may be null on its own.
     */
    @Expose
    @SerializedName("Admin_OnlyPermCheckOut")
    private Boolean adminOnlyPermCheckOut;

    @Expose
    @SerializedName("Admin_OnlyRegularCheckOut")
    private Boolean adminOnlyRegularCheckOut;

    @Expose
    @SerializedName("Display_OutOfOfficeInfo")
    private Boolean displayOutOfOfficeInfo;

    @Expose
    @SerializedName("Offer_ReturnTodayOption")
    private Boolean offerReturnTodayOption;

    @Expose
    @SerializedName("Require_ConfirmationOnReturn")
    private Boolean requireConfirmationOnReturn;

    @Expose
    @SerializedName("Change_MyOutOfOfficeInfo")
    private Boolean changeMyOutOfOfficeInfo;

    @Expose
    @SerializedName("Change_MyPassword")
    private Boolean changeMyPassword;

    @Expose
    @SerializedName("Display_MyOrders")
    private Boolean displayMyOrders;

    /**
     * Reason_forModify and Reason_forDelete are Strings; the lower-case f in the keys must be kept
     * for Gson to match them.
     */
    @Expose
    @SerializedName("Reason_forModify")
    private String reasonForModify;

    @Expose
    @SerializedName("Reason_forDelete")
    private String reasonForDelete;

    @Expose
    @SerializedName("Allow_EmailChange")
    private Boolean allowEmailChange;

    /**
     * The IncludeSiteLink, AddlMsg and iCalBody fields come in suffixed sets: NR, MR, DR,
     * ReleasePeriod, ForgotPass, RR and MRR. Not every set has all three; DR, ReleasePeriod and
     * ForgotPass have no iCalBody field, so code that loops over the suffixes must handle the
     * missing members.
     */
    @Expose
    @SerializedName("IncludeSiteLink_NR")
    private Boolean includeSiteLinkNR;

    @Expose
    @SerializedName("AddlMsg_NR")
    private String addlMsgNR;

    /**
     * The key begins with a lower-case i, and so do the accessors getiCalBodyNR and setiCalBodyNR;
     * callers must use that exact casing.
     */
    @Expose
    @SerializedName("iCalBody_NR")
    private String iCalBodyNR;

    @Expose
    @SerializedName("IncludeSiteLink_MR")
    private Boolean includeSiteLinkMR;

    @Expose
    @SerializedName("Message")
    private String Message;
    @Expose
    @SerializedName("AddlMsg_MR")
    private String addlMsgMR;
    @Expose
    @SerializedName("iCalBody_MR")
    private String iCalBodyMR;
    /**
     * The DR set has only IncludeSiteLink and AddlMsg members.
     */
    @Expose
    @SerializedName("IncludeSiteLink_DR")
    private Boolean includeSiteLinkDR;
    @Expose
    @SerializedName("AddlMsg_DR")
    private String addlMsgDR;
    /**
     * The ReleasePeriod set also lacks an iCalBody member.
     */
    @Expose
    @SerializedName("IncludeSiteLink_ReleasePeriod")
    private Boolean includeSiteLinkReleasePeriod;
    @Expose
    @SerializedName("AddlMsg_ReleasePeriod")
    private String addlMsgReleasePeriod;
    /**
     * SendSupervisorEmail flags exist for CreateReservation, ModifyReservation and
     * DeleteReservation here, and for BookNow further down; each is read independently.
     */
    @Expose
    @SerializedName("SendSupervisorEmail_CreateReservation")
    private Boolean sendSupervisorEmailCreateReservation;
    @Expose
    @SerializedName("SendSupervisorEmail_ModifyReservation")
    private Boolean sendSupervisorEmailModifyReservation;
    @Expose
    @SerializedName("SendSupervisorEmail_DeleteReservation")
    private Boolean sendSupervisorEmailDeleteReservation;
    @Expose
    @SerializedName("SendAdminEmail_OutOfDepartment")
    private Boolean sendAdminEmailOutOfDepartment;
    /**
     * The key uses a lower-case forgotPass while the matching AddlMsg key uses ForgotPass; each
     * must stay as written for Gson to fill its field.
     */
    @Expose
    @SerializedName("IncludeSiteLink_forgotPass")
    private Boolean includeSiteLinkForgotPass;
    @Expose
    @SerializedName("AddlMsg_ForgotPass")
    private String addlMsgForgotPass;
    /**
     * The RR and MRR sets each carry all three members: IncludeSiteLink, AddlMsg and iCalBody.
     */
    @Expose
    @SerializedName("IncludeSiteLink_RR")
    private Boolean includeSiteLinkRR;
    @Expose
    @SerializedName("AddlMsg_RR")
    private String addlMsgRR;
    @Expose
    @SerializedName("iCalBody_RR")
    private String iCalBodyRR;
    @Expose
    @SerializedName("IncludeSiteLink_MRR")
    private Boolean includeSiteLinkMRR;
    @Expose
    @SerializedName("AddlMsg_MRR")
    private String addlMsgMRR;
    @Expose
    @SerializedName("iCalBody_MRR")
    private String iCalBodyMRR;
    @Expose
    @SerializedName("OutlookPlugin")
    private Boolean outlookPlugin;
    /**
     * A String returned as received; nothing in this class reads or changes it.
     */
    @Expose
    @SerializedName("UserSessionValue")
    private String userSessionValue;
    @Expose
    @SerializedName("AddMap")
    private Boolean addMap;
    @Expose
    @SerializedName("DotMap")
    private Boolean dotMap;
    /**
     * The key and field are spelled Minuts. The value is an Integer and null when absent, so
     * arithmetic with it needs a null check.
     */
    @Expose
    @SerializedName("AdvanceEmailSendingMinuts")
    private Integer advanceEmailSendingMinuts;
    @Expose
    @SerializedName("AdminReportWidget")
    private String adminReportWidget;
    /**
     * AutoCheckOut is a Boolean, while AutoCheckOutTime and LastAutoCheckOut below it are Strings
     * that are returned unparsed.
     */
    @Expose
    @SerializedName("AutoCheckOut")
    private Boolean autoCheckOut;
    @Expose
    @SerializedName("AutoCheckOutTime")
    private String autoCheckOutTime;
    @Expose
    @SerializedName("LastAutoCheckOut")
    private String lastAutoCheckOut;
    @Expose
    @SerializedName("MultiCheckIn")
    private Boolean multiCheckIn;
    /**
     * A single String even though the paired MultiCheckIn is a Boolean; any splitting of it is
     * left to the caller.
     */
    @Expose
    @SerializedName("MultiCheckInDesks")
    private String multiCheckInDesks;
    /**
     * The accessors for this field are declared last in the class, apart from the other fields'
     * getters; declaration order has no effect on Gson or the accessors.
     */
    @Expose
    @SerializedName("Admin")
    private Boolean admin;
    @Expose
    @SerializedName("ActiveDirectory")
    private Boolean activeDirectory;
    @Expose
    @SerializedName("UseBothLogin")
    private Boolean useBothLogin;
    @Expose
    @SerializedName("AutoCheckIn")
    private Boolean autoCheckIn;
    /**
     * SocialDFeature is a Boolean and SocialFeaturepolicy below it is a String; they are separate
     * keys.
     */
    @Expose
    @SerializedName("SocialDFeature")
    private Boolean socialDFeature;
    @Expose
    @SerializedName("SocialFeaturepolicy")
    private String socialFeaturepolicy;
    @Expose
    @SerializedName("LicenseGUD")
    private Boolean licenseGUD;
    /**
     * Raw zone text. For example, java.util.TimeZone.getTimeZone quietly falls back to GMT for an
     * ID it does not recognise, so code turning this into a zone cannot rely on an error to catch
     * bad text.
     */
    @Expose
    @SerializedName("TimeZone")
    private String timeZone;
    @Expose
    @SerializedName("AllowSanitizeTime")
    private Boolean allowSanitizeTime;
    @Expose
    @SerializedName("SwapDeskSimple")
    private Boolean swapDeskSimple;
    @Expose
    @SerializedName("CheckInSimple")
    private Boolean checkInSimple;
    /**
     * HR email flags use upper-case suffixes (_CR, _MR, _DR), while the ExVp keys below mix _CR
     * with _Dr and _Mr. Each key must be kept exactly as written.
     */
    @Expose
    @SerializedName("SendHrEmail_CR")
    private Boolean sendHrEmailCR;
    @Expose
    @SerializedName("SendHrEmail_MR")
    private Boolean sendHrEmailMR;
    @Expose
    @SerializedName("SendHrEmail_DR")
    private Boolean sendHrEmailDR;
    @Expose
    @SerializedName("SendExVpEmail_CR")
    private Boolean sendExVpEmailCR;
    @Expose
    @SerializedName("SendExVpEmail_Dr")
    private Boolean sendExVpEmailDr;
    @Expose
    @SerializedName("SendExVpEmail_Mr")
    private Boolean sendExVpEmailMr;
    /**
     * The key sanitizemintues is all lower case and spelled so; the value is a String, so any
     * numeric use needs parsing and a fallback for null or bad text.
     */
    @Expose
    @SerializedName("sanitizemintues")
    private String sanitizemintues;
    @Expose
    @SerializedName("AllowAssetToDesk")
    private Boolean allowAssetToDesk;
    /**
     * The field starts with a lower-case g, but the accessors are getGDeskOnHold and
     * setGDeskOnHold.
     */
    @Expose
    @SerializedName("GDeskOnHold")
    private Boolean gDeskOnHold;
    /**
     * Integer, or null when absent; compare with it only after a null check.
     */
    @Expose
    @SerializedName("LimitNumberperDay")
    private Integer limitNumberperDay;
    @Expose
    @SerializedName("DynamicSchedulingDesk")
    private Boolean dynamicSchedulingDesk;
    @Expose
    @SerializedName("AllowDynamicScheduling")
    private Boolean allowDynamicScheduling;
    /**
     * Key and field keep the spellings Secheduling and possition; the value is a String.
     */
    @Expose
    @SerializedName("DynamicSechedulingDisablepossition")
    private String dynamicSechedulingDisablepossition;
    @Expose
    @SerializedName("SurveyFeature")
    private Boolean surveyFeature;
    /**
     * One String, not a list; if it holds several entries, splitting them is left to the caller.
     */
    @Expose
    @SerializedName("TargetLanguages")
    private String targetLanguages;
    @Expose
    @SerializedName("UserGreeting")
    private Boolean userGreeting;
    @Expose
    @SerializedName("SocialEveryLogin")
    private Boolean socialEveryLogin;
    @Expose
    @SerializedName("UrlEmailReminders")
    private Boolean urlEmailReminders;
    @Expose
    @SerializedName("SocialPopup")
    private Boolean socialPopup;
    @Expose
    @SerializedName("AssetFeature")
    private Boolean assetFeature;
    @Expose
    @SerializedName("CateringFeature")
    private Boolean cateringFeature;
    @Expose
    @SerializedName("SurveyEveryLogin")
    private Boolean surveyEveryLogin;
    /**
     * The key Announcementfeature has a lower-case f, and the field follows it.
     */
    @Expose
    @SerializedName("Announcementfeature")
    private Boolean announcementfeature;
    @Expose
    @SerializedName("Okta")
    private Boolean okta;
    @Expose
    @SerializedName("UseBothLoginOkta")
    private Boolean useBothLoginOkta;
    @Expose
    @SerializedName("ConfirmationPrintable")
    private Boolean confirmationPrintable;
    /**
     * Integer from AdvanceHoursReservation; null when absent.
     */
    @Expose
    @SerializedName("AdvanceHoursReservation")
    private Integer advanceHoursReservation;
    @Expose
    @SerializedName("DefaultReservationTime")
    private Boolean defaultReservationTime;
    /**
     * ResDStarttime and ResDEndtime are Strings, returned exactly as received and never parsed
     * into times here.
     */
    @Expose
    @SerializedName("ResDStarttime")
    private String resDStarttime;
    @Expose
    @SerializedName("ResDEndtime")
    private String resDEndtime;
    @Expose
    @SerializedName("ExtensionOpt")
    private Boolean extensionOpt;
    @Expose
    @SerializedName("InvitationEmailOnConfirm")
    private Boolean invitationEmailOnConfirm;
    @Expose
    @SerializedName("Office365Feature")
    private Boolean office365Feature;
    @Expose
    @SerializedName("EmailLineForSurvey")
    private Boolean emailLineForSurvey;
    @Expose
    @SerializedName("SurveyEmailToAdmin")
    private Boolean surveyEmailToAdmin;
    /**
     * The field is named isBeaconsSearch, with accessors getIsBeaconsSearch and
     * setIsBeaconsSearch.
     */
    @Expose
    @SerializedName("IsBeaconsSearch")
    private Boolean isBeaconsSearch;
    @Expose
    @SerializedName("EmployeeVaccination")
    private Boolean employeeVaccination;
    @Expose
    @SerializedName("SurveyPopUp")
    private Boolean surveyPopUp;
    /**
     * A String returned unchanged; this class does not restrict which values it may take.
     */
    @Expose
    @SerializedName("SiteType")
    private String siteType;
    /**
     * CheckOutNotice (a String) and bCheckOutNotice (a Boolean) are two distinct keys differing
     * only by the b prefix. Both may be present with unrelated values.
     */
    @Expose
    @SerializedName("CheckOutNotice")
    private String checkOutNotice;
    /**
     * The accessors keep the lower-case b: getbCheckOutNotice and setbCheckOutNotice.
     */
    @Expose
    @SerializedName("bCheckOutNotice")
    private Boolean bCheckOutNotice;
    @Expose
    @SerializedName("CheckInOverride")
    private Boolean checkInOverride;
    @Expose
    @SerializedName("ReservationOverride")
    private Boolean reservationOverride;
    /**
     * A String, even though the two Override keys above it are Booleans.
     */
    @Expose
    @SerializedName("OverRideAdministrator")
    private String overRideAdministrator;
    @Expose
    @SerializedName("AllEmails")
    private Boolean allEmails;
    @Expose
    @SerializedName("FaceRecognize")
    private Boolean faceRecognize;
    /**
     * The Email* flags through EmailCheckOutReminder are separate from the EReservationCreation,
     * EReservationReminder and ECheckInReminder keys further down. The response can set the two
     * groups to different values.
     */
    @Expose
    @SerializedName("EmailReservationCreation")
    private Boolean emailReservationCreation;
    @Expose
    @SerializedName("EmailReservationChange")
    private Boolean emailReservationChange;
    @Expose
    @SerializedName("EmailReservationCancellation")
    private Boolean emailReservationCancellation;
    @Expose
    @SerializedName("EmailReservationConfirmation")
    private Boolean emailReservationConfirmation;
    @Expose
    @SerializedName("EmailReservationReminder")
    private Boolean emailReservationReminder;
    @Expose
    @SerializedName("EmailCheckInReminder")
    private Boolean emailCheckInReminder;
    @Expose
    @SerializedName("EmailCheckOutReminder")
    private Boolean emailCheckOutReminder;
    @Expose
    @SerializedName("AutoLogout")
    private Boolean autoLogout;
    /**
     * BufferMinutesFeature is a Boolean, while BufferMinutes below it is a String; the number
     * inside it is not parsed here.
     */
    @Expose
    @SerializedName("BufferMinutesFeature")
    private Boolean bufferMinutesFeature;
    @Expose
    @SerializedName("BufferMinutes")
    private String bufferMinutes;
    /**
     * Integer, spelled Minuts like AdvanceEmailSendingMinuts; null when absent.
     */
    @Expose
    @SerializedName("AdvanceCheckInEmailMinuts")
    private Integer advanceCheckInEmailMinuts;
    @Expose
    @SerializedName("KioskAutoLogout")
    private Boolean kioskAutoLogout;
    /**
     * Integer paired with the KioskAutoLogout flag; either one can be null independently.
     */
    @Expose
    @SerializedName("KioskLogoutTime")
    private Integer kioskLogoutTime;
    @Expose
    @SerializedName("Translation")
    private Boolean translation;
    /**
     * Fourth SendSupervisorEmail flag, declared apart from the other three.
     */
    @Expose
    @SerializedName("SendSupervisorEmail_BookNow")
    private Boolean sendSupervisorEmailBookNow;
    /**
     * IsReservation, IsConfReservation and IsRecReservation are separate nullable flags; this
     * class does not require at least one of them to be set.
     */
    @Expose
    @SerializedName("IsReservation")
    private Boolean isReservation;
    @Expose
    @SerializedName("IsConfReservation")
    private Boolean isConfReservation;
    @Expose
    @SerializedName("IsRecReservation")
    private Boolean isRecReservation;
    @Expose
    @SerializedName("PolicySurveyEmail")
    private Boolean policySurveyEmail;
    /**
     * The Support fields are Strings returned as sent, with no format checks.
     */
    @Expose
    @SerializedName("SupportName")
    private String supportName;
    @Expose
    @SerializedName("SupportPhone")
    private String supportPhone;
    @Expose
    @SerializedName("SupportEmail")
    private String supportEmail;
    @Expose
    @SerializedName("SupportContactLink")
    private String supportContactLink;
    @Expose
    @SerializedName("EmailContent")
    private String emailContent;
    /**
     * The keys start with a single E (EReservationCreation and so on) and are distinct from the
     * EmailReservation keys above; the fields start with a lower-case e and the accessors use
     * getE.
     */
    @Expose
    @SerializedName("EReservationCreation")
    private Boolean eReservationCreation;
    @Expose
    @SerializedName("EReservationReminder")
    private Boolean eReservationReminder;
    @Expose
    @SerializedName("ECheckInReminder")
    private Boolean eCheckInReminder;
    @Expose
    @SerializedName("OktaSAML")
    private Boolean oktaSAML;
    /**
     * The key is ADSAML, the field adsaml and the accessors getAdsaml and setAdsaml; callers must
     * use that casing.
     */
    @Expose
    @SerializedName("ADSAML")
    private Boolean adsaml;
    @Expose
    @SerializedName("IncludeFooter")
    private Boolean includeFooter;
    /**
     * The Cos group mixes types: the ID, the ReserveLength and ReserveAdvance values are Integers,
     * while GroupCode, SiteCode, Description, Priority, AllowedSpaceTypes, PositiveConfirmType and
     * RecurAllowed are Strings.
     */
    @Expose
    @SerializedName("CosTemplateID")
    private Integer cosTemplateID;
    @Expose
    @SerializedName("CosGroupCode")
    private String cosGroupCode;
    @Expose
    @SerializedName("CosSiteCode")
    private String cosSiteCode;
    @Expose
    @SerializedName("CosDescription")
    private String cosDescription;
    @Expose
    @SerializedName("CosReserveLength")
    private Integer cosReserveLength;
    @Expose
    @SerializedName("CosReserveAdvance")
    private Integer cosReserveAdvance;
    @Expose
    @SerializedName("CosPriority")
    private String cosPriority;
    @Expose
    @SerializedName("CosAllowedSpaceTypes")
    private String cosAllowedSpaceTypes;
    @Expose
    @SerializedName("CosPositiveConfirmType")
    private String cosPositiveConfirmType;
    /**
     * A String rather than a Boolean, so its value cannot be used as a flag without parsing.
     */
    @Expose
    @SerializedName("CosRecurAllowed")
    private String cosRecurAllowed;
    @Expose
    @SerializedName("CosRecurReserveLength")
    private Integer cosRecurReserveLength;
    @Expose
    @SerializedName("CosRecurReserveAdvance")
    private Integer cosRecurReserveAdvance;
    /**
     * The key upsize_ts is lower case with an underscore; the value is an Integer.
     */
    @Expose
    @SerializedName("upsize_ts")
    private Integer upsizeTs;
    /**
     * AssetTypeID and ProductID are Strings, unlike most ID fields here, which are Integers.
     */
    @Expose
    @SerializedName("AssetTypeID")
    private String assetTypeID;
    @Expose
    @SerializedName("ProductID")
    private String productID;
    /**
     * The User-prefixed block is mostly Strings; UserInUse is a Boolean, and UserCosTemplateID,
     * UserBusinessUnitID, UserSupervisorID, UserGroupID and UserID are Integers.
     */
    @Expose
    @SerializedName("UserExten")
    private String userExten;
    @Expose
    @SerializedName("UserGroupCode")
    private String userGroupCode;
    @Expose
    @SerializedName("UserSiteCode")
    private String userSiteCode;
    @Expose
    @SerializedName("UserName")
    private String userName;
    /**
     * Boolean, while UserEnabled further down is a String; the two are not handled the same way.
     */
    @Expose
    @SerializedName("UserInUse")
    private Boolean userInUse;
    @Expose
    @SerializedName("UserInUseActionPending")
    private String userInUseActionPending;
    @Expose
    @SerializedName("UserInUseOnCircuit")
    private String userInUseOnCircuit;
    @Expose
    @SerializedName("UserInUseOnHostid")
    private String userInUseOnHostid;
    @Expose
    @SerializedName("UserExten2")
    private String userExten2;
    @Expose
    @SerializedName("UserPassword")
    private String userPassword;
    @Expose
    @SerializedName("UserVisitorDID")
    private String userVisitorDID;
    @Expose
    @SerializedName("UserCOSlevel")
    private String userCOSlevel;
    @Expose
    @SerializedName("UserOutDate")
    private String userOutDate;
    @Expose
    @SerializedName("UserOutMsg1")
    private String userOutMsg1;
    @Expose
    @SerializedName("UserOutPhone")
    private String userOutPhone;
    @Expose
    @SerializedName("UserSpeedCallList")
    private String userSpeedCallList;
    @Expose
    @SerializedName("UserRestrictGroupCode")
    private String userRestrictGroupCode;
    @Expose
    @SerializedName("UserTnformat")
    private String userTnformat;
    @Expose
    @SerializedName("UserPlaceholderdn")
    private String userPlaceholderdn;
    @Expose
    @SerializedName("UserInUseAtSite")
    private String userInUseAtSite;
    @Expose
    @SerializedName("UserInUseAtExtn")
    private String userInUseAtExtn;
    @Expose
    @SerializedName("UserPhantomTn")
    private String userPhantomTn;
    @Expose
    @SerializedName("UserPhantomDn")
    private String userPhantomDn;
    @Expose
    @SerializedName("UserAdjunctNbr")
    private String userAdjunctNbr;
    @Expose
    @SerializedName("UserVisitorExtenName")
    private String userVisitorExtenName;
    @Expose
    @SerializedName("UserTargetLine")
    private String userTargetLine;
    @Expose
    @SerializedName("UserMADN")
    private String userMADN;
    @Expose
    @SerializedName("UserCallfwdTarget")
    private String userCallfwdTarget;
    @Expose
    @SerializedName("UserSOcircuit")
    private String userSOcircuit;
    @Expose
    @SerializedName("UserSOkey")
    private String userSOkey;
    @Expose
    @SerializedName("UserCallfwdShortName")
    private String userCallfwdShortName;
    @Expose
    @SerializedName("UserSOhostid")
    private String userSOhostid;
    @Expose
    @SerializedName("UserUsingECF")
    private String userUsingECF;
    @Expose
    @SerializedName("UserOScallfwd")
    private String userOScallfwd;
    /**
     * Integer, which is null when absent; comparing it with cosTemplateID needs null checks on
     * both values.
     */
    @Expose
    @SerializedName("UserCosTemplateID")
    private Integer userCosTemplateID;
    @Expose
    @SerializedName("UserDept")
    private String userDept;
    @Expose
    @SerializedName("UserJobTitle")
    private String userJobTitle;
    @Expose
    @SerializedName("UserEmail")
    private String userEmail;
    @Expose
    @SerializedName("UserPermResrv")
    private String userPermResrv;
    @Expose
    @SerializedName("UserPermResrvDeskExten")
    private String userPermResrvDeskExten;
    /**
     * A String even though the other user ID fields such as UserBusinessUnitID and UserID are
     * Integers.
     */
    @Expose
    @SerializedName("UserDepartmentID")
    private String userDepartmentID;
    @Expose
    @SerializedName("UserBusinessUnitID")
    private Integer userBusinessUnitID;
    @Expose
    @SerializedName("UserSupervisorID")
    private Integer userSupervisorID;
    @Expose
    @SerializedName("UserGroupID")
    private Integer userGroupID;
    @Expose
    @SerializedName("UserLogin")
    private String userLogin;
    @Expose
    @SerializedName("UserPwdLastModifiedDate")
    private String userPwdLastModifiedDate;
    /**
     * A String rather than a Boolean, so if (getUserEnabled()) does not compile; its text has to
     * be compared or parsed.
     */
    @Expose
    @SerializedName("UserEnabled")
    private String userEnabled;
    @Expose
    @SerializedName("UserFullPhoneNumber")
    private String userFullPhoneNumber;
    /**
     * Integer user ID; null when the key is missing, so unboxing it into int throws.
     */
    @Expose
    @SerializedName("UserID")
    private Integer userID;
    @Expose
    @SerializedName("UserProfile")
    private String userProfile;
    @Expose
    @SerializedName("UserAllowedDepartments")
    private String userAllowedDepartments;
    @Expose
    @SerializedName("UserEmployeeID")
    private String userEmployeeID;
    /**
     * The key VisitorCompnay and the field keep that spelling.
     */
    @Expose
    @SerializedName("VisitorCompnay")
    private String visitorCompnay;
    @Expose
    @SerializedName("VisitorSignature")
    private String visitorSignature;
    @Expose
    @SerializedName("UserFvrtMap")
    private String userFvrtMap;
    /**
     * The fields from UpcommingReservation through UserSocialPolicy are nullable Booleans mapped
     * one to one from their keys.
     */
    @Expose
    @SerializedName("UpcommingReservation")
    private Boolean upcommingReservation;
    @Expose
    @SerializedName("Mapview")
    private Boolean mapview;
    @Expose
    @SerializedName("DashboardSchedules")
    private Boolean dashboardSchedules;
    @Expose
    @SerializedName("Calendar")
    private Boolean calendar;
    @Expose
    @SerializedName("UserSocialPolicy")
    private Boolean userSocialPolicy;
    /**
     * The key V_Name maps to field vName, whose accessors are getVName and setVName with an
     * upper-case V.
     */
    @Expose
    @SerializedName("V_Name")
    private String vName;
    /**
     * The key OEmail maps to field oEmail; the accessors are getOEmail and setOEmail.
     */
    @Expose
    @SerializedName("OEmail")
    private String oEmail;
    /**
     * VNDate and VSDate are date text kept as Strings; nothing parses them.
     */
    @Expose
    @SerializedName("VNDate")
    private String vNDate;
    @Expose
    @SerializedName("VSDate")
    private String vSDate;
    @Expose
    @SerializedName("Userpic")
    private String userpic;
    @Expose
    @SerializedName("DeskId")
    private String deskId;
    /**
     * A String returned exactly as received; nothing in this class reads it.
     */
    @Expose
    @SerializedName("Token")
    private String token;
    @Expose
    @SerializedName("UserSurvayPolicy")
    private Boolean userSurvayPolicy;
    /**
     * The key V_Udpate is spelled so, and the field vUdpate follows it; the accessors are
     * getVUdpate and setVUdpate.
     */
    @Expose
    @SerializedName("V_Udpate")
    private Boolean vUdpate;
    /**
     * The key DLanguage maps to field dLanguage, with accessors getDLanguage and setDLanguage.
     */
    @Expose
    @SerializedName("DLanguage")
    private String dLanguage;
    /**
     * Integer, or null when absent.
     */
    @Expose
    @SerializedName("AdminRecnum")
    private Integer adminRecnum;
    /**
     * Start of the ll-prefixed block. It is mostly Strings, and only some fields are Integer,
     * Double or Boolean, so each getter's return type, not the key, tells how the value arrived.
     */
    @Expose
    @SerializedName("llEngineSiteID")
    private String llEngineSiteID;
    @Expose
    @SerializedName("llEnginePath")
    private String llEnginePath;
    @Expose
    @SerializedName("llSharedPath")
    private String llSharedPath;
    @Expose
    @SerializedName("llFilePrefixCode")
    private String llFilePrefixCode;
    @Expose
    @SerializedName("llErrorPath")
    private String llErrorPath;
    @Expose
    @SerializedName("llEngineName")
    private String llEngineName;
    @Expose
    @SerializedName("llShortEnginePath")
    private String llShortEnginePath;
    @Expose
    @SerializedName("llEngineStyle")
    private String llEngineStyle;
    @Expose
    @SerializedName("llGlobalSiteName")
    private String llGlobalSiteName;
    @Expose
    @SerializedName("llGroupCode")
    private String llGroupCode;
    @Expose
    @SerializedName("llGOSharedPath")
    private String llGOSharedPath;
    /**
     * The key llOption11 is mapped as is to a String.
     */
    @Expose
    @SerializedName("llOption11")
    private String llOption11;
    @Expose
    @SerializedName("llDefaultPassword")
    private String llDefaultPassword;
    @Expose
    @SerializedName("llDfUseCos")
    private String llDfUseCos;
    @Expose
    @SerializedName("llPhantomTn")
    private String llPhantomTn;
    @Expose
    @SerializedName("llExtendCallForward")
    private String llExtendCallForward;
    @Expose
    @SerializedName("llRequirePositiveCheckIn")
    private String llRequirePositiveCheckIn;
    @Expose
    @SerializedName("llBlockReservations")
    private String llBlockReservations;
    @Expose
    @SerializedName("llKindOfSwitch")
    private String llKindOfSwitch;
    @Expose
    @SerializedName("llNameFormat")
    private String llNameFormat;
    @Expose
    @SerializedName("llUseMap")
    private String llUseMap;
    @Expose
    @SerializedName("llAsstExten")
    private String llAsstExten;
    /**
     * llStartOfDay is an Integer, while its counterpart llEndOfDay is declared near the end of the
     * block and is also an Integer.
     */
    @Expose
    @SerializedName("llStartOfDay")
    private Integer llStartOfDay;
    /**
     * llNoShowGrace and llNoShowTime are Integers, and null when absent.
     */
    @Expose
    @SerializedName("llNoShowGrace")
    private Integer llNoShowGrace;
    @Expose
    @SerializedName("llNoShowTime")
    private Integer llNoShowTime;
    @Expose
    @SerializedName("llDeleteResrvForDailyNoShow")
    private String llDeleteResrvForDailyNoShow;
    @Expose
    @SerializedName("llDeleteResrvForTermNoShow")
    private String llDeleteResrvForTermNoShow;
    @Expose
    @SerializedName("llReqSendStyle")
    private String llReqSendStyle;
    @Expose
    @SerializedName("llSendResrvEmail")
    private String llSendResrvEmail;
    /**
     * One of the only two Double fields in this class. A JSON value such as 5.5 keeps its fraction
     * here, whereas the same value sent to an Integer field would make Gson fail the whole parse.
     */
    @Expose
    @SerializedName("llDLLTimeHoursOffset")
    private Double llDLLTimeHoursOffset;
    /**
     * The second Double field; null when absent, so unboxing into double throws.
     */
    @Expose
    @SerializedName("llTPTimeHoursOffset")
    private Double llTPTimeHoursOffset;
    @Expose
    @SerializedName("llUsePasswords")
    private String llUsePasswords;
    /**
     * llNCOS is an Integer, while the nearby llTNRangeStart and llTNRangeEnd are Strings.
     */
    @Expose
    @SerializedName("llNCOS")
    private Integer llNCOS;
    @Expose
    @SerializedName("llTNRangeStart")
    private String llTNRangeStart;
    @Expose
    @SerializedName("llTNRangeEnd")
    private String llTNRangeEnd;
    /**
     * Integer keys in this stretch are llSpeedCallKey, llPwdChangeDays and llDefaultCosTemplateID;
     * the others nearby are Strings.
     */
    @Expose
    @SerializedName("llSpeedCallKey")
    private Integer llSpeedCallKey;
    @Expose
    @SerializedName("llForcePwdChange")
    private String llForcePwdChange;
    @Expose
    @SerializedName("llPwdChangeDays")
    private Integer llPwdChangeDays;
    @Expose
    @SerializedName("llMasterRecord")
    private String llMasterRecord;
    @Expose
    @SerializedName("llMultiSiteDatabase")
    private String llMultiSiteDatabase;
    @Expose
    @SerializedName("llDskFormat")
    private String llDskFormat;
    @Expose
    @SerializedName("llDefaultCosTemplateID")
    private Integer llDefaultCosTemplateID;
    @Expose
    @SerializedName("llDefaultUserCallRestriction")
    private String llDefaultUserCallRestriction;
    @Expose
    @SerializedName("llPhoneNumberDisplayFormat")
    private String llPhoneNumberDisplayFormat;
    /**
     * The key llSiteURL is separate from the key SiteURL further down; the two can carry different
     * text.
     */
    @Expose
    @SerializedName("llSiteURL")
    private String llSiteURL;
    /**
     * The SMTP fields mix types: UseLocal and UseSSL are Booleans, ServerPort and
     * ConnectionTimeout are Integers, and the rest are Strings.
     */
    @Expose
    @SerializedName("llSMTPUseLocal")
    private Boolean llSMTPUseLocal;
    @Expose
    @SerializedName("llSMTPServerPickupDirectory")
    private String llSMTPServerPickupDirectory;
    @Expose
    @SerializedName("llSMTPServer")
    private String llSMTPServer;
    /**
     * Integer port, or null; unboxing into int without a check throws.
     */
    @Expose
    @SerializedName("llSMTPServerPort")
    private Integer llSMTPServerPort;
    @Expose
    @SerializedName("llSMTPUseSSL")
    private Boolean llSMTPUseSSL;
    @Expose
    @SerializedName("llSMTPConnectionTimeout")
    private Integer llSMTPConnectionTimeout;
    @Expose
    @SerializedName("llSMTPAuthenticationType")
    private String llSMTPAuthenticationType;
    @Expose
    @SerializedName("llSMTPUsername")
    private String llSMTPUsername;
    @Expose
    @SerializedName("llSMTPPassword")
    private String llSMTPPassword;
    /**
     * Integer; the counterpart of llStartOfDay, declared apart from it.
     */
    @Expose
    @SerializedName("llEndOfDay")
    private Integer llEndOfDay;
    /**
     * A String that is not parsed into a date here; IsTrial below is a Boolean.
     */
    @Expose
    @SerializedName("TrialSiteDateTime")
    private String trialSiteDateTime;
    @Expose
    @SerializedName("IsTrial")
    private Boolean isTrial;
    /**
     * Mapped from SiteURL, which is distinct from llSiteURL.
     */
    @Expose
    @SerializedName("SiteURL")
    private String siteURL;
    /**
     * The key LOGO is all capitals and maps to field logo; the value is returned as a String.
     */
    @Expose
    @SerializedName("LOGO")
    private String logo;
    /**
     * The key V_expiremustudpateapp is spelled so; the accessors are getVExpiremustudpateapp and
     * setVExpiremustudpateapp.
     */
    @Expose
    @SerializedName("V_expiremustudpateapp")
    private Boolean vExpiremustudpateapp;
    /**
     * Returns the raw text, or null; no default format is substituted.
     */
    public String getAppTimeFormat()
    {
      return this.appTimeFormat; }

    /**
     * Setters in this class only assign the field; none of them checks the value or notifies
     * anything.
     */
    public void setAppTimeFormat(String appTimeFormat) { this.appTimeFormat = appTimeFormat; }

    public String getAppDateFormat() {
      return this.appDateFormat; }

    public void setAppDateFormat(String appDateFormat) { this.appDateFormat = appDateFormat; }

    /**
     * Reads the field IsConfirmedResDel; the getter drops the Is prefix, so getIsConfirmedResDel
     * does not exist.
     */
    public Boolean getConfirmedResDel() {
      return this.IsConfirmedResDel;
    }

    /**
     * Writes the upper-case field IsConfirmedResDel.
     */
    public void setConfirmedResDel(Boolean isConfirmedResDel) {
      this.IsConfirmedResDel = isConfirmedResDel;
    }

    public Boolean getResvNotes() {
      return this.ResvNotes; }

    public void setResvNotes(Boolean resvNotes) { this.ResvNotes = resvNotes; }

    public Integer getGobalID() {
      return this.gobalID;
    }

    public void setGobalID(Integer gobalID) {
      this.gobalID = gobalID; }

    public Boolean getSearchLink() {
      return this.searchLink;
    }

    public void setSearchLink(Boolean searchLink) {
      this.searchLink = searchLink; }

    public Boolean getVisitorLink() {
      return this.visitorLink;
    }

    public void setVisitorLink(Boolean visitorLink) {
      this.visitorLink = visitorLink; }

    public Boolean getHotelingService() {
      return this.hotelingService;
    }

    public void setHotelingService(Boolean hotelingService) {
      this.hotelingService = hotelingService;
    }

    public String getLblConfirm() {
      return this.lblConfirm;
    }

    public void setLblConfirm(String lblConfirm) {
      this.lblConfirm = lblConfirm;
    }

    public Boolean getUseTime() {
      return this.useTime;
    }

    public void setUseTime(Boolean useTime) {
      this.useTime = useTime; }

    public Boolean getForceResevationOnly() {
      return this.forceResevationOnly;
    }

    public void setForceResevationOnly(Boolean forceResevationOnly) {
      this.forceResevationOnly = forceResevationOnly;
    }

    public Boolean getPublicNotes() {
      return this.publicNotes;
    }

    public void setPublicNotes(Boolean publicNotes)
    {
      this.publicNotes = publicNotes; }

    public Boolean getMandatoryNotes() {
      return this.mandatoryNotes;
    }

    public void setMandatoryNotes(Boolean mandatoryNotes) {
      this.mandatoryNotes = mandatoryNotes;
    }

    /**
     * Boxed result; null when Minimum_NoteLength was absent.
     */
    public Integer getMinimumNoteLength() {
      return this.minimumNoteLength;
    }

    public void setMinimumNoteLength(Integer minimumNoteLength) {
      this.minimumNoteLength = minimumNoteLength;
    }

    public Boolean getRequireCode() {
      return this.requireCode;
    }

    public void setRequireCode(Boolean requireCode) {
      this.requireCode = requireCode;
    }

    public Boolean getDenyInvalidCode() {
      return this.denyInvalidCode;
    }

    public void setDenyInvalidCode(Boolean denyInvalidCode) {
      this.denyInvalidCode = denyInvalidCode;
    }

    public String getDisplayDescription() {
      return this.displayDescription;
    }

    public void setDisplayDescription(String displayDescription) {
      this.displayDescription = displayDescription;
    }

    public Boolean getDisplayCodeInputBox() {
      return this.displayCodeInputBox;
    }

    public void setDisplayCodeInputBox(Boolean displayCodeInputBox) {
      this.displayCodeInputBox = displayCodeInputBox;
    }

    public Boolean getDisplayCodeList() {
      return this.displayCodeList;
    }

    public void setDisplayCodeList(Boolean displayCodeList) {
      this.displayCodeList = displayCodeList;
    }

    public Boolean getDisplayCodeListDescription() {
      return this.displayCodeListDescription;
    }

    public void setDisplayCodeListDescription(Boolean displayCodeListDescription) {
      this.displayCodeListDescription = displayCodeListDescription;
    }

    /**
     * Returns the String as received, not as a Boolean.
     */
    public String getPermanentUserIN() {
      return this.permanentUserIN;
    }

    public void setPermanentUserIN(String permanentUserIN) {
      this.permanentUserIN = permanentUserIN;
    }

    public Boolean getDisplayFullUser() {
      return this.displayFullUser;
    }

    public void setDisplayFullUser(Boolean displayFullUser) {
      this.displayFullUser = displayFullUser;
    }

    public Boolean getAdminOnlyPermCheckOut() {
      return this.adminOnlyPermCheckOut;
    }

    public void setAdminOnlyPermCheckOut(Boolean adminOnlyPermCheckOut) {
      this.adminOnlyPermCheckOut = adminOnlyPermCheckOut;
    }

    public Boolean getAdminOnlyRegularCheckOut() {
      return this.adminOnlyRegularCheckOut;
    }

    public void setAdminOnlyRegularCheckOut(Boolean adminOnlyRegularCheckOut) {
      this.adminOnlyRegularCheckOut = adminOnlyRegularCheckOut;
    }

    public Boolean getDisplayOutOfOfficeInfo() {
      return this.displayOutOfOfficeInfo;
    }

    public void setDisplayOutOfOfficeInfo(Boolean displayOutOfOfficeInfo) {
      this.displayOutOfOfficeInfo = displayOutOfOfficeInfo;
    }

    public Boolean getOfferReturnTodayOption() {
      return this.offerReturnTodayOption;
    }

    public void setOfferReturnTodayOption(Boolean offerReturnTodayOption) {
      this.offerReturnTodayOption = offerReturnTodayOption;
    }

    public Boolean getRequireConfirmationOnReturn() {
      return this.requireConfirmationOnReturn;
    }

    public void setRequireConfirmationOnReturn(Boolean requireConfirmationOnReturn) {
      this.requireConfirmationOnReturn = requireConfirmationOnReturn;
    }

    public Boolean getChangeMyOutOfOfficeInfo() {
      return this.changeMyOutOfOfficeInfo;
    }

    public void setChangeMyOutOfOfficeInfo(Boolean changeMyOutOfOfficeInfo) {
      this.changeMyOutOfOfficeInfo = changeMyOutOfOfficeInfo;
    }

    public Boolean getChangeMyPassword() {
      return this.changeMyPassword;
    }

    public void setChangeMyPassword(Boolean changeMyPassword) {
      this.changeMyPassword = changeMyPassword;
    }

    public Boolean getDisplayMyOrders() {
      return this.displayMyOrders;
    }

    public void setDisplayMyOrders(Boolean displayMyOrders) {
      this.displayMyOrders = displayMyOrders;
    }

    public String getReasonForModify() {
      return this.reasonForModify;
    }

    public void setReasonForModify(String reasonForModify) {
      this.reasonForModify = reasonForModify;
    }

    public String getReasonForDelete() {
      return this.reasonForDelete;
    }

    public void setReasonForDelete(String reasonForDelete) {
      this.reasonForDelete = reasonForDelete;
    }

    public Boolean getAllowEmailChange() {
      return this.allowEmailChange;
    }

    public void setAllowEmailChange(Boolean allowEmailChange) {
      this.allowEmailChange = allowEmailChange;
    }

    public Boolean getIncludeSiteLinkNR() {
      return this.includeSiteLinkNR;
    }

    public void setIncludeSiteLinkNR(Boolean includeSiteLinkNR)
    {
      this.includeSiteLinkNR = includeSiteLinkNR; }

    public String getAddlMsgNR() {
      return this.addlMsgNR;
    }

    public void setAddlMsgNR(String addlMsgNR) {
      this.addlMsgNR = addlMsgNR;
    }

    /**
     * The accessor name keeps the lower-case i from the key: getiCalBodyNR.
     */
    public String getiCalBodyNR() {
      return this.iCalBodyNR;
    }

    public void setiCalBodyNR(String iCalBodyNR) {
      this.iCalBodyNR = iCalBodyNR;
    }

    public Boolean getIncludeSiteLinkMR() {
      return this.includeSiteLinkMR;
    }

    public void setIncludeSiteLinkMR(Boolean includeSiteLinkMR) {
      this.includeSiteLinkMR = includeSiteLinkMR;
    }

    /**
     * Reads the capitalised field Message, mapped from the unsuffixed key Message.
     */
    public String getMessage() {
      return this.Message; }

    /**
     * Writes the field Message; the parameter is lower case, so this.Message is needed to reach
     * the field.
     */
    public void setMessage(String message) { this.Message = message; }

    public String getAddlMsgMR() {
      return this.addlMsgMR;
    }

    public void setAddlMsgMR(String addlMsgMR) {
      this.addlMsgMR = addlMsgMR;
    }

    public String getiCalBodyMR() {
      return this.iCalBodyMR;
    }

    public void setiCalBodyMR(String iCalBodyMR) {
      this.iCalBodyMR = iCalBodyMR;
    }

    public Boolean getIncludeSiteLinkDR() {
      return this.includeSiteLinkDR;
    }

    public void setIncludeSiteLinkDR(Boolean includeSiteLinkDR) {
      this.includeSiteLinkDR = includeSiteLinkDR;
    }

    public String getAddlMsgDR() {
      return this.addlMsgDR;
    }

    public void setAddlMsgDR(String addlMsgDR) {
      this.addlMsgDR = addlMsgDR;
    }

    public Boolean getIncludeSiteLinkReleasePeriod() {
      return this.includeSiteLinkReleasePeriod;
    }

    public void setIncludeSiteLinkReleasePeriod(Boolean includeSiteLinkReleasePeriod) {
      this.includeSiteLinkReleasePeriod = includeSiteLinkReleasePeriod;
    }

    public String getAddlMsgReleasePeriod() {
      return this.addlMsgReleasePeriod;
    }

    public void setAddlMsgReleasePeriod(String addlMsgReleasePeriod) {
      this.addlMsgReleasePeriod = addlMsgReleasePeriod;
    }

    public Boolean getSendSupervisorEmailCreateReservation() {
      return this.sendSupervisorEmailCreateReservation;
    }

    public void setSendSupervisorEmailCreateReservation(Boolean sendSupervisorEmailCreateReservation) {
      this.sendSupervisorEmailCreateReservation = sendSupervisorEmailCreateReservation;
    }

    public Boolean getSendSupervisorEmailModifyReservation() {
      return this.sendSupervisorEmailModifyReservation;
    }

    public void setSendSupervisorEmailModifyReservation(Boolean sendSupervisorEmailModifyReservation) {
      this.sendSupervisorEmailModifyReservation = sendSupervisorEmailModifyReservation;
    }

    public Boolean getSendSupervisorEmailDeleteReservation() {
      return this.sendSupervisorEmailDeleteReservation;
    }

    public void setSendSupervisorEmailDeleteReservation(Boolean sendSupervisorEmailDeleteReservation) {
      this.sendSupervisorEmailDeleteReservation = sendSupervisorEmailDeleteReservation;
    }

    public Boolean getSendAdminEmailOutOfDepartment() {
      return this.sendAdminEmailOutOfDepartment;
    }

    public void setSendAdminEmailOutOfDepartment(Boolean sendAdminEmailOutOfDepartment) {
      this.sendAdminEmailOutOfDepartment = sendAdminEmailOutOfDepartment;
    }

    public Boolean getIncludeSiteLinkForgotPass() {
      return this.includeSiteLinkForgotPass;
    }

    public void setIncludeSiteLinkForgotPass(Boolean includeSiteLinkForgotPass) {
      this.includeSiteLinkForgotPass = includeSiteLinkForgotPass;
    }

    public String getAddlMsgForgotPass() {
      return this.addlMsgForgotPass;
    }

    public void setAddlMsgForgotPass(String addlMsgForgotPass) {
      this.addlMsgForgotPass = addlMsgForgotPass;
    }

    public Boolean getIncludeSiteLinkRR() {
      return this.includeSiteLinkRR;
    }

    public void setIncludeSiteLinkRR(Boolean includeSiteLinkRR) {
      this.includeSiteLinkRR = includeSiteLinkRR;
    }

    public String getAddlMsgRR() {
      return this.addlMsgRR;
    }

    public void setAddlMsgRR(String addlMsgRR) {
      this.addlMsgRR = addlMsgRR;
    }

    public String getiCalBodyRR() {
      return this.iCalBodyRR;
    }

    public void setiCalBodyRR(String iCalBodyRR) {
      this.iCalBodyRR = iCalBodyRR;
    }

    public Boolean getIncludeSiteLinkMRR() {
      return this.includeSiteLinkMRR;
    }

    public void setIncludeSiteLinkMRR(Boolean includeSiteLinkMRR) {
      this.includeSiteLinkMRR = includeSiteLinkMRR;
    }

    public String getAddlMsgMRR() {
      return this.addlMsgMRR;
    }

    public void setAddlMsgMRR(String addlMsgMRR) {
      this.addlMsgMRR = addlMsgMRR;
    }

    public String getiCalBodyMRR() {
      return this.iCalBodyMRR;
    }

    public void setiCalBodyMRR(String iCalBodyMRR) {
      this.iCalBodyMRR = iCalBodyMRR;
    }

    public Boolean getOutlookPlugin() {
      return this.outlookPlugin;
    }

    public void setOutlookPlugin(Boolean outlookPlugin) {
      this.outlookPlugin = outlookPlugin;
    }

    public String getUserSessionValue() {
      return this.userSessionValue;
    }

    public void setUserSessionValue(String userSessionValue) {
      this.userSessionValue = userSessionValue;
    }

    public Boolean getAddMap() {
      return this.addMap;
    }

    public void setAddMap(Boolean addMap) {
      this.addMap = addMap;
    }

    public Boolean getDotMap() {
      return this.dotMap;
    }

    public void setDotMap(Boolean dotMap) {
      this.dotMap = dotMap;
    }

    /**
     * Integer or null; arithmetic on it needs a null check first.
     */
    public Integer getAdvanceEmailSendingMinuts() {
      return this.advanceEmailSendingMinuts;
    }

    public void setAdvanceEmailSendingMinuts(Integer advanceEmailSendingMinuts) {
      this.advanceEmailSendingMinuts = advanceEmailSendingMinuts;
    }

    public String getAdminReportWidget() {
      return this.adminReportWidget;
    }

    public void setAdminReportWidget(String adminReportWidget) {
      this.adminReportWidget = adminReportWidget;
    }

    public Boolean getAutoCheckOut() {
      return this.autoCheckOut;
    }

    public void setAutoCheckOut(Boolean autoCheckOut) {
      this.autoCheckOut = autoCheckOut;
    }

    /**
     * Returns the time text unparsed.
     */
    public String getAutoCheckOutTime() {
      return this.autoCheckOutTime;
    }

    public void setAutoCheckOutTime(String autoCheckOutTime) {
      this.autoCheckOutTime = autoCheckOutTime;
    }

    public String getLastAutoCheckOut() {
      return this.lastAutoCheckOut;
    }

    public void setLastAutoCheckOut(String lastAutoCheckOut) {
      this.lastAutoCheckOut = lastAutoCheckOut;
    }

    public Boolean getMultiCheckIn() {
      return this.multiCheckIn;
    }

    public void setMultiCheckIn(Boolean multiCheckIn) {
      this.multiCheckIn = multiCheckIn;
    }

    public String getMultiCheckInDesks() {
      return this.multiCheckInDesks;
    }

    public void setMultiCheckInDesks(String multiCheckInDesks) {
      this.multiCheckInDesks = multiCheckInDesks;
    }

    public Boolean getActiveDirectory() {
      return this.activeDirectory;
    }

    public void setActiveDirectory(Boolean activeDirectory) {
      this.activeDirectory = activeDirectory;
    }

    public Boolean getUseBothLogin() {
      return this.useBothLogin;
    }

    public void setUseBothLogin(Boolean useBothLogin) {
      this.useBothLogin = useBothLogin;
    }

    public Boolean getAutoCheckIn() {
      return this.autoCheckIn;
    }

    public void setAutoCheckIn(Boolean autoCheckIn) {
      this.autoCheckIn = autoCheckIn;
    }

    public Boolean getSocialDFeature() {
      return this.socialDFeature;
    }

    public void setSocialDFeature(Boolean socialDFeature) {
      this.socialDFeature = socialDFeature;
    }

    public String getSocialFeaturepolicy() {
      return this.socialFeaturepolicy;
    }

    public void setSocialFeaturepolicy(String socialFeaturepolicy) {
      this.socialFeaturepolicy = socialFeaturepolicy;
    }

    public Boolean getLicenseGUD() {
      return this.licenseGUD;
    }

    public void setLicenseGUD(Boolean licenseGUD) {
      this.licenseGUD = licenseGUD;
    }

    /**
     * Returns the zone text exactly as the server sent it, or null.
     */
    public String getTimeZone() {
      return this.timeZone;
    }

    public void setTimeZone(String timeZone) {
      this.timeZone = timeZone;
    }

    public Boolean getAllowSanitizeTime() {
      return this.allowSanitizeTime;
    }

    public void setAllowSanitizeTime(Boolean allowSanitizeTime) {
      this.allowSanitizeTime = allowSanitizeTime;
    }

    public Boolean getSwapDeskSimple() {
      return this.swapDeskSimple;
    }

    public void setSwapDeskSimple(Boolean swapDeskSimple) {
      this.swapDeskSimple = swapDeskSimple;
    }

    public Boolean getCheckInSimple() {
      return this.checkInSimple;
    }

    public void setCheckInSimple(Boolean checkInSimple) {
      this.checkInSimple = checkInSimple;
    }

    public Boolean getSendHrEmailCR() {
      return this.sendHrEmailCR;
    }

    public void setSendHrEmailCR(Boolean sendHrEmailCR) {
      this.sendHrEmailCR = sendHrEmailCR;
    }

    public Boolean getSendHrEmailMR() {
      return this.sendHrEmailMR;
    }

    public void setSendHrEmailMR(Boolean sendHrEmailMR) {
      this.sendHrEmailMR = sendHrEmailMR;
    }

    public Boolean getSendHrEmailDR() {
      return this.sendHrEmailDR;
    }

    public void setSendHrEmailDR(Boolean sendHrEmailDR) {
      this.sendHrEmailDR = sendHrEmailDR;
    }

    public Boolean getSendExVpEmailCR() {
      return this.sendExVpEmailCR;
    }

    public void setSendExVpEmailCR(Boolean sendExVpEmailCR) {
      this.sendExVpEmailCR = sendExVpEmailCR;
    }

    /**
     * Reads the _Mr flag; it is declared before the _Dr getter, unlike the field order.
     */
    public Boolean getSendExVpEmailMr() {
      return this.sendExVpEmailMr;
    }

    public void setSendExVpEmailMr(Boolean sendExVpEmailMr) {
      this.sendExVpEmailMr = sendExVpEmailMr;
    }

    public Boolean getSendExVpEmailDr() {
      return this.sendExVpEmailDr;
    }

    public void setSendExVpEmailDr(Boolean sendExVpEmailDr) {
      this.sendExVpEmailDr = sendExVpEmailDr;
    }

    /**
     * Returns String text; parsing it to a number is left to the caller.
     */
    public String getSanitizemintues() {
      return this.sanitizemintues;
    }

    public void setSanitizemintues(String sanitizemintues) {
      this.sanitizemintues = sanitizemintues;
    }

    public Boolean getAllowAssetToDesk() {
      return this.allowAssetToDesk;
    }

    public void setAllowAssetToDesk(Boolean allowAssetToDesk) {
      this.allowAssetToDesk = allowAssetToDesk;
    }

    /**
     * Reads gDeskOnHold; the accessor capitalises the G.
     */
    public Boolean getGDeskOnHold() {
      return this.gDeskOnHold;
    }

    public void setGDeskOnHold(Boolean gDeskOnHold) {
      this.gDeskOnHold = gDeskOnHold;
    }

    /**
     * Boxed Integer; null when LimitNumberperDay was missing.
     */
    public Integer getLimitNumberperDay() {
      return this.limitNumberperDay;
    }

    public void setLimitNumberperDay(Integer limitNumberperDay) {
      this.limitNumberperDay = limitNumberperDay;
    }

    public Boolean getDynamicSchedulingDesk() {
      return this.dynamicSchedulingDesk;
    }

    public void setDynamicSchedulingDesk(Boolean dynamicSchedulingDesk) {
      this.dynamicSchedulingDesk = dynamicSchedulingDesk;
    }

    public Boolean getAllowDynamicScheduling() {
      return this.allowDynamicScheduling;
    }

    public void setAllowDynamicScheduling(Boolean allowDynamicScheduling) {
      this.allowDynamicScheduling = allowDynamicScheduling;
    }

    public String getDynamicSechedulingDisablepossition() {
      return this.dynamicSechedulingDisablepossition;
    }

    public void setDynamicSechedulingDisablepossition(String dynamicSechedulingDisablepossition) {
      this.dynamicSechedulingDisablepossition = dynamicSechedulingDisablepossition;
    }

    public Boolean getSurveyFeature() {
      return this.surveyFeature;
    }

    public void setSurveyFeature(Boolean surveyFeature) {
      this.surveyFeature = surveyFeature;
    }

    /**
     * Returns the single String unsplit.
     */
    public String getTargetLanguages() {
      return this.targetLanguages;
    }

    public void setTargetLanguages(String targetLanguages) {
      this.targetLanguages = targetLanguages;
    }

    public Boolean getUserGreeting() {
      return this.userGreeting;
    }

    public void setUserGreeting(Boolean userGreeting) {
      this.userGreeting = userGreeting;
    }

    public Boolean getSocialEveryLogin() {
      return this.socialEveryLogin;
    }

    public void setSocialEveryLogin(Boolean socialEveryLogin) {
      this.socialEveryLogin = socialEveryLogin;
    }

    public Boolean getUrlEmailReminders() {
      return this.urlEmailReminders;
    }

    public void setUrlEmailReminders(Boolean urlEmailReminders) {
      this.urlEmailReminders = urlEmailReminders;
    }

    public Boolean getSocialPopup() {
      return this.socialPopup;
    }

    public void setSocialPopup(Boolean socialPopup) {
      this.socialPopup = socialPopup;
    }

    public Boolean getAssetFeature() {
      return this.assetFeature;
    }

    public void setAssetFeature(Boolean assetFeature) {
      this.assetFeature = assetFeature;
    }

    public Boolean getCateringFeature() {
      return this.cateringFeature;
    }

    public void setCateringFeature(Boolean cateringFeature) {
      this.cateringFeature = cateringFeature;
    }

    public Boolean getSurveyEveryLogin() {
      return this.surveyEveryLogin;
    }

    public void setSurveyEveryLogin(Boolean surveyEveryLogin) {
      this.surveyEveryLogin = surveyEveryLogin;
    }

    public Boolean getAnnouncementfeature() {
      return this.announcementfeature;
    }

    public void setAnnouncementfeature(Boolean announcementfeature) {
      this.announcementfeature = announcementfeature;
    }

    public Boolean getOkta() {
      return this.okta;
    }

    public void setOkta(Boolean okta) {
      this.okta = okta;
    }

    public Boolean getUseBothLoginOkta() {
      return this.useBothLoginOkta;
    }

    public void setUseBothLoginOkta(Boolean useBothLoginOkta) {
      this.useBothLoginOkta = useBothLoginOkta;
    }

    public Boolean getConfirmationPrintable() {
      return this.confirmationPrintable;
    }

    public void setConfirmationPrintable(Boolean confirmationPrintable) {
      this.confirmationPrintable = confirmationPrintable;
    }

    public Integer getAdvanceHoursReservation() {
      return this.advanceHoursReservation;
    }

    public void setAdvanceHoursReservation(Integer advanceHoursReservation) {
      this.advanceHoursReservation = advanceHoursReservation;
    }

    public Boolean getDefaultReservationTime() {
      return this.defaultReservationTime;
    }

    public void setDefaultReservationTime(Boolean defaultReservationTime) {
      this.defaultReservationTime = defaultReservationTime;
    }

    public String getResDStarttime() {
      return this.resDStarttime;
    }

    public void setResDStarttime(String resDStarttime) {
      this.resDStarttime = resDStarttime;
    }

    public String getResDEndtime() {
      return this.resDEndtime;
    }

    public void setResDEndtime(String resDEndtime) {
      this.resDEndtime = resDEndtime;
    }

    public Boolean getExtensionOpt() {
      return this.extensionOpt;
    }

    public void setExtensionOpt(Boolean extensionOpt) {
      this.extensionOpt = extensionOpt;
    }

    public Boolean getInvitationEmailOnConfirm() {
      return this.invitationEmailOnConfirm;
    }

    public void setInvitationEmailOnConfirm(Boolean invitationEmailOnConfirm) {
      this.invitationEmailOnConfirm = invitationEmailOnConfirm;
    }

    public Boolean getOffice365Feature() {
      return this.office365Feature;
    }

    public void setOffice365Feature(Boolean office365Feature) {
      this.office365Feature = office365Feature;
    }

    public Boolean getEmailLineForSurvey() {
      return this.emailLineForSurvey;
    }

    public void setEmailLineForSurvey(Boolean emailLineForSurvey) {
      this.emailLineForSurvey = emailLineForSurvey;
    }

    public Boolean getSurveyEmailToAdmin() {
      return this.surveyEmailToAdmin;
    }

    public void setSurveyEmailToAdmin(Boolean surveyEmailToAdmin) {
      this.surveyEmailToAdmin = surveyEmailToAdmin;
    }

    public Boolean getIsBeaconsSearch() {
      return this.isBeaconsSearch;
    }

    public void setIsBeaconsSearch(Boolean isBeaconsSearch) {
      this.isBeaconsSearch = isBeaconsSearch;
    }

    public Boolean getEmployeeVaccination() {
      return this.employeeVaccination;
    }

    public void setEmployeeVaccination(Boolean employeeVaccination) {
      this.employeeVaccination = employeeVaccination;
    }

    public Boolean getSurveyPopUp() {
      return this.surveyPopUp;
    }

    public void setSurveyPopUp(Boolean surveyPopUp) {
      this.surveyPopUp = surveyPopUp;
    }

    public String getSiteType() {
      return this.siteType;
    }

    public void setSiteType(String siteType) {
      this.siteType = siteType;
    }

    public String getCheckOutNotice() {
      return this.checkOutNotice;
    }

    public void setCheckOutNotice(String checkOutNotice) {
      this.checkOutNotice = checkOutNotice;
    }

    /**
     * Returns the Boolean bCheckOutNotice, not the String returned by getCheckOutNotice.
     */
    public Boolean getbCheckOutNotice() {
      return this.bCheckOutNotice;
    }

    public void setbCheckOutNotice(Boolean bCheckOutNotice) {
      this.bCheckOutNotice = bCheckOutNotice;
    }

    public Boolean getCheckInOverride() {
      return this.checkInOverride;
    }

    public void setCheckInOverride(Boolean checkInOverride) {
      this.checkInOverride = checkInOverride;
    }

    public Boolean getReservationOverride() {
      return this.reservationOverride;
    }

    public void setReservationOverride(Boolean reservationOverride) {
      this.reservationOverride = reservationOverride;
    }

    public String getOverRideAdministrator() {
      return this.overRideAdministrator;
    }

    public void setOverRideAdministrator(String overRideAdministrator) {
      this.overRideAdministrator = overRideAdministrator;
    }

    public Boolean getAllEmails() {
      return this.allEmails;
    }

    public void setAllEmails(Boolean allEmails) {
      this.allEmails = allEmails;
    }

    public Boolean getFaceRecognize() {
      return this.faceRecognize;
    }

    public void setFaceRecognize(Boolean faceRecognize) {
      this.faceRecognize = faceRecognize;
    }

    public Boolean getEmailReservationCreation() {
      return this.emailReservationCreation;
    }

    public void setEmailReservationCreation(Boolean emailReservationCreation) {
      this.emailReservationCreation = emailReservationCreation;
    }

    public Boolean getEmailReservationChange() {
      return this.emailReservationChange;
    }

    public void setEmailReservationChange(Boolean emailReservationChange) {
      this.emailReservationChange = emailReservationChange;
    }

    public Boolean getEmailReservationCancellation() {
      return this.emailReservationCancellation;
    }

    public void setEmailReservationCancellation(Boolean emailReservationCancellation) {
      this.emailReservationCancellation = emailReservationCancellation;
    }

    public Boolean getEmailReservationConfirmation() {
      return this.emailReservationConfirmation;
    }

    public void setEmailReservationConfirmation(Boolean emailReservationConfirmation) {
      this.emailReservationConfirmation = emailReservationConfirmation;
    }

    public Boolean getEmailReservationReminder() {
      return this.emailReservationReminder;
    }

    public void setEmailReservationReminder(Boolean emailReservationReminder) {
      this.emailReservationReminder = emailReservationReminder;
    }

    public Boolean getEmailCheckInReminder() {
      return this.emailCheckInReminder;
    }

    public void setEmailCheckInReminder(Boolean emailCheckInReminder) {
      this.emailCheckInReminder = emailCheckInReminder;
    }

    public Boolean getEmailCheckOutReminder() {
      return this.emailCheckOutReminder;
    }

    public void setEmailCheckOutReminder(Boolean emailCheckOutReminder) {
      this.emailCheckOutReminder = emailCheckOutReminder;
    }

    public Boolean getAutoLogout() {
      return this.autoLogout;
    }

    public void setAutoLogout(Boolean autoLogout) {
      this.autoLogout = autoLogout;
    }

    public Boolean getBufferMinutesFeature() {
      return this.bufferMinutesFeature;
    }

    public void setBufferMinutesFeature(Boolean bufferMinutesFeature) {
      this.bufferMinutesFeature = bufferMinutesFeature;
    }

    /**
     * Returns the String form; the numeric value is not extracted here.
     */
    public String getBufferMinutes() {
      return this.bufferMinutes;
    }

    public void setBufferMinutes(String bufferMinutes) {
      this.bufferMinutes = bufferMinutes;
    }

    public Integer getAdvanceCheckInEmailMinuts() {
      return this.advanceCheckInEmailMinuts;
    }

    public void setAdvanceCheckInEmailMinuts(Integer advanceCheckInEmailMinuts) {
      this.advanceCheckInEmailMinuts = advanceCheckInEmailMinuts;
    }

    public Boolean getKioskAutoLogout() {
      return this.kioskAutoLogout;
    }

    public void setKioskAutoLogout(Boolean kioskAutoLogout) {
      this.kioskAutoLogout = kioskAutoLogout;
    }

    public Integer getKioskLogoutTime() {
      return this.kioskLogoutTime;
    }

    public void setKioskLogoutTime(Integer kioskLogoutTime) {
      this.kioskLogoutTime = kioskLogoutTime;
    }

    public Boolean getTranslation() {
      return this.translation;
    }

    public void setTranslation(Boolean translation) {
      this.translation = translation;
    }

    public Boolean getSendSupervisorEmailBookNow() {
      return this.sendSupervisorEmailBookNow;
    }

    public void setSendSupervisorEmailBookNow(Boolean sendSupervisorEmailBookNow) {
      this.sendSupervisorEmailBookNow = sendSupervisorEmailBookNow;
    }

    public Boolean getIsReservation() {
      return this.isReservation;
    }

    public void setIsReservation(Boolean isReservation) {
      this.isReservation = isReservation;
    }

    public Boolean getIsConfReservation() {
      return this.isConfReservation;
    }

    public void setIsConfReservation(Boolean isConfReservation) {
      this.isConfReservation = isConfReservation;
    }

    public Boolean getIsRecReservation() {
      return this.isRecReservation;
    }

    public void setIsRecReservation(Boolean isRecReservation) {
      this.isRecReservation = isRecReservation;
    }

    public Boolean getPolicySurveyEmail() {
      return this.policySurveyEmail;
    }

    public void setPolicySurveyEmail(Boolean policySurveyEmail) {
      this.policySurveyEmail = policySurveyEmail;
    }

    public String getSupportName() {
      return this.supportName;
    }

    public void setSupportName(String supportName) {
      this.supportName = supportName;
    }

    public String getSupportPhone() {
      return this.supportPhone;
    }

    public void setSupportPhone(String supportPhone) {
      this.supportPhone = supportPhone;
    }

    public String getSupportEmail() {
      return this.supportEmail;
    }

    public void setSupportEmail(String supportEmail) {
      this.supportEmail = supportEmail;
    }

    public String getSupportContactLink() {
      return this.supportContactLink;
    }

    public void setSupportContactLink(String supportContactLink) {
      this.supportContactLink = supportContactLink;
    }

    public String getEmailContent() {
      return this.emailContent;
    }

    public void setEmailContent(String emailContent) {
      this.emailContent = emailContent;
    }

    /**
     * Reads the EReservationCreation key's value, not EmailReservationCreation.
     */
    public Boolean getEReservationCreation() {
      return this.eReservationCreation;
    }

    public void setEReservationCreation(Boolean eReservationCreation) {
      this.eReservationCreation = eReservationCreation;
    }

    public Boolean getEReservationReminder() {
      return this.eReservationReminder;
    }

    public void setEReservationReminder(Boolean eReservationReminder) {
      this.eReservationReminder = eReservationReminder;
    }

    public Boolean getECheckInReminder() {
      return this.eCheckInReminder;
    }

    public void setECheckInReminder(Boolean eCheckInReminder) {
      this.eCheckInReminder = eCheckInReminder;
    }

    public Boolean getOktaSAML() {
      return this.oktaSAML;
    }

    public void setOktaSAML(Boolean oktaSAML) {
      this.oktaSAML = oktaSAML;
    }

    /**
     * Reads the value mapped from the key ADSAML.
     */
    public Boolean getAdsaml() {
      return this.adsaml;
    }

    public void setAdsaml(Boolean adsaml) {
      this.adsaml = adsaml;
    }

    public Boolean getIncludeFooter() {
      return this.includeFooter;
    }

    public void setIncludeFooter(Boolean includeFooter) {
      this.includeFooter = includeFooter;
    }

    public Integer getCosTemplateID() {
      return this.cosTemplateID;
    }

    public void setCosTemplateID(Integer cosTemplateID) {
      this.cosTemplateID = cosTemplateID;
    }

    public String getCosGroupCode() {
      return this.cosGroupCode;
    }

    public void setCosGroupCode(String cosGroupCode) {
      this.cosGroupCode = cosGroupCode;
    }

    public String getCosSiteCode() {
      return this.cosSiteCode;
    }

    public void setCosSiteCode(String cosSiteCode) {
      this.cosSiteCode = cosSiteCode;
    }

    public String getCosDescription() {
      return this.cosDescription;
    }

    public void setCosDescription(String cosDescription) {
      this.cosDescription = cosDescription;
    }

    public Integer getCosReserveLength() {
      return this.cosReserveLength;
    }

    public void setCosReserveLength(Integer cosReserveLength) {
      this.cosReserveLength = cosReserveLength;
    }

    public Integer getCosReserveAdvance() {
      return this.cosReserveAdvance;
    }

    public void setCosReserveAdvance(Integer cosReserveAdvance) {
      this.cosReserveAdvance = cosReserveAdvance;
    }

    public String getCosPriority() {
      return this.cosPriority;
    }

    public void setCosPriority(String cosPriority) {
      this.cosPriority = cosPriority;
    }

    public String getCosAllowedSpaceTypes() {
      return this.cosAllowedSpaceTypes;
    }

    public void setCosAllowedSpaceTypes(String cosAllowedSpaceTypes) {
      this.cosAllowedSpaceTypes = cosAllowedSpaceTypes;
    }

    public String getCosPositiveConfirmType() {
      return this.cosPositiveConfirmType;
    }

    public void setCosPositiveConfirmType(String cosPositiveConfirmType) {
      this.cosPositiveConfirmType = cosPositiveConfirmType;
    }

    /**
     * Returns a String, so it cannot be tested as a Boolean directly.
     */
    public String getCosRecurAllowed() {
      return this.cosRecurAllowed;
    }

    public void setCosRecurAllowed(String cosRecurAllowed) {
      this.cosRecurAllowed = cosRecurAllowed;
    }

    public Integer getCosRecurReserveLength() {
      return this.cosRecurReserveLength;
    }

    public void setCosRecurReserveLength(Integer cosRecurReserveLength) {
      this.cosRecurReserveLength = cosRecurReserveLength;
    }

    public Integer getCosRecurReserveAdvance() {
      return this.cosRecurReserveAdvance;
    }

    public void setCosRecurReserveAdvance(Integer cosRecurReserveAdvance) {
      this.cosRecurReserveAdvance = cosRecurReserveAdvance;
    }

    public Integer getUpsizeTs() {
      return this.upsizeTs;
    }

    public void setUpsizeTs(Integer upsizeTs) {
      this.upsizeTs = upsizeTs;
    }

    public String getAssetTypeID() {
      return this.assetTypeID;
    }

    public void setAssetTypeID(String assetTypeID) {
      this.assetTypeID = assetTypeID;
    }

    public String getProductID() {
      return this.productID;
    }

    public void setProductID(String productID) {
      this.productID = productID;
    }

    public String getUserExten() {
      return this.userExten;
    }

    public void setUserExten(String userExten) {
      this.userExten = userExten;
    }

    public String getUserGroupCode() {
      return this.userGroupCode;
    }

    public void setUserGroupCode(String userGroupCode) {
      this.userGroupCode = userGroupCode;
    }

    public String getUserSiteCode() {
      return this.userSiteCode;
    }

    public void setUserSiteCode(String userSiteCode) {
      this.userSiteCode = userSiteCode;
    }

    public String getUserName() {
      return this.userName;
    }

    public void setUserName(String userName) {
      this.userName = userName;
    }

    public Boolean getUserInUse() {
      return this.userInUse;
    }

    public void setUserInUse(Boolean userInUse) {
      this.userInUse = userInUse;
    }

    public String getUserInUseActionPending() {
      return this.userInUseActionPending;
    }

    public void setUserInUseActionPending(String userInUseActionPending) {
      this.userInUseActionPending = userInUseActionPending;
    }

    public String getUserInUseOnCircuit() {
      return this.userInUseOnCircuit;
    }

    public void setUserInUseOnCircuit(String userInUseOnCircuit) {
      this.userInUseOnCircuit = userInUseOnCircuit;
    }

    public String getUserInUseOnHostid() {
      return this.userInUseOnHostid;
    }

    public void setUserInUseOnHostid(String userInUseOnHostid) {
      this.userInUseOnHostid = userInUseOnHostid;
    }

    public String getUserExten2() {
      return this.userExten2;
    }

    public void setUserExten2(String userExten2) {
      this.userExten2 = userExten2;
    }

    public String getUserPassword() {
      return this.userPassword;
    }

    public void setUserPassword(String userPassword) {
      this.userPassword = userPassword;
    }

    public String getUserVisitorDID() {
      return this.userVisitorDID;
    }

    public void setUserVisitorDID(String userVisitorDID) {
      this.userVisitorDID = userVisitorDID;
    }

    public String getUserCOSlevel() {
      return this.userCOSlevel;
    }

    public void setUserCOSlevel(String userCOSlevel) {
      this.userCOSlevel = userCOSlevel;
    }

    public String getUserOutDate() {
      return this.userOutDate;
    }

    public void setUserOutDate(String userOutDate) {
      this.userOutDate = userOutDate;
    }

    public String getUserOutMsg1() {
      return this.userOutMsg1;
    }

    public void setUserOutMsg1(String userOutMsg1) {
      this.userOutMsg1 = userOutMsg1;
    }

    public String getUserOutPhone() {
      return this.userOutPhone;
    }

    public void setUserOutPhone(String userOutPhone) {
      this.userOutPhone = userOutPhone;
    }

    public String getUserSpeedCallList() {
      return this.userSpeedCallList;
    }

    public void setUserSpeedCallList(String userSpeedCallList) {
      this.userSpeedCallList = userSpeedCallList;
    }

    public String getUserRestrictGroupCode() {
      return this.userRestrictGroupCode;
    }

    public void setUserRestrictGroupCode(String userRestrictGroupCode) {
      this.userRestrictGroupCode = userRestrictGroupCode;
    }

    public String getUserTnformat() {
      return this.userTnformat;
    }

    public void setUserTnformat(String userTnformat) {
      this.userTnformat = userTnformat;
    }

    public String getUserPlaceholderdn() {
      return this.userPlaceholderdn;
    }

    public void setUserPlaceholderdn(String userPlaceholderdn) {
      this.userPlaceholderdn = userPlaceholderdn;
    }

    public String getUserInUseAtSite() {
      return this.userInUseAtSite;
    }

    public void setUserInUseAtSite(String userInUseAtSite) {
      this.userInUseAtSite = userInUseAtSite;
    }

    public String getUserInUseAtExtn() {
      return this.userInUseAtExtn;
    }

    public void setUserInUseAtExtn(String userInUseAtExtn) {
      this.userInUseAtExtn = userInUseAtExtn;
    }

    public String getUserPhantomTn() {
      return this.userPhantomTn;
    }

    public void setUserPhantomTn(String userPhantomTn) {
      this.userPhantomTn = userPhantomTn;
    }

    public String getUserPhantomDn() {
      return this.userPhantomDn;
    }

    public void setUserPhantomDn(String userPhantomDn) {
      this.userPhantomDn = userPhantomDn;
    }

    public String getUserAdjunctNbr() {
      return this.userAdjunctNbr;
    }

    public void setUserAdjunctNbr(String userAdjunctNbr) {
      this.userAdjunctNbr = userAdjunctNbr;
    }

    public String getUserVisitorExtenName() {
      return this.userVisitorExtenName;
    }

    public void setUserVisitorExtenName(String userVisitorExtenName) {
      this.userVisitorExtenName = userVisitorExtenName;
    }

    public String getUserTargetLine() {
      return this.userTargetLine;
    }

    public void setUserTargetLine(String userTargetLine) {
      this.userTargetLine = userTargetLine;
    }

    public String getUserMADN() {
      return this.userMADN;
    }

    public void setUserMADN(String userMADN) {
      this.userMADN = userMADN;
    }

    public String getUserCallfwdTarget() {
      return this.userCallfwdTarget;
    }

    public void setUserCallfwdTarget(String userCallfwdTarget) {
      this.userCallfwdTarget = userCallfwdTarget;
    }

    public String getUserSOcircuit() {
      return this.userSOcircuit;
    }

    public void setUserSOcircuit(String userSOcircuit) {
      this.userSOcircuit = userSOcircuit;
    }

    public String getUserSOkey() {
      return this.userSOkey;
    }

    public void setUserSOkey(String userSOkey) {
      this.userSOkey = userSOkey;
    }

    public String getUserCallfwdShortName() {
      return this.userCallfwdShortName;
    }

    public void setUserCallfwdShortName(String userCallfwdShortName) {
      this.userCallfwdShortName = userCallfwdShortName;
    }

    public String getUserSOhostid() {
      return this.userSOhostid;
    }

    public void setUserSOhostid(String userSOhostid) {
      this.userSOhostid = userSOhostid;
    }

    public String getUserUsingECF() {
      return this.userUsingECF;
    }

    public void setUserUsingECF(String userUsingECF) {
      this.userUsingECF = userUsingECF;
    }

    public String getUserOScallfwd() {
      return this.userOScallfwd;
    }

    public void setUserOScallfwd(String userOScallfwd) {
      this.userOScallfwd = userOScallfwd;
    }

    public Integer getUserCosTemplateID() {
      return this.userCosTemplateID;
    }

    public void setUserCosTemplateID(Integer userCosTemplateID) {
      this.userCosTemplateID = userCosTemplateID;
    }

    public String getUserDept() {
      return this.userDept;
    }

    public void setUserDept(String userDept) {
      this.userDept = userDept;
    }

    public String getUserJobTitle() {
      return this.userJobTitle;
    }

    public void setUserJobTitle(String userJobTitle) {
      this.userJobTitle = userJobTitle;
    }

    public String getUserEmail() {
      return this.userEmail;
    }

    public void setUserEmail(String userEmail) {
      this.userEmail = userEmail;
    }

    public String getUserPermResrv() {
      return this.userPermResrv;
    }

    public void setUserPermResrv(String userPermResrv) {
      this.userPermResrv = userPermResrv;
    }

    public String getUserPermResrvDeskExten() {
      return this.userPermResrvDeskExten;
    }

    public void setUserPermResrvDeskExten(String userPermResrvDeskExten) {
      this.userPermResrvDeskExten = userPermResrvDeskExten;
    }

    /**
     * Returns a String, unlike the Integer-typed user IDs.
     */
    public String getUserDepartmentID() {
      return this.userDepartmentID;
    }

    public void setUserDepartmentID(String userDepartmentID) {
      this.userDepartmentID = userDepartmentID;
    }

    public Integer getUserBusinessUnitID() {
      return this.userBusinessUnitID;
    }

    public void setUserBusinessUnitID(Integer userBusinessUnitID) {
      this.userBusinessUnitID = userBusinessUnitID;
    }

    public Integer getUserSupervisorID() {
      return this.userSupervisorID;
    }

    public void setUserSupervisorID(Integer userSupervisorID) {
      this.userSupervisorID = userSupervisorID;
    }

    public Integer getUserGroupID() {
      return this.userGroupID;
    }

    public void setUserGroupID(Integer userGroupID) {
      this.userGroupID = userGroupID;
    }

    public String getUserLogin() {
      return this.userLogin;
    }

    public void setUserLogin(String userLogin) {
      this.userLogin = userLogin;
    }

    public String getUserPwdLastModifiedDate() {
      return this.userPwdLastModifiedDate;
    }

    public void setUserPwdLastModifiedDate(String userPwdLastModifiedDate) {
      this.userPwdLastModifiedDate = userPwdLastModifiedDate;
    }

    /**
     * String result; comparing it needs text matching, not a Boolean test.
     */
    public String getUserEnabled() {
      return this.userEnabled;
    }

    public void setUserEnabled(String userEnabled) {
      this.userEnabled = userEnabled;
    }

    public String getUserFullPhoneNumber() {
      return this.userFullPhoneNumber;
    }

    public void setUserFullPhoneNumber(String userFullPhoneNumber) {
      this.userFullPhoneNumber = userFullPhoneNumber;
    }

    /**
     * Boxed Integer; null when UserID was absent.
     */
    public Integer getUserID() {
      return this.userID;
    }

    public void setUserID(Integer userID) {
      this.userID = userID;
    }

    public String getUserProfile() {
      return this.userProfile;
    }

    public void setUserProfile(String userProfile) {
      this.userProfile = userProfile;
    }

    public String getUserAllowedDepartments() {
      return this.userAllowedDepartments;
    }

    public void setUserAllowedDepartments(String userAllowedDepartments) {
      this.userAllowedDepartments = userAllowedDepartments;
    }

    public String getUserEmployeeID() {
      return this.userEmployeeID;
    }

    public void setUserEmployeeID(String userEmployeeID) {
      this.userEmployeeID = userEmployeeID;
    }

    public String getVisitorCompnay() {
      return this.visitorCompnay;
    }

    public void setVisitorCompnay(String visitorCompnay) {
      this.visitorCompnay = visitorCompnay;
    }

    public String getVisitorSignature() {
      return this.visitorSignature;
    }

    public void setVisitorSignature(String visitorSignature) {
      this.visitorSignature = visitorSignature;
    }

    public String getUserFvrtMap() {
      return this.userFvrtMap;
    }

    public void setUserFvrtMap(String userFvrtMap) {
      this.userFvrtMap = userFvrtMap;
    }

    public Boolean getUpcommingReservation() {
      return this.upcommingReservation;
    }

    public void setUpcommingReservation(Boolean upcommingReservation) {
      this.upcommingReservation = upcommingReservation;
    }

    public Boolean getMapview() {
      return this.mapview;
    }

    public void setMapview(Boolean mapview) {
      this.mapview = mapview;
    }

    public Boolean getDashboardSchedules() {
      return this.dashboardSchedules;
    }

    public void setDashboardSchedules(Boolean dashboardSchedules) {
      this.dashboardSchedules = dashboardSchedules;
    }

    public Boolean getCalendar() {
      return this.calendar;
    }

    public void setCalendar(Boolean calendar) {
      this.calendar = calendar;
    }

    public Boolean getUserSocialPolicy() {
      return this.userSocialPolicy;
    }

    public void setUserSocialPolicy(Boolean userSocialPolicy) {
      this.userSocialPolicy = userSocialPolicy;
    }

    /**
     * Reads vSDate, mapped from the key VSDate.
     */
    public String getVSDate() {
      return this.vSDate;
    }

    public void setVSDate(String vSDate) {
      this.vSDate = vSDate;
    }

    /**
     * Reads vNDate, mapped from the key VNDate.
     */
    public String getVNDate() {
      return this.vNDate;
    }

    public void setVNDate(String vNDate) {
      this.vNDate = vNDate;
    }

    public String getUserpic() {
      return this.userpic;
    }

    public void setUserpic(String userpic) {
      this.userpic = userpic;
    }

    public String getDeskId() {
      return this.deskId;
    }

    public void setDeskId(String deskId) {
      this.deskId = deskId;
    }

    public String getToken() {
      return this.token;
    }

    public void setToken(String token) {
      this.token = token;
    }

    public Boolean getUserSurvayPolicy() {
      return this.userSurvayPolicy;
    }

    public void setUserSurvayPolicy(Boolean userSurvayPolicy) {
      this.userSurvayPolicy = userSurvayPolicy;
    }

    /**
     * Reads dLanguage, mapped from the key DLanguage.
     */
    public String getDLanguage() {
      return this.dLanguage;
    }

    public void setDLanguage(String dLanguage) {
      this.dLanguage = dLanguage;
    }

    public Integer getAdminRecnum() {
      return this.adminRecnum;
    }

    public void setAdminRecnum(Integer adminRecnum) {
      this.adminRecnum = adminRecnum;
    }

    public String getLlEngineSiteID() {
      return this.llEngineSiteID;
    }

    public void setLlEngineSiteID(String llEngineSiteID) {
      this.llEngineSiteID = llEngineSiteID;
    }

    public String getLlEnginePath() {
      return this.llEnginePath;
    }

    public void setLlEnginePath(String llEnginePath) {
      this.llEnginePath = llEnginePath;
    }

    public String getLlSharedPath() {
      return this.llSharedPath;
    }

    public void setLlSharedPath(String llSharedPath) {
      this.llSharedPath = llSharedPath;
    }

    public String getLlFilePrefixCode() {
      return this.llFilePrefixCode;
    }

    public void setLlFilePrefixCode(String llFilePrefixCode) {
      this.llFilePrefixCode = llFilePrefixCode;
    }

    public String getLlErrorPath() {
      return this.llErrorPath;
    }

    public void setLlErrorPath(String llErrorPath) {
      this.llErrorPath = llErrorPath;
    }

    public String getLlEngineName() {
      return this.llEngineName;
    }

    public void setLlEngineName(String llEngineName) {
      this.llEngineName = llEngineName;
    }

    public String getLlShortEnginePath() {
      return this.llShortEnginePath;
    }

    public void setLlShortEnginePath(String llShortEnginePath) {
      this.llShortEnginePath = llShortEnginePath;
    }

    public String getLlEngineStyle() {
      return this.llEngineStyle;
    }

    public void setLlEngineStyle(String llEngineStyle) {
      this.llEngineStyle = llEngineStyle;
    }

    public String getLlGlobalSiteName() {
      return this.llGlobalSiteName;
    }

    public void setLlGlobalSiteName(String llGlobalSiteName) {
      this.llGlobalSiteName = llGlobalSiteName;
    }

    public String getLlGroupCode() {
      return this.llGroupCode;
    }

    public void setLlGroupCode(String llGroupCode) {
      this.llGroupCode = llGroupCode;
    }

    public String getLlGOSharedPath() {
      return this.llGOSharedPath;
    }

    public void setLlGOSharedPath(String llGOSharedPath) {
      this.llGOSharedPath = llGOSharedPath;
    }

    public String getLlOption11() {
      return this.llOption11;
    }

    public void setLlOption11(String llOption11) {
      this.llOption11 = llOption11;
    }

    public String getLlDefaultPassword() {
      return this.llDefaultPassword;
    }

    public void setLlDefaultPassword(String llDefaultPassword) {
      this.llDefaultPassword = llDefaultPassword;
    }

    public String getLlDfUseCos() {
      return this.llDfUseCos;
    }

    public void setLlDfUseCos(String llDfUseCos) {
      this.llDfUseCos = llDfUseCos;
    }

    public String getLlPhantomTn() {
      return this.llPhantomTn;
    }

    public void setLlPhantomTn(String llPhantomTn) {
      this.llPhantomTn = llPhantomTn;
    }

    public String getLlExtendCallForward() {
      return this.llExtendCallForward;
    }

    public void setLlExtendCallForward(String llExtendCallForward) {
      this.llExtendCallForward = llExtendCallForward;
    }

    public String getLlRequirePositiveCheckIn() {
      return this.llRequirePositiveCheckIn;
    }

    public void setLlRequirePositiveCheckIn(String llRequirePositiveCheckIn) {
      this.llRequirePositiveCheckIn = llRequirePositiveCheckIn;
    }

    public String getLlBlockReservations() {
      return this.llBlockReservations;
    }

    public void setLlBlockReservations(String llBlockReservations) {
      this.llBlockReservations = llBlockReservations;
    }

    public String getLlKindOfSwitch() {
      return this.llKindOfSwitch;
    }

    public void setLlKindOfSwitch(String llKindOfSwitch) {
      this.llKindOfSwitch = llKindOfSwitch;
    }

    public String getLlNameFormat() {
      return this.llNameFormat;
    }

    public void setLlNameFormat(String llNameFormat) {
      this.llNameFormat = llNameFormat;
    }

    public String getLlUseMap() {
      return this.llUseMap;
    }

    public void setLlUseMap(String llUseMap) {
      this.llUseMap = llUseMap;
    }

    public String getLlAsstExten() {
      return this.llAsstExten;
    }

    public void setLlAsstExten(String llAsstExten) {
      this.llAsstExten = llAsstExten;
    }

    public Integer getLlStartOfDay() {
      return this.llStartOfDay;
    }

    public void setLlStartOfDay(Integer llStartOfDay) {
      this.llStartOfDay = llStartOfDay;
    }

    public Integer getLlNoShowGrace() {
      return this.llNoShowGrace;
    }

    public void setLlNoShowGrace(Integer llNoShowGrace) {
      this.llNoShowGrace = llNoShowGrace;
    }

    public Integer getLlNoShowTime() {
      return this.llNoShowTime;
    }

    public void setLlNoShowTime(Integer llNoShowTime) {
      this.llNoShowTime = llNoShowTime;
    }

    public String getLlDeleteResrvForDailyNoShow() {
      return this.llDeleteResrvForDailyNoShow;
    }

    public void setLlDeleteResrvForDailyNoShow(String llDeleteResrvForDailyNoShow) {
      this.llDeleteResrvForDailyNoShow = llDeleteResrvForDailyNoShow;
    }

    public String getLlDeleteResrvForTermNoShow() {
      return this.llDeleteResrvForTermNoShow;
    }

    public void setLlDeleteResrvForTermNoShow(String llDeleteResrvForTermNoShow) {
      this.llDeleteResrvForTermNoShow = llDeleteResrvForTermNoShow;
    }

    public String getLlReqSendStyle() {
      return this.llReqSendStyle;
    }

    public void setLlReqSendStyle(String llReqSendStyle) {
      this.llReqSendStyle = llReqSendStyle;
    }

    public String getLlSendResrvEmail() {
      return this.llSendResrvEmail;
    }

    public void setLlSendResrvEmail(String llSendResrvEmail) {
      this.llSendResrvEmail = llSendResrvEmail;
    }

    /**
     * Returns a Double and keeps any fractional part the JSON carried.
     */
    public Double getLlDLLTimeHoursOffset() {
      return this.llDLLTimeHoursOffset;
    }

    public void setLlDLLTimeHoursOffset(Double llDLLTimeHoursOffset) {
      this.llDLLTimeHoursOffset = llDLLTimeHoursOffset;
    }

    /**
     * Returns the second Double offset; null when absent.
     */
    public Double getLlTPTimeHoursOffset() {
      return this.llTPTimeHoursOffset;
    }

    public void setLlTPTimeHoursOffset(Double llTPTimeHoursOffset) {
      this.llTPTimeHoursOffset = llTPTimeHoursOffset;
    }

    public String getLlUsePasswords() {
      return this.llUsePasswords;
    }

    public void setLlUsePasswords(String llUsePasswords) {
      this.llUsePasswords = llUsePasswords;
    }

    public Integer getLlNCOS() {
      return this.llNCOS;
    }

    public void setLlNCOS(Integer llNCOS) {
      this.llNCOS = llNCOS;
    }

    public String getLlTNRangeStart() {
      return this.llTNRangeStart;
    }

    public void setLlTNRangeStart(String llTNRangeStart) {
      this.llTNRangeStart = llTNRangeStart;
    }

    public String getLlTNRangeEnd() {
      return this.llTNRangeEnd;
    }

    public void setLlTNRangeEnd(String llTNRangeEnd) {
      this.llTNRangeEnd = llTNRangeEnd;
    }

    public Integer getLlSpeedCallKey() {
      return this.llSpeedCallKey;
    }

    public void setLlSpeedCallKey(Integer llSpeedCallKey) {
      this.llSpeedCallKey = llSpeedCallKey;
    }

    public String getLlForcePwdChange() {
      return this.llForcePwdChange;
    }

    public void setLlForcePwdChange(String llForcePwdChange) {
      this.llForcePwdChange = llForcePwdChange;
    }

    public Integer getLlPwdChangeDays() {
      return this.llPwdChangeDays;
    }

    public void setLlPwdChangeDays(Integer llPwdChangeDays) {
      this.llPwdChangeDays = llPwdChangeDays;
    }

    public String getLlMasterRecord() {
      return this.llMasterRecord;
    }

    public void setLlMasterRecord(String llMasterRecord) {
      this.llMasterRecord = llMasterRecord;
    }

    public String getLlMultiSiteDatabase() {
      return this.llMultiSiteDatabase;
    }

    public void setLlMultiSiteDatabase(String llMultiSiteDatabase) {
      this.llMultiSiteDatabase = llMultiSiteDatabase;
    }

    public String getLlDskFormat() {
      return this.llDskFormat;
    }

    public void setLlDskFormat(String llDskFormat) {
      this.llDskFormat = llDskFormat;
    }

    public Integer getLlDefaultCosTemplateID() {
      return this.llDefaultCosTemplateID;
    }

    public void setLlDefaultCosTemplateID(Integer llDefaultCosTemplateID) {
      this.llDefaultCosTemplateID = llDefaultCosTemplateID;
    }

    public String getLlDefaultUserCallRestriction() {
      return this.llDefaultUserCallRestriction;
    }

    public void setLlDefaultUserCallRestriction(String llDefaultUserCallRestriction) {
      this.llDefaultUserCallRestriction = llDefaultUserCallRestriction;
    }

    public String getLlPhoneNumberDisplayFormat() {
      return this.llPhoneNumberDisplayFormat;
    }

    public void setLlPhoneNumberDisplayFormat(String llPhoneNumberDisplayFormat) {
      this.llPhoneNumberDisplayFormat = llPhoneNumberDisplayFormat;
    }

    public String getLlSiteURL() {
      return this.llSiteURL;
    }

    public void setLlSiteURL(String llSiteURL) {
      this.llSiteURL = llSiteURL;
    }

    public Boolean getLlSMTPUseLocal() {
      return this.llSMTPUseLocal;
    }

    public void setLlSMTPUseLocal(Boolean llSMTPUseLocal) {
      this.llSMTPUseLocal = llSMTPUseLocal;
    }

    public String getLlSMTPServerPickupDirectory() {
      return this.llSMTPServerPickupDirectory;
    }

    public void setLlSMTPServerPickupDirectory(String llSMTPServerPickupDirectory) {
      this.llSMTPServerPickupDirectory = llSMTPServerPickupDirectory;
    }

    public String getLlSMTPServer() {
      return this.llSMTPServer;
    }

    public void setLlSMTPServer(String llSMTPServer) {
      this.llSMTPServer = llSMTPServer;
    }

    /**
     * Integer port or null; unboxing into int needs a check first.
     */
    public Integer getLlSMTPServerPort() {
      return this.llSMTPServerPort;
    }

    public void setLlSMTPServerPort(Integer llSMTPServerPort) {
      this.llSMTPServerPort = llSMTPServerPort;
    }

    public Boolean getLlSMTPUseSSL() {
      return this.llSMTPUseSSL;
    }

    public void setLlSMTPUseSSL(Boolean llSMTPUseSSL) {
      this.llSMTPUseSSL = llSMTPUseSSL;
    }

    public Integer getLlSMTPConnectionTimeout() {
      return this.llSMTPConnectionTimeout;
    }

    public void setLlSMTPConnectionTimeout(Integer llSMTPConnectionTimeout) {
      this.llSMTPConnectionTimeout = llSMTPConnectionTimeout;
    }

    public String getLlSMTPAuthenticationType() {
      return this.llSMTPAuthenticationType;
    }

    public void setLlSMTPAuthenticationType(String llSMTPAuthenticationType) {
      this.llSMTPAuthenticationType = llSMTPAuthenticationType;
    }

    public String getLlSMTPUsername() {
      return this.llSMTPUsername;
    }

    public void setLlSMTPUsername(String llSMTPUsername) {
      this.llSMTPUsername = llSMTPUsername;
    }

    public String getLlSMTPPassword() {
      return this.llSMTPPassword;
    }

    public void setLlSMTPPassword(String llSMTPPassword) {
      this.llSMTPPassword = llSMTPPassword;
    }

    /**
     * Integer; paired with getLlStartOfDay.
     */
    public Integer getLlEndOfDay() {
      return this.llEndOfDay;
    }

    public void setLlEndOfDay(Integer llEndOfDay) {
      this.llEndOfDay = llEndOfDay;
    }

    public String getTrialSiteDateTime() {
      return this.trialSiteDateTime;
    }

    public void setTrialSiteDateTime(String trialSiteDateTime) {
      this.trialSiteDateTime = trialSiteDateTime;
    }

    /**
     * Boxed flag; null when IsTrial was absent.
     */
    public Boolean getIsTrial() {
      return this.isTrial;
    }

    public void setIsTrial(Boolean isTrial) {
      this.isTrial = isTrial;
    }

    public String getSiteURL() {
      return this.siteURL;
    }

    public void setSiteURL(String siteURL) {
      this.siteURL = siteURL;
    }

    public String getLogo() {
      return this.logo;
    }

    public void setLogo(String logo) {
      this.logo = logo;
    }

    /**
     * Reads oEmail, mapped from the key OEmail.
     */
    public String getOEmail() {
      return this.oEmail;
    }

    public void setOEmail(String oEmail) {
      this.oEmail = oEmail;
    }

    /**
     * Reads vName, mapped from the key V_Name.
     */
    public String getVName() {
      return this.vName;
    }

    public void setVName(String vName) {
      this.vName = vName;
    }

    /**
     * Nullable flag from V_expiremustudpateapp.
     */
    public Boolean getVExpiremustudpateapp() {
      return this.vExpiremustudpateapp;
    }

    public void setVExpiremustudpateapp(Boolean vExpiremustudpateapp) {
      this.vExpiremustudpateapp = vExpiremustudpateapp;
    }

    /**
     * Nullable flag from V_Udpate.
     */
    public Boolean getVUdpate() {
      return this.vUdpate;
    }

    public void setVUdpate(Boolean vUdpate) {
      this.vUdpate = vUdpate;
    }

    /**
     * Reads admin, mapped from the key Admin; it is null when the key was absent, so if
     * (getAdmin()) throws in that case.
     */
    public Boolean getAdmin() {
      return this.admin;
    }

    /**
     * Assigns the boxed flag as given, including null.
     */
    public void setAdmin(Boolean admin) {
      this.admin = admin;
    }
  }
}
