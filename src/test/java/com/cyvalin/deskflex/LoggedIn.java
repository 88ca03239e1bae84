/*
 * Writes a complete login straight into SessionManager's preferences, the way the site ID and
 * login screens do, so tests can open logged-in screens without going through them. The base URL
 * is set both in the static Constants field and in the stored session.
 */
package com.cyvalin.deskflex;

import android.content.Context;

import com.cyvalin.deskflex.utility.Constants;

import org.robolectric.RuntimeEnvironment;

/**
 * A test's own login: what SiteidActivity and LoginActivity store for a user of a site whose trial
 * still runs (the backend stand-in's sites all answer that theirs has ended, so jobs behind the
 * trial check begin here). Site ACME on the main host; English; 24-hour times and US dates.
 */
final class LoggedIn {

    static final String SITE = "ACME";

    private LoggedIn() {
    }

    /** Stores the login of a user of ACME (seed: jdoe is 102, a plain user) and returns the session. */
    static SessionManager as(String userName, int userId) {
        Context context = RuntimeEnvironment.getApplication();
        SessionManager session = new SessionManager(context);
        // The static field changes for the whole JVM, so every test that calls this sends its
        // requests to the same host.
        Constants.BASE_URL = "https://api-main.example/";
        session.createBaseURL(Constants.BASE_URL);
        // Marks the site ID step as done before the user fields are stored.
        session.createSiteIDSession(true, false);
        session.createUserLoginSession(userName, "");
        // The arguments are positional and must keep this order. Among them are an English
        // language, a trial end date far ahead, the "24" hour setting and the "US" date order that
        // the formatter tests also use.
        session.createUserSession(userName + "@acme.example", userName, SITE, "https://site1.example/Images/logo.png", userId,
                "https://site1.example/", false, null, "Eastern Standard Time", false, false, false,
                false, 0, false, "v1", false,
                false, false, false, false,
                false, false, false,
                "en", true, "2099-12-31", 10, "Core",
                5, 14, "Y", 30,
                60, "N", false, true,
                true, true, false,
                "Confirm", "Not Offered", "Not Offered", "N",
                "simple", false, false, "24", "US");
        return session;
    }
}
