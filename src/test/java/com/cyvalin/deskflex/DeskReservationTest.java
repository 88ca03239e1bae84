/*
 * Drives the new-booking flow through the real screens under Robolectric, with Backend answering
 * and a plain user logged in. ReservationSteps moves between screens, and AppRun.next() returns
 * the activity that the last screen started, so each step must follow the one that launched it.
 * The cases book a desk from the list, from the floor map, and several desks at once. They also
 * override another user's booking with the priority flag and check the validation toasts on the
 * first screen.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** A new desk booking from My Reservation: time, building/floor/type, a desk on the list or the map, the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class DeskReservationTest {

    @Before
    public void setUp() throws Exception {
        // Backend must run before the login is stored and before any screen sends a request.
        Backend.start();
        LoggedIn.as("jdoe", 102);
    }

    /** My Reservation, New: returns the new reservation's first screen. */
    private static NewReservation newReservation() {
        // My Reservation is opened first because the New button is on that screen.
        ExistingReservations er = ReservationSteps.myReservations();
        er.findViewById(R.id.imgAllNewReservation).performClick();
        return (NewReservation) AppRun.next();
    }

    /** My Reservation, New, the time and Continue: returns the second screen with its space types. */
    private NewReservationSecondActivity toSecondScreen(LocalDate day, int fromHour, int toHour) {
        NewReservation nr = newReservation();
        ReservationSteps.chooseTime(nr, day, fromHour, day, toHour);
        return ReservationSteps.second(nr);
    }

    @Test
    public void booksADeskFromTheList() {
        // Three days ahead keeps the start after the current time and inside the advance-booking
        // days.
        NewReservationSecondActivity second = toSecondScreen(ReservationSteps.today().plusDays(3), 10, 12);
        NewReservationConfirmationActivity confirm = ReservationSteps.deskFromList(second, "Desk", "D-101");
        assertEquals("Main Building", ((TextView) confirm.findViewById(R.id.txtNewReservationConfirmationBuildingName)).getText().toString());
        // book() returns the short class name of the screen reached after confirming; the
        // dashboard means the booking went through.
        assertEquals(".MainActivity", ReservationSteps.book(confirm));

        // My Reservation is reopened so the list is loaded again; finding the desk there shows
        // that the booking was stored.
        String rows = ReservationSteps.rows(ReservationSteps.table(ReservationSteps.myReservations())).toString();
        assertTrue(rows, rows.contains("D-101"));
    }

    @Test
    public void booksADeskOnTheMap() {
        NewReservationSecondActivity second = toSecondScreen(ReservationSteps.today().plusDays(3), 10, 12);
        NewReservationMapViewActivity map = ReservationSteps.map(second, "Desk");
        // The Desk type's desks in order: D-101, D-102, ...
        map.findViewById(R.id.NewReservationlay).findViewById(2).performClick();
        // A single pick opens a dialog, and its Continue starts the confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue).performClick();
        NewReservationConfirmationActivity confirm = (NewReservationConfirmationActivity) AppRun.next();
        assertEquals("D-102", ((TextView) confirm.findViewById(R.id.txtNewReservationConfirmationLocation)).getText().toString());
        assertEquals(".MainActivity", ReservationSteps.book(confirm));

        // The count of three includes the booking just made.
        assertEquals(3, ReservationSteps.rows(ReservationSteps.table(ReservationSteps.myReservations())).size());
    }

    @Test
    public void booksSeveralCollaborativeDesksOnTheMap() {
        // Reads the same preferences the second screen writes, so the floor ID it stores can be
        // polled.
        SessionManager session = new SessionManager(org.robolectric.RuntimeEnvironment.getApplication());
        NewReservationSecondActivity second = toSecondScreen(ReservationSteps.today().plusDays(3), 10, 12);
        ((android.widget.Spinner) second.findViewById(R.id.spnNewReservation2ndListViewBuildings)).setSelection(1);
        android.widget.Spinner floors = second.findViewById(R.id.spnNewReservation2ndListViewFloor);
        // The wait needs both the two-floor list and the stored floor ID 21, so the next selection
        // is made on the list as refreshed for the new building.
        ReservationSteps.await(() -> floors.getCount() == 2 && "21".equals(session.getNewReservationlistviewDetails().get("keyFloorID")));
        floors.setSelection(1);
        // Waiting until the stored ID is 22 makes sure the map opens only after the chosen floor
        // has been stored.
        ReservationSteps.await(() -> "22".equals(session.getNewReservationlistviewDetails().get("keyFloorID")));
        NewReservationMapViewActivity map = ReservationSteps.map(second, "Desk");
        View plan = map.findViewById(R.id.NewReservationlay);
        // Two picks in a row raise no dialog in between; the map's own Continue button carries
        // both desks to the confirmation.
        plan.findViewById(1).performClick();
        plan.findViewById(2).performClick();
        map.findViewById(R.id.btnNewReservationMapViewContinue).performClick();
        NewReservationConfirmationActivity confirm = (NewReservationConfirmationActivity) AppRun.next();
        // The chosen desks arrive as one comma-joined location.
        assertEquals("K-221,K-222", ((TextView) confirm.findViewById(R.id.txtNewReservationConfirmationLocation)).getText().toString());
        assertEquals(".MainActivity", ReservationSteps.book(confirm));

        String rows = ReservationSteps.rows(ReservationSteps.table(ReservationSteps.myReservations())).toString();
        assertTrue(rows, rows.contains("K-221") && rows.contains("K-222"));
    }

    @Test
    public void priorityUserOverridesABookingOfAUserWithout() {
        // Storing a second login replaces the plain user's session with the admin account.
        SessionManager admin = LoggedIn.as("admin", 101);
        // The priority flag goes straight into the stored session, so the screens opened next see
        // it.
        admin.pref.edit().putString("keyCosPriority", "Y").commit();
        NewReservationSecondActivity second = toSecondScreen(ReservationSteps.today().plusDays(1), 10, 12);
        NewReservationMapViewActivity map = ReservationSteps.map(second, "Desk");
        // D-105 is Anna Smith's permanent desk, not released that day: no reservation to override.
        map.findViewById(R.id.NewReservationlay).findViewById(4).performClick();
        // ProgressDialog is itself an AlertDialog, so it is ruled out; otherwise the wait would
        // end on the loading dialog instead of the answer.
        ReservationSteps.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Reservation by Anna Smith", ((TextView) info.findViewById(android.R.id.message)).getText().toString());
        // The neutral button closes the dialog, so another desk can be picked.
        info.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // D-102 is John Doe's that day.
        map.findViewById(R.id.NewReservationlay).findViewById(2).performClick();
        ReservationSteps.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // After the neutral button the confirmation starts only once the backend has answered, so
        // the test polls for the started intent.
        ReservationSteps.await(() -> shadowOf(map).peekNextStartedActivity() != null);
        NewReservationConfirmationActivity confirm = (NewReservationConfirmationActivity) AppRun.next();
        assertEquals(".MainActivity", ReservationSteps.book(confirm));

        String rows = ReservationSteps.rows(ReservationSteps.table(ReservationSteps.myReservations())).toString();
        assertTrue(rows, rows.contains("D-102"));
    }

    @Test
    public void refusesBadTimes() {
        NewReservation nr = newReservation();
        LocalDate today = ReservationSteps.today();

        // A start at midnight today lies before the current time and is refused.
        ReservationSteps.chooseTime(nr, today, 0, today, 23);
        assertEquals(t(TranslationManager.Start_Time_cannot_before_current_time), ShadowToast.getTextOfLatestToast());

        ReservationSteps.pickDate(nr, R.id.edtNewReservationBeginingDate, today.plusDays(2));
        // An end date before the start date is refused.
        ReservationSteps.pickDate(nr, R.id.edtNewResevationEndingDate, today.plusDays(1));
        assertEquals(t(TranslationManager.Please_select_date_properly), ShadowToast.getTextOfLatestToast());

        ReservationSteps.pickDate(nr, R.id.edtNewResevationEndingDate, today.plusDays(2));
        ReservationSteps.pickTime(nr, R.id.edtNewReservationBeginingTime, 10, 0);
        // The same day from 10:00 to 10:10 is under the 15-minute minimum, so the end time is
        // refused and its field is cleared.
        ReservationSteps.pickTime(nr, R.id.edtNewReservationEndingTime, 10, 10);
        assertEquals(t(TranslationManager.End_time_must_be_15_minutes_greater_than_start_time), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) nr.findViewById(R.id.edtNewReservationEndingTime)).getText().toString());

        // Fifteen days ahead is beyond the site's advance-booking days.
        ReservationSteps.chooseTime(nr, today.plusDays(15), 10, today.plusDays(15), 12);
        assertEquals(t(TranslationManager.Start_date_should_not_be_greater_than_reservation_advance_days), ShadowToast.getTextOfLatestToast());

        // A span of six days is longer than the total reservation days allowed.
        ReservationSteps.chooseTime(nr, today.plusDays(1), 10, today.plusDays(7), 12);
        assertEquals(t(TranslationManager.End_date_should_not_be_greater_than_total_reservation_days), ShadowToast.getTextOfLatestToast());
        // None of the refused choices started the second screen.
        assertEquals(null, shadowOf(nr).getNextStartedActivity());
    }

    @Test
    public void takesAnEndTimeMinutesAfterTheStartOnALaterDay() {
        NewReservation nr = newReservation();
        LocalDate today = ReservationSteps.today();
        ReservationSteps.pickDate(nr, R.id.edtNewReservationBeginingDate, today.plusDays(1));
        ReservationSteps.pickDate(nr, R.id.edtNewResevationEndingDate, today.plusDays(2));
        ReservationSteps.pickTime(nr, R.id.edtNewReservationBeginingTime, 10, 0);
        // When the end day is later, the 15-minute rule does not apply, so 10:05 after a 10:00
        // start is kept.
        ReservationSteps.pickTime(nr, R.id.edtNewReservationEndingTime, 10, 5);
        assertEquals("10:05", ((TextView) nr.findViewById(R.id.edtNewReservationEndingTime)).getText().toString());
    }

    /**
     * The expected toasts go through the same translation lookup the app uses, so the checks do
     * not depend on the wording of a language.
     */
    private static String t(String key) {
        return TranslationSingelton.getTranslatedValue(key);
    }
}
