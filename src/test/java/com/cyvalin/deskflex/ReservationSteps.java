/*
 * Static steps that reservation tests chain to walk the booking screens the way a user would.
 * await and tap drive Robolectric's main looper so that network answers, layouts and clicks take
 * effect. item lays out a RecyclerView so its rows exist as views. second, deskFromList, map and
 * book follow the new-reservation flow in screen order: second screen, type marker dialog, list or
 * map, confirmation. Each relies on AppRun.next taking the activity the previous step started.
 * myReservations, loaded, table, rows and row open and read the existing-reservations table, and
 * the pickers are delegated to Tap.
 */
package com.cyvalin.deskflex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.utility.Constants;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** The user's steps on the reservation screens: the dashboard tile, the pickers, the table rows. */
final class ReservationSteps {

    /**
     * No instances; every step is static.
     */
    private ReservationSteps() {
    }

    /**
     * Waits (up to 10 s) for the condition, letting the main looper run with its clock going on,
     * so the answers arrive and the views lay out (spinners report their selection then).
     */
    static void await(java.util.function.BooleanSupplier done) {
        // The 10 000 ms deadline is wall-clock time; when it passes the loop just stops without
        // failing, and the caller's next assertion reports what did not arrive.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor moves the looper's clock 20 ms ahead and runs what became due, so delayed
            // posts fire; the 10 ms sleep gives background threads real time to post their answers
            // back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop still runs on until the condition holds or
                // the deadline passes.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The texts of the view and of all views within it, each followed by "|". */
    static String texts(View v) {
        // A TextView, including buttons and edit texts, ends the recursion; for example, a group
        // holding labels "A" and "B" gives "A|B|", and a view with neither text nor children gives
        // "".
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The list's row at position, laid out as the screen shows it. */
    static View item(RecyclerView list, int position) {
        // Measures 1080 px wide exactly and at most 4000 px high, then lays out, so the adapter
        // binds view holders for the rows that fit; a position beyond them has no holder, and the
        // call below then fails on null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the latest (androidx) alert's button. */
    static void answer(int which) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Runs the posted work so the button's effects, such as a dismissal or a started activity,
        // have happened when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row whose view viewId shows text. */
    static View item(RecyclerView list, int viewId, String text) {
        // Every position is laid out again through item; the first row whose text equals the given
        // one exactly wins, and none matching fails with the text named.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = item(list, i);
            if (((TextView) row.findViewById(viewId)).getText().toString().equals(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * From the second screen (types listed): the type's marker, List, and on the list the desk's
     * name: returns the confirmation screen.
     */
    static NewReservationConfirmationActivity deskFromList(NewReservationSecondActivity second, String type, String desk) {
        RecyclerView types = second.findViewById(R.id.recycler_view_NewReservation2nd_spaceList);
        // Tapping the type's colour marker opens a dialog; its list button starts the list screen
        // that AppRun.next takes.
        item(types, R.id.txtListSpaceName, type).findViewById(R.id.imgListColor).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogListview).performClick();
        Activity list = AppRun.next();
        RecyclerView rows = list.findViewById(R.id.recycler_view_NewReservation_listview);
        // The desk rows come from the backend after the list screen opens.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // The tap goes to the location text of the matching row, which starts the confirmation
        // screen.
        item(rows, R.id.txtCheckinListviewLocation, desk).findViewById(R.id.txtCheckinListviewLocation).performClick();
        return (NewReservationConfirmationActivity) AppRun.next();
    }

    /** From the second screen: the type's marker, Map: returns the map once its desks are drawn. */
    static NewReservationMapViewActivity map(NewReservationSecondActivity second, String type) {
        RecyclerView types = second.findViewById(R.id.recycler_view_NewReservation2nd_spaceList);
        item(types, R.id.txtListSpaceName, type).findViewById(R.id.imgListColor).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogMapview).performClick();
        NewReservationMapViewActivity map = (NewReservationMapViewActivity) AppRun.next();
        android.view.ViewGroup plan = map.findViewById(R.id.NewReservationlay);
        // The desks are added to the plan layout after the map opens; this helper takes a child
        // with id 1 appearing as the sign that they are drawn.
        await(() -> plan.findViewById(1) != null);
        return map;
    }

    /** The second screen, once its list of space types has come. */
    static NewReservationSecondActivity second(Activity previous) {
        // The previous screen starts the second screen only after the looper runs, so this waits
        // for the recorded intent first.
        await(() -> shadowOf(previous).peekNextStartedActivity() != null);
        NewReservationSecondActivity second = (NewReservationSecondActivity) AppRun.next();
        RecyclerView types = second.findViewById(R.id.recycler_view_NewReservation2nd_spaceList);
        // The list of space types is filled from the backend after the screen opens.
        await(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        return second;
    }

    /** Yes on the confirmation, then OK on the success alert: returns the screen started then. */
    static String book(NewReservationConfirmationActivity confirm) {
        // Clears toasts from earlier steps, so that any toast seen below is this booking's answer.
        org.robolectric.shadows.ShadowToast.reset();
        confirm.findViewById(R.id.btnNewReservationConfirmationYes).performClick();
        // Either outcome ends the wait: an androidx alert is the success alert, and a toast is the
        // refusal, which is returned as it stands.
        await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                || org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        answer(DialogInterface.BUTTON_POSITIVE);
        // OK on the alert starts the next screen; its short class name is what callers compare.
        return shadowOf(confirm).getNextStartedActivity().getComponent().getShortClassName();
    }

    /** From the dashboard, taps the My Reservation tile and returns ExistingReservations with its table loaded. */
    static ExistingReservations myReservations() {
        MainActivity main = AppRun.start(MainActivity.class, null);
        AppRun.settle(Duration.ofMillis(500));
        RecyclerView tiles = main.findViewById(R.id.rv_dashboard);
        // Adapter position 3 is the tile this helper takes for My Reservation, and it is tapped
        // through the list's touch handling rather than with performClick.
        tap(tiles, tiles.findViewHolderForAdapterPosition(3).itemView);
        return loaded((ExistingReservations) AppRun.next());
    }

    static ExistingReservations loaded(ExistingReservations er) {
        // The table is filled from the backend after the screen opens.
        await(() -> table(er).getChildCount() > 0);
        return er;
    }

    /** A tap as the finger gives it: down and up on the child, through the parent's touch handling. */
    static void tap(View parent, View child) {
        // getLeft and getTop are in the parent's coordinates, so this is the child's centre as the
        // parent sees it; for example, a child at left 0 and 200 px wide gives x 100.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The same point, 50 ms after the down, reads as a short tap; settle then lets the
        // resulting click and any started activity run.
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.settle(Duration.ofMillis(100));
    }

    static TableLayout table(ExistingReservations er) {
        return er.findViewById(R.id.tableExistingReservation);
    }

    /** The table's booking rows (the header and the separators left out), each as its cells' texts. */
    static List<String> rows(TableLayout table) {
        List<String> rows = new ArrayList<>();
        // Starts at 1 to skip the heading row; rows whose id is not positive, such as View.NO_ID
        // (-1) on a row never given an id, are the separators and are left out.
        for (int i = 1; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            if (row.getId() > 0) {
                StringBuilder text = new StringBuilder();
                for (int c = 0; c < row.getChildCount(); c++) {
                    // Each cell is followed by " | ", so cells "A" and "B" give "A | B | ".
                    text.append(cellText(row.getChildAt(c))).append(" | ");
                }
                rows.add(text.toString());
            }
        }
        return rows;
    }

    private static String cellText(View cell) {
        // Nested groups are flattened by joining their texts with no separator; any view that is
        // neither a TextView nor a ViewGroup fails the cast below.
        if (cell instanceof TextView) {
            return ((TextView) cell).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        android.view.ViewGroup group = (android.view.ViewGroup) cell;
        for (int i = 0; i < group.getChildCount(); i++) {
            text.append(cellText(group.getChildAt(i)));
        }
        return text.toString();
    }

    /** The booking row whose texts contain text. */
    static TableRow row(TableLayout table, String text) {
        for (int i = 1; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            // A substring match on the cells joined with spaces, so the text may span neighbouring
            // cells; the first matching row is returned, and no match fails with every row listed.
            if (row.getId() > 0 && rowsOf(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row with " + text + " in " + rows(table));
    }

    private static String rowsOf(TableRow row) {
        StringBuilder text = new StringBuilder();
        for (int c = 0; c < row.getChildCount(); c++) {
            text.append(cellText(row.getChildAt(c))).append(' ');
        }
        return text.toString();
    }

    static LocalDate today() {
        // Today in the app's configured zone rather than the JVM default, so day offsets match the
        // dates the app works with; TimeZone.getTimeZone gives GMT for an ID it does not know.
        return LocalDate.now(ZoneId.of(TimeZone.getTimeZone(Constants.zone).getID()));
    }

    /** Opens the field's date picker, sets the day and taps OK. */
    static void pickDate(Activity screen, int field, LocalDate day) {
        Tap.date(screen.findViewById(field), day);
    }

    /** Opens the field's time picker, sets the time and taps OK. */
    static void pickTime(Activity screen, int field, int hour, int minute) {
        Tap.time(screen.findViewById(field), hour, minute);
    }

    /** On NewReservation: both days and times, then Continue. */
    static void chooseTime(NewReservation nr, LocalDate from, int fromHour, LocalDate to, int toHour) {
        // Begin date and time, then ending date and time, all on the hour, before Continue, which
        // is the order the fields are filled on the screen.
        pickDate(nr, R.id.edtNewReservationBeginingDate, from);
        pickTime(nr, R.id.edtNewReservationBeginingTime, fromHour, 0);
        pickDate(nr, R.id.edtNewResevationEndingDate, to);
        pickTime(nr, R.id.edtNewReservationEndingTime, toHour, 0);
        nr.findViewById(R.id.btnNewReservationContinue).performClick();
    }
}
