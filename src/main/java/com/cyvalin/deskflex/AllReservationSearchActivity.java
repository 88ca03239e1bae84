/*
 * Lists one user's reservations found by a search, as a table built in code. onCreate reads the
 * search condition and value from the launching intent and the date range from the session, then
 * calls getAllReservationsDetailNewResponse. That method converts both bounds and sends an
 * asynchronous Retrofit request. The response callback passes a non-empty list to loadData, which
 * draws a header row, one row per reservation and a thin separator under each row. Tapping a
 * reservation row opens AllReservationMapView for that desk and start time. The date patterns must
 * be read from DateTimeFormat before any date is parsed or formatted.
 */
package com.cyvalin.deskflex;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.models.AllReservationResponseModel;
import com.cyvalin.deskflex.models.AllReservationsModel;
import com.cyvalin.deskflex.models.ExistingReservationModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Runs the search once, from onCreate, and only when the intent carries a search value; otherwise
 * it only shows the stored date range above an empty table.
 */
public class AllReservationSearchActivity extends AppCompatActivity {
    /**
     * Labels whose text comes from TranslationSingelton in setTranslationValues, plus the two
     * TextViews that echo the stored start and end dates.
     */
    TextView txtStartDate,txtEndDate,txtLabelAllReservationSearchSearchrResultsFor,txtLabelAllReservationSearchFrom,
            txtLabelAllReservationSearchTo,txtAllReservationSearchAppName,txtLabelAllReservationSearchToViewAReservation;
    /**
     * Gives access to saved preferences: the user name and the stored reservation date range.
     */
    SessionManager session;
    String userName;
    ProgressDialog progressDialog;
    /**
     * Date-only pattern from DateTimeFormat, used by formatdate; it must be set before formatdate
     * runs.
     */
    String myFormat;
    /**
     * Date-and-time pattern from DateTimeFormat, used by loadData for the start and end cells.
     */
    String myDateTimeFormat;
    /**
     * Table that loadData empties and rebuilds on each non-empty response.
     */
    TableLayout mTableLayout;
    /**
     * Start and end bounds as stored in the session, shown unchanged in the header TextViews.
     */
    String startDate;
    String endDate;
    /**
     * Source of the date patterns and of the day/month conversion applied to the request bounds.
     */
    DateTimeFormat dateTimeFormatClass;
    /**
     * Search condition from the intent extra "condition"; it stays 0 when there are no extras or
     * the key is missing, and is sent to the server as a string.
     */
    int condition =0;
    /**
     * Search text from the intent extra "value"; while it is null no request is sent.
     */
    String value=null;
    boolean check_time_format = false;
    /**
     * Cleared at the start of each successful response.
     */
    ArrayList<AllReservationsModel> allReservationsList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views, session and date patterns are all set up before the request is issued, because
        // the request and the later table build both read them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_reservation_search);
        txtStartDate = (TextView)findViewById(R.id.txtAllReservationSearchStartDate);
        txtEndDate = (TextView)findViewById(R.id.txtAllReservationSearchEndDate);
        txtAllReservationSearchAppName = (TextView)findViewById(R.id.txtAllReservationSearchAppName);
        mTableLayout = (TableLayout) findViewById(R.id.allReservationSearchTable);

        txtLabelAllReservationSearchSearchrResultsFor = (TextView)findViewById(R.id.txtLabelAllReservationSearchSearchrResultsFor);
        txtLabelAllReservationSearchFrom = (TextView)findViewById(R.id.txtLabelAllReservationSearchFrom);
        txtLabelAllReservationSearchTo = (TextView)findViewById(R.id.txtLabelAllReservationSearchTo);
        txtLabelAllReservationSearchToViewAReservation = (TextView)findViewById(R.id.txtLabelAllReservationSearchToViewAReservation);


        session = new SessionManager(AllReservationSearchActivity.this);
        // The string "not found" is returned when the preference key is absent.
        userName = session.pref.getString("keyUserName", "not found");
        dateTimeFormatClass = new DateTimeFormat(this);
        // The date patterns are read here, once. Later code uses these fields instead of asking
        // DateTimeFormat again.
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();

