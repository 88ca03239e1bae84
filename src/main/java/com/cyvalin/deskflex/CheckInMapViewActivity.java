/*
 * Shows one floor of a building as a downloaded floor-plan image with a tappable dot per desk, and
 * lets the user pick either one desk or a group of collaborative desks to check in to. Start-up
 * reads the check-in window and building from SessionManager preferences and requests the
 * building's floors. Filling the floor spinner reaches onItemSelected, which requests that floor's
 * desks; their response starts DownloadImage, whose onPostExecute paints the map, draws green
 * outlines around collaborative groups and adds the dots with their click rules. Single desks go
 * to CheckInConfirmation through a dialog, and collaborative picks gather in checkedMapDesksList
 * until Continue is pressed. A pinch zooms the whole map container, and several date-difference
 * helpers turn date strings into hour counts, one of which picks the reservation dot colour.
 */
package com.cyvalin.deskflex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.adapters.FloorSpinnerAdapter;
import com.cyvalin.deskflex.models.CollaAxisModel;
import com.cyvalin.deskflex.models.CollaTypeModel;
import com.cyvalin.deskflex.models.Floor;
import com.cyvalin.deskflex.models.SpaceListViewMapView;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;

import java.io.InputStream;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckInMapViewActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Log tag set to the runtime class's simple name, used by the DifferenceTime and DownloadImage
     * logging.
     */
    private final String TAG = getClass().getSimpleName();
    Spinner spnCheckInListviewFloorName;
    Button btnContinue;
    TextView txtBuildingName, txtFloorName, txtCheckinMapviewAppName, txtSpaceName;
    /**
     * The check-in window comes from SessionManager preferences in init: the start is one
     * date-time string, while the end is stored as separate date and time and joined with a space
     * before the desk request. fName holds the description of the most recently tapped desk and is
     * what gets passed on as floorName to CheckInConfirmation.
     */
    String floorID, sessionEndDate, sessionEndTime, sessionStartDateTime, spaceName, buildingName, floorName, userName, fName, myDateTimeFormat, myFormat;
    /**
     * Floor ID from the launching Intent. When it is non-empty, the spinner is set to that floor
     * once the floor list arrives. getString gives null when the extra is absent, and the later
     * check treats that the same as no preselection.
     */
    String modifyFloorID = "";
    SessionManager session;
    ArrayList<Floor> floorList;
    ArrayList<SpaceListViewMapView> spaceListviews;
    /**
     * Desks picked for a collaborative check-in. It is public and static, so it outlives this
     * instance. init replaces it and every map redraw clears it, so choices never carry over from
     * another floor. The Continue button only opens the confirmation screen while it holds at
     * least one desk.
     */
    public static List<SpaceListViewMapView> checkedMapDesksList;
    FrameLayout frame, main_container;
    /**
     * imageFloorID and imageSiteCode are read from the desk response and combined with the site
     * URL into imageURL for the floor-plan download.
     */
    String imageURL, imageFloorID, imageSiteCode;
    int buildingID;
    /**
     * Cumulative pinch zoom applied to main_container; 1 means unscaled.
     */
    private float mScaleFactor = 1.f;
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * Holds the dot most recently built in onPostExecute; each dot is configured through this
     * field and then added to the container.
     */
    ImageView image = null, imgCheckinMapView;
    DateTimeFormat dateTimeFormatClass;
    LinearLayout lCheckinMapview;
    ProgressDialog mProgressDialog;
    ScrollView scrollViewCheckin;
    /**
     * Whether the device uses a 24-hour clock, as reported by DateTimeFormat.checkTimeFormat24.
     */
    boolean check_time_format = false;
    TextView txtLabelCheckinmapview_floorPlanMap, txtLabelCheckinmapview_notedeskavailablebut, txtLabelCheckinmapview_demomap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_map_view);
        // init has to run after setContentView, because every view lookup inside it depends on the
        // inflated layout.
        init();
    }

    private void init() {

        main_container = findViewById(R.id.lay);
        txtBuildingName = (TextView) findViewById(R.id.txtCheckinMapViewBuildingName);
        txtFloorName = (TextView) findViewById(R.id.txtCheckinMapViewFloorName);
        txtSpaceName = (TextView) findViewById(R.id.txtCheckinMapViewSpaceName);
        spnCheckInListviewFloorName = (Spinner) findViewById(R.id.spnCheckInMapViewFloorName);
        txtCheckinMapviewAppName = (TextView) findViewById(R.id.txtCheckinMapviewAppName);
        btnContinue = (Button) findViewById(R.id.btnCheckInMapViewContinue);
        lCheckinMapview = findViewById(R.id.lCheckinMapview);
        txtLabelCheckinmapview_floorPlanMap = findViewById(R.id.txtLabelCheckinmapview_floorPlanMap);
        txtLabelCheckinmapview_notedeskavailablebut = findViewById(R.id.txtLabelCheckinmapview_notedeskavailablebut);
        txtLabelCheckinmapview_demomap = findViewById(R.id.txtLabelCheckinmapview_demomap);
        // The listener is registered before any adapter is set, so the spinner's first adapter
        // assignment reports its initial selection here and starts the desk fetch for that floor.
        spnCheckInListviewFloorName.setOnItemSelectedListener(this);
        floorList = new ArrayList<>();
        txtCheckinMapviewAppName.setText(MainActivity.userSiteName);
        spaceListviews = new ArrayList<>();

        // A fresh list on each creation drops any selection left in the static field by an earlier
        // instance.
        checkedMapDesksList = new ArrayList<>();
        session = new SessionManager(this);
        dateTimeFormatClass = new DateTimeFormat(this);
        // The clock and date patterns come from the device settings through DateTimeFormat;
        // myFormat is later used to format the current date in onItemSelected.
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            modifyFloorID = extras.getString("floorID");
        }

        // Sets the title and three fixed labels. It only touches views looked up above, so it must
        // come after them.
        setTranslationValues();

        // Missing keys fall back to the literal text "null" or "not found". These strings then go
        // to the server as they are, for example as the user name or window bounds of the desk
        // request.
        userName = session.pref.getString("keyUserName", "not found");
        sessionStartDateTime = session.pref.getString("keyCheckinStartDateTime", "null");
        sessionEndDate = session.pref.getString("keyCheckinEndDate", "null");
        sessionEndTime = session.pref.getString("keyCheckinEndTime", "null");


        HashMap<String, String> checkinlistData = session.getCheckInlistviewDetails();
        spaceName = session.pref.getString("spaceName", "not found");


        // Floor and building names come from the check-in list details map. buildingID defaults to
        // 0 when absent, and that value is sent to the floor request unchanged.
        floorID = checkinlistData.get("keyCheckInFloorID");
        buildingName = checkinlistData.get("keyCheckInbuildingName");
        floorName = checkinlistData.get("keyCheckInFloorName");
        buildingID = session.pref.getInt("keyCheckInBuildingID", 0);

        // The detector reports pinch changes to ScaleListener, which zooms main_container.
        mScaleGestureDetector = new ScaleGestureDetector(this, new
                ScaleListener());

        txtBuildingName.setText(buildingName);
        txtSpaceName.setText(spaceName);
        txtFloorName.setText(floorName);

        // The floor list is requested with MainActivity's user name, not the userName read from
        // preferences above, which is used for the desk request instead.
        getCheckInListViewFloorResponse(buildingID, MainActivity.userName);


        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Continue only goes on when a collaborative selection exists; single desks reach
                // confirmation through their own dialog. The floorName extra here is fName, the
                // description of the last desk tapped, not the spinner's floor name.
                if (!checkedMapDesksList.isEmpty()) {
                    Intent intent = new Intent(CheckInMapViewActivity.this, CheckInConfirmation.class);

                    intent.putExtra("buildingName", buildingName);
                    intent.putExtra("floorName", fName);
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Fills the activity title and the static labels from TranslationSingelton, each key matched
     * to one view.
     */
    private void setTranslationValues() {

        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_Check_In));
        txtLabelCheckinmapview_demomap.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Floor));
        txtLabelCheckinmapview_notedeskavailablebut.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Note_Desk_available_but_not_in_the_Users_normal_class_of_services_are_displayed_at_gold_dots));
        txtLabelCheckinmapview_floorPlanMap.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Floor_plan_map_at));
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // finish runs after the default back handling so that this activity ends once back is
        // pressed.
        finish();

    }


    /**
     * Only touches that no child view consumed reach the activity. Each is handed to the scale
     * detector, and returning true reports it as consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Let the ScaleGestureDetector inspect all events.
        mScaleGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Fetches the building's floors for the user's site and fills the spinner, either preselecting
     * modifyFloorID or leaving the first floor selected. The call runs asynchronously and its
     * callback refills floorList in place, so the adapter built from it sees the same list
     * instance.
     */
    private void getCheckInListViewFloorResponse(int buildingID, String userName) {

        // A new API proxy is made from the shared Retrofit client on each call.
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<List<Floor>> call = apiInterface.getFloorList(MainActivity.userSiteName, buildingID, userName);
        call.enqueue(new Callback<List<Floor>>() {
            @Override
            public void onResponse(Call<List<Floor>> call, Response<List<Floor>> response) {
                try {

                    // Cleared before refilling so a repeated response does not duplicate floors.
                    floorList.clear();

                    // A null body, as for an error status, throws in the loop below and is only
                    // logged by the catch, which leaves the spinner without an adapter and no
                    // desks loaded.
                    List<Floor> responseList = response.body();
                    for (int i = 0; i < responseList.size(); i++) {

                        String floor_id = responseList.get(i).getID();
                        String floor_name = responseList.get(i).getName();
                    }

                    floorList.addAll(responseList);


                    // A preselected floor goes through selectFloorSpinnerItemByValue, which sets
                    // the adapter itself. Otherwise the adapter is set here and the first floor
                    // becomes the selection.
                    if (modifyFloorID != null && !modifyFloorID.equals("")) {

                        selectFloorSpinnerItemByValue(spnCheckInListviewFloorName, modifyFloorID, floorList);
                    } else {

                        FloorSpinnerAdapter floorSpinnerAdapter = new FloorSpinnerAdapter(CheckInMapViewActivity.this,
                                floorList);
                        spnCheckInListviewFloorName.setAdapter(floorSpinnerAdapter);
                    }


                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Floor>> call, Throwable t) {
                // Network failure only logs and shows a toast; the spinner stays empty, so no
                // desks are loaded for this visit.
                Log.d("onFailure", t.toString());

                Toast.makeText(CheckInMapViewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again),
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sets a new adapter over list and selects the first entry whose ID equals value, stopping at
     * that match. With no match the spinner stays at its first entry. Either way the selection
     * reaches onItemSelected, which loads that floor.
     */
    public void selectFloorSpinnerItemByValue(Spinner spnr, String value, ArrayList<Floor> list) {

        FloorSpinnerAdapter floorSpinnerAdapter = new FloorSpinnerAdapter(CheckInMapViewActivity.this,
                list);

        spnr.setAdapter(floorSpinnerAdapter);

        for (int position = 0; position < floorSpinnerAdapter.getCount(); position++) {
            if (floorSpinnerAdapter.getItem(position).getID().equals(value)) {
                spnr.setSelection(floorSpinnerAdapter.getPosition(floorSpinnerAdapter.getItem(position)));
                return;
            }
        }
    }


    /**
     * Loads one floor's desks for the check-in window, then starts the floor-plan download. Both
     * bounds are rewritten by DateTimeFormat.convertDDMMTimetoMMDDTime. If either fails to parse,
     * the exception is printed and that bound is sent in its original form.
     */
    private void setGetCheckInListViewAllSpacesResponse(String floorID, String spaceName, String userName, String version,
                                                        String startDate, String endDate) {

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

        // The request carries the site name, floor, space name, user, app version and the
        // converted window.
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<List<SpaceListViewMapView>> call = apiInterface.getAllSpacesListView(MainActivity.userSiteName, floorID, spaceName, userName, version,
                startDate, endDate);
        call.enqueue(new Callback<List<SpaceListViewMapView>>() {
            @Override
            public void onResponse(Call<List<SpaceListViewMapView>> call, Response<List<SpaceListViewMapView>> response) {
                try {

                    // Cleared first so only the current floor's desks are drawn and made tappable.
                    spaceListviews.clear();

                    List<SpaceListViewMapView> responseList = response.body();


                    Log.d("listviewURL", "onResponse: " + response.raw().request().url());
                    // The loop keeps overwriting imageFloorID and imageSiteCode, so the last
                    // desk's floor and site decide which image is fetched. An empty list leaves
                    // the values from an earlier floor in place.
                    for (int i = 0; i < responseList.size(); i++) {

                        String space_id = responseList.get(i).getMDescription();
                        imageFloorID = responseList.get(i).getDeskMapFloor();
                        imageSiteCode = responseList.get(i).getDeskSiteCode();
                    }

                    spaceListviews.addAll(responseList);

                    Log.d("spaceList", "checkin spacelist: " + spaceListviews);

                    String port = "";
                    // Core sites serve floor images from Images/Sites/, all others from the
                    // DesktopModules path. The comparison with the text "null" matches the string
                    // stored for a missing site type.
                    if (!MainActivity.userSiteType.equals("null") && MainActivity.userSiteType.equalsIgnoreCase("Core")) {
                        port = "Images/Sites/";
                    } else {
                        port = "DesktopModules/Reservation/images/Sites/";
                    }
                    // For a Core site the URL is userSiteURL, then Images/Sites/, the site code, a
                    // slash, the floor ID and .gif. No slash is added after userSiteURL, so the
                    // stored URL must already end with one.
                    imageURL = MainActivity.userSiteURL + port + imageSiteCode + "/" + imageFloorID + ".gif";

                    Log.d("spaceList", imageURL);
                    // The download runs on a background thread. Dots are only drawn in its
                    // onPostExecute, after spaceListviews has been filled above.
                    new DownloadImage().execute(imageURL);

                    Log.d("imgURL", "onResponse: " + imageURL);


                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SpaceListViewMapView>> call, Throwable t) {
                Log.d("onFailure", t.toString());


                Toast.makeText(CheckInMapViewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again),
                        Toast.LENGTH_LONG).show();

            }
        });


    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Runs for each spinner selection, including the one caused by setting the adapter. It
        // shows the floor name, removes the previous floor's dots from main_container and requests
        // the new floor's desks. The background map is replaced later, when the download finishes.
        if (parent.getId() == R.id.spnCheckInMapViewFloorName) {
            Floor floor = (Floor) parent.getItemAtPosition(position);
            floorID = floor.getID();
            floorName = floor.getName();

            txtFloorName.setText(floorName);


            // Removing the views drops the old dots; their entries in checkedMapDesksList are
            // cleared when the new dots are drawn.
            main_container.removeAllViews();

            // The end bound joins the stored end date and end time with a space, so both bounds
            // reach the converter as single date-time strings.
            setGetCheckInListViewAllSpacesResponse(floorID, spaceName, userName, SiteidActivity.version,
                    sessionStartDateTime, sessionEndDate + " " + sessionEndTime);

            // The current date is formatted in Constants.zone with the device's date pattern and
            // only printed.
            Date c = Calendar.getInstance().getTime();

            DateFormat df = new SimpleDateFormat(myFormat, Locale.US);
            df.setTimeZone(TimeZone.getTimeZone(Constants.zone));
            String formattedDate = df.format(c);

            System.out.println("Converted String: " + formattedDate);
        }
    }

    /**
     * Nothing needs resetting when the spinner reports no selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Parses two 12-hour clock times with seconds and an AM/PM marker and returns only the hours
     * part of their difference, after whole days are removed and minutes dropped. For example
     * 09:00:00 AM to 05:30:00 PM gives 8 hours 30 minutes, so 8. Parse errors on the inputs are
     * thrown to the caller.
     */
    public int printDifferenceTime(String startDate, String endDate) throws ParseException {
        //milliseconds
        long different = 0;

        int hours = 0;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss a", Locale.US);

        Date startDate1 = simpleDateFormat.parse(startDate);
        Date endDate1 = simpleDateFormat.parse(endDate);

        different = endDate1.getTime() - startDate1.getTime();
        // end time lies before start time
        if (different < 0) {
            Date noon = simpleDateFormat.parse("12:00");
            Date midnoon = simpleDateFormat.parse("00:00");

            different = (noon.getTime() - startDate1.getTime()) + (endDate1.getTime() - midnoon.getTime());

        }

        // Unit sizes in milliseconds, used to split the difference into days, hours, minutes and
        // seconds by repeated division and remainder.
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        Log.i("log_tag", "Hours: "
                + elapsedHours + ", Mins: " + elapsedMinutes);

        // Only the hours component is returned; a 26-hour difference first loses a whole day and
        // gives 2.
        hours = (int) elapsedHours;

        return hours;
    }

    /**
     * Hours between two MM/dd/yyyy hh:mm:ss a date-times as a positive whole number, used in
     * onPostExecute to colour reservations. For example 09:00:00 AM to 05:00:00 PM on the same day
     * gives 8, which is not under 8 and so gives a purple dot, while 7 hours 59 minutes truncates
     * to 7 and gives orange. If either string fails to parse, the difference stays 0 and the
     * result is 0.
     */
    public int DifferenceTime(String sD, String eD) {
        //milliseconds
        long different = 0;

        String myDateFormat = "MM/dd/yyyy hh:mm:ss a";
        SimpleDateFormat sdf = new SimpleDateFormat(myDateFormat, Locale.US);
        long milliseconds1 = 0;
        try {

            Date startDateTime = sdf.parse(sD);
            Date endDateTime = sdf.parse(eD);
            different = endDateTime.getTime() - startDateTime.getTime();
            milliseconds1 = different;

        } catch (Exception e) {
            Log.d(TAG, "DifferenceTime: " + milliseconds1);
        }

        // Integer division truncates toward zero, so partial hours are dropped whichever way the
        // span runs.
        long seconds = (int) milliseconds1 / 1000;
        long minutes = seconds / 60;
        long hours1 = minutes / 60;
        long days = hours1 / 24;
        // An end before the start gives a negative count, flipped here so the order of the two
        // arguments does not change the result.
        if (hours1 < 0) {
            hours1 = -hours1;
        }

        Log.i("======= Hours", " :: " + hours1);
        return (int) hours1;
    }

    /**
     * Returns the hours between two calendar days: the later of dateStart and the current moment,
     * and the day of dateStop, each cut to midnight. Inputs use day, month, year and 12-hour hh:mm
     * in Constants.zone. A stop two days after a future start gives 48 whatever the clock times. A
     * parse failure is only printed, leaving a null date that throws at the d1 comparison.
     */
    public int get_count_of_hours(String dateStart, String dateStop) {

        SimpleDateFormat format = new SimpleDateFormat("dd/M/yyyy hh:mm", Locale.US);

        format.setTimeZone(TimeZone.getTimeZone(Constants.zone));

        Date d1 = null;
        Date d2 = null;
        Date d3 = null;

        try {
            d1 = format.parse(dateStart);
            d2 = format.parse(dateStop);

            // Formatting and reparsing the current moment drops its seconds and passes it through
            // the same pattern and zone as the inputs, so the comparison with d1 is like for like.
            d3 = format.parse(format.format(new Date()));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        int year, month, day;

        // The lower bound is whichever is later, the start or now, so a window already under way
        // counts from today.
        if (d1.after(d3)) {
            Calendar minCal = Calendar.getInstance();
            minCal.setTime(d1);

            year = minCal.get(Calendar.YEAR);
            month = minCal.get(Calendar.MONTH);
            day = minCal.get(Calendar.DAY_OF_MONTH);
        } else {
            Calendar minCal = Calendar.getInstance();
            minCal.setTime(d3);

            year = minCal.get(Calendar.YEAR);
            month = minCal.get(Calendar.MONTH);
            day = minCal.get(Calendar.DAY_OF_MONTH);
        }

        // Calendar.getInstance uses the device's default zone, not Constants.zone, when splitting
        // the dates into year, month and day.
        Calendar maxCal = Calendar.getInstance();
        maxCal.setTime(d2);

        int maxYear = maxCal.get(Calendar.YEAR);
        int maxMonth = maxCal.get(Calendar.MONTH);
        int maxDay = maxCal.get(Calendar.DAY_OF_MONTH);

        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();

        // clear before set zeroes the time fields, so both calendars sit at midnight and only
        // whole days differ.
        minDate.clear();
        minDate.set(year, month, day);

        maxDate.clear();
        maxDate.set(maxYear, maxMonth, maxDay);

        long diff1 = maxDate.getTimeInMillis() - minDate.getTimeInMillis();
        // Divides by one hour in milliseconds, so dates one day apart give 24.
        float dayCount = (float) diff1 / (60 * 1000 * 60 * 1);
        return (int) dayCount;
    }

    /**
     * Returns the hours component of the span between two dd/M/yyyy hh:mm:ss strings in
     * Constants.zone, after whole days are removed: 1 day 3 hours 20 minutes gives 3. The
     * difference is not made positive, so an end before the start gives zero or a negative value.
     * A parse failure is only printed and leaves a null Date, which makes the subtraction throw.
     */
    public long printDifference(String strStartDate, String strEndDate) {
        //milliseconds
        long different;

        SimpleDateFormat sdf = new SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.US);

        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));

        Date startDate = null, currentDate = null;
        Date endDate = null;
        try {
            startDate = sdf.parse(strStartDate);
            endDate = sdf.parse(strEndDate);

            currentDate = sdf.parse(sdf.format(new Date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        different = endDate.getTime() - startDate.getTime();

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        System.out.printf(
                "%d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays,
                elapsedHours, elapsedMinutes, elapsedSeconds);

        // Days, minutes and seconds are only printed; callers receive the hours part alone.
        return elapsedHours;
    }

    /**
     * Absolute hours between two dd/M/yyyy hh:mm strings in Constants.zone as a decimal string,
     * with partial hours truncated; 09:00 and 11:30 on the same day give "2" in either order. Any
     * failure, including a parse error, is logged and returns null.
     */
    public String printDifferenceDate(String dateStart, String dateStop) {
        String d = null;
        try {

            SimpleDateFormat format = new SimpleDateFormat("dd/M/yyyy hh:mm", Locale.US);

            format.setTimeZone(TimeZone.getTimeZone(Constants.zone));


            Date d1 = null;
            Date d2 = null;

            d1 = format.parse(dateStart);
            d2 = format.parse(dateStop);

            long diff = Math.abs(d1.getTime() - d2.getTime());

            long diffHours = diff / (1000 * 60 * 60);

            d = Long.toString(diffHours);

            Log.e("HERE", "HERE: " + d);

        } catch (Exception e) {
            Log.e("DIDN'T WORK", "exception " + e);
        }

        return d;
    }

    /**
     * Downloads the floor-plan image off the UI thread, then builds the whole map on the UI
     * thread: background, collaborative outlines, and one dot per desk with its click handling. It
     * reads spaceListviews and writes the activity's main_container, mProgressDialog and
     * checkedMapDesksList.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is kept in the activity field so onPostExecute can close it when the
            // download ends.
            mProgressDialog = new ProgressDialog(CheckInMapViewActivity.this);
            mProgressDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Please_wait));
            mProgressDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Loading));
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... urls) {

            // Only the first URL is read; the caller passes one.
            String imageURL = urls[0];

            Bitmap bitmap = null;
            // Any failure, such as a network error or data that cannot be decoded, is printed and
            // yields a null bitmap, which onPostExecute still wraps as the background.
            try {
                // Download Image from URL
                InputStream input = new URL(imageURL).openStream();
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {

            String myString1 = "";
            String[] finalStringArrayDynamic = new String[0];

            // The dialog is closed before drawing, so it never stays up once a result, or null,
            // arrives.
            mProgressDialog.cancel();
            BitmapDrawable drawable = new BitmapDrawable(getResources(), result);
            main_container.setBackground(drawable);

            // Outlines and the dynamic list are only worked out when the floor has at least two
            // desks. Otherwise the plain map is set and finalStringArrayDynamic stays empty, so no
            // dot turns gray through it.
            if (spaceListviews.size() > 1) {

                // Only the first desk's DeskONDynamic is read; its list of desk extensions is then
                // applied to every dot.
                String DeskONDynamic = spaceListviews.get(0).getDeskONDynamic();

                if (DeskONDynamic != null) {
                    if (!DeskONDynamic.equals("")) {

                        // substring(1) drops the first character before the split on commas; for
                        // example ",101, 102" becomes the entries "101" and " 102", which are
                        // trimmed when compared with desk extensions.
                        String result1 = DeskONDynamic.substring(1);
                        myString1 = result1;

                        Log.d(TAG, "onPostExecute: " + myString1);


                    }
                    finalStringArrayDynamic = myString1.split(",");

                }


                // A fixed 790 by 750 overlay on which every outline segment is drawn; it is
                // layered over the floor image again each time a segment is added.
                Bitmap drawOn = Bitmap.createBitmap(790, 750, Bitmap.Config.ARGB_8888);

                ArrayList<CollaTypeModel> collaboratuveModels = new ArrayList<>();
                ArrayList<SpaceListViewMapView> collaboratuveSpace = new ArrayList<>();
                Set<CollaTypeModel> collaborativeModelsSet = new HashSet<CollaTypeModel>();

                // Collects one CollaTypeModel per collaborative desk from its colla value and its
                // type. getCollaborative returns a Boolean object, compared here with equals.
                for (int z = 0; z < spaceListviews.size(); z++) {

                    if (!spaceListviews.get(z).getCollaborative().equals(false)) {

                        if (!collaboratuveModels.contains(spaceListviews.get(z).getDeskCollaborativeType())) {

                            collaboratuveModels.add(new CollaTypeModel(spaceListviews.get(z).getColla(), spaceListviews.get(z).getDeskCollaborativeType()));

                        }

                    }

                }

                // Duplicates are removed as CollaTypeModel's equals and hashCode decide. Passing
                // through the HashSet last means the groups are visited in no fixed order.
                LinkedHashSet<CollaTypeModel> hs = new LinkedHashSet<>();
                hs.addAll(collaboratuveModels);
                collaboratuveModels.clear();
                collaboratuveModels = new ArrayList<>(hs);
                collaborativeModelsSet.addAll(collaboratuveModels);
                collaboratuveModels.clear();
                collaboratuveModels.addAll(collaborativeModelsSet);

                List<CollaAxisModel> collaAxisModels = new ArrayList<>();
                Float x1 = null, y1 = null;
                Float x2 = null, y2 = null;

                // For each collaborative type, the coordinates of desks with that type, and a type
                // above zero, are gathered in list order. Consecutive points are then joined with
                // green lines and the last point is joined back to the first, outlining the group.
                for (int j = 0; j < collaboratuveModels.size(); j++) {
                    collaboratuveSpace.clear();
                    collaAxisModels.clear();

                    Log.d(TAG, "onPostExecute: " + collaboratuveModels.get(j));

                    for (int y = 0; y < spaceListviews.size(); y++) {

                        if (collaboratuveModels.get(j).getCollaType() == spaceListviews.get(y).getDeskCollaborativeType() && spaceListviews.get(y).getDeskCollaborativeType() > 0) {
                            collaAxisModels.add(new CollaAxisModel(spaceListviews.get(y).getDeskXfloormap(), spaceListviews.get(y).getDeskYfloormap(), spaceListviews.get(y).getCollaborative()));
                        }
                    }


                    // Point k is joined to k+1. At the last point, x2 and y2 still hold that point
                    // from the previous step, so the line runs from it back to point 0. With
                    // points A, B and C the segments are A to B, B to C, then C to A.
                    for (int k = 0; k < collaAxisModels.size(); k++) {

                        if (collaAxisModels.get(k).getIsTrue()) {
                            Log.d(TAG, "onPostExecute: " + collaboratuveModels.get(j));

                            if (k == collaAxisModels.size() - 1) {
                                // close the group by joining the last point back to the first one
                                x1 = Float.valueOf(collaAxisModels.get(0).getxMapFloor()) / 13;
                                y1 = Float.valueOf(collaAxisModels.get(0).getyMapFloor()) / 9;

                                Canvas canvas1 = new Canvas(drawOn);
                                Paint paint1 = new Paint();
                                paint1.setAntiAlias(true);
                                paint1.setColor(Color.GREEN);
                                paint1.setStyle(Paint.Style.STROKE);
                                paint1.setStrokeWidth(3);

                                // x2 is still null only when no earlier step set it, for example a
                                // first group with one desk; then just the plain map is shown.
                                if (x2 != null) {
                                    canvas1.drawLine(x2, y2, x1, y1, paint1);
                                    Drawable[] layers = new Drawable[]{
                                            new BitmapDrawable(getResources(), result),
                                            new BitmapDrawable(getResources(), drawOn)
                                    };
                                    // Layer order puts the overlay above the floor image.
                                    LayerDrawable layerDrawable = new LayerDrawable(layers);
                                    main_container.setBackground(layerDrawable);
                                } else {

                                    BitmapDrawable drawable1 = new BitmapDrawable(getResources(), result);
                                    main_container.setBackground(drawable1);
                                }
                                x2 = x1;
                                y2 = y1;

                            } else {

                                collaboratuveSpace.add(spaceListviews.get(k));
                                // Map coordinates are divided by 13 horizontally and 9 vertically
                                // to fit the overlay; a desk at 650, 450 is drawn at 50, 50.
                                x1 = Float.valueOf(collaAxisModels.get(k).getxMapFloor()) / 13;
                                y1 = Float.valueOf(collaAxisModels.get(k).getyMapFloor()) / 9;

                                x2 = Float.valueOf(collaAxisModels.get(k + 1).getxMapFloor()) / 13;
                                y2 = Float.valueOf(collaAxisModels.get(k + 1).getyMapFloor()) / 9;

                                Canvas canvas1 = new Canvas(drawOn);
                                Paint paint1 = new Paint();
                                paint1.setAntiAlias(true);
                                paint1.setColor(Color.GREEN);
                                paint1.setStyle(Paint.Style.STROKE);
                                paint1.setStrokeWidth(3);

                                canvas1.drawLine(x1, y1, x2, y2, paint1);
                                Drawable[] layers = new Drawable[]{
                                        new BitmapDrawable(getResources(), result),
                                        new BitmapDrawable(getResources(), drawOn)
                                };
                                LayerDrawable layerDrawable = new LayerDrawable(layers);
                                main_container.setBackground(layerDrawable);

                            }


                        }
                    }

                }


            } else {
                // With zero or one desk the background is just the floor image.
                BitmapDrawable drawable1 = new BitmapDrawable(getResources(), result);
                main_container.setBackground(drawable1);
            }


            // Selections are dropped because the dots that showed them are rebuilt below with
            // transparent backgrounds.
            checkedMapDesksList.clear();
            for (int i = 0; i < spaceListviews.size(); i++) {
                String XMapFloor = spaceListviews.get(i).getDeskXfloormap();
                String YMapFloor = spaceListviews.get(i).getDeskYfloormap();

                // Dot positions use divisors 13.3 and 9.4, so a desk at 665, 470 lands at 50, 50
                // inside main_container. Integer.valueOf throws NumberFormatException on a
                // non-numeric coordinate, which ends onPostExecute before the remaining dots are
                // added.
                final float xAxis = (float) ((float) (Integer.valueOf(XMapFloor)) / 13.3);
                float yAxis = (float) ((float) (Integer.valueOf(YMapFloor)) / 9.4);

                // add imageView programmatically
                image = new ImageView(CheckInMapViewActivity.this);
                // Each dot is a 25 by 25 pixel view; its ID is its list index plus one.
                image.setLayoutParams(new ViewGroup.LayoutParams(25, 25));
                image.setId(i + 1);
                // The transparent background is a ColorDrawable with colour 0, which the click
                // handler reads to tell an unselected dot from a selected red one.
                image.setBackgroundColor(Color.TRANSPARENT);
                image.setMaxHeight(25);
                image.setMaxWidth(25);
                image.setX(xAxis);
                image.setY(yAxis);

                // Colour rules, checked in order: sanitize set to Yes gives the sanitize dot; with
                // the social feature on, a desk failing social distance is gray; otherwise
                // Occupied is red, Reservation is orange under 8 hours and purple from 8, and the
                // rest is gray if its extension is in the dynamic list, black if on hold, else
                // green. A null Reserved leaves the dot without an image but still clickable.
                String Reserved = spaceListviews.get(i).getReserved();


                if (Reserved != null) {
                    if (spaceListviews.get(i).getSanitizeDesk().equals("Yes")) {
                        image.setImageDrawable(getResources().getDrawable(R.drawable.sanitize_dot));
                    } else if (spaceListviews.get(i).getSocialFeatureOnOff()) {
                        if (!spaceListviews.get(i).getSocialDistance()) {
                            image.setImageDrawable(getResources().getDrawable(R.drawable.gray));
                        } else {
                            if (Reserved.contains("Occupied")) {
                                image.setImageDrawable(getResources().getDrawable(R.drawable.red));
                            } else if (Reserved.contains("Reservation")) {
                                String startDate = spaceListviews.get(i).getStartDate();
                                String endDate = spaceListviews.get(i).getEndDate();
                                int TimeDiff = 0;
                                try {
                                    // DifferenceTime already returns 0 for unparsable times, so
                                    // such a reservation shows orange.
                                    TimeDiff = DifferenceTime(startDate, endDate);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (TimeDiff < 8) {
                                    image.setImageDrawable(getResources().getDrawable(R.drawable.orange));
                                } else {
                                    image.setImageDrawable(getResources().getDrawable(R.drawable.purple));
                                }
                            } else {
                                if (finalStringArrayDynamic.length > 0) {
                                    // Each entry that does not match resets the dot to black or
                                    // green. A match sets gray and breaks, so gray stands; without
                                    // a match, black or green from the last entry remains.
                                    for (int p = 0; p < finalStringArrayDynamic.length; p++) {
                                        System.out.println(finalStringArrayDynamic[p]);
                                        Log.d(TAG, "onPostExecute: " + finalStringArrayDynamic[p].trim());
                                        String deskONDynamicString = finalStringArrayDynamic[p].trim();

                                        if (spaceListviews.get(i).getDeskExten().equals(deskONDynamicString)) {
                                            image.setImageDrawable(getResources().getDrawable(R.drawable.gray));
                                            break;
                                        } else {
                                            if (spaceListviews.get(i).getDeskOnHold()) {
                                                image.setImageDrawable(getResources().getDrawable(R.drawable.black));
                                            } else {
                                                image.setImageDrawable(getResources().getDrawable(R.drawable.green));
                                            }
                                        }
                                    }
                                } else {
                                    image.setImageDrawable(getResources().getDrawable(R.drawable.green));
                                }
                            }
                        }
                    } else {
                        // Same rules as the branch above without the social-distance check, used
                        // when the social feature is off for this desk.
                        if (Reserved.contains("Occupied")) {
                            image.setImageDrawable(getResources().getDrawable(R.drawable.red));
                        } else if (Reserved.contains("Reservation")) {


                            String startDate = spaceListviews.get(i).getStartDate();
                            String endDate = spaceListviews.get(i).getEndDate();
                            int TimeDiff = 0;
                            try {
                                TimeDiff = DifferenceTime(startDate, endDate);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (TimeDiff < 8) {
                                image.setImageDrawable(getResources().getDrawable(R.drawable.orange));
                            } else {
                                image.setImageDrawable(getResources().getDrawable(R.drawable.purple));
                            }


                        } else {
                            if (finalStringArrayDynamic.length > 0) {
                                for (int p = 0; p < finalStringArrayDynamic.length; p++) {
                                    System.out.println(finalStringArrayDynamic[p]);
                                    Log.d(TAG, "onPostExecute: " + finalStringArrayDynamic[p].trim());
                                    String deskONDynamicString = finalStringArrayDynamic[p].trim();

                                    if (spaceListviews.get(i).getDeskExten().equals(deskONDynamicString)) {
                                        image.setImageDrawable(getResources().getDrawable(R.drawable.gray));
                                        break;
                                    } else {
                                        if (spaceListviews.get(i).getDeskOnHold()) {
                                            image.setImageDrawable(getResources().getDrawable(R.drawable.black));
                                        } else {
                                            image.setImageDrawable(getResources().getDrawable(R.drawable.green));
                                        }
                                    }
                                }
                            } else {
                                image.setImageDrawable(getResources().getDrawable(R.drawable.green));
                            }
                        }
                    }
                }
                // Captured as finals so each listener works on its own desk and on the dynamic
                // list parsed above.
                final SpaceListViewMapView spacesList = spaceListviews.get(i);
                final String[] finalStringArray = finalStringArrayDynamic;
                image.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {


                        // Click checks run in order: a social-distance block, a match in the
                        // dynamic list, Occupied, Reservation and on-hold each only show an alert.
                        // What remains is a collaborative desk, which toggles in the selection, or
                        // a single desk, which opens a confirmation dialog.
                        if (spacesList.getSocialFeatureOnOff()) {
                            if (!spacesList.getSocialDistance()) {


                                AlertDialog alertDialog = new AlertDialog.Builder(
                                        CheckInMapViewActivity.this).create();

                                // Setting Dialog Title
                                alertDialog.setTitle("Alert");

                                // Setting Dialog Message
                                alertDialog.setMessage(spacesList.getDeskName() + "(Social Distance Gray)");


                                // Setting OK Button
                                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                // Showing Alert Message
                                alertDialog.show();


                                return;
                            }
                        }

                        // The desk's own DeskONDynamic must be non-empty, but the extensions
                        // compared come from the list parsed from the first desk.
                        if (spacesList.getDeskONDynamic() != null && !spacesList.getDeskONDynamic().equals("")) {

                            if (finalStringArray.length > 0) {
                                for (int p = 0; p < finalStringArray.length; p++) {
                                    System.out.println(finalStringArray[p]);
                                    Log.d(TAG, "onPostExecute: " + finalStringArray[p].trim());
                                    String deskONDynamicString = finalStringArray[p].trim();

                                    if (spacesList.getDeskExten().equals(deskONDynamicString)) {

                                        AlertDialog alertDialog = new AlertDialog.Builder(
                                                CheckInMapViewActivity.this).create();

                                        // Setting Dialog Title
                                        alertDialog.setTitle("Alert");

                                        // Setting Dialog Message
                                        alertDialog.setMessage(spacesList.getDeskName() + "(Dynamic social distance gray)");

                                        // Setting OK Button
                                        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                        // Showing Alert Message
                                        alertDialog.show();


                                        return;
                                    }
                                }
                            }
                        }


                        // Occupied and Reservation alerts show the server's Reserved text as their
                        // message.
                        if (spacesList.getReserved() != null && spacesList.getReserved().contains("Occupied")) {

                            AlertDialog alertDialog = new AlertDialog.Builder(
                                    CheckInMapViewActivity.this).create();

                            // Setting Dialog Title
                            alertDialog.setTitle("Alert");

                            // Setting Dialog Message
                            alertDialog.setMessage(spacesList.getReserved());


                            // Setting OK Button
                            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            // Showing Alert Message
                            alertDialog.show();


                        } else if (spacesList.getReserved() != null && spacesList.getReserved().contains("Reservation")) {

                            AlertDialog alertDialog = new AlertDialog.Builder(
                                    CheckInMapViewActivity.this).create();

                            // Setting Dialog Title
                            alertDialog.setTitle("Alert");

                            // Setting Dialog Message
                            alertDialog.setMessage(spacesList.getReserved());

                            // Setting OK Button
                            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            // Showing Alert Message
                            alertDialog.show();

                        } else {
                            int deskID = 0;
                            String deskName = null;


                            if (spacesList.getDeskOnHold()) {
                                AlertDialog alertDialog = new AlertDialog.Builder(
                                        CheckInMapViewActivity.this).create();

                                // Setting Dialog Title
                                alertDialog.setTitle("Alert");

                                // Setting Dialog Message
                                alertDialog.setMessage(spacesList.getDeskName() + " is on hold.");

                                // Setting OK Button
                                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                // Showing Alert Message
                                alertDialog.show();
                                return;
                            } else {
                                // A collaborative desk toggles in the multi-desk selection. The
                                // first pick has no constraint; later picks must share the
                                // collaborative type of the first selected desk, otherwise an
                                // alert is shown and nothing changes.
                                if (spacesList.getCollaborative()) {
                                    if (checkedMapDesksList.size() > 0) {

                                        fName = spacesList.getMDescription();

                                        if (checkedMapDesksList.get(0).getDeskCollaborativeType() == spacesList.getDeskCollaborativeType()) {

                                            // Colour 0 is the transparent start state and -65536
                                            // is the int value of Color.RED set on selection.
                                            // Selecting paints the dot red and adds the desk;
                                            // tapping it again clears it and removes the desk.
                                            ColorDrawable buttonColor = (ColorDrawable) v.getBackground();
                                            int colorId = buttonColor.getColor();
                                            if (colorId == 0) {

                                                v.setBackgroundColor(Color.RED);
                                                checkedMapDesksList.add(spacesList);
                                            } else if (colorId == -65536) {
                                                v.setBackgroundColor(Color.TRANSPARENT);
                                                checkedMapDesksList.remove(spacesList);

                                                // Continue visibility follows the selection after a
                                                // removal, hiding it once the last desk is gone.
                                                if (checkedMapDesksList.size() <= 0) {
                                                    btnContinue.setVisibility(View.GONE);
                                                } else {
                                                    btnContinue.setVisibility(View.VISIBLE);
                                                }
                                            }

                                        } else {

                                            AlertDialog.Builder builder = new AlertDialog.Builder(CheckInMapViewActivity.this);
                                            builder.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                                            builder.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.You_need_to_select_dot_with_the_same_group));
                                            builder.setCancelable(true);
                                            builder.setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                                                    new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            dialog.cancel();
                                                        }
                                                    });
                                            AlertDialog alert = builder.create();
                                            alert.show();
                                        }

                                    } else {

                                        fName = spacesList.getMDescription();

                                        // The selection is empty on this path, so Continue is
                                        // shown just before the first desk is added.
                                        if (checkedMapDesksList.size() <= 0) {
                                            btnContinue.setVisibility(View.VISIBLE);
                                        } else {
                                            btnContinue.setVisibility(View.GONE);
                                        }

                                        ColorDrawable buttonColor = (ColorDrawable) v.getBackground();
                                        int colorId = buttonColor.getColor();
                                        if (colorId == 0) {

                                            v.setBackgroundColor(Color.RED);
                                            checkedMapDesksList.add(spacesList);
                                        } else if (colorId == -65536) {
                                            v.setBackgroundColor(Color.TRANSPARENT);
                                            checkedMapDesksList.remove(spacesList);
                                        }
                                    }

                                } else {
                                    // A single desk cannot be chosen while collaborative desks are
                                    // selected.
                                    if (checkedMapDesksList.size() > 0){
                                        AlertDialog.Builder builder = new AlertDialog.Builder(CheckInMapViewActivity.this);
                                        builder.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                                        builder.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.You_have_already_selected_a_collaborative_desk));
                                        builder.setCancelable(true);
                                        builder.setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                });
                                        AlertDialog alert = builder.create();
                                        alert.show();
                                    }else {

                                    // Opens the desk dialog; its Continue sends the extension,
                                    // desk name, building and the desk's description as floorName
                                    // to CheckInConfirmation.
                                    deskID = spacesList.getDeskID();

                                    deskName = spacesList.getDeskName();

                                    final Dialog dialog = new Dialog(CheckInMapViewActivity.this);


                                    dialog.setContentView(R.layout.custom_dialog);
                                    dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Desk_Info));


                                    Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
                                    // This local btnContinue shadows the activity's field, so the
                                    // listener set below belongs to the dialog's button.
                                    Button btnContinue = dialog.findViewById(R.id.btnContinue);


                                    btnCancel.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Cancel));
                                    btnContinue.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_Continue));

                                    TextView txtDeskName = (TextView) dialog.findViewById(R.id.txtCustomDeskName);

                                    txtDeskName.setText(deskName);


                                    btnCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();

                                        }
                                    });

                                    btnContinue.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            String deskExt = spacesList.getDeskExten();
                                            String deskName = spacesList.getDeskName();
                                            fName = spacesList.getMDescription();

                                            Intent intent = new Intent(CheckInMapViewActivity.this, CheckInConfirmation.class);
                                            intent.putExtra("deskExt", deskExt);
                                            intent.putExtra("deskName", deskName);
                                            intent.putExtra("buildingName", buildingName);
                                            intent.putExtra("floorName", fName);
                                            startActivity(intent);

                                            // The dialog is dismissed after starting the next
                                            // activity, so returning to this screen shows the map
                                            // without it.
                                            dialog.dismiss();

                                        }
                                    });

                                    dialog.show();


                                    }
                                }
                            }

                        }

                    }
                });
                // Dots are added on top of the background in list order, so a later desk covers an
                // earlier one at the same spot.
                main_container.addView(image);

            }


        }

    }


    /**
     * Pinch handler for mScaleGestureDetector. The map background and the dots both live in
     * main_container, so they zoom together.
     */
    private class ScaleListener
            extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // The factor is cumulative and kept between 0.1 and 10. mScaleFactor starts at 1 to
            // match the unscaled container, so the first pinch scales from full size; for
            // example, 1.5 gives 1.5.
            mScaleFactor *= detector.getScaleFactor();

            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));

            // A view's scale pivot defaults to its centre, so the map zooms about its middle.
            main_container.setScaleX(mScaleFactor);
            main_container.setScaleY(mScaleFactor);
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning the default of true lets the gesture continue, so onScale receives its
            // updates.
            return super.onScaleBegin(detector);
        }

    }

}
