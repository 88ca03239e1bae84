package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The launcher: SplashScreen fades, MainActivity finds no session and sends the user on. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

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
                .putString("keyUserSiteLogo", "https://site1.example/Images/logo.png").commit();
        assertEquals(LoginActivity.class, launch().getClass());
    }
}
