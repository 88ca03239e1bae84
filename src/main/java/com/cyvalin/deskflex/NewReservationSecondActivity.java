/*
 * Second step of making or changing a desk reservation. It shows the date and time range stored in
 * the session, then walks the user through three linked dropdowns: building, then floor, then
 * space type. Each choice triggers the next server request, and the last one fills a list of
 * spaces with their availability counts. Between the floor and space type steps, a per-day
 * reservation limit can block the choice. When a reservation reference arrives in the intent, the
 * existing reservation's building, floor and space type are fetched first and preselected as the
 * dropdowns fill in. All requests are asynchronous Retrofit calls whose callbacks write into
 * shared fields of the activity.
 */
package com.cyvalin.deskflex;

import android.content.Context;
import android.content.res.Configuration;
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

import com.cyvalin.deskflex.adapters.BuildingSpinnerAdapter;
import com.cyvalin.deskflex.adapters.FloorSpinnerAdapter;
import com.cyvalin.deskflex.adapters.NewReservationListviewAdapter;
import com.cyvalin.deskflex.adapters.SpaceSpinnerAdapter;
import com.cyvalin.deskflex.models.Building;
import com.cyvalin.deskflex.models.Floor;
import com.cyvalin.deskflex.models.LimitPerDayModel;
import com.cyvalin.deskflex.models.LimitPerDayReservationModel;
import com.cyvalin.deskflex.models.RecurringModifyModel;
import com.cyvalin.deskflex.models.Space;
import com.cyvalin.deskflex.models.SpaceListViewMapView;
import com.cyvalin.deskflex.models.SpacesList;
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
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One activity acts as the selection listener for all three dropdowns and tells them apart by view
 * id. Setting an adapter on a Spinner makes it report its selected position, so each list that
 * arrives also sets off the next request in the chain.
 */
