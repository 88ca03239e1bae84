/*
 * Shows a table of reservations that conflict with a recurring reservation request. onCreate reads
 * the requested start and end date and time, a query part and a desk identifier from the launching
 * intent, then fills the translated labels and the period text. getViewConflicts then sends these
 * values, with the signed-in site and user name, to the conflict endpoint. When the asynchronous
 * reply holds at least one entry, loadData rebuilds mTableLayout as a header row followed by one
 * eight-cell row and one grey separator row per conflict. An empty reply or a network failure only
 * shows a translated toast.
 */
package com.cyvalin.deskflex;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.models.Conflicts;
import com.cyvalin.deskflex.models.ExistingReservationModel;
import com.cyvalin.deskflex.models.RecuringSetData;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConflictsActivity extends AppCompatActivity {
    TableLayout mTableLayout;
    TableRow row;
    /**
     * Filled from the intent extras only to build the two period labels; they are never parsed, so
     * whatever text the caller sent is shown as is.
     */
    String startDate, startTime, endDate, endTime, dname;
    TextView txtStartDateTime, txtEndDateTime;
    RecuringSetData rsd;
    /**
     * Stays null unless the intent carries a queryPart extra, and is forwarded unchanged as the
     * second argument of the conflict request.
     */
    String queryPart = null;
    TextView txtLabelRecurringConflictReservationConflicts, txtLabelRecurringConflictFrom, txtLabelRecurringConflictTo;
    TableLayout tblConview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conflicts);
        // The table that loadData clears and refills; it must be looked up before getViewConflicts
        // runs, because the reply callback writes into it.
        mTableLayout = findViewById(R.id.tableConflitView);
        txtStartDateTime = findViewById(R.id.txtBDateConflict);
        txtEndDateTime = findViewById(R.id.txtEDateConflict);
        txtLabelRecurringConflictReservationConflicts = findViewById(R.id.txtLabelRecurringConflictReservationConflicts);
        txtLabelRecurringConflictFrom = findViewById(R.id.txtLabelRecurringConflictFrom);
        txtLabelRecurringConflictTo = findViewById(R.id.txtLabelRecurringConflictTo);
        rsd = RecurringReservation.getSendData();

        String deskCircuit = null;
        Bundle extras = getIntent().getExtras();
        // Without extras, the desk identifier and query part stay null and both period labels read
        // "null null", because Java string concatenation prints null references as the word null;
        // the request is still sent.
        if (extras == null) {
            deskCircuit = null;
        } else {
            deskCircuit = extras.getString("DeskCircuit").toString();
            startDate = extras.getString("startdate");
            startTime = extras.getString("starttime");
            endDate = extras.getString("enddate");
            endTime = extras.getString("endtime");
            queryPart = extras.getString("queryPart");
            Log.i("DeskCircuit ", "Desk Circuit is " + deskCircuit);

        }
        // Labels are set before the period text and before the request, so they are in place even
        // if the reply never arrives.
        setTranslationValues();
        txtStartDateTime.setText(startDate + " " + startTime);
        txtEndDateTime.setText(endDate + " " + endTime);
        // The request is asynchronous, so onCreate returns before any rows exist; the table fills
        // in later from the callback.
        getViewConflicts(deskCircuit);
    }
    /**
     * Pulls each label from TranslationSingelton by key; the spaces added around the From and To
     * texts keep those words apart from the neighbouring date-and-time texts.
     */
    private void setTranslationValues() {
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Recurring_Reservation));
        txtLabelRecurringConflictReservationConflicts.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Reservation_Conflicts));
        txtLabelRecurringConflictFrom.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_From) + " ");
        txtLabelRecurringConflictTo.setText(" " + TranslationSingelton.getTranslatedValue(TranslationManager.To) +" ");
    }

    @Override
    public void onBackPressed() {

        // Runs the default back handling and then finish(), closing this screen and returning to
        // the one that launched it.
        super.onBackPressed();
        finish();
    }
    /**
     * Builds a Retrofit client for ApiInterface and queues the conflict lookup with the site name
     * and user name from MainActivity's static fields, the query part and the given desk
     * identifier, which is null when the intent had no extras.
     */
    public void getViewConflicts(String deskCircuit) {


        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        final Call<List<Conflicts>> conflicts = apiInterface.RecuringConflictView(MainActivity.userSiteName, queryPart, MainActivity.userName, deskCircuit);
        // enqueue runs the call off the main thread, and on Android Retrofit delivers the
        // callbacks on the main thread, which is why they can touch views and show toasts
        // directly.
        conflicts.enqueue(new Callback<List<Conflicts>>() {

            @Override
            public void onResponse(Call<List<Conflicts>> call, Response<List<Conflicts>> response) {
                try {
                    // For a non-2xx reply Retrofit leaves body() null, so the size check throws a
                    // NullPointerException that the catch below logs; no toast is shown and the
                    // table stays empty.
                    List<Conflicts> usersList = response.body();
                    // Only a non-empty list is drawn; an empty one shows the translated no-data
                    // toast and leaves the table as it was.
                    if (usersList.size() > 0)   {
                        Log.d("conflitss", "onResponse: " + response.raw().request().url());
                        // Logs each conflicting user name for debugging; the loop has no effect on
                        // what is shown.
                        for (int i = 0; i < usersList.size(); i++) {
                            Log.i("Result", "Username is " + usersList.get(i).getQUserName());
                        }
                        loadData(usersList);
                    } else {
                        Toast.makeText(ConflictsActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.No_data_available), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // Any exception while reading or drawing the reply ends up here, so if
                    // loadData throws midway, the rows it has already added stay in the table.
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Conflicts>> call, Throwable t) {
                // Retrofit calls onFailure for transport problems such as no connection or a
                // timeout, not for HTTP error codes; the user sees only the generic connection
                // toast.
                Log.d("onFailure", t.toString());
                Toast.makeText(ConflictsActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show();

            }
        });
    }
    /**
     * Rebuilds the whole table from the list. It clears mTableLayout and then walks the index from
     * -1 to size-1: index -1 produces the bold header row, and each other index produces one row
     * for that Conflicts entry. Every row has eight cells in the fixed order user, start, end,
     * location, building, type of space, floor, phone. Each data row is followed by a grey
     * separator, so a list of 3 yields 1 + 3 + 3 = 7 table rows.
     */
    public void loadData(List<Conflicts> usersList) {
        // getDimension() returns pixels, and every setTextSize(TypedValue.COMPLEX_UNIT_PX, ...) below uses unit 0
        // (TypedValue.COMPLEX_UNIT_PX), so these values are applied as raw pixels without
        // rescaling.
        int verysmallsize = (int) getResources().getDimension(R.dimen.font_size_verysmall);
        int textSize = (int) getResources().getDimension(R.dimen.font_size_small);
        int targetSize = (int) getResources().getDimension(R.dimen.font_size_medium);
        new ExistingReservationModel();
        Conflicts student = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
        DecimalFormat df2 = new DecimalFormat("0.00");

        int rows = usersList.size();
        // Clearing first means a second call replaces the table instead of adding a second header
        // and duplicate rows.
        mTableLayout.removeAllViews();
        // row -1 is the header row
        for (int i = -1; i < rows; i++) {
            // student is still null while i is -1, and the header branches never read it.
            if (i > -1) {
                student = usersList.get(i);
            } else {
                TextView textSpacer = new TextView(this);
                textSpacer.setText("");
            }


            //  Username  column start

            TextView tv = new TextView(this);
            // The size set in these branches is overwritten by the later setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            // calls, so header and data cells both end up at textSize.
            if (i == -1) {
                // Header cells use FILL_PARENT width and data cells WRAP_CONTENT; within a
                // TableLayout, the widest cell of each column still sets that column's width for
                // all rows.
                tv.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            } else {
                tv.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, verysmallsize);
            }
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            // setPadding takes raw pixels, not dp, so the 15-pixel padding looks smaller on denser
            // screens.
            tv.setPadding(15, 15, 15, 15);
            if (i == -1) {
                tv.setText("Username");
                // Header backgrounds alternate between #f7f7f7 and #f0f0f0 and data backgrounds
                // between #ffffff and #f8f8f8 from one column to the next, giving striped columns.
                tv.setBackgroundColor(Color.parseColor("#f7f7f7"));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                tv.setTextColor(Color.parseColor("#052f58"));
                tv.setTypeface(null, Typeface.BOLD);
            } else {
                tv.setBackgroundColor(Color.parseColor("#ffffff"));
                tv.setTextColor(Color.parseColor("#000000"));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                String tvname = student.getQUserName();
                // A missing, empty or literal "null" user name is shown as the text null, so every
                // data row keeps eight filled cells and the columns stay aligned.
                if (tvname != null && !tvname.isEmpty() && !tvname.equals("null") && !tvname.equals("")) {
                    tv.setText(tvname);
                }
                else {
                    tv.setText("null");
                }

            }

            // start date and end date start
            TextView ts = new TextView(this);
            if (i == -1) {
                ts.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                ts.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            } else {
                ts.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
                ts.setTextSize(TypedValue.COMPLEX_UNIT_PX, verysmallsize);
            }
            ts.setGravity(Gravity.CENTER_HORIZONTAL);
            ts.setPadding(15, 15, 15, 15);
            if (i == -1) {
                ts.setText("Start Date & Time");
                ts.setBackgroundColor(Color.parseColor("#f0f0f0"));
                ts.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                ts.setTextColor(Color.parseColor("#052f58"));
                ts.setTypeface(null, Typeface.BOLD);
            } else {
                ts.setBackgroundColor(Color.parseColor("#f8f8f8"));
                ts.setTextColor(Color.parseColor("#000000"));
                ts.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                // Same null rule as the user name; a present value has its T separator turned into
                // a space, so a yyyy-MM-ddTHH:mm:ss string shows its date and time separated by a
                // space.
                String tvstartdate = student.getQDoDateTime();
                if (tvstartdate != null && !tvstartdate.isEmpty() && !tvstartdate.equals("null") && !tvstartdate.equals("")) {
                    // replaceAll treats "T" as a regex and replaces every capital T in the string,
                    // not only the first one.
                    tvstartdate = tvstartdate.replaceAll("T", " ");
                    ts.setText(tvstartdate);
                }
                else {
                    ts.setText("null");
                }
            }

            TextView te = new TextView(this);
            if (i == -1) {
                te.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                te.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            } else {
                te.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
                te.setTextSize(TypedValue.COMPLEX_UNIT_PX, verysmallsize);
            }
            te.setGravity(Gravity.CENTER_HORIZONTAL);
            te.setPadding(15, 15, 15, 15);
            if (i == -1) {
                te.setText("End Date & Time");
                te.setBackgroundColor(Color.parseColor("#f7f7f7"));
                te.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                te.setTextColor(Color.parseColor("#052f58"));
                te.setTypeface(null, Typeface.BOLD);
            } else {
                te.setBackgroundColor(Color.parseColor("#ffffff"));
                te.setTextColor(Color.parseColor("#000000"));
                te.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                // The end time gets the same null rule and T replacement as the start time.
                String tvenddate = student.getQEndDateTime();
                if (tvenddate != null && !tvenddate.isEmpty() && !tvenddate.equals("null") && !tvenddate.equals("")) {
                    tvenddate = tvenddate.replaceAll("T", " ");
                    te.setText(tvenddate);
                }
                else {
                    te.setText("null");
                }

            }
            // start date and end date end

            // location strat
            TextView tl = new TextView(this);
            if (i == -1) {
                tl.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.FILL_PARENT));
                tl.setPadding(15, 15, 15, 15);
                tl.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            } else {
                tl.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.FILL_PARENT));
                tl.setPadding(15, 15, 15, 15);
                tl.setTextSize(TypedValue.COMPLEX_UNIT_PX, verysmallsize);
            }
            tl.setGravity(Gravity.CENTER_HORIZONTAL);
            if (i == -1) {
                tl.setText("Location");
                tl.setBackgroundColor(Color.parseColor("#f0f0f0"));
                tl.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                tl.setTextColor(Color.parseColor("#052f58"));
                tl.setTypeface(null, Typeface.BOLD);
            } else {
                tl.setBackgroundColor(Color.parseColor("#f8f8f8"));
                tl.setTextColor(Color.parseColor("#000000"));
                tl.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                String tvlocation = student.getSiteName();
                if (tvlocation != null && !tvlocation.isEmpty() && !tvlocation.equals("null") && !tvlocation.equals("")) {
                    // Line-break tags are turned into spaces so the site name reads as plain text
                    // in one cell; any other markup is left in.
                    tvlocation = tvlocation.replaceAll("<br>", " ");
                    tl.setText(tvlocation);
                }
                else {
                    tl.setText("null");
                }

            }
            // building strat
            LinearLayout lBuilding = new LinearLayout(this);
            lBuilding.setOrientation(LinearLayout.VERTICAL);
            lBuilding.setGravity(Gravity.CENTER_HORIZONTAL);
            lBuilding.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.FILL_PARENT));
            TextView bd = new TextView(this);
            if (i == -1) {
                bd.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.FILL_PARENT));
                bd.setPadding(15, 15, 15, 15);
                bd.setBackgroundColor(Color.parseColor("#f7f7f7"));
                bd.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            } else {
                bd.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                bd.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                bd.setPadding(15, 15, 15, 15);
                bd.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            bd.setGravity(Gravity.CENTER_HORIZONTAL);

            if (i == -1) {
                bd.setText("Building");
                bd.setBackgroundColor(Color.parseColor("#f7f7f7"));
                bd.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                bd.setTextColor(Color.parseColor("#052f58"));
                bd.setTypeface(null, Typeface.BOLD);
            } else {
                bd.setBackgroundColor(Color.parseColor("#ffffff"));
                bd.setTextColor(Color.parseColor("#000000"));
                bd.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                // The building name is shown without the <br> replacement used for location, type
                // and phone.
                String tvbuilding = student.getBuildingName();
                if (tvbuilding != null && !tvbuilding.isEmpty() && !tvbuilding.equals("null") && !tvbuilding.equals("")) {
                    bd.setText(tvbuilding);
                }
                else {
                    bd.setText("null");
                }

            }
            lBuilding.addView(bd);
            // building end

            //Type of Space start
            TextView ty = new TextView(this);
            if (i == -1) {
                ty.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.FILL_PARENT));
                ty.setPadding(15, 15, 15, 15);
                ty.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            } else {
                ty.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.FILL_PARENT));
                ty.setPadding(15, 15, 15, 15);
                ty.setTextSize(TypedValue.COMPLEX_UNIT_PX, verysmallsize);
            }
            ty.setGravity(Gravity.CENTER_HORIZONTAL);
            if (i == -1) {
                ty.setText("Type of Space");
                ty.setBackgroundColor(Color.parseColor("#f0f0f0"));
                ty.setTextColor(Color.parseColor("#052f58"));
                ty.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                ty.setTypeface(null, Typeface.BOLD);
            } else {
                ty.setBackgroundColor(Color.parseColor("#f8f8f8"));
                ty.setTextColor(Color.parseColor("#000000"));
                ty.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                // The type description gets the same <br>-to-space cleanup as the location.
                String typespace = student.getTyDescription();
                if (typespace != null && !typespace.isEmpty() && !typespace.equals("null") && !typespace.equals("")) {
                    typespace = typespace.replaceAll("<br>", " ");
                    ty.setText(typespace);
                }
                else {
                    ty.setText("null");
                }

            }
            // type of space end

            // floor strat
            LinearLayout Floor = new LinearLayout(this);
            Floor.setOrientation(LinearLayout.VERTICAL);
            Floor.setGravity(Gravity.CENTER_HORIZONTAL);
            Floor.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.FILL_PARENT));
            TextView fl = new TextView(this);
            if (i == -1) {
                fl.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.FILL_PARENT));
                fl.setPadding(15, 15, 15, 15);
                fl.setBackgroundColor(Color.parseColor("#f7f7f7"));
                fl.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            } else {
                fl.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                fl.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                fl.setPadding(15, 15, 15, 15);
                fl.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            fl.setGravity(Gravity.CENTER_HORIZONTAL);
            if (i == -1) {
                fl.setText("Floor");
                fl.setBackgroundColor(Color.parseColor("#f7f7f7"));
                fl.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                fl.setTextColor(Color.parseColor("#052f58"));
                fl.setTypeface(null, Typeface.BOLD);
            } else {
                fl.setBackgroundColor(Color.parseColor("#ffffff"));
                fl.setTextColor(Color.parseColor("#000000"));
                fl.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                // The floor text comes from getMDescription and is shown as is, apart from the
                // null rule.
                String tvfloor = student.getMDescription();
                if (tvfloor != null && !tvfloor.isEmpty() && !tvfloor.equals("null") && !tvfloor.equals("")) {
                    fl.setText(tvfloor);
                }
                else {
                    fl.setText("null");
                }

            }
            Floor.addView(fl);
            //Floor end

            //User Phone start
            TextView pt = new TextView(this);
            if (i == -1) {
                pt.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.FILL_PARENT));
                pt.setPadding(15, 15, 15, 15);
                pt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            } else {
                pt.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.FILL_PARENT));
                pt.setPadding(15, 15, 15, 15);
                pt.setTextSize(TypedValue.COMPLEX_UNIT_PX, verysmallsize);
            }
            pt.setGravity(Gravity.CENTER_HORIZONTAL);
            if (i == -1) {
                pt.setText("User Phone");
                pt.setBackgroundColor(Color.parseColor("#f0f0f0"));
                pt.setTextColor(Color.parseColor("#052f58"));
                pt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                pt.setTypeface(null, Typeface.BOLD);
            } else {
                pt.setBackgroundColor(Color.parseColor("#f8f8f8"));
                pt.setTextColor(Color.parseColor("#000000"));
                pt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                String tvconatcts = student.getUserPhone();
                if (tvconatcts != null && !tvconatcts.isEmpty() && !tvconatcts.equals("null") && !tvconatcts.equals("")) {
                    // Any <br> in the phone text becomes a space, as for location and type.
                    tvconatcts = tvconatcts.replaceAll("<br>", " ");
                    pt.setText(tvconatcts);
                }
                else {
                    pt.setText("null");
                }

            }
            //User Phone end

            TableRow tr = new TableRow(this);
            // Ids run from 0 for the header to n for the last data row, so a row's id minus one is
            // its index in the list; separator rows get no id.
            tr.setId(i + 1);
            // The 5- and 10-pixel margins are passed again to addView below, which applies these
            // params to the row.
            TableLayout.LayoutParams trParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
            trParams.setMargins(5, 10, 5, 10);
            tr.setPadding(0, 0, 0, 0);
            tr.setLayoutParams(trParams);
            // The add order fixes the column order for both the header and the data rows, since
            // both are built by the same code with i = -1 for the header.
            tr.addView(tv);
            tr.addView(ts);
            tr.addView(te);
            tr.addView(tl);
            tr.addView(lBuilding);
            tr.addView(ty);
            tr.addView(Floor);
            tr.addView(pt);


            mTableLayout.addView(tr, trParams);


            // separator line below each data row
            if (i > -1) {
                // The header gets no separator; only data rows do.
                TableRow trline = new TableRow(this);
                trline.setLayoutParams(
                        new TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                TableLayout.LayoutParams trlineParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                trlineParams.setMargins(5, 10, 5, 10);
                TextView name2 = new TextView(this);
                TableRow.LayoutParams tvline = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                // A span of 4 lets the single grey cell stretch over four of the row's eight
                // columns.
                tvline.span = 4;
                name2.setLayoutParams(tvline);
                name2.setBackgroundColor(Color.parseColor("#d9d9d9"));
                // setHeight(1) fixes the cell at one pixel, so the row draws as a thin line inside
                // its 10-pixel top and bottom margins.
                name2.setHeight(1);
                trline.addView(name2);
                mTableLayout.addView(trline, trlineParams);
            }
        }

    }

}
