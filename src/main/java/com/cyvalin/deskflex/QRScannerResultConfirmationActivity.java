/*
 * Shows the confirmation step after a desk QR scan: desk details come from the session, the user
 * picks start and end dates and times, and the Yes button validates them and books through one of
 * two Retrofit posts chosen by the "reserved" intent extra. Pickers, checkboxes and validators
 * write or clear the startDate, endDate, startTime and endTime fields that get submitted. Start-
 * and end-of-day defaults come from DateTimeFormat and may later be replaced by the backend's
 * first building. End-time pickers need a start time and read hourDifference, which
 * minuteDifference sets just before. A "Success" reply restarts MainActivity in a cleared task.
 */
package com.cyvalin.deskflex;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.models.Building;
import com.cyvalin.deskflex.models.QRDateModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;
import com.google.gson.Gson;

import java.text.DateFormat;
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

public class QRScannerResultConfirmationActivity extends AppCompatActivity implements View.OnClickListener {

    TextView txtDeskExt, txtUsername, txtDeskName, txtFloorName, txtBuildingName;
    EditText edtBeginingDate, edtEndingDate, edtBeginingTime, edtEndingTime;
    /**
     * Text state of the form: startDate and endDate are in myFormat, startTime and endTime in the
     * active time pattern, and the Yes button submits these fields rather than the EditText
     * contents. startDayTime and endDayTime hold the start- and end-of-day times that the
     * checkboxes copy in, and resultDate is the latest end date allowed.
     */
    String resultDate, endTime, startDate, endDate, startTime, endDayTime, startDayTime;
    DateTimeFormat dateTimeFormatClass;
    /**
     * True when DateTimeFormat reports a 24-hour setting; it picks the 24-hour or the 12-hour
     * variant of each time picker and the parser applied to backend default times.
     */
    boolean check_time_format = false;
    /**
     * currentDate is the moment the activity was created and stays fixed: the date pickers open on
     * it and picked dates are compared to it. selectedDate is shared by both date listeners, so
     * each pick overwrites the previous one before its label update runs.
     */
    Calendar currentDate, selectedDate;
    String myFormat, myDateTimeFormat;
    Date resultdate;
    TextView txtQRScannerConfirmationCreateReservationConfirmation,
    txtQRScannerConfirmationUser,
    txtQRScannerConfirmationYourExtensionAt,
    txtQRScannerConfirmationTheSpaceYouHave,
    txtQRScannerConfirmationAt,
    txtQRScannerConfirmationReserveNow,
    txtQRScannerConfirmationBeginningDate,
    txtQRScannerConfirmationStartTime,
    txtQRScannerConfirmationDefaultStartTime,
    txtQRScannerConfirmationEndingDate,
    txtQRScannerConfirmationEndTime,
    txtQRScannerConfirmationDefaultEndTime;
    Button btnAddNotes, btnYes, btnNo;
    CheckBox cbStartofDay,cbEndofDay;
    DatePickerDialog.OnDateSetListener beginingDate;
    DatePickerDialog.OnDateSetListener endingDate;
    /**
     * Copy of QRScannerActivity.statusList, built on Yes only for the reserved path and sent to
     * the server as JSON.
     */
    List<QRDateModel> list1;

    /**
     * Set by the notes dialog's Save button; an empty value is turned into "null" at submit.
     */
    String reservationNote = "";
    private String buildingName, floorName, deskCircuit, spaceName, deskName, userExt, deskExt;
    String userName;
    SessionManager session;
    /**
     * Read from the intent extra "reserved" and false when there are no extras; true sends the
     * booking through FlexCubeConfirmationpost with the JSON status list, false through
     * sendSwapDeskConfirmationData.
     */
    boolean reserved=false;
    /**
     * reserveAdvance is the number of days from today to the latest allowed end date, and
     * reserveLength the day span at or above which the Yes button refuses to book; both are read
     * from preferences with a default of 0.
     */
    private int reserveAdvance , reserveLength;
    /**
     * Holds "AM" or "PM" from the most recent 12-hour pick; both 12-hour listeners write it and
     * build their time strings from it.
     */
    String format;
    /**
     * Whole hours from the last minuteDifference call, left behind as a side effect and read by
     * the end-time listeners right after that call.
     */
    int hourDifference=0;
    boolean deskInUse;

