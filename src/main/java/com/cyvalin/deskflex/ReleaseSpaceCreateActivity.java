/*
 * Lets a signed-in user release a workspace for a period they pick, then sends that release to the
 * server. Date pickers, time pickers and two checkboxes fill the string fields startDate,
 * startTime, endDate and endTime, and the Release button reads those fields. The start date must
 * be picked before the end date, and the start time before the end time, because each later pick
 * is checked against the earlier one. A building request started in onCreate may replace the
 * start-of-day and end-of-day times. A successful release returns to MainActivity with a cleared
 * task.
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

import java.text.DateFormat;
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

/**
 * Handles clicks for the four date and time fields and both buttons in onClick by comparing view
 * ids. Form state lives in plain fields, not in the views, so every path that clears a view also
 * nulls the matching field.
 */
public class ReleaseSpaceCreateActivity extends AppCompatActivity implements View.OnClickListener {

/**
 * Checking either box copies startDayTime or endDayTime into the matching time field. Unchecking
 * it changes nothing.
 */
CheckBox cbStartofDay,cbEndofDay;
EditText edtNewBeginingDate,edtNewEndingDate,edtNewBeginingTime,edtNewEndingTiming, edtPhone,edtMessage;
TextView txtUsername,txtLAbelReleaseSpaceCreateCreateANewRelease,txtLAbelReleaseSpaceCreateBeginningDate,txtLAbelReleaseSpaceCreateStartTime,
        txtLAbelReleaseSpaceCreateDefaultStartTime,txtLabelReleaseSpaceCreateEndingDate,txtLabelReleaseSpaceCreateEndTime,
        txtLAbelReleaseSpaceCreateDefaultEndTime,txtLAbelReleaseSpaceCreateOptionalComment,txtLAbelReleaseSpaceCreateOptionalPhoneNumber;
/**
 * currentDate is captured once in onCreate and serves as both the lower bound and the initial
 * picker date. selectedDate is one Calendar shared by both date listeners, so each pick overwrites
 * its year, month and day.
 */
Calendar currentDate,selectedDate;
SessionManager session;
String userName;
/**
 * The date and time strings stay null until a valid pick, and the Release button treats null as
 * not filled. message, phone and deskExk are sent as the literal text "null" when absent. format
 * holds the AM/PM suffix from the most recent 12-hour pick.
 */
String myFormat,myDateTimeFormat,startDate=null,endDate=null,
        startTime=null,endTime=null,
        format,
        message,phone,deskExk;
Button btnReset,btnCreateRelease;
DateTimeFormat dateTimeFormatClass;
TimePicker simpleTimePicker;
/**
 * Holds the whole-hour span set by the most recent minuteDifference call. The end-time listeners
 * read it right after making that call.
 */
int hourDifference=0;
/**
 * True when DateTimeFormat reports 24-hour time. It chooses the picker mode and whether time
 * strings carry an AM/PM suffix.
 */
boolean check_time_format=false;
/**
 * Text filled in by the start-of-day and end-of-day checkboxes. It starts from DateTimeFormat and
 * may be replaced by the first building's defaults.
 */
String startDayTime,endDayTime;
ImageView imgConference,imgRecurring;

/**
 * Assigned near the end of onCreate. onClick passes them to the DatePickerDialog it opens.
 */
DatePickerDialog.OnDateSetListener beginingDate,endingDate;



@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_space_create);

        edtNewBeginingDate=findViewById(R.id.edtReleaseCreateBeginingDate);
        edtNewEndingDate=findViewById(R.id.edtReleaseCreateEndingDate);
        edtNewBeginingTime=findViewById(R.id.edtReleaseCreateBeginingTime);
        edtNewEndingTiming=findViewById(R.id.edtReleaseCreateEndingTime);
        txtUsername=findViewById(R.id.txtReleaseCreateUsername);
        txtLAbelReleaseSpaceCreateCreateANewRelease=findViewById(R.id.txtLAbelReleaseSpaceCreateCreateANewRelease);
        txtLAbelReleaseSpaceCreateBeginningDate = findViewById(R.id.txtLAbelReleaseSpaceCreateBeginningDate);
        txtLAbelReleaseSpaceCreateStartTime = findViewById(R.id.txtLAbelReleaseSpaceCreateStartTime);
        txtLAbelReleaseSpaceCreateDefaultStartTime = findViewById(R.id.txtLAbelReleaseSpaceCreateDefaultStartTime);
        txtLabelReleaseSpaceCreateEndingDate = findViewById(R.id.txtLabelReleaseSpaceCreateEndingDate);
        txtLabelReleaseSpaceCreateEndTime = findViewById(R.id.txtLabelReleaseSpaceCreateEndTime);
        txtLAbelReleaseSpaceCreateDefaultEndTime = findViewById(R.id.txtLAbelReleaseSpaceCreateDefaultEndTime);
        txtLAbelReleaseSpaceCreateOptionalComment = findViewById(R.id.txtLAbelReleaseSpaceCreateOptionalComment);
        txtLAbelReleaseSpaceCreateOptionalPhoneNumber = findViewById(R.id.txtLAbelReleaseSpaceCreateOptionalPhoneNumber);
        edtPhone=findViewById(R.id.edtReleaseCreatePhone);
        cbStartofDay=findViewById(R.id.cbReleaseCreateStartofDay);
        cbEndofDay=findViewById(R.id.cbReleaseCreateEndofDay);
        btnCreateRelease=findViewById(R.id.btnReleaseCreateRelease);
        edtMessage=findViewById(R.id.edtReleaseCreateMessage);

        // The stored user name falls back to the text "not found" when the preference is missing,
        // and that text is then shown and sent as is.
        session = new SessionManager(this);
        userName = session.pref.getString("keyUserName", "not found");
        btnReset=findViewById(R.id.btnReleaseCreateReset);
        // btnReset is looked up on the line above because setTranslationValues sets its text;
        // moving this call earlier would dereference a null view.
        setTranslationValues();

        txtUsername.setText(userName);
        edtNewBeginingDate.setOnClickListener(this);
        edtNewEndingDate.setOnClickListener(this);
        edtNewBeginingTime.setOnClickListener(this);
        edtNewEndingTiming.setOnClickListener(this);
        btnCreateRelease.setOnClickListener(this);


        // These values must be loaded before any click handler or the building callback runs,
        // since all of them read check_time_format, the formats and the day-time defaults.
        dateTimeFormatClass=new DateTimeFormat(ReleaseSpaceCreateActivity.this);
        check_time_format=dateTimeFormatClass.checkTimeFormat24();
        myFormat=dateTimeFormatClass.getDateFormat();
        myDateTimeFormat=dateTimeFormatClass.getDateAndTimeFormat();
        startDayTime=dateTimeFormatClass.getStartTime();
        endDayTime=dateTimeFormatClass.getEndTime();

        // Runs asynchronously. Until its callback arrives, the checkboxes use the DateTimeFormat
        // defaults read just above.
        getCheckInListViewBuildingResponse();

        btnReset.setOnClickListener(this);
        // With no extras at all deskExk becomes the text "null". With extras that lack "deskExt",
        // Bundle.getString yields null instead.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
                deskExk="null";
        }
        else {
                deskExk = extras.getString("deskExt");
        }

        cbStartofDay.setChecked(false);
        // currentDate is created before selectedDate, so selectedDate's time of day is never
        // earlier. Choosing today therefore passes the before-today checks, while any earlier day
        // fails.
        currentDate = Calendar.getInstance();
        selectedDate = Calendar.getInstance();

        // Checking the box sets startTime without clearing endTime, unlike the start-time picker,
        // so an existing end time is kept unchecked against the new start.
        cbStartofDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked){
                                edtNewBeginingTime.setText(startDayTime);
                                startTime = startDayTime;

                        }
                }
        });

        // The end-of-day time is set directly, bypassing the 15-minute and start-time checks that
        // the end-time picker applies.
        cbEndofDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){

                                edtNewEndingTiming.setText(endDayTime);
                                endTime = endDayTime;
                        }
                }
        });

        SimpleDateFormat simpleDateFormat=new SimpleDateFormat(myFormat,Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));


        // Only the date part of the shared selectedDate changes here; its time of day is the one
        // from onCreate.
        beginingDate= new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                        selectedDate.set(Calendar.YEAR, year);
                        selectedDate.set(Calendar.MONTH, monthOfYear);
                        selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        updateBeginingLabel();
                }
        };

        // Writes into the same selectedDate as the beginning listener, then validates against
        // startDate in updateEndingLabel.
        endingDate= new DatePickerDialog.OnDateSetListener() {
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
 * Fills the screen title, labels, hints and button texts from TranslationSingelton lookups. The
 * lookups run once, in onCreate.
 */
private void setTranslationValues() {
        this.setTitle((TranslationSingelton.getTranslatedValue(TranslationManager.Release_Space)));
        txtLAbelReleaseSpaceCreateCreateANewRelease.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Click_the_Release_button_to_create_a_new_release_period_for_this_workspace) + " ");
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
 * The second and third arguments are the combined start and end strings, each in the form "date
 * time" as built at the Release button. Each is reformatted by convertDDMMTimetoMMDDTime before
 * sending.
 */
