/*
 * Lets a user choose a conference space for a date range and times, then passes the choice to the
 * ConferenceConfirmation screen. When the activity starts, it may read reservation extras that
 * switch it into modify mode, and it loads buildings from the server. Picking a building loads its
 * floors, and picking a floor (once dates are set) loads the spaces free in that range. Apply
 * reloads the spaces with the capacity and feature filters, and Continue checks the times before
 * moving on. All steps share the startDate, endDate, startTime and endTime strings, the bid and
 * fid selections, and the modify fields, which tell each loader which spinner entry to preselect.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.adapters.BuildingSpinnerAdapter;
import com.cyvalin.deskflex.adapters.DeskSpinnerAdapter;
import com.cyvalin.deskflex.adapters.FloorSpinnerAdapter;
import com.cyvalin.deskflex.models.Building;
import com.cyvalin.deskflex.models.ConferenceSpaceModel;
import com.cyvalin.deskflex.models.Floor;
import com.cyvalin.deskflex.models.LimitPerDayModel;
import com.cyvalin.deskflex.models.RecurringModifyModel;
import com.cyvalin.deskflex.models.ReservationIndication;
import com.cyvalin.deskflex.models.UserValidationModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click and spinner-selection listener, so onClick and onItemSelected
 * dispatch on the id of the view that fired.
 */
