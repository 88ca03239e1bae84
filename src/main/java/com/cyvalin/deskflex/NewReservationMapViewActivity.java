/*
 * Shows a pinch-zoomable floor map for a new or edited desk reservation and lets the user pick
 * desks on it. Start-up reads the building, floor, dates and times from the session and loads the
 * building's floors into a spinner. Each floor selection then runs a chain of calls: the floor's
 * per-day limit, the reservation counts for the start date, the desk list, and finally a
 * background download of the floor image. The download's post-execute step paints
 * collaborative-group outlines and one clickable, colour-coded dot per desk. Tapping a dot shows
 * the desk's status, checks the holder's priority for a possible override, or selects the desk;
 * selections are kept in the static newReservationMapDesksList, and both Continue and the
 * single-desk dialog open NewReservationConfirmationActivity.
 */
package com.cyvalin.deskflex;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.adapters.FloorSpinnerAdapter;
import com.cyvalin.deskflex.models.CollaAxisModel;
import com.cyvalin.deskflex.models.CollaTypeModel;
import com.cyvalin.deskflex.models.Floor;
import com.cyvalin.deskflex.models.LimitPerDayModel;
import com.cyvalin.deskflex.models.LimitPerDayReservationModel;
import com.cyvalin.deskflex.models.NewReservationSpaceListModel;
import com.cyvalin.deskflex.models.UserPriorityModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;
import com.cyvalin.deskflex.utility.DateTime;

import java.io.InputStream;
import java.net.URL;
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
import java.util.StringTokenizer;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class is its own spinner selection listener, so onItemSelected and onNothingSelected below
 * serve the floor spinner registered in init(). Nearly all state lives in fields that the
 * asynchronous callbacks read later. Values such as floorID, startDate, startTime, spaceName and
 * recNo must therefore be set before the network chain that reads them starts, and changing one of
 * them mid-chain changes what the later requests send.
 */
