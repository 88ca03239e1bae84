/*
 * Robolectric tests for DashboardAdapter that build tiles as LoginResponseModel.Dashboard entries,
 * create and bind one view holder per position through bind, and then check the label text, the
 * icon's resource id and the adapter's check-in flag. The first test stores translations for its
 * tiles in TranslationSingelton before it builds the adapter; the second stores none.
 */
package com.cyvalin.deskflex.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.models.LoginResponseModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The dashboard tiles: label and icon chosen by each tile's key. */
@RunWith(RobolectricTestRunner.class)
public class DashboardAdapterTest {

    /**
     * Inflates under a parent wrapped in R.style.AppTheme, passing the position as the view type.
     * It then binds that same position and returns the holder so the tests can read its text and
     * image views.
     */
    private DashboardAdapter.MyViewHolder bind(DashboardAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DashboardAdapter.MyViewHolder holder = adapter.onCreateViewHolder(parent, position);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void tilesAreLabelledAndDrawnByKey() {
        List<LoginResponseModel.Dashboard> tiles = Arrays.asList(
                new LoginResponseModel.Dashboard(1, "check_in", "Check In", true),
                new LoginResponseModel.Dashboard(2, "Beacon", "Beacon", true),
                new LoginResponseModel.Dashboard(3, "Admin_Panel", "Admin", true));
        // The values are built from the tiles with an empty DashboardOther list and kept under
        // "en", while the adapter below is given "de".
        TranslationSingelton.getInstance().addAllListvalue(TranslationManager.getAllValues("en", "Confirm",
                tiles, Collections.<LoginResponseModel.DashboardOther>emptyList()), "en");
        DashboardAdapter adapter = new DashboardAdapter("de", tiles, RuntimeEnvironment.getApplication());

        // The flag is expected to be false until the check_in tile at position 0 is bound, so
        // binding that tile has to come between these two assertions.
        assertFalse(adapter.isCheckInFeatureOn());
        DashboardAdapter.MyViewHolder checkIn = bind(adapter, 0);
        // getCreatedFromResId gives the resource id the drawable was made from, so this checks
        // which icon was picked rather than what it looks like.
        assertEquals(R.drawable.ic_checkin_normal, shadowOf(checkIn.imgDashboard.getDrawable()).getCreatedFromResId());
        assertTrue(adapter.isCheckInFeatureOn());
        // German shows the fixed word for the beacon tile.
        assertEquals("Beacon", bind(adapter, 1).txtDashboard.getText().toString());
        DashboardAdapter.MyViewHolder admin = bind(adapter, 2);
        assertEquals("Admin", admin.txtDashboard.getText().toString());
        assertEquals(R.drawable.ic_admin_panal_normal, shadowOf(admin.imgDashboard.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void hiddenTileKeepsTheLayoutDefaults() {
        List<LoginResponseModel.Dashboard> tiles = Collections.singletonList(
                new LoginResponseModel.Dashboard(1, "Check_In", "Check In", false));
        DashboardAdapter adapter = new DashboardAdapter("en", tiles, RuntimeEnvironment.getApplication());
        bind(adapter, 0);
        // Binding the Check_In tile built with false is expected to leave the flag off, unlike
        // binding check_in in the test above.
        assertFalse(adapter.isCheckInFeatureOn());
    }
}