    /**
     * Wires the views, loads the date and time patterns, pre-fills today's dates unless the
     * working day is over, registers the picker and checkbox listeners, reads the scanned desk
     * details and starts the backend fetch of default day times.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrscanner_result_confirmation);


        session = new SessionManager(QRScannerResultConfirmationActivity.this);
        // The name shown on screen and sent as username in both booking posts; it falls back to
        // the text "not found" when the key is absent.
        userName = session.pref.getString("keyUserName","not found");

        // Scan details saved by the session; building, desk, floor, space and user extension names
        // are read from this map further down.
        HashMap<String, String> map = session.getQRScannerDetails();

        txtDeskExt = findViewById(R.id.txtQRConfirmationExtensionNo);
        txtUsername = findViewById(R.id.txtQRConfirmationUserName);
        txtDeskName = findViewById(R.id.txtQRConfirmationLocation);
        txtBuildingName = findViewById(R.id.txtQRConfirmationBuildingName);
        txtFloorName = findViewById(R.id.txtQRConfirmationFloorName);
        edtBeginingDate = findViewById(R.id.edtQRConfirmationBeginingDate);
        edtEndingDate = findViewById(R.id.edtQRConfirmationEndingDate);
        edtBeginingTime = findViewById(R.id.edtQRConfirmationBeginingTime);
        edtEndingTime = findViewById(R.id.edtQRConfirmationEndingTime);


        txtQRScannerConfirmationCreateReservationConfirmation = findViewById(R.id.txtQRScannerConfirmationCreateReservationConfirmation);
        txtQRScannerConfirmationUser= findViewById(R.id.txtQRScannerConfirmationUser);
        txtQRScannerConfirmationYourExtensionAt= findViewById(R.id.txtQRScannerConfirmationYourExtensionAt);
        txtQRScannerConfirmationTheSpaceYouHave= findViewById(R.id.txtQRScannerConfirmationTheSpaceYouHave);
        txtQRScannerConfirmationAt= findViewById(R.id.txtQRScannerConfirmationAt);
        btnAddNotes = findViewById(R.id.btnQRConfirmationAddNotes);
        txtQRScannerConfirmationReserveNow= findViewById(R.id.txtQRScannerConfirmationReserveNow);
        txtQRScannerConfirmationBeginningDate= findViewById(R.id.txtQRScannerConfirmationBeginningDate);
        txtQRScannerConfirmationStartTime= findViewById(R.id.txtQRScannerConfirmationStartTime);
        txtQRScannerConfirmationDefaultStartTime= findViewById(R.id.txtQRScannerConfirmationDefaultStartTime);
        cbStartofDay = findViewById(R.id.cbQRConfirmationStartofDay);
        cbEndofDay = findViewById(R.id.cbQRConfirmationEndofDay);
        txtQRScannerConfirmationEndingDate= findViewById(R.id.txtQRScannerConfirmationEndingDate);
        txtQRScannerConfirmationEndTime= findViewById(R.id.txtQRScannerConfirmationEndTime);
        txtQRScannerConfirmationDefaultEndTime= findViewById(R.id.txtQRScannerConfirmationDefaultEndTime);
        btnYes = findViewById(R.id.btnQRConfirmationYes);
        btnNo = findViewById(R.id.btnQRConfirmationNo);



        // Must be created before getCurrentTime or any date parsing runs, since every pattern used
        // in this class (date, time and date-time) comes from this object.
        dateTimeFormatClass= new DateTimeFormat(QRScannerResultConfirmationActivity.this);
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();

        // Initial start- and end-of-day times; getStartAndEndTimeFromBackend may replace them once
        // its reply arrives.
        startDayTime = dateTimeFormatClass.getStartTime();
        endDayTime = dateTimeFormatClass.getEndTime();


        btnAddNotes.setOnClickListener(this);
        btnYes.setOnClickListener(this);
        btnNo.setOnClickListener(this);
        edtBeginingDate.setOnClickListener(this);
        edtEndingDate.setOnClickListener(this);
        edtBeginingTime.setOnClickListener(this);
        edtEndingTime.setOnClickListener(this);

        // selectedDate is created just after currentDate and the pickers only change its year,
        // month and day, so picking today keeps a time of day a moment later than currentDate and
        // passes the before() check, while picking yesterday fails it.
        currentDate = Calendar.getInstance();
        selectedDate = Calendar.getInstance();

        Bundle bundle = getIntent().getExtras();

        // Without extras, reserved keeps its false default.
        if(bundle!=null){
            reserved = bundle.getBoolean("reserved");
        }

        // Runs after every findViewById above because it writes into those views.
        setTranslationValues();

        Date c = Calendar.getInstance().getTime();

        // Today's date as text in myFormat and Constants.zone, the same form startDate and endDate
        // take.
        SimpleDateFormat df = new SimpleDateFormat(myFormat, Locale.US);
        df.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        String currentTime = df.format(c);
        System.out.println("Converted String: " + currentTime);


        // Parsing the formatted text back gives a Date holding only the fields present in
        // myFormat, so any time of day not in the pattern is dropped. This local currentDate hides
        // the Calendar field of the same name for the rest of onCreate.
        SimpleDateFormat date = new SimpleDateFormat(myFormat, Locale.US);
        date.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        date.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        Log.d("currentDate", "onCreate: " + date);
        Date currentDate = null;
        try {
            currentDate = date.parse(currentTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String string = getCurrentTime() ;
        String dayEndTime = endDayTime;
        // Now and the end-of-day time are parsed with the same time-only pattern, so both land on
        // the same base date and only the time of day is compared. With a pattern hh:mm a and an
        // end of day of 06:00 PM, a scan at 07:15 PM or exactly at 06:00 PM clears the fields,
        // while one at 10:00 AM pre-fills today.
        SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFormatClass.getTimeFormat(), Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));

        Date d1 = null;
        Date d2 = null;

        try {
            d1 = sdf.parse(string);
            d2 = sdf.parse(dayEndTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Past the end of the working day, no default dates are offered
        if (d1.after(d2) || d1.equals(d2)) {
            edtBeginingDate.setText(null);
            edtBeginingTime.setText(null);
            edtEndingDate.setText(null);
            edtBeginingTime.setText(null);
        } else {
            // Before the end of the day both dates default to today and startDate and endDate are
            // set to match; the times stay empty until picked or filled by a checkbox.
            edtBeginingDate.setText(df.format(currentDate.getTime()));
            edtEndingDate.setText(df.format(currentDate.getTime()));
            DateFormat df1 = DateFormat.getTimeInstance(SimpleDateFormat.SHORT);
            df1.toString();
            startDate = df.format(currentDate.getTime());
            endDate = df.format(currentDate.getTime());
            Log.d("currentDate", "onCreate: " + getCurrentTime() );


        }

        // Starts unchecked, so no start time is filled in until the user checks it or picks one.
        cbStartofDay.setChecked(false);

        // Checking copies the current startDayTime into both the field and startTime; unchecking
        // leaves the last value in place.
        cbStartofDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    edtBeginingTime.setText(startDayTime);
                    startTime = startDayTime;
                }
            }
        });
        // Same for the end: endDayTime is copied into endTime directly, without the 15-minute
        // comparison the end-time pickers run.
        cbEndofDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    edtEndingTime.setText(endDayTime);
                    endTime = endDayTime;
                }
            }
        });

        // Formats the advance-limit date computed further down.
        SimpleDateFormat sdf1 = new SimpleDateFormat(myFormat, Locale.US);
        sdf1.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        // Stores the picked date in the shared selectedDate and lets updateBeginingLabel validate
        // and display it; the ParseException it declares is only printed here.
        beginingDate = (view, year, month, dayOfMonth) -> {
            selectedDate.set(Calendar.YEAR, year);
            selectedDate.set(Calendar.MONTH, month);
            selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            try {
                updateBeginingLabel();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        };

        // Same for the end date; updateEndingLabel runs its own chain of checks and may clear the
        // field again.
        endingDate = (view, year, month, dayOfMonth) -> {
            selectedDate.set(Calendar.YEAR, year);
            selectedDate.set(Calendar.MONTH, month);
            selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateEndingLabel();
        };

        buildingName = map.get("keyQRBuildingName");
        deskName = map.get("keyQRDeskName");
        floorName = map.get("keyQRFloorName");
        // reserveAdvance is read from "keyQRReserveLength" and reserveLength from
        // "keyQRReserverLength"; a missing key gives 0, and a reserveAdvance of 0 makes resultDate
        // today.
        reserveAdvance = session.pref.getInt("keyQRReserveLength",0);
        reserveLength = session.pref.getInt("keyQRReserverLength",0);
        Calendar AddDays = Calendar.getInstance();
        AddDays.add(Calendar.DAY_OF_MONTH, reserveAdvance);
        resultdate = new Date(AddDays.getTimeInMillis());
        resultDate = sdf1.format(resultdate);
        spaceName = map.get("keyQRSpaceName");
        userExt = map.get("keyQRUserExt");
        // The desk extension shown and sent in both posts comes from preferences, not from the
        // scan map, and is null when the key is missing.
        deskExt =  session.pref.getString("keyQRDeskExt",null);


        txtFloorName.setText(floorName);
        txtBuildingName.setText(buildingName);
        txtDeskName.setText(deskName);
        txtUsername.setText(userName);
        txtDeskExt.setText(deskExt);
        // Started last; its reply arrives asynchronously and may change the day defaults after the
        // user has already begun filling in the form.
        getStartAndEndTimeFromBackend();

    }

    /**
     * Sets the title and every label, checkbox and button text from TranslationSingelton; needs
     * the views found in onCreate.
     */
    private void setTranslationValues(){
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.QR_Scanner));
        txtQRScannerConfirmationCreateReservationConfirmation.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Create_Reservation_Confirmation_Notice));
        txtQRScannerConfirmationUser.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_User));
        txtQRScannerConfirmationYourExtensionAt.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Your_extension_at_this_space_will_be));
        txtQRScannerConfirmationTheSpaceYouHave.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_The_Space_you_have_Chosen));
        txtQRScannerConfirmationAt.setText(TranslationSingelton.getTranslatedValue(TranslationManager.in));
        btnAddNotes.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Add_Reservation_Note));
        txtQRScannerConfirmationReserveNow.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Reservation_Now));
        txtQRScannerConfirmationBeginningDate.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Beginning_Date));
        txtQRScannerConfirmationStartTime.setText(TranslationSingelton.getTranslatedValue(TranslationManager.TIME));
        txtQRScannerConfirmationDefaultStartTime.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Start_Default_Time));
        cbStartofDay.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Start_of_Day));
        cbEndofDay.setText(TranslationSingelton.getTranslatedValue(TranslationManager.End_of_Day));
        txtQRScannerConfirmationEndingDate.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Ending_Date));
        txtQRScannerConfirmationEndTime.setText(TranslationSingelton.getTranslatedValue(TranslationManager.TIME));
        txtQRScannerConfirmationDefaultEndTime.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Start_Default_Time));
        btnYes.setText(TranslationSingelton.getTranslatedValue(TranslationManager.YES));
        btnNo.setText(TranslationSingelton.getTranslatedValue(TranslationManager.NO));
    }

    /**
     * Formats the present moment with DateTimeFormat's time pattern in Constants.zone and
     * upper-cases it; with a pattern hh:mm a at half past nine in the morning this gives 09:30 AM.
     * onCreate compares it against the end of day.
     */
    public String getCurrentTime(){
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat(dateTimeFormatClass.getTimeFormat(), Locale.US);
        df.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        return df.format(c.getTime()).toUpperCase();

    }

    /**
     * Books the desk through sendNewReservationConfirmation after converting both date-time
     * strings with convertDDMMTimetoMMDDTime; a conversion that throws leaves that string as
     * passed in. The reply body is compared to "Success": a match restarts MainActivity and
     * finishes this screen, and any other text is shown as a toast.
     */
    private void sendSwapDeskConfirmationData(String username, String desk_ext, String startDateTime, String endDateTime, String note) {
        String start = startDateTime, end = endDateTime;
        try {
            start = dateTimeFormatClass.convertDDMMTimetoMMDDTime(startDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            end = dateTimeFormatClass.convertDDMMTimetoMMDDTime(endDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The last three arguments are fixed: the text "null", an empty string and null.
        Call<String> call = APIClient.getStringClient().create(ApiInterface.class).sendNewReservationConfirmation(MainActivity.userSiteName, username, desk_ext, start, end, note, "null", "",null);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {

                    // A null body makes equals throw; the catch below logs it and no toast
                    // appears.
                    String list1 = response.body();
                    Log.d("scannerConfirm", "onResponse: " + response.raw().request().url());
                    if (list1.equals("Success")) {

                        Intent intent = new Intent(QRScannerResultConfirmationActivity.this, MainActivity.class);
                        // NEW_TASK together with CLEAR_TASK drops the existing back stack, so Back
                        // from MainActivity does not return to this confirmation or the scanner.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("isLoginWithAD",MainActivity.isLoginWithAD);
                        startActivity(intent);
                        finish();
                        Toast.makeText(QRScannerResultConfirmationActivity.this, "" + list1, Toast.LENGTH_SHORT).show();
                    }

                    else {
                        Toast.makeText(QRScannerResultConfirmationActivity.this, "" + list1, Toast.LENGTH_SHORT).show();


                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(QRScannerResultConfirmationActivity.this, "Please check your internet connection and try again.", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fetches the building list for the site and user and takes default start and end times from
     * the first entry only. Each non-empty value is reformatted by the parser that
     * check_time_format selects; an empty, null or unparseable value falls back to
     * DateTimeFormat's default. An empty list changes nothing.
     */
    private  void getStartAndEndTimeFromBackend(){

        Call<List<Building>> call = APIClient.getClient().create(ApiInterface.class).getBuildingList(MainActivity.userSiteName,MainActivity.userName);
        call.enqueue(new Callback<List<Building>>() {
            @Override
            public void onResponse(Call<List<Building>> call, Response<List<Building>> response) {

                try {

                    // A null body makes size() throw; the outer catch logs it and the current
                    // defaults stay.
                    List<Building> list1 = response.body();
                    if (list1.size()>0) {
                        String defaultStartTime = list1.get(0).getDefaultStartTime();
                        if (defaultStartTime != null && !defaultStartTime.equals("")){
                            try {
                                // The 24-hour setting uses the instance parser
                                // parseDateToddMMyyyyWithDot, the 12-hour one the static
                                // parseDateToddMMyyyy.
                                startDayTime = check_time_format ? dateTimeFormatClass.parseDateToddMMyyyyWithDot(defaultStartTime) : DateTimeFormat.parseDateToddMMyyyy(defaultStartTime);
                            } catch (ParseException e) {
                                Log.d("TAG", "onResponse: "+ e.toString());
                                startDayTime = dateTimeFormatClass.getStartTime();
                            }
                        }else {
                            startDayTime = dateTimeFormatClass.getStartTime();
                        }

                        if (cbStartofDay.isSelected()){
                            startTime = startDayTime;
                        }
                        String defaultEndTime = list1.get(0).getDefaultEndTime();
                        if (defaultEndTime != null && !defaultEndTime.equals("")){
                            try {
                                endDayTime = check_time_format ? dateTimeFormatClass.parseDateToddMMyyyyWithDot(defaultEndTime) : DateTimeFormat.parseDateToddMMyyyy(defaultEndTime);
                            } catch (ParseException e) {
                                Log.d("TAG", "onResponse: "+ e.toString());
                                endDayTime = dateTimeFormatClass.getEndTime();
                            }
                        }else {
                            endDayTime = dateTimeFormatClass.getEndTime();
                        }
                        if (cbEndofDay.isSelected()){
                            endTime = endDayTime;
                        }

                    }
                }
                catch (Exception e)
                {
                    Log.d("onResponse","There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Building>> call, Throwable t)
            {
                Log.d("onFailure",t.toString());
                Toast.makeText(QRScannerResultConfirmationActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again),Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Books through FlexCubeConfirmationpost, sending the JSON status list along with the
     * converted start and end. Replies: "Success" restarts MainActivity like the other post,
     * "already reserved" shows a fixed toast, and anything else is shown as it came.
     */
    private void FlexCubeConfirmationpost(String username, String desk_ext, String startDateTime, String endDateTime, String note, String json) {
        // Same fallback as sendSwapDeskConfirmationData: a start or end that
        // convertDDMMTimetoMMDDTime cannot parse is sent unchanged.
        String start = startDateTime, end = endDateTime;
        try {
            start = dateTimeFormatClass.convertDDMMTimetoMMDDTime(startDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            end = dateTimeFormatClass.convertDDMMTimetoMMDDTime(endDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Call<String> call = APIClient.getStringClient().create(ApiInterface.class).FlexCubeConfirmationpost(MainActivity.userSiteName, username, desk_ext, start, end, note,json);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try
                {

                    String list1 = response.body();
                    Log.d("scannerConfirm", "onResponse: " + response.raw().request().url());
                    if (list1.equals("Success"))
                    {

                        Intent intent = new Intent(QRScannerResultConfirmationActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("isLoginWithAD",MainActivity.isLoginWithAD);
                        startActivity(intent);
                        finish();
                        Toast.makeText(QRScannerResultConfirmationActivity.this, "" + list1, Toast.LENGTH_SHORT).show();
                    }
                    else if (list1.equals("already reserved")) {
                        Toast.makeText(QRScannerResultConfirmationActivity.this, "Already Reserved", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Toast.makeText(QRScannerResultConfirmationActivity.this, "" + list1, Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception e)
                {
                    Log.d("onResponse","There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                Log.d("onFailure",t.toString());
                Toast.makeText(QRScannerResultConfirmationActivity.this, "Please check your internet connection and try again.",Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Returns true when dateStop is the same day as dateStart or later, both parsed with the given
     * pattern in Constants.zone. Any parse error, including a null argument, returns false. Equal
     * strings give true; a dateStop one day earlier gives false.
     */
    public static boolean dateValidation(String dateStart, String dateStop, String myFormat) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));
            Date d1 = sdf.parse(dateStop);
            Date d2 = sdf.parse(dateStart);
            if (d1.after(d2)) {
                return true;
            }
            else if (d1.equals(d2)){
                return true;
            }
            else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Mirror of dateValidation: true when dateStop is on or before dateStart. updateEndingLabel
     * passes resultDate as dateStart, so this checks that the end date does not pass the advance
     * limit; null or unparseable input returns false.
     */
    public static boolean endDateValidation(String dateStart, String dateStop, String myFormat) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));
            Date d1 = sdf.parse(dateStop);
            Date d2 = sdf.parse(dateStart);
            if (d1.before(d2)) {
                return true;
            }
            else if (d1.equals(d2)){
                return true;
            }
            else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Rejects a start date earlier than the creation moment, clearing the field and startDate, and
     * otherwise shows and stores it. It does not compare with endDate; that happens when an end
     * date is picked and on Yes.
     */
    private void updateBeginingLabel() throws ParseException {

        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        if (selectedDate.before(currentDate)){
            Toast.makeText(QRScannerResultConfirmationActivity.this,"Start Date cannot be less than today",Toast.LENGTH_SHORT).show();
            edtBeginingDate.setText(null);
            startDate = null;
        }else{
            edtBeginingDate.setText(sdf.format(selectedDate.getTime()));
            startDate = sdf.format(selectedDate.getTime());
        }
        SimpleDateFormat date = new SimpleDateFormat(myFormat, Locale.US);
        date.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        // resultDate is today plus reserveAdvance days in myFormat, with 14 giving the date two
        // weeks ahead. It is first computed on create and recomputed when a start date is picked.
        Calendar AddDays = Calendar.getInstance();
        AddDays.add(Calendar.DAY_OF_MONTH, reserveAdvance);
        SimpleDateFormat sdf1 = new SimpleDateFormat(myFormat, Locale.US);
        sdf1.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        resultdate = new Date(AddDays.getTimeInMillis());
        resultDate = sdf1.format(resultdate);
    }

    /**
     * Checks a picked end date in order: not before today, not before startDate, not past
     * resultDate, and a final start/end comparison. A failure clears the end field and either
     * returns or falls through to the later checks; on success endDate holds the formatted date.
     */
    private void updateEndingLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        if (selectedDate.before(currentDate)){
            Toast.makeText(QRScannerResultConfirmationActivity.this,"End Date cannot be less than today",Toast.LENGTH_SHORT).show();
            edtEndingDate.setText(null);
            endDate = null;
            return;
        }else{
            edtEndingDate.setText(sdf.format(selectedDate.getTime()));
        }
        endDate = sdf.format(selectedDate.getTime());
        // With startDate null, dateValidation returns false and this branch runs; the parse
        // further down then throws NullPointerException, which the catch absorbs.
        if(!dateValidation(startDate,endDate,myFormat)){
            Toast.makeText(QRScannerResultConfirmationActivity.this,"Please select date properly",Toast.LENGTH_SHORT).show();
            edtEndingDate.setText(null);
        }
       else if(!endDateValidation(resultDate,endDate,myFormat)){
            AlertDialog alertDialog = new AlertDialog.Builder(QRScannerResultConfirmationActivity.this).create();
            alertDialog.setTitle("Date Error");
            alertDialog.setMessage("Please select end date before: "+ resultDate + " from Current Date");
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
            edtEndingDate.setText(null);
            endDate = null;
            return;
        }
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = sdf.parse(startDate);
            d2 = sdf.parse(endDate);
            if (d2.before(d1)) {
                AlertDialog alertDialog = new AlertDialog.Builder(QRScannerResultConfirmationActivity.this).create();
                alertDialog.setTitle("Date Error");
                alertDialog.setMessage("End Date Cannot be before Start Date");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
                edtBeginingDate.setText(null);
                edtEndingDate.setText(null);
                Log.i("End Date", "End Date cannot be before start date");
                return;
            }
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Lets the default back handling run, then finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Dispatches each click by view id: the date fields open pickers, the time fields open 24- or
     * 12-hour pickers by check_time_format, No goes back to the scanner, Yes validates and books,
     * and Add Notes opens the notes dialog.
     */
    @Override
    public void onClick(View v) {


        // Both date pickers open on the creation date, not on the last pick.
        if (v.getId() == R.id.edtQRConfirmationBeginingDate) {
            new DatePickerDialog(QRScannerResultConfirmationActivity.this, beginingDate, currentDate
                    .get(Calendar.YEAR), currentDate.get(Calendar.MONTH),
                    currentDate.get(Calendar.DAY_OF_MONTH)).show();
        }
        else if (v.getId() == R.id.edtQRConfirmationEndingDate) {
            new DatePickerDialog(QRScannerResultConfirmationActivity.this, endingDate, currentDate
                    .get(Calendar.YEAR), currentDate.get(Calendar.MONTH),
                    currentDate.get(Calendar.DAY_OF_MONTH)).show();
        }

        else if (v.getId() == R.id.edtQRConfirmationBeginingTime){
            // 24-hour start time: the picker opens at the current hour and minute in
            // Constants.zone, and DecimalFormat "00" pads both parts, so 9 and 5 become 09:05.
            if (check_time_format) {
                Calendar mcurrentTime = Calendar.getInstance();
                mcurrentTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(QRScannerResultConfirmationActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        DecimalFormat formatter = new DecimalFormat("00");
                        String formattedHour = formatter.format(selectedHour);
                        String formattedminute = formatter.format(selectedMinute);
                        edtBeginingTime.setText(formattedHour + ":" + formattedminute);
                        startTime=formattedHour+":"+formattedminute;
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            } else {
                // 12-hour start time: the picker reports hours 0 to 23, which are mapped to a
                // 12-hour clock plus format. 0 becomes 12 AM, 12 stays 12 PM, 13 to 23 lose 12 and
                // become PM, and 1 to 11 are AM; so 13:07 is stored as 01:07 PM.
                Calendar mcurrentTime = Calendar.getInstance();
                mcurrentTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(QRScannerResultConfirmationActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        if (selectedHour == 0) {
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
                        String formattedHour;
                        String formattedMinute;
                        // Manual zero padding gives the same two-digit form as the 24-hour branch.
                        if (selectedHour < 10)
                            formattedHour = "0" + selectedHour;
                        else
                            formattedHour = "" + selectedHour;
                        if (selectedMinute < 10)
                            formattedMinute = "0" + selectedMinute;
                        else
                            formattedMinute = "" + selectedMinute;
                        edtBeginingTime.setText(formattedHour+":"+formattedMinute +" "+format);
                        startTime=formattedHour+":"+formattedMinute +" "+format;
                    }
                }, hour, minute, false);
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        }
        else if (v.getId() == R.id.edtQRConfirmationEndingTime){
            // 24-hour end time: needs startTime, then measures from startDate plus startTime to
            // endDate plus the picked time with minuteDifference. The pick is kept when
            // hourDifference is positive, or zero with more than 15 minutes; for a start of 09:00
            // on the same day, 09:20 is kept and 09:10 is cleared.
            if (check_time_format) {
                Calendar mcurrentTime = Calendar.getInstance();
                mcurrentTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(QRScannerResultConfirmationActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        DecimalFormat formatter = new DecimalFormat("00");
                        String formattedHour = formatter.format(selectedHour);
                        String formattedminute = formatter.format(selectedMinute);
                        int minutes=0;
                        if (startTime==null){
                            Toast.makeText(QRScannerResultConfirmationActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_select_start_time_first), Toast.LENGTH_SHORT).show();
                            edtEndingTime.setText(null);
                            endTime=null;
                            return;
                        }
                        else{
                            // If parsing fails, minutes stays 0 and hourDifference keeps the value
                            // from the previous successful call.
                            try {
                                minutes=minuteDifference(startDate+" "+startTime,endDate+" "+formattedHour+":"+formattedminute +" "+format);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // A negative hour count only shows the toast; the end field and
                            // endTime keep their previous contents.
                            if (hourDifference < 0) {
                                Toast.makeText(QRScannerResultConfirmationActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();
                            }
                            else if (hourDifference == 0) {
                                // Strictly more than 15, so an end exactly 15 minutes after the
                                // start is refused.
                                if (minutes > 15) {
                                    edtEndingTime.setText(formattedHour + ":" + formattedminute);
                                    endTime=formattedHour+":"+formattedminute ;
                                }else {
                                    edtEndingTime.setText(null);
                                    endTime = null;
                                    Toast.makeText(QRScannerResultConfirmationActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                edtEndingTime.setText(formattedHour + ":" + formattedminute);
                               endTime=formattedHour+":"+formattedminute ;
                            }
                        }
                        Log.d("TAG", "onTimeSet: "+hourDifference+minutes);
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            } else {
                // 12-hour end time: the hour is mapped to AM/PM as in the start picker, then the
                // same start-time requirement and 15-minute rule decide whether the pick is kept.
                Calendar mcurrentTime = Calendar.getInstance();
                mcurrentTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(QRScannerResultConfirmationActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        if (selectedHour == 0) {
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
                        String formattedHour;
                        String formattedMinute;
                        if (selectedHour < 10)
                            formattedHour = "0" + selectedHour;
                        else
                            formattedHour = "" + selectedHour;
                        if (selectedMinute < 10)
                            formattedMinute = "0" + selectedMinute;
                        else
                            formattedMinute = "" + selectedMinute;

                        int minutes=0;
                        if (startTime==null){
                            Toast.makeText(QRScannerResultConfirmationActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_select_start_time_first), Toast.LENGTH_SHORT).show();
                            edtEndingTime.setText(null);
                            endTime = null;
                            return;
                        }
                        else{
                            try {
                               // Both strings carry their AM/PM marker, which myDateTimeFormat has
                               // to parse; otherwise the catch below leaves minutes at 0.
                               minutes = minuteDifference(startDate + " " + startTime, endDate + " " + formattedHour + ":" + formattedMinute + " " + format);
                            }
                            catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (hourDifference < 0) {
                                Toast.makeText(QRScannerResultConfirmationActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();
                            }
                            else if (hourDifference == 0) {
                                if (minutes > 15) {
                                    edtEndingTime.setText(formattedHour + ":" + formattedMinute + " " + format);
                                    endTime = formattedHour + ":" + formattedMinute + " " + format;
                                }
                                else {
                                    edtEndingTime.setText(null);
                                    endTime = null;
                                    Toast.makeText(QRScannerResultConfirmationActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();
                                }
                            }
                            else{
                                edtEndingTime.setText(formattedHour + ":" + formattedMinute + " " + format);
                                endTime=formattedHour+":"+formattedMinute +" "+format;
                            }
                        }
                        Log.d("TAG", "onTimeSet: "+hourDifference+minutes);

                    }
                }, hour, minute, false);
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        }

        else if (v.getId() == R.id.btnQRConfirmationNo) {
            // No discards this confirmation and opens the scanner again.
            Intent intent = new Intent(QRScannerResultConfirmationActivity.this, QRScannerActivity.class);
            startActivity(intent);
            finish();
        }

        else if (v.getId() == R.id.btnQRConfirmationYes) {
            // Yes: the dates are parsed up front only when both are set; the checks below run in
            // order and the first failing one stops the booking.
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));
            Date d1 = null;
            Date d2 = null;
            if (startDate != null && endDate != null) {
                try {
                    d1 = sdf.parse(startDate);
                    d2 = sdf.parse(endDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Any of the four values missing, including a date cleared by a failed pick, stops
            // here.
            if (startDate==null || endDate==null || startTime==null || endTime==null){
                Toast.makeText(QRScannerResultConfirmationActivity.this, "Please fill up all fields", Toast.LENGTH_SHORT).show();
            }
            else if(get_count_of_days(startDate,endDate)>=reserveLength)
            {
                // Reached when get_count_of_days, counted from the later of today and startDate to
                // endDate, is at least reserveLength. With reserveLength 5, a booking from today
                // to five days ahead gives 5 and is refused, while four days ahead gives 4 and
                // passes.
                AlertDialog alertDialog = new AlertDialog.Builder(QRScannerResultConfirmationActivity.this).create();
                alertDialog.setTitle("Date Error");
                alertDialog.setMessage("Reservation cannot be exceed from " + reserveLength  + " days");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
            }

            else if (d2.before(d1)){
                // End date earlier than start date: both date fields are cleared and nothing is
                // sent.
                AlertDialog alertDialog = new AlertDialog.Builder(QRScannerResultConfirmationActivity.this).create();
                alertDialog.setTitle("Date Error");
                alertDialog.setMessage("End Date Cannot be before Start Date");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
                edtBeginingDate.setText(null);
                edtEndingDate.setText(null);
                Log.i("End Date", "End Date cannot be before start date");
                return;
            }
            else{
                // An empty note is sent as "null"; setting it here lets the same tap go on to book.
                if (reservationNote.equals("")||reservationNote == null){
                    reservationNote = "null";
                }
                // Times are parsed with the time-only pattern, so they share one base date and the
                // comparisons below look only at the time of day.
                SimpleDateFormat format=new SimpleDateFormat(dateTimeFormatClass.getTimeFormat(), Locale.US);
                format.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                Date dateOne= null;
                try {
                    dateOne = format.parse(startTime);

                    Date dateTwo=format.parse(endTime);
                    Date datefifteenMinExtra= format.parse(endTime);
                    Date dateLastHour= format.parse("06:00 PM");
                    Date dateFirstHour= format.parse("08:00 AM");
                    // Formatting now and parsing it back puts the current time on the same base
                    // date as dateOne, so the two can be compared.
                    Date now = format.parse(format.format(new Date()));

                    SimpleDateFormat sdf1=new SimpleDateFormat(myFormat, Locale.US);
                    sdf1.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                    Date ds=sdf1.parse(endDate);
                    Date ds1=sdf1.parse(startDate);


                    Date c = Calendar.getInstance().getTime();

                    SimpleDateFormat df = new SimpleDateFormat(myFormat, Locale.US);
                    df.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                    String currentTime = df.format(c);
                    System.out.println("Converted String: " + currentTime);

                    // The start time is checked against now only when the start date is today; a
                    // start equal to now is allowed.
                    if (currentTime.equals(startDate)) {
                        if (!selectedTimeAfterCurrentTime(now, dateOne)) {
                            Toast.makeText(QRScannerResultConfirmationActivity.this, "The start time cannot be before the current time.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // On a one-day booking the end time must not be earlier than the start time;
                    // equal times pass isTimeAfter.
                    if(startDate.equals(endDate)){
                        if (!isTimeAfter(dateOne,dateTwo)){
                            edtEndingTime.setText(null);
                            Toast.makeText(QRScannerResultConfirmationActivity.this, "End time Cannot be before start time", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

        }catch (ParseException e) {
            // A parse failure skips the remaining time checks, and the booking is still sent
            // below.
            e.printStackTrace();
        }
                    // Both posts get each date and time joined by a space, for DateTimeFormat to
                    // convert. The reserved path first copies QRScannerActivity.statusList into
                    // list1 and serializes it with Gson.
                    if (reserved){

                        list1 = new ArrayList<>();
                        list1.addAll(QRScannerActivity.statusList);
                        Gson gson = new Gson();
                        String json = gson.toJson(list1);
                        System.out.println("json = " + json);
                        Log.d("json", "getRecuringConfirm: " + json);
                        FlexCubeConfirmationpost(userName,deskExt,startDate+" "+startTime,endDate+" "+endTime,reservationNote,json);

                    }
                    else {
                        sendSwapDeskConfirmationData(userName,deskExt,startDate+" "+startTime,endDate+" "+endTime,reservationNote);
                    }

            }
        }

        else if (v.getId() == R.id.btnQRConfirmationAddNotes) {
            // Shows the currently chosen dates and times in a dialog. Clear only closes it and
            // leaves reservationNote as it was; Save stores the typed text, empty or not.
            final Dialog notesDialog = new Dialog(QRScannerResultConfirmationActivity.this);
            notesDialog.setContentView(R.layout.add_notes_dialog);
            notesDialog.setTitle("Add Reservation Notes");



            TextView startDate1 = notesDialog.findViewById(R.id.txtDialogStartDate);
            TextView endDate1 = notesDialog.findViewById(R.id.txtDialogEndDate);
            TextView startTime1 = notesDialog.findViewById(R.id.txtDialogStartTime);
            TextView endTime1 = notesDialog.findViewById(R.id.txtDialogEndTime);
            final EditText notesText = notesDialog.findViewById(R.id.edtDialogText);
            final Button Clear = notesDialog.findViewById(R.id.btnDialogClear);
            final Button Save = notesDialog.findViewById(R.id.btnDialogSaveNotes);

            startDate1.setText(startDate);
            startTime1.setText(startTime);
            endDate1.setText(endDate);
            endTime1.setText(endTime);

            Clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notesDialog.dismiss();
                }
            });

            Save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reservationNote = notesText.getText().toString();
                    Toast.makeText(QRScannerResultConfirmationActivity.this, "Notes Save", Toast.LENGTH_SHORT).show();
                    notesDialog.dismiss();
                }
            });

            notesDialog.show();
        }
    }

    /**
     * True when selectedTime is not before currentTimeString, so an equal time counts as not in
     * the past.
     */
    boolean selectedTimeAfterCurrentTime(Date currentTimeString, Date selectedTime) {

        if (!selectedTime.before(currentTimeString)) {
            return true;
        }

        return false;

    }


    /**
     * True when EndDateTime is not before StartDateTime; equal times return true.
     */
    boolean isTimeAfter(Date StartDateTime, Date EndDateTime) {
        if (!EndDateTime.before(StartDateTime)) {
            return true;
        }
        return false;
    }

    // Stores the whole hours in hourDifference and returns the leftover minutes
    private int  minuteDifference( String startTime, String endTime )throws ParseException {
        // Both strings are parsed with myDateTimeFormat in the device's default zone, as no zone
        // is set here. Whole days are removed before hours and minutes are split, and integer
        // division truncates toward zero. Start 10:00 with end 10:05 the next day gives 24h5m: one
        // day goes, hourDifference is 0 and 5 is returned. An end 30 minutes early gives 0 and
        // -30; 90 minutes early gives -1 and -30.
        SimpleDateFormat format = new SimpleDateFormat( myDateTimeFormat, Locale.US);
        Date d1 = format.parse( startTime );
        Date d2 = format.parse( endTime );

        long diff = d2.getTime() - d1.getTime();
        long diffDays = diff / (24 * 60 * 60 * 1000);
        int diffDaysInt = (int) diffDays;
        diff -= diffDaysInt * 24 * 60 * 60 * 1000;

        int diffHours = (int) (diff / (60 * 60 * 1000));
        int diffMinutes = (int) (diff - diffHours * 60 * 60 * 1000) / (60 * 1000);
        Log.i("======= Hours", " :: " + diffHours);
        this.hourDifference = diffHours;
        return diffMinutes;

    }
    /**
     * True when StartTime is at or before last_hour.
     */
    boolean isTimeAfter6PM(Date StartTime, Date last_hour) {
        if (!StartTime.after(last_hour)) {
            return true;
        }
        return false;
    }

    /**
     * True when StartTime is at or after First_hour.
     */
    boolean isTimeAfter68AM(Date StartTime, Date First_hour) {
        if (!StartTime.before(First_hour)) {
            return true;
        }
        return false;
    }

    /**
     * Counts whole days from the later of today and IN up to OUT, both parsed with myFormat. On
     * the 10th, IN the 12th and OUT the 15th give 3; IN the 8th and OUT the 15th count from today
     * and give 5.
     */
    public int get_count_of_days(String IN , String OUT) {

        Date date1, date2 , currentDate;
        SimpleDateFormat dates = new SimpleDateFormat(myFormat, Locale.US);
        dates.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        //Setting dates
        date1 = null;
        date2 = null;
        currentDate = null;
        try {
            date1 = dates.parse(IN);
            date2 = dates.parse(OUT);
            // Formatting and reparsing today strips any time of day not in myFormat, so it
            // compares evenly with the parsed dates; this local hides the Calendar field.
            currentDate = dates.parse(dates.format(new Date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar startDate, endDate;
        int year1, month1, day1;
        int year, month, day;
        // An IN equal to today takes the else branch, which starts from the same day.
        if (date1.after(currentDate)){
            startDate = Calendar.getInstance();
            startDate.setTime(date1);
            year1=startDate.get(Calendar.YEAR);
            month1=startDate.get(Calendar.MONTH); //November = 10 because month is zero based;
            day1=startDate.get(Calendar.DAY_OF_MONTH);
        }
        else
        {
            startDate = Calendar.getInstance();
            startDate.setTime(currentDate);
            year1=startDate.get(Calendar.YEAR);
            month1=startDate.get(Calendar.MONTH); //November = 10 because month is zero based;
            day1=startDate.get(Calendar.DAY_OF_MONTH);
        }

        endDate = Calendar.getInstance();
        endDate.setTime(date2);

        year=endDate.get(Calendar.YEAR);
        month=endDate.get(Calendar.MONTH); //November = 10 because month is zero based;
        day=endDate.get(Calendar.DAY_OF_MONTH);
        Calendar c1=Calendar.getInstance();
        Calendar c2=Calendar.getInstance();

        // clear() before set() zeroes the hour, minute, second and millisecond, so both calendars
        // sit at midnight and the difference is in whole days.
        c1.clear();
        c1.set(year1, month1, day1);
        c2.clear();
        c2.set(year, month, day);

        // Dividing by a float number of milliseconds per day and casting truncates toward zero, so
        // an OUT before the start day yields a negative count, such as -1 for yesterday.
        return (int) ((c2.getTimeInMillis() - c1.getTimeInMillis()) / (1000 * 60 * 60 * 24F));
    }
}
