/*
 * Tests of the logged-in user's reservation list, run under Robolectric against the backend
 * started before each test. Each test opens My Reservations through ReservationSteps, taps a
 * booking row and then a button in the dialog that row opens. Results load asynchronously, so the
 * tests await the next dialog, toast, started activity or reloaded table before asserting.
 * Preferences written through session before the screen opens switch on the delete-reason check
 * and the confirm button. A last test checks only the heading of the catering item screen.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** My Reservations (the dashboard's My Reservation tile): the user's bookings, changing, deleting and confirming them. */
@RunWith(RobolectricTestRunner.class)
public class MyReservationsTest {

    /**
     * Kept so a test can write the preferences that the reservation screens read, before those
     * screens open.
     */
    private SessionManager session;

    @Before
    public void setUp() throws Exception {
        // Runs before every test and ahead of the login, so each test starts from the two bookings
        // that listsTheUsersBookings expects.
        Backend.start();
        session = LoggedIn.as("jdoe", 102);
    }

    /**
     * Compares against the text the app resolves for a translation key, so the assertions don't
     * depend on the display language.
     */
    private static String t(String key) {
        return TranslationSingelton.getTranslatedValue(key);
    }

    /** Taps the booking's row and the button of the dialog that opens. */
    private static void choose(ExistingReservations er, String desk, int button) {
        // The row tap has to come first: getLatestDialog then returns the dialog that this tap
        // opened, not an older one.
        ReservationSteps.row(ReservationSteps.table(er), desk).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void listsTheUsersBookings() {
        // Rows come back in table order, so the desk booking is at index 0 and the meeting room at
        // index 1.
        List<String> rows = ReservationSteps.rows(ReservationSteps.table(ReservationSteps.myReservations()));
        assertEquals(2, rows.size());
        // All rows are passed as the failure message, so a mismatch shows what the table actually
        // held.
        assertTrue(rows.toString(), rows.get(0).contains("D-102") && rows.get(0).contains("Team day"));
        assertTrue(rows.toString(), rows.get(1).contains("Room Everest"));
    }

    @Test
    public void modifyChangesTheBookingInsteadOfAddingOne() {
        ExistingReservations er = ReservationSteps.myReservations();
        choose(er, "D-102", R.id.btnDialogExistingReservationModify);
        // The modify step loads asynchronously, so the map-view button exists only once the dialog
        // has been rebuilt.
        ReservationSteps.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogExistingReservationMapview) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogExistingReservationMapview).performClick();
        // AppRun.next returns the activity that the map-view button started: the new-reservation
        // form, filled from the chosen booking.
        NewReservation nr = (NewReservation) AppRun.next();
        // The begin time is taken from the existing booking, not entered by the test.
        assertEquals("09:00", ((TextView) nr.findViewById(R.id.edtNewReservationBeginingTime)).getText().toString());
        // Only the end time changes, to 15:00.
        ReservationSteps.pickTime(nr, R.id.edtNewReservationEndingTime, 15, 0);
        nr.findViewById(R.id.btnNewReservationContinue).performClick();

        NewReservationConfirmationActivity confirm = ReservationSteps.deskFromList(ReservationSteps.second(nr), "Desk", "D-102");
        // book returns the name of the activity the flow goes back to, here the dashboard.
        assertEquals(".MainActivity", ReservationSteps.book(confirm));

