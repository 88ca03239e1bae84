/*
 * Shows a summary of a recurring reservation and posts it to the server when the user agrees.
 * onCreate takes the shared send data from RecurringReservation and the desk from the intent
 * extras, fills every label, then wires the three buttons. onClick either edits an optional note
 * in a dialog, closes the screen, or checks the change reason and calls sendRecurringConfirmation.
 * That method converts the start and end times, packs everything into one request model and
 * handles the reply on the main thread. A success dialog restarts the main screen as a new task;
 * any other message is shown as a conflict.
 */
package com.cyvalin.deskflex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.models.RecCon;
import com.cyvalin.deskflex.models.RecuringSetData;
import com.cyvalin.deskflex.models.RecurringConfirmationModel;
import com.cyvalin.deskflex.models.RecurringConflectModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Confirms (or, for a modify search, changes) a recurring reservation. The desk comes from the
 * extras: DName/DExt from the list and map screens, keyDeskName/keyDeskExt from
 * ConflictResolve1Activity, whose list then gives the alternate desk of each clashing date. The
 * location, times and pattern are RecurringReservation's send data. Yes books the series with
 * RecurringConfirmations; "Success" returns to the dashboard.
 */
public class recurringconfirm extends AppCompatActivity implements View.OnClickListener {

    SessionManager session;
    /**
     * Fetched once in onCreate from RecurringReservation and read by every later method. A null
     * here would throw at the first field access.
     */
    RecuringSetData rsd;
    /**
     * Both start empty, so the request carries an empty string rather than null when the user adds
     * no note or gives no reason.
     */
    String deskName, deskExt, reservationNote = "", modifyReason = "";
    int deskCapacity;
    /** The per-date alternates, set only when ConflictResolve1Activity opened this screen. */
    List<RecurringConflectModel> alternates;
    DateTimeFormat dateTimeFormatClass;
    TextView txtTitle, txtLabelYouAre, txtUserName, txtLabelDeskName, txtDeskName, txtLabelLocation, txtLocation,
            txtLabelRecurrence, txtRecurrence, txtLabelStarts, txtStarts, txtLabelEnds, txtEnds,
            txtLabelReasonForModify, txtCreateThis;
    EditText edtReasonForModify;
    LinearLayout lyReasonForModify;
    Button btnAddNotes, btnYes, btnNo;
    /**
     * A new dialog is created on every send, and both callbacks dismiss the one stored here. Only
     * one request may be in flight at a time, which the disabled Yes button ensures.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which return null until the layout is
        // set.
        setContentView(R.layout.activity_recurringconfirm);
        session = new SessionManager(this);
        dateTimeFormatClass = new DateTimeFormat(this);
        // Must run before setTranslationValues and the text setup below, which read rsd.modifyrec
        // and the other fields.
        rsd = RecurringReservation.getSendData();

        txtTitle = findViewById(R.id.txtRecurringConfirmTitle);
        txtLabelYouAre = findViewById(R.id.txtLabelRecurringConfirmYouAre);
        txtUserName = findViewById(R.id.txtRecurringConfirmUserName);
        txtLabelDeskName = findViewById(R.id.txtLabelRecurringConfirmDeskName);
        txtDeskName = findViewById(R.id.txtRecurringConfirmDeskName);
        txtLabelLocation = findViewById(R.id.txtLabelRecurringConfirmLocation);
        txtLocation = findViewById(R.id.txtRecurringConfirmLocation);
        txtLabelRecurrence = findViewById(R.id.txtLabelRecurringConfirmRecurrence);
        txtRecurrence = findViewById(R.id.txtRecurringConfirmRecurrence);
        txtLabelStarts = findViewById(R.id.txtLabelRecurringConfirmStarts);
        txtStarts = findViewById(R.id.txtRecurringConfirmStarts);
        txtLabelEnds = findViewById(R.id.txtLabelRecurringConfirmEnds);
        txtEnds = findViewById(R.id.txtRecurringConfirmEnds);
        lyReasonForModify = findViewById(R.id.lyRecurringConfirmReasonForModify);
        txtLabelReasonForModify = findViewById(R.id.txtLabelRecurringConfirmReasonForModify);
        edtReasonForModify = findViewById(R.id.edtRecurringConfirmReasonForModify);
        txtCreateThis = findViewById(R.id.txtRecurringConfirmCreateThis);
        btnAddNotes = findViewById(R.id.btnRecurringConfirmAddNotes);
        btnYes = findViewById(R.id.btnRecurringConfirmYes);
        btnNo = findViewById(R.id.btnRecurringConfirmNo);

        // Callers must pass extras. Otherwise deskName stays null and new StringBuilder(deskName)
        // below throws NullPointerException.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The presence of keyDeskName marks the conflict-resolution path. Only then are
            // alternates taken, and they come from a static list on ConflictResolve1Activity, not
            // from the intent.
            if (extras.containsKey("keyDeskName")) {
                deskName = extras.getString("keyDeskName");
                deskExt = extras.getString("keyDeskExt");
                alternates = ConflictResolve1Activity.RecurringConflectModel;
            } else {
                deskName = extras.getString("DName");
                deskExt = extras.getString("DExt");
            }
            deskCapacity = extras.getInt("deskCapacity");
        }

        // Runs after the views are found and rsd is set, because it writes to those views and
        // branches on rsd.modifyrec.
        setTranslationValues();

        txtUserName.setText(rsd.UserName);
        // Starts with the chosen desk, then adds one line for each date that got an alternate
        // desk, skipping null or empty desk names. Every "T" in the date-time becomes a space, so
        // each added line reads as the Alternate Space label, then the date, the time, a colon and
        // the desk.
        StringBuilder desks = new StringBuilder(deskName);
        if (alternates != null) {
            for (RecurringConflectModel date : alternates) {
                if (date.getDeskname() != null && !date.getDeskname().isEmpty()) {
                    desks.append("\n").append(TranslationSingelton.getTranslatedValue(TranslationManager.Alternate_Space))
                            .append(" ").append(date.getQDoDateTime().replace("T", " ")).append(": ").append(date.getDeskname());
                }
            }
        }
        txtDeskName.setText(desks.toString());
        // A null building or floor name prints as the text "null", because string concatenation
        // converts it that way.
        txtLocation.setText(MainActivity.userSiteName + ", " + rsd.buildingName + ", " + rsd.floorName);
        txtRecurrence.setText(recurrence());
        // Shown exactly as stored in rsd. Only the request below converts them with
        // convertDDMMTimetoMMDDTime.
        txtStarts.setText(rsd.StartDatetime);
        txtEnds.setText(rsd.EndDatetime);

        // The reason for a change is asked only when modifying and the site offers it.
        if (rsd.modifyrec && !MainActivity.reasonForModify.equalsIgnoreCase("Not Offered")) {
            lyReasonForModify.setVisibility(View.VISIBLE);
        } else {
            lyReasonForModify.setVisibility(View.GONE);
        }

        // Listeners are set last, so no click can reach onClick before the fields it reads are
        // filled.
        btnAddNotes.setOnClickListener(this);
        btnYes.setOnClickListener(this);
        btnNo.setOnClickListener(this);
    }

    /**
     * Fills every fixed label from TranslationSingelton. The title and the closing question depend
     * on whether this is a modify, and the reason label depends on the site's reason setting.
     */
    private void setTranslationValues() {
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Recurring_Reservation));
        if (rsd.modifyrec) {
            txtTitle.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Modify_recurring_reservation_confirmation_notice));
            txtCreateThis.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Modify_This_Reservation));
        } else {
            txtTitle.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Create_recurring_reservation_confirmation_notice));
            txtCreateThis.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Create_This_Reservation));
        }
        // Any setting other than "Required" gets the optional label. For "Not Offered" the label
        // is still set, but onCreate hides its block.
        if (MainActivity.reasonForModify.equalsIgnoreCase("Required")) {
            txtLabelReasonForModify.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Reason_for_modifying));
        } else {
            txtLabelReasonForModify.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Reason_for_modifying_optional));
        }
        edtReasonForModify.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.Please_enter_the_reason_to_modify));
        txtLabelYouAre.setText(TranslationSingelton.getTranslatedValue(TranslationManager.You_are));
        txtLabelDeskName.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Your_Deskname_is));
        txtLabelLocation.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Location_at));
        txtLabelRecurrence.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Recurrence));
        txtLabelStarts.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Starts));
        txtLabelEnds.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Ends));
        btnAddNotes.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Add_Reservation_Note));
        btnYes.setText(TranslationSingelton.getTranslatedValue(TranslationManager.YES));
        btnNo.setText(TranslationSingelton.getTranslatedValue(TranslationManager.NO));
    }

    /**
     * The pattern of the search in words, for example "Weekly: Recur Every 1 Week(s) On: Mon,Wed"
     * or "Monthly: Second Tuesday Of Every 2 Month(s)".
     */
    private String recurrence() {
        // Branches on rsd.rectype for Daily and Weekly. Any other type is treated as monthly,
        // where rbDay picks the day-of-month form over the ordinal-weekday form.
        if ("Daily".equals(rsd.rectype)) {
            // The every-weekday phrase is added only when dailycheck is set. Otherwise the result
            // is just the Daily label.
            return TranslationSingelton.getTranslatedValue(TranslationManager.Daily)
                    + (rsd.dailycheck ? ": " + TranslationSingelton.getTranslatedValue(TranslationManager.Every_Weekday) : "");
        } else if ("Weekly".equals(rsd.rectype)) {
            // The interval and the day names are printed exactly as stored in rsd, with no
            // formatting.
            return TranslationSingelton.getTranslatedValue(TranslationManager.Weekly) + ": "
                    + TranslationSingelton.getTranslatedValue(TranslationManager.Recur_Every) + " " + rsd.weeklydropdrownlistselect + " "
                    + TranslationSingelton.getTranslatedValue(TranslationManager.Weeks_On) + " " + rsd.weeklyName;
        } else if (rsd.rbDay) {
            return TranslationSingelton.getTranslatedValue(TranslationManager.Monthly) + ": "
                    + TranslationSingelton.getTranslatedValue(TranslationManager.Day) + " " + rsd.day + " "
                    + TranslationSingelton.getTranslatedValue(TranslationManager.Of_Every) + " " + rsd.month + " "
                    + TranslationSingelton.getTranslatedValue(TranslationManager.Months);
        } else {
            // month2 is 1..5 (First..Last), ddlday 1..7 (Sunday..Saturday).
            String[] ordinals = getResources().getStringArray(R.array.rsv_recurring_ordinals);
            // The array holds translation keys, not text, and each is translated after indexing.
            // The ordinals come straight from a string resource. For example, month2 "2" and
            // ddlday "3" pick ordinals[1] and the Tuesday key. A non-numeric value throws
            // NumberFormatException, and an out-of-range one throws
            // ArrayIndexOutOfBoundsException.
            String[] weekdays = {TranslationManager.Sunday, TranslationManager.Monday, TranslationManager.Tuesday,
                    TranslationManager.Wednesday, TranslationManager.Thursday, TranslationManager.Friday, TranslationManager.Saturday};
            return TranslationSingelton.getTranslatedValue(TranslationManager.Monthly) + ": "
                    + ordinals[Integer.parseInt(rsd.month2) - 1] + " "
                    + TranslationSingelton.getTranslatedValue(weekdays[Integer.parseInt(rsd.ddlday) - 1]) + " "
                    + TranslationSingelton.getTranslatedValue(TranslationManager.Of_Every) + " " + rsd.themonth2 + " "
                    + TranslationSingelton.getTranslatedValue(TranslationManager.Months);
        }
    }

    @Override
    public void onClick(View v) {
        // Yes, No and Add Notes share this listener and are told apart by view id.
        if (v.getId() == R.id.btnRecurringConfirmYes) {
            // Uses the same condition that made the reason block visible in onCreate. A hidden
            // field therefore never blocks the request, and modifyReason stays empty.
            if (rsd.modifyrec && !MainActivity.reasonForModify.equalsIgnoreCase("Not Offered")) {
                modifyReason = edtReasonForModify.getText().toString();
                // A reason made only of spaces counts as empty when one is required. If a reason
                // passes, the untrimmed text is what gets sent.
                if (MainActivity.reasonForModify.equalsIgnoreCase("Required") && modifyReason.trim().isEmpty()) {
                    Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_enter_the_reason_to_modify), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Disabled before the call so a second tap cannot post the series twice. Both
            // callbacks turn it back on.
            btnYes.setEnabled(false);
            sendRecurringConfirmation();
        } else if (v.getId() == R.id.btnRecurringConfirmNo) {
            // Closes without sending. The earlier screen and its send data are left as they were.
            finish();
        } else if (v.getId() == R.id.btnRecurringConfirmAddNotes) {
            // A fresh dialog is built on every tap. It is prefilled with the saved note, so the
            // user edits the note instead of retyping it.
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.add_notes_dialog);
            dialog.setTitle("Add Reservation Notes");
            TextView txtDialogStartDate = dialog.findViewById(R.id.txtDialogStartDate);
            TextView txtDialogEndDate = dialog.findViewById(R.id.txtDialogEndDate);
            TextView txtDialogFrom = dialog.findViewById(R.id.txtDialogFrom);
            TextView txtDialogTo = dialog.findViewById(R.id.txtDialogTo);
            TextView txtDialogReservationNotes = dialog.findViewById(R.id.txtDialogReservationNotes);
            TextView txtDialogCharMax = dialog.findViewById(R.id.txtDialogCharMax);
            final EditText edtDialogText = dialog.findViewById(R.id.edtDialogText);
            Button btnDialogClear = dialog.findViewById(R.id.btnDialogClear);
            Button btnDialogSaveNotes = dialog.findViewById(R.id.btnDialogSaveNotes);

            btnDialogClear.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Clear));
            txtDialogFrom.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_From));
            txtDialogTo.setText(TranslationSingelton.getTranslatedValue(TranslationManager.To));
            txtDialogReservationNotes.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Reservation_notes));
            txtDialogCharMax.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Char_Max));
            edtDialogText.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.Add_Reservation_Note));
            btnDialogSaveNotes.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Save_Note));
            txtDialogStartDate.setText(rsd.StartDatetime);
            txtDialogEndDate.setText(rsd.EndDatetime);
            edtDialogText.setText(reservationNote);

            // Clear only dismisses the dialog. It neither empties the text field nor changes
            // reservationNote, so a note saved earlier is kept.
            btnDialogClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btnDialogSaveNotes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // reservationNote is overwritten before the empty check. Saving an empty field
                    // therefore clears a note saved earlier, even though the dialog stays open
                    // with a warning.
                    reservationNote = edtDialogText.getText().toString();
                    // matches("") is true only for the empty string, so a note made only of spaces
                    // is accepted.
                    if (reservationNote.matches("")) {
                        Toast.makeText(recurringconfirm.this, TranslationSingelton.getTranslatedValue(TranslationManager.Kindly_add_note), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(recurringconfirm.this, TranslationSingelton.getTranslatedValue(TranslationManager.You_ve_successfully_added_reservation_note), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Posts the series with the desk, the note, the reason for a change and the per-date alternates
     * (as a JSON list, like the conflict validation sends them).
     */
    private void sendRecurringConfirmation() {
        // Starts as the displayed text, so a value that fails to parse is sent unconverted.
        String startDateTime = rsd.StartDatetime;
        String endDateTime = rsd.EndDatetime;
        try {
            // Both conversions share one try block. If the start throws, the end is never
            // converted and both go out as shown. If only the end throws, just the end stays raw.
            startDateTime = dateTimeFormatClass.convertDDMMTimetoMMDDTime(startDateTime);
            endDateTime = dateTimeFormatClass.convertDDMMTimetoMMDDTime(endDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Arguments are positional, so their order must follow the RecurringConfirmationModel
        // constructor. deskExt is sent, not deskName. The alternates go as one JSON array string,
        // for example three entries become one string holding three objects, or null when this
        // screen was not opened from conflict resolution.
        RecurringConfirmationModel model = new RecurringConfirmationModel(rsd.UserName, rsd.BuildingId, rsd.MFloor, rsd.SpaceName, deskExt,
                startDateTime, endDateTime, rsd.daily, rsd.rectype, rsd.dailycheck, rsd.weekly, rsd.weeklyValue, rsd.weeklyName,
                rsd.weeklydropdrownlistselect, rsd.monthly, rsd.rbDay, rsd.day, rsd.month, rsd.rbThe, rsd.month2, rsd.ddlday,
                rsd.themonth2, rsd.modifyrec, rsd.Recordno, reservationNote, alternates == null ? null : new Gson().toJson(alternates), null);
        // The site name and the change reason are set after construction, through the setters.
        model.setSiteName(MainActivity.userSiteName);
        model.setModifyReason(modifyReason);

        // Shown before enqueue so it stays on screen while the request runs. Each callback
        // dismisses it.
        progressDialog = new ProgressDialog(this, R.style.ThemeOverlay_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Loading));
        progressDialog.show();

        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        // The site name goes both as the call's first argument and inside the model.
        Call<RecCon> call = apiInterface.RecuringConfirmation(MainActivity.userSiteName, model);
        // enqueue returns at once. On Android, Retrofit delivers both callbacks on the main
        // thread, so they may update views directly.
        call.enqueue(new Callback<RecCon>() {
            @Override
            public void onResponse(Call<RecCon> call, Response<RecCon> response) {
                // Runs for any HTTP reply, including error statuses. For those, body() is null,
                // and the resulting NullPointerException is caught below.
                progressDialog.dismiss();
                btnYes.setEnabled(true);
                try {
                    String message = response.body().getMessage();
                    // An exact, case-sensitive match. Any other text is treated as a description
                    // of the conflict and shown to the user.
                    if (message.equals("Success")) {
                        // Not cancelable, so OK is the only way out. OK leads to the dashboard.
                        new AlertDialog.Builder(recurringconfirm.this)
                                .setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Success))
                                .setCancelable(false)
                                .setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Congratulations_you_have_successfully_reserved_a_desk))
                                .setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(recurringconfirm.this, MainActivity.class);
                                        // NEW_TASK together with CLEAR_TASK empties the back
                                        // stack, so Back from the dashboard cannot return to this
                                        // screen or the earlier reservation screens.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        // Carries the current login flag from MainActivity into
                                        // the intent that starts the new task.
                                        intent.putExtra("isLoginWithAD", MainActivity.isLoginWithAD);
                                        startActivity(intent);
                                        finish();
                                    }
                                }).show();
                    } else {
                        AlertDialog alertDialog = new AlertDialog.Builder(recurringconfirm.this).create();
                        alertDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Confliction_issue));
                        // Each "</br>" in the server text becomes a blank line. For example,
                        // "A</br>B" shows as A, an empty line, then B.
                        alertDialog.setMessage(message.replace("</br>", "\n\n"));
                        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        alertDialog.show();
                    }
                } catch (Exception e) {
                    // Reached on a null body, a null message or anything thrown while building the
                    // dialogs. All of these get the same toast.
                    Log.d("onResponse", "There is an error");
                    Toast.makeText(recurringconfirm.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RecCon> call, Throwable t) {
                // Retrofit calls this on network errors and on bodies the converter cannot parse.
                // Re-enabling Yes lets the user retry with the same data.
                progressDialog.dismiss();
                btnYes.setEnabled(true);
                Log.d("onFailure", t.toString());
                Toast.makeText(recurringconfirm.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
