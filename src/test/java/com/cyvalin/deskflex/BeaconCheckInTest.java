/*
 * Drives beacon auto check-in end to end through the dashboard's Beacon tile under Robolectric,
 * with beacon sightings, Bluetooth state, location permission and the requirements wizard all set
 * by the test. setUp clears the static beacon and wizard state and the stored tiles, so every test
 * starts from the default tile list with no zone observed. A test opens the dashboard for a user
 * and site, taps the tile, turns the switch on and saves, then answers the Bluetooth-enable
 * request and the location permission request (code 99) by hand. It then reports beacons and
 * checks the number of observed zones, the server's check-in records and the dialog or toast
 * shown.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.translation.TranslationDatabase;
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.Requirement;
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.RequirementsWizardFactory;
import com.estimote.proximity_sdk.api.ProximityObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import stubserver.StubServer;

/**
 * Beacon auto check-in from the dashboard's Beacon tile (behind the trial check: the session is the
 * test's own). The beacons are the proximity SDK's stand-in, reported by the test; site NAKATOMI's
 * desk beacons carry the desk's extension under the attachment key "desk_ext".
 */
@RunWith(RobolectricTestRunner.class)
public class BeaconCheckInTest {

    /**
     * Queues the activities the app starts, takes the location grants and opens the Room database;
     * the tests never start it themselves.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so that one test can take the dashboard through pause, stop and destroy; tapBeacon and
     * switchOn work on main.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * ProximityObserver and RequirementsWizardFactory hold static state, so it is reset before
     * each test or a zone observed in one test would still count in the next.
     */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        ProximityObserver.reset();
        // Called with no requirement here; the location test passes LOCATION_DISABLED itself so
        // that scanning cannot start.
        RequirementsWizardFactory.setMissingRequirements();
        // No tiles stored by an earlier login: the dashboard shows its default tiles, Beacon the eighth.
        TranslationDatabase.getInstance(app).translationDao().deleteAllDashboard();
    }

    /**
     * The site ID is committed to the login's preferences before launch because MainActivity reads
     * it while it is created; main and controller are replaced, so calling this twice moves the
     * test to a second dashboard.
     */
    private void dashboard(String user, int id, String site) {
        LoggedIn.as(user, id).pref.edit().putString("keyUserSiteID", site).commit();
        controller = AppRun.launch(MainActivity.class, null);
        main = controller.get();
        AppRun.settle(Duration.ofMillis(500));
        // getNextStartedActivity removes each intent it returns, so this empty loop drains the
        // queue and later checks see only what the taps start.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the dashboard opened by itself
        }
    }

    /** Taps the Beacon tile (the eighth) and waits for the dialog or toast it leads to. */
    private void tapBeacon() {
        RecyclerView tiles = main.findViewById(R.id.rv_dashboard);
        // Only bound positions have a view holder: scrolling to index 7 and letting a layout pass
        // run keeps findViewHolderForAdapterPosition from returning null for the eighth tile.
        tiles.scrollToPosition(7);
        AppRun.settle(Duration.ofMillis(100));
        View tile = tiles.findViewHolderForAdapterPosition(7).itemView;
        // getLeft and getTop are relative to the RecyclerView, the same frame the touch events
        // use; a tile at left 0 and 300 px wide gives x = 150.
        float x = tile.getLeft() + tile.getWidth() / 2f, y = tile.getTop() + tile.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Toasts are cleared and the current dialog remembered, so a toast or dialog left by an
        // earlier tap cannot end the wait.
        ShadowToast.reset();
        Dialog before = ShadowDialog.getLatestDialog();
        tiles.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, so the list sees a single
        // tap.
        tiles.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A new dialog ends the wait only if it holds the check-in switch; any other dialog keeps
        // it waiting, up to AppRun's limit.
        AppRun.await(() -> ShadowToast.getLatestToast() != null
                || (ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.switchCheckIn) != null));
    }

    /** Switches auto check-in on in the dialog and saves; Bluetooth is off and location not yet granted. */
    private void switchOnAndSave() {
        switchOn();
        // Exactly one observed zone means scanning started after the grants; zero would mean it
        // was stopped or never started.
        assertEquals(1, ProximityObserver.observedZones().size());
    }

    /** The same steps, whether or not scanning then starts. */
    private void switchOn() {
        // Bluetooth is turned off first so that saving makes the app ask for it to be enabled.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        tapBeacon();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Switch) dialog.findViewById(R.id.switchCheckIn)).setChecked(true);
        dialog.findViewById(R.id.btnAutoCheckSave).performClick();

        Intent enable;
        // Pops activities started for result until it reaches the Bluetooth-enable request,
        // skipping any other request made first.
        do {
            enable = shadowOf(main).getNextStartedActivityForResult().intent;
        } while (!BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(enable.getAction()));
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        // The adapter is enabled before RESULT_OK is delivered, so the code handling the result
        // finds Bluetooth on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(main).receiveResult(enable, Activity.RESULT_OK, null);
        // Handling that result makes the app ask for location with request code 99, the code the
        // reply below must carry.
        assertEquals(99, shadowOf(main).getLastRequestedPermission().requestCode);
        // The grant goes into the shadow first so that checks the app makes after the callback
        // find it; the callback is then called directly with the same code.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        main.onRequestPermissionsResult(99, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
    }

    /** A desk beacon tagging desk ext comes into range; the app collects for 5 s, then confirms for 10 s. */
    private void nearDesk(String ext) {
        ProximityObserver.beaconEnters("beacon-" + ext, "desk", Collections.singletonMap("desk_ext", ext));
        // Six seconds of clock run past the 5 s collection window and eleven more past the 10 s
        // confirmation, then the same beacon is reported again inside the confirmation.
        AppRun.settle(Duration.ofSeconds(6));
        AppRun.settle(Duration.ofSeconds(11));
        ProximityObserver.beaconEnters("beacon-" + ext, "desk", Collections.singletonMap("desk_ext", ext));
    }

    @Test
    public void beaconsAtTheReservedDeskCheckTheUserIn() {
        dashboard("jmcclane", 801, "NAKATOMI");
        switchOnAndSave();
        nearDesk("801");
        // Waits for the androidx AlertDialog that confirms the check-in; the dialogs seen before
        // it are of other classes.
        AppRun.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your reservation is confirmed for these desk(s) N-801",
                ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        // No zone left observed: a successful check-in stops scanning.
        assertEquals(0, ProximityObserver.observedZones().size());
        // The server recorded the check-in for this user, site and desk.
        assertTrue(StubServer.records("checkIns").contains("\"site\":\"NAKATOMI\",\"user\":\"jmcclane\",\"desk\":\"801\""));
    }

    @Test
    public void beaconsAtNoDeskOfTheUsersKeepScanning() {
        dashboard("jmcclane", 801, "NAKATOMI");
        switchOnAndSave();
        // Desk 803 is not the user's reservation, so no check-in should follow.
        nearDesk("803");
        AppRun.await(() -> "Please move near to your reserved desk.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Please move near to your reserved desk.", ShadowToast.getTextOfLatestToast());
        // Scanning goes on with its one zone after the refusal.
        assertEquals(1, ProximityObserver.observedZones().size());
        assertTrue(!StubServer.records("checkIns").contains("\"user\":\"jmcclane\""));
    }

    @Test
    public void switchingOffStopsScanning() {
        dashboard("jmcclane", 801, "NAKATOMI");
        switchOnAndSave();
        // Reopening the dialog finds the switch still checked, so the saved setting was read back.
        tapBeacon();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Switch onOff = dialog.findViewById(R.id.switchCheckIn);
        assertTrue(onOff.isChecked());
        onOff.setChecked(false);
        dialog.findViewById(R.id.btnAutoCheckSave).performClick();
        assertEquals(0, ProximityObserver.observedZones().size());
    }

    @Test
    public void switchingOffWhenScanningNeverStartedStopsNothing() {
        dashboard("jmcclane", 801, "NAKATOMI");
        // With location reported as disabled, switchOn still answers Bluetooth and the permission,
        // but scanning does not begin.
        RequirementsWizardFactory.setMissingRequirements(Requirement.LOCATION_DISABLED);
        switchOn();
        assertEquals("Please enable the location and start scan again.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ProximityObserver.observedZones().size());
        AppRun.settle(Duration.ofSeconds(1)); // a second tap at once would be a double tap
        tapBeacon();
        // Saving again with scanning never started gives the stop toast and nothing else.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAutoCheckSave).performClick();
        assertEquals("Scanning stop", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingTheDashboardStopsScanning() {
        dashboard("jmcclane", 801, "NAKATOMI");
        switchOnAndSave();
        // Destroying the activity alone ends the observation; the dialog is not used.
        controller.pause().stop().destroy();
        assertEquals(0, ProximityObserver.observedZones().size());
    }

    @Test
    public void aBeaconWithoutTheDeskKeyAsksForIt() {
        dashboard("jmcclane", 801, "NAKATOMI");
        switchOnAndSave();
        // A beacon without the desk_ext attachment; the alert is checked at once, with no
        // settling, and it is the framework AlertDialog, not the androidx one.
        ProximityObserver.beaconEnters("beacon-801", "desk", Collections.<String, String>emptyMap());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert instanceof android.app.AlertDialog);
        assertEquals("Please assign the attachment key to beacons.",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void tileSaysWhenBeaconsAreNotConfiguredOrTheUserIsCheckedIn() {
        // A user at a site without beacon configuration gets a toast and no dialog.
        dashboard("jdoe", 102, "ACME");
        tapBeacon();
        assertEquals("Beacon auto check-in not configured.", ShadowToast.getTextOfLatestToast());

        // A second dashboard for a user who is already checked in at the beacon site.
        dashboard("hgruber", 802, "NAKATOMI");
        tapBeacon();
        assertEquals("You are already checked-in.", ShadowToast.getTextOfLatestToast());
    }
}