        List<String> rows = ReservationSteps.rows(ReservationSteps.table(ReservationSteps.myReservations()));
        // Still two rows, so the modify changed the booking and did not add a third one.
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.get(0).contains("D-102") && rows.get(0).contains("15:00"));
    }

    @Test
    public void deleteAsksForTheReasonWhenRequired() {
        // commit writes synchronously, so the "Required" setting is in place before myReservations
        // opens the screen that reads it.
        session.pref.edit().putString("keyReasonForDelete", "Required").commit();
        ExistingReservations er = ReservationSteps.myReservations();
        choose(er, "Room Everest", R.id.btnDialogExistingReservationDelete);
        // The latest dialog is now the reason dialog opened by Delete, not the row's dialog.
        Dialog reason = ShadowDialog.getLatestDialog();
        reason.findViewById(R.id.btnDeleteDelete).performClick();
        // With an empty reason the toast asks for one, and the same dialog stays in use for the
        // second attempt.
        assertEquals(t(TranslationManager.Please_enter_the_reason_to_delete), ShadowToast.getTextOfLatestToast());

        ((EditText) reason.findViewById(R.id.edtDeleteReasonForModify)).setText("Meeting moved");
        reason.findViewById(R.id.btnDeleteDelete).performClick();
        // A successful delete starts the list again; waiting for that start means the request has
        // finished before the toast is checked.
        ReservationSteps.await(() -> shadowOf(er).peekNextStartedActivity() != null);
        assertEquals(t(TranslationManager.Deleted), ShadowToast.getTextOfLatestToast());
        // loaded waits for the restarted list to fill; only the desk booking is left.
        List<String> rows = ReservationSteps.rows(ReservationSteps.table(ReservationSteps.loaded((ExistingReservations) AppRun.next())));
        assertEquals(1, rows.size());
        assertTrue(rows.toString(), rows.get(0).contains("D-102"));
    }

    @Test
    public void confirmTwiceSaysAlreadyConfirmed() {
        // With this flag on, the row dialog's Confirm button leads to the confirm request.
        session.pref.edit().putBoolean("keyIsConfResDel", true).commit();
        ExistingReservations er = ReservationSteps.myReservations();
        choose(er, "D-102", R.id.btnDialogExistingReservationConfirm);
        ReservationSteps.await(() -> shadowOf(er).peekNextStartedActivity() != null);
        assertEquals(t(TranslationManager.Confirmed), ShadowToast.getTextOfLatestToast());

        // The second confirm runs on the reloaded list, with the booking already confirmed on the
        // server.
        ExistingReservations again = ReservationSteps.loaded((ExistingReservations) AppRun.next());
        choose(again, "D-102", R.id.btnDialogExistingReservationConfirm);
        // The refusal arrives asynchronously, so the test waits for that exact toast rather than
        // for any toast.
        ReservationSteps.await(() -> t(TranslationManager.Reservation_already_confirmed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(t(TranslationManager.Reservation_already_confirmed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unconfirmedListConfirmsAndDeletes() {
        ReservationSteps.myReservations();
        ReservationsListviewActivity rlv = AppRun.start(ReservationsListviewActivity.class, null);
        TableLayout table = rlv.findViewById(R.id.tableReservationList);
        // Waits until the table has more than two children, so the loaded reservation rows are
        // present before one is tapped.
        ReservationSteps.await(() -> table.getChildCount() > 2);
        assertEquals(t(TranslationManager.Confirm_reservation),
                ((TextView) rlv.findViewById(R.id.txtReservationListviewConfirmReserv)).getText().toString());

        ReservationSteps.row(table, "Room Everest").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnReservationListCancel).performClick();
        // Cancel removes the room booking from the table, leaving one row.
        ReservationSteps.await(() -> ReservationSteps.rows(table).size() == 1);
        ReservationSteps.row(table, "D-102").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnReservationListConfirm).performClick();
        // Confirming the last unconfirmed booking finishes the list activity.
        ReservationSteps.await(rlv::isFinishing);
        assertEquals(t(TranslationManager.Confirmed), ShadowToast.getTextOfLatestToast());

        // Confirmed: My Reservations holds it and a new confirm list has none.
        ReservationsListviewActivity empty = AppRun.start(ReservationsListviewActivity.class, null);
        // Waits until the new list has built its table; rows then counts zero bookings, because
        // the confirmed one no longer qualifies.
        ReservationSteps.await(() -> ((TableLayout) empty.findViewById(R.id.tableReservationList)).getChildCount() > 0);
        assertEquals(0, ReservationSteps.rows(empty.findViewById(R.id.tableReservationList)).size());
    }

    @Test
    public void cateringItemScreenShowsItsLayout() {
        CateringItemActivity screen = AppRun.start(CateringItemActivity.class, null);
        android.view.ViewGroup content = screen.findViewById(android.R.id.content);
        // The heading is the first child of the first view under the content root.
        TextView heading = (TextView) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(screen.getString(R.string.catering), heading.getText().toString());
    }
}
