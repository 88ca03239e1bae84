/*
 * Supplies the app's interface text as key/value pairs. The public static String fields are the
 * keys, and getAllValues pairs each one with display text, building a new list of TranslationModel
 * entries on every call. For German, a fixed block of German entries comes first. For other
 * languages, labels from the two login-response lists come first, then a fixed English block.
 * Every language then gets the same long English tail. The fields are static and not final, so
 * assigning one anywhere changes the key that every later getAllValues call emits for it.
 */
package com.cyvalin.deskflex.translation;

import com.cyvalin.deskflex.models.LoginResponseModel;
import com.cyvalin.deskflex.models.TranslationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members and no instance state, so callers use TranslationManager.Accept or
 * TranslationManager.getAllValues(...) directly. Each field's string value, not its Java name, is
 * what lands in a TranslationModel. Renaming a field therefore leaves its key unchanged, while
 * editing the string literal changes the key that consumers must match.
 */
public class TranslationManager {
    /**
     * Most keys from here on equal their field name character for character, so a literal copied
     * from a field name usually matches. The exceptions flagged below (spaces, changed letter
     * case, colons, typographic apostrophes, extra characters) only match when the key is read
     * through the field.
     */
    public static String Accept = "Accept";
    public static String Checked_In = "Checked_In";
    public static String Auto_check_in = "Auto_check_in";
    public static String Language = "Language";
    public static String Close = "Close";
    public static String Save_Changes = "Save_Changes";
    /**
     * Unavailable_social_distance and SubCheckin_Unavailable_social_distance are separate keys
     * that getAllValues pairs with the same text, "Unavailable social distance". Changing the text
     * of one leaves the other as it was.
     */
    public static String Unavailable_social_distance = "Unavailable_social_distance";
    public static String Dynamic_social_distance_dray = "Dynamic_social_distance_dray";
    public static String Checkout_time = "Checkout_time";
    public static String Checkout_date = "Checkout_date";
    /**
     * Checkin_Space_Type is one of two keys, with Building, that getAllValues adds both in the
     * German block and again in the shared English tail. A German list therefore holds two entries
     * for it: "Raumtyp:" first and "Space Type" later. Which one is shown depends on how the
     * consumer resolves duplicate keys.
     */
    public static String Checkin_Space_Type = "Checkin_Space_Type";
    public static String Dashboard = "Dashboard";
    public static String Please_select_one_week_day_atleast = "Please_select_one_week_day_atleast";
    /**
     * OK is paired with "OK" here, while MultiCheckoutConfirmation_Ok further down is paired with
     * "Ok". The two keys are independent, so each screen's button text can differ.
     */
    public static String OK = "OK";
    public static String Social_distance_alert = "Social_distance_alert";
    public static String You_are_not_allowed_for_Recurring_Reservation = "You_are_not_allowed_for_Recurring_Reservation";
    public static String Trial_period_has_been_expired = "Trial_period_has_been_expired";
    /**
     * getAllValues pairs this key with "Trial ends in", which contains no day count of its own.
     */
    public static String Trial_ends_in_Days = "Trial_ends_in_Days";
    /**
     * The confirmation-question keys here get values that end with a question mark. The key
     * strings themselves carry no punctuation, so looking one up by its sentence text would not
     * match.
     */
    public static String Are_you_sure_you_want_to_logout = "Are_you_sure_you_want_to_logout";
    public static String Are_you_sure_you_want_to_override_the_desk = "Are_you_sure_you_want_to_override_the_desk";
    public static String None = "None";
    public static String You_are_already_check_in = "You_are_already_check_in";
    public static String You_are_not_checked_in = "You_are_not_checked_in";
    public static String Swap_desk_is_not_allowed_for_multi_check_in_users = "Swap_desk_is_not_allowed_for_multi_check_in_users";
    public static String Release_Space_is_only_for_permanent_users = "Release_Space_is_only_for_permanent_users";
    /**
     * A key this long is still only an identifier that is compared as a whole string. Its wording
     * need not match the text getAllValues pairs with it, so check the value in getAllValues
     * rather than the field name when changing what users see.
     */
    public static String There_is_a_newer_version_available_for_download_Please_update_the_app_by_visiting_the_Apple_Store = "There_is_a_newer_version_available_for_download_Please_update_the_app_by_visiting_the_Apple_Store";
    public static String New_Version_Available = "New_Version_Available";
    public static String This_feature_is_disabled_by_admin = "This_feature_is_disabled_by_admin";
    public static String Logout_Something_went_wrong_with_the_user_please_login_again = "Logout_Something_went_wrong_with_the_user_please_login_again";
    /**
     * The text paired with this key in getAllValues contains an embedded "\n" between its two
     * sentences. It comes out as two lines wherever the displaying view honours newline
     * characters.
     */
    public static String Thank_you_for_accepting_the_agreement_Due_to_our_distance_measures_activation_some_of_all_of_your_reservations_may_have_been_removed = "Thank_you_for_accepting_the_agreement_Due_to_our_distance_measures_activation_some_of_all_of_your_reservations_may_have_been_removed";
    /**
     * The paired text for Distance_alert is "Social Distance Policy Acceptance Notice", which is
     * longer than the key suggests. Social_distance_alert above is a separate key with its own
     * shorter text.
     */
    public static String Distance_alert = "Distance_alert";
    public static String Configuration_not_found = "Configuration_not_found";
    public static String Alert = "Alert";
    public static String Please_assign_the_attachment_key_to_beacons = "Please_assign_the_attachment_key_to_beacons";
    public static String Configuration_Alert = "Configuration_Alert";
    public static String Please_wait = "Please_wait";
    public static String Validating_the_reserved_desk = "Validating_the_reserved_desk";
    public static String Scanning = "Scanning";
    /**
     * Scanning_start and Scanning_stop use a space instead of an underscore inside the key string,
     * unlike most fields. A lookup by the literal "Scanning_start" finds nothing. Their values in
     * getAllValues equal their keys.
     */
    public static String Scanning_start = "Scanning start";
    public static String Scanning_stop = "Scanning stop";
    public static String Please_move_near_to_your_reserved_desk = "Please_move_near_to_your_reserved_desk";
    public static String Message = "Message";
    public static String Are_you_sure_you_want_to_exit = "Are_you_sure_you_want_to_exit";
    public static String Report_an_Issue = "Report_an_Issue";
    public static String Settings = "Settings";
    public static String Building = "Building";
    /**
     * The biometric and file-permission keys from here through
     * This_Application_Requires_Access_To_Files are all added in the shared English tail. A German
     * list therefore receives them in English as well.
     */
    public static String Face_and_Fingerprint_authentication = "Face_and_Fingerprint_authentication";
    public static String Fingerprint_Authentication = "Fingerprint_Authentication";
    public static String Press_Your_Finger_On_The_Sensor = "Press_Your_Finger_On_The_Sensor";
    public static String Fingerprint_Scanner_Not_Detected_In_Device = "Fingerprint_Scanner_Not_Detected_In_Device";
    public static String Permission_Not_Granted_To_Use_Fingerprint_Scanner = "Permission_Not_Granted_To_Use_Fingerprint_Scanner";
    public static String Add_Lock_To_Your_Phone_In_Settings = "Add_Lock_To_Your_Phone_In_Settings";
    public static String You_Should_Add_Atleast_1_Fingerprint_To_Use_This_Feature = "You_Should_Add_Atleast_1_Fingerprint_To_Use_This_Feature";
    public static String Place_Your_Finger_On_Scanner_To_Access_The_App = "Place_Your_Finger_On_Scanner_To_Access_The_App";
    public static String Permission_Required_For_Active_Directory = "Permission_Required_For_Active_Directory";
    public static String This_Application_Requires_Access_To_Files = "This_Application_Requires_Access_To_Files";
    /**
     * In getAllValues the vaccination field labels get values ending in a colon, for example
     * "Vaccination Type:". User_Vaccination and Vaccine_Status are the exceptions and have no
     * colon.
     */
    public static String User_Vaccination = "User_Vaccination";
    public static String Vaccination_Type = "Vaccination_Type";
    public static String Require_Booster_Shot = "Require_Booster_Shot";
    public static String Vaccine_Status = "Vaccine_Status";
    public static String Booster_Shot_Completed = "Booster_Shot_Completed";
    public static String Vaccination_Date = "Vaccination_Date";
    public static String Booster_Shot_Schedule = "Booster_Shot_Schedule";
    public static String Booster_Completion_Date = "Booster_Completion_Date";
    /**
     * Cancel and Checkin_Cancel are distinct keys that both map to "Cancel". Keeping them separate
     * lets the check-in screens change their button text without touching the general one.
     */
    public static String Cancel = "Cancel";
    /**
     * Reservation_not_found_start_scanning_again_to_continue and
     * Something_went_wrong_start_scanning_again_to_continue are distinct keys. Their values in
     * getAllValues differ only in punctuation after "Reservation not found".
     */
    public static String Reservation_not_found_start_scanning_again_to_continue = "Reservation_not_found_start_scanning_again_to_continue";
    public static String Your_reservation_is_confirmed_for_these_desk = "Your_reservation_is_confirmed_for_these_desk";
    public static String Something_went_wrong_start_scanning_again_to_continue = "Something_went_wrong_start_scanning_again_to_continue";
    public static String Save = "Save";
    /**
     * The network keys here map to full sentences in getAllValues.
     * Network_Successful_Internet_is_successfully_connected keeps the "Network Successful:" prefix
     * inside its value.
     */
    public static String Please_check_your_internet_connection_and_try_again = "Please_check_your_internet_connection_and_try_again";
    public static String Network_Successful_Internet_is_successfully_connected = "Network_Successful_Internet_is_successfully_connected";
    public static String Network_Unavailable = "Network_Unavailable";
    public static String Site_Logout = "Site_Logout";
    public static String Something_went_wrong = "Something_went_wrong";
    public static String Date_cannot_be_less_than_today = "Date_cannot_be_less_than_today";
    public static String Loading = "Loading";
    /**
     * NO and YES have keys "No" and "Yes", which differ from their field names. getAllValues pairs
     * them with the upper-case texts "NO" and "YES", so key and displayed text differ only in
     * case.
     */
    public static String NO = "No";
    public static String YES = "Yes";
    /**
     * Reason_for_modifying and Reason_for_modifying_optional map to the same question, ending in
     * "(Required)" and "(Optional)" respectively. Picking the right key decides which marker the
     * user sees.
     */
    public static String Reason_for_modifying = "Reason_for_modifying";
    public static String Reason_for_modifying_optional = "Reason_for_modifying_optional";
    public static String Please_enter_the_reason_to_modify = "Please_enter_the_reason_to_modify";
    public static String Please_enter_the_reason_to_delete = "Please_enter_the_reason_to_delete";
    /**
     * Both Bluetooth keys contain spaces rather than underscores. Each value in getAllValues
     * equals its key.
     */
    public static String Bluetooth_Turned_ON = "Bluetooth Turned ON";
    public static String Bluetooth_Not_Supported = "Bluetooth Not Supported";
    public static String Beacon_auto_checkin_not_configured = "Beacon_auto_checkin_not_configured";
    public static String vaccine_details_not_found = "vaccine_details_not_found";
    public static String vaccine_type_not_found = "vaccine_type_not_found";
    /**
     * The 15-minute figure exists only in these two message texts. Nothing in this class computes
     * or enforces the interval, so changing the rule elsewhere means editing the paired text in
     * getAllValues as well.
     */
    public static String End_time_must_be_15_minutes_greater_than_current_time = "End_time_must_be_15_minutes_greater_than_current_time";
    public static String End_time_must_be_15_minutes_greater_than_start_time = "End_time_must_be_15_minutes_greater_than_start_time";
    /**
     * Keys from here through Checkin_Continue carry a Checkin_ prefix. Their values drop it, for
     * example Checkin_No_data_Available becomes "No data Available". Keys with the same suffix and
     * no prefix are separate entries.
     */
    public static String Checkin_No_data_Available = "Checkin_No_data_Available";
    public static String Checkin_Gold_dots_indicate_the_type_of_spaces_that_is_available_outside_of_the_users_class_of_service = "Checkin_Gold_dots_indicate_the_type_of_spaces_that_is_available_outside_of_the_users_class_of_service";
    /**
     * Checkin_CHECK_IN_of maps to "Check In for " with a trailing space. The space is part of the
     * returned text, so anything appended directly after it stays separated.
     */
    public static String Checkin_CHECK_IN_of = "Checkin_CHECK_IN_of";
    public static String Checkin_Check_In = "Checkin_Check_In";
    public static String Checkin_show_all_spaces = "Checkin_show_all_spaces";
    public static String Checkin_Available = "Checkin_Available";
    public static String Checkin_Reserved = "Checkin_Reserved";
    public static String Checkin_In_Use = "Checkin_In_Use";
    public static String Checkin_Choose_One = "Checkin_Choose_One";
    public static String Checkin_List_View = "Checkin_List_View";
    public static String Checkin_Cancel = "Checkin_Cancel";
    public static String Checkin_Continue = "Checkin_Continue";
    /**
     * Keys with the SubCheckin_ prefix get values that mostly end in a colon or a colon and space,
     * for example "Status: " and "Location:". SubCheckin_Floor_plan_map_at ends in a plain
     * trailing space instead.
     */
    public static String SubCheckin_Floor_plan_map_at = "SubCheckin_Floor_plan_map_at";
    public static String SubCheckin_Status = "SubCheckin_Status";
    public static String SubCheckin_Type_of_Space = "SubCheckin_Type_of_Space";
    public static String SubCheckin_Unavailable_social_distance = "SubCheckin_Unavailable_social_distance";
    public static String SubCheckin_Location = "SubCheckin_Location";
    public static String SubCheckin_Note_Desk_available_but_not_in_the_Users_normal_class_of_services_are_displayed_at_gold_dots = "SubCheckin_Note_Desk_available_but_not_in_the_Users_normal_class_of_services_are_displayed_at_gold_dots";
    public static String SubCheckin_Demo_Map = "SubCheckin_Demo_Map";
    public static String SubCheckin_Dynamic_Social_Distance_Gray = "SubCheckin_Dynamic_Social_Distance_Gray";
    /**
     * Desk_on_hold and Desk_Info are added in the shared tail right after the SubCheckin_ group.
     * As with every shared entry, German gets the English text.
     */
    public static String Desk_on_hold = "Desk_on_hold";
    public static String Desk_Info = "Desk_Info";
    /**
     * These two keys are whole sentences with spaces, not underscore identifiers. The value of the
     * first equals its key. The value of the second adds a further sentence after the key's text.
     */
    public static String You_need_to_select_dot_with_the_same_group = "You need to select dot with the same group";
    public static String You_have_already_selected_a_collaborative_desk = "You have already selected a collaborative desk";
    /**
     * Every key in the CheckinConfirmatino_ group spells the prefix exactly as the field name
     * does. Renaming the field alone keeps the key, while editing the literal breaks any consumer
     * that matches the old string.
     */
    public static String CheckinConfirmatino_Check_In_Confirmation_Notice = "CheckinConfirmatino_Check_In_Confirmation_Notice";
    /**
     * swapdesk_Confirmation_Notice starts in lower case, unlike Swap_Desk_Confirmation further
     * down. The two are separate keys with different texts: "Swap Desk Confirmation Notice" and
     * "Swap Desk Confirmation".
     */
    public static String swapdesk_Confirmation_Notice = "swapdesk_Confirmation_Notice";
    public static String CheckinConfirmatino_Date = "CheckinConfirmatino_Date";
    public static String CheckinConfirmatino_Select_Date = "CheckinConfirmatino_Select_Date";
    public static String CheckinConfirmatino_Time = "CheckinConfirmatino_Time";
    public static String CheckinConfirmatino_Select_Time = "CheckinConfirmatino_Select_Time";
    public static String CheckinConfirmatino_The_Space_you_have_Chosen = "CheckinConfirmatino_The_Space_you_have_Chosen";
    /**
     * Swapdesk_Now sits among the check-in confirmation keys and maps to "Swap Desk Now?".
     * CheckinConfirmatino_Check_In_Now maps to "Check-in Now?".
     */
    public static String Swapdesk_Now = "Swapdesk_Now";
    public static String CheckinConfirmatino_Check_In_Now = "CheckinConfirmatino_Check_In_Now";
    public static String CheckinConfirmatino_No = "CheckinConfirmatino_No";
    public static String CheckinConfirmatino_Yes = "CheckinConfirmatino_Yes";
    public static String CheckinConfirmatino_User = "CheckinConfirmatino_User";
    public static String CheckinConfirmatino_Check_In_Confirmation = "CheckinConfirmatino_Check_In_Confirmation";
    /**
     * CheckinConfirmatino_From maps to "From " with a trailing space, while CheckinConfirmatino_To
     * maps to "To" with none. Text joined to either keeps those spacing differences.
     */
    public static String CheckinConfirmatino_From = "CheckinConfirmatino_From";
    public static String CheckinConfirmatino_To = "CheckinConfirmatino_To";
    public static String CheckinConfirmatino_You_ve_Check_in_successfully = "CheckinConfirmatino_You_ve_Check_in_successfully";
    public static String CheckinConfirmatino_Done = "CheckinConfirmatino_Done";
    public static String CheckinConfirmatino_Please_Enter_Date_And_Time = "CheckinConfirmatino_Please_Enter_Date_And_Time";
    public static String CheckinConfirmatino_End_Date_cannot_be_less_than_today = "CheckinConfirmatino_End_Date_cannot_be_less_than_today";
    public static String CheckinConfirmatino_Please_select_date_properly = "CheckinConfirmatino_Please_select_date_properly";
    public static String CheckinConfirmatino_End_time_Cannot_be_before_start_time = "CheckinConfirmatino_End_time_Cannot_be_before_start_time";
    /**
     * The three reservation-day limit keys here carry only message text. The limits they describe
     * are not read or checked anywhere in this class.
     */
    public static String Start_date_should_not_be_greater_than_reservation_advance_days = "Start_date_should_not_be_greater_than_reservation_advance_days";
    public static String End_date_should_not_be_greater_than_reservation_advance_days = "End_date_should_not_be_greater_than_reservation_advance_days";
    public static String End_date_should_not_be_greater_than_total_reservation_days = "End_date_should_not_be_greater_than_total_reservation_days";
    public static String CheckinConfirmatino_End_time_Cannot_be_before_current_time = "CheckinConfirmatino_End_time_Cannot_be_before_current_time";
    public static String Fill_up_all_ields = "Fill_up_all_ields";
    public static String Enter_end_time = "Enter_end_time";
    public static String You_ve_checkedin_successfully = "You\u2019ve checked-in successfully";
    public static String Language_has_been_changed = "Language_has_been_changed";
    public static String Reservation_already_confirmed = "Reservation_already_confirmed";
    public static String Success = "Success";
    /**
     * Keys with the MultiCheckout_ and MultiCheckoutConfirmation_ prefixes overlap in text. For
     * example, MultiCheckout_Desk and MultiCheckoutConfirmation_Desk both map to "Desk(s)", but
     * they remain separate keys.
     */
    public static String MultiCheckout_Desk = "MultiCheckout_Desk";
    public static String MultiCheckout_Select = "MultiCheckout_Select";
    public static String MultiCheckout_Desk_Extension_Assigned = "MultiCheckout_Desk_Extension_Assigned";
    public static String MultiCheckout_Desk_Optional_I_m_going_to = "MultiCheckout_Desk_Optional_I_m_going_to";
    /**
     * The 40-character limit appears only in this message text and in
     * Type_in_a_message_of_upto_40_Characters. Nothing here counts or limits characters.
     */
    public static String MultiCheckout_Desk_type_in_a_message_of_up_to_40_characters = "MultiCheckout_Desk_type_in_a_message_of_up_to_40_characters";
    public static String MultiCheckout_Desk_Optional_I_can_be_reached_at = "MultiCheckout_Desk_Optional_I_can_be_reached_at";
    public static String MultiCheckout_Desk_123_456_7890 = "MultiCheckout_Desk_123_456_7890";
    public static String MultiCheckout_Desk_Proceed_With_Check_Out = "MultiCheckout_Desk_Proceed_With_Check_Out";
    public static String MultiCheckout_Desk_Please_select_a_desk_to_checkout = "MultiCheckout_Desk_Please_select_a_desk_to_checkout";
    /**
     * You_have_successfully_selected_a_desk sits in the multi-checkout group but has no prefix.
     * Its key equals its field name.
     */
    public static String You_have_successfully_selected_a_desk = "You_have_successfully_selected_a_desk";
    public static String MultiCheckout_Desk_Check_Out = "MultiCheckout_Desk_Check_Out";
    public static String MultiCheckout_Desk_CHECK_OUT_of = "MultiCheckout_Desk_CHECK_OUT_of";
    /**
     * MultiCheckout_Desk_From_DeskFlex maps to " From DeskFlex" with a leading space, while
     * MultiCheckout_Desk_From maps to "From " with a trailing one. The placement of the space
     * decides which side the surrounding text is joined on.
     */
    public static String MultiCheckout_Desk_From_DeskFlex = "MultiCheckout_Desk_From_DeskFlex";
    public static String MultiCheckout_Desk_From = "MultiCheckout_Desk_From";
    public static String MultiCheckout_Desk_Please_select_atleast_one_option = "MultiCheckout_Desk_Please_select_atleast_one_option";
    public static String MultiCheckoutConfirmation_CHECK_OUT_Confirmation_Notice = "MultiCheckoutConfirmation_CHECK_OUT_Confirmation_Notice";
    public static String MultiCheckoutConfirmation_Checking_Out_From = "MultiCheckoutConfirmation_Checking_Out_From";
    public static String MultiCheckoutConfirmation_Desk = "MultiCheckoutConfirmation_Desk";
    public static String MultiCheckoutConfirmation_Extension_Assigned = "MultiCheckoutConfirmation_Extension_Assigned";
    public static String MultiCheckoutConfirmation_You_are = "MultiCheckoutConfirmation_You_are";
    public static String MultiCheckoutConfirmation_Check_Out_Confirmation = "MultiCheckoutConfirmation_Check_Out_Confirmation";
    public static String MultiCheckoutConfirmation_You_ve_Checkout_successfully = "MultiCheckoutConfirmation_You_ve_Checkout_successfully";
    public static String MultiCheckoutConfirmation_Ok = "MultiCheckoutConfirmation_Ok";
    /**
     * New, Conference and Recurring map to single words. The *_Reservation keys below map to the
     * same words followed by "Reservation".
     */
    public static String New = "New";
    public static String Conference = "Conference";
    public static String Recurring = "Recurring";
    public static String New_Reservation = "New_Reservation";
    public static String Conference_Reservation = "Conference_Reservation";
    /**
     * Recurring_Reservation's key contains a space, unlike New_Reservation and
     * Conference_Reservation beside it. A lookup by "Recurring_Reservation" with an underscore
     * does not find it.
     */
    public static String Recurring_Reservation = "Recurring Reservation";
    public static String Existing_Reservations = "Existing_Reservations";
    public static String Reservation = "Reservation";
    public static String Reservation_For = "Reservation_For";
    /**
     * at_DeskFlex maps to " at DeskFlex" with a leading space.
     */
    public static String at_DeskFlex = "at_DeskFlex";
    public static String Location = "Location";
    public static String Desk = "Desk";
    public static String Notes = "Notes";
    public static String Delete = "Delete";
    /**
     * These three keys map to the same sentence. The plain key adds "(required)", the _hint key
     * adds nothing, and the _optional key adds "(optional)".
     */
    public static String Enter_the_reason_for_deleting_the_reservation = "Enter_the_reason_for_deleting_the_reservation";
    public static String Enter_the_reason_for_deleting_the_reservation_hint = "Enter_the_reason_for_deleting_the_reservation_hint";
    public static String Enter_the_reason_for_deleting_the_reservation_optional = "Enter_the_reason_for_deleting_the_reservation_optional";
    public static String Modify = "Modify";
    public static String Grid_View = "Grid_View";
    public static String List_view = "List_view";
    public static String Deleted = "Deleted";
    /**
     * Modify_Release_Period_for and Modify_release_period_for differ only in letter case. A
     * case-insensitive lookup cannot tell them apart. Their values also differ: this one is
     * "Modify Release Period for " with a trailing space, the other has no trailing space.
     */
    public static String Modify_Release_Period_for = "Modify_Release_Period_for";
    public static String Select_date = "Select_date";
    public static String Please_select_date_properly = "Please_select_date_properly";
    public static String Select_valid_date_after_today = "Select_valid_date_after_today";
    public static String Create_a_new_reservation_at = "Create_a_new_reservation_at";
    public static String Beginning_Date = "Beginning_Date";
    /**
     * Modify_Reservation_at_ ends in an underscore in the key and maps to "Modify Reservation at "
     * with a trailing space.
     */
    public static String Modify_Reservation_at_ = "Modify_Reservation_at_";
    public static String Start_Date_cannot_be_less_than_today = "Start_Date_cannot_be_less_than_today";
    public static String End_Date_cannot_be_less_than_today = "End_Date_cannot_be_less_than_today";
    public static String Please_select_time_properly = "Please_select_time_properly";
    public static String Please_select_date = "Please_select_date";
    public static String Start_Time_cannot_before_current_time = "Start_Time_cannot_before_current_time";
    public static String Please_enter_date_time_to_proceed = "Please_enter_date_time_to_proceed";
    public static String Please_enter_date_to_proceed = "Please_enter_date_to_proceed";
    public static String Please_enter_time_to_proceed = "Please_enter_time_to_proceed";
    public static String You_already_have_an_upcoming_reservation = "You_already_have_an_upcoming_reservation";
    /**
     * The trailing underscore belongs to the key, and the paired value "Your daily reservation
     * limit is exceeding from " ends in a space. The limit figure itself is not part of this text.
     */
    public static String Your_daily_reservation_limit_is_exceeding_from_ = "Your_daily_reservation_limit_is_exceeding_from_";
    public static String Start_Time = "Start_Time";
    /**
     * TIME's key is all capitals, but getAllValues pairs it with "Time".
     */
    public static String TIME = "TIME";
    public static String Date = "Date";
    public static String Check_out_time = "Check_out_time";
    /**
     * Start_Default_Time maps to "Default Time", without the word "Start".
     */
    public static String Start_Default_Time = "Start_Default_Time";
    public static String Ending_Date = "Ending_Date";
    public static String End_Time = "End_Time";
    public static String Start_of_Day = "Start_of_Day";
    public static String End_of_Day = "End_of_Day";
    /**
     * The key string reads "user_Class" where the field name reads "users_Class". Only a lookup
     * through this field, not one rebuilt from the field name, produces the key that getAllValues
     * emits.
     */
    public static String Type_of_Space_that_are_available_outside_of_the_users_Class_of_Services_are_indicated_by_Gold_dots = "Type_of_Space_that_are_available_outside_of_the_user_Class_of_Services_are_indicated_by_Gold_dots";
    public static String Create_a_new_reservation_for = "Create_a_new_reservation_for";
    public static String Create_Reservation = "Create_Reservation";
    public static String Modify_reservation_for = "Modify_reservation_for";
    public static String Modify_Reservation = "Modify_Reservation";
    public static String Click_the_green_dot = "Click_the_green_dot";
    public static String The_reservation_limit_has_been_ended_for_the_selected_date = "The_reservation_limit_has_been_ended_for_the_selected_date";
    public static String Create_Reservation_Confirmation_Notice = "Create_Reservation_Confirmation_Notice";
    /**
     * The key adds a colon, "Desk_Capacity:_", which the field name cannot contain. The paired
     * value is "Desk Capacity:" with no trailing space.
     */
    public static String Desk_Capacity_ = "Desk_Capacity:_";
    public static String Reservation_Now = "Reservation_Now";
    public static String The_Date_Time_you_have_Chosen = "The_Date_Time_you_have_Chosen";
    public static String Add_Reservation_Note = "Add_Reservation_Note";
    /**
     * Catering_Services and Catering_Service are distinct keys whose values differ only in the
     * final "s".
     */
    public static String Catering_Services = "Catering_Services";
    public static String Invitation_subject = "Invitation_subject";
    public static String Enter_subject_here = "Enter_subject_here";
    public static String Invitation_email = "Invitation_email";
    public static String Catering_Service = "Catering_Service";
    public static String Total_price = "Total_price";
    public static String To = "To";
    public static String Kindly_add_note = "Kindly_add_note";
    public static String Reservation_Confirmation = "Reservation_Confirmation";
    public static String Modify_Reservation_Confirmation_notice = "Modify_Reservation_Confirmation_notice";
    public static String Modify_Reservation_Note = "Modify_Reservation_Note";
    public static String Modify_Now = "Modify_Now";
    public static String Congratulations_you_have_successfully_reserved_a_desk = "Congratulations_you_have_successfully_reserved_a_desk";
    public static String Server_response_failure = "Server_response_failure";
    public static String Enter_text_here = "Enter_text_here";
    public static String Save_Note = "Save_Note";
    public static String You_ve_successfully_added_reservation_note = "You\u2019ve_successfully_added_reservation_note";
    public static String Clear = "Clear";
    public static String Start_Date = "Start_Date";
    public static String Enter_time = "Enter_time";
    public static String No_user_found = "No_user_found";
    public static String No_site_name_exist = "No_site_name_exist";
    public static String Catering_order_response_failure = "Catering_order_response_failure";
    public static String View = "View";
    /**
     * ONE_Day, THREE_Days and THREE_Weeks map to numeric texts: "1 Day", "3 Days" and "3 Weeks".
     * Nothing here ties those numbers to any date arithmetic.
     */
    public static String ONE_Day = "ONE_Day";
    public static String THREE_Days = "THREE_Days";
    public static String THREE_Weeks = "THREE_Weeks";
    public static String Floors = "Floors";
    public static String Floor = "Floor";
    public static String Space = "Space";
    public static String Workspace_Features = "Workspace_Features";
    public static String Capacity = "Capacity";
    public static String Reset = "Reset";
    public static String Apply = "Apply";
    public static String Date_Range = "Date_Range";
    /**
     * As with the other range messages, the three-week limit exists here only as text.
     */
    public static String Reservation_must_be_less_than_3_weeks = "Reservation_must_be_less_than_3_weeks";
    public static String only = "only";
    /**
     * These three keys start with a lower-case "only_" although their field names start with
     * "Only_". Their values read "only one day Reservation", "only 3 days Reservation" and "only 3
     * Weeks Reservation".
     */
    public static String Only_one_day_Reservation = "only_one_day_Reservation";
    public static String Only_Three_days_Reservation = "only_Three_days_Reservation";
    public static String Only_Three_Weeks_Reservation = "only_Three_Weeks_Reservation";
    public static String space_is_empty = "space_is_empty";
    public static String Please_select_date_and_time = "Please_select_date_and_time";
    public static String Please_enter_Start_End_date_for_available_spaces = "Please_enter_Start_End_date_for_available_spaces";
    public static String Modify_Reservation_Confirmation = "Modify_Reservation_Confirmation";
    public static String Conference_Reservation_Confirmation = "Conference_Reservation_Confirmation";
    public static String No_data_available = "No_data_available";
    public static String here = "here";
    /**
     * The recurrence keys from Daily through First build the pattern-picker texts. Beginning and
     * Ending map to values with a colon and trailing space, "Beginning: " and "Ending: ".
     */
    public static String Daily = "Daily";
    public static String Weekly = "Weekly";
    public static String Monthly = "Monthly";
    public static String Beginning = "Beginning";
    public static String Ending = "Ending";
    public static String Search = "Search";
    public static String Every_Weekday = "Every_Weekday";
    public static String Recur_Every = "Recur_Every";
    /**
     * The weekday keys here cover every day except Friday, which is declared with the
     * German-translated labels below. Friday's text therefore depends on the language branch,
     * while these six stay English in every language.
     */
    public static String Monday = "Monday";
    public static String Tuesday = "Tuesday";
    public static String Wednesday = "Wednesday";
    public static String Thursday = "Thursday";
    public static String Saturday = "Saturday";
    public static String Sunday = "Sunday";
    public static String Day = "Day";
    public static String Of_Every = "Of_Every";
    /**
     * The Months key is "Month(s)", with parentheses, and so differs from its field name. The
     * paired value is the same string.
     */
    public static String Months = "Month(s)";
    public static String First = "First";
    public static String Please_select_one_of_the_given_pattern = "Please_select_one_of_the_given_pattern";
    /**
     * BACK's key is upper case, while getAllValues pairs it with "Back".
     */
    public static String BACK = "BACK";
    public static String Please_Enter_Start_Time = "Please_Enter_Start_Time";
    public static String Please_Enter_End_Time = "Please_Enter_End_Time";
    public static String Please_Enter_Start_Date = "Please_Enter_Start_Date";
    public static String Please_Enter_End_Date = "Please_Enter_End_Date";
    /**
     * Reservation_connot_be_exceed_from_ and Reservation_cannot_be_exceed_from are separate keys.
     * The first maps to text with a trailing space, the second to text without one.
     */
    public static String Reservation_connot_be_exceed_from_ = "Reservation_connot_be_exceed_from_";
    public static String days = "days";
    public static String End_Date_Cannot_be_before_Start_Date = "End_Date_Cannot_be_before_Start_Date";
    public static String Please_Select_a_Start_Dare_First = "Please_Select_a_Start_Dare_First";
    public static String No_desks_found = "No_desks_found";
    /**
     * The conflict keys from Conflicts through Alternate_Space feed the conflict-resolution texts.
     * Select_Alternate_Space maps to "Select Alternate Space(s)", and Alternate_Space to the
     * singular form.
     */
    public static String Conflicts = "Conflicts";
    public static String The_space_you_selected_has_conflicting_existing_reservation = "The_space_you_selected_has_conflicting_existing_reservation";
    public static String View_Conflicts = "View_Conflicts";
    public static String Select_Alternate_Space = "Select_Alternate_Space";
    public static String Confliction_issue = "Confliction_issue";
    public static String Search_Results = "Search_Results";
    public static String Name = "Name";
    public static String To_reserve_a_space_tap_on_the_space_name = "To_reserve_a_space_tap_on_the_space_name";
    public static String Record_not_found = "Record_not_found";
    public static String Reservation_Conflicts = "Reservation_Conflicts";
    public static String Alternate_Space = "Alternate_Space";
    public static String Please_Select_a_Date_to_find_Exceptions_for = "Please_Select_a_Date_to_find_Exceptions_for";
    public static String Please_assign_desks = "Please_assign_desks";
    /**
     * You_are maps to "You are:", while MultiCheckoutConfirmation_You_are maps to "You are " with
     * a trailing space.
     */
    public static String You_are = "You_are";
    public static String Create_This_Reservation = "Create_This_Reservation";
    public static String Create_recurring_reservation_confirmation_notice = "Create_recurring_reservation_confirmation_notice";
    public static String Modify_This_Reservation = "Modify_This_Reservation";
    public static String Modify_recurring_reservation_confirmation_notice = "Modify_recurring_reservation_confirmation_notice";
    public static String Recurrence = "Recurrence";
    public static String Ends = "Ends";
    public static String Starts = "Starts";
    public static String Location_at = "Location_at";
    public static String Your_Deskname_is = "Your_Deskname_is";
    public static String Swap_Desks = "Swap_Desks";
    public static String The_Space_you_are_releasing_is = "The_Space_you_are_releasing_is";
    public static String Your_extension_at_this_space_will_be = "Your_extension_at_this_space_will_be";
    public static String Swap_Desk_Confirmation = "Swap_Desk_Confirmation";
    /**
     * The paired text starts with ": ", as does that of Has_Already_Checked_in, so the text reads
     * as a continuation after whatever precedes it.
     */
    public static String is_not_Checked_in = "is_not_Checked_in";
    public static String You_ve_swapped_the_desk_successfully = "You_ve_swapped_the_desk_successfully";
    public static String View_All_Reservations_at = "View_All_Reservations_at";
    public static String Search_for_reservation_within_the_following_date_range = "Search_for_reservation_within_the_following_date_range";
    public static String Username = "Username";
    public static String To_view_a_reservation_location_on_the_floor_map = "To_view_a_reservation_location_on_the_floor_map";
    public static String Search_results_for_reservations_at = "Search_results_for_reservations_at";
    public static String No_Reservation_Found = "No_Reservation_Found";
    public static String Scanning_not_supported = "Scanning_not_supported";
    public static String Your_device_does_not_support_scanning_a_code_from_an_item = "Your_device_does_not_support_scanning_a_code_from_an_item";
    public static String No_desk_found = "No_desk_found";
    public static String Access_denied_for_this_desk = "Access_denied_for_this_desk";
    public static String Check_in_by_other_user = "Check_in_by_other_user";
    /**
     * Please_select_end_date_before maps to "Please select end date before:", and
     * from_current_date maps to "from current date". Neither includes a date or day count.
     */
    public static String Please_select_end_date_before = "Please_select_end_date_before";
    public static String from_current_date = "from_current_date";
    public static String Note_Save = "Note_Save";
    public static String Please_select_beginning_date = "Please_select_beginning_date";
    public static String Please_select_ending_date = "Please_select_ending_date";
    public static String Reservation_cannot_be_exceed_from = "Reservation_cannot_be_exceed_from";
    public static String Please_select_start_time = "Please_select_start_time";
    public static String Please_select_end_time = "Please_select_end_time";
    public static String Please_fill_all_the_fields_to_proceed = "Please_fill_all_the_fields_to_proceed";
    public static String Empty_Fields = "Empty_Fields";
    public static String Existing_Reservation = "Existing_Reservation";
    public static String Existing_Users = "Existing_Users";
    public static String Search_username = "Search_username";
    /**
     * Scanner and You_have_successfully_scanned_the_code close one run of the shared tail. In
     * getAllValues a blank line separates them from the release-period group.
     */
    public static String Scanner = "Scanner";
    public static String You_have_successfully_scanned_the_code = "You_have_successfully_scanned_the_code";
    /**
     * The release-period keys from Release through
     * Enter_start_time_end_time_start_date_and_end_date_to_proceed appear in the same order in
     * getAllValues.
     */
    public static String Release = "Release";
    public static String You_have_no_existing_release_periods = "You_have_no_existing_release_periods";
    public static String Click_the_Release_button_to_create_a_new_release_period_for_this_workspace = "Click_the_Release_button_to_create_a_new_release_period_for_this_workspace";
    public static String Existing_Release_Periods = "Existing_Release_Periods";
    public static String Choose_One = "Choose_One";
    public static String Modify_release_period_for = "Modify_release_period_for";
    public static String End_time_cant_be_before_start_time = "End_time_cant_be_before_start_time";
    public static String Optional_Comment = "Optional_Comment";
    public static String Type_in_a_message_of_upto_40_Characters = "Type_in_a_message_of_upto_40_Characters";
    public static String Modify_Period = "Modify_Period";
    public static String Optional_Phone_Number = "Optional_Phone_Number";
    public static String Enter_start_time_end_time_start_date_and_end_date_to_proceed = "Enter_start_time_end_time_start_date_and_end_date_to_proceed";

