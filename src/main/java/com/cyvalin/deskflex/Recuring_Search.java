/*
 * Shows the results of a recurring-reservation search, held in the static list
 * RecurringReservation.rsr, and moves the user on from the space they tap. onCreate reads the
 * search range and reference number from the launching intent, sets the translated labels, and
 * binds the list to a RecyclerView. Its RecyclerTouchListener turns each tap into a click by
 * adapter position. A space with conflict text opens a dialog that leads to an alternate space or
 * to the conflict list. Other spaces are checked by the server in getRecuringValidationError,
 * which opens the confirmation screen on success.
 */
package com.cyvalin.deskflex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.adapters.RecurringSearchAdapter;
import com.cyvalin.deskflex.models.RecCon;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.MyDividerItemDecoration;

import java.text.ParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity for the recurring search results. The desk chosen by the last tap is kept in fields,
 * because dialog buttons and the network callback run later and read them from there. It also acts
 * as a View.OnClickListener for rows looked up by view id.
 */
public class Recuring_Search extends AppCompatActivity  implements View.OnClickListener {
    TableLayout tblSearch;
    /**
     * Set on every tap and read later by the dialog buttons and the validation request. A later
     * tap overwrites them before an earlier dialog is answered.
     */
    String deskName, DeskExt;
    TableRow row;
    CheckBox chk;
    TextView DeskName, Type, Conflicts, txtLabelRecurringSearchSearchResult, txtLabelRecurringSearchToReserveASpace, txtLabelRecurringSearchName, txtLabelRecurringSearchTypeOfSpace, txtLabelRecurringSearchConflicts;
    Button btnCont, btnBack;
    SessionManager session;

    /**
     * startDate, startTime, endDate, endTime and refNo come from the intent extras. They stay null
     * when the intent has no extras. queryPart is shared by every space in the list.
     */
    String startDate, startTime, endDate, endTime, refNo, myFormat, myDateTimeFormat, queryPart = null;
    DateTimeFormat dateTimeFormatClass;
    /**
     * Filled from DateTimeFormat in onCreate and only stored here.
     */
    boolean check_time_format = false;

    /**
     * indexForConflict is the offset added to a row's view id to find its conflicts view in
     * onClick(View).
     */
    int deskCapacity, indexForConflict = 0;

