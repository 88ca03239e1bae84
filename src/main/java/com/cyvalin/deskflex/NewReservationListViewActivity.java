/*
 * Shows the reservable spaces on one floor of a building for a saved date and time range, once a
 * per-day reservation limit allows it. init reads the dates, times, building and space from the
 * session, then asks the server for the building's floors to fill the spinner. Each floor
 * selection starts a chain of asynchronous Retrofit calls: first the floor's daily limit, then,
 * when needed, the per-day reservation counts, then the space list that fills the RecyclerView.
 * The fields set in init are shared state read by every callback. A nonzero recNo from the
 * launching intent is sent with each space request.
 */
package com.cyvalin.deskflex;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.adapters.FloorSpinnerAdapter;
import com.cyvalin.deskflex.adapters.NewReservationListviewLocationAdapter;
import com.cyvalin.deskflex.models.Floor;
import com.cyvalin.deskflex.models.LimitPerDayModel;
import com.cyvalin.deskflex.models.LimitPerDayReservationModel;
import com.cyvalin.deskflex.models.NewReservationSpaceListModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.MyDividerItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to its own floor spinner. onItemSelected is the only entry into the limit check and the
 * space load, so any floor change restarts the chain. That includes the selection the spinner
 * makes when an adapter is first set.
 */
