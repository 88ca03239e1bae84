package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** A new desk booking from My Reservation: time, building/floor/type, a desk on the list or the map, the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class DeskReservationTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        LoggedIn.as("jdoe", 102);
    }

    /** My Reservation, New, the time and Continue: returns the second screen with its space types. */
    private NewReservationSecondActivity toSecondScreen(LocalDate day, int fromHour, int toHour) {
        ExistingReservations er = ReservationSteps.myReservations();
        er.findViewById(R.id.imgAllNewReservation).performClick();
        NewReservation nr = (NewReservation) AppRun.next();
        ReservationSteps.chooseTime(nr, day, fromHour, day, toHour);
        return ReservationSteps.second(nr);
    }

    @Test
    public void booksADeskFromTheList() {
        NewReservationSecondActivity second = toSecondScreen(ReservationSteps.today().plusDays(3), 10, 12);
        NewReservationConfirmationActivity confirm = ReservationSteps.deskFromList(second, "Desk", "D-101");
        assertEquals("Main Building", ((TextView) confirm.findViewById(R.id.txtNewReservationConfirmationBuildingName)).getText().toString());
        assertEquals(".MainActivity", ReservationSteps.book(confirm));

        String rows = ReservationSteps.rows(ReservationSteps.table(ReservationSteps.myReservations())).toString();
        assertTrue(rows, rows.contains("D-101"));
    }
}
