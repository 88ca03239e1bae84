/*
 * Lists the spaces that can be taken in a desk swap, one floor at a time. On creation it reads the
 * building, floor, space and check-in window from SessionManager preferences and sets the
 * translated labels. It then requests the building's floor list, and the reply fills the floor
 * spinner, preselecting the floor from the "floorID" extra when one was given. The spinner's
 * selection callback stores the chosen floor in floorID and floorName and requests that floor's
 * spaces for the session window. Each successful reply rebuilds the RecyclerView, so the spinner
 * drives every later refresh.
 */
package com.cyvalin.deskflex;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.adapters.FloorSpinnerAdapter;
import com.cyvalin.deskflex.adapters.SwapDeskListviewLocationAdapter;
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

/**
 * The activity is its own spinner listener, so selections on the floor spinner arrive in
 * onItemSelected below.
 */
public class SwapDeskListViewActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {


    private RecyclerView recyclerViewLocation;

    private SwapDeskListviewLocationAdapter mAdapter;
    TextView txtBuildingName, txtFloorName, txtSpaceName, txtSwapDeskListviewAppName;
    Spinner spnCheckInListviewFloorName;
    ArrayList<Floor> floorList;
    int buildingID;
    ArrayList<SpaceListViewMapView> spaceListviews;
    /**
     * sessionEndDate and sessionEndTime stay separate and are joined with one space only when the
     * spaces request is built.
     */
    String spaceName, buildingName, floorName, floorID, userName, sessionStartDateTime, sessionEndDate, sessionEndTime;

    String myFormat;
    String myDateTimeFormat;

    /**
     * An empty value means no floor is preselected; the floor response also accepts null here,
     * which is what getString returns when the extra is absent.
     */
    String modifyFloorID = "";

    SessionManager session;

    DateTimeFormat dateTimeFormatClass;
    boolean check_time_format = false;

