/*
 * Shows the details of a pending conference-room booking passed in through the launching Intent
 * and, when the user confirms, sends it to the server either as a new reservation or as a change
 * to an existing one. onCreate fills the screen from the extras, sets feature-dependent visibility
 * from static flags on MainActivity, and starts two Retrofit requests that load invitation
 * participants and catering products into lists that the adapters and dialogs read. A tap on Yes
 * goes through onClick into sendConferenceConfirmationData. Only a "Success" reply leads on to the
 * SMS/email notice, the invitation e-mail when participants are selected, the catering order when
 * items were picked, and a dialog that restarts MainActivity. The reservation note, modify reason,
 * chosen catering items and recNo are fields shared between the click handlers and these
 * callbacks.
 */
package com.cyvalin.deskflex;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.cyvalin.deskflex.adapters.InvitationAdapter;
import com.cyvalin.deskflex.models.CateringConfirmationModel;
import com.cyvalin.deskflex.models.CateringItemModel;
import com.cyvalin.deskflex.models.ConfereceConfirmationModel;
import com.cyvalin.deskflex.models.InvitationParticipantModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.MyDividerItemDecoration;
import com.cyvalin.deskflex.utility.SendEmailCall;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener: onCreate registers this activity on the Yes, No, Add Notes and
 * Catering Service buttons, and onClick dispatches on the view id.
 */
public class ConferenceConfirmation extends AppCompatActivity implements View.OnClickListener {

    TextView txtModifyNow, txtModify;
    /**
     * Label views whose text is set only from translation lookups in setTranslationValues, never
     * from the booking data.
     */
    TextView txtLabelConferenceConfiramtionUser, txtLabelConferenceConfiramtionDeskCapacity, txtLabelConferenceConfiramtionTheSpaceYou, txtLabelConferenceConfiramtionAt,
    txtLabelConferenceConfiramtionTheDateTimeYou, txtLabelConferenceConfiramtionFrom, txtLabelConferenceConfiramtionTo;
    /**
     * Value views filled from the Intent extras in onCreate; the user name comes from session
     * preferences instead.
     */
    TextView txtUsername, txtDeskName, txtBuildingName, txtFloorName, txtStartDate, txtStartTime, txtEndDate, txtEndTime, txtDeskCapacity;

    TextView txtLabelConferenceConfirmationInvitationEmail, txtLabelConferenceReservationConfirmationReasonForModify;
    /**
     * The subject field is read only after the server accepts the booking. The reason field is
     * read in onClick only when recNo is non-zero.
     */
    EditText txtConferenceReservationConfirmationEmailSubject, edtConferenceReservationConfirmationReasonForModify;
    private RecyclerView rvConferenceReservationConfirmationParticipants;

    Button btnYes, btnNo, btnAddReservationNotes, btnConferenceReservationConfirmationCateringService;
    /**
     * recNo 0 marks a new booking and any other value an existing record to modify. type starts at
     * 1 but is overwritten from the extras whenever a Bundle is present; if that Bundle has no
     * "type" key, getInt yields 0, so the value stays 1 only when no extras arrive at all.
     */
    int recNo, deskCapacity, type = 1;
    String deskName, buildingName, floorName, startDate, endDate, startTime, endTime, deskExt, invitationSubject;
    /**
     * reservationNote starts empty and is replaced by the literal text "null" before sending when
     * still empty. modifyReason stays "" unless the modify path reads the reason field.
     */
    String reservationNote = "", userName, modifyReason = "";
    /**
     * modify comes from the extras and selects the modify texts in setTranslationValues, the
     * reason field's visibility, and the flag sent to the server.
     */
    boolean modify, check_time_format = false;
    SessionManager session;
    /**
     * Shared by the catering-product fetch and the booking request; each assigns a new dialog
     * here, so the field always points at the most recently shown one.
     */
    ProgressDialog progressDialog;
    /**
     * myDateTimeFormat is the pattern used to stamp the current time for the invitation e-mail.
     */
    String myFormat, myDateTimeFormat;
    DateTimeFormat dateTimeFormatClass;

    LinearLayout lyConferenceReservationConfirmationReasonForModify, lyConferenceReservationConfirmationInvitation;

    /**
     * Filled by getInvitationParticipants and shown through mAdapter, whose selection is read when
     * the booking succeeds.
     */
    ArrayList<InvitationParticipantModel> invitationParticipantsList;

    //RecyclerView
    private InvitationAdapter mAdapter;
    /**
     * Static so code outside this activity can reach the catering dialog's total-price label; it
     * is reassigned each time that dialog opens.
     */
    public static TextView txtConferenceCateringItemsTotalPrice;

