package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Site ID: the typed ID is checked with the backend, on the main host and then on staging. */
@RunWith(RobolectricTestRunner.class)
public class SiteIdTest {

    private SiteidActivity screen;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        screen = AppRun.start(SiteidActivity.class, null);
    }

    private Intent next(String siteId) {
        ((EditText) screen.findViewById(R.id.edtSiteID)).setText(siteId);
        screen.findViewById(R.id.btnSiteNext).performClick();
        AppRun.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || ShadowToast.getLatestToast() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void knownSiteOpensLogin() {
        Intent login = next("ACME");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("ACME", login.getStringExtra("siteName"));
        assertTrue(login.getBooleanExtra("isSiteSuccess", false));
        assertEquals("https://api-main.example/", new SessionManager(screen).pref.getString("keyBaseURL", null));
    }
}
