/*
 * Runs a full-screen camera QR scanner and turns each decoded code into a desk check-in or
 * reservation flow. A scanned code goes to a desk lookup, then to a user-detail lookup. The
 * user-detail result is stored in the session, and a dialog offers check-in or reservation.
 * Check-in then runs through an existing-check-in test, a desk-in-use test, a checkout-time dialog
 * and a space-availability query, and ends on a confirmation screen. Each step is a Retrofit
 * callback that starts the next one, and the desk details and chosen dates pass between them in
 * instance fields. Failure paths in the scan, lookup and validation callbacks call
 * resumeCameraPreview, because the scanner stops after one result and decodes nothing more until
 * then.
 */
package com.cyvalin.deskflex;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.models.QRDateModel;
import com.cyvalin.deskflex.models.QRUserDetailModel;
import com.cyvalin.deskflex.models.RecCon;
import com.cyvalin.deskflex.models.SpaceListViewMapView;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;
import com.cyvalin.deskflex.utility.Utility;
import com.google.zxing.Result;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The ZXingScannerView calls handleResult with each decoded code, and that call starts the chain
 * of network requests.
 */
public class QRScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    /**
     * Built in onCreate; its preferences supply the user name, and it later receives the scanned
     * desk details and the chosen check-in times.
     */
    SessionManager session;
    private ZXingScannerView mScannerView;
    String userName;
    /**
     * Cleared at the start of every desk lookup and refilled only when access is not denied. Being
     * static and public, it outlives this activity instance and holds the last accepted lookup
     * until the next scan clears it.
     */
    public static List<QRDateModel> statusList = new ArrayList<>();
    /**
     * Filled from the desk lookup rows. startDate is later overwritten with the current date-time
     * when the checkout dialog opens, and endDate holds only today's date in the user's date
     * format.
     */
    String floorId, spaceName,startDate,endDate,status,deskCircuit,deskExt;
    /**
     * Chooses the branch in getCheckInValidation: false opens the checkout-time dialog, and true
     * reports that another user has checked in.
     */
    boolean deskInUse;
    /**
     * userExt comes from the user-detail lookup. startTime is the dialog-opening time in the
     * user's time format. endTime is the picked checkout time, or null until a valid one is
     * chosen.
     */
    String deskName,buildingName,floorName,userExt,startTime,endTime;
    /**
     * Per-user reservation limits from the user-detail lookup, passed unchanged into the session.
     */
    int reserveLength,reserveAdvance;
    ArrayList<QRDateModel> floorList;
    TextView txtLabelQRTimeDialog, txtLabelQRTimeDialog_date, txtLabelQRTimeDialog_time;
    EditText edtQRTimeDialogEndingDate, edtQRTimeDialogEndingTime;
    /**
     * Supplies the user's date, date-time and time patterns, the 24-hour flag, and the date
     * conversion used before the space queries.
     */
    DateTimeFormat dateTimeFormatClass;
    String myFormat, myDateTimeFormat;
    /**
     * The moment the checkout dialog opened; the time pickers compare the chosen end time against
     * this, not against the time of the pick.
     */
    Date date;
    /**
     * AM or PM suffix built by the 12-hour time picker.
     */
    String format;
    /**
     * Read from the "isCheckin" intent extra and false when absent; when the site version is not
     * "0", check-in proceeds only if this is true.
     */
    boolean isSimpleCheckin = false;


    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // The scanner view is the activity's whole content, so nothing else is laid out on screen.
        mScannerView = new ZXingScannerView(this);
        setContentView(mScannerView);
        //this Method is to make activity in Fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //checks for camera permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If permission is not granted yet, no result handler is registered here and the
            // camera stays off. onRequestPermissionsResult starts it for request 124. onResume,
            // which runs after onCreate, registers the handler and starts the camera in any case.
            if (Utility.checkCameraPermission(QRScannerActivity.this)) {
                mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
                mScannerView.startCamera();
            }
        }

        //Intialize the ArrayList
        floorList = new ArrayList<>();
        //Initiallize the SessionManager
        session = new SessionManager(QRScannerActivity.this);

        // get the shared values of SessionManager Session
        SharedPreferences pref = session.pref;

        // get user name
        userName = pref.getString("keyUserName", "not found");

        dateTimeFormatClass = new DateTimeFormat(this);
        // This assignment runs after the field initializer further down, so the value from
        // DateTimeFormat replaces the default false. It selects the 24-hour or 12-hour picker in
        // getTime.
        check_time_format = dateTimeFormatClass.checkTimeFormat24();

        //Get user's Date Format
        myFormat = dateTimeFormatClass.getDateFormat();

        //Get user's DateTime Format
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();

        Bundle bundle = getIntent().getExtras();
        // Without extras, isSimpleCheckin stays false.
        if (bundle != null){
            isSimpleCheckin = bundle.getBoolean("isCheckin", false);
        }
    }

    @Override
    public void handleResult(Result rawResult) {
        // Both lines log at error level, even for successful scans.
        Log.e("handler", rawResult.getText()); // Prints scan results
        Log.e("handler", rawResult.getBarcodeFormat().toString()); // Prints the scan format (qrcode, pdf417 etc.)

        // The raw decoded text is sent unchanged as the code in the desk lookup.
        getQRScannerDataResponse(rawResult.getText());

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 124 is handled; any other code falls through with no action.
        switch (requestCode) {
            case 124: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
                    mScannerView.startCamera();

                } else {
                    // Without camera permission the scanner is useless, so the activity closes.
                    finish();
                }
                return;
            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while the activity is not visible; onResume reacquires it.
        mScannerView.stopCamera();           // Stop camera on pause
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-registering is needed because the view drops its handler after delivering a result,
        // and the activity may resume after a scan.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();          // Start camera on resume
    }




    /*Get detail from QR scanner response*/
    private void getQRScannerDataResponse(final String Q_Code) {

        // Looks up the scanned code for the current site. The user-detail call starts only after
        // this one succeeds, so the desk fields are set before anything reads them.
        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<List<QRDateModel>> call = apiInterface.getQRData(MainActivity.userSiteName, Q_Code);
        call.enqueue(new Callback<List<QRDateModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<QRDateModel>> call, @NonNull Response<List<QRDateModel>> response) {
                try {
                    // Cleared first, so a denied or failed scan leaves the shared list empty
                    // rather than holding the previous desk.
                    statusList.clear();
                    List<QRDateModel> statusList1 = response.body();

                    // Only the first row is checked for the "Denied" marker. An empty list or null
                    // body throws here and goes to the catch, which resumes the preview.
                    if (!statusList1.get(0).getDeskExten().equals("Denied")) {
                        // Every pass overwrites the same fields, so with several rows the last
                        // row's values remain. With two rows, the second row's desk name and
                        // status are kept.
                        for (int i = 0; i < statusList1.size(); i++) {
                            buildingName = statusList1.get(i).getBuildingName();
                            deskCircuit = statusList1.get(i).getDeskCircuit();
                            deskExt = statusList1.get(i).getDeskExten();
                            deskInUse = statusList1.get(i).getDeskInUse();
                            floorId = statusList1.get(i).getMFloor();
                            deskName = statusList1.get(i).getDeskName();
                            startDate = statusList1.get(i).getQDoDateTime();
                            floorName = statusList1.get(i).getMDescription();
                            spaceName = statusList1.get(i).getTyDescription();
                            status = statusList1.get(i).getReserved();

                        }
                        // The whole response is kept in the shared list, even though the fields
                        // hold only the last row.
                        statusList.addAll(statusList1);
                        Toast.makeText(QRScannerActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.You_have_successfully_scanned_the_code), Toast.LENGTH_SHORT).show();

                        // Passes the same code on, so the user-detail lookup refers to the desk
                        // just scanned.
                        getQRUserDetailResponse(userName, Q_Code);
                    } else {
                        Toast.makeText(QRScannerActivity.this, userName + " " + TranslationSingelton.getTranslatedValue(TranslationManager.Access_denied_for_this_desk), Toast.LENGTH_SHORT).show();
                        // Restarts decoding so the user can scan another desk after a denial.
                        mScannerView.resumeCameraPreview(QRScannerActivity.this);
                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                    // Any parse or access error is logged and scanning resumes, with no message
                    // shown.
                    mScannerView.resumeCameraPreview(QRScannerActivity.this);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<QRDateModel>> call, @NonNull Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(QRScannerActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
                // A network failure is reported and scanning resumes, so the user can retry by
                // rescanning.
                mScannerView.resumeCameraPreview(QRScannerActivity.this);
            }
        });
    }

    /*Get value from QRUser detail*/

    private void getQRUserDetailResponse(String userName, final String qrCode) {

        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        // Asks for the user's details for this site and scanned code.
        Call<List<QRUserDetailModel>> call = apiInterface.getQRUserDetails(MainActivity.userSiteName, userName, qrCode);
        call.enqueue(new Callback<List<QRUserDetailModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<QRUserDetailModel>> call, @NonNull Response<List<QRUserDetailModel>> response) {
                try {
                    List<QRUserDetailModel> statusList1 = response.body();
                    // A null body shows a generic error and resumes scanning instead of opening
                    // the choice dialog.
                    if (statusList1 != null) {
                        // The last row wins again, and reserveLength and reserveAdvance keep the
                        // last row's values. An empty list leaves the previous field values in
                        // place.
                        for (int i = 0; i < statusList1.size(); i++) {
                            statusList1.get(i).getUserName();
                            userExt = statusList1.get(i).getUserExten();
                            reserveLength = statusList1.get(i).getCosReserveLength();
                            reserveAdvance = statusList1.get(i).getCosReserveAdvance();
                        }
                        // Stores the user's limits together with the desk details from the first
                        // lookup, for the screens opened from the choice dialog.
                        session.createQRScannerDetailSession(QRScannerActivity.this.userName, userExt, reserveLength, reserveAdvance,
                                buildingName, deskExt, deskName, floorName, spaceName);

                        // The two-button dialog is the point where the flow splits into check-in
                        // or reservation.
                        final Dialog dialog1 = new Dialog(QRScannerActivity.this);
                        dialog1.setContentView(R.layout.custom_checkin_or_reservation_dialog);
                        dialog1.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Choose_One));

                        final Button btnDialogCheckin = dialog1.findViewById(R.id.btnDialogCheckin);
                        final Button btnDialogReservation = dialog1.findViewById(R.id.btnDialogReservation);
                        btnDialogCheckin.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Check_In));
                        btnDialogReservation.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Reservation));

                        // This method is for action when user click on Checkin button.
                        btnDialogCheckin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Checkin only enabled by Admin.
                                if (!SiteidActivity.version.equals("0")) {
                                       if (isSimpleCheckin) {
                                           getCheckInValidation(userName);
                                           // The dialog closes once the validation call is queued,
                                           // and that call's callbacks drive the rest of check-in.
                                           dialog1.dismiss();
                                       } else {
                                           new AlertDialog.Builder(QRScannerActivity.this)
                                                   .setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert))
                                                   .setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.This_feature_is_disabled_by_admin))
                                                   .setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK), null)
                                                   .show();
                                       }
                                } else {
                                    // if version = 0 then just Checkin API call.
                                    getCheckInValidation(userName);
                                    dialog1.dismiss();
                                }
                            }
                        });

                        btnDialogReservation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // status is the Reserved value of the last desk row. "Available",
                                // in any letter case, opens the reservation confirmation screen,
                                // and any other value opens the list screen. A null status would
                                // throw here, outside any try block.
                                if (status.equalsIgnoreCase("Available")) {

                                    Intent intent = new Intent(QRScannerActivity.this, QRScannerResultConfirmationActivity.class);
                                    startActivity(intent);
                                    dialog1.dismiss();

                                } else {
                                    Intent intent1 = new Intent(QRScannerActivity.this, QRListviewActivity.class);
                                    startActivity(intent1);
                                    dialog1.dismiss();
                                }
                            }
                        });

                        dialog1.show();

                    } else {
                        Toast.makeText(QRScannerActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();
                        mScannerView.resumeCameraPreview(QRScannerActivity.this);
                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                    mScannerView.resumeCameraPreview(QRScannerActivity.this);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<QRUserDetailModel>> call, @NonNull Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(QRScannerActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
                mScannerView.resumeCameraPreview(QRScannerActivity.this);
            }
        });
    }

    /**
     * Asks the server whether this user already holds a check-in on the site. A message of "true"
     * stops the flow. Otherwise deskInUse decides between the checkout dialog and a message that
     * another user has checked in.
     */
    private void getCheckInValidation(String userName) {

        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<RecCon> call = apiInterface.getSwapDeskValidation(MainActivity.userSiteName, userName);
        call.enqueue(new Callback<RecCon>() {
            @Override
            public void onResponse(@NonNull Call<RecCon> call, @NonNull Response<RecCon> response) {
                try {
                    RecCon responseBean = response.body();
                    // A null body or null message throws into the catch below, which resumes
                    // scanning.
                    if (responseBean.getMessage().equals("true")) {

                        Toast.makeText(QRScannerActivity.this, userName + ": " + TranslationSingelton.getTranslatedValue(TranslationManager.You_are_already_check_in), Toast.LENGTH_SHORT).show();
                        mScannerView.resumeCameraPreview(QRScannerActivity.this);
                    } else if (String.valueOf(deskInUse).equals("false")) {

                        final Dialog dialog = new Dialog(QRScannerActivity.this);
                        dialog.setContentView(R.layout.checkout_time_dialog);
                        txtLabelQRTimeDialog = dialog.findViewById(R.id.txtLabelQRTimeDialog);
                        txtLabelQRTimeDialog_date = dialog.findViewById(R.id.txtLabelQRTimeDialog_date);
                        txtLabelQRTimeDialog_time = dialog.findViewById(R.id.txtLabelQRTimeDialog_time);

                        final Button btnQRTimeDialogApply = dialog.findViewById(R.id.btnQRTimeDialogApply);
                        edtQRTimeDialogEndingDate = dialog.findViewById(R.id.edtQRTimeDialogEndingDate);
                        edtQRTimeDialogEndingTime = dialog.findViewById(R.id.edtQRTimeDialogEndingTime);

                        txtLabelQRTimeDialog.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Check_out_time));
                        txtLabelQRTimeDialog_date.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Checkout_date));
                        txtLabelQRTimeDialog_time.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Checkout_time));
                        edtQRTimeDialogEndingDate.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.Select_date));
                        edtQRTimeDialogEndingTime.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_Select_Time));

                        // Captured once per dialog; both time pickers treat this instant as the
                        // current time when checking the chosen end.
                        date = Calendar.getInstance().getTime();

                        DateFormat df = new SimpleDateFormat(myFormat, Locale.US);
                        DateFormat df1 = new SimpleDateFormat(myDateTimeFormat, Locale.US);

                        // Both formatters use the configured zone from Constants, so the shown
                        // date and the start date-time follow that zone and not the device zone.
                        df.setTimeZone(TimeZone.getTimeZone(Constants.zone)); // set time zone.

                        df1.setTimeZone(TimeZone.getTimeZone(Constants.zone)); // set time zone.

                        //set startDate as default days
                        endDate = df.format(date);
                        // startDate holds the full current date-time, while endDate holds only the
                        // date; the end time is appended later.
                        startDate = df1.format(date);
                        System.out.println("Converted String: " + endDate);

                        edtQRTimeDialogEndingDate.setText(endDate);

                        // Attaches the picker to the time field; a valid pick sets endTime, and a
                        // rejected pick clears it.
                        getTime(edtQRTimeDialogEndingTime);

                        // Start button onClick listener.
                        btnQRTimeDialogApply.setOnClickListener(view -> {

                            // Apply does nothing but warn until the picker has produced a valid
                            // endTime.
                            if (endTime != null) {
                                // The end argument joins the date and time with a space. With
                                // endTime "17:30", it becomes today's date, a space, then "17:30".
                                setGetCheckInListViewAllSpacesResponse(floorId,
                                        spaceName,
                                        userName,
                                        SiteidActivity.version,
                                        startDate,
                                        (endDate + " " + endTime));

                                dialog.dismiss();
                            } else {

                                Toast.makeText(QRScannerActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_select_end_time), Toast.LENGTH_SHORT).show();
                            }

                        });

                        dialog.show();

                    } else if (String.valueOf(deskInUse).equals("true")) {
                        Toast.makeText(QRScannerActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Check_in_by_other_user), Toast.LENGTH_SHORT).show();
                        mScannerView.resumeCameraPreview(QRScannerActivity.this);
                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                    mScannerView.resumeCameraPreview(QRScannerActivity.this);
                }

            }

            @Override
            public void onFailure(@NonNull Call<RecCon> call, @NonNull Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(QRScannerActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show();
                mScannerView.resumeCameraPreview(QRScannerActivity.this);
            }
        });
    }


    /**
     * Converts both date-times with convertDDMMTimetoMMDDTime and queries all spaces of the
     * scanned floor and space type for that window. It then finds the row whose DeskExten matches
     * the scanned desk and acts on its Reserved text. The parameters shadow the fields of the same
     * names, so the unqualified startDate and endDate here are the converted values passed in.
     */
    private void setGetCheckInListViewAllSpacesResponse(
            String floorId,
            String spaceName,
            String userName,
            String version,
            String startDate,
            String endDate) {
        try {
            // If conversion throws ParseException, the original string is sent unchanged.
            startDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            endDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        // The request carries the converted start and end with the site, floor, space type, user
        // and version.
        Call<List<SpaceListViewMapView>> updateProfile = apiService.getAllSpacesListView(
                MainActivity.userSiteName,
                floorId,
                spaceName, userName, version, startDate, endDate);
        updateProfile.enqueue(new Callback<List<SpaceListViewMapView>>() {
            @Override
            public void onResponse(@NonNull Call<List<SpaceListViewMapView>> call, @NonNull Response<List<SpaceListViewMapView>> response) {
                try {
                    final List<SpaceListViewMapView> spaceBeanList = response.body();

                    Log.d("URL's", "onResponse: " + response.raw().request().url());

                    // A null body throws here, and the catch only logs it, so the user sees no
                    // message.
                    for (int i = 0; i < spaceBeanList.size(); i++) {

                        String deskExt = spaceBeanList.get(i).getDeskExten();

                        // The field deskExt (the scanned desk) is compared with the local deskExt
                        // of each row, which shadows it.
                        if (QRScannerActivity.this.deskExt.equals(deskExt)) {

                            String status = spaceBeanList.get(i).getReserved();

                            if (status != null) {

                                // Matching uses contains, so any Reserved text that includes
                                // "Available" opens the confirmation screen.
                                if (status.contains("Available")) {

                                    // Saves the field values, not the converted parameters: the
                                    // full start date-time in the user's format, today's date
                                    // alone, and the chosen end time as a separate value.
                                    session.createCheckinDateTimeSession(QRScannerActivity.this.startDate, QRScannerActivity.this.endDate, endTime);

                                    Intent intent = new Intent(QRScannerActivity.this, CheckInConfirmation.class);
                                    intent.putExtra("deskExt", deskExt);
                                    intent.putExtra("deskName", deskName);
                                    intent.putExtra("buildingName", buildingName);
                                    intent.putExtra("floorName", floorName);
                                    startActivity(intent);

                                } else if (status.contains("Reservation")) {
                                    // For reserved or occupied desks, the server's status text is
                                    // shown as it is, untranslated.
                                    Toast.makeText(QRScannerActivity.this, status, Toast.LENGTH_SHORT).show();
                                } else if (status.contains("Occupied")) {
                                    Toast.makeText(QRScannerActivity.this,  status, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(QRScannerActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.No_desk_found), Toast.LENGTH_SHORT).show();
                            }
                            // Only the first matching row is used. If no row matches, nothing is
                            // shown and the flow ends silently.
                            break;
                        }


                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<SpaceListViewMapView>> call, @NonNull Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(QRScannerActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends the same converted window as the space query, but through the string client, so the
     * body is read as plain text and not as model objects.
     */
    private void getDeskscanValidation(String siteName,
                                       String floorId,
                                       String spaceName,
                                       String userName,
                                       String version,
                                       String startDate,
                                       String endDate) {
        try {
            // On ParseException the original start string is used.
            startDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            endDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // getStringClient differs from getClient in reading the body as a String.
        ApiInterface apiInterface = APIClient.getStringClient().create(ApiInterface.class);
        Call<String> checkinBeanCall = apiInterface.getDeskscanValidation(siteName, floorId, spaceName, userName, version, startDate, endDate);
        checkinBeanCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                try {

                    Log.d("URL's", "onResponse: " + response.raw().request().url());

                    if (response.isSuccessful()) {

                        if (response.equals("Success")) {

                        }
                    } else {
                        // A non-2xx response shows a generic error and logs the failed condition.
                        Toast.makeText(QRScannerActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();
                        Log.i("If false", "If condition failed");
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                Log.d("onFailure", "Fail message " + t.toString());
                Toast.makeText(QRScannerActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * The initializer runs at construction, before onCreate, which replaces this value with the
     * user's 24-hour setting.
     */
    boolean check_time_format = false;
    // Function is to get time from device.
    //Code For Getting Time From Device
    private void getTime(final EditText edtNewEndingTiming) {
        // The picker opens on click of the time field, so the user must tap it and cannot type a
        // time.
        edtNewEndingTiming.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {

                // True builds "HH:mm" style strings for a 24-hour picker. False converts the hour
                // to 12-hour form with an AM or PM suffix, so that endTime matches the user's time
                // pattern either way.
                if (check_time_format) {
                    // Get Current Time
                    final Calendar c = Calendar.getInstance();

                    // The picker starts at the current hour and minute in the configured zone.
                    c.setTimeZone(TimeZone.getTimeZone(Constants.zone));// set time zone.

                    int mHour = c.get(Calendar.HOUR_OF_DAY);
                    int mMinute = c.get(Calendar.MINUTE);

                    TimePickerDialog timePickerDialog = new TimePickerDialog(QRScannerActivity.this,
                            new TimePickerDialog.OnTimeSetListener() {

                                @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
                                @Override
                                public void onTimeSet(TimePicker view, int hourOfDay,
                                                      int minute) {
                                    // Pads both parts to two digits, so 9 becomes "09" and a pick
                                    // of 9:05 gives "09:05".
                                    NumberFormat f = new DecimalFormat("00");
                                    String hour = f.format(hourOfDay) ;
                                    String min = f.format(minute);
                                    DateFormat df = new SimpleDateFormat(dateTimeFormatClass.getTimeFormat(), Locale.US);
                                    df.setTimeZone(TimeZone.getTimeZone(Constants.zone)); // set time zone.
                                    // Formats the dialog-opening instant with the user's time
                                    // pattern, so both strings passed to minuteDifference use the
                                    // same pattern.
                                    startTime = df.format(date);
                                    int minute_diff = 0;
                                    try {
                                        // On ParseException, minute_diff stays 0 and
                                        // hourDifference keeps its value from the previous call.
                                        minute_diff = minuteDifference(startTime, (hour+ ":" + min));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // hourDifference is negative only when the pick is at least an
                                    // hour earlier. From 14:00, a pick of 12:30 is 90 minutes back
                                    // and gives hours -1, so it is rejected.
                                    if (hourDifference < 0) {
                                        Toast.makeText(QRScannerActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_current_time), Toast.LENGTH_SHORT).show();

                                    }else if (hourDifference == 0) {
                                        // Within the same hour bucket the pick must be more than
                                        // 15 minutes later. From 14:00, 14:10 gives 10 and is
                                        // rejected, while 14:20 gives 20 and is accepted. A pick
                                        // slightly earlier, such as 13:40, gives -20 and is also
                                        // rejected here.
                                        if (minute_diff>15) {
                                            edtNewEndingTiming.setText(hour+
                                                    ":" +min);
                                            endTime = hour + ":" + min;
                                        }else {
                                            edtNewEndingTiming.setText(null);
                                            endTime = null;
                                            Toast.makeText(QRScannerActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_current_time), Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        // A difference of an hour or more is accepted without
                                        // checking minutes. From 14:00, 15:05 gives hours 1 and is
                                        // accepted.
                                        edtNewEndingTiming.setText(hour + ":" + min);
                                        endTime = hour + ":" + min;
                                    }
                                    Log.d("TAG", "onTimeSet: " + hourDifference + minute_diff);
                                }
                            }, mHour, mMinute, true);
                    timePickerDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_Select_Time));
                    timePickerDialog.show();

                } else {

                    final Calendar c = Calendar.getInstance();

                    c.setTimeZone(TimeZone.getTimeZone(Constants.zone));// set time zone.

                    int mHour = c.get(Calendar.HOUR_OF_DAY);
                    int mMinute = c.get(Calendar.MINUTE);
                    TimePickerDialog timePickerDialog = new TimePickerDialog(QRScannerActivity.this,
                            new TimePickerDialog.OnTimeSetListener() {

                                @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
                                @Override
                                public void onTimeSet(TimePicker view, int hourOfDay,
                                                      int minute) {
                                    // Maps the 0-23 picker hour to 12-hour form: 0 becomes 12 AM,
                                    // 12 stays 12 PM, 13-23 lose 12 and become PM, and 1-11 are
                                    // AM. For example, 15:07 becomes "03:07 PM".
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
                                    // Manual zero padding; this branch does the same job as the
                                    // DecimalFormat in the 24-hour branch.
                                    String hr = hourOfDay < 10 ? "0" + hourOfDay : hourOfDay + "";
                                    String min = minute < 10 ? "0" + minute : minute + "";
                                    DateFormat df = new SimpleDateFormat(dateTimeFormatClass.getTimeFormat(), Locale.US);
                                    df.setTimeZone(TimeZone.getTimeZone(Constants.zone)); // set time zone.
                                    startTime = df.format(date);
                                    int minute_diff = 0;
                                    try {
                                        // The suffix is included so the string can be parsed with
                                        // the user's 12-hour time pattern.
                                        minute_diff = minuteDifference(startTime, (hr + ":" + min +
                                                " " + format));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    if (hourDifference < 0) {
                                        Toast.makeText(QRScannerActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_current_time), Toast.LENGTH_SHORT).show();

                                    }else if (hourDifference == 0) {
                                        if (minute_diff>15) {
                                            edtNewEndingTiming.setText(hr +
                                                    ":" + min + " " + format);
                                            endTime = hr + ":" + min + " " + format;
                                        }else {
                                            edtNewEndingTiming.setText(null);
                                            endTime = null;
                                            Toast.makeText(QRScannerActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_current_time), Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        edtNewEndingTiming.setText(hr + ":" + min +
                                                " " + format);
                                        endTime = hr + ":" + min + " " + format;
                                    }
                                    Log.d("TAG", "onTimeSet: " + hourDifference + minute_diff);
                                }
                            }, mHour, mMinute, false);
                    timePickerDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_Select_Time));
                    timePickerDialog.show();

                }
            }
        });
    }

    /**
     * Written by minuteDifference as a second result and read right after each call in the
     * pickers.
     */
    int hourDifference = 0;
    /**
     * Parses both time strings with the user's time pattern and subtracts start from end in
     * milliseconds. Whole minutes modulo 60 are returned, and whole hours modulo 24 go to
     * hourDifference. Java division truncates toward zero, so an earlier end time gives zero or
     * negative parts. From 14:00 to 15:20 is 80 minutes: hours 1, minutes 20. From 14:50 to 14:20
     * is -30 minutes: hours 0, minutes -30.
     */
    private int minuteDifference(String startDate, String endDate) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(dateTimeFormatClass.getTimeFormat(), Locale.US);

        Date d1 = null;
        Date d2 = null;

        // Either parse throws ParseException if the string does not match the pattern, and the
        // caller then keeps its defaults.
        d1 = format.parse(startDate);
        d2 = format.parse(endDate);

        //in milliseconds
        long difference = d2.getTime() - d1.getTime();

        // The modulo keeps only the minutes beyond whole hours, so callers must look at
        // hourDifference for the full gap.
        long diffMinutes = difference / (60 * 1000) % 60;
        long diffHours = difference / (60 * 60 * 1000) % 24;
        hourDifference = (int) diffHours;

        Log.i("======= Hours", " :: " + hourDifference);

        return (int) diffMinutes;

    }

    // Method for parse the time with MM-dd-yyyy format
    public String parseDateToddMMyyyy(String time) {
        // Reformats a year-first date-time with seconds into month-day-year, dropping the time
        // part. If parsing fails, null is returned.
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        String outputPattern = "MM-dd-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);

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
}
