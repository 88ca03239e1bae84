package stubserver;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.TemporalAccessor;
import java.util.Locale;

/**
 * Date texts as the app sends and reads them. The app sends "MM/dd/yyyy hh:mm aa" mostly, some
 * calls a date alone or other forms; parse accepts all of them. The format* methods give the
 * forms the app's screens parse.
 */
final class Dates {

    private static final String[] PATTERNS = {
            "MM/dd/yyyy hh:mm[:ss] a", "MM/dd/yyyy h:mm[:ss] a", "MM/dd/yyyy HH:mm[:ss]",
            "yyyy-MM-dd'T'HH:mm[:ss][.SSS]", "yyyy-MM-dd HH:mm[:ss]", "dd/MM/yyyy hh:mm[:ss] a",
            "MM/dd/yyyy", "yyyy-MM-dd", "dd-MM-yyyy"};

    static final DateTimeFormatter US_SECONDS = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.US);
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.US);
    static final DateTimeFormatter US_DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
    static final DateTimeFormatter SHORT = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a", Locale.US);

    private Dates() {
    }

    /** The date-time in text, or null. A date alone is its start of day. */
    static LocalDateTime parse(String text) {
        if (text == null || text.trim().isEmpty() || text.equalsIgnoreCase("null")) {
            return null;
        }
        String t = text.trim().replaceAll("\\s+", " ").replace("a.m.", "AM").replace("p.m.", "PM");
        for (String p : PATTERNS) {
            DateTimeFormatter f = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(p)
                    .toFormatter(Locale.US);
            try {
                TemporalAccessor ta = f.parse(t);
                LocalDate d = LocalDate.from(ta);
                return p.contains("H") || p.contains("h") ? LocalDateTime.of(d, LocalTime.from(ta)) : d.atStartOfDay();
            } catch (DateTimeException e) {
                // try the next form
            }
        }
        return null;
    }

    /** "HH:mm" on day. */
    static LocalDateTime at(LocalDate day, String hhmm) {
        return LocalDateTime.of(day, LocalTime.parse(hhmm));
    }

    static boolean overlaps(LocalDateTime aFrom, LocalDateTime aTo, LocalDateTime bFrom, LocalDateTime bTo) {
        return aFrom.isBefore(bTo) && bFrom.isBefore(aTo);
    }
}
