/*
 * Shows the signed-in user's workspace and the periods when it has been released, and lets the
 * user create, modify or delete those periods. On creation the screen fills in translated labels
 * and reads the user name from the session. It then starts a chain of queued Retrofit calls: the
 * space info call stores the desk extension and name, then requests the grid of release periods,
 * which loadData turns into table rows. The desk extension, dates and record number live in shared
 * fields; the info callback and the row click handlers write them, and the Release, Modify and
 * Delete actions read them. A successful delete relaunches this screen so that both calls run
 * again.
 */
package com.cyvalin.deskflex;

import android.app.Dialog;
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
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.models.ExistingReservationModel;
import com.cyvalin.deskflex.models.RecCon;
import com.cyvalin.deskflex.models.ReleaseSpaceGridModel;
import com.cyvalin.deskflex.models.ReleaseSpaceValidationModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReleaseSpaceMain extends AppCompatActivity {

    /**
     * Session store; only its preferences are read, to get the saved user name under the key
     * "keyUserName".
     */
    SessionManager session;
    TextView txtUserName, txtSpaceName, txtReleaseAppName, txtNoReleasePeriod, txtReleaseNewPeriod;
    Button btnRelease;
    TableLayout mTableLayout;
    /**
     * deskExt and deskName come from the space info response. startDate and endDate are
     * overwritten as each table row is built, and are set back to the clicked row's values before
     * its dialog opens.
     */
    String deskExt, deskName, userName, startDate = "", endDate = "";
    /**
     * Record number of the row last clicked; the Modify and Delete buttons read it.
     */
    String recordNum;
    Context context = this;
    /**
     * Date format helper; its 24-hour check and its patterns are read once, in onCreate.
     */
    DateTimeFormat dateTimeFormatClass;
    String myFormat;
    /**
     * Pattern used by loadData to format each period's start and end time.
     */
    String myDateTimeFormat;
    /**
     * Holds whether the helper reports a 24-hour clock.
     */
    boolean check_time_format = false;
    TextView txtLabelReleaseSpaceRelease, txtLabelReleaseSpaceFrom, txtLabelReleaseSpaceAt, txtLabelReleaseSpaceExistingReleasePeriods;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_space_main);

        txtSpaceName = findViewById(R.id.txtReleaseSpaceName);
        txtUserName = findViewById(R.id.txtReleaseUsername);
        txtReleaseAppName = findViewById(R.id.txtReleaseAppName);
        btnRelease = findViewById(R.id.btnRelease);
        mTableLayout = (TableLayout) findViewById(R.id.tableReleaseSpace);
        txtNoReleasePeriod = findViewById(R.id.txtReleaseNoPeriod);
        txtReleaseNewPeriod = findViewById(R.id.txtReleaseClickNewPeriod);

        txtLabelReleaseSpaceRelease = findViewById(R.id.txtLabelReleaseSpaceRelease);
        txtLabelReleaseSpaceFrom = findViewById(R.id.txtLabelReleaseSpaceFrom);
        txtLabelReleaseSpaceAt = findViewById(R.id.txtLabelReleaseSpaceAt);
        txtLabelReleaseSpaceExistingReleasePeriods = findViewById(R.id.txtLabelReleaseSpaceExistingReleasePeriods);
        // Runs only after every label view has been looked up, because setTranslationValues writes
        // into these references and would throw on a null view.
        setTranslationValues();

        session = new SessionManager(this);
        // If no name was saved, the literal "not found" is used and is sent to the server as the
        // user name.
        userName = session.pref.getString("keyUserName", "not found");

        // The request is only queued here. Retrofit delivers its callbacks on the main thread
        // after onCreate returns, so the date patterns assigned below are ready before loadData
        // formats any row.
        getReleaseSpaceInfoResponse(userName);

        txtUserName.setText(userName);
        txtReleaseAppName.setText(MainActivity.userSiteName);

        dateTimeFormatClass = new DateTimeFormat(ReleaseSpaceMain.this);
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();

        btnRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the create screen with the desk extension from the info response; if that
                // response has not arrived, deskExt is still null.
                Intent intent = new Intent(ReleaseSpaceMain.this, ReleaseSpaceCreateActivity.class);
                intent.putExtra("deskExt", deskExt);
                startActivity(intent);
            }
        });
    }

    /**
     * Sets the title, the two empty-state messages, the header captions and the button text from
     * the translation table. The "in" caption gets a trailing space so the text after it does not
     * run into it.
     */
    private void setTranslationValues() {

        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Release_Space));

        txtNoReleasePeriod.setText(TranslationSingelton.getTranslatedValue(
                TranslationManager.You_have_no_existing_release_periods));

        txtReleaseNewPeriod.setText(TranslationSingelton.getTranslatedValue(
                TranslationManager.Click_the_Release_button_to_create_a_new_release_period_for_this_workspace));

        txtLabelReleaseSpaceRelease.setText(TranslationSingelton.getTranslatedValue(
                TranslationManager.Release));

        txtLabelReleaseSpaceFrom.setText(TranslationSingelton.getTranslatedValue(
                TranslationManager.CheckinConfirmatino_From));

        txtLabelReleaseSpaceAt.setText(TranslationSingelton.getTranslatedValue(
                TranslationManager.in) + " ");

        txtLabelReleaseSpaceExistingReleasePeriods.setText(TranslationSingelton.getTranslatedValue(
                TranslationManager.Existing_Release_Periods));

        btnRelease.setText(TranslationSingelton.getTranslatedValue(
                TranslationManager.Release));
    }

    /**
     * Asks the server to validate the desk for the current site. The callback re-fetches the space
     * info only when the body's message is exactly "true".
     */
    private void getSwapDeskValidation(String deskId) {
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        String appName = MainActivity.userSiteName;

        Call<RecCon> call = apiService.getSwapDeskValidation(appName, deskId);

        call.enqueue(new Callback<RecCon>() {
            @Override
            public void onResponse(Call<RecCon> call, Response<RecCon> response) {

                try {
                    RecCon dataList = response.body();
                    String res = dataList.getMessage();
                    // The comparison is case sensitive. Any other message shows the user name with
                    // a not-checked-in notice and closes the screen; a null body or message throws
                    // inside the try and is only logged, so the screen stays open.
                    if (res.equals("true")) {
                        getReleaseSpaceInfoResponse(userName);
                    } else {
                        Toast.makeText(ReleaseSpaceMain.this, userName + ": " + TranslationSingelton.getTranslatedValue(TranslationManager.is_not_Checked_in), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RecCon> call, Throwable t) {
                // A network failure also closes the screen, unlike the failures of the info and
                // grid calls, which leave it open.
                Log.d("onFailure", t.toString());
                Toast.makeText(ReleaseSpaceMain.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Fetches the user's space record for the current site and, on success, chains into the grid
     * request.
     */
    private void getReleaseSpaceInfoResponse(String txtUserName) {
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        String appName = MainActivity.userSiteName;

        Call<List<ReleaseSpaceValidationModel>> call = apiService.getReleaseSpaceInfo(appName, txtUserName);

        call.enqueue(new Callback<List<ReleaseSpaceValidationModel>>() {
            @Override
            public void onResponse(Call<List<ReleaseSpaceValidationModel>> call, Response<List<ReleaseSpaceValidationModel>> response) {

                try {
                    List<ReleaseSpaceValidationModel> dataList = response.body();

                    // Each element overwrites deskExt, deskName and the name label, so with
                    // several records the last one wins. With an empty list the fields keep their
                    // earlier values and the grid is still requested.
                    for (int i = 0; i < dataList.size(); i++) {
                        deskExt = dataList.get(i).getDeskExten();
                        deskName = dataList.get(i).getDeskName().trim();
                        txtSpaceName.setText(deskName);
                    }

                    // The grid is requested only after the info response is processed, so deskExt
                    // is already set when a row's Modify button passes it on. A null body throws
                    // before this line, so the grid is never fetched and the table stays empty.
                    getReleaseSpaceGridResponse(userName);

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<ReleaseSpaceValidationModel>> call, Throwable t) {
                // Only a toast is shown; the screen stays open with whatever labels were already
                // set.
                Log.d("onFailure", t.toString());
                Toast.makeText(ReleaseSpaceMain.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fetches the user's release periods for the current site and shows either the table or the
     * empty-state hints.
     */
    private void getReleaseSpaceGridResponse(String txtUserName) {
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        String appName = MainActivity.userSiteName;

        Call<List<ReleaseSpaceGridModel>> call = apiService.getReleaseSpaceGrid(appName, txtUserName);

        call.enqueue(new Callback<List<ReleaseSpaceGridModel>>() {
            @Override
            public void onResponse(Call<List<ReleaseSpaceGridModel>> call, Response<List<ReleaseSpaceGridModel>> response) {

                try {
                    List<ReleaseSpaceGridModel> dataList = response.body();

                    // A non-empty list builds the table, puts the release hint into the first
                    // label and hides the second label. An empty list shows the no-periods text
                    // and the release hint, and does not touch the table. A null body throws and
                    // is only logged.
                    if (dataList.size() > 0) {
                        for (int i = 0; i < dataList.size(); i++) {
                        }
                        loadData(dataList);
                        txtNoReleasePeriod.setText(TranslationSingelton.getTranslatedValue(
                                TranslationManager.Click_the_Release_button_to_create_a_new_release_period_for_this_workspace));
                        txtReleaseNewPeriod.setVisibility(View.GONE);
                    } else {
                        txtReleaseNewPeriod.setVisibility(View.VISIBLE);
                        txtReleaseNewPeriod.setText(TranslationSingelton.getTranslatedValue(
                                TranslationManager.Click_the_Release_button_to_create_a_new_release_period_for_this_workspace));
                        txtNoReleasePeriod.setText(TranslationSingelton.getTranslatedValue(
                                TranslationManager.You_have_no_existing_release_periods));
                    }


                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<ReleaseSpaceGridModel>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(ReleaseSpaceMain.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the activity is finished explicitly.
        super.onBackPressed();
        finish();
    }

    /**
     * Deletes one release period by record number. It uses the string client because the response
     * body is read as a plain String.
     */
    private void sendDeleteReleaseSpace(String userName, String reservationId) {

        ApiInterface apiService = APIClient.getStringClient().create(ApiInterface.class);
        String appName = MainActivity.userSiteName;

        Call<String> call = apiService.getDeleteReleaseSpace(appName, userName, reservationId);

        call.enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    String res = response.body();
                    // Only the exact text "Success" counts. The screen then starts a fresh copy of
                    // itself and finishes this one, so the info and grid calls run again and the
                    // deleted row is gone. Any other reply is ignored without a message, and a
                    // null body is only logged.
                    if (res.equals("Success")) {
                        Intent i = new Intent(ReleaseSpaceMain.this, ReleaseSpaceMain.class);
                        startActivity(i);
                        finish();
                        Toast.makeText(ReleaseSpaceMain.this, res + "", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(ReleaseSpaceMain.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Rebuilds the whole table: one header row, then a data row and a separator row for each
     * record. For example, 2 records give 1 + 2 × 2 = 5 rows. Row ids and the per-row date capture
     * let each click find its own record again.
     */
    public void loadData(final List<ReleaseSpaceGridModel> dataList) {

        //font size
        int smallest_font_size = (int) getResources().getDimension(
                R.dimen.font_size_verysmall);
        int normal_font_size = (int) getResources().getDimension(
                R.dimen.font_size_small);
        int bigger_font_size = (int) getResources().getDimension(
                R.dimen.font_size_medium);

        final ExistingReservationModel model = new ExistingReservationModel();

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        final DecimalFormat decim = new DecimalFormat("0.00");

        int records = dataList.size();
        TableRow tr;

        // Clearing first keeps a repeated call from adding a second header and duplicate rows.
        mTableLayout.removeAllViews();

        // Starting at -1 adds one extra pass for the header row. In that pass cv stays null and
        // only captions and header styling are set.
        for (int current = -1; current < records; current++) {

            ReleaseSpaceGridModel cv = null;

            if (current > -1) {
                cv = dataList.get(current);
            } else {
                TextView textview = new TextView(this);
                textview.setText("");
            }

            TextView col1 = new TextView(this);
            // Header cells fill the width and wrap their height. Body cells wrap their width and
            // match the row height, so cells with more text do not leave shorter neighbours
            // misaligned.
            if (current == -1) {
                //set header properties
                col1.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT));
                col1.setTextSize(TypedValue.COMPLEX_UNIT_PX, normal_font_size);
            } else {
                //set body cell properties
                col1.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.MATCH_PARENT));
                col1.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallest_font_size);
            }
            col1.setGravity(Gravity.CENTER_HORIZONTAL);
            col1.setPadding(15, 15, 15, 15);


            if (current == -1) {
                col1.setText("In Date & Time");
                col1.setBackgroundColor(Color.parseColor("#f0f0f0"));
                col1.setTextSize(TypedValue.COMPLEX_UNIT_PX, normal_font_size);
                col1.setTextColor(Color.parseColor("#052f58"));
                col1.setTypeface(null, Typeface.BOLD);
            } else {
                col1.setBackgroundColor(Color.parseColor("#f8f8f8"));
                col1.setTextColor(Color.parseColor("#000000"));
                col1.setTextSize(TypedValue.COMPLEX_UNIT_PX, normal_font_size);

                // Start of the release period, as sent by the server.
                String date = cv.getQDoDateTime();

                // The server text is parsed as a date and clock time joined by a literal T.
                // Parsing and formatting use the same zone, so the clock time is unchanged and
                // only the layout switches to the user's chosen pattern.
                SimpleDateFormat sources = new SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                sources.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                final SimpleDateFormat formatter = new SimpleDateFormat(
                        myDateTimeFormat, Locale.US);
                formatter.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                try {
                    Date date2 = sources.parse(date);
                    date = formatter.format(date2);
                } catch (ParseException | NullPointerException e) {
                    e.printStackTrace();
                }
                startDate = date;

                // A null, empty or literal "null" value shows as "null". Otherwise every capital T
                // becomes a space, so an unparsed raw value still reads as a date, then a time.
                if ((startDate == null) || (startDate.isEmpty()) || (startDate.equals("null")) || (startDate.equals(""))) {
                    col1.setText("null");
                } else {
                    startDate = startDate.replaceAll("T", " ");
                    col1.setText(startDate);
                }
            }

            TextView col2 = new TextView(this);
            if (current == -1) {
                //set header properties
                col2.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT));
                col2.setTextSize(TypedValue.COMPLEX_UNIT_PX, normal_font_size);
            } else {
                //set body cell properties
                col2.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.MATCH_PARENT));
                col2.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallest_font_size);
            }
            col2.setGravity(Gravity.CENTER_HORIZONTAL);
            col2.setPadding(15, 15, 15, 15);


            if (current == -1) {
                col2.setText("Out Date & Time");
                col2.setBackgroundColor(Color.parseColor("#f7f7f7"));
                col2.setTextColor(Color.parseColor("#052f58"));
                col2.setTypeface(null, Typeface.BOLD);
            } else {
                col2.setBackgroundColor(Color.parseColor("#ffffff"));
                col2.setTextColor(Color.parseColor("#000000"));
                col2.setTextSize(TypedValue.COMPLEX_UNIT_PX, normal_font_size);

                // End of the period; it follows the same parse, fallback and display rules as the
                // start time.
                String date = cv.getQEndDateTime();

                SimpleDateFormat sources = new SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                sources.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                final SimpleDateFormat formatter = new SimpleDateFormat(
                        myDateTimeFormat, Locale.US);
                formatter.setTimeZone(TimeZone.getTimeZone(Constants.zone));

                try {
                    Date date2 = sources.parse(date);
                    date = formatter.format(date2);
                } catch (ParseException | NullPointerException e) {
                    e.printStackTrace();
                }

                endDate = date;

                if ((endDate == null) || (endDate.isEmpty()) || (endDate.equals("null")) || (endDate.equals(""))) {
                    col2.setText("null");
                } else {
                    endDate = endDate.replaceAll("T", " ");
                    col2.setText(endDate);
                }
            }

            TextView col3 = new TextView(this);
            if (current == -1) {
                //set header properties
                col3.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.MATCH_PARENT));
                col3.setPadding(15, 15, 15, 15);
                col3.setTextSize(TypedValue.COMPLEX_UNIT_PX, normal_font_size);
            } else {
                //set body cell properties
                col3.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.MATCH_PARENT));
                col3.setPadding(15, 15, 15, 15);
                col3.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallest_font_size);
            }
            col3.setGravity(Gravity.CENTER_HORIZONTAL);

            if (current == -1) {
                col3.setText("# Days Out");
                col3.setBackgroundColor(Color.parseColor("#f0f0f0"));
                col3.setTextColor(Color.parseColor("#052f58"));
                col3.setTypeface(null, Typeface.BOLD);
            } else {
                col3.setBackgroundColor(Color.parseColor("#f8f8f8"));
                col3.setTextColor(Color.parseColor("#000000"));
                col3.setTextSize(TypedValue.COMPLEX_UNIT_PX, normal_font_size);

                // String.valueOf turns the value into text, and the check below shows empty or
                // "null" text as "null".
                String diff = String.valueOf(cv.getDiff());

                if ((diff == null) || (diff.isEmpty()) || (diff.toString().equals("null")) || (diff.toString().equals(""))) {
                    diff = "null";
                }

                // Each <br> tag in the server text becomes a space, because the TextView shows the
                // tag as literal text.
                diff = diff.replaceAll("<br>", " ");

                col3.setText(diff);
            }


            tr = new TableRow(this);
            // Ids are current + 1, so the header gets 0 and data rows start at 1. For example, the
            // record at index 2 gets id 3, and the click handler reads dataList.get(3 - 1) to find
            // it again.
            tr.setId(current + 1);
            TableLayout.LayoutParams params = new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT
            );

            // The same params object is passed again when the row is added to the table, so these
            // margins apply there.
            params.setMargins(5, 10, 5, 10);
            tr.setPadding(0, 0, 0, 0);
            tr.setLayoutParams(params);


            //bind view values into row
            tr.addView(col1);
            tr.addView(col2);
            tr.addView(col3);

            //open the modify/delete dialog when a row is clicked
            if (current > -1) {
                // The startDate and endDate fields are overwritten by every later row. This row's
                // values are therefore captured here and copied back on click; otherwise Modify
                // would always receive the dates of the last row built.
                final String rowStartDate = startDate;
                final String rowEndDate = endDate;
                tr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final int id = v.getId();
                        // Record number of the clicked period, read by both dialog buttons.
                        recordNum = String.valueOf(dataList.get(id - 1).getQRecnum());
                        startDate = rowStartDate;
                        endDate = rowEndDate;
                        // A new dialog is built on every click, with separate Modify and Delete
                        // buttons from the custom layout.
                        final Dialog dialog = new Dialog(context);
                        dialog.setContentView(R.layout.custom_existing_reservation_dialog);
                        dialog.setTitle("Choose one...");


                        final Button dialogBtnModify = (Button) dialog.findViewById(R.id.btnDialogExistingReservationModify);
                        final Button dialogBtnDelete = (Button) dialog.findViewById(R.id.btnDialogExistingReservationDelete);

                        dialogBtnModify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes the desk extension, the record number and the clicked
                                // row's displayed start and end text to the modify screen. These
                                // are the formatted strings, not the server's raw values.
                                Intent i = new Intent(ReleaseSpaceMain.this, ModifyReleaseSpaceActivity.class);
                                i.putExtra("deskExt", deskExt);
                                i.putExtra("recordNum", recordNum);
                                i.putExtra("startDate", startDate);
                                i.putExtra("endDate", endDate);
                                startActivity(i);
                                Toast.makeText(ReleaseSpaceMain.this, "Modify", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        });

                        dialogBtnDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(ReleaseSpaceMain.this, "Delete", Toast.LENGTH_SHORT).show();

                                // Sends the delete request and closes the dialog at once. The list
                                // refreshes only if the server answers "Success".
                                sendDeleteReleaseSpace(userName, recordNum);
                                dialog.dismiss();
                            }
                        });

                        dialog.show();

                    }
                });
            }

            //add row to the table
            mTableLayout.addView(tr, params);


            //horizontal separator below each data row
            if (current > -1) {

                // Separator row: its only child is a one-pixel-high TextView with a background
                // colour, so it draws as a thin line between data rows.
                TableRow trs = new TableRow(this);

                TableLayout.LayoutParams trParams = new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT);
                trParams.setMargins(5, 10, 5, 10);

                trs.setLayoutParams(trParams);


                TextView tvs = new TextView(this);
                TableRow.LayoutParams tvParams = new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT);

                // The span lets the single line cell stretch across the data columns instead of
                // sitting under the first column only.
                tvParams.span = 4;
                tvs.setLayoutParams(tvParams);

                tvs.setBackgroundColor(Color.parseColor("#d9d9d9"));
                tvs.setHeight(1);

                trs.addView(tvs);

                //add row to the table
                mTableLayout.addView(trs, trParams);
            }
        }
    }
}
