/*
 * Takes one desk booking from the caller's extras to the server. onCreate reads the chosen desk
 * and times, fills the labels, and decides whether the catering button and the modify-reason box
 * are shown. onClick checks the note and the reason, and then sendNewReservationConfirmationData
 * converts the dates and posts the booking. The note and the catering selection are kept in fields
 * between their dialogs and the final Yes. On a "Success" reply, any chosen catering is posted by
 * postCateringData, and a dialog leads to a fresh MainActivity task. The site's settings are read
 * from MainActivity's static fields, not from this screen's extras.
 */
package com.cyvalin.deskflex;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.adapters.CateringProductAdapter;
import com.cyvalin.deskflex.models.CateringConfirmationModel;
import com.cyvalin.deskflex.models.CateringItemModel;
import com.cyvalin.deskflex.models.NewReservationSpaceListModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.MyDividerItemDecoration;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Confirms a desk booking picked on the list or the map (the desk sibling of ConferenceConfirmation):
 * shows the desk and the time, takes an optional note, a reason when a booking is changed and
 * catering items, and books it with sendNewReservationConfirmation. recNo above 0 changes that
 * booking. Without deskExt (the map's several-desk Continue) the desks come from
 * NewReservationMapViewActivity.newReservationMapDesksList, joined with ",".
 */
public class NewReservationConfirmationActivity extends AppCompatActivity implements View.OnClickListener {

    TextView txtModifyNow, txtModify;
    TextView txtLabelUser, txtLabelDeskCapacity, txtLabelTheSpaceYou, txtLabelAt, txtLabelTheDateTimeYou, txtLabelFrom, txtLabelTo;
    TextView txtUsername, txtDeskName, txtBuildingName, txtFloorName, txtStartDate, txtStartTime, txtEndDate, txtEndTime, txtDeskCapacity;
    TextView txtLabelReasonForModify;
    EditText edtReasonForModify;
    LinearLayout lyReasonForModify;
    Button btnYes, btnNo, btnAddReservationNotes, btnCateringService;

    /**
     * recNo is the booking being changed, or 0 for a new one. Above 0 it switches the titles,
     * shows the reason box and is sent as qRecord. deskCapacity is only displayed.
     */
    int recNo, deskCapacity;
    String deskExt, deskName, buildingName, floorName, startDate, endDate, startTime, endTime;
    /**
     * reservationNote starts empty and is set by the notes dialog. Just before sending, an empty
     * note becomes the string "null". modifyReason stays empty unless a change collects a reason.
     */
    String reservationNote = "", userName, modifyReason = "";
    SessionManager session;
    ProgressDialog progressDialog;
    DateTimeFormat dateTimeFormatClass;

    /** The catering dialog's running total, which CateringProductAdapter updates. */
    public static TextView txtNewCateringItemsTotalPrice;

    //CateringItem
    RecyclerView rvNewCateringItems;
    /**
     * The catering items chosen in the dialog. The list changes only when the dialog's No button
     * is pressed, and a non-empty list makes postCateringData run after a successful booking.
     */
    List<CateringConfirmationModel> confirmationModelList;
    /**
     * The site's catering products, filled by getAllCateringProducts. The same list is handed to
     * every adapter the catering dialog creates.
     */
    ArrayList<CateringItemModel> getAllCateringProducts;
    private CateringProductAdapter cateringProductAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_reservation_confirmation);

        txtUsername = (TextView) findViewById(R.id.txtNewReservationConfirmationUserName);
        txtDeskName = (TextView) findViewById(R.id.txtNewReservationConfirmationLocation);
        txtBuildingName = (TextView) findViewById(R.id.txtNewReservationConfirmationBuildingName);
        txtFloorName = (TextView) findViewById(R.id.txtNewReservationConfirmationFloorName);
        txtStartDate = (TextView) findViewById(R.id.txtNewReservationConfirmationStartDate);
        txtStartTime = (TextView) findViewById(R.id.txtNewReservationConfirmationStartTime);
        txtEndDate = (TextView) findViewById(R.id.txtNewReservationConfirmationEndDate);
        txtEndTime = (TextView) findViewById(R.id.txtNewReservationConfirmationEndTime);
        txtDeskCapacity = (TextView) findViewById(R.id.txtNewReservationConfirmationDeskCapacity);
        txtModify = (TextView) findViewById(R.id.txtNewReservationConfirmationModify);
        txtModifyNow = (TextView) findViewById(R.id.txtNewReservationConfirmationModifyNow);
        txtLabelUser = (TextView) findViewById(R.id.txtLabelNewReservationConfirmationUser);
        txtLabelDeskCapacity = (TextView) findViewById(R.id.txtLabelNewReservationConfirmationDeskCapacity);
        txtLabelTheSpaceYou = (TextView) findViewById(R.id.txtLabelNewReservationConfirmationTheSpaceYou);
        txtLabelAt = (TextView) findViewById(R.id.txtLabelNewReservationConfirmationAt);
        txtLabelTheDateTimeYou = (TextView) findViewById(R.id.txtLabelNewReservationConfirmationTheDateTimeYou);
        txtLabelFrom = (TextView) findViewById(R.id.txtLabelNewReservationConfirmationFrom);
        txtLabelTo = (TextView) findViewById(R.id.txtLabelNewReservationConfirmationTo);
        txtLabelReasonForModify = (TextView) findViewById(R.id.txtLabelNewReservationConfirmationReasonForModify);
        edtReasonForModify = (EditText) findViewById(R.id.edtNewReservationConfirmationReasonForModify);
        lyReasonForModify = (LinearLayout) findViewById(R.id.lyNewReservationConfirmationReasonForModify);
        btnYes = (Button) findViewById(R.id.btnNewReservationConfirmationYes);
        btnNo = (Button) findViewById(R.id.btnNewReservationConfirmationNo);
        btnAddReservationNotes = (Button) findViewById(R.id.btnNewReservationConfirmationAddNotes);
        btnCateringService = (Button) findViewById(R.id.btnNewReservationConfirmationCateringService);

        getAllCateringProducts = new ArrayList<>();
        confirmationModelList = new ArrayList<>();

        btnAddReservationNotes.setOnClickListener(this);
        btnCateringService.setOnClickListener(this);
        btnYes.setOnClickListener(this);
        btnNo.setOnClickListener(this);

        session = new SessionManager(this);
        // If the session has no keyUserName, the default "not found" is shown on screen and sent
        // as the booking user.
        userName = session.pref.getString("keyUserName", "not found");
        dateTimeFormatClass = new DateTimeFormat(this);

        Bundle extras = getIntent().getExtras();
        // Without extras every field keeps its Java default: recNo 0, deskCapacity 0 and null
        // strings. The screen then acts as a new booking, and the map-list branch below supplies
        // the desks.
        if (extras != null) {
            recNo = extras.getInt("recNo", 0);
            // An empty default, not null, for deskExt and deskName. TextUtils.isEmpty treats both
            // the same, so either lets the map list take over.
            deskExt = extras.getString("deskExt", "");
            deskName = extras.getString("deskName", "");
            buildingName = extras.getString("buildingName");
            floorName = extras.getString("floorName");
            startDate = extras.getString("startDate");
            endDate = extras.getString("endDate");
            // The callers spell the key "startime".
            startTime = extras.getString("startime");
            endTime = extras.getString("endTime");
            // getInt gives 0 when the key is absent, so the capacity label then shows 0.
            deskCapacity = extras.getInt("deskCapacity");
        }

        // The map's several-desk Continue leaves the desks in its static list.
        if (TextUtils.isEmpty(deskExt) && NewReservationMapViewActivity.newReservationMapDesksList != null) {
            // The extensions and names are collected in the same order, so position n in deskExt
            // matches position n in deskName.
            List<String> getDeskExtList = new ArrayList<>(), getDeskNameList = new ArrayList<>();
            for (NewReservationSpaceListModel desk : NewReservationMapViewActivity.newReservationMapDesksList) {
                getDeskExtList.add(desk.getDeskExten());
                getDeskNameList.add(desk.getDeskName());
            }
            // For example, map desks with extensions 101 and 102 give deskExt "101,102", which the
            // booking call sends as one value. A map list that exists but is empty gives empty
            // strings.
            deskExt = TextUtils.join(",", getDeskExtList);
            deskName = TextUtils.join(",", getDeskNameList);
        }

        txtUsername.setText(userName);
        txtDeskName.setText(deskName);
        txtBuildingName.setText(buildingName);
        txtFloorName.setText(floorName);
        txtStartDate.setText(startDate);
        txtStartTime.setText(startTime);
        txtEndDate.setText(endDate);
        txtEndTime.setText(endTime);
        // Adding "" turns the int into a string. setText(int) would treat the number as a string
        // resource ID.
        txtDeskCapacity.setText(deskCapacity + "");

        // The button first follows the site flag; the product fetch at the end of onCreate may
        // hide it again.
        if (MainActivity.isCateringFeature) {
            btnCateringService.setVisibility(View.VISIBLE);
        } else {
            btnCateringService.setVisibility(View.GONE);
        }

        // The reason is asked only for a change, and only when the site offers it.
        if (recNo > 0 && !"Not Offered".equalsIgnoreCase(MainActivity.reasonForModify)) {
            lyReasonForModify.setVisibility(View.VISIBLE);
        } else {
            lyReasonForModify.setVisibility(View.GONE);
        }

        //Translation
        setTranslationValues();

        // Products are fetched only when catering is enabled. Otherwise the list stays empty and
        // the button stays hidden.
        if (MainActivity.isCateringFeature) {
            getAllCateringProducts(MainActivity.userSiteName, MainActivity.userName);
        }
    }

    /**
     * Texts are chosen by mode: recNo above 0 uses the modify notice and "Modify Now", and
     * anything else uses the create notice. The reason label reads as optional unless the site's
     * setting is "Required".
     */
    private void setTranslationValues() {
        if (recNo > 0) {
            txtModify.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Modify_Reservation_Confirmation_notice));
            txtModifyNow.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Modify_Now));
            if ("Required".equalsIgnoreCase(MainActivity.reasonForModify)) {
                txtLabelReasonForModify.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Reason_for_modifying));
            } else {
                txtLabelReasonForModify.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Reason_for_modifying_optional));
            }
            edtReasonForModify.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.Please_enter_the_reason_to_modify));
        } else {
            txtModify.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Create_Reservation_Confirmation_Notice));
            txtModifyNow.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Reservation_Now));
        }
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.New_Reservation));

        txtLabelUser.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_User));
        txtLabelDeskCapacity.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Desk_Capacity_));
        txtLabelTheSpaceYou.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_The_Space_you_have_Chosen));
        // The padding spaces keep the translated word apart from the values shown on either side
        // of it.
        txtLabelAt.setText(" " + TranslationSingelton.getTranslatedValue(TranslationManager.in) + " ");
        txtLabelTheDateTimeYou.setText(TranslationSingelton.getTranslatedValue(TranslationManager.The_Date_Time_you_have_Chosen));
        txtLabelFrom.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_From) + " ");
        txtLabelTo.setText(" " + TranslationSingelton.getTranslatedValue(TranslationManager.To) + " ");

        btnAddReservationNotes.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Add_Reservation_Note));
        btnNo.setText(TranslationSingelton.getTranslatedValue(TranslationManager.NO));
        btnYes.setText(TranslationSingelton.getTranslatedValue(TranslationManager.YES));
        btnCateringService.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Catering_Service));
    }

    /**
     * Loads the site's catering products asynchronously. The callback replaces the contents of
     * getAllCateringProducts and hides the catering button when the server returns none.
     */
    private void getAllCateringProducts(String siteName, String userName) {
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<CateringItemModel>> call = apiService.getAllCateringProducts(siteName, userName);
        call.enqueue(new Callback<List<CateringItemModel>>() {
            @Override
            public void onResponse(Call<List<CateringItemModel>> call, Response<List<CateringItemModel>> response) {
                try {
                    // The list is cleared first, so products aren't duplicated if this runs again.
                    getAllCateringProducts.clear();
                    List<CateringItemModel> gsCnt = response.body();
                    // A null body from an unsuccessful reply throws at size(). The catch only logs
                    // it, so the list stays cleared and the button keeps its earlier visibility.
                    btnCateringService.setVisibility(gsCnt.size() > 0 ? View.VISIBLE : View.GONE);
                    getAllCateringProducts.addAll(gsCnt);
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<CateringItemModel>> call, Throwable t) {
                // A network failure only writes a log line; the button keeps the visibility
                // onCreate gave it.
                Log.d("onFailure", t.toString());
            }
        });
    }

    // Send the desk reservation to the server
    private void sendNewReservationConfirmationData(String StartDateTime, String EndDateTime, String qRecord, String adminUser) {

        // On ParseException the value is sent as built from the screen.
        String convertedStartDateTime = StartDateTime;
        try {
            // The start and end values are converted separately, so a failure on one doesn't stop
            // the other from being converted.
            convertedStartDateTime = dateTimeFormatClass.convertDDMMTimetoMMDDTime(StartDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String convertedEndDateTime = EndDateTime;
        try {
            convertedEndDateTime = dateTimeFormatClass.convertDDMMTimetoMMDDTime(EndDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A new dialog is created for each send, and one of the two callbacks dismisses it.
        progressDialog = new ProgressDialog(this, R.style.ThemeOverlay_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Loading));
        progressDialog.show();

        // The string client is used because the reply is read as plain text and compared with
        // "Success" and "Failure".
        ApiInterface apiService = APIClient.getStringClient().create(ApiInterface.class);
        // Arguments in order: the site, the user, the desk extension or extensions, the converted
        // times, and the note ("null" when none). Then qRecord ("null" for a new booking,
        // otherwise recNo), the reason (empty unless collected) and the acting user.
        Call<String> call = apiService.sendNewReservationConfirmation(MainActivity.userSiteName, userName, deskExt, convertedStartDateTime, convertedEndDateTime,
                reservationNote, qRecord, modifyReason, adminUser);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                // Yes is re-enabled on every reply, so after "Failure" or a server message the
                // user can tap it again.
                btnYes.setEnabled(true);
                try {
                    String check = response.body();
                    Log.d("URL's", "onResponse: " + response.raw().request().url());
                    // There are three outcomes. "Success" completes the booking, "Failure" shows a
                    // generic error, and any other text is shown as the server's own message.
                    if (check.equals("Success")) {

                        // The catering order follows the booking; the success dialog does not wait for it.
                        if (confirmationModelList.size() > 0) {
                            String getCateringItems = new Gson().toJson(confirmationModelList);
                            postCateringData(MainActivity.userSiteName, userName, deskExt, adminUser, getCateringItems);
                        }

                        new AlertDialog.Builder(NewReservationConfirmationActivity.this)
                                .setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Success))
                                .setCancelable(false)
                                .setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Congratulations_you_have_successfully_reserved_a_desk))
                                .setIcon(R.drawable.deskflex_icon)
                                .setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Both the stored keyRecNo and the field are cleared, so
                                        // no change-of-booking number remains after the booking is
                                        // done.
                                        session.pref.edit().remove("keyRecNo").apply();
                                        recNo = 0;
                                        Intent mIntent = new Intent(NewReservationConfirmationActivity.this, MainActivity.class);
                                        // NEW_TASK together with CLEAR_TASK discards the whole
                                        // back stack, so Back from the dashboard can't return to
                                        // this confirmation.
                                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        // The new task creates MainActivity from scratch, so the
                                        // sign-in mode is passed on as an extra.
                                        mIntent.putExtra("isLoginWithAD", MainActivity.isLoginWithAD);
                                        startActivity(mIntent);
                                        NewReservationConfirmationActivity.this.finish();
                                    }
                                }).show();
                    } else if (check.equals("Failure")) {
                        Toast.makeText(NewReservationConfirmationActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(NewReservationConfirmationActivity.this, "" + check, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a network failure the dialog is closed and Yes is re-enabled, so the user can
                // retry.
                Log.d("onFailure", t.toString());
                btnYes.setEnabled(true);
                progressDialog.dismiss();
                Toast.makeText(NewReservationConfirmationActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    //Cataring Data
    private void postCateringData(String siteName, String userName, String deskExt, String adminUser, String getCateringItemsarray) {
        // Sends the chosen items as a JSON array string, for the same desks and acting user as the
        // booking. Only an HTTP error shows a toast. The reply text itself isn't compared, and a
        // network failure is only logged.
        ApiInterface apiService = APIClient.getStringClient().create(ApiInterface.class);
        Call<String> call = apiService.postCateringData(siteName, userName, deskExt, adminUser, getCateringItemsarray);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    Toast.makeText(NewReservationConfirmationActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("onFailure", "Fail message " + t.toString());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Yes runs its checks in order: the required note, and then, for a change, the modify
        // reason. A failed check shows a toast and returns before Yes is disabled.
        if (v.getId() == R.id.btnNewReservationConfirmationYes) {
            // A site that asks for notes refuses a booking without one.
            if (MainActivity.isResvNotes && reservationNote.isEmpty()) {
                Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.Kindly_add_note), Toast.LENGTH_SHORT).show();
                return;
            }
            // The acting user sent with the booking: the admin's name when MainActivity.isAdmin is
            // set, otherwise the same as userName.
            String adminUser = MainActivity.isAdmin ? MainActivity.adminUsername : userName;
            // A new booking sends the literal text "null". A change sends recNo as text, so recNo
            // 57 sends "57".
            String qRecord = "null";
            if (recNo > 0) {
                // With "Not Offered" the box is never read and modifyReason stays empty.
                // "Required" refuses blank or whitespace-only text, and any other setting accepts
                // a blank reason.
                if (!"Not Offered".equalsIgnoreCase(MainActivity.reasonForModify)) {
                    modifyReason = edtReasonForModify.getText().toString();
                    if ("Required".equalsIgnoreCase(MainActivity.reasonForModify) && modifyReason.trim().isEmpty()) {
                        Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_enter_the_reason_to_modify), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                qRecord = String.valueOf(recNo);
            }
            if (reservationNote.isEmpty()) {
                // The server receives the string "null" when no note was saved.
                reservationNote = "null";
            }
            // Yes stays disabled until a callback re-enables it, so a second tap can't send the
            // booking twice.
            btnYes.setEnabled(false);
            // Each date and its time are joined with one space into a single value, which
            // sendNewReservationConfirmationData then converts.
            sendNewReservationConfirmationData(startDate + " " + startTime, endDate + " " + endTime, qRecord, adminUser);
        } else if (v.getId() == R.id.btnNewReservationConfirmationNo) {
            // Closes without booking and returns to the screen that opened this one.
            finish();
        } else if (v.getId() == R.id.btnNewReservationConfirmationAddNotes) {

            // A new dialog is built on each tap. Besides the note field, it shows the booking's
            // dates and times.
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.add_notes_dialog);

            TextView txtDialogStartDate = (TextView) dialog.findViewById(R.id.txtDialogStartDate);
            TextView txtDialogEndDate = (TextView) dialog.findViewById(R.id.txtDialogEndDate);
            TextView txtDialogStartTime = (TextView) dialog.findViewById(R.id.txtDialogStartTime);
            TextView txtDialogEndTime = (TextView) dialog.findViewById(R.id.txtDialogEndTime);
            TextView txtDialogFrom = (TextView) dialog.findViewById(R.id.txtDialogFrom);
            TextView txtDialogTo = (TextView) dialog.findViewById(R.id.txtDialogTo);
            TextView txtDialogReservationNotes = (TextView) dialog.findViewById(R.id.txtDialogReservationNotes);
            TextView txtDialogCharMax = (TextView) dialog.findViewById(R.id.txtDialogCharMax);
            final EditText edtDialogText = (EditText) dialog.findViewById(R.id.edtDialogText);
            Button btnDialogClear = (Button) dialog.findViewById(R.id.btnDialogClear);
            Button btnDialogSaveNotes = (Button) dialog.findViewById(R.id.btnDialogSaveNotes);

            btnDialogClear.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Clear));
            txtDialogFrom.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_From));
            txtDialogTo.setText(TranslationSingelton.getTranslatedValue(TranslationManager.To));
            txtDialogReservationNotes.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Reservation_notes));
            txtDialogCharMax.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Char_Max));
            edtDialogText.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.Add_Reservation_Note));
            btnDialogSaveNotes.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Save_Note));
            txtDialogStartDate.setText(startDate);
            txtDialogStartTime.setText(startTime);
            txtDialogEndDate.setText(endDate);
            txtDialogEndTime.setText(endTime);

            // Clear only dismisses the dialog; a note saved earlier stays in reservationNote.
            btnDialogClear.setOnClickListener(view -> dialog.dismiss());
            btnDialogSaveNotes.setOnClickListener(view -> {
                // The note is stored before it is checked, so saving an empty field also wipes a
                // note saved earlier. matches("") is true only for empty text.
                reservationNote = edtDialogText.getText().toString();
                if (reservationNote.matches("")) {
                    Toast.makeText(NewReservationConfirmationActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Kindly_add_note), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(NewReservationConfirmationActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.You_ve_successfully_added_reservation_note), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.btnNewReservationConfirmationCateringService) {
            Dialog catering_dialog = new Dialog(this);
            catering_dialog.setContentView(R.layout.catering_item_dialog);
            // The dialog can't be cancelled, so it closes only through No or the close icon.
            catering_dialog.setCancelable(false);

            rvNewCateringItems = (RecyclerView) catering_dialog.findViewById(R.id.rvNewCateringItems);
            Button btnNewCateringItemsNo = (Button) catering_dialog.findViewById(R.id.btnNewCateringItemsNo);
            ImageView imgNewCateringClose = (ImageView) catering_dialog.findViewById(R.id.imgNewCateringClose);
            // This points the static field at the newest dialog's total, which the adapter then
            // updates.
            txtNewCateringItemsTotalPrice = (TextView) catering_dialog.findViewById(R.id.txtNewCateringItemsTotalPrice);

            btnNewCateringItemsNo.setText(TranslationSingelton.getTranslatedValue(TranslationManager.NO));
            txtNewCateringItemsTotalPrice.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Total_price));

            // A new adapter is made each time the dialog opens, over the shared product list, and
            // is given the booking's dates and times and "new".
            cateringProductAdapter = new CateringProductAdapter(this, getAllCateringProducts, startDate, startTime, endDate, endTime, "new");
            Context context = getApplicationContext();
            rvNewCateringItems.setLayoutManager(new LinearLayoutManager(context));
            rvNewCateringItems.setItemAnimator(new DefaultItemAnimator());
            // The RecyclerView comes from a newly inflated dialog each time, so the divider is
            // added only once per list.
            rvNewCateringItems.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 16));
            rvNewCateringItems.setAdapter(cateringProductAdapter);

            // No keeps the selection for the booking; the close icon drops this round's changes.
            btnNewCateringItemsNo.setOnClickListener(view -> {
                catering_dialog.dismiss();
                // The adapter's selection replaces the list wholesale, and postCateringData sends
                // exactly this after a successful booking.
                confirmationModelList = cateringProductAdapter.getSelectedList();
            });
            imgNewCateringClose.setOnClickListener(view -> catering_dialog.dismiss());
            catering_dialog.show();
        }
    }
}
