/*
 * Persists and reads back the app's session state in one private SharedPreferences file: the login
 * flag, user and site settings, reservation, check-in, QR and beacon details, and translated
 * main-screen strings. Every writer stages values on one shared editor and commits synchronously
 * before returning. Most getters copy chosen keys into a fresh HashMap of strings, with null for
 * keys never stored; the record-number getter uses an empty string instead. All groups share the
 * same file, so a logout that calls clear() wipes all of them together, translations included.
 * checkLogin, siteLogoutUser and logoutUser also launch an activity with FLAG_ACTIVITY_NEW_TASK,
 * which lets the stored context start it even when that context is not an Activity.
 */
package com.cyvalin.deskflex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.cyvalin.deskflex.translation.TranslationDatabase;

import java.io.File;
import java.util.HashMap;

/**
 * Every instance opens the same named preferences file, so two managers built from different
 * contexts of the same app see the same data. Each manager holds its own editor, and each of its
 * writers commits before it returns.
 */
public class SessionManager {
    // Shared Preferences
    public SharedPreferences pref;
    // Editor for Shared preferences
    SharedPreferences.Editor editor;
    // Context
    Context context;
    /**
     * Used only by siteLogoutUser, which empties three translation tables after the preferences
     * have been cleared.
     */
    TranslationDatabase noteDatabase;
    // Shared pref mode
    int PRIVATE_MODE = 0;
    // Sharedpref file name
    private static final String PREFER_NAME = "User_login_management";
    /**
     * Boolean login flag. createUserSession, createRegularUserSession and createLogoutTimerSession
     * set it true, checkLogin sets it false when it redirects, and setLoggedIn stores whatever it
     * is given. isUserLoggedIn reads it with false as the default, so a cleared file counts as
     * logged out.
     */
    public static final String IS_USER_LOGIN = "IsUserLoggedIn";
    /**
     * Written by createUserLoginSession and read by getUserDetails. The plain keys hold one user's
     * session and the KEY_REGULAR_ counterparts hold another, so the two can be kept at the same
     * time.
     */
    public static final String KEY_EMAIL = "edtLoginEmail";
    /**
     * Nothing in this class writes this key. createUserLoginSession removes it, so after a login
     * getUserDetails reports null for the password.
     */
    public static final String KEY_PASSWORD = "edtLoginPassword";
    public static final String KEY_REGULAR_EMAIL = "edtRegularLoginEmail";
    public static final String KEY_REGULAR_PASSWORD = "edtRegularLoginPassword";
    public static final String KEY_USER_EMAIL = "keyUserEmail";
    public static final String KEY_USER_NAME = "keyUserName";
    public static final String KEY_REGULAR_USER_NAME = "keyRegularUserName";
    public static final String KEY_SCANNING = "Scanning";
    /**
     * These translation keys are used as the stored keys for translated strings, punctuation and
     * all. The creator and the getter both go through these constants, so changing a value moves
     * where the text is kept and makes text stored under the old key unreachable.
     */
    public static final String KEY_RESERVATION_NOT_FOUND_START_SCANNING_AGAIN = "reservation_not_found_start_scanning_again_to_continue...";
    public static final String KEY_YOUR_RESERVATION_IS_CONFIRMED = "your_reservation_is_confirmed_for_these_desk(s)";
    public static final String KEY_SOMETHING_WENT_WRONG_START_SCANNING_AGAIN = "something_went_wrong_start_scanning_again_to_continue...";
    public static final String KEY_CANCEL = "cancel";


    /**
     * Holds an int, written by createUserNavHeaderSession and createUserSession. Whichever of the
     * two commits last decides the stored id, and it must be read with getInt.
     */
    public static final String KEY_USER_ID = "keyUserID";
    public static final String KEY_LAST_NAME = "keyLastName";
    public static final String KEY_IMAGE_URL = "keyImageURL";
    /**
     * Written only by createRegularUserSession, which stores the same name under
     * KEY_REGULAR_USER_NAME as well.
     */
    public static final String KEY_ADMIN_USER_NAME = "keyAdminUserName";
    public static final String KEY_NEW_VERSION_AVAILABLE = "new_verison_available";
    public static final String KEY_IS_ADMIN = "keyIsAdmin";
    public static final String KEY_REGULAR_IS_ADMIN = "keyRegularIsAdmin";
    public static final String KEY_REGULAR_LABEL_CONFIRM = "keyRegularLabelConfirm";
    public static final String KEY_LABEL_CONFIRM = "keyLabelConfirm";
    public static final String KEY_REGULAR_REASON_FOR_MODIFY = "keyRegularReasonForModify";
    public static final String KEY_REGULAR_REASON_FOR_DELETE = "keyRegularReasonForDelete";
    public static final String KEY_REASON_FOR_DELETE = "keyReasonForDelete";
    public static final String KEY_REGULAR_RESERVE_LENGTH = "keyRegularReserveLength";
    public static final String KEY_RESERVE_LENGTH = "keyReserveLength";
    public static final String KEY_REGULAR_RESERVE_ADVANCE = "keyRegularReserveAdvance";
    public static final String KEY_RESERVE_ADVANCE = "keyReserveAdvance";
    public static final String KEY_REGULAR_RECUR_RESERVE_ADVANCE = "keyRegularRecurReserveAdvance";
    public static final String KEY_RECUR_RESERVE_ADVANCE = "keyRecureReserveAdvance";
    public static final String KEY_REGULAR_RECUR_RESERVE_LENGTH = "keyRegularRecurReserveLength";
    public static final String KEY_RECUR_RESERVE_LENGTH = "keyRecureReserveLength";
    public static final String KEY_RECUR_ALLOW = "keyRecurAllow";
    public static final String KEY_RECURRING_RESERVATION_RESERVE_LENGTH_DATE = "keyRecurringReservationReserveLength";
    public static final String KEY_CONTINUE_START_DATE = "keyContinueStartDate";
    public static final String KEY_CONTINUE_END_DATE = "keyContinueEndDate";
    public static final String KEY_CONTINUE_START_TIME = "keyContinueStartTime";
    public static final String KEY_CONTINUE_END_TIME = "keyContinueEndTime";
    /**
     * Holds an int written by createNewReservationRecordNoSession.
     * getNewReservationRecordNoDetails turns it into a string.
     */
    public static final String KEY_REC_NO = "keyRecNo";
    public static final String KEY_CLIENT_ID = "keyClientID";
    public static final String KEY_TENANT_ID = "keyTenantID";
    public static final String KEY_IS_SITE_SUCCESS = "keyIsSiteSuccess";
    public static final String KEY_IS_LOGIN_WITH_AD = "keyIsLoginWithAD";
    public static final String KEY_IS_SITE_LOGIN = "keyIsSiteLogin";
    public static final String KEY_IS_AD_LOGIN = "keyIsAdLogin";
    public static final String KEY_AUTO_CHECKIN_STATUS = "keyAutoCheckInStatus";
    public static final String KEY_CHECKIN_BEACON_DATA = "keyCheckInBeaconData";
    public static final String KEY_LOGGED_IN_WITH = "keyLoggedInWith";
    /**
     * Same text as the literal key in createLogoutTimerSession, so reading through this constant
     * finds the timer stored there.
     */
    public static final String KEY_TIMER = "keytimer";

    /**
     * From here to the settings key, most constants are translation keys that
     * createMainActivityTranslationSession writes and getMainActivityTranslationSession reads back
     * with the same constants.
     */
    public static final String KEY_ACCEPT = "accept";
    public static final String KEY_CHECK_IN = "check_in";

    public static final String KEY_CHECK_OUT = "check_out";

    public static final String KEY_RESERVATIONS = "reservations";

    public static final String KEY_SWAP_DESK = "swap_desk";

    public static final String KEY_PRINT_BADGE = "print_badge";

    public static final String KEY_ALL_RESERVATIONS = "all_reservations";

    public static final String KEY_QR_SCANNER = "qr_scanner";

    public static final String KEY_ADMIN_PANEL = "admin_panel";

    public static final String KEY_RELEASE_SPACE = "release_space";

    public static final String KEY_DASHBOARD = "dashboard";

    public static final String KEY_ARE_YOU_SURE_YOU_WANT_LOGOUT = "are_you_sure_you_want_to_logout?";

    public static final String KEY_LOGOUT = "logout";

    public static final String KEY_YOU_ARE_ALREADY_CHECK_IN = "you_are_already_check_in.";

    public static final String KEY_YOU_ARE_NOT_CHECK_IN = "you_are_not_checked_in";

    public static final String KEY_SWAP_DESK_IS_NOT_ALLOWED = "swap_desk_is_not_allowed_for_multi_check_in_users";

    public static final String KEY_RELEASE_SPACE_IS_ONLY = "release_space_is_only_for_permanent_users.";

    public static final String KEY_THERE_IS_A_NEWER_VERSION = "there_is_a_newer_version_available_for_download.";
    /**
     * A user setting rather than a translation key, despite where it sits. createUserSession
     * stores the release-space permission string under it.
     */
    public static final String KEY_RELEASE_SPACE_PERMISSION = "keyReleaseSpacePermission";

    public static final String KEY_THIS_FEATURE_IS_DISABLED_BY_ADMIN = "this_feature_is_disabled_by_admin";

