/*
 * Keeps an in-memory map from label key to on-screen text and answers lookups with a three-step
 * fallback: the loaded list's text, then an English map built lazily from TranslationManager, then
 * the key itself. addAllListvalue replaces the loaded texts and getTranslatedValue reads them.
 * Both lock the one instance, so a lookup never sees a half-filled map. Until a list is loaded,
 * every lookup falls through to English.
 */
package com.cyvalin.deskflex.translation;

import com.cyvalin.deskflex.models.LoginResponseModel;
import com.cyvalin.deskflex.models.TranslationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the on-screen texts of the current language, looked up by TranslationManager key.
 * MainActivity fills it once the labels are known: for English with TranslationManager's list,
 * otherwise with the server's translation of that list or the copy cached in Room.
 */
public class TranslationSingelton {

    /**
     * Created on first use under the class lock in getInstance.
     */
    private static TranslationSingelton translationSingelton;

    /**
     * Written only by addAllListvalue, and read and written only while the instance's monitor is
     * held.
     */
    private final Map<String, String> translatedValues = new HashMap<>();
    /**
     * Null until the first lookup misses translatedValues, then built once and kept for the
     * process.
     */
    private Map<String, String> englishValues;

    private TranslationSingelton() {
    }

    public static synchronized TranslationSingelton getInstance() {
        if (translationSingelton == null) {
            translationSingelton = new TranslationSingelton();
        }
        return translationSingelton;
    }

    /**
     * Replaces the texts with those of list, for language. A list can hold a key more than once
     * (TranslationManager puts a site's dashboard labels and, for German, the German texts before
     * the shared English block): the first entry with a text wins. Entries without a key or text
     * are skipped, so those keys fall back as getTranslatedValue describes. A null list empties
     * the texts. language names the list's language; the texts themselves decide what is shown.
     */
    public synchronized void addAllListvalue(List<TranslationModel> list, String language) {
        // Cleared first, so a null list, or one whose entries all lack texts, leaves only the
        // English and key fallbacks.
        translatedValues.clear();
        if (list == null) {
            return;
        }
        for (TranslationModel model : list) {
            if (model == null || model.getKey() == null || isEmpty(model.getValue())) {
                continue;
            }
            // Skipping keys already present keeps the first entry: entries (k, "Buchen") then (k,
            // "Book") leave k as "Buchen".
            if (!translatedValues.containsKey(model.getKey())) {
                translatedValues.put(model.getKey(), model.getValue());
            }
        }
    }

    /**
     * The text for key in the current language. A key the current list has no text for (nothing
     * loaded yet, or a key the server's translation left out) gets TranslationManager's English
     * text; a key that has none either (a dashboard label before login) gets the key itself with
     * its underscores read as spaces. Never null, because callers put the result straight into
     * views and strings.
     */
    public static String getTranslatedValue(String key) {
        if (key == null) {
            return "";
        }
        TranslationSingelton instance = getInstance();
        // This is the same monitor the synchronized addAllListvalue holds, so a read never
        // interleaves with a refill.
        synchronized (instance) {
            String value = instance.translatedValues.get(key);
            if (value != null) {
                return value;
            }
            // On the first miss the English map is built here, still under the lock.
            value = instance.getEnglishValues().get(key);
            if (value != null) {
                return value;
            }
        }
        // For example, a key "Meeting_Room" that has no text anywhere is shown as "Meeting Room".
        return key.replace('_', ' ');
    }

    /**
     * TranslationManager's English texts, built once. No dashboard labels are known here, and
     * "Confirm" stands in for the site's own confirm label.
     */
    private Map<String, String> getEnglishValues() {
        if (englishValues == null) {
            Map<String, String> values = new HashMap<>();
            // The empty dashboard lists mean no site tile labels enter the English map, so those
            // keys reach the underscore fallback.
            List<TranslationModel> list = TranslationManager.getAllValues("en", "Confirm",
                    new ArrayList<LoginResponseModel.Dashboard>(), new ArrayList<LoginResponseModel.DashboardOther>());
            for (TranslationModel model : list) {
                // Same first-entry-wins rule as addAllListvalue, so both maps resolve a repeated
                // key the same way.
                if (model.getKey() != null && !isEmpty(model.getValue()) && !values.containsKey(model.getKey())) {
                    values.put(model.getKey(), model.getValue());
                }
            }
            englishValues = values;
        }
        return englishValues;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
