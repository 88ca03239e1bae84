/*
 * Opens the dashboard with a stored login and one dashboard tile, then picks Logout from the
 * options menu and answers its dialog. The positive button logs out but keeps the site, so the
 * login screen opens for it. The negative button clears every preference and leads to the site ID
 * screen. Both clear the dashboard tiles in Room.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.cyvalin.deskflex.models.LoginResponseModel;
import com.cyvalin.deskflex.translation.TranslationDao;
import com.cyvalin.deskflex.translation.TranslationDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

/** The dashboard menu's Logout dialog: log out to the site's login, or leave the site. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private SessionManager session;
    private TranslationDao dao;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        session = LoggedIn.as("jdoe", 102);
        // This is the same database instance the app uses, so rows put here are the ones logout
        // must clear.
        dao = TranslationDatabase.getInstance(RuntimeEnvironment.getApplication()).translationDao();
        // One tile is stored so that the later empty check shows that logout cleared it.
        dao.insertAllDashboard(Collections.singletonList(new LoginResponseModel.Dashboard(1, "Check_In", "Check In", true)));
        main = AppRun.start(MainActivity.class, null);
        AppRun.settle(Duration.ofMillis(500));
        // Intents queued while the dashboard started are taken off, so the first intent read after
        // logout is the one logout sent.
        while (app.getNextStartedActivity() != null) {
            // what the start itself opened
        }
    }

    private void choose(int button) {
        // Clicking the menu item runs the activity's menu handler without opening the menu.
        shadowOf(main).clickMenuItem(R.id.action_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs the work the button click posted before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logoutReturnsToTheSitesLogin() {
        choose(DialogInterface.BUTTON_POSITIVE);
        Intent login = app.getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("ACME", login.getStringExtra("siteName"));
        // The flag tells the login screen that it was reached by logging out.
        assertTrue(login.getBooleanExtra("isLogout", false));
        assertTrue(main.isFinishing());
        assertFalse(session.pref.getBoolean(SessionManager.IS_USER_LOGIN, true));
        // Unlike the site logout, this one keeps the base URL stored.
        assertEquals("https://api-main.example/", session.pref.getString("keyBaseURL", null));
        assertTrue(dao.getAllDashboardList().isEmpty());
    }

    @Test
    public void siteLogoutReturnsToTheSiteIdScreen() {
        choose(DialogInterface.BUTTON_NEGATIVE);
        // peek leaves the intent queued, so AppRun.next() below can start that screen.
        Intent site = app.peekNextStartedActivity();
        assertEquals(SiteidActivity.class.getName(), site.getComponent().getClassName());
        assertEquals("ACME", site.getStringExtra("siteName"));
        assertEquals(Collections.singletonMap(SessionManager.IS_USER_LOGIN, false), session.pref.getAll());
        assertTrue(dao.getAllDashboardList().isEmpty());
        // No site is stored any more: the site ID screen stays for a new ID.
        AppRun.next();
        assertNull(app.getNextStartedActivity());
    }
}
