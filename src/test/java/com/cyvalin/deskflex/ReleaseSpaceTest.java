/*
 * Drives the release-space screens under Robolectric for a user with the release permission whose
 * seed holds desk 105 and one period from today plus 3 days to today plus 5 days. Each test logs a
 * user in and opens the dashboard, taps the Release Space tile, and works the list, create, modify
 * or delete screens. It then checks both what the screen shows and what the backend now holds. The
 * backend is queried through the Retrofit clients by periods, and by book, which tries another
 * user's booking of the desk. The helpers chain in order: dashboard, then releaseSpace, then
 * createForm.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvalin.deskflex.models.ReleaseSpaceGridModel;
import com.cyvalin.deskflex.utility.APIClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** Release space of a permanent user (seed: asmith, desk 105, checked in, one period from day 3 to day 5). */
@RunWith(RobolectricTestRunner.class)
public class ReleaseSpaceTest {

    /**
     * Month-first pattern shared by the screens' date texts and the dates book sends, so values
     * compared across UI and backend use the same text form.
     */
    private static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Every test expects to start from the seed's single period (two after a release, none
        // after a delete), and relies on this call before it.
        Backend.start();
    }

    private MainActivity dashboard(String user, int id, String permanent) {
        // commit writes synchronously, so the permission flag is stored before MainActivity reads
        // the preferences on start; the tests pass "Y" for the permanent user and "N" for one who
        // is not.
        LoggedIn.as(user, id).pref.edit().putString("keyReleaseSpacePermission", permanent).commit();
        MainActivity main = AppRun.start(MainActivity.class, null);
        // Gives the dashboard half a second of looper time to bind its tiles before one is tapped.
        AppRun.settle(Duration.ofMillis(500));
        return main;
    }

    /** asmith's Release Space tile, once the periods are listed. */
    private ReleaseSpaceMain releaseSpace() {
        Tap.tile(dashboard("asmith", 104, "Y"), "Release Space");
        // The tile starts the next activity only after the looper runs, so this waits until an
        // intent is recorded before AppRun.next takes it.
        AppRun.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        ReleaseSpaceMain main = (ReleaseSpaceMain) AppRun.next();
        // Waits until the periods table has children, since the list arrives from the backend
        // after the screen opens.
        AppRun.await(() -> ((TableLayout) main.findViewById(R.id.tableReleaseSpace)).getChildCount() > 0);
        return main;
    }

    private static String cell(ReleaseSpaceMain main, int column) {
        // Child 1 is read, not child 0, because the first row is the table's heading; with the
        // seeded period, columns 0, 1 and 2 hold begin, end and day count.
        TableRow row = (TableRow) ((TableLayout) main.findViewById(R.id.tableReleaseSpace)).getChildAt(1);
        return ((TextView) row.getChildAt(column)).getText().toString();
    }

    private static List<ReleaseSpaceGridModel> periods() throws Exception {
        // Reads the periods straight from the backend so a test sees what was stored, independent
        // of what the screen shows.
        return APIClient.getClient().create(ApiInterface.class).getReleaseSpaceGrid("ACME", "asmith").execute().body();
    }

    private static String book(String user, LocalDate day) throws Exception {
        String d = day.format(US);
        // Books desk 105 for the user from 10:00 AM to 12:00 PM on the given day and returns the
        // backend's string answer; anything but "Success" means the desk was not open to that
        // user.
        return APIClient.getStringClient().create(ApiInterface.class).sendNewReservationConfirmation("ACME", user, "105",
                d + " 10:00 AM", d + " 12:00 PM", "null", "null", "", null).execute().body();
    }

    @Test
    public void listsThePermanentUsersReleasePeriods() {
        ReleaseSpaceMain main = releaseSpace();
        assertEquals("Release Space", main.getTitle().toString());
        assertEquals("D-105", ((TextView) main.findViewById(R.id.txtReleaseSpaceName)).getText().toString());
        // The seeded period starts at 00:00 on day 3 and ends at 23:59 on day 5, so it covers
        // whole days.
        assertEquals(Tap.today().plusDays(3).format(US) + " 00:00", cell(main, 0));
        assertEquals(Tap.today().plusDays(5).format(US) + " 23:59", cell(main, 1));
        // The count includes both ends: days 3, 4 and 5 give "3".
        assertEquals("3", cell(main, 2));
    }

    @Test
    public void userWhoIsNotPermanentIsToldSo() {
        Tap.tile(dashboard("jdoe", 102, "N"), "Release Space");
        // Only the toast is checked; no release screen is taken for the user without the
        // permission.
        assertEquals("Release Space is only for permanent users.", ShadowToast.getTextOfLatestToast());
    }

    private ReleaseSpaceCreateActivity createForm() {
        releaseSpace().findViewById(R.id.btnRelease).performClick();
        return (ReleaseSpaceCreateActivity) AppRun.next();
    }

    @Test
    public void releasedDeskIsBookableByOthersInThePeriodOnly() throws Exception {
        ReleaseSpaceCreateActivity form = createForm();
        LocalDate day = Tap.today().plusDays(7);
        Tap.date(form.findViewById(R.id.edtReleaseCreateBeginingDate), day);
        Tap.date(form.findViewById(R.id.edtReleaseCreateEndingDate), day);
        ((CheckBox) form.findViewById(R.id.cbReleaseCreateStartofDay)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.cbReleaseCreateEndofDay)).setChecked(true);
        ((EditText) form.findViewById(R.id.edtReleaseCreateMessage)).setText("Away");
        // Before the release the other user's booking for day 7 must fail; this baseline gives the
        // later "Success" its meaning.
        assertNotEquals("Success", book("jdoe", day));
        form.findViewById(R.id.btnReleaseCreateRelease).performClick();
        AppRun.await(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful release the form returns to the dashboard.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The seeded period plus the one just released.
        assertEquals(2, periods().size());
        assertEquals("Success", book("jdoe", day));
        // The release covers day 7 only, so a booking by yet another user on day 8 is still
        // refused.
        assertNotEquals("Success", book("mmuster", day.plusDays(1)));
    }

    @Test
    public void endBeforeStartIsRefused() throws Exception {
        ReleaseSpaceCreateActivity form = createForm();
        Tap.date(form.findViewById(R.id.edtReleaseCreateBeginingDate), Tap.today().plusDays(7));
        Tap.date(form.findViewById(R.id.edtReleaseCreateEndingDate), Tap.today().plusDays(6));
        // The date picker itself rejects an ending date before the beginning date, with a toast as
        // soon as it is picked.
        assertEquals("Please select date properly", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.cbReleaseCreateStartofDay)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.cbReleaseCreateEndofDay)).setChecked(true);
        form.findViewById(R.id.btnReleaseCreateRelease).performClick();
        // Release then reports missing fields, and nothing reaches the backend, as the unchanged
        // count below shows.
        assertEquals("Fill up all fields", ShadowToast.getTextOfLatestToast());
        // Still only the seeded period.
        assertEquals(1, periods().size());
    }

    @Test
    public void changeAPeriod() throws Exception {
        ReleaseSpaceMain main = releaseSpace();
        assertEquals("Release", ((TextView) main.findViewById(R.id.btnRelease)).getText().toString());
        assertEquals("Existing Release Periods", ((TextView) main.findViewById(R.id.txtLabelReleaseSpaceExistingReleasePeriods)).getText().toString());
        ((TableLayout) main.findViewById(R.id.tableReleaseSpace)).getChildAt(1).performClick();
        // Tapping the period row opens a dialog; its Modify button starts the modify screen,
        // filled with that period.
        Tap.inDialog(R.id.btnDialogExistingReservationModify).performClick();
        ModifyReleaseSpaceActivity modify = (ModifyReleaseSpaceActivity) AppRun.next();
        EditText begin = modify.findViewById(R.id.edtReleaseModifyBeginingDate);
        assertEquals(Tap.today().plusDays(3).format(US), begin.getText().toString());
        // a same-day period ending (09:00) before it starts (10:00) is refused on the phone
        Tap.time(modify.findViewById(R.id.edtReleaseModifyBeginingTime), 10, 0);
        Tap.time(modify.findViewById(R.id.edtReleaseModifyEndingTime), 9, 0);
        // The ending date is set to the same day as the beginning so that the earlier ending time
        // makes the period end before it starts.
        Tap.date(modify.findViewById(R.id.edtReleaseModifyEndingDate), Tap.today().plusDays(3));
        modify.findViewById(R.id.btnReleaseModify).performClick();
        assertEquals("End time Cannot be before start time", ShadowToast.getTextOfLatestToast());
        Tap.time(modify.findViewById(R.id.edtReleaseModifyEndingTime), 23, 59);
        Tap.date(modify.findViewById(R.id.edtReleaseModifyEndingDate), Tap.today().plusDays(4));
        modify.findViewById(R.id.btnReleaseModify).performClick();
        AppRun.await(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        // The backend keeps ISO local date-times, so the expected value is LocalDate.toString plus
        // "T23:59:00"; the ending moved from day 5 to day 4.
        assertEquals(Tap.today().plusDays(4) + "T23:59:00", periods().get(0).getQEndDateTime());
    }

    @Test
    public void deleteAPeriod() throws Exception {
        ReleaseSpaceMain main = releaseSpace();
        ((TableLayout) main.findViewById(R.id.tableReleaseSpace)).getChildAt(1).performClick();
        // The same row dialog as in changeAPeriod, this time with its Delete button, which asks
        // the backend at once.
        Tap.inDialog(R.id.btnDialogExistingReservationDelete).performClick();
        AppRun.await(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        // After the delete succeeds, the list screen is started again rather than the dashboard.
        assertEquals(ReleaseSpaceMain.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, periods().size());
    }
}