    TextView txtLabelSwapDeskListviewDempMap,txtLabelSwapDeskListviewFloorPlanAt ,
            txtLabelSwapDeskListviewNoteDeskAvailable,txtLabelSwapDeskListviewLocation ,
            txtLabelSwapDeskListviewStatus,txtLabelSwapDeskListviewTypeofspace ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_swap_desk_list_view);

        init();
    }

    private void init() {
        recyclerViewLocation = findViewById(R.id.recycler_view_SwapDesk_listview);


        txtBuildingName = findViewById(R.id.txtSwapDeskListviewBuildingName);
        txtFloorName = findViewById(R.id.txtSwapDeskListviewFloorName);
        txtSwapDeskListviewAppName = findViewById(R.id.txtSwapDeskListviewAppName);
        txtSpaceName = findViewById(R.id.txtSwapDeskListviewSpaceName);

        spnCheckInListviewFloorName = findViewById(R.id.spnSwapDeskListViewFloorName);


        //----code for change dynamically according translation list
        txtLabelSwapDeskListviewFloorPlanAt = findViewById(R.id.txtLabelSwapDeskListviewFloorPlanAt);
        txtLabelSwapDeskListviewNoteDeskAvailable = findViewById(R.id.txtLabelSwapDeskListviewNoteDeskAvailableButnotintheusers);
        txtLabelSwapDeskListviewDempMap = findViewById(R.id.txtLabelSwapDeskListviewDempMap);
        txtLabelSwapDeskListviewLocation = findViewById(R.id.txtLabelSwapDeskListviewLocation);
        txtLabelSwapDeskListviewStatus = findViewById(R.id.txtLabelSwapDeskListviewStatus);
        txtLabelSwapDeskListviewTypeofspace = findViewById(R.id.txtLabelSwapDeskListviewTypeofspace);

        // The listener is registered before the spinner has any adapter, so no selection can reach
        // it until the floor response installs one.
        spnCheckInListviewFloorName.setOnItemSelectedListener(this);


        floorList = new ArrayList<>();
        txtSwapDeskListviewAppName.setText(MainActivity.userSiteName);


        spaceListviews = new ArrayList<>();

        session = new SessionManager(this);

        dateTimeFormatClass = new DateTimeFormat(this);
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        //changes in date format according to 12 or 24 hours
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();

        // With no extras at all, modifyFloorID keeps its empty default and the first floor in the
        // list is used.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            modifyFloorID = bundle.getString("floorID");
        }

        // The fallbacks "not found" and "null" are ordinary strings, and they are sent on to the
        // spaces request just as they are when a key is missing.
        userName = session.pref.getString("keyUserName", "not found");
        sessionStartDateTime = session.pref.getString("keyCheckinStartDateTime", "null");
        sessionEndDate = session.pref.getString("keyCheckinEndDate", "null");
        sessionEndTime = session.pref.getString("keyCheckinEndTime", "null");
        HashMap<String, String> user = session.getSwapDesklistviewDetails();
        spaceName = session.pref.getString("spaceName", "not found");
        floorID = user.get("keySwapDeskFloorID");
        buildingName = user.get("keySwapDeskbuildingName");
        floorName = user.get("keySwapDeskFloorName");

        // When the key is missing this is 0, and that 0 is still sent to the floor request.
        buildingID = session.pref.getInt("keySwapDeskBuildingID", 0);
        setTranslationValues();
        txtBuildingName.setText(buildingName);
        txtSpaceName.setText(spaceName);
        txtFloorName.setText(floorName);

        // This floor request is the only network call started on creation. The spaces request
        // waits for the spinner's first selection. This call passes MainActivity.userName, not the
        // userName read from preferences above.
        getCheckInListViewFloorResponse(buildingID, MainActivity.userName);
    }


    private void setTranslationValues() {

        //-----Set Translation Values
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Swap_Desk));

        txtLabelSwapDeskListviewDempMap.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Floor));
        txtLabelSwapDeskListviewFloorPlanAt.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Floor_plan_map_at));
        txtLabelSwapDeskListviewLocation.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Location));
        txtLabelSwapDeskListviewNoteDeskAvailable.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Note_Desk_available_but_not_in_the_Users_normal_class_of_services_are_displayed_at_gold_dots));
        txtLabelSwapDeskListviewStatus.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Status));
        txtLabelSwapDeskListviewTypeofspace.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Type_of_Space));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Runs asynchronously through Retrofit; the callbacks come back on the main thread, so they
     * can set the spinner adapter directly.
     */
    private void getCheckInListViewFloorResponse(int buildingID, String userName) {
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);

        Call<List<Floor>> call = apiInterface.getSwapDeskFloorList(MainActivity.userSiteName, buildingID, userName);
        call.enqueue(new Callback<List<Floor>>() {
            @Override
            public void onResponse(Call<List<Floor>> call, Response<List<Floor>> response) {
                try {
                    // Clearing first means a repeated response replaces the floor list rather than
                    // appending to it.
                    floorList.clear();
                    // A non-2xx response gives a null body, so results.size() throws. The catch
                    // below then only logs, leaving the spinner without an adapter and no spaces
                    // loaded.
                    List<Floor> results = response.body();

                    for (int i = 0; i < results.size(); i++) {
                        results.get(i).getID();
                        results.get(i).getName();

                    }

                    floorList.addAll(results);

                    // Both branches install a new FloorSpinnerAdapter. Once the spinner has an
                    // adapter it reports its initial selection through onItemSelected, and that
                    // selection starts the spaces request.
                    if (modifyFloorID != null && !modifyFloorID.equals("")) {
                        selectFloorSpinnerItemByValue(spnCheckInListviewFloorName, modifyFloorID, floorList);
                    } else {
                        FloorSpinnerAdapter adapter = new FloorSpinnerAdapter(SwapDeskListViewActivity.this, floorList);
                        spnCheckInListviewFloorName.setAdapter(adapter);
                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<List<Floor>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(SwapDeskListViewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Installs the adapter, then scans from the top for the first floor whose ID equals
     * selectedID. For example, with IDs "3", "7" and "9" and selectedID "7", the match is at index
     * 1 and that position is selected. With no match the loop ends and the spinner keeps its
     * default first position. The equals call is made on each item's ID, so selectedID may be null
     * without error.
     */
    public void selectFloorSpinnerItemByValue(Spinner spnItem, String selectedID, ArrayList<Floor> floorList) {

        FloorSpinnerAdapter adapter = new FloorSpinnerAdapter(this, floorList);
        spnItem.setAdapter(adapter);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getID().equals(selectedID)) {
                spnItem.setSelection(adapter.getPosition(adapter.getItem(i)));
                // Returning stops the scan, so a duplicate ID further down is never selected.
                return;
            }
        }
    }

    /**
     * Sends one spaces request for the given floor and session window, then rebuilds the list from
     * the reply.
     */
    private void setGetCheckInListViewAllSpacesResponse(String floorID, String spaceName, String userName, String siteVersion, String sessionStartDateTime, String sessionEndTDateTime) {
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);

        // if a conversion fails, the original value is sent unchanged
        String sessionStartDateTimeMMDD = sessionStartDateTime;
        String sessionEndDateTimeMMDD = sessionEndTDateTime;

        try {
            sessionStartDateTimeMMDD = dateTimeFormatClass.convertDDMMTimetoMMDDTime(sessionStartDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            sessionEndDateTimeMMDD = dateTimeFormatClass.convertDDMMTimetoMMDDTime(sessionEndTDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The site name comes from MainActivity's static userSiteName, and the two window values
        // are the converted strings, or the originals when conversion failed.
        Call<List<SpaceListViewMapView>> call = apiInterface.getSwapDeskAllSpacesListView(MainActivity.userSiteName, floorID, spaceName, userName, siteVersion, sessionStartDateTimeMMDD, sessionEndDateTimeMMDD);
        call.enqueue(new Callback<List<SpaceListViewMapView>>() {
            @Override
            public void onResponse(Call<List<SpaceListViewMapView>> call, Response<List<SpaceListViewMapView>> response) {
                try {
                    // Clearing before adding means each floor selection shows only that floor's
                    // spaces and never the previous floor's as well.
                    spaceListviews.clear();
                    // A null body on a non-2xx reply makes addAll throw after the clear, so
                    // control goes to the catch with the list already emptied.
                    List<SpaceListViewMapView> results = response.body();

                    // Logs the full request URL, including the query values built from the
                    // parameters.
                    Log.d("URLs", "onResponse: " + response.raw().request().url());
                    spaceListviews.addAll(results);

                    {
                        // The adapter and layout manager are set again on every successful
                        // response, that is, once per floor selection; the decoration only once.
                        mAdapter = new SwapDeskListviewLocationAdapter(spaceListviews, SwapDeskListViewActivity.this, buildingName);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        recyclerViewLocation.setLayoutManager(mLayoutManager);
                        recyclerViewLocation.setItemAnimator(new DefaultItemAnimator());
                        // The decoration would otherwise be added again on every floor change,
                        // stacking one more divider between rows each time.
                        if (recyclerViewLocation.getItemDecorationCount() == 0) {
                            recyclerViewLocation.addItemDecoration(new MyDividerItemDecoration(SwapDeskListViewActivity.this, LinearLayoutManager.VERTICAL, 16));
                        }
                        recyclerViewLocation.setAdapter(mAdapter);

                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                    // mAdapter is still null if no earlier response succeeded, so this refresh
                    // only happens after a floor has loaded at least once.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    Toast.makeText(SwapDeskListViewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<List<SpaceListViewMapView>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(SwapDeskListViewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Turns raw touches on a RecyclerView into click and long-click callbacks that carry the
     * touched child view and its adapter position.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clicklistener;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ClickListener clicklistener) {

            this.clicklistener = clicklistener;
            // onSingleTapUp returns true, so gestureDetector.onTouchEvent returns true on the
            // finger-up event of a tap, and that event is when onClick fires.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The child is found from the press coordinates. A long press outside every
                    // row finds none and is ignored.
                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clicklistener != null) {
                        // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) while
                        // the adapter data is changing, and the listener receives that value
                        // unchanged.
                        clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never claims the gesture, so the RecyclerView keeps scrolling
            // normally and onTouchEvent below is never called.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    /**
     * Called for each spinner selection, including the initial one made after an adapter is set.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.spnSwapDeskListViewFloorName:
                // The cast relies on FloorSpinnerAdapter returning Floor items.
                Floor floor = (Floor) adapterView.getItemAtPosition(i);
                floorID = floor.getID();
                floorName = floor.getName();

                txtFloorName.setText(floorName);
                // The end time is sent as date and time joined with a space. With both preference
                // keys missing, it becomes "null null".
                setGetCheckInListViewAllSpacesResponse(floorID, spaceName, userName, SiteidActivity.version, sessionStartDateTime, sessionEndDate + " " + sessionEndTime);

                break;
        }

    }

    /**
     * Nothing is cleared here, so the list keeps the last floor's spaces.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