    public static final String KEY_SOMETHING_WENT_WRONG_PLEASE_LOGIN_AGAIN = "something_went_wrong_with_the_user,_please_login_again";

    public static final String KEY_THANK_YOU_FOR_ACCEPTING_THE_AGREEMENT = "thank_you_for_accepting_the_agreement.";

    public static final String KEY_DISTANCE_ALERT = "distance_alert";

    public static final String KEY_CONFIGURATION_NOT_FOUND = "configuration_not_found";

    public static final String KEY_ALERT = "alert!";

    public static final String KEY_PLEASE_ASSIGN_THE_ATTACHMENT_KEY_TO_BEACONS = "Please_assign_the_attachment_key_to_beacons.";

    public static final String KEY_CONFIGURATIO_ALERT = "configuration_alert!";

    public static final String KEY_PLEASE_WAIT = "please_wait";

    public static final String KEY_VALIDATING_THE_RESERVED_DESK = "validating_the_reserved_desk.";

    public static final String KEY_PLEASE_MOVE_NEAR = "please_move_near_to_your_reserved_desk.";

    public static final String KEY_MESSAGE = "message";

    public static final String KEY_REPORT_AN_ISSUE = "Report_an_Issue";

    public static final String KEY_SETTINGS = "settings";
    /**
     * The sign-in option flags from here to the Google SSO key are written by
     * createUserSiteNameSession when site details arrive. No getter in this class returns them, so
     * callers read them through pref.getBoolean.
     */
    public static final String KEY_USER_SIMPLE = "keyUserSimpleLogin";
    public static final String KEY_USER_SIMPLE_CHECKIN = "keyUserSimpleCheckin";
    public static final String KEY_USER_SIMPLE_SWAPDESK = "keyUserSwapSwapdesk";
    public static final String KEY_USER_AD = "keyUserAD";
    public static final String KEY_USER_LOGO = "keyUserLogo";
    public static final String KEY_USER_AD_SAML = "keyUserADSAML";
    public static final String KEY_USER_OKTA = "keyUserOkta";
    public static final String KEY_USER_OKTA_SAML = "keyUserOktaSAML";
    public static final String KEY_USER_GOOGLE_SSO = "keyUserGoogleSSO";
    public static final String KEY_USER_SITE_NAME = "keyUserSitName";
    public static final String KEY_USER_SITE_ID = "keyUserSiteID";
    public static final String KEY_USER_IS_LOGOUT = "keyUserIsLogout";
    public static final String KEY_USER_ALLOW_SANITIZETIME = "keyUserAllowSanitizeTime";
    public static final String KEY_USER_LIMIT_PER_DAY = "keyUserLimitPerDay";
    public static final String KEY_USER_TIME_ZONE = "keyUserTimeZone";
    public static final String KEY_USER_SITE_URL = "keyUserSiteURL";
    /**
     * Written by createBaseURL. No getter in this class reads it back.
     */
    public static final String KEY_BASE_URL = "keyBaseURL";
    public static final String KEY_USER_SOCIAL_POLICY = "keyUserSocialPolicy";
    public static final String KEY_USER_SOCIAL_D_FEATURE = "keyUserSocialDFeature";
    public static final String KEY_USER_SITE_LOGO = "keyUserSiteLogo";
    public static final String KEY_AUTH_TYPE = "keyAuthType";
    public static final String KEY_USER_APPLICATION_NAME = "keyUserApplicationName";
    public static final String KEY_QR_USERNAME = "keyQRUsername";
    public static final String KEY_QR_USEREXT = "keyQRUserExt";
    public static final String KEY_QR_DESKNAME = "keyQRDeskName";
    public static final String KEY_QR_DESKEXT = "keyQRDeskExt";
    public static final String KEY_QR_BUILDING_NAME = "keyQRBuildingName";
    public static final String KEY_QR_SPACE_NAME = "keyQRSpaceName";
    public static final String KEY_QR_FLOOR_NAME = "keyQRFloorName";
    public static final String KEY_QR_RESERVELENGTH = "keyQRReserverLength";
    public static final String KEY_QR_RESERVEADVANCE = "keyQRReserveLength";
    public static final String KEY_CHECKIN_FLOOR_ID = "keyCheckInFloorID";
    public static final String KEY_CHECKIN_SPACE_NAME = "keyCheckInSpaceName";
    public static final String KEY_CHECKIN_BUILDING_NAME = "keyCheckInbuildingName";
    public static final String KEY_CHECKIN_FLOOR_NAME = "keyCheckInFloorName";
    public static final String KEY_CHECKIN_BUILDING_ID = "keyCheckInBuildingID";
    public static final String KEY_SWAPDESK_FLOOR_ID = "keySwapDeskFloorID";
    public static final String KEY_SWAPDESK_SPACE_NAME = "keySwapDeskSpaceName";
    public static final String KEY_SWAPDESK_BUILDING_NAME = "keySwapDeskbuildingName";
    public static final String KEY_SWAPDESK_FLOOR_NAME = "keySwapDeskFloorName";
    public static final String KEY_SWAPDESK_BUILDING_ID = "keySwapDeskBuildingID";
    public static final String KEY_ALL_RESERVATION_START_DATE = "keyAllReservationStartDate";
    public static final String KEY_ALL_RESERVATION_END_DATE = "keyAllReservationEndDate";
    public static final String KEY_COS_PRIORITY = "keyCosPriority";
    public static final String KEY_CHECKOUT_EXTNO = "keyExtno";
    public static final String KEY_CHECKOUT_MESSAGE = "keyMessage";
    public static final String KEY_CHECKOUT_PHONE = "keyPhone";
    public static final String KEY_CHECKOUT_DESKNAME = "keyDeskname";
    public static final String KEY_CHECKIN_END_DATE = "keyCheckinEndDate";
    public static final String KEY_CHECKIN_END_TIME = "keyCheckinEndTime";
    public static final String KEY_CHECKIN_START_DATE_TIME = "keyCheckinStartDateTime";
    public static final String KEY_SURVEY_FEATURE = "keySurveyFeature";
    public static final String KEY_SURVEY_EVERY_LOGIN = "keyEveryLogin";
    public static final String KEY_SOCIAL_POPUP = "keySocialPopup";
    public static final String KEY_SOCIAL_EVERY_LOGIN = "keySocialEveryLogin";
    public static final String KEY_USER_SOCIAL_FEATURE_POLICY = "keyUserSocialFeaturePolicy";
    public static final String KEY_BEACON_TAG = "keyBeaconTag";
    public static final String KEY_BEACON_APP_ID = "keyBeaconAppId";
    public static final String KEY_BEACON_TOKEN_ID = "keyBeaconTokenId";
    /**
     * Holds a float written by createBeaconConfigurationSession, so it must be read with getFloat.
     */
    public static final String KEY_BEACON_RANGE = "keyBeaconRange";
    public static final String KEY_BEACON_FIRST_MAC = "keyFirstMac";
    public static final String KEY_BEACON_SECOND_MAC = "keySecondMac";
    public static final String KEY_BEACON_THIRD_MAC = "keyThirdMac";
    public static final String KEY_END_DATE = "keyEndDate";
    public static final String KEY_IS_AUTO_CHECKIN = "keyIsAutoCheckIn";
    public static final String KEY_IS_RESERVE = "keyIsReserve";
    public static final String KEY_FLOOR_ID = "keyFloorID";
    public static final String KEY_FLOOR_NAME = "keyFloorName";
    public static final String KEY_SPACE_NAME = "keySpaceName";
    public static final String KEY_BUILDING_ID = "keyBuildingID";
    public static final String KEY_REASON_FOR_MODIFY = "keyReasonForModify";
    public static final String KEY_SITE_TYPE = "keySiteType";
    public static final String KEY_TRIAL_DAYS = "keyTrialDays";
    public static final String KEY_TRIAL_SITE_DATE_TIME = "keyTrialSiteDateTime";
    public static final String KEY_IS_TRIAL = "keyIsTrial";
    public static final String KEY_START_DATE = "keystartDate";
    public static final String KEY_START_TIME = "keyStartTime";
    public static final String KEY_END_TIME = "keyEndTime";
    public static final String KEY_BUILDING_NAME = "keybuildingName";
    public static final String KEY_INVITATION_EMAIL_FEATURE = "keyInvitationEmailFeature";
    public static final String KEY_BEACON_SEARCH_FEATURE = "keyBeaconSearchFeature";
    public static final String KEY_CATERING_FEATURE = "keyCateringFeature";
    /**
     * Written by both createUserSession and createLanguageSession. The later commit decides the
     * stored language.
     */
    public static final String KEY_LANGUAGE = "keyLanguage";
    public static final String KEY_RECURRING_SEARCH_DESKNAME = "keyRecurringSearchDeskname";
    public static final String KEY_IS_REC_RESERVE = "keyIsRecReserve";
    public static final String KEY_IS_CONF_RESERVE = "keyIsCofReserve";
    public static final String KEY_EMPLOYEE_VACCINATION = "keyEmployeeVaccination";
    public static final String KEY_IS_CONF_RES_DEL = "keyIsConfResDel";
    public static final String KEY_IS_RES_NOTES = "keyIsResNote";
    /**
     * Distinct from KEY_LABEL_CONFIRM. createLanguageSession writes this one, while
     * createUserSession writes the other, so the two labels can differ.
     */
    public static final String KEY_LBL_CONFIRM = "keylblConfirm";
    /**
     * The KEY_REGULAR_ keys below mirror the plain user keys and are filled by
     * createRegularUserSession. Changing a regular-session setting therefore never touches the
     * matching plain entry.
     */
    public static final String KEY_REGULAR_SURVEY_FEATURE = "keyRegularSurveyFeature";
    public static final String KEY_REGULAR_SURVEY_EVERY_LOGIN = "keyRegularEveryLogin";
    public static final String KEY_REGULAR_SOCIAL_POPUP = "keyRegularSocialPopup";
    public static final String KEY_REGULAR_SOCIAL_EVERY_LOGIN = "keyRegularSocialEveryLogin";
    public static final String KEY_REGULAR_USER_SOCIAL_FEATURE_POLICY = "keyRegularUserSocialFeaturePolicy";
    public static final String KEY_REGULAR_IS_REC_RESERVE = "keyRegularIsRecReserve";
    public static final String KEY_REGULAR_IS_RESERVE = "keyRegularIsReserve";
    public static final String KEY_REGULAR_IS_CONF_RESERVE = "keyRegularIsCofReserve";
    public static final String KEY_REGULAR_LANGUAGE = "keyRegularLanguage";
    public static final String KEY_REGULAR_USER_ID = "keyRegularUserID";
    public static final String KEY_REGULAR_USER_ALLOW_SANITIZETIME = "keyRegularUserAllowSanitizeTime";
    public static final String KEY_REGULAR_USER_LIMIT_PER_DAY = "keyRegularUserLimitPerDay";
    public static final String KEY_REGULAR_USER_TIME_ZONE = "keyRegularUserTimeZone";
    public static final String KEY_REGULAR_USER_SITE_URL = "keyRegularUserSiteURL";
    public static final String KEY_REGULAR_USER_SOCIAL_POLICY = "keyRegularUserSocialPolicy";
    public static final String KEY_REGULAR_USER_SOCIAL_D_FEATURE = "keyRegularUserSocialDFeature";
    public static final String KEY_REGULAR_USER_SIMPLE_CHECKIN = "keyRegularUserSimpleCheckin";
    public static final String KEY_REGULAR_USER_SIMPLE_SWAPDESK = "keyRegularUserSwapSwapdesk";
    public static final String KEY_REGULAR_USER_AD = "keyRegularUserAD";
    public static final String KEY_REGULAR_USER_LOGO = "keyRegularUserLogo";
    public static final String KEY_REGULAR_USER_SITE_NAME = "keyRegularUserSitName";
    public static final String KEY_REGULAR_USER_VERSION = "keyRegularUserVersion";
    public static final String KEY_REGULAR_USER_SITE_ID = "keyRegularUserSiteID";
    public static final String KEY_REGULAR_USER_SITE_LOGO = "keyRegularUserSiteLogo";
    public static final String KEY_REGULAR_USER_LOGGED_IN_WITH = "keyRegularUserLoggedInWith";
    public static final String KEY_REGULAR_USER_IS_CONF_RES_DEL = "keyRegularUserIsConfResDel";
    public static final String KEY_REGULAR_USER_IS_RES_NOTES = "keyRegularUserIsResNote";
    public static final String KEY_REGULAR_USER_EMAIL = "keyRegularUserEmail";
    public static final String KEY_REGULAR_INVITATION_EMAIL_FEATURE = "keyRegularInvitationEmailFeature";
    public static final String KEY_REGULAR_BEACON_SEARCH_FEATURE = "keyRegularBeaconSearchFeature";
    public static final String KEY_REGULAR_CATERING_FEATURE = "keyRegularCateringFeature";
    public static final String KEY_REGULAR_IS_AUTO_CHECKIN = "keyRegularisAutoCheckIn";
    public static final String KEY_REGULAR_USER_RELEASE_SPACE_PERMISION = "keyRegularUserReleaseSpacePermission";
    public static final String KEY_USER_VERSION = "keyUserVersion";
    public static final String KEY_REGULAR_USER_SITE_VERSION = "keyRegularUserSiteVersion";
    /**
     * TIME_FORMAT_24 and Date_FORMAT_DOT are used as preference keys, not as format patterns. Both
     * user-session methods store the caller's format strings under them.
     */
    public static final String TIME_FORMAT_24 = "12";
    public static final String Date_FORMAT_DOT = "US";