    /**
     * your_device_is_not_supported starts in lower case, and its value adds the reason, "not
     * supported to beacon auto check-in".
     */
    public static String your_device_is_not_supported = "your_device_is_not_supported";
    public static String Please_enable_the_location = "Please_enable_the_location";
    public static String Confirm_reservation = "Confirm_reservation";
    /**
     * Confirm is the only key whose text comes from a caller: getAllValues pairs it with the
     * confirmText argument in every language branch.
     */
    public static String Confirm = "Confirm";
    public static String Confirmed = "Confirmed";
    public static String Has_Already_Checked_in = "Has_Already_Checked_in";
    public static String Report_Issue = "Report_Issue";
    public static String Report_an_issue_for = "Report_an_issue_for";
    public static String TITLE = "TITLE";
    public static String Choose_image = "Choose_image";
    public static String SUBMIT = "SUBMIT";
    /**
     * Please_choose_image_to_report's key starts with a lower-case "p", unlike its field name.
     */
    public static String Please_choose_image_to_report = "please_choose_image_to_report";
    public static String Take_photo = "Take_photo";
    public static String Choose_from_Library = "Choose_from_Library";
    public static String Add_Photo = "Add_Photo";
    public static String Your_issue_has_been_successfully_reported = "Your_issue_has_been_successfully_reported";
    /**
     * Char_Max maps to "(500 char Max)". The number exists only in this text.
     */
    public static String Char_Max = "Char_Max";
    public static String Reservation_notes = "Reservation_notes";
    /**
     * Questionaire and no_questions_found keep their spelling and letter case in the key. The
     * value of no_questions_found is "no questions found for this survey".
     */
    public static String Questionaire = "Questionaire";
    public static String no_questions_found = "no_questions_found";
    public static String Congratulations = "Congratulations";
    public static String Thank_you_for_completing = "Thank_you_for_completing";
    public static String Failed = "Failed";
    public static String Please_select_start_time_first = "Please_select_start_time_first";
    /**
     * getAllValues pairs none of the seven keys from Beacon through Start_Date_And_Time with a
     * fixed text. One of them reaches the list only through a login-response entry carrying the
     * same key, in the non-German branch.
     */
    public static String Beacon = "Beacon";
    public static String Checkin_Floor = "Checkin_Floor";
    public static String Checkin_Map_View = "Checkin_Map_View";
    public static String Error = "Error";
    public static String Print_Badge = "Print_Badge";
    public static String Reservations = "Reservations";
    public static String Start_Date_And_Time = "Start_Date_And_Time";