        // Extras may be absent when the screen is started without search arguments, so both fields
        // keep their defaults of 0 and null.
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            condition = extras.getInt("condition");
            value = extras.getString("value",null);
        }

        // Called after the views are bound, because it writes into the label TextViews.
        setTranslationValues();

        Log.d("currentdate", "onCreate: " + Calendar.getInstance().getTime());

        // Holds the bounds saved under keyAllReservationStartDate and keyAllReservationEndDate;
        // get returns null for a missing key.
        HashMap<String, String> allReservationDetailsMap = session.getAllReservationDetails();

        allReservationsList = new ArrayList<>();

        txtAllReservationSearchAppName.setText(MainActivity.userSiteName);
        startDate = allReservationDetailsMap.get("keyAllReservationStartDate");
        endDate = allReservationDetailsMap.get("keyAllReservationEndDate");

        txtStartDate.setText(startDate);
        txtEndDate.setText(endDate);

        if(value!=null){
            // Each bound first goes through formatdate, which gives null when the stored text does
            // not match myFormat. The search value is trimmed, so " 12 " is sent as "12".
            getAllReservationsDetailNewResponse(MainActivity.userSiteName, formatdate(startDate),formatdate(endDate),value.trim(), String.valueOf(condition));
        }

    }

    /**
     * Sets the screen title and the label texts to the strings looked up for the current language.
     * Spaces are added around the From and To labels so they read as one sentence with the dates
     * between them.
     */
    private void setTranslationValues() {
      setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.All_Reservations));
        txtLabelAllReservationSearchSearchrResultsFor.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Search_results_for_reservations_at));
        txtLabelAllReservationSearchFrom.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_From)+" ");
        txtLabelAllReservationSearchTo.setText(" "+TranslationSingelton.getTranslatedValue(TranslationManager.To)+" ");
        txtLabelAllReservationSearchToViewAReservation.setText(TranslationSingelton.getTranslatedValue(TranslationManager.To_view_a_reservation_location_on_the_floor_map));

    }

    /**
     * Parses fdate with myFormat and formats it again with the same pattern and zone, so the
     * result is the same date in a normalised form of that pattern. It returns null when the text
     * does not parse.
     */
    public String formatdate(String fdate){
        String output = null;
        SimpleDateFormat originalFormat = new SimpleDateFormat(myFormat, Locale.US);
        // Both formatters use Constants.zone, so parsing and formatting cannot shift the date
        // across midnight.
        originalFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        SimpleDateFormat targetFormat = new SimpleDateFormat(myFormat, Locale.US);
        targetFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        try{
            // parse reads from the start of the string and ignores anything left after a match;
            // text that does not match throws ParseException, which leaves output null.
            Date date = originalFormat.parse(fdate);
            output = targetFormat.format(date);
        }catch (ParseException ex){
            // unparseable dates yield null
        }
        return output;
    }

    /**
     * Sends one search request and hands the result to loadData. The progress dialog is shown
     * before the call is queued and is dismissed first in both callbacks, so it closes whether the
     * call succeeds or fails.
     */
    private void getAllReservationsDetailNewResponse(String sitename, String startdate, String enddate, String value, String condition) {

        String changedStartTime = startdate;
        try {
            // The server is sent the day/month conversion of each bound; if conversion throws
            // ParseException, the bound is sent as it came in.
            changedStartTime = dateTimeFormatClass.convertDDMMtoMMDD(startdate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        String changedEndTime = enddate;
        try {
            changedEndTime = dateTimeFormatClass.convertDDMMtoMMDD(enddate);
        } catch (ParseException e) {
            e.printStackTrace();
        }



        // A new dialog is created for each call and stored in the field, so the callbacks dismiss
        // the dialog shown for this call.
        progressDialog = new ProgressDialog(this, R.style.ThemeOverlay_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Loading));
        progressDialog.show();

        // The endpoint is built from the shared client from APIClient for each call; the five
        // arguments go to getAllReservationDetailsNew in the order site, start, end, value,
        // condition.
        Retrofit retrofit = APIClient.getClient();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<List<AllReservationResponseModel>> call = apiInterface.getAllReservationDetailsNew(sitename, changedStartTime, changedEndTime, value, condition);
        call.enqueue(new Callback<List<AllReservationResponseModel>>() {
            @Override
            public void onResponse(Call<List<AllReservationResponseModel>> call, Response<List<AllReservationResponseModel>> response) {
                // On Android, Retrofit runs these callbacks on the main thread, so UI calls such
                // as dismiss, Toast and the table build in loadData can run here directly.
                progressDialog.dismiss();
                try {
                    allReservationsList.clear();
                    List<AllReservationResponseModel> modelList = response.body();
                    Log.d("allreservations", "onResponse: "+response.raw().request().url());
                    // An empty list shows the no-reservation toast and leaves the table as it was.
                    // A null body makes size() throw NullPointerException, which the catch below
                    // logs.
                    if(modelList.size()==0) {
                        Toast.makeText(AllReservationSearchActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.No_Reservation_Found
                        ), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        loadData(modelList);
                    }
                } catch (Exception e) {
                    // Any exception from reading the body or building the table is logged here and
                    // no message is shown to the user.
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }

            }
            @Override
            public void onFailure(Call<List<AllReservationResponseModel>> call, Throwable t) {
                // Network or conversion failures arrive here; the user gets the connectivity
                // message as a long toast.
                progressDialog.dismiss();
                Log.d("onFailure", t.toString());
                Toast.makeText(AllReservationSearchActivity.this,TranslationSingelton.getTranslatedValue(
                        TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Calls finish after the default back handling closes this screen.
     */
    public void onBackPressed(){

        super.onBackPressed();
        finish();
    }




    /**
     * Rebuilds the table from modelList. Index -1 of the loop makes the header row; each index i
     * from 0 gives one reservation row and then a separator row. Each row has eight cells, in
     * order: name, start, end, location, building, desk, type of space and floor. Header cells are
     * bold and dark blue. Columns alternate between two greys in the header and between light grey
     * and white in data rows.
     */
    public void loadData(List<AllReservationResponseModel> modelList){
        // Dimension values are returned in pixels, so each setTextSize call below uses
        // COMPLEX_UNIT_PX to apply them without scaling them again.
        final int scale = (int) getResources().getDimension(R.dimen._12ssp);
        final int scaleTitle = (int) getResources().getDimension(R.dimen._8ssp);
        final float scaleNoData = getResources().getDimension(R.dimen.font_size_medium);
        float scaleData;
        ExistingReservationModel existingReservationModel = new ExistingReservationModel();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        // The size is read once; with n reservations the table gets 1 + 2n rows: one header, n
        // data rows and n separators.
        int numReservation = modelList.size();

        TextView textView;

        // Rows from an earlier load are removed first, so repeated responses replace the table
        // instead of adding to it.
        mTableLayout.removeAllViews();

        //-1 is used for the table header
        for (int i = -1; i < numReservation; i++) {
           // modelItem stays null for the header pass, so every use of modelItem below sits in a
           // branch for i > -1.
           AllReservationResponseModel modelItem=null;

                if (i > -1) {
                    modelItem = modelList.get(i);
                }
                else {
                    textView = new TextView(this);
                    textView.setText("");
                }


            //NAME
            textView = new TextView(this);
            // Header cells fill the width and wrap their height; data cells wrap their width and
            // fill the row height.
            if (i == -1) {
                textView.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                scaleData = scaleTitle;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleData);
            } else {
                textView.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
                scaleData = scale;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleData);
            }

            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setPadding(15, 15, 15, 15);
            if (i == -1) {
                textView.setText("Name");
                textView.setBackgroundColor(Color.parseColor("#f0f0f0"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleTitle);
                textView.setTextColor(Color.parseColor("#052f58"));
                textView.setTypeface(null, Typeface.BOLD);
            } else {
                textView.setBackgroundColor(Color.parseColor("#f8f8f8"));
                textView.setTextColor(Color.parseColor("#000000"));
                // This call comes after the one in the branch above, so data cells end with the
                // title size (scaleTitle). The same holds for every column below.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleTitle);
                String name = modelItem.getResUserName();
                // A missing value, an empty one or the literal text "null" all show as "null", so
                // the cell is never blank. The same rule is used in every column.
                if (name == null || name.isEmpty() || name.equals("null")) {
                    textView.setText("null");
                } else {
                            textView.setText(name);
                }
            }


            //START DATE & TIME
            TextView textView2 = new TextView(this);
            if (i == -1) {
                textView2.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                scaleData = scaleTitle;
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleData);
            } else {
                textView2.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
                scaleData = scale;
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleData);
            }

            textView2.setGravity(Gravity.CENTER_HORIZONTAL);
            textView2.setPadding(15, 15, 15, 15);
            if (i == -1) {
                textView2.setText("Start Date & Time");
                textView2.setBackgroundColor(Color.parseColor("#f7f7f7"));
                textView2.setTextColor(Color.parseColor("#052f58"));
                textView2.setTypeface(null, Typeface.BOLD);
            } else {
                textView2.setBackgroundColor(Color.parseColor("#ffffff"));
                textView2.setTextColor(Color.parseColor("#000000"));
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleTitle);
                String desc = modelItem.getResStartDateTime();
                // Server times are read as yyyy-MM-ddTHH:mm:ss in Constants.zone and shown with
                // the user's date-and-time pattern.
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.US);
                originalFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                SimpleDateFormat targetFormat = new SimpleDateFormat(myDateTimeFormat, Locale.US);
                targetFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                // If parsing fails, the raw server string is shown instead.
                String formattedDate = desc;
                try {
                    Date date = originalFormat.parse(desc);
                    formattedDate = targetFormat.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (formattedDate == null || formattedDate.isEmpty() || formattedDate.equals("null")) {
                    textView2.setText("null");
                } else {
                    textView2.setText(formattedDate);
                }
            }

            //END DATE & TIME
            TextView textView3 = new TextView(this);
            if (i == -1) {
                textView3.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                scaleData = scaleTitle;
                textView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleData);
            } else {
                textView3.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
                scaleData = scale;
                textView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleData);
            }

            textView3.setGravity(Gravity.CENTER_HORIZONTAL);
            textView3.setPadding(15, 15, 15, 15);
            if (i == -1) {
                textView3.setText("End Date & Time");
                textView3.setBackgroundColor(Color.parseColor("#f0f0f0"));
                textView3.setTextColor(Color.parseColor("#052f58"));
                textView3.setTypeface(null, Typeface.BOLD);
            } else {
                textView3.setBackgroundColor(Color.parseColor("#f8f8f8"));
                textView3.setTextColor(Color.parseColor("#000000"));
                textView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleTitle);
                String desc = modelItem.getResEndDateTime();
                // The end time is parsed and formatted with these two patterns; a string that does
                // not parse is shown as received.
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.US);
                SimpleDateFormat targetFormat = new SimpleDateFormat(myDateTimeFormat, Locale.US);
                String formattedDate = desc;
                try {
                    Date date = originalFormat.parse(desc);
                    formattedDate = targetFormat.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (formattedDate == null || formattedDate.isEmpty() || formattedDate.equals("null")) {
                    textView3.setText("null");
                } else {
                    textView3.setText(formattedDate);
                }
            }

            //Location
            TextView textView4 = new TextView(this);
            // Location and building cells fill both width and height in both the header and the
            // data rows.
            if (i == -1) {
                textView4.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
                scaleData = scaleTitle;
                textView4.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleData);
            } else {
                textView4.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
                scaleData = scale;
                textView4.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleData);
            }

            textView4.setGravity(Gravity.CENTER_HORIZONTAL);
            textView4.setPadding(15, 15, 15, 15);
            if (i == -1) {
                textView4.setText("Location");
                textView4.setBackgroundColor(Color.parseColor("#f7f7f7"));
                textView4.setTextColor(Color.parseColor("#052f58"));
                textView4.setTypeface(null, Typeface.BOLD);
            } else {
                textView4.setBackgroundColor(Color.parseColor("#ffffff"));
                textView4.setTextColor(Color.parseColor("#000000"));
                textView4.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleTitle);
                String value = modelItem.getSiteName();
                // Every "<br>" tag is removed from the site name before it is shown.
                String textType = value.replaceAll("<br>", "");
                if (textType == null || textType.isEmpty() || textType.equals("null")) {
                    textView4.setText("null");
                } else {
                            textView4.setText(textType);
                }
            }

            //BUILDING
            TextView textView5 = new TextView(this);
            if (i == -1) {
                textView5.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
                scaleData = scaleTitle;
                textView5.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleData);
            } else {
                textView5.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
                scaleData = scale;
                textView5.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleData);
            }

            textView5.setGravity(Gravity.CENTER_HORIZONTAL);
            textView5.setPadding(15, 15, 15, 15);
            if (i == -1) {
                textView5.setText("Building");
                textView5.setBackgroundColor(Color.parseColor("#f0f0f0"));
                textView5.setTextColor(Color.parseColor("#052f58"));
                textView5.setTypeface(null, Typeface.BOLD);
            } else {
                textView5.setBackgroundColor(Color.parseColor("#f8f8f8"));
                textView5.setTextColor(Color.parseColor("#000000"));
                textView5.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleTitle);
                String value = null;
                // An exception from the building getter is logged and the cell shows "null", so
                // the rest of the row is still built.
                try {
                    value = modelItem.getBuildingName();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (value == null || value.isEmpty() || value.equals("null")) {
                    textView5.setText("null");
                } else {
                    textView5.setText(value);
                }
            }


             //DESK
            TextView textView6 = new TextView(this);
            if (i == -1) {
                textView6.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                scaleData = scaleTitle;
                textView6.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleData);
            } else {
                textView6.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
                scaleData = scale;
                textView6.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleData);
            }

            textView6.setGravity(Gravity.CENTER_HORIZONTAL);
            textView6.setPadding(15, 15, 15, 15);
            if (i == -1) {
                textView6.setText("Desk");
                textView6.setBackgroundColor(Color.parseColor("#f7f7f7"));
                textView6.setTextColor(Color.parseColor("#052f58"));
                textView6.setTypeface(null, Typeface.BOLD);
            } else {
                textView6.setBackgroundColor(Color.parseColor("#ffffff"));
                textView6.setTextColor(Color.parseColor("#000000"));
                textView6.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleTitle);
                // The desk cell shows getDeskName, while a tap sends getDeskExten to the map
                // screen.
                String name = modelItem.getDeskName();
                if (name == null || name.isEmpty() || name.equals("null")) {
                    textView6.setText("null");
                } else {
                    textView6.setText(name);
                }
            }

            //Type Of Space
            TextView textView7 = new TextView(this);
            if (i == -1) {
                textView7.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                scaleData = scaleTitle;
                textView7.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleData);
            } else {
                textView7.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
                scaleData = scale;
                textView7.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleData);
            }

            textView7.setGravity(Gravity.CENTER_HORIZONTAL);
            textView7.setPadding(15, 15, 15, 15);
            if (i == -1) {
                textView7.setText("Type of Space");
                textView7.setBackgroundColor(Color.parseColor("#f0f0f0"));
                textView7.setTextColor(Color.parseColor("#052f58"));
                textView7.setTypeface(null, Typeface.BOLD);
            } else {
                textView7.setBackgroundColor(Color.parseColor("#f8f8f8"));
                textView7.setTextColor(Color.parseColor("#000000"));
                textView7.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleTitle);
                // Type-of-space column, filled from getTyDescription.
                String name = modelItem.getTyDescription();
                if (name == null || name.isEmpty() || name.equals("null")) {
                    textView7.setText("null");
                } else {
                    textView7.setText(name);
                }
            }

            //FLOOR
            TextView textView8 = new TextView(this);
            if (i == -1) {
                textView8.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                scaleData = scaleTitle;
                textView8.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleData);
            } else {
                textView8.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
                scaleData = scale;
                textView8.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleData);
            }

            textView8.setGravity(Gravity.CENTER_HORIZONTAL);
            textView8.setPadding(15, 15, 15, 15);
            if (i == -1) {
                textView8.setText("Floor");
                textView8.setBackgroundColor(Color.parseColor("#f7f7f7"));
                textView8.setTextColor(Color.parseColor("#052f58"));
                textView8.setTypeface(null, Typeface.BOLD);
            } else {
                textView8.setBackgroundColor(Color.parseColor("#ffffff"));
                textView8.setTextColor(Color.parseColor("#000000"));
                textView8.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleTitle);
                // Floor column, filled from getMDescription.
                String name = modelItem.getMDescription();
                if (name == null || name.isEmpty() || name.equals("null")) {
                    textView8.setText("null");
                } else {
                    textView8.setText(name);
                }
            }

            TableRow tableRow = new TableRow(this);
            // The header row gets id 0 and reservation i gets id i + 1. The click handler and the
            // cancel check undo this with id - 1; for example, the row for i = 2 has id 3 and
            // reads modelList.get(2).
            tableRow.setId((i + 1));

            // The same margins are passed again to addView below, so this object is also the
            // params the table uses.
            TableLayout.LayoutParams tableRowParams=new TableLayout.LayoutParams
                    (TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);

            tableRowParams.setMargins(5, 10, 5, 10);

            tableRow.setPadding(15, 15, 15, 15);

            tableRow.setLayoutParams(tableRowParams);

            tableRow.addView(textView);
            tableRow.addView(textView2);
            tableRow.addView(textView3);
            tableRow.addView(textView4);
            tableRow.addView(textView5);
            tableRow.addView(textView6);
            tableRow.addView(textView7);
            tableRow.addView(textView8);

            final int tableRowId = tableRow.getId();

            int actualTableRowId = tableRowId;
            // Id 0 is the header, so only reservation rows are checked for a cancel cause.
            if (actualTableRowId > 0) {
                String resCancel = modelList.get(actualTableRowId - 1).getResCancelCause();
                // A cause of Expired, Modified or By Admin, matched without regard to case, marks
                // the row disabled and not clickable and turns all eight cells dark grey. Any
                // other cause, or null, leaves the row as it is.
                if (resCancel != null && (resCancel.equalsIgnoreCase("Expired") ||
                        resCancel.equalsIgnoreCase("Modified") || resCancel.equalsIgnoreCase("By Admin"))) {
                    tableRow.setEnabled(false);
                    tableRow.setClickable(false);
                    textView.setTextColor(getResources().getColor(R.color.dark_gray));
                    textView2.setTextColor(getResources().getColor(R.color.dark_gray));
                    textView3.setTextColor(getResources().getColor(R.color.dark_gray));
                    textView4.setTextColor(getResources().getColor(R.color.dark_gray));
                    textView5.setTextColor(getResources().getColor(R.color.dark_gray));
                    textView6.setTextColor(getResources().getColor(R.color.dark_gray));
                    textView7.setTextColor(getResources().getColor(R.color.dark_gray));
                    textView8.setTextColor(getResources().getColor(R.color.dark_gray));
                }
            }
            if (i > -1) {
                // The listener reads the position from the tapped view's id rather than from i, so
                // one anonymous class per row needs no copy of the loop index.
                tableRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        int id = view.getId();
                            // getDeskExten is sent as the desk name and the start time as the
                            // date; both come from the same reservation the row shows.
                            String deskName = modelList.get(id - 1).getDeskExten();
                            String time = modelList.get(id - 1).getResStartDateTime();
                            // Only the letter T between date and time is replaced, so
                            // yyyy-MM-ddTHH:mm:ss reaches the map screen as yyyy-MM-dd HH:mm:ss.
                            String replace = time.replace("T", " ");

                            Intent intent = new Intent(AllReservationSearchActivity.this, AllReservationMapView.class);
                            intent.putExtra("deskName", deskName);
                            intent.putExtra("startDate", replace);
                            startActivity(intent);


                    }

                });
            }
            // Rows are added in loop order, so the header comes first and each reservation sits
            // directly above its separator.
            mTableLayout.addView(tableRow, tableRowParams);


            // Separators are added only after reservation rows, not after the header.
            if (i > -1) {

                //ADDING A SEPARATOR ROW
                final TableRow tableRow1 = new TableRow(this);

                TableLayout.LayoutParams tableRowParams1 =
                        new TableLayout.LayoutParams
                                (TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                tableRowParams1.setMargins(5, 10, 5, 10);
                tableRow1.setLayoutParams(tableRowParams1);

                TextView textViewFooter = new TextView(AllReservationSearchActivity.this);
                TableRow.LayoutParams tableRowParamsFooter1;
                tableRowParamsFooter1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT);
                // The separator cell spans four of the eight columns.
                tableRowParamsFooter1.span = 4;

                textViewFooter.setLayoutParams(tableRowParamsFooter1);
                textViewFooter.setBackgroundColor(Color.parseColor("#d9d9d9"));
                // The separator is one pixel high with a grey background, so it draws as a thin
                // line under the reservation row.
                textViewFooter.setHeight(1);

                tableRow1.addView(textViewFooter);

                mTableLayout.addView(tableRow1, tableRowParams1);
            }

        }
        }
    }
