/*
 * Drives the admin flow end to end against the local test server. Launching MainActivity as an
 * admin leads to the users list, the search box filters it, and tapping a user relaunches
 * MainActivity as that user. The test then reads the shared preferences the pick rewrote and the
 * dialog the resulting dashboard shows. A second launch repeats the pick to check that the stored
 * languages are not duplicated.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.translation.TranslationDao;
import com.cyvalin.deskflex.translation.TranslationDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The admin's home, the users list, and acting for a picked user. */
@RunWith(RobolectricTestRunner.class)
public class AdminUsersTest {

    /**
     * Kept so the assertions can read the same preferences that the app writes.
     */
    private SessionManager session;

    @Before
    public void setUp() throws Exception {
        // Restores the server's seed data before the login is written.
        Backend.start();
        // The admin's password login as LoginActivity stores it (keyRegular*).
        session = LoggedIn.as("admin", 101);
        // commit rather than apply writes synchronously, so the keys are in place when
        // MainActivity starts.
        session.pref.edit().putString(SessionManager.KEY_REGULAR_USER_SITE_ID, LoggedIn.SITE)
                .putString(SessionManager.KEY_REGULAR_USER_NAME, "admin")
                .putString(SessionManager.KEY_REGULAR_USER_VERSION, "v1")
                .putBoolean(SessionManager.KEY_REGULAR_IS_ADMIN, true).commit();
    }

    /** The picked user's login fills the app's tables, which outlive the test: empty them. */
    @After
    public void tearDown() {
        TranslationDao dao = TranslationDatabase.getInstance(RuntimeEnvironment.getApplication()).translationDao();
        dao.deleteAllLanguages();
        dao.deleteAllDashboard();
        dao.deleteAllDashboardOther();
    }

    /** Lays the list out and taps its first user. */
    private static void tapFirst(RecyclerView list) {
        // A RecyclerView binds view holders only during layout, so without a measure and layout at
        // a fixed 1080×1920, findViewHolderForAdapterPosition(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void adminPicksAUserByNameAndActsForThem() {
        AppRun.start(MainActivity.class, null);
        UsersListActivity users = (UsersListActivity) AppRun.next();
        RecyclerView list = users.findViewById(R.id.rvUsersList);
        // await gives up silently at its timeout, so the assertion that follows is what reports a
        // failure.
        AppRun.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        EditText search = users.findViewById(R.id.edtUsersListSearch);
        // A query that matches no one empties the list and shows the empty-state label.
        search.setText("nobody");
        AppRun.await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, users.findViewById(R.id.txtUsersListEmpty).getVisibility());

        search.setText("smith");
        AppRun.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, users.findViewById(R.id.txtUsersListEmpty).getVisibility());
        tapFirst(list);

        // peek leaves the intent queued, so AppRun.next below can still consume it and launch the
        // activity.
        AppRun.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The relaunch is flagged as a regular user, and the session now holds the picked user's
        // name and id (104) while keeping the admin flag.
        assertTrue(next.getBooleanExtra("isRegularUser", false));
        assertEquals("asmith", session.pref.getString("keyUserName", null));
        assertEquals(104, session.pref.getInt("keyUserID", 0));
        assertTrue(session.pref.getBoolean("keyIsAdmin", false));

        // The dashboard acts for Anna Smith; her site's trial has ended, and the check stays in force.
        AppRun.next();
        // Gives the dashboard's server calls time to answer before the dialog is read.
        AppRun.settle(java.time.Duration.ofMillis(300));
        assertEquals("asmith", MainActivity.userName);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Trial period has been expired.", message.getText().toString());

        // Relaunched, the app opens the users list again; a second pick keeps one copy of each language.
        AppRun.start(MainActivity.class, null);
        UsersListActivity again = (UsersListActivity) AppRun.next();
        RecyclerView list2 = again.findViewById(R.id.rvUsersList);
        AppRun.await(() -> list2.getAdapter().getItemCount() == 3);
        tapFirst(list2);
        AppRun.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Two languages after two picks: the second login's rows did not add copies to the first
        // login's.
        assertEquals(2, TranslationDatabase.getInstance(RuntimeEnvironment.getApplication()).translationDao().getAllLanguageList().size());
    }
}