private void sendSwapDeskConfirmationData(String userName,String datetoApi, String timetoApi,String message, String phone, String exntension) {


        // keep the original value when it cannot be converted
        String start = datetoApi, end = timetoApi;
        try {
                start = dateTimeFormatClass.convertDDMMTimetoMMDDTime(datetoApi);
        } catch (ParseException e) {
                e.printStackTrace();
        }

        try {
                end = dateTimeFormatClass.convertDDMMTimetoMMDDTime(timetoApi);
        } catch (ParseException e) {
                e.printStackTrace();
        }


        // The request carries the site from MainActivity.userSiteName, then the user, start, end,
        // message, phone and extension, in that order. The string client returns the raw response
        // body.
        APIClient.getStringClient().create(ApiInterface.class).createReleaseSpace(MainActivity.userSiteName,userName, start, end,message,phone, exntension).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                        try {
                                String stringResponse = response.body();
                                // Only the exact body "Success" counts as success. A null body
                                // throws here and is caught below, which logs it and shows no
                                // toast.
                                if (stringResponse.equals("Success")) {

                                        Intent intent = new Intent(ReleaseSpaceCreateActivity.this, MainActivity.class);
                                        // Clearing the task means Back from MainActivity will not
                                        // return to this form.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.putExtra("isLoginWithAD",MainActivity.isLoginWithAD);

                                        startActivity(intent);
                                        finish();
                                        Toast.makeText(ReleaseSpaceCreateActivity.this, "" + stringResponse, Toast.LENGTH_SHORT).show();

                                } else {
                                        // Any other body text leaves the form as filled, so the
                                        // user can press Release again.
                                        Toast.makeText(ReleaseSpaceCreateActivity.this, "Went Something wrong", Toast.LENGTH_SHORT).show();
                                }

                        } catch (Exception e) {
                                Log.d("onResponse", "There is an error");
                                e.printStackTrace();
                        }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                        Log.d("onFailure", t.toString());

                        // A transport failure leaves all fields intact.
                        Toast.makeText(ReleaseSpaceCreateActivity.this, "Please check your internet connection and try again.", Toast.LENGTH_LONG).show();
                }
        });

}

