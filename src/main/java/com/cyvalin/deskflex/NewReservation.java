/*
 * Collects the start and end date and time for a desk reservation, checks them, and hands them on
 * to NewReservationSecondActivity. onCreate wires the views, reads the session, the intent extras
 * and the format settings, and starts a background fetch of the building's default start and end
 * times. Date picks go through the beginingDate and endingDate listeners into updateBeginingLabel
 * and updateEndingLabel. Time picks are handled inside onClick, and the Continue button runs the
 * final checks. The four strings startDate, endDate, startTime and endTime are the shared working
 * state, and null in any of them means "not chosen yet". minuteDifference returns minutes but
 * leaves its hour result in the hourDifference field, so callers read that field right after
 * calling it.
 */
package com.cyvalin.deskflex;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.models.Building;
import com.cyvalin.deskflex.models.ReservationIndication;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;
import com.cyvalin.deskflex.utility.DateTime;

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
 * A single onClick handles every tap and dispatches on the view id, so any new clickable view
 * needs both a setOnClickListener call in onCreate and a branch there.
 */
public class NewReservation extends AppCompatActivity implements View.OnClickListener{
    ImageView imgNewNewReservation, imgConference, imgRecurring;
    LinearLayout lyNewReservationNew, lyNewReservationConference, lyNewReservationRecurring, lyNewReservationReservations;
    EditText edtNewBeginingDate, edtNewEndingDate, edtNewBeginingTime, edtNewEndingTiming;
    TextView txtNewReservationAppName,txtNewReservationAppName2, txtUsername, txtLabelNewReservationFor, txtLabelNewAt,
            txtLabelNewNew, txtLabelNewClickTheNew, txtLabelNewNewReservation, txtLabelNewConference,
            txtLabelNewClickTheConference, txtLabelNewRoomReservation, txtLabelNewRecurring,
            txtLabelNewClickTheRecurring, txtLabelNewRecurringReservation, txtModify;
    Button btnContinue, btnCancel;
    TextView txtLabelNewBeginningDate, txtLabelNewStartTime, txtLabelNewStartDefaultTime,
            txtLabelNewEndingDate, txtLabelNewEndTime, txtLabelNewEndDefaultTime;
    CheckBox cbStartofDay, cbEndofDay;
    /**
     * currentDate is taken once in onCreate and serves as the lower bound for both date pickers
     * and as their initial date. selectedDate is one Calendar shared by both pickers; each pick
     * overwrites its year, month and day but keeps the time of day from when it was created.
     */
    Calendar currentDate, selectedDate;
    SessionManager session;
    /**
     * refNo, deskExt and recNo come from the intent extras and are only passed on to
     * NewReservationSecondActivity.
     */
    String userName,refNo = null, deskExt;
    Date sdate;
    /**
     * 0 means a new reservation; a value above 0 means an existing one is being modified, which
     * changes the heading text and skips the server check on Continue.
     */
    int recNo = 0;
    /**
     * Date strings use myFormat. Time strings are "HH:mm" in 24-hour mode or "hh:mm AM/PM"
     * otherwise. format holds the AM/PM suffix from the last 12-hour pick.
     */
    String startDate, endDate, date0, startTime,startDayTime, endTime, endDayTime, modifyStartDate, modifyEndDate,
            modifyStartTime,modifyEndTime, format;
    /**
     * Written by minuteDifference as total whole hours, with each full day counted as 24 hours,
     * and read right after that call by the end-time listeners.
     */
    int hourDifference = 0;
    String myFormat, myDateTimeFormat;
    DateTimeFormat dateTimeFormatClass;
    TimePicker simpleTimePicker;
    /**
     * true selects 24-hour time pickers and "HH:mm" strings; false selects 12-hour pickers with an
     * AM/PM suffix. It also decides how building default times are converted.
     */
    boolean check_time_format = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_reservation);

        edtNewBeginingDate = findViewById(R.id.edtNewReservationBeginingDate);
        edtNewEndingDate = findViewById(R.id.edtNewResevationEndingDate);
        edtNewBeginingTime = findViewById(R.id.edtNewReservationBeginingTime);
        edtNewEndingTiming = findViewById(R.id.edtNewReservationEndingTime);

        txtNewReservationAppName = findViewById(R.id.txtNewReservationAppName);
        txtNewReservationAppName2 = findViewById(R.id.txtNewReservationAppName2);
        cbStartofDay = findViewById(R.id.cbStartofDay);
        cbEndofDay = findViewById(R.id.cbEndofDay);

        btnContinue = findViewById(R.id.btnNewReservationContinue);
        btnCancel = findViewById(R.id.btnNewReservationCancel);

        imgNewNewReservation = findViewById(R.id.imgNewNewReservation);
        imgConference = findViewById(R.id.imgNewConference);
        imgRecurring = findViewById(R.id.imgNewRecurring);

        txtUsername = findViewById(R.id.txtNewReservationUsername);

        lyNewReservationNew = findViewById(R.id.lyNewReservationNew);
        lyNewReservationConference = findViewById(R.id.lyNewReservationConference);
        lyNewReservationRecurring = findViewById(R.id.lyNewReservationRecurring);
        lyNewReservationReservations = findViewById(R.id.lyNewReservationReservations);

        txtLabelNewReservationFor = findViewById(R.id.txtLabelNewReservationFor);
        txtLabelNewAt = findViewById(R.id.txtLabelNewAt);
        txtLabelNewNew = findViewById(R.id.txtLabelNewNew);
        txtLabelNewClickTheNew = findViewById(R.id.txtLabelNewClickTheNew);
        txtLabelNewNewReservation = findViewById(R.id.txtLabelNewNewReservation);
        txtLabelNewConference = findViewById(R.id.txtLabelNewConference);
        txtLabelNewClickTheConference = findViewById(R.id.txtLabelNewClickTheConference);
        txtLabelNewRoomReservation = findViewById(R.id.txtLabelNewRoomReservation);
        txtLabelNewRecurring = findViewById(R.id.txtLabelNewRecurring);
        txtLabelNewClickTheRecurring = findViewById(R.id.txtLabelNewClickTheRecurring);
        txtLabelNewRecurringReservation = findViewById(R.id.txtLabelNewRecurringReservation);
        txtModify = findViewById(R.id.txtNewReservationModify);

        txtLabelNewBeginningDate = findViewById(R.id.txtLabelNewBeginningDate);
        txtLabelNewStartTime = findViewById(R.id.txtLabelNewStartTime);
        txtLabelNewStartDefaultTime = findViewById(R.id.txtLabelNewStartDefaultTime);
        txtLabelNewEndingDate = findViewById(R.id.txtLabelNewEndingDate);
        txtLabelNewEndTime = findViewById(R.id.txtLabelNewEndTime);
        txtLabelNewEndDefaultTime = findViewById(R.id.txtLabelNewEndDefaultTime);


        // Admin feature flags held in MainActivity decide which option tiles appear. When the
        // conference tile is hidden, the weight sum drops to 40 so the remaining tiles are sized
        // against that smaller total.
        if (!MainActivity.isConfReservation) {
            lyNewReservationConference.setVisibility(View.GONE);
            lyNewReservationReservations.setWeightSum((float) 40.0);
        } else {
            lyNewReservationConference.setVisibility(View.VISIBLE);
        }
        if (!MainActivity.isReservation) {
            lyNewReservationNew.setVisibility(View.GONE);
        } else {
            lyNewReservationNew.setVisibility(View.VISIBLE);
        }
        if (!MainActivity.isRecReservation) {
            lyNewReservationRecurring.setVisibility(View.GONE);
        } else {
            lyNewReservationRecurring.setVisibility(View.VISIBLE);
        }
        imgConference.setOnClickListener(this);
        imgRecurring.setOnClickListener(this);
        imgNewNewReservation.setOnClickListener(this);
        // Session class instance
        session = new SessionManager(NewReservation.this);

        // Falls back to the literal "not found" when no user name is stored. That fallback is what
        // the header and the "reservation for" label would then show.
        userName = session.pref.getString("keyUserName", "not found");
        // The formatter object supplies the date pattern, the combined date-time pattern and the
        // local default start and end of day. The defaults can later be replaced by the building
        // values fetched below.
        dateTimeFormatClass = new DateTimeFormat(NewReservation.this);
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat= dateTimeFormatClass.getDateAndTimeFormat();

        startDayTime = dateTimeFormatClass.getStartTime();
        endDayTime = dateTimeFormatClass.getEndTime();

        txtUsername.setText(userName);
        txtNewReservationAppName.setText(MainActivity.userSiteName);
        txtNewReservationAppName2.setText(MainActivity.userSiteName);

        // Extras are present when the screen is opened with prefilled values, for example to
        // modify a reservation. Each date is parsed and re-formatted with the same pattern before
        // display. If parsing fails, the field stays empty while startDate or endDate still holds
        // the raw string.
        Bundle bundle = getIntent().getExtras();
        cbStartofDay.setChecked(false);
        if (bundle != null) {
            startDate = bundle.getString("startdate");
            startTime = bundle.getString("starttime");
            refNo = bundle.getString("refNo");
            refNo = bundle.getString("refNo");
            endDate = bundle.getString("enddate");
            deskExt = bundle.getString("deskExt");
            endTime = bundle.getString("endtime");
            recNo = bundle.getInt("recNo");
            String dateInString = startDate;
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));
            try {
                Date date = sdf.parse(dateInString);
                edtNewBeginingDate.setText(sdf.format(date.getTime()));
                System.out.println(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String dateInString2 = endDate;
            SimpleDateFormat sdf2 = new SimpleDateFormat(myFormat, Locale.US);
            sdf2.setTimeZone(TimeZone.getTimeZone(Constants.zone));
            try {
                Date date = sdf2.parse(dateInString2);
                edtNewEndingDate.setText(sdf2.format(date.getTime()));
                System.out.println(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The heading set here is replaced by the translated text in setTranslationValues further
        // down.
        if (recNo > 0) {
            txtModify.setText("Modify Reservation at ");
            getSupportActionBar().setTitle("Map View");
        } else {
            txtModify.setText("Create a new reservation at ");
        }
        // The fetch is asynchronous, so the start-of-day and end-of-day comparisons just below
        // still use the local defaults from DateTimeFormat, not the building values.
        getCheckInListViewBuildingResponse();
        // The checkbox listeners are attached only further down. Because of that, setChecked here
        // does not trigger their code that overwrites startTime and endTime.
        edtNewBeginingTime.setText(startTime);
        if (edtNewBeginingTime.getText().toString().equals(startDayTime)
                || edtNewBeginingTime.getText().toString().equals(startDayTime)) {
            cbStartofDay.setChecked(true);
        } else {
            cbStartofDay.setChecked(false);
        }
        edtNewEndingTiming.setText(endTime);
        if (edtNewEndingTiming.getText().toString().equals(endDayTime)
                || edtNewEndingTiming.getText().toString().equals(endDayTime)) {
            cbEndofDay.setChecked(true);
        } else {
            cbEndofDay.setChecked(false);
        }
        edtNewBeginingDate.setOnClickListener(this);
        edtNewEndingDate.setOnClickListener(this);
        edtNewBeginingTime.setOnClickListener(this);
        edtNewEndingTiming.setOnClickListener(this);
        btnContinue.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        setTranslationValues();
        // Get Current Date
        currentDate = Calendar.getInstance();
        selectedDate = Calendar.getInstance();
        currentDate.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        selectedDate.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        // Ticking the box fills in the start-of-day time. Unticking it leaves the current start
        // time as it is.
        cbStartofDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    edtNewBeginingTime.setText(startDayTime);
                    startTime = startDayTime;
                }
            }
        });

        // The end-of-day default may only be used once a start time exists. Otherwise the box is
        // unticked again, and that second call arrives here with b false, which does nothing.
        cbEndofDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (startTime == null) {
                        Toast.makeText(NewReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_select_start_time_first), Toast.LENGTH_SHORT).show();
                        edtNewEndingTiming.setText(null);
                        endTime = null;
                        cbEndofDay.setChecked(false);
                    } else {
                        edtNewEndingTiming.setText(endDayTime);
                        endTime = endDayTime;
                    }
                }

            }
        });

        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        // Both date listeners write into the shared selectedDate before validating, so each check
        // reads only the values just picked. They are assigned here, before any date field can be
        // tapped.
        beginingDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                selectedDate.set(Calendar.YEAR, year);
                selectedDate.set(Calendar.MONTH, monthOfYear);
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateBeginingLabel();
            }
        };

        endingDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                selectedDate.set(Calendar.YEAR, year);
                selectedDate.set(Calendar.MONTH, monthOfYear);
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateEndingLabel();
            }
        };

    }

    /**
     * Loads every visible label from TranslationSingelton. It runs after recNo has been read from
     * the extras, because recNo chooses between the modify heading and the create heading.
     */
    private void setTranslationValues() {
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.New_Reservation));
        txtLabelNewReservationFor.setText(" " + TranslationSingelton.getTranslatedValue(TranslationManager.Reservation_For) + " " + userName + " " + TranslationSingelton.getTranslatedValue(TranslationManager.in) + " " + MainActivity.userSiteName);
        txtLabelNewNew.setText(TranslationSingelton.getTranslatedValue(TranslationManager.New));
        txtLabelNewClickTheNew.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Click_the_New_button_to_make_a));
        txtLabelNewNewReservation.setText(TranslationSingelton.getTranslatedValue(TranslationManager.New_Reservation));
        txtLabelNewConference.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Conference));
        txtLabelNewClickTheConference.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Click_the_Conference_button_to_make_a));
        txtLabelNewRoomReservation.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Room_Reservation));
        txtLabelNewRecurring.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Recurring));
        txtLabelNewClickTheRecurring.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Click_the_Recurring_button_to_make_a));
        txtLabelNewRecurringReservation.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Recurring_Reservation));
        if (recNo > 0) {
            txtModify.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Modify_Reservation_at_) + " ");
        } else {
            txtModify.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Create_a_new_reservation_at) + " ");
        }
        txtLabelNewBeginningDate.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Beginning_Date));
        txtLabelNewStartTime.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Start_Time));
        txtLabelNewStartDefaultTime.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Start_Default_Time));
        txtLabelNewEndingDate.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Ending_Date));
        txtLabelNewEndTime.setText(TranslationSingelton.getTranslatedValue(TranslationManager.End_Time));
        txtLabelNewEndDefaultTime.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Start_Default_Time));

        cbStartofDay.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Start_of_Day));
        cbEndofDay.setText(TranslationSingelton.getTranslatedValue(TranslationManager.End_of_Day));
        edtNewBeginingDate.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.Select_date));
        edtNewEndingDate.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.Select_date));
        btnContinue.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_Continue));
        btnCancel.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Cancel));

    }

    /**
     * Asks the server for the site's building list for the current user. Only the first building's
     * default start and end times are used.
     */
    private void getCheckInListViewBuildingResponse() {
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<List<Building>> call = apiInterface.getBuildingList(MainActivity.userSiteName, MainActivity.userName);
        call.enqueue(new Callback<List<Building>>() {
            @Override
            public void onResponse(Call<List<Building>> call, Response<List<Building>> response) {
                try {
                    List<Building> buildingList = response.body();
                    // A null body throws inside this block and is caught by the outer catch, which
                    // only logs it. In that case startDayTime and endDayTime keep their local
                    // defaults.
                    if (buildingList.size() > 0) {
                        String startDefaultTime = buildingList.get(0).getDefaultStartTime();
                        // A missing, blank or unparseable default falls back to the local
                        // start-of-day time. A valid one is converted by DateTimeFormat according
                        // to the 24-hour setting, so it matches the strings the time pickers
                        // produce.
                        if (startDefaultTime != null && !startDefaultTime.equals("")) {
                            try {
                                if (check_time_format){
                                    startDayTime = dateTimeFormatClass.parseDateToddMMyyyyWithDot(startDefaultTime);
                                }else {
                                    startDayTime = DateTimeFormat.parseDateToddMMyyyy(startDefaultTime);
                                }
                            } catch (ParseException e) {
                                Log.d("TAG", "onResponse: " + e.toString());
                                startDayTime = dateTimeFormatClass.getStartTime();
                            }
                        } else {
                            startDayTime = dateTimeFormatClass.getStartTime();
                        }
                        // Keeps startTime in step with the new default while the box is in the
                        // selected state. The text in the edit field is not changed here.
                        if (cbStartofDay.isSelected()) {
                            startTime = startDayTime;
                        }
                        String endDefaultTime = buildingList.get(0).getDefaultEndTime();
                        if (endDefaultTime != null && !endDefaultTime.equals("")) {
                            try {
                                if (check_time_format){
                                    endDayTime = dateTimeFormatClass.parseDateToddMMyyyyWithDot(endDefaultTime);
                                }else {
                                    endDayTime = DateTimeFormat.parseDateToddMMyyyy(endDefaultTime);
                                }
                            } catch (ParseException e) {
                                Log.d("TAG", "onResponse: " + e.toString());
                                endDayTime = dateTimeFormatClass.getEndTime();
                            }
                        } else {
                            endDayTime = dateTimeFormatClass.getEndTime();
                        }
                        // Does the same for the end time. As with the start time, only the field
                        // changes and the edit text is left alone.
                        if (cbEndofDay.isSelected()) {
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
                Toast.makeText(NewReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Rejects a beginning date before currentDate and clears both the field and startDate. An
     * accepted date also clears the ending date, because that date was validated against the
     * previous start and may now come before it.
     */
    private void updateBeginingLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        if (selectedDate.before(currentDate)) {
            Toast.makeText(NewReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Start_Date_cannot_be_less_than_today), Toast.LENGTH_SHORT).show();
            edtNewBeginingDate.setText(null);
            startDate = null;
        } else {
            edtNewBeginingDate.setText(sdf.format(selectedDate.getTime()));
            startDate = sdf.format(selectedDate.getTime());
            edtNewEndingDate.setText(null);
            endDate = null;
        }
    }

    /**
     * Applies the same not-before-today rule to the end date, then requires it to be on or after
     * startDate. When no start date has been chosen, dateValidation fails, so the end date is
     * always cleared in that case.
     */
    private void updateEndingLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        if (selectedDate.before(currentDate)) {
            Toast.makeText(NewReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_Date_cannot_be_less_than_today), Toast.LENGTH_SHORT).show();
            edtNewEndingDate.setText(null);
            endDate = null;
        } else {
            edtNewEndingDate.setText(sdf.format(selectedDate.getTime()));
            endDate = sdf.format(selectedDate.getTime());
        }
        // Example: start on the 10th and end on the 9th gives false, so the end is cleared; start
        // and end on the same day gives true, so the end is kept.
        if (!(dateValidation(startDate, endDate, myFormat))) {
            Toast.makeText(NewReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_select_date_properly), Toast.LENGTH_SHORT).show();
            edtNewEndingDate.setText(null);
            endDate = null;
        }
    }

    DatePickerDialog.OnDateSetListener beginingDate, endingDate;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // Both date dialogs always open on today's date rather than on the date picked earlier.
        if (v.getId() == R.id.edtNewReservationBeginingDate) {
            DatePickerDialog startD = new DatePickerDialog(NewReservation.this,
                    beginingDate, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH),
                    currentDate.get(Calendar.DAY_OF_MONTH));
            startD.show();
        } else if (v.getId() == R.id.edtNewResevationEndingDate) {
            DatePickerDialog endD = new DatePickerDialog(NewReservation.this,
                    endingDate, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH),
                    currentDate.get(Calendar.DAY_OF_MONTH));
            endD.show();
        } else if (v.getId() == R.id.edtNewReservationBeginingTime) {
            // The time pickers open at the current time in Constants.zone, and their results are
            // turned into the same string layout that DateTimeFormat uses for the defaults.
            if (check_time_format){

                Calendar mcurrentTime = Calendar.getInstance();
                mcurrentTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);

                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(NewReservation.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // Pads to two digits, so hour 9 and minute 5 become "09:05".
                        NumberFormat f = new DecimalFormat("00");
                        String hh = f.format(selectedHour);
                        String mm = f.format(selectedMinute);
                        edtNewBeginingTime.setText(hh + ":" + mm);
                        startTime = hh + ":" + mm;
                        // A new start time invalidates any end time already checked against the
                        // old start, so the end time and the end-of-day box are cleared.
                        edtNewEndingTiming.setText(null);
                        endTime = null;

                        if (cbEndofDay.isChecked()) {
                            cbEndofDay.setChecked(false);
                        }
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();


            }else {
                Calendar mcurrentTime = Calendar.getInstance();
                mcurrentTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);

                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(NewReservation.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                        // Maps the picker's 0–23 hour to the 12-hour clock: 0 becomes 12 AM, 12
                        // stays 12 PM, 13–23 lose 12 and become PM, and 1–11 are AM. For example,
                        // 15:30 becomes "03:30 PM" and 0:07 becomes "12:07 AM".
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
                        String hh;
                        String mm;

                        if (selectedHour < 10) {
                            hh = "0"+selectedHour;
                        } else {
                            hh = ""+selectedHour;
                        }
                        if (selectedMinute < 10) {
                            mm = "0"+selectedMinute;
                        } else {
                            mm = ""+selectedMinute;
                        }

                        edtNewBeginingTime.setText(hh + ":" + mm + " " + format);
                        startTime = hh + ":" + mm + " " + format;
                        // As in the 24-hour branch, the previous end time is discarded because it
                        // was validated against the old start.
                        edtNewEndingTiming.setText(null);
                        endTime = null;

                        if (cbEndofDay.isChecked()) {
                            cbEndofDay.setChecked(false);
                        }
                    }
                }, hour, minute, false);//No 24 hour time
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        } else if (v.getId() == R.id.edtNewReservationEndingTime) {
            if (check_time_format){

                Calendar mcurrentTime = Calendar.getInstance();
                mcurrentTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);

                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(NewReservation.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        final NumberFormat f = new DecimalFormat("00");
                        String hh = f.format(selectedHour);
                        String mm = f.format(selectedMinute);
                        // An end time is only accepted against a known start time.
                        if (startTime == null) {
                            Toast.makeText(NewReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_select_start_time_first), Toast.LENGTH_SHORT).show();
                            edtNewEndingTiming.setText(null);
                            endTime = null;
                        } else {
                            int minutetDiffernce = 0;
                            try {
                                // Both strings are built as date plus space plus time so they
                                // match myDateTimeFormat. If either date is still null, parsing
                                // fails, the minutes stay 0 and hourDifference keeps the value
                                // from an earlier call.
                                minutetDiffernce = minuteDifference(startDate + " " + startTime, endDate + " " + hh + ":" + mm);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Whole hours below zero reject the pick without clearing the field.
                            // Zero hours needs more than 15 minutes. One hour or more is accepted.
                            // Examples on the same day: 09:00 to 09:10 is rejected, 09:00 to 09:20
                            // is accepted, and 09:20 to 09:10 gives hours 0 and minutes -10, which
                            // is rejected.
                            if (hourDifference < 0) {
                                Toast.makeText(NewReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();

                            } else if (hourDifference == 0) {
                                if (minutetDiffernce > 15) {
                                    edtNewEndingTiming.setText(hh + ":" + mm);
                                    endTime = hh + ":" + mm;
                                } else {
                                    edtNewEndingTiming.setText(null);
                                    endTime = null;
                                    Toast.makeText(NewReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                edtNewEndingTiming.setText(hh + ":" + mm);
                                endTime = hh + ":" + mm;
                            }
                            Log.d("TAG", "onTimeSet: " + hourDifference + minutetDiffernce);
                        }
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();

            }else {
                Calendar mcurrentTime = Calendar.getInstance();
                mcurrentTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);

                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(NewReservation.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // Uses the same 12-hour mapping as the start-time picker, so the end
                        // string matches the start string's layout when the two are compared.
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
                        String hh;
                        String mm;

                        if (selectedHour < 10) {
                            hh = "0"+selectedHour;
                        } else {
                            hh = ""+selectedHour;
                        }
                        if (selectedMinute < 10) {
                            mm = "0"+selectedMinute;
                        } else {
                            mm = ""+selectedMinute;
                        }
                        if (startTime == null) {
                            Toast.makeText(NewReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_select_start_time_first), Toast.LENGTH_SHORT).show();
                            edtNewEndingTiming.setText(null);
                            endTime = null;
                        } else {
                            int minutetDiffernce = 0;
                            try {
                                // The AM/PM suffix is appended so the text parses with the 12-hour
                                // date-time pattern that myDateTimeFormat holds in this mode.
                                minutetDiffernce = minuteDifference(startDate + " " + startTime, endDate + " " + hh + ":" + mm + " " + format);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Uses the same acceptance rules as the 24-hour branch: negative hours
                            // are rejected, zero hours needs more than 15 minutes, and anything
                            // longer is accepted.
                            if (hourDifference < 0) {
                                Toast.makeText(NewReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();
                            } else if (hourDifference == 0) {
                                if (minutetDiffernce > 15) {
                                    edtNewEndingTiming.setText(hh + ":" + mm + " " + format);
                                    endTime = hh + ":" + mm + " " + format;
                                } else {
                                    edtNewEndingTiming.setText(null);
                                    endTime = null;
                                    Toast.makeText(NewReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                edtNewEndingTiming.setText(hh + ":" + mm + " " + format);
                                endTime = hh + ":" + mm + " " + format;
                            }
                            Log.d("TAG", "onTimeSet: " + hourDifference + minutetDiffernce);
                        }
                    }
                }, hour, minute, false);//No 24 hour time
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }

        } else if (v.getId() == R.id.btnNewReservationContinue) {
            // All four values must be set before any further check runs. Otherwise the "fill all
            // fields" toast is shown.
            if (startDate != null && endDate != null && startTime != null && endTime != null) {
                // Only the time part is parsed, so d1, d2 and d3 all fall on the same base day.
                // The comparisons below therefore look at time of day only. d3 is the current time
                // passed through format and parse, so it is cut down to the pattern's precision in
                // the same way.
                SimpleDateFormat timeformat = new SimpleDateFormat(dateTimeFormatClass.getTimeFormat(), Locale.US);
                timeformat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                Date d1 = null;
                try {
                    d1 = timeformat.parse(startTime);
                    Date d2 = timeformat.parse(endTime);
                    Date d3 = timeformat.parse(timeformat.format(new Date()));
                    SimpleDateFormat dateformat = new SimpleDateFormat(myFormat, Locale.US);
                    dateformat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                    dateformat.parse(endDate);
                    dateformat.parse(startDate);
                    Date currentDate = Calendar.getInstance().getTime();
                    DateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
                    dateFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                    String strDate = dateFormat.format(currentDate);
                    System.out.println("Converted String: " + strDate);
                    // The start time is checked against the clock only when the start date is
                    // today. Equal times pass, so a start in the current minute is allowed.
                    if (strDate.equals(startDate)) {
                        if (!selectedTimeAfterCurrentTime(d3, d1)) {
                            Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.Start_Time_cannot_before_current_time), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // On a single-day reservation, the end time may not come before the start
                    // time. On this path, an end equal to the start passes.
                    if (startDate.equals(endDate)) {
                        if (!isTimeAfter(d1, d2)) {
                            edtNewEndingTiming.setText(null);
                            Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_End_time_Cannot_be_before_start_time), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Date currentDate = Calendar.getInstance().getTime();
                DateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
                DateFormat dateTimeFormat = new SimpleDateFormat(myDateTimeFormat, Locale.US);

                dateFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                dateTimeFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                String date = dateFormat.format(currentDate);
                dateTimeFormat.format(currentDate);
                System.out.println("Converted String: " + date);

                // DateTime.addReservationDays is called three times with the combined date-time
                // strings. The first two calls use the advance-days limit and pass no end value.
                // The third uses the length limit and passes the end. A true result stops the flow
                // with the matching message, and the checks run in the order start, end, total.
                boolean startreserveDateCompare = DateTime.addReservationDays(startDate + " " + startTime, MainActivity.cosReserveAdvance, null,dateTimeFormatClass.getDateAndTimeFormat());
                if (startreserveDateCompare) {
                    Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.Start_date_should_not_be_greater_than_reservation_advance_days), Toast.LENGTH_SHORT).show();
                    return;
                }

                boolean endReserveDateCompare = DateTime.addReservationDays(endDate + " " + endTime, MainActivity.cosReserveAdvance, null,dateTimeFormatClass.getDateAndTimeFormat());

                if (endReserveDateCompare) {
                    Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.End_date_should_not_be_greater_than_reservation_advance_days), Toast.LENGTH_SHORT).show();
                    return;
                }

                boolean totalreserveCompare = DateTime.addReservationDays(startDate + " " + startTime, MainActivity.cosReserveLength, endDate + " " + endTime,dateTimeFormatClass.getDateAndTimeFormat());
                if (totalreserveCompare) {
                    Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.End_date_should_not_be_greater_than_total_reservation_days), Toast.LENGTH_SHORT).show();
                    return;
                }

                // A new reservation first asks the server whether the user already has an upcoming
                // one. A modification skips that check, saves the four values in the session and
                // opens the next screen at once.
                if (recNo == 0)
                    getReservationIndicatorWithRetrofit(NewReservation.this, MainActivity.userSiteName, MainActivity.userName, startDate + " " + startTime, endDate + " " + endTime);
                else {
                    session.createNewReservationContinueSession(startDate, endDate, startTime, endTime);
                    Intent intent = new Intent(this, NewReservationSecondActivity.class);
                    intent.putExtra("refNo", refNo);
                    intent.putExtra("recNo", recNo);
                    intent.putExtra("deskExt", deskExt);
                    startActivity(intent);
                }

            } else {
                Toast.makeText(NewReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Fill_up_all_ields), Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.btnNewReservationCancel) {
            finish();
        } else if (v.getId() == R.id.imgNewNewReservation) {
            if (!MainActivity.isReservation) {
                Toast.makeText(NewReservation.this,TranslationSingelton.getTranslatedValue(TranslationManager.This_feature_is_disabled_by_admin) , Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.imgNewRecurring) {
            // When recurring reservations are enabled, the app switches to that screen and
            // finishes this one, so Back does not return here.
            if (!MainActivity.isRecReservation) {
                Toast.makeText(NewReservation.this,TranslationSingelton.getTranslatedValue(TranslationManager.This_feature_is_disabled_by_admin) , Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(NewReservation.this, RecurringReservation.class));
                finish();
            }
        } else if (v.getId() == R.id.imgNewConference) {
            if (!MainActivity.isConfReservation) {
                lyNewReservationConference.setVisibility(View.GONE);
                Toast.makeText(NewReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.This_feature_is_disabled_by_admin), Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(NewReservation.this, ConferenceReservation.class));
                finish();
            }
        }
    }


    /**
     * Get the difference between two date-times as hours and leftover minutes.
     * Stores the hour part, whole days counted as 24 hours each, in {@code hourDifference}.
     *
     * @param initialDate the older date
     * @param finalDate   the newer date
     * @return the minute part of the difference
     */
    private int minuteDifference(String initialDate, String finalDate) throws ParseException {
        int diffInDays;
        long minutes = 0;
        long hours = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat(myDateTimeFormat, Locale.US);
        Date date1 = dateFormat.parse(initialDate);
        Date date2 = dateFormat.parse(finalDate);

        //Comparing dates
        long difference = date2.getTime() - date1.getTime();
        // 1000*60*60*24 = 86,400,000 still fits in an int. Subtracting whole days first keeps the
        // hours below 24 before they are added back as diffInDays*24.
        diffInDays = (int) (difference / (1000 * 60 * 60 * 24));
        difference = difference - diffInDays * (1000L * 60 * 60 * 24);
        hours = (int) (difference / (1000 * 60 * 60));
        difference = difference - hours * (1000 * 60 * 60);
        minutes = (int) (difference / (1000 * 60));
        Log.i("======= Hours", " :: " + hours);
        hourDifference = (int) hours + diffInDays * 24;
        return (int)minutes;

    }

    /**
     * Converts a "yyyy-MM-dd'T'HH:mm:ss" timestamp into the app's date-time pattern. It returns
     * null when the input does not match.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat(myDateTimeFormat, Locale.US);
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
     * Dates that DateTimeFormat cannot convert are sent unchanged. The parameters shadow the
     * fields of the same names, so the values sent to the server are the converted strings, while
     * the fields keep the user's values.
     */
    private void getReservationIndicatorWithRetrofit(final Context context, String userSiteName, String userName, String startDate, String endDate) {
        try {
            startDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            endDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<List<ReservationIndication>> call = apiInterface.getReservationIndidcator(userSiteName, userName, startDate, endDate);
        call.enqueue(new Callback<List<ReservationIndication>>() {
            @Override
            public void onResponse(Call<List<ReservationIndication>> call, Response<List<ReservationIndication>> response) {
                List<ReservationIndication> reservationIndications = response.body();
                // Only the first element's message is read. "HasReservation" shows a dialog and
                // keeps the user on this screen. Any other message continues to the next screen. A
                // null or empty body gives a generic error toast.
                if (reservationIndications != null && !reservationIndications.isEmpty()) {
                    String message = response.body().get(0).getMessage();
                    if (message.equals("HasReservation")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.You_already_have_an_upcoming_reservation));
                        builder.setCancelable(true);
                        builder.setPositiveButton(
                                TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();

                                    }
                                });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        // NewReservation.this is needed so the session stores the field values as
                        // the user entered them, not the converted parameters.
                        session.createNewReservationContinueSession(NewReservation.this.startDate, NewReservation.this.endDate, startTime, endTime);
                        Intent intent = new Intent(NewReservation.this, NewReservationSecondActivity.class);
                        intent.putExtra("refNo", refNo);
                        intent.putExtra("recNo", recNo);
                        intent.putExtra("deskExt", deskExt);
                        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing NewReservationSecondActivity
                        // in the task and removes the activities above it, instead of stacking a
                        // second copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// to clear all top activities
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<ReservationIndication>> call, Throwable t) {
                // Shows a connectivity toast; the user can tap Continue again to retry.
                call.cancel();
                Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Returns true when compareTo is equal to or later than current, so a start in the current
     * minute is accepted.
     */
    boolean selectedTimeAfterCurrentTime(Date current, Date compareTo) {
        return !compareTo.before(current);
    }

    /**
     * Returns true when toDate is the same day as fromDate or later. Any failure, including a null
     * or unparseable input, gives false, and the caller then clears the end date. No zone is set,
     * but both dates are parsed in the same zone, so their order holds.
     */
    public static boolean dateValidation(String fromDate, String toDate, String myFormat) {
        try {
            SimpleDateFormat dfDate = new SimpleDateFormat(myFormat, Locale.US);
            Date dateFinish = dfDate.parse(toDate);
            Date dateStart = dfDate.parse(fromDate);
            if (dateFinish.after(dateStart)) {
                return true;
            } else if (dateFinish.equals(dateStart)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true when toTime is equal to or later than fromTime, so an end equal to the start
     * passes here.
     */
    boolean isTimeAfter(Date fromTime, Date toTime) {
        return !toTime.before(fromTime);
    }

}
