/*
 * Exercises the site-wide reservation search. setUp logs in, opens the dashboard and taps its All
 * Reservations tile. Each test picks a date range through the results helper, which launches the
 * results screen and waits for either its table or a toast. Results are checked cell by cell, and
 * one row is followed into the floor map.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvalin.deskflex.models.UserModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/** All reservations of the site (seed ACME: mmuster's desk 101 today, jdoe's desk 102 tomorrow and room 150 in two days). */
@RunWith(RobolectricTestRunner.class)
public class AllReservationsTest {

    private AllReservationsActivity search;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        LoggedIn.as("jdoe", 102);
        MainActivity main = AppRun.start(MainActivity.class, null);
        AppRun.settle(Duration.ofMillis(500));
        Tap.tile(main, "All Reservations");
        search = (AllReservationsActivity) AppRun.next();
    }

    private TableLayout results(LocalDate from, LocalDate to) {
        // Cleared first so that a toast from an earlier step cannot satisfy the wait below.
        ShadowToast.reset();
        Tap.date(search.findViewById(R.id.edtAllReservationBegingingDate), from);
        Tap.date(search.findViewById(R.id.edtAllReservationEndingDate), to);
        search.findViewById(R.id.btnAllReservationSearch).performClick();
        AllReservationSearchActivity found = (AllReservationSearchActivity) AppRun.next();
        TableLayout table = found.findViewById(R.id.allReservationSearchTable);
        // Either rows arrive, or the screen reports by toast that it found none.
        AppRun.await(() -> table.getChildCount() > 0 || ShadowToast.getTextOfLatestToast() != null);
        return table;
    }

    private static String cell(TableLayout table, int row, int column) {
        // Rows and columns are zero-based child indexes; row 0 is the header, so bookings sit on
        // odd rows between separators.
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    @Test
    public void searchShowsTheSitesBookingsAndOneOnTheFloorMap() {
        TableLayout table = results(Tap.today(), Tap.today().plusDays(2));
        // One header plus three bookings, each followed by a separator: 1 + 3 × 2 = 7.
        assertEquals(7, table.getChildCount()); // header, then each booking and its separator
        assertEquals("Max Mustermann", cell(table, 1, 0));
        // Row 3 is the second booking, because row 2 is the first booking's separator; column 5
        // holds the desk name.
        assertEquals("D-102", cell(table, 3, 5));
        table.getChildAt(3).performClick();
        AllReservationMapView map = (AllReservationMapView) AppRun.next();
        FrameLayout floor = map.findViewById(R.id.AllReservationMapViewlay);
        AppRun.await(() -> floor.getChildCount() > 0);
        // Tapping the floor's first child opens the alert that describes that desk's booking.
        floor.getChildAt(0).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("D-102 Reserved for John Doe x", shadowOf(alert).getMessage().toString());
    }

    @Test
    public void filterByUserName() throws Exception {
        ((Spinner) search.findViewById(R.id.spnAllReservationOptions)).setSelection(4);
        Spinner users = search.findViewById(R.id.spnAllReservationUsername);
        AppRun.await(() -> users.getAdapter() != null && users.getAdapter().getCount() > 0);
        AppRun.settle(Duration.ofMillis(300)); // the option's selection may ask for the users once more
        // A real-time sleep on top of looper settling gives background network threads time to
        // deliver a repeated user list before the loop reads it.
        Thread.sleep(500);
        AppRun.settle(Duration.ofMillis(300));
        for (int i = 0; i < users.getAdapter().getCount(); i++) {
            if (((UserModel) users.getAdapter().getItem(i)).getUserName().equals("mmuster")) {
                users.setSelection(i);
                // The handler is also called directly, with the position as the id, so the filter
                // is applied whatever setSelection triggers.
                search.onItemSelected(users, null, i, i);
            }
        }
        AppRun.settle(Duration.ofMillis(300));
        TableLayout table = results(Tap.today(), Tap.today().plusDays(2));
        // The latest toast serves as the failure message, showing what the screen reported if the
        // count differs; 3 is the header, one booking and its separator.
        assertEquals(String.valueOf(ShadowToast.getTextOfLatestToast()), 3, table.getChildCount());
        assertEquals("D-101", cell(table, 1, 5));
    }

    @Test
    public void rangeWithoutBookingsSaysSo() {
        // A range a month ahead lies beyond every seeded booking.
        TableLayout table = results(Tap.today().plusDays(30), Tap.today().plusDays(31));
        assertEquals("No Reservation Found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, table.getChildCount());
    }
}