/**
 * Parses both strings with the given pattern in the zone named by Constants.zone, using the
 * default locale. It returns true when dt2 falls on or after dt1, so equal days pass and an
 * earlier dt2 fails. Any parse failure returns false, including a null dt1, as happens when the
 * end date is picked before the start date.
 */
public static boolean dateValidation(String dt1, String dt2, String datePattern) {
        try {
                java.text.DateFormat df = new java.text.SimpleDateFormat(datePattern);
                df.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                Date date1 = df.parse(dt2);
                Date startingDate = df.parse(dt1);
                if (date1.after(startingDate))
                        return true;
                else if (date1.equals(startingDate))
                        return true;
                else
                        return false;
        } catch (Exception e) {
                return false;

        }
        }


/**
 * Turns the shared selectedDate into the start date. A day before today clears both the field and
 * startDate. Changing the start date does not re-check an end date that was already picked.
 */
private void updateBeginingLabel() {
                SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
                dateFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                // Compares full instants, not just days. This works because selectedDate keeps a
                // time of day no earlier than currentDate's.
                if(selectedDate.before(currentDate)){
                        Toast.makeText(this, "Start Date cannot be less than today", Toast.LENGTH_SHORT).show();
                        edtNewBeginingDate.setText(null);
                        startDate = null;
                        return;
                }else {

                        edtNewBeginingDate.setText(dateFormat.format(selectedDate.getTime()));
                }

                // startDate uses the same myFormat text that is shown. The validations and the
                // final request parse it back with that pattern.
                startDate = dateFormat.format(selectedDate.getTime());
        }