    // Constructor
    public SessionManager(Context context1) {
        // Kept for building and starting intents in checkLogin, siteLogoutUser and logoutUser.
        this.context = context1;
        // PRIVATE_MODE is 0, the value of Context.MODE_PRIVATE, so the file can be read only by
        // this app.
        pref = context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        // One editor serves every writer in this instance. Each writer commits before returning,
        // so no staged value is left over to leak into the next call's commit.
        editor = pref.edit();
        // Fetched once per manager, although only the site logout path uses it.
        noteDatabase = TranslationDatabase.getInstance(context);

    }

    /**
     * Stores the translated main-screen strings in a single synchronous commit, each under its
     * translation key. Passing null for a string removes that key, so the getter then reports null
     * for it. All parameters are positional Strings, so swapping two arguments silently stores
     * text under the wrong key. Note that check_in comes before accept in the parameter list,
     * though accept is written first.
     */
    public void createMainActivityTranslationSession(String check_in, String accept, String check_out,
                                                     String reservations, String all_reservations,
                                                     String swap_desk, String print_badge, String qr_scanner,
                                                     String admin_panel, String release_space, String dashboard,
                                                     String are_you_sure_you_want_to_logout,
                                                     String logout, String you_are_already_check_in,
                                                     String you_are_not_checked_in, String swap_desk_is_not_allowed_for_multi_check_in_users,
                                                     String release_space_is_only_for_permanent_users, String there_is_a_newer_version_available_for_download,
                                                     String new_verison_available, String this_feature_is_disabled_by_admin, String something_went_wrong_with_the_user_please_login_again,
                                                     String thank_you_for_accepting_the_agreement, String distance_alert, String configuration_not_found,
                                                     String Alert, String please_assign_the_attachment_key_to_beacons,
                                                     String Configuration_alert, String please_wait, String validating_the_reserved_desk,
                                                     String scanning, String please_move_near_to_your_reserved_desk,
                                                     String message, String report_an_issue, String settings, String cancel, String reservation_not_found_start_scanning_again_to_continue, String your_reservation_is_confirmed_for_these_desk, String something_went_wrong_start_scanning_again_to_continue) {
        editor.putString(KEY_ACCEPT, accept);
        editor.putString(KEY_CHECK_IN, check_in);
        editor.putString(KEY_CHECK_OUT, check_out);
        editor.putString(KEY_RESERVATIONS, reservations);
        editor.putString(KEY_ALL_RESERVATIONS, all_reservations);
        editor.putString(KEY_SWAP_DESK, swap_desk);
        editor.putString(KEY_PRINT_BADGE, print_badge);
        editor.putString(KEY_QR_SCANNER, qr_scanner);
        editor.putString(KEY_ADMIN_PANEL, admin_panel);
        editor.putString(KEY_RELEASE_SPACE, release_space);
        editor.putString(KEY_DASHBOARD, dashboard);
        editor.putString(KEY_ARE_YOU_SURE_YOU_WANT_LOGOUT, are_you_sure_you_want_to_logout);
        editor.putString(KEY_LOGOUT, logout);
        editor.putString(KEY_YOU_ARE_ALREADY_CHECK_IN, you_are_already_check_in);
        editor.putString(KEY_YOU_ARE_NOT_CHECK_IN, you_are_not_checked_in);
        editor.putString(KEY_SWAP_DESK_IS_NOT_ALLOWED, swap_desk_is_not_allowed_for_multi_check_in_users);
        editor.putString(KEY_RELEASE_SPACE_IS_ONLY, release_space_is_only_for_permanent_users);
        editor.putString(KEY_THERE_IS_A_NEWER_VERSION, there_is_a_newer_version_available_for_download);
        editor.putString(KEY_NEW_VERSION_AVAILABLE, new_verison_available);
        editor.putString(KEY_THIS_FEATURE_IS_DISABLED_BY_ADMIN, this_feature_is_disabled_by_admin);
        editor.putString(KEY_SOMETHING_WENT_WRONG_PLEASE_LOGIN_AGAIN, something_went_wrong_with_the_user_please_login_again);
        editor.putString(KEY_THANK_YOU_FOR_ACCEPTING_THE_AGREEMENT, thank_you_for_accepting_the_agreement);
        editor.putString(KEY_DISTANCE_ALERT, distance_alert);
        editor.putString(KEY_CONFIGURATION_NOT_FOUND, configuration_not_found);
        editor.putString(KEY_ALERT, Alert);
        editor.putString(KEY_PLEASE_ASSIGN_THE_ATTACHMENT_KEY_TO_BEACONS, please_assign_the_attachment_key_to_beacons);
        editor.putString(KEY_CONFIGURATIO_ALERT, Configuration_alert);
        editor.putString(KEY_PLEASE_WAIT, please_wait);
        editor.putString(KEY_VALIDATING_THE_RESERVED_DESK, validating_the_reserved_desk);
        editor.putString(KEY_SCANNING, scanning);
        editor.putString(KEY_PLEASE_MOVE_NEAR, please_move_near_to_your_reserved_desk);
        editor.putString(KEY_MESSAGE, message);
        editor.putString(KEY_REPORT_AN_ISSUE, report_an_issue);
        editor.putString(KEY_SETTINGS, settings);
        editor.putString(KEY_CANCEL, cancel);
        editor.putString(KEY_RESERVATION_NOT_FOUND_START_SCANNING_AGAIN, reservation_not_found_start_scanning_again_to_continue);
        editor.putString(KEY_YOUR_RESERVATION_IS_CONFIRMED, your_reservation_is_confirmed_for_these_desk);
        editor.putString(KEY_SOMETHING_WENT_WRONG_START_SCANNING_AGAIN, something_went_wrong_start_scanning_again_to_continue);

        // commit changes
        editor.commit();
    }


