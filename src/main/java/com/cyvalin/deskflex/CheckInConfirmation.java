/*
 * Shows the desk, building, floor and booking window the user is about to check into, and on Yes
 * posts them to the server. When the screen is started with extras, desk details come from them.
 * If no extension was passed, they come from the desks ticked in CheckInMapViewActivity's static
 * list. Without extras they come from SessionManager's QR scanner details. The start and end times
 * always come from SharedPreferences. sendConfirmationData reformats both times and enqueues a
 * Retrofit call; a "Success" body brings up a dialog that restarts MainActivity in a new task.
 */
package com.cyvalin.deskflex;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.models.SpaceListViewMapView;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckInConfirmation extends AppCompatActivity implements View.OnClickListener {

    TextView txtUsername, txtLocation, txtBuildingName, txtFloorName, txtCheckinConfirmationEndDateTime, txtCheckinConfirmationStartDateTime, txtLabelCheckinconfirmation_checkinconfirmation,
            txtLabelCheckinconfirmation_user, txtLabelCheckinconfirmation_from, txtLabelCheckinconfirmation_to, txtLabelCheckinconfirmation_thespaceyouhave, txtLabelCheckinconfirmation_checkinnow
            ,txtLabelCheckinconfirmation_time,txtLabelCheckinconfirmation_date,txtExt;
    EditText edtNewEndingTiming,edtNewEndingDate;
    Button btnYes, btnNo;

//    Date
    DatePickerDialog.OnDateSetListener beginingDate , endingDate;
    Calendar currentDate, selectedDate;
    /**
     * deskExt and deskName hold either one desk or a comma-joined list of several, and they are
     * sent to the server exactly as held.
     */
    String startTime, endTime, startDate, endDate, userName, floorName, buildingName, deskName, allDeskName, allDeskExt, deskExt = null, sessionStartDateTime, sessionEndDate, sessionEndTime;
    SessionManager session;
    boolean checkinViaQR = false;
    /**
     * desksList is a local copy of the desks ticked on the map view; only their extensions and
     * names are used.
     */
    private List<SpaceListViewMapView> desksList;

    private List<String> getDeskExtList;
    private List<String> getDeskNameList;

    /**
     * The format helper and the strings it produces are read once in onCreate, and
     * sendConfirmationData reuses the same helper for its conversions.
     */
    DateTimeFormat dateTimeFormatClass;
    boolean check_time_format = false;
    String myFormat,myDateTimeFormat,format;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_confirmation);

        session = new SessionManager(this);
        txtUsername = (TextView) findViewById(R.id.txtConfirmationUserName);
        txtLocation = (TextView) findViewById(R.id.txtConfirmationLocation);
        txtBuildingName = (TextView) findViewById(R.id.txtConfirmationBuildingName);
        txtFloorName = (TextView) findViewById(R.id.txtConfirmationFloorName);
        txtCheckinConfirmationStartDateTime = (TextView) findViewById(R.id.txtCheckinConfirmationStartDateTime);
        txtLabelCheckinconfirmation_checkinconfirmation = (TextView)findViewById(R.id.txtLabelCheckinconfirmation_checkinconfirmation);
        txtLabelCheckinconfirmation_user = (TextView)findViewById(R.id.txtLabelCheckinconfirmation_user);
        txtLabelCheckinconfirmation_from = (TextView)findViewById(R.id.txtLabelCheckinconfirmation_from);
        txtLabelCheckinconfirmation_to = (TextView)findViewById(R.id.txtLabelCheckinconfirmation_to);
        txtLabelCheckinconfirmation_thespaceyouhave = (TextView)findViewById(R.id.txtLabelCheckinconfirmation_thespaceyouhave);
        txtLabelCheckinconfirmation_checkinnow = (TextView)findViewById(R.id.txtLabelCheckinconfirmation_checkinnow);

        txtCheckinConfirmationEndDateTime = (TextView) findViewById(R.id.txtCheckinConfirmationEndDateTime);
        btnYes = (Button) findViewById(R.id.btnConfirmationYes);
        btnNo = (Button) findViewById(R.id.btnConfirmationNo);

        // The helper must exist before the Yes button can be pressed, because sendConfirmationData
        // calls it.
        dateTimeFormatClass = new DateTimeFormat(this);
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();

        // This must run after the findViewById calls, since it writes text into those views and
        // into both buttons.
        setTranslationValues();

        desksList = new ArrayList<>();

        btnYes.setOnClickListener(this);
        btnNo.setOnClickListener(this);

        userName = session.pref.getString("keyUserName", "not found");
        // The defaults are the literal string "null". If the keys are missing, the screen shows
        // text such as "null null" and that text is sent as the dates.
        sessionStartDateTime = session.pref.getString("keyCheckinStartDateTime", "null");
        sessionEndDate = session.pref.getString("keyCheckinEndDate", "null");
        sessionEndTime = session.pref.getString("keyCheckinEndTime", "null");

        Bundle bundle = getIntent().getExtras();
        getDeskExtList = new ArrayList<>();
        getDeskNameList = new ArrayList<>();

        // Scanner details are read every time but used only when the intent has no extras.
        HashMap<String, String> ScannerDetails = session.getQRScannerDetails();
        if (bundle != null) { // intent from check in
            floorName = bundle.getString("floorName");
            buildingName = bundle.getString("buildingName");
            deskExt = bundle.getString("deskExt");
            deskName = bundle.getString("deskName");

            // An extension that is missing or empty means desks were ticked on the map rather than
            // one desk being passed, so both values are rebuilt from that list.
            if (deskExt==null || deskExt.isEmpty()){
                // The static list is shared with CheckInMapViewActivity; it is only read here and
                // never cleared.
                if (!CheckInMapViewActivity.checkedMapDesksList.isEmpty()){
                    desksList.addAll(CheckInMapViewActivity.checkedMapDesksList);
                    for (int i=0;i<desksList.size();i++){
                        getDeskExtList.add(desksList.get(i).getDeskExten());
                        getDeskNameList.add(desksList.get(i).getDeskName());
                        Log.d("StringList", "onCreate: "+getDeskExtList);
                        Log.d("StringList", "onCreate: "+getDeskNameList);
                    }
                    // Extensions and names are joined in the same order, so their positions line
                    // up. For example, desks 101 and 102 give "101,102".
                    deskExt = TextUtils.join(",",getDeskExtList);
                    deskName = TextUtils.join(",",getDeskNameList);
                    Log.i("Result",deskExt);
                    Log.i("Result",deskName);
                }
            }

            txtCheckinConfirmationStartDateTime.setText(sessionStartDateTime);
            // The end date and time are stored separately and shown as "<date> <time>", the same
            // string onClick sends.
            txtCheckinConfirmationEndDateTime.setText(sessionEndDate + " " + sessionEndTime);
        } else {
            // The QR branch runs only when a desk name was saved. Otherwise the fields stay null,
            // and setText(null) leaves the views empty.
            if (ScannerDetails.get("keyQRDeskName") != null) { // intent from QR Code
                buildingName = ScannerDetails.get("keyQRBuildingName");
                deskName = ScannerDetails.get("keyQRDeskName");
                floorName = ScannerDetails.get("keyQRFloorName");
                // The QR extension comes from the preferences directly, with null as the default.
                deskExt = session.pref.getString("keyQRDeskExt",null);
            }
        }
        txtUsername.setText(userName);
        txtLocation.setText(deskName);
        txtBuildingName.setText(buildingName);
        txtFloorName.setText(floorName);
    }

    private void setTranslationValues() {
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_Check_In));
        txtLabelCheckinconfirmation_checkinconfirmation.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_Check_In_Confirmation_Notice));
        txtLabelCheckinconfirmation_checkinnow.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_Check_In_Now));
        // The From and To labels are padded with spaces because the date texts sit right beside
        // them.
        txtLabelCheckinconfirmation_from.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_From) + " ");
        txtLabelCheckinconfirmation_thespaceyouhave.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_The_Space_you_have_Chosen));
        txtLabelCheckinconfirmation_to.setText(" " + TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_To) + " ");
        txtLabelCheckinconfirmation_user.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_User));
        btnYes.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_Yes));
        btnNo.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_No));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    // Dates that fail to convert are sent as they were given
    private void sendConfirmationData(final String un, final String ee, final String deskName, final String st, final String endDateTime) {
        String formattedStartDateTime = st, formattedEndDateTime = endDateTime;
        try {
            formattedStartDateTime = dateTimeFormatClass.convertDDMMTimetoMMDDTime(st);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            formattedEndDateTime = dateTimeFormatClass.convertDDMMTimetoMMDDTime(endDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This client expects a plain String body. Arguments go in this order: site, user,
        // extension, desk name, start, end.
        Call<String> call = APIClient.getStringClient().create(ApiInterface.class).sendConfirmation(MainActivity.userSiteName, un, ee, deskName, formattedStartDateTime, formattedEndDateTime);
        call.enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The button is re-enabled as soon as any response arrives, whatever its body
                // says.
                btnYes.setEnabled(true);
                try {
                    String apiResponse = response.body();
                    // The match is exact and case-sensitive. A null body throws here, and the
                    // catch below handles it.
                    if (apiResponse.equals("Success")) {
                        // The dialog cannot be cancelled, so the user must press OK to reach the
                        // home screen.
                        new AlertDialog.Builder(CheckInConfirmation.this)
                                .setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Success))
                                .setCancelable(false)
                                .setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.You_ve_checkedin_successfully))
                                .setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        Intent mainActivity = new Intent(CheckInConfirmation.this, MainActivity.class);
                                        // Clearing the task removes the check-in screens from the
                                        // back stack.
                                        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        mainActivity.putExtra("isLoginWithAD", MainActivity.isLoginWithAD);
                                        startActivity(mainActivity);
                                        btnYes.setEnabled(true);
                                        finish();
                                    }
                                }).setIcon(android.R.drawable.ic_dialog_alert).show();
                    } else {
                        //on false
                        String errorMsg = apiResponse;
                        // Any body other than "Success" is shown to the user as is, as the error
                        // text.
                        Toast.makeText(CheckInConfirmation.this, "" + errorMsg, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // This also covers exceptions raised while building or showing the success
                    // dialog.
                    btnYes.setEnabled(true);
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("onFailure", t.toString());
                // Network failures get a translated message, and the button is then re-enabled so
                // the user can retry.
                Toast.makeText(CheckInConfirmation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show();
                btnYes.setEnabled(true);
            }
        });
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btnConfirmationYes) {
            // Disabling the button before sending stops a second tap from queuing a second
            // check-in until a callback re-enables it.
            btnYes.setEnabled(false);

            // The end value is built as date plus space plus time, matching what the screen shows.
            sendConfirmationData(userName, deskExt, deskName, sessionStartDateTime, sessionEndDate + " " + sessionEndTime);
        } else if (view.getId() == R.id.btnConfirmationNo) {
            // No closes the screen without contacting the server.
            finish();
        }
    }
}
