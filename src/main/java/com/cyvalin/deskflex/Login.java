/*
 * Holds the result of parsing one JSON object into a flat Java bean with Gson. Each private field
 * is bound by @SerializedName to one exact, case-sensitive JSON key, and Gson reads and writes
 * those fields directly by reflection rather than through the accessors. User, site,
 * class-of-service and feature-flag values all sit at one level with no nested types, so one
 * fromJson call fills every field at once. Keys the JSON lacks stay null, except for the three
 * fields given initializers, which stay true. Callers then read values through the get/set pairs,
 * none of which validates, converts or synchronizes anything, so a value must be parsed or set
 * before it is read.
 */
package com.cyvalin.deskflex;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Login {
    /**
     * Time-named values such as this one are plain Strings: Gson copies the JSON text unchanged
     * and does no date parsing, so format checks and conversion fall to the caller. A JSON number
     * here arrives as its literal text, e.g. 930 becomes "930", and a JSON true arrives as "true".
     * A JSON object or array for any String field makes the whole parse fail with
     * JsonSyntaxException.
     */
    @SerializedName("ResDStarttime")
    @Expose
    private String resDStarttime;
    @SerializedName("ResDEndtime")
    @Expose
    private String resDEndtime;
    /**
     * The field name starts with a capital letter, unlike the rest, but the wire key comes only
     * from the annotation. Renaming the field would therefore not change the key Message, and
     * getMessage/setMessage are the only accessors that touch it.
     */
    @SerializedName("Message")
    @Expose
    private String Message;
    @SerializedName("UserExten")
    @Expose
    private String userExten;
    @SerializedName("UserGroupCode")
    @Expose
    private String userGroupCode;
    @SerializedName("UserSiteCode")
    @Expose
    private String userSiteCode;
    @SerializedName("UserName")
    @Expose
    private String userName;
    /**
     * Unlike the neighbouring UserInUse* keys, which map to String, this one is Boolean. Gson
     * accepts a JSON true/false here, and runs a quoted string through Boolean.parseBoolean. So
     * "true" in any letter case gives true, while other text such as "1" or "yes" gives false. A
     * JSON number in this key makes fromJson fail with JsonSyntaxException instead of leaving the
     * field null.
     */
    @SerializedName("UserInUse")
    @Expose
    private Boolean userInUse;
    @SerializedName("UserInUseActionPending")
    @Expose
    private String userInUseActionPending;
    @SerializedName("UserInUseOnCircuit")
    @Expose
    private String userInUseOnCircuit;
    @SerializedName("UserInUseOnHostid")
    @Expose
    private String userInUseOnHostid;
    @SerializedName("UserExten2")
    @Expose
    private String userExten2;
    @SerializedName("UserPassword")
    @Expose
    private String userPassword;
    @SerializedName("UserVisitorDID")
    @Expose
    private String userVisitorDID;
    /**
     * Stored as text even though other class-of-service values further down are Integer. A numeric
     * JSON value here still arrives as a String such as "3", so comparing it with those Integer
     * fields needs an explicit conversion by the caller.
     */
    @SerializedName("UserCOSlevel")
    @Expose
    private String userCOSlevel;
    @SerializedName("UserOutDate")
    @Expose
    private String userOutDate;
    @SerializedName("UserOutMsg1")
    @Expose
    private String userOutMsg1;
    @SerializedName("UserOutPhone")
    @Expose
    private String userOutPhone;
    /**
     * A single String, not a list. Any separators inside the text are left for the caller to
     * split, since the class never interprets its contents.
     */
    @SerializedName("UserSpeedCallList")
    @Expose
    private String userSpeedCallList;
    @SerializedName("UserRestrictGroupCode")
    @Expose
    private String userRestrictGroupCode;
    @SerializedName("UserTnformat")
    @Expose
    private String userTnformat;
    @SerializedName("UserPlaceholderdn")
    @Expose
    private String userPlaceholderdn;
    @SerializedName("UserInUseAtSite")
    @Expose
    private String userInUseAtSite;
    @SerializedName("UserInUseAtExtn")
    @Expose
    private String userInUseAtExtn;
    @SerializedName("UserPhantomTn")
    @Expose
    private String userPhantomTn;
    @SerializedName("UserPhantomDn")
    @Expose
    private String userPhantomDn;
    @SerializedName("UserAdjunctNbr")
    @Expose
    private String userAdjunctNbr;
    @SerializedName("UserVisitorExtenName")
    @Expose
    private String userVisitorExtenName;
    @SerializedName("UserTargetLine")
    @Expose
    private String userTargetLine;
    @SerializedName("UserMADN")
    @Expose
    private String userMADN;
    @SerializedName("UserCallfwdTarget")
    @Expose
    private String userCallfwdTarget;
    @SerializedName("UserSOcircuit")
    @Expose
    private String userSOcircuit;
    @SerializedName("UserSOkey")
    @Expose
    private String userSOkey;
    @SerializedName("UserCallfwdShortName")
    @Expose
    private String userCallfwdShortName;
    @SerializedName("UserSOhostid")
    @Expose
    private String userSOhostid;
    @SerializedName("UserUsingECF")
    @Expose
    private String userUsingECF;
    @SerializedName("UserOScallfwd")
    @Expose
    private String userOScallfwd;
    /**
     * Integer fields take a JSON number or a quoted numeric string: 7, 7.0 and "7" all give 7. A
     * value like 7.5, an out-of-range value such as 3000000000, or non-numeric text fails the
     * whole fromJson call with JsonSyntaxException. The parse does not just leave this one field
     * null.
     */
    @SerializedName("UserCosTemplateID")
    @Expose
    private Integer userCosTemplateID;
    @SerializedName("UserDept")
    @Expose
    private String userDept;
    @SerializedName("UserJobTitle")
    @Expose
    private String userJobTitle;
    @SerializedName("UserEmail")
    @Expose
    private String userEmail;
    @SerializedName("UserPermResrv")
    @Expose
    private String userPermResrv;
    @SerializedName("UserPermResrvDeskExten")
    @Expose
    private String userPermResrvDeskExten;
    /**
     * This ID is a String, while UserBusinessUnitID, UserSupervisorID and UserGroupID below are
     * Integer. A numeric JSON value here still arrives as text, e.g. 12 becomes "12", so joining
     * it with the Integer IDs needs conversion by the caller.
     */
    @SerializedName("UserDepartmentID")
    @Expose
    private String userDepartmentID;
    @SerializedName("UserBusinessUnitID")
    @Expose
    private Integer userBusinessUnitID;
    @SerializedName("UserSupervisorID")
    @Expose
    private Integer userSupervisorID;
    @SerializedName("UserGroupID")
    @Expose
    private Integer userGroupID;
    @SerializedName("UserLogin")
    @Expose
    private String userLogin;
    @SerializedName("UserPwdLastModifiedDate")
    @Expose
    private String userPwdLastModifiedDate;
    /**
     * Text-typed, not Boolean, so callers compare its content. getUserEnabled returns exactly what
     * the JSON held, or null when the key was absent or null.
     */
    @SerializedName("UserEnabled")
    @Expose
    private String userEnabled;
    @SerializedName("UserFullPhoneNumber")
    @Expose
    private String userFullPhoneNumber;
    /**
     * Boxed like every numeric field here, so assigning getUserID() to an int throws
     * NullPointerException when the UserID key was absent or null.
     */
    @SerializedName("UserID")
    @Expose
    private Integer userID;
    @SerializedName("ActiveDirectory")
    @Expose
    private Boolean activeDirectory;
    @SerializedName("UserProfile")
    @Expose
    private String userProfile;
    @SerializedName("UserAllowedDepartments")
    @Expose
    private String userAllowedDepartments;
    @SerializedName("UserFvrtMap")
    @Expose
    private String userFvrtMap;
    @SerializedName("UserEmployeeID")
    @Expose
    private String userEmployeeID;
    /**
     * Three separate keys, upsize_ts, upsize_ts1 and upsize_ts2, map to three fields that differ
     * only by suffix. Their annotation values must stay distinct, or Gson rejects the class when
     * building its adapter.
     */
    @SerializedName("upsize_ts")
    @Expose
    private String upsizeTs;
    /**
     * The annotation value must match the JSON key character for character, case included. Any
     * change to its spelling stops this field from being filled, and Gson reports nothing, because
     * unmatched keys are simply skipped.
     */
    @SerializedName("VisitorCompnay")
    @Expose
    private String visitorCompnay;
    @SerializedName("VisitorSignature")
    @Expose
    private String visitorSignature;
    /**
     * From here on most keys are Boolean flags, each null when its key is missing. A check like if
     * (login.getMapview()) throws NullPointerException on auto-unboxing in that case.
     * Boolean.TRUE.equals(login.getMapview()) instead treats a missing flag as false.
     */
    @SerializedName("UpcommingReservation")
    @Expose
    private Boolean upcommingReservation;
    @SerializedName("Mapview")
    @Expose
    private Boolean mapview;
    @SerializedName("DashboardSchedules")
    @Expose
    private Boolean dashboardSchedules;
    @SerializedName("Calendar")
    @Expose
    private Boolean calendar;
    /**
     * UserSocialPolicy is Boolean, while SocialFeaturepolicy further down is a String; they are
     * separate keys of different types. Their letter case also differs, and because matching is
     * exact, neither key can fill the other's field.
     */
    @SerializedName("UserSocialPolicy")
    @Expose
    private Boolean userSocialPolicy;
    /**
     * Field names that begin with a lowercase letter followed by a capital, like vSDate and
     * vNDate, get accessors named getVSDate/setVSDate and getVNDate/setVNDate. Gson binds by
     * annotation, so this naming affects callers only.
     */
    @SerializedName("VSDate")
    @Expose
    private String vSDate;
    @SerializedName("VNDate")
    @Expose
    private String vNDate;
    @SerializedName("AdminRecnum")
    @Expose
    private Integer adminRecnum;
    /**
     * The key GobalID is matched as written. As with every key here, it is the annotation text,
     * not the field name, that must agree with the JSON.
     */
    @SerializedName("GobalID")
    @Expose
    private Integer gobalID;
    @SerializedName("Search_Link")
    @Expose
    private Boolean searchLink;
    @SerializedName("Visitor_Link")
    @Expose
    private Boolean visitorLink;
    @SerializedName("Hoteling_service")
    @Expose
    private Boolean hotelingService;
    @SerializedName("UseTime")
    @Expose
    private Boolean useTime;
    @SerializedName("Force_ResevationOnly")
    @Expose
    private Boolean forceResevationOnly;
    @SerializedName("Public_Notes")
    @Expose
    private Boolean publicNotes;
    @SerializedName("Mandatory_Notes")
    @Expose
    private Boolean mandatoryNotes;
    /**
     * Delivered as a bare Integer with no range check: zero or a negative value is stored as
     * given, and null means the key was absent or null.
     */
    @SerializedName("Minimum_NoteLength")
    @Expose
    private Integer minimumNoteLength;
    @SerializedName("Require_Code")
    @Expose
    private Boolean requireCode;
    @SerializedName("Deny_InvalidCode")
    @Expose
    private Boolean denyInvalidCode;
    /**
     * Despite the Display_ prefix shared with the Boolean keys around it, this one maps to a
     * String. A JSON true here arrives as the text "true" rather than failing the parse.
     */
    @SerializedName("Display_Description")
    @Expose
    private String displayDescription;
    @SerializedName("Display_CodeInputBox")
    @Expose
    private Boolean displayCodeInputBox;
    @SerializedName("Display_CodeList")
    @Expose
    private Boolean displayCodeList;
    @SerializedName("Display_CodeListDescription")
    @Expose
    private Boolean displayCodeListDescription;
    @SerializedName("Permanent_UserIN")
    @Expose
    private String permanentUserIN;
    @SerializedName("Display_FullUser")
    @Expose
    private Boolean displayFullUser;
    @SerializedName("Admin_OnlyPermCheckOut")
    @Expose
    private Boolean adminOnlyPermCheckOut;
    @SerializedName("Admin_OnlyRegularCheckOut")
    @Expose
    private Boolean adminOnlyRegularCheckOut;
    @SerializedName("Display_OutOfOfficeInfo")
    @Expose
    private Boolean displayOutOfOfficeInfo;
    @SerializedName("Offer_ReturnTodayOption")
    @Expose
    private Boolean offerReturnTodayOption;
    @SerializedName("Require_ConfirmationOnReturn")
    @Expose
    private Boolean requireConfirmationOnReturn;
    @SerializedName("Change_MyOutOfOfficeInfo")
    @Expose
    private Boolean changeMyOutOfOfficeInfo;
    @SerializedName("Change_MyPassword")
    @Expose
    private Boolean changeMyPassword;
    @SerializedName("Display_MyOrders")
    @Expose
    private Boolean displayMyOrders;
    @SerializedName("Reason_forModify")
    @Expose
    private String reasonForModify;
    @SerializedName("Reason_forDelete")
    @Expose
    private String reasonForDelete;
    @SerializedName("Allow_EmailChange")
    @Expose
    private Boolean allowEmailChange;
    /**
     * Each suffixed group (_NR, _MR, _DR, _ReleasePeriod, _forgotPass, _RR and _MRR) pairs a
     * Boolean IncludeSiteLink key with a String AddlMsg key. The _NR, _MR, _RR and _MRR groups
     * also add an iCalBody String. The keys mix letter case, e.g. IncludeSiteLink_forgotPass next
     * to AddlMsg_ForgotPass, and each spelling must be kept exactly.
     */
    @SerializedName("IncludeSiteLink_NR")
    @Expose
    private Boolean includeSiteLinkNR;
    @SerializedName("AddlMsg_NR")
    @Expose
    private String addlMsgNR;
    /**
     * Field names starting with a lowercase i followed by a capital give accessors spelled
     * getiCalBodyNR/setiCalBodyNR, with a lowercase letter after get. The same holds for the MR,
     * RR and MRR variants, so callers must use that spelling.
     */
    @SerializedName("iCalBody_NR")
    @Expose
    private String iCalBodyNR;
    @SerializedName("IncludeSiteLink_MR")
    @Expose
    private Boolean includeSiteLinkMR;
    @SerializedName("AddlMsg_MR")
    @Expose
    private String addlMsgMR;
    @SerializedName("iCalBody_MR")
    @Expose
    private String iCalBodyMR;
    @SerializedName("IncludeSiteLink_DR")
    @Expose
    private Boolean includeSiteLinkDR;
    @SerializedName("AddlMsg_DR")
    @Expose
    private String addlMsgDR;
    @SerializedName("IncludeSiteLink_ReleasePeriod")
    @Expose
    private Boolean includeSiteLinkReleasePeriod;
    @SerializedName("AddlMsg_ReleasePeriod")
    @Expose
    private String addlMsgReleasePeriod;
    @SerializedName("SendSupervisorEmail_CreateReservation")
    @Expose
    private Boolean sendSupervisorEmailCreateReservation;
    @SerializedName("SendSupervisorEmail_ModifyReservation")
    @Expose
    private Boolean sendSupervisorEmailModifyReservation;
    @SerializedName("SendSupervisorEmail_DeleteReservation")
    @Expose
    private Boolean sendSupervisorEmailDeleteReservation;
    @SerializedName("SendAdminEmail_OutOfDepartment")
    @Expose
    private Boolean sendAdminEmailOutOfDepartment;
    @SerializedName("IncludeSiteLink_forgotPass")
    @Expose
    private Boolean includeSiteLinkForgotPass;
    @SerializedName("AddlMsg_ForgotPass")
    @Expose
    private String addlMsgForgotPass;
    @SerializedName("IncludeSiteLink_RR")
    @Expose
    private Boolean includeSiteLinkRR;
    @SerializedName("AddlMsg_RR")
    @Expose
    private String addlMsgRR;
    @SerializedName("iCalBody_RR")
    @Expose
    private String iCalBodyRR;
    @SerializedName("IncludeSiteLink_MRR")
    @Expose
    private Boolean includeSiteLinkMRR;
    @SerializedName("AddlMsg_MRR")
    @Expose
    private String addlMsgMRR;
    @SerializedName("iCalBody_MRR")
    @Expose
    private String iCalBodyMRR;
    @SerializedName("OutlookPlugin")
    @Expose
    private Boolean outlookPlugin;
    /**
     * Kept as the text received. Nothing in the class ties it to any other field or refreshes it,
     * so it changes only through setUserSessionValue or a new parse.
     */
    @SerializedName("UserSessionValue")
    @Expose
    private String userSessionValue;
    @SerializedName("AddMap")
    @Expose
    private Boolean addMap;
    @SerializedName("DotMap")
    @Expose
    private Boolean dotMap;
    /**
     * The key and field keep this exact spelling. The Integer parsing rules apply, so 15 or "15"
     * give 15, while "15 min" fails the parse.
     */
    @SerializedName("AdvanceEmailSendingMinuts")
    @Expose
    private Integer advanceEmailSendingMinuts;
    @SerializedName("AdminReportWidget")
    @Expose
    private String adminReportWidget;
    @SerializedName("AutoCheckOut")
    @Expose
    private Boolean autoCheckOut;
    /**
     * Both check-out time values are Strings, and AutoCheckOut beside them is Boolean. The class
     * does not link them, so a time may be present while the flag is false or null.
     */
    @SerializedName("AutoCheckOutTime")
    @Expose
    private String autoCheckOutTime;
    @SerializedName("LastAutoCheckOut")
    @Expose
    private String lastAutoCheckOut;
    @SerializedName("MultiCheckIn")
    @Expose
    private Boolean multiCheckIn;
    /**
     * A single String, not a list. If the JSON sends an array for MultiCheckInDesks, Gson's String
     * adapter throws and the whole parse fails with JsonSyntaxException, so any splitting of the
     * text is the caller's job.
     */
    @SerializedName("MultiCheckInDesks")
    @Expose
    private String multiCheckInDesks;
    @SerializedName("UseBothLogin")
    @Expose
    private Boolean useBothLogin;
    @SerializedName("SocialDFeature")
    @Expose
    private Boolean socialDFeature;
    @SerializedName("SocialFeaturepolicy")
    @Expose
    private String socialFeaturepolicy;
    @SerializedName("LicenseGUD")
    @Expose
    private Boolean licenseGUD;
    /**
     * Kept as raw text; nothing here converts it into a java.util.TimeZone or java.time.ZoneId, so
     * an unknown or malformed zone name is stored without complaint.
     */
    @SerializedName("TimeZone")
    @Expose
    private String timeZone;
    @SerializedName("AllowSanitizeTime")
    @Expose
    private Boolean allowSanitizeTime;
    @SerializedName("SwapDeskSimple")
    @Expose
    private Boolean swapDeskSimple;
    @SerializedName("CheckInSimple")
    @Expose
    private Boolean checkInSimple;
    /**
     * The six SendHrEmail_ and SendExVpEmail_ keys use the suffixes CR/MR/DR and CR/Mr/Dr
     * respectively. The mixed case is part of both the wire key and the accessor names, e.g.
     * getSendExVpEmailMr versus getSendHrEmailMR.
     */
    @SerializedName("SendHrEmail_CR")
    @Expose
    private Boolean sendHrEmailCR;
    @SerializedName("SendHrEmail_MR")
    @Expose
    private Boolean sendHrEmailMR;
    @SerializedName("SendHrEmail_DR")
    @Expose
    private Boolean sendHrEmailDR;
    @SerializedName("SendExVpEmail_CR")
    @Expose
    private Boolean sendExVpEmailCR;
    @SerializedName("SendExVpEmail_Mr")
    @Expose
    private Boolean sendExVpEmailMr;
    @SerializedName("SendExVpEmail_Dr")
    @Expose
    private Boolean sendExVpEmailDr;
    /**
     * String-typed, so a JSON 30 arrives as "30". Any arithmetic needs Integer.parseInt by the
     * caller, which throws NumberFormatException on non-numeric text.
     */
    @SerializedName("sanitizemintues")
    @Expose
    private String sanitizemintues;
    @SerializedName("AllowAssetToDesk")
    @Expose
    private Boolean allowAssetToDesk;
    @SerializedName("GDeskOnHold")
    @Expose
    private Boolean gDeskOnHold;
    /**
     * Integer with no bound enforced here. A zero or negative number is stored as given, and the
     * class never compares it against anything.
     */
    @SerializedName("LimitNumberperDay")
    @Expose
    private Integer limitNumberperDay;
    @SerializedName("DynamicSchedulingDesk")
    @Expose
    private Boolean dynamicSchedulingDesk;
    @SerializedName("AllowDynamicScheduling")
    @Expose
    private Boolean allowDynamicScheduling;
    @SerializedName("DynamicSechedulingDisablepossition")
    @Expose
    private String dynamicSechedulingDisablepossition;
    @SerializedName("SurveyFeature")
    @Expose
    private Boolean surveyFeature;
    @SerializedName("TargetLanguages")
    @Expose
    private String targetLanguages;
    @SerializedName("UserGreeting")
    @Expose
    private Boolean userGreeting;
    @SerializedName("SocialEveryLogin")
    @Expose
    private Boolean socialEveryLogin;
    @SerializedName("UrlEmailReminders")
    @Expose
    private Boolean urlEmailReminders;
    @SerializedName("SocialPopup")
    @Expose
    private Boolean socialPopup;
    @SerializedName("AssetFeature")
    @Expose
    private Boolean assetFeature;
    @SerializedName("CateringFeature")
    @Expose
    private Boolean cateringFeature;
    @SerializedName("SurveyEveryLogin")
    @Expose
    private Boolean surveyEveryLogin;
    @SerializedName("Announcementfeature")
    @Expose
    private Boolean announcementfeature;
    @SerializedName("Okta")
    @Expose
    private Boolean okta;
    @SerializedName("UseBothLoginOkta")
    @Expose
    private Boolean useBothLoginOkta;
    @SerializedName("ConfirmationPrintable")
    @Expose
    private Boolean confirmationPrintable;
    @SerializedName("DefaultReservationTime")
    @Expose
    private Boolean defaultReservationTime;
    @SerializedName("AdvanceHoursReservation")
    @Expose
    private Integer advanceHoursReservation;
    @SerializedName("ExtensionOpt")
    @Expose
    private Boolean extensionOpt;
    @SerializedName("InvitationEmailOnConfirm")
    @Expose
    private Boolean invitationEmailOnConfirm;
    @SerializedName("Office365Feature")
    @Expose
    private Boolean office365Feature;
    @SerializedName("EmailLineForSurvey")
    @Expose
    private Boolean emailLineForSurvey;
    @SerializedName("SurveyEmailToAdmin")
    @Expose
    private Boolean surveyEmailToAdmin;
    @SerializedName("IsBeaconsSearch")
    @Expose
    private Boolean isBeaconsSearch;
    @SerializedName("EmployeeVaccination")
    @Expose
    private Boolean employeeVaccination;
    /**
     * CheckOutNotice (String) and bCheckOutNotice (Boolean, next) are two independent keys that
     * differ only by the leading b. Because key matching is exact, both fields coexist, and their
     * accessors are getCheckOutNotice and getbCheckOutNotice.
     */
    @SerializedName("CheckOutNotice")
    @Expose
    private String checkOutNotice;
    @SerializedName("bCheckOutNotice")
    @Expose
    private Boolean bCheckOutNotice;
    @SerializedName("ConfirmationDelete")
    @Expose
    private Boolean confirmationDelete;
    @SerializedName("SiteType")
    @Expose
    private String siteType;
    /**
     * Among the ll-prefixed keys that follow, llSMTPUseLocal and llSMTPUseSSL are the only
     * Booleans. Ten are Integer, the two TimeHoursOffset values are Double, and the rest are
     * String, so callers must know which form each one takes before comparing or computing with
     * it.
     */
    @SerializedName("llEngineSiteID")
    @Expose
    private String llEngineSiteID;
    @SerializedName("llEnginePath")
    @Expose
    private String llEnginePath;
    @SerializedName("llSharedPath")
    @Expose
    private String llSharedPath;
    @SerializedName("llFilePrefixCode")
    @Expose
    private String llFilePrefixCode;
    @SerializedName("llErrorPath")
    @Expose
    private String llErrorPath;
    @SerializedName("llEngineName")
    @Expose
    private String llEngineName;
    @SerializedName("llShortEnginePath")
    @Expose
    private String llShortEnginePath;
    @SerializedName("llEngineStyle")
    @Expose
    private String llEngineStyle;
    @SerializedName("llGlobalSiteName")
    @Expose
    private String llGlobalSiteName;
    @SerializedName("llGroupCode")
    @Expose
    private String llGroupCode;
    @SerializedName("llGOSharedPath")
    @Expose
    private String llGOSharedPath;
    @SerializedName("llOption11")
    @Expose
    private String llOption11;
    @SerializedName("llDefaultPassword")
    @Expose
    private String llDefaultPassword;
    @SerializedName("llDfUseCos")
    @Expose
    private String llDfUseCos;
    @SerializedName("llPhantomTn")
    @Expose
    private String llPhantomTn;
    @SerializedName("llExtendCallForward")
    @Expose
    private String llExtendCallForward;
    @SerializedName("llRequirePositiveCheckIn")
    @Expose
    private String llRequirePositiveCheckIn;
    @SerializedName("llBlockReservations")
    @Expose
    private String llBlockReservations;
    @SerializedName("llKindOfSwitch")
    @Expose
    private String llKindOfSwitch;
    @SerializedName("llNameFormat")
    @Expose
    private String llNameFormat;
    @SerializedName("llUseMap")
    @Expose
    private String llUseMap;
    @SerializedName("llAsstExten")
    @Expose
    private String llAsstExten;
    /**
     * Integer with no unit or range enforced here. llEndOfDay, declared much further down, is also
     * Integer, and the class never compares the two, so an end value below the start is stored as
     * given.
     */
    @SerializedName("llStartOfDay")
    @Expose
    private Integer llStartOfDay;
    @SerializedName("llNoShowGrace")
    @Expose
    private Integer llNoShowGrace;
    @SerializedName("llNoShowTime")
    @Expose
    private Integer llNoShowTime;
    @SerializedName("llDeleteResrvForDailyNoShow")
    @Expose
    private String llDeleteResrvForDailyNoShow;
    @SerializedName("llDeleteResrvForTermNoShow")
    @Expose
    private String llDeleteResrvForTermNoShow;
    @SerializedName("llReqSendStyle")
    @Expose
    private String llReqSendStyle;
    @SerializedName("llSendResrvEmail")
    @Expose
    private String llSendResrvEmail;
    /**
     * Double rather than Integer, so a fractional value such as 5.5 is kept and a whole number
     * like 5 becomes 5.0. Gson's number reading also accepts the quoted form "5.5".
     */
    @SerializedName("llDLLTimeHoursOffset")
    @Expose
    private Double llDLLTimeHoursOffset;
    @SerializedName("llTPTimeHoursOffset")
    @Expose
    private Double llTPTimeHoursOffset;
    @SerializedName("llUsePasswords")
    @Expose
    private String llUsePasswords;
    @SerializedName("llNCOS")
    @Expose
    private Integer llNCOS;
    /**
     * Both range ends are Strings, so comparing them with compareTo orders by characters, not by
     * numeric value; e.g. "9" sorts after "10".
     */
    @SerializedName("llTNRangeStart")
    @Expose
    private String llTNRangeStart;
    @SerializedName("llTNRangeEnd")
    @Expose
    private String llTNRangeEnd;
    @SerializedName("llSpeedCallKey")
    @Expose
    private Integer llSpeedCallKey;
    @SerializedName("llForcePwdChange")
    @Expose
    private String llForcePwdChange;
    @SerializedName("llPwdChangeDays")
    @Expose
    private Integer llPwdChangeDays;
    @SerializedName("llMasterRecord")
    @Expose
    private String llMasterRecord;
    @SerializedName("llMultiSiteDatabase")
    @Expose
    private String llMultiSiteDatabase;
    @SerializedName("llDskFormat")
    @Expose
    private String llDskFormat;
    @SerializedName("llDefaultCosTemplateID")
    @Expose
    private Integer llDefaultCosTemplateID;
    @SerializedName("llDefaultUserCallRestriction")
    @Expose
    private String llDefaultUserCallRestriction;
    @SerializedName("llPhoneNumberDisplayFormat")
    @Expose
    private String llPhoneNumberDisplayFormat;
    @SerializedName("llSiteURL")
    @Expose
    private String llSiteURL;
    @SerializedName("llSMTPUseLocal")
    @Expose
    private Boolean llSMTPUseLocal;
    @SerializedName("llSMTPServerPickupDirectory")
    @Expose
    private String llSMTPServerPickupDirectory;
    @SerializedName("llSMTPServer")
    @Expose
    private String llSMTPServer;
    /**
     * Integer with no range check, so a value outside the TCP port range of 0 to 65535 is stored
     * unchanged, and null means the key was missing.
     */
    @SerializedName("llSMTPServerPort")
    @Expose
    private Integer llSMTPServerPort;
    @SerializedName("llSMTPUseSSL")
    @Expose
    private Boolean llSMTPUseSSL;
    @SerializedName("llSMTPConnectionTimeout")
    @Expose
    private Integer llSMTPConnectionTimeout;
    @SerializedName("llSMTPAuthenticationType")
    @Expose
    private String llSMTPAuthenticationType;
    @SerializedName("llSMTPUsername")
    @Expose
    private String llSMTPUsername;
    @SerializedName("llSMTPPassword")
    @Expose
    private String llSMTPPassword;
    @SerializedName("llEndOfDay")
    @Expose
    private Integer llEndOfDay;
    @SerializedName("upsize_ts1")
    @Expose
    private String upsizeTs1;
    /**
     * The date-time is a String and IsTrial beside it is Boolean; the class keeps them independent
     * and parses neither into a date.
     */
    @SerializedName("TrialSiteDateTime")
    @Expose
    private String trialSiteDateTime;
    /**
     * Because the field starts with is, its accessors are getIsTrial/setIsTrial rather than
     * isTrial(). The same pattern gives getIsBeaconsSearch, and getIsEmailSentCount for the
     * Integer field that follows.
     */
    @SerializedName("IsTrial")
    @Expose
    private Boolean isTrial;
    @SerializedName("IsEmailSentCount")
    @Expose
    private Integer isEmailSentCount;
    /**
     * CosTemplateID is a separate key from UserCosTemplateID and llDefaultCosTemplateID. All three
     * are Integer, and the class keeps them independent with no check that they agree.
     */
    @SerializedName("CosTemplateID")
    @Expose
    private Integer cosTemplateID;
    @SerializedName("CosGroupCode")
    @Expose
    private String cosGroupCode;
    @SerializedName("CosSiteCode")
    @Expose
    private String cosSiteCode;
    @SerializedName("CosDescription")
    @Expose
    private String cosDescription;
    @SerializedName("CosReserveLength")
    @Expose
    private Integer cosReserveLength;
    @SerializedName("CosReserveAdvance")
    @Expose
    private Integer cosReserveAdvance;
    /**
     * CosPriority and CosRecurAllowed are Strings, while the length and advance values around them
     * are Integer. A numeric JSON value in these two still arrives as text.
     */
    @SerializedName("CosPriority")
    @Expose
    private String cosPriority;
    @SerializedName("CosAllowedSpaceTypes")
    @Expose
    private String cosAllowedSpaceTypes;
    @SerializedName("CosPositiveConfirmType")
    @Expose
    private String cosPositiveConfirmType;
    @SerializedName("CosRecurAllowed")
    @Expose
    private String cosRecurAllowed;
    @SerializedName("CosRecurReserveLength")
    @Expose
    private Integer cosRecurReserveLength;
    @SerializedName("CosRecurReserveAdvance")
    @Expose
    private Integer cosRecurReserveAdvance;
    @SerializedName("upsize_ts2")
    @Expose
    private String upsizeTs2;
    /**
     * SiteURL and llSiteURL are two distinct keys held in two fields; neither is derived from or
     * defaulted to the other here.
     */
    @SerializedName("SiteURL")
    @Expose
    private String siteURL;
    @SerializedName("LOGO")
    @Expose
    private String logo;
    @SerializedName("OEmail")
    @Expose
    private String oEmail;
    @SerializedName("V_Name")
    @Expose
    private String vName;
    /**
     * The keys V_expiremustudpateapp and V_Udpate are matched literally. Their getters return
     * null, not false, when the keys are absent.
     */
    @SerializedName("V_expiremustudpateapp")
    @Expose
    private Boolean vExpiremustudpateapp;
    @SerializedName("V_Udpate")
    @Expose
    private Boolean vUdpate;
    /**
     * The lbl-prefixed String keys are declared here near the end, yet their accessors open the
     * method list. Any value is accepted, including JSON numbers, which become text.
     */
    @SerializedName("lblMyReservation")
    @Expose
    private String lblMyReservation;
    @SerializedName("lblConfirm")
    @Expose
    private String lblConfirm;
    @SerializedName("lblCheckIn")
    @Expose
    private String lblCheckIn;
    /**
     * The field is named isAutoCheckIn, but the JSON key is AutoCheckIn and the accessors are
     * getAutoCheckIn/setAutoCheckIn. Gson ignores the Java name, so only the annotation decides
     * which key fills this field.
     */
    @SerializedName("AutoCheckIn")
    @Expose
    private Boolean   isAutoCheckIn;
    @SerializedName("Admin")
    @Expose
    private Boolean admin;

    /**
     * KioskAutoLogout and KioskLogoutTime are independent: the Integer time is stored even when
     * the Boolean is false or null, and this class fixes no unit for it.
     */
    @SerializedName("KioskAutoLogout")
    @Expose
    private Boolean kioskAutoLogout;

    @SerializedName("KioskLogoutTime")
    @Expose
    private Integer kioskLogoutTime;
    /**
     * Only IsReservation, IsConfReservation and IsRecReservation have initializers. Gson builds
     * the object with the no-argument constructor, so a missing key leaves the field true. An
     * explicit JSON null still writes null into the boxed field. A Login created directly with new
     * also starts with these three set to true.
     */
    @SerializedName("IsReservation")
    @Expose
    private Boolean isReservation=true;
    @SerializedName("IsConfReservation")
    @Expose
    private Boolean isConfReservation=true;
    @SerializedName("IsRecReservation")
    @Expose
    private Boolean isRecReservation=true;

    /**
     * Accessors are not in field order: these three lbl pairs come first, and
     * resDStarttime/resDEndtime, the first fields declared, get their accessors near the end.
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
     * Returns isAutoCheckIn as Gson set it from the AutoCheckIn key, or null when that key was
     * missing or null in the JSON.
     */
    public Boolean getAutoCheckIn() {
        return isAutoCheckIn;
    }

    public void setAutoCheckIn(Boolean autoCheckIn) {
        // Does not change the stored value.
    }

    /**
     * Returns true unless the parsed JSON carried IsReservation as false or null, or
     * setReservation was called since. For example, {} gives true and {"IsReservation":false}
     * gives false. The accessor name drops the Is prefix of the key.
     */
    public Boolean getReservation() {
        return isReservation;
    }

    /**
     * Accepts null, which replaces the default true. After setReservation(null), unboxing
     * getReservation() throws NullPointerException, just as it would after a JSON null.
     */
    public void setReservation(Boolean reservation) {
        isReservation = reservation;
    }

    public Boolean getConfReservation() {
        return isConfReservation;
    }

    public void setConfReservation(Boolean confReservation) {
        isConfReservation = confReservation;
    }

    public Boolean getRecReservation() {
        return isRecReservation;
    }

    public void setRecReservation(Boolean recReservation) {
        isRecReservation = recReservation;
    }

    public Boolean getKioskAutoLogout() {
        return kioskAutoLogout;
    }

    public void setKioskAutoLogout(Boolean kioskAutoLogout) {
        this.kioskAutoLogout = kioskAutoLogout;
    }

    public Integer getKioskLogoutTime() {
        return kioskLogoutTime;
    }

    public void setKioskLogoutTime(Integer kioskLogoutTime) {
        this.kioskLogoutTime = kioskLogoutTime;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getUserExten() {
        return userExten;
    }

    public void setUserExten(String userExten) {
        this.userExten = userExten;
    }

    public String getUserGroupCode() {
        return userGroupCode;
    }

    public void setUserGroupCode(String userGroupCode) {
        this.userGroupCode = userGroupCode;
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

    public Boolean getUserInUse() {
        return userInUse;
    }

    public void setUserInUse(Boolean userInUse) {
        this.userInUse = userInUse;
    }

    public String getUserInUseActionPending() {
        return userInUseActionPending;
    }

    public void setUserInUseActionPending(String userInUseActionPending) {
        this.userInUseActionPending = userInUseActionPending;
    }

    public String getUserInUseOnCircuit() {
        return userInUseOnCircuit;
    }

    public void setUserInUseOnCircuit(String userInUseOnCircuit) {
        this.userInUseOnCircuit = userInUseOnCircuit;
    }

    public String getUserInUseOnHostid() {
        return userInUseOnHostid;
    }

    public void setUserInUseOnHostid(String userInUseOnHostid) {
        this.userInUseOnHostid = userInUseOnHostid;
    }

    public String getUserExten2() {
        return userExten2;
    }

    public void setUserExten2(String userExten2) {
        this.userExten2 = userExten2;
    }

    /**
     * Returns the same String reference Gson stored. Strings are immutable, so callers cannot
     * alter the field through the returned value; only the setter replaces it.
     */
    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserVisitorDID() {
        return userVisitorDID;
    }

    public void setUserVisitorDID(String userVisitorDID) {
        this.userVisitorDID = userVisitorDID;
    }

    public String getUserCOSlevel() {
        return userCOSlevel;
    }

    public void setUserCOSlevel(String userCOSlevel) {
        this.userCOSlevel = userCOSlevel;
    }

    public String getUserOutDate() {
        return userOutDate;
    }

    public void setUserOutDate(String userOutDate) {
        this.userOutDate = userOutDate;
    }

    public String getUserOutMsg1() {
        return userOutMsg1;
    }

    public void setUserOutMsg1(String userOutMsg1) {
        this.userOutMsg1 = userOutMsg1;
    }

    public String getUserOutPhone() {
        return userOutPhone;
    }

    public void setUserOutPhone(String userOutPhone) {
        this.userOutPhone = userOutPhone;
    }

    public String getUserSpeedCallList() {
        return userSpeedCallList;
    }

    public void setUserSpeedCallList(String userSpeedCallList) {
        this.userSpeedCallList = userSpeedCallList;
    }

    public String getUserRestrictGroupCode() {
        return userRestrictGroupCode;
    }

    public void setUserRestrictGroupCode(String userRestrictGroupCode) {
        this.userRestrictGroupCode = userRestrictGroupCode;
    }

    public String getUserTnformat() {
        return userTnformat;
    }

    public void setUserTnformat(String userTnformat) {
        this.userTnformat = userTnformat;
    }

    public String getUserPlaceholderdn() {
        return userPlaceholderdn;
    }

    public void setUserPlaceholderdn(String userPlaceholderdn) {
        this.userPlaceholderdn = userPlaceholderdn;
    }

    public String getUserInUseAtSite() {
        return userInUseAtSite;
    }

    public void setUserInUseAtSite(String userInUseAtSite) {
        this.userInUseAtSite = userInUseAtSite;
    }

    public String getUserInUseAtExtn() {
        return userInUseAtExtn;
    }

    public void setUserInUseAtExtn(String userInUseAtExtn) {
        this.userInUseAtExtn = userInUseAtExtn;
    }

    public String getUserPhantomTn() {
        return userPhantomTn;
    }

    public void setUserPhantomTn(String userPhantomTn) {
        this.userPhantomTn = userPhantomTn;
    }

    public String getUserPhantomDn() {
        return userPhantomDn;
    }

    public void setUserPhantomDn(String userPhantomDn) {
        this.userPhantomDn = userPhantomDn;
    }

    public String getUserAdjunctNbr() {
        return userAdjunctNbr;
    }

    public void setUserAdjunctNbr(String userAdjunctNbr) {
        this.userAdjunctNbr = userAdjunctNbr;
    }

    public String getUserVisitorExtenName() {
        return userVisitorExtenName;
    }

    public void setUserVisitorExtenName(String userVisitorExtenName) {
        this.userVisitorExtenName = userVisitorExtenName;
    }

    public String getUserTargetLine() {
        return userTargetLine;
    }

    public void setUserTargetLine(String userTargetLine) {
        this.userTargetLine = userTargetLine;
    }

    public String getUserMADN() {
        return userMADN;
    }

    public void setUserMADN(String userMADN) {
        this.userMADN = userMADN;
    }

    public String getUserCallfwdTarget() {
        return userCallfwdTarget;
    }

    public void setUserCallfwdTarget(String userCallfwdTarget) {
        this.userCallfwdTarget = userCallfwdTarget;
    }

    public String getUserSOcircuit() {
        return userSOcircuit;
    }

    public void setUserSOcircuit(String userSOcircuit) {
        this.userSOcircuit = userSOcircuit;
    }

    public String getUserSOkey() {
        return userSOkey;
    }

    public void setUserSOkey(String userSOkey) {
        this.userSOkey = userSOkey;
    }

    public String getUserCallfwdShortName() {
        return userCallfwdShortName;
    }

    public void setUserCallfwdShortName(String userCallfwdShortName) {
        this.userCallfwdShortName = userCallfwdShortName;
    }

    public String getUserSOhostid() {
        return userSOhostid;
    }

    public void setUserSOhostid(String userSOhostid) {
        this.userSOhostid = userSOhostid;
    }

    public String getUserUsingECF() {
        return userUsingECF;
    }

    public void setUserUsingECF(String userUsingECF) {
        this.userUsingECF = userUsingECF;
    }

    public String getUserOScallfwd() {
        return userOScallfwd;
    }

    public void setUserOScallfwd(String userOScallfwd) {
        this.userOScallfwd = userOScallfwd;
    }

    public Integer getUserCosTemplateID() {
        return userCosTemplateID;
    }

    public void setUserCosTemplateID(Integer userCosTemplateID) {
        this.userCosTemplateID = userCosTemplateID;
    }

    public String getUserDept() {
        return userDept;
    }

    public void setUserDept(String userDept) {
        this.userDept = userDept;
    }

    public String getUserJobTitle() {
        return userJobTitle;
    }

    public void setUserJobTitle(String userJobTitle) {
        this.userJobTitle = userJobTitle;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserPermResrv() {
        return userPermResrv;
    }

    public void setUserPermResrv(String userPermResrv) {
        this.userPermResrv = userPermResrv;
    }

    public String getUserPermResrvDeskExten() {
        return userPermResrvDeskExten;
    }

    public void setUserPermResrvDeskExten(String userPermResrvDeskExten) {
        this.userPermResrvDeskExten = userPermResrvDeskExten;
    }

    public String getUserDepartmentID() {
        return userDepartmentID;
    }

    public void setUserDepartmentID(String userDepartmentID) {
        this.userDepartmentID = userDepartmentID;
    }

    public Integer getUserBusinessUnitID() {
        return userBusinessUnitID;
    }

    public void setUserBusinessUnitID(Integer userBusinessUnitID) {
        this.userBusinessUnitID = userBusinessUnitID;
    }

    public Integer getUserSupervisorID() {
        return userSupervisorID;
    }

    public void setUserSupervisorID(Integer userSupervisorID) {
        this.userSupervisorID = userSupervisorID;
    }

    public Integer getUserGroupID() {
        return userGroupID;
    }

    public void setUserGroupID(Integer userGroupID) {
        this.userGroupID = userGroupID;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public String getUserPwdLastModifiedDate() {
        return userPwdLastModifiedDate;
    }

    public void setUserPwdLastModifiedDate(String userPwdLastModifiedDate) {
        this.userPwdLastModifiedDate = userPwdLastModifiedDate;
    }

    public String getUserEnabled() {
        return userEnabled;
    }

    public void setUserEnabled(String userEnabled) {
        this.userEnabled = userEnabled;
    }

    public String getUserFullPhoneNumber() {
        return userFullPhoneNumber;
    }

    public void setUserFullPhoneNumber(String userFullPhoneNumber) {
        this.userFullPhoneNumber = userFullPhoneNumber;
    }

    /**
     * Returns an Integer, so == between two results compares references and holds reliably only
     * inside the Integer cache range of -128 to 127. For example, two separate parses both holding
     * 1000 may compare unequal under ==, while equals compares the values.
     */
    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public String getUserAllowedDepartments() {
        return userAllowedDepartments;
    }

    public void setUserAllowedDepartments(String userAllowedDepartments) {
        this.userAllowedDepartments = userAllowedDepartments;
    }

    public String getUserEmployeeID() {
        return userEmployeeID;
    }

    public void setUserEmployeeID(String userEmployeeID) {
        this.userEmployeeID = userEmployeeID;
    }

    public String getUpsizeTs() {
        return upsizeTs;
    }

    public void setUpsizeTs(String upsizeTs) {
        this.upsizeTs = upsizeTs;
    }

    public String getVisitorCompnay() {
        return visitorCompnay;
    }

    public void setVisitorCompnay(String visitorCompnay) {
        this.visitorCompnay = visitorCompnay;
    }

    public String getVisitorSignature() {
        return visitorSignature;
    }

    public void setVisitorSignature(String visitorSignature) {
        this.visitorSignature = visitorSignature;
    }

    public String getUserFvrtMap() {
        return userFvrtMap;
    }

    public void setUserFvrtMap(String userFvrtMap) {
        this.userFvrtMap = userFvrtMap;
    }

    public Boolean getUpcommingReservation() {
        return upcommingReservation;
    }

    public void setUpcommingReservation(Boolean upcommingReservation) {
        this.upcommingReservation = upcommingReservation;
    }

    public Boolean getMapview() {
        return mapview;
    }

    public void setMapview(Boolean mapview) {
        this.mapview = mapview;
    }

    public Boolean getDashboardSchedules() {
        return dashboardSchedules;
    }

    public void setDashboardSchedules(Boolean dashboardSchedules) {
        this.dashboardSchedules = dashboardSchedules;
    }

    public Boolean getCalendar() {
        return calendar;
    }

    public void setCalendar(Boolean calendar) {
        this.calendar = calendar;
    }

    public Boolean getUserSocialPolicy() {
        return userSocialPolicy;
    }

    public void setUserSocialPolicy(Boolean userSocialPolicy) {
        this.userSocialPolicy = userSocialPolicy;
    }

    public String getVSDate() {
        return vSDate;
    }

    public void setVSDate(String vSDate) {
        this.vSDate = vSDate;
    }

    public String getVNDate() {
        return vNDate;
    }

    public void setVNDate(String vNDate) {
        this.vNDate = vNDate;
    }

    public Integer getAdminRecnum() {
        return adminRecnum;
    }

    public void setAdminRecnum(Integer adminRecnum) {
        this.adminRecnum = adminRecnum;
    }

    public Integer getGobalID() {
        return gobalID;
    }

    public void setGobalID(Integer gobalID) {
        this.gobalID = gobalID;
    }

    public Boolean getSearchLink() {
        return searchLink;
    }

    public void setSearchLink(Boolean searchLink) {
        this.searchLink = searchLink;
    }

    public Boolean getVisitorLink() {
        return visitorLink;
    }

    public void setVisitorLink(Boolean visitorLink) {
        this.visitorLink = visitorLink;
    }

    public Boolean getHotelingService() {
        return hotelingService;
    }

    public void setHotelingService(Boolean hotelingService) {
        this.hotelingService = hotelingService;
    }

    public Boolean getUseTime() {
        return useTime;
    }

    public void setUseTime(Boolean useTime) {
        this.useTime = useTime;
    }

    public Boolean getForceResevationOnly() {
        return forceResevationOnly;
    }

    public void setForceResevationOnly(Boolean forceResevationOnly) {
        this.forceResevationOnly = forceResevationOnly;
    }

    public Boolean getPublicNotes() {
        return publicNotes;
    }

    public void setPublicNotes(Boolean publicNotes) {
        this.publicNotes = publicNotes;
    }

    public Boolean getMandatoryNotes() {
        return mandatoryNotes;
    }

    public void setMandatoryNotes(Boolean mandatoryNotes) {
        this.mandatoryNotes = mandatoryNotes;
    }

    /**
     * Comparing note.length() >= getMinimumNoteLength() unboxes the result and throws
     * NullPointerException when the Minimum_NoteLength key was absent or null.
     */
    public Integer getMinimumNoteLength() {
        return minimumNoteLength;
    }

    public void setMinimumNoteLength(Integer minimumNoteLength) {
        this.minimumNoteLength = minimumNoteLength;
    }

    public Boolean getRequireCode() {
        return requireCode;
    }

    public void setRequireCode(Boolean requireCode) {
        this.requireCode = requireCode;
    }

    public Boolean getDenyInvalidCode() {
        return denyInvalidCode;
    }

    public void setDenyInvalidCode(Boolean denyInvalidCode) {
        this.denyInvalidCode = denyInvalidCode;
    }

    public String getDisplayDescription() {
        return displayDescription;
    }

    public void setDisplayDescription(String displayDescription) {
        this.displayDescription = displayDescription;
    }

    public Boolean getDisplayCodeInputBox() {
        return displayCodeInputBox;
    }

    public void setDisplayCodeInputBox(Boolean displayCodeInputBox) {
        this.displayCodeInputBox = displayCodeInputBox;
    }

    public Boolean getDisplayCodeList() {
        return displayCodeList;
    }

    public void setDisplayCodeList(Boolean displayCodeList) {
        this.displayCodeList = displayCodeList;
    }

    public Boolean getDisplayCodeListDescription() {
        return displayCodeListDescription;
    }

    public void setDisplayCodeListDescription(Boolean displayCodeListDescription) {
        this.displayCodeListDescription = displayCodeListDescription;
    }

    public String getPermanentUserIN() {
        return permanentUserIN;
    }

    public void setPermanentUserIN(String permanentUserIN) {
        this.permanentUserIN = permanentUserIN;
    }

    public Boolean getDisplayFullUser() {
        return displayFullUser;
    }

    public void setDisplayFullUser(Boolean displayFullUser) {
        this.displayFullUser = displayFullUser;
    }

    public Boolean getAdminOnlyPermCheckOut() {
        return adminOnlyPermCheckOut;
    }

    public void setAdminOnlyPermCheckOut(Boolean adminOnlyPermCheckOut) {
        this.adminOnlyPermCheckOut = adminOnlyPermCheckOut;
    }

    public Boolean getAdminOnlyRegularCheckOut() {
        return adminOnlyRegularCheckOut;
    }

    public void setAdminOnlyRegularCheckOut(Boolean adminOnlyRegularCheckOut) {
        this.adminOnlyRegularCheckOut = adminOnlyRegularCheckOut;
    }

    public Boolean getDisplayOutOfOfficeInfo() {
        return displayOutOfOfficeInfo;
    }

    public void setDisplayOutOfOfficeInfo(Boolean displayOutOfOfficeInfo) {
        this.displayOutOfOfficeInfo = displayOutOfOfficeInfo;
    }

    public Boolean getOfferReturnTodayOption() {
        return offerReturnTodayOption;
    }

    public void setOfferReturnTodayOption(Boolean offerReturnTodayOption) {
        this.offerReturnTodayOption = offerReturnTodayOption;
    }

    public Boolean getRequireConfirmationOnReturn() {
        return requireConfirmationOnReturn;
    }

    public void setRequireConfirmationOnReturn(Boolean requireConfirmationOnReturn) {
        this.requireConfirmationOnReturn = requireConfirmationOnReturn;
    }

    public Boolean getChangeMyOutOfOfficeInfo() {
        return changeMyOutOfOfficeInfo;
    }

    public void setChangeMyOutOfOfficeInfo(Boolean changeMyOutOfOfficeInfo) {
        this.changeMyOutOfOfficeInfo = changeMyOutOfOfficeInfo;
    }

    public Boolean getChangeMyPassword() {
        return changeMyPassword;
    }

    public void setChangeMyPassword(Boolean changeMyPassword) {
        this.changeMyPassword = changeMyPassword;
    }

    public Boolean getDisplayMyOrders() {
        return displayMyOrders;
    }

    public void setDisplayMyOrders(Boolean displayMyOrders) {
        this.displayMyOrders = displayMyOrders;
    }

    public String getReasonForModify() {
        return reasonForModify;
    }

    public void setReasonForModify(String reasonForModify) {
        this.reasonForModify = reasonForModify;
    }

    public String getReasonForDelete() {
        return reasonForDelete;
    }

    public void setReasonForDelete(String reasonForDelete) {
        this.reasonForDelete = reasonForDelete;
    }

    public Boolean getAllowEmailChange() {
        return allowEmailChange;
    }

    public void setAllowEmailChange(Boolean allowEmailChange) {
        this.allowEmailChange = allowEmailChange;
    }

    public Boolean getIncludeSiteLinkNR() {
        return includeSiteLinkNR;
    }

    public void setIncludeSiteLinkNR(Boolean includeSiteLinkNR) {
        this.includeSiteLinkNR = includeSiteLinkNR;
    }

    public String getAddlMsgNR() {
        return addlMsgNR;
    }

    public void setAddlMsgNR(String addlMsgNR) {
        this.addlMsgNR = addlMsgNR;
    }

    public String getiCalBodyNR() {
        return iCalBodyNR;
    }

    public void setiCalBodyNR(String iCalBodyNR) {
        this.iCalBodyNR = iCalBodyNR;
    }

    public Boolean getIncludeSiteLinkMR() {
        return includeSiteLinkMR;
    }

    public void setIncludeSiteLinkMR(Boolean includeSiteLinkMR) {
        this.includeSiteLinkMR = includeSiteLinkMR;
    }

    public String getAddlMsgMR() {
        return addlMsgMR;
    }

    public void setAddlMsgMR(String addlMsgMR) {
        this.addlMsgMR = addlMsgMR;
    }

    public String getiCalBodyMR() {
        return iCalBodyMR;
    }

    public void setiCalBodyMR(String iCalBodyMR) {
        this.iCalBodyMR = iCalBodyMR;
    }

    public Boolean getIncludeSiteLinkDR() {
        return includeSiteLinkDR;
    }

    public void setIncludeSiteLinkDR(Boolean includeSiteLinkDR) {
        this.includeSiteLinkDR = includeSiteLinkDR;
    }

    public String getAddlMsgDR() {
        return addlMsgDR;
    }

    public void setAddlMsgDR(String addlMsgDR) {
        this.addlMsgDR = addlMsgDR;
    }

    public Boolean getIncludeSiteLinkReleasePeriod() {
        return includeSiteLinkReleasePeriod;
    }

    public void setIncludeSiteLinkReleasePeriod(Boolean includeSiteLinkReleasePeriod) {
        this.includeSiteLinkReleasePeriod = includeSiteLinkReleasePeriod;
    }

    public String getAddlMsgReleasePeriod() {
        return addlMsgReleasePeriod;
    }

    public void setAddlMsgReleasePeriod(String addlMsgReleasePeriod) {
        this.addlMsgReleasePeriod = addlMsgReleasePeriod;
    }

    public Boolean getSendSupervisorEmailCreateReservation() {
        return sendSupervisorEmailCreateReservation;
    }

    public void setSendSupervisorEmailCreateReservation(Boolean sendSupervisorEmailCreateReservation) {
        this.sendSupervisorEmailCreateReservation = sendSupervisorEmailCreateReservation;
    }

    public Boolean getSendSupervisorEmailModifyReservation() {
        return sendSupervisorEmailModifyReservation;
    }

    public void setSendSupervisorEmailModifyReservation(Boolean sendSupervisorEmailModifyReservation) {
        this.sendSupervisorEmailModifyReservation = sendSupervisorEmailModifyReservation;
    }

    public Boolean getSendSupervisorEmailDeleteReservation() {
        return sendSupervisorEmailDeleteReservation;
    }

    public void setSendSupervisorEmailDeleteReservation(Boolean sendSupervisorEmailDeleteReservation) {
        this.sendSupervisorEmailDeleteReservation = sendSupervisorEmailDeleteReservation;
    }

    public Boolean getSendAdminEmailOutOfDepartment() {
        return sendAdminEmailOutOfDepartment;
    }

    public void setSendAdminEmailOutOfDepartment(Boolean sendAdminEmailOutOfDepartment) {
        this.sendAdminEmailOutOfDepartment = sendAdminEmailOutOfDepartment;
    }

    public Boolean getIncludeSiteLinkForgotPass() {
        return includeSiteLinkForgotPass;
    }

    public void setIncludeSiteLinkForgotPass(Boolean includeSiteLinkForgotPass) {
        this.includeSiteLinkForgotPass = includeSiteLinkForgotPass;
    }

    public String getAddlMsgForgotPass() {
        return addlMsgForgotPass;
    }

    public void setAddlMsgForgotPass(String addlMsgForgotPass) {
        this.addlMsgForgotPass = addlMsgForgotPass;
    }

    public Boolean getIncludeSiteLinkRR() {
        return includeSiteLinkRR;
    }

    public void setIncludeSiteLinkRR(Boolean includeSiteLinkRR) {
        this.includeSiteLinkRR = includeSiteLinkRR;
    }

    public String getAddlMsgRR() {
        return addlMsgRR;
    }

    public void setAddlMsgRR(String addlMsgRR) {
        this.addlMsgRR = addlMsgRR;
    }

    public String getiCalBodyRR() {
        return iCalBodyRR;
    }

    public void setiCalBodyRR(String iCalBodyRR) {
        this.iCalBodyRR = iCalBodyRR;
    }

    public Boolean getIncludeSiteLinkMRR() {
        return includeSiteLinkMRR;
    }

    public void setIncludeSiteLinkMRR(Boolean includeSiteLinkMRR) {
        this.includeSiteLinkMRR = includeSiteLinkMRR;
    }

    public String getAddlMsgMRR() {
        return addlMsgMRR;
    }

    public void setAddlMsgMRR(String addlMsgMRR) {
        this.addlMsgMRR = addlMsgMRR;
    }

    public String getiCalBodyMRR() {
        return iCalBodyMRR;
    }

    public void setiCalBodyMRR(String iCalBodyMRR) {
        this.iCalBodyMRR = iCalBodyMRR;
    }

    public Boolean getOutlookPlugin() {
        return outlookPlugin;
    }

    public void setOutlookPlugin(Boolean outlookPlugin) {
        this.outlookPlugin = outlookPlugin;
    }

    public String getUserSessionValue() {
        return userSessionValue;
    }

    public void setUserSessionValue(String userSessionValue) {
        this.userSessionValue = userSessionValue;
    }

    public Boolean getAddMap() {
        return addMap;
    }

    public void setAddMap(Boolean addMap) {
        this.addMap = addMap;
    }

    public Boolean getDotMap() {
        return dotMap;
    }

    public void setDotMap(Boolean dotMap) {
        this.dotMap = dotMap;
    }

    public Integer getAdvanceEmailSendingMinuts() {
        return advanceEmailSendingMinuts;
    }

    public void setAdvanceEmailSendingMinuts(Integer advanceEmailSendingMinuts) {
        this.advanceEmailSendingMinuts = advanceEmailSendingMinuts;
    }

    public String getAdminReportWidget() {
        return adminReportWidget;
    }

    public void setAdminReportWidget(String adminReportWidget) {
        this.adminReportWidget = adminReportWidget;
    }

    public Boolean getAutoCheckOut() {
        return autoCheckOut;
    }

    public void setAutoCheckOut(Boolean autoCheckOut) {
        this.autoCheckOut = autoCheckOut;
    }

    public String getAutoCheckOutTime() {
        return autoCheckOutTime;
    }

    public void setAutoCheckOutTime(String autoCheckOutTime) {
        this.autoCheckOutTime = autoCheckOutTime;
    }

    public String getLastAutoCheckOut() {
        return lastAutoCheckOut;
    }

    public void setLastAutoCheckOut(String lastAutoCheckOut) {
        this.lastAutoCheckOut = lastAutoCheckOut;
    }

    public Boolean getMultiCheckIn() {
        return multiCheckIn;
    }

    public void setMultiCheckIn(Boolean multiCheckIn) {
        this.multiCheckIn = multiCheckIn;
    }

    public String getMultiCheckInDesks() {
        return multiCheckInDesks;
    }

    public void setMultiCheckInDesks(String multiCheckInDesks) {
        this.multiCheckInDesks = multiCheckInDesks;
    }

    public Boolean getActiveDirectory() {
        return activeDirectory;
    }

    public void setActiveDirectory(Boolean activeDirectory) {
        this.activeDirectory = activeDirectory;
    }

    public Boolean getUseBothLogin() {
        return useBothLogin;
    }

    public void setUseBothLogin(Boolean useBothLogin) {
        this.useBothLogin = useBothLogin;
    }

    public Boolean getSocialDFeature() {
        return socialDFeature;
    }

    public void setSocialDFeature(Boolean socialDFeature) {
        this.socialDFeature = socialDFeature;
    }

    public String getSocialFeaturepolicy() {
        return socialFeaturepolicy;
    }

    public void setSocialFeaturepolicy(String socialFeaturepolicy) {
        this.socialFeaturepolicy = socialFeaturepolicy;
    }

    public Boolean getLicenseGUD() {
        return licenseGUD;
    }

    public void setLicenseGUD(Boolean licenseGUD) {
        this.licenseGUD = licenseGUD;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public Boolean getAllowSanitizeTime() {
        return allowSanitizeTime;
    }

    public void setAllowSanitizeTime(Boolean allowSanitizeTime) {
        this.allowSanitizeTime = allowSanitizeTime;
    }

    public Boolean getSwapDeskSimple() {
        return swapDeskSimple;
    }

    public void setSwapDeskSimple(Boolean swapDeskSimple) {
        this.swapDeskSimple = swapDeskSimple;
    }

    public Boolean getCheckInSimple() {
        return checkInSimple;
    }

    public void setCheckInSimple(Boolean checkInSimple) {
        this.checkInSimple = checkInSimple;
    }

    public Boolean getSendHrEmailCR() {
        return sendHrEmailCR;
    }

    public void setSendHrEmailCR(Boolean sendHrEmailCR) {
        this.sendHrEmailCR = sendHrEmailCR;
    }

    public Boolean getSendHrEmailMR() {
        return sendHrEmailMR;
    }

    public void setSendHrEmailMR(Boolean sendHrEmailMR) {
        this.sendHrEmailMR = sendHrEmailMR;
    }

    public Boolean getSendHrEmailDR() {
        return sendHrEmailDR;
    }

    public void setSendHrEmailDR(Boolean sendHrEmailDR) {
        this.sendHrEmailDR = sendHrEmailDR;
    }

    public Boolean getSendExVpEmailCR() {
        return sendExVpEmailCR;
    }

    public void setSendExVpEmailCR(Boolean sendExVpEmailCR) {
        this.sendExVpEmailCR = sendExVpEmailCR;
    }

    public Boolean getSendExVpEmailMr() {
        return sendExVpEmailMr;
    }

    public void setSendExVpEmailMr(Boolean sendExVpEmailMr) {
        this.sendExVpEmailMr = sendExVpEmailMr;
    }

    public Boolean getSendExVpEmailDr() {
        return sendExVpEmailDr;
    }

    public void setSendExVpEmailDr(Boolean sendExVpEmailDr) {
        this.sendExVpEmailDr = sendExVpEmailDr;
    }

    public String getSanitizemintues() {
        return sanitizemintues;
    }

    public void setSanitizemintues(String sanitizemintues) {
        this.sanitizemintues = sanitizemintues;
    }

    public Boolean getAllowAssetToDesk() {
        return allowAssetToDesk;
    }

    public void setAllowAssetToDesk(Boolean allowAssetToDesk) {
        this.allowAssetToDesk = allowAssetToDesk;
    }

    /**
     * gDeskOnHold's accessors capitalize the G as getGDeskOnHold/setGDeskOnHold, while
     * bCheckOutNotice's keep the lowercase b. Both fields bind by annotation, so the difference
     * matters only to callers.
     */
    public Boolean getGDeskOnHold() {
        return gDeskOnHold;
    }

    public void setGDeskOnHold(Boolean gDeskOnHold) {
        this.gDeskOnHold = gDeskOnHold;
    }

    public Integer getLimitNumberperDay() {
        return limitNumberperDay;
    }

    public void setLimitNumberperDay(Integer limitNumberperDay) {
        this.limitNumberperDay = limitNumberperDay;
    }

    public Boolean getDynamicSchedulingDesk() {
        return dynamicSchedulingDesk;
    }

    public void setDynamicSchedulingDesk(Boolean dynamicSchedulingDesk) {
        this.dynamicSchedulingDesk = dynamicSchedulingDesk;
    }

    public Boolean getAllowDynamicScheduling() {
        return allowDynamicScheduling;
    }

    public void setAllowDynamicScheduling(Boolean allowDynamicScheduling) {
        this.allowDynamicScheduling = allowDynamicScheduling;
    }

    public String getDynamicSechedulingDisablepossition() {
        return dynamicSechedulingDisablepossition;
    }

    public void setDynamicSechedulingDisablepossition(String dynamicSechedulingDisablepossition) {
        this.dynamicSechedulingDisablepossition = dynamicSechedulingDisablepossition;
    }

    public Boolean getSurveyFeature() {
        return surveyFeature;
    }

    public void setSurveyFeature(Boolean surveyFeature) {
        this.surveyFeature = surveyFeature;
    }

    public String getTargetLanguages() {
        return targetLanguages;
    }

    public void setTargetLanguages(String targetLanguages) {
        this.targetLanguages = targetLanguages;
    }

    public Boolean getUserGreeting() {
        return userGreeting;
    }

    public void setUserGreeting(Boolean userGreeting) {
        this.userGreeting = userGreeting;
    }

    public Boolean getSocialEveryLogin() {
        return socialEveryLogin;
    }

    public void setSocialEveryLogin(Boolean socialEveryLogin) {
        this.socialEveryLogin = socialEveryLogin;
    }

    public Boolean getUrlEmailReminders() {
        return urlEmailReminders;
    }

    public void setUrlEmailReminders(Boolean urlEmailReminders) {
        this.urlEmailReminders = urlEmailReminders;
    }

    public Boolean getSocialPopup() {
        return socialPopup;
    }

    public void setSocialPopup(Boolean socialPopup) {
        this.socialPopup = socialPopup;
    }

    public Boolean getAssetFeature() {
        return assetFeature;
    }

    public void setAssetFeature(Boolean assetFeature) {
        this.assetFeature = assetFeature;
    }

    public Boolean getCateringFeature() {
        return cateringFeature;
    }

    public void setCateringFeature(Boolean cateringFeature) {
        this.cateringFeature = cateringFeature;
    }

    public Boolean getSurveyEveryLogin() {
        return surveyEveryLogin;
    }

    public void setSurveyEveryLogin(Boolean surveyEveryLogin) {
        this.surveyEveryLogin = surveyEveryLogin;
    }

    public Boolean getAnnouncementfeature() {
        return announcementfeature;
    }

    public void setAnnouncementfeature(Boolean announcementfeature) {
        this.announcementfeature = announcementfeature;
    }

    public Boolean getOkta() {
        return okta;
    }

    public void setOkta(Boolean okta) {
        this.okta = okta;
    }

    public Boolean getUseBothLoginOkta() {
        return useBothLoginOkta;
    }

    public void setUseBothLoginOkta(Boolean useBothLoginOkta) {
        this.useBothLoginOkta = useBothLoginOkta;
    }

    public Boolean getConfirmationPrintable() {
        return confirmationPrintable;
    }

    public void setConfirmationPrintable(Boolean confirmationPrintable) {
        this.confirmationPrintable = confirmationPrintable;
    }

    /**
     * Declared before the DefaultReservationTime pair although the fields come in the other order.
     * The two pairs share no state, so this order has no effect.
     */
    public Integer getAdvanceHoursReservation() {
        return advanceHoursReservation;
    }

    public void setAdvanceHoursReservation(Integer advanceHoursReservation) {
        this.advanceHoursReservation = advanceHoursReservation;
    }

    public Boolean getDefaultReservationTime() {
        return defaultReservationTime;
    }

    public void setDefaultReservationTime(Boolean defaultReservationTime) {
        this.defaultReservationTime = defaultReservationTime;
    }

    /**
     * Returns the ResDStarttime text unchanged. The class never checks it against ResDEndtime, so
     * an end earlier than the start is stored and returned as given.
     */
    public String getResDStarttime() {
        return resDStarttime;
    }

    public void setResDStarttime(String resDStarttime) {
        this.resDStarttime = resDStarttime;
    }

    public String getResDEndtime() {
        return resDEndtime;
    }

    public void setResDEndtime(String resDEndtime) {
        this.resDEndtime = resDEndtime;
    }

    public Boolean getExtensionOpt() {
        return extensionOpt;
    }

    public void setExtensionOpt(Boolean extensionOpt) {
        this.extensionOpt = extensionOpt;
    }

    public Boolean getInvitationEmailOnConfirm() {
        return invitationEmailOnConfirm;
    }

    public void setInvitationEmailOnConfirm(Boolean invitationEmailOnConfirm) {
        this.invitationEmailOnConfirm = invitationEmailOnConfirm;
    }

    public Boolean getOffice365Feature() {
        return office365Feature;
    }

    public void setOffice365Feature(Boolean office365Feature) {
        this.office365Feature = office365Feature;
    }

    public Boolean getEmailLineForSurvey() {
        return emailLineForSurvey;
    }

    public void setEmailLineForSurvey(Boolean emailLineForSurvey) {
        this.emailLineForSurvey = emailLineForSurvey;
    }

    public Boolean getSurveyEmailToAdmin() {
        return surveyEmailToAdmin;
    }

    public void setSurveyEmailToAdmin(Boolean surveyEmailToAdmin) {
        this.surveyEmailToAdmin = surveyEmailToAdmin;
    }

    public Boolean getIsBeaconsSearch() {
        return isBeaconsSearch;
    }

    public void setIsBeaconsSearch(Boolean isBeaconsSearch) {
        this.isBeaconsSearch = isBeaconsSearch;
    }

    public Boolean getEmployeeVaccination() {
        return employeeVaccination;
    }

    public void setEmployeeVaccination(Boolean employeeVaccination) {
        this.employeeVaccination = employeeVaccination;
    }

    public String getCheckOutNotice() {
        return checkOutNotice;
    }

    public void setCheckOutNotice(String checkOutNotice) {
        this.checkOutNotice = checkOutNotice;
    }

    public Boolean getbCheckOutNotice() {
        return bCheckOutNotice;
    }

    public void setbCheckOutNotice(Boolean bCheckOutNotice) {
        this.bCheckOutNotice = bCheckOutNotice;
    }

    public Boolean getConfirmationDelete() {
        return confirmationDelete;
    }

    public void setConfirmationDelete(Boolean confirmationDelete) {
        this.confirmationDelete = confirmationDelete;
    }

    public String getSiteType() {
        return siteType;
    }

    public void setSiteType(String siteType) {
        this.siteType = siteType;
    }

    public String getLlEngineSiteID() {
        return llEngineSiteID;
    }

    public void setLlEngineSiteID(String llEngineSiteID) {
        this.llEngineSiteID = llEngineSiteID;
    }

    public String getLlEnginePath() {
        return llEnginePath;
    }

    public void setLlEnginePath(String llEnginePath) {
        this.llEnginePath = llEnginePath;
    }

    public String getLlSharedPath() {
        return llSharedPath;
    }

    public void setLlSharedPath(String llSharedPath) {
        this.llSharedPath = llSharedPath;
    }

    public String getLlFilePrefixCode() {
        return llFilePrefixCode;
    }

    public void setLlFilePrefixCode(String llFilePrefixCode) {
        this.llFilePrefixCode = llFilePrefixCode;
    }

    public String getLlErrorPath() {
        return llErrorPath;
    }

    public void setLlErrorPath(String llErrorPath) {
        this.llErrorPath = llErrorPath;
    }

    public String getLlEngineName() {
        return llEngineName;
    }

    public void setLlEngineName(String llEngineName) {
        this.llEngineName = llEngineName;
    }

    public String getLlShortEnginePath() {
        return llShortEnginePath;
    }

    public void setLlShortEnginePath(String llShortEnginePath) {
        this.llShortEnginePath = llShortEnginePath;
    }

    public String getLlEngineStyle() {
        return llEngineStyle;
    }

    public void setLlEngineStyle(String llEngineStyle) {
        this.llEngineStyle = llEngineStyle;
    }

    public String getLlGlobalSiteName() {
        return llGlobalSiteName;
    }

    public void setLlGlobalSiteName(String llGlobalSiteName) {
        this.llGlobalSiteName = llGlobalSiteName;
    }

    public String getLlGroupCode() {
        return llGroupCode;
    }

    public void setLlGroupCode(String llGroupCode) {
        this.llGroupCode = llGroupCode;
    }

    public String getLlGOSharedPath() {
        return llGOSharedPath;
    }

    public void setLlGOSharedPath(String llGOSharedPath) {
        this.llGOSharedPath = llGOSharedPath;
    }

    public String getLlOption11() {
        return llOption11;
    }

    public void setLlOption11(String llOption11) {
        this.llOption11 = llOption11;
    }

    public String getLlDefaultPassword() {
        return llDefaultPassword;
    }

    public void setLlDefaultPassword(String llDefaultPassword) {
        this.llDefaultPassword = llDefaultPassword;
    }

    public String getLlDfUseCos() {
        return llDfUseCos;
    }

    public void setLlDfUseCos(String llDfUseCos) {
        this.llDfUseCos = llDfUseCos;
    }

    public String getLlPhantomTn() {
        return llPhantomTn;
    }

    public void setLlPhantomTn(String llPhantomTn) {
        this.llPhantomTn = llPhantomTn;
    }

    public String getLlExtendCallForward() {
        return llExtendCallForward;
    }

    public void setLlExtendCallForward(String llExtendCallForward) {
        this.llExtendCallForward = llExtendCallForward;
    }

    public String getLlRequirePositiveCheckIn() {
        return llRequirePositiveCheckIn;
    }

    public void setLlRequirePositiveCheckIn(String llRequirePositiveCheckIn) {
        this.llRequirePositiveCheckIn = llRequirePositiveCheckIn;
    }

    public String getLlBlockReservations() {
        return llBlockReservations;
    }

    public void setLlBlockReservations(String llBlockReservations) {
        this.llBlockReservations = llBlockReservations;
    }

    public String getLlKindOfSwitch() {
        return llKindOfSwitch;
    }

    public void setLlKindOfSwitch(String llKindOfSwitch) {
        this.llKindOfSwitch = llKindOfSwitch;
    }

    public String getLlNameFormat() {
        return llNameFormat;
    }

    public void setLlNameFormat(String llNameFormat) {
        this.llNameFormat = llNameFormat;
    }

    public String getLlUseMap() {
        return llUseMap;
    }

    public void setLlUseMap(String llUseMap) {
        this.llUseMap = llUseMap;
    }

    public String getLlAsstExten() {
        return llAsstExten;
    }

    public void setLlAsstExten(String llAsstExten) {
        this.llAsstExten = llAsstExten;
    }

    public Integer getLlStartOfDay() {
        return llStartOfDay;
    }

    public void setLlStartOfDay(Integer llStartOfDay) {
        this.llStartOfDay = llStartOfDay;
    }

    public Integer getLlNoShowGrace() {
        return llNoShowGrace;
    }

    public void setLlNoShowGrace(Integer llNoShowGrace) {
        this.llNoShowGrace = llNoShowGrace;
    }

    public Integer getLlNoShowTime() {
        return llNoShowTime;
    }

    public void setLlNoShowTime(Integer llNoShowTime) {
        this.llNoShowTime = llNoShowTime;
    }

    public String getLlDeleteResrvForDailyNoShow() {
        return llDeleteResrvForDailyNoShow;
    }

    public void setLlDeleteResrvForDailyNoShow(String llDeleteResrvForDailyNoShow) {
        this.llDeleteResrvForDailyNoShow = llDeleteResrvForDailyNoShow;
    }

    public String getLlDeleteResrvForTermNoShow() {
        return llDeleteResrvForTermNoShow;
    }

    public void setLlDeleteResrvForTermNoShow(String llDeleteResrvForTermNoShow) {
        this.llDeleteResrvForTermNoShow = llDeleteResrvForTermNoShow;
    }

    public String getLlReqSendStyle() {
        return llReqSendStyle;
    }

    public void setLlReqSendStyle(String llReqSendStyle) {
        this.llReqSendStyle = llReqSendStyle;
    }

    public String getLlSendResrvEmail() {
        return llSendResrvEmail;
    }

    public void setLlSendResrvEmail(String llSendResrvEmail) {
        this.llSendResrvEmail = llSendResrvEmail;
    }

    /**
     * Returns a Double, so hour + getLlDLLTimeHoursOffset() with an int hour yields a double, e.g.
     * 9 + 5.5 = 14.5. The same expression throws NullPointerException when the key was absent.
     */
    public Double getLlDLLTimeHoursOffset() {
        return llDLLTimeHoursOffset;
    }

    public void setLlDLLTimeHoursOffset(Double llDLLTimeHoursOffset) {
        this.llDLLTimeHoursOffset = llDLLTimeHoursOffset;
    }

    public Double getLlTPTimeHoursOffset() {
        return llTPTimeHoursOffset;
    }

    public void setLlTPTimeHoursOffset(Double llTPTimeHoursOffset) {
        this.llTPTimeHoursOffset = llTPTimeHoursOffset;
    }

    public String getLlUsePasswords() {
        return llUsePasswords;
    }

    public void setLlUsePasswords(String llUsePasswords) {
        this.llUsePasswords = llUsePasswords;
    }

    public Integer getLlNCOS() {
        return llNCOS;
    }

    public void setLlNCOS(Integer llNCOS) {
        this.llNCOS = llNCOS;
    }

    public String getLlTNRangeStart() {
        return llTNRangeStart;
    }

    public void setLlTNRangeStart(String llTNRangeStart) {
        this.llTNRangeStart = llTNRangeStart;
    }

    public String getLlTNRangeEnd() {
        return llTNRangeEnd;
    }

    public void setLlTNRangeEnd(String llTNRangeEnd) {
        this.llTNRangeEnd = llTNRangeEnd;
    }

    public Integer getLlSpeedCallKey() {
        return llSpeedCallKey;
    }

    public void setLlSpeedCallKey(Integer llSpeedCallKey) {
        this.llSpeedCallKey = llSpeedCallKey;
    }

    public String getLlForcePwdChange() {
        return llForcePwdChange;
    }

    public void setLlForcePwdChange(String llForcePwdChange) {
        this.llForcePwdChange = llForcePwdChange;
    }

    public Integer getLlPwdChangeDays() {
        return llPwdChangeDays;
    }

    public void setLlPwdChangeDays(Integer llPwdChangeDays) {
        this.llPwdChangeDays = llPwdChangeDays;
    }

    public String getLlMasterRecord() {
        return llMasterRecord;
    }

    public void setLlMasterRecord(String llMasterRecord) {
        this.llMasterRecord = llMasterRecord;
    }

    public String getLlMultiSiteDatabase() {
        return llMultiSiteDatabase;
    }

    public void setLlMultiSiteDatabase(String llMultiSiteDatabase) {
        this.llMultiSiteDatabase = llMultiSiteDatabase;
    }

    public String getLlDskFormat() {
        return llDskFormat;
    }

    public void setLlDskFormat(String llDskFormat) {
        this.llDskFormat = llDskFormat;
    }

    public Integer getLlDefaultCosTemplateID() {
        return llDefaultCosTemplateID;
    }

    public void setLlDefaultCosTemplateID(Integer llDefaultCosTemplateID) {
        this.llDefaultCosTemplateID = llDefaultCosTemplateID;
    }

    public String getLlDefaultUserCallRestriction() {
        return llDefaultUserCallRestriction;
    }

    public void setLlDefaultUserCallRestriction(String llDefaultUserCallRestriction) {
        this.llDefaultUserCallRestriction = llDefaultUserCallRestriction;
    }

    public String getLlPhoneNumberDisplayFormat() {
        return llPhoneNumberDisplayFormat;
    }

    public void setLlPhoneNumberDisplayFormat(String llPhoneNumberDisplayFormat) {
        this.llPhoneNumberDisplayFormat = llPhoneNumberDisplayFormat;
    }

    public String getLlSiteURL() {
        return llSiteURL;
    }

    public void setLlSiteURL(String llSiteURL) {
        this.llSiteURL = llSiteURL;
    }

    public Boolean getLlSMTPUseLocal() {
        return llSMTPUseLocal;
    }

    public void setLlSMTPUseLocal(Boolean llSMTPUseLocal) {
        this.llSMTPUseLocal = llSMTPUseLocal;
    }

    public String getLlSMTPServerPickupDirectory() {
        return llSMTPServerPickupDirectory;
    }

    public void setLlSMTPServerPickupDirectory(String llSMTPServerPickupDirectory) {
        this.llSMTPServerPickupDirectory = llSMTPServerPickupDirectory;
    }

    public String getLlSMTPServer() {
        return llSMTPServer;
    }

    public void setLlSMTPServer(String llSMTPServer) {
        this.llSMTPServer = llSMTPServer;
    }

    public Integer getLlSMTPServerPort() {
        return llSMTPServerPort;
    }

    public void setLlSMTPServerPort(Integer llSMTPServerPort) {
        this.llSMTPServerPort = llSMTPServerPort;
    }

    public Boolean getLlSMTPUseSSL() {
        return llSMTPUseSSL;
    }

    public void setLlSMTPUseSSL(Boolean llSMTPUseSSL) {
        this.llSMTPUseSSL = llSMTPUseSSL;
    }

    public Integer getLlSMTPConnectionTimeout() {
        return llSMTPConnectionTimeout;
    }

    public void setLlSMTPConnectionTimeout(Integer llSMTPConnectionTimeout) {
        this.llSMTPConnectionTimeout = llSMTPConnectionTimeout;
    }

    public String getLlSMTPAuthenticationType() {
        return llSMTPAuthenticationType;
    }

    public void setLlSMTPAuthenticationType(String llSMTPAuthenticationType) {
        this.llSMTPAuthenticationType = llSMTPAuthenticationType;
    }

    public String getLlSMTPUsername() {
        return llSMTPUsername;
    }

    public void setLlSMTPUsername(String llSMTPUsername) {
        this.llSMTPUsername = llSMTPUsername;
    }

    public String getLlSMTPPassword() {
        return llSMTPPassword;
    }

    public void setLlSMTPPassword(String llSMTPPassword) {
        this.llSMTPPassword = llSMTPPassword;
    }

    public Integer getLlEndOfDay() {
        return llEndOfDay;
    }

    public void setLlEndOfDay(Integer llEndOfDay) {
        this.llEndOfDay = llEndOfDay;
    }

    public String getUpsizeTs1() {
        return upsizeTs1;
    }

    public void setUpsizeTs1(String upsizeTs1) {
        this.upsizeTs1 = upsizeTs1;
    }

    public String getTrialSiteDateTime() {
        return trialSiteDateTime;
    }

    public void setTrialSiteDateTime(String trialSiteDateTime) {
        this.trialSiteDateTime = trialSiteDateTime;
    }

    public Boolean getIsTrial() {
        return isTrial;
    }

    public void setIsTrial(Boolean isTrial) {
        this.isTrial = isTrial;
    }

    /**
     * Despite the Is prefix, this returns an Integer, not a Boolean. Gson fails the parse with
     * JsonSyntaxException if the JSON sends true or false for IsEmailSentCount.
     */
    public Integer getIsEmailSentCount() {
        return isEmailSentCount;
    }

    public void setIsEmailSentCount(Integer isEmailSentCount) {
        this.isEmailSentCount = isEmailSentCount;
    }

    public Integer getCosTemplateID() {
        return cosTemplateID;
    }

    public void setCosTemplateID(Integer cosTemplateID) {
        this.cosTemplateID = cosTemplateID;
    }

    public String getCosGroupCode() {
        return cosGroupCode;
    }

    public void setCosGroupCode(String cosGroupCode) {
        this.cosGroupCode = cosGroupCode;
    }

    public String getCosSiteCode() {
        return cosSiteCode;
    }

    public void setCosSiteCode(String cosSiteCode) {
        this.cosSiteCode = cosSiteCode;
    }

    public String getCosDescription() {
        return cosDescription;
    }

    public void setCosDescription(String cosDescription) {
        this.cosDescription = cosDescription;
    }

    public Integer getCosReserveLength() {
        return cosReserveLength;
    }

    public void setCosReserveLength(Integer cosReserveLength) {
        this.cosReserveLength = cosReserveLength;
    }

    public Integer getCosReserveAdvance() {
        return cosReserveAdvance;
    }

    public void setCosReserveAdvance(Integer cosReserveAdvance) {
        this.cosReserveAdvance = cosReserveAdvance;
    }

    public String getCosPriority() {
        return cosPriority;
    }

    public void setCosPriority(String cosPriority) {
        this.cosPriority = cosPriority;
    }

    public String getCosAllowedSpaceTypes() {
        return cosAllowedSpaceTypes;
    }

    public void setCosAllowedSpaceTypes(String cosAllowedSpaceTypes) {
        this.cosAllowedSpaceTypes = cosAllowedSpaceTypes;
    }

    public String getCosPositiveConfirmType() {
        return cosPositiveConfirmType;
    }

    public void setCosPositiveConfirmType(String cosPositiveConfirmType) {
        this.cosPositiveConfirmType = cosPositiveConfirmType;
    }

    public String getCosRecurAllowed() {
        return cosRecurAllowed;
    }

    public void setCosRecurAllowed(String cosRecurAllowed) {
        this.cosRecurAllowed = cosRecurAllowed;
    }

    public Integer getCosRecurReserveLength() {
        return cosRecurReserveLength;
    }

    public void setCosRecurReserveLength(Integer cosRecurReserveLength) {
        this.cosRecurReserveLength = cosRecurReserveLength;
    }

    public Integer getCosRecurReserveAdvance() {
        return cosRecurReserveAdvance;
    }

    public void setCosRecurReserveAdvance(Integer cosRecurReserveAdvance) {
        this.cosRecurReserveAdvance = cosRecurReserveAdvance;
    }

    public String getUpsizeTs2() {
        return upsizeTs2;
    }

    public void setUpsizeTs2(String upsizeTs2) {
        this.upsizeTs2 = upsizeTs2;
    }

    public String getSiteURL() {
        return siteURL;
    }

    public void setSiteURL(String siteURL) {
        this.siteURL = siteURL;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getOEmail() {
        return oEmail;
    }

    public void setOEmail(String oEmail) {
        this.oEmail = oEmail;
    }

    public String getVName() {
        return vName;
    }

    public void setVName(String vName) {
        this.vName = vName;
    }

    public Boolean getVExpiremustudpateapp() {
        return vExpiremustudpateapp;
    }

    public void setVExpiremustudpateapp(Boolean vExpiremustudpateapp) {
        this.vExpiremustudpateapp = vExpiremustudpateapp;
    }

    public Boolean getVUdpate() {
        return vUdpate;
    }

    public void setVUdpate(Boolean vUdpate) {
        this.vUdpate = vUdpate;
    }

    /**
     * Returns null when the Admin key was absent or null. Boolean.TRUE.equals(getAdmin()) is the
     * form that treats a missing value as false without throwing.
     */
    public Boolean getAdmin() {
        return admin;
    }

    /**
     * Writes only this object's field. The change reaches nothing else unless the caller
     * serializes the object again with toJson, where the new value appears under the key Admin.
     */
    public void setAdmin(Boolean admin) {
        this.admin = admin;
    }

}
