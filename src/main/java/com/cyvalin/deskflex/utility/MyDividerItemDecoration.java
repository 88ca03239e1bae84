/*
 * Draws the theme's listDivider drawable in the strip that getItemOffsets reserves after each
 * child, along the list's orientation. The two must agree: getItemOffsets adds dividerHeight or
 * dividerWidth after every item, and onDraw paints exactly that strip just past the child's
 * margin. When the theme has no divider, both do nothing and the list lays out as if undecorated.
 */
package com.cyvalin.deskflex.utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The theme's list divider between the rows of a list, inset by a margin at the start of each
 * line. orientation is the list's: LinearLayoutManager.VERTICAL (1) draws a line under each row,
 * HORIZONTAL (0) one to the right of each item.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    private static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    /**
     * Null when the theme defines no listDivider. onDraw and getItemOffsets check for that before
     * anything else, and the size helpers are reached only after that check.
     */
    private Drawable mDivider;
    private int mOrientation;
    /**
     * Used only for display metrics in dpToPx.
     */
    private Context context;
    private int margin;

    /**
     * @param margin the inset of each line in dp (the screens pass 16)
     */
    public MyDividerItemDecoration(Context context, int orientation, int margin) {
        this.context = context;
        this.margin = margin;
        // ATTRS holds a single attribute, so index 0 is listDivider. The TypedArray is recycled
        // right after it is read.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        // Any value other than 0 or 1 throws here, at construction, rather than later when the
        // list draws.
        setOrientation(orientation);
    }

    private void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Placed just below the child's bottom margin, inside the strip getItemOffsets
            // reserved. It uses layout bounds, so a child's translation does not move its line.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight();
            // Only the start is inset: with margin 16 at density 2.0, the line runs from
            // paddingLeft + 32 px to the right padding.
            mDivider.setBounds(left + dpToPx(margin), top, right, bottom);
            mDivider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerWidth();
            // In this orientation the inset trims both ends, and each loses dpToPx(margin).
            mDivider.setBounds(left, top + dpToPx(margin), right, bottom - dpToPx(margin));
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == VERTICAL_LIST) {
            // Reserves room for a line under every row, the last one included.
            outRect.set(0, 0, 0, dividerHeight());
        } else {
            outRect.set(0, 0, dividerWidth(), 0);
        }
    }

    // A divider without a size of its own (a plain colour) is drawn one pixel thick.
    private int dividerHeight() {
        // getIntrinsicHeight returns -1 for a drawable without a size, so the max gives 1.
        return Math.max(mDivider.getIntrinsicHeight(), 1);
    }

    private int dividerWidth() {
        return Math.max(mDivider.getIntrinsicWidth(), 1);
    }

    private int dpToPx(int dp) {
        // For example, 16 dp at density 2.75 becomes 44 px after rounding.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
