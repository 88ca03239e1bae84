/*
 * Runs the check-in screen: it loads buildings, floors and space types from the server into three
 * cascading spinners, lets the user pick a checkout time, and lists the spaces of the chosen floor
 * and space type up to that time. Data moves through a chain of asynchronous Retrofit requests:
 * the building response fills the building spinner, a building selection requests floors, a floor
 * selection requests space types, and a space-type selection or an accepted checkout time requests
 * the space list. The selections live in shared fields (bid, fid, spaceName, endTime and the dates
 * built in onCreate), so each space-list request uses whatever was selected last.
 */
package com.cyvalin.deskflex;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.adapters.BuildingSpinnerAdapter;
import com.cyvalin.deskflex.adapters.CheckinListviewAdapter;
import com.cyvalin.deskflex.adapters.FloorSpinnerAdapter;
import com.cyvalin.deskflex.adapters.SpaceSpinnerAdapter;
import com.cyvalin.deskflex.models.Building;
import com.cyvalin.deskflex.models.Floor;
import com.cyvalin.deskflex.models.Space;
import com.cyvalin.deskflex.models.SpaceListViewMapView;
import com.cyvalin.deskflex.models.SpacesList;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;
import com.cyvalin.deskflex.utility.MyDividerItemDecoration;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Callback;

