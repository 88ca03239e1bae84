/*
 * Reads the stored language tag from the preferences file and builds a configuration context for
 * it. Nothing is written back, and the incoming context is not modified.
 */
package com.cyvalin.deskflex.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.cyvalin.deskflex.SessionManager;

import java.util.Locale;

/**
 * Applies the user's language (SessionManager's keyLanguage, for example "en" or "de") to a
 * context's resources.
 */
public class LocaleHelper {

    // SessionManager's preferences file; its own constant is private.
    private static final String PREFER_NAME = "User_login_management";

    /**
     * Returns a context whose configuration carries the stored language, or the context itself
     * when no language is stored. The process-wide default locale is left alone, so date
     * formatting elsewhere does not change.
     */
    public static Context setLocale(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
        String language = pref.getString(SessionManager.KEY_LANGUAGE, null);
        if (language == null || language.trim().isEmpty()) {
            return context;
        }
        // forLanguageTag expects hyphens, so "de_DE" becomes "de-DE". An ill-formed tag yields a
        // partial or empty locale instead of an exception.
        Locale locale = Locale.forLanguageTag(language.trim().replace('_', '-'));
        // Copies the current configuration so only the locale differs and the original
        // Configuration object stays untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
