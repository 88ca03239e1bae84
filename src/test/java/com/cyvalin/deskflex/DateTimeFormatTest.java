/*
 * Checks that DateTimeFormat takes its hour style and date order from the session preferences.
 * Each case first writes the two preference keys through SessionManager, then builds a new
 * formatter so that it reads them. The cases cover 24-hour against 12-hour output, day-first
 * against month-first conversions, and null results for text that does not parse.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's date and time formats, as the login's AppTimeFormat and AppDateFormat set them. */
@RunWith(RobolectricTestRunner.class)
public class DateTimeFormatTest {

    /**
     * commit() writes the values before it returns, so the formatter built two lines below reads
     * them. Passing null stores no setting, which the default case relies on.
     */
    private DateTimeFormat format(String hours, String dateOrder) {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.pref.edit().putString(SessionManager.TIME_FORMAT_24, hours)
                .putString(SessionManager.Date_FORMAT_DOT, dateOrder).commit();
        return new DateTimeFormat(RuntimeEnvironment.getApplication());
    }

    @Test
    public void hoursFollowTheTimeSetting() throws Exception {
        assertEquals("14:30", format("24", "US").parseDateToddMMyyyyWithDot("12/15/2026 02:30:00 PM"));
        assertEquals("02:30 PM", format("12", "US").parseDateToddMMyyyyWithDot("12/15/2026 02:30:00 PM"));
        // With neither setting stored, the start time comes back in the 12-hour form.
        assertEquals("8:00 AM", format(null, null).getStartTime());
    }

    @Test
    public void datesFollowTheDateOrder() throws Exception {
        DateTimeFormat dayFirst = format("24", "EU");
        assertEquals("dd/MM/yyyy HH:mm", dayFirst.getDateAndTimeFormat());
        // Day-first order swaps the first two fields, so 01/12/2026 becomes 12/01/2026;
        // convertMMDDtoAppFormat swaps them back.
        assertEquals("12/01/2026", dayFirst.convertDDMMtoMMDD("01/12/2026"));
        assertEquals("01/12/2026", dayFirst.convertMMDDtoAppFormat("12/01/2026"));
        // In US order the text is already month-first and passes through unchanged.
        assertEquals("12/01/2026", format("12", "US").convertDDMMtoMMDD("12/01/2026"));
    }

    @Test
    public void badInputGivesNoDate() throws Exception {
        // A word and a bare time both fail to parse, and the converters answer null instead of
        // throwing.
        assertNull(format("24", "EU").convertDDMMtoMMDD("yesterday"));
        assertNull(format("24", "US").parseDateToddMMyyyyWithDot("14:30"));
    }
}