public class CheckInMain extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Date-only pattern from DateTimeFormat; endDate and the checkout date field are built with
     * it.
     */
    String myFormat;
    /**
     * Date-and-time pattern from DateTimeFormat; startDate is built with it.
     */
    String myDateTimeFormat;
    /**
     * Source of every date and time pattern used here, and of the DD/MM to MM/DD conversion
     * applied before the space-list request.
     */
    DateTimeFormat dateTimeFormatClass;
    EditText edtCheckinMainEndingDate;
    EditText edtNewEndingTiming;
    SessionManager session;
    public boolean isClickable = true;
    ArrayList<SpaceListViewMapView> spaceListviews;
    SpaceListViewMapView spaceListviewItem;
    ArrayList<SpacesList> allSpaceList;
    Spinner spnBuildings, spnFloors, spnSpaceType;
    //floor
    ArrayList<Floor> floorList;

    //buildings
    ArrayList<Building> buildingsList;

    //spaceType
    ArrayList<Space> spaceList;

    Toolbar toolbar;
    Context context;
    String userName;
    TextView txtuserName, txtCheckInAppName;
    TextView txtLabelCheckin_checkinfor, txtLabelCheckin_at, txtLabelCheckin_building, txtLabelCheckin_floor, txtLabelCheckin_spacetype,
            txtLabelCheckin_golddotindicate, txtLabelCheckin_showallspace;
    TextView txtLabelCheckinMain_date, txtLabelCheckinMain_time;
    RecyclerView recyclerViewSpaceLists;
    private CheckinListviewAdapter mAdapter;
    /**
     * fid holds the ID of the last selected floor and is null until a floor is chosen; format
     * holds the AM/PM suffix of the last 12-hour pick.
     */
    String fid, format, spaceNameList;
    private List<SpacesList> movieList = new ArrayList<>();
    /**
     * startDate is the creation date and time, endDate the creation date only; endTime stays null
     * until a checkout time passes the 15-minute check, and is reset to null when a later pick
     * fails it.
     */
    String startDate, endDate, startTime, endTime, buildingName, floorName, spaceName;
    /**
     * hourDifference is written only as a side effect of minuteDifference, so it must be read
     * after that call.
     */
    int bid, hourDifference = 0;
    /**
     * True when DateTimeFormat reports a 24-hour setting; it selects which time-picker branch the
     * checkout-time field opens.
     */
    boolean check_time_format = false;

    /**
     * Binds the views, builds the start and end dates from a single clock reading, sets the
     * translated labels, starts the building request that begins the spinner chain, and installs
     * the checkout-time picker.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_main);
        recyclerViewSpaceLists = (RecyclerView) findViewById(R.id.recycler_view_spaceList);
        session = new SessionManager(this);
        // Falls back to the literal text "not found" when the session has no stored user name.
        userName = session.pref.getString("keyUserName", "not found");
        txtuserName = (TextView) findViewById(R.id.txtCheckinUserName);
        txtCheckInAppName = (TextView) findViewById(R.id.txtCheckInAppName);
        txtLabelCheckin_checkinfor = (TextView) findViewById(R.id.txtLabelCheckin_checkinfor);
        txtLabelCheckin_building = (TextView) findViewById(R.id.txtLabelCheckin_building);
        txtLabelCheckin_floor = (TextView) findViewById(R.id.txtLabelCheckin_floor);
        txtLabelCheckin_spacetype = (TextView) findViewById(R.id.txtLabelCheckin_spacetype);
        txtLabelCheckin_showallspace = (TextView) findViewById(R.id.txtLabelCheckin_showallspace);
        txtLabelCheckin_at = (TextView) findViewById(R.id.txtLabelCheckin_at);
        txtLabelCheckinMain_date = (TextView) findViewById(R.id.txtLabelCheckinMain_date);
        txtLabelCheckinMain_time = (TextView) findViewById(R.id.txtLabelCheckinMain_time);
        edtCheckinMainEndingDate = (EditText) findViewById(R.id.edtCheckinMainEndingDate);
        edtNewEndingTiming = (EditText) findViewById(R.id.edtCheckinMainEndingTime);

        // The user name is shown padded with one space on each side.
        txtuserName.setText(" " + userName + " ");
        txtCheckInAppName.setText(MainActivity.userSiteName);

        //today date
        dateTimeFormatClass = new DateTimeFormat(CheckInMain.this);
        // Read once here; changing the device time setting while the screen is open does not
        // switch the picker branch.
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();

        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();

        // cTime is captured once and reused by both picker callbacks, so the 15-minute rule is
        // measured from the moment the screen opened, not from the moment of the pick.
        Date cTime = Calendar.getInstance().getTime();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfDateTime = new SimpleDateFormat(myDateTimeFormat, Locale.US);
        // Both formatters use the zone in Constants instead of the device zone, so the dates shown
        // and sent follow the configured zone.
        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        sdfDateTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        // endDate carries only the date; the chosen checkout time is appended to it later as
        // endDate + " " + endTime.
        endDate = sdf.format(cTime); //converts current date into the configured date format
        // startDate carries date and time and is sent as the start of the space-list window.
        startDate = sdfDateTime.format(cTime);
        System.out.println("Converted String: " + endDate);
        edtCheckinMainEndingDate.setText(endDate);

        spnBuildings = (Spinner) findViewById(R.id.spnCheckInListViewBuildings);
        spnFloors = (Spinner) findViewById(R.id.spnCheckInListViewFloor);
        spnSpaceType = (Spinner) findViewById(R.id.spnCheckInListViewSpaceType);

        //set listener
        spnBuildings.setOnItemSelectedListener(this);
        spnFloors.setOnItemSelectedListener(this);
        spnSpaceType.setOnItemSelectedListener(this);

        // The lists are created before any request is started, because the callbacks clear and
        // refill them in place.
        buildingsList = new ArrayList<Building>();
        floorList = new ArrayList<Floor>();
        allSpaceList = new ArrayList<SpacesList>();
        spaceList = new ArrayList<Space>();
        spaceListviews = new ArrayList<SpaceListViewMapView>();
        // Labels are translated before the building request, so they are set before any response
        // arrives.
        setTranslationValues();
        // The building response sets the spinner adapter; the resulting selection then triggers
        // the floor request, and so on down the chain.
        getCheckInListViewBuildingResponse(MainActivity.userSiteName, MainActivity.userName); //buildings Dropdown

        //new ending time
        edtNewEndingTiming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 24-hour branch: the selected time is kept as "HH:mm"; the else branch converts
                // it to "hh:mm AM/PM".
                if (check_time_format) {
                    // The picker opens at the current hour and minute in the configured zone.
                    Calendar mcurrentTime = Calendar.getInstance();
                    mcurrentTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                    int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                    int minute = mcurrentTime.get(Calendar.MINUTE);
                    TimePickerDialog mTimePicker;
                    mTimePicker = new TimePickerDialog(CheckInMain.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                            // Pads to two digits, e.g. 9 hours 5 minutes becomes "09" and "05",
                            // giving "09:05".
                            NumberFormat f = new DecimalFormat("00");
                            String selected24Hour = f.format(selectedHour);
                            String selected24Minute = f.format(selectedMinute);
                            // Re-formats the creation time cTime with the time-only pattern so it
                            // can be parsed back by minuteDifference with the same pattern.
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfDateTime = new SimpleDateFormat(dateTimeFormatClass.getTimeFormat(), Locale.US);
                            sdfDateTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                            startTime = sdfDateTime.format(cTime);
                            int minDiff = 0;
                            try {
                                // Also sets hourDifference; if parsing fails, minDiff stays 0 and
                                // hourDifference keeps its previous value.
                                minDiff = minuteDifference(startTime, selected24Hour + ":" + selected24Minute);

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // A negative hour part means the pick is at least an hour before the
                            // start, e.g. 08:00 against 09:10 is −70 minutes, so hours −1 and the
                            // pick is refused; endTime is left as it was.
                            if (hourDifference < 0) {
                                Toast.makeText(CheckInMain.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_current_time), Toast.LENGTH_SHORT).show();
                            } else if (hourDifference == 0) {
                                // Within the same hour the pick must be more than 15 minutes
                                // ahead: 09:30 against 09:10 gives 20 and is accepted, 09:20 gives
                                // 10 and is refused; a pick up to 59 minutes earlier, such as
                                // 09:00, gives 0 hours and −10 minutes and is refused too.
                                if (minDiff > 15) {
                                    edtNewEndingTiming.setText(selected24Hour + ":" + selected24Minute);
                                    endTime = selected24Hour + ":" + selected24Minute;

                                    // Accepted time: the space list is requested again with the
                                    // current floor and space type and the new end timestamp.
                                    getCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate, endDate + " " + endTime);

                                } else {
                                    // Clearing the field and endTime keeps later spinner
                                    // selections and rotations from sending the refused time.
                                    edtNewEndingTiming.setText(null);
                                    endTime = null;
                                    Toast.makeText(CheckInMain.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_current_time), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // One or more whole hours ahead, e.g. 11:20 against 09:10 gives 2
                                // hours 10 minutes, is accepted without checking minutes.
                                edtNewEndingTiming.setText(selected24Hour + ":" + selected24Minute);
                                endTime = selected24Hour + ":" + selected24Minute;

                                getCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate, endDate + " " + endTime);

                            }
                            Log.d("TAG", "onTimeSet: " + hourDifference + minDiff);


                        }
                    }, hour, minute, true);//Yes 24 hour time
                    // The dialog title is translated like the other labels.
                    mTimePicker.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_Select_Time));
                    mTimePicker.show();

                } else {

                    // 12-hour branch: same flow as above, but the picked time is turned into
                    // "hh:mm AM/PM" text before it is compared and stored.
                    Calendar mcurrentTime = Calendar.getInstance();
                    mcurrentTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                    int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                    int minute = mcurrentTime.get(Calendar.MINUTE);
                    TimePickerDialog mTimePicker;
                    mTimePicker = new TimePickerDialog(CheckInMain.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                            // convert to 12-hour format with AM/PM
                            if (selectedHour == 0) {
                                // Hour 0 becomes 12 AM; 12 stays 12 PM; 13 to 23 become 1 to 11
                                // PM, e.g. 15 becomes 03 PM; 1 to 11 stay AM.
                                selectedHour += 12;
                                format = "AM";
                            } else if (selectedHour == 12) {
                                format = "PM";
                            } else if (selectedHour > 12) {
                                selectedHour -= 12;
                                format = "PM";
                            } else {
                                format = "AM";
                            }
                            // Hour and minute below 10 get a leading zero, e.g. 3:07 PM becomes
                            // "03:07 PM".
                            String selectedhour, selectedminute;
                            if (selectedHour < 10)
                                selectedhour = "0" + selectedHour;
                            else
                                selectedhour = "" + selectedHour;

                            if (selectedMinute < 10)
                                selectedminute = "0" + selectedMinute;
                            else
                                selectedminute = "" + selectedMinute;

                            // The start time is formatted with a fixed "hh:mm a" pattern so it has
                            // the same shape as the picked text.
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfDateTime = new SimpleDateFormat("hh:mm a", Locale.US);
                            sdfDateTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                            startTime = sdfDateTime.format(cTime);
                            int minDiff = 0;
                            try {
                                // The picked text, e.g. "03:07 PM", is parsed by minuteDifference
                                // with DateTimeFormat's time pattern.
                                minDiff = minuteDifference(startTime, selectedhour + ":" + selectedminute + " " + format);

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // Same rules as the 24-hour branch: refuse if the pick is an hour or
                            // more earlier, require more than 15 minutes within the same hour,
                            // accept any pick a full hour or more later.
                            if (hourDifference < 0) {
                                Toast.makeText(CheckInMain.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_current_time), Toast.LENGTH_SHORT).show();
                            } else if (hourDifference == 0) {
                                if (minDiff > 15) {
                                    edtNewEndingTiming.setText(selectedhour + ":" + selectedminute + " " + format);
                                    endTime = selectedhour + ":" + selectedminute + " " + format;
                                    // The end timestamp sent here is the date plus the AM/PM time,
                                    // e.g. the endDate text followed by " 03:07 PM".
                                    getCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate, endDate + " " + endTime);

                                } else {
                                    // A refused pick clears the stored end time so no later
                                    // request uses it.
                                    edtNewEndingTiming.setText(null);
                                    endTime = null;
                                    Toast.makeText(CheckInMain.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_current_time), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Whole-hour-ahead case: stored and requested without a minute
                                // check.
                                edtNewEndingTiming.setText(selectedhour + ":" + selectedminute + " " + format);
                                endTime = selectedhour + ":" + selectedminute + " " + format;
                                getCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate, endDate + " " + endTime);

                            }
                            Log.d("TAG", "onTimeSet: " + hourDifference + minDiff);


                        }
                    }, hour, minute, false);//12 hour time
                    mTimePicker.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_Select_Time));
                    mTimePicker.show();
                }
            }
        });


    }

    /**
     * Parses both times with DateTimeFormat's time pattern, splits their millisecond difference
     * (time_2 minus time_1) into whole days, hours and minutes, stores the hour part in
     * hourDifference and returns the minute remainder. Throws ParseException when either string
     * does not match the pattern.
     */
    private int minuteDifference(String time_1, String time_2) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateTimeFormatClass.getTimeFormat(), Locale.US);
        Date date1 = simpleDateFormat.parse(time_1);
        Date date2 = simpleDateFormat.parse(time_2);

        // Positive when time_2 is later, e.g. 09:10 to 11:20 gives 7,800,000 ms.
        long difference = date2.getTime() - date1.getTime();
        // Integer division truncates toward zero, so differences under a day, which time-only
        // values produce, give 0 days.
        int days = (int) (difference / (1000 * 60 * 60 * 24));
        // For 7,800,000 ms this gives 2 hours; for −4,200,000 ms (70 minutes earlier) it gives −1,
        // because truncation goes toward zero.
        int hours = (int) ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
        // The minute remainder keeps the sign: 7,800,000 ms leaves 10 minutes, −4,200,000 ms
        // leaves −10 minutes.
        int min = (int) (difference - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);
        Log.i("======= Hours", " :: " + hours);
        // Callers read this field right after the call to decide whether the pick is far enough
        // ahead.
        hourDifference = hours;
        return min;

    }

    /**
     * Fills the title and the static labels from the translation store; the "in" label gets a
     * trailing space so it sits apart from the following text.
     */
    private void setTranslationValues() {
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Check_In));
        txtLabelCheckin_checkinfor.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Check_In));
        txtLabelCheckin_at.setText(TranslationSingelton.getTranslatedValue(TranslationManager.in) + " ");
        txtLabelCheckin_building.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Building));
        txtLabelCheckin_floor.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Floor));
        txtLabelCheckin_spacetype.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Space));
        txtLabelCheckinMain_date.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Checkout_date));
        txtLabelCheckinMain_time.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Checkout_time));

        txtLabelCheckin_showallspace.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_show_all_spaces));
    }

    /**
     * On a change to portrait or landscape, the space list is requested again with the stored
     * selections, but only once a checkout time has been accepted.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        // Both orientation branches do the same request; other orientation values do nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (endTime != null) {
                if (!endTime.isEmpty()) {
                    getCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate, endDate + " " + endTime);
                }
            }

        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (endTime != null) {
                if (!endTime.isEmpty()) {
                    getCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate, endDate + " " + endTime);
                }

            }
        }

    }

    /**
     * The start date and time text built in onCreate.
     */
    public String getStartDate() {
        return startDate;
    }


    public String getEndDate() {
        return endDate;
    }


    /**
     * Null until the first time pick; then the creation time in the time pattern of the branch
     * last used.
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Null until a checkout time is accepted, and null again after a pick is refused.
     */
    public String getEndTime() {
        return endTime;
    }


    /**
     * Requests the buildings of the site for the user and fills the building spinner; setting the
     * adapter leads to a building selection in onItemSelected, which starts the floor request.
     */
    private void getCheckInListViewBuildingResponse(String userSite, String userName) {

        // A new service proxy is created for each request from the shared Retrofit client.
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);

        retrofit2.Call<List<Building>> call = buildingListCall(apiService, userSite, userName);
        call.enqueue(new Callback<List<Building>>() {
            @Override
            public void onResponse(retrofit2.Call<List<Building>> call, retrofit2.Response<List<Building>> response) {
                try {
                    // The list is cleared in place, then refilled, because the adapter built below
                    // holds this same list.
                    buildingsList.clear();
                    List<Building> loginList = response.body();

                    for (int i = 0; i < loginList.size(); i++) {
                        int buildId = loginList.get(i).getID();
                        String buildName = loginList.get(i).getName();
                    }
                    // A null body makes the size() call above throw, so the catch below logs it
                    // and the spinner keeps its old adapter.
                    buildingsList.addAll(loginList);
                    BuildingSpinnerAdapter dataAdapter = new BuildingSpinnerAdapter(CheckInMain.this, buildingsList);
                    spnBuildings.setAdapter(dataAdapter);

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<Building>> call, Throwable t) {
                // Log error here since request failed
                Log.d("onFailure", t.toString());
                // Any network failure shows the translated connection message and leaves the
                // spinners unchanged.
                Toast.makeText(CheckInMain.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Requests the floors of the chosen building; the new floor adapter leads to a floor
     * selection, which starts the space-type request.
     */
    private void getCheckInListViewFloorResponse(int bid, String username) {
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);

        retrofit2.Call<List<Floor>> call = floorListCall(apiService, bid, username);
        call.enqueue(new Callback<List<Floor>>() {
            @Override
            public void onResponse(retrofit2.Call<List<Floor>> call, retrofit2.Response<List<Floor>> response) {
                try {
                    // Cleared and refilled in place for the same reason as the building list.
                    floorList.clear();
                    List<Floor> loginList = response.body();

                    for (int i = 0; i < loginList.size(); i++) {
                        String id = loginList.get(i).getID();
                        String nm = loginList.get(i).getName();
                    }
                    // Floor IDs are strings here, unlike building and space IDs, and are passed on
                    // as fid.
                    floorList.addAll(loginList);
                    FloorSpinnerAdapter dataAdapter = new FloorSpinnerAdapter(CheckInMain.this, floorList);
                    spnFloors.setAdapter(dataAdapter);

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<Floor>> call, Throwable t) {
                // Log error here since request failed
                Log.d("onFailure", t.toString());
                Toast.makeText(CheckInMain.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Requests the space types of the site and fills the space-type spinner with an "All" entry
     * first.
     */
    private void getCheckInListViewSpaceResponse(String userSite, String userName) {
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);

        retrofit2.Call<List<Space>> call = spaceListCall(apiService, userSite, userName);
        call.enqueue(new Callback<List<Space>>() {
            @Override
            public void onResponse(retrofit2.Call<List<Space>> call, retrofit2.Response<List<Space>> response) {
                try {

                    // The "All" entry has ID 0 and is created locally, not returned by the server.
                    Space spc = new Space(0, "All");
                    spaceList.clear();
                    List<Space> loginList = response.body();

                    for (int i = 0; i < loginList.size(); i++) {
                        int id = loginList.get(i).getID();
                        String spacese = loginList.get(i).getName();
                    }
                    // Inserted at index 0 so "All" is always the first choice, followed by the
                    // server's space types in their order.
                    spaceList.add(0, spc);
                    spaceList.addAll(loginList);
                    SpaceSpinnerAdapter dataAdapter = new SpaceSpinnerAdapter(CheckInMain.this, spaceList);
                    spnSpaceType.setAdapter(dataAdapter);
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<Space>> call, Throwable t) {
                // Log error here since request failed
                Log.d("onFailure", t.toString());
                Toast.makeText(CheckInMain.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Converts both dates from DD/MM to MM/DD form, requests the spaces of the floor for the space
     * type and window, and rebuilds the list view from the response. The arguments startDate and
     * endDate shadow the fields, so the conversion does not change the stored values.
     */
    void getCheckInListViewAllSpacesResponse(String basicFloorID, String space_Name, final String Username, String startDate,
                                             String endDate) {
        // If conversion fails, the unconverted text is sent as it was.
        try {
            startDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            endDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);

        // The site comes from MainActivity, and the last argument is always an empty string.
        retrofit2.Call<List<SpacesList>> call = apiService.getNewReservationAllSpacesList(MainActivity.userSiteName, basicFloorID, space_Name, Username,
                startDate, endDate, "");

        call.enqueue(new Callback<List<SpacesList>>() {
            @Override
            public void onResponse(retrofit2.Call<List<SpacesList>> call, retrofit2.Response<List<SpacesList>> response) {
                try {
                    // Cleared before reading the body; a null body then throws and is logged,
                    // leaving the list empty.
                    allSpaceList.clear();
                    List<SpacesList> loginList = response.body();

                    Log.d("URL's", "onResponse: " + response.raw().request().url());
                    for (int i = 0; i < loginList.size(); i++) {
                        String type = loginList.get(i).getTyDescription();
                        String available = loginList.get(i).getAvailable();
                        int availableRoom = loginList.get(i).getAvailableRoom();
                        String reserved = loginList.get(i).getReserved();
                        int reservedRoom = loginList.get(i).getReservedRoom();
                        String inUse = loginList.get(i).getInuse();
                        int inUseRoom = loginList.get(i).getInuseRoom();
                        int perReserved = loginList.get(i).getPerreserv();

                    }
                    // After filling, the current floor, building and building ID are saved in the
                    // session for the screens opened from the list.
                    allSpaceList.addAll(loginList);
                    session.createCheckInlistviewDetailSession(fid, buildingName, floorName, bid);
                    // A new adapter and layout manager are set on every response instead of
                    // updating the old adapter.
                    mAdapter = new CheckinListviewAdapter(fid, allSpaceList, CheckInMain.this);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerViewSpaceLists.setLayoutManager(mLayoutManager);
                    recyclerViewSpaceLists.setItemAnimator(new DefaultItemAnimator());
                    // The divider is added only once; without this check every refresh would stack
                    // another divider.
                    if (recyclerViewSpaceLists.getItemDecorationCount() == 0) {
                        recyclerViewSpaceLists.addItemDecoration(new MyDividerItemDecoration(CheckInMain.this, DividerItemDecoration.VERTICAL, 16));
                    }
                    recyclerViewSpaceLists.setAdapter(mAdapter);
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<SpacesList>> call, Throwable t) {
                // Log error here since request failed

                Log.d("onFailure", t.toString());
                // A failed space-list request shows the connection message and leaves the current
                // list as it is.
                Toast.makeText(CheckInMain.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();

            }
        });
    }

    /** The building, floor and space-type requests; SwapDeskMainActivity asks the SwapDesk ones. */
    retrofit2.Call<List<Building>> buildingListCall(ApiInterface apiService, String userSite, String userName) {
        // Site and user are passed straight through.
        return apiService.getBuildingList(userSite, userName);
    }

    /**
     * Uses the site stored in MainActivity instead of a parameter.
     */
    retrofit2.Call<List<Floor>> floorListCall(ApiInterface apiService, int bid, String username) {
        return apiService.getFloorList(MainActivity.userSiteName, bid, username);
    }

    /**
     * Site and user are passed straight through.
     */
    retrofit2.Call<List<Space>> spaceListCall(ApiInterface apiService, String userSite, String userName) {
        return apiService.getSpaceList(userSite, userName);
    }

    /**
     * Walks the view tree depth first and sets the enabled state of every leaf view; the
     * ViewGroups themselves are not changed.
     */
    public void disableEnableControls(boolean enable, ViewGroup vg) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            if (child instanceof ViewGroup) {
                disableEnableControls(enable, (ViewGroup) child);
            } else {
                child.setEnabled(enable);
            }
        }
    }


    /**
     * Drives the spinner chain: a building selection loads floors, a floor selection loads space
     * types, and a space-type selection refreshes the space list once an end time exists.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // On selecting a spinner item
        Spinner spinner = (Spinner) parent;
        // The spinner is identified by view ID, since all three share this listener.
        if (spinner.getId() == R.id.spnCheckInListViewBuildings) {
            Building spinnerBuilding = (Building) parent.getItemAtPosition(position);
            bid = spinnerBuilding.getID();
            buildingName = spinnerBuilding.getName();

            // Storing bid and buildingName first matters, because the space-list response saves
            // them to the session.
            getCheckInListViewFloorResponse(bid, MainActivity.userName);


        } else if (spinner.getId() == R.id.spnCheckInListViewFloor) {
            // fid set here is the floor every later space-list request uses.
            Floor spinnerFloor = (Floor) parent.getItemAtPosition(position);
            fid = spinnerFloor.getID();
            floorName = spinnerFloor.getName();

            // Space types are loaded per site, not per floor, but a floor selection is what starts
            // this request.
            getCheckInListViewSpaceResponse(MainActivity.userSiteName, MainActivity.userName);


        } else if (spinner.getId() == R.id.spnCheckInListViewSpaceType) {
            // Choosing "All" sends the name "All" as the space type.
            Space spinnerSpace = (Space) parent.getItemAtPosition(position);
            spaceName = spinnerSpace.getName();

            // Before a checkout time is accepted, a space-type selection only stores spaceName;
            // the list is loaded after the time is picked.
            if (endTime != null) {
                if (!endTime.isEmpty())
                    getCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate, endDate + " " + endTime);
            }

        }
    }

    /**
     * Finishes the activity after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
