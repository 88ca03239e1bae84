/*
 * Books and changes conference rooms through the dashboard's My Reservation tile, checking both
 * the screens and the records the StubServer keeps. openMyReservations taps the tile with touch
 * events and waits for the reservations table. openConference goes on from there to the room
 * search, and choose fills both dates before both times, because the dates reload the room list.
 * setUp logs in and sets the static Constants.zone, and tearDown puts it back, so dates picked
 * from "today" match the server's day. Tests change feature flags in the session's preferences
 * before opening any screen, then compare JSON records from the StubServer against what was
 * booked.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static com.cyvalin.deskflex.ReservationSteps.texts;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.models.ConferenceSpaceModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import stubserver.StubServer;

/**
 * Conference rooms from the dashboard's My Reservation tile and its conference tile (behind the
 * trial check: the session is the test's own): search a room, book it with a note, invitations and
 * catering, change a booking; the stand-in (stubs/server) answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceReservationTest {

    /**
     * Kept so tests can write feature flags into the session's preferences before the screens read
     * them.
     */
    private SessionManager session;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        session = LoggedIn.as("jdoe", 102);
        // the zone a login of an ACME user sets, so "today" is the stand-in's today
        Constants.zone = "America/New_York";
    }

    @After
    public void tearDown() {
        // Constants.zone is static, so it is reset here to keep this class's zone out of later
        // tests.
        Constants.zone = "UTC";
    }

    @Test
    public void searchesARoomByCapacityAndContinues() {
        ConferenceReservation search = openConference();
        // Three days ahead, 10:00 to 11:30; the first room offered is Room Everest.
        choose(search, 3, 10, 0, 11, 30);
        Spinner rooms = search.findViewById(R.id.spnConferenceSpaceType);
        assertEquals("Room Everest", ((ConferenceSpaceModel) rooms.getSelectedItem()).getDeskName());

        Spinner capacity = search.findViewById(R.id.spnConferenceCapacity);
        // Capacity index 3 is a size no free room meets, so Apply empties the room list. Reset
        // returns the spinner to "--ANY--", and Apply then finds the one room again.
        capacity.setSelection(3);
        AppRun.settle(Duration.ofMillis(50));
        search.findViewById(R.id.btnConferenceApply).performClick();
        AppRun.await(() -> rooms.getAdapter().getCount() == 0);
        assertEquals(0, rooms.getAdapter().getCount());
        search.findViewById(R.id.btnConferenceReset).performClick();
        AppRun.settle(Duration.ofMillis(50));
        assertEquals("--ANY--", capacity.getSelectedItem());
        search.findViewById(R.id.btnConferenceApply).performClick();
        AppRun.await(() -> rooms.getAdapter().getCount() == 1);
        AppRun.settle(Duration.ofMillis(50));

        // The confirmation carries the room, its capacity of 10, and the start in 24-hour form.
        search.findViewById(R.id.btnConferenceContinue).performClick();
        ConferenceConfirmation confirm = awaitNext(ConferenceConfirmation.class);
        assertEquals("Room Everest", text(confirm, R.id.txtConfereceReservationConfirmationLocation));
        assertEquals("10", text(confirm, R.id.txtConfereceReservationConfirmationDeskCapacity));
        assertEquals("10:00", text(confirm, R.id.txtConfereceReservationConfirmationStartTime));
    }

    @Test
    public void refusesAPastStartABookedRoomEmptyFieldsAndAHeldTime() {
        ConferenceReservation search = openConference();
        // Picking yesterday is refused with a toast, and the date field is left empty.
        pickDate(search, R.id.edtConferenceStartDate, -1);
        assertEquals(TranslationSingelton.getTranslatedValue(TranslationManager.Start_Date_cannot_be_less_than_today), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(search, R.id.edtConferenceStartDate));

        // today, from an hour ago: Continue refuses the start
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone(Constants.zone));
        // Sets the start one hour back, on the hour; for example, at 14:37 it is 13:00. Math.max
        // keeps the hour at 0 after midnight, where 00:00 is still not after the current time.
        choose(search, 0, Math.max(0, now.get(Calendar.HOUR_OF_DAY) - 1), 0, 23, 59);
        search.findViewById(R.id.btnConferenceContinue).performClick();
        assertEquals(TranslationSingelton.getTranslatedValue(TranslationManager.Start_Time_cannot_before_current_time), ShadowToast.getTextOfLatestToast());

        // the seed's booking of Room Everest in two days: the room is not offered then
        choose(search, 2, 14, 0, 15, 0);
        // With the seeded booking in the way, the room list is empty, and Continue reports that no
        // space is chosen.
        Spinner rooms = search.findViewById(R.id.spnConferenceSpaceType);
        assertEquals(0, rooms.getAdapter().getCount());
        search.findViewById(R.id.btnConferenceContinue).performClick();
        assertEquals(TranslationSingelton.getTranslatedValue(TranslationManager.space_is_empty), ShadowToast.getTextOfLatestToast());
        // Clear empties the time fields. Continue then asks for all fields, and Apply asks for
        // start and end dates.
        search.findViewById(R.id.btnConferenceClear).performClick();
        assertEquals("", text(search, R.id.edtConferenceStartingTime));
        search.findViewById(R.id.btnConferenceContinue).performClick();
        assertEquals(TranslationSingelton.getTranslatedValue(TranslationManager.Fill_up_all_ields), ShadowToast.getTextOfLatestToast());
        search.findViewById(R.id.btnConferenceApply).performClick();
        assertEquals(TranslationSingelton.getTranslatedValue(TranslationManager.Please_enter_Start_End_date_for_available_spaces), ShadowToast.getTextOfLatestToast());

        // tomorrow jdoe already holds a desk: the indicator stops the booking
        choose(search, 1, 10, 0, 11, 0);
        // Instead of opening the confirmation, Continue shows an alert about the desk already held
        // that day.
        search.findViewById(R.id.btnConferenceContinue).performClick();
        AppRun.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(TranslationSingelton.getTranslatedValue(TranslationManager.You_already_have_an_upcoming_reservation),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void booksARoomWithNoteInvitationAndCatering() throws Exception {
        // commit() writes synchronously, so both flags are stored before the screens read them;
        // they enable the catering button and the invitation list.
        session.pref.edit().putBoolean("keyCateringFeature", true).putBoolean("keyInvitationEmailFeature", true).commit();
        ConferenceReservation search = openConference();
        choose(search, 3, 10, 0, 11, 30);
        search.findViewById(R.id.btnConferenceContinue).performClick();
        ConferenceConfirmation confirm = awaitNext(ConferenceConfirmation.class);

        confirm.findViewById(R.id.btnConfereceReservationConfirmationAddNotes).performClick();
        Dialog notes = ShadowDialog.getLatestDialog();
        ((EditText) notes.findViewById(R.id.edtDialogText)).setText("Quarterly review");
        notes.findViewById(R.id.btnDialogSaveNotes).performClick();
        ((EditText) confirm.findViewById(R.id.txtConferenceReservationConfirmationEmailSubject)).setText("Review");
        RecyclerView people = confirm.findViewById(R.id.rvConferenceReservationConfirmationParticipants);
        // The participant list comes from the server; ticking the checkbox in another user's row
        // invites that user.
        AppRun.await(() -> people.getAdapter() != null && people.getAdapter().getItemCount() > 0);
        row(people, "mmuster").findViewById(R.id.cbInvitation).performClick();

        // catering: the first product twice, delivered at 10:30; No keeps the choice
        View cateringButton = confirm.findViewById(R.id.btnConferenceReservationConfirmationCateringService);
        assertEquals(View.VISIBLE, cateringButton.getVisibility());
        cateringButton.performClick();
        Dialog catering = ShadowDialog.getLatestDialog();
        RecyclerView items = catering.findViewById(R.id.rvNewCateringItems);
        View coffee = row(items, "Coffee pot");
        TextView total = catering.findViewById(R.id.txtNewCateringItemsTotalPrice);
        // The dialog's running total starts at 42.5. The third child of the coffee row's quantity
        // group raises the count to 2, which moves the total to 55.0; the order later records that
        // quantity.
        assertEquals("42.5", total.getText().toString());
        ((ViewGroup) coffee.findViewById(R.id.txtCateringItemQuantity)).getChildAt(2).performClick();
        assertEquals("55.0", total.getText().toString());
        assertEquals("25.0", ((TextView) coffee.findViewById(R.id.txtCateringItemUnitPrice)).getText().toString());
        coffee.findViewById(R.id.txtCateringItemTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime followed by a positive onClick runs the picker's listener as a user's OK
        // would; the order stores the time in 12-hour form.
        time.updateTime(10, 30);
        time.onClick(time, DialogInterface.BUTTON_POSITIVE);
        catering.findViewById(R.id.btnNewCateringItemsNo).performClick();

        confirm.findViewById(R.id.btnConfereceReservationConfirmationYes).performClick();
        AppRun.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog success = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(TranslationSingelton.getTranslatedValue(TranslationManager.Congratulations_you_have_successfully_reserved_a_desk),
                ((TextView) success.findViewById(android.R.id.message)).getText().toString());
        // The notice and the catering order are written after the success dialog appears, so the
        // test waits for both records before pressing OK.
        AppRun.await(() -> records("notices").contains("SMS") && records("cateringOrders").contains("Sandwich"));
        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainActivity main = awaitNext(MainActivity.class);

        String notices = records("notices"), orders = records("cateringOrders");
        // The records are JSON text, so the test matches exact key and value pairs: an SMS to the
        // user's number, the email subject, the invited participant, and the order's product,
        // quantity and delivery time.
        assertTrue(notices, notices.contains("\"kind\":\"SMS\"") && notices.contains("\"to\":\"555-0102\""));
        assertTrue(notices, notices.contains("\"subject\":\"Review\"") && notices.contains("\"participants\":[\"mmuster\"]"));
        assertTrue(orders, orders.contains("\"productName\":\"Coffee pot\",\"deliveryDate\"") && orders.contains("\"quantity\":2"));
        assertTrue(orders, orders.contains("\"deliveryTime\":\"10:30 AM\""));
        // Opens the tile again from the new home screen and reads all text in the table, including
        // the saved note.
        String mine = myReservations(main);
        assertTrue(mine, mine.contains("Room Everest") && mine.contains("Quarterly review"));
    }

    @Test
    public void changesAConferenceBookingWithARequiredReason() throws Exception {
        // Marks a reason as required for changes. The number of seeded bookings is counted as
        // pieces minus one when the records are split on "recnum"; for example, three occurrences
        // give four pieces, so the count is 3.
        session.pref.edit().putString("keyReasonForModify", "Required").commit();
        int seededBookings = records("reservations").split("\"recnum\"").length - 1;
        MainActivity main = AppRun.start(MainActivity.class, null);
        ExistingReservations mine = openMyReservations(main);
        tableRow(mine, "Planning").performClick();
        // Modify opens a second set of choices, so the test waits for the grid view button before
        // tapping it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogExistingReservationModify).performClick();
        AppRun.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogExistingReservationGridView) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogExistingReservationGridView).performClick();
        ConferenceReservation search = awaitNext(ConferenceReservation.class);
        Spinner rooms = search.findViewById(R.id.spnConferenceSpaceType);
        AppRun.await(() -> rooms.getSelectedItem() != null);
        assertEquals("Room Everest", ((ConferenceSpaceModel) rooms.getSelectedItem()).getDeskName());
        // The form opens filled from the booking; only the end time is moved, to 12:15.
        assertEquals("10:00", text(search, R.id.edtConferenceStartingTime));
        pickTime(search, R.id.edtConferenceEndingTime, 12, 15);

        search.findViewById(R.id.btnConferenceContinue).performClick();
        ConferenceConfirmation confirm = awaitNext(ConferenceConfirmation.class);
        // The reply to Yes reads the invitation list: a user taps once it is shown.
        RecyclerView people = confirm.findViewById(R.id.rvConferenceReservationConfirmationParticipants);
        AppRun.await(() -> people.getAdapter() != null);
        confirm.findViewById(R.id.btnConfereceReservationConfirmationYes).performClick();
        // Yes without a reason only toasts, and the test stays on the same screen.
        assertEquals(TranslationSingelton.getTranslatedValue(TranslationManager.Please_enter_the_reason_to_modify), ShadowToast.getTextOfLatestToast());
        ((EditText) confirm.findViewById(R.id.edtConferenceReservationConfirmationReasonForModify)).setText("Longer agenda");
        confirm.findViewById(R.id.btnConfereceReservationConfirmationYes).performClick();
        AppRun.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        main = awaitNext(MainActivity.class);

        String reservations = records("reservations");
        // The existing booking 5003 carries the reason, and the total count is unchanged.
        assertTrue(reservations, reservations.contains("\"recnum\":5003,") && reservations.contains("\"modifyReason\":\"Longer agenda\""));
        // Changed, not added: the seed's bookings, no more.
        assertEquals(reservations, seededBookings, reservations.split("\"recnum\"").length - 1);
        assertTrue(myReservations(main).contains("12:15"));
    }

    // ---- driving the screens ----

    private ConferenceReservation openConference() {
        // The conference image on the reservations screen opens the room search. The test waits
        // for a floor to be selected, since the room queries depend on it.
        MainActivity main = AppRun.start(MainActivity.class, null);
        ExistingReservations mine = openMyReservations(main);
        mine.findViewById(R.id.imgAllConference).performClick();
        ConferenceReservation search = awaitNext(ConferenceReservation.class);
        Spinner floors = search.findViewById(R.id.spnConferenceFloor);
        AppRun.await(() -> floors.getSelectedItem() != null);
        AppRun.settle(Duration.ofMillis(100));
        return search;
    }

    private ExistingReservations openMyReservations(MainActivity main) {
        AppRun.settle(Duration.ofMillis(300));
        RecyclerView tiles = main.findViewById(R.id.rv_dashboard);
        View tile = row(tiles, "My Reservation");
        // The tile's centre in the list's own coordinates; a DOWN and then an UP there, 50 ms
        // apart, make the tap.
        float x = tile.getLeft() + tile.getWidth() / 2f, y = tile.getTop() + tile.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        tiles.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        tiles.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ExistingReservations mine = awaitNext(ExistingReservations.class);
        TableLayout table = mine.findViewById(R.id.tableExistingReservation);
        // More than one row is needed because the first row is the header, which tableRow also
        // skips.
        AppRun.await(() -> table.getChildCount() > 1);
        return mine;
    }

    /** Pattern as it stands; dates days from today, times in 24-hour form (the session's). */
    private static void choose(ConferenceReservation search, int days, int startHour, int startMinute, int endHour, int endMinute) {
        Spinner rooms = search.findViewById(R.id.spnConferenceSpaceType);
        // Keeps the old adapter so the wait below can see it replaced. A new adapter object means
        // the rooms for the new dates have arrived, and only then are the times set.
        Object before = rooms.getAdapter();
        pickDate(search, R.id.edtConferenceStartDate, days);
        pickDate(search, R.id.edtConferenceEndingDate, days);
        AppRun.await(() -> rooms.getAdapter() != before);
        AppRun.settle(Duration.ofMillis(50));
        pickTime(search, R.id.edtConferenceStartingTime, startHour, startMinute);
        pickTime(search, R.id.edtConferenceEndingTime, endHour, endMinute);
    }

    private static void pickDate(Activity a, int field, int days) {
        a.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Counts days in Constants.zone so "today" is the server's day. Calendar's months start at
        // 0, as updateDate's month argument does.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone(Constants.zone));
        c.add(Calendar.DAY_OF_MONTH, days);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
    }

    private static void pickTime(Activity a, int field, int hour, int minute) {
        a.findViewById(field).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the picker, then sends a positive click, which delivers the time to the field's
        // listener.
        picker.updateTime(hour, minute);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T awaitNext(Class<T> type) {
        Activity[] next = new Activity[1];
        AppRun.await(() -> (next[0] = AppRun.next()) != null);
        assertNotNull("nothing started; toast: " + ShadowToast.getTextOfLatestToast(), next[0]);
        assertEquals(type, next[0].getClass());
        AppRun.settle(Duration.ofMillis(100));
        return (T) next[0];
    }

    /** The shown row (of a list laid out as it would be on a screen) that holds the text. */
    private static View row(RecyclerView list, String content) {
        // Lays the list out and searches it again on each poll until a row holds the text. The
        // last matching row wins, and the list's texts are reported if none ever does.
        View[] found = new View[1];
        // The rows come with the server's answer: waits for it.
        AppRun.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(content)) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        if (found[0] == null) {
            fail(content + " not in " + texts(list));
        }
        return found[0];
    }

    private static View tableRow(ExistingReservations mine, String content) {
        TableLayout table = mine.findViewById(R.id.tableExistingReservation);
        // Starts at 1 to skip the header row.
        for (int i = 1; i < table.getChildCount(); i++) {
            if (texts(table.getChildAt(i)).contains(content)) {
                return table.getChildAt(i);
            }
        }
        fail(content + " not in " + texts(table));
        return null;
    }

    private String myReservations(MainActivity main) {
        return texts(openMyReservations(main).findViewById(R.id.tableExistingReservation));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String records(String name) {
        // Returns the named record set from the StubServer as JSON text, which the tests search by
        // substring.
        return StubServer.records(name);
    }
}
