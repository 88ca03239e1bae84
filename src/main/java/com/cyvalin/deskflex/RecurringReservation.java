package com.cyvalin.deskflex;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.adapters.BuildingSpinnerAdapter;
import com.cyvalin.deskflex.adapters.FloorSpinnerAdapter;
import com.cyvalin.deskflex.adapters.SpaceSpinnerAdapter;
import com.cyvalin.deskflex.models.Building;
import com.cyvalin.deskflex.models.ErrorModel;
import com.cyvalin.deskflex.models.Floor;
import com.cyvalin.deskflex.models.Recuring;
import com.cyvalin.deskflex.models.RecuringSetData;
import com.cyvalin.deskflex.models.RecurringLoadModel;
import com.cyvalin.deskflex.models.RecurringModifyModel;
import com.cyvalin.deskflex.models.ReservationIndication;
import com.cyvalin.deskflex.models.Space;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;
import com.cyvalin.deskflex.utility.DateTime;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the two date fields and as its own item-selected listener for
 * the building, floor and space spinners. Both callbacks tell the source apart by view ID, so any
 * new date field or location spinner needs its own branch there.
 */
public class RecurringReservation extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Preferences holder. Its pref supplies the user name and the reservation length that an
     * earlier load-dates response saved.
     */
    SessionManager session;
    String userName;
    private RadioGroup rgStartsOfDay, rgPattern;
    EditText edtBuildingDate, edtEndingDate;
    /**
     * Spinners for the weekly repeat interval, the monthly ordinal (First to Last) and the monthly
     * weekday. Their listeners in onCreate turn the chosen item text into the values that are sent
     * to the server.
     */
    Spinner weeklymonthspn, spnmonthlymonth2, spnmonthlyddlday;
    /**
     * Monthly day-of-month, the month interval for that mode, and the month interval for the
     * ordinal-weekday mode. The input filters set in onCreate bound them to 1..31 and 1..12.
     */
    EditText edtmonthlyday, edtmonthlymonth, edtmonthlythmonth2;
    /**
     * Pattern sections. Daily, Weekly and Monthly are shown one at a time by the pattern radio
     * group; Monthly1Radio and Monthly2Radio hold the two monthly modes, whose children are
     * enabled or disabled as a group.
     */
    LinearLayout Monthly, Weekly, Daily, MonthlyRadio, Monthly1Radio, Monthly2Radio;
    /**
     * AM or PM from the last 12-hour time pick. Both 12-hour pickers write it before they build
     * their text.
     */
    String format;
    RadioButton rbDaily, rbWeekly, rbMonthly;
    private Spinner spnBuildings, spnFloors, spnSpaceType;
    Button Search, btnback, btnreset;
    /**
     * Weekday boxes cbMon to cbSun correspond to chk1 to chk7 and to the weekly pattern values 1
     * (Monday) to 7 (Sunday).
     */
    CheckBox cbMon, cbTue, cbWeb, cbThu, cbFri, cbSat, cbSun, cbStartofDay, cbEndofDay, dailyrecevery, everyWeekDay;
    /**
     * Flags that mirror the weekday boxes. The weekly search reads these rather than the boxes, so
     * every path that ticks a box also sets its flag.
     */
    boolean chk1, chk2, chk3, chk4, chk5, chk6, chk7;
    /**
     * Working start and end date and time as shown on screen: dates in myFormat, times as the
     * pickers write them, such as "09:05" or "09:05 AM". They come from intent extras, the
     * load-dates or modify responses, or the pickers; a null or empty value blocks Search.
     */
    String stDate, stTime, eDate, eTime;
    EditText btime;
    EditText endtime;
    /**
     * Selected building ID, set in onItemSelected and passed to the floor load and to every
     * search.
     */
    int bid;
    /**
     * Selected floor ID, kept as text because the floor model returns it that way.
     */
    String fid;
    /**
     * Comma-joined weekday numbers and short day names, rebuilt from chk1..chk7 at each weekly
     * search.
     */
    String weeklyvaluepattern, weeklynamepattern;
    int sid;
    String buildingName;
    Date date, date1;
    SimpleDateFormat simpledateformat;
    String date0;
    Calendar calander;
    /**
     * Indeterminate dialog shown while the date validation request runs; that request's response
     * dismisses it.
     */
    ProgressDialog progressDialog;
    /**
     * Snapshot of the parameters of the last search request, exposed through getSendData. onCreate
     * replaces it, each search method overwrites the pattern fields it owns, and the space-list
     * response writes SpaceID.
     */
    static RecuringSetData RecuringSendDataObject;

    public static RecuringSetData getSendData() {
        return RecuringSendDataObject;
    }

    /**
     * Results of the last search. It is cleared when each search response arrives and filled only
     * when that response is non-empty.
     */
    public static ArrayList<Recuring> rsr;
    /**
     * Per-pattern parameter holders. For the modify flags, all three searches read only
     * rsdDaily.modifyrec and Recordno; onCreate gives those the same values in all three holders.
     */
    public static RecuringSetData rsdDaily, rsdWeekly, rsdMonthly;

    /**
     * Formats and day bounds from DateTimeFormat. startDayTime and endDayTime may later be
     * replaced by the first building's default times.
     */
    String myFormat, endDayTime, startDayTime, myDateTimeFormat;
    DatePickerDialog.OnDateSetListener buildingDate;
    DatePickerDialog.OnDateSetListener endingDate;
    /**
     * One calendar shared by both date pickers, so each picker opens on whichever date was picked
     * last in either of them.
     */
    Calendar myCalendar;

    ArrayList<RecurringLoadModel> dateList;
    private ArrayList<Building> buildingsList;
    private ArrayList<Floor> floorList;
    private ArrayList<Space> spaceList;
    /**
     * Date and time joined by a space in display format, as stored in the snapshot; the request
     * itself gets converted copies.
     */
    String startDateTime, endDateTime;

    /**
     * Stored building and space IDs from the modify response; 0 means there is nothing to restore.
     * modifySpaceID is reset after its first use.
     */
    int modifyBuildingID = 0, modifySpaceID = 0;
    /**
     * Stored floor ID from the modify response; an empty string means there is nothing to restore.
     */
    String modifyFloorID = "";
    String floorName, spaceName;

    /**
     * type and pattern come from the modify response and stay empty for a new reservation, so the
     * pattern restore in onItemSelected does nothing then. reservationLength holds the allowed day
     * count as text and must parse as an int before Search can proceed.
     */
    String qDodate, qDotime, qEnddate, qEndtime, type = "", pattern = "", loadStartDate, loadEndDate, modifyStartDate, modifyEndDate, modifyEndTime, modifyStartTime, modifyReservationLength = null, reservationLength = null;

    /**
     * Selected pattern: 1 daily, 2 weekly, 3 monthly. The default 2 matches the layout onCreate
     * leaves visible, because it hides only the daily and monthly sections.
     */
    int dayweekmonthval = 2;
    /**
     * Reference of the reservation being modified; a non-null value switches the screen into
     * modify mode.
     */
    String refNo = null;

    TextView txtLabelRecurringLocation, txtLabelRecurringBuilding, txtLabelRecurringFloor, txtLabelRecurringSpaceType, txtLabelRecurringTime, txtLabelRecurringStartTime, txtLabelRecurringEndTime, txtLabelRecurringPatterns, txtLabelRecurringRecurEvery, txtLabelRecurringWeeksOn, txtLabelRecurringDay, txtLabelRecurringOfEvery, txtLabelRecurringMonths, txtLabelRecurringMonthlyOfEvery, txtLabelRecurringMonthlyMonths, txtLabelRecurringDateRange, txtLabelRecurringBeginning, txtLabelRecurringEnding;

    /**
     * Chooses between the admin and the user endpoint for the load-dates call.
     */
    boolean isAdmin = false;
    /**
     * Whole hours between start and end. minuteDifference writes it as a side result, and the
     * end-time pickers read it right after that call.
     */
    int hourDifference = 0;
    DateTimeFormat dateTimeFormatClass;
    /**
     * True when the app uses 24-hour times. It picks the time picker mode and the parser used for
     * the building default times.
     */
    boolean check_time_format = false;

    /**
     * Builds the screen and starts the loads in a fixed order: views and filters, formats, intent
     * extras, translated labels, then either the modify fetch or the building list, then the
     * load-dates call, and finally the per-pattern defaults and listeners. Retrofit delivers the
     * responses later on the main thread, so the defaults set further down are in place before any
     * response runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recurring_reservation);
        session = new SessionManager(this);

        //userName
        userName = session.pref.getString("keyUserName", "not found");
        rgStartsOfDay = findViewById(R.id.rgStartsOfDay);


        rgPattern = findViewById(R.id.rgPattrens);
        // Radio group that chooses between the day-of-month and the ordinal-weekday monthly mode;
        // the field is declared further down the class.
        cbmonth = findViewById(R.id.cbmonthrg);
        edtBuildingDate = findViewById(R.id.edtBuildingDate);
        edtEndingDate = findViewById(R.id.edtRecurringEndingDate);
        spnBuildings = findViewById(R.id.spnRecurringBuilding);
        spnFloors = findViewById(R.id.spnRecurringFloor);
        spnSpaceType = findViewById(R.id.spnRecurringSpaceType);
        weeklymonthspn = findViewById(R.id.spnWeeklyMonth);
        spnmonthlymonth2 = findViewById(R.id.monthlymonth2);
        spnmonthlyddlday = findViewById(R.id.monthlyddlday);
        edtmonthlyday = findViewById(R.id.monthlyday);
        edtmonthlymonth = findViewById(R.id.monthlymonth);
        edtmonthlythmonth2 = findViewById(R.id.monthlythemonth2);
        btime = findViewById(R.id.edtRecurringBeginingTime);
        endtime = findViewById(R.id.edtRecurringEndingTime);
        Monthly = findViewById(R.id.Monthlyreclayout);
        Weekly = findViewById(R.id.Weeklyreclayout);
        Daily = findViewById(R.id.Dailyreclayout);
        MonthlyRadio = findViewById(R.id.Monthlyrecradiolayout);
        Monthly1Radio = findViewById(R.id.Monthly1reclayout);
        Monthly2Radio = findViewById(R.id.Monthly2reclayout);

        txtLabelRecurringLocation = findViewById(R.id.txtLabelRecurringLocation);
        txtLabelRecurringBuilding = findViewById(R.id.txtLabelRecurringBuilding);
        txtLabelRecurringFloor = findViewById(R.id.txtLabelRecurringFloor);
        txtLabelRecurringSpaceType = findViewById(R.id.txtLabelRecurringSpaceType);
        txtLabelRecurringTime = findViewById(R.id.txtLabelRecurringTime);
        txtLabelRecurringStartTime = findViewById(R.id.txtLabelRecurringStartTime);
        txtLabelRecurringEndTime = findViewById(R.id.txtLabelRecurringEndTime);
        cbStartofDay = findViewById(R.id.cbRecurringStartOfDay);
        cbEndofDay = findViewById(R.id.cbRecurringEndOfDay);
        txtLabelRecurringPatterns = findViewById(R.id.txtLabelRecurringPatterns);
        rbDaily = findViewById(R.id.rbDaily);
        rbWeekly = findViewById(R.id.rbWeekly);
        rbMonthly = findViewById(R.id.rbMonthly);
        txtLabelRecurringRecurEvery = findViewById(R.id.txtLabelRecurringRecurEvery);
        txtLabelRecurringWeeksOn = findViewById(R.id.txtLabelRecurringWeeksOn);
        cbMon = findViewById(R.id.chk1);
        cbTue = findViewById(R.id.chk2);
        cbWeb = findViewById(R.id.chk3);
        cbThu = findViewById(R.id.chk4);
        cbFri = findViewById(R.id.chk5);
        cbSat = findViewById(R.id.chk6);
        cbSun = findViewById(R.id.chk7);
        txtLabelRecurringDay = findViewById(R.id.txtLabelRecurringDay);
        txtLabelRecurringOfEvery = findViewById(R.id.txtLabelRecurringOfEvery);
        txtLabelRecurringMonths = findViewById(R.id.txtLabelRecurringMonths);
        txtLabelRecurringMonthlyOfEvery = findViewById(R.id.txtLabelRecurringMonthlyOfEvery);
        txtLabelRecurringMonthlyMonths = findViewById(R.id.txtLabelRecurringMonthlyMonths);
        everyWeekDay = findViewById(R.id.dailyrecevery);
        txtLabelRecurringDateRange = findViewById(R.id.txtLabelRecurringDateRange);
        txtLabelRecurringBeginning = findViewById(R.id.txtLabelRecurringBeginning);
        txtLabelRecurringEnding = findViewById(R.id.txtLabelRecurringEnding);
        btnback = findViewById(R.id.btnbacktomenu);
        btnreset = findViewById(R.id.btnReset);
        Search = findViewById(R.id.btnSearch);


        // The filters bound typed values to day 1..31 and to 1..12 for both month intervals, so
        // the monthly search gets either a value in range or an empty string.
        edtmonthlyday.setFilters(new InputFilter[]{new InputFilterMinMax("1", "31")});
        edtmonthlymonth.setFilters(new InputFilter[]{new InputFilterMinMax("1", "12")});
        edtmonthlythmonth2.setFilters(new InputFilter[]{new InputFilterMinMax("1", "12")});


        // All three location spinners share onItemSelected. A selection in one loads the next
        // list, so building, floor and space fill as a chain.
        spnBuildings.setOnItemSelectedListener(this);
        spnFloors.setOnItemSelectedListener(this);
        spnSpaceType.setOnItemSelectedListener(this);

        buildingsList = new ArrayList<>();
        floorList = new ArrayList<>();
        dateList = new ArrayList<>();
        spaceList = new ArrayList<>();
        // Length saved by an earlier load-dates response. The default "not found" is used when
        // none was saved; it later fails the integer parse in createReservation, which stops the
        // search with a connection message.
        modifyReservationLength = session.pref.getString("keyRecurringReservationReserveLength", "not found");
        dateTimeFormatClass = new DateTimeFormat(RecurringReservation.this);
        check_time_format = dateTimeFormatClass.checkTimeFormat24();

        // Formats are read from DateTimeFormat once; all later parsing and display of dates and
        // times in this class uses these patterns.
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();
        startDayTime = dateTimeFormatClass.getStartTime();
        endDayTime = dateTimeFormatClass.getEndTime();
        // Extras come from the caller. A screen opened without them, as Reset does, starts with
        // null dates and times.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            stDate = extras.getString("startdate");
            stTime = extras.getString("starttime");
            eDate = extras.getString("enddate");
            eTime = extras.getString("endtime");
            refNo = extras.getString("refNo");
        }

        setTranslationValues();

        // Modify mode fetches the stored reservation first, and its response loads the buildings,
        // so the spinner restoration sees the stored IDs. Taking the length from the session lets
        // Search work before load-dates answers.
        if (refNo != null) {
            getRecurringModifyData(refNo);
            reservationLength = modifyReservationLength;
        } else {
            getCheckInListViewBuildingResponse();
        }

        // This runs in both modes. Its response writes stDate, eDate and the date fields only for
        // a new reservation; in modify mode it keeps just the reservation length.
        getRecurringLoadDates(userName);

        // Fresh holders and snapshot on each creation, so the static fields carry no pattern
        // values over from an earlier instance.
        rsdDaily = new RecuringSetData();
        rsdWeekly = new RecuringSetData();
        rsdMonthly = new RecuringSetData();
        RecuringSendDataObject = new RecuringSetData();

        //Monthly
        if (refNo != null && !refNo.equals("")) {
            rsdMonthly.modifyrec = true;
            rsdMonthly.Recordno = refNo;
        } else {
            rsdMonthly.modifyrec = false;
            rsdMonthly.Recordno = "";

            cbMon.setChecked(true);
            chk1 = true;
        }
        // Monthly defaults that hold until a search runs. The monthly search replaces day, month
        // and themonth2 with the text fields, while month2 and ddlday change only when their
        // spinners report a selection; ddlday "2" is Monday in the weekday spinner mapping.
        rsdMonthly.dailycheck = false;
        rsdMonthly.cbmonth = false;

        rsdMonthly.monthly = "Monthly";
        rsdMonthly.month = "1";
        rsdMonthly.day = "1";
        rsdMonthly.month2 = "1";
        rsdMonthly.themonth2 = "1";
        rsdMonthly.ddlday = "2";
        rsdMonthly.cbmonth = false;

        //Weekly
        if (refNo != null && !refNo.equals("")) {
            rsdWeekly.modifyrec = true;
            rsdWeekly.Recordno = refNo;
        } else {
            rsdWeekly.modifyrec = false;
            rsdWeekly.Recordno = "";
        }
        rsdWeekly.dailycheck = false;
        rsdWeekly.cbmonth = false;
        rsdWeekly.weekly = "Weekly";
        // Weekly interval until the interval spinner reports its selection and stores the item
        // text.
        rsdWeekly.weeklydropdrownlistselect = "1";
        //Daily
        if (refNo != null && !refNo.equals("")) {
            rsdDaily.modifyrec = true;
            rsdDaily.Recordno = refNo;
        } else {
            rsdDaily.modifyrec = false;
            rsdDaily.Recordno = "";
        }
        rsdDaily.dailycheck = false;
        rsdDaily.cbmonth = false;

        rsdDaily.daily = "Daily";


        // Start time from the extras. The start-of-day box is ticked only when it equals the
        // default start time exactly.
        btime.setText(stTime);

        if (btime.getText().toString().equals(startDayTime) || btime.getText().toString().equals(startDayTime)) {
            cbStartofDay.setChecked(true);
        } else {
            cbStartofDay.setChecked(false);
        }

        // End time from the extras, ticking end-of-day only on an exact match with the default end
        // time.
        endtime.setText(eTime);
        if (endtime.getText().toString().equals(endDayTime) || endtime.getText().toString().equals(endDayTime)) {
            cbEndofDay.setChecked(true);
        } else {
            cbEndofDay.setChecked(false);
        }

        // Both date fields open pickers through the activity's own onClick.
        edtBuildingDate.setOnClickListener(this);
        edtEndingDate.setOnClickListener(this);

        myCalendar = Calendar.getInstance();
        // The picker calendar runs in Constants.zone, as do all formatters in this class, so
        // display strings and date comparisons agree on the day.
        myCalendar.setTimeZone(TimeZone.getTimeZone(Constants.zone));

        Monthly.setVisibility(View.GONE);
        Daily.setVisibility(View.GONE);
        MonthlyRadio.setVisibility(View.GONE);

        rsr = new ArrayList<Recuring>();
        Log.i("Username is", "Username is" + userName);

        // Start date pick. updateBuildingLabel writes the field only when the date is today or
        // later, and stDate is then read back from the field. On rejection stDate keeps the start
        // date shown before; in both cases the end date is cleared.
        buildingDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateBuildingLabel();

                stDate = edtBuildingDate.getText().toString();

                Log.i("Current Date is ", " " + date0);
                Log.i("Start Date", "date is" + stDate);
            }

        };

        // End date pick. On success the field holds the date. When the date is rejected the field
        // is emptied, so eDate becomes an empty string and Search asks for an end date. With no
        // start date the field is left as it was and eDate takes whatever it showed.
        endingDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                try {
                    updateEndingLabel();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                eDate = edtEndingDate.getText().toString();
                Log.i("Ending Date", "date is" + eDate);
            }

        };


        // Start time picker, opened on the current time in Constants.zone. Picking a start time
        // always clears the end time, so the 15-minute rule is checked again against the new
        // start.
        btime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (check_time_format) {
                    final Calendar c = Calendar.getInstance();
                    c.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                    int hour = c.get(Calendar.HOUR_OF_DAY);
                    int minute = c.get(Calendar.MINUTE);
                    // set time picker dialog
                    TimePickerDialog tpd = new TimePickerDialog(RecurringReservation.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute1) {
                            String hour = "";
                            String minute = "";

                            // DecimalFormat "00" pads both parts to two digits, so 9:05 becomes
                            // "09:05".
                            final DecimalFormat nft = new DecimalFormat("00");
                            hour = nft.format(hourOfDay);
                            minute = nft.format(minute1);
                            //set selected time on text view
                            btime.setText(hour + ":" + minute);
                            stTime = hour + ":" + minute;

                            endtime.setText(null);
                            eTime = null;
                            if (cbEndofDay.isSelected()) cbEndofDay.setChecked(false);

                        }
                    }, hour, minute, true);
                    tpd.setTitle("Select Time");
                    tpd.show();

                } else {
                    final Calendar c = Calendar.getInstance();
                    c.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                    int hour = c.get(Calendar.HOUR_OF_DAY);
                    int minute = c.get(Calendar.MINUTE);
                    // set time picker dialog
                    TimePickerDialog tpd = new TimePickerDialog(RecurringReservation.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            // Converts the 0..23 hour to 12-hour form: 0 becomes 12 AM, 12 stays
                            // 12 PM, 13..23 lose 12 and become PM, and 1..11 are AM. For example
                            // 0:07 gives "12:07 AM" and 13:30 gives "01:30 PM".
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
                            String hour = "";
                            String minute1 = "";
                            // Pads hour and minute to two digits so the text always has the fixed
                            // hh:mm shape followed by the suffix.
                            if (hourOfDay < 10) {
                                hour = "0" + hourOfDay;
                            } else {
                                hour = hourOfDay + "";
                            }
                            if (minute < 10) {
                                minute1 = "0" + minute;
                            } else {
                                minute1 = minute + "";
                            }
                            //set selected time on text view
                            btime.setText(hour + ":" + minute1 + " " + format);
                            stTime = hour + ":" + minute1 + " " + format;

                            endtime.setText(null);
                            eTime = null;
                            if (cbEndofDay.isSelected()) cbEndofDay.setChecked(false);
                        }
                    }, hour, minute, false);
                    tpd.setTitle("Select Time");
                    tpd.show();
                }


            }
        });

        // End time picker. It needs a start time, then keeps the pick only if the end falls more
        // than 15 minutes after the start, measured from stDate plus the start time to eDate plus
        // the picked time.
        endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (check_time_format) {
                    final Calendar c = Calendar.getInstance();
                    c.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                    int hour = c.get(Calendar.HOUR_OF_DAY);
                    int minute = c.get(Calendar.MINUTE);

                    // set time picker dialog
                    TimePickerDialog tpd = new TimePickerDialog(RecurringReservation.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute1) {
                            String hour = "";
                            String minute = "";

                            final DecimalFormat nft = new DecimalFormat("00");
                            hour = nft.format(hourOfDay);
                            minute = nft.format(minute1);

                            // Without a start time the pick is discarded and the end time is
                            // emptied.
                            if (stTime == null) {
                                Toast toast6 = Toast.makeText(RecurringReservation.this,
                                        TranslationSingelton.getTranslatedValue(TranslationManager.Please_select_start_time_first),
                                        Toast.LENGTH_SHORT);
                                toast6.show();
                                endtime.setText(null);
                                eTime = null;
                                return;
                            }
                            // minuteDifference also sets hourDifference. If parsing fails, for
                            // instance because a date is null and the text reads "null 09:20", the
                            // minute count stays 0 and hourDifference keeps its value from the
                            // previous call.
                            int minuteDifference = 0;
                            try {
                                minuteDifference = minuteDifference(stDate + " " + stTime, eDate + " " + hour + ":" + minute);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Worked cases with equal dates and a start of 09:00: picking 09:10
                            // gives 0 hours and 10 minutes and is rejected; 09:20 gives 20 minutes
                            // and is kept; 10:05 gives 1 hour and is kept whatever the minutes. A
                            // negative hour count only shows the message and leaves the current
                            // end time as it was.
                            if (hourDifference < 0) {
                                Toast toast6 = Toast.makeText(RecurringReservation.this,
                                        TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time),
                                        Toast.LENGTH_SHORT);
                                toast6.show();
                            } else if (hourDifference == 0) {
                                if (minuteDifference > 15) {
                                    //set selected time on text view
                                    endtime.setText(hour + ":" + minute);
                                    eTime = hour + ":" + minute;

                                } else {
                                    endtime.setText(null);
                                    eTime = null;
                                    Toast.makeText(RecurringReservation.this,
                                            TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time),
                                            Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                //set selected time on text view
                                endtime.setText(hour + ":" + minute);
                                eTime = hour + ":" + minute;
                            }
                            Log.d("TAG", "onTimeSet: " + hourDifference + minuteDifference);
                        }
                    }, hour, minute, true);
                    tpd.setTitle("Select Time");
                    tpd.show();
                } else {
                    final Calendar c = Calendar.getInstance();
                    c.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                    int hour = c.get(Calendar.HOUR_OF_DAY);
                    int minute = c.get(Calendar.MINUTE);

                    // set time picker dialog
                    TimePickerDialog tpd = new TimePickerDialog(RecurringReservation.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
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
                            String hour = "";
                            String minute1 = "";
                            if (hourOfDay < 10) {
                                hour = "0" + hourOfDay;
                            } else {
                                hour = hourOfDay + "";
                            }
                            if (minute < 10) {
                                minute1 = "0" + minute;
                            } else {
                                minute1 = minute + "";
                            }


                            if (stTime == null) {
                                Toast toast6 = Toast.makeText(RecurringReservation.this,
                                        TranslationSingelton.getTranslatedValue(TranslationManager.Please_select_start_time_first),
                                        Toast.LENGTH_SHORT);
                                toast6.show();
                                endtime.setText(null);
                                eTime = null;
                                return;
                            }
                            int minuteDifference = 0;
                            try {
                                // Same rule as the 24-hour picker. The 12-hour text with its AM or
                                // PM suffix goes into the same comparison, parsed with
                                // myDateTimeFormat in US locale.
                                minuteDifference = minuteDifference(stDate + " " + stTime, eDate + " " + hour + ":" + minute1 + " " + format);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (hourDifference < 0) {
                                Toast toast6 = Toast.makeText(RecurringReservation.this,
                                        TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time),
                                        Toast.LENGTH_SHORT);
                                toast6.show();
                            } else if (hourDifference == 0) {
                                if (minuteDifference > 15) {
                                    //set selected time on text view
                                    endtime.setText(hour + ":" + minute1 + " " + format);
                                    eTime = hour + ":" + minute1 + " " + format;

                                } else {
                                    endtime.setText(null);
                                    eTime = null;
                                    Toast.makeText(RecurringReservation.this,
                                            TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time),
                                            Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                //set selected time on text view
                                endtime.setText(hour + ":" + minute1 + " " + format);
                                eTime = hour + ":" + minute1 + " " + format;
                            }
                            Log.d("TAG", "onTimeSet: " + hourDifference + minuteDifference);
                        }
                    }, hour, minute, false);
                    tpd.setTitle("Select Time");
                    tpd.show();
                }

            }
        });

        // Pattern switch. It shows one section and records the pattern in dayweekmonthval for
        // requestAPI; for monthly it also resets to the day-of-month mode with the ordinal row
        // disabled.
        rgPattern.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {

                    case R.id.rbDaily:
                        Toast.makeText(getApplicationContext(), TranslationSingelton.getTranslatedValue(TranslationManager.Daily), Toast.LENGTH_SHORT).show();
                        Monthly.setVisibility(View.GONE);
                        Weekly.setVisibility(View.GONE);
                        Daily.setVisibility(View.VISIBLE);
                        MonthlyRadio.setVisibility(View.GONE);
                        rsdDaily.daily = "Daily";
                        dayweekmonthval = 1;
                        break;
                    case R.id.rbWeekly:
                        Toast.makeText(getApplicationContext(), TranslationSingelton.getTranslatedValue(TranslationManager.Weekly), Toast.LENGTH_SHORT).show();
                        Monthly.setVisibility(View.GONE);
                        Daily.setVisibility(View.GONE);
                        Weekly.setVisibility(View.VISIBLE);
                        MonthlyRadio.setVisibility(View.GONE);
                        rsdWeekly.weekly = "Weekly";
                        dayweekmonthval = 2;
                        break;
                    case R.id.rbMonthly:
                        Toast.makeText(getApplicationContext(), TranslationSingelton.getTranslatedValue(TranslationManager.Monthly), Toast.LENGTH_SHORT).show();
                        Monthly.setVisibility(View.VISIBLE);
                        Daily.setVisibility(View.GONE);
                        Weekly.setVisibility(View.GONE);
                        MonthlyRadio.setVisibility(View.VISIBLE);
                        rsdMonthly.monthly = "Monthly";
                        // Checking rbMonthlyDay fires the cbmonth listener when the selection
                        // changes. The explicit assignments below cover the case where it was
                        // already checked and no change is reported.
                        cbmonth.check(R.id.rbMonthlyDay);
                        rsdMonthly.rbDay = true;
                        for (int i = 0; i < Monthly2Radio.getChildCount(); i++) {
                            Monthly2Radio.getChildAt(i).setEnabled(false);
                        }
                        rsdMonthly.rbThe = false;
                        dayweekmonthval = 3;
                        break;
                }
            }
        });

        // Keeps rbDay and rbThe mutually exclusive. The monthly search sends both flags alongside
        // both sets of monthly fields.
        cbmonth.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbMonthlyDay) {
                    rsdMonthly.rbDay = true;
                    rsdMonthly.rbThe = false;
                } else if (checkedId == R.id.rbMonthlyThe) {
                    rsdMonthly.rbDay = false;
                    rsdMonthly.rbThe = true;
                }
            }
        });


        // Checks, in this order, start time, end time, start date and end date for null or empty,
        // and shows a message for the first one that fails. Then the recurring permission: "Y" in
        // any case proceeds, any other value shows a not-allowed alert, and a null value also
        // proceeds.
        Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("Clicked", "Search");

                if (stTime != null && !stTime.equals("")) {
                    if (eTime != null && !eTime.equals("")) {
                        if (stDate != null && !stDate.equals("")) {

                            if (eDate != null && !eDate.equals("")) {
                                if (MainActivity.recurAllow != null) {

                                    if (MainActivity.recurAllow.equalsIgnoreCase("Y")) {
                                        createReservation();
                                    } else {
                                        AlertDialog alertDialog = new AlertDialog.Builder(RecurringReservation.this).create();
                                        alertDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Desk_Info));
                                        alertDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.You_are_not_allowed_for_Recurring_Reservation));
                                        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                        alertDialog.show();
                                    }
                                } else {
                                    createReservation();
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), TranslationSingelton.getTranslatedValue(TranslationManager.Please_Enter_End_Date), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), TranslationSingelton.getTranslatedValue(TranslationManager.Please_Enter_Start_Date), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), TranslationSingelton.getTranslatedValue(TranslationManager.Please_Enter_End_Time), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), TranslationSingelton.getTranslatedValue(TranslationManager.Please_Enter_Start_Time), Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                RecurringReservation.this.finish();
            }
        });
        // Relaunches this activity without extras and finishes the current one, giving a
        // new-reservation screen with all defaults.
        btnreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RecurringReservation.this, RecurringReservation.class);
                startActivity(intent);
                finish();

            }
        });


        // Stores the item text unchanged as the weekly interval; getIndex matches the same text
        // when a stored pattern is restored.
        weeklymonthspn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                String item = weeklymonthspn.getSelectedItem().toString();
                Log.i("item ", item);
                rsdWeekly.weeklydropdrownlistselect = item;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }


        });


        // Maps the ordinal text to "1".."5", with "Last" as "5". Any other text leaves month2
        // unchanged.
        spnmonthlymonth2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                String item = spnmonthlymonth2.getSelectedItem().toString();
                switch (item) {
                    case "First":
                        rsdMonthly.month2 = "1";
                        break;
                    case "Second":
                        rsdMonthly.month2 = "2";
                        break;
                    case "Third":
                        rsdMonthly.month2 = "3";
                        break;
                    case "Fourth":
                        rsdMonthly.month2 = "4";
                        break;
                    case "Last":
                        rsdMonthly.month2 = "5";
                        break;
                }
                Log.i("Month2 Value is", "val " + rsdMonthly.month2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });


        // Maps weekday names to "1".."7", starting with Sunday as "1"; unmatched text leaves
        // ddlday unchanged. itemTheDDaySelected maps these values back to spinner positions.
        spnmonthlyddlday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                String selectedItem = spnmonthlyddlday.getSelectedItem().toString();

                switch (selectedItem) {
                    case "Sunday":
                        rsdMonthly.ddlday = "1";
                        break;

                    case "Monday":
                        rsdMonthly.ddlday = "2";
                        break;

                    case "Tuesday":
                        rsdMonthly.ddlday = "3";
                        break;

                    case "Wednesday":
                        rsdMonthly.ddlday = "4";
                        break;

                    case "Thursday":
                        rsdMonthly.ddlday = "5";
                        break;

                    case "Friday":
                        rsdMonthly.ddlday = "6";
                        break;

                    case "Saturday":
                        rsdMonthly.ddlday = "7";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });


    }

    // Returns the minutes part of the difference with whole days removed; the hours part goes to hourDifference
    private int minuteDifference(String startDate, String endDate) throws ParseException {
        Date date1 = null;
        Date date2 = null;
        // Both strings are parsed with the date-and-time pattern in US locale. A ParseException
        // goes to the caller, which then keeps 0 as the minute count.
        SimpleDateFormat sdf = new SimpleDateFormat(myDateTimeFormat, Locale.US);
        date1 = sdf.parse(startDate);
        date2 = sdf.parse(endDate);
        // Worked example: a start of 09:00 and an end of 11:45 on the same day give 9,900,000 ms,
        // so days 0, hours 2 and minutes 45. An end one day and 30 minutes after the start gives
        // days 1, hours 0 and minutes 30.
        long difference = date2.getTime() - date1.getTime();
        // Integer division truncates toward zero, so a negative span under an hour, such as an end
        // of 08:50 for a start of 09:00, gives hours 0 and minutes -10, which the pickers then
        // reject as not over 15.
        long days = (int) (difference / (1000 * 60 * 60 * 24));
        long hours = (int) ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
        int min = (int) (difference - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);

        Log.i("======= Hours", " :: " + hours);

        hourDifference = (int) hours;
        return min;
    }

    /**
     * Runs the local checks in order and stops at the first failure with a message: start and end
     * against the advance-days limit, the span against the recurring length limit, the start time
     * not before now when the start date is today, the end time not before the start on a
     * single-day range, then the day count against reservationLength. Only when all of them pass
     * does it hand over to the server date validation.
     */
    private void createReservation() {
        // A true result from DateTime.addReservationDays is treated as exceeding the limit. The
        // third call also passes the end, to measure the whole span against the recurring length.
        if (DateTime.addReservationDays(stDate + " " + stTime, MainActivity.recurReservationAdvance, null, dateTimeFormatClass.getDateAndTimeFormat())) {
            Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Start_date_should_not_be_greater_than_reservation_advance_days), Toast.LENGTH_SHORT).show();
            return;
        }
        if (DateTime.addReservationDays(eDate + " " + eTime, MainActivity.recurReservationAdvance, null, dateTimeFormatClass.getDateAndTimeFormat())) {
            Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_date_should_not_be_greater_than_reservation_advance_days), Toast.LENGTH_SHORT).show();
            return;
        }
        if (DateTime.addReservationDays(stDate + " " + stTime, MainActivity.recurReservationLength, eDate + " " + eTime, dateTimeFormatClass.getDateAndTimeFormat())) {
            Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_date_should_not_be_greater_than_total_reservation_days), Toast.LENGTH_SHORT).show();
            return;
        }

        // Times are parsed on their own, so both sides fall on the same base day and the
        // comparisons look only at the clock time. The current time is formatted and parsed again
        // so that it matches.
        SimpleDateFormat timeFormat = new SimpleDateFormat(dateTimeFormatClass.getTimeFormat(), Locale.US);
        timeFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        try {
            Date startTime = timeFormat.parse(stTime);
            Date endTime = timeFormat.parse(eTime);
            Date currentTime = timeFormat.parse(timeFormat.format(new Date()));
            Date c = Calendar.getInstance().getTime();

            SimpleDateFormat df = new SimpleDateFormat(myFormat, Locale.US);
            df.setTimeZone(TimeZone.getTimeZone(Constants.zone));
            String formattedDate = df.format(c);
            System.out.println("Converted String: " + formattedDate);
            // The start time is compared with now only when the start date is today. An equal time
            // passes, because selectedTimeAfterCurrentTime accepts equality.
            if (formattedDate.equals(stDate)) {
                if (!selectedTimeAfterCurrentTime(currentTime, startTime)) {
                    Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Start_Time_cannot_before_current_time), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // End before start is checked only for a single-day range, and equal times pass here.
            if (stDate.equals(eDate)) {
                if (!isTimeAfter(startTime, endTime)) {
                    Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_End_time_Cannot_be_before_start_time), Toast.LENGTH_SHORT).show();
                    return;
                }
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }


        Date c = Calendar.getInstance().getTime();

        SimpleDateFormat df = new SimpleDateFormat(myFormat, Locale.US);
        df.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        String formattedDate = df.format(c);
        System.out.println("Converted String: " + formattedDate);

        // reservationLength comes from the server or the session. Null or non-numeric text, such
        // as the "not found" default, stops the search here with the connection message.
        int allowedDays;
        try {
            allowedDays = Integer.parseInt(reservationLength);
        } catch (NumberFormatException e) {
            Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            return;
        }
        // Days are counted from the later of the start date and today up to the end date. Example:
        // today the 10th, a start on the 12th and an end on the 20th give 8, which passes when the
        // allowed length is 8 or more.
        if (get_count_of_days(stDate, eDate) <= allowedDays) {
            getRecurringDateValidation(userName, stDate + " " + stTime, eDate + " " + eTime);
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(RecurringReservation.this).create();
            alertDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
            alertDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Reservation_connot_be_exceed_from_) + " " + reservationLength + " " + TranslationSingelton.getTranslatedValue(TranslationManager.days));
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
        }
    }

    /**
     * Monthly mode radio group, assigned in onCreate.
     */
    private RadioGroup cbmonth;

    /**
     * Sets every title, label and button text from TranslationSingelton. It runs before any
     * network call, so the screen shows translated text from the start.
     */
    private void setTranslationValues() {

        if (refNo != null) {
            setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Recurring_Reservation));
        } else {
            setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Recurring_Reservation));
        }

        txtLabelRecurringLocation.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Location));
        txtLabelRecurringBuilding.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Building));
        txtLabelRecurringFloor.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Floor));
        txtLabelRecurringSpaceType.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Space));
        txtLabelRecurringTime.setText(TranslationSingelton.getTranslatedValue(TranslationManager.TIME));
        txtLabelRecurringStartTime.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Start_Time));
        txtLabelRecurringEndTime.setText(TranslationSingelton.getTranslatedValue(TranslationManager.End_Time));
        cbStartofDay.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Start_of_Day));
        cbEndofDay.setText(TranslationSingelton.getTranslatedValue(TranslationManager.End_of_Day));
        txtLabelRecurringPatterns.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Patterns));
        rbDaily.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Daily));
        rbWeekly.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Weekly));
        rbMonthly.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Monthly));
        txtLabelRecurringRecurEvery.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Recur_Every));
        txtLabelRecurringWeeksOn.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Weeks_On));
        cbMon.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Monday));
        cbTue.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Tuesday));
        cbWeb.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Wednesday));
        cbThu.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Thursday));
        cbFri.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Friday));
        cbSat.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Saturday));
        cbSun.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Sunday));
        txtLabelRecurringDay.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Day));
        txtLabelRecurringOfEvery.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Of_Every));
        txtLabelRecurringMonths.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Months));
        txtLabelRecurringMonthlyOfEvery.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Of_Every));
        txtLabelRecurringMonthlyMonths.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Months));
        everyWeekDay.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Every_Weekday));
        txtLabelRecurringDateRange.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Date_Range));
        txtLabelRecurringBeginning.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Beginning));
        txtLabelRecurringEnding.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Ending));
        btnback.setText(TranslationSingelton.getTranslatedValue(TranslationManager.BACK));
        btnreset.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Reset));
        Search.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Search));
    }

    /**
     * True when the selected time equals or follows the current time.
     */
    boolean selectedTimeAfterCurrentTime(Date currentTime, Date selectedTime) {
        return !selectedTime.before(currentTime);
    }

    /**
     * Loads the recurring date bounds and the allowed length for the user, and the last element of
     * the response wins. After the loop the length is saved to the session, so a later modify
     * screen can read it in onCreate; in modify mode nothing else changes.
     */
    private void getRecurringLoadDates(String userName) {
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        // isAdmin picks the admin endpoint; both endpoints take the site name and the user name.
        Call<List<RecurringLoadModel>> call = (isAdmin) ? apiInterface.getRecurringLoadDatesForAdmin(MainActivity.userSiteName, userName) : apiInterface.getRecurringLoadDates(MainActivity.userSiteName, userName);
        call.enqueue(new Callback<List<RecurringLoadModel>>() {
            @Override
            public void onResponse(Call<List<RecurringLoadModel>> call, Response<List<RecurringLoadModel>> response) {
                try {
                    // Clear previous data from the list
                    dateList.clear();

                    // Get data from the response
                    List<RecurringLoadModel> data = response.body();
                    Log.d("URL's", "onResponse: " + response.raw().request().url());
                    // Only the dates and length of the last element are kept. In modify mode the
                    // dates stay those of the stored reservation.
                    for (int i = 0; i < data.size(); i++) {
                        // A new reservation takes the server's start and end dates; modify mode
                        // leaves stDate and eDate to the modify response.
                        if (refNo == null) {
                            eDate = data.get(i).getEndDate();
                            stDate = data.get(i).getStartDate();
                        }
                        reservationLength = data.get(i).getReservationLength();
                    }
                    // With an empty list the previous reservationLength, which may be null, is
                    // what gets saved.
                    session.createRecurringReservationReserveLengthSession(reservationLength);
                    if (refNo != null) {
                        return;
                    }
                    SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
                    dateFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                    try {
                        // Server dates are converted to the app format for both the fields and the
                        // working values. If a conversion throws, the remaining assignments are
                        // skipped and stDate and eDate keep the server text.
                        edtBuildingDate.setText(dateTimeFormatClass.convertMMDDtoAppFormat(stDate));
                        edtEndingDate.setText(dateTimeFormatClass.convertMMDDtoAppFormat(eDate));
                        stDate = dateTimeFormatClass.convertMMDDtoAppFormat(stDate);
                        eDate = dateTimeFormatClass.convertMMDDtoAppFormat(eDate);

                        System.out.println(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<RecurringLoadModel>> call, Throwable t) {
                // Log error here since request failed
                Log.d("onFailure", t.toString());
                Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG)
                        .show();

            }
        });
    }

    /**
     * Sends the search for the pattern in dayweekmonthval and disables Search until the response
     * or failure callback enables it again. Any other value sends nothing.
     */
    private void requestAPI() {
        if (dayweekmonthval == 1) {
            Search.setEnabled(false);
            getRecuringListResponse(userName, bid, fid, spaceName);
        } else if (dayweekmonthval == 2) {
            Search.setEnabled(false);
            getRecuringListResponseWeekly(userName, bid, fid, spaceName);

        } else if (dayweekmonthval == 3) {
            Search.setEnabled(false);
            getRecuringListResponseMonthly(userName, bid, fid, spaceName);
        }
    }

    /**
     * Converts the display date-times through DateTimeFormat for the server, falling back to the
     * unconverted text on a parse error. It then shows a progress dialog and asks the server to
     * validate the range; the response picks the next step.
     */
    private void getRecurringDateValidation(String userName, String startDate, String endDate) {
        String finalStartDate;
        try {
            finalStartDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
            finalStartDate = startDate;
        }
        String finalEndDate;
        try {
            finalEndDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
            finalEndDate = endDate;
        }
        // Display a progress dialog
        progressDialog = new ProgressDialog(RecurringReservation.this, R.style.ThemeOverlay_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Loading));
        progressDialog.show();

        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<List<ErrorModel>> call = apiInterface.getRecurringLoadDates(MainActivity.userSiteName, userName, finalStartDate, finalEndDate);

        call.enqueue(new Callback<List<ErrorModel>>() {
            @Override
            public void onResponse(Call<List<ErrorModel>> call, Response<List<ErrorModel>> response) {
                // Hide the progress dialog
                progressDialog.dismiss();
                try {
                    // Clear previous data from the list
                    dateList.clear();

                    // Get data from the response
                    List<ErrorModel> errorModelList = response.body();
                    Log.d("URL's", "onResponse: " + response.raw().request().url());
                    // The route does not depend on the error text: modify mode and Core sites go
                    // straight to requestAPI, and other sites first ask
                    // getReservationIndicatorWithRetrofit. The route runs once for each list
                    // element, so with an empty list no search is started.
                    for (int i = 0; i < errorModelList.size(); i++) {
                        String error = errorModelList.get(i).getError();
                        if (error.equals("Success")) {
                            if (refNo != null) {
                                requestAPI();
                            } else {

                                if (MainActivity.userSiteType.equalsIgnoreCase("Core")) {
                                    requestAPI();
                                } else {
                                    // Passes the unconverted display date-times, because the
                                    // indicator method converts them itself.
                                    getReservationIndicatorWithRetrofit(RecurringReservation.this, MainActivity.userSiteName, userName, startDate, endDate);

                                }
                            }
                        } else {
                            if (refNo != null) {
                                requestAPI();
                            } else {

                                if (MainActivity.userSiteType.equalsIgnoreCase("Core")) {
                                    requestAPI();
                                } else {
                                    getReservationIndicatorWithRetrofit(RecurringReservation.this, MainActivity.userSiteName, userName, startDate, endDate);

                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<ErrorModel>> call, Throwable t) {
                // Log error here since request failed
                Log.d("onFailure", t.toString());
                Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG)
                        .show();

            }
        });
    }


    /**
     * True when the end time equals or follows the start time.
     */
    boolean isTimeAfter(Date startTime, Date endTime) {
        return !endTime.before(startTime);
    }

    /**
     * Fetches the stored reservation for refNo and copies its location IDs, type, pattern, dates
     * and times into the fields; the last element wins. It then fills both date fields and starts
     * the building load, which restores the spinners from the stored IDs.
     */
    private void getRecurringModifyData(String refNo) {
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<List<RecurringModifyModel>> call = apiInterface.getRecurringModifyData(MainActivity.userSiteName, MainActivity.userName, refNo);

        call.enqueue(new Callback<List<RecurringModifyModel>>() {
            @Override
            public void onResponse(Call<List<RecurringModifyModel>> call, Response<List<RecurringModifyModel>> response) {

                try {
                    // Get data from the response
                    List<RecurringModifyModel> errorModelList = response.body();
                    Log.d("recurringModify", "onResponse: " + response.raw().request().url());
                    for (int i = 0; i < errorModelList.size(); i++) {
                        errorModelList.get(i).getDeskID();
                        errorModelList.get(i).getDeskName();

                        modifyBuildingID = errorModelList.get(i).getMBuildingID();
                        modifyFloorID = errorModelList.get(i).getMFloor();
                        modifySpaceID = errorModelList.get(i).getTySpaceTypeID();
                        type = errorModelList.get(i).getType();
                        pattern = errorModelList.get(i).getPattern();
                        // Server dates arrive as yyyy-MM-dd and are reformatted to myFormat. On a
                        // parse error the raw server text stays in stDate.
                        stDate = errorModelList.get(i).getQDodate();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                        SimpleDateFormat sdf1 = new SimpleDateFormat(myFormat, Locale.US);
                        sdf1.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                        try {
                            Date date1 = sdf.parse(stDate);
                            stDate = sdf1.format(date1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String stDate1 = errorModelList.get(i).getQDoTime();
                        // Server times are converted from HH:mm:ss to the app's time format.
                        stTime = parseDateToddMMyyyy(stDate1);
                        eDate = errorModelList.get(i).getQEnddate();
                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        sdf2.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                        SimpleDateFormat sdf3 = new SimpleDateFormat(myFormat, Locale.US);
                        sdf3.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                        try {
                            Date date2 = sdf2.parse(eDate);
                            eDate = sdf3.format(date2);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String eDate1 = errorModelList.get(i).getQEndTime();
                        eTime = parseDateToddMMyyyy(eDate1);

                    }

                    // Parsing and reformatting with the same pattern normalizes the text. A date
                    // left in server form fails to parse, and then the field stays as it was.
                    if (stDate != null) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
                        dateFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                        Date date = null;
                        try {
                            date = dateFormat.parse(stDate);
                            String finalDateString = dateFormat.format(date.getTime());
                            edtBuildingDate.setText(finalDateString);

                            System.out.println(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(RecurringReservation.this, "null start date", Toast.LENGTH_SHORT).show();
                    }
                    if (eDate != null) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
                        dateFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                        Date date = null;
                        try {
                            date = dateFormat.parse(eDate);
                            String finalDateString = dateFormat.format(date.getTime());
                            edtEndingDate.setText(finalDateString);

                            System.out.println(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(RecurringReservation.this, "null end date", Toast.LENGTH_SHORT).show();
                    }
                    // The building load starts only after the modify IDs are stored, so the
                    // cascading spinner loads can select them.
                    getCheckInListViewBuildingResponse();

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<RecurringModifyModel>> call, Throwable t) {
                // Log error here since request failed
                Log.d("onFailure", t.toString());
                Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG)
                        .show();
            }
        });
    }

    /**
     * Converts a server time from HH:mm:ss to the app's time format, for example "14:30:00" to
     * "02:30 PM" (or "14:30" with 24-hour times).
     * Returns null if the text does not parse.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "HH:mm:ss";
        String outputPattern = dateTimeFormatClass.getTimeFormat();
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
        // Both formatters use Constants.zone, so the clock time is not shifted between input and
        // output.
        inputFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);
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


    /*=================================================================================================
     *API Call for Getting ListView Building Response
     ==================================================================================================*/
    private void getCheckInListViewBuildingResponse() {

        // Loads the buildings. The first building's default start and end times, when present,
        // replace startDayTime and endDayTime in the app time format, and an empty or unparsable
        // value keeps the DateTimeFormat default. An empty list throws on its first element and
        // the exception is caught, so the spinner is left without an adapter.
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<List<Building>> call = apiInterface.getRecuringBuildingList(MainActivity.userSiteName, MainActivity.userName);
        call.enqueue(new Callback<List<Building>>() {
            @Override
            public void onResponse(Call<List<Building>> call, Response<List<Building>> response) {

                try {
                    // Clear previous data from the list
                    buildingsList.clear();

                    // Get data from the response
                    List<Building> data = response.body();

                    String defaultStartTime = data.get(0).getDefaultStartTime();
                    if (defaultStartTime == null || defaultStartTime.equals("")) {
                        startDayTime = dateTimeFormatClass.getStartTime();
                    } else {
                        try {
                            if (check_time_format) {
                                // 24-hour apps use the instance parser and 12-hour apps the static
                                // one; a parse failure falls back to the default start time.
                                startDayTime = dateTimeFormatClass.parseDateToddMMyyyyWithDot(defaultStartTime);

                            } else {
                                startDayTime = DateTimeFormat.parseDateToddMMyyyy(defaultStartTime);
                            }

                        } catch (ParseException e) {
                            Log.d("TAG", "onResponse: " + e.toString());
                            startDayTime = dateTimeFormatClass.getStartTime();
                        }
                    }
                    if (cbStartofDay.isSelected())
                        stTime = startDayTime;

                    String defaultEndTime = data.get(0).getDefaultEndTime();
                    if (defaultEndTime == null || defaultEndTime.equals("")) {
                        endDayTime = dateTimeFormatClass.getEndTime();
                    } else {
                        try {
                            if (check_time_format) {
                                endDayTime = dateTimeFormatClass.parseDateToddMMyyyyWithDot(defaultEndTime);
                            } else {
                                endDayTime = DateTimeFormat.parseDateToddMMyyyy(defaultEndTime);
                            }
                        } catch (ParseException e) {
                            Log.d("TAG", "onResponse: " + e.toString());
                            endDayTime = dateTimeFormatClass.getEndTime();
                        }
                    }
                    if (cbEndofDay.isSelected())
                        eTime = endDayTime;


                    buildingsList.addAll(data);

                    // Without a stored building the plain adapter is set, and the spinner's first
                    // selection report loads that building's floors; in modify mode the stored
                    // building is selected instead.
                    if (modifyBuildingID == 0) {
                        BuildingSpinnerAdapter adapter = new BuildingSpinnerAdapter(RecurringReservation.this, buildingsList);
                        spnBuildings.setAdapter(adapter);
                    } else {
                        selectBuildingSpinnerItemByValue(spnBuildings, modifyBuildingID, buildingsList);
                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Building>> call, Throwable t) {
                // Log error here since request failed
                Log.d("onFailure", t.toString());
                Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG)
                        .show();
            }
        });
    }
    /*=================================================================================================
     *End API Call for Getting ListView Building Response
     ==================================================================================================*/

    public void selectBuildingSpinnerItemByValue(Spinner spnr, int value, ArrayList<Building> arrayList) {
        // Sets a new adapter on spnBuildings and selects the first item whose ID equals value. If
        // none matches, the spinner stays on its first item.
        BuildingSpinnerAdapter adapter = new BuildingSpinnerAdapter(RecurringReservation.this, arrayList);
        spnBuildings.setAdapter(adapter);
        for (int position = 0; position < adapter.getCount(); position++) {
            if (adapter.getItem(position).getID().equals(value)) {
                spnr.setSelection(adapter.getPosition(adapter.getItem(position)));
                return;
            }
        }
    }

    /**
     * Floor counterpart, matching the text floor ID with equals.
     */
    public void selectFloorSpinnerItemByValue(Spinner spnr, String value, ArrayList<Floor> arrayList) {
        FloorSpinnerAdapter adapter = new FloorSpinnerAdapter(RecurringReservation.this, arrayList);
        spnFloors.setAdapter(adapter);
        for (int position = 0; position < adapter.getCount(); position++) {
            if (adapter.getItem(position).getID().equals(value)) {
                spnr.setSelection(adapter.getPosition(adapter.getItem(position)));
                return;
            }
        }
    }

    /**
     * Space counterpart; the list it receives has the synthetic "All" entry at position 0.
     */
    public void selectSpaceSpinnerItemByValue(Spinner spnr, int value, ArrayList<Space> arrayList) {
        SpaceSpinnerAdapter adapter = new SpaceSpinnerAdapter(RecurringReservation.this, arrayList);
        spnSpaceType.setAdapter(adapter);
        for (int position = 0; position < adapter.getCount(); position++) {
            if (adapter.getItem(position).getID().equals(value)) {
                spnr.setSelection(adapter.getPosition(adapter.getItem(position)));
                return;
            }
        }
    }

    private void selectValue(Spinner spinner, Object value) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(value)) {
                spinner.setSelection(i + 1);
                break;
            }
        }
    }

    /*=================================================================================================
     *API Call for Getting ListView Floor Response
     ==================================================================================================*/
    private void getCheckInListViewFloorResponse(int buildingID, String date) {

        // Loads the floors for the chosen building. In modify mode the stored floor is selected.
        // modifyFloorID is not cleared here, so each later floor load in modify mode selects that
        // ID again whenever the building has it.
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<List<Floor>> call = apiInterface.getRecuringFloorList(MainActivity.userSiteName, buildingID, date);
        call.enqueue(new Callback<List<Floor>>() {
            @Override
            public void onResponse(Call<List<Floor>> call, Response<List<Floor>> response) {

                try {
                    // Clear previous data from the list
                    floorList.clear();
                    // Get data from the response
                    List<Floor> data = response.body();

                    for (int i = 0; i < data.size(); i++) {
                        String floorID = data.get(i).getID();
                        String floorName = data.get(i).getName();

                    }

                    floorList.addAll(data);

                    if (!modifyFloorID.equals("") && modifyFloorID != null) {
                        selectFloorSpinnerItemByValue(spnFloors, modifyFloorID, floorList);
                    } else {
                        FloorSpinnerAdapter adapter = new FloorSpinnerAdapter(RecurringReservation.this, floorList);
                        spnFloors.setAdapter(adapter);
                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Floor>> call, Throwable t) {
                // Log error here since request failed
                Log.d("onFailure", t.toString());
                Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG)
                        .show();
            }
        });
    }
    /*=================================================================================================
     *End API Call for Getting ListView Floor Response
     ==================================================================================================*/

    /*=================================================================================================
     *API Call for Getting ListView Space Response
     ==================================================================================================*/
    private void getCheckInListViewSpaceResponse() {

        // Loads the space types and puts a synthetic "All" entry with ID 0 first. The snapshot's
        // SpaceID ends up as the ID of the last returned space, whatever the user then selects.
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<List<Space>> call = apiInterface.getRecuringSpaceList(MainActivity.userSiteName, MainActivity.userName);
        call.enqueue(new Callback<List<Space>>() {
            @Override
            public void onResponse(Call<List<Space>> call, Response<List<Space>> response) {

                try {
                    // Clear previous data from the list
                    Space s = new Space(0, "All");
                    spaceList.clear();
                    // Get data from the response
                    List<Space> data = response.body();

                    for (int i = 0; i < data.size(); i++) {
                        int id = data.get(i).getID();
                        String spaceName = data.get(i).getName();
                        RecuringSendDataObject.SpaceID = data.get(i).getID();
                    }
                    spaceList.add(0, s);
                    spaceList.addAll(data);

                    // A stored space ID is used once and then reset, so later floor changes show
                    // the plain list. A stored ID of 0 is treated like no stored ID and leaves
                    // "All" selected.
                    if (modifySpaceID == 0) {
                        SpaceSpinnerAdapter adapter = new SpaceSpinnerAdapter(RecurringReservation.this, spaceList);
                        spnSpaceType.setAdapter(adapter);
                    } else {

                        selectSpaceSpinnerItemByValue(spnSpaceType, modifySpaceID, spaceList);
                        modifySpaceID = 0;
                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Space>> call, Throwable t) {
                // Log error here since request failed
                Log.d("onFailure", t.toString());
                Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG)
                        .show();
            }
        });
    }
    /*=================================================================================================
     *End API Call for Getting ListView Space Response
     ==================================================================================================*/

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Handles the location cascade: a building choice loads its floors and a floor choice
        // loads the spaces. A space choice records the space name and, when type holds a stored
        // pattern, applies it to the pattern controls. type and pattern are never cleared in this
        // class, so each space selection in modify mode applies them again.
        Spinner spinner = (Spinner) parent;
        if (spinner.getId() == R.id.spnRecurringBuilding) {
            Building selectedBuilding = (Building) parent.getItemAtPosition(position);
            bid = selectedBuilding.getID();
            buildingName = selectedBuilding.getName();

            getCheckInListViewFloorResponse(bid, MainActivity.userName);
        } else if (spinner.getId() == R.id.spnRecurringFloor) {
            Floor selectedFloor = (Floor) parent.getItemAtPosition(position);
            fid = selectedFloor.getID();
            floorName = selectedFloor.getName();
            getCheckInListViewSpaceResponse();
        } else if (spinner.getId() == R.id.spnRecurringSpaceType) {
            Space selectedSpace = (Space) parent.getItemAtPosition(position);
            spaceName = selectedSpace.getName();

            // Daily restore: pattern "1" ticks the every-weekday box and sets dailycheck; any
            // other value clears both.
            if (type.equalsIgnoreCase("DAILY")) {
                rgPattern.check(R.id.rbDaily);
                rsdDaily.daily = "Daily";
                dayweekmonthval = 1;


                if (pattern.equalsIgnoreCase("1")) {
                    everyWeekDay.setChecked(true);
                    rsdDaily.dailycheck = true;
                } else {
                    everyWeekDay.setChecked(false);
                    rsdDaily.dailycheck = false;
                }
            }

            // Weekly restore expects "days|interval", for example "1,3,5|2" for Monday, Wednesday
            // and Friday every 2 weeks. parts[1] must be an integer. Boxes are only ticked here,
            // never unticked, so boxes that were already ticked stay ticked.
            if (type.equalsIgnoreCase("WEEKLY")) {
                rgPattern.check(R.id.rbWeekly);
                Monthly.setVisibility(View.GONE);
                Daily.setVisibility(View.GONE);
                Weekly.setVisibility(View.VISIBLE);
                MonthlyRadio.setVisibility(View.GONE);
                rsdWeekly.weekly = "Weekly";
                dayweekmonthval = 2;
                String[] parts = pattern.split(Pattern.quote("|"));
                weeklymonthspn.setSelection(getIndex(weeklymonthspn, Integer.parseInt(parts[1])));
                rsdWeekly.weeklydropdrownlistselect = parts[1];
                for (String day : parts[0].split(String.valueOf(new char[]{','}))) {
                    if (day.equalsIgnoreCase("1")) {
                        chk1 = true;
                        cbMon.setChecked(true);
                    }
                    if (day.equalsIgnoreCase("2")) {
                        chk2 = true;
                        cbTue.setChecked(true);
                    }
                    if (day.equalsIgnoreCase("3")) {
                        chk3 = true;
                        cbWeb.setChecked(true);
                    }
                    if (day.equalsIgnoreCase("4")) {
                        chk4 = true;
                        cbThu.setChecked(true);
                    }
                    if (day.equalsIgnoreCase("5")) {
                        chk5 = true;
                        cbFri.setChecked(true);
                    }
                    if (day.equalsIgnoreCase("6")) {
                        chk6 = true;
                        cbSat.setChecked(true);
                    }
                    if (day.equalsIgnoreCase("7")) {
                        chk7 = true;
                        cbSun.setChecked(true);
                    }
                }
            }

            // Monthly restore. "15|2" (two parts, no comma) means day 15 every 2 months and
            // enables only the day row. Otherwise the form is "ordinal,weekday|months": for
            // example "2,4|3" selects position 1 (Second), weekday position itemTheDDaySelected(4)
            // = 2, and 3 months, enabling only the ordinal row.
            if (type.equalsIgnoreCase("MONTHLY")) {
                Monthly.setVisibility(View.VISIBLE);
                Daily.setVisibility(View.GONE);
                Weekly.setVisibility(View.GONE);
                MonthlyRadio.setVisibility(View.VISIBLE);
                rsdMonthly.monthly = "Monthly";
                dayweekmonthval = 3;
                for (int i = 0; i < Monthly1Radio.getChildCount(); i++) {
                    Monthly1Radio.getChildAt(i).setEnabled(true);
                }
                rgPattern.check(R.id.rbMonthly);
                cbmonth.check(R.id.rbMonthlyDay);

                String[] parts = pattern.split(Pattern.quote("|"));
                if (parts.length == 2 & !parts[0].contains(",")) {
                    edtmonthlyday.setText(parts[0]);
                    edtmonthlymonth.setText(parts[1]);
                    cbmonth.check(R.id.rbMonthlyDay);
                    for (int i = 0; i < Monthly2Radio.getChildCount(); i++) {
                        Monthly2Radio.getChildAt(i).setEnabled(false);
                    }

                } else {
                    for (int i = 0; i < Monthly2Radio.getChildCount(); i++) {
                        Monthly2Radio.getChildAt(i).setEnabled(true);
                    }

                    String[] midParts = parts[0].split(Pattern.quote(","));
                    spnmonthlymonth2.setSelection(itemTheMonthlySelected(Integer.parseInt(midParts[0])));
                    spnmonthlyddlday.setSelection(itemTheDDaySelected(Integer.parseInt(midParts[1])));
                    edtmonthlythmonth2.setText(parts[1]);

                    for (int i = 0; i < Monthly1Radio.getChildCount(); i++) {
                        Monthly1Radio.getChildAt(i).setEnabled(false);
                    }

                    cbmonth.check(R.id.rbMonthlyThe);
                }
            }
        }
    }

    /**
     * Returns the position of the first item whose text equals the number, or 0 when none does;
     * for example 2 finds an item "2".
     */
    private int getIndex(Spinner spinner, int myString) {

        int index = 0;

        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(String.valueOf(myString))) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

    /**
     * Compares the picked date with today after formatting both to myFormat, which drops the time
     * of day. A date before today shows an alert and clears the end date but leaves the start
     * field; otherwise the start field takes the date and the end date is cleared, so it has to be
     * picked again.
     */
    private void updateBuildingLabel() {

        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));


        calander = Calendar.getInstance();
        calander.add(Calendar.DATE, 0);
        calander.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        simpledateformat = new SimpleDateFormat(myFormat, Locale.US);
        simpledateformat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        date0 = simpledateformat.format(calander.getTime());
        String string11 = sdf.format(myCalendar.getTime());
        try {

            if (sdf.parse(string11).before(sdf.parse(date0))) {
                AlertDialog alertDialog = new AlertDialog.Builder(RecurringReservation.this).create();
                alertDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                alertDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Start_Date_cannot_be_less_than_today));
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
                edtEndingDate.setText(null);
                eDate = null;

                Log.i("Selected date", "Selected date is before the required date");
                return;
            }
            Log.i("Selected Date", "Selected date is " + string11);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        edtBuildingDate.setText(sdf.format(myCalendar.getTime()));
        edtEndingDate.setText(null);
        eDate = null;
    }

    /**
     * Requires a start date. An end date before the start is rejected and cleared, while the same
     * day as the start is allowed.
     */
    private void updateEndingLabel() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));

        if (stDate == null) {
            AlertDialog alertDialog = new AlertDialog.Builder(RecurringReservation.this).create();
            alertDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
            alertDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Please_Select_a_Start_Dare_First));
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
            Log.i("Start Date", "Start Date is Null");

            return;
        }

        String string11 = sdf.format(myCalendar.getTime());
        try {
            Date start = sdf.parse(stDate);
            if (sdf.parse(string11).before(start)) {
                AlertDialog alertDialog = new AlertDialog.Builder(RecurringReservation.this).create();
                alertDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                alertDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.End_Date_Cannot_be_before_Start_Date));
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
                edtEndingDate.setText(null);
                eDate = null;

                Log.i("End Date", "End Date cannot be before start date");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        edtEndingDate.setText(sdf.format(myCalendar.getTime()));
    }


    /**
     * Both pickers open on myCalendar's date, which is the date last picked in either picker, or
     * the current date before any pick.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.edtBuildingDate) {
            new DatePickerDialog(this, buildingDate, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        } else if (v.getId() == R.id.edtRecurringEndingDate) {
            new DatePickerDialog(this, endingDate, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }


    //Daily and weekly check boxes
    public void onDailyCheckboxClicked(View view) {
        // Is the view now checked?
        boolean checked = ((CheckBox) view).isChecked();

        // Check which checkbox was clicked
        switch (view.getId()) {

            // The every-weekday box sets the daily holder's dailycheck; the weekday boxes update
            // chk1..chk7, which the weekly search reads.
            case R.id.dailyrecevery:
                if (checked)
                    rsdDaily.dailycheck = true;
                else
                    rsdDaily.dailycheck = false;
                break;
            case R.id.chk1:
                if (checked) {
                    chk1 = true;
                } else {
                    chk1 = false;
                }
                break;
            case R.id.chk2:
                if (checked) {
                    chk2 = true;
                } else {
                    chk2 = false;
                }
                break;
            case R.id.chk3:
                if (checked) {
                    chk3 = true;
                } else {
                    chk3 = false;
                }
                break;
            case R.id.chk4:
                if (checked) {
                    chk4 = true;
                } else {
                    chk4 = false;
                }
                break;
            case R.id.chk5:
                if (checked) {
                    chk5 = true;
                } else {
                    chk5 = false;
                }
                break;
            case R.id.chk6:
                if (checked) {
                    chk6 = true;

                } else {
                    chk6 = false;
                }
                break;
            case R.id.chk7:
                if (checked) {
                    chk7 = true;
                } else {
                    chk7 = false;
                }
                break;
        }
    }


    /**
     * Ticking the box fills in the default start time; either way stTime takes the field text, so
     * unticking keeps the time shown. Unlike the picker, this path leaves the end time as it is.
     */
    public void setStartTime(View view) {
        if (((CheckBox) view).isChecked()) {
            btime.setText(startDayTime);
        }
        stTime = btime.getText().toString();
    }
    /**
     * Ticking fills in the default end time. An end time set here does not pass through the
     * picker's 15-minute check; createReservation still rejects an end before the start on a
     * single-day range.
     */
    public void setEndTime(View view) {
        if (((CheckBox) view).isChecked()) {
            endtime.setText(endDayTime);
        }
        eTime = endtime.getText().toString();

    }

    //Month 2 Radio Button
    public void onRadioButtonMonthly2Clicked(View view) {
        // Ordinal-weekday mode: disables the day-of-month row and enables the ordinal row. The
        // radio group listener records which mode is sent.
        for (int i = 0; i < Monthly1Radio.getChildCount(); i++) {
            Monthly1Radio.getChildAt(i).setEnabled(false);
        }

        for (int i = 0; i < Monthly2Radio.getChildCount(); i++) {
            Monthly2Radio.getChildAt(i).setEnabled(true);
        }
    }

    //Month 1 Radio Button
    public void onRadioButtonMonthly1Clicked(View view) {
        // Day-of-month mode: enables the day row and disables the ordinal row.
        for (int i = 0; i < Monthly2Radio.getChildCount(); i++) {
            Monthly2Radio.getChildAt(i).setEnabled(false);
        }

        for (int i = 0; i < Monthly1Radio.getChildCount(); i++) {
            Monthly1Radio.getChildAt(i).setEnabled(true);
        }

    }


    /**
     * Daily search: joins each date and time, converts both for the request (keeping the
     * unconverted text on a parse error), and sends only the daily fields, with the weekly and
     * monthly ones blank or false. It records the same values in the snapshot with rectype
     * "Daily".
     */
    private void getRecuringListResponse(String userName, int buildingID, String floorID, String spaceType) {

        startDateTime = stDate + " " + stTime;
        endDateTime = eDate + " " + eTime;
        String convertedStartDate = startDateTime;
        String convertedEndDate = endDateTime;
        try {
            convertedStartDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(convertedStartDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            convertedEndDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(convertedEndDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        // The modify flag and record number come from rsdDaily in all three searches; onCreate
        // gives all three holders the same values.
        Call<List<Recuring>> call = apiInterface.getRecuringResults(MainActivity.userSiteName, userName, buildingID, floorID, spaceType, convertedStartDate, convertedEndDate, rsdDaily.modifyrec, rsdDaily.Recordno, rsdDaily.daily, rsdDaily.dailycheck, "", "", "", "", "", false, "", "", false, "", "", "");

        RecuringSendDataObject.UserName = userName;
        RecuringSendDataObject.BuildingId = buildingID;
        RecuringSendDataObject.MFloor = floorID;
        RecuringSendDataObject.buildingName = buildingName;
        RecuringSendDataObject.floorName = floorName;
        RecuringSendDataObject.SpaceName = spaceName;
        // The snapshot keeps the display-format date-times, not the converted ones.
        RecuringSendDataObject.StartDatetime = startDateTime;
        RecuringSendDataObject.EndDatetime = endDateTime;
        RecuringSendDataObject.modifyrec = rsdDaily.modifyrec;
        RecuringSendDataObject.Recordno = rsdDaily.Recordno;
        RecuringSendDataObject.daily = rsdDaily.daily;
        RecuringSendDataObject.dailycheck = rsdDaily.dailycheck;
        RecuringSendDataObject.weeklydropdrownlistselect = "";
        RecuringSendDataObject.weekly = "";
        RecuringSendDataObject.weeklyName = "";
        RecuringSendDataObject.weeklyValue = "";
        RecuringSendDataObject.cbmonth = false;
        RecuringSendDataObject.monthly = "";
        RecuringSendDataObject.month = "";
        RecuringSendDataObject.month2 = "";
        RecuringSendDataObject.themonth2 = "";
        RecuringSendDataObject.day = "";
        RecuringSendDataObject.ddlday = "";
        RecuringSendDataObject.rectype = "Daily";


        call.enqueue(new Callback<List<Recuring>>() {
            @Override
            public void onResponse(Call<List<Recuring>> call, Response<List<Recuring>> response) {
                // Clears the old results and enables Search again before reading the body. A null
                // body throws; the exception is caught, and no dialog or message is shown.
                rsr.clear();
                Search.setEnabled(true);
                try {
                    List<Recuring> data = response.body();
                    if (data.size() > 0) {
                        rsr.addAll(data);
                        Log.d("dailysearch", "onResponse: " + response.raw().request().url());
                        Log.i("Response size", "Size is " + data.size());

                        //custom dialog
                        final Dialog dialog = new Dialog(RecurringReservation.this);
                        // A non-empty result offers a list view or a map view. Both receive the
                        // dates, times and refNo. Only the map view receives the building, floor
                        // and space names.
                        dialog.setContentView(R.layout.custom_existing_reservation_listview_mapview_dialog);
                        dialog.setTitle("Choose one");

                        Button btnListview = (Button) dialog.findViewById(R.id.btnDialogListview);
                        Button btnMapview = (Button) dialog.findViewById(R.id.btnDialogMapview);
                        btnListview.setText(TranslationSingelton.getTranslatedValue(TranslationManager.List_view));
                        btnMapview.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Map_View));

                        btnListview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent i = new Intent(RecurringReservation.this, Recuring_Search.class);
                                i.putExtra("startdate", stDate);
                                i.putExtra("starttime", stTime);
                                i.putExtra("enddate", eDate);
                                i.putExtra("endtime", eTime);
                                i.putExtra("refNo", refNo);
                                startActivity(i);
                            }
                        });
                        btnMapview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent i = new Intent(RecurringReservation.this, RecurringMapviewActivity.class);
                                i.putExtra("startdate", stDate);
                                i.putExtra("starttime", stTime);
                                i.putExtra("enddate", eDate);
                                i.putExtra("endtime", eTime);
                                i.putExtra("buildingID", buildingID);
                                i.putExtra("buildingName", buildingName);
                                i.putExtra("floorName", floorName);
                                i.putExtra("spaceName", spaceName);
                                i.putExtra("refNo", refNo);
                                startActivity(i);
                                dialog.dismiss();
                            }
                        });
                        dialog.show();

                    } else {
                        Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.No_desks_found), Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Recuring>> call, Throwable t) {
                // Log error here since request failed
                Log.d("onFailure", t.toString());
                Search.setEnabled(true);
                Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT)
                        .show();

            }
        });

    }

    /**
     * Weekly search: builds the day pattern from chk1..chk7 and stops with a message, with Search
     * enabled again, when no day is chosen. Otherwise it sends the weekly fields and records the
     * snapshot with rectype "Weekly".
     */
    private void getRecuringListResponseWeekly(String userName, int buildingID, String floorID, String spaceType) {

        startDateTime = stDate + " " + stTime;
        endDateTime = eDate + " " + eTime;
        weeklyvaluepattern = "";
        weeklynamepattern = "";

        // Days are appended in a fixed Monday-to-Sunday order whatever the click order, with
        // commas only between entries. Example: Monday, Wednesday and Friday give "1,3,5" and
        // "Mon,Wed,Fri".
        if (chk1) {
            Log.i("break", "We are in break");
            if (weeklyvaluepattern.equals("")) {
                weeklyvaluepattern += "1";
                weeklynamepattern += "Mon";
            } else {
                weeklyvaluepattern += ",1";
                weeklynamepattern += ",Mon";

            }
        }
        if (chk2) {
            if (weeklyvaluepattern.equals("")) {
                weeklyvaluepattern += "2";
                weeklynamepattern += "Tue";

            } else {
                weeklyvaluepattern += ",2";
                weeklynamepattern += ",Tue";

            }
        }
        if (chk3) {
            if (weeklyvaluepattern.equals("")) {
                weeklyvaluepattern += "3";
                weeklynamepattern += "Wed";

            } else {
                weeklyvaluepattern += ",3";
                weeklynamepattern += ",Wed";

            }
        }
        if (chk4) {

            if (weeklyvaluepattern.equals("")) {
                weeklyvaluepattern += "4";
                weeklynamepattern += "Thu";

            } else {
                weeklyvaluepattern += ",4";
                weeklynamepattern += ",Thu";

            }
        }
        if (chk5) {
            if (weeklyvaluepattern.equals("")) {
                weeklyvaluepattern += "5";
                weeklynamepattern += "Fri";

            } else {
                weeklyvaluepattern += ",5";
                weeklynamepattern += ",Fri";

            }
        }
        if (chk6) {
            if (weeklyvaluepattern.equals("")) {
                weeklyvaluepattern += "6";
                weeklynamepattern += "Sat";

            } else {
                weeklyvaluepattern += ",6";
                weeklynamepattern += ",Sat";

            }
        }
        if (chk7) {
            if (weeklyvaluepattern.equals("")) {
                weeklyvaluepattern += "7";
                weeklynamepattern += "Sun";
            } else {
                weeklyvaluepattern += ",7";
                weeklynamepattern += ",Sun";
            }
        }

        // This return comes before the snapshot is touched, so the snapshot keeps the previous
        // search's values.
        if (weeklyvaluepattern.isEmpty()) {
            Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_select_one_week_day_atleast), Toast.LENGTH_SHORT).show();
            Search.setEnabled(true);
            return;
        }

        rsdWeekly.weeklyValue = weeklyvaluepattern;
        rsdWeekly.weeklyName = weeklynamepattern;

        String convertedStartDate = startDateTime;
        String convertedEndDate = endDateTime;
        try {
            convertedStartDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(convertedStartDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            convertedEndDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(convertedEndDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        // The interval is the spinner's item text, or its "1" default when the spinner has not
        // reported a selection.
        Call<List<Recuring>> call = apiInterface.getRecuringResults(MainActivity.userSiteName, userName, buildingID, floorID, spaceType, convertedStartDate, convertedEndDate, rsdDaily.modifyrec, rsdDaily.Recordno, "", false, rsdWeekly.weekly, rsdWeekly.weeklyValue, rsdWeekly.weeklyName, rsdWeekly.weeklydropdrownlistselect, "", false, "", "", false, "", "", "");

        RecuringSendDataObject.UserName = userName;
        RecuringSendDataObject.BuildingId = buildingID;
        RecuringSendDataObject.MFloor = floorID;
        RecuringSendDataObject.buildingName = buildingName;
        RecuringSendDataObject.floorName = floorName;
        RecuringSendDataObject.SpaceName = spaceName;
        RecuringSendDataObject.StartDatetime = startDateTime;
        RecuringSendDataObject.EndDatetime = endDateTime;
        RecuringSendDataObject.modifyrec = rsdDaily.modifyrec;
        RecuringSendDataObject.Recordno = rsdDaily.Recordno;
        RecuringSendDataObject.daily = "";
        RecuringSendDataObject.dailycheck = false;
        RecuringSendDataObject.weeklydropdrownlistselect = rsdWeekly.weeklydropdrownlistselect;
        RecuringSendDataObject.weekly = rsdWeekly.weekly;
        RecuringSendDataObject.weeklyName = rsdWeekly.weeklyName;
        RecuringSendDataObject.weeklyValue = rsdWeekly.weeklyValue;
        RecuringSendDataObject.cbmonth = false;
        RecuringSendDataObject.monthly = "";
        RecuringSendDataObject.month = "";
        RecuringSendDataObject.month2 = "";
        RecuringSendDataObject.themonth2 = "";
        RecuringSendDataObject.day = "";
        RecuringSendDataObject.ddlday = "";
        RecuringSendDataObject.rectype = "Weekly";

        call.enqueue(new Callback<List<Recuring>>() {
            @Override
            public void onResponse(Call<List<Recuring>> call, Response<List<Recuring>> response) {
                rsr.clear();
                Search.setEnabled(true);
                try {
                    List<Recuring> data = response.body();
                    if (data.size() > 0) {
                        rsr.addAll(data);
                        Log.d("dailysearch", "onResponse: " + response.raw().request().url());
                        Log.i("Response size", "Size is " + data.size());


                        //custom dialog
                        final Dialog dialog1 = new Dialog(RecurringReservation.this);
                        dialog1.setContentView(R.layout.custom_existing_reservation_listview_mapview_dialog);
                        dialog1.setTitle("Choose one");

                        Button btnListview = (Button) dialog1.findViewById(R.id.btnDialogListview);
                        Button btnMapview = (Button) dialog1.findViewById(R.id.btnDialogMapview);
                        btnListview.setText(TranslationSingelton.getTranslatedValue(TranslationManager.List_view));
                        btnMapview.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Map_View));

                        btnListview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent i = new Intent(RecurringReservation.this, Recuring_Search.class);
                                i.putExtra("startdate", stDate);
                                i.putExtra("starttime", stTime);
                                i.putExtra("enddate", eDate);
                                i.putExtra("endtime", eTime);
                                i.putExtra("refNo", refNo);
                                startActivity(i);
                            }
                        });
                        btnMapview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent i = new Intent(RecurringReservation.this, RecurringMapviewActivity.class);
                                i.putExtra("startdate", stDate);
                                i.putExtra("starttime", stTime);
                                i.putExtra("enddate", eDate);
                                i.putExtra("endtime", eTime);
                                i.putExtra("buildingID", buildingID);
                                i.putExtra("buildingName", buildingName);
                                i.putExtra("floorName", floorName);
                                i.putExtra("spaceName", spaceName);
                                i.putExtra("refNo", refNo);
                                startActivity(i);
                                dialog1.dismiss();
                            }
                        });
                        dialog1.show();

                    } else {
                        Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.No_desks_found), Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Recuring>> call, Throwable t) {
                // Log error here since request failed
                Log.d("onFailure", t.toString());
                Search.setEnabled(true);
                Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT)
                        .show();

            }
        });

    }

    /**
     * Monthly search. It reads day, month and themonth2 from the text fields at this moment, so an
     * emptied field is sent as an empty string. Both the day-of-month values and the ordinal
     * values are sent, with rbDay and rbThe marking the active mode.
     */
    private void getRecuringListResponseMonthly(String userName, int buildingID, String floorID, String spaceType) {

        startDateTime = stDate + " " + stTime;
        endDateTime = eDate + " " + eTime;
        rsdMonthly.day = edtmonthlyday.getText().toString();
        rsdMonthly.month = edtmonthlymonth.getText().toString();
        rsdMonthly.themonth2 = edtmonthlythmonth2.getText().toString();

        String convertedStartDate = startDateTime;
        String convertedEndDate = endDateTime;
        try {
            convertedStartDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(convertedStartDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            convertedEndDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(convertedEndDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<List<Recuring>> call = apiInterface.getRecuringResults(MainActivity.userSiteName, userName, buildingID, floorID, spaceType, convertedStartDate, convertedEndDate, rsdDaily.modifyrec, rsdDaily.Recordno, "", false, "", "", "", "", rsdMonthly.monthly, rsdMonthly.rbDay, rsdMonthly.day, rsdMonthly.month, rsdMonthly.rbThe, rsdMonthly.month2, rsdMonthly.ddlday, rsdMonthly.themonth2);

        RecuringSendDataObject.UserName = userName;
        RecuringSendDataObject.BuildingId = buildingID;
        RecuringSendDataObject.MFloor = floorID;
        RecuringSendDataObject.buildingName = buildingName;
        RecuringSendDataObject.floorName = floorName;
        RecuringSendDataObject.SpaceName = spaceName;
        RecuringSendDataObject.StartDatetime = startDateTime;
        RecuringSendDataObject.EndDatetime = endDateTime;
        RecuringSendDataObject.modifyrec = rsdDaily.modifyrec;
        RecuringSendDataObject.Recordno = rsdDaily.Recordno;
        RecuringSendDataObject.daily = "";
        RecuringSendDataObject.dailycheck = false;
        RecuringSendDataObject.weeklydropdrownlistselect = "";
        RecuringSendDataObject.weekly = "";
        RecuringSendDataObject.weeklyName = "";
        RecuringSendDataObject.weeklyValue = "";
        RecuringSendDataObject.cbmonth = false;
        // Only the monthly search sets rbDay and rbThe in the snapshot; the daily and weekly
        // searches leave those two as they were.
        RecuringSendDataObject.rbDay = rsdMonthly.rbDay;
        RecuringSendDataObject.rbThe = rsdMonthly.rbThe;
        RecuringSendDataObject.monthly = rsdMonthly.monthly;
        RecuringSendDataObject.month = rsdMonthly.month;
        RecuringSendDataObject.month2 = rsdMonthly.month2;
        RecuringSendDataObject.themonth2 = rsdMonthly.themonth2;
        RecuringSendDataObject.day = rsdMonthly.day;
        RecuringSendDataObject.ddlday = rsdMonthly.ddlday;
        RecuringSendDataObject.rectype = "Monthly";

        call.enqueue(new Callback<List<Recuring>>() {
            @Override
            public void onResponse(Call<List<Recuring>> call, Response<List<Recuring>> response) {
                rsr.clear();
                Search.setEnabled(true);
                try {
                    List<Recuring> data = response.body();
                    if (data.size() > 0) {
                        rsr.addAll(data);
                        Log.d("dailysearch", "onResponse: " + response.raw().request().url());
                        Log.i("Response size", "Size is " + data.size());

                        //custom dialog
                        final Dialog dialog2 = new Dialog(RecurringReservation.this);
                        dialog2.setContentView(R.layout.custom_existing_reservation_listview_mapview_dialog);
                        dialog2.setTitle("Choose one");

                        Button btnListview = (Button) dialog2.findViewById(R.id.btnDialogListview);
                        Button btnMapview = (Button) dialog2.findViewById(R.id.btnDialogMapview);
                        btnListview.setText(TranslationSingelton.getTranslatedValue(TranslationManager.List_view));
                        btnMapview.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Map_View));

                        btnListview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent i = new Intent(RecurringReservation.this, Recuring_Search.class);
                                i.putExtra("startdate", stDate);
                                i.putExtra("starttime", stTime);
                                i.putExtra("enddate", eDate);
                                i.putExtra("endtime", eTime);
                                i.putExtra("refNo", refNo);
                                startActivity(i);
                            }
                        });
                        btnMapview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent i = new Intent(RecurringReservation.this, RecurringMapviewActivity.class);
                                i.putExtra("startdate", stDate);
                                i.putExtra("starttime", stTime);
                                i.putExtra("enddate", eDate);
                                i.putExtra("endtime", eTime);
                                i.putExtra("buildingID", buildingID);
                                i.putExtra("buildingName", buildingName);
                                i.putExtra("floorName", floorName);
                                i.putExtra("spaceName", spaceName);
                                i.putExtra("refNo", refNo);
                                startActivity(i);
                                dialog2.dismiss();
                            }
                        });
                        dialog2.show();

                    } else {
                        Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.No_desks_found), Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Recuring>> call, Throwable t) {
                // Log error here since request failed
                Log.d("onFailure", t.toString());
                Search.setEnabled(true);
                Toast.makeText(RecurringReservation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT)
                        .show();

            }
        });

    }

    /**
     * Converts both date-times the same way the searches do and asks whether the user already
     * holds a reservation in the range. "HasReservation" as the first message shows an alert and
     * stops; any other message continues to requestAPI; a null or empty body shows a generic
     * error.
     */
    private void getReservationIndicatorWithRetrofit(Context context, String siteName, String userName, String qDodate, String qEnddate) {

        try {
            qDodate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(qDodate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            qEnddate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(qEnddate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<List<ReservationIndication>> call = apiInterface.getReservationIndidcator(siteName, userName, qDodate, qEnddate);
        call.enqueue(new Callback<List<ReservationIndication>>() {
            @Override
            public void onResponse(Call<List<ReservationIndication>> call, Response<List<ReservationIndication>> response) {
                List<ReservationIndication> data = response.body();
                if (data == null || data.isEmpty()) {
                    Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();
                } else {
                    String hasReservation = response.body().get(0).getMessage();
                    if (hasReservation.equals("HasReservation")) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                        builder.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.You_already_have_an_upcoming_reservation));
                        builder.setCancelable(true);
                        builder.setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    } else {
                        requestAPI();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ReservationIndication>> call, Throwable t) {
                call.cancel();
                Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Counts whole days from the later of the start date and today to the expiry date, all parsed
     * with myFormat. Example: today the 5th, a start on the 3rd and an end on the 12th count from
     * the 5th and give 7.
     */
    public int get_count_of_days(String Created_date_String, String Expire_date_String) {
        //Here we Create Simpledateformat to parse the string
        SimpleDateFormat f = new SimpleDateFormat(myFormat, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        //Parsing the string
        Date todayWithZeroTime = null, startDateTimeParsed = null, endDateTimeParsed = null;
        try {
            startDateTimeParsed = f.parse(Created_date_String);
            endDateTimeParsed = f.parse(Expire_date_String);
            Date today = new Date();
            todayWithZeroTime = f.parse(f.format(today));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int cYear = 0, cMonth = 0, cDay = 0;

        if (startDateTimeParsed.after(todayWithZeroTime)) {
            Calendar c = Calendar.getInstance();
            c.setTime(startDateTimeParsed);
            cYear = c.get(Calendar.YEAR);
            cMonth = c.get(Calendar.MONTH);
            cDay = c.get(Calendar.DAY_OF_MONTH);

        } else {
            Calendar c = Calendar.getInstance();
            c.setTime(todayWithZeroTime);
            cYear = c.get(Calendar.YEAR);
            cMonth = c.get(Calendar.MONTH);
            cDay = c.get(Calendar.DAY_OF_MONTH);
        }


        int today_year = cYear;
        int today_month = cMonth;
        int today_day = cDay;

        Calendar eCal = Calendar.getInstance();
        eCal.setTime(endDateTimeParsed);

        int eyear = eCal.get(Calendar.YEAR);
        int emonth = eCal.get(Calendar.MONTH);
        int eday = eCal.get(Calendar.DAY_OF_MONTH);

        Calendar date1 = Calendar.getInstance();
        Calendar date2 = Calendar.getInstance();

        // clear() before set() zeroes the time fields, so both calendars sit at midnight and their
        // difference spans whole days.
        date1.clear();
        date1.set(today_year, today_month, today_day);
        date2.clear();
        date2.set(eyear, emonth, eday);

        // Get difference of milliseconds between dates:
        long diffInMillis = date2.getTimeInMillis() - date1.getTimeInMillis();

        // Convert milliseconds to days:
        int dayDiff = (int) (diffInMillis / (1000 * 60 * 60 * 24.0f));
        return dayDiff;
    }

    /**
     * Maps server weekday values to spinner positions: 2 (Monday) to 0 through 7 (Saturday) to 5,
     * and 1 (Sunday) to 6, which reverses the weekday spinner listener. Other values come back
     * unchanged.
     */
    public int itemTheDDaySelected(int m) {
        if (m == 1) {
            return 6;
        } else if (m == 2) {
            return 0;
        } else if (m == 3) {
            return 1;
        } else if (m == 4) {
            return 2;
        } else if (m == 5) {
            return 3;
        } else if (m == 6) {
            return 4;
        } else if (m == 7) {
            return 5;
        }
        return m;
    }

    /**
     * Maps ordinals 1..5 to positions 0..4, so 5 (Last) selects position 4; other values come back
     * unchanged.
     */
    public int itemTheMonthlySelected(int m) {
        if (m == 1) {
            return 0;
        } else if (m == 2) {
            return 1;
        } else if (m == 3) {
            return 2;
        } else if (m == 4) {
            return 3;
        } else if (m == 5) {
            return 4;
        }
        return m;
    }
}
