// Stand-in for the ElegantNumberButton view library (not served here): a working row of
// "-", the number and "+". Each press moves the number by one within its range (default 1 and
// up, starting at 1), then tells the value-change listener (when the number changed) and the
// click listener.
package com.cepheuen.elegantnumberbutton.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ElegantNumberButton extends LinearLayout {

    public interface OnClickListener {
        void onClick(View view);
    }

    public interface OnValueChangeListener {
        void onValueChange(ElegantNumberButton view, int oldValue, int newValue);
    }

    private final TextView numberView;
    private int min = 1;
    private int max = Integer.MAX_VALUE;
    private int number = 1;
    private OnClickListener clickListener;
    private OnValueChangeListener valueChangeListener;

    public ElegantNumberButton(Context context) {
        this(context, null);
    }

    public ElegantNumberButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Here attrs go only to LinearLayout and no custom XML attributes are read, so the range is 1
     * to Integer.MAX_VALUE and the number starts at 1 until setRange or setNumber is called; the
     * library's view reads its own attributes, such as the initial and final number.
     */
    public ElegantNumberButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        Button subtract = new Button(context);
        subtract.setText("-");
        subtract.setContentDescription("decrease");
        numberView = new TextView(context);
        numberView.setGravity(Gravity.CENTER);
        numberView.setMinEms(2);
        Button add = new Button(context);
        add.setText("+");
        add.setContentDescription("increase");

        addView(subtract, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(numberView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(add, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        showNumber();

        subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step(-1);
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step(1);
            }
        });
    }

    private void step(int delta) {
        int old = number;
        long next = (long) number + delta;
        if (next >= min && next <= max) {
            number = (int) next;
            showNumber();
            if (valueChangeListener != null) {
                valueChangeListener.onValueChange(this, old, number);
            }
        }
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    private void showNumber() {
        numberView.setText(String.valueOf(number));
    }

    /** The number shown, as text. */
    public String getNumber() {
        return String.valueOf(number);
    }

    /** Shows a whole number (kept within the range) without telling the listeners. */
    public void setNumber(String number) {
        this.number = Math.max(min, Math.min(max, Integer.parseInt(number.trim())));
        showNumber();
    }

    /** The lowest and highest number the buttons can reach. */
    public void setRange(Integer start, Integer end) {
        min = start;
        max = end;
        number = Math.max(min, Math.min(max, number));
        showNumber();
    }

    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        valueChangeListener = listener;
    }
}
