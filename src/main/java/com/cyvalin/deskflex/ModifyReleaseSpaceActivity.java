/*
 * Lets the user edit an existing desk release period. The launching intent supplies the desk
 * extension, record number and the current start and end date-times. Each date-time is split into
 * a date and a time using the DateTimeFormat patterns, and the user changes them through picker
 * dialogs. The fields startDate, startTime, endDate and endTime are what gets submitted; the
 * picker callbacks, the start/end-of-day checkboxes and the reset button keep them in step with
 * the text fields. Picking a start time clears the end time, and a new end time goes through
 * minuteDifference, which leaves its hour part in hourDifference for the callback to read. On
 * submit the four values are checked, joined into two date-time strings and sent, and a "Success"
 * reply reopens MainActivity as a fresh task.
 */
package com.cyvalin.deskflex;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.models.Building;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyReleaseSpaceActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Only its preferences are read here, for the stored user name that is shown on screen and
     * sent with the modify request.
     */
    SessionManager session;

    /**
     * These fields only open pickers when clicked. Their text mirrors startDate, startTime,
     * endDate and endTime, and submit reads those fields, not the text.
     */
    EditText edtNewBeginingDate,edtNewEndingDate,edtNewBeginingTime,edtNewEndingTiming;
    TextView txtUsername, txtLAbelReleaseSpaceCreateCreateANewRelease;
    private TextView txtLAbelReleaseSpaceCreateBeginningDate;
    private TextView txtLAbelReleaseSpaceCreateStartTime;
    private TextView txtLAbelReleaseSpaceCreateDefaultStartTime;
    private TextView txtLabelReleaseSpaceCreateEndingDate;
    private TextView txtLabelReleaseSpaceCreateEndTime;
    private TextView txtLAbelReleaseSpaceCreateDefaultEndTime;
    private TextView txtLAbelReleaseSpaceCreateOptionalComment;
    private TextView txtLAbelReleaseSpaceCreateOptionalPhoneNumber;
    EditText edtPhone;
    /**
     * Checking a box fills in startDayTime or endDayTime. Unchecking leaves the time as it is.
     */
    CheckBox cbStartofDay,cbEndofDay;
    Button btnCreateRelease;
    EditText edtMessage;
    Button btnReset;
    ImageView imgConference,imgRecurring;

    String userName;
    String message,phone;

    /**
     * currentDate is captured once in onCreate and serves both as the lower bound for picked dates
     * and as the initial position of each date picker. selectedDate is shared by both date
     * listeners, which overwrite only its year, month and day, so it keeps the time of day it had
     * when it was created.
     */
    Calendar currentDate;
    Calendar selectedDate;

    DatePickerDialog.OnDateSetListener beginingDate;
    DatePickerDialog.OnDateSetListener endingDate;

    /**
     * A null value means "not chosen", and submit goes ahead only when all four are set. The times
     * hold whatever text the pickers, the checkboxes or the intent split produced.
     */
    String startDate = null;
    String endDate = null;
    String startTime = null;
    String endTime = null;


    /**
     * These are the raw start and end date-times from the intent, in the myDateTimeFormat pattern.
     * onCreate splits them into the four fields above.
     */
    String modifyStartDate = null;
    String modifyEndDate = null;

    /**
     * Both come from the intent extras and are passed unchanged to the modify call. Both stay null
     * when the activity is started without extras.
     */
    String recordNum = null;
    String deskExt ;

    TimePicker simpleTimePicker;
    /**
     * minuteDifference writes the whole-hour part of end minus start here, and the end-time
     * callbacks read it right after that call. It starts at 0 and keeps its last value when a
     * parse inside minuteDifference fails.
     */
    private int hourDifference = 0;
    /**
     * format holds "AM" or "PM", set by a 12-hour callback just before it is used. startDayTime
     * and endDayTime are the times the start/end-of-day checkboxes fill in: first the
     * DateTimeFormat defaults, later possibly the building defaults.
     */
    String format,startDayTime,endDayTime;

    String myFormat ;
    String myDateTimeFormat ;

    DateTimeFormat dateTimeFormatClass;
    /**
     * Set from DateTimeFormat.checkTimeFormat24. When true, 24-hour pickers with two-digit
     * hour:minute output are used; otherwise 12-hour pickers that add an AM/PM suffix.
     */
    boolean check_time_format = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_release_space);

        edtNewBeginingDate = findViewById(R.id.edtReleaseModifyBeginingDate);
        edtNewEndingDate = findViewById(R.id.edtReleaseModifyEndingDate);
        edtNewBeginingTime = findViewById(R.id.edtReleaseModifyBeginingTime);
        edtNewEndingTiming = findViewById(R.id.edtReleaseModifyEndingTime);
        txtUsername = findViewById(R.id.txtReleaseCreateUsername);

        txtLAbelReleaseSpaceCreateCreateANewRelease = findViewById(R.id.txtLabelReleaseModifyModifyReleasePeriods);
        txtLAbelReleaseSpaceCreateBeginningDate = findViewById(R.id.txtLabelReleaseModifyBeginningDate);
        txtLAbelReleaseSpaceCreateStartTime = findViewById(R.id.txtLabelReleaseModifyStartTime);
        txtLAbelReleaseSpaceCreateDefaultStartTime = findViewById(R.id.txtLabelReleaseModifyStartDefaultTime);
        txtLabelReleaseSpaceCreateEndingDate = findViewById(R.id.txtLabelReleaseModifyEndingDate);
        txtLabelReleaseSpaceCreateEndTime = findViewById(R.id.txtLabelReleaseModifyEndTime);
        txtLAbelReleaseSpaceCreateDefaultEndTime = findViewById(R.id.txtLabelReleaseModifyEndDefaultTime);
        txtLAbelReleaseSpaceCreateOptionalComment = findViewById(R.id.txtLabelReleaseModifyOptionalComment);
        txtLAbelReleaseSpaceCreateOptionalPhoneNumber = findViewById(R.id.txtLabelReleaseModifyOptionalPhone);


        edtPhone = findViewById(R.id.edtReleaseModifyPhone);
        cbStartofDay = findViewById(R.id.cbReleaseModifyStartofDay);
        cbEndofDay = findViewById(R.id.cbReleaseModifyEndofDay);
        btnCreateRelease = findViewById(R.id.btnReleaseModify);
        edtMessage = findViewById(R.id.edtReleaseModifyMessage);
        btnReset = findViewById(R.id.btnReleaseModifyReset);
        // This has to follow all the findViewById calls above, because it writes text and hints
        // into those views.
        setTranslationValues();

        cbStartofDay.setChecked(false);

        session = new SessionManager(this);

        userName = session.pref.getString("keyUserName", "not found");

        edtNewBeginingDate.setOnClickListener(this);
        edtNewEndingDate.setOnClickListener(this);
        edtNewBeginingTime.setOnClickListener(this);
        edtNewEndingTiming.setOnClickListener(this);
        btnCreateRelease.setOnClickListener(this);
        btnReset.setOnClickListener(this);

        txtUsername.setText(userName);
        // The patterns loaded here must be ready before the intent values are split below, since
        // every parse and format uses them.
        dateTimeFormatClass = new DateTimeFormat(this);
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();
        startDayTime = dateTimeFormatClass.getStartTime();
        endDayTime = dateTimeFormatClass.getEndTime();
        // Retrofit delivers the building response later on the main thread, after onCreate
        // returns. So the checkbox comparisons below still use the DateTimeFormat defaults for
        // startDayTime and endDayTime.
        getCheckInListViewBuildingResponse();

        // Without extras, modifyStartDate and modifyEndDate stay null. dateFormater then fails on
        // them and returns null, so all four fields and their text start empty.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            deskExt = null;
            recordNum = null;

        } else {
            deskExt = extras.getString("deskExt");
            recordNum = extras.getString("recordNum");

            modifyStartDate = extras.getString("startDate");
            modifyEndDate = extras.getString("endDate");

        }

        // Each stored date-time is parsed with myDateTimeFormat, then formatted twice: with
        // myFormat for the date part and with the DateTimeFormat time pattern for the time part.
        startDate = dateFormater(modifyStartDate,myFormat,myDateTimeFormat);

        edtNewBeginingDate.setText(startDate);
        startTime = dateFormater(modifyStartDate,dateTimeFormatClass.getTimeFormat(),myDateTimeFormat);

        edtNewBeginingTime.setText(startTime);

        endDate = dateFormater(modifyEndDate,myFormat,myDateTimeFormat);
        edtNewEndingDate.setText(endDate);
        endTime = dateFormater(modifyEndDate,dateTimeFormatClass.getTimeFormat(),myDateTimeFormat);
        edtNewEndingTiming.setText(endTime);

        // The start-of-day box starts checked only when the split start time equals startDayTime
        // exactly as text. The end-of-day box below follows the same rule.
        if(edtNewBeginingTime.getText().toString().equals(startDayTime)){
            cbStartofDay.setChecked(true);
        }
        else{
            cbStartofDay.setChecked(false);
        }

        if(edtNewEndingTiming.getText().toString().equals(endDayTime)){
            cbEndofDay.setChecked(true);
        }
        else{
            cbEndofDay.setChecked(false);
        }

        currentDate = Calendar.getInstance();
        selectedDate = Calendar.getInstance();

        // These listeners are attached after the initial setChecked calls, so those calls do not
        // replace the times loaded from the intent.
        cbStartofDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){

                    edtNewBeginingTime.setText(startDayTime);
                    startTime = startDayTime;

                }
            }
        });

        cbEndofDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){

                    edtNewEndingTiming.setText(endDayTime);
                    endTime = endDayTime;

                }
            }
        });

        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));

        // Both date listeners write into the shared selectedDate before calling their label
        // method, so that method reads the date just picked.
        beginingDate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                selectedDate.set(Calendar.YEAR, year);
                selectedDate.set(Calendar.MONTH, monthOfYear);
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateBeginingLabel();
            }
        };

        endingDate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                selectedDate.set(Calendar.YEAR, year);
                selectedDate.set(Calendar.MONTH, monthOfYear);
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateEndingLabel();
            }
        };

    }



    /**
     * Fills every label, hint and button text from TranslationSingelton. The hints are visible
     * only while their field is empty, for example after a reset.
     */
    private void setTranslationValues(){

        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Release_Space));

        txtLAbelReleaseSpaceCreateCreateANewRelease.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Click_the_Release_button_to_create_a_new_release_period_for_this_workspace)+" ");

        txtLAbelReleaseSpaceCreateBeginningDate.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Beginning_Date));

        txtLAbelReleaseSpaceCreateStartTime.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Start_Time));

        txtLAbelReleaseSpaceCreateDefaultStartTime.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Start_Default_Time));

        txtLabelReleaseSpaceCreateEndingDate.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Ending_Date));

        txtLabelReleaseSpaceCreateEndTime.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Start_Time));

        txtLAbelReleaseSpaceCreateDefaultEndTime.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Start_Default_Time));

        txtLAbelReleaseSpaceCreateOptionalComment.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Optional_Comment));

        txtLAbelReleaseSpaceCreateOptionalPhoneNumber.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Optional_Phone_Number));

        edtPhone.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckout_Desk_123_456_7890));

        edtMessage.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.Type_in_a_message_of_upto_40_Characters));

        cbStartofDay.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Start_of_Day));

        cbEndofDay.setText(TranslationSingelton.getTranslatedValue(TranslationManager.End_of_Day));

        edtNewBeginingDate.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.Select_date));

        edtNewEndingDate.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.Select_date));

        btnReset.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Reset));
        btnCreateRelease.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Release));

    }


    /**
     * Converts a 24-hour "HH:mm:ss" string to 12-hour "hh:mm a", so "14:30:00" becomes "02:30 PM".
     * Both formatters use Constants.zone, so no time-zone shift happens between them. A
     * ParseException is logged and null is returned.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "HH:mm:ss";
        String outputPattern = "hh:mm a";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);
        inputFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        outputFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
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


    /**
     * Parses with inputPat, the third argument, then formats with outputPat, the second, both in
     * Constants.zone. For example, "14:30:00" with input "HH:mm:ss" and output "HH:mm" gives
     * "14:30". Any exception, including one from a null or non-matching input, is logged and null
     * is returned.
     */
    public static String dateFormater(String time, String outputPat ,String inputPat) {
        SimpleDateFormat format = new SimpleDateFormat(inputPat,Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        Date newDate = null;
        String date = null;
        try {
            newDate = format.parse(time);
            format = new SimpleDateFormat(outputPat,Locale.US);
            format.setTimeZone(TimeZone.getTimeZone(Constants.zone));
            date = format.format(newDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    private void modifyReleaseSpace(String username, String startDate,String endDate, String message, String phone,String deskExt,String recordnum) {

        // If convertDDMMTimetoMMDDTime throws a ParseException, the string is sent exactly as
        // onClick built it. The same applies to the end date below.
        try{
            startDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(startDate);
        }catch (ParseException e) {
            e.printStackTrace();
        }
        try{
            endDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(endDate);
        }catch (ParseException e) {
            e.printStackTrace();
        }

        // The site name comes from the static MainActivity.userSiteName, not from this screen.
        Call<String> callCreateCheckIn = APIClient.getStringClient().create(ApiInterface.class).modifyReleaseSpace(MainActivity.userSiteName,username,startDate,endDate,message,phone,deskExt,recordnum);

        callCreateCheckIn.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // Only a body equal to "Success" counts as success. A null body throws inside this
                // try and is only logged, so the user sees no message in that case.
                try {
                    String result = response.body();
                    if(result.equals("Success")){

                        // The two flags clear the existing task, so MainActivity becomes the only
                        // activity and back does not return here. isLoginWithAD is passed along.
                        Intent intent = new Intent(ModifyReleaseSpaceActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("isLoginWithAD",MainActivity.isLoginWithAD);
                        startActivity(intent);
                        finish();
                        Toast.makeText(ModifyReleaseSpaceActivity.this, ""+result, Toast.LENGTH_SHORT).show();
                }
                else{
                    Toast.makeText(ModifyReleaseSpaceActivity.this, "Went Something wrong", Toast.LENGTH_SHORT).show();
                }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(ModifyReleaseSpaceActivity.this, "Please check your internet connection and try again.", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Returns true when EndDate is on or after StartDate, both parsed with myFormat in
     * Constants.zone. The end date is parsed first, into date1. If either string is null or does
     * not parse, the exception is swallowed and the result is false. For example, an end date
     * picked while startDate is still null is rejected.
     */
    public static boolean dateValidation(String StartDate, String EndDate,String myFormat){

        boolean flagValid = false;
        try {
            String inputString1 = StartDate;
            String inputString2 = EndDate;

            SimpleDateFormat format = new SimpleDateFormat(myFormat,Locale.US);
            format.setTimeZone(TimeZone.getTimeZone(Constants.zone));
            Date date1 = format.parse(inputString2);
            Date date2 = format.parse(inputString1);


            if(date1.after(date2)){
                flagValid = true;
            }
            else if(date1.equals(date2)){
                flagValid = true;
            }

        }
        catch (Exception e){

        }

        return flagValid;
    }

    /**
     * Rejects a picked day when selectedDate is before or equal to currentDate, clearing both the
     * field and startDate. Otherwise both get the day in myFormat. Because selectedDate keeps the
     * time of day from onCreate, the comparison covers the time as well as the day.
     */
    private void updateBeginingLabel() {


        SimpleDateFormat format = new SimpleDateFormat(myFormat,Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        if (selectedDate.before(currentDate) || selectedDate.equals(currentDate)) {
            Toast.makeText(this, "select valid date after Today", Toast.LENGTH_SHORT).show();
            edtNewBeginingDate.setText(null);
            startDate = null;
        } else {
            edtNewBeginingDate.setText(format.format(selectedDate.getTime()));
            startDate = format.format(selectedDate.getTime());
        }
    }

    /**
     * Applies the same past-date check as the start label, then also requires the end date not to
     * be before startDate. When the first check has already cleared endDate, dateValidation fails
     * on the null, so the second toast also shows.
     */
    private void updateEndingLabel() {


        SimpleDateFormat format = new SimpleDateFormat(myFormat,Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(Constants.zone));

        if (selectedDate.before(currentDate) || selectedDate.equals(currentDate)) {
            Toast.makeText(this, "select valid date after Today", Toast.LENGTH_SHORT).show();
            edtNewEndingDate.setText(null);
            endDate = null;
        } else {
            edtNewEndingDate.setText(format.format(selectedDate.getTime()));
            endDate = format.format(selectedDate.getTime());
        }

        if(!dateValidation(startDate,endDate,myFormat)){
            Toast.makeText(this, "Please select date properly", Toast.LENGTH_SHORT).show();
            edtNewEndingDate.setText(null);
            endDate = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Dispatches clicks by view id. There are four picker fields and two buttons, all registered
     * in onCreate.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.edtReleaseModifyBeginingDate) {

            // Both date pickers always open on currentDate, not on the date already in the field.
            new DatePickerDialog(ModifyReleaseSpaceActivity.this, beginingDate,
                    currentDate.get(Calendar.YEAR),
                    currentDate.get(Calendar.MONTH),
                    currentDate.get(Calendar.DAY_OF_MONTH)).show();

        }

        else if (view.getId() == R.id.edtReleaseModifyEndingDate) {

            new DatePickerDialog(ModifyReleaseSpaceActivity.this, endingDate,
                    currentDate.get(Calendar.YEAR),
                    currentDate.get(Calendar.MONTH),
                    currentDate.get(Calendar.DAY_OF_MONTH)).show();
        }

        else if (view.getId() == R.id.edtReleaseModifyBeginingTime) {
            if(check_time_format){
                // Time pickers open at the current hour and minute in Constants.zone.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                int CurrentHour = calendar.get(Calendar.HOUR_OF_DAY);
                int CurrentMinute = calendar.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(ModifyReleaseSpaceActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minutes) {
                        // DecimalFormat("00") pads both parts, so hour 9 and minute 5 become
                        // "09:05".
                        NumberFormat formatter = new DecimalFormat("00");
                        String hours = formatter.format(hourOfDay);
                        String minute = formatter.format(minutes);

                        edtNewBeginingTime.setText(hours+":"+minute);
                        startTime = hours+":"+minute;

                        // A new start time always clears the end time and unchecks end-of-day. The
                        // end then has to be picked again and checked against the new start.
                        // Unchecking does not fire the end-of-day fill, because that listener only
                        // acts on checked.
                        edtNewEndingTiming.setText(null);
                        endTime = null;
                        if(cbEndofDay.isChecked()){
                            cbEndofDay.setChecked(false);
                        }
                    }
                }, CurrentHour, CurrentMinute, true);
                timePickerDialog.setTitle("Select Time");
                timePickerDialog.show();
            }
            else{
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                int CurrentHour = calendar.get(Calendar.HOUR_OF_DAY);
                int CurrentMinute = calendar.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(ModifyReleaseSpaceActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minutes) {

                        // Converts the picker's 0-23 hour to 12-hour form. Hour 0 becomes 12 AM,
                        // 12 stays 12 PM, 13-23 lose 12 and get PM, and 1-11 keep their value with
                        // AM. For example, 15:07 becomes "03:07 PM" after padding.
                        if(hourOfDay==0)
                        {
                            hourOfDay+=12;
                            format = "AM";
                        }
                        else if(hourOfDay==12){
                            format = "PM";
                        }
                        else if(hourOfDay>12)
                        {
                            hourOfDay-=12;
                            format = "PM";
                        }
                        else{
                            format = "AM";
                        }

                        String hours = String.valueOf(hourOfDay);
                        String minute = String.valueOf(minutes);

                        // Pads single-digit parts by hand, so 9:05 AM reads "09:05 AM", matching
                        // the two-digit layout of the 24-hour branch.
                        if(hourOfDay<10){
                            hours = "0"+hours;
                        }
                        if(minutes<10){
                            minute = "0"+minute;
                        }
                        edtNewBeginingTime.setText(hours+":"+minute+" "+format);
                        startTime = hours+":"+minute+" "+format;

                        edtNewEndingTiming.setText(null);
                        endTime = null;
                        if(cbEndofDay.isChecked()){
                            cbEndofDay.setChecked(false);
                        }

                    }
                }, CurrentHour, CurrentMinute, false);
                timePickerDialog.setTitle("Select Time");
                timePickerDialog.show();
            }
        }

        else if (view.getId() == R.id.edtReleaseModifyEndingTime) {

            if(check_time_format){

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                int CurrentHour = calendar.get(Calendar.HOUR_OF_DAY);
                int CurrentMinute = calendar.get(Calendar.MINUTE);

                TimePickerDialog timePickerDialog = new TimePickerDialog(ModifyReleaseSpaceActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minutes) {
                        NumberFormat formatter = new DecimalFormat("00");
                        String hours = formatter.format(hourOfDay);
                        String minute = formatter.format(minutes);

                        int minuteDiff = 0;

                        // An end time can only be checked against a chosen start. Without one, the
                        // end is cleared and the picked value is dropped.
                        if(startTime == null){
                            Toast.makeText(ModifyReleaseSpaceActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_select_start_time_first), Toast.LENGTH_SHORT).show();
                            edtNewEndingTiming.setText(null);
                            endTime = null;
                            return;
                        }

                        try {
                            // The dates are joined with the times and parsed inside
                            // minuteDifference. If a date is null, the text "null" fails to parse,
                            // minuteDiff stays 0, and hourDifference keeps its last value.
                            minuteDiff = minuteDifference(startDate+" "+startTime, endDate+" "+hours+":"+minute);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Decides on the signed difference. A negative hour part shows a toast. A
                        // zero hour part needs more than 15 minutes, so exactly 15 is refused. One
                        // hour or more is accepted whatever the minutes. Example: start 09:00 and
                        // end 08:50 on the same day gives hours 0 and minutes -10, which is
                        // refused in the zero-hour branch.
                        if(hourDifference<0)
                        {
                            Toast.makeText(ModifyReleaseSpaceActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();
                        }
                        else if (hourDifference==0){

                            if (minuteDiff>15){
                                edtNewEndingTiming.setText(hours+":"+minute);
                                endTime = hours+":"+minute;

                            }else{
                                edtNewEndingTiming.setText(null);
                                endTime = null;
                                Toast.makeText(ModifyReleaseSpaceActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();
                            }
                        }
                        else{

                            edtNewEndingTiming.setText(hours+":"+minute);
                            endTime = hours+":"+minute;
                        }
                        Log.d("TAG", "onTimeSet: "+hourDifference+minuteDiff);
                    }
                }, CurrentHour, CurrentMinute, true);
                timePickerDialog.setTitle("Select Time");
                timePickerDialog.show();
            }
            else{
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                int CurrentHour = calendar.get(Calendar.HOUR_OF_DAY);
                int CurrentMinute = calendar.get(Calendar.MINUTE);

                TimePickerDialog timePickerDialog = new TimePickerDialog(ModifyReleaseSpaceActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minutes) {

                        // Uses the same 0-23 to 12-hour conversion as the start picker. It writes
                        // the shared format field that the minuteDifference call below reads.
                        if(hourOfDay==0)
                        {
                            hourOfDay+=12;
                            format = "AM";
                        }
                        else if(hourOfDay==12){
                            format = "PM";
                        }
                        else if(hourOfDay>12)
                        {
                            hourOfDay-=12;
                            format = "PM";
                        }
                        else{
                            format = "AM";
                        }
                        String hours = String.valueOf(hourOfDay);
                        String minute = String.valueOf(minutes);

                        if(hourOfDay<10){
                            hours = "0"+hours;
                        }
                        if(minutes<10){
                            minute = "0"+minute;
                        }


                        int minuteDiff = 0;

                        if(startTime == null){
                            Toast.makeText(ModifyReleaseSpaceActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_select_start_time_first), Toast.LENGTH_SHORT).show();
                            edtNewEndingTiming.setText(null);
                            endTime = null;

                            return;
                        }

                        try {
                            // The AM/PM suffix is part of the parsed string here, so
                            // myDateTimeFormat has to expect it when 12-hour time is in use.
                            minuteDiff = minuteDifference(startDate+" "+startTime, endDate+" "+hours+":"+minute+" "+format);
                        } catch (ParseException e) {
                            e.printStackTrace();

                        }

                        if(hourDifference<0)
                        {
                            Toast.makeText(ModifyReleaseSpaceActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();
                        }
                        else if (hourDifference==0){
                            if (minuteDiff>15){
                                edtNewEndingTiming.setText(hours+":"+minute+" "+format);
                                endTime = hours+":"+minute+" "+format;
                            }else{
                                edtNewEndingTiming.setText(null);
                                endTime = null;
                                Toast.makeText(ModifyReleaseSpaceActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();
                            }
                        }
                        else{
                            edtNewEndingTiming.setText(hours+":"+minute+" "+format);
                            endTime = hours+":"+minute+" "+format;
                        }
                        Log.d("TAG", "onTimeSet: "+hourDifference+minuteDiff);
                    }
                }, CurrentHour, CurrentMinute, false);
                timePickerDialog.setTitle("Select Time");
                timePickerDialog.show();
            }
        }

        else if(view.getId() == R.id.btnReleaseModify){

            // Both are read at submit time. Empty text is sent as an empty string, not as null.
            message = edtMessage.getText().toString();
            phone = edtPhone.getText().toString();

            if(startDate != null && startTime != null && endDate != null &&  endTime != null ){

                // The times are parsed with the DateTimeFormat time pattern in Constants.zone, so
                // isTimeAfter can compare them as times of day.
                SimpleDateFormat sdf2 = new SimpleDateFormat(dateTimeFormatClass.getTimeFormat(), Locale.US);
                sdf2.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                try {
                    Date timeStartDate = sdf2.parse(startTime);
                    Date timeEndDate = sdf2.parse(endTime);


                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                    sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                    // parsed only to validate the date strings
                    sdf.parse(endDate);
                    sdf.parse(startDate);

                    // The time order is checked only when the two date strings are equal. Equal
                    // times pass because isTimeAfter accepts them, and on different days no time
                    // check is made here.
                    if(startDate.equals(endDate) && !isTimeAfter(timeStartDate, timeEndDate)) {
                        edtNewEndingTiming.setText(null);
                        Toast.makeText(this, "End time Cannot be before start time", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                catch (ParseException e){
                    // A ParseException is only logged. The code still continues to the modify
                    // request below.
                    e.printStackTrace();
                }



                // Each date and time are joined with a single space, the same layout
                // minuteDifference parses.
                modifyReleaseSpace(userName,startDate+" "+startTime,endDate+" "+endTime,message,phone,deskExt,recordNum);
            }
            else{
                Toast.makeText(this, "Fill up all fields", Toast.LENGTH_SHORT).show();
            }

        }

        else if(view.getId() == R.id.btnReleaseModifyReset){
            // Clears the text and all six values. Unchecking the boxes does not refill anything,
            // since the listeners only act on checked. deskExt and recordNum are kept, so the same
            // record is still the target.
            edtNewBeginingDate.setText(null);
            edtNewBeginingTime.setText(null);

            edtNewEndingDate.setText(null);
            edtNewEndingTiming.setText(null);

            cbStartofDay.setChecked(false);
            cbEndofDay.setChecked(false);

            edtMessage.setText(null);
            edtPhone.setText(null);

            startDate = null;
            startTime = null;
            endDate = null;
            endTime = null;
            message = null;
            phone = null;
        }



    }

    // Stores the hour part of the difference in hourDifference and returns the minute part.
    private int minuteDifference(String startDateString, String endDateString) throws ParseException {
        // Either parse can throw before hourDifference is written. In that case the caller catches
        // the exception and the previous hourDifference stays in place.
        int minuteDiff = 0;

        long daysDiff = 0;
        int days = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(myDateTimeFormat, Locale.US);
        String dateStart = startDateString;
        String dateStop = endDateString;


            // Both strings must match myDateTimeFormat, so their time part has to be in the same
            // 24-hour or 12-hour form as that pattern.
            Date d1 = sdf.parse(dateStart);
            Date d2 = sdf.parse(dateStop);

            // The difference is end minus start in milliseconds. A later date on the end side adds
            // whole days, so 23:50 one day to 00:10 the next gives 20 minutes.
            long diff = d2.getTime() - d1.getTime();

            // The whole difference, including any whole days, feeds the hour and minute parts.
            // Example: 09:00 to 10:20 on the same day gives diff 4,800,000 ms,
            // days 0, hours 1 and min 20.
            days = (int) (diff / (1000 * 60 * 60 * 24));

            daysDiff = diff;

            // Integer division truncates toward zero, so a negative difference splits into
            // non-positive parts. Ending 90 minutes before the start gives hours -1 and min -30,
            // while 10 minutes before gives hours 0 and min -10.
            int hours = (int) (daysDiff / (1000 * 60 * 60));
            int min = (int) (daysDiff - (1000L * 60 * 60 * hours)) / (1000 * 60);
            Log.i("======= Hours"," :: "+hours);
            hourDifference = hours;
            minuteDiff = min;


        return minuteDiff;
    }

    /**
     * Returns true unless endTime is strictly before startTime, so 10:00 to 10:00 passes.
     */
    boolean isTimeAfter(Date startTime, Date endTime) {
       return endTime.before(startTime) ? false : true;
    }




    /**
     * Fetches the user's building list and takes the start-of-day and end-of-day defaults from the
     * first building only.
     */
    private void getCheckInListViewBuildingResponse() {

        Call<List<Building>> callLogin = APIClient.getClient().create(ApiInterface.class).getBuildingList(MainActivity.userSiteName,MainActivity.userName);

        callLogin.enqueue(new Callback<List<Building>>() {
            @Override
            public void onResponse(Call<List<Building>> call, Response<List<Building>> response) {


                try {

                    List<Building> buildingData = response.body();

                    // An empty list leaves startDayTime and endDayTime as they were. A null body
                    // throws on size() and is only logged, which keeps the DateTimeFormat
                    // defaults.
                    if (buildingData.size() > 0)
                    {
                        String default_start_time = buildingData.get(0).getDefaultStartTime();
                        if(default_start_time!=null && !default_start_time.equals(""))

                        {
                            try {
                                // The conversion follows check_time_format, so the default matches
                                // the text the pickers produce. A ParseException, an empty value
                                // or a null value falls back to DateTimeFormat.getStartTime.
                                if(check_time_format){
                                    startDayTime = dateTimeFormatClass.parseDateToddMMyyyyWithDot(default_start_time);
                                }else{
                                    startDayTime = DateTimeFormat.parseDateToddMMyyyy(default_start_time);
                                }
                            }
                            catch (ParseException e){
                                Log.d("TAG", "onResponse: "+e.toString());
                                startDayTime = dateTimeFormatClass.getStartTime();
                            }

                        }else{
                            startDayTime = dateTimeFormatClass.getStartTime();
                        }
                        // Only the stored startTime can change here. The start time shown on
                        // screen is not rewritten.
                        if(cbStartofDay.isSelected()) {
                            startTime = startDayTime;
                        }


                        // The end-of-day default follows the same steps as the start. A missing,
                        // empty or unparsable value falls back to DateTimeFormat.getEndTime.
                        String default_end_time = buildingData.get(0).getDefaultEndTime();

                        if(default_end_time!=null && !default_end_time.equals(""))

                        {
                            try {
                                if(check_time_format){
                                    endDayTime = dateTimeFormatClass.parseDateToddMMyyyyWithDot(default_end_time);
                                }else{
                                    endDayTime = DateTimeFormat.parseDateToddMMyyyy(default_end_time);
                                }
                            }
                            catch (ParseException e){
                                Log.d("TAG", "onResponse: "+e.toString());
                                endDayTime = dateTimeFormatClass.getEndTime();
                            }

                        }else{
                            endDayTime = dateTimeFormatClass.getEndTime();
                        }
                        if(cbEndofDay.isSelected()) {
                            endTime = endDayTime;
                        }
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(Call<List<Building>> call, Throwable t) {
                // On failure the earlier startDayTime and endDayTime stay in use, and a translated
                // connection message is shown.
                Log.d("onFailure", t.toString());
                Toast.makeText(ModifyReleaseSpaceActivity.this,  TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });


    }
}
