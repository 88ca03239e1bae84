/*
 * Shows a confirmation screen for moving the signed-in user from the desk they hold now to a newly
 * chosen desk, and posts that swap to the server. onCreate reads the user name and check-in start
 * and end from session preferences and asks the server for the user's current desk. It takes the
 * target desk from the intent extras, or, when no extension is passed, joins the desks held in
 * SwapDeskMapViewActivity.swapedMapDesksList into comma-separated strings. Pressing Yes sends
 * these fields together with the old desk extension from the first request's callback. A "Success"
 * reply leads back to a fresh MainActivity; No or Back closes the screen.
 */
package com.cyvalin.deskflex;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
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
import com.cyvalin.deskflex.models.SwapDesk;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;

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
 * Registers itself as the click listener for both buttons, so every tap goes through onClick and
 * is told apart by view id.
 */
public class SwapDeskConfirmation extends AppCompatActivity implements View.OnClickListener {
    TextView txtUsername, txtOldDeskname, txtDeskname, txtBuildingName, txtFloorName, txtSwapDeskConfirmationStartDateTime;
    TextView txtLabelSwapDeskConfirmationSwapDeskConfirmationNotice,
            txtLabelSwapDeskConfirmationUser,txtLabelSwapDeskConfirmationFrom,
            txtLabelSwapDeskConfirmationTo,txtLabelSwapDeskConfirmationTheSpaceYouAreReleasing,
            txtLabelSwapDeskConfirmationTheSpaceYouHaveChosen,txtLabelSwapDeskConfirmationAt,
            txtLabelSwapDeskConfirmationTime,txtLabelSwapDeskConfirmationDate,
            txtLabelSwapDeskConfirmationSwapDeskNow;
    EditText edtNewEndingDate,edtNewEndingTiming;
   TextView txtSwapDeskConfirmationEndDateTime;
    Button btnYes, btnNo;
    SessionManager session;
    String userName;
    String deskName, deskExt;
    String buildingName;
    String floorName;
    /**
     * Each of these three defaults to the literal text "null" when its preference is absent; that
     * text is then displayed and sent unchanged.
     */
    String sessionStartDateTime;
    String sessionEndDate;
    String sessionEndTime;
    String oldDeskName;
    /**
     * Stays null until the old-desk request returns; a Yes tapped before then sends whatever value
     * is present at that moment.
     */
    String oldDeskExten;
    ProgressDialog progressDialog;
    /**
     * Filled only in the map-selection fallback; the two string lists are built from it in the
     * same order, so the joined extensions and names line up position by position.
     */
    private List<SpaceListViewMapView> desksList;
    private List<String> getDeskExtList;
    private List<String> getDeskNameList;
    DateTimeFormat dateTimeFormatClass;
    Calendar currentDate,selectedDate;
    DatePickerDialog.OnDateSetListener endingDate,beginingDate;
    String startDate, startTime,endDate,endTime;

