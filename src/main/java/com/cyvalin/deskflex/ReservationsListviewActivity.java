/*
 * Loads the signed-in user's reservations from the server, keeps only those whose confirmed flag
 * is "No", and draws them as a table with a bold header row, one row per reservation and a thin
 * grey line under each row. Tapping a row opens a dialog whose buttons send a delete or a confirm
 * request for that reservation's record number. A successful delete fetches and redraws the list,
 * and a successful confirm closes the screen. Every request uses the static
 * MainActivity.userSiteName and MainActivity.userName, so both must be filled before this activity
 * starts. onCreate reads the user's date and time patterns before it starts the first request, so
 * they are ready when loadData formats the timestamps.
 */
package com.cyvalin.deskflex;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.models.RecCon;
import com.cyvalin.deskflex.models.ReservationCheckinListModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;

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

public class ReservationsListviewActivity extends AppCompatActivity {
    SessionManager session;
    TableLayout mTableLayout;
    /**
     * Provides the user's date and time settings, read once in onCreate into the fields below.
     */
    DateTimeFormat dateTimeFormatClass;
    String myFormat;
    /**
     * Pattern that loadData uses to rewrite the start and end timestamps for display; it is set in
     * onCreate before the list request is sent.
     */
    String myDateTimeFormat;
    /**
     * Holds the result of checkTimeFormat24 as read when the screen was created.
     */
    boolean check_time_format=false;
    TextView txtReservationListviewConfirmReserv;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.activity_reservations_listview);
        mTableLayout = findViewById(R.id.tableReservationList);
        txtReservationListviewConfirmReserv=findViewById(R.id.txtReservationListviewConfirmReserv);
        // Needs txtReservationListviewConfirmReserv to be assigned already, or setText would
        // throw.
        setTranslationValues();

        session=new SessionManager(this);
        dateTimeFormatClass = new DateTimeFormat(this);
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();
        // Called last so that myDateTimeFormat is set before the response callback reaches
        // loadData; on Android, Retrofit delivers enqueue callbacks on the main thread, so the
        // callback may build views directly.
        getExistingReservationWithRetrofit();
    }

    /**
     * Sets the screen title and the heading label from the translation lookup, so both follow the
     * app's chosen language.
     */
    private void setTranslationValues() {
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Reservation_Confirmation));
        txtReservationListviewConfirmReserv.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Confirm_reservation));
    }

    /**
     * Fetches the reservation list, filters it and hands it to loadData;
     * getReservationCheckinDelete calls it again after a successful delete so the table shows the
     * current server state.
     */
    private void getExistingReservationWithRetrofit() {

        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);

        // Site and user come from static fields on MainActivity, not from this activity's session.
        Call<List<ReservationCheckinListModel>> exdata = apiInterface.getReservationCheckinList(MainActivity.userSiteName,MainActivity.userName);

        exdata.enqueue(new Callback<List<ReservationCheckinListModel>>() {
            @Override
            public void onResponse(Call<List<ReservationCheckinListModel>> call, Response<List<ReservationCheckinListModel>> response) {

                // Retrofit returns a null body for an unsuccessful HTTP status or an empty
                // response, and that case takes the "no reservation" toast branch below.
                List<ReservationCheckinListModel> reservationExsitingList = response.body();
                List<ReservationCheckinListModel> recon=new ArrayList<>();

                if (reservationExsitingList != null) {

                    // Only unconfirmed reservations are listed
                    for (int g=0;g<reservationExsitingList.size();g++){

                        // The match is exact and case-sensitive, so only the string "No" puts a
                        // reservation on the list.
                        if (reservationExsitingList.get(g).getQConfirmed().equals("No")){
                            recon.add(reservationExsitingList.get(g));
                        }
                    }
                    // Runs even when nothing passed the filter, which leaves only the header row;
                    // for example, if the server returns three reservations and two are "No", the
                    // table gets the header, two data rows and two separator lines.
                    loadData(recon);
                } else {
                    // Shown only when the body is null; an empty list from the server instead
                    // takes the branch above.
                    Toast.makeText(ReservationsListviewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.No_Reservation_Found), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<ReservationCheckinListModel>> call, Throwable t) {
                // Cancels the call after a network failure, then tells the user to check the
                // connection.
                call.cancel();
                Toast.makeText(ReservationsListviewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Clears the table and rebuilds it from parkingList; the row click handlers read parkingList
     * by row id later, so the list must keep its order while the table is shown.
     */
    public void loadData(List<ReservationCheckinListModel> parkingList){

        // getDimension returns pixels, and the int cast drops the fraction; every setTextSize
        // below uses COMPLEX_UNIT_PX, so the sizes are not scaled a second time.
        int text_size = (int) getResources().getDimension(R.dimen.font_size_verysmall);
         int text_size_big = (int) getResources().getDimension(R.dimen.font_size_small);
        int text_size_med=(int) getResources().getDimension(R.dimen.font_size_medium);

        ReservationCheckinListModel dataModel=new ReservationCheckinListModel();
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy",Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        DecimalFormat df=new DecimalFormat("0.00");

        int listSize=parkingList.size();
        // Without this, a redraw after a delete would add a second copy of the rows under the old
        // ones.
        mTableLayout.removeAllViews();
        // Index -1 builds the header row, the others one row per reservation
        for (int i = -1; i < listSize; i++) {
            // On the header pass dataModel keeps the empty model made above, and no data getter
            // reads it then.
            if (i > -1){
                dataModel=parkingList.get(i);
            } else{
                TextView txtEmpty = new TextView(this);
                txtEmpty.setText("");
            }


            // txtUserName holds the start date and time column.
            TextView txtUserName = new TextView(this);
            if (i == -1) {
                txtUserName.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT));
                // Header cells fill the width and wrap their height, while data cells wrap their
                // width and fill the row height, so the cells in one row stretch to the tallest
                // one.
                txtUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);
            } else {
                txtUserName.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.MATCH_PARENT));
                txtUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
            }
            txtUserName.setGravity(Gravity.CENTER_HORIZONTAL);
            txtUserName.setPadding(15, 15, 15, 15);
            if (i == -1) {
                txtUserName.setText("Start Date & Time");
                txtUserName.setBackgroundColor(Color.parseColor("#f0f0f0"));
                txtUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);
                txtUserName.setTextColor(Color.parseColor("#052f58"));
                txtUserName.setTypeface(null, Typeface.BOLD);

            } else {
                txtUserName.setBackgroundColor(Color.parseColor("#f8f8f8"));
                txtUserName.setTextColor(Color.parseColor("#000000"));
                // This later setTextSize replaces the one set in the layout branch, so data cells
                // in this column end up at text_size_big.
                txtUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);
                String startTime = dataModel.getQDoDateTime();
                // The server timestamp carries no zone, so it is read in Constants.zone and
                // written again in the same zone; the clock time is kept and only the pattern
                // changes to the user's myDateTimeFormat.
                SimpleDateFormat formatsStartTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.US);
                formatsStartTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                SimpleDateFormat formatsStart = new SimpleDateFormat(myDateTimeFormat,Locale.US);
                formatsStart.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                Date startDate = null;
                try {
                    startDate = formatsStartTime.parse(startTime);
                    startTime = formatsStart.format(startDate);
                } catch (ParseException | NullPointerException e) {
                    e.printStackTrace();
                }

                // A null, empty or literal "null" value all show the word "null" in the cell.
                if (startTime==null|| startTime.isEmpty() || startTime.equals("null") || startTime.equals("")) {
                    txtUserName.setText("null");
                }else {
                    txtUserName.setText(startTime);
                }
            }

            TextView endDate = new TextView(this);
            if (i == -1) {
                endDate.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                endDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);
            } else {
                endDate.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
                endDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
            }
            endDate.setGravity(Gravity.CENTER_HORIZONTAL);
            endDate.setPadding(15, 15, 15, 15);
            if (i == -1) {
                endDate.setText("End Date & Time");
                endDate.setBackgroundColor(Color.parseColor("#f7f7f7"));
                endDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);
                endDate.setTextColor(Color.parseColor("#052f58"));
                endDate.setTypeface(null, Typeface.BOLD);

            } else {
                endDate.setBackgroundColor(Color.parseColor("#ffffff"));
                endDate.setTextColor(Color.parseColor("#000000"));
                endDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);

                // Same parse and reformat as the start time: read the server pattern in
                // Constants.zone, then write it with myDateTimeFormat in that same zone.
                String endDateTime = dataModel.getQEndDateTime();
                SimpleDateFormat formatsEndDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.US);
                formatsEndDateTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                SimpleDateFormat formatsEndDate = new SimpleDateFormat(myDateTimeFormat,Locale.US);
                formatsEndDate.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                Date date = null;
                try {
                    date = formatsEndDateTime.parse(endDateTime);
                    endDateTime = formatsEndDate.format(date);
                } catch (ParseException | NullPointerException e) {
                    e.printStackTrace();
                }
                if (endDateTime==null|| endDateTime.isEmpty() || endDateTime.equals("null") ||endDateTime.equals("")) {
                    endDate.setText("null");
                }else {
                    endDate.setText(endDateTime);
                }
            }
            TextView txtLocation = new TextView(this);
            if (i == -1) {
                txtLocation.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
                txtLocation.setPadding(15, 15, 15, 15);
                txtLocation.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);
            } else {
                txtLocation.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
                txtLocation.setPadding(15, 15, 15, 15);
                txtLocation.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
            }
            txtLocation.setGravity(Gravity.CENTER_HORIZONTAL);
            if (i == -1) {
                txtLocation.setText("Location");
                txtLocation.setBackgroundColor(Color.parseColor("#f0f0f0"));
                txtLocation.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);
                txtLocation.setTextColor(Color.parseColor("#052f58"));
                txtLocation.setTypeface(null, Typeface.BOLD);
            } else {
                txtLocation.setBackgroundColor(Color.parseColor("#f8f8f8"));
                txtLocation.setTextColor(Color.parseColor("#000000"));
                txtLocation.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);
                // The location may contain "<br>" markers; replaceAll turns each into a space so
                // the cell shows one line of text.
                String location = dataModel.getLocation();
                if (location == null || location.isEmpty() || location.equals("null") || location.equals("")) {
                    txtLocation.setText("null");
                } else {
                    // replaceAll takes a regex, and "<br>" has no special characters, so it
                    // matches the literal tag.
                    txtLocation.setText(location.replaceAll("<br>", " "));
                }
            }

            // The desk cell sits inside a vertical LinearLayout instead of going straight into the
            // row, centred horizontally.
            LinearLayout layout=new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            // This wrapper, not the TextView, is the row's fourth cell, so the row gives its
            // TableRow layout parameters to the wrapper.
            layout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));

            TextView txtRoomNames = new TextView(this);
            if (i == -1) {
                // The AppBarLayout constants are the standard MATCH_PARENT value inherited from
                // ViewGroup.LayoutParams, so this matches the TableRow.LayoutParams used
                // elsewhere.
                txtRoomNames.setLayoutParams(new TableRow.LayoutParams(com.google.android.material.appbar.AppBarLayout.LayoutParams.MATCH_PARENT, com.google.android.material.appbar.AppBarLayout.LayoutParams.MATCH_PARENT));
                txtRoomNames.setPadding(15, 15, 15, 15);
                txtRoomNames.setBackgroundColor(Color.parseColor("#f7f7f7"));
                txtRoomNames.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);
            } else {
                txtRoomNames.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                txtRoomNames.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);
                txtRoomNames.setPadding(15, 15, 15, 15);
                txtRoomNames.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            txtRoomNames.setGravity(Gravity.CENTER_HORIZONTAL);
            if (i == -1) {
                txtRoomNames.setText("Desk");
                txtRoomNames.setBackgroundColor(Color.parseColor("#f7f7f7"));
                txtRoomNames.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);
                txtRoomNames.setTextColor(Color.parseColor("#052f58"));
                txtRoomNames.setTypeface(null, Typeface.BOLD);
            } else {
                txtRoomNames.setBackgroundColor(Color.parseColor("#ffffff"));
                txtRoomNames.setTextColor(Color.parseColor("#000000"));
                txtRoomNames.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);
                // Desk name for the row, shown with the same "null" fallback rule as the other
                // cells.
                String roomName = dataModel.getDeskName();
                if (roomName == null || roomName.isEmpty() || roomName.equals("null") || roomName.equals("")) {
                    txtRoomNames.setText("null");
                } else {
                    txtRoomNames.setText(roomName);
                }
            }

            // The desk text goes into the wrapper; the wrapper is added to the row further down.
            layout.addView(txtRoomNames);

            TextView space = new TextView(this);
            if (i == -1) {
                space.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
                space.setPadding(15, 15, 15, 15);
                space.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);
            } else {
                space.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
                space.setPadding(15, 15, 15, 15);
                space.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
            }
            space.setGravity(Gravity.CENTER_HORIZONTAL);
            if (i == -1) {
                space.setText("Type of Space");
                space.setBackgroundColor(Color.parseColor("#f0f0f0"));
                space.setTextColor(Color.parseColor("#052f58"));
                space.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);
                space.setTypeface(null, Typeface.BOLD);
            } else {
                space.setBackgroundColor(Color.parseColor("#f8f8f8"));
                space.setTextColor(Color.parseColor("#000000"));
                space.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);
                // Space type description from the server; "<br>" markers become spaces, as in the
                // location cell.
                String type_of_space = dataModel.getTyDescription();
                if (type_of_space == null || type_of_space.isEmpty() || type_of_space.equals("null") || type_of_space.equals("")) {
                    space.setText("null");
                } else {
                    space.setText(type_of_space.replaceAll("<br>", " "));
                }
            }


            TextView recurTxt = new TextView(this);
            if (i == -1) {
                recurTxt.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                recurTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);
            } else {
                recurTxt.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
                recurTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
            }
            recurTxt.setGravity(Gravity.CENTER_HORIZONTAL);
            recurTxt.setPadding(15, 15, 15, 15);
            if (i == -1) {
                recurTxt.setText("Recur");
                recurTxt.setBackgroundColor(Color.parseColor("#f7f7f7"));
                recurTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);
                recurTxt.setTextColor(Color.parseColor("#052f58"));
                recurTxt.setTypeface(null, Typeface.BOLD);
            } else {
                recurTxt.setBackgroundColor(Color.parseColor("#ffffff"));
                recurTxt.setTextColor(Color.parseColor("#000000"));
                recurTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_big);
                // Recurrence text from the server, with "<br>" markers replaced by spaces and the
                // usual "null" fallback.
                String recurterm = dataModel.getRecur();
                if (recurterm == null || recurterm.isEmpty() || recurterm.equals("null") || recurterm.equals("")) {
                    recurTxt.setText("null");
                } else {
                    recurTxt.setText(recurterm.replaceAll("<br>", " "));
                }
            }

            // Row id is the list index plus one, used by the click handler
            TableRow tr = new TableRow(this);
            // The header gets id 0 and data rows get 1 to listSize; for example, the third
            // reservation has i = 2, gets id 3, and the click handler reads parkingList.get(3 -
            // 1).
            tr.setId(i + 1);
            TableLayout.LayoutParams trParams = new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT);
            // Adds 5 pixels of margin at the sides and 10 above and below each row.
            trParams.setMargins(5, 10, 5, 10);
            tr.setPadding(0, 0, 0, 0);
            tr.setLayoutParams(trParams);

            // The order of the addView calls sets the column order, which matches the header:
            // start, end, location, desk, type of space, recur.
            tr.addView(txtUserName);
            tr.addView(endDate);
            tr.addView(txtLocation);
            tr.addView(layout);
            tr.addView(space);
            tr.addView(recurTxt);

            // Only data rows respond to a tap; the header row gets no listener.
            if (i > -1) {
                tr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The tapped row's id maps back to its list index by subtracting one, as
                        // set where the row id is assigned.
                        int rec = v.getId();
                        final String session_roomName = parkingList.get(rec - 1).getDeskName();
                        // The record number is sent to the server as text, so it is converted
                        // here.
                        final String recordNum = String.valueOf(parkingList.get(rec - 1).getQRecnum());
                        String recurringRes = parkingList.get(rec - 1).getQRecurringReservation();

                        // Each tap builds a new dialog filled with the desk name of the tapped
                        // reservation.
                        final Dialog dialog = new Dialog(ReservationsListviewActivity.this);
                        dialog.setContentView(R.layout.custom_reservations_checkin_dialog);
                        dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Choose_One));
                        Button btnCancel=dialog.findViewById(R.id.btnReservationListCancel);
                        Button btnConfirm=dialog.findViewById(R.id.btnReservationListConfirm);
                        // btnCancel carries the Delete label and sends the delete request;
                        // btnConfirm sends the confirm request.
                        btnCancel.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Delete));
                        btnConfirm.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Confirm));
                        final TextView txt1 = dialog.findViewById(R.id.txtReservationListDeskname);
                        txt1.setText(session_roomName);

                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The delete request is asynchronous, so the dialog closes at
                                // once, and the result later appears as a toast and a redraw of
                                // the list.
                                getReservationCheckinDelete(MainActivity.userName,recordNum);
                                dialog.dismiss();
                            }
                        });

                        btnConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the confirm request for this record; if it succeeds, the
                                // response handler closes the activity.
                                getReservationCheckinConfirm(MainActivity.userName,recordNum);
                                dialog.dismiss();
                                dialog.dismiss();
                            }
                        });

                        dialog.show();
                    }
                });
            }
            // Adds the row with the same margins set on it above.
            mTableLayout.addView(tr, trParams);

            // Separator line below each data row
            if (i > -1) {
                TableRow trSep = new TableRow(this);
                TableLayout.LayoutParams trParamsSep = new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT);
                trParamsSep.setMargins(5, 10, 5, 10);
                trSep.setLayoutParams(trParamsSep);

                TextView tvSep = new TextView(this);
                TableRow.LayoutParams tvSepLay = new TableRow.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT);
                // The separator is a single cell that spans four columns.
                tvSepLay.span = 4;
                tvSep.setLayoutParams(tvSepLay);
                tvSep.setBackgroundColor(Color.parseColor("#d9d9d9"));
                // The separator's height is one pixel, and its grey background draws the dividing
                // line.
                tvSep.setHeight(1);

                trSep.addView(tvSep);
                mTableLayout.addView(trSep, trParamsSep);
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Calls finish after the default back handling, so the activity closes even if that
        // handling leaves it open.
        super.onBackPressed();
        finish();
    }
    /**
     * Asks the swap-desk validation endpoint about UserName; a message of "true" shows an "already
     * checked in" toast, and any other message starts a check-in for recordNum through
     * getReservationCheckinCheckin, which sends MainActivity.userName.
     */
    private void getCheckInValidation(final String UserName, final String recordNum) {

        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);

        Call<RecCon> call = apiInterface.getSwapDeskValidation(MainActivity.userSiteName,UserName);

        call.enqueue(new Callback<RecCon>() {
            @Override
            public void onResponse(Call<RecCon> call, Response<RecCon> response) {
                try {

                    // A null body or null message throws inside this try; the catch only logs it,
                    // so the user sees no message in that case.
                    RecCon bookingOptions = response.body();
                    if (bookingOptions.getMessage().equals("true")){
                        Toast.makeText(ReservationsListviewActivity.this, UserName+" "+TranslationSingelton.getTranslatedValue(TranslationManager.Has_Already_Checked_in), Toast.LENGTH_SHORT).show();
                    }else {
                        getReservationCheckinCheckin(MainActivity.userName,recordNum);
                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RecCon> call, Throwable t) {
                Log.d("onFailure", t.toString());

                Toast.makeText(ReservationsListviewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Uses the string client because the endpoint answers with plain text; only an exact "Success"
     * counts as done.
     */
    private void getReservationCheckinDelete(String userName,String recordNum){

        ApiInterface apiInterface = APIClient.getStringClient().create(ApiInterface.class);

        Call<String> call = apiInterface.getReservationCheckinDelete(MainActivity.userSiteName,userName,recordNum);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {

                    String parkingRoomCheckin =response.body();
                    if (parkingRoomCheckin.equals("Success")) {
                        // Fetches the list again, and loadData clears and rebuilds the table, so
                        // the deleted reservation disappears from view.
                        getExistingReservationWithRetrofit();
                        Toast.makeText(ReservationsListviewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Deleted), Toast.LENGTH_SHORT).show();

                    } else{
                        Toast.makeText(ReservationsListviewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("onFailure", t.toString());

                Toast.makeText(ReservationsListviewActivity.this,TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends the confirm request for one record; on "Success" it shows a toast and closes the
     * activity, and on any other text it shows a generic error.
     */
    private void getReservationCheckinConfirm(String userName, String recordNum){

        ApiInterface apiInterface = APIClient.getStringClient().create(ApiInterface.class);

        Call<String> call = apiInterface.getReservationCheckinConfirm(MainActivity.userSiteName,userName,recordNum);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {

                    String parkingRoomCheckin =response.body();
                    if (parkingRoomCheckin.equals("Success")) {
                        Toast.makeText(ReservationsListviewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Confirmed), Toast.LENGTH_SHORT).show();
                        // Closes the list after a confirm instead of reloading it.
                        finish();
                    } else{
                        Toast.makeText(ReservationsListviewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("onFailure", t.toString());

                Toast.makeText(ReservationsListviewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends the continue request for one record; on "Success" it shows the raw response text as
     * the toast and closes the activity.
     */
    private void getReservationCheckinContinue(String userName,String recordNum){

        ApiInterface apiInterface = APIClient.getStringClient().create(ApiInterface.class);

        Call<String> call = apiInterface.getReservationCheckinContinue(MainActivity.userSiteName,userName,recordNum);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {

                    String parkingRoomCheckin =response.body();
                    if (parkingRoomCheckin.equals("Success")){
                        Toast.makeText(ReservationsListviewActivity.this,""+parkingRoomCheckin, Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        Toast.makeText(ReservationsListviewActivity.this,TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("onFailure", t.toString());

                Toast.makeText(ReservationsListviewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends the check-in request for one record; on "Success" it closes the activity and shows the
     * checked-in toast.
     */
    private void getReservationCheckinCheckin(String userName,String recordNum){

        ApiInterface apiInterface = APIClient.getStringClient().create(ApiInterface.class);

        Call<String> call = apiInterface.getReservationCheckinCheckin(MainActivity.userSiteName,userName,recordNum);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {

                    String parkingRoomCheckin =response.body();
                    if (parkingRoomCheckin.equals("Success")) {
                        // finish only schedules the close, so the toast on the next line is still
                        // shown.
                        finish();
                        Toast.makeText(ReservationsListviewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Checked_In), Toast.LENGTH_SHORT).show();

                    } else{
                        Toast.makeText(ReservationsListviewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("onFailure", t.toString());

                Toast.makeText(ReservationsListviewActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }
}
