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

/** Job 1: the admin's home, the users list, and acting for a picked user. */
@RunWith(RobolectricTestRunner.class)
public class AdminUsersTest {

    private SessionManager session;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // The admin's login as LoginActivity stores it (keyRegular*), plus the admin's session flag.
        session = LoggedIn.as("admin", 101);
        session.pref.edit().putBoolean("keyIsAdmin", true)
                .putString(SessionManager.KEY_REGULAR_USER_SITE_ID, LoggedIn.SITE)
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

    @Test
    public void adminPicksAUserByNameAndActsForThem() {
        AppRun.start(MainActivity.class, null);
        UsersListActivity users = (UsersListActivity) AppRun.next();
        RecyclerView list = users.findViewById(R.id.rvUsersList);
        AppRun.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        EditText search = users.findViewById(R.id.edtUsersListSearch);
        search.setText("nobody");
        AppRun.await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, users.findViewById(R.id.txtUsersListEmpty).getVisibility());

        search.setText("smith");
        AppRun.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, users.findViewById(R.id.txtUsersListEmpty).getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        AppRun.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isRegularUser", false));
        assertEquals("asmith", session.pref.getString("keyUserName", null));
        assertEquals(104, session.pref.getInt("keyUserID", 0));
        assertTrue(session.pref.getBoolean("keyIsAdmin", false));

        // The dashboard acts for Anna Smith; her site's trial has ended, and the check stays in force.
        AppRun.next();
        AppRun.settle(java.time.Duration.ofMillis(300));
        assertEquals("asmith", MainActivity.userName);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Trial period has been expired.", message.getText().toString());
    }
}
