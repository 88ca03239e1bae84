/*
 * Shows the signed-in user's reservations at the current site in a table built at runtime, and
 * lets the user modify, delete or confirm one of them. onCreate reads the session and the
 * MainActivity feature flags, applies translated labels, then calls
 * getExistingReservationWithRetrofit, whose callback passes the server list to loadData to build
 * the rows. Tapping a row copies that reservation's record number, confirmation state and
 * reformatted start and end date and time into fields. Later callbacks and intents read those
 * fields, so the row click must run before getModifyReservationResponse or
 * getReservationCheckinConfirm. A successful delete or confirm starts a fresh copy of this
 * activity and finishes the current one, which reloads the list.
 */
package com.cyvalin.deskflex;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.models.ExistingReservationModel;
import com.cyvalin.deskflex.models.ModifyReservationModel;
import com.cyvalin.deskflex.translation.TranslationDatabase;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;

import de.codecrafters.tableview.TableView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ExistingReservations extends AppCompatActivity implements View.OnClickListener {

    /**
     * Kept as a field so anonymous callbacks and listeners can pass the activity to Dialog and
     * Toast, where a bare "this" would refer to the callback object.
     */
    Context context = this;
    ImageView imgNewReservation, imgRecurring, imgConference;
    TextView txtUsername;
    /**
     * Filled from the modify-reservation response by getModifyReservationResponse, then sent as
     * intent extras to the edit screens; when the response holds several records, the last one's
     * values remain.
     */
    int recNo;
    String deskExt, refNo;
    /**
     * Date pattern from DateTimeFormat. Server dates arrive as yyyy-MM-dd and are rewritten into
     * this pattern, both for the table cells and for the extras sent on modify.
     */
    String myFormat;
    String myDateTimeFormat;
    Date myDate;
    String userName;
    SessionManager session;
    int userID;
    /**
     * Static labels of the layout; each one is given its translated text in setTranslationValues.
     */
    TextView txtAllReservationAppName, txtLabelExistingReservationfor, txtLabelExistingClickTheNew,
            txtLabelExistingNewReservation, txtLabelExistingNew, txtLabelExistingConference,
            txtLabelExistingAt, txtLabelExistingClickTheConference, txtLabelExistingRoomReservation,
            txtLabelExistingRecurring, txtLabelExistingClickTheRecurring, txtLabelExistingRecurringReservation,
            txtLabelExistingExistingReservations;
    /**
     * Shown or hidden in onCreate according to the MainActivity feature flags for plain,
     * conference and recurring reservations.
     */
    LinearLayout lyNewReservationNew, lyNewReservationConference, lyNewReservationRecurring, lyNewReservationReservations;
    TableView<String[]> tableView;
    private static final String TEST_URL = "https://api.myjson.com";
    /**
     * Cleared and refilled on every modify response, so it only ever holds the records of the most
     * recent modify request.
     */
    ArrayList<ModifyReservationModel> modifyDataList;
    /**
     * Set by the row click listener in loadData, already converted to the user's date and time
     * patterns, and then copied into the extras of whichever edit screen
     * getModifyReservationResponse opens.
     */
    String modifyStartDate, modifyEndDate, modifyStartTime, modifyEndTime;
    TranslationDatabase database;
    int spaceTypeID;
    /**
     * Each request that shows a progress dialog replaces this field with a new one, and its
     * callback dismisses whatever dialog the field holds at that moment.
     */
    private ProgressDialog progressDialog;
    boolean check_time_format = false;
    /**
     * getRecurringReservation and getTyAssign are taken from the modify response and decide which
     * edit screen opens; a recurring flag of "Y" is checked first.
     */
    String getRecurringReservation;
    /**
     * confirmed is set by the row click listener and read again, after the network call returns,
     * in the confirm callback.
     */
    String getTyAssign, confirmed;
    /**
     * Container that loadData empties and then refills with the header row, one row per
     * reservation and a separator after each reservation.
     */
    TableLayout mTableLayout;
    /**
     * Supplies the date, date-and-time and time patterns; loadData and parseDateToddMMyyyy call
     * getTimeFormat on it, so it has to exist before any data arrives.
     */
    DateTimeFormat dateTimeFormatClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_existing_reservations);

        imgNewReservation = findViewById(R.id.imgAllNewReservation);
        txtAllReservationAppName = findViewById(R.id.txtAllReservationAppName);
        imgRecurring = findViewById(R.id.imgAllRecurring);
        imgConference = findViewById(R.id.imgAllConference);
        txtLabelExistingReservationfor = findViewById(R.id.txtLabelExistingReservationfor);
        txtLabelExistingClickTheNew = findViewById(R.id.txtLabelExistingClickTheNew);
        txtLabelExistingNewReservation = findViewById(R.id.txtLabelExistingNewReservation);
        txtLabelExistingNew = findViewById(R.id.txtLabelExistingNew);
        txtLabelExistingConference = findViewById(R.id.txtLabelExistingConference);
        txtLabelExistingAt = findViewById(R.id.txtLabelExistingAt);
        txtLabelExistingClickTheConference = findViewById(R.id.txtLabelExistingClickTheConference);
        txtLabelExistingRoomReservation = findViewById(R.id.txtLabelExistingRoomReservation);
        txtLabelExistingRecurring = findViewById(R.id.txtLabelExistingRecurring);
        txtLabelExistingClickTheRecurring = findViewById(R.id.txtLabelExistingClickTheRecurring);
        txtLabelExistingRecurringReservation = findViewById(R.id.txtLabelExistingRecurringReservation);
        txtLabelExistingExistingReservations = findViewById(R.id.txtLabelExistingExistingReservations);
        lyNewReservationNew = findViewById(R.id.lyExistingReservationNew);
        lyNewReservationConference = findViewById(R.id.lyExistingReservationConference);
        lyNewReservationRecurring = findViewById(R.id.lyExistingReservationRecurring);
        lyNewReservationReservations = findViewById(R.id.lyExistingReservationReservations);

        database = TranslationDatabase.getInstance(this);
        // Each feature that is turned off hides its layout and sets the weight sum of the shared
        // row to 40; the value is the same whether one, two or three of the features are hidden.
        if (MainActivity.isConfReservation == false) {
            lyNewReservationConference.setVisibility(View.GONE);
            lyNewReservationReservations.setWeightSum(40);

        } else {
            lyNewReservationConference.setVisibility(View.VISIBLE);

        }
        if (MainActivity.isReservation == false) {
            lyNewReservationNew.setVisibility(View.GONE);
            lyNewReservationReservations.setWeightSum(40);

        } else {
            lyNewReservationNew.setVisibility(View.VISIBLE);

        }
        if (MainActivity.isRecReservation == false) {
            lyNewReservationRecurring.setVisibility(View.GONE);
            lyNewReservationReservations.setWeightSum(40);

        } else {
            lyNewReservationRecurring.setVisibility(View.VISIBLE);

        }
        session = new SessionManager(ExistingReservations.this);
        // Reads the login stored in preferences; when nothing is stored the name falls back to
        // "not found" and the ID falls back to 0, and both are still used for the request below.
        userName = session.pref.getString("keyUserName", "not found");
        userID = session.pref.getInt("keyUserID", 0);
        modifyDataList = new ArrayList<>();
        txtAllReservationAppName.setText(MainActivity.userSiteName);
        txtUsername = findViewById(R.id.txtAllReservationUsername);
        txtUsername.setText(userName);
        // The formatter and the patterns are prepared before the fetch starts, because the
        // response callback formats dates and times with them.
        dateTimeFormatClass = new DateTimeFormat(ExistingReservations.this);
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();


        // Looked up before the request goes out, since loadData writes its rows straight into this
        // layout.
        mTableLayout = (TableLayout) findViewById(R.id.tableExistingReservation);

        // Apply translated texts to the labels
        setTranslationValues();

        // All three images share the onClick method of this activity, which tells them apart by
        // view ID.
        imgNewReservation.setOnClickListener(this);
        imgRecurring.setOnClickListener(this);
        imgConference.setOnClickListener(this);

        // Started last so that the labels, patterns and table are all ready when the asynchronous
        // response arrives.
        getExistingReservationWithRetrofit(userID);
    }

    /**
     * Shows an indeterminate progress dialog, asks the server for this user's reservations at
     * MainActivity.userSiteName, and on reply hands a non-null body to loadData. Any exception
     * thrown while building the table is caught and only printed, after the dialog has already
     * been dismissed.
     */
    private void getExistingReservationWithRetrofit(int userId) {
        progressDialog = new ProgressDialog(this, R.style.ThemeOverlay_AppCompat_Dialog);

        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Loading));
        progressDialog.show();
        Retrofit retrofit = APIClient.getClient();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<List<ExistingReservationModel>> call = apiInterface.existingReservation(MainActivity.userSiteName, userId);

        call.enqueue(new Callback<List<ExistingReservationModel>>() {
            @Override
            public void onResponse(Call<List<ExistingReservationModel>> call, Response<List<ExistingReservationModel>> response) {
                // Dismissed before anything else, so the dialog closes whether the body is null,
                // builds fine, or throws.
                progressDialog.dismiss();
                try {
                    List<ExistingReservationModel> dataList = response.body();
                    // An empty list still reaches loadData, which then builds only the header row.
                    // The hard-coded message is shown only when Retrofit gives no body, for
                    // example when the response was not successful.
                    if (dataList != null) {
                        loadData(dataList);
                    } else {
                        Toast.makeText(context, "No Reservation yet", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<List<ExistingReservationModel>> call, Throwable t) {
                progressDialog.dismiss();
                // On a transport failure the call is cancelled and a translated message asks the
                // user to check their connection.
                call.cancel();
                Toast.makeText(ExistingReservations.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Function to set values of the translations
     **/
    private void setTranslationValues() {
        // Sets the screen title and each label from the translation store.
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Existing_Reservations));
        // Builds one sentence from the translated phrases, the stored user name and the site name,
        // each separated by single spaces with a leading space, for example " Reservation For
        // <user> in <site>".
        txtLabelExistingReservationfor.setText(" " + TranslationSingelton.getTranslatedValue(TranslationManager.Reservation_For) + " "
                + userName + " " + TranslationSingelton.getTranslatedValue(TranslationManager.in) + " "
                + MainActivity.userSiteName);
        txtLabelExistingNew.setText(TranslationSingelton.getTranslatedValue(TranslationManager.New));
        txtLabelExistingClickTheNew.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Click_the_New_button_to_make_a));
        txtLabelExistingNewReservation.setText(TranslationSingelton.getTranslatedValue(TranslationManager.New_Reservation));
        txtLabelExistingConference.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Conference));
        txtLabelExistingClickTheConference.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Click_the_Conference_button_to_make_a));
        txtLabelExistingRoomReservation.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Room_Reservation));
        txtLabelExistingRecurring.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Recurring));
        txtLabelExistingClickTheRecurring.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Click_the_Recurring_button_to_make_a));
        txtLabelExistingRecurringReservation.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Recurring_Reservation));
        txtLabelExistingExistingReservations.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Existing_Reservations));
    }


    /**
     * Sends the delete request with the chosen reason. It uses the string client because the
     * server answers with plain text. Only the exact body "Success" reloads the screen; any other
     * text leaves the list unchanged and shows nothing. A null body throws inside the try block
     * and is only logged.
     */
    private void sendDeleteExistingReservation(String recNo,
                                               String userName, String reasonForDelete) {

        progressDialog = new ProgressDialog(this, R.style.ThemeOverlay_AppCompat_Dialog);

        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Loading));
        progressDialog.show();
        Retrofit retrofit = APIClient.getStringClient();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<String> call = apiInterface.getDeleteExistingReservation(MainActivity.userSiteName, recNo, userName, reasonForDelete);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                try {
                    String res = response.body();
                    if (res.equals("Success")) {
                        // Starts a new instance of this screen and finishes the current one, so
                        // the table is rebuilt from a fresh server request that no longer contains
                        // the deleted reservation.
                        Intent intent = new Intent(ExistingReservations.this, ExistingReservations.class);
                        startActivity(intent);
                        finish();
                        Toast.makeText(ExistingReservations.this, TranslationSingelton.getTranslatedValue(TranslationManager.Deleted), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
                Log.d("onFailure", t.toString());
                Toast.makeText(ExistingReservations.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fetches the editable details of one record, stores its IDs and flags in fields, and opens
     * the matching edit screen. A recurring reservation opens RecurringReservation. A tyAssign of
     * "N" first asks the user to pick grid or map. Anything else goes straight to NewReservation.
     * Every route passes the start and end values that the row click stored.
     */
    private void getModifyReservationResponse(String recordNum, String userName) {

        progressDialog = new ProgressDialog(this, R.style.ThemeOverlay_AppCompat_Dialog);

        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Loading));
        progressDialog.show();
        Retrofit retrofit = APIClient.getClient();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<List<ModifyReservationModel>> call = apiInterface.getModifyReservation(MainActivity.userSiteName, recordNum, userName);
        call.enqueue(new Callback<List<ModifyReservationModel>>() {
            @Override
            public void onResponse(Call<List<ModifyReservationModel>> call, Response<List<ModifyReservationModel>> response) {
                progressDialog.dismiss();
                try {
                    // Cleared before the new records are added, so results from earlier requests
                    // never mix with this one.
                    modifyDataList.clear();
                    List<ModifyReservationModel> dataList = response.body();
                    // Each pass overwrites the same fields, so the last record in the list decides
                    // the screen and the extras. With an empty list the fields keep their earlier
                    // values; on a first request they are still null, the equals call below
                    // throws, and the catch only logs it.
                    for (int i = 0; i < dataList.size(); i++) {
                        spaceTypeID = dataList.get(i).getTySpaceTypeID();
                        getRecurringReservation = dataList.get(i).getQRecurringReservation();
                        getTyAssign = dataList.get(i).getTyAssign();
                        recNo = dataList.get(i).getQRecnum();
                        deskExt = dataList.get(i).getQDeskExten();
                        refNo = dataList.get(i).getQReferenceNumber();
                    }

                    modifyDataList.addAll(dataList);

                    // Checked before tyAssign, so a recurring reservation always opens the
                    // recurring screen. That intent carries the reference number but no record
                    // number or desk extension.
                    if (getRecurringReservation.equals("Y")) {
                        Intent intent = new Intent(ExistingReservations.this, RecurringReservation.class);
                        intent.putExtra("refNo", refNo);
                        intent.putExtra("startdate", modifyStartDate);
                        intent.putExtra("starttime", modifyStartTime);
                        intent.putExtra("enddate", modifyEndDate);
                        intent.putExtra("endtime", modifyEndTime);
                        startActivity(intent);
                    } else if (getTyAssign.equals("N")) {
                        // Offers two routes for the same record. Grid view opens
                        // ConferenceReservation without the desk extension; map view opens
                        // NewReservation with it.
                        final Dialog dialog = new Dialog(context);
                        dialog.setContentView(R.layout.custom_existing_reservation_grid_mapview_dialog);
                        dialog.setTitle("Choose one...");

                        Button btnGridView = (Button) dialog.findViewById(R.id.btnDialogExistingReservationGridView);
                        Button btnMapView = (Button) dialog.findViewById(R.id.btnDialogExistingReservationMapview);
                        btnGridView.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Grid_View));
                        btnMapView.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Map_View));

                        btnGridView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listeners read the fields when they are clicked, not when
                                // they are created; by then the fields hold this response's values
                                // unless another request has replaced them.
                                Intent intent = new Intent(ExistingReservations.this, ConferenceReservation.class);
                                intent.putExtra("recNo", recNo);
                                intent.putExtra("refNo", refNo);
                                intent.putExtra("startdate", modifyStartDate);
                                intent.putExtra("starttime", modifyStartTime);
                                intent.putExtra("enddate", modifyEndDate);
                                intent.putExtra("endtime", modifyEndTime);
                                startActivity(intent);
                                dialog.dismiss();

                            }
                        });

                        btnMapView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ExistingReservations.this, NewReservation.class);
                                intent.putExtra("recNo", recNo);
                                intent.putExtra("refNo", refNo);
                                intent.putExtra("deskExt", deskExt);
                                intent.putExtra("startdate", modifyStartDate);
                                intent.putExtra("starttime", modifyStartTime);
                                intent.putExtra("enddate", modifyEndDate);
                                intent.putExtra("endtime", modifyEndTime);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        // Default route for an assigned, non-recurring reservation: NewReservation
                        // receives the record and reference numbers, the desk extension and all
                        // four start and end values.
                        Intent intent = new Intent(ExistingReservations.this, NewReservation.class);
                        intent.putExtra("startdate", modifyStartDate);
                        intent.putExtra("starttime", modifyStartTime);
                        intent.putExtra("enddate", modifyEndDate);
                        intent.putExtra("refNo", refNo);
                        intent.putExtra("recNo", recNo);
                        intent.putExtra("deskExt", deskExt);
                        intent.putExtra("endtime", modifyEndTime);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(Call<List<ModifyReservationModel>> call, Throwable t) {
                progressDialog.dismiss();
                Log.d("onFailure", t.toString());
                Toast.makeText(ExistingReservations.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Each image checks its MainActivity flag at click time rather than relying on the hidden
     * layout, so a disabled feature only shows a toast. Enabled ones open their screen with no
     * extras, which starts a new reservation instead of editing one.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.imgAllNewReservation) {
            if (MainActivity.isReservation == false) {
                Toast.makeText(ExistingReservations.this, TranslationSingelton.getTranslatedValue(TranslationManager.This_feature_is_disabled_by_admin), Toast.LENGTH_SHORT).show();

            } else {
                startActivity(new Intent(ExistingReservations.this, NewReservation.class));

            }

        } else if (v.getId() == R.id.imgAllRecurring) {
            if (MainActivity.isRecReservation == false) {
                Toast.makeText(ExistingReservations.this, TranslationSingelton.getTranslatedValue(TranslationManager.This_feature_is_disabled_by_admin), Toast.LENGTH_SHORT).show();

            } else {
                startActivity(new Intent(ExistingReservations.this, RecurringReservation.class));

            }
        } else if (v.getId() == R.id.imgAllConference) {
            if (MainActivity.isConfReservation == false) {
                Toast.makeText(ExistingReservations.this, TranslationSingelton.getTranslatedValue(TranslationManager.This_feature_is_disabled_by_admin), Toast.LENGTH_SHORT).show();

            } else {
                startActivity(new Intent(ExistingReservations.this, ConferenceReservation.class));

            }
        }
    }

    /**
     * Rebuilds the table from the server list. Pass -1 makes the header row, and each later pass
     * makes a row of five cells (start, end, location, desk, notes) followed by a one-pixel
     * separator row. Each data row gets a click listener that finds its model through the row ID
     * and opens the modify, delete and confirm choices.
     */
    public void loadData(final List<ExistingReservationModel> data) {


        // getDimension returns pixels and the cast drops the fraction; the sizes are later applied
        // with COMPLEX_UNIT_PX, so they are not scaled a second time.
        int rowTextSize = (int) getResources().getDimension(R.dimen._12ssp);
        int headerTextSize = (int) getResources().getDimension(R.dimen._8ssp);
        int lineSpacing = (int) getResources().getDimension(R.dimen.font_size_medium);

        // Left null during the header pass and only read inside branches guarded by i > -1.
        ExistingReservationModel startdateModel = null;

        final SimpleDateFormat f = new SimpleDateFormat("dd MMM, yyyy", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        DecimalFormat df = new DecimalFormat("0.00");
        int size = data.size();
        // Clearing first means a repeated call replaces the table instead of appending a second
        // copy of it.
        mTableLayout.removeAllViews();
        // Index -1 builds the header row, the others one row per reservation
        for (int i = -1; i < size; i++) {
            if (i > -1)
                startdateModel = data.get(i);
            else {
                TextView txtemp = new TextView(this);
                txtemp.setText("");
            }

            /**************** Create Cell Model for Dynamic Row Start date*****************/
            final TextView tvStartDate = new TextView(this);
            // The size set here is replaced by the setTextSize call in the styling branch below,
            // so header and data cells both end up at headerTextSize.
            if (i == -1) {
                tvStartDate.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT));
                tvStartDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);
            } else {
                tvStartDate.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.MATCH_PARENT));
                tvStartDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowTextSize);
            }

            tvStartDate.setGravity(Gravity.CENTER_HORIZONTAL);
            tvStartDate.setPadding(15, 15, 15, 15);

            if (i == -1) {
                tvStartDate.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Start_Date_Time));
                tvStartDate.setBackgroundColor(Color.parseColor("#f0f0f0"));
                tvStartDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);
                tvStartDate.setTextColor(Color.parseColor("#052f58"));
                tvStartDate.setTypeface(null, Typeface.BOLD);
            } else {
                tvStartDate.setBackgroundColor(Color.parseColor("#f8f8f8"));
                tvStartDate.setTextColor(Color.parseColor("#000000"));
                tvStartDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);

                // Converts the server date from yyyy-MM-dd into myFormat; both formatters use
                // Constants.zone, so the calendar day stays the same. If parsing fails, the raw
                // server string is kept.
                String modelStartDate = startdateModel.getQDodate();
                SimpleDateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                currentFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                SimpleDateFormat newFormat = new SimpleDateFormat(myFormat, Locale.US);
                newFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                try {
                    Date myDate = currentFormat.parse(modelStartDate);
                    modelStartDate = newFormat.format(myDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Parses the server time as HH:mm:ss and rewrites it in the user's time pattern,
                // for example "14:30:00" with "hh:mm a" becomes "02:30 PM"; on a parse failure the
                // raw text is kept.
                String startDateTime = startdateModel.getQDoTime();
                SimpleDateFormat utcFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                SimpleDateFormat time24Format = new SimpleDateFormat(dateTimeFormatClass.getTimeFormat(), Locale.US);
                try {
                    startDateTime = time24Format.format(utcFormat.parse(startDateTime));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (modelStartDate != null && !modelStartDate.isEmpty() && !modelStartDate.equals("null") && !modelStartDate.equals("") &&
                        startDateTime != null && !startDateTime.isEmpty() && !startDateTime.equals("null") && !startDateTime.equals("")) {

                    // The formatted date must be at least ten characters long; only its first ten
                    // are shown, then a space and the time.
                    tvStartDate.setText(modelStartDate.substring(0, 10) + " " + startDateTime);


                } else {
                    // A missing date or time shows the literal text "null" rather than leaving the
                    // cell empty.
                    tvStartDate.setText("null");
                }
            }

            /**************** Create Cell Model for Dynamic Row end date*****************/
            final TextView tvEndDate = new TextView(this);
            if (i == -1) {
                tvEndDate.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT));
                tvEndDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);
            } else {
                tvEndDate.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.MATCH_PARENT));
                tvEndDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowTextSize);
            }

            tvEndDate.setGravity(Gravity.CENTER_HORIZONTAL);
            tvEndDate.setPadding(15, 15, 15, 15);

            if (i == -1) {
                tvEndDate.setText(TranslationSingelton.getTranslatedValue(TranslationManager.End_Date_Time));
                tvEndDate.setBackgroundColor(Color.parseColor("#f7f7f7"));
                tvEndDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);
                tvEndDate.setTextColor(Color.parseColor("#052f58"));
                tvEndDate.setTypeface(null, Typeface.BOLD);
            } else {
                tvEndDate.setBackgroundColor(Color.parseColor("#ffffff"));
                tvEndDate.setTextColor(Color.parseColor("#000000"));
                tvEndDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);

                // Both of these formatters use the device's default zone, so a date-only value
                // still round-trips to the same calendar day.
                String qEndDate = startdateModel.getQEnddate();
                SimpleDateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                SimpleDateFormat newFormat = new SimpleDateFormat(myFormat, Locale.US);
                try {
                    Date myDate = currentFormat.parse(qEndDate);
                    qEndDate = newFormat.format(myDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Same conversion as the start time: HH:mm:ss from the server, the user's pattern
                // on screen, and the raw text kept on failure.
                String endDateTime = startdateModel.getQEndTime1();
                SimpleDateFormat utcFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                SimpleDateFormat time24Format = new SimpleDateFormat(dateTimeFormatClass.getTimeFormat(), Locale.US);
                try {
                    endDateTime = time24Format.format(utcFormat.parse(endDateTime));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (qEndDate != null && !qEndDate.isEmpty() && !qEndDate.equals("null") && !qEndDate.equals("") &&
                        endDateTime != null && !endDateTime.isEmpty() && !endDateTime.equals("null") && !endDateTime.equals("")) {

                    tvEndDate.setText(qEndDate.substring(0, 10) + " " + endDateTime);
                } else {
                    tvEndDate.setText("null");
                }
            }

            /**************** Create Cell Model for Dynamic Row location*****************/
            final TextView tvlocation = new TextView(this);

            if (i == -1) {
                tvlocation.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.MATCH_PARENT));
                tvlocation.setPadding(15, 15, 15, 15);
                tvlocation.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);

            } else {
                tvlocation.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.MATCH_PARENT));
                tvlocation.setPadding(15, 15, 15, 15);
                tvlocation.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowTextSize);
            }

            tvlocation.setGravity(Gravity.CENTER_HORIZONTAL);
            if (i == -1) {
                tvlocation.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Location));
                tvlocation.setBackgroundColor(Color.parseColor("#f0f0f0"));
                tvlocation.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);
                tvlocation.setTextColor(Color.parseColor("#052f58"));
                tvlocation.setTypeface(null, Typeface.BOLD);
            } else {
                tvlocation.setBackgroundColor(Color.parseColor("#f8f8f8"));
                tvlocation.setTextColor(Color.parseColor("#000000"));
                tvlocation.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);

                // Server text may contain "<br>" markers; they are turned into spaces so the
                // location fits in a single-line cell.
                String location = startdateModel.getLocation();

                if (location != null && !location.isEmpty() && !location.equals("null") && !location.equals("")) {
                    location = location.replaceAll("<br>", " ");
                    tvlocation.setText(location);

                } else {
                    tvlocation.setText("null");
                }
            }

            /**************** Create Cell for Dynamic Row desk name*****************/
            final LinearLayout linearLayoutDeskName = new LinearLayout(this);
            linearLayoutDeskName.setOrientation(LinearLayout.VERTICAL);
            linearLayoutDeskName.setGravity(Gravity.CENTER_HORIZONTAL);
            linearLayoutDeskName.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.MATCH_PARENT));

            final TextView tvDeskName = new TextView(this);

            if (i == -1) {
                tvDeskName.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.MATCH_PARENT));
                tvDeskName.setPadding(15, 15, 15, 15);
                tvDeskName.setBackgroundColor(Color.parseColor("#f7f7f7"));
                tvDeskName.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);

            } else {
                tvDeskName.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT));
                tvDeskName.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);
                tvDeskName.setPadding(15, 15, 15, 15);
                tvDeskName.setBackgroundColor(Color.parseColor("#ffffff"));
            }

            tvDeskName.setGravity(Gravity.CENTER_HORIZONTAL);
            if (i == -1) {
                tvDeskName.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Desk));
                tvDeskName.setBackgroundColor(Color.parseColor("#f7f7f7"));
                tvDeskName.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);
                tvDeskName.setTextColor(Color.parseColor("#052f58"));
                tvDeskName.setTypeface(null, Typeface.BOLD);
            } else {
                tvDeskName.setBackgroundColor(Color.parseColor("#ffffff"));
                tvDeskName.setTextColor(Color.parseColor("#000000"));
                tvDeskName.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);

                String deskName = startdateModel.getDeskName();
                if (deskName != null && !deskName.isEmpty() && !deskName.equals("null") && !deskName.equals("")) {

                    tvDeskName.setText(deskName);

                } else {
                    tvDeskName.setText("null");
                }
            }

            linearLayoutDeskName.addView(tvDeskName);

            /**************** Create Cell Model for Dynamic Row notes *****************/
            final TextView tvNotes = new TextView(this);

            if (i == -1) {
                tvNotes.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.MATCH_PARENT));
                tvNotes.setPadding(15, 15, 15, 15);
                tvNotes.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);

            } else {
                tvNotes.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.MATCH_PARENT));
                tvNotes.setPadding(15, 15, 15, 15);
                tvNotes.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowTextSize);
            }

            tvNotes.setGravity(Gravity.CENTER_HORIZONTAL);
            if (i == -1) {
                tvNotes.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Notes));
                tvNotes.setBackgroundColor(Color.parseColor("#f0f0f0"));
                tvNotes.setTextColor(Color.parseColor("#052f58"));
                tvNotes.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);
                tvNotes.setTypeface(null, Typeface.BOLD);
            } else {
                tvNotes.setBackgroundColor(Color.parseColor("#f8f8f8"));
                tvNotes.setTextColor(Color.parseColor("#000000"));
                tvNotes.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);

                // Missing notes show "None", while the other missing values show "null".
                String notes = startdateModel.getNotes();
                if (notes != null && !notes.isEmpty() && !notes.equals("null") && !notes.equals("")) {
                    notes = notes.replaceAll("<br>", " ");
                    tvNotes.setText(notes);

                } else {
                    tvNotes.setText("None");

                }
            }


            // The header row gets ID 0 and no listener, so only rows with IDs 1 and up map back
            // into the data list.
            final TableRow row = new TableRow(this);
            // Row id is the data index plus one; the click handler relies on it
            row.setId(i + 1);
            final TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(5, 10, 5, 10);
            row.setPadding(0, 0, 0, 0);
            row.setLayoutParams(lp);

            //adding View to row
            row.addView(tvStartDate);
            row.addView(tvEndDate);
            row.addView(tvlocation);
            row.addView(linearLayoutDeskName);
            row.addView(tvNotes);


            // Only reservation rows respond to taps; the header row stays inert.
            if (i > -1) {
                row.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The data list is captured by this closure, so the index points into the
                        // list given to this loadData call, even after later refreshes.
                        int idx = v.getId() - 1;
                        String deskName = data.get(idx).getDeskName();
                        int deskID = data.get(idx).getQRecnum();
                        // The record number turned into a string is the key used by the modify,
                        // delete and confirm requests below.
                        final String recordNum = String.valueOf(deskID);

                        String isRecurringReservation = data.get(idx).getQRecurringReservation();
                        confirmed = data.get(idx).getQConfirmed();
                        // The start and end dates are converted as in the cells and kept in fields
                        // for the modify flow. The times go through parseDateToddMMyyyy, which
                        // returns null when parsing fails.
                        modifyStartDate = data.get(idx).getQDodate();
                        SimpleDateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        SimpleDateFormat newFormat = new SimpleDateFormat(myFormat, Locale.US);
                        try {
                            Date myDate = currentFormat.parse(modifyStartDate);
                            modifyStartDate = newFormat.format(myDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        modifyStartTime = data.get(idx).getQDoTime();
                        modifyStartTime = parseDateToddMMyyyy(modifyStartTime);
                        modifyEndDate = data.get(idx).getQEnddate();
                        SimpleDateFormat currentFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        SimpleDateFormat newFormat2 = new SimpleDateFormat(myFormat, Locale.US);
                        try {
                            Date myDate2 = currentFormat2.parse(modifyEndDate);
                            modifyEndDate = newFormat2.format(myDate2);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        modifyEndTime = data.get(idx).getQEndTime1();
                        modifyEndTime = parseDateToddMMyyyy(modifyEndTime);

                        // With deletion of confirmed reservations disabled, a reservation whose
                        // confirmed value is "Yes" only gets an alert and no action dialog.
                        // Otherwise the action dialog opens, even for confirmed reservations.
                        if (MainActivity.isConfirmedResDel == false && confirmed.equals("Yes")) {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(ExistingReservations.this);
                            builder.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                            builder.setCancelable(false);
                            builder.setMessage(TranslationSingelton
                                    .getTranslatedValue(TranslationManager.Reservation_already_confirmed)).setPositiveButton(TranslationSingelton
                                    .getTranslatedValue(TranslationManager.OK), null).setIcon(android.R.drawable.ic_dialog_alert).show();

                        } else {
                            final Dialog dialog = new Dialog(context);
                            dialog.setContentView(R.layout.custom_existing_reservation_dialog);
                            dialog.setTitle("Choose one...");

                            Button btnModify = dialog.findViewById(R.id.btnDialogExistingReservationModify);
                            Button btnDelete = dialog.findViewById(R.id.btnDialogExistingReservationDelete);
                            Button btnConfirm = dialog.findViewById(R.id.btnDialogExistingReservationConfirm);
                            btnModify.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Modify));
                            btnDelete.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Delete));
                            btnConfirm.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Confirm));
                            // When automatic check-in is on, the Confirm button is hidden, leaving
                            // only Modify and Delete.
                            if (MainActivity.isAutoCheckIn) {
                                btnConfirm.setVisibility(View.GONE);

                            } else {
                                btnConfirm.setVisibility(View.VISIBLE);

                            }
                            btnModify.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Modify is still refused for a confirmed reservation even
                                    // when deleting confirmed reservations is allowed, so in that
                                    // case only Delete and Confirm go ahead.
                                    if (MainActivity.isConfirmedResDel == true && confirmed.equals("Yes")) {
                                        final AlertDialog.Builder builder = new AlertDialog.Builder(ExistingReservations.this);
                                        builder.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                                        builder.setCancelable(false);
                                        builder.setMessage(TranslationSingelton
                                                .getTranslatedValue(TranslationManager.Reservation_already_confirmed))
                                                .setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK), null).setIcon(android.R.drawable.ic_dialog_alert).show();

                                    } else {
                                        getModifyReservationResponse(recordNum, userName);
                                        dialog.dismiss();
                                    }

                                }
                            });
                            btnDelete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The reasonForDelete setting decides the flow, ignoring case.
                                    // "Not Offered" deletes at once and sends the setting text
                                    // itself as the reason. "Required" opens a dialog that insists
                                    // on a reason. Any other value opens the same dialog with the
                                    // reason optional.
                                    if (!MainActivity.reasonForDelete.equalsIgnoreCase("Not Offered")) {
                                        if (MainActivity.reasonForDelete.equalsIgnoreCase("Required")) {
                                            deleteDialog(recordNum, true);
                                        } else {
                                            deleteDialog(recordNum, false);
                                        }
                                    } else {
                                        sendDeleteExistingReservation(recordNum, userName, MainActivity.reasonForDelete);
                                    }
                                    // The action dialog closes on every branch; the reason dialog,
                                    // when opened, stays up on its own.
                                    dialog.dismiss();
                                }
                            });
                            btnConfirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirm goes straight to the server without a prompt; the
                                    // result is handled in getReservationCheckinConfirm.
                                    getReservationCheckinConfirm(userName, recordNum);
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();

                        }

                    }
                });
            }

            //add row to TableLayout
            mTableLayout.addView(row, lp);
            //add separator after each row
            if (i > -1) {

                // Separator row added after every reservation row, holding a one-pixel-high grey
                // TextView.
                final TableRow row2 = new TableRow(this);

                final TableLayout.LayoutParams lp2 = new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT);
                lp2.setMargins(5, 10, 5, 10);

                row2.setLayoutParams(lp2);

                final TextView tv8 = new TextView(this);
                final TableRow.LayoutParams llp = new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT);
                tv8.setLayoutParams(llp);
                // The span is set on llp after it has already been given to tv8 with
                // setLayoutParams; because it is the same object, tv8 still uses the changed span.
                llp.span = 4;
                tv8.setBackgroundColor(Color.parseColor("#d9d9d9"));
                tv8.setHeight(1);
                row2.addView(tv8);

                //add separator row to TableLayout
                mTableLayout.addView(row2, lp2);
            }
        }
    }


    /**
     * Asks for a delete reason. The flag b decides whether the reason is required, and it changes
     * both the title and the label text. Cancel only closes the dialog. Delete either sends the
     * request and closes the dialog, or, when a required reason is empty, shows a toast and keeps
     * the dialog open.
     */
    private void deleteDialog(final String recordNum, boolean b) {
        final boolean isRequired = b;
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.delete_reason_dialog);
        if (isRequired) {
            dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Enter_the_reason_for_deleting_the_reservation));
        } else {
            dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Enter_the_reason_for_deleting_the_reservation_optional));
        }

        TextView txtLabelDeleteReasonForModify = (TextView) dialog.findViewById(R.id.txtLabelDeleteReasonForModify);
        final EditText edtDialogDeleteReservation = (EditText) dialog.findViewById(R.id.edtDeleteReasonForModify);
        Button btnDeleteCancel = (Button) dialog.findViewById(R.id.btnDeleteCancel);
        Button btnDeleteDelete = (Button) dialog.findViewById(R.id.btnDeleteDelete);

        btnDeleteCancel.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Cancel));
        btnDeleteDelete.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Delete));
        edtDialogDeleteReservation.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.Enter_the_reason_for_deleting_the_reservation_hint));
        if (isRequired) {
            txtLabelDeleteReasonForModify.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Enter_the_reason_for_deleting_the_reservation));
        } else {
            txtLabelDeleteReasonForModify.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Enter_the_reason_for_deleting_the_reservation_optional));
        }

        btnDeleteCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        btnDeleteDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String deleteReason = edtDialogDeleteReservation.getText().toString();
                if (isRequired) {

                    // matches("") is true only for an empty string, so a reason made of spaces
                    // counts as given.
                    if (deleteReason.matches("")) {
                        Toast.makeText(ExistingReservations.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_enter_the_reason_to_delete), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        sendDeleteExistingReservation(recordNum, userName, deleteReason);

                    }
                } else {
                    // With an optional reason the text is sent as typed, including an empty
                    // string.
                    sendDeleteExistingReservation(recordNum, userName, deleteReason);

                }
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Parses the text with the given pattern in the device's default zone; text that does not
     * match makes SimpleDateFormat throw ParseException, which is passed on to the caller.
     */
    private Date parseDate(String date, String dateFormat) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
        Date date2 = sdf.parse(date);
        return date2;
    }

    /**
     * Converts an HH:mm:ss time into the pattern from getTimeFormat and returns null if parsing
     * fails, for example "09:05:00" with "HH:mm" gives "09:05". Despite the name, it handles times
     * only.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "HH:mm:ss";
        String outputPattern = dateTimeFormatClass.getTimeFormat();
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);

        String str = null;

        try {
            str = outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Normalises a timestamp string. null is returned as is. A value containing both T and Z is
     * uppercased, each T becomes a space, and the text before the first dot is returned; with no
     * dot, the whole string, still ending in Z, comes back.
     */
    public static String getTime(String value) {
        if (value != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            if (value.toUpperCase().contains("T") && value.toUpperCase().contains("Z")) {
                value = value.toUpperCase().replace("T", " ");
                String[] token = value.split("\\.");
                if (token.length != 0) {
                    return (token[0]);
                }
            }
            try {
                // Any other value goes through the legacy Date(String) parser and, on success, is
                // rewritten as yyyy-MM-dd HH:mm:ss in the default zone; if that parse throws, the
                // value is returned unchanged.
                Date date = new Date(value);
                value = sdf.format(date);
            } catch (Exception e) {
            }
        }
        return value;
    }

    /**
     * Asks the server to confirm check-in for the record and shows no progress dialog. "Success"
     * reloads the screen. "Failure" shows the already-confirmed message only when the confirmed
     * field from the last row tap is "Yes", and otherwise stays silent. Any other reply shows a
     * generic error.
     */
    private void getReservationCheckinConfirm(String userName, String recNum) {

        Retrofit retrofit = APIClient.getStringClient();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<String> call = apiInterface.getReservationCheckinConfirm(MainActivity.userSiteName, userName, recNum);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    String res = response.body();
                    if (res.equals("Success")) {
                        Toast.makeText(ExistingReservations.this, TranslationSingelton.getTranslatedValue(TranslationManager.Confirmed), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(ExistingReservations.this, ExistingReservations.class);
                        startActivity(intent);
                        finish();
                    } else if (res.equals("Failure")) {
                        // confirmed was set by the row click that opened the dialog, so this check
                        // reflects the row the user tapped, not anything in the server reply.
                        if (confirmed.equals("Yes")) {
                            Toast.makeText(ExistingReservations.this, TranslationSingelton.getTranslatedValue(TranslationManager.Reservation_already_confirmed), Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Toast.makeText(ExistingReservations.this, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(ExistingReservations.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

}