/**
 * Accepts the end date only if it is not before today and not before startDate. If startDate is
 * still null, dateValidation returns false and the end date is cleared.
 */
private void updateEndingLabel() {
                SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
                dateFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                if(selectedDate.before(currentDate)){
                        Toast.makeText(this, "End Date cannot be less than today", Toast.LENGTH_SHORT).show();
                        edtNewEndingDate.setText(null);
                        endDate = null;
                        return;
                }else {

                        edtNewEndingDate.setText(dateFormat.format(selectedDate.getTime()));
                }
                endDate = dateFormat.format(selectedDate.getTime());

                // Example: start and end on the same day return true and are kept. An end one day
                // before the start returns false, and the end field is emptied.
                boolean checkDate=dateValidation(startDate,endDate,myFormat);
                if(!checkDate){
                        Toast.makeText(this, "Please select date properly", Toast.LENGTH_SHORT).show();
                        edtNewEndingDate.setText(null);
                        endDate = null;
                }
        }

/**
 * Returns to ReleaseSpaceMain explicitly rather than relying on the back stack, then finishes so
 * this form is not kept.
 */
@Override
public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(ReleaseSpaceCreateActivity.this,ReleaseSpaceMain.class));
        finish();
        }

@Override
public void onClick(View v) {
        if(v.getId()==R.id.edtReleaseCreateBeginingDate){

                // Both date pickers always open on today, not on an earlier selection.
                new DatePickerDialog(this, beginingDate, currentDate.get(Calendar.YEAR),
                        currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH)).show();
        }
        else if(v.getId()==R.id.edtReleaseCreateEndingDate){
                new DatePickerDialog(this, endingDate,currentDate.get(Calendar.YEAR),
                        currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH)).show();
        }
        else if(v.getId()==R.id.edtReleaseCreateBeginingTime){

                // In 24-hour mode the picker opens at the current time in Constants.zone, and the
                // result is zero-padded as "HH:mm", for example 9 and 5 giving "09:05".
                if(check_time_format){

                        Calendar calendarTime= Calendar.getInstance();
                        calendarTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                        int hour = calendarTime.get(Calendar.HOUR_OF_DAY);
                        int minute = calendarTime.get(Calendar.MINUTE);
                        TimePickerDialog mTimePicker = new TimePickerDialog(ReleaseSpaceCreateActivity.this, new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                                        NumberFormat formatter = new DecimalFormat("00");
                                        String startHour =formatter.format(selectedHour);
                                        String startMin = formatter.format(selectedMinute);

                                        edtNewBeginingTime.setText(startHour+":"+startMin);

                                        startTime = startHour+":"+startMin;

                                        // A new start time invalidates any end time, so the end
                                        // time is cleared and the end-of-day box is unchecked.
                                        // Unchecking does nothing else, because its listener only
                                        // acts on true.
                                        edtNewEndingTiming.setText(null);
                                        endTime=null;
                                        if(cbEndofDay.isChecked()){
                                                cbEndofDay.setChecked(false);
                                        }

                                }
                        }, hour, minute, true);//Yes 24 hour time
                        mTimePicker.setTitle("Select Time");
                        mTimePicker.show();
                } else {

                        Calendar calendarTime = Calendar.getInstance();
                        calendarTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                        int hour = calendarTime.get(Calendar.HOUR_OF_DAY);
                        int minute = calendarTime.get(Calendar.MINUTE);
                        TimePickerDialog mTimePicker = new TimePickerDialog(ReleaseSpaceCreateActivity.this, new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                                        // Maps the picker's 0 to 23 hour to 12-hour text. Hour 0
                                        // becomes 12 AM, 12 stays 12 PM, 13 to 23 drop by 12 as
                                        // PM, and 1 to 11 stay AM. For example, 15:30 gives "03:30
                                        // PM" and 0:05 gives "12:05 AM".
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

                                        // Pads to two digits so the text matches the time format
                                        // used for parsing at Release.
                                        String startHour = selectedHour < 10 ? "0" + selectedHour : "" + selectedHour;
                                        String startMin = selectedMinute < 10 ? "0" + selectedMinute : "" + selectedMinute;

                                        edtNewBeginingTime.setText(startHour + ":" + startMin + " " + format);

                                        startTime = startHour + ":" + startMin + " " + format;

                                        edtNewEndingTiming.setText(null);
                                        endTime = null;
                                        if (cbEndofDay.isChecked()) {
                                                cbEndofDay.setChecked(false);
                                        }

                                }
                        }, hour, minute, false);
                        mTimePicker.setTitle("Select Time");
                        mTimePicker.show();

                }
        }
        else if(v.getId()==R.id.edtReleaseCreateEndingTime){

                // The end time is accepted only after a start time exists and the span from start
                // to end passes the 15-minute rule below.
                if(check_time_format){
                        Calendar calendarTime= Calendar.getInstance();
                        calendarTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                        int hour = calendarTime.get(Calendar.HOUR_OF_DAY);
                        int minute = calendarTime.get(Calendar.MINUTE);
                        TimePickerDialog mTimePicker = new TimePickerDialog(ReleaseSpaceCreateActivity.this, new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                                        NumberFormat formatter = new DecimalFormat("00");
                                        String startHour =formatter.format(selectedHour);
                                        String startMin = formatter.format(selectedMinute);

                                        // Without a start time, the pick is discarded and any
                                        // earlier end time is cleared too.
                                        if(startTime==null){
                                                Toast.makeText(ReleaseSpaceCreateActivity.this,
                                                        TranslationSingelton.getTranslatedValue(TranslationManager.Please_select_start_time_first), Toast.LENGTH_SHORT).show();
                                                edtNewEndingTiming.setText(null);
                                                endTime = null;
                                        }else {

                                                int minuteDifference = 0;
                                                try {
                                                        // The dates come from the fields, so a missing start
                                                        // or end date puts the text "null" into the string.
                                                        // Parsing then fails, minuteDifference stays 0, and
                                                        // hourDifference keeps its previous value.
                                                        minuteDifference = minuteDifference(startDate + " " + startTime, endDate + " " + startHour + ":" + startMin);
                                                } catch (ParseException e) {
                                                        e.printStackTrace();
                                                }

                                                // A span of one hour or more is accepted, a negative
                                                // whole-hour span is refused without clearing, and a
                                                // span under an hour needs more than 15 minutes.
                                                // From 09:00 on the same day, 09:10 gives 10 minutes
                                                // and is refused, 09:20 gives 20 and is kept, and
                                                // 10:05 gives one hour and is kept. Ending at 08:50
                                                // gives hours 0 and minutes -10, so it is refused.
                                                if (hourDifference < 0){
                                                        Toast.makeText(ReleaseSpaceCreateActivity.this,
                                                                TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();
                                                }
                                                else if (hourDifference == 0) {
                                                        if (minuteDifference > 15) {
                                                                edtNewEndingTiming.setText(startHour+":"+startMin);
                                                                endTime = startHour+":"+startMin;
                                                        } else {
                                                                edtNewEndingTiming.setText(null);
                                                                endTime = null;
                                                                Toast.makeText(ReleaseSpaceCreateActivity.this,
                                                                        TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();
                                                        }
                                                }
                                                else {
                                                        edtNewEndingTiming.setText(startHour+":"+startMin);
                                                        endTime = startHour+":"+startMin;
                                                }
                                                Log.d("TAG","onTimeSet: "+ hourDifference +minuteDifference);
                                        }
                                }
                        }, hour, minute, true);//Yes 24 hour time
                        mTimePicker.setTitle("Select Time");
                        mTimePicker.show();
                }else {

                        Calendar calendarTime = Calendar.getInstance();
                        calendarTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                        int hour = calendarTime.get(Calendar.HOUR_OF_DAY);
                        int minute = calendarTime.get(Calendar.MINUTE);
                        TimePickerDialog mTimePicker = new TimePickerDialog(ReleaseSpaceCreateActivity.this, new TimePickerDialog.OnTimeSetListener() {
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
                                        String startHour = selectedHour < 10 ? "0" + selectedHour : "" + selectedHour;
                                        String startMin = selectedMinute < 10 ? "0" + selectedMinute : "" + selectedMinute;

                                        if (startTime == null) {
                                                Toast.makeText(ReleaseSpaceCreateActivity.this,
                                                        TranslationSingelton.getTranslatedValue(TranslationManager.Please_select_start_time_first), Toast.LENGTH_SHORT).show();
                                                edtNewEndingTiming.setText(null);
                                                endTime = null;
                                        } else {

                                                int minuteDifference = 0;
                                                try {
                                                        // The picked end time carries its AM/PM suffix here
                                                        // so the combined string matches myDateTimeFormat in
                                                        // 12-hour mode.
                                                        minuteDifference = minuteDifference(startDate + " " + startTime, endDate + " " + startHour + ":" + startMin + " " + format);
                                                } catch (ParseException e) {
                                                        e.printStackTrace();
                                                }

                                                // Same acceptance rules as the 24-hour branch. A
                                                // negative hour span only shows the toast and leaves
                                                // any previous end time in place.
                                                if (hourDifference < 0){
                                                        Toast.makeText(ReleaseSpaceCreateActivity.this,
                                                                TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();
                                                }
                                                else if (hourDifference == 0) {
                                                        if (minuteDifference > 15) {
                                                                edtNewEndingTiming.setText(startHour + ":" + startMin + " " + format);
                                                                endTime = startHour + ":" + startMin + " " + format;
                                                        } else {
                                                                edtNewEndingTiming.setText(null);
                                                                endTime = null;
                                                                Toast.makeText(ReleaseSpaceCreateActivity.this,
                                                                        TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();

                                                        }
                                                }
                                                else {
                                                        edtNewEndingTiming.setText(startHour + ":" + startMin + " " + format);
                                                        endTime = startHour + ":" + startMin + " " + format;
                                                }
                                                Log.d("TAG","onTimeSet: "+ hourDifference +minuteDifference);
                                        }
                                }
                        }, hour, minute, false);
                        mTimePicker.setTitle("Select Time");
                        mTimePicker.show();

                }
        }
        else if(v.getId()==R.id.btnReleaseCreateRelease){

                // Read at press time, so edits after an earlier failed attempt are picked up.
                message = edtMessage.getText().toString();
                phone = edtPhone.getText().toString();

                // All four pick fields must be set. Pickers and validations reset a field to null
                // whenever its value is refused.
                if(startDate == null || startTime == null || endDate==null || endTime==null  ){
                        Toast.makeText(this, "Fill up all fields", Toast.LENGTH_SHORT).show();
                }
                else {

                        if(message.isEmpty() || message.matches("")){
                                message = "null";
                        }

                        if(phone.isEmpty() || phone.matches("")){
                                phone = "null";
                        }

                        // Parses the start and end times with only the time pattern, so both Date
                        // values share one base day and compare by time of day alone.
                        SimpleDateFormat sdf=new SimpleDateFormat(dateTimeFormatClass.getTimeFormat(), Locale.US);
                        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                        try{

                                Date date1=sdf.parse(startTime);
                                Date date2=sdf.parse(endTime);

                                // Formatting the current moment and parsing it back strips the
                                // date, which puts the current time on the same base day as date1
                                // and date2.
                                String millies = sdf.format(new Date());

                                Date currentTime= sdf.parse(millies);

                                SimpleDateFormat dateFormat=new SimpleDateFormat(myFormat,Locale.US);
                                dateFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                                Date deskSelectedEndDate=dateFormat.parse(endDate);
                                Date deskSelectedStartDate=dateFormat.parse(startDate);

                                Date currentDate_ = Calendar.getInstance().getTime();

                                DateFormat dateFormat_ = new SimpleDateFormat(myFormat, Locale.US);
                                dateFormat_.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                                String formattedDate = dateFormat_.format(currentDate_);

                                System.out.println("Converted String: " + formattedDate);

                                // The start time is checked against the current time only when the
                                // start date is today; later start dates accept any time.
                                if(formattedDate.equals(startDate)){
                                        if(!selectedTimeAfterCurrentTime(currentTime,date1)){
                                                Toast.makeText(this, "The start time cannot be before the current time.", Toast.LENGTH_SHORT).show();
                                                return;
                                        }
                                }

                                // On a single-day release the end must not be before the start; an
                                // equal time passes this check. The 15-minute rule is applied only
                                // by the end-time picker.
                                if(startDate.equals(endDate)){
                                        if(!isTimeAfter(date1,date2)){
                                                edtNewEndingTiming.setText(null);
                                                Toast.makeText(this, "End time Cannot be before start time", Toast.LENGTH_SHORT).show();
                                                return;
                                        }
                                }




                        } catch (ParseException e) {
                                e.printStackTrace();
                        }

                        // Joins each date and time with one space, which is the "date time" shape
                        // sendSwapDeskConfirmationData reformats.
                        sendSwapDeskConfirmationData(userName,startDate+" "+startTime,endDate+" "+endTime,message,phone,deskExk);

                }
        }
        else if(v.getId()==R.id.btnReleaseCreateReset){
                // Clears every input and its backing field so the Release checks see an empty
                // form. deskExk and the day-time defaults are kept.
                edtNewBeginingDate.setText(null);
                edtNewBeginingTime.setText(null);
                edtNewEndingDate.setText(null);
                edtNewEndingTiming.setText(null);
                cbStartofDay.setChecked(false);
                cbEndofDay.setChecked(false);
                edtMessage.setText(null);
                edtPhone.setText(null);
                startDate=null;
                startTime=null;
                endDate=null;
                endTime=null;
                message=null;
                phone= null;
        }

        }