    /**
     * Reads back exactly the keys the creator writes, in the same order. A key never stored, or
     * wiped by a logout clear(), maps to null, so callers need fallback text. Changing the
     * returned map does not change the stored strings.
     */
    public HashMap<String, String> getMainActivityTranslationSession() {
        HashMap<String, String> user = new HashMap<>();
        user.put(KEY_ACCEPT, pref.getString(KEY_ACCEPT, null));
        user.put(KEY_CHECK_IN, pref.getString(KEY_CHECK_IN, null));
        user.put(KEY_CHECK_OUT, pref.getString(KEY_CHECK_OUT, null));
        user.put(KEY_RESERVATIONS, pref.getString(KEY_RESERVATIONS, null));
        user.put(KEY_ALL_RESERVATIONS, pref.getString(KEY_ALL_RESERVATIONS, null));
        user.put(KEY_SWAP_DESK, pref.getString(KEY_SWAP_DESK, null));
        user.put(KEY_PRINT_BADGE, pref.getString(KEY_PRINT_BADGE, null));
        user.put(KEY_QR_SCANNER, pref.getString(KEY_QR_SCANNER, null));
        user.put(KEY_ADMIN_PANEL, pref.getString(KEY_ADMIN_PANEL, null));
        user.put(KEY_RELEASE_SPACE, pref.getString(KEY_RELEASE_SPACE, null));
        user.put(KEY_DASHBOARD, pref.getString(KEY_DASHBOARD, null));
        user.put(KEY_ARE_YOU_SURE_YOU_WANT_LOGOUT, pref.getString(KEY_ARE_YOU_SURE_YOU_WANT_LOGOUT, null));
        user.put(KEY_LOGOUT, pref.getString(KEY_LOGOUT, null));
        user.put(KEY_YOU_ARE_ALREADY_CHECK_IN, pref.getString(KEY_YOU_ARE_ALREADY_CHECK_IN, null));
        user.put(KEY_YOU_ARE_NOT_CHECK_IN, pref.getString(KEY_YOU_ARE_NOT_CHECK_IN, null));
        user.put(KEY_SWAP_DESK_IS_NOT_ALLOWED, pref.getString(KEY_SWAP_DESK_IS_NOT_ALLOWED, null));
        user.put(KEY_RELEASE_SPACE_IS_ONLY, pref.getString(KEY_RELEASE_SPACE_IS_ONLY, null));
        user.put(KEY_THERE_IS_A_NEWER_VERSION, pref.getString(KEY_THERE_IS_A_NEWER_VERSION, null));
        user.put(KEY_NEW_VERSION_AVAILABLE, pref.getString(KEY_NEW_VERSION_AVAILABLE, null));
        user.put(KEY_THIS_FEATURE_IS_DISABLED_BY_ADMIN, pref.getString(KEY_THIS_FEATURE_IS_DISABLED_BY_ADMIN, null));
        user.put(KEY_SOMETHING_WENT_WRONG_PLEASE_LOGIN_AGAIN, pref.getString(KEY_SOMETHING_WENT_WRONG_PLEASE_LOGIN_AGAIN, null));
        user.put(KEY_THANK_YOU_FOR_ACCEPTING_THE_AGREEMENT, pref.getString(KEY_THANK_YOU_FOR_ACCEPTING_THE_AGREEMENT, null));
        user.put(KEY_DISTANCE_ALERT, pref.getString(KEY_DISTANCE_ALERT, null));
        user.put(KEY_CONFIGURATION_NOT_FOUND, pref.getString(KEY_CONFIGURATION_NOT_FOUND, null));
        user.put(KEY_ALERT, pref.getString(KEY_ALERT, null));
        user.put(KEY_PLEASE_ASSIGN_THE_ATTACHMENT_KEY_TO_BEACONS, pref.getString(KEY_PLEASE_ASSIGN_THE_ATTACHMENT_KEY_TO_BEACONS, null));
        user.put(KEY_CONFIGURATIO_ALERT, pref.getString(KEY_CONFIGURATIO_ALERT, null));
        user.put(KEY_PLEASE_WAIT, pref.getString(KEY_PLEASE_WAIT, null));
        user.put(KEY_VALIDATING_THE_RESERVED_DESK, pref.getString(KEY_VALIDATING_THE_RESERVED_DESK, null));
        user.put(KEY_SCANNING, pref.getString(KEY_SCANNING, null));
        user.put(KEY_PLEASE_MOVE_NEAR, pref.getString(KEY_PLEASE_MOVE_NEAR, null));
        user.put(KEY_MESSAGE, pref.getString(KEY_MESSAGE, null));
        user.put(KEY_REPORT_AN_ISSUE, pref.getString(KEY_REPORT_AN_ISSUE, null));
        user.put(KEY_SETTINGS, pref.getString(KEY_SETTINGS, null));
        user.put(KEY_CANCEL, pref.getString(KEY_CANCEL, null));
        user.put(KEY_RESERVATION_NOT_FOUND_START_SCANNING_AGAIN, pref.getString(KEY_RESERVATION_NOT_FOUND_START_SCANNING_AGAIN, null));
        user.put(KEY_YOUR_RESERVATION_IS_CONFIRMED, pref.getString(KEY_YOUR_RESERVATION_IS_CONFIRMED, null));
        user.put(KEY_SOMETHING_WENT_WRONG_START_SCANNING_AGAIN, pref.getString(KEY_SOMETHING_WENT_WRONG_START_SCANNING_AGAIN, null));

        // return user
        return user;
    }


    /**
     * Create login session. The password is not kept on the device.
     */
    public void createUserLoginSession(String email, String password) {
        editor.putString(KEY_EMAIL, email);
        // Removing the key drops any password already stored under it, so the device keeps only
        // the email. The password argument is not stored.
        editor.remove(KEY_PASSWORD);

        // commit changes
        editor.commit();
    }

    /**
     * Also marks the user as logged in, so isUserLoggedIn returns true after this call even if no
     * user session was created.
     */
    public void createLogoutTimerSession(String timer) {
        // Storing login value as TRUE
        editor.putBoolean(IS_USER_LOGIN, true);

        // The literal equals KEY_TIMER's value, so code reading through that constant finds the
        // timer.
        editor.putString("keytimer", timer);


        // commit changes
        editor.commit();
    }

    /**
     * Create login session. The password is not kept on the device.
     */
    public void createRegularUserLoginSession(String email, String password) {
        editor.putString(KEY_REGULAR_EMAIL, email);
        // Same rule as the plain login: any stored regular password is dropped and only the
        // regular email stays.
        editor.remove(KEY_REGULAR_PASSWORD);

        // commit changes
        editor.commit();
    }

    /**
     * Create auth type session
     */

    public void createUserAuthTypeSession(String type) {
        // Stores the auth type on its own. getUserAuthTypeDetails is its only reader in this
        // class.
        editor.putString(KEY_AUTH_TYPE, type);
        editor.commit();
    }

    /**
     * Returns a one-entry map whose value is null until createUserAuthTypeSession has run after
     * the last clear().
     */
    public HashMap<String, String> getUserAuthTypeDetails() {
        HashMap<String, String> user = new HashMap<>();
            user.put(KEY_AUTH_TYPE, pref.getString(KEY_AUTH_TYPE, null));

        return user;
    }

    /**
     * Create Spacename session
     */

    public void createSpacenameSession(String spaceName) {
        // Written under a literal key with no constant in this class, so any reader must spell the
        // key exactly the same way.
        editor.putString("spaceName", spaceName);
        editor.commit();
    }

    /**
     * Shares KEY_USER_NAME and KEY_USER_ID with createUserSession, so whichever method commits
     * last decides both values. The id is stored as an int.
     */
    public void createUserNavHeaderSession(String userName, String lastname, String imageUrl, int userId) {

        // Storing name in pref
        editor.putString(KEY_USER_NAME, userName);
        editor.putString(KEY_LAST_NAME, lastname);
        editor.putString(KEY_IMAGE_URL, imageUrl);
        editor.putInt(KEY_USER_ID, userId);


        // commit changes
        editor.commit();
    }