    // Labels that also get a German text in getAllValues
    public static String Admin_panel = "Admin_Panel";
    /**
     * Outside German, getAllValues gives no fixed text to Admin_panel through Release_Space, the
     * first eight keys of this group. They reach a non-German list only if a dashboard or shown
     * dashboardOthers entry carries the same key. Admin_panel's key is "Admin_Panel", with a
     * capital P.
     */
    public static String QR_Scanner = "QR_Scanner";
    public static String Check_In = "Check_In";
    public static String Check_Out = "Check_Out";
    public static String All_Reservations = "All_Reservations";
    public static String My_Reservation = "My_Reservation";
    public static String Swap_Desk = "Swap_Desk";
    public static String Release_Space = "Release_Space";
    /**
     * Map_View through Logout, twelve keys, are the ones that get a fixed text in both branches:
     * German in one, English in the other.
     */
    public static String Map_View = "Map_View";
    public static String Patterns = "Patterns";
    public static String Friday = "Friday";
    public static String Weeks_On = "Weeks_On";
    /**
     * The key "in " ends in a space, and both branches pair it with "in" without one. A lookup by
     * "in" alone does not match.
     */
    public static String in = "in ";
    public static String Room_Reservation = "Room_Reservation";
    public static String Start_Date_Time = "Start_Date_Time";
    public static String End_Date_Time = "End_Date_Time";
    /**
     * The three "Click the ... button to make a" keys map to texts that stop mid-phrase in both
     * languages, so the following words come from elsewhere.
     */
    public static String Click_the_New_button_to_make_a = "Click_the_New_button_to_make_a";
    public static String Click_the_Conference_button_to_make_a = "Click_the_Conference_button_to_make_a";
    public static String Click_the_Recurring_button_to_make_a = "Click_the_Recurring_button_to_make_a";
    public static String Logout = "Logout";

