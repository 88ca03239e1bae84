/*
 * Declares the HTTP endpoints a mobile client calls on a reservation server: site and login
 * checks, surveys and translations, desk, conference and recurring bookings, swap desk, check-in
 * and checkout, QR desk scans, beacon check-in, released spaces and reservation listings. Each
 * method only describes one request, and Retrofit generates the code that sends it. Nearly every
 * request carries a SiteName query value, usually with a user name, so both must be known before
 * most calls are made. Location pickers depend on order: every FloorList method needs an int
 * BuildingID, so a building has to be chosen before its floors can be fetched.
 */
package com.cyvalin.deskflex;

import com.cyvalin.deskflex.models.ActiveDirectoryDetailsModel;
import com.cyvalin.deskflex.models.AllReservationMapViewModel;
import com.cyvalin.deskflex.models.AllReservationResponseModel;
import com.cyvalin.deskflex.models.AllReservationsModel;
import com.cyvalin.deskflex.models.BeaconCheckinModel;
import com.cyvalin.deskflex.models.BeaconConfigureDetailModel;
import com.cyvalin.deskflex.models.BeaconDataResponseModel;
import com.cyvalin.deskflex.models.BeaconValidationModel;
import com.cyvalin.deskflex.models.BeaconsModel;
import com.cyvalin.deskflex.models.Building;
import com.cyvalin.deskflex.models.CateringItemModel;
import com.cyvalin.deskflex.models.CheckIn;
import com.cyvalin.deskflex.models.Checkout;
import com.cyvalin.deskflex.models.ConfereceConfirmationModel;
import com.cyvalin.deskflex.models.ConferenceSpaceModel;
import com.cyvalin.deskflex.models.ConflictResolve;
import com.cyvalin.deskflex.models.ConflictResolve2;
import com.cyvalin.deskflex.models.Conflicts;
import com.cyvalin.deskflex.models.ErrorModel;
import com.cyvalin.deskflex.models.ExistingReservationModel;
import com.cyvalin.deskflex.models.Floor;
import com.cyvalin.deskflex.models.ForgetModel;
import com.cyvalin.deskflex.models.InvitationParticipantModel;
import com.cyvalin.deskflex.models.IssueReportModel;
import com.cyvalin.deskflex.models.LimitPerDayModel;
import com.cyvalin.deskflex.models.LimitPerDayReservationModel;
import com.cyvalin.deskflex.models.LoginResponseModel;
import com.cyvalin.deskflex.models.ModifyReservationModel;
import com.cyvalin.deskflex.models.MultiTanentModel;
import com.cyvalin.deskflex.models.NewReservationSpaceListModel;
import com.cyvalin.deskflex.models.PostBeaconDataModel;
import com.cyvalin.deskflex.models.QRDateModel;
import com.cyvalin.deskflex.models.QRUserDetailModel;
import com.cyvalin.deskflex.models.RecCon;
import com.cyvalin.deskflex.models.Recuring;
import com.cyvalin.deskflex.models.RecurringConfirmationModel;
import com.cyvalin.deskflex.models.RecurringConflectModel;
import com.cyvalin.deskflex.models.RecurringLoadModel;
import com.cyvalin.deskflex.models.RecurringModifyModel;
import com.cyvalin.deskflex.models.ReleaseSpaceGridModel;
import com.cyvalin.deskflex.models.ReleaseSpaceValidationModel;
import com.cyvalin.deskflex.models.ReservationCheckinListModel;
import com.cyvalin.deskflex.models.ReservationCheckinValidationModel;
import com.cyvalin.deskflex.models.ReservationIndication;
import com.cyvalin.deskflex.models.SiteIDCheckModel;
import com.cyvalin.deskflex.models.SiteResponseModel;
import com.cyvalin.deskflex.models.SocialDistanceAcceptModel;
import com.cyvalin.deskflex.models.Space;
import com.cyvalin.deskflex.models.SpaceListViewMapView;
import com.cyvalin.deskflex.models.SpacesList;
import com.cyvalin.deskflex.models.SurveyModel;
import com.cyvalin.deskflex.models.SurveyQuestionsBodyModel;
import com.cyvalin.deskflex.models.SurveyQuestionsModel;
import com.cyvalin.deskflex.models.SurveyQuestionsResponseModel;
import com.cyvalin.deskflex.models.SwapDesk;
import com.cyvalin.deskflex.models.TranslationModel;
import com.cyvalin.deskflex.models.UserModel;
import com.cyvalin.deskflex.models.UserPriorityModel;
import com.cyvalin.deskflex.models.UserValidationModel;
import com.cyvalin.deskflex.models.Users;
import com.cyvalin.deskflex.models.VersionCheckModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * Prefix joined to almost every path below. Fields of an interface are implicitly public
     * static final, which makes them compile-time constants; that is why they can be concatenated
     * inside annotation values, which accept only constants.
     */
    String api = "/api";
    /**
     * Holds the location prefix as a constant, under the same rules as api.
     */
    String beaconApi = "/api/location";
    /**
     * A complete relative path rather than a prefix. postReportIssue uses it exactly as written,
     * without api in front, so editing it moves only that one endpoint.
     */
    String ReportIssue = "/api/Chrome/UploadFilesMobile";

    /**
     * Sends only the site name to the SiteValidation action. Unlike the Login checks that follow,
     * which return lists, it returns one SiteResponseModel.
     */
    @Headers({"Content-Type: text/html"})
    @GET(api + "/login/SiteValidation")
    Call<SiteResponseModel> siteValidationRequest(@Query("SiteName") String siteName);

    /**
     * Takes only the site name and returns a list. The caller decides what an empty list means.
     */
    @Headers({"Content-Type: text/html"})
    @GET(api + "/Login/LoginByAD")
    Call<List<ActiveDirectoryDetailsModel>> getADDetails(@Query("SiteName") String siteName);

    /**
     * Same shape as getADDetails, with CheckByAD as the action and SiteIDCheckModel as the element
     * type.
     */
    @Headers({"Content-Type: text/html"})
    @GET(api + "/Login/CheckByAD")
    Call<List<SiteIDCheckModel>> getCheckAD(@Query("SiteName") String siteName);

    /**
     * Site-only query whose list result is read as MultiTanentModel entries.
     */
    @Headers({"Content-Type: text/html"})
    @GET(api + "/Login/CheckByMultiTenantSites")
    Call<List<MultiTanentModel>> checkByMultiTenantSites(@Query("SiteName") String siteName);

    /**
     * Site-only query. The app version is not sent here; login and the other Login actions send
     * it.
     */
    @Headers({"Content-Type: text/html"})
    @GET(api + "/Login/CheckByversion")
    Call<List<VersionCheckModel>> getCheckByVersion(@Query("SiteName") String siteName);

    /**
     * User name, password, version and the Dynamic value all travel as URL query parameters next
     * to SiteName. A null argument drops its key from the request instead of sending an empty
     * value.
     */
    @Headers({"Content-Type: text/html"})
    @GET(api + "/Login/Login")
    Call<LoginResponseModel> login(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("Password") String password, @Query("version") String version, @Query("Dynamic") String dynamic);

    /**
     * Sends both Email and UserName together with version and Dynamic. The parameter order in Java
     * differs from login's (version comes before UserName here), so a call that copies login's
     * argument order compiles but puts the values under the wrong keys.
     */
    @Headers({"Content-Type: text/html"})
    @GET(api +"/Login/LoginByEmail")
    Call<LoginResponseModel> getLoginByEmail(@Query("SiteName") String siteName, @Query("Email") String email, @Query("version") String version,@Query("UserName") String userName, @Query("Dynamic") String dynamic);

    /**
     * Sends SiteName, UserName and a value under the key Y to the forgetpassword action.
     */
    @GET(api + "/login/forgetpassword")
    Call<ForgetModel> forgetPassword(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("Y") String Y);

    /**
     * Sends exactly the same request as forgetPassword: same path, keys and result type. Only the
     * method name differs.
     */
    @GET(api + "/login/forgetpassword")
    Call<ForgetModel> forgetPasswordConfirm(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("Y") String Y);

    /**
     * Takes no password, only the user name, version and Dynamic. It returns the same
     * LoginResponseModel as login, so the same response handling applies.
     */
    @Headers({"Content-Type: text/html"})
    @GET(api + "/Login/AdminLoginByName")
    Call<LoginResponseModel> getRegularUserLogin(@Query("SiteName") String siteName,@Query("UserName") String userName, @Query("version") String version, @Query("Dynamic") String dynamic);

    /**
     * A GET despite its name. IsAdmin is a primitive boolean, so it is always sent as "true" or
     * "false" and can never be omitted. The String result is produced by whatever converter the
     * Retrofit instance registers for String.
     */
    @GET(api + "/Login/UpdateLanguge")
    Call<String> postSelectedLanguage(@Query("SiteName") String siteName,@Query("UserName") String userName, @Query("Language") String language, @Query("IsAdmin") boolean isAdmin);

    /**
     * Site and user only. The result is a list of SocialDistanceAcceptModel entries.
     */
    @GET(api + "/Login/SocialDistanceaccespt")
    Call<List<SocialDistanceAcceptModel>> socialDistanceAccept(@Query("SiteName") String siteName, @Query("UserName") String userName);

    @POST(api + "/{email}/{password}")
    Call<Login> registration(@Path("email") String email, @Path("password") String password);

    /**
     * Lists surveys for a site. Only SiteName is sent, so the result does not depend on the user.
     */
    @GET(api + "/Survey/Survey")
    Call<List<SurveyModel>> getSurvey(@Query("SiteName") String siteName);

    /**
     * The survey id goes under the lowercase key surveyid.
     */
    @GET(api + "/Survey/PopulateSurvey")
    Call<List<SurveyQuestionsModel>> getSurveyQuestions(@Query("SiteName") String siteName, @Query("surveyid") String surveyID);

    /**
     * The list is written by the registered converter as the request body. A null list makes
     * Retrofit throw instead of sending an empty body.
     */
    @POST(api + "/Survey/SurveyResponse")
    Call<SurveyQuestionsResponseModel> postSurveyQuestions(@Query("SiteName") String siteName, @Body List<SurveyQuestionsBodyModel> surveyQuestionsBodyModels);

    /**
     * A GET despite its name. It sends only TargetLanguage, with no SiteName, so the result
     * depends on the language alone.
     */
    @Headers({"Content-Type: application/json"})
    @GET(api + "/Translation/DFTranslateCustomApp")
    Call<List<TranslationModel>> postTranslatedData(@Query("TargetLanguage") String language);

    /**
     * BuildingID is a primitive int, so it is always sent. The user_id argument is sent under the
     * key UserName.
     */
    @GET(api +"/Recuring/FloorList")
    Call<List<Floor>> getRecuringFloorList(@Query("SiteName") String siteName,@Query("BuildingID") int buildingID,@Query("UserName") String user_id);

    /**
     * The desk value goes under DeskExten and the query text under querypart. Dates are plain
     * Strings, so their format is whatever the caller builds.
     */
    @GET(api+"/Recuring/RecurringException")
    Call<List<RecurringConflectModel>> getConflictDates(@Query("SiteName") String siteName, @Query("StartDate") String StartDate,@Query("EndDate") String EndDate,@Query("DeskExten") String Desk,@Query("querypart") String querypart);

    /**
     * Sends two desk keys, DeskExten1 and DeskName2, plus a DateId, for a single date range.
     */
    @GET(api+"/Recuring/RecurringExceptionthird")
    Call<List<ConflictResolve2>> getConflictResolve(@Query("SiteName") String siteName, @Query("StartDate") String StartDate,@Query("EndDate") String EndDate,@Query("DeskExten1") String DeskExten1,@Query("DeskName2") String DeskName2,@Query("DateId") String DateId);

    /**
     * Carries the full set of recurrence fields from getRecuringResults plus SpaceID, MFloor0 and
     * a String BuildingID. BuildingID (String) and BuildingId (int) differ only in letter case, so
     * both are sent as separate keys. The booleans modify, dailycheck, Day and the are always
     * sent, while any String left null is omitted. Almost all parameters are Strings, so swapping
     * two arguments still compiles.
     */
    @GET(api+"/Recuring/RecurringExceptionsecond")
    Call<List<ConflictResolve>> getRecuringExceptions(@Query("SiteName") String siteName, @Query("SpaceID") String dName,@Query("BuildingID") String bID,@Query("MFloor0") String mFloor,@Query("UserName")String UserName,
                                                      @Query("BuildingId") int BuildingId,
                                                      @Query("MFloor") String MFloor,
                                                      @Query("SpaceName") String SpaceName,
                                                      @Query("StartDatetime") String StartDatetime,
                                                      @Query("EndDatetime") String EndDatetime,
                                                      @Query("modify") boolean modify,
                                                      @Query("Recordno") String Recordno,
                                                      @Query("daily") String daily,
                                                      @Query("dailycheck") boolean dailycheck,
                                                      @Query("weekly") String weekly,
                                                      @Query("weeklyValue") String weeklyValue,
                                                      @Query("weeklyName") String weeklyName,
                                                      @Query("weeklydropdrownlistselect") String weeklydropdrownlistselect,
                                                      @Query("monthly") String monthly,
                                                      @Query("Day") boolean Day,
                                                      @Query("Daytxtday") String Daytxtday,
                                                      @Query("daymonth") String daymonth,
                                                      @Query("the") boolean the,
                                                      @Query("ddlthemonth") String ddlthemonth,
                                                      @Query("ddltheday") String ddltheday,
                                                      @Query("themonth") String themonth,
                                                      @Query("querypart") String querypart);

    /**
     * Parameters are matched to keys by position only. With this many adjacent Strings (daily,
     * weekly, weeklyValue, weeklyName and so on), a swapped pair compiles silently and sends
     * values under the wrong keys. Keep call sites in the order declared here. RecuringConfirm
     * repeats the same list, adds three keys at the end, and returns RecCon instead of a list.
     */
    @GET(api + "/Recuring/Recurringfiltering")
    Call<List<Recuring>> getRecuringResults(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("BuildingId") int buildingId, @Query("MFloor") String floor, @Query("SpaceName") String spaceName,
                                            @Query("StartDatetime") String startDate,
                                            @Query("EndDatetime") String EndDate,
                                            @Query("modify") boolean modify,
                                            @Query("Recordno") String recordno,
                                            @Query("daily") String daily,
                                            @Query("dailycheck") boolean dailycheck,
                                            @Query("weekly") String weekly,
                                            @Query("weeklyValue") String weeklyValue,
                                            @Query("weeklyName") String weeklyName,
                                            @Query("weeklydropdrownlistselect") String weeklydropdrownlistselect,
                                            @Query("monthly") String monthly,
                                            @Query("Day") boolean Day,
                                            @Query("Daytxtday") String Daytxtday,
                                            @Query("daymonth") String daymonth,
                                            @Query("the") boolean the,
                                            @Query("ddlthemonth") String ddlthemonth,
                                            @Query("ddltheday") String ddltheday,
                                            @Query("themonth") String themonth
    );

    /**
     * Building list for the recurring flow. Its result supplies the BuildingID that
     * getRecuringFloorList needs.
     */
    @GET(api + "/Recuring/Buildinglist")
    Call<List<Building>> getRecuringBuildingList(@Query("SiteName") String siteName,@Query("UserName") String UserName);

    /**
     * Space list for the recurring flow, filtered by site and user only.
     */
    @GET(api + "/Recuring/SpaceList")
    Call<List<Space>> getRecuringSpaceList(@Query("SiteName") String siteName,@Query("UserName") String UserName);

    /**
     * Uses the same path as recuringConflictViewValidationError but different keys: deskExten and
     * querypart here, desklist and DeskName there. The two can send different requests to the same
     * action.
     */
    @GET(api + "/Recuring/Recurringvalidationerror")
    Call<RecCon> recuringValidationError(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("deskExten") String deskExten, @Query("querypart") String querypart,
                                         @Query("StartDate") String startDate,
                                         @Query("EndDate") String endDate,
                                         @Query("QReferenceNumber") String qreferenceNumber
    );

    /**
     * The path ends with a literal '?' that is part of the relative URL, and the query parameters
     * are added after it. This is the admin counterpart of getRecurringLoadDates with the same two
     * parameters.
     */
    @GET(api+"/Recuring/RecurringPageloadByAdmin?")
    Call<List<RecurringLoadModel>> getRecurringLoadDatesForAdmin(@Query("SiteName") String siteName, @Query("UserName") String UserName);

    /**
     * Same parameters and result type as the admin version. Only the action name differs.
     */
    @GET(api+"/Recuring/RecurringPageload?")
    Call<List<RecurringLoadModel>> getRecurringLoadDates(@Query("SiteName") String siteName, @Query("UserName") String UserName);

    /**
     * A GET that puts every recurrence field in the URL, plus DeskExt, ReservationNote and
     * ModifyReason. Free-text notes are URL-encoded, so long notes make the URL longer. For a
     * body-based request, RecuringConfirmation sends a RecurringConfirmationModel instead.
     */
    @GET(api + "/Recuring/RecurringConfirmation")
    Call<RecCon> RecuringConfirm(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("BuildingId") int buildingId, @Query("MFloor") String floor, @Query("SpaceName") String spaceName, @Query("StartDatetime") String startDate, @Query("EndDatetime") String EndDate, @Query("modify") boolean modify, @Query("Recordno") String recordno, @Query("daily") String daily, @Query("dailycheck") boolean dailycheck, @Query("weekly") String weekly, @Query("weeklyValue") String weeklyValue, @Query("weeklyName") String weeklyName, @Query("weeklydropdrownlistselect") String weeklydropdrownlistselect, @Query("monthly") String monthly, @Query("Day") boolean Day, @Query("Daytxtday") String Daytxtday, @Query("daymonth") String daymonth, @Query("the") boolean the, @Query("ddlthemonth") String ddlthemonth, @Query("ddltheday") String ddltheday, @Query("themonth") String themonth, @Query("DeskExt") String desk, @Query("ReservationNote") String reservationNote, @Query("ModifyReason") String modifyReason);

    /**
     * The fixed Content-Type and Accept headers declare UTF-8 JSON in both directions. SiteName
     * stays a query parameter while the model goes in the body, and a null model throws before
     * sending.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Accept: application/json; charset=utf-8"})
    @POST(api + "/Recuring/RecurringConfirmations")
    Call<RecCon> RecuringConfirmation(@Query("SiteName") String siteName, @Body RecurringConfirmationModel requestModel);

    /**
     * Returns the catering products available for the site and user.
     */
    @Headers({"Content-Type: application/json"})
    @GET(api + "/Catering/GetAllCateringProducts")
    Call<List<CateringItemModel>> getAllCateringProducts(@Query("SiteName") String siteName,@Query("UserName") String UserName);

    /**
     * The order is sent as a body String that the caller has already built. How that String is
     * written depends on the converter registered for String. The desk and admin user go in the
     * query alongside it.
     */
    @Headers({"Content-Type: application/json"})
    @POST(api + "/Catering/CateringOrderConfirmation")
    Call<String> postCateringData(@Query("SiteName") String siteName,@Query("UserName") String userName,@Query("DeskExten") String deskExten,@Query("AdminUser") String adminUser, @Body String jsonObject);

    /**
     * Returns a list even for one user, so callers read its entries rather than a single object.
     */
    @GET(api + "/ClassofService/GetCurrentUserPriority")
    Call<List<UserPriorityModel>> getUserPriority(@Query("SiteName") String siteName, @Query("UserName") String UserName);

    /**
     * Sends both the new DeskExten and OldDeskExten, so the current desk has to be known, for
     * example from getSwapDeskOldDeskName. Note the key startDate is lowercase while EndDate is
     * capitalised.
     */
    @GET(api + "/SwapDesk/SwapDeskpostConfirm")
    Call<String> sendSwapDeskConfirmation(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("DeskExten") String deskExten, @Query("DeskName") String deskName,@Query("startDate") String startDate, @Query("EndDate") String endDate,@Query("OldDeskExten") String oldDeskExten);

    /**
     * Returns SwapDesk entries for the user, used to find the desk currently held.
     */
    @GET(api + "/SwapDesk/SwapDeskgetConfirm")
    Call<List<SwapDesk>> getSwapDeskOldDeskName(@Query("SiteName") String siteName, @Query("UserName") String userName);

    /**
     * Returns a raw String. The caller decides what each text value means.
     */
    @GET(api + "/SwapDesk/Multicheckint")
    Call<String> swapDeskMultiCheckValidation(@Query("SiteName") String siteName, @Query("UserName") String userName);

    /**
     * Returns the same RecCon type as the recurring validations, for site and user only.
     */
    @GET(api + "/SwapDesk/Validate")
    Call<RecCon> getSwapDeskValidation(@Query("SiteName") String siteName, @Query("UserName") String userName);

    /**
     * Start of the swap-desk location chain: buildings, then floors by int BuildingID, then
     * spaces.
     */
    @GET(api + "/SwapDesk/BuildingList")
    Call<List<Building>> getSwapDeskBuildingList(@Query("SiteName") String siteName, @Query("UserName") String UserName);

    /**
     * BuildingID is a primitive int and is always sent.
     */
    @GET(api + "/SwapDesk/FloorList")
    Call<List<Floor>> getSwapDeskFloorList(@Query("SiteName") String siteName, @Query("BuildingID") int buildingID, @Query("UserName") String UserName);

    /**
     * Spaces for swap desk, filtered by site and user only.
     */
    @GET(api + "/SwapDesk/SpaceList")
    Call<List<Space>> getSwapDeskSpaceList(@Query("SiteName") String siteName, @Query("UserName") String UserName);

    /**
     * Overloads getRecurringLoadDates. Java picks this one when four Strings are passed and the
     * RecurringPageload one when two are passed, and the two hit different actions with different
     * result types.
     */
    @GET(api + "/Recuring/Recurringvalidation")
    Call<List<ErrorModel>> getRecurringLoadDates(@Query("SiteName") String siteName, @Query("UserName") String UserName, @Query("StartDate") String startDate, @Query("EndDate") String endDate);

    /**
     * Sends the user under the key User, not UserName, and the reference under QrefferenceNo.
     */
    @GET(api + "/Recuring/ModifyRecurringfilling")
    Call<List<RecurringModifyModel>> getRecurringModifyData(@Query("SiteName") String siteName, @Query("User") String userName, @Query("QrefferenceNo") String qReferenceNo);

    /**
     * Same path as recuringValidationError. Here the desk goes under desklist, with an added
     * DeskName and no querypart key.
     */
    @GET(api + "/Recuring/Recurringvalidationerror")
    Call<RecCon> recuringConflictViewValidationError(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("desklist") String deskExten, @Query("DeskName") String deskName,
                                                     @Query("StartDate") String startDate,
                                                     @Query("EndDate") String endDate,
                                                     @Query("QReferenceNumber") String qreferenceNumber
    );

    /**
     * Keys are querypart, user (lowercase) and Curcuit, each sent only when not null.
     */
    @GET(api + "/Recuring/RecurringConflectView")
    Call<List<Conflicts>> RecuringConflictView(@Query("SiteName") String siteName, @Query("querypart") String querypart, @Query("user") String user, @Query("Curcuit") String curcuit);

    /**
     * Loads one reservation by RecordNo so it can be edited. The result is still a list.
     */
    @GET(api + "/MyReservation/MyReservationsModefication")
    Call<List<ModifyReservationModel>> getModifyReservation(@Query("SiteName") String siteName, @Query("RecordNo") String recordNo, @Query("UserName") String UserName);

    /**
     * Takes only SiteName, unlike the other SpaceList methods, which also send UserName.
     */
    @GET(api + "/NewReservation/SpaceList")
    Call<List<Space>> getNewReservationSpaceList(@Query("SiteName") String siteName);

    /**
     * Building list for new reservations. Its result supplies the int needed by
     * getNewReservationFloorList.
     */
    @GET(api + "/NewReservation/BuildingList")
    Call<List<Building>> getNewReservationBuildingList(@Query("SiteName") String siteName, @Query("UserName") String UserName);

    /**
     * Floors of one building. BuildingID is always sent because it is a primitive int.
     */
    @GET(api + "/NewReservation/FloorList")
    Call<List<Floor>> getNewReservationFloorList(@Query("SiteName") String siteName, @Query("BuildingID") int buildingID, @Query("UserName") String UserName);

    /**
     * Sends a single Date together with a range. The end of the range goes under the key Endate,
     * and FloorID travels as a String.
     */
    @GET(api + "/Login/Limitperday")
    Call<LimitPerDayModel> getLimitPerDay(@Query("SiteName") String siteName, @Query("Date") String date, @Query("StartDate") String startDate,@Query("Endate") String endDate,@Query("FloorID") String floorID);

    //Limited Per floor and check
    @GET(api + "/NewReservation/ReservationLimitperfloor")
    Call<List<LimitPerDayReservationModel>> getLimitPerDayReservation(@Query("SiteName") String siteName, @Query("FloorID") String floorID);

    /**
     * Filters by FloorName, whereas the other desk lists use MFloor. It also sends Recnum, Version
     * and Type. Each null String is omitted rather than sent empty.
     */
    @GET(api + "/NewReservation/Reservationlistview")
    Call<List<NewReservationSpaceListModel>> getNewReservationAllSpacesListView(
            @Query("SiteName") String siteName,
            @Query("FloorName") String floorName,
            @Query("SpaceName") String spaceName,
            @Query("UserName") String userName,
            @Query("StartDate") String startDate,
            @Query("EndDate") String endDate,
            @Query("Recnum") String Recnum,
            @Query("Version") String version,
            @Query("Type") String type
    );
    /**
     * Uses startDate in lowercase, unlike StartDate in the list view above. It sends no version or
     * type.
     */
    @GET(api + "/NewReservation/ReservationDesks")
    Call<List<SpacesList>> getNewReservationAllSpacesList(
            @Query("SiteName") String siteName,
            @Query("MFloor") String mFloor,
            @Query("SpaceName") String spaceName,
            @Query("UserName") String userName,
            @Query("startDate") String startDate,
            @Query("EndDate") String endDate,
            @Query("Recnum") String Recnum
    );

    /**
     * Parameter order puts Version before the dates, which differs from
     * getNewReservationAllSpacesListView, where the dates come first.
     */
    @GET(api + "/SwapDesk/listview")
    Call<List<SpaceListViewMapView>> getSwapDeskAllSpacesListView(
            @Query("SiteName") String siteName,
            @Query("MFloor") String mFloor,
            @Query("SpaceName") String spaceName,
            @Query("UserName") String userName,
            @Query("Version") String version,
            @Query("StartDate") String startDate,
            @Query("EndDate") String endDate
    );

    /**
     * Same parameters as the swap-desk list view, but the version key here is lowercase version
     * rather than Version.
     */
    @GET(api + "/Checkin/listview")
    Call<List<SpaceListViewMapView>> getAllSpacesListView(
            @Query("SiteName") String siteName,
            @Query("MFloor") String mFloor,
            @Query("SpaceName") String spaceName,
            @Query("UserName") String userName,
            @Query("version") String version,
            @Query("StartDate") String startDate,
            @Query("EndDate") String endDate
    );

    /**
     * Swap-desk desk list with no date range: site, floor, space and user only.
     */
    @GET(api + "/SwapDesk/Desks")
    Call<List<SpacesList>> getSwapDeskAllSpacesList(
            @Query("SiteName") String siteName,
            @Query("MFloor") String mFloor,
            @Query("SpaceName") String spaceName,
            @Query("UserName") String userName
    );


    /**
     * The path segment is spelled Confirence, and every conference method depends on that exact
     * spelling.
     */
    @GET(api + "/Confirence/BuildingList")
    Call<List<Building>> getConferenceReservationBuildingList(@Query("SiteName") String siteName, @Query("UserName") String UserName);

    /**
     * BuildingID is an int here, while the conference space searches send the building as a String
     * under the key Building.
     */
    @GET(api + "/Confirence/FloorList")
    Call<List<Floor>> getConferenceReservationFloorList(@Query("SiteName") String siteName, @Query("BuildingID") int buildingID, @Query("UserName") String UserName);

    /**
     * Searches conference spaces by building, floor and a startdate/EndDate range, with startdate
     * lowercase.
     */
    @GET(api + "/Confirence/ReservationSearchspace")
    Call<List<ConferenceSpaceModel>> getConferenceReservationAllSpacesList(
            @Query("SiteName") String siteName,
            @Query("UserName") String userName,
            @Query("Building") String buiding,
            @Query("MFloor") String floor,
            @Query("startdate") String startDate,
            @Query("EndDate") String endDate
    );

    /**
     * Same search as above, plus QrefferenceNo, for the case where an existing reservation is
     * being modified.
     */
    @GET(api + "/Confirence/ReservationSearchspaceModify")
    Call<List<ConferenceSpaceModel>> getConferenceReservationAllSpacesListModify(
            @Query("SiteName") String siteName,
            @Query("UserName") String userName,
            @Query("Building") String buiding,
            @Query("MFloor") String floor,
            @Query("startdate") String startDate,
            @Query("EndDate") String endDate,
            @Query("QrefferenceNo") String qreffNo
    );

    /**
     * Adds AV, Capacity, Easel and WhiteBoard filters, all sent as Strings. Any filter left null
     * is dropped from the request.
     */
    @GET(api + "/Confirence/ReservationSearchworkspace")
    Call<List<ConferenceSpaceModel>> getConferenceReservationSearchworkspace(
            @Query("SiteName") String siteName,
            @Query("UserName") String userName,
            @Query("Building") String buiding,
            @Query("MFloor") String floor,
            @Query("AV") String av,
            @Query("Capacity") String capacity,
            @Query("Easel") String easel,
            @Query("WhiteBoard") String whiteboard,
            @Query("startdate") String startDate,
            @Query("EndDate") String endDate
    );


    /**
     * Identifies the user by an int UserID rather than a user name, so the numeric id has to be
     * known before this call.
     */
    @GET(api + "/MyReservation/MyReservations")
    Call<List<ExistingReservationModel>> existingReservation(@Query("SiteName") String siteName, @Query("UserID") int userID);

    /**
     * Modify is a primitive boolean and is always sent. Record identifies the reservation being
     * changed, and Type is an int that is always sent.
     */
    @GET(api + "/Confirence/ConferenceConfirmation")
    Call<ConfereceConfirmationModel> sendConferenceReservationConfirmation(
            @Query("SiteName") String siteName,
            @Query("UserName") String userName,
            @Query("DeskExten") String deskExten,
            @Query("StartDate") String startDate,
            @Query("StartDateTime") String startDateTime,
            @Query("EndDateTime") String endDateTime,
            @Query("Modify") boolean modify,
            @Query("Record") String record,
            @Query("ReservationNote") String reservationNote,
            @Query("ModifyReason") String modifyReason,
            @Query("Type") int type
    );

    /**
     * Lists invitation participants for the site, with no user filter.
     */
    @GET(api + "/NewReservation/InvitationUserslistview")
    Call<List<InvitationParticipantModel>> getInvitationParticipants(@Query("SiteName") String siteName);

    /**
     * Event details go in the query, and the body String is written by the converter registered
     * for String. A null body throws before sending.
     */
    @Headers({"Content-Type: application/json"})
    @POST(api + "/NewReservation/SentInvitationEmailReservation")
    Call<String> postInvitationEmail(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("EmailSubject") String emailSubject, @Query("StartDateTime") String startDateTime, @Query("EndDateTime")
            String endDateTime, @Query("DeskName") String deskName, @Query("DeskExten") String deskExten, @Query("DfBuilding") String dfBuilding, @Query("CurrentTime") String CurrentTime, @Query("DfFloor") String dfFloor, @Body String jsonObject);

    @POST(api + "/NewReservation/SentSMSReservation")
    Call<String> getReservationSMSSend(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("AdminUser") String adminUser, @Query("Location") String location, @Query("DeskExten") String deskExten, @Query("DeskName")
            String deskName, @Query("Date") String dateString, @Query("StartDate") String startDate, @Query("EndDate") String endDate);

    /**
     * Lives under /License rather than a reservation path and sends no SiteName. The user goes
     * under User and the desk under DeskExt.
     */
    @GET(api + "/License/SentEmailReservation")
    Call<String> getReservationEmailSend(@Query("Email") String email, @Query("User") String user, @Query("AdminUser") String adminUser, @Query("Location") String location,@Query("DeskExt") String deskExt,
                                         @Query("DeskName") String deskName,@Query("CurrentDateTime") String CurrentDateTime,@Query("StartDateTime") String StartDateTime,
                                         @Query("EndDateTime") String EndDateTime);

    /**
     * Deletes a reservation by RecordNo and passes the reason under ModifyReason.
     */
    @GET(api + "/MyReservation/MyReservationsDelete")
    Call<String> getDeleteExistingReservation(@Query("SiteName") String siteName, @Query("RecordNo") String recordNo, @Query("UserName") String userName,@Query("ModifyReason") String reason);

    /**
     * A POST with only query values, so the body is empty. The reservation is identified by desk,
     * user and time range instead of a record number.
     */
    @POST(api + "/ClassofService/DeleteExistingReservation")
    Call<String> deleteExistingUserReservation(
            @Query("SiteName") String siteName,
            @Query("UserName") String userName,
            @Query("OverrideUser") String overrideUser,
            @Query("StartDateTime") String startDateTime,
            @Query("EndDateTime") String endDateTime,
            @Query("DeskExten") String deskExten
    );

    /**
     * Sends the desk under DExt and the free-text Notes in the query.
     */
    @GET(api + "/FlexCube/FlexCubeConfirmation")
    Call<String> FlexCubeConfirmation(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("DExt") String dExt, @Query("StartDateTime") String StartDateTime, @Query("EndDateTime") String EndDateTime, @Query("Notes") String notes);

    /**
     * Same keys as FlexCubeConfirmation plus Rmodel. The userid argument goes under UserName.
     */
    @GET(api + "/FlexCube/FlexCubeConfirmationpost")
    Call<String> FlexCubeConfirmationpost(@Query("SiteName") String siteName, @Query("UserName") String userid, @Query("DExt") String deskExten, @Query("StartDateTime") String startDate, @Query("EndDateTime") String endDate, @Query("Notes") String note,@Query("Rmodel") String rmodel);

    /**
     * Confirms a desk check-in by DeskExten and DeskName. The keys are startDate (lowercase) and
     * EndDate.
     */
    @GET(api + "/Checkin/CheckinConfirmation")
    Call<String> sendConfirmation(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("DeskExten") String deskExten, @Query("DeskName") String deskName,@Query("startDate") String startDate, @Query("EndDate") String EndDate);

    /**
     * Takes the same parameters as getAllSpacesListView but returns a raw String instead of a
     * list.
     */
    @GET(api + "/FlexCube/deskscanValidation")
    Call<String> getDeskscanValidation(
             @Query("SiteName") String siteName,
             @Query("MFloor") String mFloor,
             @Query("SpaceName") String spaceName,
             @Query("UserName") String userName,
             @Query("version") String version,
             @Query("StartDate") String startDate,
             @Query("EndDate") String endDate
    );

    /**
     * Confirms a new reservation. QRecord and ModifyReason go with it when an existing one is
     * being changed, and AdminUser when booking for someone else. Null values are simply left out.
     */
    @GET(api + "/NewReservation/ReservationConfirmation")
    Call<String> sendNewReservationConfirmation(
            @Query("SiteName") String siteName,
            @Query("UserName") String userName,
            @Query("DExt") String dExt,
            @Query("StartDateTime") String startDateTime,
            @Query("EndDateTime") String endDateTime,
            @Query("Notes") String notes,
            @Query("QRecord") String qRecord,
            @Query("ModifyReason") String modifyReason,
            @Query("AdminUser") String adminUser
    );

    /**
     * The scanned value goes under the key Q_Code.
     */
    @GET(api + "/FlexCube/FlexCubedeskscan")
    Call<List<QRDateModel>> getQRData(@Query("SiteName") String siteName, @Query("Q_Code") String query);

    /**
     * The scanned value goes under Q_code, with a lowercase c, unlike getQRData.
     */
    @GET(api+"/FlexCube/FlexCubeUserInformation")
    Call<List<QRUserDetailModel>> getQRUserDetails(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("Q_code") String query);

    /**
     * Sends only SiteName to the tblusers/buildingapi action and reads the result as CheckIn
     * entries.
     */
    @GET(api + "/tblusers/buildingapi")
    Call<List<CheckIn>> checkIn(@Query("SiteName") String siteName);

    /**
     * Spaces for the check-in flow, filtered by site and user.
     */
    @GET(api + "/CheckIn/SpaceList")
    Call<List<Space>> getSpaceList(@Query("SiteName") String siteName,@Query("UserName") String UserName);

    /**
     * First step of the check-in location chain. A chosen building supplies the int for
     * getFloorList.
     */
    @GET(api + "/CheckIn/Buildinglist")
    Call<List<Building>> getBuildingList(@Query("SiteName") String siteName, @Query("UserName") String UserName);

    /**
     * Floors of the chosen building for check-in.
     */
    @GET(api + "/CheckIn/FloorList")
    Call<List<Floor>> getFloorList(@Query("SiteName") String siteName, @Query("BuildingID") int buildingID, @Query("UserName") String UserName);

    /**
     * Desks for a floor and space in check-in, with no date range.
     */
    @GET(api + "/CheckIn/Desks")
    Call<List<SpacesList>> getAllSpacesList(@Query("SiteName") String siteName, @Query("MFloor") String mFloor, @Query("SpaceName") String spaceName, @Query("UserName") String UserName);

    //Checkout
    @GET(api + "/Checkout/Checkout")
    Call<List<Checkout>> getCheckoutData(@Query("SiteName") String siteName, @Query("UserName") String user_id);

    /**
     * Sends a message and a phone number without a desk and returns a single Checkout object.
     */
    @GET(api + "/Checkout/CheckoutConfirm")
    Call<Checkout> sendCheckoutData(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("Message") String message,@Query("Phone") String phone);

    /**
     * Like sendCheckoutData but names the desk, and returns a raw String instead of a Checkout.
     */
    @GET(api + "/Checkout/CheckConfirm")
    Call<String> sendCheckoutDataAndCheckout(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("DeskExten") String desExt, @Query("Message") String message, @Query("Phone") String phone);

    /**
     * A GET that carries all the sign-up fields, including the password, as URL query parameters.
     */
    @GET(api + "/Visitor/VisitorExisting")
    Call<String> signupVisitor(@Query("SiteName") String siteName, @Query("FName") String firstName, @Query("LName") String lastName, @Query("Company") String company, @Query("Email") String email,
                               @Query("Phone") String phone, @Query("Password") String password);

    //Terms and condition
    @Headers({"Content-Type: application/json"})
    @POST(api + "/Visitor/Post")
    Call<String> signupVisitorTerms(@Body String jsonObject);

    /**
     * Posts to the ReportIssue constant, not an api-prefixed path. The model is written by the
     * registered converter, and a null model throws.
     */
    @Headers({"Content-Type: application/json"})
    @POST(ReportIssue)
    Call<String> postReportIssue(@Body IssueReportModel issueReportModel);

    /**
     * The whole request is the body model; no SiteName query is sent. UTF-8 JSON is declared in
     * both directions.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Accept: application/json; charset=utf-8"})
    @POST(api + "/DFBeacon/DFBeaconmethod")
    Call<List<BeaconDataResponseModel>> postBeaconsData(@Body PostBeaconDataModel postBeaconDataModel);

    /**
     * The body parameter's declared type is ArrayList, so callers must pass an ArrayList, not some
     * other List. Retrofit also looks up the body converter by this declared type.
     */
    @Headers({"Content-Type: application/json"})
    @POST(api + "/DFBeacon/DFBeaconCheckReservation")
    Call<List<BeaconCheckinModel>> postBeaconCheckinData(@Query("SiteName") String SiteName, @Query("UserName") String userName, @Body ArrayList<BeaconsModel> modelList);


    /**
     * Site-only lookup. The result is a list of BeaconConfigureDetailModel entries.
     */
    @Headers({"Content-Type: application/json"})
    @GET(api + "/DFBeacon/GetBeaconAppID")
    Call<List<BeaconConfigureDetailModel>> getBeaconConfigurationDetails(@Query("SiteName") String siteName);

    /**
     * Validates a beacon by BeaconName and MacAddress for a user.
     */
    @GET(api + "/checkin/Beacon")
    Call<List<BeaconValidationModel>> getBeaconValidation(@Query("SiteName") String siteName, @Query("BeaconName") String beaconName, @Query("MacAddress") String macAddress, @Query("UserName") String userName);

    /**
     * Creates a release of the user's desk for a date range. The message and phone go under
     * lowercase messageout and phone.
     */
    @GET(api + "/ReleaseSpace/CreateReleaseSpace")
    Call<String> createReleaseSpace(@Query("SiteName") String siteName,
                                    @Query("UserName") String userName,
                                    @Query("StartDate") String startDate,
                                    @Query("EndDate") String endDate,
                                    @Query("messageout") String messageout,
                                    @Query("phone") String phone,
                                    @Query("DeskExten") String deskExten);

    /**
     * Lists the user's released spaces.
     */
    @GET(api + "/ReleaseSpace/GridReleaseSpace")
    Call<List<ReleaseSpaceGridModel>> getReleaseSpaceGrid(@Query("SiteName") String siteName, @Query("UserName") String userName);

    /**
     * Returns release information entries for the user.
     */
    @GET(api + "/ReleaseSpace/ReleaseInformation")
    Call<List<ReleaseSpaceValidationModel>> getReleaseSpaceInfo(@Query("SiteName") String siteName, @Query("UserName") String userName);

    /**
     * Returns a raw String from the RInformation action.
     */
    @GET(api + "/ReleaseSpace/RInformation")
    Call<String> checkPermanetUser(@Query("SiteName") String siteName, @Query("UserName") String userName);

    /**
     * Same keys as createReleaseSpace plus Qrecord, which names the release being changed.
     */
    @GET(api + "/ReleaseSpace/ModifyReleaseSpace")
    Call<String> modifyReleaseSpace(@Query("SiteName") String siteName,
                                    @Query("UserName") String userName,
                                    @Query("StartDate") String startDate,
                                    @Query("EndDate") String endDate,
                                    @Query("messageout") String message,
                                    @Query("phone") String phone,
                                    @Query("DeskExten") String deskExt,
                                    @Query("Qrecord") String qRecord);

    /**
     * The record goes under QRecord, with a capital R, while modifyReleaseSpace uses Qrecord. Keep
     * each key spelled exactly as it is.
     */
    @GET(api + "/ReleaseSpace/DeleteReleaseSpace")
    Call<String> getDeleteReleaseSpace(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("QRecord") String QRecord);

    /**
     * Each MyReservationConfirm action takes one extra String: Continue here.
     */
    @GET(api + "/MyReservationConfirm/MyReservationcheckin")
    Call<String> getReservationCheckinCheckin(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("Continue") String cont);

    /**
     * Sends the extra value under the key modify, as a String rather than a boolean.
     */
    @GET(api + "/MyReservationConfirm/MyReservationsconFirmmodify")
    Call<String> getReservationCheckinConfirm(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("modify") String modify);

    /**
     * Same Continue key as getReservationCheckinCheckin, but a different action.
     */
    @GET(api + "/MyReservationConfirm/MyReservationsconFirmContinue")
    Call<String> getReservationCheckinContinue(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("Continue") String cont);

    /**
     * Sends the extra value under the key Delete.
     */
    @GET(api + "/MyReservationConfirm/MyReservationsconFirmDelete")
    Call<String> getReservationCheckinDelete(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("Delete") String delet);

    /**
     * Lists the user's reservations for the confirmation actions above.
     */
    @GET(api + "/MyReservationConfirm/MyReservationconfirm")
    Call<List<ReservationCheckinListModel>> getReservationCheckinList(@Query("SiteName") String siteName, @Query("UserName") String userName);

    /**
     * Returns validation entries from the FlexCube controller, not from MyReservationConfirm.
     */
    @GET(api + "/FlexCube/ReservationConfirmMessage")
    Call<List<ReservationCheckinValidationModel>> ReservationCheckinValidation(@Query("SiteName") String siteName, @Query("UserName") String userName);

    /**
     * Calls the adminloginnew action, sending Version, and reads the result as a list of Users.
     */
    @GET(api + "/Login/adminloginnew")
    Call<List<Users>> getsUsersList(@Query("SiteName") String siteName,
                                    @Query("UserName") String userName,
                                    @Query("Version") String version
    );

    /**
     * Site-wide user list with no user filter.
     */
    @GET(api + "/CheckIn/UserList")
    Call<List<UserModel>> getUserList(@Query("SiteName") String siteName);

    /**
     * Returns indicators for a user over a date range.
     */
    @GET(api + "/MultiReservedIndicator/Multiindicator")
    Call<List<ReservationIndication>> getReservationIndidcator(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("StartDate") String startDate, @Query("EndDate") String endDate);

    /**
     * Unlike GetAllReservationNew, this sends UserName and no criteria, and returns
     * AllReservationsModel entries.
     */
    @GET(api + "/AllReservation/GetAllReservation")
    Call<List<AllReservationsModel>> getAllReservationDetails(@Query("SiteName") String siteName, @Query("UserName") String userName, @Query("StartDate") String startDate, @Query("EndDate") String endDate);

    //New AllReservation
    @GET(api + "/AllReservation/GetAllReservationNew")
    Call<List<AllReservationResponseModel>> getAllReservationDetailsNew(@Query("SiteName") String siteName,@Query("StartDate") String startDate, @Query("EndDate") String endDate,@Query("CriteriaValue") String criteriaValue,@Query("Condition") String condition);

    /**
     * Looks up one desk by Deskexten on a StartDate, with no end date.
     */
    @GET(api + "/AllReservation/AllMapReservation")
    Call<List<AllReservationMapViewModel>> getAllReservationMapView(@Query("SiteName") String siteName,@Query("Deskexten") String deskExten, @Query("StartDate") String startDate);

    /**
     * Returns a single UserValidationModel rather than a list.
     */
    @GET(api+"/Confirence/UserValidation")
    Call<UserValidationModel> getConferenceReservationUserValidation(@Query("SiteName") String siteName, @Query("UserName") String userName);

}