    /**
     * The four values are read back together by getNewReservationContinueDetails under the same
     * keys.
     */
    public void createNewReservationContinueSession(String startDate, String endDate,
                                                    String startTime, String endTime) {

        // Storing the details in pref
        editor.putString(KEY_CONTINUE_START_DATE, startDate);
        editor.putString(KEY_CONTINUE_END_DATE, endDate);
        editor.putString(KEY_CONTINUE_START_TIME, startTime);
        editor.putString(KEY_CONTINUE_END_TIME, endTime);

        // commit changes
        editor.commit();
    }

    public void createNewReservationRecordNoSession(int recno) {

        // Stored as an int, so any reader must use getInt or it throws ClassCastException.
        editor.putInt(KEY_REC_NO, recno);

        // commit changes
        editor.commit();
    }

    public HashMap<String, String> getNewReservationRecordNoDetails() {
        // The contains check tells a key that was never stored apart from a stored 0. For example,
        // recno 42 comes back as "42", a stored 0 as "0", and a missing key as an empty string
        // rather than null.
        HashMap<String, String> newres_rec = new HashMap<>();
        // recno is stored as an int, so read it as one
        newres_rec.put(KEY_REC_NO, pref.contains(KEY_REC_NO) ? String.valueOf(pref.getInt(KEY_REC_NO, 0)) : "");
        // return recno
        return newres_rec;
    }

    public void createRecurringReferenceNo(String refNo) {
        // Another literal key with no constant in this class. Readers must use the same text.
        editor.putString("keyRefNo", refNo);
        editor.commit();
    }

    /**
     * Get stored session data
     */
    public HashMap<String, String> getNewReservationContinueDetails() {
        // Each of the four values is null when createNewReservationContinueSession has not run
        // since the last clear().
        HashMap<String, String> newres = new HashMap<>();
        newres.put(KEY_CONTINUE_START_DATE, pref.getString(KEY_CONTINUE_START_DATE, null));
        newres.put(KEY_CONTINUE_END_DATE, pref.getString(KEY_CONTINUE_END_DATE, null));
        newres.put(KEY_CONTINUE_START_TIME, pref.getString(KEY_CONTINUE_START_TIME, null));
        newres.put(KEY_CONTINUE_END_TIME, pref.getString(KEY_CONTINUE_END_TIME, null));
        // return
        return newres;
    }


    /**
     * Stores one desk name that getRecurringSearchSession returns. A new call replaces the
     * previous name.
     */
    public void createRecurringSearchSession(String deskname) {

        // Storing the details in pref
        editor.putString(KEY_RECURRING_SEARCH_DESKNAME, deskname);

        // commit changes
        editor.commit();
    }

    public void createAutoCheckInSession(String autocheckin_color) {

        // The string argument is stored as the status text and returned unchanged by
        // getAutoCheckInSession.
        editor.putString(KEY_AUTO_CHECKIN_STATUS, autocheckin_color);

        // commit changes
        editor.commit();
    }

    public void createCheckinBeaconData(String beaconData) {
        // No getter in this class reads this value back, so callers use pref.getString with
        // KEY_CHECKIN_BEACON_DATA.
        editor.putString(KEY_CHECKIN_BEACON_DATA, beaconData);
        // commit changes
        editor.commit();
    }

    public void createBaseURL(String baseURL) {
        editor.putString(KEY_BASE_URL, baseURL);
        // commit changes
        editor.commit();
    }

    /**
     * KEY_IS_SITE_SUCCESS is also written by createUserSiteNameSession, so the later commit
     * decides it. checkLogin does not read these flags itself but takes site_success and login_ad
     * as arguments.
     */
    public void createSiteIDSession(boolean site_Success, boolean login_ad) {

        editor.putBoolean(KEY_IS_SITE_SUCCESS, site_Success);
        editor.putBoolean(KEY_IS_LOGIN_WITH_AD, login_ad);

        // commit changes
        editor.commit();
    }

    /**
     * Get stored session data
     */
    public HashMap<String, String> getAutoCheckInSession() {
        HashMap<String, String> status = new HashMap<>();

        // The entry is null until createAutoCheckInSession has stored a status.
        status.put(KEY_AUTO_CHECKIN_STATUS, pref.getString(KEY_AUTO_CHECKIN_STATUS, null));
        return status;
    }


    public HashMap<String, String> getRecurringSearchSession() {
        HashMap<String, String> recurring_search = new HashMap<>();

        // Null until createRecurringSearchSession has stored a desk name since the last clear().
        recurring_search.put(KEY_RECURRING_SEARCH_DESKNAME, pref.getString(KEY_RECURRING_SEARCH_DESKNAME, null));

        return recurring_search;
    }

    public void createNewReservationlistviewDetailSession(String floorId, String spacename, String buildingname,
                                                          int buildingId, String startDate, String endDate,
                                                          String startTime, String endTime) {

        // Storing the details in pref
        editor.putString(KEY_START_DATE, startDate);
        editor.putString(KEY_END_DATE, endDate);
        editor.putString(KEY_START_TIME, startTime);
        editor.putString(KEY_END_TIME, endTime);
        editor.putString(KEY_FLOOR_ID, floorId);
        editor.putString(KEY_BUILDING_NAME, spacename);
        editor.putString(KEY_FLOOR_NAME, buildingname);
        // The building id is stored as an int and is not part of getNewReservationlistviewDetails,
        // so callers read it with pref.getInt.
        editor.putInt(KEY_BUILDING_ID, buildingId);

        // commit changes
        editor.commit();
    }

    public HashMap<String, String> getNewReservationlistviewDetails() {
        // Every entry is read as a string, and a key with no stored value maps to null.
        HashMap<String, String> reservation = new HashMap<>();
        reservation.put(KEY_START_DATE, pref.getString(KEY_START_DATE, null));
        reservation.put(KEY_END_DATE, pref.getString(KEY_END_DATE, null));
        reservation.put(KEY_START_TIME, pref.getString(KEY_START_TIME, null));
        reservation.put(KEY_END_TIME, pref.getString(KEY_END_TIME, null));
        reservation.put(KEY_FLOOR_ID, pref.getString(KEY_FLOOR_ID, null));
        reservation.put(KEY_SPACE_NAME, pref.getString(KEY_SPACE_NAME, null));
        reservation.put(KEY_BUILDING_NAME, pref.getString(KEY_BUILDING_NAME, null));
        reservation.put(KEY_FLOOR_NAME, pref.getString(KEY_FLOOR_NAME, null));
        // return
        return reservation;
    }


    public void createQRScannerDetailSession(String username, String userext, int reserver_length,
                                             int reserve_advance, String buildingname, String deskext, String deskname,
                                             String floor_name, String spacename) {

        // Storing the details in pref
        editor.putString(KEY_QR_BUILDING_NAME, buildingname);
        editor.putString(KEY_QR_DESKNAME, deskname);
        editor.putString(KEY_QR_FLOOR_NAME, floor_name);
        // The two int entries are left out of getQRScannerDetails, so callers read them with
        // pref.getInt and the same constants.
        editor.putInt(KEY_QR_RESERVEADVANCE, reserve_advance);
        editor.putInt(KEY_QR_RESERVELENGTH, reserver_length);
        editor.putString(KEY_QR_SPACE_NAME, spacename);
        editor.putString(KEY_QR_USERNAME, username);
        editor.putString(KEY_QR_USEREXT, userext);
        editor.putString(KEY_QR_DESKEXT, deskext);

        // commit changes
        editor.commit();
    }

    public HashMap<String, String> getQRScannerDetails() {
        // Returns only the string entries written by createQRScannerDetailSession. Each is null
        // when absent.
        HashMap<String, String> scan = new HashMap<>();
        scan.put(KEY_QR_BUILDING_NAME, pref.getString(KEY_QR_BUILDING_NAME, null));
        scan.put(KEY_QR_DESKNAME, pref.getString(KEY_QR_DESKNAME, null));
        scan.put(KEY_QR_FLOOR_NAME, pref.getString(KEY_QR_FLOOR_NAME, null));
        scan.put(KEY_QR_SPACE_NAME, pref.getString(KEY_QR_SPACE_NAME, null));
        scan.put(KEY_QR_USERNAME, pref.getString(KEY_QR_USERNAME, null));
        scan.put(KEY_QR_USEREXT, pref.getString(KEY_QR_USEREXT, null));
        scan.put(KEY_QR_DESKEXT, pref.getString(KEY_QR_DESKEXT, null));

        // return
        return scan;
    }


    /**
     * The four strings come back through getCheckoutDetails under the same keys.
     */
    public void createCheckoutDetailSession(String extno, String message, String phone, String deskname) {

        // Storing the details in pref
        editor.putString(KEY_CHECKOUT_EXTNO, extno);
        editor.putString(KEY_CHECKOUT_MESSAGE, message);
        editor.putString(KEY_CHECKOUT_PHONE, phone);
        editor.putString(KEY_CHECKOUT_DESKNAME, deskname);

        // commit changes
        editor.commit();
    }

    /**
     * No getter in this class returns these three values, so callers read them through pref with
     * the KEY_CHECKIN_ constants.
     */
    public void createCheckinDateTimeSession(String startdatetime, String enddate, String endtime) {

        editor.putString(KEY_CHECKIN_START_DATE_TIME, startdatetime);
        editor.putString(KEY_CHECKIN_END_DATE, enddate);
        editor.putString(KEY_CHECKIN_END_TIME, endtime);


        // commit changes
        editor.commit();
    }