public class ConferenceReservation extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    Button btnContinue, btnApply, btnReset, btnClear;
    String userName;
    /**
     * capacity holds the label of the capacity spinner and is sent verbatim to the workspace
     * search. startDate and endDate are display strings in myFormat. startTime and endTime are the
     * text built by the time pickers: "HH:mm" in 24-hour mode, or "hh:mm AM"/"hh:mm PM" otherwise.
     */
    String capacity, buildingName, floorName, deskExt, deskName, startDate, endDate, startTime, endTime;
    private Spinner spnWhiteBoard, spnEasel, spnBuildings, spnFloors, spnAV, spnSpaceType, spnCapacity;
    RadioButton rbConference1Day, rbConference3Days, rbConference3Weeks;
    /**
     * Id of the building last reported by the building spinner; it is sent as a string to the
     * space queries.
     */
    int bid;
    RadioGroup rgPattern,rgStartsOfDay;
    EditText edtBeginingDate,edtBeginingTime, edtEndingDate, edtEndingTime;

    TextView txtLabelConferenceView,txtLabelConferenceLocation,txtLabelConferenceStartDate,txtLabelConferenceEndDate,
            txtLabelConferenceBuilding,txtLabelConferenceFloor,txtLabelConferenceWorkspaceFeature,txtLabelConferenceCapacity,
            txtLabelConferenceDataRange,txtLabelconferenceSpace,txtLabelConferenceStartTime,txtLabelConferenceEndTime;

    /**
     * Assigned in onCreate; the date-field clicks open pickers that report to these listeners.
     */
    DatePickerDialog.OnDateSetListener beginingDate,endingDate;
    /**
     * currentDate is fixed when the activity is created and is both the lower bound for picked
     * dates and the day every picker opens on. selectedDate is one calendar shared by both date
     * listeners; each pick overwrites its year, month and day but keeps its time of day.
     */
    Calendar currentDate, selectedDate;

    private ArrayList<Building> buildingsList;
    private ArrayList<Floor> floorList;
    private ArrayList<ConferenceSpaceModel> spaceList;

    /**
     * The literal text "null" is what the workspace search receives for these three filters;
     * nothing in this class assigns them another value.
     */
    String AV = "null", whiteBoard = "null", easel = "null";
    String myFormat, fid, myDateTimeFormat;
    SessionManager session;

    /**
     * Set by onUserInteraction on the first touch or key event and never cleared; the floor
     * handler branches on it.
     */
    private boolean userIsInteracting;

    /**
     * Filled from the recurring reservation data. A non-zero building id, or a non-empty floor id
     * or desk name, makes the matching loader preselect that entry instead of just installing the
     * adapter.
     */
    int modifyBuildingID = 0, modifySpaceID = 0;
    String modifyFloorID = "", modifyDeskname = "", modifyStartDate, modifyEndDate, modifyStartTime, modifyEndTime;
    Calendar myCalendar;
    /**
     * recNo comes from the extras; 0 sends Continue through the server's existing-reservation
     * check, and any other value goes straight to confirmation. hourDifference is written by
     * minuteDifference as a side effect and read by the end-time pickers. type is 1, 2 or 3 for
     * the one-day, three-day or three-week pattern and is passed to confirmation.
     */
    int recNo = 0, validationID, hourDifference, type;
    /**
     * modify is true whenever the launching intent carried extras. check_time_format selects the
     * 24-hour or the 12-hour time picker.
     */
    boolean modify = false, check_time_format = false;
    /**
     * A non-null refNo selects the recurring-modify path: recurring data is fetched before
     * buildings, and the floor handler uses the modify space query.
     */
    String refNo = null;

    /**
     * format holds the AM/PM suffix of the last 12-hour pick; both 12-hour pickers write it, and
     * the end picker reads it right after setting it.
     */
    String date0, format, resultDate;
    /**
     * Capacity of the selected space, forwarded to confirmation.
     */
    int deskCapacity;

    /**
     * Supplies the user's date, time and date-time patterns and the conversions used before each
     * server call.
     */
    DateTimeFormat dateTimeFormatClass;


    /**
     * Wires the views, reads optional modify extras and starts the network loads. The date
     * listeners and the pattern listener are attached last, so nothing set from the extras
     * triggers them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_reservation);

        // The dates start as empty strings because the floor and Apply handlers test them with
        // matches(""). Clear sets them back to empty strings.
        startDate = "";
        endDate = "";
        hourDifference = 0;
        // type starts at the three-day value until a pattern is checked, either from the extras or
        // by the user.
        type = 2;

        edtBeginingDate = (EditText) findViewById(R.id.edtConferenceStartDate);
        edtEndingDate = (EditText) findViewById(R.id.edtConferenceEndingDate);
        edtBeginingTime = (EditText) findViewById(R.id.edtConferenceStartingTime);
        edtEndingTime = (EditText) findViewById(R.id.edtConferenceEndingTime);
        spnBuildings = (Spinner) findViewById(R.id.spnConferenceBuilding);
        spnFloors = (Spinner) findViewById(R.id.spnConferenceFloor);
        spnSpaceType = (Spinner) findViewById(R.id.spnConferenceSpaceType);
        spnCapacity = (Spinner) findViewById(R.id.spnConferenceCapacity);
        btnApply = (Button) findViewById(R.id.btnConferenceApply);
        btnContinue = (Button) findViewById(R.id.btnConferenceContinue);
        btnReset = (Button) findViewById(R.id.btnConferenceReset);
        rgPattern = (RadioGroup) findViewById(R.id.rgConferencePattrens);
        btnClear = (Button) findViewById(R.id.btnConferenceClear);

        edtBeginingDate = (EditText) findViewById(R.id.edtConferenceStartDate);
        edtEndingDate = (EditText) findViewById(R.id.edtConferenceEndingDate);
        edtBeginingTime = (EditText) findViewById(R.id.edtConferenceStartingTime);
        edtEndingTime = (EditText) findViewById(R.id.edtConferenceEndingTime);
        spnBuildings = (Spinner) findViewById(R.id.spnConferenceBuilding);
        spnFloors = (Spinner) findViewById(R.id.spnConferenceFloor);
        spnSpaceType = (Spinner) findViewById(R.id.spnConferenceSpaceType);
        spnCapacity = (Spinner) findViewById(R.id.spnConferenceCapacity);
        btnApply = (Button) findViewById(R.id.btnConferenceApply);
        btnContinue = (Button) findViewById(R.id.btnConferenceContinue);
        btnClear = (Button) findViewById(R.id.btnConferenceClear);

        txtLabelConferenceView = (TextView)findViewById(R.id.txtLabelConferenceView);
        rbConference1Day = (RadioButton)findViewById(R.id.rbConference1Day);
        rbConference3Days = (RadioButton)findViewById(R.id.rbConference3Days);
        rbConference3Weeks = (RadioButton)findViewById(R.id.rbConference3Weeks);

        txtLabelConferenceLocation = (TextView)findViewById(R.id.txtLabelConferenceLocation);
        txtLabelConferenceStartDate = (TextView)findViewById(R.id.txtLabelConferenceStartDate);
        txtLabelConferenceEndDate = (TextView)findViewById(R.id.txtLabelConferenceEndDate);
        txtLabelConferenceBuilding = (TextView)findViewById(R.id.txtLabelConferenceBuilding);
        txtLabelConferenceFloor = (TextView)findViewById(R.id.txtLabelConferenceFloor);
        txtLabelConferenceWorkspaceFeature = (TextView)findViewById(R.id.txtLabelConferenceWorkspaceFeature);
        txtLabelConferenceCapacity = (TextView)findViewById(R.id.txtLabelConferenceCapacity);
        txtLabelConferenceDataRange = (TextView)findViewById(R.id.txtLabelConferenceDataRange);
        txtLabelconferenceSpace = (TextView)findViewById(R.id.txtLabelconferenceSpace);
        txtLabelConferenceStartTime = (TextView)findViewById(R.id.txtLabelConferenceStartTime);
        txtLabelConferenceEndTime = (TextView)findViewById(R.id.txtLabelConferenceEndTime);

        btnContinue.setOnClickListener(this);
        btnApply.setOnClickListener(this);
        spnBuildings.setOnItemSelectedListener(this);
        spnFloors.setOnItemSelectedListener(this);
        spnCapacity.setOnItemSelectedListener(this);
        spnSpaceType.setOnItemSelectedListener(this);
        btnClear.setOnClickListener(this);
        // Reset only moves the capacity spinner back to its first entry, "--ANY--"; dates, times
        // and other spinners are left alone.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnCapacity.setSelection(0);
            }
        });

        session = new SessionManager(ConferenceReservation.this);
        // Read from SessionManager preferences with "not found" as the fallback. This value goes
        // to the space, workspace and validation queries, while the building and floor loads use
        // MainActivity.userName.
        userName = session.pref.getString("keyUserName", "not found");

        dateTimeFormatClass =  new DateTimeFormat(this);
        // Read once; later changes to the setting take effect only when the activity is recreated.
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();



        // Any extras at all put the screen into modify mode. The dates arrive in myFormat and are
        // re-rendered through a parse/format round trip. If a parse fails, its field stays empty
        // but startDate or endDate still holds the raw string.
        Bundle getExtra = getIntent().getExtras();
        if (getExtra != null) {
            recNo = getExtra.getInt("recNo",0);
            startDate = getExtra.getString("startdate");
            startTime = getExtra.getString("starttime");
            endDate = getExtra.getString("enddate");
            endTime = getExtra.getString("endtime");
            refNo = getExtra.getString("refNo");
            modify = true;

            String date0 = startDate;
            SimpleDateFormat s0 = new SimpleDateFormat(myFormat, Locale.US);
            try {
                Date d0 = s0.parse(date0);
                edtBeginingDate.setText(s0.format(d0.getTime()));
                System.out.println(d0);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String date1 = endDate;
            SimpleDateFormat s1 = new SimpleDateFormat(myFormat, Locale.US);
            try {
                Date d1 = s1.parse(date1);
                edtEndingDate.setText(s1.format(d1.getTime()));
                System.out.println(d1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            edtBeginingTime.setText(startTime);
            edtEndingTime.setText(endTime);

            getSupportActionBar().setTitle("Grid View");
            // The day count picks the pattern. A count of 0 selects one day; 1 or 2 selects three
            // days; 3 to 20 selects three weeks. Anything else, including a negative count, closes
            // the activity. For example, a start of today and an end two days later gives 2, which
            // checks the three-day button and sets type 2.
            int countDays = getCountOfDays(startDate, endDate);
            if(countDays==0)
            {
                // The pattern listener is attached further down, so these checks neither clear the
                // end-date field nor show the pattern toast.
                rgPattern.check(R.id.rbConference1Day);
                type = 1;
            }
           else if (countDays>=0 && countDays<=2) {
                rgPattern.check(R.id.rbConference3Days);
                type = 2;
            }
            else if (countDays>=0 && countDays<=20) {
                rgPattern.check(R.id.rbConference3Weeks);
                type = 3;
            }
            else {
                // Ranges over 20 days, or an end before the start, cannot be modified here, so the
                // screen closes and a toast gives the three-week limit.
                finish();
                Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.Reservation_must_be_less_than_3_weeks), Toast.LENGTH_SHORT).show();
            }

        } else modify = false;

        // The order matters. With a refNo, the recurring data must fill the modify fields before
        // buildings load, so its callback starts the building load itself. Without one, buildings
        // load at once.
        if(refNo!=null)
        {
            getRecurringModifyData(refNo);
        }
        else {
            getCheckInListViewBuildingResponse();
        }

        btnContinue.setOnClickListener(this);
        btnApply.setOnClickListener(this);
        spnBuildings.setOnItemSelectedListener(this);
        spnFloors.setOnItemSelectedListener(this);
        spnCapacity.setOnItemSelectedListener(this);
        spnSpaceType.setOnItemSelectedListener(this);
        btnClear.setOnClickListener(this);

        // The callbacks clear and refill these lists. They are created after the calls above are
        // enqueued, which works because Retrofit on Android delivers callbacks on the main thread
        // only after onCreate returns.
        buildingsList = new ArrayList<Building>();
        floorList = new ArrayList<Floor>();
        spaceList = new ArrayList<ConferenceSpaceModel>();


        edtBeginingDate.setOnClickListener(this);
        edtEndingDate.setOnClickListener(this);
        edtBeginingTime.setOnClickListener(this);
        edtEndingTime.setOnClickListener(this);

        // Both calendars carry the current time of day. Because selectedDate is created a moment
        // after currentDate, picking today's date leaves it not before currentDate, so today is
        // accepted.
        currentDate = Calendar.getInstance();
        selectedDate = Calendar.getInstance();


        currentDate.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        selectedDate.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        // The capacity entries are local labels, not server data.
        addItemsOnSpinner2();

        // Stores the returned id in validationID; the rest of the response is not used.
        getConferenceReservationUserValidationResponse(userName);

        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);


        // Writes the picked day into the shared selectedDate, then lets updateBeginingLabel accept
        // or reject it.
        beginingDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                selectedDate.set(Calendar.YEAR, year);
                selectedDate.set(Calendar.MONTH, monthOfYear);
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                try {
                    updateBeginingLabel();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        };
        // Same as the start listener, but updateEndingLabel also runs the range and pattern checks
        // and the space query.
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




        // Switching pattern sets type and empties the end-date field text, so an end date is
        // picked again under the new limit.
        rgPattern.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbConference1Day:
                        Toast.makeText(getApplicationContext(), TranslationSingelton.getTranslatedValue(TranslationManager.ONE_Day), Toast.LENGTH_SHORT).show();
                        edtEndingDate.setText(null);
                        type = 1;
                        break;

                    case R.id.rbConference3Days:
                        Toast.makeText(getApplicationContext(), TranslationSingelton.getTranslatedValue(TranslationManager.THREE_Days), Toast.LENGTH_SHORT).show();
                        edtEndingDate.setText(null);
                        type = 2;
                        break;

                    case R.id.rbConference3Weeks:

                        Toast.makeText(getApplicationContext(), TranslationSingelton.getTranslatedValue(TranslationManager.THREE_Weeks), Toast.LENGTH_SHORT).show();
                        edtEndingDate.setText(null);
                        type = 3;

                        break;

                }
            }
        });

        // Runs after the extras block, so the translated title set here replaces the literal
        // action-bar title set there.
        setTranslationValues();


    }
    /**
     * The title depends on recNo: any positive value shows the Grid View title, otherwise the
     * reservation title. The radio button texts set here are the same strings updateEndingLabel
     * compares against to find the checked pattern.
     */
    private void setTranslationValues() {
        if(recNo>0) setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Grid_View));
        else setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Conference_Reservation));
        txtLabelConferenceView.setText(TranslationSingelton.getTranslatedValue(TranslationManager.View));
        rbConference1Day.setText(TranslationSingelton.getTranslatedValue(TranslationManager.ONE_Day));
        rbConference3Days.setText(TranslationSingelton.getTranslatedValue(TranslationManager.THREE_Days));
        rbConference3Weeks.setText(TranslationSingelton.getTranslatedValue(TranslationManager.THREE_Weeks));

        txtLabelConferenceLocation.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Location));
        txtLabelConferenceStartDate.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Start_Date));
        txtLabelConferenceEndDate.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Ending_Date));
        txtLabelConferenceBuilding.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Building));
        txtLabelConferenceFloor.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Floor));
        txtLabelConferenceWorkspaceFeature.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Workspace_Features));
        txtLabelConferenceCapacity.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Capacity));
        txtLabelConferenceDataRange.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Date_Range));
        txtLabelconferenceSpace.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Space));
        txtLabelConferenceStartTime.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Start_Time));
        txtLabelConferenceEndTime.setText(TranslationSingelton.getTranslatedValue(TranslationManager.End_Time));

        btnApply.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Apply));
        btnReset.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Reset));
        btnClear.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Clear));
        btnContinue.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_Continue));


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }




    /**
     * Fetches the rows for refNo. The loop leaves the last row's building, floor, space type and
     * desk name in the modify fields, and only then starts the building load, so that load can
     * preselect them. A null body throws inside the try and is logged, and the building list is
     * then never requested.
     */
    private void getRecurringModifyData(String refNo)
    {
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<RecurringModifyModel>> call = apiService.getRecurringModifyData(MainActivity.userSiteName, MainActivity.userName, refNo);
        call.enqueue(new Callback<List<RecurringModifyModel>>() {
            @Override
            public void onResponse(Call<List<RecurringModifyModel>> call, Response<List<RecurringModifyModel>> response) {
                try {
                    List<RecurringModifyModel> rowList = response.body();
                    for (int i = 0; i < rowList.size(); i++){
                        rowList.get(i).getDeskID();
                        rowList.get(i).getDeskName();
                        modifyBuildingID = rowList.get(i).getMBuildingID();
                        modifyFloorID = rowList.get(i).getMFloor();
                        modifySpaceID = rowList.get(i).getTySpaceTypeID();
                        modifyDeskname = rowList.get(i).getDeskName();
                    }
                    getCheckInListViewBuildingResponse();

                } catch (Exception ex) {
                    Log.d("onResponse", "There is an error");
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<RecurringModifyModel>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Uses the fixed MM/dd/yyyy pattern and returns true when date2 falls on or after date1, so
     * equal dates also give true. Any parse failure gives false.
     */
    public static boolean isDateAfter(String date1,String date2)
    {
        try{
            SimpleDateFormat myFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            Date startDate = myFormat.parse(date2);
            Date endDate = myFormat.parse(date1);
            if(startDate.after(endDate))
                return true;
            if(startDate.equals(endDate))
                return true;
        }catch (Exception e){return false;}
        return false;
    }

    /**
     * The selected label string, for example "10 to 20", becomes capacity in onItemSelected and is
     * sent unchanged to the workspace search.
     */
    public void addItemsOnSpinner2() {

        List<String> list = new ArrayList<String>();
        list.add("--ANY--");
        list.add("10 or less");
        list.add("10 to 20");
        list.add("20 or more");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, R.id.txtSpinner, list);
        spnCapacity.setAdapter(dataAdapter);

    }

    /**
     * Returns true when date2 is on or after date1 in the given pattern, with equal dates counting
     * as valid. A parse failure, including an empty string, gives false. updateEndingLabel passes
     * (startDate, endDate), so the result is true exactly when the end is not before the start.
     */
    public static boolean dateValidation(String date1,String date2,String myFormat)
    {
        try{
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            Date startDate = sdf.parse(date2);
            Date endDate = sdf.parse(date1);
            if(startDate.after(endDate))
                return true;
            if(startDate.equals(endDate))
                return true;
        }catch (Exception e){return false;}
        return false;
    }

    /**
     * The mirror of dateValidation: true when date2 is on or before date1, false on any parse
     * failure.
     */
    public static boolean endDateValidation(String date1,String date2,String myFormat)
    {
        try{
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            Date endDate = sdf.parse(date2);
            Date startDate = sdf.parse(date1);
            if(endDate.before(startDate))
                return true;
            if(endDate.equals(startDate))
                return true;
        }catch (Exception e){return false;}
        return false;
    }




    /**
     * Returns whole calendar days from the later of the start date and today to the end date, read
     * in Constants.zone. For example, a start in the past and an end tomorrow gives 1, because the
     * count starts from today. If either string fails to parse, the null Date reaches the
     * comparison below and throws.
     */
    public int getCountOfDays(String createdDateString, String expireDateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));

        Date createdConvertedDate = null, expireCovertedDate = null, todayWithZeroTime = null;
        try {
            createdConvertedDate = dateFormat.parse(createdDateString);
            expireCovertedDate = dateFormat.parse(expireDateString);

            Date today = new Date();

            // Formatting today and parsing it back drops the time of day, so today compares at
            // midnight like the parsed dates.
            todayWithZeroTime = dateFormat.parse(dateFormat.format(today));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int cYear = 0, cMonth = 0, cDay = 0;

        // count from today when the start date already lies in the past
        if (createdConvertedDate.after(todayWithZeroTime)) {
            Calendar cCal = Calendar.getInstance();
            cCal.setTimeZone(TimeZone.getTimeZone(Constants.zone));
            cCal.setTime(createdConvertedDate);
            cYear = cCal.get(Calendar.YEAR);
            cMonth = cCal.get(Calendar.MONTH);
            cDay = cCal.get(Calendar.DAY_OF_MONTH);

        } else {
            Calendar cCal = Calendar.getInstance();
            cCal.setTimeZone(TimeZone.getTimeZone(Constants.zone));
            cCal.setTime(todayWithZeroTime);
            cYear = cCal.get(Calendar.YEAR);
            cMonth = cCal.get(Calendar.MONTH);
            cDay = cCal.get(Calendar.DAY_OF_MONTH);
        }


        Calendar eCal = Calendar.getInstance();
        eCal.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        eCal.setTime(expireCovertedDate);

        int eYear = eCal.get(Calendar.YEAR);
        int eMonth = eCal.get(Calendar.MONTH);
        int eDay = eCal.get(Calendar.DAY_OF_MONTH);


        Calendar date1 = Calendar.getInstance();
        Calendar date2 = Calendar.getInstance();

        date1.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        date2.setTimeZone(TimeZone.getTimeZone(Constants.zone));

        // clear() zeroes every field before the date is set, so both calendars sit at midnight and
        // the difference is a whole number of days. For example, an end three days after the start
        // gives 259200000 ms, divided by 86400000, which is 3.
        date1.clear();
        date1.set(cYear, cMonth, cDay);
        date2.clear();
        date2.set(eYear, eMonth, eDay);

        long diff = date2.getTimeInMillis() - date1.getTimeInMillis();

        float dayCount = (float) diff / (24 * 60 * 60 * 1000);

        return ((int) dayCount);

    }



    /**
     * Shows the picked start date, or clears the field when the date is before today. startDate is
     * assigned the picked value only when it is accepted, and is emptied otherwise.
     */
    private void updateBeginingLabel() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));

        if (selectedDate.before(currentDate))
        {
            Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.Start_Date_cannot_be_less_than_today), Toast.LENGTH_SHORT).show();
            edtBeginingDate.setText(null);
            startDate = "";
        }
        else
        {
            edtBeginingDate.setText(sdf.format(selectedDate.getTime()));
            startDate=sdf.format(selectedDate.getTime());
        }
        // Every start pick, accepted or not, empties the end-date field text, so the end is chosen
        // again against the new start.
        edtEndingDate.setText(null);
    }
    /**
     * Checks a picked end date in stages. It first rejects dates before today, then stores the
     * date and requests the space list with the current bid and fid. It then requires the end to
     * be on or after the start, and last checks the span against the checked pattern. A rejection
     * empties the field and endDate.
     */
    private void updateEndingLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        if (selectedDate.before(currentDate))
        {
            Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.Start_Date_cannot_be_less_than_today), Toast.LENGTH_SHORT).show();
            edtEndingDate.setText(null);

        }
        else
        {
            edtEndingDate.setText(sdf.format(selectedDate.getTime()));
            endDate=sdf.format(selectedDate.getTime());
            // The space list is requested here, before the range and pattern checks below run.
            getConferenceReservationSpaceResponse(userName,String.valueOf(bid), fid,startDate,endDate);
        }
        if(!dateValidation(startDate,endDate,myFormat))
        {
            Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_select_date_properly), Toast.LENGTH_SHORT).show();
            edtEndingDate.setText(null);
            endDate = "";
        }
        else if(rgPattern.getCheckedRadioButtonId() != -1) {
            int selectedStartTimeID = rgPattern.getCheckedRadioButtonId();

            View radioButton = findViewById(selectedStartTimeID);
            String s = ((RadioButton)radioButton).getText().toString();
            // The checked pattern is recognized by its button text. This works only because
            // setTranslationValues gave the buttons the same translated strings compared here.
            if(s.equalsIgnoreCase(TranslationSingelton.getTranslatedValue(TranslationManager.ONE_Day)))
            {
                if(getCountOfDays(startDate,endDate)!=0)
                {
                    edtEndingDate.setText(null);
                    endDate = "";
                    Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.Only_one_day_Reservation), Toast.LENGTH_SHORT).show();
                    type = 1;
                }
            }
            else if(s.equalsIgnoreCase(TranslationSingelton.getTranslatedValue(TranslationManager.THREE_Days)))
            {
                // Three days means a count of 0 to 2. For example, a start today with an end three
                // days later counts 3, so the end date is cleared.
                int dayDiff = getCountOfDays(startDate,endDate);

                if(dayDiff<0||dayDiff>2)
                {
                    edtEndingDate.setText(null);
                    endDate = "";
                    Toast.makeText(this,TranslationSingelton.getTranslatedValue(TranslationManager.Only_Three_days_Reservation), Toast.LENGTH_SHORT).show();
                    type = 2;
                }
            }
            else if(s.equalsIgnoreCase(TranslationSingelton.getTranslatedValue(TranslationManager.THREE_Weeks)))
            {
                // Three weeks allows a count of 0 to 20 days.
                int dayDiff = getCountOfDays(startDate,endDate);

                if(dayDiff<0||dayDiff>20)
                {
                    edtEndingDate.setText(null);
                    endDate = "";
                    Toast.makeText(this,TranslationSingelton.getTranslatedValue(TranslationManager.Only_Three_Weeks_Reservation), Toast.LENGTH_SHORT).show();
                    type = 3;
                }
            }
        }
    }


    /**
     * Loads the building list. With no modify building, a plain adapter is installed, and the
     * Spinner then reports its first item through onItemSelected, which starts the floor load.
     * With a modify building, the matching entry is selected instead. An exception, such as from a
     * null body, is only logged.
     */
    private void getCheckInListViewBuildingResponse() {

        ApiInterface apiService =
                APIClient.getClient().create(ApiInterface.class);

        Call<List<Building>> call = apiService.getConferenceReservationBuildingList(MainActivity.userSiteName, MainActivity.userName);
        call.enqueue(new Callback<List<Building>>() {
            @Override
            public void onResponse(Call<List<Building>> call, Response<List<Building>> response) {
                try {
                    buildingsList.clear();
                    List<Building> rowList = response.body();
                    for (int i = 0; i < rowList.size(); i++) {
                        rowList.get(i).getID();
                        rowList.get(i).getName();
                    }
                    buildingsList.addAll(rowList);
                    if(modifyBuildingID==0) {
                        BuildingSpinnerAdapter buildingAdapter = new BuildingSpinnerAdapter(ConferenceReservation.this, buildingsList);
                        spnBuildings.setAdapter(buildingAdapter);
                    }
                    else
                    {
                        selectBuildingSpinnerItemByValue(spnBuildings, modifyBuildingID, buildingsList);
                    }

                } catch (Exception ex) {
                    Log.d("onResponse", "There is an error");
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Building>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Installs a fresh adapter on spnBuildings and selects the first entry whose id equals value.
     * If none matches, the selection stays at the first entry. Either way, onItemSelected then
     * reports the building and floors load for it.
     */
    public void selectBuildingSpinnerItemByValue(Spinner spinner, int value, ArrayList<Building> spinnerList)
    {
        BuildingSpinnerAdapter buildingAdapter = new BuildingSpinnerAdapter(ConferenceReservation.this, spinnerList);
        spnBuildings.setAdapter(buildingAdapter);

        for (int i = 0; i < buildingAdapter.getCount(); i++)
        {
            if (buildingAdapter.getItem(i).getID().equals(value)) {
                spinner.setSelection(buildingAdapter.getPosition(buildingAdapter.getItem(i)));
                break;
            }
        }

    }

    /**
     * Installs the floor adapter and selects the first floor whose id string equals value; without
     * a match the first floor stays selected.
     */
    public void selectFloorSpinnerItemByValue(Spinner spinner, String value, ArrayList<Floor> spinnerList)
    {
        FloorSpinnerAdapter floorAdapter = new FloorSpinnerAdapter(this, spinnerList);
        spnFloors.setAdapter(floorAdapter);

        for (int i = 0; i < floorAdapter.getCount(); i++)
        {
            if (floorAdapter.getItem(i).getID().equals(value)) {

                spinner.setSelection(floorAdapter.getPosition(floorAdapter.getItem(i)));

                break;
            }
        }

    }

    /**
     * Matches by desk name, ignoring case, and selects the first hit; duplicate names resolve to
     * the earliest entry.
     */
    public void selectSpaceSpinnerItemByValue(Spinner spinner, String value, ArrayList<ConferenceSpaceModel> spinnerList)
    {
        DeskSpinnerAdapter spaceAdapter = new DeskSpinnerAdapter(this, spinnerList);
        spnSpaceType.setAdapter(spaceAdapter);

        for (int i = 0; i < spaceAdapter.getCount(); i++)
        {
            if (spaceAdapter.getItem(i).getDeskName().equalsIgnoreCase(value)) {
                spinner.setSelection(spaceAdapter.getPosition(spaceAdapter.getItem(i)));
                break;
            }
        }

    }


    /**
     * Loads the floors of one building and replaces floorList. With an empty modify floor id, a
     * plain adapter is installed and the first floor is reported through onItemSelected; otherwise
     * the stored floor is preselected.
     */
    private void getCheckInListViewFloorResponse(int building, String userName) {

        ApiInterface apiService =
                APIClient.getClient().create(ApiInterface.class);

        Call<List<Floor>> call = apiService.getConferenceReservationFloorList(MainActivity.userSiteName, building, userName);
        call.enqueue(new Callback<List<Floor>>() {
            @Override
            public void onResponse(Call<List<Floor>> call, Response<List<Floor>> response) {
                try {
                    floorList.clear();
                    List<Floor> rowList = response.body();
                    for (int i = 0; i < rowList.size(); i++) {
                        rowList.get(i).getID();
                        rowList.get(i).getName();
                    }
                    new Floor("0", "Select Floor");
                    floorList.addAll(rowList);

                    if(modifyFloorID.equals("") || modifyFloorID == null){
                        FloorSpinnerAdapter floorAdapter = new FloorSpinnerAdapter(ConferenceReservation.this, floorList);
                        spnFloors.setAdapter(floorAdapter);
                    }
                    else
                    {
                        selectFloorSpinnerItemByValue(spnFloors, modifyFloorID, floorList);
                    }


                } catch (Exception ex) {
                    Log.d("onResponse", "There is an error");
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Floor>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Queries spaces free for the range. The display dates go through convertDDMMtoMMDD first. If
     * a conversion throws, it is printed and the unconverted string is sent instead. The result
     * replaces spaceList, and the modify desk name, when set, picks the initial entry.
     */
    private void getConferenceReservationSpaceResponse(String userName, String building, String floor, String startDate, String endDate) {

        try {
            startDate = dateTimeFormatClass.convertDDMMtoMMDD(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            endDate = dateTimeFormatClass.convertDDMMtoMMDD(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String sDate = startDate;
        String eDate = endDate;

        ApiInterface apiService =
                APIClient.getClient().create(ApiInterface.class);

        Call<List<ConferenceSpaceModel>> call = apiService.getConferenceReservationAllSpacesList(MainActivity.userSiteName, userName, building, floor, sDate, eDate);
        call.enqueue(new Callback<List<ConferenceSpaceModel>>() {
            @Override
            public void onResponse(Call<List<ConferenceSpaceModel>> call, Response<List<ConferenceSpaceModel>> response) {
                try {
                    spaceList.clear();
                    List<ConferenceSpaceModel> rowList = response.body();
                    // Logs the full request URL, including the user name and dates.
                    Log.d("conference reservation", "onResponse: "+response.raw().request().url());
                    for (int i = 0; i < rowList.size(); i++) {
                        rowList.get(i).getDeskName();
                        rowList.get(i).getDeskExten();
                    }

                    spaceList.addAll(rowList);

                    if(modifyDeskname.equals("")){
                        DeskSpinnerAdapter spaceAdapter = new DeskSpinnerAdapter(ConferenceReservation.this, spaceList);
                        spnSpaceType.setAdapter(spaceAdapter);
                    }
                    else
                    {
                        selectSpaceSpinnerItemByValue(spnSpaceType, modifyDeskname, spaceList);
                    }

                } catch (Exception ex) {
                    Log.d("onResponse", "There is an error");
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<ConferenceSpaceModel>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Same flow as getConferenceReservationSpaceResponse, but calls the modify endpoint with
     * refNo. The floor handler uses it whenever a refNo is present.
     */
    private void getConferenceReservationSpaceResponseModify(String userName, String building, String floor, String startDate, String endDate, String refNo) {

        try {
            startDate = dateTimeFormatClass.convertDDMMtoMMDD(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            endDate = dateTimeFormatClass.convertDDMMtoMMDD(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String sDate = startDate;
        String eDate = endDate;

        ApiInterface apiService =
                APIClient.getClient().create(ApiInterface.class);

        Call<List<ConferenceSpaceModel>> call = apiService.getConferenceReservationAllSpacesListModify(MainActivity.userSiteName, userName, building, floor, sDate, eDate, refNo);
        call.enqueue(new Callback<List<ConferenceSpaceModel>>() {
            @Override
            public void onResponse(Call<List<ConferenceSpaceModel>> call, Response<List<ConferenceSpaceModel>> response) {
                try {
                    spaceList.clear();
                    List<ConferenceSpaceModel> rowList = response.body();
                    for (int i = 0; i < rowList.size(); i++) {
                        rowList.get(i).getDeskName();
                        rowList.get(i).getDeskExten();
                    }

                    spaceList.addAll(rowList);

                    if(modifyDeskname.equals("")){
                        DeskSpinnerAdapter spaceAdapter = new DeskSpinnerAdapter(ConferenceReservation.this, spaceList);
                        spnSpaceType.setAdapter(spaceAdapter);
                    }
                    else
                    {
                        selectSpaceSpinnerItemByValue(spnSpaceType, modifyDeskname, spaceList);
                    }

                } catch (Exception ex) {
                    Log.d("onResponse", "There is an error");
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<ConferenceSpaceModel>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Runs the filtered search behind Apply, sending building, floor, AV, capacity, easel,
     * whiteboard and the converted range. Unlike the plain space loads, it always installs a new
     * adapter without preselection, so the spinner restarts at its first result.
     */
    private void getConferenceReservationWorkSpaceResponse(String userName, String building, String floor, String AV, String capacity, String easel, String whiteboard, String startDate, String endDate) {

        try {
            startDate = dateTimeFormatClass.convertDDMMtoMMDD(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            endDate = dateTimeFormatClass.convertDDMMtoMMDD(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String sDate = startDate;
        String eDate = endDate;

        ApiInterface apiService =
                APIClient.getClient().create(ApiInterface.class);

        Call<List<ConferenceSpaceModel>> call = apiService.getConferenceReservationSearchworkspace(MainActivity.userSiteName, userName, building, floor, AV, capacity, easel, whiteboard, sDate, eDate);
        call.enqueue(new Callback<List<ConferenceSpaceModel>>() {
            @Override
            public void onResponse(Call<List<ConferenceSpaceModel>> call, Response<List<ConferenceSpaceModel>> response) {
                try {
                    new ConferenceSpaceModel(1, "All");
                    spaceList.clear();
                    List<ConferenceSpaceModel> rowList = response.body();
                    Log.d("conference", "onResponse: "+response.raw().request().url());
                    for (int i = 0; i < rowList.size(); i++) {
                        rowList.get(i).getDeskName();
                        rowList.get(i).getDeskExten();
                    }

                    spaceList.addAll(rowList);

                    DeskSpinnerAdapter spaceAdapter = new DeskSpinnerAdapter(ConferenceReservation.this, spaceList);
                    spnSpaceType.setAdapter(spaceAdapter);

                } catch (Exception ex) {
                    Log.d("onResponse", "There is an error");
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<ConferenceSpaceModel>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Stores the id from the user validation response in validationID. A null body throws inside
     * the try and is only logged.
     */
    private void getConferenceReservationUserValidationResponse(String userName) {

        ApiInterface apiService =
                APIClient.getClient().create(ApiInterface.class);

        Call<UserValidationModel> call = apiService.getConferenceReservationUserValidation(MainActivity.userSiteName, userName);
        call.enqueue(new Callback<UserValidationModel>() {
            @Override
            public void onResponse(Call<UserValidationModel> call, Response<UserValidationModel> response) {
                try {
                    UserValidationModel model = response.body();
                    validationID = model.getID();
                    model.getMessage();


                } catch (Exception ex) {
                    Log.d("onResponse", "There is an error");
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<UserValidationModel> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(ConferenceReservation.this,TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }



    /**
     * Called by the framework before touch and key events reach the views; it sets the interaction
     * flag.
     */
    @Override
    public void onUserInteraction()
    {
        super.onUserInteraction();
        userIsInteracting = true;
    }

    /**
     * Dispatches on the spinner's id. A building pick stores bid and starts the floor load, so
     * floors always follow the building. A floor pick stores fid and loads spaces once dates are
     * present. A space pick stores the details forwarded to confirmation, and a capacity pick
     * stores the label.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        Spinner spinner = (Spinner) parent;
        if (spinner.getId() == R.id.spnConferenceBuilding) {

            Building buildingsModel = (Building) parent.getItemAtPosition(position);
            bid = buildingsModel.getID();
            buildingName = buildingsModel.getName();

            getCheckInListViewFloorResponse(bid, MainActivity.userName);

        } else if (spinner.getId() == R.id.spnConferenceFloor) {
            // On the recurring path, only two empty dates block the query; one set date is enough
            // to send it.
            if(refNo!=null)
            {
                Floor floorModel = (Floor) parent.getItemAtPosition(position);
                fid = floorModel.getID();
                floorName = floorModel.getName();
                if(startDate.matches("") && endDate.matches(""))
                {
                    Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_enter_Start_End_date_for_available_spaces), Toast.LENGTH_SHORT).show();
                }
                else {
                    getConferenceReservationSpaceResponseModify(userName, String.valueOf(bid),fid,startDate, endDate, refNo);
                }
            }
            else if (userIsInteracting) {
                Floor floorModel = (Floor) parent.getItemAtPosition(position);
                fid = floorModel.getID();
                floorName = floorModel.getName();
                if(startDate.matches(""))
                {
                    Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_enter_Start_End_date_for_available_spaces), Toast.LENGTH_SHORT).show();
                }
                else if(endDate.matches(""))
                {
                    Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_enter_Start_End_date_for_available_spaces), Toast.LENGTH_SHORT).show();
                }
                else {
                    getConferenceReservationSpaceResponse(userName, String.valueOf(bid),fid,startDate, endDate);
                }
            } else
            {
                Floor floorModel = (Floor) parent.getItemAtPosition(position);
                fid = floorModel.getID();
                floorName = floorModel.getName();

                if(startDate.matches(""))
                {
                    Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_enter_Start_End_date_for_available_spaces), Toast.LENGTH_SHORT).show();
                }
                else if(endDate.matches(""))
                {
                    Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_enter_Start_End_date_for_available_spaces), Toast.LENGTH_SHORT).show();
                }
                else {
                    getConferenceReservationSpaceResponse(userName, String.valueOf(bid),fid,startDate, endDate);
                }

            }
        }
        else if (spinner.getId() == R.id.spnConferenceSpaceType) {
            // These three values are copied into the confirmation intent, so they must reflect the
            // spinner's current entry.
            ConferenceSpaceModel spaceModel = (ConferenceSpaceModel) parent.getItemAtPosition(position);
            deskExt = spaceModel.getDeskExten();
            deskName = spaceModel.getDeskName();
            deskCapacity = spaceModel.getDeskCapacity();

        }
        else if (spinner.getId() == R.id.spnConferenceCapacity) {
            capacity = (String)(parent.getSelectedItem());

        }

    }



    /**
     * Returns true when selectedTime is not before startTime, so a time equal to the current
     * minute passes.
     */
    boolean selectedTimeAfterCurrentTime(Date startTime, Date selectedTime)
    {
        return selectedTime.before(startTime) == false;
    }

    /**
     * Returns true when endTime is not before startTime; equal times pass here, and the 15-minute
     * gap is enforced only in the end-time picker.
     */
    boolean isTimeAfter(Date startTime, Date endTime) {

        return endTime.before(startTime) == false;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Routes clicks from the four date and time fields and the Apply, Continue and Clear buttons.
     * Continue holds the final checks before the reservation moves on.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.edtConferenceStartDate)
        {
            // Both date pickers open on the activity's creation day rather than on the last picked
            // date.
            new DatePickerDialog(ConferenceReservation.this, beginingDate, currentDate
                    .get(Calendar.YEAR), currentDate.get(Calendar.MONTH),
                    currentDate.get(Calendar.DAY_OF_MONTH)).show();
        }
        else if (v.getId() == R.id.edtConferenceEndingDate)
        {
            new DatePickerDialog(ConferenceReservation.this, endingDate, currentDate
                    .get(Calendar.YEAR), currentDate.get(Calendar.MONTH),
                    currentDate.get(Calendar.DAY_OF_MONTH)).show();
        }

        else if (v.getId() == R.id.edtConferenceStartingTime) {
            // The 24-hour start picker opens at the current time in Constants.zone and writes
            // zero-padded "HH:mm", for example "09:05". It then empties the end time, which must
            // be re-picked and re-checked against the new start.
            if(check_time_format)
            {

                Calendar c = Calendar.getInstance();
                c.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                        DecimalFormat m_df = new DecimalFormat("00");
                        String hours = m_df.format(hourOfDay);
                        String mins = m_df.format(minute);
                        edtBeginingTime.setText( hours +":"+ mins);
                        startTime = hours +":"+ mins;
                        edtEndingTime.setText(null);
                        endTime = null;
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
            else {
                Calendar c = Calendar.getInstance();
                c.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        // Converts the 0 to 23 hour to 12-hour text. An hour of 0 becomes 12 AM,
                        // 12 stays 12 PM, and 13 becomes 1 PM, so 13:05 is shown as "01:05 PM".
                        if (hourOfDay == 0) {
                            hourOfDay += 12;
                            format = "AM";
                        } else if (hourOfDay == 12) {
                            format = "PM";
                        } else if (hourOfDay > 12) {
                            hourOfDay -= 12;
                            format = "PM";
                        } else {
                            format = "AM";
                        }
                        String hours;
                        if (hourOfDay < 10) {
                            hours = "0" + hourOfDay;
                        } else {
                            hours = String.valueOf(hourOfDay);
                        }
                        String mins;
                        if (minute < 10) {
                            mins = "0" + minute;
                        } else {
                            mins = String.valueOf(minute);
                        }
                        edtBeginingTime.setText(hours + ":" + mins + " " + format);
                        startTime = hours + ":" + mins + " " + format;
                        edtEndingTime.setText(null);
                        endTime = null;
                    }
                }, hour, minute, false);
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        }
        else if (v.getId() == R.id.edtConferenceEndingTime) {

            if(check_time_format) {

                Calendar c = Calendar.getInstance();
                c.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                        DecimalFormat m_df = new DecimalFormat("00");
                        String hours = m_df.format(hourOfDay);
                        String mins = m_df.format(minute);

                        // An end time cannot be checked without a start time, so it is refused
                        // until one exists.
                        if (startTime == null) {

                            Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_select_start_time_first), Toast.LENGTH_SHORT).show();
                            edtEndingTime.setText(null);
                            endTime = null;
                            return;
                        }

                        // minuteDifference returns the leftover minutes and stores the leftover
                        // hours in hourDifference, which the checks below read. If parsing throws,
                        // hourDiff stays 0 and hourDifference keeps its previous value.
                        int hourDiff = 0;
                        try {
                            hourDiff = minuteDifference(startDate + " " + startTime, endDate + " " + hours + ":" + mins);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // A negative hour part only shows a toast; the field and endTime keep
                        // their earlier contents. For example, on one day with a start of 10:00
                        // and an end of 09:00, the gap of -3600000 ms gives -1 hour.
                        if (hourDifference < 0) {
                            Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();

                        } else if (hourDifference == 0) {
                            SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                            Date d1 = null;
                            Date d2 = null;

                            try {
                                d1 = sdf.parse(startDate);
                                d2 = sdf.parse(endDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }


                            boolean sameDate = (d1 != null && d2 != null && d2.after(d1));

                            if (sameDate) {
                                edtEndingTime.setText(hours + ":" + mins);
                                endTime = hours + ":" + mins;

                            }

                            else {
                                if (hourDiff > 15) {
                                    edtEndingTime.setText(hours + ":" + mins);
                                    endTime = hours + ":" + mins;
                                } else {
                                    edtEndingTime.setText(null);
                                    endTime = null;
                                    Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();

                                }
                            }
                        } else {
                            edtEndingTime.setText(hours + ":" + mins);
                            endTime = hours + ":" + mins;

                        }

                        Log.d("TAG", "onTimeSet: " + hourDifference + hourDiff);
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }

            else {
                // The 12-hour end picker follows the 24-hour rules, but builds "hh:mm AM/PM" text.
                Calendar c = Calendar.getInstance();
                c.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        if (hourOfDay == 0) {
                            hourOfDay += 12;
                            format = "AM";
                        } else if (hourOfDay == 12) {
                            format = "PM";
                        } else if (hourOfDay > 12) {
                            hourOfDay -= 12;
                            format = "PM";
                        } else {
                            format = "AM";
                        }
                        String hours;
                        if (hourOfDay < 10) {
                            hours = "0" + hourOfDay;
                        } else {
                            hours = String.valueOf(hourOfDay);
                        }
                        String mins;
                        if (minute < 10) {
                            mins = "0" + minute;
                        } else {
                            mins = String.valueOf(minute);
                        }

                        if (startTime == null) {

                            Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_select_start_time_first), Toast.LENGTH_SHORT).show();
                            edtEndingTime.setText(null);
                            endTime = null;
                            return;
                        }

                        int hourDiff = 0;
                        try {
                            // minuteDifference parses this text with myDateTimeFormat, so that
                            // pattern has to match the picker's 12-hour output; a mismatch throws,
                            // is printed, and leaves hourDiff at 0.
                            hourDiff = minuteDifference(startDate + " " + startTime, endDate + " " + hours + ":" + mins + " " + format);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        if (hourDifference < 0) {
                            Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();

                        } else if (hourDifference == 0) {
                            SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                            Date d1 = null;
                            Date d2 = null;

                            try {
                                d1 = sdf.parse(startDate);
                                d2 = sdf.parse(endDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            boolean sameDate = (d1 != null && d2 != null && d2.after(d1));

                            if (sameDate) {
                                edtEndingTime.setText(hours + ":" + mins + " " + format);
                                endTime = hours + ":" + mins + " " + format;

                            } else {
                                if (hourDiff > 15) {
                                    edtEndingTime.setText(hours + ":" + mins + " " + format);
                                    endTime = hours + ":" + mins + " " + format;
                                } else {
                                    edtEndingTime.setText(null);
                                    endTime = null;
                                    Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), Toast.LENGTH_SHORT).show();

                                }
                            }
                        } else {
                            edtEndingTime.setText(hours + ":" + mins + " " + format);
                            endTime = hours + ":" + mins + " " + format;

                        }

                        Log.d("TAG", "onTimeSet: " + hourDifference + hourDiff);
                    }
                }, hour, minute, false);
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }

        }
        else if(v.getId() == R.id.btnConferenceApply)
        {
            // Apply is blocked only when both dates are empty; the search then runs with whatever
            // building, floor and filters are stored.
            if(startDate.matches("") && endDate.matches(""))
            {
                Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_enter_Start_End_date_for_available_spaces), Toast.LENGTH_SHORT).show();
            }
            else {
                getConferenceReservationWorkSpaceResponse(userName, String.valueOf(bid), fid, AV, capacity, easel, whiteBoard, startDate, endDate);
            }
        }
        else if(v.getId() == R.id.btnConferenceContinue)
        {


            // Clear sets the times to null, which is what this check catches.
            if(startDate == null || startTime == null || endDate == null || endTime == null || spnSpaceType == null || startDate.isEmpty() || endDate.isEmpty())
            {
                Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Fill_up_all_ields), Toast.LENGTH_SHORT).show();
            }
            else
            {

                // The times are parsed with a time-only pattern, and the current time is formatted
                // and parsed the same way. All three Dates therefore share the epoch date, and the
                // comparisons below look only at the time of day.
                SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFormatClass.getTimeFormat(), Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                Date startDateTime = null;
                Date endDateTime = null;
                Date currentDateTime = null;
                try {
                    startDateTime = sdf.parse(startTime);
                    endDateTime = sdf.parse(endTime);


                    SimpleDateFormat sdf2 = new SimpleDateFormat(dateTimeFormatClass.getTimeFormat(), Locale.US);
                    sdf2.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                    String currenTimeString = sdf2.format( new Date() );
                    currentDateTime = sdf.parse(currenTimeString);
                    Date currentDate = Calendar.getInstance().getTime();
                    DateFormat dateFormat0 = new SimpleDateFormat(myFormat, Locale.US);
                    dateFormat0.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                    String convertedcurrentDate = dateFormat0.format(currentDate);
                    System.out.println("Converted String: " + convertedcurrentDate);

                    // The start time is compared with the clock only when the start date is today.
                    if(convertedcurrentDate.equals(startDate)) {
                        if (!selectedTimeAfterCurrentTime(currentDateTime, startDateTime)) {
                            Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Start_Time_cannot_before_current_time), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // On a single-day booking, the end may not be before the start.
                    if(startDate.equals(endDate))
                    {
                        if (!isTimeAfter(startDateTime, endDateTime))
                        {
                            Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_End_time_Cannot_be_before_start_time), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }


                // An empty space list leaves no selected item, which stops Continue.
                if(spnSpaceType.getSelectedItem() == null)
                {
                    Toast.makeText(ConferenceReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.space_is_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                java.util.Date date = Calendar.getInstance().getTime();
                DateFormat dateFormat0 = new SimpleDateFormat(myFormat, Locale.US);
                String dateConverted = dateFormat0.format(date);
                System.out.println("Converted String: " + dateConverted);

                // New reservations first ask the server whether the user already has an upcoming
                // one. With a recNo, the confirmation screen opens directly with the same extras.
                if(recNo==0) {
                    getReservationIndicatorWithRetrofit(ConferenceReservation.this, MainActivity.userSiteName, MainActivity.userName, startDate + " " + startTime, endDate + " " + endTime);
                } else {

                    Intent intent = new Intent(ConferenceReservation.this, ConferenceConfirmation.class);
                    intent.putExtra("recNo", recNo);
                    intent.putExtra("deskExt", deskExt);
                    intent.putExtra("deskName", deskName);
                    intent.putExtra("buildingName", buildingName);
                    intent.putExtra("floorName", floorName);

                    intent.putExtra("startDate", startDate);
                    intent.putExtra("endDate", endDate);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("modify", modify);
                    intent.putExtra("deskCapacity",deskCapacity);
                    intent.putExtra("type", type);
                    startActivity(intent);
                }



            }

        }
        else if(v.getId() == R.id.btnConferenceClear)
        {
            // Dates go back to empty strings and times to null, the values that the Apply and
            // Continue checks and the floor handler treat as not set.
            edtBeginingDate.setText(null);
            edtBeginingTime.setText(null);
            edtEndingDate.setText(null) ;
            edtEndingTime.setText(null);
            startDate = "";
            startTime = null;
            endDate = "";
            endTime = null;
        }


    }


    /**
     * Parses both date-time strings with myDateTimeFormat and splits the gap after removing whole
     * days. For example, 90 minutes gives hourDifference 1 and returns 30. The whole-day product
     * uses int arithmetic, which stays in range up to 24 days, beyond the 20-day span the patterns
     * allow.
     */
    private int minuteDifference(String startDate, String endDate) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(myDateTimeFormat, Locale.US);
        Date d1 = simpleDateFormat.parse(startDate);
        Date d2 = simpleDateFormat.parse(endDate);
        long difference_In_Time = d2.getTime() - d1.getTime();
        // time left over after removing whole days
        long remainder_In_Time = difference_In_Time - (int) (difference_In_Time / 86400000L) * 86400000;

        int hourDiff = (int) (remainder_In_Time / 3600000L);
        int minutesDiff = (int) (remainder_In_Time - 3600000 * hourDiff) / 60000;
        Log.i("======= Hours", " :: " + hourDiff);
        hourDifference = hourDiff;

        return minutesDiff;
    }


    /**
     * Looks up the user's reservation counts and finds the entry whose start date equals date. A
     * count of 0, or one below MainActivity.sessionLimitPerDay, proceeds the same way as Continue.
     * A higher count shows an alert that closes the screen. An empty or null list proceeds, while
     * a non-empty list with no matching date does nothing.
     */
    private void getLimitPerDay(final Context context, String userName, String siteName, String date, String endDate, String deskExten) {

        ApiInterface apiService =
                APIClient.getClient().create(ApiInterface.class);
        Call<LimitPerDayModel> getLimitDayCall = apiService.getLimitPerDay(userName, siteName,date, endDate, deskExten);
        getLimitDayCall.enqueue(new Callback<LimitPerDayModel>() {
            @Override
            public void onResponse(Call<LimitPerDayModel> call, Response<LimitPerDayModel> response) {
                try {
                    LimitPerDayModel contList = response.body();
                    List<LimitPerDayModel.ContList> list1 = contList.getContList();


                    if (list1 != null && !list1.isEmpty()) {

                        for (int i = 0; i < list1.size(); i++) {

                            String startDate = list1.get(i).getStartTime();
                            // The server timestamp is turned into myDateTimeFormat text. Parsing
                            // that text below with the date-only myFormat reads just the leading
                            // date and ignores the trailing time.
                            String parsedDate = parseDateToddMMyyyy(startDate);


                            String dateInString1 = parsedDate;
                            String dateInString2 = date;
                            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                            Date date1 = null;
                            Date date2 = null;

                            try {
                                date1 = sdf.parse(dateInString1);
                                date2 = sdf.parse(dateInString2);
                            } catch (ParseException e) {
                                Log.v("Exception", e.getLocalizedMessage());

                            }

                            // If the first parse failed, date1 is null, this call throws, and the
                            // outer catch only logs it.
                            if (date1.equals(date2)) {
                                int dbLimit = list1.get(i).getCount();
                                int globalLimit = MainActivity.sessionLimitPerDay;

                                if(dbLimit == 0)
                                {
                                    if(recNo==0) {
                                        getReservationIndicatorWithRetrofit(ConferenceReservation.this, MainActivity.userSiteName, MainActivity.userName, date + " " + startTime, endDate + " " + endTime);
                                    } else {
                                        Intent intent = new Intent(ConferenceReservation.this, ConferenceConfirmation.class);

                                        intent.putExtra("recNo", recNo);
                                        intent.putExtra("deskExt", deskExt);
                                        intent.putExtra("deskName", deskName);
                                        intent.putExtra("buildingName", buildingName);
                                        intent.putExtra("floorName", floorName);

                                        intent.putExtra("startDate", date);
                                        intent.putExtra("endDate", endDate);
                                        intent.putExtra("startTime", startTime);
                                        intent.putExtra("endTime", endTime);
                                        intent.putExtra("modify", modify);
                                        intent.putExtra("deskCapacity",deskCapacity);
                                        intent.putExtra("type", type);
                                        startActivity(intent);
                                    }
                                }
                                else if (dbLimit < globalLimit) {
                                    Toast.makeText(context, "Continue", Toast.LENGTH_SHORT).show();

                                    if(recNo==0) {
                                        getReservationIndicatorWithRetrofit(ConferenceReservation.this, MainActivity.userSiteName, MainActivity.userName, date + " " + startTime, endDate + " " + endTime);
                                    } else {
                                        Intent intent = new Intent(ConferenceReservation.this, ConferenceConfirmation.class);
                                        intent.putExtra("recNo", recNo);
                                        intent.putExtra("deskExt", deskExt);
                                        intent.putExtra("deskName", deskName);
                                        intent.putExtra("buildingName", buildingName);
                                        intent.putExtra("floorName", floorName);

                                        intent.putExtra("startDate", date);
                                        intent.putExtra("endDate", endDate);
                                        intent.putExtra("startTime", startTime);
                                        intent.putExtra("endTime", endTime);
                                        intent.putExtra("modify", modify);
                                        intent.putExtra("deskCapacity",deskCapacity);
                                        intent.putExtra("type", type);
                                        startActivity(intent);
                                    }
                                } else {

                                    // The alert cannot be dismissed by tapping outside it; OK
                                    // closes the whole reservation screen.
                                    new AlertDialog.Builder(context)
                                            .setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert))
                                            .setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Your_daily_reservation_limit_is_exceeding_from_) + MainActivity.sessionLimitPerDay)
                                            .setCancelable(false)
                                            .setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    finish();
                                                }
                                            })
                                            .show();

                                }
                                // Only the first matching date is acted on; later entries with the
                                // same date are not examined.
                                break;
                            }
                        }

                    } else {
                        if(recNo==0) {
                            getReservationIndicatorWithRetrofit(ConferenceReservation.this, MainActivity.userSiteName, MainActivity.userName, date + " " + startTime, endDate + " " + endTime);
                        } else {
                            Intent intent = new Intent(ConferenceReservation.this, ConferenceConfirmation.class);
                            intent.putExtra("recNo", recNo);
                            intent.putExtra("deskExt", deskExt);
                            intent.putExtra("deskName", deskName);
                            intent.putExtra("buildingName", buildingName);
                            intent.putExtra("floorName", floorName);

                            intent.putExtra("startDate", date);
                            intent.putExtra("endDate", endDate);
                            intent.putExtra("startTime", startTime);
                            intent.putExtra("endTime", endTime);
                            intent.putExtra("modify", modify);
                            intent.putExtra("deskCapacity",deskCapacity);
                            intent.putExtra("type", type);
                            startActivity(intent);
                        }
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
     * Converts a server timestamp in yyyy-MM-dd'T'HH:mm:ss form into myDateTimeFormat text, and
     * returns null when it does not parse.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd'T'HH:mm:ss";
        String outputPattern = myDateTimeFormat;
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);

        String str = null;

        try {
            Date date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Converts both date-time strings with convertDDMMTimetoMMDDTime, falling back to the original
     * text if a conversion throws, and asks the server about existing reservations. The converted
     * strings serve only the request; the confirmation intent carries the display-format fields.
     */
    private void getReservationIndicatorWithRetrofit(final Context context, String siteName, String userName, String sDate, String eDate) {


        try {
            sDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(sDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            eDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(eDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ApiInterface apiService =
                APIClient.getClient().create(ApiInterface.class);
        Call<List<ReservationIndication>> getReservationIndication = apiService.getReservationIndidcator(siteName, userName, sDate, eDate);
        getReservationIndication.enqueue(new Callback<List<ReservationIndication>>() {
            @Override
            public void onResponse(Call<List<ReservationIndication>> call, Response<List<ReservationIndication>> response) {
                List<ReservationIndication> resList = response.body();

                if (resList != null && !resList.isEmpty()) {

                    // Only the first element decides. "HasReservation" keeps the user here with a
                    // dismissable dialog, and any other message opens confirmation.
                    if(response.body().get(0).getMessage().equals("HasReservation"))
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.You_already_have_an_upcoming_reservation));
                        builder.setCancelable(true);

                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alert11 = builder.create();
                        alert11.show();
                    }
                    else
                    {
                        //go to next screen
                        Intent intent = new Intent(ConferenceReservation.this, ConferenceConfirmation.class);
                        // These extras are the full set the confirmation screen receives, and they
                        // match the direct path in onClick.
                        intent.putExtra("recNo", recNo);
                        intent.putExtra("deskExt", deskExt);
                        intent.putExtra("deskName", deskName);
                        intent.putExtra("buildingName", buildingName);
                        intent.putExtra("floorName", floorName);

                        intent.putExtra("startDate", startDate);
                        intent.putExtra("endDate", endDate);
                        intent.putExtra("startTime", startTime);
                        intent.putExtra("endTime", endTime);
                        intent.putExtra("modify", modify);
                        intent.putExtra("deskCapacity",deskCapacity);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }


                } else {

                    // A null or empty response body counts as an error, and the user stays on this
                    // screen.
                    Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<ReservationIndication>> call, Throwable t) {
                call.cancel();
                Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });

    }




}
