/*
 * Two independent reservation helpers. addReservationDays compares a parsed date with a day limit
 * that is pushed to the last millisecond of a calendar day. convertTimeFormat normalises a time
 * string by round-tripping it through a second pattern. The first reads in Constants.zone, the
 * second in the device zone.
 */
package com.cyvalin.deskflex.utility;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date checks for the reservation screens. Dates are read in Constants.zone with Locale.US, as the
 * screens write them.
 */
public class DateTime {

    /**
     * Checks a reservation against a limit in days and returns true when the limit is exceeded.
     * <ul>
     * <li>endDateTime null: the advance check. dateTime may lie at most {@code days} days after
     * today; any time on that last day is still allowed.</li>
     * <li>endDateTime set: the length check. dateTime is the start, and the end may lie at most
     * {@code days} days after the start's day; any time on that last day is still allowed.</li>
     * </ul>
     * Days are calendar days in Constants.zone, so a limit of 0 means the same day. A value that
     * doesn't parse with the pattern can't be judged and gives false.
     *
     * @param dateTime    the reservation's start (or end, for the advance check of the end)
     * @param days        the site's limit in days
     * @param endDateTime the reservation's end for the length check, or null for the advance check
     * @param pattern     the pattern both values are written in (DateTimeFormat.getDateAndTimeFormat)
     */
    public static boolean addReservationDays(String dateTime, int days, String endDateTime, String pattern) {
        // For an id it does not know, TimeZone returns GMT rather than failing, and that zone then
        // decides where each day ends.
        TimeZone timeZone = TimeZone.getTimeZone(Constants.zone);
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(timeZone);
        try {
            Date date = format.parse(dateTime);
            // Starts at the current instant in the zone. Only the length branch moves it to the
            // reservation's start.
            Calendar limit = Calendar.getInstance(timeZone, Locale.US);
            Date checked;
            if (endDateTime == null) {
                // Counted from now.
                checked = date;
            } else {
                // Counted from the start.
                limit.setTime(date);
                checked = format.parse(endDateTime);
            }
            // With days 2, checked on a Monday afternoon, the limit becomes Wednesday 23:59:59.999
            // in the zone. A start on Wednesday at 22:00 passes, and one on Thursday at 00:00
            // exceeds the limit.
            limit.add(Calendar.DAY_OF_MONTH, days);
            // The whole of the last allowed day counts.
            limit.set(Calendar.HOUR_OF_DAY, 23);
            limit.set(Calendar.MINUTE, 59);
            limit.set(Calendar.SECOND, 59);
            limit.set(Calendar.MILLISECOND, 999);
            // Strictly after, so a value at exactly 23:59:59.999 on the last day is still within
            // the limit.
            return checked.after(limit.getTime());
        } catch (ParseException | IllegalArgumentException | NullPointerException e) {
            Log.d("DateTime", "addReservationDays: " + e.toString());
            return false;
        }
    }

    /**
     * Rewrites a time from one pattern into another and returns it parsed with the second, for
     * example "02:30:00 PM" from "hh:mm:ss a" to "HH:mm:ss" gives the Date of 14:30:00 on
     * 1 January 1970. Both steps use the device's zone, like the SimpleDateFormat the caller
     * compares the result with.
     */
    public static Date convertTimeFormat(String fromPattern, String toPattern, String time) throws ParseException {
        SimpleDateFormat fromFormat = new SimpleDateFormat(fromPattern, Locale.US);
        SimpleDateFormat toFormat = new SimpleDateFormat(toPattern, Locale.US);
        // A ParseException from this line reaches the caller unchanged.
        Date parsed = fromFormat.parse(time);
        // Formatting and then re-parsing drops every field toPattern lacks. A full date read with
        // "dd/MM/yyyy HH:mm" and rewritten as "HH:mm" becomes that time on the epoch day, so times
        // compare regardless of their date.
        return toFormat.parse(toFormat.format(parsed));
    }
}