    public HashMap<String, String> getCheckoutDetails() {
        // Each value is null until createCheckoutDetailSession has stored it since the last
        // clear().
        HashMap<String, String> checkout = new HashMap<>();
        checkout.put(KEY_CHECKOUT_EXTNO, pref.getString(KEY_CHECKOUT_EXTNO, null));
        checkout.put(KEY_CHECKOUT_MESSAGE, pref.getString(KEY_CHECKOUT_MESSAGE, null));
        checkout.put(KEY_CHECKOUT_PHONE, pref.getString(KEY_CHECKOUT_PHONE, null));
        checkout.put(KEY_CHECKOUT_DESKNAME, pref.getString(KEY_CHECKOUT_DESKNAME, null));
        // return
        return checkout;
    }

    /**
     * Stores three beacon identifiers in order. A null argument removes that key, and
     * getBeaconDetails then reports null for it.
     */
    public void createBeaconsDetailSession(String first, String second, String third) {

        // Storing the details in pref
        editor.putString(KEY_BEACON_FIRST_MAC, first);
        editor.putString(KEY_BEACON_SECOND_MAC, second);
        editor.putString(KEY_BEACON_THIRD_MAC, third);

        // commit changes
        editor.commit();
    }

    public HashMap<String, String> getBeaconDetails() {
        // Returns the three stored beacon identifiers. Any that were never stored map to null.
        HashMap<String, String> beacon = new HashMap<>();
        beacon.put(KEY_BEACON_FIRST_MAC, pref.getString(KEY_BEACON_FIRST_MAC, null));
        beacon.put(KEY_BEACON_SECOND_MAC, pref.getString(KEY_BEACON_SECOND_MAC, null));
        beacon.put(KEY_BEACON_THIRD_MAC, pref.getString(KEY_BEACON_THIRD_MAC, null));
        // return
        return beacon;
    }

    public void createCheckInlistviewDetailSession(String floorId, String spacename, String buildingname, int buildingId) {

        // Storing the details in pref
        editor.putString(KEY_CHECKIN_FLOOR_ID, floorId);
        editor.putString(KEY_CHECKIN_BUILDING_NAME, spacename);
        editor.putString(KEY_CHECKIN_FLOOR_NAME, buildingname);
        // The building id is stored as an int and is not part of getCheckInlistviewDetails, so
        // callers read it with getInt.
        editor.putInt(KEY_CHECKIN_BUILDING_ID, buildingId);

        // commit changes
        editor.commit();
    }

    public HashMap<String, String> getCheckInlistviewDetails() {
        // Reads four string keys. A key with no stored value maps to null.
        HashMap<String, String> checkin = new HashMap<>();
        checkin.put(KEY_CHECKIN_FLOOR_ID, pref.getString(KEY_CHECKIN_FLOOR_ID, null));
        checkin.put(KEY_CHECKIN_SPACE_NAME, pref.getString(KEY_CHECKIN_SPACE_NAME, null));
        checkin.put(KEY_CHECKIN_BUILDING_NAME, pref.getString(KEY_CHECKIN_BUILDING_NAME, null));
        checkin.put(KEY_CHECKIN_FLOOR_NAME, pref.getString(KEY_CHECKIN_FLOOR_NAME, null));
        // return
        return checkin;
    }

    public void createSwapDesklistviewDetailSession(String floorId, String spacename, String buildingname, int buildingId) {

        // Storing the details in pref
        editor.putString(KEY_SWAPDESK_FLOOR_ID, floorId);
        editor.putString(KEY_SWAPDESK_BUILDING_NAME, spacename);
        editor.putString(KEY_SWAPDESK_FLOOR_NAME, buildingname);
        // As with check-in, the building id is stored as an int that the matching getter leaves
        // out.
        editor.putInt(KEY_SWAPDESK_BUILDING_ID, buildingId);

        // commit changes
        editor.commit();
    }

    public HashMap<String, String> getSwapDesklistviewDetails() {
        // Reads four string keys. A key with no stored value maps to null.
        HashMap<String, String> swapdesk = new HashMap<>();
        swapdesk.put(KEY_SWAPDESK_FLOOR_ID, pref.getString(KEY_SWAPDESK_FLOOR_ID, null));
        swapdesk.put(KEY_SWAPDESK_SPACE_NAME, pref.getString(KEY_SWAPDESK_SPACE_NAME, null));
        swapdesk.put(KEY_SWAPDESK_BUILDING_NAME, pref.getString(KEY_SWAPDESK_BUILDING_NAME, null));
        swapdesk.put(KEY_SWAPDESK_FLOOR_NAME, pref.getString(KEY_SWAPDESK_FLOOR_NAME, null));
        // return
        return swapdesk;
    }

    public void createAllReservationDetailSession(String start_date, String end_date) {

        // Storing the details in pref
        editor.putString(KEY_ALL_RESERVATION_START_DATE, start_date);
        // The two dates come back through getAllReservationDetails under the same keys.
        editor.putString(KEY_ALL_RESERVATION_END_DATE, end_date);

        // commit changes
        editor.commit();
    }

    /**
     * No getter in this class reads this flag. Callers use pref.getBoolean with KEY_IS_SITE_LOGIN.
     */
    public void createSiteLoginSession(boolean site_login) {
        // Storing the details in pref
        editor.putBoolean(KEY_IS_SITE_LOGIN, site_login);

        // commit changes
        editor.commit();
    }


    /**
     * No getter in this class reads this flag. Callers use pref.getBoolean with KEY_IS_AD_LOGIN.
     */
    public void createADLoginSession(boolean site_ad_login) {
        // Storing the details in pref
        editor.putBoolean(KEY_IS_AD_LOGIN, site_ad_login);
        // commit changes
        editor.commit();
    }

    public HashMap<String, String> getAllReservationDetails() {
        // Both dates are null until createAllReservationDetailSession has run since the last
        // clear().
        HashMap<String, String> reservation = new HashMap<>();
        reservation.put(KEY_ALL_RESERVATION_START_DATE, pref.getString(KEY_ALL_RESERVATION_START_DATE, null));
        reservation.put(KEY_ALL_RESERVATION_END_DATE, pref.getString(KEY_ALL_RESERVATION_END_DATE, null));
        // return
        return reservation;
    }


    /**
     * The length is kept as a string, unlike the int reserve lengths that createUserSession
     * stores.
     */
    public void createRecurringReservationReserveLengthSession(String length) {

        // Storing the details in pref
        editor.putString(KEY_RECURRING_RESERVATION_RESERVE_LENGTH_DATE, length);

        // commit changes
        editor.commit();
    }

    public void createTanentClientSession(String client, String tenant) {

        // These two keys are also written by createUserSiteNameSession, so whichever method
        // commits last decides the stored ids.
        editor.putString(KEY_CLIENT_ID, client);
        editor.putString(KEY_TENANT_ID, tenant);

        // commit changes
        editor.commit();
    }

    /**
     * Check login method wil check user login status
     * If false it will redirect user to login page
     * Else won't do anything
     */

    public boolean checkLogin(boolean site_success, boolean login_ad, boolean isLogin, String logo, String url, String siteURL) {
        // Check login status
        boolean islogin_result = true;
        // A logged-in caller gets false back and nothing else happens. The method returns true
        // only when it has started a redirect and reset the login flag.
        if (isLogin == true) {
            islogin_result = false;
        } else {
            // user is not logged in redirect him to Login Activity
            Intent i;
            // Both site_success and login_ad must be true to reach LoginActivity. Any other
            // combination, for example site_success true with login_ad false, goes to
            // SiteidActivity.
            if (site_success == true && login_ad == true) {
                if (login_ad == true) {
                    i = new Intent(context, LoginActivity.class);
                } else {
                    i = new Intent(context, LoginActivity.class);
                }
            } else {
                i = new Intent(context, SiteidActivity.class);
            }

            // Closing all the Activities from stack
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The logo and both URLs are passed through unchanged for the target activity to read.
            i.putExtra("logo", logo);
            i.putExtra("url", url);
            i.putExtra("siteURL", siteURL);
            // Add new Flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Committed before startActivity, so isUserLoggedIn already reads false when the
            // target activity starts.
            editor.putBoolean(IS_USER_LOGIN, false);
            // commit changes
            editor.commit();
            // Starting the chosen Activity
            context.startActivity(i);
        }
        return islogin_result;
    }


