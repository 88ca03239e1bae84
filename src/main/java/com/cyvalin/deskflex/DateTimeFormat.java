/*
 * Builds SimpleDateFormat patterns from two session preferences and converts date and time strings
 * between those app patterns and fixed month-first patterns. The value stored under key "US" picks
 * MM/dd/yyyy, or dd/MM/yyyy when it is "EU". The value under key "12" picks HH:mm when it is "24"
 * and hh:mm aa otherwise. The date and time getters read the preferences on each call, so a
 * changed setting takes effect at once, and every conversion builds its pattern from them. The
 * instance conversions log a parse failure and return null; the static one passes the
 * ParseException to the caller.
 */
package com.cyvalin.deskflex;

import android.content.Context;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeFormat {

    String dateFormat, styleFormat, timeFormat, startTime, endTime, dateTimeFormat;
    SessionManager session;
    Context activity;

    public DateTimeFormat(Context context) {
        this.activity = context;
        // Both format choices are read from the pref field of this SessionManager.
        session = new SessionManager(activity);
    }

    /**
     * The separator is fixed to a slash, so both date patterns use / between their parts.
     */
    public String getDateFormatStyle() {
        styleFormat = "/";
        return styleFormat;
    }

    public String getDateFormat() {
        String s = session.pref.getString("US", null);
        // Any value other than "EU", including a missing one, gives month-first order; the text
        // 07/03 is month 07 day 03 under US, but day 07 month 03 under EU.
        if (s != null && s.equals("US"))
            dateFormat = "MM" + getDateFormatStyle() + "dd" + getDateFormatStyle() + "yyyy";
        else if (s != null && s.equals("EU"))
            dateFormat = "dd" + getDateFormatStyle() + "MM" + getDateFormatStyle() + "yyyy";
        else
            dateFormat = "MM" + getDateFormatStyle() + "dd" + getDateFormatStyle() + "yyyy";
        return dateFormat;
    }

    public boolean checkTimeFormat24() {
        boolean is24HrFormat = false;
        // Only the exact value "24" turns on the 24-hour clock; a missing key or any other value
        // keeps the 12-hour clock.
        String s = session.pref.getString("12", null);
        if (s != null && s.equals("24"))
            is24HrFormat = true;
        return is24HrFormat;
    }

    /**
     * The 12-hour pattern gives zero-padded hours with an AM/PM marker, such as 02:30 PM, where
     * HH:mm gives 14:30.
     */
    public String getTimeFormat() {
        if (checkTimeFormat24())
            timeFormat = "HH:mm";
        else
            timeFormat = "hh:mm aa";
        return timeFormat;
    }

    public String getDateAndTimeFormat() {
        return getDateFormat() + " " + getTimeFormat();
    }

    /**
     * The default start and end times match the current clock choice: 8:00 or 8:00 AM, and 18:00
     * or 6:00 PM.
     */
    public String getStartTime() {
        if (checkTimeFormat24())
            startTime = "8:00";
        else
            startTime = "8:00 AM";
        return startTime;
    }

    public String getEndTime() {
        if (checkTimeFormat24())
            endTime = "18:00";
        else
            endTime = "6:00 PM";
        return endTime;
    }

    /**
     * Convert MM/dd/yyyy hh:mm:ss aa to the time only, in the app time format
     */
    public String parseDateToddMMyyyyWithDot(String dateString) throws ParseException {
        // Parses the full input, formats it in the app date-and-time pattern, parses that text
        // back and keeps only the time, dropping the seconds; a time part of 02:30:00 PM comes out
        // as 14:30 or 02:30 PM. A ParseException from either parse is caught, and the method then
        // returns null.
        SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);
        SimpleDateFormat inputFormatWithTime = new SimpleDateFormat("hh:mm aa", Locale.US);

        SimpleDateFormat outputFormat = new SimpleDateFormat(getDateAndTimeFormat(), Locale.US);
        SimpleDateFormat outputFormatTimeOnly = new SimpleDateFormat(getTimeFormat(), Locale.US);
        String output = null;
        try {
            output = outputFormat.format(inputFormat.parse(dateString));
            output = outputFormatTimeOnly.format(outputFormat.parse(output));
        } catch (ParseException ex) {
            ex.toString();
            Log.d("TAG", "onResponse: " + ex.toString());
        }
        return output;
    }

    /**
     * Convert MM/dd/yyyy hh:mm:ss aa to hh:mm aa
     */
    public static String parseDateToddMMyyyy(String dateString) throws ParseException {
        SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);
        SimpleDateFormat inputFormatWithTime = new SimpleDateFormat("hh:mm aa", Locale.US);

        // Unlike the instance methods, this one ignores the preferences and always returns 12-hour
        // hh:mm aa; a parse failure is thrown to the caller.
        String output = inputFormatWithTime.format(inputFormat.parse(dateString));
        return output;
    }

    /**
     * Convert date from app format to MM/dd/yyyy
     */
    public String convertDDMMtoMMDD(String dateString) throws ParseException {
        String dd = getDateFormat();
        // The input must follow the current date preference; under EU, text starting 07/03/ is
        // read as day 07 month 03 and written starting 03/07/.
        SimpleDateFormat inputFormat = new SimpleDateFormat(dd, Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        String output = null;
        try {
            output = outputFormat.format(inputFormat.parse(dateString));
        } catch (ParseException ex) {
            Log.d("TAG", "onResponse: " + ex.toString());
        }
        return output;
    }

    /**
     * Convert date time from app format to MM/dd/yyyy hh:mm aa
     */
    public String convertDDMMTimetoMMDDTime(String dateString) throws ParseException {
        String dd = getDateAndTimeFormat();
        // The input must match the full app pattern, clock style included, so under the 12-hour
        // setting a 24-hour string without AM/PM fails to parse and the method returns null.
        SimpleDateFormat inputFormat = new SimpleDateFormat(dd, Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm aa", Locale.US);
        String output = null;
        try {
            output = outputFormat.format(inputFormat.parse(dateString));
        } catch (ParseException ex) {
            Log.d("TAG", "onResponse: " + ex.toString());
        }
        return output;
    }

    /**
     * Convert date from MM/dd/yyyy to app format
     */
    public String convertMMDDtoAppFormat(String dateString) throws ParseException {
        String dd = getDateFormat();
        // The reverse of convertDDMMtoMMDD: the input must be month first, and the output follows
        // the current preference.
        SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat(dd, Locale.US);
        String output = null;
        try {
            output = outputFormat.format(inputFormat.parse(dateString));
        } catch (ParseException ex) {
            Log.d("TAG", "onResponse: " + ex.toString());
        }
        return output;
    }

    /**
     * Convert date time from MM/dd/yyyy hh:mm:ss aa to app format
     */
    public String convertMMDDTimetoAppFormat(String dateString) throws ParseException {
        String dd = getDateAndTimeFormat();
        // Seconds in the input are dropped, because the app pattern has none.
        SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat(dd, Locale.US);
        String output = null;
        try {
            output = outputFormat.format(inputFormat.parse(dateString));
        } catch (ParseException ex) {
            Log.d("TAG", "onResponse: " + ex.toString());
        }
        return output;
    }

    /**
     * Convert date time from app format to MM/dd/yyyy HH:mm:ss
     */
    public String convertAppFormattoMMDDTimeSecond(String dateString) throws ParseException {
        String dd = getDateAndTimeFormat();
        // Seconds in the output are always 00, because the app pattern carries none.
        SimpleDateFormat inputFormat = new SimpleDateFormat(dd, Locale.US);
        // The output has no AM/PM marker, so it uses the 24-hour clock and 2:30 PM becomes
        // "14:30:00".
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
        String output = null;
        try {
            output = outputFormat.format(inputFormat.parse(dateString));
        } catch (ParseException ex) {
            Log.d("TAG", "onResponse: " + ex.toString());
        }
        return output;
    }


}