/**
 * Parses both strings with myDateTimeFormat in the device's default zone, then splits the
 * millisecond gap. The value named days is what remains after whole days are removed; hours is the
 * whole hours of that remainder; min is the leftover minutes. For a gap of 26 hours 20 minutes
 * (94,800,000 ms), one day is removed, hours is 2, min is 20, and hourDifference becomes 26. The
 * return value is only the minutes part, so callers also need hourDifference.
 */
private int minuteDifference(String dateStart, String dateStop) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(myDateTimeFormat, Locale.US);
        Date d1 = formatter.parse(dateStart);
        Date d2 = formatter.parse(dateStop);

        //in milliseconds
        long diff = d2.getTime() - d1.getTime();
        long days = diff - ((int)(diff / (24 * 60 * 60 * 1000)) * 24 * 60 * 60 * 1000);
        long hours = days / (60 * 60 * 1000);
        int min = (int) ((days-(hours*60 * 60 * 1000))/(60*1000));
        Log.i("======= Hours"," :: "+ hours);
        // This field is the only way the hours part reaches the caller. It holds the whole hours
        // of the full span, days included. If parsing throws first,
        // the field keeps the value from the previous call, which starts at 0.
        hourDifference = (int) (diff / (60 * 60 * 1000));
        return min;
}

        /**
         * Returns true when the selected time equals or follows the current time; only a strictly
         * earlier selection fails.
         */
        boolean selectedTimeAfterCurrentTime(Date currentTime, Date selectedTime){
                return !selectedTime.before(currentTime);
        }

        /**
         * Returns true when the end equals or follows the start, so a zero-length same-day span
         * passes this check.
         */
        boolean isTimeAfter(Date startDate, Date endDate){
                return !endDate.before(startDate);
        }

