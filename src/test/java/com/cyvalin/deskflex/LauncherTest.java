package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cyvalin.deskflex.utility.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The launcher: SplashScreen fades, MainActivity finds no session and sends the user on. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @After
    public void tearDown() {
        Constants.zone = "UTC";
    }

    private Activity launch() {
        Activity splash = AppRun.start(SplashScreen.class, null);
        AppRun.settle(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        Activity main = AppRun.next();
        assertTrue(main instanceof MainActivity);
        assertTrue(main.isFinishing());
        return AppRun.next();
    }

    @Test
    public void newUserGetsTheSiteIdScreen() {
        assertEquals(SiteidActivity.class, launch().getClass());
    }

    @Test
    public void knownSiteGoesStraightToLogin() {
        new SessionManager(RuntimeEnvironment.getApplication()).pref.edit()
                .putString("keyUserSiteLogo", "https://site1.example/Images/logo.png")
                .putBoolean("keySurveyFeature", true).commit();
        assertEquals(LoginActivity.class, launch().getClass());
        // A user who logged out of a site with surveys: nothing else opens, not even the survey.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A stored session opens the dashboard from the launcher, which then shows and sends site times. */
    @Test
    public void storedSessionOpensTheDashboardInTheSiteZone() throws Exception {
        Backend.start();
        LoggedIn.as("jdoe", 102);
        AppRun.start(SplashScreen.class, null);
        AppRun.settle(Duration.ofSeconds(2));
        Activity main = AppRun.next();
        assertTrue(main instanceof MainActivity);
        assertEquals("America/New_York", Constants.zone);
    }
}
