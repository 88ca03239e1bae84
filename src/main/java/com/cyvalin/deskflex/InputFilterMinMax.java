/*
 * Implements InputFilter by rebuilding the text an edit would leave and testing it. Returning null
 * keeps the edit as typed, and returning "" drops the inserted characters. isInRange tests a
 * complete value. couldGrowIntoRange tests a prefix by padding it with 0s and 9s. min and max may
 * be given in either order.
 */
package com.cyvalin.deskflex;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a number field within min..max (for example 1..31 for a day of the month). An edit is
 * kept only when the text it would leave is a whole number in the range, or the start of one (a
 * "1" on the way to "12" when min is 10). Deletions are always kept, so the field can be cleared.
 */
public class InputFilterMinMax implements InputFilter {

    private int min, max;

    /**
     * Either argument that isn't an int makes parseInt throw NumberFormatException here.
     */
    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A deletion is always kept, so the field can be cleared digit by digit.
        if (start == end) {
            return null;
        }
        // The text before dstart, then the insertion, then the text after dend. This way, typing
        // over a selection is judged by its result.
        String newValue = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length()).toString();
        if (newValue.isEmpty()) {
            return null;
        }
        try {
            int input = Integer.parseInt(newValue);
            if (isInRange(min, max, input) || couldGrowIntoRange(newValue)) {
                return null;
            }
        } catch (NumberFormatException nfe) {
            // Not a whole number: the edit is refused.
        }
        return "";
    }

    private boolean isInRange(int a, int b, int c) {
        // This check is inclusive and doesn't depend on order: with a=31 and b=1 it tests
        // 1<=c<=31.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }

    /**
     * True when more digits typed after text can still give a number in the range.
     */
    private boolean couldGrowIntoRange(String text) {
        int low = Math.min(min, max);
        int high = Math.max(min, max);
        // A prefix that starts with - or 0 is never treated as growable, so it is kept only if it
        // is already in range.
        if (text.startsWith("-") || text.startsWith("0")) {
            return false;
        }
        String highText = String.valueOf(high);
        // Lengths run up to the digit count of high. For 10..31 and text "1", length 2 gives
        // 10..19, which meets the range, so the edit is kept. For text "4", length 2 gives 40..49,
        // which is above 31, so the edit is refused.
        for (int length = text.length() + 1; length <= highText.length(); length++) {
            // The smallest and largest numbers of this length that start with text.
            long smallest = Long.parseLong(padRight(text, length, '0'));
            // A long is used because padding with 9s can pass the int limit, as with "3" padded to
            // ten digits.
            long largest = Long.parseLong(padRight(text, length, '9'));
            if (largest >= low && smallest <= high) {
                return true;
            }
        }
        return false;
    }

    private static String padRight(String text, int length, char c) {
        StringBuilder builder = new StringBuilder(text);
        while (builder.length() < length) {
            builder.append(c);
        }
        return builder.toString();
    }
}