/**
 * Reads the first building returned for the site and user and takes its default start and end
 * times, converted to the 24-hour or 12-hour display form. A blank value or a parse error falls
 * back to the DateTimeFormat default. An empty list leaves the values from onCreate, and a null
 * body throws and is caught by the outer handler.
 */
private void getCheckInListViewBuildingResponse() {
        APIClient.getClient().create(ApiInterface.class).getBuildingList(MainActivity.userSiteName,MainActivity.userName).enqueue(new Callback<List<Building>>() {
                @Override
                public void onResponse(Call<List<Building>> call, Response<List<Building>> response) {
                        try {
                                List<Building> items = response.body();

                                if (items.size() > 0) {

                                        // Only the first building in the list is used; any others
                                        // are ignored.
                                        String defaultStartTime = items.get(0).getDefaultStartTime();
                                        if(defaultStartTime!=null && !defaultStartTime.equals("")){
                                                try {
                                                        if(check_time_format){
                                                                startDayTime = dateTimeFormatClass.parseDateToddMMyyyyWithDot(defaultStartTime);
                                                        }else {
                                                                startDayTime=DateTimeFormat.parseDateToddMMyyyy(defaultStartTime);

                                                        }

                                                } catch (ParseException e) {
                                                        Log.d("TAG","onResponse: "+e.toString());
                                                        startDayTime=dateTimeFormatClass.getStartTime();
                                                }
                                        }else {
                                                startDayTime=dateTimeFormatClass.getStartTime();
                                        }
                                        // startTime changes here only when this check passes;
                                        // otherwise startDayTime is used the next time the box is
                                        // checked.
                                        if(cbStartofDay.isSelected()){
                                                startTime = startDayTime;
                                        }

                                        String finishTime = items.get(0).getDefaultEndTime();
                                        if(finishTime!=null && !finishTime.equals("")){
                                                try {
                                                        if(check_time_format){
                                                                endDayTime = dateTimeFormatClass.parseDateToddMMyyyyWithDot(finishTime);
                                                        }else {
                                                                endDayTime=DateTimeFormat.parseDateToddMMyyyy(finishTime);

                                                        }
                                                } catch (ParseException e) {
                                                        Log.d("TAG","onResponse: "+e.toString());
                                                        endDayTime=dateTimeFormatClass.getEndTime();
                                                }
                                        }else {
                                                endDayTime=dateTimeFormatClass.getEndTime();
                                        }
                                        if(cbEndofDay.isSelected()){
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
                        Log.d("onFailure", t.toString());

                        // The screen stays usable after a failure, with the checkboxes using the
                        // DateTimeFormat defaults.
                        Toast.makeText(ReleaseSpaceCreateActivity.this,
                                TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
                }
        });
}

}
