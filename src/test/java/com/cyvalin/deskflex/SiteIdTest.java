/*
 * Tests SiteidActivity, started fresh for each test after the backend starts. next types an ID,
 * taps Next and waits for either a started activity or a toast. It returns the intent it takes, or
 * null when only a toast came. The tests check the login intent's extras and the base URL saved in
 * the session's preferences. They also cover the error shown for an empty ID and the multi-tenant
 * picker that takes the place of the Next button.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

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
        // Either a started screen or a toast ends the wait, since an ID that is refused opens
        // nothing.
        AppRun.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || ShadowToast.getLatestToast() != null);
        // getNextStartedActivity takes the intent off the queue, so a later call sees only intents
        // started after it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void knownSiteOpensLogin() {
        Intent login = next("ACME");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("ACME", login.getStringExtra("siteName"));
        assertTrue(login.getBooleanExtra("isSiteSuccess", false));
        // The host that recognised the ID is stored as the base URL for the calls that follow.
        assertEquals("https://api-main.example/", new SessionManager(screen).pref.getString("keyBaseURL", null));
    }

    @Test
    public void unknownIdIsTriedOnStagingThenRefused() {
        // INITECH is known on the staging host only.
        Intent login = next("INITECH");
        assertEquals("INITECH", login.getStringExtra("siteName"));
        // An ID known only on the second host leaves that host's address stored.
        assertEquals("https://api-staging.example/", new SessionManager(screen).pref.getString("keyBaseURL", null));
        // the same ID again on this screen: main first, then staging again
        assertEquals("INITECH", next("INITECH").getStringExtra("siteName"));

        // An ID known on neither host starts nothing and ends with the refusal toast.
        assertNull(next("NOSUCH"));
        assertEquals("please enter a valid Site-ID!!!", ShadowToast.getTextOfLatestToast());

        EditText siteId = screen.findViewById(R.id.edtSiteID);
        siteId.setText("");
        screen.findViewById(R.id.btnSiteNext).performClick();
        // The empty-ID error is checked right after the click, with no wait, so it is set without
        // a backend call.
        assertEquals("Enter SiteID", siteId.getError().toString());
    }

    @Test
    public void multiTenantIdOffersItsSites() {
        ((EditText) screen.findViewById(R.id.edtSiteID)).setText("CYGROUP");
        screen.findViewById(R.id.btnSiteNext).performClick();
        View picker = screen.findViewById(R.id.lySiteMultiTenant);
        // The multi-tenant answer arrives from the backend, so this waits for the picker to show;
        // Next is hidden while it shows.
        AppRun.await(() -> picker.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.btnSiteNext).getVisibility());
        Spinner sites = screen.findViewById(R.id.spnSiteMultitenantName);
        assertEquals(3, sites.getCount()); // "Select Site", ACME, GLOBEX

        Button apply = screen.findViewById(R.id.btnSiteApply);
        apply.performClick();
        assertEquals("Select site name", ShadowToast.getTextOfLatestToast());
        // With the first entry still selected, Apply only shows a toast and starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        sites.setSelection(2);
        // A spinner reports a new selection through a posted callback, so the looper must run
        // before Apply sees the third entry.
        AppRun.settle(Duration.ofMillis(100));
        apply.performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("GLOBEX", login.getStringExtra("siteName"));

        screen.findViewById(R.id.txtSiteResetSiteID).performClick();
        assertEquals(View.GONE, picker.getVisibility());
        // The reset link hides the picker and brings Next back, so another ID can be typed.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnSiteNext).getVisibility());
    }
}
