/*
 * Collects a date range and at most one filter (building, floor, space or user) for a reservation
 * search, then opens AllReservationSearchActivity. onCreate binds the views, fills the
 * filter-option spinner and starts the building fetch. Every spinner reports to the single
 * onItemSelected: choosing a filter option shows the matching sections, sets condition and, for
 * space or user, fetches that list, while choosing a building, floor, space or user stores its
 * name in a field. The search click checks both dates, picks the stored name that matches
 * condition, saves the range in the session and passes condition and value as intent extras.
 */
package com.cyvalin.deskflex;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.adapters.AllReservationOptionSpnAdapter;
import com.cyvalin.deskflex.adapters.BuildingSpinnerAdapter;
import com.cyvalin.deskflex.adapters.FloorSpinnerAdapter;
import com.cyvalin.deskflex.adapters.SpaceSpinnerAdapter;
import com.cyvalin.deskflex.adapters.UserSpinnerAdapter;
import com.cyvalin.deskflex.models.Building;
import com.cyvalin.deskflex.models.Floor;
import com.cyvalin.deskflex.models.Space;
import com.cyvalin.deskflex.models.UserModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;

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

public class AllReservationsActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener{

    TextView txtAllReservationAppName,txtLabelAllReservationViewAllReservations,txtLabelAllReservationSearchForReservation,txtLabelAllReservationBuilding,txtLabelAllReservationFloor,txtLabelAllReservationSpaceType,txtLabelAllReservationUsername,txtLabelAllReservationFrom,txtLabelAllReservationTo;
    EditText edtNewBeginingDate,edtNewEndingDate;
    Spinner spnAllReservationOptions,spnBuildings,spnFloors,spnSpaceType,spnUsername;
    ArrayList<Building> buildingsList;
    ArrayList<Floor> floorList;
    ArrayList<UserModel> userList;
    ArrayList<Space> spaceList;
    LinearLayout lyAllReservationDateRange,lyAllReservationBuilding,lyAllReservationFloor,lyAllReservationSpace,lyAllReservationUsername;
    private String getEdittextValue=null;
    SessionManager session;
    Button btnSearch;
    Calendar currentDate;
    Calendar selectedDate;
    DateTimeFormat dateTimeFormatClass;
    DatePickerDialog.OnDateSetListener beginingDate, endingDate;
    /**
     * startDate and endDate hold the formatted picked dates; the empty string means no date has
     * been picked yet (or the end was rejected), and onClick tests for it. value is filled just
     * before the search intent is built.
     */
    String startDate="",myFormat,myDateTimeFormat,endDate="",buildingName,floorName,spaceName,value,getUsername;
    /**
     * condition records the chosen filter option: 0 none, 1 building, 2 floor, 3 space, 4 user
     * name. onClick reads it to decide which stored name becomes value. bid is the id of the last
     * chosen building, passed to the floor request.
     */
    int bid,condition=0;
    /**
     * Floor ids come back from Floor.getID() as a String, so fid is kept as a String, unlike the
     * int bid.
     */
    String fid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_reservations);
        edtNewBeginingDate=findViewById(R.id.edtAllReservationBegingingDate);
        txtAllReservationAppName=findViewById(R.id.txtAllReservationAppName);
        edtNewEndingDate=findViewById(R.id.edtAllReservationEndingDate);
        spnAllReservationOptions=findViewById(R.id.spnAllReservationOptions);
        lyAllReservationDateRange=findViewById(R.id.lyAllReservationDateRange);
        lyAllReservationBuilding=findViewById(R.id.lyAllReservationBuilding);
        lyAllReservationFloor=findViewById(R.id.lyAllReservationFloor);
        lyAllReservationSpace=findViewById(R.id.lyAllReservationSpace);
        lyAllReservationUsername=findViewById(R.id.lyAllReservationUsername);
        spnBuildings=findViewById(R.id.spnAllReservationBuildings);
        spnFloors=findViewById(R.id.spnAllReservationFloor);
        spnSpaceType=findViewById(R.id.spnAllReservationSpaceType);
        spnUsername=findViewById(R.id.spnAllReservationUsername);
        txtLabelAllReservationViewAllReservations=findViewById(R.id.txtLabelAllReservationViewAllReservations);
        txtLabelAllReservationSearchForReservation=findViewById(R.id.txtLabelAllReservationSearchForReservation);
        txtLabelAllReservationBuilding=findViewById(R.id.txtLabelAllReservationBuilding);
        txtLabelAllReservationFloor=findViewById(R.id.txtLabelAllReservationFloor);
        txtLabelAllReservationSpaceType=findViewById(R.id.txtLabelAllReservationSpaceType);
        txtLabelAllReservationUsername=findViewById(R.id.txtLabelAllReservationUsername);
        txtLabelAllReservationFrom=findViewById(R.id.txtLabelAllReservationFrom);
        txtLabelAllReservationTo=findViewById(R.id.txtLabelAllReservationTo);
        btnSearch=findViewById(R.id.btnAllReservationSearch);
        buildingsList = new ArrayList<>();
        floorList = new ArrayList<>();
        spaceList = new ArrayList<>();
        userList = new ArrayList<>();
        spnBuildings.setOnItemSelectedListener(this);
        spnFloors.setOnItemSelectedListener(this);
        spnSpaceType.setOnItemSelectedListener(this);
        spnUsername.setOnItemSelectedListener(this);
        spnAllReservationOptions.setOnItemSelectedListener(this);
        // The option labels are later compared by text in onItemSelected, so each entry here must
        // produce exactly the text that method checks for. "None" and "User Name" are fixed and
        // the middle three come from the translation table.
        final List<String> spnOptionList = new ArrayList<>();
        spnOptionList.add("None");
        spnOptionList.add(TranslationSingelton.getTranslatedValue(TranslationManager.Building));
        spnOptionList.add(TranslationSingelton.getTranslatedValue(TranslationManager.Floor));
        spnOptionList.add(TranslationSingelton.getTranslatedValue(TranslationManager.Space));
        spnOptionList.add("User Name");
        AllReservationOptionSpnAdapter optionSpnAdapter = new AllReservationOptionSpnAdapter(AllReservationsActivity.this, spnOptionList);
        spnAllReservationOptions.setAdapter(optionSpnAdapter);
        setTranslationValues();
        session=new SessionManager(this);
        edtNewBeginingDate.setOnClickListener(this);
        edtNewEndingDate.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        // currentDate is captured once here and seeds every date picker, so both dialogs open on
        // today's date rather than on a date picked before.
        currentDate=Calendar.getInstance();
        // selectedDate is shared by both date listeners; each one overwrites year, month and day
        // and then formats it straight away, so the shared instance never mixes the two picks.
        selectedDate=Calendar.getInstance();
        txtAllReservationAppName.setText(MainActivity.userSiteName);
        dateTimeFormatClass = new DateTimeFormat(this);
        // Both formats come from DateTimeFormat; myFormat is used both to display the dates and to
        // parse them again in dateValidation, so the two must stay the same pattern.
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();
        SimpleDateFormat sdfInput = new SimpleDateFormat(myFormat, Locale.US);
        sdfInput.setTimeZone(TimeZone.getTimeZone(Constants.zone));

        // Start-date listener: copies the picked day into selectedDate and lets
        // updateBeginingLabel format, store and check it against any end date.
        beginingDate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
                selectedDate.set(Calendar.YEAR, year);
                selectedDate.set(Calendar.MONTH, monthOfYear);
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                updateBeginingLabel();
            }

        };
        // End-date listener: same steps as the start listener, but updateEndingLabel rejects the
        // date if it is not on or after the start.
        endingDate=new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                selectedDate.set(Calendar.YEAR, year);
                selectedDate.set(Calendar.MONTH, monthOfYear);
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                updateEndingLabel();
            }
        };
        // Only buildings are loaded up front; floors wait for a building choice, and spaces and
        // users wait until their filter option is chosen.
        getCheckInListViewBuildingResponse(MainActivity.userSiteName,MainActivity.userName);
    }

    /**
     * Applies translated texts to the title, labels, button and date hints; it must run after the
     * findViewById calls in onCreate because it writes to those views.
     */
    private void setTranslationValues() {
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.All_Reservations));
        txtLabelAllReservationViewAllReservations.setText(TranslationSingelton.getTranslatedValue(TranslationManager.View_All_Reservations_at)+" ");
        txtLabelAllReservationSearchForReservation.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Search_for_reservation_within_the_following_date_range));
        txtLabelAllReservationBuilding.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Building));
        txtLabelAllReservationFloor.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Floor));
        txtLabelAllReservationSpaceType.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_Space_Type));
        txtLabelAllReservationUsername.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Username));
        txtLabelAllReservationFrom.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_From)+" ");
        txtLabelAllReservationTo.setText(TranslationSingelton.getTranslatedValue(TranslationManager.To)+" ");
        btnSearch.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Search));
        edtNewBeginingDate.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.Select_date));
        edtNewEndingDate.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.Select_date));
    }

    /**
     * Fetches the site's buildings asynchronously and replaces the building spinner's adapter with
     * the result. Retrofit's response.body() is null for an unsuccessful HTTP status, so size()
     * throws there; the catch only logs it, leaving buildingsList cleared and the old adapter in
     * place.
     */
    private void getCheckInListViewBuildingResponse(String SiteName, String userName) {
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<List<Building>>responseCall = apiInterface.getBuildingList(SiteName,userName);
        responseCall.enqueue(new Callback<List<Building>>() {
            @Override
            public void onResponse(Call<List<Building>> call, Response<List<Building>> response) {
                try {
                    // The list is cleared before adding so a repeated fetch replaces the entries
                    // instead of appending duplicates.
                    buildingsList.clear();
                    List<Building>responseBuildingDetail = response.body();
                    for(int Getresponse= 0; Getresponse<responseBuildingDetail.size(); Getresponse++){
                        int id = responseBuildingDetail.get(Getresponse).getID();
                        String name = responseBuildingDetail.get(Getresponse).getName();
                    }
                    buildingsList.addAll(responseBuildingDetail);
                    BuildingSpinnerAdapter buildingSpinnerAdapter = new BuildingSpinnerAdapter(AllReservationsActivity.this ,buildingsList);
                    spnBuildings.setAdapter(buildingSpinnerAdapter);

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Building>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                // A transport failure (no response at all) only shows a toast; the spinner keeps
                // whatever adapter it had.
                Toast.makeText(AllReservationsActivity.this, "Please check your internet connection and try again.", Toast.LENGTH_LONG)
                        .show();
            }
        });
    }

    /**
     * Fetches the floors of buildingId for the current site and swaps a new adapter into the floor
     * spinner. It is called each time a building is chosen, so floorList always reflects the last
     * building picked. Errors are handled as in the building fetch.
     */
    private void getCheckInListViewFloorResponse(int buildingId, String userName) {
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<List<Floor>>responseCall = apiInterface.getFloorList(MainActivity.userSiteName,buildingId,userName);
        responseCall.enqueue(new Callback<List<Floor>>() {
            @Override
            public void onResponse(Call<List<Floor>> call, Response<List<Floor>> response) {
                try {
                    floorList.clear();
                    List<Floor>responseFloorDetail = response.body();
                    for(int Getresponse= 0; Getresponse<responseFloorDetail.size(); Getresponse++){
                        String ffid = responseFloorDetail.get(Getresponse).getID();
                        String fname = responseFloorDetail.get(Getresponse).getName();
                    }
                    floorList.addAll(responseFloorDetail);
                    FloorSpinnerAdapter floorSpinnerAdapter = new FloorSpinnerAdapter(AllReservationsActivity.this ,floorList);
                    spnFloors.setAdapter(floorSpinnerAdapter);

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Floor>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(AllReservationsActivity.this, "Please check your internet connection and try again.", Toast.LENGTH_LONG)
                        .show();
            }
        });
    }

    /**
     * Fetches the users of the current site into userList and the username spinner. It is called
     * every time the "User Name" option is chosen, so the list is refreshed on each choice.
     */
    private void getAllReservationUserResponse() {
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<List<UserModel>>responseCall = apiInterface.getUserList(MainActivity.userSiteName);
        responseCall.enqueue(new Callback<List<UserModel>>() {
            @Override
            public void onResponse(Call<List<UserModel>> call, Response<List<UserModel>> response) {
                try {
                    userList.clear();
                    List<UserModel>responseSpaceDetail = response.body();
                    for(int Getresponse= 0; Getresponse<responseSpaceDetail.size(); Getresponse++){
                        String userID = responseSpaceDetail.get(Getresponse).getUserID();
                        String userName = responseSpaceDetail.get(Getresponse).getUserName();
                    }
                    userList.addAll(responseSpaceDetail);
                    UserSpinnerAdapter userSpnAdapter = new UserSpinnerAdapter(AllReservationsActivity.this ,userList);
                    spnUsername.setAdapter(userSpnAdapter);
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<UserModel>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(AllReservationsActivity.this, "Please check your internet connection and try again.", Toast.LENGTH_LONG)
                        .show();
            }
        });
    }

    /**
     * Fetches the space types for the site and user and refills the space spinner. It runs again
     * each time the space option is chosen.
     */
    private void getCheckInListViewSpaceResponse(String siteName, String userName) {
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<List<Space>>responseCall = apiInterface.getSpaceList(siteName,userName);
        responseCall.enqueue(new Callback<List<Space>>() {
            @Override
            public void onResponse(Call<List<Space>> call, Response<List<Space>> response) {
                try {
                    spaceList.clear();
                    List<Space>responseSpaceDetail = response.body();
                    for(int Getresponse= 0; Getresponse<responseSpaceDetail.size(); Getresponse++){
                        Integer sID = responseSpaceDetail.get(Getresponse).getID();
                        String sName = responseSpaceDetail.get(Getresponse).getName();
                    }
                    spaceList.addAll(responseSpaceDetail);
                    SpaceSpinnerAdapter spaceSpinnerAdapter = new SpaceSpinnerAdapter(AllReservationsActivity.this ,spaceList);
                    spnSpaceType.setAdapter(spaceSpinnerAdapter);

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Space>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(AllReservationsActivity.this, "Please check your internet connection and try again.", Toast.LENGTH_LONG)
                        .show();
            }
        });
    }

    /**
     * All five spinners share this handler. The selected item's text is tested against the option
     * labels first, and the spinner id only after that, so any spinner whose selected item text
     * equals one of those labels takes the option branch.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        String user = adapterView.getItemAtPosition(i).toString();
        Spinner spinner = (Spinner) adapterView;
        // "None" still shows the date range, since every search needs dates, and hides all four
        // filter sections.
        if (user.equalsIgnoreCase("None")) {
            lyAllReservationDateRange.setVisibility(View.VISIBLE);
            lyAllReservationBuilding.setVisibility(View.GONE);
            lyAllReservationFloor.setVisibility(View.GONE);
            lyAllReservationSpace.setVisibility(View.GONE);
            lyAllReservationUsername.setVisibility(View.GONE);
            condition=0;
        } else if (user.equalsIgnoreCase(TranslationSingelton.getTranslatedValue(TranslationManager.Building))) {
            lyAllReservationBuilding.setVisibility(View.VISIBLE);
            lyAllReservationDateRange.setVisibility(View.VISIBLE);
            lyAllReservationFloor.setVisibility(View.GONE);
            lyAllReservationSpace.setVisibility(View.GONE);
            lyAllReservationUsername.setVisibility(View.GONE);
            condition=1;
        } else if (user.equalsIgnoreCase(TranslationSingelton.getTranslatedValue(TranslationManager.Floor))) {
            // The floor filter keeps the building section visible because floors are only loaded
            // after a building is chosen there.
            lyAllReservationFloor.setVisibility(View.VISIBLE);
            lyAllReservationDateRange.setVisibility(View.VISIBLE);
            lyAllReservationBuilding.setVisibility(View.VISIBLE);
            lyAllReservationSpace.setVisibility(View.GONE);
            lyAllReservationUsername.setVisibility(View.GONE);
            condition=2;
        } else if (user.equalsIgnoreCase(TranslationSingelton.getTranslatedValue(TranslationManager.Space))) {
            lyAllReservationBuilding.setVisibility(View.GONE);
            lyAllReservationDateRange.setVisibility(View.VISIBLE);
            lyAllReservationFloor.setVisibility(View.GONE);
            lyAllReservationSpace.setVisibility(View.VISIBLE);
            lyAllReservationUsername.setVisibility(View.GONE);
            condition=3;
            // Unlike the building list, spaces are requested only now, when their filter is
            // chosen.
            getCheckInListViewSpaceResponse(MainActivity.userSiteName, MainActivity.userName);
        } else if (user.equalsIgnoreCase("User Name")) {
            getAllReservationUserResponse();
            lyAllReservationBuilding.setVisibility(View.GONE);
            lyAllReservationDateRange.setVisibility(View.VISIBLE);
            lyAllReservationUsername.setVisibility(View.VISIBLE);
            lyAllReservationFloor.setVisibility(View.GONE);
            lyAllReservationSpace.setVisibility(View.GONE);
            condition=4;
        } else  if(spinner.getId()==R.id.spnAllReservationBuildings){
            Building building = (Building) adapterView.getItemAtPosition(i);
            bid = building.getID();
            buildingName=building.getName();
            // Picking a building both records its id and name and starts a fresh floor request for
            // that building.
            getCheckInListViewFloorResponse(bid,MainActivity.userName);

        }else if(spinner.getId()==R.id.spnAllReservationFloor){
            Floor floor = (Floor) adapterView.getItemAtPosition(i);
            // Only the floor's id and name are kept; the search below passes floorName, not fid.
            fid = floor.getID();
            floorName=floor.getName();
        }else if(spinner.getId()==R.id.spnAllReservationSpaceType){
            Space space = (Space) adapterView.getItemAtPosition(i);
            spaceName=space.getName();

        }else  if(spinner.getId()==R.id.spnAllReservationUsername){
            UserModel userModel = (UserModel) adapterView.getItemAtPosition(i);
            getUsername=userModel.getUserName();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * Returns true when end is the same day as or later than stringDate, and false when it is
     * earlier or when either string fails to parse with myFormat. For example, a start on the 10th
     * with an end on the 9th returns false, and an end equal to the start returns true.
     */
    public static boolean dateValidation(String stringDate, String end, String myFormat) {
        try {
            SimpleDateFormat formater = new SimpleDateFormat(myFormat);
            // Parsing in the same zone as the labels were formatted in keeps the two strings
            // comparable as instants.
            formater.setTimeZone(TimeZone.getTimeZone(Constants.zone));
            Date dateNow = formater.parse(end);
            Date stringDates = formater.parse(stringDate);
            if (dateNow.after(stringDates))
                return (true);

            else if (dateNow.equals(stringDates))
                return (true);

            else
                return (false);
        } catch (Exception e) {
            return (false);
        }
    }
    /**
     * Formats selectedDate into the start field and startDate. The end date is checked only when
     * one already exists, so a start can be picked on its own.
     */
    private void updateBeginingLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        edtNewBeginingDate.setText(sdf.format(selectedDate.getTime()));
        startDate=sdf.format(selectedDate.getTime());
        if(!endDate.equalsIgnoreCase("")){
            if(!dateValidation(startDate, endDate, myFormat)){
                Toast.makeText(AllReservationsActivity.this,"Please select date properly", Toast.LENGTH_SHORT).show();
                // On failure the end field's text and endDate are cleared.
                edtNewEndingDate.setText(null);
                endDate="";
            }
        }
    }

    /**
     * Formats and stores the end date, then always validates it. While startDate is still empty,
     * parsing it fails, dateValidation returns false and the end is cleared, so the start must be
     * picked first.
     */
    private void updateEndingLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        edtNewEndingDate.setText(sdf.format(selectedDate.getTime()));
        endDate=sdf.format(selectedDate.getTime());
        if(!dateValidation(startDate, endDate, myFormat)){
            Toast.makeText(AllReservationsActivity.this,"Please select date properly", Toast.LENGTH_SHORT).show();
            edtNewEndingDate.setText(null);
            endDate="";
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Handles the two date fields and the search button; the fields open a date picker instead of
     * accepting typed text.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.edtAllReservationBegingingDate) {
            new DatePickerDialog(this, beginingDate, currentDate
                    .get(Calendar.YEAR), currentDate.get(Calendar.MONTH),
                    currentDate.get(Calendar.DAY_OF_MONTH)).show();
        }  else if (view.getId() == R.id.edtAllReservationEndingDate) {
            new DatePickerDialog(this, endingDate, currentDate
                    .get(Calendar.YEAR), currentDate.get(Calendar.MONTH),
                    currentDate.get(Calendar.DAY_OF_MONTH)).show();
        } else if(view.getId()==R.id.btnAllReservationSearch){
            // Both date strings start as "" and are reset to "" on a rejected end date, so the
            // empty checks catch a missing or rejected date.
            if(startDate.equals("") || startDate==null){
                Toast.makeText(AllReservationsActivity.this,"kindly fill up the Start date", Toast.LENGTH_SHORT).show();
            }else if(endDate.equals("") || endDate==null){
                Toast.makeText(AllReservationsActivity.this,"kindly fill up the End date", Toast.LENGTH_SHORT).show();
            }else {
                // Each condition maps to the name that its spinner last stored; with condition 0
                // value is the empty string.
                if(condition==0){
                    value="";
                }else if(condition==1){
                    value=buildingName;
                }else if(condition==2){
                    value=floorName;
                }else if(condition==3){
                    value=spaceName;
                }else if(condition==4){
                    value=getUsername;
                }
                // The date range travels through the session store, while the filter goes with the
                // intent extras.
                session.createAllReservationDetailSession(startDate,endDate);
                Intent intent = new Intent(AllReservationsActivity.this,AllReservationSearchActivity.class);
                intent.putExtra("condition", condition);
                intent.putExtra("value",value);
                startActivity(intent);
            }
        }
    }
}
