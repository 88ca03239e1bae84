/*
 * Drives the dashboard's Check In, Check Out and Swap Desk tiles under Robolectric, then checks
 * what the backend recorded for each user. Each test logs in through LoggedIn, starts MainActivity
 * and taps a tile with real touch events. It follows every activity the app starts with awaitNext,
 * and fills pickers, spinners and list rows until a success dialog's OK returns to MainActivity.
 * desksOf then calls the checkout endpoint directly through Retrofit, so the final assertion
 * checks the server's state and not just the screen. The helpers keep no state of their own; each
 * assumes the screen passed in is the current one and that its data has arrived.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static com.cyvalin.deskflex.ReservationSteps.texts;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.models.Checkout;
import com.cyvalin.deskflex.models.CheckIn;
import com.cyvalin.deskflex.models.Floor;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Check in (desk list, floor map), check out and swap desk from the dashboard's tiles (behind the
 * trial check: the session is the test's own), against the stand-in, which keeps who sits where.
 * Seed: jdoe is not checked in; asmith is at 105; mmuster at 101 and 104.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInOutSwapTest {

    @Before
    public void setUp() throws Exception {
        // Restarting the backend before every test puts back the seeded desk assignments, so a
        // check-in, checkout or swap made by one test never changes what the next one sees.
        Backend.start();
    }

    @Test
    public void checksInAtAListedDeskAndTheTileThenSaysAlreadyCheckedIn() {
        // Logs in as the seeded user who holds no desk; the second argument goes to LoggedIn as it
        // stands.
        LoggedIn.as("jdoe", 102);
        MainActivity main = AppRun.start(MainActivity.class, null);
        CheckInMain choose = tile(main, "Check In", CheckInMain.class);
        // Two hours ahead keeps the end time far past the 15-minute minimum the screen enforces,
        // which the refusal test below exercises.
        RecyclerView types = pickEndTime(choose, R.id.edtCheckinMainEndingTime, R.id.recycler_view_spaceList, 120);
        listOrMap(types, "Desk", R.id.btnDialogListview);
        CheckInListViewActivity list = awaitNext(CheckInListViewActivity.class);
        RecyclerView desks = list.findViewById(R.id.recycler_view_checkin_listview);
        // The desk list fills from a network answer; row() would fail on an empty adapter, so the
        // test waits for at least one row first.
        AppRun.await(() -> desks.getAdapter() != null && desks.getAdapter().getItemCount() > 0);
        // A desk the seed gives another user is listed with its occupant, which shows the list
        // reflects the server's assignments.
        assertTrue(texts(row(desks, "D-105")).contains("Occupied by Anna Smith"));
        // The tap goes to the location text inside the row, which is the view that starts the
        // confirmation.
        row(desks, "D-103").findViewById(R.id.txtCheckinListviewLocation).performClick();
        CheckInConfirmation confirm = awaitNext(CheckInConfirmation.class);
        assertEquals("D-103", text(confirm, R.id.txtConfirmationLocation).trim());
        confirm.findViewById(R.id.btnConfirmationYes).performClick();
        okSuccess(MainActivity.class);
        // desksOf returns the list's toString, so a single check-in at extension 103 reads
        // "[103]".
        assertEquals("[103]", desksOf("jdoe"));

        // A fresh MainActivity reloads the user's state: the same tile now shows an alert, and
        // tileAlert asserts that no activity was started.
        MainActivity again = AppRun.start(MainActivity.class, null);
        tileAlert(again, "Check In", TranslationManager.You_are_already_check_in);
    }

    @Test
    public void checksInAtAGroupOfCollaborativeDesksOnTheMap() {
        LoggedIn.as("jdoe", 102);
        CheckInMain choose = tile(AppRun.start(MainActivity.class, null), "Check In", CheckInMain.class);
        Spinner buildings = choose.findViewById(R.id.spnCheckInListViewBuildings);
        Spinner floors = choose.findViewById(R.id.spnCheckInListViewFloor);
        // Waits before each spinner change, because one selection can start several loads, and a
        // late answer could otherwise overwrite the next selection.
        quiet();
        // Index 1 selects the second building; the floor spinner is then reloaded, and the await
        // checks that its first entry is that building's Ground Floor.
        buildings.setSelection(1);
        AppRun.await(() -> ((Floor) floors.getItemAtPosition(0)).getName().equals("Ground Floor"));
        quiet();
        floors.setSelection(1);
        // fid is the floor id the screen keeps after a floor is chosen; the seed's floor under
        // test has id "22".
        AppRun.await(() -> "22".equals(choose.fid));
        quiet();
        assertEquals("22", choose.fid);
        RecyclerView types = pickEndTime(choose, R.id.edtCheckinMainEndingTime, R.id.recycler_view_spaceList, 120);
        listOrMap(types, "Desk", R.id.btnDialogMapview);
        CheckInMapViewActivity map = awaitNext(CheckInMapViewActivity.class);
        ViewGroup dots = map.findViewById(R.id.lay);
        Spinner mapFloors = map.findViewById(R.id.spnCheckInMapViewFloorName);
        AppRun.await(() -> mapFloors.getAdapter() != null);
        quiet();
        // The map screen has its own floor spinner, and the check-in screen's floor choice is not
        // assumed to carry over, so index 1 is selected again here.
        mapFloors.setSelection(1);
        AppRun.await(() -> text(map, R.id.txtCheckinMapViewFloorName).equals("First Floor"));
        AppRun.await(() -> dots.getChildCount() >= 2);
        quiet();
        assertEquals("First Floor", text(map, R.id.txtCheckinMapViewFloorName));
        // each floor load adds its dots: the last two are this floor's
        dots.getChildAt(dots.getChildCount() - 2).performClick();
        // Tapping two dots selects both desks for one group check-in; the Continue button is then
        // expected to be visible.
        dots.getChildAt(dots.getChildCount() - 1).performClick();
        View go = map.findViewById(R.id.btnCheckInMapViewContinue);
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        CheckInConfirmation confirm = awaitNext(CheckInConfirmation.class);
        confirm.findViewById(R.id.btnConfirmationYes).performClick();
        okSuccess(MainActivity.class);
        // Both extensions come back from the server in its own order, here 221 then 222.
        assertEquals("[221, 222]", desksOf("jdoe"));
    }

    /** An end time 15 minutes ahead or less is refused; a desk taken meanwhile is refused by the server. */
    @Test
    public void refusesAnEndTimeTooSoonAndADeskTakenMeanwhile() {
        LoggedIn.as("jdoe", 102);
        CheckInMain choose = tile(AppRun.start(MainActivity.class, null), "Check In", CheckInMain.class);
        Spinner spaces = choose.findViewById(R.id.spnCheckInListViewSpaceType);
        AppRun.await(() -> spaces.getSelectedItem() != null);
        AppRun.settle(Duration.ofMillis(100));
        // Ten minutes ahead is inside the 15-minute limit: the toast appears, the field is
        // cleared, and getEndTime stays null. The later pickEndTime call therefore starts from an
        // empty field.
        pickTime(choose, R.id.edtCheckinMainEndingTime, 10);
        assertEquals(TranslationSingelton.getTranslatedValue(TranslationManager.End_time_must_be_15_minutes_greater_than_current_time),
                ShadowToast.getTextOfLatestToast());
        assertEquals("", text(choose, R.id.edtCheckinMainEndingTime));
        assertNull(choose.getEndTime());

        // A valid end time now loads the space types, and the flow goes on to the desk list.
        RecyclerView types = pickEndTime(choose, R.id.edtCheckinMainEndingTime, R.id.recycler_view_spaceList, 120);
        listOrMap(types, "Desk", R.id.btnDialogListview);
        CheckInListViewActivity list = awaitNext(CheckInListViewActivity.class);
        RecyclerView desks = list.findViewById(R.id.recycler_view_checkin_listview);
        AppRun.await(() -> desks.getAdapter() != null && desks.getAdapter().getItemCount() > 0);
        row(desks, "D-103").findViewById(R.id.txtCheckinListviewLocation).performClick();
        CheckInConfirmation confirm = awaitNext(CheckInConfirmation.class);
        // Books D-103 for another user straight through the API, with an end far in the future,
        // while the confirmation screen still shows it free. The server then refuses jdoe's Yes
        // with an "occupied until" toast and records no check-in.
        call(APIClient.getStringClient().create(ApiInterface.class).sendConfirmation(LoggedIn.SITE, "admin", "103", "D-103",
                null, "12/31/2099 11:00 PM"));
        confirm.findViewById(R.id.btnConfirmationYes).performClick();
        // The refusal arrives asynchronously as a toast, so the test waits for one that names the
        // desk.
        AppRun.await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("D-103"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Desk D-103 is occupied until"));
        assertEquals("[]", desksOf("jdoe"));
    }

    @Test
    public void checksOutWithTheNoticeTicked() {
        // Logs in as the user seeded at desk 105, which is why the checkout list must hold exactly
        // one row.
        LoggedIn.as("asmith", 104);
        CheckoutActivity out = tile(AppRun.start(MainActivity.class, null), "Check Out", CheckoutActivity.class);
        RecyclerView desks = out.findViewById(R.id.recycler_view_checkout);
        AppRun.await(() -> desks.getAdapter() != null && desks.getAdapter().getItemCount() == 1);
        ((CheckBox) row(desks, "D-105").findViewById(R.id.cbCheckoutLocation)).performClick();
        ((EditText) out.findViewById(R.id.edtCheckoutMessage)).setText("Back at two");
        ((EditText) out.findViewById(R.id.edtCheckoutPhone)).setText("555-0199");
        // Proceed opens CheckoutConfirmation. OK there only succeeds with the notice ticked; the
        // refusal test below shows that OK without it produces just a toast.
        out.findViewById(R.id.btnCheckoutProceed).performClick();
        CheckoutConfirmation confirm = awaitNext(CheckoutConfirmation.class);
        CheckBox notice = confirm.findViewById(R.id.cbCheckoutConfirmationTerms);
        assertEquals("Please leave your desk clean.", notice.getText().toString());
        notice.performClick();
        confirm.findViewById(R.id.btnCheckoutConfirmationOk).performClick();
        Activity home = okSuccess(MainActivity.class);
        // The home screen is reopened with a boolean "checkout" extra set to true.
        assertTrue(home.getIntent().getBooleanExtra("checkout", false));
        assertEquals("[]", desksOf("asmith"));

        // The same MainActivity is reused without a restart; its Check Out tile now reports that
        // the user is not checked in.
        tileAlert((MainActivity) home, "Check Out", TranslationManager.You_are_not_checked_in);
    }

    /** No desk ticked and an unticked notice are refused; the user stays checked in. */
    @Test
    public void refusesACheckoutWithoutADeskOrWithTheNoticeUnticked() {
        LoggedIn.as("asmith", 104);
        CheckoutActivity out = tile(AppRun.start(MainActivity.class, null), "Check Out", CheckoutActivity.class);
        RecyclerView desks = out.findViewById(R.id.recycler_view_checkout);
        AppRun.await(() -> desks.getAdapter() != null && desks.getAdapter().getItemCount() == 1);
        // Proceed with no desk ticked produces only a toast, and AppRun.next() confirms that no
        // screen was started.
        out.findViewById(R.id.btnCheckoutProceed).performClick();
        assertEquals(TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckout_Desk_Please_select_a_desk_to_checkout),
                ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.next());

        ((CheckBox) row(desks, "D-105").findViewById(R.id.cbCheckoutLocation)).performClick();
        out.findViewById(R.id.btnCheckoutProceed).performClick();
        CheckoutConfirmation confirm = awaitNext(CheckoutConfirmation.class);
        confirm.findViewById(R.id.btnCheckoutConfirmationOk).performClick();
        // A refused OK produces a toast and no dialog or activity, so the test just lets time pass
        // before reading it; this message is compared as a literal, not through a translation key.
        AppRun.settle(Duration.ofMillis(300));
        assertEquals("Please select the checkout notice to proceed.", ShadowToast.getTextOfLatestToast());
        // The refused checkout leaves the server's assignment at 105.
        assertEquals("[105]", desksOf("asmith"));
    }

    @Test
    public void swapsToAListedDesk() {
        LoggedIn.as("asmith", 104);
        SwapDeskMainActivity choose = tile(AppRun.start(MainActivity.class, null), "Swap Desk", SwapDeskMainActivity.class);
        RecyclerView types = pickEndTime(choose, R.id.edtCheckinMainEndingTime, R.id.recycler_view_spaceList, 120);
        listOrMap(types, "Desk", R.id.btnDialogListview);
        SwapDeskListViewActivity list = awaitNext(SwapDeskListViewActivity.class);
        assertEquals("Main Building", text(list, R.id.txtSwapDeskListviewBuildingName));
        RecyclerView desks = list.findViewById(R.id.recycler_view_SwapDesk_listview);
        AppRun.await(() -> desks.getAdapter() != null && desks.getAdapter().getItemCount() > 0);
        // D-101, which the seed assigns to another user, is shown as on hold, and its location
        // view is disabled, so it cannot be chosen.
        assertEquals("Desk on hold", text(row(desks, "D-101"), R.id.txtCheckinListviewStatus));
        assertFalse(row(desks, "D-101").findViewById(R.id.txtCheckinListviewLocation).isEnabled());
        row(desks, "D-103").findViewById(R.id.txtCheckinListviewLocation).performClick();
        SwapDeskConfirmation confirm = awaitNext(SwapDeskConfirmation.class);
        // The old location is filled in after a load, so the test waits until it reads the user's
        // current desk, D-105.
        AppRun.await(() -> text(confirm, R.id.txtSwapDeskConfirmationOldLocation).equals("D-105"));
        assertEquals("D-105", text(confirm, R.id.txtSwapDeskConfirmationOldLocation));
        confirm.findViewById(R.id.btnSwapDeskConfirmationYes).performClick();
        okSuccess(MainActivity.class);
        // Only 103 remains, so the swap released 105 rather than adding a second desk.
        assertEquals("[103]", desksOf("asmith"));
    }

    @Test
    public void swapsToADeskTappedOnTheMap() {
        LoggedIn.as("asmith", 104);
        SwapDeskMainActivity choose = tile(AppRun.start(MainActivity.class, null), "Swap Desk", SwapDeskMainActivity.class);
        RecyclerView types = pickEndTime(choose, R.id.edtCheckinMainEndingTime, R.id.recycler_view_spaceList, 120);
        listOrMap(types, "Desk", R.id.btnDialogMapview);
        SwapDeskMapViewActivity map = awaitNext(SwapDeskMapViewActivity.class);
        ViewGroup dots = map.findViewById(R.id.SwapDeskMapviewlay);
        // Waits for at least four dots; the third one (index 2) is D-103, as the name in the desk
        // dialog confirms.
        AppRun.await(() -> dots.getChildCount() >= 4);
        AppRun.settle(Duration.ofMillis(300));
        dots.getChildAt(2).performClick();
        Dialog desk = ShadowDialog.getLatestDialog();
        assertEquals("D-103", ((TextView) desk.findViewById(R.id.txtCustomDeskName)).getText().toString());
        // Cancel only closes the desk dialog; the tapped desk stays chosen, since Continue then
        // confirms a swap that lands on 103.
        desk.findViewById(R.id.btnCancel).performClick();
        map.findViewById(R.id.btnSwaspDeskMapViewContinue).performClick();
        SwapDeskConfirmation confirm = awaitNext(SwapDeskConfirmation.class);
        AppRun.await(() -> text(confirm, R.id.txtSwapDeskConfirmationOldLocation).equals("D-105"));
        assertEquals("Floor 1", text(confirm, R.id.txtSwapDeskConfirmationFloorName));
        confirm.findViewById(R.id.btnSwapDeskConfirmationYes).performClick();
        okSuccess(MainActivity.class);
        assertEquals("[103]", desksOf("asmith"));
    }

    @Test
    public void refusesSwapToAMultiCheckInUser() {
        LoggedIn.as("mmuster", 103);
        MainActivity main = AppRun.start(MainActivity.class, null);
        // Uses tap rather than tile because no activity is expected; the refusal is a toast, so
        // the test waits for one.
        tap(main, "Swap Desk");
        AppRun.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(TranslationSingelton.getTranslatedValue(TranslationManager.Swap_desk_is_not_allowed_for_multi_check_in_users),
                ShadowToast.getTextOfLatestToast());
        // No screen was opened for the user with two desks.
        assertNull(AppRun.next());
    }

    @Test
    public void checkInActivityFillsItsSpinnersFromTheSiteRows() {
        LoggedIn.as("jdoe", 102);
        // The static site name is set by hand because this test starts CheckInActivity directly,
        // without going through MainActivity.
        MainActivity.userSiteName = LoggedIn.SITE;
        CheckInActivity rows = AppRun.start(CheckInActivity.class, null);
        Spinner buildings = rows.findViewById(R.id.spnBuildings);
        AppRun.await(() -> buildings.getAdapter() != null);
        AppRun.settle(Duration.ofMillis(100));
        Spinner floors = rows.findViewById(R.id.spnFloor);
        Spinner spaces = rows.findViewById(R.id.spnSpaceType);
        // Every floor row shares the selected building's id, and every space row shares the
        // selected floor's map id. This shows each spinner is filtered from the same CheckIn rows
        // by the choice above it.
        for (int i = 0; i < floors.getCount(); i++) {
            assertEquals(((CheckIn) buildings.getSelectedItem()).getBuildingID(), ((CheckIn) floors.getItemAtPosition(i)).getBuildingID());
        }
        List<String> types = new ArrayList<>();
        for (int i = 0; i < spaces.getCount(); i++) {
            CheckIn row = (CheckIn) spaces.getItemAtPosition(i);
            assertEquals(((CheckIn) floors.getSelectedItem()).getMMapID(), row.getMMapID());
            types.add(row.getTyDescription());
        }
        // The collected type names are used as the failure message, so a missing type shows what
        // was listed instead.
        assertTrue(types.toString(), types.contains("Desk") && types.contains("Conference Room") && types.contains("Standing Desk"));
    }

    // ---- steps ----

    /** Lets the answers still on their way arrive (a spinner's choice can start more than one load). */
    private static void quiet() {
        // Spends 1.5 s of wall-clock time inside AppRun.await, whose condition depends only on the
        // clock, then settles another 100 ms.
        long end = System.currentTimeMillis() + 1500;
        AppRun.await(() -> System.currentTimeMillis() > end);
        AppRun.settle(Duration.ofMillis(100));
    }

    private static void tap(MainActivity main, String tile) {
        // Lets the dashboard's tiles load before the list is searched.
        AppRun.settle(Duration.ofMillis(300));
        RecyclerView tiles = main.findViewById(R.id.rv_dashboard);
        View v = row(tiles, tile);
        // getLeft and getTop are relative to the RecyclerView, so this point is the tile's centre
        // in the coordinates of the list that receives the events.
        float x = v.getLeft() + v.getWidth() / 2f, y = v.getTop() + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and then an UP at the same point 50 ms apart form a tap. The tap goes through the
        // RecyclerView's touch dispatch rather than a performClick on the tile.
        tiles.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        tiles.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static <T extends Activity> T tile(MainActivity main, String tile, Class<T> type) {
        tap(main, tile);
        return awaitNext(type);
    }

    private static void tileAlert(MainActivity main, String tile, String messageKey) {
        tap(main, tile);
        // The alert's text is compared with the translated value of the given key, and
        // AppRun.next() must stay null because the tile opened nothing.
        AppRun.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(TranslationSingelton.getTranslatedValue(messageKey),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(AppRun.next());
    }

    /** Picks an end time minutes from now (24-hour picker) and waits for the space types of the floor. */
    private static RecyclerView pickEndTime(Activity a, int field, int listId, int minutes) {
        // The list is looked up before the time is picked; the 200 ms settle lets the screen's own
        // start-up loads finish first.
        RecyclerView types = a.findViewById(listId);
        AppRun.settle(Duration.ofMillis(200));
        pickTime(a, field, minutes);
        // Picking the end time is what loads the space types, so the list is returned only once it
        // has a row.
        AppRun.await(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        return types;
    }

    private static void pickTime(Activity a, int field, int minutes) {
        // minutesAhead gives a time of day in minutes, which is split into hour and minute; for
        // example, 845 becomes 14:05.
        int end = Tap.minutesAhead(minutes);
        Tap.time(a.findViewById(field), end / 60, end % 60);
    }

    /** Taps the space type's dot and chooses the list or the map. */
    private static void listOrMap(RecyclerView types, String type, int button) {
        // Lays the list out so its rows exist as children, then keeps the colour dot of the last
        // row whose name equals the type. With no match, the assertion lists what the rows did
        // contain.
        View dot = null;
        AppRun.settle(Duration.ofMillis(50));
        layout(types);
        for (int i = 0; i < types.getChildCount(); i++) {
            if (text(types.getChildAt(i), R.id.txtListSpaceName).equals(type)) {
                dot = types.getChildAt(i).findViewById(R.id.imgListColor);
            }
        }
        assertNotNull(type + " not in " + texts(types), dot);
        dot.performClick();
        // The dot opens a dialog, and the button id chooses between the list view and the map
        // view.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    /** Presses OK on the success dialog and returns the screen it opens. */
    private static Activity okSuccess(Class<? extends Activity> next) {
        // If the wait ends without a showing AlertDialog, the assertion below fails and reports
        // the latest toast, which is usually the server's refusal.
        AppRun.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue("no success dialog; toast: " + ShadowToast.getTextOfLatestToast(), done instanceof AlertDialog && done.isShowing());
        ((AlertDialog) done).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return awaitNext(next);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T awaitNext(Class<T> type) {
        // A one-element array lets the lambda store the activity it polled, because a lambda
        // cannot assign a local variable.
        Activity[] next = new Activity[1];
        AppRun.await(() -> (next[0] = AppRun.next()) != null);
        assertNotNull("nothing started; toast: " + ShadowToast.getTextOfLatestToast(), next[0]);
        // Compares the exact class, so a subclass of the expected screen would fail. The 100 ms
        // settle then lets the new screen's own loads start.
        assertEquals(type, next[0].getClass());
        AppRun.settle(Duration.ofMillis(100));
        return (T) next[0];
    }

    /** The desks the stand-in holds the user checked in at now (the Check Out screen's call). */
    private static String desksOf(String user) {
        List<String> exts = new ArrayList<>();
        // Runs the Check Out screen's own query synchronously for the site and user, and collects
        // each row's desk extension.
        for (Checkout c : call(APIClient.getClient().create(ApiInterface.class).getCheckoutData(LoggedIn.SITE, user))) {
            exts.add(c.getDeskExten());
        }
        // Gives "[]" when the user holds no desk, and "[221, 222]" for two.
        return exts.toString();
    }

    private static <T> T call(retrofit2.Call<T> call) {
        try {
            // execute() blocks until the reply arrives; an IOException is rethrown unchecked, so
            // callers need no throws clause.
            return call.execute().body();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void layout(RecyclerView list) {
        // Measures 1080 px wide exactly and at most 4000 px high. Only the rows that fit are
        // attached as children, so row() and listOrMap see just those rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The shown row (of a list laid out as on a screen) that holds the text. */
    private static View row(RecyclerView list, String content) {
        // Returns the first attached row whose combined text contains the string. The match is on
        // a substring, so "D-10" would also match D-101. fail() throws, so the null return is
        // never reached.
        AppRun.settle(Duration.ofMillis(50));
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(content)) {
                return list.getChildAt(i);
            }
        }
        fail(content + " not in " + texts(list));
        return null;
    }

    private static String text(Activity a, int id) {
        // Casts to TextView, so an id that names some other kind of view throws
        // ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
