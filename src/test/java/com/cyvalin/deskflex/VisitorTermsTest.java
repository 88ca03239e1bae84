/*
 * Drives TermsActivity as a visitor finishing sign-up. Started with the sign-up fields as extras,
 * it refuses to agree without a signature, then takes a stroke drawn on the signature pad and, on
 * agreeing, posts a visitor record and starts LoginActivity. StubServer.records shows what reached
 * the backend.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;

import com.cyvalin.deskflex.utility.Constants;
import com.github.gcacace.signaturepad.views.SignaturePad;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A visitor's terms: the drawn signature and the sign-up fields are posted to the site. */
@RunWith(RobolectricTestRunner.class)
public class VisitorTermsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // BASE_URL is a static field, so the value set here stays for any test that runs later in
        // the same process.
        Constants.BASE_URL = "https://api-main.example/";
    }

    @Test
    public void signedTermsRegisterTheVisitorAndOpenLogin() {
        TermsActivity terms = AppRun.start(TermsActivity.class, new Intent(app, TermsActivity.class)
                .putExtra("fName", "Vic").putExtra("lName", "Tor").putExtra("company", "Initrode")
                .putExtra("email", "vic@initrode.example").putExtra("password", "visit1")
                .putExtra("phone", "555-0999").putExtra("siteID", "ACME"));
        terms.findViewById(R.id.btnTermsIAgree).performClick();
        // Without a signature the agree button only shows this toast; the empty JSON array shows
        // that nothing was posted.
        assertEquals("Please Add Signature", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", StubServer.records("visitors"));

        terms.findViewById(R.id.btnTermsSignature).performClick();
        Dialog pad = ShadowDialog.getLatestDialog();
        // Settles before touching, so the dialog's views are in place when the touches arrive.
        AppRun.settle(java.time.Duration.ofMillis(100));
        SignaturePad signaturePad = pad.findViewById(R.id.signature_pad);
        long t = SystemClock.uptimeMillis();
        // One stroke: down at (20,20), a move to (80,60), up at (150,90), all sharing down time t;
        // the assertion below shows this is enough to enable Save.
        signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 80, 60, 0));
        signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 150, 90, 0));
        Button save = pad.findViewById(R.id.btnSignatureSave);
        assertTrue(save.isEnabled());
        save.performClick();

        terms.findViewById(R.id.btnTermsIAgree).performClick();
        // peek leaves the intent queued, so getNextStartedActivity on the next line can still take
        // and check it.
        AppRun.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        String visitors = StubServer.records("visitors");
        // The record is checked by substrings of its JSON: site from the siteID extra, email from
        // the email extra, and the leading characters of the signature field.
        assertTrue(visitors, visitors.contains("\"site\":\"ACME\"") && visitors.contains("\"email\":\"vic@initrode.example\"")
                && visitors.contains("\"signature\":\"iVBORw0KGgo"));
    }
}
