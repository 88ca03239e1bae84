/*
 * Checks that Back followed by Yes in the exit dialog closes each of the three entry screens. On
 * the dashboard, the same steps instead start the device's home screen and turn automatic check-in
 * off. The shared helper presses Back, clicks the positive button of the newest dialog, and drains
 * the main looper so the click's work runs before anything is checked.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Back, then Yes in the "exit?" dialog, on the site ID, login and dashboard screens. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private static void backThenYes(Activity screen) {
        screen.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted, so the asserts see its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backThenYesLeavesTheApp() {
        SiteidActivity site = AppRun.start(SiteidActivity.class, null);
        backThenYes(site);
        assertTrue(site.isFinishing());
        LoginActivity login = AppRun.start(LoginActivity.class, null);
        backThenYes(login);
        assertTrue(login.isFinishing());

        // The dashboard needs a stored login, so the login is written only after the site ID and
        // login screens have been tested.
        SessionManager session = LoggedIn.as("jdoe", 102);
        MainActivity main = AppRun.start(MainActivity.class, null);
        AppRun.settle(Duration.ofMillis(500));
        // Taking every queued intent drops the screens the dashboard opened while starting, so the
        // next intent read is the exit's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the start itself opened
        }
        // The dashboard goes to the home screen, with automatic check-in off.
        backThenYes(main);
        // The dashboard does not just finish; it launches the main home intent.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals("off", session.pref.getString(SessionManager.KEY_AUTO_CHECKIN_STATUS, null));
    }
}
