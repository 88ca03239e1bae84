package com.cyvalin.deskflex.utility;

/**
 * Values shared across the app. The fields are static and not final: the site screens switch
 * BASE_URL between hosts and the login screens set zone from the site's time zone.
 */
public class Constants {

    /**
     * Host of the site's backend. It starts as the text "null", which means "not set": callers
     * compare it with equals before the first assignment, so it must never be a null reference.
     * APIClient reads it again on every call, so a change applies to the next request.
     */
    public static String BASE_URL = "null";

    /**
     * Value of the "Dynamic" query parameter sent with every login call.
     */
    public static String DYNAMIC = "1";

    /**
     * IANA time-zone id used for every date and time shown or sent. It is replaced with the site's
     * zone whenever the dashboard opens (Utility.loadJSONFromAsset maps the site's Windows-style
     * name to it); until then UTC keeps TimeZone.getTimeZone working.
     */
    public static String zone = "UTC";

    /**
     * Title and text of the beacon auto check-in dialog for German users, who get this fixed text
     * instead of the translated Beacon label.
     */
    public static String BEACON = "Automatisch einchecken, sobald Sie sich Ihrem reservierten Platz nähern";
}
