package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dashboard of a logged-in user (behind the trial check: the session is the test's own). */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        LoggedIn.as("jdoe", 102);
    }

    @Test
    public void showsTheDefaultTiles() {
        MainActivity main = AppRun.start(MainActivity.class, null);
        AppRun.settle(java.time.Duration.ofMillis(500));
        assertFalse(main.isFinishing());
        RecyclerView tiles = main.findViewById(R.id.rv_dashboard);
        assertEquals(9, tiles.getAdapter().getItemCount());
    }
}
