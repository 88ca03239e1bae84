/*
 * Adds tap and long-press detection to a RecyclerView by feeding every intercepted touch to a
 * GestureDetector and reporting the row under the touch. Taps are detected synchronously as events
 * pass through onInterceptTouchEvent. Long presses arrive later, through the detector's
 * onLongPress callback.
 */
package com.cyvalin.deskflex.utility;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.ClickListener;

/**
 * Turns RecyclerView touches into onClick and onLongClick calls that carry the row's adapter
 * position. That position can be RecyclerView.NO_POSITION for a row that is being removed.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private ClickListener clickListener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent return true for the up event
                // that ends a tap, and that is the signal onInterceptTouchEvent waits for.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The row is looked up from the press position, and nothing is reported when the
                // press lands between rows.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null) {
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Every event is fed to the gesture detector; onClick fires only for the one that
        // completes a single tap on a row.
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        // Never takes the gesture over, so scrolling and the rows' own views still get it.
        return false;
    }

    /**
     * Left empty because it is called only after onInterceptTouchEvent returns true, which never
     * happens here.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