    /**
     * The lbl keys are the last entries added in getAllValues. Each value ends in a colon and
     * space, for example "Phone/Ext: ".
     */
    public static String lblStatus = "lblStatus";
    public static String lblReserved = "lblReserved";
    public static String lblPhone = "lblPhone";
    public static String lblDept = "lblDept";
    public static String lblGroup = "lblGroup";

    // German gets a fixed set of labels; any other language takes the dashboard labels
    // from the login response, followed by the shared English labels.
    public static List<TranslationModel> getAllValues(String language, String confirmText, List<LoginResponseModel.Dashboard> dashboards, List<LoginResponseModel.DashboardOther> dashboardOthers) {
        // A new list is created on every call, so callers can change the returned list without
        // affecting other calls. Entries keep insertion order, and duplicate keys are not merged.
        List<TranslationModel> translationModels = new ArrayList<>();
        // Matching ignores case, so "de", "DE" and "De" all pick the German block, while "de-DE"
        // or "de_AT" fall through to the other branch. A null language throws NullPointerException
        // here. The two dashboard lists are never read in this branch, so they may be null for
        // German.
        if (language.equalsIgnoreCase("de")) {
            // German entries come first in the list, ahead of the shared English tail added after
            // the if/else.
            translationModels.add(new TranslationModel(Check_In, "Check In"));
            translationModels.add(new TranslationModel(Check_Out, "Auschecken"));
            translationModels.add(new TranslationModel(All_Reservations, "All Reservations"));
            translationModels.add(new TranslationModel(My_Reservation, "Meine Reservierungen"));
            translationModels.add(new TranslationModel(Swap_Desk, "Platz tauschen"));
            translationModels.add(new TranslationModel(Release_Space, "Platz freigeben"));
            translationModels.add(new TranslationModel(QR_Scanner, "QR Scanner"));
            translationModels.add(new TranslationModel(Admin_panel, "Admin Panel"));
            translationModels.add(new TranslationModel(Map_View, "Kartenansicht"));
            // Building and Checkin_Space_Type are added here with German text and again in the
            // shared tail with English text. A German list ends up with two entries for each key.
            translationModels.add(new TranslationModel(Building, "Gebäude:"));
            translationModels.add(new TranslationModel(Checkin_Space_Type, "Raumtyp:"));
            translationModels.add(new TranslationModel(Patterns, "Kalenderansicht"));
            translationModels.add(new TranslationModel(Friday, "Freitag"));
            translationModels.add(new TranslationModel(Weeks_On, "Jede Woche wiederkehrend"
                    + "am:"));
            // This German entry's value, like the English one, is "in" without the space that the
            // key "in " carries.
            translationModels.add(new TranslationModel(in, "in"));
            translationModels.add(new TranslationModel(Room_Reservation, "Konferenzraum-Reservierung"));
            translationModels.add(new TranslationModel(Start_Date_Time, "Startdatum/-zeit"));
            translationModels.add(new TranslationModel(End_Date_Time, "Enddatum/-zeit"));
            translationModels.add(new TranslationModel(Click_the_New_button_to_make_a, "Klicken Sie auf die Schaltfläche 'Neu' für eine"));
            translationModels.add(new TranslationModel(Click_the_Conference_button_to_make_a, "Klicken Sie auf die Schaltfläche 'Konferenz' für eine"));
            translationModels.add(new TranslationModel(Click_the_Recurring_button_to_make_a, "Klicken Sie auf die Schaltfläche 'Wiederkehrend' für eine"));
            translationModels.add(new TranslationModel(Logout, "Ausloggen"));



        } else {

            // Both lists must be non-null in this branch, or size() throws NullPointerException.
            // An empty list adds nothing. Each dashboard entry is copied in index order, before
            // any fixed text.
            if (dashboards.size() > 0) {
                for (int i = 0; i < dashboards.size(); i++) {
                    // Key and value are taken unchanged from the login-response entry, with no
                    // check for empty text or for keys already present. A dashboard key equal to
                    // one of the fixed keys adds a second entry ahead of the fixed one.
                    String key = dashboards.get(i).getLableKey();
                    String value = dashboards.get(i).getLableValue();
                    translationModels.add(new TranslationModel(key, value));
                }
            }
            // dashboardOthers entries are filtered by getShow(). With three entries whose flags
            // are true, false, true, only the first and third are added, in that order, after all
            // dashboard entries.
            if (dashboardOthers.size() > 0) {
                for (int i = 0; i < dashboardOthers.size(); i++) {
                    if (dashboardOthers.get(i).getShow()) {
                        String key = dashboardOthers.get(i).getLableKey();
                        String value = dashboardOthers.get(i).getLableValue();
                        translationModels.add(new TranslationModel(key, value));
                    }
                }
            }
            // This fixed English block runs only in the non-German branch and gives English text
            // to the same twelve keys the German block covers, from Map_View to Logout.
            translationModels.add(new TranslationModel(Map_View, "Map View"));
            translationModels.add(new TranslationModel(Patterns, "Patterns"));
            translationModels.add(new TranslationModel(Friday, "Friday"));
            // Weeks_On gets "Week(s) On:", a colon-terminated label like many in the shared tail.
            translationModels.add(new TranslationModel(Weeks_On, "Week(s) On:"));
            translationModels.add(new TranslationModel(in, "in"));
            translationModels.add(new TranslationModel(Room_Reservation, "Room Reservation"));
            translationModels.add(new TranslationModel(Start_Date_Time, "Start Date & Time"));
            translationModels.add(new TranslationModel(End_Date_Time, "End Date & Time"));
            translationModels.add(new TranslationModel(Click_the_New_button_to_make_a, "Click the 'New' button to make a"));
            translationModels.add(new TranslationModel(Click_the_Conference_button_to_make_a, "Click the 'Conference' button to make a"));
            translationModels.add(new TranslationModel(Click_the_Recurring_button_to_make_a, "Click the 'Recurring' button to make a"));
            // This ends the language-specific part. For language "en" with two dashboard entries
            // and one shown dashboardOthers entry, the list so far holds 2 + 1 + 12 = 15 entries.
            translationModels.add(new TranslationModel(Logout, "Logout"));
        }
        // Everything from here down is added for every language, German included, and only in
        // English. It is appended after the branch entries, so a key added in both places appears
        // twice, with the branch text earlier in the list.
        translationModels.add(new TranslationModel(Accept, "Accept"));
        translationModels.add(new TranslationModel(Checked_In, "Checked-In"));
        translationModels.add(new TranslationModel(Auto_check_in, "Auto Check-in"));
        translationModels.add(new TranslationModel(Language, "Language"));
        translationModels.add(new TranslationModel(Close, "Close"));
        translationModels.add(new TranslationModel(Save_Changes, "Save"));
        translationModels.add(new TranslationModel(Unavailable_social_distance, "Unavailable social distance"));
        translationModels.add(new TranslationModel(Dynamic_social_distance_dray, "Dynamic social distance gray"));
        translationModels.add(new TranslationModel(Checkout_time, "Checkout Time:"));
        translationModels.add(new TranslationModel(Checkout_date, "Checkout Date:"));
        // This second entry for Checkin_Space_Type carries English text. In a German list it
        // follows the "Raumtyp:" entry added above.
        translationModels.add(new TranslationModel(Checkin_Space_Type, "Space Type"));
        translationModels.add(new TranslationModel(Dashboard, "Dashboard"));
        translationModels.add(new TranslationModel(Please_select_one_week_day_atleast, "Please select one week day atleast."));
        translationModels.add(new TranslationModel(OK, "OK"));
        translationModels.add(new TranslationModel(Social_distance_alert, "Social distance alert"));
        translationModels.add(new TranslationModel(You_are_not_allowed_for_Recurring_Reservation, "You are not allowed for Recurring Reservation"));
        translationModels.add(new TranslationModel(Trial_period_has_been_expired, "Trial period has been expired."));
        translationModels.add(new TranslationModel(Trial_ends_in_Days, "Trial ends in"));
        translationModels.add(new TranslationModel(Are_you_sure_you_want_to_logout, "Are you sure you want to logout?"));
        translationModels.add(new TranslationModel(Are_you_sure_you_want_to_override_the_desk, "Are you sure you want to override the desk?"));
        translationModels.add(new TranslationModel(None, "None"));
        translationModels.add(new TranslationModel(You_are_already_check_in, "You are already checked-in."));

        translationModels.add(new TranslationModel(You_are_not_checked_in, "You are not checked-in"));

        translationModels.add(new TranslationModel(Swap_desk_is_not_allowed_for_multi_check_in_users, "Swap desk is not allowed for multi check-in users"));
        translationModels.add(new TranslationModel(Release_Space_is_only_for_permanent_users, "Release Space is only for permanent users."));
        // Only the key string links this entry to its consumers, and the wording of the key and of
        // the paired text need not agree.
        translationModels.add(new TranslationModel(There_is_a_newer_version_available_for_download_Please_update_the_app_by_visiting_the_Apple_Store, "There is a newer version available for download! Please update the app by visiting the Google Play Store."));
        translationModels.add(new TranslationModel(New_Version_Available, "New Version Available"));
        translationModels.add(new TranslationModel(This_feature_is_disabled_by_admin, "This feature is disabled by admin"));
        translationModels.add(new TranslationModel(Logout_Something_went_wrong_with_the_user_please_login_again, "Logout: Something went wrong with the user, please login again."));
        // The "\n" in this value splits the message into two lines. The literal is built from two
        // parts joined with +.
        translationModels.add(new TranslationModel(Thank_you_for_accepting_the_agreement_Due_to_our_distance_measures_activation_some_of_all_of_your_reservations_may_have_been_removed, "Thank you for accepting the agreement.\n" +
                "Due to our distance measures activation, some of all of your reservations may have been removed."));
        translationModels.add(new TranslationModel(Distance_alert, "Social Distance Policy Acceptance Notice"));
        translationModels.add(new TranslationModel(Configuration_not_found, "Configuration not found"));
        translationModels.add(new TranslationModel(Alert, "Alert!"));
        translationModels.add(new TranslationModel(Please_assign_the_attachment_key_to_beacons, "Please assign the attachment key to beacons."));
        translationModels.add(new TranslationModel(Configuration_Alert, "Configuration Alert!"));
        translationModels.add(new TranslationModel(Please_wait, "Please wait"));
        translationModels.add(new TranslationModel(Validating_the_reserved_desk, "Validating the reserved desk"));
        translationModels.add(new TranslationModel(Scanning, "Scanning"));
        translationModels.add(new TranslationModel(Scanning_start, "Scanning start"));
        translationModels.add(new TranslationModel(Scanning_stop, "Scanning stop"));
        translationModels.add(new TranslationModel(Please_move_near_to_your_reserved_desk, "Please move near to your reserved desk."));
        translationModels.add(new TranslationModel(Message, "Message"));
        translationModels.add(new TranslationModel(Are_you_sure_you_want_to_exit, "Are you sure you want to exit?"));
        translationModels.add(new TranslationModel(Report_an_Issue, "Report an Issue"));
        translationModels.add(new TranslationModel(Settings, "Settings"));
        translationModels.add(new TranslationModel(Face_and_Fingerprint_authentication, "Face and Fingerprint Authentication"));
        // Building is added here after Face_and_Fingerprint_authentication, not in field order. In
        // German this is the second Building entry, following "Gebäude:".
        translationModels.add(new TranslationModel(Building, "Building"));
        translationModels.add(new TranslationModel(Fingerprint_Authentication, "Fingerprint Authentication"));
        translationModels.add(new TranslationModel(Press_Your_Finger_On_The_Sensor, "Press Your Finger On The Sensor"));
        translationModels.add(new TranslationModel(Fingerprint_Scanner_Not_Detected_In_Device, "Fingerprint Scanner Not Detected In Device"));
        translationModels.add(new TranslationModel(Permission_Not_Granted_To_Use_Fingerprint_Scanner, "Permission Not Granted To Use Fingerprint Scanner"));
        translationModels.add(new TranslationModel(Add_Lock_To_Your_Phone_In_Settings, "Add Lock To Your Phone In Settings"));
        translationModels.add(new TranslationModel(You_Should_Add_Atleast_1_Fingerprint_To_Use_This_Feature, "You Should Add Atleast 1 Fingerprint To Use This Feature"));
        translationModels.add(new TranslationModel(Place_Your_Finger_On_Scanner_To_Access_The_App, "Place Your Finger On Scanner To Access The App"));
        translationModels.add(new TranslationModel(Permission_Required_For_Active_Directory, "Permission Required For Active Directory"));
        translationModels.add(new TranslationModel(This_Application_Requires_Access_To_Files, "This Application Requires Access To Files"));
        translationModels.add(new TranslationModel(User_Vaccination, "User Vaccination"));
        translationModels.add(new TranslationModel(Vaccination_Type, "Vaccination Type:"));
        translationModels.add(new TranslationModel(Require_Booster_Shot, "Require Booster Shot:"));
        translationModels.add(new TranslationModel(Vaccine_Status, "Vaccine Status"));
        translationModels.add(new TranslationModel(Booster_Shot_Completed, "Booster Shot Completed:"));
        translationModels.add(new TranslationModel(Vaccination_Date, "Vaccination Date:"));
        translationModels.add(new TranslationModel(Booster_Shot_Schedule, "Booster Shot Schedule:"));
        translationModels.add(new TranslationModel(Booster_Completion_Date, "Booster Completion Date:"));
        translationModels.add(new TranslationModel(Cancel, "Cancel"));
        translationModels.add(new TranslationModel(Reservation_not_found_start_scanning_again_to_continue, "Reservation not found. start scanning again to continue..."));
        translationModels.add(new TranslationModel(Your_reservation_is_confirmed_for_these_desk, "Your reservation is confirmed for these desk(s)"));
        // This value is separate from the text paired with
        // Reservation_not_found_start_scanning_again_to_continue two lines up; editing one does
        // not change the other.
        translationModels.add(new TranslationModel(Something_went_wrong_start_scanning_again_to_continue, "Reservation not found, start scanning again to continue..."));
        translationModels.add(new TranslationModel(Save, "Save"));
        translationModels.add(new TranslationModel(Please_check_your_internet_connection_and_try_again, "Please check your internet connection and try again."));
        translationModels.add(new TranslationModel(Network_Successful_Internet_is_successfully_connected, "Network Successful: Internet is successfully connected."));
        translationModels.add(new TranslationModel(Network_Unavailable, "Network Unavailable"));
        translationModels.add(new TranslationModel(Site_Logout, "Site Logout"));
        translationModels.add(new TranslationModel(Something_went_wrong, "Something went wrong"));
        translationModels.add(new TranslationModel(Date_cannot_be_less_than_today, "Date cannot be less than today"));
        translationModels.add(new TranslationModel(Loading, "Loading..."));
        // The keys "No" and "Yes" get the upper-case texts "NO" and "YES". The check-in
        // confirmation keys further down get "No" and "Yes".
        translationModels.add(new TranslationModel(NO, "NO"));
        translationModels.add(new TranslationModel(YES, "YES"));
        translationModels.add(new TranslationModel(Reason_for_modifying, "Reason for modifying? (Required)"));
        translationModels.add(new TranslationModel(Reason_for_modifying_optional, "Reason for modifying? (Optional)"));
        translationModels.add(new TranslationModel(Please_enter_the_reason_to_modify, "Please enter the reason for modifying the reservation(s)..."));
        translationModels.add(new TranslationModel(Please_enter_the_reason_to_delete, "Please enter the reason for deleting the reservation(s)..."));
        translationModels.add(new TranslationModel(Bluetooth_Turned_ON, "Bluetooth Turned ON"));
        translationModels.add(new TranslationModel(Bluetooth_Not_Supported, "Bluetooth Not Supported"));
        translationModels.add(new TranslationModel(Beacon_auto_checkin_not_configured, "Beacon auto check-in not configured."));
        translationModels.add(new TranslationModel(vaccine_details_not_found, "Vaccine details not found."));
        translationModels.add(new TranslationModel(vaccine_type_not_found, "Vaccine type not found."));
        translationModels.add(new TranslationModel(End_time_must_be_15_minutes_greater_than_current_time, "End time must be 15 minutes greater than current time."));
        translationModels.add(new TranslationModel(End_time_must_be_15_minutes_greater_than_start_time, "End time must be 15 minutes greater than start time."));
        translationModels.add(new TranslationModel(Checkin_No_data_Available, "No data Available"));
        translationModels.add(new TranslationModel(Checkin_Gold_dots_indicate_the_type_of_spaces_that_is_available_outside_of_the_users_class_of_service, "Gold dots indicate the type of spaces that is available outside of the user's class of service"));
        // "Check In for " keeps its trailing space in the returned text.
        translationModels.add(new TranslationModel(Checkin_CHECK_IN_of, "Check In for "));
        translationModels.add(new TranslationModel(Checkin_Check_In, "Check In"));
        translationModels.add(new TranslationModel(Checkin_show_all_spaces, "Show All Spaces"));
        translationModels.add(new TranslationModel(Checkin_Available, "Available"));
        translationModels.add(new TranslationModel(Checkin_Reserved, "Reserved"));
        translationModels.add(new TranslationModel(Checkin_In_Use, "In Use"));
        translationModels.add(new TranslationModel(Checkin_Choose_One, "Choose One"));
        translationModels.add(new TranslationModel(Checkin_List_View, "List View"));
        translationModels.add(new TranslationModel(Checkin_Cancel, "Cancel"));
        translationModels.add(new TranslationModel(Checkin_Continue, "Continue"));
        // Several SubCheckin_ values end in a space or a colon and space. That spacing is part of
        // the returned text.
        translationModels.add(new TranslationModel(SubCheckin_Floor_plan_map_at, "Floor plan map at "));
        translationModels.add(new TranslationModel(SubCheckin_Status, "Status: "));
        translationModels.add(new TranslationModel(SubCheckin_Type_of_Space, "Type of Space:"));
        translationModels.add(new TranslationModel(SubCheckin_Unavailable_social_distance, "Unavailable social distance"));
        translationModels.add(new TranslationModel(SubCheckin_Location, "Location:"));
        translationModels.add(new TranslationModel(SubCheckin_Note_Desk_available_but_not_in_the_Users_normal_class_of_services_are_displayed_at_gold_dots, "Note: Desk available but not in the Users normal class of services are displayed at gold dots"));
        translationModels.add(new TranslationModel(SubCheckin_Demo_Map, "Demo Map:"));

        translationModels.add(new TranslationModel(SubCheckin_Dynamic_Social_Distance_Gray, "Dynamic Social Distance Gray"));
        translationModels.add(new TranslationModel(Desk_on_hold, "Desk on hold"));
        translationModels.add(new TranslationModel(Desk_Info, "Desk Info"));
        translationModels.add(new TranslationModel(You_need_to_select_dot_with_the_same_group, "You need to select dot with the same group"));
        translationModels.add(new TranslationModel(You_have_already_selected_a_collaborative_desk, "You have already selected a collaborative desk. Now you can select another collaborative desk only."));

        translationModels.add(new TranslationModel(CheckinConfirmatino_Check_In_Confirmation_Notice, "Check-In Confirmation Notice"));
        translationModels.add(new TranslationModel(swapdesk_Confirmation_Notice, "Swap Desk Confirmation Notice"));
        translationModels.add(new TranslationModel(CheckinConfirmatino_Date, "Date:"));
        translationModels.add(new TranslationModel(CheckinConfirmatino_Select_Date, "Select Date"));
        translationModels.add(new TranslationModel(CheckinConfirmatino_Time, "Time:"));
        translationModels.add(new TranslationModel(CheckinConfirmatino_Select_Time, "Select Time"));
        translationModels.add(new TranslationModel(CheckinConfirmatino_The_Space_you_have_Chosen, "The Space you have Chosen:"));
        translationModels.add(new TranslationModel(Swapdesk_Now, "Swap Desk Now?"));
        translationModels.add(new TranslationModel(CheckinConfirmatino_Check_In_Now, "Check-in Now?"));
        translationModels.add(new TranslationModel(CheckinConfirmatino_No, "No"));
        translationModels.add(new TranslationModel(CheckinConfirmatino_Yes, "Yes"));
        translationModels.add(new TranslationModel(CheckinConfirmatino_User, "User: "));
        translationModels.add(new TranslationModel(CheckinConfirmatino_Check_In_Confirmation, "Check In Confirmation"));
        translationModels.add(new TranslationModel(CheckinConfirmatino_From, "From "));
        translationModels.add(new TranslationModel(CheckinConfirmatino_To, "To"));
        // The value uses the typographic apostrophe ’, as do the other "You’ve" values below.
        translationModels.add(new TranslationModel(CheckinConfirmatino_You_ve_Check_in_successfully, "You’ve Check-in successfully"));
        translationModels.add(new TranslationModel(CheckinConfirmatino_Done, "Done"));
        translationModels.add(new TranslationModel(CheckinConfirmatino_Please_Enter_Date_And_Time, "Please Enter Date & Time."));
        translationModels.add(new TranslationModel(CheckinConfirmatino_End_Date_cannot_be_less_than_today, "End Date cannot be less than today"));
        translationModels.add(new TranslationModel(CheckinConfirmatino_Please_select_date_properly, "Please select date properly"));
        translationModels.add(new TranslationModel(CheckinConfirmatino_End_time_Cannot_be_before_start_time, "End time Cannot be before start time"));
        translationModels.add(new TranslationModel(Start_date_should_not_be_greater_than_reservation_advance_days, "Start date should not be greater than reservation advance days"));
        translationModels.add(new TranslationModel(End_date_should_not_be_greater_than_reservation_advance_days, "End date should not be greater than reservation advance days"));
        translationModels.add(new TranslationModel(End_date_should_not_be_greater_than_total_reservation_days, "End date should not be greater than total reservation days"));
        translationModels.add(new TranslationModel(CheckinConfirmatino_End_time_Cannot_be_before_current_time, "End time Cannot be before current time"));
        translationModels.add(new TranslationModel(Fill_up_all_ields, "Fill up all fields"));
        translationModels.add(new TranslationModel(Enter_end_time, "Please enter end time"));
        translationModels.add(new TranslationModel(You_ve_checkedin_successfully, "You’ve checked-in successfully."));
        translationModels.add(new TranslationModel(Language_has_been_changed, "Language has been changed successfully."));
        translationModels.add(new TranslationModel(Reservation_already_confirmed, "Reservation already confirmed."));
        translationModels.add(new TranslationModel(Success, "Success"));
        // MultiCheckout_Desk and MultiCheckoutConfirmation_Desk below both get "Desk(s)". Each key
        // must still be present for its screen to find text.
        translationModels.add(new TranslationModel(MultiCheckout_Desk, "Desk(s)"));
        translationModels.add(new TranslationModel(MultiCheckout_Select, "Select(s)"));
        translationModels.add(new TranslationModel(MultiCheckout_Desk_Extension_Assigned, "Extension Assigned"));
        translationModels.add(new TranslationModel(MultiCheckout_Desk_Optional_I_m_going_to, "(Optional) I'm going to"));
        translationModels.add(new TranslationModel(MultiCheckout_Desk_type_in_a_message_of_up_to_40_characters, "type in a message of up to 40 characters"));
        translationModels.add(new TranslationModel(MultiCheckout_Desk_Optional_I_can_be_reached_at, "(Optional) I can be reached at"));
        translationModels.add(new TranslationModel(MultiCheckout_Desk_123_456_7890, "(123) 456- 7890"));
        translationModels.add(new TranslationModel(MultiCheckout_Desk_Proceed_With_Check_Out, "Proceed With Check Out"));
        translationModels.add(new TranslationModel(MultiCheckout_Desk_Please_select_a_desk_to_checkout, "Please select a desk to checkout"));
        translationModels.add(new TranslationModel(You_have_successfully_selected_a_desk, "You have successfully selected a desk"));
        translationModels.add(new TranslationModel(MultiCheckout_Desk_Check_Out, "Check Out"));
        // The check-out fragments carry their spacing in the value: "CHECK-OUT of " and "From "
        // end in a space, while " From DeskFlex" starts with one.
        translationModels.add(new TranslationModel(MultiCheckout_Desk_CHECK_OUT_of, "CHECK-OUT of "));
        translationModels.add(new TranslationModel(MultiCheckout_Desk_From_DeskFlex, " From DeskFlex"));
        translationModels.add(new TranslationModel(MultiCheckout_Desk_From, "From "));
        translationModels.add(new TranslationModel(MultiCheckout_Desk_Please_select_atleast_one_option, "Please select atleast one option"));
        translationModels.add(new TranslationModel(MultiCheckoutConfirmation_CHECK_OUT_Confirmation_Notice, "CHECK-OUT Confirmation Notice"));
        translationModels.add(new TranslationModel(MultiCheckoutConfirmation_Checking_Out_From, "Checking Out From:"));
        translationModels.add(new TranslationModel(MultiCheckoutConfirmation_Desk, "Desk(s)"));
        translationModels.add(new TranslationModel(MultiCheckoutConfirmation_Extension_Assigned, "Extension Assigned"));
        translationModels.add(new TranslationModel(MultiCheckoutConfirmation_You_are, "You are "));
        translationModels.add(new TranslationModel(MultiCheckoutConfirmation_Check_Out_Confirmation, "Check Out Confirmation"));
        translationModels.add(new TranslationModel(MultiCheckoutConfirmation_You_ve_Checkout_successfully, "You’ve Checkout successfully"));
        translationModels.add(new TranslationModel(MultiCheckoutConfirmation_Ok, "Ok"));
        translationModels.add(new TranslationModel(New, "New"));
        translationModels.add(new TranslationModel(Conference, "Conference"));
        translationModels.add(new TranslationModel(Recurring, "Recurring"));
        translationModels.add(new TranslationModel(New_Reservation, "New Reservation"));
        translationModels.add(new TranslationModel(Conference_Reservation, "Conference Reservation"));
        translationModels.add(new TranslationModel(Recurring_Reservation, "Recurring Reservation"));
        translationModels.add(new TranslationModel(Existing_Reservations, "Existing Reservations"));
        translationModels.add(new TranslationModel(Reservation, "Reservation"));
        translationModels.add(new TranslationModel(Reservation_For, "Reservation For"));
        // " at DeskFlex" begins with a space in the returned text.
        translationModels.add(new TranslationModel(at_DeskFlex, " at DeskFlex"));
        translationModels.add(new TranslationModel(Location, "Location"));
        translationModels.add(new TranslationModel(Desk, "Desk"));
        translationModels.add(new TranslationModel(Notes, "Notes"));
        translationModels.add(new TranslationModel(Delete, "Delete"));
        translationModels.add(new TranslationModel(Enter_the_reason_for_deleting_the_reservation, "Enter the reason for deleting the reservation(s) (required)"));
        translationModels.add(new TranslationModel(Enter_the_reason_for_deleting_the_reservation_hint, "Enter the reason for deleting the reservation(s)"));
        translationModels.add(new TranslationModel(Enter_the_reason_for_deleting_the_reservation_optional, "Enter the reason for deleting the reservation(s) (optional)"));
        translationModels.add(new TranslationModel(Modify, "Modify"));
        translationModels.add(new TranslationModel(Grid_View, "Grid View"));
        translationModels.add(new TranslationModel(List_view, "List View"));
        translationModels.add(new TranslationModel(Deleted, "Deleted"));
        // This is the mixed-case Modify_Release_Period_for key. The lower-case variant is added
        // near the end of the release-period group with text that has no trailing space.
        translationModels.add(new TranslationModel(Modify_Release_Period_for, "Modify Release Period for "));
        translationModels.add(new TranslationModel(Select_date, "Select date."));
        translationModels.add(new TranslationModel(Please_select_date_properly, "Please select date properly."));
        translationModels.add(new TranslationModel(Select_valid_date_after_today, "Select valid date after today."));
        translationModels.add(new TranslationModel(Create_a_new_reservation_at, "Create a new reservation at"));
        translationModels.add(new TranslationModel(Beginning_Date, "Beginning Date"));
        translationModels.add(new TranslationModel(Modify_Reservation_at_, "Modify Reservation at "));
        translationModels.add(new TranslationModel(Start_Date_cannot_be_less_than_today, "Start Date cannot be less than today."));
        translationModels.add(new TranslationModel(End_Date_cannot_be_less_than_today, "End Date cannot be less than today."));
        translationModels.add(new TranslationModel(Please_select_time_properly, "Please select time properly."));
        translationModels.add(new TranslationModel(Please_select_date, "Please select date."));
        translationModels.add(new TranslationModel(Start_Time_cannot_before_current_time, "Start Time cannot before current time"));
        translationModels.add(new TranslationModel(Please_enter_date_time_to_proceed, "Please enter date & time to proceed"));
        translationModels.add(new TranslationModel(Please_enter_date_to_proceed, "Please enter date to proceed"));
        translationModels.add(new TranslationModel(Please_enter_time_to_proceed, "Please enter time to proceed"));
        translationModels.add(new TranslationModel(You_already_have_an_upcoming_reservation, "You already have an upcoming reservation."));
        // The value ends in a space, and no limit number is part of it.
        translationModels.add(new TranslationModel(Your_daily_reservation_limit_is_exceeding_from_, "Your daily reservation limit is exceeding from "));
        translationModels.add(new TranslationModel(Start_Time, "Start Time"));
        translationModels.add(new TranslationModel(TIME, "Time"));
        translationModels.add(new TranslationModel(Date, "Date"));
        translationModels.add(new TranslationModel(Check_out_time, "Check-out time"));
        translationModels.add(new TranslationModel(Start_Default_Time, "Default Time"));
        translationModels.add(new TranslationModel(Ending_Date, "Ending Date"));
        translationModels.add(new TranslationModel(End_Time, "End Time"));
        translationModels.add(new TranslationModel(Start_of_Day, "Start of day"));
        translationModels.add(new TranslationModel(End_of_Day, "End of day"));
        // This entry is keyed by the "user_Class" string, not by a spelling built from the field
        // name.
        translationModels.add(new TranslationModel(Type_of_Space_that_are_available_outside_of_the_users_Class_of_Services_are_indicated_by_Gold_dots, "Type of Space that are available outside of the user's Class of Services are indicated by Gold dots"));
        translationModels.add(new TranslationModel(Create_a_new_reservation_for, "Create a new reservation for "));
        translationModels.add(new TranslationModel(Create_Reservation, "Create Reservation"));
        translationModels.add(new TranslationModel(Modify_reservation_for, "Modify reservation for"));
        translationModels.add(new TranslationModel(Modify_Reservation, "Modify Reservation"));
        translationModels.add(new TranslationModel(Click_the_green_dot, "Click the green dot to continue the reservation."));
        translationModels.add(new TranslationModel(The_reservation_limit_has_been_ended_for_the_selected_date, "The reservation limit has been ended for the selected date"));
        translationModels.add(new TranslationModel(Create_Reservation_Confirmation_Notice, "Create Reservation Confirmation Notice"));
        // The key "Desk_Capacity:_" maps to "Desk Capacity:", which has no trailing space.
        translationModels.add(new TranslationModel(Desk_Capacity_, "Desk Capacity:"));
        translationModels.add(new TranslationModel(Reservation_Now, "Reservation Now?"));
        translationModels.add(new TranslationModel(The_Date_Time_you_have_Chosen, "The Date Time you have Chosen:"));
        translationModels.add(new TranslationModel(Add_Reservation_Note, "Add Reservation Note"));
        translationModels.add(new TranslationModel(Catering_Services, "Catering Services"));
        translationModels.add(new TranslationModel(Invitation_subject, "Invitation subject"));
        translationModels.add(new TranslationModel(Enter_subject_here, "Enter subject here"));
        translationModels.add(new TranslationModel(Invitation_email, "Invitation email"));
        translationModels.add(new TranslationModel(Catering_Service, "Catering Service"));
        translationModels.add(new TranslationModel(Total_price, "Total price"));
        translationModels.add(new TranslationModel(To, "To"));
        translationModels.add(new TranslationModel(Kindly_add_note, "Kindly add note"));
        translationModels.add(new TranslationModel(Reservation_Confirmation, "Reservation Confirmation"));
        translationModels.add(new TranslationModel(Modify_Reservation_Confirmation_notice, "Modify Reservation Confirmation notice"));
        translationModels.add(new TranslationModel(Modify_Reservation_Note, "Modify Reservation Note"));
        translationModels.add(new TranslationModel(Modify_Now, "Modify Now?"));
        translationModels.add(new TranslationModel(Congratulations_you_have_successfully_reserved_a_desk, "Congratulations you have successfully reserved a desk"));
        translationModels.add(new TranslationModel(Server_response_failure, "Server response failure"));
        translationModels.add(new TranslationModel(Enter_text_here, "Enter text here"));
        translationModels.add(new TranslationModel(Save_Note, "Save Note"));
        translationModels.add(new TranslationModel(You_ve_successfully_added_reservation_note, "You’ve successfully added reservation note"));
        translationModels.add(new TranslationModel(Clear, "Clear"));
        translationModels.add(new TranslationModel(Start_Date, "Start Date"));
        translationModels.add(new TranslationModel(Enter_time, "Enter time"));
        translationModels.add(new TranslationModel(No_user_found, "No user found"));
        translationModels.add(new TranslationModel(No_site_name_exist, "No site name exist"));
        translationModels.add(new TranslationModel(Catering_order_response_failure, "Catering order response failure"));
        translationModels.add(new TranslationModel(View, "View"));
        // The numbers in these three values are plain text, with no link to any computed range.
        translationModels.add(new TranslationModel(ONE_Day, "1 Day"));
        translationModels.add(new TranslationModel(THREE_Days, "3 Days"));
        translationModels.add(new TranslationModel(THREE_Weeks, "3 Weeks"));
        translationModels.add(new TranslationModel(Floors, "Floors"));
        translationModels.add(new TranslationModel(Floor, "Floor"));
        translationModels.add(new TranslationModel(Space, "Space"));
        translationModels.add(new TranslationModel(Workspace_Features, "Workspace Features"));
        translationModels.add(new TranslationModel(Capacity, "Capacity"));
        translationModels.add(new TranslationModel(Reset, "Reset"));
        translationModels.add(new TranslationModel(Apply, "Apply"));
        translationModels.add(new TranslationModel(Date_Range, "Date Range"));
        translationModels.add(new TranslationModel(Reservation_must_be_less_than_3_weeks, "Reservation must be less than 3 weeks"));
        translationModels.add(new TranslationModel(only, "only"));
        // Each of these three keys starts with a lower-case "only_", matching the field values,
        // not the field names.
        translationModels.add(new TranslationModel(Only_one_day_Reservation, "only one day Reservation"));
        translationModels.add(new TranslationModel(Only_Three_days_Reservation, "only 3 days Reservation"));
        translationModels.add(new TranslationModel(Only_Three_Weeks_Reservation, "only 3 Weeks Reservation"));
        translationModels.add(new TranslationModel(space_is_empty, "space is empty"));
        translationModels.add(new TranslationModel(Please_select_date_and_time, "Please select date and time"));
        translationModels.add(new TranslationModel(Please_enter_Start_End_date_for_available_spaces, "Please enter Start/End date for available spaces"));
        translationModels.add(new TranslationModel(Modify_Reservation_Confirmation, "Modify Reservation Confirmation"));
        translationModels.add(new TranslationModel(Conference_Reservation_Confirmation, "Conference Reservation Confirmation"));
        translationModels.add(new TranslationModel(No_data_available, "No data available"));
        translationModels.add(new TranslationModel(here, "here"));
        translationModels.add(new TranslationModel(Daily, "Daily"));
        translationModels.add(new TranslationModel(Weekly, "Weekly"));
        translationModels.add(new TranslationModel(Monthly, "Monthly"));
        // "Beginning: " and "Ending: " keep a trailing space after the colon.
        translationModels.add(new TranslationModel(Beginning, "Beginning: "));
        translationModels.add(new TranslationModel(Ending, "Ending: "));
        translationModels.add(new TranslationModel(Search, "Search"));
        translationModels.add(new TranslationModel(Every_Weekday, "Every Weekday"));
        translationModels.add(new TranslationModel(Recur_Every, "Recur Every"));
        translationModels.add(new TranslationModel(Monday, "Monday"));
        translationModels.add(new TranslationModel(Tuesday, "Tuesday"));
        translationModels.add(new TranslationModel(Wednesday, "Wednesday"));
        translationModels.add(new TranslationModel(Thursday, "Thursday"));
        translationModels.add(new TranslationModel(Saturday, "Saturday"));
        translationModels.add(new TranslationModel(Sunday, "Sunday"));
        translationModels.add(new TranslationModel(Day, "Day"));
        translationModels.add(new TranslationModel(Of_Every, "Of Every"));
        // The key "Month(s)" and its value are the same string.
        translationModels.add(new TranslationModel(Months, "Month(s)"));
        translationModels.add(new TranslationModel(First, "First"));
        translationModels.add(new TranslationModel(Please_select_one_of_the_given_pattern, "Please select one of the given pattern"));
        // The upper-case BACK key gets the mixed-case text "Back".
        translationModels.add(new TranslationModel(BACK, "Back"));
        translationModels.add(new TranslationModel(Please_Enter_Start_Time, "Please Enter Start Time"));
        translationModels.add(new TranslationModel(Please_Enter_End_Time, "Please Enter End Time"));
        translationModels.add(new TranslationModel(Please_Enter_Start_Date, "Please Enter Start Date"));
        translationModels.add(new TranslationModel(Please_Enter_End_Date, "Please Enter End Date"));
        // This entry and the one for Reservation_cannot_be_exceed_from further down use different
        // keys. Only this one's text ends in a space.
        translationModels.add(new TranslationModel(Reservation_connot_be_exceed_from_, "Reservation connot be exceed from "));
        translationModels.add(new TranslationModel(days, "days"));
        translationModels.add(new TranslationModel(End_Date_Cannot_be_before_Start_Date, "End Date Cannot be before Start Date"));
        translationModels.add(new TranslationModel(Please_Select_a_Start_Dare_First, "Please Select a Start Date First"));
        translationModels.add(new TranslationModel(No_desks_found, "No desks found."));
        translationModels.add(new TranslationModel(Conflicts, "Conflicts"));
        translationModels.add(new TranslationModel(The_space_you_selected_has_conflicting_existing_reservation, "The space you selected has conflicting existing reservation(s)."));
        translationModels.add(new TranslationModel(View_Conflicts, "View Conflicts"));
        translationModels.add(new TranslationModel(Select_Alternate_Space, "Select Alternate Space(s)"));
        translationModels.add(new TranslationModel(Confliction_issue, "Confliction issue"));
        translationModels.add(new TranslationModel(Search_Results, "Search Results"));
        translationModels.add(new TranslationModel(Name, "Name"));
        translationModels.add(new TranslationModel(To_reserve_a_space_tap_on_the_space_name, "To reserve a space, tap on the space name"));
        translationModels.add(new TranslationModel(Record_not_found, "Record not found"));
        translationModels.add(new TranslationModel(Reservation_Conflicts, "Reservation Conflicts"));
        translationModels.add(new TranslationModel(Alternate_Space, "Alternate Space"));
        translationModels.add(new TranslationModel(Please_Select_a_Date_to_find_Exceptions_for, "Please Select a Date to find Exceptions for"));
        translationModels.add(new TranslationModel(Please_assign_desks, "Please assign desks"));
        translationModels.add(new TranslationModel(You_are, "You are:"));
        translationModels.add(new TranslationModel(Create_This_Reservation, "Create This Reservation?"));
        translationModels.add(new TranslationModel(Create_recurring_reservation_confirmation_notice, "Create recurring reservation confirmation notice"));
        translationModels.add(new TranslationModel(Modify_This_Reservation, "Modify This Reservation?"));
        translationModels.add(new TranslationModel(Modify_recurring_reservation_confirmation_notice, "Modify recurring reservation confirmation notice"));
        translationModels.add(new TranslationModel(Recurrence, "Recurrence:"));
        translationModels.add(new TranslationModel(Ends, "Ends:"));
        translationModels.add(new TranslationModel(Starts, "Starts:"));
        translationModels.add(new TranslationModel(Location_at, "Location at:"));
        translationModels.add(new TranslationModel(Your_Deskname_is, "Your Deskname is:"));
        translationModels.add(new TranslationModel(Swap_Desks, "Swap Desks"));
        translationModels.add(new TranslationModel(The_Space_you_are_releasing_is, "The Space you are releasing is:"));
        translationModels.add(new TranslationModel(Your_extension_at_this_space_will_be, "Your extension at this space will be:"));
        translationModels.add(new TranslationModel(Swap_Desk_Confirmation, "Swap Desk Confirmation"));
        // The value starts with ": " and continues a sentence rather than standing alone. The same
        // holds for Has_Already_Checked_in below.
        translationModels.add(new TranslationModel(is_not_Checked_in, ": is not Checked in"));
        translationModels.add(new TranslationModel(You_ve_swapped_the_desk_successfully, "You’ve swapped the desk successfully"));
        translationModels.add(new TranslationModel(View_All_Reservations_at, "View All Reservations at"));
        translationModels.add(new TranslationModel(Search_for_reservation_within_the_following_date_range, "Search for reservation within the following date range:"));
        translationModels.add(new TranslationModel(Username, "Username:"));
        translationModels.add(new TranslationModel(To_view_a_reservation_location_on_the_floor_map, "To view a reservation location on the floor map, click on the item."));
        translationModels.add(new TranslationModel(Search_results_for_reservations_at, "Search results for reservations at"));
        translationModels.add(new TranslationModel(No_Reservation_Found, "No Reservation Found"));
        translationModels.add(new TranslationModel(Scanning_not_supported, "Scanning not supported"));
        // This value adds a second sentence, asking for a device with a camera, that the key's
        // wording does not contain.
        translationModels.add(new TranslationModel(Your_device_does_not_support_scanning_a_code_from_an_item, "Your device does not support scanning a code from an item. Please use a device with a camera."));
        translationModels.add(new TranslationModel(No_desk_found, "No desk found"));
        translationModels.add(new TranslationModel(Access_denied_for_this_desk, "Access denied for this desk"));
        translationModels.add(new TranslationModel(Check_in_by_other_user, "Check in by other user"));
        translationModels.add(new TranslationModel(Please_select_end_date_before, "Please select end date before:"));
        translationModels.add(new TranslationModel(from_current_date, "from current date"));
        translationModels.add(new TranslationModel(Note_Save, "Note Save"));
        translationModels.add(new TranslationModel(Please_select_beginning_date, "Please select beginning date"));
        translationModels.add(new TranslationModel(Please_select_ending_date, "Please select ending date"));
        translationModels.add(new TranslationModel(Reservation_cannot_be_exceed_from, "Reservation cannot be exceed from"));
        translationModels.add(new TranslationModel(Please_select_start_time, "Please select start time"));
        translationModels.add(new TranslationModel(Please_select_end_time, "Please select end time"));
        translationModels.add(new TranslationModel(Please_fill_all_the_fields_to_proceed, "Please fill all the fields to proceed."));
        translationModels.add(new TranslationModel(Empty_Fields, "Empty Fields"));
        translationModels.add(new TranslationModel(Existing_Reservation, "Existing Reservation"));
        translationModels.add(new TranslationModel(Existing_Users, "Existing Users"));
        translationModels.add(new TranslationModel(Search_username, "Search username"));
        translationModels.add(new TranslationModel(Scanner, "Scanner"));
        translationModels.add(new TranslationModel(You_have_successfully_scanned_the_code, "You have successfully scanned the code."));

        // The release-period group starts here and follows the same order as its field
        // declarations.
        translationModels.add(new TranslationModel(Release, "Release"));
        translationModels.add(new TranslationModel(You_have_no_existing_release_periods, "You have no existing release periods"));
        translationModels.add(new TranslationModel(Click_the_Release_button_to_create_a_new_release_period_for_this_workspace, "Click the Release button to create a new release period for this workspace"));
        translationModels.add(new TranslationModel(Existing_Release_Periods, "Existing Release Periods"));
        translationModels.add(new TranslationModel(Choose_One, "Choose One"));
        translationModels.add(new TranslationModel(Modify_release_period_for, "Modify release period for"));
        translationModels.add(new TranslationModel(End_time_cant_be_before_start_time, "End time can't be before start time"));
        translationModels.add(new TranslationModel(Optional_Comment, "Optional Comment"));
        translationModels.add(new TranslationModel(Type_in_a_message_of_upto_40_Characters, "Type in a message of upto 40 Characters"));
        translationModels.add(new TranslationModel(Modify_Period, "Modify Period"));
        translationModels.add(new TranslationModel(Optional_Phone_Number, "Optional Phone Number"));
        translationModels.add(new TranslationModel(Enter_start_time_end_time_start_date_and_end_date_to_proceed, "Enter start time, end time, start date and end date to proceed"));

        // The value extends the key's wording with the reason, beacon auto check-in.
        translationModels.add(new TranslationModel(your_device_is_not_supported, "your device is not supported to beacon auto check-in."));
        translationModels.add(new TranslationModel(Please_enable_the_location, "Please enable the location and start scan again."));
        translationModels.add(new TranslationModel(Confirm_reservation, "Confirm Reservations"));
        // Confirm's text is whatever confirmText holds, in both language branches. Nothing checks
        // it, so a null or empty argument goes into the list as given.
        translationModels.add(new TranslationModel(Confirm, confirmText));
        translationModels.add(new TranslationModel(Confirmed, "Confirmed"));
        translationModels.add(new TranslationModel(Has_Already_Checked_in, ": Has Already Checked in"));
        translationModels.add(new TranslationModel(Report_Issue, "Report Issue"));
        translationModels.add(new TranslationModel(Report_an_issue_for, "Report an issue for"));
        translationModels.add(new TranslationModel(TITLE, "TITLE"));
        translationModels.add(new TranslationModel(Choose_image, "Choose Image"));
        translationModels.add(new TranslationModel(SUBMIT, "Submit"));
        translationModels.add(new TranslationModel(Please_choose_image_to_report, "Please choose image to report!"));
        translationModels.add(new TranslationModel(Take_photo, "Take Photo"));
        translationModels.add(new TranslationModel(Choose_from_Library, "Choose from Library"));
        translationModels.add(new TranslationModel(Add_Photo, "Add Photo!"));
        translationModels.add(new TranslationModel(Your_issue_has_been_successfully_reported, "Your issue has been successfully reported"));
        // "(500 char Max)" is a display hint only. No length is counted here.
        translationModels.add(new TranslationModel(Char_Max, "(500 char Max)"));

        translationModels.add(new TranslationModel(Reservation_notes, "Reservation Notes:"));
        translationModels.add(new TranslationModel(Questionaire, "Questionaire"));
        // The paired text adds "for this survey" to the key's wording.
        translationModels.add(new TranslationModel(no_questions_found, "no questions found for this survey"));
        translationModels.add(new TranslationModel(Congratulations, "Congratulations!!!"));
        translationModels.add(new TranslationModel(Thank_you_for_completing, "Thank you for completing the survey."));
        translationModels.add(new TranslationModel(Failed, "Failed"));
        translationModels.add(new TranslationModel(Please_select_start_time_first, "Please select start time first."));
        // The five lbl entries are the last ones added. Each value ends in a colon and space, so
        // text appended after them stays separated.
        translationModels.add(new TranslationModel(lblStatus, "Status: "));
        translationModels.add(new TranslationModel(lblReserved, "Reserved: "));
        translationModels.add(new TranslationModel(lblPhone, "Phone/Ext: "));
        translationModels.add(new TranslationModel(lblDept, "Department: "));
        translationModels.add(new TranslationModel(lblGroup, "Group: "));



        // The caller receives the complete list in insertion order: branch entries first, then the
        // shared English tail. Any duplicate keys are kept, so the consumer's lookup rule decides
        // which entry wins.
        return translationModels;

    }

}
