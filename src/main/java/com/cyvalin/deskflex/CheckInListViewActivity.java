/*
 * Shows the spaces on one floor of the building where the user is checking in, with a spinner for
 * picking another floor. It first reads the date formats, the translated labels, and the session
 * values (user, check-in start and end, building, floor, space). It also reads an optional
 * "floorID" extra, then requests the building's floors asynchronously. When the floors arrive they
 * become the spinner's adapter, with the extra's floor preselected if one was given. Each spinner
 * selection runs onItemSelected, which updates the floor label and requests that floor's spaces
 * for the check-in window. The spaces response rebuilds the RecyclerView from the shared
 * spaceListviews list.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.adapters.CheckInListViewLocationAdapter;
import com.cyvalin.deskflex.adapters.FloorSpinnerAdapter;
import com.cyvalin.deskflex.models.Floor;
import com.cyvalin.deskflex.models.SpaceListViewMapView;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.MyDividerItemDecoration;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckInListViewActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Replaced with a new adapter on every spaces response rather than updated in place.
     */
    private CheckInListViewLocationAdapter mAdapter;
    private RecyclerView recyclerViewLocation;
    TextView txtBuildingName, txtFloorName, txtSpaceName, txtCheckinListviewAppName;
    Spinner spnCheckInListviewFloorName;
    /**
     * Backing list for the floor spinner; cleared and refilled on each floor response, so a
     * repeated response does not append duplicates.
     */
    ArrayList<Floor> floorList;
    /**
     * Backing list for the spaces RecyclerView; cleared and refilled on each spaces response.
     */
    ArrayList<SpaceListViewMapView> spaceListviews;
    String spaceName,  floorID, buildingName, floorName, userName, sessionStartDateTime;
    int buildingID;
    SessionManager session;
    String sessionEndDate, sessionEndTime;
    /**
     * Empty means no floor to preselect. Bundle.getString returns null for a missing key, so it
     * can also be null, and both cases are checked before preselecting.
     */
    String modifyFloorID = "";
    TextView txtLabelCheckinlistview_floorplanmap,
    txtLabelCheckinlistview_notedeskavailablebut,
    txtLabelCheckinlistview_demomap,
    txtLabelCheckinlistview_location,
    txtLabelCheckinlistview_status,
    txtLabelCheckinlistview_typeofspace;
    String myFormat,myDateTimeFormat;
    boolean check_time_format = false;
    DateTimeFormat dateTimeFormatClass;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_list_view);
        // All setup, including the first network call, happens in init, so the layout must be set
        // before it.
        init();
    }

    private void init(){
        recyclerViewLocation = (RecyclerView) findViewById(R.id.recycler_view_checkin_listview);
        txtBuildingName = (TextView) findViewById(R.id.txtCheckinListviewBuildingName);
        txtFloorName = (TextView) findViewById(R.id.txtCheckinListviewFloorName);
        txtSpaceName = (TextView) findViewById(R.id.txtCheckinListviewSpaceName);
        txtCheckinListviewAppName = (TextView) findViewById(R.id.txtCheckinListviewAppName);
        spnCheckInListviewFloorName = (Spinner) findViewById(R.id.spnCheckInListViewFloorName);
        txtLabelCheckinlistview_floorplanmap = (TextView) findViewById(R.id.txtLabelCheckinlistview_floorplanmap);
        txtLabelCheckinlistview_notedeskavailablebut=(TextView) findViewById(R.id.txtLabelCheckinlistview_notedeskavailablebut);
        txtLabelCheckinlistview_demomap=(TextView) findViewById(R.id.txtLabelCheckinlistview_demomap);
        txtLabelCheckinlistview_location=(TextView) findViewById(R.id.txtLabelCheckinlistview_location);
        txtLabelCheckinlistview_status=(TextView) findViewById(R.id.txtLabelCheckinlistview_status);
        txtLabelCheckinlistview_typeofspace=(TextView) findViewById(R.id.txtLabelCheckinlistview_typeofspace);

        // Registered before any adapter exists, so the selection the spinner reports once the
        // floor adapter is set reaches onItemSelected and triggers the first spaces request.
        spnCheckInListviewFloorName.setOnItemSelectedListener(this);

        floorList = new ArrayList<>();
        spaceListviews = new ArrayList<>();
        session = new SessionManager(CheckInListViewActivity.this);

        /*************** code for date & time format  ******************/
        dateTimeFormatClass=new DateTimeFormat(CheckInListViewActivity.this);
        // Result of checkTimeFormat24, kept alongside the two format strings read from the same
        // helper.
        check_time_format=dateTimeFormatClass.checkTimeFormat24();
        myFormat=dateTimeFormatClass.getDateFormat();
        myDateTimeFormat=dateTimeFormatClass.getDateAndTimeFormat();

        /********* code for setting translation values to language labels *********/
        setTranslationValues();
        // The string defaults are what later get sent to the server when a key is missing. The end
        // date and end time are joined with one space in onItemSelected.
        userName = session.pref.getString("keyUserName", "not found");
        sessionStartDateTime = session.pref.getString("keyCheckinStartDateTime", "null");
        sessionEndDate = session.pref.getString("keyCheckinEndDate", "null");
        sessionEndTime = session.pref.getString("keyCheckinEndTime", "null");
        // Extras are null when the activity is started without any, so the floor extra is read
        // only when a bundle exists.
        Bundle bundle = getIntent().getExtras();
        if(bundle !=null) {
            modifyFloorID=bundle.getString("floorID");
        }


        HashMap<String, String> checkInlistviewDetails = session.getCheckInlistviewDetails();
        txtCheckinListviewAppName.setText(MainActivity.userSiteName);
        spaceName = session.pref.getString("spaceName", "not found");
        // The floor ID from the session is only the starting value; onItemSelected overwrites it
        // with the floor the spinner reports.
        floorID = checkInlistviewDetails.get("keyCheckInFloorID");
        buildingName = checkInlistviewDetails.get("keyCheckInbuildingName");
        floorName = checkInlistviewDetails.get("keyCheckInFloorName");
        // Defaults to 0 when no building was stored; that value is still passed to the floor
        // request.
        buildingID = session.pref.getInt("keyCheckInBuildingID", 0);
        txtBuildingName.setText(buildingName);
        txtSpaceName.setText(spaceName);
        txtFloorName.setText(floorName);

        /* We are populating the floor list in the Spinner */
        getCheckInListViewFloorResponse(buildingID, MainActivity.userName);
    }
    private void setTranslationValues(){
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_Check_In));
        txtLabelCheckinlistview_demomap.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Floor));
        txtLabelCheckinlistview_floorplanmap.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Floor_plan_map_at));
        txtLabelCheckinlistview_location.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Location));
        txtLabelCheckinlistview_notedeskavailablebut.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Note_Desk_available_but_not_in_the_Users_normal_class_of_services_are_displayed_at_gold_dots));
        txtLabelCheckinlistview_status.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Status));
        txtLabelCheckinlistview_typeofspace.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Type_of_Space));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Fetches the floor list for a building with Retrofit; enqueue returns at once and the
     * callbacks run later on the main thread. Success fills floorList and installs a spinner
     * adapter, either through selectFloorSpinnerItemByValue or directly. Failure only logs the
     * error and shows a translated toast.
     */
    private void getCheckInListViewFloorResponse(int BuildingID, String userName) {

        ApiInterface apiService =
                APIClient.getClient().create(ApiInterface.class);

        Call<List<Floor>> call = apiService.getFloorList(MainActivity.userSiteName, BuildingID, userName);
        call.enqueue(new Callback<List<Floor>>() {
            @Override
            public void onResponse(Call<List<Floor>> call, Response<List<Floor>> response) {
                try {
                    floorList.clear();
                    // On a non-success status the body is null; size() then throws, and the catch
                    // below logs it without setting a new spinner adapter.
                    List<Floor> getFloorList = response.body();
                    for (int i = 0; i < getFloorList.size(); i++) {
                        String floorId = getFloorList.get(i).getID();
                        String floorName = getFloorList.get(i).getName();
                    }
                    floorList.addAll(getFloorList);

                    /*****************************************************/
                    /* Modify floor Name in spinner */
                    /*****************************************************/
                    if (modifyFloorID != null && !modifyFloorID.equals("")) {
                        selectFloorSpinnerItemByValue(spnCheckInListviewFloorName, modifyFloorID,floorList);
                    } else {
                        // Without a floor to preselect, the spinner keeps its default first
                        // position, and that floor's spaces are loaded.
                        FloorSpinnerAdapter adapter = new FloorSpinnerAdapter(CheckInListViewActivity.this, floorList);
                        spnCheckInListviewFloorName.setAdapter(adapter);

                    }
                } catch (Exception ex) {
                    Log.d("onResponse", "There is an error");
                    ex.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<List<Floor>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(CheckInListViewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }

        });
    }
    /**
     * Installs a new FloorSpinnerAdapter over the list and scans it in order for the first floor
     * whose ID equals value, selecting that position and stopping. For example, with floor IDs "3"
     * and "7" and value "7", the loop stops at position 1 and selects it. If no ID matches, the
     * spinner keeps its default first item. Value must be non-null unless a floor ID can be null,
     * since equals is called on each floor's ID.
     */
    public void selectFloorSpinnerItemByValue(Spinner spinner, String value, ArrayList<Floor> floorlist) {
        FloorSpinnerAdapter adapter = new FloorSpinnerAdapter(CheckInListViewActivity.this, floorlist);
        spinner.setAdapter(adapter);
        for (int position = 0; position < adapter.getCount(); position++) {
            if(adapter.getItem(position).getID().equals(value)) {
                spinner.setSelection(adapter.getPosition(adapter.getItem(position)));
                return;
            }
        }
    }

    /**
     * Converts both datetimes with convertDDMMTimetoMMDDTime before requesting the spaces of one
     * floor. If either conversion throws ParseException, that value is sent unchanged because the
     * assignment never happens. The response replaces the RecyclerView's adapter; a failure only
     * logs and shows a translated toast.
     */
    private void setGetCheckInListViewAllSpacesResponse(String floorID, String spaceName, String userName, String versionID, String sessionStartDateTime, String setEndDateTime) {

        try {

            sessionStartDateTime =dateTimeFormatClass.convertDDMMTimetoMMDDTime(sessionStartDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {

            setEndDateTime =dateTimeFormatClass.convertDDMMTimetoMMDDTime(setEndDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ApiInterface apiService =
                APIClient.getClient().create(ApiInterface.class);

        // The parameters are the user's site name, the selected floor, the stored space name, the
        // user, the version from SiteidActivity, and the converted start and end.
        Call<List<SpaceListViewMapView>> call = apiService.getAllSpacesListView(MainActivity.userSiteName, floorID, spaceName, userName, versionID, sessionStartDateTime, setEndDateTime);
        call.enqueue(new Callback<List<SpaceListViewMapView>>() {
            @Override
            public void onResponse(Call<List<SpaceListViewMapView>> call, Response<List<SpaceListViewMapView>> response) {
                try {
                    // Cleared before adding, so switching floors shows only the new floor's
                    // spaces.
                    spaceListviews.clear();
                    List<SpaceListViewMapView> spaceListview_map = response.body();
                    // Logs the exact request URL that produced this response.
                    Log.d("URL's", "onResponse: " + response.raw().request().url());

                    spaceListviews.addAll(spaceListview_map);
                    // The building name is passed to the adapter here; the floor and space come
                    // from each list item.
                    mAdapter = new CheckInListViewLocationAdapter(spaceListviews, CheckInListViewActivity.this, buildingName);
                    Context mContext = getApplicationContext();
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                    recyclerViewLocation.setLayoutManager(mLayoutManager);
                    recyclerViewLocation.setItemAnimator(new DefaultItemAnimator());
                    // Layout manager and adapter are replaced on every response, but the divider
                    // is added only once. Without this check, every floor change would stack
                    // another decoration.
                    if (recyclerViewLocation.getItemDecorationCount() == 0) {
                        recyclerViewLocation.addItemDecoration(new MyDividerItemDecoration(CheckInListViewActivity.this, LinearLayoutManager.VERTICAL, 16));
                    }
                    recyclerViewLocation.setAdapter(mAdapter);

                } catch (Exception ex) {
                    Log.d("onResponse", "There is an error");
                    ex.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<List<SpaceListViewMapView>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(CheckInListViewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

// Performing action onItemSelected and onNothing Selected
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The listener is shared through the activity, so the view's ID decides whether the event
        // came from the floor spinner.
        int getSpinnerID = ((Spinner)adapterView).getId();
        if (getSpinnerID == R.id.spnCheckInListViewFloorName)
        {
            // Items are Floor objects because the spinner's adapter is always a
            // FloorSpinnerAdapter built from floorList.
            Floor selectedFloor = (Floor) adapterView.getItemAtPosition(position);
            floorID = selectedFloor.getID();
            String floorName = selectedFloor.getName();
            this.floorName = floorName;
            txtFloorName.setText(floorName);

            /* Fill it when select an item from floor name spinner */
            setGetCheckInListViewAllSpacesResponse(floorID, spaceName, userName, SiteidActivity.version, sessionStartDateTime, sessionEndDate + " " + sessionEndTime);
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
