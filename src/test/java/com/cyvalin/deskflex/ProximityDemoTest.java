/*
 * Tests a demo flow: TestActivity sends its typed text to Main2Activity, which shows it in a toast
 * and observes one proximity zone. Beacons entering the "space" zone are logged under the tag
 * "app" with their desk-owner attributes, and beacons in other zones are left out. Tearing the
 * activity down ends the observation.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.estimote.proximity_sdk.api.ProximityObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The proximity demo: TestActivity hands its text to Main2Activity, which observes the "space" zone. */
@RunWith(RobolectricTestRunner.class)
public class ProximityDemoTest {

    @Before
    public void setUp() {
        // Clears the zones and beacons left by earlier tests, so the zone counts start at zero.
        ProximityObserver.reset();
    }

    @Test
    public void demoShowsTheTextAndLogsTheDesksInRangeUntilLeft() {
        TestActivity test = AppRun.start(TestActivity.class, null);
        ((EditText) test.findViewById(R.id.txt1)).setText("desk 7");
        test.findViewById(R.id.btn1).performClick();
        // Builds Main2Activity from the intent that TestActivity started, so the demo receives the
        // typed text.
        ActivityController<Main2Activity> demo = Robolectric.buildActivity(Main2Activity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        assertEquals("Value is :desk 7", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ProximityObserver.observedZones().size());

        ProximityObserver.beaconEnters("beacon-1", "space", Collections.singletonMap("desk-owner", "Ada"));
        ProximityObserver.beaconEnters("beacon-2", "space", Collections.singletonMap("desk-owner", "Bob"));
        // This beacon's zone is not observed, so its owner must not appear in the logged list.
        ProximityObserver.beaconEnters("beacon-3", "elsewhere", Collections.singletonMap("desk-owner", "Eve"));
        boolean logged = false;
        // Several entries may share the tag, so it is enough that one of them holds the expected
        // message.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("app")) {
            logged |= item.msg.equals("In range of desks: [Ada, Bob]");
        }
        assertTrue(logged);

        // The full lifecycle down to destroy must remove the observed zone.
        demo.pause().stop().destroy();
        assertEquals(0, ProximityObserver.observedZones().size());
    }
}
