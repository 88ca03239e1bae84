/*
 * Shows a floor-plan map for a recurring reservation search. It downloads the site's floor image
 * into a frame and draws a small colored marker for each desk in RecurringReservation.rsr, at
 * coordinates scaled from the desk data. A floor spinner, filled by a floor-list API call, lets
 * the user switch floors. init reads the search values from the intent extras, then starts the
 * floor request and the first image download; choosing a floor cancels the running download and
 * starts a new one. Tapping a marker shows a social-distance alert, offers conflict resolution, or
 * asks the server to validate the desk before opening recurringconfirm, while pinch gestures scale
 * the whole map frame, markers included.
 */
package com.cyvalin.deskflex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import com.cyvalin.deskflex.models.Floor;
import com.cyvalin.deskflex.models.NewReservationSpaceListModel;
import com.cyvalin.deskflex.models.RecCon;
import com.cyvalin.deskflex.models.Recuring;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity registers itself as the floor spinner's selection listener, so onItemSelected below
 * receives every floor change, including the one reported when an adapter or selection is first
 * set.
 */
public class RecurringMapviewActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    TextView txtBuildingName,txtFloorName,txtSpaceName,txtCheckinMapviewAppName,txtLabelRecurringMapFloorPlanMap,txtLabelRecurringMapDemoMap,txtLabelRecurringMapNoteDeskAvailable;
    Spinner spnCheckInListviewFloorName;
    FrameLayout main_container,frame;
    ImageView imgCheckinMapView;
    /**
     * Built in init from this activity; it supplies the user's date pattern and converts the
     * search start and end strings before validation.
     */
    DateTimeFormat dateTimeFormatClass;
    private final String TAG = this.getClass().getSimpleName();
    String userName;
    SessionManager session;
    /**
     * Shared between DownloadImage and onItemSelected: each download replaces it with a new
     * dialog, and a floor change dismisses the current one before starting the next download.
     */
    ProgressDialog mProgressDialog;
    /**
     * Holds the latest image download so a floor change can cancel it; a cancelled AsyncTask does
     * not run onPostExecute, so markers from the old download are never added.
     */
    AsyncTask<String, Void, Bitmap> downloadTask;
    String deskExt=null;
    int deskCapacity=0;
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * Cumulative zoom applied to main_container; it starts at 1.0 and ScaleListener keeps it
     * between 0.1 and 10.
     */
    private float mScaleFactor = 1.0f;
    ArrayList<Floor> floorList;
    /**
     * After init this refers to RecurringReservation.rsr itself, the desk search results; every
     * marker and the site code come from it.
     */
    ArrayList<Recuring> results;
    int buildingID;
    String buildingName,spaceName,floorName;
    String imageURL,imageSiteCode,floorID,imageFloorID;
    String myFormat,myDateTimeFormat;
    LinearLayout lCheckinMapview;
    /**
     * An empty modifyFloorID means the floor spinner gets a plain adapter with no preselection.
     */
    String startDate,modifyFloorID="";
    int recNo=0;
    /**
     * refNo stays null unless the intent carries one; a null refNo is sent as an empty string in
     * the validation request.
     */
    String startTime,endDate,endTime,fName,refNo=null,queryPart=null;
    boolean check_time_format=false;
    /**
     * Reset to a new empty list every time init runs.
     */
    public static List<NewReservationSpaceListModel> newReservationMapDesksList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recurring_mapview);

        // Reads the query part from the first search result, so RecurringReservation.rsr must
        // already hold at least one entry when this activity starts; init relies on the same
        // entry.
        queryPart= RecurringReservation.rsr.get(0).getQuerypart();

        init();
    }

    /**
     * Writes translated text into the label views, so it must run after init has looked those
     * views up.
     */
    private void setTranslationValues() {

        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Recurring_Reservation));

        txtLabelRecurringMapFloorPlanMap.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Floor_plan_map_at));
        txtLabelRecurringMapNoteDeskAvailable.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Note_Desk_available_but_not_in_the_Users_normal_class_of_services_are_displayed_at_gold_dots));
        txtLabelRecurringMapDemoMap.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Floor));

    }

    private void init(){

        // main_container receives the floor image as its background and the desk markers as
        // children, and it is the view that pinch zoom scales.
        main_container = (FrameLayout) findViewById(R.id.Recurringlay);
        txtBuildingName=(TextView) findViewById(R.id.txtRecurringMapViewBuildingName);
        txtFloorName=(TextView) findViewById(R.id.txtRecurringMapViewFloorName);
        txtSpaceName=(TextView) findViewById(R.id.txtRecurringMapViewSpaceName);
        spnCheckInListviewFloorName=(Spinner) findViewById(R.id.spnRecurringMapViewFloorName);
        txtCheckinMapviewAppName=(TextView) findViewById(R.id.txtRecurringMapviewAppName);

        txtLabelRecurringMapFloorPlanMap=(TextView) findViewById(R.id.txtLabelRecurringMapFloorPlanMap);
        txtLabelRecurringMapNoteDeskAvailable=(TextView) findViewById(R.id.txtLabelRecurringMapNoteDeskAvailable);
        txtLabelRecurringMapDemoMap=(TextView) findViewById(R.id.txtLabelRecurringMapDemoMap);

        lCheckinMapview=(LinearLayout) findViewById(R.id.lCheckinMapview);

        spnCheckInListviewFloorName.setOnItemSelectedListener(this);

        floorList=new ArrayList<>();
        results=new ArrayList<>();
        txtCheckinMapviewAppName.setText(MainActivity.userSiteName);
        newReservationMapDesksList=new ArrayList<>();


        session=new SessionManager(RecurringMapviewActivity.this);
        // The stored user name, or "not found" when none is saved, is what the floor-list request
        // sends.
        userName = session.pref.getString("keyUserName", "not found");


        dateTimeFormatClass=new DateTimeFormat(this);
        check_time_format= dateTimeFormatClass.checkTimeFormat24();
        // myFormat is the date pattern getTime later uses for its printed date.
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat=dateTimeFormatClass.getDateAndTimeFormat();

        Intent i=getIntent();
        Bundle b=getIntent().getExtras();
        // With no extras, every search field stays null and the building ID stays 0, which is then
        // sent to the floor-list request.
        if(b!=null){
            startDate=b.getString("startdate");
            startTime=b.getString("starttime");
            endDate=b.getString("enddate");
            endTime=b.getString("endtime");
            refNo=b.getString("refNo");
            buildingName=b.getString("buildingName");
            spaceName=b.getString("spaceName");
            floorName=b.getString("floorName");
            buildingID = b.getInt("buildingID");
        }




        setTranslationValues(); //translation

        // Touch events reach this detector through onTouchEvent; ScaleListener turns them into map
        // zoom.
        mScaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());


        session.getNewReservationlistviewDetails();


        txtBuildingName.setText(buildingName);
        txtSpaceName.setText(spaceName);
        txtFloorName.setText(floorName);
        // The floor list arrives asynchronously; until its callback sets an adapter, the spinner
        // is empty and the map shows the floor from the first search result.
        getCheckInListViewFloorResponse(String.valueOf(buildingID),userName);

        results = RecurringReservation.rsr;

        // Site code and floor for the first map come from the first result, so the opening image
        // is that desk's floor.
        imageSiteCode=results.get(0).getDeskSiteCode();
        floorID=results.get(0).getDeskMapFloor();
        // The floor spinner starts at the floor that was searched.
        modifyFloorID=RecurringReservation.getSendData().MFloor;
        String Method="DesktopModules/Reservation/images/Sites/";
        // Only a site type of "Core", in any letter case, switches to the shorter image path; the
        // literal text "null" and every other value use the DesktopModules path.
        if(MainActivity.userSiteType.equals("null")){
            Method="DesktopModules/Reservation/images/Sites/";
        }else if(MainActivity.userSiteType.equalsIgnoreCase("Core")){
            Method="Images/Sites/";
        }
        else{
            Method="DesktopModules/Reservation/images/Sites/";
        }
        // The URL joins the site URL, image path, site code, a slash, the floor ID and ".gif"; for
        // a Core site with code S1 and floor 4 it ends in Images/Sites/S1/4.gif.
        imageURL= MainActivity.userSiteURL+Method+imageSiteCode+"/"+floorID+".gif";
        // Starts the download at once rather than waiting for the floor list; a later spinner
        // selection cancels it and starts another.
        downloadTask=new DownloadImage().execute(imageURL);
        Log.d("imgURL", "onResponse: "+imageURL);


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event goes to the scale detector and is reported as handled, so pinch
        // gestures that reach the activity zoom the map.
        mScaleGestureDetector.onTouchEvent(event);
        return true;
    }
    /**
     * Fetches the building's floors for the user's site and fills the floor spinner; the ID
     * arrives as a string and is parsed back to an integer for the request.
     */
    private void  getCheckInListViewFloorResponse(String BuldingID,String UserName){
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);

        Call<List<Floor>> checkinCall = apiInterface.getFloorList(MainActivity.userSiteName,Integer.valueOf(BuldingID),UserName);
        checkinCall.enqueue(new Callback<List<Floor>>() {
            @Override
            public void onResponse(Call<List<Floor>> call, Response<List<Floor>> response) {
                try {
                    // Old floors are cleared first so a repeated response never doubles the
                    // spinner entries.
                    floorList.clear();
                    List<Floor> checkin = response.body();
                    // A missing response body leaves checkin null; the exception that follows is
                    // caught below and only logged, so the spinner keeps whatever adapter it had.
                    for (int i=0;i<checkin.size();i++){
                        String ID=checkin.get(i).getID();
                        String Name=checkin.get(i).getName();
                    }
                    floorList.addAll(checkin);
                    // modifyFloorID is the searched floor, so the spinner starts at it.
                    if(!(modifyFloorID.equals("") || modifyFloorID ==null)){
                        // selectFloorSpinnerItemByValue installs the adapter itself and then moves
                        // the selection, so only one of the two branches sets an adapter.
                        selectFloorSpinnerItemByValue(spnCheckInListviewFloorName,modifyFloorID,floorList);
                    } else {
                        FloorSpinnerAdapter floorSpinnerAdapter = new FloorSpinnerAdapter(RecurringMapviewActivity.this, floorList);
                        spnCheckInListviewFloorName.setAdapter(floorSpinnerAdapter);
                    }
                }catch (Exception e){
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();



                }
            }
            @Override
            public void onFailure(Call<List<Floor>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                // A network failure only shows a translated toast; the spinner stays empty and the
                // first floor image remains.
                Toast.makeText(RecurringMapviewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again),Toast.LENGTH_LONG).show();
            }

        });



    }
    /**
     * Downloads one floor image off the main thread, then on the main thread sets it as the map
     * background and places a clickable marker for each result desk.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created here so it appears before the network work begins;
            // setCanceledOnTouchOutside(false) keeps taps outside it from closing it during the
            // download.
            mProgressDialog = new ProgressDialog(RecurringMapviewActivity.this);
            mProgressDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Please_wait));
            mProgressDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Loading));
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();

        }
        @Override
        protected Bitmap doInBackground(String... URL) {
            // Only the first URL argument is used.
            String imageURL = URL[0];
            Bitmap bitmap = null;
            // Any failure to open or decode the stream is caught and logged, leaving the bitmap
            // null.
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
            // Set the bitmap as the floor map background
            mProgressDialog.cancel();
            // A null bitmap gives a drawable with nothing to draw, so a failed download leaves a
            // blank background while the markers are still placed.
            Drawable d = new BitmapDrawable(getResources(), result);
            main_container.setBackground(d);




            // Markers are added for every result on each call, which is why onItemSelected removes
            // all children before starting a new download.
            for(int i=0;i<results.size();i++) {
                String DeskXfloormap=results.get(i).getDeskXfloormap();
                String Deskyfloormap=results.get(i).getDeskYfloormap();


                // Map coordinates must be integer strings; the integer is divided by a double, so
                // x 266 gives 266 / 13.3 = 20.0 and y 94 gives 94 / 9.4 = 10.0 pixels inside the
                // frame.
                final float ratio_x = (float) (Integer.valueOf(DeskXfloormap) / 13.3);
                final float ratio_y = (float) (Integer.valueOf(Deskyfloormap)  / 9.4);


                ImageView img = new ImageView(RecurringMapviewActivity.this);
                // Each marker is a fixed 25 by 25 pixel view, placed by its top-left corner.
                img.setLayoutParams(new ViewGroup.LayoutParams(25, 25));
                // View IDs run from 1 upward in result order, so the third desk gets ID 3.
                img.setId(i + 1);



                img.setBackgroundColor(Color.TRANSPARENT);
                img.setMaxHeight(25);
                img.setMaxWidth(25);


                img.setX(ratio_x);
                img.setY(ratio_y);


                String conflicts = results.get(i).getConflicts();
                // A conflicts value that is null, the text "null", empty or a single space counts
                // as no conflict and gives a green marker; anything else gives yellow.
                if (!(conflicts == null || conflicts.equals("null") || conflicts.equals("") || conflicts.equals(" "))) {
                    img.setImageDrawable(getResources().getDrawable(R.drawable.yellow));
                } else {
                    img.setImageDrawable(getResources().getDrawable(R.drawable.green));
                }
                // Gray overrides both colors when the social feature is on and the desk's social
                // distance flag is false.
                if(results.get(i).getSocialFeatureOnOff()){
                    if(!results.get(i).getSocialDistance()){
                        img.setImageDrawable(getResources().getDrawable(R.drawable.gray));
                    }
                }

                // The result is captured in a local for the click listener, so each marker keeps
                // its own desk while the loop index moves on.
                Recuring spacesList = results.get(i);


                img.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {


                        final String deskName = spacesList.getDeskName();
                        // deskCapacity is a shared field: each tap overwrites it, and the conflict
                        // dialog buttons and the validation callback read it later, so they send
                        // the capacity of the last tapped desk.
                        deskCapacity =  spacesList.getDeskCapacity();
                        final String DeskExt =  String.valueOf(spacesList.getDeskExten());

                        final String DeskCircuit =  String.valueOf(spacesList.getDeskCircuit());
                        // String.valueOf turns a null conflicts value into the text "null", which
                        // the check below treats the same as no conflict.
                        String conflicts = String.valueOf( spacesList.getConflicts());

                        // The checks follow the marker colors: a gray desk only gets an alert, a
                        // conflicting desk gets the conflict dialog, and only a free desk reaches
                        // server validation.
                        if (spacesList.getSocialFeatureOnOff() && !spacesList.getSocialDistance()) {

                            AlertDialog alertDialog = new AlertDialog.Builder(RecurringMapviewActivity.this).create();
                            alertDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                            alertDialog.setMessage(spacesList.getDeskName()+"(Social Distance Gray)");
                            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            alertDialog.show();

                        }else if (conflicts != null && !conflicts.equals("null") && !conflicts.equals("")&& !conflicts.equals(" ")){
                            Log.i("Conflicts", "Conflicts are not null");
                            AlertDialog.Builder conflict_alert = new AlertDialog.Builder(RecurringMapviewActivity.this);
                            conflict_alert.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Conflicts));
                            conflict_alert.setMessage( TranslationSingelton.getTranslatedValue(TranslationManager.The_space_you_selected_has_conflicting_existing_reservation));
                            // Stores the desk name in the session and passes the desk extension,
                            // search window, reference number, query part and capacity to
                            // ConflictResolve1Activity.
                            conflict_alert.setPositiveButton( TranslationSingelton.getTranslatedValue(TranslationManager.Select_Alternate_Space), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    session.createRecurringSearchSession(deskName);
                                    Intent intent = new Intent(RecurringMapviewActivity.this, ConflictResolve1Activity.class);
                                    intent.putExtra("DExt",DeskExt);
                                    intent.putExtra("DName",deskName);
                                    intent.putExtra("startdate",startDate);
                                    intent.putExtra("starttime",startTime);
                                    intent.putExtra("enddate",endDate);
                                    intent.putExtra("endtime",endTime);
                                    intent.putExtra("refNo",refNo);
                                    intent.putExtra("queryPart",queryPart);
                                    intent.putExtra("deskCapacity",deskCapacity);
                                    startActivity(intent);
                                }
                            });
                            // Sends the desk circuit with the search window and query part, but no
                            // reference number, to ConflictsActivity.
                            conflict_alert.setNeutralButton(TranslationSingelton.getTranslatedValue(TranslationManager.View_Conflicts), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent=new Intent(RecurringMapviewActivity.this, com.cyvalin.deskflex.ConflictsActivity.class);
                                    intent.putExtra("DeskCircuit",DeskCircuit);
                                    intent.putExtra("startdate",startDate);
                                    intent.putExtra("starttime",startTime);
                                    intent.putExtra("enddate",endDate);
                                    intent.putExtra("endtime",endTime);
                                    intent.putExtra("queryPart",queryPart);
                                    startActivity(intent);
                                }
                            });
                            // Showing Alert Message
                            conflict_alert.create().show();
                        } else if (refNo != null) {
                                // A null reference number is replaced by an empty string below, so
                                // the request always carries a value.
                                getRecuringValidationError(refNo,DeskExt,deskName);
                            } else {
                                getRecuringValidationError("",DeskExt,deskName);
                            }
                        }
                    }
                );
                // Markers become children of the frame whose background is the map, so zooming
                // that frame keeps them over the same spots.
                main_container.addView(img);


            }
        }
    }
    /**
     * Asks the server whether the desk can be booked for the whole recurring window, and on
     * success opens recurringconfirm with the desk name, extension and capacity.
     */
    private void getRecuringValidationError(String refNo, String DeskExt, String deskName){

        String fsd = startDate + " " + startTime;
        String esd = endDate + " " + endTime;
        // If conversion throws, the original "date time" text is kept and sent as is; each end is
        // converted in its own try, so one failure does not stop the other.
        try {
            fsd = dateTimeFormatClass.convertDDMMTimetoMMDDTime(fsd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            esd = dateTimeFormatClass.convertDDMMTimetoMMDDTime(esd);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);

        // Site name and user name here come from MainActivity, not from the session value used for
        // the floor list.
        Call<RecCon> checkinvalidationCall = apiInterface.recuringValidationError(
                MainActivity.userSiteName,
                MainActivity.userName,
                DeskExt,
                queryPart,
                fsd,
                esd,
                refNo);
        checkinvalidationCall.enqueue(new Callback<RecCon>() {
            @Override
            public void onResponse(Call<RecCon> call, Response<RecCon> response) {
                try {
                    RecCon checkinValidationErrorlist = response.body();
                    Log.d("URL's", "onResponse: " + response.raw().request().url());

                    // Only the exact message "Success" opens confirmation; any other message from
                    // a parsed body is shown in the alert below.
                    if (checkinValidationErrorlist.getMessage().equals("Success")) {

                        Intent i = new Intent(RecurringMapviewActivity.this, recurringconfirm.class);
                        // Adding all values to Intent
                        i.putExtra("DName",deskName);
                        i.putExtra("DExt",DeskExt);
                        i.putExtra("deskCapacity",deskCapacity);
                        startActivity(i);

                    } else if (response.message().toString().equals("Internal Server Error")) {

                        Toast.makeText(RecurringMapviewActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();

                    } else {

                        AlertDialog alertDialog = new AlertDialog.Builder(RecurringMapviewActivity.this).create();
                        alertDialog.setTitle("" + "Confliction Issue");
                        // Each "</br>" in the server message becomes a blank line, so "A</br>B"
                        // shows A and B as separate paragraphs.
                        alertDialog.setMessage(checkinValidationErrorlist.getMessage().replace("</br>", "\n\n"));

                        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        alertDialog.show();
                    }
                } catch (Exception e) {
                    // Any exception while handling the response, including a missing body, ends
                    // here and shows the same server error toast.
                    Log.d("onResponse", "There is an error");
                    Toast.makeText(RecurringMapviewActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(Call<RecCon> call, Throwable t) {
                Log.d("onFailure", "Fail message " + t.toString());
                // Network failures show a translated toast and open nothing.
                Toast.makeText(RecurringMapviewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show();


            }

        });
    }

    /**
     * Zoom is cumulative: each scale step multiplies the stored factor, so 1.0 after a 1.5 step
     * becomes 1.5, and 8.0 after a 2.0 step would be 16 and is clamped to 10.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();
            // The clamp keeps the factor between 0.1 and 10, however many steps a gesture makes.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));
            // Both axes get the same factor, so the map keeps its proportions.
            main_container.setScaleX(mScaleFactor);
            main_container.setScaleY(mScaleFactor);

            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Defers to the base class, which accepts the gesture so onScale calls follow.
            return super.onScaleBegin(detector);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the floor spinner is handled; other adapter views have no effect.
        switch (parent.getId()){
            case R.id.spnRecurringMapViewFloorName:
                Floor cur = (Floor) parent.getItemAtPosition(position);
                // floorID and floorName now follow the chosen floor, and the label shows its name.
                floorID=cur.getID();
                floorName=cur.getName();
                txtFloorName.setText(floorName);
                // Old markers must go first, because onPostExecute adds a full new set on top of
                // whatever the frame holds.
                main_container.removeAllViews();
                // The desk list is the same search result whatever floor is chosen; only the
                // background image follows the selected floor, while the site code still comes
                // from the first result.
                results = RecurringReservation.rsr;
                imageSiteCode=results.get(0).getDeskSiteCode();
                String Method="DesktopModules/Reservation/images/Sites/";
                if(MainActivity.userSiteType.equals("null")){
                    Method="DesktopModules/Reservation/images/Sites/";
                }else if(MainActivity.userSiteType.equalsIgnoreCase("Core")){
                    Method="Images/Sites/";
                }
                else{
                    Method="DesktopModules/Reservation/images/Sites/";
                }
                imageURL= MainActivity.userSiteURL+Method+imageSiteCode+"/"+floorID+".gif";
                // Cancelling the running download and dismissing its dialog before starting a new
                // one keeps a slower earlier image from replacing the newly chosen floor and
                // leaves only the new progress dialog showing.
                if(downloadTask!=null){
                    downloadTask.cancel(true);
                }
                if(mProgressDialog!=null){
                    mProgressDialog.dismiss();
                }
                downloadTask=new DownloadImage().execute(imageURL);
                Log.d("imgURL", "onResponse: "+imageURL);
                break;

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * Installs a new adapter on the spinner and selects the first floor whose ID equals Value;
     * with no match the selection stays at the adapter's first position.
     */
    public void selectFloorSpinnerItemByValue(Spinner spinnerControl, String Value,ArrayList<Floor> arraylist) {

        FloorSpinnerAdapter floorSpinnerAdapter = new FloorSpinnerAdapter(RecurringMapviewActivity.this, arraylist);
        spinnerControl.setAdapter(floorSpinnerAdapter);

        for (int i = 0; i < floorSpinnerAdapter.getCount(); i++) {
            Floor cur = floorSpinnerAdapter.getItem(i);

            String key = cur.getID();
            // IDs are compared as exact strings, so "04" would not match "4".
            if (key.equals(Value)) {

                int spinnerPosition = floorSpinnerAdapter.getPosition(floorSpinnerAdapter.getItem(i));
                spinnerControl.setSelection(spinnerPosition);
                break;
            }
        }

    }

    /**
     * Shows a desk dialog; Continue opens recurringconfirm with the desk extension, names, search
     * window, recNo and capacity under keys such as deskExt, deskName and startime, which differ
     * from the DName and DExt keys the validation path sends.
     */
    public void available(Recuring spacesList,View view) {
        fName =spacesList.getMDescription();
        int deskID =  spacesList.getDeskID();
        String deskName = spacesList.getDeskName();
        // Like the marker click, this overwrites the shared deskCapacity field.
        deskCapacity =  spacesList.getDeskCapacity();

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Desk_Info));
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button btnContinue = (Button) dialog.findViewById(R.id.btnContinue);
        btnCancel.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Cancel));
        btnContinue.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_Continue));

        TextView txtCustomDeskName = (TextView) dialog.findViewById(R.id.txtCustomDeskName);

        txtCustomDeskName.setText(deskName);
        // if button is clicked, close the custom dialog
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Values are read again from the desk when Continue is tapped; the floor name sent
                // is the desk's description, not floorName.
                String deskExt = spacesList.getDeskExten();
                String deskName = spacesList.getDeskName();
                String fName =spacesList.getMDescription();

                Intent intent = new Intent(RecurringMapviewActivity.this, recurringconfirm.class);
                intent.putExtra("deskExt",deskExt);
                intent.putExtra("deskName",deskName);
                intent.putExtra("buildingName",buildingName);
                intent.putExtra("floorName",fName);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("startime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("recNo", recNo);
                intent.putExtra("deskCapacity",deskCapacity);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Parses time with the given pattern, prints the date in the user's pattern and the time as
     * "hh:mm:ss a", and returns inputFormat.toString(), the formatter's own string form.
     */
    public String getTime(String givenDateFormat,String time){
        DateFormat inputFormat  = null;
        SimpleDateFormat formatter = new SimpleDateFormat(givenDateFormat, Locale.US);
        try{
            Date date = formatter.parse(time);
            DateFormat inputFormatDate = new SimpleDateFormat(myFormat,Locale.US);
            inputFormat = new SimpleDateFormat("hh:mm:ss a",Locale.US);
            System.out.println("Date: " + inputFormatDate.format(date));
            System.out.println("Time: " + inputFormat.format(date));
        } catch(ParseException e) {
            e.printStackTrace();
        }
        return inputFormat.toString();
    }
    /**
     * Parses both times with the 12-hour pattern "hh:mm:ss a" and returns the whole hours between
     * them.
     */
    public int printDifferenceTime(String startDate, String endDate) throws ParseException {


        int diffhour = 0;
        //HH converts hour in 24 hours format (0-23), day calculation
        // hh is for user input

        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm:ss a",Locale.US);
        Date d1 = null;
        Date d2 = null;

        d1 = outputFormat.parse(startDate);
        d2 = outputFormat.parse(endDate);

        //in milliseconds
        long diff = d2.getTime() - d1.getTime();



            if(diff<0) {

            Date d3 = outputFormat.parse("12:00");

            Date d4 = outputFormat.parse("00:00");

            long mid = 0;
            mid = (d3.getTime() - d1.getTime()) + (d2.getTime()  -d4.getTime()) ;

            diff = mid;

        }

        // The difference is split into minutes within the hour and hours within a day; 09:00:00 AM
        // to 05:30:00 PM is 30,600,000 ms, giving 8 hours and 30 minutes, and only the 8 is
        // returned.
        long diffMinutes = diff / (60 * 1000) % 60;
        int diffHours = (int) (diff / (60 * 60 * 1000) % 24);

        diffhour = diffHours;
        Log.i("log_tag","Hours: "+diffHours+", Mins: "+diffMinutes);
        return diffhour;
    }

    /**
     * Parses both values as "MM/dd/yyyy hh:mm:ss a" and returns the absolute difference in whole
     * hours as text; order does not matter, so a checkout 26 hours 40 minutes after check-in, or
     * the reverse, gives "26".
     */
    public String printDifferenceDate(String checkin, String checkout) {
        //HH converts hour in 24 hours format (0-23), day calculation
        // hh is for user input

        try {
            SimpleDateFormat format1 = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a",Locale.US);

            Date dateObj1 = format1.parse(checkin);
            Date dateObj2 = format1.parse(checkout);

            long diff = Math.abs(dateObj1.getTime() - dateObj2.getTime());

            String diffh = Long.toString(diff/(60*60*1000));
            Log.e("HERE", "HERE: "+diffh);
            return diffh;

        } catch(Exception e) {
            // Any parse failure returns null instead of a number, so callers must handle null.
            Log.e("DIDN'T WORK", "exception "+e);
            return null;
        }

    }

}
