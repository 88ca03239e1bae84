package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/** A new desk booking from My Reservation: time, building/floor/type, a desk on the list or the map, the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class DeskReservationTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        LoggedIn.as("jdoe", 102);
    }

    /** My Reservation, New, the time, building/floor/type on the second screen: returns the second screen. */
    private NewReservationSecondActivity toSecondScreen(LocalDate day, int fromHour, int toHour) {
        ExistingReservations er = ReservationSteps.myReservations();
        er.findViewById(R.id.imgAllNewReservation).performClick();
        NewReservation nr = (NewReservation) AppRun.next();
        ReservationSteps.chooseTime(nr, day, fromHour, day, toHour);
        ReservationSteps.await(() -> shadowOf(nr).peekNextStartedActivity() != null);
        NewReservationSecondActivity second = (NewReservationSecondActivity) AppRun.next();
        RecyclerView types = second.findViewById(R.id.recycler_view_NewReservation2nd_spaceList);
        ReservationSteps.await(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        AppRun.settle(Duration.ofMillis(100));
        return second;
    }

    @Test
    public void booksADeskFromTheList() {
        LocalDate day = ReservationSteps.today().plusDays(3);
        NewReservationSecondActivity second = toSecondScreen(day, 10, 12);
        RecyclerView types = second.findViewById(R.id.recycler_view_NewReservation2nd_spaceList);
        View desks = ReservationSteps.item(types, 0);
        assertEquals("Desk", ((TextView) desks.findViewById(R.id.txtListSpaceName)).getText().toString());
        desks.findViewById(R.id.imgListColor).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogListview).performClick();
        Activity list = AppRun.next();
        RecyclerView rows = list.findViewById(R.id.recycler_view_NewReservation_listview);
        ReservationSteps.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        AppRun.settle(Duration.ofMillis(100));
        ReservationSteps.item(rows, 0).findViewById(R.id.txtCheckinListviewLocation).performClick();

        NewReservationConfirmationActivity confirm = (NewReservationConfirmationActivity) AppRun.next();
        assertEquals("D-101", ((TextView) confirm.findViewById(R.id.txtNewReservationConfirmationLocation)).getText().toString());
        confirm.findViewById(R.id.btnNewReservationConfirmationYes).performClick();
        ReservationSteps.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        ReservationSteps.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());

        ExistingReservations mine = ReservationSteps.myReservations();
        String row = ReservationSteps.rows(ReservationSteps.table(mine)).toString();
        assertTrue(row, row.contains("D-101"));
    }
}