    private RecurringSearchAdapter mAdapter;
    private RecyclerView recyclerViewSpaceLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recuring__search);
        // Reads the first search result, so rsr must hold at least one entry when this screen
        // starts, or get(0) throws. The query part from that entry is sent along for whichever
        // space is later tapped.
        queryPart = RecurringReservation.rsr.get(0).getQuerypart();
        recyclerViewSpaceLists = findViewById(R.id.recycler_view_recurring_search);
        txtLabelRecurringSearchSearchResult = findViewById(R.id.txtLabelRecurringSearchSearchResult);
        txtLabelRecurringSearchToReserveASpace = findViewById(R.id.txtLabelRecurringSearchToReserveASpace);
        txtLabelRecurringSearchName = findViewById(R.id.txtLabelRecurringSearchName);
        txtLabelRecurringSearchTypeOfSpace = findViewById(R.id.txtLabelRecurringSearchTypeOfSpace);
        txtLabelRecurringSearchConflicts = findViewById(R.id.txtLabelRecurringSearchConflicts);
        // btnBack must be found here, before setTranslationValues runs, because that method sets
        // the button's text.
        btnBack = findViewById(R.id.btnBacktoSearch);

        // The formatter is kept in a field because getRecuringValidationError uses it later to
        // convert the date and time strings it sends.
        dateTimeFormatClass = new DateTimeFormat(this);
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();


        // Without extras, the date, time and reference fields stay null. The string joins in
        // getRecuringValidationError then contain the text "null".
        Bundle myrecurringbundle = getIntent().getExtras();
        if (myrecurringbundle != null) {
            startDate = myrecurringbundle.getString("startdate");
            startTime = myrecurringbundle.getString("starttime");
            endDate = myrecurringbundle.getString("enddate");
            endTime = myrecurringbundle.getString("endtime");
            refNo = myrecurringbundle.getString("refNo");
        }
        // The session object is used only when the user picks an alternate space, to record the
        // tapped desk name.
        session = new SessionManager(this);

        setTranslationValues();
        // The adapter gets the same static list instance. A position reported by the touch
        // listener can therefore index rsr directly, as long as the list is not swapped or resized
        // without notifying the adapter.
        mAdapter = new RecurringSearchAdapter(RecurringReservation.rsr, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerViewSpaceLists.setLayoutManager(mLayoutManager);
        recyclerViewSpaceLists.setItemAnimator(new DefaultItemAnimator());

        // adding inset divider between lists of the items
        recyclerViewSpaceLists.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 16));

        // setting and updating with the new adapter
        recyclerViewSpaceLists.setAdapter(mAdapter);

        // Taps are detected by RecyclerTouchListener rather than by click listeners on the row
        // views. The position passed here is the adapter position of the touched row.
        recyclerViewSpaceLists.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerViewSpaceLists, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // These values are copied into fields and final locals before any dialog opens.
                // The button callbacks capture DeskCir and conflicts but read the desk fields at
                // the moment they run.
                deskName = RecurringReservation.rsr.get(position).getDeskName();
                DeskExt = String.valueOf(RecurringReservation.rsr.get(position).getDeskExten());
                deskCapacity = RecurringReservation.rsr.get(position).getDeskCapacity();
                final String DeskCir = String.valueOf(RecurringReservation.rsr.get(position).getDeskCircuit());
                // String.valueOf turns a null reference into the text "null". That is why the
                // checks below test for "null" as well as for an empty or single-space string.
                final String conflicts = String.valueOf(RecurringReservation.rsr.get(position).getConflicts());
                //Social Distancing Check start
                if (RecurringReservation.rsr.get(position).getSocialFeatureOnOff() == true) {
                    if (RecurringReservation.rsr.get(position).getSocialDistance() == true) {
                        // Conflict text counts as present only when it is not "null", "" or a
                        // single space. Any other value, for example "2", shows the conflicts
                        // dialog instead of starting validation.
                        if (conflicts != null && !conflicts.equals("null")) {
                            if (!conflicts.equals("") && !conflicts.equals(" ")) {
                                Log.i("Conflicts", "Conflicts are not null");
                                AlertDialog.Builder builder = new AlertDialog.Builder(Recuring_Search.this);
                                builder.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Conflicts));
                                builder.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.The_space_you_selected_has_conflicting_existing_reservation));
                                builder.setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.Select_Alternate_Space), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Records the tapped desk name in the session before
                                        // leaving for the conflict-resolution screen. The desk,
                                        // the full date and time range, refNo, queryPart and
                                        // capacity go with the intent.
                                        session.createRecurringSearchSession(deskName);
                                        Intent nextScreen = new Intent(Recuring_Search.this, ConflictResolve1Activity.class);
                                        nextScreen.putExtra("DExt", DeskExt);
                                        nextScreen.putExtra("DName", deskName);
                                        nextScreen.putExtra("startdate", startDate);
                                        nextScreen.putExtra("starttime", startTime);
                                        nextScreen.putExtra("enddate", endDate);
                                        nextScreen.putExtra("endtime", endTime);
                                        nextScreen.putExtra("refNo", refNo);
                                        nextScreen.putExtra("queryPart", queryPart);
                                        nextScreen.putExtra("deskCapacity", deskCapacity);
                                        startActivity(nextScreen);
                                    }
                                });

                                // Set the neutral button click listener
                                builder.setNeutralButton(TranslationSingelton.getTranslatedValue(TranslationManager.View_Conflicts), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The conflict list needs only the desk circuit, the range
                                        // and the query part. No reference number or capacity is
                                        // passed on this path.
                                        Intent nextScreen = new Intent(Recuring_Search.this, ConflictsActivity.class);
                                        nextScreen.putExtra("DeskCircuit", DeskCir);
                                        nextScreen.putExtra("startdate", startDate);
                                        nextScreen.putExtra("starttime", startTime);
                                        nextScreen.putExtra("enddate", endDate);
                                        nextScreen.putExtra("endtime", endTime);
                                        nextScreen.putExtra("queryPart", queryPart);
                                        startActivity(nextScreen);
                                    }
                                });

                                AlertDialog dialog = builder.create();
                                dialog.show();

                            } else {
                                // A missing reference number is sent as an empty string, so the
                                // request always gets a non-null refNo argument.
                                if (refNo != null){
                                    getRecuringValidationError(refNo);
                                } else {
                                    getRecuringValidationError("");
                                }
                            }
                        } else {
                            // The text "null" or a null value means no conflicts, so validation
                            // runs straight away.
                            if (refNo != null){
                                getRecuringValidationError(refNo);
                            } else {
                                getRecuringValidationError("");
                            }
                        }
                    }
                } else {
                    // Same rules as the social-distancing branch above: a dialog for real conflict
                    // text, server validation otherwise.
                    if (conflicts != null && !conflicts.equals("null")) {
                        if (!conflicts.equals("") && !conflicts.equals(" ")) {
                            Log.i("Conflicts", "Conflicts are not null");
                            AlertDialog.Builder builder = new AlertDialog.Builder(Recuring_Search.this);
                            builder.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Conflicts));
                            builder.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.The_space_you_selected_has_conflicting_existing_reservation));
                            builder.setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.Select_Alternate_Space), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    session.createRecurringSearchSession(deskName);
                                    Intent nextScreen = new Intent(Recuring_Search.this, ConflictResolve1Activity.class);
                                    nextScreen.putExtra("DExt", DeskExt);
                                    nextScreen.putExtra("DName", deskName);
                                    nextScreen.putExtra("startdate", startDate);
                                    nextScreen.putExtra("starttime", startTime);
                                    nextScreen.putExtra("enddate", endDate);
                                    nextScreen.putExtra("endtime", endTime);
                                    nextScreen.putExtra("refNo", refNo);
                                    nextScreen.putExtra("queryPart", queryPart);
                                    nextScreen.putExtra("deskCapacity", deskCapacity);
                                    startActivity(nextScreen);
                                }
                            });

                            // Set the neutral button click listener
                            builder.setNeutralButton(TranslationSingelton.getTranslatedValue(TranslationManager.View_Conflicts), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent nextScreen = new Intent(Recuring_Search.this, ConflictsActivity.class);
                                    nextScreen.putExtra("DeskCircuit", DeskCir);
                                    nextScreen.putExtra("startdate", startDate);
                                    nextScreen.putExtra("starttime", startTime);
                                    nextScreen.putExtra("enddate", endDate);
                                    nextScreen.putExtra("endtime", endTime);
                                    nextScreen.putExtra("queryPart", queryPart);
                                    startActivity(nextScreen);
                                }
                            });

                            AlertDialog dialog = builder.create();
                            dialog.show();

                        } else {
                            if (refNo != null){
                                getRecuringValidationError(refNo);
                            } else {
                                getRecuringValidationError("");
                            }
                        }
                    } else {
                        // Empty or "null" conflicts here also go straight to validation, with an
                        // empty string in place of a null refNo.
                        if (refNo != null){
                            getRecuringValidationError(refNo);
                        } else {
                            getRecuringValidationError("");
                        }
                    }
                }
                //Social distancing End
            }

            @Override
            public void onLongClick(View view, int position) {
                // Intentionally empty
            }
        }));
        // Back simply closes this screen, returning to whatever launched it.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
    }

    /**
     * Fills the title, column headers and back button with translated text looked up by key. Every
     * view it touches must already be found, which onCreate does before calling it.
     */
    private void setTranslationValues(){

        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Recurring_Reservation));
        txtLabelRecurringSearchSearchResult.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Search_Results));
        txtLabelRecurringSearchToReserveASpace.setText(TranslationSingelton.getTranslatedValue(TranslationManager.To_reserve_a_space_tap_on_the_space_name));
        txtLabelRecurringSearchName.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Name));
        txtLabelRecurringSearchTypeOfSpace.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Type_of_Space));
        txtLabelRecurringSearchConflicts.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Conflicts));
        btnBack.setText(TranslationSingelton.getTranslatedValue(TranslationManager.BACK));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calling finish after super.onBackPressed ends this activity, even where the default back
        // handling would not.
        finish(); // close this activity as oppose to navigating up
    }

    /**
     * Validate Recuring Reservation before going to Confirmation Screen
     *
     * @param refNo reference number, or an empty string
     */
    private void getRecuringValidationError(String refNo) {
        String startDateTime = "";
        String endDateTime = "";
        startDateTime = startDate + " " + startTime;
        endDateTime = endDate + " " + endTime;
        try {
            // If parsing fails, the stack trace is printed and the unconverted joined string is
            // still sent.
            startDateTime = dateTimeFormatClass.convertDDMMTimetoMMDDTime(startDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            endDateTime = dateTimeFormatClass.convertDDMMTimetoMMDDTime(endDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        // Site name and user name are read from static fields on MainActivity. DeskExt is the
        // extension of the most recently tapped desk, not a parameter.
        Call<RecCon> call = apiService.recuringValidationError(MainActivity.userSiteName, MainActivity.userName, DeskExt, queryPart, startDateTime, endDateTime, refNo);

        // Getting response from the server..
        call.enqueue(new Callback<RecCon>() {
            @Override
            public void onResponse(Call<RecCon> call, Response<RecCon> response) {
                try {
                    // On an unsuccessful HTTP status, body() is null, so the getMessage call below
                    // throws. The exception is caught by the catch at the end and shown as the
                    // same "Internal Server Error" toast.
                    RecCon errorList = response.body();
                    Log.d("URL's", "onResponse: " + response.raw().request().url());
                    // The comparison is exact and case-sensitive. Any other message text, such as
                    // a list of clashing dates, falls through to the error dialog.
                    if (errorList.getMessage().equals("Success")) {
                        // The confirmation screen receives only the desk name, extension and
                        // capacity. The date range is not added to this intent.
                        Intent nextScreen = new Intent(Recuring_Search.this, recurringconfirm.class);
                        nextScreen.putExtra("DName", deskName);
                        nextScreen.putExtra("DExt", DeskExt);
                        nextScreen.putExtra("deskCapacity", deskCapacity);
                        startActivity(nextScreen);

                    } else if (response.message().toString().equals("Internal Server Error")) {

                        Toast.makeText(Recuring_Search.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        AlertDialog alertDialog = new AlertDialog.Builder(Recuring_Search.this).create();
                        alertDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Confliction_issue));
                        // Server messages separate lines with the HTML tag </br>. For example,
                        // "Desk busy</br>Room busy" is shown as two paragraphs separated by a
                        // blank line.
                        alertDialog.setMessage(errorList.getMessage().replace("</br>", "\n\n"));
                        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                        alertDialog.show();
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    Toast.makeText(Recuring_Search.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RecCon> call, Throwable t) {
                Log.d("onFailure", "Fail message " + t.toString());
                Toast.makeText(Recuring_Search.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Handles clicks on views tagged with an Integer view id. The desk name view has that id, and
     * its conflicts view is found at the id plus indexForConflict. The desk extension is the name
     * view's tag and the desk circuit is the conflicts view's tag. The flow then matches the list
     * tap, except that the conflicts path also passes capacity.
     */
    @Override
    public void onClick(View v) {
        TextView DeskName, Conflicts;
        // The cast requires the clicked view's tag to be an Integer. Any other tag throws a
        // ClassCastException, and a null tag throws a NullPointerException when unboxed.
        int id = (Integer) v.getTag();
        DeskName = findViewById(id);
        Conflicts = findViewById(id + indexForConflict);

        DeskExt = (String) DeskName.getTag();

        final String DeskCir = (String) Conflicts.getTag();

        deskName = DeskName.getText().toString();
        final String conflicts = Conflicts.getText().toString();
        Log.i("Value in Textview ", "Deskname " + deskName);
        Log.i("Desk Extension is ", "ext " + DeskExt);
        Log.i("Value in Conflicts ", "Desk Conflicts  " + conflicts);

        // Conflict text other than "" or a single space opens the conflicts dialog. Empty text
        // goes straight to server validation.
        if (!conflicts.equals("") && !conflicts.equals(" ") && !conflicts.equals(null)) {
            Log.i("Conflicts", "Conflicts are not null");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Conflicts));
            builder.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.The_space_you_selected_has_conflicting_existing_reservation));
            builder.setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.Select_Alternate_Space), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Stores the chosen desk name in the session before opening the
                    // alternate-space screen, the same as the list-tap path.
                    session.createRecurringSearchSession(deskName);
                    Intent nextScreen = new Intent(Recuring_Search.this, ConflictResolve1Activity.class);
                    nextScreen.putExtra("DExt", DeskExt);
                    nextScreen.putExtra("DName", deskName);
                    nextScreen.putExtra("startdate", startDate);
                    nextScreen.putExtra("starttime", startTime);
                    nextScreen.putExtra("enddate", endDate);
                    nextScreen.putExtra("endtime", endTime);
                    nextScreen.putExtra("refNo", refNo);
                    nextScreen.putExtra("queryPart", queryPart);
                    nextScreen.putExtra("deskCapacity", deskCapacity);
                    startActivity(nextScreen);
                }
            });

            // Set the neutral button click listener
            builder.setNeutralButton(TranslationSingelton.getTranslatedValue(TranslationManager.View_Conflicts), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent nextScreen = new Intent(Recuring_Search.this, ConflictsActivity.class);
                    nextScreen.putExtra("DeskCircuit", DeskCir);
                    nextScreen.putExtra("startdate", startDate);
                    nextScreen.putExtra("starttime", startTime);
                    nextScreen.putExtra("enddate", endDate);
                    nextScreen.putExtra("endtime", endTime);
                    nextScreen.putExtra("queryPart", queryPart);
                    // Unlike the list-tap path, this intent to the conflict list also carries the
                    // desk capacity.
                    nextScreen.putExtra("deskCapacity", deskCapacity);
                    startActivity(nextScreen);
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            // A null refNo is replaced with an empty string before the validation request.
            if (refNo != null){
                getRecuringValidationError(refNo);
            } else {
                getRecuringValidationError("");
            }
        }
    }

    /**
     * RecyclerTouch listener implementation
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private ClickListener clicklistener;
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, ClickListener clicklistener) {

            this.clicklistener = clicklistener;
            // onSingleTapUp returns true, so gestureDetector.onTouchEvent reports true only for
            // the event that ends a single tap. Scrolling or a long press never produces a click.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // A long press is reported through the detector's callback rather than from
                    // onInterceptTouchEvent, using the row under the press point.
                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clicklistener != null) {
                        clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                // getChildAdapterPosition gives the position in the adapter's list. onClick uses
                // it to index RecurringReservation.rsr.
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
