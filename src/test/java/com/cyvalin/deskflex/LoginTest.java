/*
 * Tests the login screen reached the way a user reaches it, by entering a site ID and pressing
 * Next. After login, assertions read the saved SharedPreferences through a SessionManager and the
 * Room tables through the DAO. logIn and forgotPassword fill the fields, press the button, wait
 * for a started screen, an alert or a toast, and return the alert's or toast's text, or null when
 * a screen was started instead. The tests cover an admin login, refused logins, the
 * forgot-password flow and resetting the site ID, which empties the preferences and the tables.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyvalin.deskflex.models.LoginResponseModel;
import com.cyvalin.deskflex.models.TranslationModel;
import com.cyvalin.deskflex.translation.TranslationDao;
import com.cyvalin.deskflex.translation.TranslationDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The login screen of site ACME, reached through the site ID screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Holds the queue of started activities; both helpers peek at it and the tests take from it.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private LoginActivity login;
    private SessionManager session;
    private TranslationDao dao;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // The site ID screen looks the site up on the server; its reply arrives on the main
        // looper, which the wait keeps running.
        SiteidActivity site = AppRun.start(SiteidActivity.class, null);
        ((EditText) site.findViewById(R.id.edtSiteID)).setText("ACME");
        site.findViewById(R.id.btnSiteNext).performClick();
        AppRun.await(() -> app.peekNextStartedActivity() != null);
        login = (LoginActivity) AppRun.next();
        // Built on the login activity, it reads the same preferences the app writes while logging
        // in.
        session = new SessionManager(login);
        dao = TranslationDatabase.getInstance(login).translationDao();
    }

    /** Logs in and waits for the next screen or an alert; returns the alert's message, or null. */
    private String logIn(String user, String password) {
        ((EditText) login.findViewById(R.id.edtUsername)).setText(user);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        // The dialog before the click is kept so an alert left from an earlier attempt is not read
        // as this one's answer.
        Dialog before = ShadowDialog.getLatestDialog();
        login.findViewById(R.id.btnLogin).performClick();
        // Only a new androidx AlertDialog ends the wait; a new dialog of another class does not.
        AppRun.await(() -> app.peekNextStartedActivity() != null
                || (ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog));
        Dialog alert = ShadowDialog.getLatestDialog();
        // Null means no new alert came, so the next screen opened; the caller then looks at the
        // started intent.
        return alert == before || !(alert instanceof AlertDialog) ? null
                : ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
    }

    private String forgotPassword(String user) {
        ((EditText) login.findViewById(R.id.edtUsername)).setText(user);
        // The toast count before the click tells a new toast from an older one with the same text.
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.txtForgotPassword).performClick();
        AppRun.await(() -> app.peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts);
        // Null when the click started a screen rather than showing a toast.
        return ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : null;
    }

    @Test
    public void adminLoginOpensTheUsersList() {
        // An admin gets no alert, even though the trial check stops other users.
        assertNull(logIn("admin", "admin123"));
        Intent next = app.getNextStartedActivity();
        assertEquals(UsersListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromLogin", false));
        assertTrue(login.isFinishing());
        assertTrue(session.pref.getBoolean(SessionManager.IS_USER_LOGIN, false));
        assertTrue(session.pref.getBoolean(SessionManager.KEY_REGULAR_IS_ADMIN, false));
        assertEquals("admin", session.pref.getString(SessionManager.KEY_REGULAR_USER_NAME, null));
        assertEquals("ACME", session.pref.getString(SessionManager.KEY_REGULAR_USER_SITE_ID, null));
        // The password is not kept on the device.
        assertNull(session.pref.getString(SessionManager.KEY_PASSWORD, null));
        // The site's tiles and languages from the reply are kept in Room.
        assertEquals(9, dao.getAllDashboardList().size());
        // Index 1 of the stored languages is the German entry from the login reply.
        assertEquals("de", dao.getAllLanguageList().get(1).getLangKey());
    }

    @Test
    public void wrongPasswordAndEndedTrialAreRefused() {
        // The same user is refused first for the wrong password, then by the ended trial with the
        // right one.
        assertEquals("Invalid username or password.", logIn("jdoe", "wrong"));
        // The stand-in's sites are trials that have ended: a user (not an admin) is stopped there.
        assertEquals("Trial period has been expired.", logIn("jdoe", "pass123"));
        // Neither refusal starts a screen or stores the login, the user name or the password.
        assertNull(app.getNextStartedActivity());
        assertFalse(session.pref.getBoolean(SessionManager.IS_USER_LOGIN, false));
        assertNull(session.pref.getString(SessionManager.KEY_USER_NAME, null));
        assertNull(session.pref.getString(SessionManager.KEY_PASSWORD, null));
    }

    @Test
    public void forgotPasswordNeedsAKnownUser() {
        // An empty name is refused before anything is asked of the server.
        assertEquals("Please Enter Username", forgotPassword(""));
        assertEquals("Invalid UserName", forgotPassword("nobody"));
        assertNull(forgotPassword("jdoe"));
        // Peeking leaves the intent in the queue for AppRun.next to build the screen from.
        Intent intent = app.peekNextStartedActivity();
        assertEquals("jdoe", intent.getStringExtra("username"));
        assertEquals("ACME", intent.getStringExtra("siteID"));

        ForgetPasswordMain sent = (ForgetPasswordMain) AppRun.next();
        assertEquals("Password reset instructions have been sent for user jdoe of site ACME.",
                ((TextView) sent.findViewById(R.id.txtForgetPasswordMessage)).getText().toString());
        // The back button closes the screen.
        sent.findViewById(R.id.btnForgetPasswordBack).performClick();
        assertTrue(sent.isFinishing());
    }

    @Test
    public void resetSiteIdClearsTheSessionAndTables() {
        // One row in each table, plus a check that a host was stored, so the reset below has
        // something to clear.
        dao.insertAll(Collections.singletonList(new TranslationModel("Dashboard", "Dashboard")));
        dao.insertAllDashboard(Collections.singletonList(new LoginResponseModel.Dashboard(1, "Check_In", "Check In", true)));
        dao.insertAllLanguages(Collections.singletonList(new LoginResponseModel.LanguageResponseModel(null, "en", "English", true)));
        assertEquals("https://api-main.example/", session.pref.getString("keyBaseURL", null));

        // The site name goes along to the site ID screen so it can show it again.
        login.findViewById(R.id.txtResetSiteID).performClick();
        Intent site = app.getNextStartedActivity();
        assertEquals(SiteidActivity.class.getName(), site.getComponent().getClassName());
        assertEquals("ACME", site.getStringExtra("siteName"));
        // Only the logged-out flag is left (an editor applies clear() before its puts).
        assertEquals(Collections.singletonMap(SessionManager.IS_USER_LOGIN, false), session.pref.getAll());
        assertTrue(dao.getAllNotes().isEmpty());
        assertTrue(dao.getAllDashboardList().isEmpty());
        assertTrue(dao.getAllLanguageList().isEmpty());
    }
}