public class NewReservationListViewActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private RecyclerView recyclerViewLocation;
    TextView txtBuildingName, txtFloorName, txtSpaceName;
    /**
     * Backing list handed to each new space adapter. Every space response clears and refills it
     * rather than replacing it.
     */
    ArrayList<NewReservationSpaceListModel> spaceListviews;
    private NewReservationListviewLocationAdapter mAdapter;
    /**
     * Filled from the floor response, and the spinner adapters wrap this same list. It is cleared
     * before each refill.
     */
    ArrayList<Floor> floorList;
    TextView txtNewReservationListviewAppName, txtLabelNewListviewFloorPlanMap
            , txtLabelNewListviewNoteDeskAvailable
            ,txtLabelNewListviewDemoMap
            ,txtLabelNewListviewLocation
            ,txtLabelNewListviewStatus
            ,txtLabelNewListviewTypeOfSpace;
    Spinner spnNewReservationListviewFloorName;
    /**
     * All of these come from the session in init. floorID and floorName are overwritten by each
     * spinner selection. startDate and endDate stay as saved and are the values compared with
     * server entries and sent in space requests.
     */
    String startDate, endDate, startTime, endTime, spaceName, floorID, floorName, userName, buildingName;
    /**
     * Floor id from the intent extras. It stays empty without extras, which leaves the spinner on
     * its first item. When recNo is above 0, a match with the selected floor skips the count
     * check.
     */
    String modifyFloorID = "";
    /**
     * Record number from the extras, 0 when absent. Above 0, it is sent as recNoTxt with every
     * space request.
     */
    int recNo = 0;
    /**
     * Passed unchanged to the space adapter; it stays null without extras.
     */
    String deskExt = null;
    /**
     * myFormat stamps today's date for the limit check and parses both sides of the date
     * comparison. myDateTimeFormat is the pattern that server start times are rewritten into
     * before that parse.
     */
    String myDateTimeFormat, myFormat;
    DateTimeFormat dateTimeFormatClass;
    boolean check_time_format = false;

    /**
     * Read from preferences, with 0 when absent, and sent as the building id of the floor request.
     */
    int buildingID;

    SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_reservation_list_view);
        // init must follow setContentView because it looks up every view by id.
        init();
    }

    /**
     * Fills the title and static labels from the translation table. It dereferences the label
     * fields, so it must run after init has found them.
     */
    private void setTranslationValues() {

        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.New_Reservation));
        txtLabelNewListviewFloorPlanMap.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Floor_plan_map_at));
        txtLabelNewListviewNoteDeskAvailable.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Note_Desk_available_but_not_in_the_Users_normal_class_of_services_are_displayed_at_gold_dots));
        txtLabelNewListviewDemoMap.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Floor));
        txtLabelNewListviewLocation.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Location));
        txtLabelNewListviewStatus.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Status));
        txtLabelNewListviewTypeOfSpace.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Type_of_Space));
    }

    private void init() {

        recyclerViewLocation = (RecyclerView) findViewById(R.id.recycler_view_NewReservation_listview);
        txtBuildingName = findViewById(R.id.txtNewReservationListviewBuildingName);
        txtFloorName = findViewById(R.id.txtNewReservationListviewFloorName);
        txtSpaceName = findViewById(R.id.txtNewReservationListviewSpaceName);

        spnNewReservationListviewFloorName = findViewById(R.id.spnNewReservationListViewFloorName);

        txtNewReservationListviewAppName = findViewById(R.id.txtNewReservationListviewAppName);

        txtLabelNewListviewFloorPlanMap = findViewById(R.id.txtLabelNewListviewFloorPlanMap);
        txtLabelNewListviewNoteDeskAvailable = findViewById(R.id.txtLabelNewListviewNoteDeskAvailable);
        txtLabelNewListviewDemoMap = findViewById(R.id.txtLabelNewListviewDemoMap);
        txtLabelNewListviewLocation = findViewById(R.id.txtLabelNewListviewLocation);
        txtLabelNewListviewStatus = findViewById(R.id.txtLabelNewListviewStatus);
        txtLabelNewListviewTypeOfSpace = findViewById(R.id.txtLabelNewListviewTypeOfSpace);
        setTranslationValues();

        // Registered before any adapter is set, so the selection made when the floor adapter
        // arrives reaches onItemSelected.
        spnNewReservationListviewFloorName.setOnItemSelectedListener(this);

        txtNewReservationListviewAppName.setText(MainActivity.userSiteName);

        txtNewReservationListviewAppName.setText(MainActivity.userSiteName);

        floorList = new ArrayList<>();

        Bundle extras = getIntent().getExtras();

        // Without extras, modifyFloorID stays "", deskExt stays null and recNo stays 0.
        if (extras != null) {
            modifyFloorID = extras.getString("floorID");
            deskExt = extras.getString("deskExt");
            recNo = extras.getInt("recNo");
        }


        spaceListviews = new ArrayList<>();

        session = new SessionManager(this);

        userName = session.pref.getString("keyUserName", "not found");

        dateTimeFormatClass = new DateTimeFormat(this);

        check_time_format = dateTimeFormatClass.checkTimeFormat24();

        // Read before the floor request because onItemSelected and getLimitPerDay format and parse
        // with these patterns once the floors arrive.
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();

        // Reads the saved reservation search. spaceName, userName and buildingID come straight
        // from the preferences instead, with "not found" and 0 as defaults, so a missing key is
        // shown or sent as that text or number.
        HashMap<String, String> newReservationListViewSaveData = session.getNewReservationlistviewDetails();

        startDate = newReservationListViewSaveData.get("keystartDate");
        endDate = newReservationListViewSaveData.get("keyEndDate");
        startTime = newReservationListViewSaveData.get("keyStartTime");
        endTime = newReservationListViewSaveData.get("keyEndTime");
        spaceName = session.pref.getString("spaceName", "not found");
        floorID = newReservationListViewSaveData.get("keyFloorID");
        buildingName = newReservationListViewSaveData.get("keybuildingName");
        floorName = newReservationListViewSaveData.get("keyFloorName");

        buildingID = session.pref.getInt("keyBuildingID", 0);

        txtBuildingName.setText(buildingName);
        txtSpaceName.setText(spaceName);
        txtFloorName.setText(floorName);

        //Calling Get Floor Response
        //This gets all floors of the building as list in spinner.
        getCheckInListViewFloorResponse(buildingID, MainActivity.userName);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Loads the building's floors for the spinner. A successful response replaces floorList and
     * sets a new adapter. That produces a selection, and onItemSelected then starts the limit
     * check.
     */
    private void getCheckInListViewFloorResponse(int BuildingID, String UserName) {

        // The application needs to be talking with the Web API through an instance of Retrofit
        // Retrofit needs to have an instance of service API interface
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);

        // Now the call object will use the service API and settings from the Retrofit instance to make a request when required.
        Call<List<Floor>> call = apiService.getFloorList(MainActivity.userSiteName, BuildingID, UserName);
        // Asynchronously send the request and notify callback of its response or if an error occurred talking to the server.
        call.enqueue(new Callback<List<Floor>>() {
            @Override
            public void onResponse(Call<List<Floor>> call, Response<List<Floor>> response) {
                try {
                    floorList.clear();
                    List<Floor> decodedFloorListResponse = response.body();

                    // A null body makes this loop throw and the catch only logs. floorList is left
                    // empty and the spinner gets no new adapter.
                    for (int i = 0; i < decodedFloorListResponse.size(); i++) {
                        decodedFloorListResponse.get(i).getID();
                        decodedFloorListResponse.get(i).getName();
                    }

                    floorList.addAll(decodedFloorListResponse);
                    // A floor id from the intent preselects that floor. Otherwise the spinner
                    // defaults to position 0, the first floor in the response.
                    if (modifyFloorID != null && !modifyFloorID.equals("")) {

                        selectFloorSpinnerItemByValue(spnNewReservationListviewFloorName, modifyFloorID, floorList);

                    } else {
                        FloorSpinnerAdapter floorSpinnerAdapter = new FloorSpinnerAdapter(NewReservationListViewActivity.this, floorList);
                        spnNewReservationListviewFloorName.setAdapter(floorSpinnerAdapter);

                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<List<Floor>> call, Throwable t) {
                // The spinner keeps its previous adapter, so no new selection fires and nothing
                // loads.
                Log.d("onFailure", t.toString());
                Toast toast_internet_check = Toast.makeText(NewReservationListViewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG);
                toast_internet_check.show();
            }
        });
    }

    /**
     * Sets a fresh adapter over floorArray and selects the first floor whose id equals value. When
     * none matches, the spinner keeps its default first item. For example, ids "3", "7", "9" with
     * value "7" select position 1. The comparison calls equals on each floor's id, so every id
     * must be non-null.
     */
    public void selectFloorSpinnerItemByValue(Spinner spinner,
                                              String value, ArrayList<Floor> floorArray) {

        FloorSpinnerAdapter floorSpinnerAdapter = new FloorSpinnerAdapter(this, floorArray);
        spinner.setAdapter(floorSpinnerAdapter);

        for (int position = 0; position < floorSpinnerAdapter.getCount(); position++) {
            Floor floor_obj = floorSpinnerAdapter.getItem(position);
            if (floor_obj.getID().equals(value)) {
                spinner.setSelection(floorSpinnerAdapter.getPosition(floorSpinnerAdapter.getItem(position)));
                return;
            }
        }
    }

    /**
     * Requests the floor's spaces for the given range and shows them. Both date-times are first
     * converted with convertDDMMTimetoMMDDTime, and a failed conversion sends the text as
     * received. The list is made visible as soon as the request is queued, before any response
     * arrives.
     */
    private void setGetCheckInListViewAllSpacesResponse(String floorID, String spaceName, String userName, String startDateTime, String endDateTime, String recNoTxt, String version) {


        // These defaults keep the unconverted strings, so a ParseException in either block below
        // still leaves a value to send.
        String startDateQC = startDateTime, endDateQC = endDateTime;

        try {
            String startD = dateTimeFormatClass.convertDDMMTimetoMMDDTime(startDateTime);
            startDateQC = startD;
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        try {
            String endD = dateTimeFormatClass.convertDDMMTimetoMMDDTime(endDateTime);

            endDateQC = endD;

        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        String qc = "new";

        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<NewReservationSpaceListModel>> call = apiService.getNewReservationAllSpacesListView(MainActivity.userSiteName, floorID, spaceName, userName, startDateQC, endDateQC, recNoTxt, version, qc);
        call.enqueue(new Callback<List<NewReservationSpaceListModel>>() {
            @Override
            public void onResponse(Call<List<NewReservationSpaceListModel>> call, Response<List<NewReservationSpaceListModel>> response) {
                try {

                    // Each response rebuilds the adapter, layout manager and animator from
                    // scratch. The list is cleared first so entries from an earlier floor or call
                    // don't remain. A null body makes addAll throw; the catch logs it and the list
                    // is left empty.
                    spaceListviews.clear();
                    List<NewReservationSpaceListModel> decodedspaceListviewResponse = response.body();

                    Log.d("URLs", "onResponse: "+response.raw().request().url());

                    // The adapter built next receives the session's raw startDate, endDate,
                    // startTime and endTime plus recNo and deskExt, not the converted strings sent
                    // in the request.
                    spaceListviews.addAll(decodedspaceListviewResponse);

                    //Set spaceListviews array into adapter
                    mAdapter = new NewReservationListviewLocationAdapter(spaceListviews, NewReservationListViewActivity.this, buildingName, startDate, endDate, startTime, endTime, recNo, deskExt);

                    //we need a layout manager for RecyclerView to work
                    //vertical RecyclerView
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerViewLocation.setLayoutManager(mLayoutManager);

                    // adding item animator and custom divider line
                    recyclerViewLocation.setItemAnimator(new DefaultItemAnimator());
                    // This method can run on every floor change and several times within
                    // getLimitPerDay. The divider is therefore added only once; without the check,
                    // each response would stack another divider.
                    if (recyclerViewLocation.getItemDecorationCount() == 0) {
                        recyclerViewLocation.addItemDecoration(new MyDividerItemDecoration(NewReservationListViewActivity.this, LinearLayoutManager.VERTICAL, 16));
                    }
                    recyclerViewLocation.setAdapter(mAdapter);
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }

            }


            @Override
            public void onFailure(Call<List<NewReservationSpaceListModel>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                // The adapter keeps its earlier list, and the view was already made visible when
                // the call was queued.
                Toast toast_internet_check = Toast.makeText(NewReservationListViewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG);
                toast_internet_check.show();
            }
        });

        //Visibility of the view
        recyclerViewLocation.setVisibility(View.VISIBLE);

    }

    /**
     * Runs on each selection of the floor spinner, including the initial one. It records the floor
     * and shows its name. It then passes today's date, the saved startDate and endDate, and the
     * floor id to the limit check.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        //This will be called when floor spinner is selected.

        Spinner spinner = (Spinner) parent;
        if (spinner.getId() == R.id.spnNewReservationListViewFloorName) {

            Floor floor = (Floor) parent.getItemAtPosition(position);
            floorID = floor.getID();
            floorName = floor.getName();

            //This will check whether the current chosen date is exceeding the limit per day or not.
            //If it exceeds the limit, then space will not get updated.
            txtFloorName.setText(floorName);

            // Today's date is formatted with the same myFormat as startDate, so getLimitPerDay can
            // convert all three dates with one method.
            Date currentTime = Calendar.getInstance().getTime();
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
            String formattedDateString = sdf.format(currentTime);
            System.out.println("Converted String: " + formattedDateString);

            getLimitPerDayReservation(this, MainActivity.userSiteName, formattedDateString, startDate, endDate, floorID);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * Fetches the selected floor's limit and decides whether per-day counts must be checked. Only
     * the first list element is read. When recNo is above 0, the intent's floor loads spaces
     * directly and any other floor goes through getLimitPerDay. Otherwise a limit of 0 loads
     * directly and any other limit goes through getLimitPerDay.
     */
    private void getLimitPerDayReservation(final Context context, String url_base, String cur_date, final String st_date, final String end_date, final String fid) {
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<LimitPerDayReservationModel>> call = apiService.getLimitPerDayReservation(url_base, fid);
        call.enqueue(new Callback<List<LimitPerDayReservationModel>>() {
            @Override
            public void onResponse(Call<List<LimitPerDayReservationModel>> call, Response<List<LimitPerDayReservationModel>> response) {
                try {
                    // An empty or null list makes this throw. The catch only logs, so no space
                    // request follows.
                    int limitPerDay = response.body().get(0).getLimitNumberperDay();

                    if (recNo > 0) { //Checking the Recurrence of a reservation

                        if (modifyFloorID.equals(fid)) {
                            // st_date and end_date are the startDate and endDate passed by
                            // onItemSelected, each joined to its saved time with a single space.
                            setGetCheckInListViewAllSpacesResponse(fid, spaceName, userName, st_date + " " + startTime, end_date + " " + endTime, String.valueOf(recNo), SiteidActivity.version);
                        } else {
                            getLimitPerDay(context, MainActivity.userSiteName, cur_date, st_date, end_date, fid, limitPerDay);
                        }
                    } else {
                        if (limitPerDay == 0) { //no tracking limit perday
                            // Here recNo is 0, so recNoTxt is sent as "0". The getLimitPerDay path
                            // sends "" in the same case.
                            setGetCheckInListViewAllSpacesResponse(fid, spaceName, userName, st_date + " " + startTime, end_date + " " + endTime, String.valueOf(recNo), SiteidActivity.version);
                        } else {
                            getLimitPerDay(context, MainActivity.userSiteName, cur_date, st_date, end_date, fid, limitPerDay);
                        }
                    }
                } catch (Exception e) {
                    Log.d("TAG","onResponse: "+e.toString());
                }
            }

            @Override
            public void onFailure(Call<List<LimitPerDayReservationModel>> call, Throwable t) {
                // Cancels the call and shows the translated connection message. No space request
                // is made.
                call.cancel();
                Toast toast_internet_check = Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG);
                toast_internet_check.show();
            }
        });
    }

    /**
     * Checks the floor's per-day reservation counts before loading spaces. The three dates are
     * converted with convertDDMMtoMMDD, each keeping its input when parsing fails, and are used
     * only in this request. The callback compares each returned entry's start with the saved
     * startDate. It loads spaces unless that day's count has reached limitPerDay; in that case it
     * hides the list and shows an alert. Space requests send recNo as text when it is above 0 and
     * "" otherwise.
     */
    private void getLimitPerDay(final Context context, String url_base, String cur_date, String st_date, String end_date, final String fid, final int limitPerDay) {

        try {
            String cd = dateTimeFormatClass.convertDDMMtoMMDD(cur_date);
            cur_date = cd;
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        try {
            String sd = dateTimeFormatClass.convertDDMMtoMMDD(st_date);
            st_date = sd;
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        try {
            String ed = dateTimeFormatClass.convertDDMMtoMMDD(end_date);
            end_date = ed;
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<LimitPerDayModel> call = apiService.getLimitPerDay(url_base, cur_date, st_date, end_date, fid);
        call.enqueue(new Callback<LimitPerDayModel>() {
            @Override
            public void onResponse(Call<LimitPerDayModel> call, Response<LimitPerDayModel> response) {
                try {
                    // A null body throws here and the catch only logs. An empty or missing list
                    // goes straight to loading the spaces.
                    List<LimitPerDayModel.ContList> limitPerDayList = response.body().getContList();
                    if (limitPerDayList != null && limitPerDayList.size() > 0) {

                        boolean isfind = false;

                        // Entries before the first match each queue their own space request
                        // through the else branch, and a match ends the loop at break. Example:
                        // entries for two other days followed by startDate under its limit send
                        // three requests. With no match, each of N entries sends one and the
                        // isfind check adds one more, N + 1 in all.
                        for (int i = 0; i < limitPerDayList.size(); i++) {

                            String st_date_server = limitPerDayList.get(i).getStartTime();

                            // Rewrites the server's yyyy-MM-dd'T'HH:mm:ss start into
                            // myDateTimeFormat so myFormat can parse it like startDate. A null
                            // result makes the parse below throw NullPointerException. The local
                            // catch does not take that; the outer catch logs it.
                            String st_date = parseDateToddMMyyyy(st_date_server);

                            SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat);
                            Date date1 = null;
                            Date date2 = null;

                            try {
                                date1 = dateFormat.parse(st_date);
                                date2 = dateFormat.parse(startDate);
                            } catch (ParseException e) {
                                Log.v("Exception", e.getLocalizedMessage());
                            }
                            // date1 and date2 both go through myFormat, which reads only the
                            // date, so the match holds when the server entry falls on startDate.
                            // If either parse fails, date1 stays null, this line
                            // throws, and the outer catch only logs, so no spaces load.
                            if (date1.equals(date2)) {
                                isfind = true;
                                int count = limitPerDayList.get(i).getCount();
                                // Allows the load while this day's count is below limitPerDay. For
                                // limitPerDay 3, counts 0, 1 and 2 load the spaces, while 3 or
                                // more hides the list and shows the alert.
                                if (count == 0 || count < limitPerDay) {

                                    if (recNo > 0) { //Checking the Recurrence of a reservation
                                        setGetCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, String.valueOf(recNo), SiteidActivity.version);
                                    } else {
                                        setGetCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, "", SiteidActivity.version);
                                    }

                                } else {
                                    // Hides the list. The alert's OK button only dismisses the
                                    // dialog, and another floor can still be picked from the
                                    // spinner.
                                    recyclerViewLocation.setVisibility(View.INVISIBLE);

                                    new AlertDialog.Builder(context)
                                            .setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert))
                                            .setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.The_reservation_limit_has_been_ended_for_the_selected_date))
                                            .setCancelable(false)
                                            .setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK), null)
                                            .show();
                                }
                                // Stops at the first entry for startDate, so later entries send no
                                // requests.
                                break;
                            } else {
                                // Entries for other dates also load the spaces
                                if (recNo > 0) { //Checking the Recurrence of a reservation
                                    setGetCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, String.valueOf(recNo), SiteidActivity.version);
                                } else {
                                    setGetCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, "", SiteidActivity.version);
                                }
                            }
                        }
                        // No entry fell on startDate, so one more request loads the spaces.
                        if (isfind == false) {

                            if (recNo > 0) { //Checking the Recurrence of a reservation
                                setGetCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, String.valueOf(recNo), SiteidActivity.version);
                            } else {
                                setGetCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, "", SiteidActivity.version);
                            }
                        }
                    } else {

                        // No counts were returned, so no day can be at its limit and the spaces
                        // load.
                        if (recNo > 0) { //Checking the Recurrence of a reservation
                            setGetCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, String.valueOf(recNo), SiteidActivity.version);
                        } else {
                            setGetCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, "", SiteidActivity.version);
                        }
                    }
                } catch (Exception e) {
                    Log.d("TAG","onResponse: "+e.toString());
                }
            }

            @Override
            public void onFailure(Call<LimitPerDayModel> call, Throwable t) {
                // Cancels the call and shows the connection message. Whatever list was shown
                // before stays as it was.
                call.cancel();
                Toast toast_internet_check = Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG);
                toast_internet_check.show();
            }
        });
    }
    /**
     * Reformats a server date-time from yyyy-MM-dd'T'HH:mm:ss into myDateTimeFormat. It prints the
     * stack trace and returns null when parsing fails. Both formatters use the device's default
     * locale and time zone, so a start of T09:30:00 keeps 09:30 in the output.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd'T'HH:mm:ss";
        String outputPattern = myDateTimeFormat;
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

}
