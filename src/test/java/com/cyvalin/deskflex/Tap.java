/*
 * Plays a user's touches in Robolectric tests. tile finds a dashboard tile by its text and sends
 * it a touch down and up, date and time fill a field's picker dialog and confirm it, and inDialog
 * reads a view from the latest dialog. today and minutesAhead give dates and times in ZONE so they
 * match what the app shows once it follows that zone. tile, date and time let the main thread run
 * afterwards, so the tap's effects are done before the caller checks them.
 */
package com.cyvalin.deskflex;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;

/** What a user's finger does on the app's screens: dashboard tiles, date and time pickers. */
final class Tap {

    /** The site's (ACME's) zone, which the app's dates follow once MainActivity has set it. */
    static final ZoneId ZONE = ZoneId.of("America/New_York");

    private Tap() {
    }

    /**
     * Today's date in ZONE, which can differ from the date in the machine's default zone near
     * midnight.
     */
    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    /** The site's time minutes from now, in minutes after midnight, held at 23:59: an end time within the site's day. */
    static int minutesAhead(int minutes) {
        java.time.LocalTime now = java.time.LocalTime.now(ZONE);
        // At 22:10 with 30 minutes this is 1320 + 10 + 30 = 1360; at 23:50 it would be 1460 and is
        // held at 1439.
        return Math.min(now.getHour() * 60 + now.getMinute() + minutes, 23 * 60 + 59);
    }

    /** Taps the dashboard tile showing label: a touch down and up on it, as the tiles' touch listener reads them. */
    static void tile(MainActivity main, String label) {
        RecyclerView tiles = main.findViewById(R.id.rv_dashboard);
        // Drains the activities already queued, so the caller's next getNextStartedActivity sees
        // only what this tap starts.
        while (org.robolectric.Shadows.shadowOf(main.getApplication()).getNextStartedActivity() != null) {
            // what the dashboard started by itself is not the tile's
        }
        // Scrolls to each adapter position in turn because only tiles on screen exist as child
        // views; the children are scanned again after every scroll, and the first whose
        // txtDashboard text equals label is tapped.
        for (int position = 0; position < tiles.getAdapter().getItemCount(); position++) {
            tiles.scrollToPosition(position);
            AppRun.settle(java.time.Duration.ofMillis(100));
            for (int i = 0; i < tiles.getChildCount(); i++) {
                View tile = tiles.getChildAt(i);
                if (label.contentEquals(((TextView) tile.findViewById(R.id.txtDashboard)).getText())) {
                    // The tile's centre in the RecyclerView's own coordinates, which is what
                    // dispatchTouchEvent on tiles expects.
                    float x = tile.getLeft() + tile.getWidth() / 2f, y = tile.getTop() + tile.getHeight() / 2f;
                    long t = SystemClock.uptimeMillis();
                    tiles.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                    // Same down time t, with the up 50 ms later, so the pair reads as one short
                    // press.
                    tiles.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                    AppRun.settle(java.time.Duration.ofMillis(100));
                    return;
                }
            }
        }
        // Reached only when no position showed a tile with exactly that text.
        throw new AssertionError("no tile " + label);
    }

    /** Opens field's date picker and sets day. */
    static void date(View field, LocalDate day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so March (3) is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks the confirm click posted, so the field shows the picked value before the
        // method returns.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens field's time picker and sets hour:minute. */
    static void time(View field, int hour, int minute) {
        field.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The view with id in the dialog shown last. */
    static <T extends View> T inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown.
        return dialog == null ? null : dialog.findViewById(id);
    }
}
