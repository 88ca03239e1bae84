/*
 * Checks the screens' label lookup and the Room tables behind it. The first test loads an English
 * list merged with a site's dashboard, then a German list, into the shared TranslationSingelton
 * and reads labels back by key; each addAllListvalue call changes what the following lookups
 * return, so the assertions depend on the order of the two loads. The second test writes
 * dashboards and languages through the DAO, reads them back in the order inserted and then clears
 * the dashboard table.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.cyvalin.deskflex.models.LoginResponseModel;
import com.cyvalin.deskflex.translation.TranslationDatabase;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The labels the screens show: TranslationManager's lists read through TranslationSingelton, and their Room tables. */
@RunWith(RobolectricTestRunner.class)
public class TranslationTest {

    @Test
    public void labelsFollowTheLanguageAndSiteDashboard() {
        // The site's dashboard entry for My_Reservation carries its own text, and the lookup below
        // expects that text instead of the built-in English label.
        List<LoginResponseModel.Dashboard> site = Collections.singletonList(
                new LoginResponseModel.Dashboard(1, TranslationManager.My_Reservation, "Book a desk", true));
        TranslationSingelton.getInstance().addAllListvalue(TranslationManager.getAllValues("en", "Confirm",
                site, Collections.<LoginResponseModel.DashboardOther>emptyList()), "en");
        assertEquals("Book a desk", TranslationSingelton.getTranslatedValue(TranslationManager.My_Reservation));
        assertEquals("Check In", TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_Check_In));

        // Null dashboard lists, so the German list comes from the built-in texts only; the checks
        // below expect German texts, English ones for keys German lacks, and for a key with no
        // text anywhere the key itself with its underscores shown as spaces.
        TranslationSingelton.getInstance().addAllListvalue(TranslationManager.getAllValues("de", "Confirm", null, null), "de");
        assertEquals("Auschecken", TranslationSingelton.getTranslatedValue(TranslationManager.Check_Out));
        // German keeps its own text where the shared English block repeats the key.
        assertEquals("Gebäude:", TranslationSingelton.getTranslatedValue(TranslationManager.Building));
        // A key the German list leaves out falls back to the English text.
        assertEquals("Check In", TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_Check_In));
        // A key with no text anywhere.
        assertEquals("No such label", TranslationSingelton.getTranslatedValue("No_such_label"));
    }

    @Test
    public void loginDashboardAndLanguagesArePersisted() {
        TranslationDatabase database = TranslationDatabase.getInstance(RuntimeEnvironment.getApplication());
        database.translationDao().insertAllDashboard(Arrays.asList(
                new LoginResponseModel.Dashboard(1, "Check_In", "Check In", true),
                new LoginResponseModel.Dashboard(2, "QR_Scanner", "QR", false)));
        database.translationDao().insertAllLanguages(Arrays.asList(
                new LoginResponseModel.LanguageResponseModel(null, "en", "English", true),
                new LoginResponseModel.LanguageResponseModel(null, "de", "Deutsch", true)));

        List<LoginResponseModel.Dashboard> dashboards = database.translationDao().getAllDashboardList();
        assertEquals(2, dashboards.size());
        // Index 1 is the second row inserted, so the list is expected in the order the rows went
        // in.
        assertEquals("QR_Scanner", dashboards.get(1).getLableKey());
        // The false isShow flag has to survive the write and read.
        assertEquals(false, dashboards.get(1).getIsShow());
        List<LoginResponseModel.LanguageResponseModel> languages = database.translationDao().getAllLanguageList();
        // Both languages are inserted with a null first argument; only their keys are checked, in
        // insertion order.
        assertEquals(Arrays.asList("en", "de"), Arrays.asList(languages.get(0).getLangKey(), languages.get(1).getLangKey()));

        // After the delete the read must return an empty list, not null, for size() to give 0.
        database.translationDao().deleteAllDashboard();
        assertEquals(0, database.translationDao().getAllDashboardList().size());
    }
}
