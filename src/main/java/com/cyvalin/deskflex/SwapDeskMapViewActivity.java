/*
 * Shows a floor's plan image with a coloured dot for each desk and lets the user pick a free desk
 * to swap to. init reads session values and requests the building's floors, and filling the
 * spinner leads to onItemSelected, which clears the map and requests that floor's desks for the
 * stored session window. The desk response builds the plan image URL and starts DownloadImage,
 * whose onPostExecute paints the image, overlays green outlines joining desks of the same
 * collaborative type, and adds one clickable dot per desk. A desk chosen by click is kept in the
 * static swapedMapDesksList and carried to SwapDeskConfirmation, either from the dot's dialog or
 * from the Continue button. Pinch gestures scale the whole map container.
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

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.adapters.FloorSpinnerAdapter;
import com.cyvalin.deskflex.models.CollaAxisModel;
import com.cyvalin.deskflex.models.CollaTypeModel;
import com.cyvalin.deskflex.models.Floor;
import com.cyvalin.deskflex.models.SpaceListViewMapView;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is also the floor spinner's selection listener. Its state is touched on the main
 * thread, except during the image download, whose background step uses only its own locals.
 */
public class SwapDeskMapViewActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    Button btnContinue;
    LinearLayout lCheckinMapview;
    TextView txtBuildingName, txtFloorName, txtSpaceName, txtCheckinMapviewAppName;
    FrameLayout frame, main_container;
    Spinner spnCheckInListviewFloorName;
    ProgressDialog mProgressDialog;

    /**
     * modifyFloorID starts as "" so that, when no extras arrive, the floor response falls back to
     * a plain adapter. The space request converts the session dates only in its own parameters, so
     * these fields keep their original form for the next floor switch.
     */
    String userName, floorName, buildingName, spaceName, floorID, sessionStartDateTime, sessionEndDate, sessionEndTime, fName, modifyFloorID = "", myFormat, myDateTimeFormat;
    int buildingID;
    /**
     * Static, so it is reachable by class name and outlives this instance. init replaces it with a
     * fresh empty list, onPostExecute clears it whenever a floor's desks are drawn, and a dot
     * click stores one desk in it.
     */
    public static List<SpaceListViewMapView> swapedMapDesksList;
    ArrayList<Floor> floorList;
    /**
     * Desks of the currently selected floor. Each space response refills it, and DownloadImage
     * reads it once the plan image has loaded.
     */
    ArrayList<SpaceListViewMapView> spaceListviews;
    SessionManager session;
    /**
     * imageFloorID and imageSiteCode hold values from the last desk of the latest space response,
     * and they feed the plan image URL.
     */
    String imageURL, imageFloorID, imageSiteCode;
    DateTimeFormat dateTimeFormatClass;

    private final String TAG = this.getClass().getSimpleName();
    //for zooming
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * The factor starts at 1.0, matching the container's layout scale, so the first pinch applies
     * the gesture factor directly; for example, 1.0 × 1.2 = 1.2.
     */
    private float mScaleFactor = 1.0f;
    boolean check_time_format = false;

    TextView txtLabelSwapDeskMapviewFloorPlanMapAt, txtLabelSwapDeskMapviewNoteDeskaAvailableBut, txtLabelSwapDeskMapviewDemoMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swap_desk_map_view);
        // init must run after setContentView, because every findViewById in it looks up views in
        // that layout.
        init();
    }

    /**
     * Wires the views, then reads the session: date format settings, an optional "floorID" extra
     * for preselecting a floor, the user and session window strings, and the swap-desk building
     * and floor details. The floor request is started only after the spinner listener is
     * registered, so the spinner's first reported selection reaches onItemSelected.
     */
    private void init() {
        main_container = findViewById(R.id.SwapDeskMapviewlay);
        txtBuildingName = findViewById(R.id.txtSwapDeskMapViewBuildingName);
        txtFloorName = findViewById(R.id.txtSwapDeskMapViewFloorName);
        txtSpaceName = findViewById(R.id.txtSwapDeskMapViewSpaceName);
        spnCheckInListviewFloorName = findViewById(R.id.spnSwapDeskMapViewFloorName);
        txtCheckinMapviewAppName = findViewById(R.id.txtSwapDeskMapviewAppName);
        btnContinue = findViewById(R.id.btnSwaspDeskMapViewContinue);
        lCheckinMapview = findViewById(R.id.lSwapDeskMapview);

        txtLabelSwapDeskMapviewFloorPlanMapAt = findViewById(R.id.txtLabelSwapDeskMapviewFloorPlanMapAt);
        txtLabelSwapDeskMapviewNoteDeskaAvailableBut = findViewById(R.id.txtLabelSwapDeskMapviewNoteDeskaAvailableBut);
        txtLabelSwapDeskMapviewDemoMap = findViewById(R.id.txtLabelSwapDeskMapviewDemoMap);

        spnCheckInListviewFloorName.setOnItemSelectedListener(this);

        floorList = new ArrayList<>();
        swapedMapDesksList = new ArrayList<>();

        txtCheckinMapviewAppName.setText(MainActivity.userSiteName);

        spaceListviews = new ArrayList<>();
        session = new SessionManager(this);

        dateTimeFormatClass = new DateTimeFormat(this);
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();

        // When there are no extras, modifyFloorID stays "". When extras arrive without "floorID",
        // it becomes null. The floor response treats both cases as no preselection.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            modifyFloorID = extras.getString("floorID");
        }
        // Missing preferences fall back to literal strings such as "not found" and "null". Those
        // strings are then passed to the requests and text views unchanged.
        userName = session.pref.getString("keyUserName", "not found");
        sessionStartDateTime = session.pref.getString("keyCheckinStartDateTime", "null");
        sessionEndDate = session.pref.getString("keyCheckinEndDate", "null");
        sessionEndTime = session.pref.getString("keyCheckinEndTime", "null");
        HashMap<String, String> swapdesklistviewdetails = session.getSwapDesklistviewDetails();

        setTranslationValues();


        spaceName = session.pref.getString("spaceName", "not found");
        floorID = swapdesklistviewdetails.get("keySwapDeskFloorID");
        buildingName = swapdesklistviewdetails.get("keySwapDeskbuildingName");
        floorName = swapdesklistviewdetails.get("keySwapDeskFloorName");
        // Defaults to 0 when no building was stored, and that 0 is still sent in the floor
        // request.
        buildingID = session.pref.getInt("keySwapDeskBuildingID", 0);

        // Created before any request, so pinches work as soon as touches arrive. ScaleListener
        // updates the shared mScaleFactor.
        mScaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());

        txtBuildingName.setText(buildingName);
        txtSpaceName.setText(spaceName);
        txtFloorName.setText(floorName);

        // The floor request uses MainActivity.userName, while the later space requests use the
        // userName read from preferences.
        getCheckInListViewFloorResponse(buildingID, MainActivity.userName);

        // The toast shows on every press. Navigation happens only after a dot click has put a desk
        // into swapedMapDesksList. This path sends the activity's floorName, whereas the dot
        // dialog sends the desk description under that key.
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(SwapDeskMapViewActivity.this, "done", Toast.LENGTH_SHORT).show();
                if (!swapedMapDesksList.isEmpty()) {
                    Intent intent = new Intent(SwapDeskMapViewActivity.this, SwapDeskConfirmation.class);
                    intent.putExtra("buildingName", buildingName);
                    intent.putExtra("floorName", floorName);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Labels are looked up through TranslationSingelton, so this must run after init has found the
     * label views.
     */
    private void setTranslationValues() {
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Swap_Desk));
        txtLabelSwapDeskMapviewDemoMap.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Floor));
        txtLabelSwapDeskMapviewNoteDeskaAvailableBut.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Note_Desk_available_but_not_in_the_Users_normal_class_of_services_are_displayed_at_gold_dots));
        txtLabelSwapDeskMapviewFloorPlanMapAt.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Floor_plan_map_at));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    //for zooming
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The activity receives only touches that no child view consumed. Each one is fed to the
        // detector, and returning true keeps the rest of the gesture coming so a two-finger pinch
        // can be tracked.
        mScaleGestureDetector.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Scales main_container around its pivot, so the plan background and the desk dots inside it
     * zoom together.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {

            mScaleFactor *= scaleGestureDetector.getScaleFactor();
            // Clamps the cumulative factor to the range 0.1–10. For example, 8.0 × 1.5 = 12.0 is
            // held at 10.0, and further outward pinches leave it there until the user pinches in.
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


    //get spinner Listview Floor Name response
    private void getCheckInListViewFloorResponse(int buildingid, String userName) {
        // Loads the floors of buildingid for the current site. The Retrofit callback runs on the
        // main thread, so it can fill the spinner directly.
        final ApiInterface service = APIClient.getClient().create(ApiInterface.class);
        service.getFloorList(MainActivity.userSiteName, buildingid, userName).enqueue(new Callback<List<Floor>>() {
            @Override
            public void onResponse(Call<List<Floor>> call, Response<List<Floor>> response) {
                try {
                    floorList.clear();
                    // A response without a body makes list null. The size call then throws and the
                    // catch logs it, which leaves floorList cleared and the spinner unchanged.
                    List<Floor> list = response.body();
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).getID();
                        list.get(i).getName();
                    }
                    floorList.addAll(list);

                    //modify
                    if (modifyFloorID != null && !modifyFloorID.equals("")) {
                        selectFloorSpinnerItemByValue(spnCheckInListviewFloorName, modifyFloorID, floorList);
                    } else {
                        FloorSpinnerAdapter adapter = new FloorSpinnerAdapter(SwapDeskMapViewActivity.this, floorList);
                        spnCheckInListviewFloorName.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Floor>> call, Throwable t) {
                // A network failure shows a translated toast and leaves the spinner empty, so no
                // desks are requested.
                Log.d("onFailure", t.toString());
                Toast.makeText(SwapDeskMapViewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });

    }


    /**
     * Installs a fresh adapter over list and selects the first floor whose ID equals value as a
     * string. If nothing matches, the loop ends without a selection call and the spinner keeps its
     * default item.
     */
    public void selectFloorSpinnerItemByValue(Spinner spnr, String value, ArrayList<Floor> list) {
        FloorSpinnerAdapter adapter = new FloorSpinnerAdapter(SwapDeskMapViewActivity.this, list);
        spnr.setAdapter(adapter);
        for (int position = 0; position < adapter.getCount(); position++) {
            if (adapter.getItem(position).getID().equals(value)) {
                spnr.setSelection(adapter.getPosition(adapter.getItem(position)));
                return;
            }
        }
    }

    //Get CheckIn Get All Spaces response
    private void setGetCheckInListViewAllSpacesResponse(String floorID, String spaceName, String userName, String version, String sessionStartDateTime, String sessionEndDate) {

        // Both dates go through convertDDMMTimetoMMDDTime before sending. If either fails to
        // parse, the stack trace is printed and the original string is sent as it is. These
        // assignments change only the parameters.
        try {
            sessionStartDateTime = dateTimeFormatClass.convertDDMMTimetoMMDDTime(sessionStartDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            sessionEndDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(sessionEndDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        final ApiInterface service = APIClient.getClient().create(ApiInterface.class);
        // Sends the site, floor, space name, user, version, start value and end value. The end
        // value already joins the end date and end time, as built in onItemSelected.
        service.getSwapDeskAllSpacesListView(MainActivity.userSiteName,floorID, spaceName, userName, version, sessionStartDateTime, sessionEndDate).enqueue(new Callback<List<SpaceListViewMapView>>() {

            @Override
            public void onResponse(Call<List<SpaceListViewMapView>> call, Response<List<SpaceListViewMapView>> response) {

                try {
                    spaceListviews.clear();
                    List<SpaceListViewMapView> list = response.body();
                    Log.d("listviewURL", "onResponse: " + response.raw().request().url());

                    // Each pass overwrites imageFloorID and imageSiteCode, so the last desk in the
                    // list decides which plan image is loaded.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).getMDescription();
                        imageFloorID = list.get(i).getDeskMapFloor();
                        imageSiteCode = list.get(i).getDeskSiteCode();
                        list.get(i).getDeskUse();
                    }
                    spaceListviews.addAll(list);
                    Log.d("spaceList", "swapdesk spacelist: " + spaceListviews);
                    // A userSiteType holding the text "null" keeps the default directory. "Core",
                    // in any letter case, switches to "Images/Sites/", and any other value keeps
                    // the default. For example, a Core site with code S1 and floor 12 gives
                    // userSiteURL + "Images/Sites/S1/12.gif".
                    String siteType = MainActivity.userSiteType;
                    String directory = "DesktopModules/Reservation/images/Sites/";
                    if (!siteType.equals("null"))
                    {
                        if (siteType.equalsIgnoreCase("Core"))
                        {
                            directory = "Images/Sites/";
                        }
                        else
                        {
                            directory = "DesktopModules/Reservation/images/Sites/";
                        }
                    }
                    imageURL = MainActivity.userSiteURL + directory + imageSiteCode + "/" + imageFloorID + ".gif";
                    // The download runs off the main thread. DownloadImage then draws the
                    // background, outlines and dots from spaceListviews as filled here.
                    new DownloadImage().execute(imageURL);
                    Log.d("imgURL", "onResponse: " + imageURL);
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SpaceListViewMapView>> call, Throwable t) {
                // Failures are only logged, and the map stays cleared.
                Log.d("onFailure", t.toString());
            }
        });

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the floor spinner is handled; selections from any other adapter view fall through
        // the switch.
        switch (parent.getId()) {
            case R.id.spnSwapDeskMapViewFloorName:
                Floor f = (Floor) parent.getItemAtPosition(position);
                floorID = f.getID();
                floorName = f.getName();
                String fN = floorName;
                txtFloorName.setText(fN);
                // Removing the previous floor's dots first keeps dots from two floors from
                // stacking. The background is replaced once the new image arrives.
                main_container.removeAllViews();
                // The end value is built as end date, a space, then end time, so the request
                // receives one combined end stamp.
                setGetCheckInListViewAllSpacesResponse(floorID, spaceName, userName, SiteidActivity.version, sessionStartDateTime, sessionEndDate + " " + sessionEndTime);
                break;
        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Parses two 12-hour clock times in the US locale and returns the whole hours between them
     * after removing full days; minutes are only logged. For example, "09:30:00 AM" to "05:15:00
     * PM" is 27,900,000 ms, which is 7 hours 45 minutes and returns 7. A negative difference takes
     * a separate path that reparses fixed times with the same pattern. Any ParseException
     * propagates to the caller as declared.
     */
    public int printDifferenceTime(String startDate, String endDate) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a", Locale.US);
        Date date1 = format.parse(startDate);
        Date date2 = format.parse(endDate);

        long difference = date2.getTime() - date1.getTime();

        if (difference < 0) {
            Date dateMax = format.parse("12:00");
            Date dateMin = format.parse("00:00");
            difference = (dateMax.getTime() - date1.getTime()) + (date2.getTime() - dateMin.getTime());
        }
        int days = (int) (difference / (1000 * 60 * 60 * 24));
        int hours = (int) ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
        int min = (int) (difference - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);
        Log.i("log_tag", "Hours: " + hours + ", Mins: " + min);
        return hours;
    }

    /**
     * Returns the absolute whole hours between two "MM/dd/yyyy hh:mm:ss a" stamps, truncating at
     * each step. For example, 09:00:00 AM to 06:00:00 PM on the same day gives 32,400,000 ms, then
     * 32,400 s, 540 min and 9 hours. If either string is null or fails to parse, difference stays
     * 0 and the method returns 0.
     */
    public int DifferenceTime(String startDate, String endDate) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        long difference = 0;
        try {
            Date date1 = format.parse(startDate);
            Date date2 = format.parse(endDate);
            difference = date2.getTime() - date1.getTime();
        } catch (Exception e) {
            Log.d(TAG, "DifferenceTime: " + difference);
        }

        int seconds = (int) difference / 1000;
        int minutes = seconds / 60;
        int hours = minutes / 60;
        int days = hours / 24;

        // An end before the start gives negative hours; flipping the sign returns −9, for example,
        // as 9.
        if (hours < 0) {
            hours = -hours;
        }
        Log.i("======= Hours", " :: " + hours);
        return hours;
    }


    /**
     * Fetches the plan image off the main thread, then draws the whole map on the main thread.
     * onPreExecute and onPostExecute share mProgressDialog, so the dialog shown before the
     * download is the one cancelled after it.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog is created for each download and stored in the shared field, which
            // onPostExecute cancels.
            mProgressDialog = new ProgressDialog(SwapDeskMapViewActivity.this);
            mProgressDialog.setTitle("Download Map");
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... URL) {
            // Only the first URL argument is used. If opening or decoding fails, the trace is
            // printed and null is returned.
            String imageURL = URL[0];
            Bitmap bitmap = null;
            try {
                // Download Image from URL
                InputStream input = new java.net.URL(imageURL).openStream();
                // Decode Bitmap

                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Starts empty so that, when there is no dynamic list or fewer than two desks came
            // back, every later check against it falls through to the default dot.
            String[] finalStringArrayDynamic = new String[0];

            mProgressDialog.cancel();
            // A null result gives a drawable without a bitmap, so no plan shows, but the dots are
            // still added.
            BitmapDrawable backImageBitmap = new BitmapDrawable(getResources(), result);
            main_container.setBackground(backImageBitmap);

            // Outlines and the dynamic list are considered only when the floor has more than one
            // desk. One or zero desks get just the plain plan image.
            if (spaceListviews.size() > 1) {
                String dynamicString = spaceListviews.get(0).getDeskONDynamic();
                if (dynamicString != null) {
                    String stringDynamic = "";
                    if (!dynamicString.equals("")) {
                        // substring(1) drops the leading character before the split. For example,
                        // ",101, 102" becomes "101, 102", which splits into "101" and " 102"; both
                        // are trimmed when compared. An empty string is not cut and splits into a
                        // single empty entry.
                        stringDynamic = dynamicString.substring(1);
                        Log.d(TAG, "onPostExecute: " + stringDynamic);
                    }
                    // string array for extension number for dynamic social distance
                    finalStringArrayDynamic = stringDynamic.split(",");
                }
                // Outlines are drawn on a separate transparent 790 × 750 bitmap. As the second
                // LayerDrawable layer, it is stretched to the container bounds like the plan, so
                // line coordinates are in this bitmap's space.
                final int width = 790;
                final int height = 750;

                Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                ArrayList<CollaTypeModel> collaTypes = new ArrayList<CollaTypeModel>();

                ArrayList<SpaceListViewMapView> spaceListViewMapViewCollas = new ArrayList<SpaceListViewMapView>();
                Set<CollaTypeModel> collaTypeHashSet = new HashSet<CollaTypeModel>();

                // Collects one CollaTypeModel per collaborative desk, pairing getColla with the
                // desk's collaborative type. Desks whose getCollaborative is false are skipped.
                for (int i = 0; i < spaceListviews.size(); i++) {
                    if (!(spaceListviews.get(i).getCollaborative().equals(false))) {
                        if (!collaTypes.contains(spaceListviews.get(i).getDeskCollaborativeType())) {
                            CollaTypeModel collaTypeModel = new CollaTypeModel(spaceListviews.get(i).getColla(), spaceListviews.get(i).getDeskCollaborativeType());
                            collaTypes.add(collaTypeModel);
                        }
                    }
                }
                // Removing duplicates here relies on CollaTypeModel's equality. After the HashSet
                // pass, the groups are visited in hash order rather than in the order the desks
                // arrived.
                LinkedHashSet<CollaTypeModel> listSet = new LinkedHashSet<CollaTypeModel>(collaTypes);
                List<CollaTypeModel> arrayList = new ArrayList<>(listSet);
                collaTypeHashSet.addAll(arrayList);
                arrayList.clear();
                arrayList.addAll(collaTypeHashSet);

                List<CollaAxisModel> collaAxisModels = new ArrayList<CollaAxisModel>();
                // end point of the last line drawn, carried over between groups
                Float endX = null, endY = null;
                // For each type group, the group's desk points are joined in list order by green
                // lines, and the last point is then joined back to the first. The bitmap is
                // shared, so lines from earlier groups remain. For example, desks at (130,90),
                // (260,90) and (260,180) scale to (10,10), (20,10) and (20,20): two segments are
                // drawn, then a closing line from (20,20) to (10,10) forms a triangle.
                for (int j = 0; j < arrayList.size(); j++) {
                    spaceListViewMapViewCollas.clear();
                    collaAxisModels.clear();
                    Log.d(TAG, "onPostExecute: " + arrayList.get(j));
                    for (int k = 0; k < spaceListviews.size(); k++) {
                        // Only desks with a positive collaborative type equal to the group's type
                        // join the group. Each keeps its raw map coordinates and its collaborative
                        // flag.
                        if (arrayList.get(j).getCollaType() == spaceListviews.get(k).getDeskCollaborativeType() && spaceListviews.get(k).getDeskCollaborativeType() > 0){
                            CollaAxisModel collaAxisModel = new CollaAxisModel(spaceListviews.get(k).getDeskXfloormap(),spaceListviews.get(k).getDeskYfloormap(),spaceListviews.get(k).getCollaborative());
                            collaAxisModels.add(collaAxisModel);

                        }
                    }

                    for (int k = 0; k < collaAxisModels.size(); k++) {

                        // Entries whose flag is not true draw nothing. If the final entry is one
                        // of them, no closing line is drawn for that group.
                        if (collaAxisModels.get(k).getIsTrue() == true){
                            Log.d(TAG, "onPostExecute: " + arrayList.get(j));
                            if (k == collaAxisModels.size() - 1){

                                // Line points use X / 13 and Y / 9, while the dots below use 13.3
                                // and 9.4. For example, an X of 650 gives 50.0 here but about 48.9
                                // for the dot.
                                Float firstX = (Float.valueOf(collaAxisModels.get(0).getxMapFloor()) /(Float) 13f);
                                Float firstY = (Float.valueOf(collaAxisModels.get(0).getyMapFloor()) / (Float) 9f);
                                Canvas canvas = new Canvas(bmp);
                                Paint paint = new Paint();
                                paint.setAntiAlias(true);

                                paint.setColor(Color.GREEN);
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setStrokeWidth(3);

                                // endX is still null when no segment has been drawn in this or any
                                // earlier group. In that case the plain plan is set and the first
                                // point is recorded as the carried end point.
                                if (endX != null){
                                    // close the shape back to the first desk
                                    canvas.drawLine(endX, endY, firstX, firstY, paint);



                                    // Each update rebuilds the two-layer background from the plan
                                    // and the shared outline bitmap, so the container always shows
                                    // every line drawn so far.
                                    Drawable[] drawables = new Drawable[2];
                                    drawables[0] = new BitmapDrawable(getResources(), result);
                                    drawables[1] = new BitmapDrawable(getResources(), bmp);
                                    LayerDrawable layerDrawable = new LayerDrawable(drawables);

                                    main_container.setBackground(layerDrawable);
                                    // After closing the shape, endX and endY hold this group's
                                    // first point, which carries into the next group.
                                    endY = firstY;
                                    endX = firstX;
                                    break;
                                }else{
                                    BitmapDrawable backImageBitmap1 = new BitmapDrawable(getResources(), result);
                                    main_container.setBackground(backImageBitmap1);
                                    endY = firstY;
                                    endX = firstX;
                                }

                            }else{
                                spaceListViewMapViewCollas.add(spaceListviews.get(k));

                                // Every entry before the last draws a segment from this desk to
                                // the next one in the group, and that segment's end becomes the
                                // carried end point.
                                Float startX = (Float.valueOf(collaAxisModels.get(k).getxMapFloor()) /(Float) 13f);
                                Float startY = (Float.valueOf(collaAxisModels.get(k).getyMapFloor()) / (Float) 9f);
                                endX = (Float.valueOf(collaAxisModels.get(k + 1).getxMapFloor()) / (Float) 13f);
                                endY = (Float.valueOf(collaAxisModels.get(k + 1).getyMapFloor()) / (Float) 9f);

                                Canvas canvas = new Canvas(bmp);
                                Paint paint = new Paint();
                                paint.setAntiAlias(true);

                                paint.setColor(Color.GREEN);
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setStrokeWidth(3);

                                canvas.drawLine(startX, startY, endX, endY, paint);



                                Drawable[] drawables = new Drawable[2];
                                drawables[0] = new BitmapDrawable(getResources(), result);
                                drawables[1] = new BitmapDrawable(getResources(), bmp);
                                LayerDrawable layerDrawable = new LayerDrawable(drawables);

                                main_container.setBackground(layerDrawable);
                            }

                        }
                    }
                }
            } else {
                BitmapDrawable backImageBitmap1 = new BitmapDrawable(getResources(), result);
                main_container.setBackground(backImageBitmap1);
            }

            // Clearing on each redraw drops any desk chosen on a previous floor, so Continue does
            // nothing until a new dot is clicked.
            swapedMapDesksList.clear();
            for (int i = 0; i < spaceListviews.size(); i++) {
                String deskXfloorMap = spaceListviews.get(i).getDeskXfloormap();
                String deskYfloorMap = spaceListviews.get(i).getDeskYfloormap();

                // Map coordinates arrive as integer strings and are scaled to container pixels.
                // For example, "665" / 13.3 = 50.0 and "470" / 9.4 = 50.0 put the dot's top-left
                // corner at (50, 50). A non-numeric value throws NumberFormatException here.
                float mapx = (float) (Integer.valueOf(deskXfloorMap) / (double) 13.3);
                float mapy = (float) (Integer.valueOf(deskYfloorMap) / (double) 9.4);

                ImageView img = new ImageView(SwapDeskMapViewActivity.this);
                // Each dot is a fixed 25 × 25 pixel view placed by translation inside the
                // container, so it moves and scales with pinch zoom.
                img.setLayoutParams(new ViewGroup.LayoutParams(25, 25));
                img.setMaxHeight(25);
                img.setMaxWidth(25);
                img.setX(mapx);
                img.setY(mapy);
                // The dot colour is decided from getReserved; when that is null, no drawable is
                // set and the dot stays an invisible clickable area. Tests run in this order:
                // sanitized desk, social-distance gray, occupied red, reservation orange or
                // purple, then dynamic gray, on-hold black or green.
                String use = spaceListviews.get(i).getReserved();
                if (use != null) {
                    if (spaceListviews.get(i).getSanitizeDesk().equals("Yes")) {
                        img.setImageDrawable(getResources().getDrawable(R.drawable.sanitize_dot));
                    } else {
                        // With the social feature on, a desk whose getSocialDistance is false is
                        // gray before its use is checked. With the feature off, the same use
                        // checks run below without that gray case.
                        if (spaceListviews.get(i).getSocialFeatureOnOff()) {
                            if (!spaceListviews.get(i).getSocialDistance()) {
                                img.setImageDrawable(getResources().getDrawable(R.drawable.gray));
                            } else {
                                if (use.contains("Occupied")) {
                                    img.setImageDrawable(getResources().getDrawable(R.drawable.red));
                                } else if (use.contains("Reservation")) {
                                    String startReservationDate = spaceListviews.get(i).getStartDate();
                                    String endReservationDate = spaceListviews.get(i).getEndDate();
                                    int timeLimit = 0;
                                    try {
                                        timeLimit = DifferenceTime(startReservationDate, endReservationDate);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Reservations under 8 whole hours are orange and longer ones
                                    // purple. For example, a 7-hour reservation is orange and a
                                    // 9-hour one purple. A reservation whose dates fail to parse
                                    // counts as 0 hours and is orange.
                                    if (timeLimit < 8) {
                                        img.setImageDrawable(getResources().getDrawable(R.drawable.orange));
                                    } else {
                                        img.setImageDrawable(getResources().getDrawable(R.drawable.purple));
                                    }
                                } else {
                                    // The loop stops with gray at the first matching extension.
                                    // Before a match, each non-matching entry sets black for an
                                    // on-hold desk or green otherwise. For example, with entries
                                    // "101" and "102", desk 102 ends gray and desk 205 ends green
                                    // unless it is on hold.
                                    if (finalStringArrayDynamic.length > 0) {
                                        for (int k = 0; k < finalStringArrayDynamic.length; k++) {
                                            System.out.println(finalStringArrayDynamic[k]);
                                            Log.d(TAG, "onPostExecute: " + finalStringArrayDynamic[k].trim());
                                            String extensionName = finalStringArrayDynamic[k].trim();
                                            if (spaceListviews.get(i).getDeskExten().equals(extensionName)) {
                                                img.setImageDrawable(getResources().getDrawable(R.drawable.gray));
                                                break;
                                            } else {
                                                if (spaceListviews.get(i).getDeskOnHold()) {
                                                    img.setImageDrawable(getResources().getDrawable(R.drawable.black));
                                                } else {
                                                    img.setImageDrawable(getResources().getDrawable(R.drawable.green));
                                                }
                                            }
                                        }
                                    } else {
                                        // With an empty list, the dot is green even when the desk
                                        // is on hold.
                                        img.setImageDrawable(getResources().getDrawable(R.drawable.green));
                                    }
                                }
                            }
                        } else {
                            // Same use checks as above, for floors with the social feature off.
                            if (use.contains("Occupied")) {
                                img.setImageDrawable(getResources().getDrawable(R.drawable.red));
                            } else if (use.contains("Reservation")) {
                                String startReservationDate = spaceListviews.get(i).getStartDate();
                                String endReservationDate = spaceListviews.get(i).getEndDate();
                                int timeLimit = 0;
                                try {
                                    timeLimit = DifferenceTime(startReservationDate, endReservationDate);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (timeLimit < 8) {
                                    img.setImageDrawable(getResources().getDrawable(R.drawable.orange));
                                } else {
                                    img.setImageDrawable(getResources().getDrawable(R.drawable.purple));
                                }
                            } else {
                                if (finalStringArrayDynamic.length > 0) {
                                    for (int k = 0; k < finalStringArrayDynamic.length; k++) {
                                        System.out.println(finalStringArrayDynamic[k]);
                                        Log.d(TAG, "onPostExecute: " + finalStringArrayDynamic[k].trim());
                                        String extensionName = finalStringArrayDynamic[k].trim();
                                        if (spaceListviews.get(i).getDeskExten().equals(extensionName)) {
                                            img.setImageDrawable(getResources().getDrawable(R.drawable.gray));
                                            break;
                                        } else {
                                            if (spaceListviews.get(i).getDeskOnHold()) {
                                                img.setImageDrawable(getResources().getDrawable(R.drawable.black));
                                            } else {
                                                img.setImageDrawable(getResources().getDrawable(R.drawable.green));
                                            }
                                        }
                                    }
                                } else {
                                    img.setImageDrawable(getResources().getDrawable(R.drawable.green));
                                }
                            }
                        }
                    }
                }

                // The desk and a copy of the dynamic array are held in locals that the click
                // listener can capture, because finalStringArrayDynamic itself is reassigned
                // earlier in this method.
                SpaceListViewMapView spacesList = spaceListviews.get(i);
                String[] finalStringArrayDynamic1 = finalStringArrayDynamic;
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click runs these checks in order: social-distance gray, dynamic gray,
                        // occupied, reserved, on hold. Each failing check shows an alert and goes
                        // no further, and only a desk that passes all of them can be chosen.
                        // Occupied and reserved are read from getDeskUse, while the dot colour
                        // came from getReserved.
                        if (spacesList.getSocialFeatureOnOff() && !spacesList.getSocialDistance()) {
                            AlertDialog alertDialog = new AlertDialog.Builder(SwapDeskMapViewActivity.this).create();
                            alertDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                            alertDialog.setMessage(spacesList.getDeskName() + "(Social Distance Gray)");
                            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            alertDialog.show();
                            return;
                        }
                        // The dynamic array is rechecked only when this desk itself has a nonempty
                        // getDeskONDynamic. The array was built from the first desk's value.
                        if (spacesList.getDeskONDynamic() != null && !spacesList.getDeskONDynamic().equals("")) {
                            for (int k = 0; k < finalStringArrayDynamic1.length; k++) {
                                System.out.println(finalStringArrayDynamic1[k]);
                                Log.d(TAG, "onPostExecute: " + finalStringArrayDynamic1[k].trim());
                                String extensionName = finalStringArrayDynamic1[k].trim();
                                if (spacesList.getDeskExten().equals(extensionName)) {
                                    AlertDialog alertDialog = new AlertDialog.Builder(SwapDeskMapViewActivity.this).create();
                                    alertDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                                    alertDialog.setMessage(spacesList.getDeskName() + "(Dynamic social distance gray)");
                                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                    alertDialog.show();
                                    return;
                                }
                            }
                        }

                        String deskUse = spacesList.getDeskUse();
                        if (deskUse.contains("Occupied")) {
                            AlertDialog alertDialog = new AlertDialog.Builder(SwapDeskMapViewActivity.this).create();
                            alertDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                            alertDialog.setMessage(spacesList.getDeskUse());
                            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            alertDialog.show();
                        } else {
                            if (deskUse.contains("Reservation")) {
                                AlertDialog alertDialog = new AlertDialog.Builder(SwapDeskMapViewActivity.this).create();
                                alertDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                                alertDialog.setMessage(spacesList.getDeskUse());
                                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                alertDialog.show();
                            } else {
                                if (spacesList.getDeskOnHold()) {
                                    AlertDialog alertDialog = new AlertDialog.Builder(SwapDeskMapViewActivity.this).create();
                                    alertDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                                    alertDialog.setMessage(spacesList.getDeskName() + " is on hold.");
                                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                    alertDialog.show();
                                    return;
                                }
                                int intId = spacesList.getDeskID();
                                String cusName = spacesList.getDeskName();
                                // Selecting replaces any earlier choice, so the list holds one
                                // desk. The Continue button is then shown, so the user can proceed
                                // without using the dialog.
                                swapedMapDesksList.clear();
                                swapedMapDesksList.add(spacesList);
                                btnContinue.setVisibility(View.VISIBLE);

                                // The dialog offers Cancel, which only closes it and keeps the
                                // selection, and Continue, which opens SwapDeskConfirmation.
                                Dialog dialog = new Dialog(SwapDeskMapViewActivity.this);
                                dialog.setContentView(R.layout.custom_dialog);

                                dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Desk_Info));
                                Button cancelButton = dialog.findViewById(R.id.btnCancel);
                                Button continueButton = dialog.findViewById(R.id.btnContinue);

                                cancelButton.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Cancel));
                                continueButton.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_Continue));

                                TextView customName = dialog.findViewById(R.id.txtCustomDeskName);

                                customName.setText(cusName);

                                cancelButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                continueButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // This path sends the desk's extension and name and puts
                                        // the desk description under "floorName". The activity's
                                        // Continue button sends only the building and floor names.
                                        String extension = spacesList.getDeskExten();
                                        String deskName1 = spacesList.getDeskName();
                                        String deskSubName1 = spacesList.getMDescription();

                                        Intent intent = new Intent(SwapDeskMapViewActivity.this, SwapDeskConfirmation.class);
                                        intent.putExtra("deskExt", extension);
                                        intent.putExtra("deskName", deskName1);
                                        intent.putExtra("buildingName", buildingName);
                                        intent.putExtra("floorName", deskSubName1);
                                        startActivity(intent);

                                        dialog.dismiss();
                                    }
                                });

                                dialog.show();
                            }
                        }
                    }
                });
                // Dots are added in list order, so where positions overlap, a later desk's dot
                // covers an earlier one.
                main_container.addView(img);
            }
        }
    }
}