public class NewReservationMapViewActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    TextView txtBuildingName,txtFloorName,txtSpaceName,txtCheckinMapviewAppName,txtLabelNewMapviewFloorPlanMap,txtLabelNewMapviewNoteDeskAvailable,txtLabelNewMapviewDemoMap;
    /**
     * Supplies the app's date patterns and the date conversions run before each request. It is
     * created in init() ahead of the first request, and every request method depends on it being
     * there.
     */
    DateTimeFormat dateTimeFormatClass;
    private final String TAG = this.getClass().getSimpleName();

    private Button btnContinue;
    FrameLayout main_container;
    ImageView imgCheckinMapView;

    SessionManager session;
    String myFormat,myDateTimeFormat;
    ArrayList<Floor> floorList;
    ArrayList<NewReservationSpaceListModel> spaceListviews;
    /**
     * Public and static so the confirmation screen opened by the Continue button can reach the
     * picked desks, which are not put in that intent. It is recreated in init() and cleared each
     * time a floor map is drawn, so a selection never carries over from one floor to the next.
     */
    public static List<NewReservationSpaceListModel> newReservationMapDesksList;
    Spinner spnCheckInListviewFloorName;
    /**
     * startDate, endDate, startTime and endTime come from the session in init(). They are reused
     * by every request and by every intent sent to the confirmation screen.
     */
    String startDate,imageFloorID,imageSiteCode, startTime,buildingName;
    String floorName,spaceName,userName;
    String floorID;
    String endDate,fName,endTime;
    /**
     * Extension of the desk being edited, taken from the intent extras; it stays null for a new
     * reservation. A desk with this extension is drawn with the green_red dot, and a tap on it
     * goes to available() without the on-hold check.
     */
    String deskExt = null;
    String imageURL;
    /**
     * Running sum of the capacities of the desks picked in available(). It is reset to 0 when the
     * last collaborative desk is deselected and is passed on to the confirmation screen.
     */
    int deskCapacity = 0;
    /**
     * mProgressDialog covers the limit check and the desk load; it is cancelled when the map is
     * drawn or when the limit alert appears. The separate progressDialog below covers only the
     * priority lookup in getUserPriority.
     */
    ProgressDialog mProgressDialog;
    private ProgressDialog progressDialog;
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * Current zoom of main_container. It starts at 1, meaning no zoom, and ScaleListener
     * multiplies it by each pinch step.
     */
    private float mScaleFactor = 1.0f;
    FrameLayout frame;
    /**
     * Floor of the reservation being edited, from the intent extras. A null or empty value means
     * the spinner is not preselected and opens on its first floor.
     */
    String modifyFloorID = "";
    /**
     * Record number from the intent extras. A value of 0 or less is treated everywhere as a new
     * reservation and anything above 0 as an edit; for an edit it is sent to the desk-list service
     * as rNo.
     */
    int recNo = 0;
    int buildingID;
    /**
     * Priority flag of the user who holds a tapped desk; getUserPriority fills it from the first
     * entry of its response.
     */
    private String clickedUserPriority=null;
    boolean check_time_format = false;
    LinearLayout lCheckinMapview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init() looks up the views that setTranslationValues() writes to, so it must run first;
        // in the other order the label setters would run against fields that are still null.
        setContentView(R.layout.activity_new_reservation_map_view);

        init();
        setTranslationValues();
    }

    private void setTranslationValues() {
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.New_Reservation));
        txtLabelNewMapviewFloorPlanMap.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Floor_plan_map_at));
        txtLabelNewMapviewNoteDeskAvailable.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Note_Desk_available_but_not_in_the_Users_normal_class_of_services_are_displayed_at_gold_dots));
        txtLabelNewMapviewDemoMap.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Floor));
        btnContinue.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_Continue));
    }

    private void init() {
        main_container=findViewById(R.id.NewReservationlay);
        txtBuildingName = (TextView) findViewById(R.id.txtNewReservationMapViewBuildingName);
        txtFloorName = (TextView) findViewById(R.id.txtNewReservationMapViewFloorName);
        txtSpaceName = (TextView) findViewById(R.id.txtNewReservationMapViewSpaceName);
        spnCheckInListviewFloorName = (Spinner) findViewById(R.id.spnNewReservationMapViewFloorName);
        txtCheckinMapviewAppName = findViewById(R.id.txtNewReservationMapviewAppName);
        btnContinue = (Button) findViewById(R.id.btnNewReservationMapViewContinue);
        lCheckinMapview = findViewById(R.id.lCheckinMapview);
        txtLabelNewMapviewFloorPlanMap =(TextView) findViewById(R.id.txtLabelNewMapviewFloorPlanMap);
        txtLabelNewMapviewNoteDeskAvailable =(TextView) findViewById(R.id.txtLabelNewMapviewNoteDeskAvailable);
        txtLabelNewMapviewDemoMap =(TextView) findViewById(R.id.txtLabelNewMapviewDemoMap);
        spnCheckInListviewFloorName.setOnItemSelectedListener(this);
        floorList = new ArrayList<>();
        // The header shows the site name held in MainActivity's static field, not a value from the
        // session.
        txtCheckinMapviewAppName.setText(MainActivity.userSiteName);
        spaceListviews = new ArrayList<>();
        newReservationMapDesksList = new ArrayList<>();
        session = new SessionManager(NewReservationMapViewActivity.this);
        userName = session.pref.getString("keyUserName", "not found");
        dateTimeFormatClass = new DateTimeFormat(NewReservationMapViewActivity.this);
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();

        // Extras are present only when the screen is opened for an existing reservation or a
        // preselected desk. Without them, modifyFloorID stays empty, deskExt stays null and recNo
        // stays 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            modifyFloorID = extras.getString("floorID");
            deskExt = extras.getString("deskExt");
            // Bundle.getInt returns 0 when the key is absent, which the rest of the class reads as
            // a new reservation.
            recNo = extras.getInt("recNo");
        }

        // Building and floor names and the date and time range come from values an earlier step
        // stored in the session. The building ID falls back to 0 when it was never stored.
        HashMap<String, String> fPref = session.getNewReservationlistviewDetails();
        spaceName = session.pref.getString("spaceName", "not found");
        floorID = fPref.get("keyFloorID");
        buildingName = fPref.get("keybuildingName");
        floorName = fPref.get("keyFloorName");
        buildingID = session.pref.getInt("keyBuildingID", 0);
        startDate = fPref.get("keystartDate");
        endDate = fPref.get("keyEndDate");
        startTime = fPref.get("keyStartTime");
        endTime = fPref.get("keyEndTime");

        // The detector needs the listener before the first touch arrives, because onTouchEvent
        // forwards every touch to it.
        mScaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
        txtBuildingName.setText(buildingName);
        txtSpaceName.setText(spaceName);
        txtFloorName.setText(floorName);

        // Starts the load chain. The map itself is drawn only after the floor spinner reports a
        // selection, which happens once its adapter is set in the response callback.
        getCheckInListViewFloorResponse(String.valueOf(buildingID),MainActivity.userName);

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears on every tap, even when no desk is picked and nothing else
                // happens.
                Toast toast = Toast.makeText(NewReservationMapViewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_Done), Toast.LENGTH_SHORT);
                toast.show();
                // Only proceeds with at least one picked desk. fName is the floor description of
                // the last desk picked in available(), and deskCapacity is the total of all picked
                // desks; the desks themselves travel through the static list.
                if (!newReservationMapDesksList.isEmpty()) {
                    Intent intent = new Intent(NewReservationMapViewActivity.this, NewReservationConfirmationActivity.class);
                    intent.putExtra("buildingName", buildingName);
                    intent.putExtra("floorName", fName);
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("endDate", endDate);
                    intent.putExtra("startime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("recNo", recNo);
                    intent.putExtra("deskCapacity", deskCapacity);
                    startActivity(intent);

                }
            }
        });

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {

        // Every touch that reaches the activity is handed to the pinch detector and reported as
        // handled, so the activity's default touch handling never runs.
        mScaleGestureDetector.onTouchEvent(motionEvent);
        return true;
    }
    /**
     * Fetches the floors of the building for the current site and user, then fills the spinner.
     * The building ID arrives as text and is parsed back into an int for the request.
     */
    private void getCheckInListViewFloorResponse(String buildingID, String userName) {
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<Floor>> call = apiService.getFloorList(MainActivity.userSiteName, Integer.valueOf(buildingID), userName);
        call.enqueue(new Callback<List<Floor>>() {
            @Override
            public void onResponse(Call<List<Floor>> call, final Response<List<Floor>> response) {
                try {

                    // Clearing first keeps a repeated response from doubling the list. A null body
                    // throws inside the try, is logged, and leaves the spinner without new items.
                    floorList.clear();
                    List<Floor> allAssociatedFloorList = response.body();

                    for (int i = 0; i < allAssociatedFloorList.size(); i++) {
                        String associatedFloorID = allAssociatedFloorList.get(i).getID();
                        String associatedFloorName = allAssociatedFloorList.get(i).getName();
                    }
                    floorList.addAll(allAssociatedFloorList);
                    // With a floor ID from the extras, the helper installs the adapter and moves
                    // the selection to that floor; otherwise the adapter starts on its first
                    // floor. Either way the selection callback then starts the map load.
                    if (modifyFloorID != null && !modifyFloorID.equals("")){
                        selectFloorSpinnerItemByValue(spnCheckInListviewFloorName,modifyFloorID,floorList);
                    }else{
                        FloorSpinnerAdapter floorAdapter = new FloorSpinnerAdapter(NewReservationMapViewActivity.this, floorList);
                        spnCheckInListviewFloorName.setAdapter(floorAdapter);
                    }

                } catch (Exception e) {

                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(Call<List<Floor>> call, Throwable t) {

                // Log error here since request failed
                Log.d("onFailure", t.toString());
                // A failed floor request ends the chain here: the spinner gets no adapter, so no
                // map or desk dots are loaded.
                Toast toast= Toast.makeText(NewReservationMapViewActivity.this,TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again),Toast.LENGTH_LONG);
                toast.show();

            }

        });

    }

    /**
     * Installs a fresh adapter and moves the selection to the first floor whose ID equals value,
     * comparing the IDs as text. When nothing matches, the loop ends without a call to
     * setSelection, so the spinner keeps its first item and that floor is loaded instead.
     */
    public void selectFloorSpinnerItemByValue(Spinner spnr, String value, ArrayList<Floor> floorList) {
        FloorSpinnerAdapter floorAdapter = new FloorSpinnerAdapter(this,floorList);
        spnr.setAdapter(floorAdapter);


        for (int position = 0; position < floorAdapter.getCount(); position++) {

            if(floorAdapter.getItem(position).getID().equals(value)) {

                spnr.setSelection(floorAdapter.getPosition(floorAdapter.getItem(position)));

                return;

            }

        }

    }

    /**
     * Loads every desk of the floor for the chosen range and then starts the floor-image download.
     * startDate and endDate arrive as date and time joined by a space, and each passes through
     * convertDDMMTimetoMMDDTime. When a conversion throws, that value is sent exactly as received.
     * The request's last argument is the fixed text new.
     */
    private void setGetCheckInListViewAllSpacesResponse(String floorID, String spaceName, String userName, String startDate, String endDate, String rNo, String mVersion) {

        try {
            startDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            endDate =  dateTimeFormatClass.convertDDMMTimetoMMDDTime(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<NewReservationSpaceListModel>> call = apiService.getNewReservationAllSpacesListView(MainActivity.userSiteName, floorID, spaceName, userName, startDate, endDate, rNo,mVersion,"new");

        call.enqueue(new Callback<List<NewReservationSpaceListModel>>() {
            @Override
            public void onResponse(Call<List<NewReservationSpaceListModel>> call, final Response<List<NewReservationSpaceListModel>> response) {
                try {


                    // spaceListviews is the list the drawing step reads. It is cleared and
                    // refilled here, before the download that uses it is started, so the dots
                    // always match this response.
                    spaceListviews.clear();
                    List<NewReservationSpaceListModel> allAssociatedSpaceList = response.body();
                    Log.d("listviewURL", "onResponse: " + response.raw().request().url());
                    // The loop overwrites the image floor ID and site code on each pass, so the
                    // last desk's values pick the image. An empty response keeps the values from
                    // the previous load.
                    for (int i = 0; i < allAssociatedSpaceList.size(); i++) {

                        String reserved = allAssociatedSpaceList.get(i).getMDescription();

                        // get floor id and site code to download image
                        imageFloorID = allAssociatedSpaceList.get(i).getDeskMapFloor();
                        imageSiteCode = allAssociatedSpaceList.get(i).getDeskSiteCode();
                        String jsonRes = allAssociatedSpaceList.get(i).getDeskUse();

                    }
                    spaceListviews.addAll(allAssociatedSpaceList);

                    String linkURL="";
                    // The image folder depends on the site type: Core, in any case, uses
                    // Images/Sites/, while any other value, including the literal text null, uses
                    // the DesktopModules path. For example, site URL U, type Core, site code S and
                    // floor F give U + Images/Sites/S/F.gif.
                    if (!MainActivity.userSiteType.equals("null")) {
                        if (MainActivity.userSiteType.equalsIgnoreCase("Core")) {
                            linkURL="Images/Sites/";
                        }else
                            linkURL="DesktopModules/Reservation/images/Sites/";
                    }
                    else
                        linkURL="DesktopModules/Reservation/images/Sites/";

                        imageURL = MainActivity.userSiteURL + linkURL + imageSiteCode + "/" + imageFloorID + ".gif";
                        // The download runs off the main thread. Drawing happens in its
                        // onPostExecute, which also closes mProgressDialog, so the loading dialog
                        // stays up until the map is painted.
                        new DownloadImage().execute(imageURL);
                        Log.d("imgURL", "onResponse: " + imageURL);


                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<List<NewReservationSpaceListModel>> call, Throwable t) {
                // Log error here since request failed
                Log.d("onFailure", t.toString());
            }


        });

    }


    /**
     * Runs for every spinner selection, including the first one after an adapter is set. It
     * records the chosen floor, clears the previous floor's dots and starts the limit check.
     * Today's date is formatted with myFormat in Constants.zone, the same pattern the limit step
     * expects when it converts the date.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {
            case R.id.spnNewReservationMapViewFloorName:
                Floor floor = (Floor) parent.getItemAtPosition(position);
                floorID = floor.getID();
                floorName = floor.getName();
                txtFloorName.setText(floorName);
                // removeAllViews drops the old desk dots, while the old background image stays
                // until the new one is drawn. Visibility is restored because a reached limit hides
                // the container.
                main_container.removeAllViews();
                main_container.setVisibility(View.VISIBLE);
                Date c = Calendar.getInstance().getTime();

                SimpleDateFormat df = new SimpleDateFormat(myFormat,Locale.US);
                df.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                String formattedDate = df.format(c);
                System.out.println("Converted String: " + formattedDate);
                getLimitPerDayReservation(NewReservationMapViewActivity.this,MainActivity.userSiteName,formattedDate,startDate,endDate,floorID);

                break;

        }

    }

    // Reads the per-day reservation limit of the floor before the desks are loaded
    private void getLimitPerDayReservation(final Context context, String siteName, final String currentDate, final String startDate, final String endDate, final String floorID) {
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<LimitPerDayReservationModel>> call = apiService.getLimitPerDayReservation(siteName, floorID);
        call.enqueue(new Callback<List<LimitPerDayReservationModel>>() {
            @Override
            public void onResponse(Call<List<LimitPerDayReservationModel>> call, final Response<List<LimitPerDayReservationModel>> response) {
                try {
                    // Only the first entry's limit is used. An empty list or a null body throws
                    // here and is only logged, so no desks load for that floor.
                    int limit = response.body().get(0).getLimitNumberperDay();
                    // New reservations always go through the day-count check. An edit that stays
                    // on its original floor skips the check and loads the desks at once, with
                    // recNo sent as rNo. An edit moved to another floor is checked like a new
                    // reservation.
                    if (recNo <= 0) {
                        getLimitPerDay(context, MainActivity.userSiteName, currentDate, startDate, endDate, floorID, limit);
                    } else if (modifyFloorID.equals(floorID)) {
                        setGetCheckInListViewAllSpacesResponse(floorID, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, String.valueOf(recNo), SiteidActivity.version);
                    } else {
                        getLimitPerDay(context, MainActivity.userSiteName, currentDate, startDate, endDate, floorID, limit);
                    }
                } catch (Exception e) {
                    Log.d("TAG", "onResponse: " + e.toString());
                }
            }

            @Override
            public void onFailure(Call<List<LimitPerDayReservationModel>> call, Throwable t) {
                // A failed limit request stops the chain, so the map for this floor is never
                // loaded; only the toast tells the user.
                call.cancel();
                Toast toast = Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    // Loads the desks of the floor unless the reservation limit is reached for the start date
    private void getLimitPerDay(final Context context, String siteName, String currentDate, final String startDate, final String endDate, final String floorID, final int limit) {
        // Each date is converted on its own. On failure currentDate keeps its original text, and
        // the catch blocks below do the same for mStartDate and mEndDate. The startDate parameter
        // itself stays unconverted, because the matching in the callback parses it with myFormat.
        try {
            currentDate = dateTimeFormatClass.convertDDMMtoMMDD(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String mStartDate;
        try {
            mStartDate = dateTimeFormatClass.convertDDMMtoMMDD(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
            mStartDate = startDate;
        }
        String mEndDate;
        try {
            mEndDate = dateTimeFormatClass.convertDDMMtoMMDD(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
            mEndDate = endDate;
        }

        // Shown before the request is sent. It stays up until onPostExecute draws the map or the
        // limit alert below cancels it.
        mProgressDialog = new ProgressDialog(NewReservationMapViewActivity.this);
        mProgressDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Please_wait));
        mProgressDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Loading));
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.show();

        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<LimitPerDayModel> call = apiService.getLimitPerDay(siteName, currentDate, mStartDate, mEndDate, floorID);
        call.enqueue(new Callback<LimitPerDayModel>() {
            @Override
            public void onResponse(Call<LimitPerDayModel> call, final Response<LimitPerDayModel> response) {
                try {
                    // contList holds per-day reservation counts. The loop stops at the first entry
                    // whose day equals the start date, and only that day's count is compared with
                    // the limit, so other days of a multi-day range never block.
                    List<LimitPerDayModel.ContList> contList = response.body().getContList();
                    if (contList != null && !contList.isEmpty()) {
                        int i = 0;
                        boolean dateFound = false;
                        while (i < contList.size()) {
                            // Entries come back as yyyy-MM-dd'T'HH:mm:ss. Reformatting them with
                            // myFormat and then parsing both sides with the same formatter makes
                            // the two Dates equal when they agree at the precision myFormat keeps.
                            String limitDate = parseDateToddMMyyyy(contList.get(i).getStartTime());
                            SimpleDateFormat df = new SimpleDateFormat(myFormat, Locale.US);
                            df.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                            Date date1 = null;
                            Date date2;
                            try {
                                date1 = df.parse(limitDate);
                                date2 = df.parse(startDate);
                            } catch (ParseException e) {
                                Log.v("Exception", e.getLocalizedMessage());
                                date2 = null;
                            }
                            if (date1.equals(date2)) {
                                int count = contList.get(i).getCount();
                                // A count of 0 never blocks, nor does a limit of 0 (no limit, as on
                                // the list). With a limit of 5, a count of 5 or more shows the alert
                                // and hides the map, while a count of 4 loads the desks.
                                if (limit > 0 && count != 0 && count >= limit) {
                                    new AlertDialog.Builder(context)
                                            .setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert))
                                            .setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.The_reservation_limit_has_been_ended_for_the_selected_date))
                                            .setCancelable(false)
                                            .setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK), null)
                                            .show();
                                    if (mProgressDialog != null) mProgressDialog.cancel();
                                    main_container.setVisibility(View.INVISIBLE);
                                } else if (recNo <= 0) {
                                    setGetCheckInListViewAllSpacesResponse(floorID, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, "", SiteidActivity.version);
                                } else {
                                    setGetCheckInListViewAllSpacesResponse(floorID, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, String.valueOf(recNo), SiteidActivity.version);
                                }
                                dateFound = true;
                                break;
                            }
                            i++;
                        }
                        // No entry for the start date means no reservations were counted that day,
                        // so the desks load the same way as below the limit.
                        if (!dateFound) {
                            if (recNo <= 0) {
                                setGetCheckInListViewAllSpacesResponse(floorID, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, "", SiteidActivity.version);
                            } else {
                                setGetCheckInListViewAllSpacesResponse(floorID, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, String.valueOf(recNo), SiteidActivity.version);
                            }
                        }
                        // The return keeps the empty-list branch below from loading the desks a
                        // second time.
                        return;
                    }
                    // A missing or empty contList means there are no counts at all, so the desks
                    // load without any limit comparison.
                    if (recNo <= 0) {
                        setGetCheckInListViewAllSpacesResponse(floorID, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, "", SiteidActivity.version);
                    } else {
                        setGetCheckInListViewAllSpacesResponse(floorID, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, String.valueOf(recNo), SiteidActivity.version);
                    }
                } catch (Exception e) {
                    Log.d("TAG", "onResponse: " + e.toString());
                }
            }

            @Override
            public void onFailure(Call<LimitPerDayModel> call, Throwable t) {
                call.cancel();
                Toast toast = Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    /**
     * Re-renders a server timestamp of the form yyyy-MM-dd'T'HH:mm:ss with myFormat. Both
     * formatters use Constants.zone, so the day cannot shift between parsing and formatting. Input
     * that does not match the pattern is printed and null is returned.
     */
    public String parseDateToddMMyyyy(String time) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        inputFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        SimpleDateFormat outputFormat = new SimpleDateFormat(myFormat, Locale.US);
        outputFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));

        String str = null;
        try {
            str = outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Nothing is cleared when the spinner loses its selection, so the last floor's map and dots
     * stay on screen.
     */
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Pinch handler fed by onTouchEvent. It scales only main_container, so the floor image and
     * every dot inside it zoom together and keep their relative positions.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // Each pinch event carries the step since the previous event, so multiplying them
            // compounds the zoom over the whole gesture.
            mScaleFactor *= detector.getScaleFactor();
            // Keeps the zoom between 0.1 and 10. From the starting value 1, a pinch factor of
            // 1.5 gives 1.5.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));
            main_container.setScaleX(mScaleFactor);
            main_container.setScaleY(mScaleFactor);
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return super.onScaleBegin(detector);
        }
    }


    /**
     * Fetches the floor image in the background and, back on the main thread, builds the whole
     * map. onPostExecute reads spaceListviews and deskExt and fills main_container, so it must run
     * only after setGetCheckInListViewAllSpacesResponse has refilled spaceListviews.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Bitmap doInBackground(String... urls) {

            // Only the first URL is used. Any failure, such as a malformed URL or no network, is
            // printed and yields a null bitmap instead of an exception.
            String imageURL = urls[0];

            Bitmap bitmap = null;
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
            // Set the floor map as background and place the desk dots on it

            if(mProgressDialog!= null) mProgressDialog.cancel();
            int i;
            // Stays empty unless a dynamic social-distance list is found below. While it is empty,
            // the dynamic gray checks in the dot loop and in the click handlers do nothing.
            String[] stringArrayDynamic = new String[0];

            // The plain map is set first so the floor still shows when no collaborative outline is
            // drawn.
            BitmapDrawable bd = new BitmapDrawable(getResources(), result);
            main_container.setBackground(bd);

            // Outlines and the dynamic list are prepared only when the floor has more than one
            // desk; a floor with one desk gets just the plain map.
            if (spaceListviews.size() > 1) {
                // The dynamic list is read from the first desk only and then applied to every desk
                // on the floor.
                String deskONDynamic = spaceListviews.get(0).getDeskONDynamic();


                if (deskONDynamic != null) {
                    if (!deskONDynamic.equals("")) {
                        // The first character is dropped before splitting, so a value such as
                        // ',A1, A2' becomes 'A1, A2' and splits into 'A1' and ' A2'; both are
                        // trimmed when compared. An empty value is split as it is and yields one
                        // empty entry, so the comparison loops still run once.
                        deskONDynamic = deskONDynamic.substring(1);
                        Log.d(TAG, "onPostExecute: " + deskONDynamic);
                    }
                    stringArrayDynamic = deskONDynamic.split(",");
                }


                // A transparent 790 by 750 overlay that collects every outline segment. Each
                // LayerDrawable below stacks the map under this same bitmap, so segments drawn
                // earlier stay visible when the background is replaced.
                Bitmap icon = Bitmap.createBitmap(790, 750, Bitmap.Config.ARGB_8888);
                ArrayList<CollaTypeModel> collaTypeList = new ArrayList<>();
                Set<CollaTypeModel> set = new HashSet<CollaTypeModel>();

                // Builds one CollaTypeModel per collaborative desk from its colla value and its
                // collaborative type.
                for (int n = 0; n < spaceListviews.size(); n++) {
                    if (!spaceListviews.get(n).getCollaborative().equals(false)){
                        if (!collaTypeList.contains(spaceListviews.get(n).getDeskCollaborativeType())) {
                            collaTypeList.add(new CollaTypeModel(spaceListviews.get(n).getColla(),spaceListviews.get(n).getDeskCollaborativeType()));

                        }

                    }
                }
                // The LinkedHashSet and then the HashSet drop repeated entries according to
                // CollaTypeModel's own equality. Because the final list is copied out of the
                // HashSet, the order of the groups follows hashing, not the desk list.
                LinkedHashSet<CollaTypeModel> hashSet = new LinkedHashSet<>(collaTypeList);
                ArrayList<CollaTypeModel> listWithoutDuplicates = new ArrayList<>(hashSet);
                set.addAll(listWithoutDuplicates);

                listWithoutDuplicates.clear();
                listWithoutDuplicates.addAll(set);
                List<CollaAxisModel> collaAxisArraylist = new ArrayList<>();
                Float x = null,y = null,x1,y1;
                // Connect the desks of each collaborative group with lines
                for (int m=0;m<listWithoutDuplicates.size();m++){
                    // The point list is reused for each group, so it is cleared before that
                    // group's desks are gathered. Only desks whose type is above 0 and equal to
                    // the group's type are taken, in desk-list order.
                    collaAxisArraylist.clear();
                    Log.d(TAG, "onPostExecute: " + listWithoutDuplicates.get(m));
                    for (int l=0;l<spaceListviews.size();l++) {
                        if (listWithoutDuplicates.get(m).getCollaType() == spaceListviews.get(l).getDeskCollaborativeType() && spaceListviews.get(l).getDeskCollaborativeType() > 0) {
                            collaAxisArraylist.add(new CollaAxisModel(spaceListviews.get(l).getDeskXfloormap(),spaceListviews.get(l).getDeskYfloormap(),spaceListviews.get(l).getCollaborative()));
                        }
                    }
                    // Walks the group's points in order. Each point that is not last draws a
                    // segment to the next one, and the last point draws a segment from the
                    // previous end point back to the first point, closing the outline. For
                    // example, points P0, P1 and P2 give P0-P1, P1-P2 and then P2-P0. Points
                    // flagged false are skipped.
                    for (i=0;i<collaAxisArraylist.size();i++) {
                        if(collaAxisArraylist.get(i).getIsTrue()){
                            Log.d(TAG, "onPostExecute: " + listWithoutDuplicates.get(m));
                            if (i==(collaAxisArraylist.size()-1)){
                                // Outline points use the map coordinate divided by 13 horizontally
                                // and 9 vertically, so a desk at x 1300, y 900 lands at (100, 100)
                                // on the overlay.
                                x1 = Float.valueOf(collaAxisArraylist.get(0).getxMapFloor()) / 13.0f;
                                y1 = Float.valueOf(collaAxisArraylist.get(0).getyMapFloor()) / 9.0f;
                                Canvas canvas = new Canvas(icon);
                                Paint paint = new Paint();
                                paint.setAntiAlias(true);
                                paint.setColor(Color.GREEN);
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setStrokeWidth(3);
                                // x is still null only when no segment has been drawn yet; there
                                // is then nothing to close, and the plain map is kept.
                                if (x != null) {
                                    canvas.drawLine(x, y, x1, y1, paint);
                                    BitmapDrawable bd1 = new BitmapDrawable(getResources(), result);
                                    BitmapDrawable bd2 = new BitmapDrawable(getResources(), icon);
                                    Drawable[] layers = new Drawable[2];
                                    layers[0] = bd1;
                                    layers[1] = bd2;
                                    LayerDrawable layerDrawable = new LayerDrawable(layers);
                                    main_container.setBackground(layerDrawable);
                                }else {
                                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), result);
                                    main_container.setBackground(bitmapDrawable);
                                }
                                x = x1;
                                y = y1;
                                // The last point has been handled, so the loop for this group ends
                                // here.
                                break;



                            }else {
                                x1 = Float.valueOf(collaAxisArraylist.get(i).getxMapFloor()) / 13.0f;
                                y1 = Float.valueOf(collaAxisArraylist.get(i).getyMapFloor()) / 9.0f;
                                // x and y keep the end point of this segment, which is where the
                                // closing segment starts when the last point is reached.
                                x = Float.valueOf(collaAxisArraylist.get(i+1).getxMapFloor()) / 13.0f;
                                y = Float.valueOf(collaAxisArraylist.get(i+1).getyMapFloor()) / 9.0f;
                                Canvas canvas = new Canvas(icon);
                                Paint paint = new Paint();
                                paint.setAntiAlias(true);
                                paint.setColor(Color.GREEN);
                                paint.setStyle(Paint.Style.STROKE);

                                paint.setStrokeWidth(3);
                                canvas.drawLine(x1, y1, x, y, paint);
                                BitmapDrawable bd1 = new BitmapDrawable(getResources(), result);
                                BitmapDrawable bd2 = new BitmapDrawable(getResources(), icon);
                                Drawable[] layers = new Drawable[2];
                                layers[0] = bd1;
                                layers[1] = bd2;
                                LayerDrawable layerDrawable = new LayerDrawable(layers);
                                main_container.setBackground(layerDrawable);
                            }
                        }
                    }
                }

            }else {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), result);
                main_container.setBackground(bitmapDrawable);
            }


            // Selections from the previous map are dropped because the dots they belonged to were
            // removed in onItemSelected.
            newReservationMapDesksList.clear();


            for (i = 0; i < spaceListviews.size(); i++) {
                String socialDistanceXValue = spaceListviews.get(i).getDeskXfloormap();
                String socialDistanceYValue = spaceListviews.get(i).getDeskYfloormap();
                // Scale the floor map coordinates down to the displayed map
                float x2 = (float) (Integer.valueOf(socialDistanceXValue) / 13.3);
                float y2 = (float) (Integer.valueOf(socialDistanceYValue) / 9.4);

                ImageView iv = new ImageView(NewReservationMapViewActivity.this);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(25, 25);
                iv.setLayoutParams(lp);
                // Dot IDs run from 1 upward in desk-list order.
                iv.setId(i+1);
                // The transparent ColorDrawable set here is what available() casts and reads
                // later: transparent means the desk is not picked, red means it is picked.
                iv.setBackgroundColor(Color.TRANSPARENT);
                iv.setMaxHeight(25);
                iv.setMaxWidth(25);
                // Dots use 13.3 and 9.4 as divisors, so a desk at x 1330, y 940 is placed at (100,
                // 100) in container pixels, 25 pixels square.
                iv.setX(x2);
                iv.setY(y2);

                String reserved = spaceListviews.get(i).getReserved();
                // Desks with a null reserved value get no dot image but stay clickable; their taps
                // end at the null check in the click handler unless an earlier social-distance
                // alert fires first.
                if (reserved != null){
                    // Colours are chosen in this order: the sanitize dot first; then, with the
                    // social feature on, gray for desks that social distancing does not allow;
                    // then red for Occupied and orange or purple for Reservation. For the
                    // remaining desks, gray if their extension is in the dynamic list, otherwise
                    // green_red for the desk being edited, black if on hold, and green for the
                    // rest.
                    if (spaceListviews.get(i).getSanitizeDesk().equals("Yes")) {
                        iv.setImageDrawable(getResources().getDrawable(R.drawable.sanitize_dot));
                    }else{
                    if (spaceListviews.get(i).getSocialFeatureOnOff()) {
                        if (!spaceListviews.get(i).getSocialDistance()) {
                            iv.setImageDrawable(getResources().getDrawable(R.drawable.gray));
                        } else {
                            if (reserved.contains("Occupied")) {
                                iv.setImageDrawable(getResources().getDrawable(R.drawable.red));
                            } else if (reserved.contains("Reservation")) {
                                // Reservations shorter than 8 hours are orange and longer ones
                                // purple. From 09:00:00 AM to 05:00:00 PM on one day gives 8, so
                                // purple; ending at 04:59:00 PM gives 7 because minutes are
                                // dropped, so orange. When either time fails to parse,
                                // DifferenceTime returns 0 and the dot is orange.
                                String date1 = spaceListviews.get(i).getStartDate();
                                String date2 = spaceListviews.get(i).getEndDate();
                                StringTokenizer tk2 = new StringTokenizer(date2);
                                int hour = 0;
                                try {
                                    hour = DifferenceTime(date1, date2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (hour < 8) {
                                    iv.setImageDrawable(getResources().getDrawable(R.drawable.orange));
                                } else {
                                    iv.setImageDrawable(getResources().getDrawable(R.drawable.purple));
                                }
                            } else {
                                if(stringArrayDynamic.length>0){
                                    // A match with any listed extension sets gray and stops the
                                    // loop. Each non-matching entry sets the fallback colour, so a
                                    // desk not in the list ends with green_red, black or green.
                                    for(int index = 0; index < stringArrayDynamic.length; index++) {
                                        System.out.println(stringArrayDynamic[index]);
                                        Log.d(TAG, "onPostExecute: " + stringArrayDynamic[index].trim());
                                        String gQDeskExtensionName = stringArrayDynamic[index].trim();
                                        if(spaceListviews.get(i).getDeskExten().equals(gQDeskExtensionName)){
                                            iv.setImageDrawable(getResources().getDrawable(R.drawable.gray));
                                            break;
                                        }else{
                                            if(spaceListviews.get(i).getDeskExten().equals(deskExt)) {
                                                iv.setImageDrawable(getResources().getDrawable(R.drawable.green_red));
                                            }
                                            else if(spaceListviews.get(i).getDeskOnHold()){
                                                iv.setImageDrawable(getResources().getDrawable(R.drawable.black));
                                            }
                                            else {
                                                iv.setImageDrawable(getResources().getDrawable(R.drawable.green));

                                            }
                                        }
                                    }

                                } else{
                                    iv.setImageDrawable(getResources().getDrawable(R.drawable.green));
                                }
                            }
                        }

                    } else {
                        // With the social feature off, the same colours apply except the
                        // social-distance gray.
                        if (reserved.contains("Occupied")) {
                            iv.setImageDrawable(getResources().getDrawable(R.drawable.red));
                        } else if (reserved.contains("Reservation")) {
                            String date1 = spaceListviews.get(i).getStartDate();
                            StringTokenizer tk1 = new StringTokenizer(date1);
                            String date2 = spaceListviews.get(i).getEndDate();
                            StringTokenizer tk2 = new StringTokenizer(date2);
                            int hour = 0;
                            try {
                                hour = DifferenceTime(date1, date2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (hour < 8) {
                                iv.setImageDrawable(getResources().getDrawable(R.drawable.orange));
                            } else {
                                iv.setImageDrawable(getResources().getDrawable(R.drawable.purple));
                            }
                        } else {
                            if(stringArrayDynamic.length>0){
                                for(int index = 0; index < stringArrayDynamic.length; index++) {
                                    System.out.println(stringArrayDynamic[index]);
                                    Log.d(TAG, "onPostExecute: " + stringArrayDynamic[index].trim());
                                    String gQDeskExtensionName = stringArrayDynamic[index].trim();
                                    if(spaceListviews.get(i).getDeskExten().equals(gQDeskExtensionName)){
                                        iv.setImageDrawable(getResources().getDrawable(R.drawable.gray));
                                        break;
                                    }else{
                                        if(spaceListviews.get(i).getDeskExten().equals(deskExt)) {
                                            iv.setImageDrawable(getResources().getDrawable(R.drawable.green_red));
                                        }
                                        else if(spaceListviews.get(i).getDeskOnHold()){
                                            iv.setImageDrawable(getResources().getDrawable(R.drawable.black));
                                        }
                                        else {
                                            iv.setImageDrawable(getResources().getDrawable(R.drawable.green));

                                        }
                                    }
                                }

                            } else{
                                iv.setImageDrawable(getResources().getDrawable(R.drawable.green));
                            }                    }
                    }
                    }
                }

                // The desk model and the dynamic list are captured in locals for each dot, so
                // every click handler works on its own desk after the loop variable has moved on.
                NewReservationSpaceListModel spacesList = spaceListviews.get(i);
                String[] finalStringArrayDynamic = stringArrayDynamic;


                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Click handling follows the colours. A social-distance gray desk or one
                        // in the dynamic list only shows an alert. Occupied shows the reserved
                        // text. Reservation checks the holder's priority on Core sites and shows
                        // the text elsewhere. Any other desk goes to available() unless it is on
                        // hold, and the desk being edited skips the on-hold check.
                        if (spacesList.getSocialFeatureOnOff()) {
                            if (spacesList.getSocialDistance() == false) {
                                android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(NewReservationMapViewActivity.this).create();
                                dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                                dialog.setMessage(spacesList.getDeskName() + "(Social Distance Gray)");

                                dialog.setButton(android.app.AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                });
                                dialog.show();
                                return;
                            }
                            else {

                                // The dynamic check runs only when this desk carries its own
                                // non-empty dynamic value, but it compares against the list built
                                // from the first desk.
                                if (spacesList.getDeskONDynamic() != null && !spacesList.getDeskONDynamic().equals("")){
                                    for (int index1 = 0; index1 < finalStringArrayDynamic.length; index1++) {
                                        System.out.println(finalStringArrayDynamic[index1]);
                                        Log.d(TAG, "onPostExecute: " + finalStringArrayDynamic[index1].trim());
                                        String gQDeskExtensionName = finalStringArrayDynamic[index1].trim();
                                        if (spacesList.getDeskExten().equals(gQDeskExtensionName)) {
                                            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(NewReservationMapViewActivity.this).create();
                                            dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                                            dialog.setMessage(spacesList.getDeskName() + "(Dynamic social distance gray)");

                                            dialog.setButton(android.app.AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();
                                                }
                                            });
                                            dialog.show();
                                            return;

                                        }

                                    }
                                }

                                // Desks without a reserved value do nothing beyond this point.
                                if (spacesList.getReserved() == null) return;
                                if (spacesList.getReserved().contains("Occupied")){
                                    android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(NewReservationMapViewActivity.this).create();
                                    dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Desk_Info));
                                    dialog.setMessage(spacesList.getReserved());

                                    dialog.setButton(android.app.AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    });
                                    dialog.show();
                                }else if (spacesList.getReserved().contains("Reservation")){
                                    // Only Core sites, in any case, look up the holder's priority;
                                    // other sites just show the reservation text.
                                    if (MainActivity.userSiteType.equalsIgnoreCase("core")) {
                                        getUserPriority(NewReservationMapViewActivity.this,spacesList.getReserved(),MainActivity.userSiteName,spacesList);
                                    }else{
                                        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(NewReservationMapViewActivity.this).create();
                                        dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Desk_Info));
                                        dialog.setMessage(reserved);
                                        dialog.setButton(android.app.AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        });
                                        dialog.show();
                                    }
                                }
                                else if(!spacesList.getDeskExten().equals(deskExt)){
                                    if(spacesList.getDeskOnHold()){
                                        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(NewReservationMapViewActivity.this).create();
                                        dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                                        dialog.setMessage(spacesList.getDeskName()+" is on hold.");

                                        dialog.setButton(android.app.AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        });
                                        dialog.show();
                                    }
                                    else{
                                        available(spacesList, view);
                                    }
                                }else {
                                    available(spacesList, view);

                                }
                            }
                        }else {

                            // The same flow as above, without the social-distance alert that
                            // applies when the social feature is on.
                            if (spacesList.getDeskONDynamic() != null && !spacesList.getDeskONDynamic().equals("")){
                                for (int index1 = 0; index1 < finalStringArrayDynamic.length; index1++) {
                                    System.out.println(finalStringArrayDynamic[index1]);
                                    Log.d(TAG, "onPostExecute: " + finalStringArrayDynamic[index1].trim());
                                    String gQDeskExtensionName = finalStringArrayDynamic[index1].trim();
                                    if (spacesList.getDeskExten().equals(gQDeskExtensionName)) {
                                        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(NewReservationMapViewActivity.this).create();
                                        dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                                        dialog.setMessage(spacesList.getDeskName() + "(Dynamic social distance gray)");

                                        dialog.setButton(android.app.AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        });
                                        dialog.show();
                                        return;

                                    }

                                }
                            }
                            if (spacesList.getReserved() == null) return;
                            if (spacesList.getReserved().contains("Occupied")){
                                android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(NewReservationMapViewActivity.this).create();
                                dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Desk_Info));
                                dialog.setMessage(spacesList.getReserved());

                                dialog.setButton(android.app.AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                });
                                dialog.show();
                            }else if (spacesList.getReserved().contains("Reservation")){
                                if (MainActivity.userSiteType.equalsIgnoreCase("core")) {
                                    getUserPriority(NewReservationMapViewActivity.this,spacesList.getReserved(),MainActivity.userSiteName,spacesList);
                                }else{
                                    android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(NewReservationMapViewActivity.this).create();
                                    dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Desk_Info));
                                    dialog.setMessage(reserved);
                                    dialog.setButton(android.app.AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    });
                                    dialog.show();
                                }
                            }
                            else if(!spacesList.getDeskExten().equals(deskExt)){
                                if(spacesList.getDeskOnHold()){
                                    android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(NewReservationMapViewActivity.this).create();
                                    dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                                    dialog.setMessage(spacesList.getDeskName()+" is on hold.");

                                    dialog.setButton(android.app.AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    });
                                    dialog.show();
                                }
                                else{
                                    available(spacesList, view);
                                }
                            }else {
                                available(spacesList, view);

                            }



                        }
                    }
                });
                // Dots are added in desk order, so a later dot draws over an earlier one where
                // they overlap.
                main_container.addView(iv);
            }



        }
    }


    // Method to get User Priority
    private void getUserPriority(final Context context, String reserved, String siteName, final NewReservationSpaceListModel spacesList) {
        // Shows a spinner while the priority of the desk's current holder, identified by
        // getQUserName, is fetched.
        progressDialog = new ProgressDialog(NewReservationMapViewActivity.this, R.style.ThemeOverlay_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Loading));
        progressDialog.show();
        final String deskUsername = spacesList.getQUserName();


        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<UserPriorityModel>> call = apiService.getUserPriority(siteName, deskUsername);
        call.enqueue(new Callback<List<UserPriorityModel>>() {
            @Override
            public void onResponse(Call<List<UserPriorityModel>> call, final Response<List<UserPriorityModel>> response) {
                // The spinner is dismissed before the response is read, so it closes whatever the
                // response holds.
                progressDialog.dismiss();
                try {

                    List<UserPriorityModel> listPriority = response.body();
                    // Only the first entry counts. An override is offered only when the holder's
                    // flag is n and MainActivity.cosPriority is y, both compared without regard to
                    // case; every other combination, and an empty list, just shows the reservation
                    // text.
                    if (listPriority.size() > 0) {
                        clickedUserPriority = listPriority.get(0).getCosPriority();
                        if ((clickedUserPriority.equalsIgnoreCase("n")) && MainActivity.cosPriority.equalsIgnoreCase("y")) {
                            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(NewReservationMapViewActivity.this).create();
                            dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                            dialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Are_you_sure_you_want_to_override_the_desk));

                            // YES asks the server to remove the holder's reservation of this desk
                            // for the chosen range; Cancel only closes the dialog.
                            dialog.setButton(android.app.AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.YES), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    // The range is rebuilt from the fields as date, a space and
                                    // time, the form getDeskscanValidation converts before
                                    // sending.
                                    getDeskscanValidation(context,siteName,MainActivity.userName,deskUsername,startDate + " " + startTime,endDate + " " + endTime,spacesList);
                                }
                            });
                            dialog.setButton(android.app.AlertDialog.BUTTON_NEGATIVE, TranslationSingelton.getTranslatedValue(TranslationManager.Cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    dialogInterface.dismiss();
                                }
                            });
                            dialog.show();
                        }else{
                            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(NewReservationMapViewActivity.this).create();
                            dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Desk_Info));
                            dialog.setMessage(reserved);
                            dialog.setButton(android.app.AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }else{
                        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(NewReservationMapViewActivity.this).create();
                        dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Desk_Info));
                        dialog.setMessage(reserved);
                        dialog.setButton(android.app.AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        dialog.show();
                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<List<UserPriorityModel>> call, Throwable t) {

                // Log error here since request failed
                Log.d("onFailure", t.toString());
                progressDialog.dismiss();
                Toast toast= Toast.makeText(context,TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again),Toast.LENGTH_LONG);
                toast.show();
            }

        });
    }


    // Removes the other user's reservation of the desk and continues to the confirmation screen
    private void getDeskscanValidation(final Context context, String siteName, String userName, final String clickedDeskUsername, String currentTime, String nextTime, final NewReservationSpaceListModel newReservationSpaceListModel) {

        // Both times are converted with the same helper the desk list uses; a conversion that
        // throws sends the text as given.
        try {
            currentTime = dateTimeFormatClass.convertDDMMTimetoMMDDTime(currentTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            nextTime =  dateTimeFormatClass.convertDDMMTimetoMMDDTime(nextTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The string client matches the Call<String> result, and only the exact body Success
        // counts as done; any other body or an unsuccessful HTTP status shows the generic error
        // toast.
        ApiInterface apiService = APIClient.getStringClient().create(ApiInterface.class);
        Call<String> call = apiService.deleteExistingUserReservation(siteName, userName, clickedDeskUsername, currentTime, nextTime, newReservationSpaceListModel.getDeskExten());
        final String deskExtension = newReservationSpaceListModel.getDeskExten();

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, final Response<String> response) {
                try {

                    Log.d("URL's", "onResponse: " + response.raw().request().url());
                    if (response.isSuccessful()) {
                        final String result = response.body();
                        // On success the desk goes to the confirmation screen as a single desk,
                        // with its description as the floor name. newReservationMapDesksList is
                        // left untouched by this path.
                        if (result.equals("Success")) {
                            final String mDeskName = newReservationSpaceListModel.getDeskName();
                            final String mFloorName = newReservationSpaceListModel.getMDescription();
                            Intent k = new Intent(NewReservationMapViewActivity.this,NewReservationConfirmationActivity.class);
                            k.putExtra("deskExt", deskExtension);
                            k.putExtra("deskName", mDeskName);
                            k.putExtra("buildingName", buildingName);
                            k.putExtra("floorName", mFloorName);
                            k.putExtra("startDate", startDate);
                            k.putExtra("endDate", endDate);
                            k.putExtra("startime", startTime);
                            k.putExtra("endTime", endTime);
                            k.putExtra("recNo", recNo);
                            k.putExtra("deskCapacity", deskCapacity);
                            startActivity(k);
                        } else {
                            Toast toast = Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    } else {

                        // Reached for non-success HTTP statuses; nothing is retried and the user
                        // stays on the map.
                        Toast toast = Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT);
                        toast.show();

                        Log.i("If false", "If condition failed");
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Log error here since request failed
                Log.d("onFailure", "Fail message " + t.toString());
                Toast toast = Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT);
                toast.show();

            }

        });
    }

    // Handles a tap on an available desk
    public void available(final NewReservationSpaceListModel spacesList, final View view){

        // Collaborative desks can be combined when they share the first picked desk's
        // collaborative type and are confirmed through the Continue button. A non-collaborative
        // desk is accepted only when nothing is picked, and it is confirmed through its own
        // dialog.
        if (spacesList.getCollaborative()) {

            if (newReservationMapDesksList.size() > 0) {
                fName = spacesList.getMDescription();
                // Group membership is judged against the first desk in the list: picking a type-3
                // desk after a type-3 desk adds it, while a type-5 desk gets the same-group alert.
                if (newReservationMapDesksList.get(0).getDeskCollaborativeType() == spacesList.getDeskCollaborativeType()) {
                    // The cast works because every dot's background was set with
                    // setBackgroundColor. A tap toggles between transparent, which adds the desk
                    // and raises the capacity, and red, which removes it and lowers the capacity.
                    // For example, picking desks of capacity 4 and 2 gives 6, and removing the 2
                    // leaves 4.
                    ColorDrawable viewColor = (ColorDrawable) view.getBackground();
                    if (viewColor.getColor() == Color.TRANSPARENT) {
                        view.setBackgroundColor(Color.RED);
                        newReservationMapDesksList.add(spacesList);
                        deskCapacity = deskCapacity + spacesList.getDeskCapacity();

                    } else if (viewColor.getColor() == Color.RED) {
                        view.setBackgroundColor(Color.TRANSPARENT);
                        newReservationMapDesksList.remove(spacesList);
                        deskCapacity = deskCapacity - spacesList.getDeskCapacity();
                        // Removing the last picked desk hides Continue and resets the capacity to
                        // 0.
                        if (newReservationMapDesksList.size() <= 0){
                            btnContinue.setVisibility(View.GONE);
                            deskCapacity = 0;
                        }
                        else{
                            btnContinue.setVisibility(View.VISIBLE);
                        }


                    }
                }
                else{

                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(NewReservationMapViewActivity.this);
                    builder.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                    builder.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.You_need_to_select_dot_with_the_same_group));
                    builder.setCancelable(true);

                    builder.setPositiveButton(
                            TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    dialog.cancel();
                                }
                            });
                    android.app.AlertDialog alert11 = builder.create();
                    alert11.show();
                }

            } else {
                // First collaborative pick: Continue is shown and fName is set. The capacity is
                // zeroed at the end of this block, so after the toggle below it equals this desk's
                // capacity, for example 4.
                if (newReservationMapDesksList.size() <= 0) {
                    fName = spacesList.getMDescription();
                    deskCapacity = spacesList.getDeskCapacity();
                    btnContinue.setVisibility(View.VISIBLE);

                    deskCapacity = 0;
                }
                else{
                    btnContinue.setVisibility(View.GONE);
                }
                ColorDrawable viewColor = (ColorDrawable) view.getBackground();
                if (viewColor.getColor() == Color.TRANSPARENT) {
                    view.setBackgroundColor(Color.RED);
                    newReservationMapDesksList.add(spacesList);
                    deskCapacity = deskCapacity + spacesList.getDeskCapacity();

                } else if (viewColor.getColor() == Color.RED) {
                    view.setBackgroundColor(Color.TRANSPARENT);
                    newReservationMapDesksList.remove(spacesList);
                    deskCapacity = deskCapacity - spacesList.getDeskCapacity();

                }
            }
        }

        else {
            // A single desk cannot join a collaborative selection; while any desk is picked, only
            // the alert appears.
            if (newReservationMapDesksList.size() > 0) {

                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(NewReservationMapViewActivity.this);
                builder.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                builder.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.You_have_already_selected_a_collaborative_desk));
                builder.setCancelable(true);

                builder.setPositiveButton(
                        TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                dialog.cancel();
                            }
                        });
                android.app.AlertDialog alert11 = builder.create();
                alert11.show();
            }else{
                int deskID = spacesList.getDeskID();
                final String deskName = spacesList.getDeskName();
                // deskCapacity becomes this one desk's capacity and is sent with the confirmation.
                deskCapacity = spacesList.getDeskCapacity();

                final Dialog dialog = new Dialog(NewReservationMapViewActivity.this);
                dialog.setContentView(R.layout.custom_dialog);
                dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Desk_Info));

                Button dialogBtnCancel = (Button) dialog.findViewById(R.id.btnCancel);
                Button dialogBtnContinue = (Button) dialog.findViewById(R.id.btnContinue);
                dialogBtnCancel.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Cancel));
                dialogBtnContinue.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_Continue));

                TextView txtDeskName = (TextView) dialog.findViewById(R.id.txtCustomDeskName);
                txtDeskName.setText(deskName);

                // if button is clicked, close the custom dialog
                dialogBtnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                // Continue sends this single desk to the confirmation screen in the intent rather
                // than through newReservationMapDesksList, then closes the dialog.
                dialogBtnContinue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        final String deskExtension = spacesList.getDeskExten();
                        final String mDeskName = spacesList.getDeskName();
                        final String mFloorName = spacesList.getMDescription();
                        Intent k = new Intent(NewReservationMapViewActivity.this,NewReservationConfirmationActivity.class);
                        k.putExtra("deskExt", deskExtension);
                        k.putExtra("deskName", mDeskName);
                        k.putExtra("buildingName", buildingName);
                        k.putExtra("floorName", mFloorName);
                        k.putExtra("startDate", startDate);
                        k.putExtra("endDate", endDate);
                        k.putExtra("startime", startTime);
                        k.putExtra("endTime", endTime);
                        k.putExtra("recNo", recNo);
                        k.putExtra("deskCapacity", deskCapacity);
                        startActivity(k);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

        }

    }

    /**
     * Parses the value with the pattern fTime and returns only its time, formatted with
     * dateTimeFormatClass's time pattern; the formatted date is only printed. A value that does
     * not match the pattern gives an empty string.
     */
    public String getTime(String fTime,String toConConvertToTimeValue){
        String timeUrl= "", timeFs="";

        SimpleDateFormat fromUser = new SimpleDateFormat(fTime,Locale.US);
        // This local formatter shadows the field of the same name and is built from it through
        // this.myFormat.
        SimpleDateFormat myFormat = new SimpleDateFormat(this.myFormat, Locale.US);
        SimpleDateFormat timeFormat = new SimpleDateFormat(dateTimeFormatClass.getTimeFormat(),Locale.US);

        try {
            Date myDate = fromUser.parse(toConConvertToTimeValue);
            String formattedDate = myFormat.format(myDate);
            timeUrl = timeFormat.format(myDate);
            System.out.println("Date: " + formattedDate);
            System.out.println("Time: " + timeUrl);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeUrl;
    }

    /**
     * Get a diff between two times
     * @param fTime        in hh:mm:ss a format
     * @param toTime    in hh:mm:ss a format
     * @return the absolute number of hours between the two times
     */

    public int printDifferenceTime(String fTime, String toTime) throws ParseException {
        Date startDate = null;
        Date endDate = null;
        long difference = 0;

        SimpleDateFormat time24HrFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

        String startTime = fTime;
        String endTime = toTime;

        // Both times are turned into Dates by DateTime.convertTimeFormat with the 12-hour and
        // 24-hour patterns, then subtracted in milliseconds.
        startDate= DateTime.convertTimeFormat("hh:mm:ss a", "HH:mm:ss", startTime);
        endDate= DateTime.convertTimeFormat("hh:mm:ss a", "HH:mm:ss", endTime);

        difference = endDate.getTime() - startDate.getTime();

        // When the end comes before the start, the difference is rebuilt as 12:00:00 minus the
        // start plus the end minus 00:00:00.
        if (difference < 0) {
            Date dateMax = time24HrFormat.parse("12:00:00");
            Date dateMin = time24HrFormat.parse("00:00:00");
            difference = (dateMax.getTime() - startDate.getTime()) +
                    (endDate.getTime() - dateMin.getTime());
        }
        // The millisecond difference is split into whole days, leftover hours and leftover
        // minutes. Only the hours are returned, made positive, so full days are dropped and the
        // minutes appear only in the log.
        int days = (int) (difference / (1000 * 60 * 60 * 24));
        int hours = (int) ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
        int min = (int) (difference - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);
        Log.i("log_tag","Hours: "+hours+", Mins: "+min);

        return Math.abs(hours);
    }

    /**
     * Whole hours between two MM/dd/yyyy hh:mm:ss a values, truncated toward zero and made
     * positive, so the order of the arguments does not change the result. When either value fails
     * to parse, the error is logged and 0 is returned.
     */
    public int DifferenceTime(String fTime, String toTime){

        String sDate1 = fTime;
        String sDate2 = toTime;
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a",Locale.US);
        long mils = 0;
        try {

            Date date1 = df.parse(sDate1);
            Date date2 = df.parse(sDate2);            //date 2 minus date 1 in milliseconds
            mils = date2.getTime() - date1.getTime();
        }catch (Exception e){
            Log.d(TAG, "DifferenceTime: " + mils);
        }
        long Seconds = (int) mils / 1000;
        long Minutes = Seconds / 60;
        long Hours = Minutes / 60;
        long Days = Hours / 24;
        if(Hours < 0){
            Hours = -Hours;
        }
        Log.i("======= Hours"," :: "+Hours);
        return (int) Hours;
    }

    /**
     * The same hour count as DifferenceTime, returned as text: 09:00:00 AM to 05:30:00 PM on one
     * day gives 8. It returns null when either value fails to parse.
     */
    public String printDifferenceDate(String fDate, String toDate){
        String differenceDate=null;
        try {

            String fdate = fDate;
            String tdate = toDate;
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a",Locale.US);
            Date fromDate = dateFormat.parse(fdate);
            Date toDate1 = dateFormat.parse(tdate);
            long diff = toDate1.getTime() - fromDate.getTime();
            long diffHours = Math.abs(diff / (60 * 60 * 1000));
            differenceDate=Long.toString(diffHours);
            Log.e("HERE","HERE: " + differenceDate);
        }
        catch (Exception e) {
            Log.e("DIDN'T WORK", "exception " + e);
        }
        return differenceDate;
    }
}
