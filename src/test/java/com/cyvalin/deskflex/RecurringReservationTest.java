/*
 * Tests recurring reservations, reached from the dashboard through My Reservations. The screens
 * share state through static fields: RecurringReservation.rsr holds the desks that the last search
 * found, in the order the list and the map use, and RecuringSendDataObject holds the series being
 * built. Navigation helpers take each started intent off the application's queue and build that
 * activity with a full lifecycle. book writes bookings directly through the API so that later
 * screens meet clashes. Every asynchronous step is awaited before it is asserted.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.cyvalin.deskflex.ReservationSteps.await;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.models.Floor;
import com.cyvalin.deskflex.models.RecuringSetData;
import com.cyvalin.deskflex.models.RecurringConfirmationModel;
import com.cyvalin.deskflex.models.Recuring;
import com.cyvalin.deskflex.utility.APIClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Recurring reservations from My Reservations: the search of a pattern's dates, picking a desk on
 * the list or the map, clashing dates (their bookings, alternate desks), confirming a series and
 * changing one. The stand-in's default range is tomorrow and the six days after it, 08:00-18:00.
 */
@RunWith(RobolectricTestRunner.class)
public class RecurringReservationTest {

    /**
     * Dates are formatted as MM/dd/yyyy in the US locale, the form used both by the screens' text
     * and by the booking call in book.
     */
    private static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
    /**
     * All expected dates are derived from tomorrow in this zone: day(0) is tomorrow and day(6) is
     * the last default date.
     */
    private final LocalDate tomorrow = LocalDate.now(ZoneId.of("America/New_York")).plusDays(1);
    private MainActivity dashboard;
    /**
     * Set by myReservations and used by recurring to reach the recurring button.
     */
    private ExistingReservations mine;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        LoggedIn.as("jdoe", 102);
        // A new dashboard for each test; later helpers open My Reservations from it and use it as
        // a Context.
        dashboard = AppRun.start(MainActivity.class, null);
    }

    @Test
    public void searchListsEachDeskWithTheDatesItIsTaken() {
        RecurringReservation screen = recurring();
        screen.findViewById(R.id.rbDaily).performClick();
        assertNotNull(search(screen));
        // search fills rsr; one desk on the floor is left out.
        assertEquals(6, RecurringReservation.rsr.size()); // floor 1 without D-106, on hold
        assertEquals(day(0), conflicts("D-102")); // jdoe's own booking tomorrow
        // Dates with a clash are joined with ", "; days 2 to 4 are missing because the desk is
        // released on those days.
        assertEquals(day(0) + ", " + day(1) + ", " + day(5) + ", " + day(6), conflicts("D-105")); // asmith's desk, released 3 days
        assertEquals(day(1), conflicts("Room Everest"));
        // A desk with no clash has an empty conflicts string.
        assertEquals("", conflicts("D-103"));
    }

    @Test
    public void searchWithoutWeekdayOrWithoutDatesIsRefused() {
        RecurringReservation screen = recurring();
        screen.findViewById(R.id.chk1).performClick(); // weekly, Monday unticked: no weekday left
        assertNull(search(screen));
        assertEquals("Please select one week day atleast.", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.rbMonthly).performClick();
        ((EditText) screen.findViewById(R.id.monthlyday)).setText(String.valueOf(tomorrow.minusDays(1).getDayOfMonth()));
        assertNull(search(screen));
        assertEquals("No desks found.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deskPickedOnTheMapAfterAFloorChangeOpensTheConfirmation() {
        RecurringReservation screen = recurring();
        screen.findViewById(R.id.rbDaily).performClick();
        search(screen).findViewById(R.id.btnDialogMapview).performClick();
        RecurringMapviewActivity map = next(RecurringMapviewActivity.class);
        FrameLayout plan = map.findViewById(R.id.Recurringlay);
        Spinner floors = map.findViewById(R.id.spnRecurringMapViewFloorName);
        // Waits for the floor list and for at least six desk views on the plan before changing
        // floor.
        await(() -> floors.getAdapter() != null && plan.getChildCount() >= 6);
        floors.setSelection(1);
        // Changing floor reloads the plan, so both the floor label and the new desk views are
        // awaited.
        await(() -> "Floor 2".equals(text(map, R.id.txtRecurringMapViewFloorName)) && plan.getChildCount() >= 6);
        assertEquals("Floor 2", text(map, R.id.txtRecurringMapViewFloorName));
        // Each desk view's id is its rsr position plus one.
        plan.findViewById(position("D-101") + 1).performClick();
        recurringconfirm confirm = next(recurringconfirm.class);
        assertEquals("D-101", text(confirm, R.id.txtRecurringConfirmDeskName));
        // The confirmation receives the desk extension as the DExt extra.
        assertEquals("101", confirm.getIntent().getStringExtra("DExt"));
    }

    @Test
    public void mapOpensOnTheFloorSearched() {
        RecurringReservation screen = recurring();
        screen.findViewById(R.id.rbDaily).performClick();
        ((Spinner) screen.findViewById(R.id.spnRecurringFloor)).setSelection(1);
        // Selecting the second floor sets fid asynchronously; the search must run only after it
        // changes.
        await(() -> "12".equals(screen.fid));
        search(screen).findViewById(R.id.btnDialogMapview).performClick();
        RecurringMapviewActivity map = next(RecurringMapviewActivity.class);
        Spinner floors = map.findViewById(R.id.spnRecurringMapViewFloorName);
        await(() -> floors.getAdapter() != null);
        // Lets the spinner lay out and report its floor before its selection is read.
        AppRun.settle(Duration.ofMillis(100)); // the spinner reports its floor as it lays out
        assertEquals("Floor 2", ((Floor) floors.getSelectedItem()).getName());
        assertEquals("Floor 2", text(map, R.id.txtRecurringMapViewFloorName));
    }

    @Test
    public void deskPickedFromTheListIsBookedOnEveryDateWithTheNote() {
        RecurringReservation screen = recurring();
        screen.findViewById(R.id.rbDaily).performClick();
        search(screen).findViewById(R.id.btnDialogListview).performClick();
        tap(next(Recuring_Search.class).findViewById(R.id.recycler_view_recurring_search), position("D-101"));
        recurringconfirm confirm = next(recurringconfirm.class);
        assertEquals("Daily", text(confirm, R.id.txtRecurringConfirmRecurrence));
        assertEquals("ACME, Main Building, Floor 1", text(confirm, R.id.txtRecurringConfirmLocation));
        assertEquals(day(0) + " 08:00", text(confirm, R.id.txtRecurringConfirmStarts));
        confirm.findViewById(R.id.btnRecurringConfirmAddNotes).performClick();
        Dialog notes = ShadowDialog.getLatestDialog();
        ((EditText) notes.findViewById(R.id.edtDialogText)).setText("Sprint week");
        notes.findViewById(R.id.btnDialogSaveNotes).performClick();
        // yes confirms the series and returns to the dashboard, whose My Reservation tile then
        // lists the bookings.
        TableLayout booked = myReservations(yes(confirm));
        // A daily series over seven dates gives seven rows for the desk, each carrying the note.
        await(() -> count(booked, "D-101") == 7);
        assertEquals(7, count(booked, "D-101"));
        assertEquals(7, count(booked, "Sprint week"));
    }

    @Test
    public void deskTakenSinceTheSearchIsRefused() throws Exception {
        RecurringReservation screen = recurring();
        screen.findViewById(R.id.rbDaily).performClick();
        search(screen).findViewById(R.id.btnDialogListview).performClick();
        Recuring_Search list = next(Recuring_Search.class);
        // The desk is booked for another user after the search, so the list still offers it and
        // the clash shows up only when it is tapped.
        book("asmith", "103", tomorrow, tomorrow);
        tap(list.findViewById(R.id.recycler_view_recurring_search), position("D-103"));
        AlertDialog refused = alert();
        assertEquals("Confliction issue", shadowOf(refused).getTitle().toString());
        assertEquals("Desk D-103 is already reserved on " + day(0) + " 08:00 AM", shadowOf(refused).getMessage().toString());
        // started takes the queue and finds no confirmation, since the refusal stopped there.
        assertNull(started(recurringconfirm.class));
    }

    @Test
    public void clashingDateIsShownAndGetsAnAlternateDesk() {
        RecurringReservation screen = recurring();
        screen.findViewById(R.id.rbDaily).performClick();
        search(screen).findViewById(R.id.btnDialogListview).performClick();
        RecyclerView list = next(Recuring_Search.class).findViewById(R.id.recycler_view_recurring_search);
        tap(list, position("D-102"));
        alert().getButton(AlertDialog.BUTTON_NEUTRAL).performClick(); // View Conflicts
        TableLayout bookings = next(ConflictsActivity.class).findViewById(R.id.tableConflitView);
        await(() -> count(bookings, "jdoe") == 1);
        // LocalDate.toString gives the ISO yyyy-MM-dd form, which is how the conflicts table shows
        // the date.
        assertEquals(1, count(bookings, tomorrow + " 09:00:00")); // jdoe's own booking of desk D-102

        // The clash alert is shown again for the second choice.
        tap(list, position("D-102"));
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // Select Alternate Space
        ConflictResolve1Activity resolve = next(ConflictResolve1Activity.class);
        RecyclerView dates = resolve.findViewById(R.id.recycler_view_conflicts);
        await(() -> dates.getAdapter() != null && dates.findViewHolderForAdapterPosition(0) != null);
        // Only tomorrow clashes, so one date needs an alternate desk.
        assertEquals(1, dates.getAdapter().getItemCount());
        resolve.findViewById(R.id.btnConflict1Continue).performClick();
        // Continue is refused while a clashing date still has no desk.
        assertEquals("Please assign a desk for " + day(0) + " 08:00 AM", shadowOf(alert()).getMessage().toString());

        dates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnFind).performClick();
        TableLayout desks = alert().findViewById(R.id.tblResolveDesk);
        await(() -> row(desks, "D-103") != null);
        // Only desks free on all seven dates are offered.
        assertEquals(3, count(desks, "Floor 1")); // D-101, D-103, D-104: free on all seven dates
        row(desks, "D-103").performClick();
        // Waits until the date's row shows the desk that was chosen.
        await(() -> count(dates, "D-103") == 1);
        resolve.findViewById(R.id.btnConflict1Continue).performClick();
        recurringconfirm confirm = next(recurringconfirm.class);
        // The desk name text lists the main desk and, on a new line, the alternate for the
        // clashing date.
        assertEquals("D-102\nAlternate Space " + tomorrow + " 08:00:00: D-103", text(confirm, R.id.txtRecurringConfirmDeskName));
        TableLayout booked = myReservations(yes(confirm));
        await(() -> count(booked, "D-103") == 1);
        // Six series dates plus the booking that already existed for tomorrow.
        assertEquals(7, count(booked, "D-102")); // six dates of the series and the booking of tomorrow
    }

    @Test
    public void seriesIsChangedThroughTheMapWithTheRequiredReason() throws Exception {
        // Seeds a series of this desk for the user on days 2 to 8.
        book("jdoe", "101", tomorrow.plusDays(2), tomorrow.plusDays(8));
        new SessionManager(dashboard).pref.edit().putString("keyReasonForModify", "Required").commit();
        // The dashboard is started again after the preference is written, so the screens opened
        // from it see the reason as required.
        dashboard = AppRun.start(MainActivity.class, null);
        TableLayout booked = myReservations(dashboard);
        await(() -> count(booked, "D-101") == 7);
        row(booked, "D-101").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogExistingReservationModify).performClick();
        Dispatcher network = ((OkHttpClient) APIClient.getClient().callFactory()).dispatcher();
        // Allowing one request per host at a time makes the series' own details load before the
        // default range can overwrite them.
        network.setMaxRequestsPerHost(1); // one call at a time: the default range comes after the series
        RecurringReservation screen = next(RecurringReservation.class);
        await(() -> screen.spaceName != null && ((RadioButton) screen.findViewById(R.id.rbDaily)).isChecked());
        // Put back to 5, OkHttp's default, once the screen is filled.
        network.setMaxRequestsPerHost(5);
        search(screen).findViewById(R.id.btnDialogMapview).performClick();
        RecurringMapviewActivity map = next(RecurringMapviewActivity.class);
        FrameLayout plan = map.findViewById(R.id.Recurringlay);
        await(() -> plan.getChildCount() >= 6);
        // The desk's own series dates don't count as clashes, so the confirmation opens directly.
        plan.findViewById(position("D-101") + 1).performClick(); // its own dates don't clash
        recurringconfirm confirm = next(recurringconfirm.class);
        assertEquals("Modify This Reservation?", text(confirm, R.id.txtRecurringConfirmCreateThis));
        assertEquals(day(2) + " 08:00", text(confirm, R.id.txtRecurringConfirmStarts)); // the series' dates, not the default range
        assertEquals(day(8) + " 18:00", text(confirm, R.id.txtRecurringConfirmEnds)); // the series' times, 24-hour
        confirm.findViewById(R.id.btnRecurringConfirmYes).performClick();
        // Yes without a reason only shows this toast and does not leave the screen.
        assertEquals("Please enter the reason for modifying the reservation(s)...", ShadowToast.getTextOfLatestToast());
        ((EditText) confirm.findViewById(R.id.edtRecurringConfirmReasonForModify)).setText("Weekends off");
        TableLayout changed = myReservations(yes(confirm));
        await(() -> count(changed, "D-101") == 7);
        assertEquals(7, count(changed, "D-101")); // the series is changed, not booked again
        // Splitting on the stored reason gives one more piece than it has matches (for example
        // "a,b" split on "," gives 2 pieces for 1 comma), so minus one counts the changed records:
        // 7.
        assertEquals(7, StubServer.records("reservations").split("\"modifyReason\":\"Weekends off\"").length - 1);
    }

    @Test
    public void conflictResolve2ListsFreeDesksAndResolvesOrInforms() {
        RecuringSetData series = new RecuringSetData();
        series.UserName = "jdoe";
        series.BuildingId = 1;
        series.MFloor = "11";
        series.SpaceName = "All";
        series.buildingName = "Main Building";
        series.floorName = "Floor 1";
        series.StartDatetime = day(0) + " 08:00";
        series.EndDatetime = day(0) + " 18:00";
        series.daily = "Daily";
        series.rectype = "Daily";
        // The static field is set directly, so ConflictResolve2Activity reads this series without
        // going through the search screen.
        RecurringReservation.RecuringSendDataObject = series;
        // Built with the desk, date id and date extras that the screen reads.
        ConflictResolve2Activity resolve = Robolectric.buildActivity(ConflictResolve2Activity.class,
                new Intent(dashboard, ConflictResolve2Activity.class).putExtra("DeskName", "D-102")
                        .putExtra("DateID", day(0)).putExtra("Date", day(0))).setup().get();
        TableLayout desks = resolve.findViewById(R.id.tblResolveDesk);
        await(() -> row(desks, "D-103") != null);
        // One row per desk that is free tomorrow.
        assertEquals(4, desks.getChildCount()); // free tomorrow: D-101, D-103, D-104, Room Everest
        row(desks, "D-103").performClick();
        // Tapping a desk starts ConflictResolve1Activity with that desk's extension.
        assertEquals("103", started(ConflictResolve1Activity.class).getStringExtra("DExt"));

        // A free desk leads to the confirmation; the taken desk below leads to the info screen
        // instead.
        resolve.getConflictResolveConfirm("D-103", "103");
        assertEquals("D-103", text(next(recurringconfirm.class), R.id.txtRecurringConfirmDeskName));
        resolve.getConflictResolveConfirm("D-105", "105");
        ConflictResolveInfoActivity info = next(ConflictResolveInfoActivity.class);
        info.findViewById(R.id.btnBacktoConflictResolve).performClick();
        // The info screen's button only finishes it, going back to the resolve screen.
        assertTrue(info.isFinishing());
    }

    // ---- the way there ----

    /** Dashboard, My Reservation tile, recurring button; start and end of day ticked once loaded. */
    private RecurringReservation recurring() {
        myReservations(dashboard);
        mine.findViewById(R.id.imgAllRecurring).performClick();
        RecurringReservation screen = next(RecurringReservation.class);
        // Ticks the checkboxes only after spaceName and eDate have loaded.
        await(() -> screen.spaceName != null && screen.eDate != null);
        screen.findViewById(R.id.cbRecurringStartOfDay).performClick();
        screen.findViewById(R.id.cbRecurringEndOfDay).performClick();
        return screen;
    }

    /** Taps the dashboard's My Reservation tile; the reservations table once loaded. */
    private TableLayout myReservations(MainActivity main) {
        int tile = 0;
        // Finds the tile by its label key, not by position; if no tile matches, tile stays 0.
        for (int i = 0; i < main.dashboard.size(); i++) {
            tile = main.dashboard.get(i).getLableKey().equals("My_Reservation") ? i : tile;
        }
        tap(main.findViewById(R.id.rv_dashboard), tile);
        mine = next(ExistingReservations.class);
        TableLayout table = mine.findViewById(R.id.tableExistingReservation);
        // Any child means the table has been built.
        await(() -> table.getChildCount() > 0);
        return table;
    }

    /** Search: the list-or-map dialog, or null (after a toast). */
    private static Dialog search(RecurringReservation screen) {
        // The toast is cleared so that await can tell a new refusal apart from an old one.
        ShadowToast.reset();
        screen.findViewById(R.id.btnSearch).performClick();
        await(() -> chooser() != null || ShadowToast.getLatestToast() != null);
        return chooser();
    }

    private static Dialog chooser() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The chooser is recognised by its list-view button and must still be showing, so an old
        // dismissed dialog gives null.
        return d != null && d.isShowing() && d.findViewById(R.id.btnDialogListview) != null ? d : null;
    }

    /** Yes on the confirmation, OK on its success: the dashboard it returns to. */
    private MainActivity yes(recurringconfirm confirm) {
        confirm.findViewById(R.id.btnRecurringConfirmYes).performClick();
        // The positive button closes the success alert and starts the dashboard.
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return next(MainActivity.class);
    }

    // ---- helpers ----

    private String day(int plus) {
        return tomorrow.plusDays(plus).format(US);
    }

    private static int position(String desk) {
        // A linear search of rsr; an unknown desk fails the test instead of returning -1.
        for (int i = 0; i < RecurringReservation.rsr.size(); i++) {
            if (RecurringReservation.rsr.get(i).getDeskName().equals(desk)) {
                return i;
            }
        }
        throw new AssertionError("no desk " + desk);
    }

    private static String conflicts(String desk) {
        Recuring r = RecurringReservation.rsr.get(position(desk));
        return r.getConflicts();
    }

    /** Books a daily series 08:00-18:00 as user, through the app's own confirmation call. */
    private static void book(String user, String desk, LocalDate first, LocalDate last) throws Exception {
        // Positional constructor arguments: the user, building 1, floor "11", the desk extension,
        // 08:00 AM on the first day to 06:00 PM on the last, daily; the rest are left empty or
        // false.
        RecurringConfirmationModel series = new RecurringConfirmationModel(user, 1, "11", "All", desk,
                first.format(US) + " 08:00 AM", last.format(US) + " 06:00 PM", "Daily", "Daily", false, "", "", "", "", "",
                false, "", "", false, "", "", "", false, "", "", null, null);
        series.setSiteName(LoggedIn.SITE);
        // The seeding must succeed, or the test fails here instead of later.
        assertEquals("Success", APIClient.getClient().create(ApiInterface.class)
                .RecuringConfirmation(LoggedIn.SITE, series).execute().body().getMessage());
    }

    /** A tap on the list's row at position (the lists take taps through touch listeners). */
    private static void tap(RecyclerView list, int position) {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        // Advances the clock 500 ms so that this tap is not read as a double tap with the previous
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // not a double tap with the last one
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // getX and getY are relative to the list, so the point is the row's centre in the list's
        // coordinates, which dispatchTouchEvent expects.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down followed by an up 10 ms later at the same point, which the list's touch listener
        // treats as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The alert showing now (not a progress dialog, which is an AlertDialog too). */
    private static AlertDialog alert() {
        // ProgressDialog extends AlertDialog, so it has to be excluded or a loading spinner would
        // be returned instead.
        BooleanSupplier shown = () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
        await(shown);
        assertTrue("an alert shows", shown.getAsBoolean());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The intent of the activity of that type the app started (taken off the queue), or null. */
    private static Intent started(Class<? extends Activity> type) {
        // A one-element array, because the lambda can only capture effectively final variables.
        Intent[] found = new Intent[1];
        await(() -> {
            Intent i;
            // Drains the queue, discarding intents for other activities, until one of the
            // requested type appears; if await gives up first, null is returned.
            while (found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                found[0] = i.getComponent().getClassName().equals(type.getName()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static <T extends Activity> T next(Class<T> type) {
        Intent intent = started(type);
        assertNotNull(type.getSimpleName() + " started", intent);
        // setup runs create, start and resume, so the screen starts its loading just as it would
        // on a device.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int count(View v, String text) {
        // Counts exact text matches, searching every nested view.
        int n = v instanceof TextView && ((TextView) v).getText().toString().equals(text) ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n += count(((ViewGroup) v).getChildAt(i), text);
        }
        return n;
    }

    /** The table's row (a direct child) that shows text. */
    private static View row(TableLayout table, String text) {
        for (int i = 0; i < table.getChildCount(); i++) {
            // Returns the first direct child that holds the text anywhere below it, or null if
            // none does.
            if (count(table.getChildAt(i), text) > 0) {
                return table.getChildAt(i);
            }
        }
        return null;
    }
}