    //CateringItem
    RecyclerView rvConferenceCateringItems;
    /**
     * Holds the catering items picked in the dialog. It is replaced with the adapter's selection
     * when the dialog's No button is tapped and serialized to JSON after a successful booking.
     */
    List<CateringConfirmationModel> confirmationModelList;
    /**
     * The same list object is handed to CateringProductAdapter when the catering dialog opens, so
     * clear and addAll in the fetch callback change what that adapter shows.
     */
    ArrayList<CateringItemModel> getAllCateringProducts;
    private CateringProductAdapter cateringProductAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_confirmation);


        txtUsername = (TextView) findViewById(R.id.txtConfereceReservationConfirmationUserName);
        txtDeskName = (TextView) findViewById(R.id.txtConfereceReservationConfirmationLocation);
        txtBuildingName = (TextView) findViewById(R.id.txtConfereceReservationConfirmationBuildingName);
        txtFloorName = (TextView) findViewById(R.id.txtConfereceReservationConfirmationFloorName);
        txtStartDate = (TextView) findViewById(R.id.txtConfereceReservationConfirmationStartDate);
        txtStartTime = (TextView) findViewById(R.id.txtConfereceReservationConfirmationStartTime);
        txtEndDate = (TextView) findViewById(R.id.txtConfereceReservationConfirmationEndDate);
        txtEndTime = (TextView) findViewById(R.id.txtConfereceReservationConfirmationEndTime);
        btnYes = (Button) findViewById(R.id.btnConfereceReservationConfirmationYes);
        btnNo = (Button) findViewById(R.id.btnConfereceReservationConfirmationNo);
        btnAddReservationNotes = (Button) findViewById(R.id.btnConfereceReservationConfirmationAddNotes);
        txtDeskCapacity = (TextView) findViewById(R.id.txtConfereceReservationConfirmationDeskCapacity);

        txtModify = (TextView)findViewById(R.id.txtConfereceReservationConfirmationModify);
        txtModifyNow = (TextView)findViewById(R.id.txtConfereceReservationConfirmationModifyNow);

        txtLabelConferenceConfiramtionUser = (TextView)findViewById(R.id.txtLabelConferenceConfiramtionUser);
        txtLabelConferenceConfiramtionDeskCapacity = (TextView)findViewById(R.id.txtLabelConferenceConfiramtionDeskCapacity);
        txtLabelConferenceConfiramtionTheSpaceYou = (TextView)findViewById(R.id.txtLabelConferenceConfiramtionTheSpaceYou);
        txtLabelConferenceConfiramtionAt = (TextView)findViewById(R.id.txtLabelConferenceConfiramtionAt);
        txtLabelConferenceConfiramtionTheDateTimeYou = (TextView)findViewById(R.id.txtLabelConferenceConfiramtionTheDateTimeYou);
        txtLabelConferenceConfiramtionFrom = (TextView)findViewById(R.id.txtLabelConferenceConfiramtionFrom);
        txtLabelConferenceConfiramtionTo = (TextView)findViewById(R.id.txtLabelConferenceConfiramtionTo);
        txtLabelConferenceConfirmationInvitationEmail = (TextView)findViewById(R.id.txtLabelConferenceConfirmationInvitationEmail);

        txtLabelConferenceReservationConfirmationReasonForModify = (TextView)findViewById(R.id.txtLabelConferenceReservationConfirmationReasonForModify);
        edtConferenceReservationConfirmationReasonForModify = (EditText) findViewById(R.id.edtConferenceReservationConfirmationReasonForModify);

        lyConferenceReservationConfirmationReasonForModify = (LinearLayout) findViewById(R.id.lyConferenceReservationConfirmationReasonForModify);
        lyConferenceReservationConfirmationInvitation = (LinearLayout) findViewById(R.id.lyConferenceReservationConfirmationInvitation);
        txtConferenceReservationConfirmationEmailSubject = (EditText) findViewById(R.id.txtConferenceReservationConfirmationEmailSubject);
        rvConferenceReservationConfirmationParticipants = (RecyclerView) findViewById(R.id.rvConferenceReservationConfirmationParticipants);
        btnConferenceReservationConfirmationCateringService = (Button) findViewById(R.id.btnConferenceReservationConfirmationCateringService);

        // All three lists are created before the requests start, so the callbacks and click
        // handlers never see a null list.
        invitationParticipantsList = new ArrayList<>();

        getAllCateringProducts = new ArrayList<>();
        confirmationModelList = new ArrayList<>();

        btnAddReservationNotes.setOnClickListener(this);
        btnConferenceReservationConfirmationCateringService.setOnClickListener(this);
        btnYes.setOnClickListener(this);
        btnNo.setOnClickListener(this);

        // SessionManager wraps the preferences that hold the logged-in user and the record keys
        // removed after a booking.
        session = new SessionManager(this);

        // When no user name is stored, the default "not found" is both displayed and sent as the
        // user.
        userName = session.pref.getString("keyUserName", "not found");

        // DateTimeFormat supplies the date patterns and the conversions used before sending dates
        // to the server.
        dateTimeFormatClass = new DateTimeFormat(this);
        check_time_format = dateTimeFormatClass.checkTimeFormat24();

        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();

        // Without extras every booking field keeps its default, so recNo stays 0 and a Yes tap is
        // treated as a new booking.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing "recNo" key gives 0, which routes onClick to the new-booking branch.
            recNo = extras.getInt("recNo", 0);
            deskExt = extras.getString("deskExt", "");
            deskName = extras.getString("deskName");
            buildingName = extras.getString("buildingName");
            floorName = extras.getString("floorName");
            startDate = extras.getString("startDate");
            endDate = extras.getString("endDate");
            startTime = extras.getString("startTime");
            endTime = extras.getString("endTime");
            modify = extras.getBoolean("modify");
            deskCapacity = extras.getInt("deskCapacity");
            // Reads "type" with getInt's default of 0, overriding the field's initial 1.
            type = extras.getInt("type");
            txtUsername.setText(userName);
            txtDeskName.setText(deskName);
            txtBuildingName.setText(buildingName);
            txtFloorName.setText(floorName);
            txtStartDate.setText(startDate);
            txtStartTime.setText(startTime);
            txtEndDate.setText(endDate);
            txtEndTime.setText(endTime);
            // Appending "" turns the int into text, for example 12 becomes "12"; passing the int
            // itself to setText would be taken as a string resource id.
            txtDeskCapacity.setText(deskCapacity + "");
        }

        // This is only the starting state; the catering-product response hides the button again
        // when the site returns no products.
        if(MainActivity.isCateringFeature) {
            btnConferenceReservationConfirmationCateringService.setVisibility(View.VISIBLE);
        }
        else {
            btnConferenceReservationConfirmationCateringService.setVisibility(View.GONE);
        }

        // Controls the whole invitation block, which holds the subject field and the participant
        // list.
        if(MainActivity.isInvitationEmail) {
            lyConferenceReservationConfirmationInvitation.setVisibility(View.VISIBLE);
        }
        else {
            lyConferenceReservationConfirmationInvitation.setVisibility(View.GONE);
            lyConferenceReservationConfirmationInvitation.setVisibility(View.GONE);
        }

        // reasonForModify is compared ignoring case. "Not Offered" leaves the reason block as the
        // layout defines it, and any other value shows it only when modifying.
        if(MainActivity.reasonForModify.equalsIgnoreCase("Not Offered")) {

        }
        else {
            if(modify) {
                lyConferenceReservationConfirmationReasonForModify.setVisibility(View.VISIBLE);
            }
            else {
                lyConferenceReservationConfirmationReasonForModify.setVisibility(View.GONE);
            }
        }

        //Translation
        setTranslationValues();

        // Both requests run in parallel and may answer in either order; only the catering call
        // shows a progress dialog.
        getInvitationParticipants(MainActivity.userSiteName);
        getAllCateringProducts(MainActivity.userSiteName, MainActivity.userName);
    }

    /**
     * Sets every label, hint, button text and the title from translation lookups, branching once
     * on modify for the notice, the action text and the reason label.
     */
    private void setTranslationValues() {
        if(modify) {
            txtModify.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Modify_Reservation_Confirmation_notice));
            txtModifyNow.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Modify_Now));
            // "Required" selects the mandatory label and any other value the optional one; onClick
            // applies the same check before it blocks an empty reason.
            if(MainActivity.reasonForModify.equalsIgnoreCase("Required")) {
                txtLabelConferenceReservationConfirmationReasonForModify.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Reason_for_modifying));
            }
            else {
                txtLabelConferenceReservationConfirmationReasonForModify.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Reason_for_modifying_optional));
            }
            edtConferenceReservationConfirmationReasonForModify.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.Please_enter_the_reason_to_modify));

            setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Grid_View));
        }
        else {
            txtModify.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Create_Reservation_Confirmation_Notice));
            txtModifyNow.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Reservation_Now));
            setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Conference_Reservation));
        }

        txtLabelConferenceConfiramtionUser.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_User));
        txtLabelConferenceConfiramtionDeskCapacity.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Desk_Capacity_));
        txtLabelConferenceConfiramtionTheSpaceYou.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_The_Space_you_have_Chosen));
        // Pads the connecting word with spaces so it stays separated from the building and floor
        // values beside it.
        txtLabelConferenceConfiramtionAt.setText(" "+TranslationSingelton.getTranslatedValue(TranslationManager.in)+" ");
        txtLabelConferenceConfiramtionTheDateTimeYou.setText(TranslationSingelton.getTranslatedValue(TranslationManager.The_Date_Time_you_have_Chosen));
        // The trailing space keeps the "from" label apart from the start date, and the "to" label
        // is padded on both sides for the same reason.
        txtLabelConferenceConfiramtionFrom.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_From)+" ");
        txtLabelConferenceConfiramtionTo.setText(" "+TranslationSingelton.getTranslatedValue(TranslationManager.To)+" ");

        btnAddReservationNotes.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Add_Reservation_Note));
        btnNo.setText(TranslationSingelton.getTranslatedValue(TranslationManager.NO));
        btnYes.setText(TranslationSingelton.getTranslatedValue(TranslationManager.YES));

        txtConferenceReservationConfirmationEmailSubject.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.Invitation_subject));
        txtLabelConferenceConfirmationInvitationEmail.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Invitation_email));

        btnConferenceReservationConfirmationCateringService.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Catering_Service));
    }


    @Override
    public void onBackPressed() {
        // finish after super ends this activity even when the back handling would otherwise keep
        // it.
        super.onBackPressed();
        finish();
    }

    /**
     * Loads the site's catering products for the user into getAllCateringProducts and shows or
     * hides the Catering Service button by whether any came back.
     */
    private void getAllCateringProducts(String siteName, String userName) {

        // The indeterminate dialog blocks the screen until either callback dismisses it.
        progressDialog = new ProgressDialog(this, R.style.ThemeOverlay_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Loading));
        progressDialog.show();

        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<CateringItemModel>> call = apiService.getAllCateringProducts(siteName, userName);

        call.enqueue(new Callback<List<CateringItemModel>>() {
            @Override
            public void onResponse(Call<List<CateringItemModel>> call, Response<List<CateringItemModel>> response) {
                // Dismissed first so the dialog closes even if the body handling below throws.
                progressDialog.dismiss();
                try {
                    // Clearing before addAll keeps the list object the adapter holds while
                    // replacing its contents; with the feature off the list stays empty.
                    getAllCateringProducts.clear();
                    List<CateringItemModel> gsCnt = response.body();
                    // With the feature on, the button tracks the product count, for example 0
                    // products hides it and 3 products show it. A null body throws at size() and
                    // is only logged.
                    if(MainActivity.isCateringFeature) {

                        if(gsCnt.size() > 0) {
                            btnConferenceReservationConfirmationCateringService.setVisibility(View.VISIBLE);
                        }
                        else {
                            btnConferenceReservationConfirmationCateringService.setVisibility(View.GONE);
                        }

                        Log.d("URL's", "onResponse: " + response.raw().request().url());
                        getAllCateringProducts.addAll(gsCnt);
                        // Refreshes the adapter that shares getAllCateringProducts, so an already
                        // open dialog shows the new products.
                        cateringProductAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<CateringItemModel>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                progressDialog.dismiss();
                // Network failure leaves the product list empty and the button as onCreate set it.
                Toast.makeText(ConferenceConfirmation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Loads the site's possible invitation participants and builds the participant RecyclerView;
     * unlike the catering fetch, it shows no progress dialog.
     */
    private void getInvitationParticipants(String siteName) {

        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<InvitationParticipantModel>> call = apiService.getInvitationParticipants(siteName);

        call.enqueue(new Callback<List<InvitationParticipantModel>>() {
            @Override
            public void onResponse(Call<List<InvitationParticipantModel>> call, Response<List<InvitationParticipantModel>> response) {
                try {
                    // Cleared before filling so a repeated response does not duplicate
                    // participants.
                    invitationParticipantsList.clear();
                    List<InvitationParticipantModel> gsCnt = response.body();
                    Log.d("URL's", "onResponse: " + response.raw().request().url());
                    invitationParticipantsList.addAll(gsCnt);

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }

                // This setup runs after the try block, so the RecyclerView gets an adapter even
                // when the body could not be read; it then shows whatever the list holds, which is
                // empty after the clear. mAdapter is assigned only here, and the booking success
                // path reads its selection.
                mAdapter = new InvitationAdapter(ConferenceConfirmation.this, invitationParticipantsList);

                Context context = getApplicationContext();
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                rvConferenceReservationConfirmationParticipants.setLayoutManager(layoutManager);
                rvConferenceReservationConfirmationParticipants.setItemAnimator(new DefaultItemAnimator());
                // Adds a vertical divider using the inset value 16 between participant rows.
                rvConferenceReservationConfirmationParticipants.addItemDecoration(new MyDividerItemDecoration(ConferenceConfirmation.this, DividerItemDecoration.VERTICAL, 16));
                rvConferenceReservationConfirmationParticipants.setAdapter(mAdapter);
            }

            @Override
            public void onFailure(Call<List<InvitationParticipantModel>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                // A failed request leaves mAdapter unassigned and the list empty.
                Toast.makeText(ConferenceConfirmation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    // Send the conference reservation to the server
    private void sendConferenceConfirmationData(String siteName, String userName, String deskExt, String startDate, String StartDateTime, String EndDateTime, boolean modify, String recNo,
                                                String reservationNote, String adminUser, String modifyReason, int type) {

        // The start date alone goes through convertDDMMtoMMDD, while the two combined date-times
        // go through convertDDMMTimetoMMDDTime. Whenever a conversion throws ParseException, the
        // text is sent exactly as it was shown on screen.
        String convertedStartDate = startDate;
        try {
            convertedStartDate = dateTimeFormatClass.convertDDMMtoMMDD(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String convertedStartDateTime = StartDateTime;
        try {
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

        // Replaces the shared progressDialog field; its message is a fixed English text rather
        // than a translation.
        progressDialog = new ProgressDialog(this, R.style.ThemeOverlay_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        // The booking call reads MainActivity.userSiteName directly, while the siteName parameter
        // is only forwarded to the follow-up invitation and catering calls; onClick passes the
        // same value for both. recNo arrives as text: "null" for a new booking, or for example
        // "42" when modifying record 42.
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<ConfereceConfirmationModel> call = apiService.sendConferenceReservationConfirmation(MainActivity.userSiteName, userName, deskExt, convertedStartDate, convertedStartDateTime, convertedEndDateTime, modify, recNo, reservationNote, modifyReason, type);
        call.enqueue(new Callback<ConfereceConfirmationModel>() {
            @Override
            public void onResponse(Call<ConfereceConfirmationModel> call, Response<ConfereceConfirmationModel> response) {
                // The button is enabled on every response and disabled again on "Success", so the
                // user can retry only after a non-success message.
                progressDialog.dismiss();
                btnYes.setEnabled(true);
                try {

                    // A null body throws here and is only logged, so the screen stays open with
                    // Yes already re-enabled above.
                    String check = response.body().getMessage();
                    // Three outcomes: "Success" continues the flow, "Failure" shows a generic
                    // toast, and any other message is shown to the user as the server sent it.
                    if (check.equals("Success")) {
                        btnYes.setEnabled(false);
                        ConferenceConfirmation.this.recNo = 0;//Pass 0 to recno

                        // The subject is read only now, so text typed while the request was
                        // running is included.
                        invitationSubject = txtConferenceReservationConfirmationEmailSubject.getText().toString();
                        // Builds the location text from site, building and floor joined by
                        // hyphens, for example "Main-Tower A-3".
                        String getDate = MainActivity.userSiteName + "-" + buildingName + "-" + floorName;
                        // The selected participants are serialized by Gson into a JSON array
                        // string for the invitation call.
                        List<InvitationParticipantModel> selectedList = mAdapter.getSelectedList();
                        Gson gson = new Gson();
                        String getParticipants= gson.toJson(selectedList);

                        // The SMS/email notice goes out on every success before the branch, with
                        // start and end given as the date, a space and the time.
                        SendEmailCall.getReservationSMSSend(ConferenceConfirmation.this, MainActivity.userSiteName, MainActivity.userName, MainActivity.adminUsername, getDate, ConferenceConfirmation.this.deskExt,
                                deskName, (ConferenceConfirmation.this.startDate + " " + startTime), (endDate + " " + endTime));
                        // With at least one participant selected, the catering post and the
                        // success dialog move into postInvitationEmail's callback; otherwise both
                        // happen right here.
                        if(selectedList.size() > 0) {
                            // Stamps the current time with the user's date-time pattern;
                            // postInvitationEmail later converts it the same way as the booking
                            // times.
                            Date c = Calendar.getInstance().getTime();
                            SimpleDateFormat df = new SimpleDateFormat(myDateTimeFormat);
                            String formattedDate = df.format(c);
                            System.out.println("Converted String: " + formattedDate);

                            // Passes the unconverted StartDateTime and EndDateTime parameters
                            // because postInvitationEmail does its own conversion; passing the
                            // converted values would convert them twice.
                            ConferenceConfirmation.this.postInvitationEmail(siteName, ConferenceConfirmation.this.userName, invitationSubject, StartDateTime, EndDateTime, deskName, buildingName, floorName, formattedDate, getParticipants, ConferenceConfirmation.this.deskExt, adminUser);
                        }
                        else {

                            // Catering is posted only when items were picked. The dialog below
                            // does not wait for the catering reply, so a catering error appears as
                            // a toast over it.
                            if(confirmationModelList.size() > 0) {
                                Gson gsonConfirm = new Gson();
                                String getCateringParticipants= gsonConfirm.toJson(confirmationModelList);
                                postCateringData(siteName, ConferenceConfirmation.this.userName, ConferenceConfirmation.this.deskExt, adminUser, getCateringParticipants);
                            }

                            // Not cancelable, so OK is the only way out, and OK always runs the
                            // reset and navigation below.
                            new AlertDialog.Builder(ConferenceConfirmation.this)
                                    .setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Success))
                                    .setCancelable(false)
                                    .setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Congratulations_you_have_successfully_reserved_a_desk))
                                    .setIcon(R.drawable.deskflex_icon)
                                    .setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Drops the stored "keyRecNo" so a later session does
                                            // not treat the next booking as a modification.
                                            session.pref.edit().remove("keyRecNo").apply();
                                            ConferenceConfirmation.this.recNo = 0;
                                            Intent mIntent = new Intent(ConferenceConfirmation.this, MainActivity.class);
                                            // NEW_TASK together with CLEAR_TASK empties the back
                                            // stack, so Back from MainActivity cannot return to
                                            // this confirmation.
                                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            // Carries the login mode forward so MainActivity
                                            // restarts in the same mode.
                                            mIntent.putExtra("isLoginWithAD", MainActivity.isLoginWithAD);
                                            startActivity(mIntent);
                                            ConferenceConfirmation.this.finish();
                                        }
                                    }).setIcon(android.R.drawable.ic_dialog_alert).show();
                        }

                    } else if (check.equals("Failure")) {
                        Toast.makeText(ConferenceConfirmation.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ConferenceConfirmation.this, "" + check, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ConfereceConfirmationModel> call, Throwable t) {
                Log.d("onFailure", t.toString());
                // Re-enables Yes so the user can retry after a network failure; recNo is
                // untouched, so the retry targets the same record.
                btnYes.setEnabled(true);
                progressDialog.dismiss();
                Toast.makeText(ConferenceConfirmation.this, "Please check your internet connection and try again.", Toast.LENGTH_LONG).show();
            }
        });
    }

    //Cataring Data

    private void postCateringData(String siteName, String userName, String deskExt, String adminUser, String getCateringItemsarray) {

        // The reply is typed as a String and its body is never read; only the HTTP status decides
        // between silence and an error toast.
        ApiInterface apiService = APIClient.getStringClient().create(ApiInterface.class);
        Call<String> call = apiService.postCateringData(siteName, userName, deskExt, adminUser, getCateringItemsarray);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                try {

                    Log.d("URL's", "onResponse: " + response.raw().request().url());
                    // A 2xx status needs no action because the success dialog is already showing;
                    // any other status, for example 500, shows the "something went wrong" toast.
                    if(response.isSuccessful()) {

                    }
                    else {
                        Toast.makeText(ConferenceConfirmation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();
                        Log.i("If false", "If condition failed");
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("onFailure", "Fail message " + t.toString());
                // The booking itself was already accepted, so a failure here only reports that the
                // catering order did not go through.
                Toast.makeText(ConferenceConfirmation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Send Invitation Email

    private void postInvitationEmail(String siteName, String userName, String invitationSubject, String StartDateTime, String EndDateTime, String deskName, String buildingName, String floorName,
                                     String formattedDate, String getParticipants, String deskExt, String adminUser) {

        // All three date-time values are converted in place. On ParseException a value keeps its
        // original text, so the server may receive a mix of converted and unconverted values.
        try {
            StartDateTime = dateTimeFormatClass.convertDDMMTimetoMMDDTime(StartDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            EndDateTime = dateTimeFormatClass.convertDDMMTimetoMMDDTime(EndDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            // formattedDate was produced with myDateTimeFormat, so it goes through the same
            // conversion as the user's start and end times.
            formattedDate = dateTimeFormatClass.convertDDMMTimetoMMDDTime(formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ApiInterface apiService = APIClient.getStringClient().create(ApiInterface.class);
        // The argument order here differs from this method's own parameters (deskExt follows
        // deskName, and formattedDate comes before floorName), so any change to either list must
        // keep each value in the position the API method expects.
        Call<String> call = apiService.postInvitationEmail(siteName, userName, invitationSubject, StartDateTime, EndDateTime, deskName, deskExt, buildingName, formattedDate, floorName, getParticipants);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                try {
                    Log.d("URL's", "onResponse: " + response.raw().request().url());
                    // Only a 2xx reply leads to the catering post and the success dialog.
                    // Otherwise a toast appears, the user stays here, and Yes remains disabled as
                    // the booking callback left it.
                    if(response.isSuccessful()) {

                        if(confirmationModelList.size() > 0) {
                            Gson gsonConfirm = new Gson();
                            String getCateringParticipants= gsonConfirm.toJson(confirmationModelList);
                            // Uses this method's own site, user, extension and admin values, which
                            // the caller filled from the same sources as the direct catering path.
                            postCateringData(siteName, userName, deskExt, adminUser, getCateringParticipants);
                        }

                        new AlertDialog.Builder(ConferenceConfirmation.this)
                                .setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Success))
                                .setCancelable(false)
                                .setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Congratulations_you_have_successfully_reserved_a_desk))
                                .setIcon(R.drawable.deskflex_icon)
                                .setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Same reset and restart as the dialog in the booking
                                        // callback, with Yes re-enabled before finishing.
                                        session.pref.edit().remove("keyRecNo").apply();
                                        recNo = 0;
                                        Intent mIntent = new Intent(ConferenceConfirmation.this, MainActivity.class);
                                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        mIntent.putExtra("isLoginWithAD", MainActivity.isLoginWithAD);
                                        startActivity(mIntent);
                                        btnYes.setEnabled(true);
                                        ConferenceConfirmation.this.finish();
                                    }
                                }).setIcon(android.R.drawable.ic_dialog_alert).show();
                    }
                    else {
                        Toast.makeText(ConferenceConfirmation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();
                        Log.i("If false", "If condition failed");
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("onFailure", "Fail message " + t.toString());
                Toast.makeText(ConferenceConfirmation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Yes submits the booking; the other branches close the screen or open the notes or
        // catering dialogs.
        if (v.getId() == R.id.btnConfereceReservationConfirmationYes) {
            // An empty note is sent as the literal text "null", so the request never carries an
            // empty note.
            if (reservationNote.equals("")|| reservationNote == null){
                reservationNote = "null";
            }

            String adminUser;
            // Admins book under MainActivity.adminUsername; everyone else is recorded as the user
            // themselves.
            if(MainActivity.isAdmin) {
                adminUser = MainActivity.adminUsername;
            }
            else {
                adminUser = userName;
            }

            if (reservationNote.equals("")|| reservationNote == null){
                reservationNote = "null";
            }

            // recNo 0 means a new booking: no reason is requested and the record number is sent as
            // "null".
            if (recNo == 0) {
                btnYes.setEnabled(false);
                sendConferenceConfirmationData(MainActivity.userSiteName, userName, deskExt, (startDate), (startDate + " " + startTime),
                        (endDate + " " + endTime), modify, "null", reservationNote, adminUser, modifyReason, type);
            } else {
                // With "Not Offered" the reason field is never read, so modifyReason stays "".
                if(MainActivity.reasonForModify.equalsIgnoreCase("Not Offered")) {
                }
                else {
                    modifyReason = edtConferenceReservationConfirmationReasonForModify.getText().toString();
                    if(MainActivity.reasonForModify.equalsIgnoreCase("Required")) {
                        // matches("") is true only for an empty string, so a reason made only of
                        // spaces passes the "Required" check.
                        if(modifyReason.matches("")) {
                            Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_enter_the_reason_to_modify), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                // Disabled before the request so a second tap cannot send a duplicate booking.
                // The callbacks of sendConferenceConfirmationData enable it again unless it succeeds.
                btnYes.setEnabled(false);
                // commit writes the removal of the "recNo" preference synchronously, before the
                // request starts.
                session.pref.edit().remove("recNo").commit();
                sendConferenceConfirmationData(MainActivity.userSiteName, userName, deskExt, (startDate), (startDate + " " + startTime),
                        (endDate + " " + endTime), modify, String.valueOf(recNo), reservationNote, adminUser, modifyReason, type);
                // recNo is reset only when the server answers "Success", so a retry after a
                // failure still modifies the same record.

            }
        } else if (v.getId() == R.id.btnConfereceReservationConfirmationNo) {
            // No closes the screen without sending anything.
            finish();
        } else if (v.getId() == R.id.btnConfereceReservationConfirmationAddNotes) {

            // A new notes dialog is built on each tap; the note is kept only in the
            // reservationNote field.
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.add_notes_dialog);
            dialog.setTitle("Add Reservation Notes");

            //For initialize dailog variable
            TextView txtDialogStartDate = (TextView) dialog.findViewById(R.id.txtDialogStartDate);
            TextView txtDialogEndDate = (TextView) dialog.findViewById(R.id.txtDialogEndDate);
            TextView txtDialogStartTime = (TextView) dialog.findViewById(R.id.txtDialogStartTime);
            TextView txtDialogEndTime = (TextView) dialog.findViewById(R.id.txtDialogEndTime);
            TextView txtDialogFrom =(TextView) dialog.findViewById(R.id.txtDialogFrom);
            TextView txtDialogTo =(TextView) dialog.findViewById(R.id.txtDialogTo);
            TextView txtDialogReservationNotes =(TextView) dialog.findViewById(R.id.txtDialogReservationNotes);
            TextView txtDialogCharMax = (TextView) dialog.findViewById(R.id.txtDialogCharMax);
            final EditText edtDialogText = (EditText) dialog.findViewById(R.id.edtDialogText);
            Button btnDialogClear = (Button) dialog.findViewById(R.id.btnDialogClear);
            final Button btnDialogSaveNotes = (Button) dialog.findViewById(R.id.btnDialogSaveNotes);

            //Set Translated values
            btnDialogClear.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Clear));
            txtDialogFrom.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_From));
            txtDialogTo.setText(TranslationSingelton.getTranslatedValue(TranslationManager.To));
            txtDialogReservationNotes.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Reservation_notes));
            txtDialogCharMax.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Char_Max));
            edtDialogText.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.Add_Reservation_Note));
            btnDialogSaveNotes.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Save_Note));

            // Shows the booking dates and times as received, without conversion.
            txtDialogStartDate.setText(startDate);
            txtDialogStartTime.setText(startTime);
            txtDialogEndDate.setText(endDate);
            txtDialogEndTime.setText(endTime);

            btnDialogClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clear only dismisses the dialog; any note saved earlier is kept.
                    dialog.dismiss();
                }
            });

            btnDialogSaveNotes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The note is assigned before the emptiness check, so saving an empty box
                    // replaces an earlier note with "", which Yes then sends as "null". The dialog
                    // stays open until a non-empty note is saved.
                    reservationNote = edtDialogText.getText().toString();
                    if (reservationNote.matches("")) {
                        Toast.makeText(ConferenceConfirmation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Kindly_add_note), Toast.LENGTH_SHORT).show();
                    } else {

                        Toast.makeText(ConferenceConfirmation.this, TranslationSingelton.getTranslatedValue(TranslationManager.You_ve_successfully_added_reservation_note), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }
            });

            dialog.show();
        }
        else if(v.getId() == R.id.btnConferenceReservationConfirmationCateringService) {
            // Not cancelable, so only the No button or the close icon dismisses it.
            Dialog catering_dialog = new Dialog(ConferenceConfirmation.this);
            catering_dialog.setContentView(R.layout.catering_item_dialog);

            catering_dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Catering_Service));
            catering_dialog.setCancelable(false);

            rvConferenceCateringItems = (RecyclerView) catering_dialog.findViewById(R.id.rvNewCateringItems);
            Button btnNewCateringItemsNo = (Button) catering_dialog.findViewById(R.id.btnNewCateringItemsNo);
            ImageView imgNewCateringClose = (ImageView) catering_dialog.findViewById(R.id.imgNewCateringClose);
            // Points the static total-price field at this dialog's label, replacing any label from
            // an earlier opening.
            txtConferenceCateringItemsTotalPrice = (TextView) catering_dialog.findViewById(R.id.txtNewCateringItemsTotalPrice);

            btnNewCateringItemsNo.setText(TranslationSingelton.getTranslatedValue(TranslationManager.NO));
            txtConferenceCateringItemsTotalPrice.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Total_price));

            // A new adapter is built on every opening over the shared product list, with the
            // booking's schedule and "conference" as the booking kind; the catering fetch notifies
            // whichever adapter was built last.
            cateringProductAdapter = new CateringProductAdapter(this, getAllCateringProducts, startDate, startTime, endDate, endTime, "conference");
            Context context = getApplicationContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rvConferenceCateringItems.setLayoutManager(layoutManager);
            rvConferenceCateringItems.setItemAnimator(new DefaultItemAnimator());
            rvConferenceCateringItems.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 16));
            rvConferenceCateringItems.setAdapter(cateringProductAdapter);

            btnNewCateringItemsNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    catering_dialog.dismiss();

                    // The old list is cleared and then replaced by the adapter's selection, which
                    // is what the success path later serializes and posts.
                    confirmationModelList.clear();
                    confirmationModelList = cateringProductAdapter.getSelectedList();
                    // Logs each picked item's fields for inspection; nothing else reads these
                    // values here.
                    for (int i = 0; i < confirmationModelList.size(); i++) {
                        Log.d("TAG", "onClick: " + confirmationModelList.get(i).getProductName());
                        Log.d("TAG", "onClick: " + confirmationModelList.get(i).getDeliveryDate());
                        Log.d("TAG", "onClick: " + confirmationModelList.get(i).getDeliveryTime());
                        Log.d("TAG", "onClick: " + confirmationModelList.get(i).getOrderTimes());
                        Log.d("TAG", "onClick: " + confirmationModelList.get(i).getProductID());
                        Log.d("TAG", "onClick: " + confirmationModelList.get(i).getQuantity());
                        Log.d("TAG", "onClick: " + confirmationModelList.get(i).getUnitPrice());
                    }
                }
            });

            imgNewCateringClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close icon dismisses without reading the adapter, so
                    // confirmationModelList keeps whatever the last No tap stored, or stays empty.
                    catering_dialog.dismiss();
                }
            });

            // The dialog is shown only after its adapter and listeners are set up.
            catering_dialog.show();
        }

    }
}