public class NewReservationSecondActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    TextView txtStartDate, txtEndDate, txtStartTime, txtNewReservation2ndAppName, txtEndTime, txtNewReservation2ndUserName, txtModify,newReservationTitle_TV;
    /**
     * Dates and times are kept in the user's display format, as read from the session. They are
     * converted to the month-first form only when a request is built.
     */
    String startDate, endDate, startTime, endTime,userName;
    Spinner spnBuildings, spnFloors, spnSpaceType;
    ArrayList<Building> buildingsList;
    ArrayList<Floor> floorList;
    ArrayList<Space> spaceList;
    ArrayList<SpacesList> allSpaceList;
    /**
     * Id of the selected building, stored by onItemSelected. It is also saved with the list
     * details in the session.
     */
    int bid;
    /**
     * Floor id of the current selection, kept as text. It is sent with the space and limit queries
     * and compared with modifyFloorID.
     */
    String fid;
    /**
     * Name of the selected space type, sent as the space filter. It is "All" for the entry added
     * at position 0.
     */
    String spaceName;
    String buildingName;
    String floorName;
    SessionManager session;
    /**
     * Desk extension passed on to the list adapter. It comes from the intent extras, and the
     * recurring modify data overwrites it when that data is present.
     */
    String deskExt;
    SpaceListViewMapView spaceListviewItem;
    ArrayList<SpaceListViewMapView> spaceListviews;
    String spaceNameList;
    /**
     * Preselection targets used when modifying. A building or space id of 0, or an empty floor id,
     * means nothing to preselect.
     */
    int modifyBuildingID = 0;
    int modifySpaceID = 0;
    /**
     * Unlike modifySpaceID, this value is never cleared. Every floor reload therefore tries to
     * reselect it, and it is also what decides whether a floor change is counted against the daily
     * limit.
     */
    String modifyFloorID = "";
    /**
     * A null refNo means a new reservation. A value from the extras switches on the modify flow.
     */
    String refNo =null,date0;
    /**
     * Supplies the user's date formats and the day-first to month-first conversions used before
     * each request.
     */
    DateTimeFormat dateTimeFormatClass;
    /**
     * myFormat is the date-only pattern. It is used to format today's date and to compare dates in
     * the limit check.
     */
    String myDateTimeFormat,myFormat;

    /**
     * A value above 0 switches the labels to the modify wording. It is also sent as the last
     * argument of the space list query, where 0 becomes an empty string.
     */
    int recNo = 0;

    TextView txtLabelNewSecondAt,txtLabelNewSecondFrom,txtLabelNewSecondTo,txtLabelNewSecondTypeOfSpaceThatAre,txtLabelNewSecondBuilding,txtLabelNewSecondFloor,txtLabelNewSecondSpaceType,
            txtLabelNewSecondClickTheGreenDot,txtLabelNewSecondSpaces;

    /**
     * RecyclerView declaration objects
     */
    private RecyclerView recyclerViewSpaceLists;
    private List<SpacesList> movieList = new ArrayList<>();
    /**
     * Rebuilt on every space list response rather than updated in place.
     */
    private NewReservationListviewAdapter mAdapter;
    boolean  check_time_format = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_reservation_second);

        txtStartDate =  findViewById(R.id.txtNewReservation2ndStartDate);
        txtEndDate =  findViewById(R.id.txtNewReservation2ndEndDate);
        txtStartTime =  findViewById(R.id.txtNewReservation2ndStartTime);
        txtNewReservation2ndAppName =  findViewById(R.id.txtNewReservation2ndAppName);
        txtEndTime =  findViewById(R.id.txtNewReservation2ndEndTime);
        txtNewReservation2ndUserName =  findViewById(R.id.txtNewReservation2ndUserName);
        txtModify =  findViewById(R.id.txtNewReservation2ndModify);

        newReservationTitle_TV = findViewById(R.id.txtnew_reservation_title);
        txtLabelNewSecondAt = findViewById(R.id.txtLabelNewSecondAt);
        txtLabelNewSecondFrom = findViewById(R.id.txtLabelNewSecondFrom);
        txtLabelNewSecondTo = findViewById(R.id.txtLabelNewSecondTo);
        txtLabelNewSecondTypeOfSpaceThatAre = findViewById(R.id.txtLabelNewSecondTypeOfSpaceThatAre);
        txtLabelNewSecondBuilding = findViewById(R.id.txtLabelNewSecondBuilding);
        txtLabelNewSecondFloor = findViewById(R.id.txtLabelNewSecondFloor);
        txtLabelNewSecondSpaceType = findViewById(R.id.txtLabelNewSecondSpaceType);
        txtLabelNewSecondClickTheGreenDot = findViewById(R.id.txtLabelNewSecondClickTheGreenDot);
        txtLabelNewSecondSpaces = findViewById(R.id.txtLabelNewSecondSpaces);

        recyclerViewSpaceLists =  findViewById(R.id.recycler_view_NewReservation2nd_spaceList);

        session = new SessionManager(this);
        // Falls back to "not found" when no user name is stored. The same value is shown in the
        // header and sent as the user in the space list query.
        userName = session.pref.getString("keyUserName", "not found");

        txtNewReservation2ndAppName.setText(MainActivity.userSiteName);

        // The format settings are read once here. Every later date conversion and comparison in
        // the activity relies on them.
        dateTimeFormatClass = new DateTimeFormat(this);
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();

        // Without extras, refNo stays null and recNo stays 0, which gives the new reservation
        // flow.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            refNo = extras.getString("refNo");
            recNo = extras.getInt("recNo");
            deskExt = extras.getString("deskExt");
            Log.d("recno", "onCreate: " + refNo + "  " + recNo);
        }

        // The range comes from the session entries under the "continue" keys. It is not passed
        // through the intent.
        HashMap<String, String> continueDetails = session.getNewReservationContinueDetails();

        startDate = continueDetails.get("keyContinueStartDate");
        endDate = continueDetails.get("keyContinueEndDate");
        startTime = continueDetails.get("keyContinueStartTime");
        endTime = continueDetails.get("keyContinueEndTime");

        txtStartDate.setText(startDate);
        txtEndDate.setText(endDate);
        txtStartTime.setText(startTime);
        txtEndTime.setText(endTime);

        txtNewReservation2ndUserName.setText(userName);


        spnBuildings = (Spinner) findViewById(R.id.spnNewReservation2ndListViewBuildings);
        spnFloors = (Spinner) findViewById(R.id.spnNewReservation2ndListViewFloor);
        spnSpaceType = (Spinner) findViewById(R.id.spnNewReservation2ndListViewSpaceType);

        // All three dropdowns report to onItemSelected, which tells them apart by view id.
        spnBuildings.setOnItemSelectedListener(this);
        spnFloors.setOnItemSelectedListener(this);
        spnSpaceType.setOnItemSelectedListener(this);

        // The lists must exist before any request runs, because every callback clears them and
        // refills them in place.
        buildingsList = new ArrayList<>();
        floorList = new ArrayList<>();
        allSpaceList = new ArrayList<>();
        spaceList = new ArrayList<>();
        spaceListviews = new ArrayList<>();

        // Runs after the extras are read, because recNo chooses between the new and modify
        // wording.
        setTranslationValues();

        // In the modify flow, buildings are loaded only from inside the modify data callback. This
        // way the preselection ids are set before the building list arrives.
        if (refNo != null) {
            getRecurringModifyData(refNo);
        }else {
            getCheckInListViewBuildingResponse(MainActivity.userName);
        }
    }

    /**
     * Chooses between the modify and new reservation title and header using recNo. The spaces
     * added around the connecting words let the separate text views read as one sentence.
     */
    private void setTranslationValues() {
        if (recNo>0){
            txtModify.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Modify_reservation_for)+" ");
            setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Map_View));
            newReservationTitle_TV.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Modify_reservation_for)+" "+userName+" "+TranslationSingelton.getTranslatedValue(TranslationManager.in)+" "+MainActivity.userSiteName);
        }else {
            txtModify.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Create_a_new_reservation_for)+" ");
            setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.New_Reservation));
            newReservationTitle_TV.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Create_a_new_reservation_for)+" "+userName+" "+TranslationSingelton.getTranslatedValue(TranslationManager.in)+" "+MainActivity.userSiteName);
        }

        txtLabelNewSecondAt.setText(" "+TranslationSingelton.getTranslatedValue(TranslationManager.in)+" ");
        txtLabelNewSecondFrom.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_From)+" ");
        txtLabelNewSecondTo.setText(" "+TranslationSingelton.getTranslatedValue(TranslationManager.To)+" ");
        txtLabelNewSecondTypeOfSpaceThatAre.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Type_of_Space_that_are_available_outside_of_the_users_Class_of_Services_are_indicated_by_Gold_dots));
        txtLabelNewSecondBuilding.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Building));
        txtLabelNewSecondFloor.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Floor));
        txtLabelNewSecondSpaceType.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Space));
        txtLabelNewSecondClickTheGreenDot.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Click_the_green_dot));
        txtLabelNewSecondSpaces.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_Space_Type));
    }

    /**
     * Reloads the space list when the device turns. Values 1 and 2 are Android's portrait and
     * landscape constants, so any other orientation value does nothing. The current fid and
     * spaceName are reused as they stand and are still null if no floor or space type has been
     * selected yet.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        switch (newConfig.orientation) {
            case 1:
                if (recNo > 0) {
                    getCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, String.valueOf(recNo));
                } else {
                    getCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, "");
                }
                break;
            case 2:
                if (recNo > 0) {
                    getCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, String.valueOf(recNo));
                } else {
                    getCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate + " " + startTime, endDate + " " + endTime, "");
                }
                break;
        }
    }

    /**
     * Looks up the reservation being modified by site, user and reference. When several records
     * come back, the loop leaves the last record's extension and ids in the fields. The building
     * request starts only after that, so if the body is null the exception is logged and the
     * building list never loads.
     */
    private void getRecurringModifyData(String refNo) {
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<RecurringModifyModel>> response = apiService.getRecurringModifyData(MainActivity.userSiteName, MainActivity.userName, refNo);
        response.enqueue(new Callback<List<RecurringModifyModel>>() {
            @Override
            public void onResponse(Call<List<RecurringModifyModel>> call, retrofit2.Response<List<RecurringModifyModel>> response) {
                try {
                    List<RecurringModifyModel> getListNames = response.body();

                    // Logs the full request URL of the modify lookup.
                    Log.d("newSecond", "onResponse: " +response.raw().request().url());

                    for (int i=0; i<getListNames.size();i++){

                        getListNames.get(i).getDeskID();
                        deskExt = getListNames.get(i).getQDeskExten();
                        modifyBuildingID = getListNames.get(i).getMBuildingID();
                        modifyFloorID = getListNames.get(i).getMFloor();
                        modifySpaceID = getListNames.get(i).getTySpaceTypeID();
                    }
                    getCheckInListViewBuildingResponse(MainActivity.userName);

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<RecurringModifyModel>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(NewReservationSecondActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Loads the buildings for the site and user. The shared list is cleared and refilled so it
     * matches the newest response.
     */
    private void getCheckInListViewBuildingResponse(String username) {
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<Building>> response = apiService.getNewReservationBuildingList(MainActivity.userSiteName, username);
        response.enqueue(new Callback<List<Building>>() {
            @Override
            public void onResponse(Call<List<Building>> call, retrofit2.Response<List<Building>> response) {
                try {
                    buildingsList.clear();
                    List<Building> getListNames = response.body();

                    for (int i=0; i<getListNames.size();i++){
                        Integer ID = getListNames.get(i).getID();
                        String name = getListNames.get(i).getName();

                    }
                    buildingsList.addAll(getListNames);

                    // With no building to preselect, a plain adapter is set. The spinner then
                    // reports position 0, and that starts the floor request.
                    if (modifyBuildingID == 0) {
                        BuildingSpinnerAdapter customAdapter = new BuildingSpinnerAdapter(NewReservationSecondActivity.this, buildingsList);
                        spnBuildings.setAdapter(customAdapter);
                    } else {
                        selectBuildingSpinnerItemByValue(spnBuildings, modifyBuildingID, buildingsList);
                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Building>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(NewReservationSecondActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Always attaches the fresh adapter to spnBuildings, whatever spinner is passed in. The search
     * uses the adapter's items in order and selects the first one whose id equals value, with the
     * int boxed for equals. For example, ids [3, 7, 9] and value 7 match at i = 1, which selects
     * position 1. If nothing matches, the spinner stays on its default position.
     */
    public void selectBuildingSpinnerItemByValue(Spinner spnItem, int value, ArrayList<Building> buildingsList) {
        BuildingSpinnerAdapter adapterBuilding = new BuildingSpinnerAdapter(NewReservationSecondActivity.this, buildingsList);

        spnBuildings.setAdapter(adapterBuilding);

        for (int i = 0; i < adapterBuilding.getCount(); i++) {
            if (adapterBuilding.getItem(i).getID().equals(value)) {
                spnItem.setSelection(adapterBuilding.getPosition(adapterBuilding.getItem(i)));
                return;
            }
        }
    }

    /**
     * Same search as for buildings, but it always targets spnFloors and compares floor ids as
     * strings. "2" and "02" do not match, and the spinner then keeps its default position.
     */
    public void selectFloorSpinnerItemByValue(Spinner spnItem, String value, ArrayList<Floor> floorList) {
        FloorSpinnerAdapter adapterFloor = new FloorSpinnerAdapter(NewReservationSecondActivity.this, floorList);

        spnFloors.setAdapter(adapterFloor);

        for (int i = 0; i < adapterFloor.getCount(); i++) {
            if (adapterFloor.getItem(i).getID().equals(value)) {
                spnItem.setSelection(adapterFloor.getPosition(adapterFloor.getItem(i)));
                return;
            }
        }
    }

    /**
     * Always targets spnSpaceType. The list here starts with the "All" entry whose id is 0, and
     * the caller only comes here for a nonzero target.
     */
    public void selectSpaceSpinnerItemByValue(Spinner spnItem, int value, ArrayList<Space> spaceList) {
        SpaceSpinnerAdapter adapterSpace = new SpaceSpinnerAdapter(this, spaceList);

        spnSpaceType.setAdapter(adapterSpace);

        for (int i = 0; i < adapterSpace.getCount(); i++) {
            if (adapterSpace.getItem(i).getID().equals(value)) {
                spnItem.setSelection(adapterSpace.getPosition(adapterSpace.getItem(i)));
                return;
            }
        }
    }

    /**
     * Loads the floors of building bid for the user. Each building selection calls this again, and
     * the previous floors are replaced.
     */
    private void getCheckInListViewFloorResponse(int bid, String username) {
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);

        Call<List<Floor>> response = apiService.getNewReservationFloorList(MainActivity.userSiteName, bid, username);
        response.enqueue(new Callback<List<Floor>>() {
            @Override
            public void onResponse(Call<List<Floor>> call, retrofit2.Response<List<Floor>> response) {
                try {
                    floorList.clear();
                    List<Floor> getListNames = response.body();

                    for (int i=0; i<getListNames.size();i++){
                        String ID = getListNames.get(i).getID();
                        String name = getListNames.get(i).getName();
                    }

                    floorList.addAll(getListNames);

                    // In the new flow, modifyFloorID keeps its initial empty value and a plain
                    // adapter is used. A null floor from the modify data also falls through to the
                    // plain adapter.
                    if (modifyFloorID != null && !modifyFloorID.equals("")) {
                        selectFloorSpinnerItemByValue(spnFloors, modifyFloorID, floorList);
                    } else {
                        FloorSpinnerAdapter customAdapter = new FloorSpinnerAdapter(NewReservationSecondActivity.this, floorList);
                        spnFloors.setAdapter(customAdapter);
                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Floor>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(NewReservationSecondActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Loads the space types for the site. Its response drives the last dropdown, and that dropdown
     * starts the space list request.
     */
    private void getCheckInListViewSpaceResponse() {
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);

        Call<List<Space>> response = apiService.getNewReservationSpaceList(MainActivity.userSiteName);
        response.enqueue(new Callback<List<Space>>() {
            @Override
            public void onResponse(Call<List<Space>> call, retrofit2.Response<List<Space>> response) {
                try {
                    Space allSpace;
                    // A synthetic "All" entry with id 0 always goes first, so position 0 of the
                    // space dropdown means no type filter by name.
                    allSpace = new Space(0,"All");
                    spaceList.clear();
                    List<Space> getListNames = response.body();

                    for (int i=0; i<getListNames.size();i++){
                        Integer ID = getListNames.get(i).getID();
                        String name = getListNames.get(i).getName();
                    }
                    spaceList.add(0,allSpace);
                    spaceList.addAll(getListNames);


                    if (modifySpaceID == 0) {
                        SpaceSpinnerAdapter customAdapter = new SpaceSpinnerAdapter(NewReservationSecondActivity.this, spaceList);
                        spnSpaceType.setAdapter(customAdapter);
                    } else {
                        selectSpaceSpinnerItemByValue(spnSpaceType, modifySpaceID, spaceList);
                        // Cleared after one use, so later reloads use a plain adapter and do not
                        // jump back to the original type.
                        modifySpaceID = 0;
                    }

                } catch (Exception e) {

                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Space>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(NewReservationSecondActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
        // These run right after the request is queued, before any response. They undo the
        // disabled, hidden state that a blocked limit check leaves behind.
        spnSpaceType.setEnabled(true);
        recyclerViewSpaceLists.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the space list for floor fid, space name spname and user evname, over the range sdt
     * to edt. recn carries the reservation number, or "" for a new one. If a conversion throws
     * ParseException, the unconverted string is sent.
     */
    private void getCheckInListViewAllSpacesResponse(String fid, String spname, String evname, String sdt, String edt, String recn) {

        try {
            sdt = dateTimeFormatClass.convertDDMMTimetoMMDDTime(sdt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            edt = dateTimeFormatClass.convertDDMMTimetoMMDDTime(edt);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<SpacesList>> response = apiService.getNewReservationAllSpacesList(MainActivity.userSiteName, fid, spname, evname, sdt, edt, recn);
        response.enqueue(new Callback<List<SpacesList>>() {
            @Override
            public void onResponse(Call<List<SpacesList>> call, retrofit2.Response<List<SpacesList>> response) {
                try {
                    allSpaceList.clear();
                    List<SpacesList> getListNames = response.body();

                    Log.d("URLs", "onResponse: " +response.raw().request().url());

                    for (int i=0;i<getListNames.size();i++) {
                        getListNames.get(i).getTyDescription();
                        getListNames.get(i).getAvailable();
                        getListNames.get(i).getAvailableRoom();
                        getListNames.get(i).getReserved();
                        getListNames.get(i).getReservedRoom();
                        getListNames.get(i).getInuse();
                        getListNames.get(i).getInuseRoom();
                        getListNames.get(i).getPerreserv();
                    }
                    allSpaceList.addAll(getListNames);
                    // Saves the current building, floor and range to the session before the
                    // adapter is built. It uses the activity's fid field, which both callers also
                    // pass in.
                    session.createNewReservationlistviewDetailSession(NewReservationSecondActivity.this.fid, buildingName, floorName, bid, startDate, endDate, startTime, endTime);
                    // The adapter receives the floor id, recNo and deskExt along with the rows.
                    mAdapter = new NewReservationListviewAdapter(NewReservationSecondActivity.this.fid,allSpaceList,NewReservationSecondActivity.this,recNo,deskExt);

                    // The layout manager and animator are replaced on every response. The divider
                    // below is added only once.
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerViewSpaceLists.setLayoutManager(mLayoutManager);
                    recyclerViewSpaceLists.setItemAnimator(new DefaultItemAnimator());
                    // vertical divider with a 16 margin
                    if (recyclerViewSpaceLists.getItemDecorationCount() == 0) {
                        // Later reloads find a divider already present and skip this, so dividers
                        // don't stack up on each other.
                        recyclerViewSpaceLists.addItemDecoration(new MyDividerItemDecoration(NewReservationSecondActivity.this, LinearLayoutManager.VERTICAL, 16));
                    }
                    recyclerViewSpaceLists.setAdapter(mAdapter);

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SpacesList>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(NewReservationSecondActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        Spinner spinner = (Spinner) adapterView;

        if (spinner.getId() == R.id.spnNewReservation2ndListViewBuildings) {
            Building building = (Building) adapterView.getItemAtPosition(i);
            bid = building.getID();
            buildingName = building.getName();
            getCheckInListViewFloorResponse(bid, MainActivity.userName);

        } else if (spinner.getId() == R.id.spnNewReservation2ndListViewFloor) {
            Floor floor = (Floor) adapterView.getItemAtPosition(i);
            fid = floor.getID();
            floorName = floor.getName();

            // Today's date is formatted in the user's date pattern with Locale.US, so digits and
            // month names don't depend on the device language. It is converted to month-first in
            // getLimitPerDay.
            Date date = Calendar.getInstance().getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
            String strDate = dateFormat.format(date);
            System.out.println("Converted String: " + strDate);

            getLimitPerDayReservation(this,MainActivity.userSiteName,strDate,startDate,endDate,fid);

        } else if (spinner.getId() == R.id.spnNewReservation2ndListViewSpaceType) {
            Space space = (Space) adapterView.getItemAtPosition(i);
            spaceName = space.getName();

            // recNo is sent as text only in the modify flow. Otherwise an empty string goes in its
            // place.
            if (recNo>0){
                getCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate+" "+startTime, endDate+" "+endTime, String.valueOf(recNo));
            }else {
                getCheckInListViewAllSpacesResponse(fid, spaceName, userName, startDate+" "+startTime, endDate+" "+endTime, "");
            }
        }
    }

    /**
     * SERVICE CALL: New Reservation Space LimitPerDayReservation
     */
    private void getLimitPerDayReservation(Context context, String sname, String date, String startDate, String endDate, String fid) {
        // Fetches the per-day limit for the site and floor and reads only the first element. An
        // empty list throws inside the try, the exception is logged, and the space types do not
        // load.
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<LimitPerDayReservationModel>> response = apiService.getLimitPerDayReservation(sname,fid);
        response.enqueue(new Callback<List<LimitPerDayReservationModel>>() {
            @Override
            public void onResponse(Call<List<LimitPerDayReservationModel>> call, Response<List<LimitPerDayReservationModel>> response) {
                try {
                    List<LimitPerDayReservationModel> getList = response.body();
                    // A limit of 0 means no per-day check. In that case the space types load
                    // directly.
                    int limit = getList.get(0).getLimitNumberperDay();

                    // In the new flow the floor is always counted when the limit is above 0. For
                    // example, with a limit of 2 the request goes to getLimitPerDay with limit 2.
                    if (refNo == null){
                        if (limit == 0) {
                            getCheckInListViewSpaceResponse();
                        } else {
                            getLimitPerDay(context,MainActivity.userSiteName,date,startDate,endDate,NewReservationSecondActivity.this.fid,limit);
                        }
                    }else {
                        // When modifying, a floor equal to the one of the reservation being
                        // changed skips the per-day count entirely, as does a limit of 0. Any
                        // other floor is counted. If modifyFloorID is null and the limit is not 0,
                        // this line throws and the exception is only logged.
                        if (limit == 0 || modifyFloorID.equals(NewReservationSecondActivity.this.fid)){
                            getCheckInListViewSpaceResponse();
                        }else {
                            getLimitPerDay(context,MainActivity.userSiteName,date,startDate,endDate,NewReservationSecondActivity.this.fid,limit);
                        }
                    }
                } catch (Exception e) {
                    Log.d("TAG", "onResponse: " + e.toString());
                }
            }

            @Override
            public void onFailure(Call<List<LimitPerDayReservationModel>> call, Throwable t) {
                // Cancels the failed call before telling the user to check the connection.
                call.cancel();
                Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * SERVICE CALL: New Reservation Space LimitPerDay
     */
    private void getLimitPerDay(Context context, String sname, String sdate, String startDate, String endDate, String fid, int limit) {
        // The three dates are converted to month-first for the request. sdate and endDate keep
        // their input when conversion fails. The converted start goes into a separate variable so
        // startDate stays in the display format, because the callback compares it against server
        // dates formatted with myFormat.
        try {
            sdate = dateTimeFormatClass.convertDDMMtoMMDD(sdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String convertedStartDate;
        try {
            convertedStartDate = dateTimeFormatClass.convertDDMMtoMMDD(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
            convertedStartDate = startDate;
        }
        try {
            endDate = dateTimeFormatClass.convertDDMMtoMMDD(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<LimitPerDayModel> response = apiService.getLimitPerDay(sname, sdate,convertedStartDate,endDate, fid);
        response.enqueue(new Callback<LimitPerDayModel>() {
            @Override
            public void onResponse(Call<LimitPerDayModel> call, Response<LimitPerDayModel> response) {
                try {
                    // A null body makes getContList throw. The exception is logged, and the space
                    // types do not load.
                    LimitPerDayModel getList = response.body();
                    List<LimitPerDayModel.ContList> data = getList.getContList();

                    // No count data means nothing is booked yet, so the space types load without a
                    // check.
                    if (data == null){
                        getCheckInListViewSpaceResponse();
                        return;
                    }
                    if (data.isEmpty()){
                        getCheckInListViewSpaceResponse();
                        return;
                    }

                    // Becomes true once an entry for the requested start date is found. If none is
                    // found, the space types still load after the loop.
                    boolean check =false;
                    for (int i=0;i<data.size();i++){
                        String validDate = data.get(i).getStartTime();

                        // The server start time is reformatted to myFormat. Both sides then parse
                        // with the same pattern, which drops the time of day from the comparison.
                        validDate = parseDateToddMMyyyy(validDate);

                        Date ValidDate = null;
                        Date currentStartDate = null;

                        SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);

                        try {
                            ValidDate = dateFormat.parse(validDate);
                            // Parses the unconverted display start date so it lines up with the
                            // reformatted server date.
                            currentStartDate = dateFormat.parse(startDate);

                        } catch (ParseException e) {
                            Log.v("Exception", e.getLocalizedMessage());
                        }

                        // Each entry for a different day issues its own space type request before
                        // the loop moves on. Several non-matching entries can therefore load the
                        // dropdown more than once.
                        if (!ValidDate.equals(currentStartDate)){
                            getCheckInListViewSpaceResponse();
                            continue;
                        }

                        check = true;
                        // Only the first entry that matches is used, because the break below ends
                        // the loop.
                        int count = data.get(i).getCount();

                        if (count == 0){
                            getCheckInListViewSpaceResponse();
                        }else {
                            // For example, with a limit of 3, a count of 3 or more hides the list,
                            // disables the space dropdown and shows a dialog that cannot be
                            // dismissed except through its button. A count of 2 loads the space
                            // types as usual.
                            if (count >= limit){
                                spnSpaceType.setEnabled(false);
                                recyclerViewSpaceLists.setVisibility(View.INVISIBLE);
                                new AlertDialog.Builder(context).setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert)).setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.The_reservation_limit_has_been_ended_for_the_selected_date)).setCancelable(false).setPositiveButton("ok", null).show();
                            }else {
                                getCheckInListViewSpaceResponse();
                            }
                        }
                        break;
                    }
                    if (!check){
                        getCheckInListViewSpaceResponse();
                    }
                } catch (Exception e) {
                    Log.d("TAG", "onResponse: " + e.toString());
                }
            }

            @Override
            public void onFailure(Call<LimitPerDayModel> call, Throwable t) {
                call.cancel();
                Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Turns a server timestamp of the form year-month-day, "T", then time into a date-only string
     * in myFormat, whatever the method's name suggests. It returns null when the input doesn't
     * match. The caller's parse then throws, and the outer handler logs it.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd'T'HH:mm:ss";
        String outputPattern = myFormat;
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);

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

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
