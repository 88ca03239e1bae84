/*
 * Tests the dashboard a logged-in user sees: the number and labels of its tiles, the site logo,
 * what each tile leads to, the stored server host and translated labels. The tall h1000dp screen
 * keeps the tiles tapped here bound without scrolling, since tap and label do not scroll. open
 * launches MainActivity and drains what it starts by itself, and tap sends a synthetic touch to a
 * tile and returns the first of three outcomes: a started screen's class, a new alert's message or
 * a toast. The tests differ in the user logged in and the preferences and Room rows set before
 * opening.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.models.LoginResponseModel;
import com.cyvalin.deskflex.translation.TranslationDao;
import com.cyvalin.deskflex.translation.TranslationDatabase;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** The dashboard of a logged-in user (behind the trial check: the session is the test's own). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class DashboardTest {

    /**
     * The shadow's queue of started activities; open and tap consume it, so each tap sees only
     * what it started.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    /**
     * The session of the user logged in; some tests replace it with another user's before opening.
     */
    private SessionManager session;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        session = LoggedIn.as("jdoe", 102);
    }

    /**
     * Each call builds a new MainActivity, so settings written after an earlier open take effect
     * on the next one.
     */
    private MainActivity open() {
        MainActivity main = AppRun.start(MainActivity.class, null);
        AppRun.settle(Duration.ofMillis(500));
        // getNextStartedActivity removes each intent, so this loop empties the queue.
        while (app.getNextStartedActivity() != null) {
            // what the start itself opened is not the tiles' doing
        }
        return main;
    }

    private static String label(MainActivity main, int position) {
        RecyclerView tiles = main.findViewById(R.id.rv_dashboard);
        // Works only for bound positions; an unbound one returns null and fails here.
        View tile = tiles.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) tile.findViewById(R.id.txtDashboard)).getText().toString();
    }

    private static int width(ImageView image) {
        // Zero while the image holds no bitmap, such as before Picasso's result arrives, so the
        // polling loop keeps going.
        return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() : 0;
    }

    /** Taps a tile; returns what the app shows: the started screen's class, the alert's message or the toast. */
    private String tap(MainActivity main, int position) {
        RecyclerView tiles = main.findViewById(R.id.rv_dashboard);
        View tile = tiles.findViewHolderForAdapterPosition(position).itemView;
        float x = tile.getLeft() + tile.getWidth() / 2f;
        float y = tile.getTop() + tile.getHeight() / 2f;
        // The last dialog and the toast count are taken as a baseline; counting lets a repeat of
        // the same toast text still register.
        Dialog before = ShadowDialog.getLatestDialog();
        int toasts = ShadowToast.shownToastCount();
        long now = SystemClock.uptimeMillis();
        tiles.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tiles.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Peeking leaves the started intent in the queue for the check below to take.
        AppRun.await(() -> app.peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != before
                || ShadowToast.shownToastCount() > toasts);
        // A started screen is checked first, then a new dialog, then a toast; taking the intent
        // here leaves the queue empty for the next tap.
        Intent started = app.getNextStartedActivity();
        if (started != null) {
            return started.getComponent().getClassName();
        }
        Dialog alert = ShadowDialog.getLatestDialog();
        if (alert != before) {
            alert.dismiss();
            return ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
        }
        // If nothing new appeared within AppRun's wait, this is an older toast's text or null.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsTheStoredOrDefaultTilesWithTheirLabelsAndTheLogo() throws InterruptedException {
        // The login screen keeps the site's logo (from the site check) for the dashboard.
        session.pref.edit().putString("keyUserSiteLogo", "https://site1.example/Images/logo.png").commit();
        MainActivity main = open();
        assertFalse(main.isFinishing());
        RecyclerView tiles = main.findViewById(R.id.rv_dashboard);
        // Nine tiles come from the default list, since no tiles are stored for this user yet.
        assertEquals(9, tiles.getAdapter().getItemCount());
        assertEquals("Dashboard", main.getTitle().toString());
        assertEquals("Check In", label(main, 0));
        // Picasso hands its results over in batches, after a delay: let the clock run.
        ImageView logo = main.findViewById(R.id.imgAppLogo);
        // Up to 40 rounds of 250 ms settling and a 50 ms sleep, about 12 s, stopping once the logo
        // bitmap is 790 px wide.
        for (int i = 0; i < 40 && width(logo) != 790; i++) {
            AppRun.settle(Duration.ofMillis(250));
            Thread.sleep(50);
        }
        assertEquals(790, width(logo)); // the stand-in's picture, not the placeholder

        // The tiles the login stored: hidden ones left out, labels from the site.
        TranslationDatabase.getInstance(main).translationDao().insertAllDashboard(Arrays.asList(
                new LoginResponseModel.Dashboard(1, "My_Reservation", "Book a desk", true),
                new LoginResponseModel.Dashboard(2, "Beacon", "Beacon", false)));
        // A fresh dashboard reads the two rows just stored: the hidden one is left out, so one
        // tile remains, with the site's label.
        main = open();
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_dashboard)).getAdapter().getItemCount());
        assertEquals("Book a desk", label(main, 0));
    }

    @Test
    public void tilesOfAUserWhoIsNotCheckedIn() {
        MainActivity main = open();
        assertEquals(CheckInMain.class.getName(), tap(main, 0));
        // Positions 1 and 4 refuse a user who is not checked in with the same text.
        assertEquals("You are not checked-in", tap(main, 1));
        assertEquals(AllReservationsActivity.class.getName(), tap(main, 2));
        assertEquals(ExistingReservations.class.getName(), tap(main, 3));
        assertEquals("You are not checked-in", tap(main, 4));
        // No release-space permission is stored for this user, so the tile only shows the alert.
        assertEquals("Release Space is only for permanent users.", tap(main, 5));
        assertEquals(QRScannerActivity.class.getName(), tap(main, 6));
    }

    @Test
    public void tilesOfACheckedInUser() {
        // Seed: asmith is checked in at one desk, mmuster at two.
        session = LoggedIn.as("asmith", 104);
        // The Y permission turns the release tile into a way to the ReleaseSpaceMain screen.
        session.pref.edit().putString(SessionManager.KEY_RELEASE_SPACE_PERMISSION, "Y").commit();
        MainActivity main = open();
        assertEquals("You are already checked-in.", tap(main, 0));
        assertEquals(CheckoutActivity.class.getName(), tap(main, 1));
        assertEquals(SwapDeskMainActivity.class.getName(), tap(main, 4));
        assertEquals(ReleaseSpaceMain.class.getName(), tap(main, 5));

        // The returned session is not kept; the next open reads this user's login from the shared
        // preferences.
        LoggedIn.as("mmuster", 103);
        assertEquals("Swap desk is not allowed for multi check-in users", tap(open(), 4));
    }

    @Test
    public void startWithoutAStoredHostKeepsTheCurrentOne() {
        // With the stored host removed, the static BASE_URL keeps the value it held before the
        // start.
        session.pref.edit().remove(SessionManager.KEY_BASE_URL).commit();
        open();
        assertEquals("https://api-main.example/", Constants.BASE_URL);
    }

    @Test
    public void germanSessionLoadsItsLabelsFromTheServer() {
        session = LoggedIn.as("mmuster", 103);
        session.pref.edit().putString(SessionManager.KEY_LANGUAGE, "de").commit();
        // The screen is not drained or settled first: the test waits until the server's labels are
        // in Room, then lets the UI catch up.
        MainActivity main = AppRun.start(MainActivity.class, null);
        TranslationDao dao = TranslationDatabase.getInstance(main).translationDao();
        AppRun.await(() -> !dao.getAllNotes().isEmpty());
        AppRun.settle(Duration.ofMillis(100));
        // The German label reached the table, the translation lookup and both the title and the
        // first tile.
        assertTrue(dao.getAllNotes().stream().anyMatch(t -> t.getKey().equals("Dashboard") && t.getValue().equals("Übersicht")));
        assertEquals("Einchecken", TranslationSingelton.getTranslatedValue("Check_In"));
        assertEquals("Übersicht", main.getTitle().toString());
        assertEquals("Einchecken", label(main, 0));
    }
}