    /**
     * Get stored session data
     */
    public HashMap<String, String> getUserDetails() {
        // Because createUserLoginSession removes the password key, the password entry here is null
        // after a login and only the email carries a value.
        HashMap<String, String> user = new HashMap<>();
        user.put(KEY_EMAIL, pref.getString(KEY_EMAIL, null));
        user.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));
        // return user
        return user;
    }

    /**
     * Stores the plain user's settings in one commit and sets the login flag true. Arguments are
     * positional, and many neighbours share a type, so an argument order slip stores values under
     * the wrong keys unnoticed. Several keys are shared with other writers: the name and id with
     * createUserNavHeaderSession, the language with createLanguageSession, the version with
     * createUserSiteNameSession, and the two format keys with createRegularUserSession. In each
     * case the latest commit wins.
     */
    public void createUserSession(String email, String name, String siteid, String logo, int ID,
                                  String siteurl, boolean socialdfeature, String socialfeaturepolicy,
                                  String timezone, boolean social_policy, boolean simplecheckin,
                                  boolean simpleswapdesk,
                                  boolean usersanitizetime, int userlimit, boolean ad, String version, boolean admin,
                                  boolean ssurey, boolean everylogin, boolean ssocialpopup, boolean severylogin,
                                  boolean scateringfeature, boolean invitationfeature, boolean beaconfeature,
                                  String language, boolean trial, String trialdate, int trialdays, String site_type,
                                  int resevelength, int reserveadvance, String reserveallow, int reserverecurlength,
                                  int reserverecuradvance, String cosprioity, boolean employee_vacc, boolean is_reserve,
                                  boolean is_conf_reserve, boolean is_rec_reserve, boolean is_auto_checkin,
                                  String lblconfirm, String reasonmodify, String reasondelete, String releasespace_permission,
                                  String logged_in_with, boolean is_del_conf_reservation, boolean is_reservation_notes_required, String TimeFormat24, String DateFormatDot) {
        // Storing login value as TRUE
        editor.putBoolean(IS_USER_LOGIN, true);

        // Storing user details in pref
        editor.putString(KEY_USER_EMAIL, email);
        editor.putString(KEY_USER_NAME, name);
        editor.putString(KEY_USER_SITE_ID, siteid);
        editor.putString(KEY_USER_LOGO, logo);
        editor.putString(KEY_USER_SITE_URL, siteurl);
        editor.putString(KEY_USER_VERSION, version);
        editor.putBoolean(KEY_USER_SOCIAL_D_FEATURE, socialdfeature);
        editor.putBoolean(KEY_USER_SOCIAL_POLICY, social_policy);
        editor.putString(KEY_USER_SOCIAL_FEATURE_POLICY, socialfeaturepolicy);
        editor.putBoolean(KEY_USER_SIMPLE_CHECKIN, simplecheckin);
        editor.putBoolean(KEY_USER_SIMPLE_SWAPDESK, simpleswapdesk);
        editor.putBoolean(KEY_USER_ALLOW_SANITIZETIME, usersanitizetime);
        editor.putBoolean(KEY_USER_AD, ad);
        // The daily limit, the trial days and the reserve lengths and advances below are stored as
        // ints and must be read with getInt.
        editor.putInt(KEY_USER_LIMIT_PER_DAY, userlimit);
        editor.putString(KEY_USER_TIME_ZONE, timezone);
        editor.putInt(KEY_USER_ID, ID);
        editor.putBoolean(KEY_IS_ADMIN, admin);
        editor.putBoolean(KEY_SURVEY_FEATURE, ssurey);
        editor.putBoolean(KEY_SURVEY_EVERY_LOGIN, everylogin);
        editor.putBoolean(KEY_SOCIAL_POPUP, ssocialpopup);
        editor.putBoolean(KEY_SOCIAL_EVERY_LOGIN, severylogin);
        editor.putBoolean(KEY_CATERING_FEATURE, scateringfeature);
        editor.putBoolean(KEY_INVITATION_EMAIL_FEATURE, invitationfeature);
        editor.putBoolean(KEY_BEACON_SEARCH_FEATURE, beaconfeature);
        editor.putString(KEY_LANGUAGE, language);
        editor.putBoolean(KEY_IS_TRIAL, trial);
        editor.putString(KEY_TRIAL_SITE_DATE_TIME, trialdate);
        editor.putInt(KEY_TRIAL_DAYS, trialdays);
        editor.putString(KEY_SITE_TYPE, site_type);
        editor.putInt(KEY_RESERVE_LENGTH, resevelength);
        editor.putInt(KEY_RESERVE_ADVANCE, reserveadvance);
        editor.putString(KEY_RECUR_ALLOW, reserveallow);
        editor.putInt(KEY_RECUR_RESERVE_LENGTH, reserverecurlength);
        editor.putInt(KEY_RECUR_RESERVE_ADVANCE, reserverecuradvance);
        editor.putString(KEY_COS_PRIORITY, cosprioity);
        editor.putBoolean(KEY_EMPLOYEE_VACCINATION, employee_vacc);
        editor.putBoolean(KEY_IS_RESERVE, is_reserve);
        editor.putBoolean(KEY_IS_CONF_RESERVE, is_conf_reserve);
        editor.putBoolean(KEY_IS_REC_RESERVE, is_rec_reserve);
        editor.putBoolean(KEY_IS_AUTO_CHECKIN, is_auto_checkin);
        editor.putString(KEY_LABEL_CONFIRM, lblconfirm);
        editor.putString(KEY_REASON_FOR_MODIFY, reasonmodify);
        editor.putString(KEY_REASON_FOR_DELETE, reasondelete);
        editor.putString(KEY_RELEASE_SPACE_PERMISSION, releasespace_permission);
        editor.putString(KEY_LOGGED_IN_WITH, logged_in_with);
        editor.putBoolean(KEY_IS_CONF_RES_DEL, is_del_conf_reservation);
        editor.putBoolean(KEY_IS_RES_NOTES, is_reservation_notes_required);
        // These two keys are not prefixed per session, so a later createRegularUserSession call
        // overwrites the formats stored here.
        editor.putString(TIME_FORMAT_24, TimeFormat24);
        editor.putString(Date_FORMAT_DOT, DateFormatDot);
        editor.commit();
    }

    /**
     * Updates the language and the confirm label without touching any other user entry.
     */
    public void createLanguageSession(String language, String lblConfirm) {
        editor.putString(KEY_LANGUAGE, language);
        editor.putString(KEY_LBL_CONFIRM, lblConfirm);
        editor.commit();
    }

    /**
     * Mirrors createUserSession for the regular user, writing the KEY_REGULAR_ counterparts and
     * setting the login flag true. It takes no trial, site type, recurrence allowance, priority or
     * vaccination arguments, so those plain entries keep whatever createUserSession last stored.
     */
    public void createRegularUserSession(String email, String name, String siteid, String logo, int ID,
                                         String siteurl, boolean socialdfeature, String socialfeaturepolicy,
                                         String timezone, boolean social_policy, boolean simplecheckin,
                                         boolean simpleswapdesk,
                                         boolean usersanitizetime, int userlimit, boolean ad, String version, boolean admin,
                                         boolean ssurey, boolean everylogin, boolean ssocialpopup, boolean severylogin,
                                         boolean scateringfeature, boolean invitationfeature, boolean beaconfeature,
                                         String language, int resevelength, int reserveadvance, int reserverecurlength,
                                         int reserverecuradvance, boolean is_reserve,
                                         boolean is_conf_reserve, boolean is_rec_reserve, boolean is_auto_checkin,
                                         String lblconfirm, String reasonmodify, String reasondelete, String releasespace_permission,
                                         String logged_in_with, boolean is_del_conf_reservation, boolean is_reservation_notes_required, String TimeFormat24, String DateFormatDot) {
        // Storing login value as TRUE
        editor.putBoolean(IS_USER_LOGIN, true);

        // Storing user details in pref
        editor.putString(KEY_REGULAR_USER_EMAIL, email);
        editor.putString(KEY_REGULAR_USER_NAME, name);
        // The name is stored twice, under the regular key and under KEY_ADMIN_USER_NAME.
        editor.putString(KEY_ADMIN_USER_NAME, name);
        editor.putString(KEY_REGULAR_USER_SITE_ID, siteid);
        editor.putString(KEY_REGULAR_USER_LOGO, logo);
        editor.putString(KEY_REGULAR_USER_SITE_URL, siteurl);
        editor.putString(KEY_REGULAR_USER_VERSION, version);
        editor.putBoolean(KEY_REGULAR_USER_SOCIAL_D_FEATURE, socialdfeature);
        editor.putBoolean(KEY_REGULAR_USER_SOCIAL_POLICY, social_policy);
        editor.putString(KEY_REGULAR_USER_SOCIAL_FEATURE_POLICY, socialfeaturepolicy);
        editor.putBoolean(KEY_REGULAR_USER_SIMPLE_CHECKIN, simplecheckin);
        editor.putBoolean(KEY_REGULAR_USER_SIMPLE_SWAPDESK, simpleswapdesk);
        editor.putBoolean(KEY_REGULAR_USER_ALLOW_SANITIZETIME, usersanitizetime);
        editor.putBoolean(KEY_REGULAR_USER_AD, ad);
        editor.putInt(KEY_REGULAR_USER_LIMIT_PER_DAY, userlimit);
        editor.putString(KEY_REGULAR_USER_TIME_ZONE, timezone);
        editor.putInt(KEY_REGULAR_USER_ID, ID);
        editor.putBoolean(KEY_REGULAR_IS_ADMIN, admin);
        editor.putBoolean(KEY_REGULAR_SURVEY_FEATURE, ssurey);
        editor.putBoolean(KEY_REGULAR_SURVEY_EVERY_LOGIN, everylogin);
        editor.putBoolean(KEY_REGULAR_SOCIAL_POPUP, ssocialpopup);
        editor.putBoolean(KEY_REGULAR_SOCIAL_EVERY_LOGIN, severylogin);
        editor.putBoolean(KEY_REGULAR_CATERING_FEATURE, scateringfeature);
        editor.putBoolean(KEY_REGULAR_INVITATION_EMAIL_FEATURE, invitationfeature);
        editor.putBoolean(KEY_REGULAR_BEACON_SEARCH_FEATURE, beaconfeature);
        editor.putString(KEY_REGULAR_LANGUAGE, language);
        editor.putInt(KEY_REGULAR_RESERVE_LENGTH, resevelength);
        editor.putInt(KEY_REGULAR_RESERVE_ADVANCE, reserveadvance);
        editor.putInt(KEY_REGULAR_RECUR_RESERVE_LENGTH, reserverecurlength);
        editor.putInt(KEY_REGULAR_RECUR_RESERVE_ADVANCE, reserverecuradvance);
        editor.putBoolean(KEY_REGULAR_IS_RESERVE, is_reserve);
        editor.putBoolean(KEY_REGULAR_IS_CONF_RESERVE, is_conf_reserve);
        editor.putBoolean(KEY_REGULAR_IS_REC_RESERVE, is_rec_reserve);
        editor.putBoolean(KEY_REGULAR_IS_AUTO_CHECKIN, is_auto_checkin);
        editor.putString(KEY_REGULAR_LABEL_CONFIRM, lblconfirm);
        editor.putString(KEY_REGULAR_REASON_FOR_MODIFY, reasonmodify);
        editor.putString(KEY_REGULAR_REASON_FOR_DELETE, reasondelete);
        editor.putString(KEY_REGULAR_USER_RELEASE_SPACE_PERMISION, releasespace_permission);
        editor.putString(KEY_REGULAR_USER_LOGGED_IN_WITH, logged_in_with);
        editor.putBoolean(KEY_REGULAR_USER_IS_CONF_RES_DEL, is_del_conf_reservation);
        editor.putBoolean(KEY_REGULAR_USER_IS_RES_NOTES, is_reservation_notes_required);
        // Shared with createUserSession. Whichever session is saved last decides the stored
        // formats.
        editor.putString(TIME_FORMAT_24, TimeFormat24);
        editor.putString(Date_FORMAT_DOT, DateFormatDot);
        editor.commit();
    }

    /**
     * Removes the plain KEY_USER_ entries listed below and KEY_IS_ADMIN, all of which
     * createUserSession writes. The KEY_REGULAR_ entries, the login flag, the language and the
     * other user settings stay stored.
     */
    public void removeRegularUserSession() {
        // delete data from session

        editor.remove(KEY_USER_EMAIL);
        editor.remove(KEY_USER_NAME);
        editor.remove(KEY_USER_SITE_ID);
        editor.remove(KEY_USER_LOGO);
        editor.remove(KEY_USER_SITE_URL);
        editor.remove(KEY_USER_VERSION);
        editor.remove(KEY_USER_SOCIAL_D_FEATURE);
        editor.remove(KEY_USER_SOCIAL_POLICY);
        editor.remove(KEY_USER_SIMPLE_CHECKIN);
        editor.remove(KEY_USER_SIMPLE_SWAPDESK);
        editor.remove(KEY_USER_ALLOW_SANITIZETIME);
        editor.remove(KEY_USER_AD);
        editor.remove(KEY_USER_LIMIT_PER_DAY);
        editor.remove(KEY_USER_TIME_ZONE);
        editor.remove(KEY_USER_ID);
        editor.remove(KEY_IS_ADMIN);

        // commit changes
        editor.commit();

    }


    /**
     * Overload that changes only the social-policy flag and leaves every other user entry as it
     * was.
     */
    public void createUserSession(boolean social_policy) {
        editor.putBoolean(KEY_USER_SOCIAL_POLICY, social_policy);
        editor.commit();
    }

    public void createUserSiteNameSession(String siteName, String siteLogo, String product_version, boolean AD,
                                          String logo, boolean simple_login, boolean ad_saml,
                                          boolean okta, boolean okta_saml, boolean google_sso,
                                          String client_id, String tenant_id, boolean siteSuccess) {
        // Stores the site lookup result and the sign-in options it allows, in one commit.
        editor.putString(KEY_USER_SITE_NAME, siteName);
        editor.putString(KEY_USER_SITE_LOGO, siteLogo);
        // KEY_USER_VERSION is also written by createUserSession, so the later commit decides the
        // stored version.
        editor.putString(KEY_USER_VERSION, product_version);
        editor.putBoolean(KEY_REGULAR_USER_AD, AD);
        editor.putString(KEY_USER_SITE_LOGO, logo);
        editor.putBoolean(KEY_USER_SIMPLE, simple_login);
        editor.putBoolean(KEY_USER_AD_SAML, ad_saml);
        editor.putBoolean(KEY_USER_OKTA, okta);
        editor.putBoolean(KEY_USER_OKTA_SAML, okta_saml);
        // Shared with createTanentClientSession, and the later commit wins.
        editor.putString(KEY_CLIENT_ID, client_id);
        editor.putString(KEY_TENANT_ID, tenant_id);
        // Shared with createSiteIDSession, and the later commit wins.
        editor.putBoolean(KEY_IS_SITE_SUCCESS, siteSuccess);
        editor.putBoolean(KEY_USER_GOOGLE_SSO, google_sso);
        editor.commit();
    }


    /**
     * The tag and both ids are strings, while the range is stored as a float and must be read with
     * getFloat.
     */
    public void createBeaconConfigurationSession(String beaconTag, String appId, String tokenId, float beaconRange) {

        // Storing the details in pref
        editor.putString(KEY_BEACON_TAG, beaconTag);
        editor.putString(KEY_BEACON_APP_ID, appId);
        editor.putString(KEY_BEACON_TOKEN_ID, tokenId);
        editor.putFloat(KEY_BEACON_RANGE, beaconRange);

        // commit changes
        editor.commit();
    }


    public void siteLogoutUser(String siteName, String url) {

        // Storing login value as FALSE
        editor.putBoolean(IS_USER_LOGIN, false);

        //Clearing all data from Shared Preferences
        editor.clear();
        // Within one commit SharedPreferences applies clear() before any put, whatever the call
        // order. The file therefore ends up holding only the login flag set to false, while every
        // other entry, translations included, is removed.
        editor.commit();

        // The three translation tables are emptied after the preferences are cleared. These calls
        // run synchronously on the thread that called siteLogoutUser.
        noteDatabase.translationDao().deleteAllNotes();
        noteDatabase.translationDao().deleteAllDashboard();
        noteDatabase.translationDao().deleteAllLanguages();

        // The user returns to site selection with the site name and URL as extras. CLEAR_TOP
        // together with NEW_TASK replaces the existing activities in the task.
        Intent i = new Intent(context, SiteidActivity.class);
        i.putExtra("siteName", siteName);
        i.putExtra("url", url);
        // Closing all the Activities from stack
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Starting Site ID Activity
        context.startActivity(i);
    }

    /**
     * Deletes the app cache directory and everything under it. Any exception is printed and
     * swallowed, and deleteDir's result is discarded, so a partial failure leaves files behind
     * without telling the caller.
     */
    public static void trimCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth first: every child is deleted before its directory, because a directory can
     * only be deleted once it is empty. For a cache holding file a and folder b that contains file
     * c, it deletes a, then c, then b, and finally the cache directory itself.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // list() returns null when the directory cannot be read, and the method then gives up
            // without deleting anything at this level.
            if (children == null) {
                return false;
            }
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // Stops at the first child that cannot be deleted. Later entries in the listing
                // and the parent directory are left in place, and false travels up every level of
                // the recursion.
                if (!success) {
                    return false;
                }
            }
            // The directory itself is attempted only after all its children were deleted.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            // A null path, or one that is neither a directory nor a file, such as a path that does
            // not exist, returns false.
            return false;
        }
    }

    /**
     * Clear session details
     */
    public void logoutUser(boolean ad_login) {

        // Clearing all data from Shared Preferences
        editor.clear();
        // clear() removes every key, including the login flag and the translated strings, so
        // isUserLoggedIn falls back to false. Unlike siteLogoutUser, this path leaves the
        // translation database untouched and opens LoginActivity with no extras.
        editor.commit();

        Intent i = new Intent(context, LoginActivity.class);

        // Closing all the Activities from stack
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Staring Login Activity
        context.startActivity(i);
    }


    /**
     * Quick check for login
     */
    // Get Login State
    public boolean isUserLoggedIn() {
        // False when the flag was never stored or was removed by clear().
        return pref.getBoolean(IS_USER_LOGIN, false);
    }

    /**
     * Stores the given login state as is, with no other side effects.
     */
    public void setLoggedIn(boolean status) {
        // Storing the given login value
        editor.putBoolean(IS_USER_LOGIN, status);
        editor.commit();
    }

    /**
     * Removes only the regular admin flag. The login flag and all other entries stay, and readers
     * of the removed key get whatever default they pass to getBoolean.
     */
    public void logsOutMainAdmin() {
        // Remove Admin flag
        editor.remove(KEY_REGULAR_IS_ADMIN);
        editor.commit();
    }
}