    String myFormat,myDateTimeFormat;
    String format;
    boolean check_time_format = false ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swap_desk_confirmation);
        txtUsername = findViewById(R.id.txtSwapDeskConfirmationUserName);
        txtOldDeskname = findViewById(R.id.txtSwapDeskConfirmationOldLocation);
        txtDeskname = findViewById(R.id.txtSwapDeskConfirmationLocation);
        txtBuildingName = findViewById(R.id.txtSwapDeskConfirmationBuildingName);
        txtFloorName = findViewById(R.id.txtSwapDeskConfirmationFloorName);
        txtSwapDeskConfirmationStartDateTime = findViewById(R.id.txtSwapDeskConfirmationStartDateTime);
        desksList = new ArrayList<SpaceListViewMapView>();
        getDeskExtList = new ArrayList<String>();
        getDeskNameList = new ArrayList<String>();

        txtLabelSwapDeskConfirmationSwapDeskConfirmationNotice = findViewById(R.id.txtLabelSwapDeskConfirmationSwapDeskConfirmationNotice);
        txtLabelSwapDeskConfirmationUser = findViewById(R.id.txtLabelSwapDeskConfirmationUser);
        txtLabelSwapDeskConfirmationFrom = findViewById(R.id.txtLabelSwapDeskConfirmationFrom);
        txtLabelSwapDeskConfirmationTo = findViewById(R.id.txtLabelSwapDeskConfirmationTo);
        txtLabelSwapDeskConfirmationTheSpaceYouAreReleasing = findViewById(R.id.txtLabelSwapDeskConfirmationTheSpaceYouAreReleasing);
        txtLabelSwapDeskConfirmationTheSpaceYouHaveChosen = findViewById(R.id.txtLabelSwapDeskConfirmationTheSpaceYouHaveChosen);
        txtLabelSwapDeskConfirmationAt = findViewById(R.id.txtLabelSwapDeskConfirmationAt);
        txtLabelSwapDeskConfirmationSwapDeskNow = findViewById(R.id.txtLabelSwapDeskConfirmationSwapDeskNow);
        txtSwapDeskConfirmationEndDateTime = findViewById(R.id.txtSwapDeskConfirmationEndDateTime);
        btnNo = findViewById(R.id.btnSwapDeskConfirmationNo);
        btnYes = findViewById(R.id.btnSwapDeskConfirmationYes);
        btnYes.setOnClickListener(this);
        btnNo.setOnClickListener(this);

        session = new SessionManager(SwapDeskConfirmation.this);
        // Falls back to "not found" when no user name is stored, and that text is then used in
        // both requests.
        userName = session.pref.getString("keyUserName", "not found");

        sessionStartDateTime = session.pref.getString("keyCheckinStartDateTime", "null");
        sessionEndDate = session.pref.getString("keyCheckinEndDate", "null");
        sessionEndTime = session.pref.getString("keyCheckinEndTime", "null");
        // Started before the extras are read. This works because Retrofit on Android delivers the
        // callback on the main thread, after onCreate has returned, so deskName, buildingName and
        // floorName are set by the time the labels are filled.
        getSwapDeskOldDeskNameResponse(userName);

        dateTimeFormatClass = new DateTimeFormat(this);
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();
        Bundle bData = this.getIntent().getExtras();
        if (bData != null) {
            deskExt = bData.getString("deskExt");
            floorName = bData.getString("floorName");
            buildingName = bData.getString("buildingName");
            deskName = bData.getString("deskName");
            // With no extension in the extras, every desk picked on the map is used. For example,
            // extensions "101" and "102" with names "A" and "B" give deskExt "101,102" and
            // deskName "A,B". If the map list is empty, deskExt stays null or empty.
            if(deskExt == null || deskExt.isEmpty()){
                if(!SwapDeskMapViewActivity.swapedMapDesksList.isEmpty()){
                    // Copies the shared static list into this activity's own list before reading
                    // the extension and name of each entry.
                    desksList.addAll(SwapDeskMapViewActivity.swapedMapDesksList);
                    for (int i = 0; i < desksList.size(); i++) {
                        getDeskExtList.add(desksList.get(i).getDeskExten());
                        getDeskNameList.add(desksList.get(i).getDeskName());
                        Log.d("StringList", "onCreate: " + getDeskExtList);
                        Log.d("StringList", "onCreate: " + getDeskNameList);
                    }
                    deskExt = TextUtils.join(",", getDeskExtList);
                    deskName = TextUtils.join(",", getDeskNameList);
                    Log.i("Result", deskExt);
                    Log.i("Result", deskName);
                }

            }
        }
        //********setting translation values*******//
        setTranslationValues();

        txtSwapDeskConfirmationStartDateTime.setText(sessionStartDateTime);
        // The end date and time are joined with a single space; onClick builds the same string for
        // the request.
        txtSwapDeskConfirmationEndDateTime.setText(sessionEndDate + " " + sessionEndTime);
    }
    /**
     * Fills the title, the notice, the From, To, User and space labels, and both buttons from
     * TranslationSingelton. The spaces added around From and To keep these words apart from the
     * texts next to them.
     */
    private void setTranslationValues() {
        this.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Swap_Desk));
        txtLabelSwapDeskConfirmationSwapDeskConfirmationNotice.setText(TranslationSingelton.getTranslatedValue(TranslationManager.swapdesk_Confirmation_Notice));
        txtLabelSwapDeskConfirmationSwapDeskNow.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Swapdesk_Now));
        txtLabelSwapDeskConfirmationFrom.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_From)+" ");
        txtLabelSwapDeskConfirmationTheSpaceYouHaveChosen.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_The_Space_you_have_Chosen));
        txtLabelSwapDeskConfirmationTo.setText(" "+TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_To)+" ");
        txtLabelSwapDeskConfirmationUser.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_User));
        btnYes.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_Yes));
        btnNo.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_No));

    }
    @Override
    public void onBackPressed() {
        // Calls finish after the default handling, so the activity ends even when the default back
        // handling does not end it.
        super.onBackPressed();
        finish();
    }
    /**
     * Formats selectedDate with the user's date format in Constants.zone. A date earlier than
     * currentDate is rejected by clearing the field. The formatted date is then checked against
     * startDate with NewReservation.dateValidation, and the field is cleared again if that check
     * fails.
     */
    private void updateEndingLabel() {

        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));

        // Calendar.before compares exact instants, so a selection on the same day but at an
        // earlier clock time also counts as before.
        if (selectedDate.before(currentDate))
        {
            Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.End_Date_cannot_be_less_than_today), Toast.LENGTH_SHORT).show();
            edtNewEndingDate.setText(null);
        } else {
            edtNewEndingDate.setText(sdf.format(selectedDate.getTime()));
        }

        // endDate is set even when the field was just cleared, so the second check always runs on
        // the selected date.
        endDate = sdf.format(selectedDate.getTime());
        if (!NewReservation.dateValidation(startDate, endDate,myFormat)) {
            Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_select_date_properly), Toast.LENGTH_SHORT).show();
            edtNewEndingDate.setText(null);

        }

    }

    // Loads the desk the user currently holds and fills in the confirmation details
    private void getSwapDeskOldDeskNameResponse(String userName) {
        // Uses getClient because this reply is parsed into a list of SwapDesk, unlike the plain
        // string reply in the send method.
        final ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);

        Call<List<SwapDesk>> call = apiService.getSwapDeskOldDeskName(MainActivity.userSiteName,userName);
        call.enqueue(new Callback<List<SwapDesk>>() {
            @Override
            public void onResponse(Call<List<SwapDesk>> call, Response<List<SwapDesk>> response) {
                // Any exception thrown while reading the body or filling the labels is only
                // logged; the labels then keep their earlier text.
                try {
                    List<SwapDesk> oldDesks = response.body();
                    // Every entry overwrites both fields, so the last desk in the list wins. An
                    // empty list leaves both fields as they were, null at first.
                    for (int i = 0; i < oldDesks.size(); i++) {
                        oldDeskName = oldDesks.get(i).getDeskName();
                        oldDeskExten = oldDesks.get(i).getDeskExten();
                    }
                    txtUsername.setText(userName.trim());
                    txtOldDeskname.setText(oldDeskName);
                    txtDeskname.setText(deskName.trim());
                    txtBuildingName.setText(buildingName);
                    txtFloorName.setText(floorName);


                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<List<SwapDesk>> call, Throwable t) {
                // On a network failure the labels stay empty and a translated connection message
                // is shown for a long duration.
                Log.d("onFailure", t.toString());
                Toast.makeText(SwapDeskConfirmation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Converts both date-time strings with convertDDMMTimetoMMDDTime, shows an indeterminate
     * progress dialog, and posts the swap through the string client. The server's plain-text reply
     * decides between the success dialog and a toast.
     */
    private void sendSwapDeskConfirmationData(String userName, String deskExtension, String immediateDeskName, String startDateTime, String endDateTime, String oldDeskExtension) {
        try {
            // If parsing fails, the exception is only printed and the unconverted text is sent;
            // the end value is handled the same way.
            startDateTime = dateTimeFormatClass.convertDDMMTimetoMMDDTime(startDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            endDateTime = dateTimeFormatClass.convertDDMMTimetoMMDDTime(endDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        progressDialog = new ProgressDialog(this, R.style.ThemeOverlay_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // This screen always sends "0" for this parameter.
        String IsCheckInName = "0";
        final ApiInterface apiService = APIClient.getStringClient().create(ApiInterface.class);

        Call<String> call = apiService.sendSwapDeskConfirmation(MainActivity.userSiteName, userName, deskExtension, IsCheckInName, startDateTime, endDateTime, oldDeskExtension);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
               // The dialog is dismissed and Yes is enabled again before the body is read, so the
               // user can retry whatever the reply is.
               progressDialog.dismiss();
               btnYes.setEnabled(true);
                try {
                    String swapDeskDetails = response.body();
                    Log.d("swapdeskconfirm", "onResponse: " + response.raw().request().url());
                    // Only an exact, case-sensitive "Success" counts as done. Any other text is
                    // shown to the user as is; a null body throws here and is caught below.
                    if (swapDeskDetails.equals("Success")) {
                        new AlertDialog.Builder(SwapDeskConfirmation.this).setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Success)).setCancelable(false).setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.You_ve_swapped_the_desk_successfully)).setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                Intent intent = new Intent(SwapDeskConfirmation.this, MainActivity.class);
                                // NEW_TASK together with CLEAR_TASK removes every activity in the
                                // current task, so Back from the new MainActivity cannot return to
                                // this confirmation.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                // Passes the current sign-in mode on, so the restarted
                                // MainActivity can read it from its extras.
                                intent.putExtra("isLoginWithAD", MainActivity.isLoginWithAD);
                                startActivity(intent);
                                finish();

                            }
                        }).setIcon(android.R.drawable.ic_dialog_alert).show();
                    } else {
                        // Concatenating with "" turns the reply into a string for the toast, so
                        // the server's own message is shown.
                        Toast.makeText(SwapDeskConfirmation.this, "" + swapDeskDetails, Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(SwapDeskConfirmation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
                // The failure path also dismisses the dialog and enables Yes again, so a retry is
                // possible after a network error.
                progressDialog.dismiss();
                btnYes.setEnabled(true);

            }
        });
    }

    //***********If user clicked on yes or No button********//
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSwapDeskConfirmationYes) {
            // The end value sent here is built the same way as the end label shown in onCreate.
            sendSwapDeskConfirmationData(userName, deskExt, deskName, sessionStartDateTime, sessionEndDate + " " + sessionEndTime, oldDeskExten);
           // Disabling after the call has been queued is safe: the callbacks run later on this
           // same main thread and enable the button again, so a repeated tap cannot send a second
           // request in the meantime.
           btnYes.setEnabled(false);
        } else if (v.getId() == R.id.btnSwapDeskConfirmationNo){
            finish();
        }
    }

    /**
     * Inclusive check. If end equals start, before returns false, so the result is true; only an
     * end strictly earlier than the start gives false.
     */
    boolean isTimeAfter(Date startTime, Date endTime) {
        return !endTime.before(startTime);
    }

    /**
     * Also inclusive: a selected time equal to the current time counts as after it.
     */
    boolean selectedTimeAfterCurrentTime(Date currentTime, Date selectedTime) {
        return !selectedTime.before(currentTime);
    }

}
