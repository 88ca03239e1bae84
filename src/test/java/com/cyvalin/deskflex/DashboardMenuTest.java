/*
 * Drives the dashboard's options menu and the prompts it raises on start under Robolectric,
 * against the backend started in setUp and a session logged in as jdoe (102). Each test opens
 * MainActivity through dashboard(), follows a menu item or a prompt to the next started screen
 * with AppRun.next(), and then drives that screen's views and dialogs directly. Private state of
 * the activities is read by reflection through field and fieldOrNull. Results are checked in the
 * session's SharedPreferences and on the server, either through StubServer's records or through a
 * fresh login reply from serverProfile. tearDown empties the translation tables after each test,
 * so stored languages and tiles never carry into the next one.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.cyvalin.deskflex.ReservationSteps.await;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.broadcast.BroadcastActivity;
import com.cyvalin.deskflex.models.BroadcastModel;
import com.cyvalin.deskflex.models.LoginResponseModel;
import com.cyvalin.deskflex.translation.TranslationDao;
import com.cyvalin.deskflex.translation.TranslationDatabase;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;
import com.cyvalin.deskflex.vaccination.UserVaccinationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Jobs 2-10 of the dashboard's menu and prompts, for jdoe of ACME (the test's own login). */
@RunWith(RobolectricTestRunner.class)
public class DashboardMenuTest {

    /**
     * The login made in setUp; tests write feature flags into its prefs before opening the
     * dashboard and read back what the app stored there.
     */
    private SessionManager session;

    @Before
    public void setUp() throws Exception {
        // The backend is started before anything else, so every request the dashboard makes in a
        // test has a server to answer it.
        Backend.start();
        session = LoggedIn.as("jdoe", 102);
        // authStatus is static on MainActivity and outlives a single test in the same JVM.
        // Resetting it here makes each test start unauthenticated, which the fingerprint test
        // relies on when it asserts that a failed scan leaves it false.
        MainActivity.authStatus = false;
    }

    /** The login's tables are kept by the app's database across tests: empty them as a logout would. */
    @After
    public void tearDown() {
        TranslationDao dao = TranslationDatabase.getInstance(RuntimeEnvironment.getApplication()).translationDao();
        // All four tables are cleared, including the languages from storeLoginLanguages and the
        // translations a language change loads.
        dao.deleteAllNotes();
        dao.deleteAllLanguages();
        dao.deleteAllDashboard();
        dao.deleteAllDashboardOther();
    }

    /**
     * Starts the dashboard and lets 300 ms of settled time pass, so its start-up requests and
     * prompts (the survey redirect, the policy dialog, the trial alert) are already done when the
     * test looks.
     */
    private static MainActivity dashboard() {
        MainActivity main = AppRun.start(MainActivity.class, null);
        AppRun.settle(Duration.ofMillis(300));
        return main;
    }

    /**
     * Clicks the item on the activity's shadow menu and returns the next started activity, which
     * the caller casts to the screen that item opens.
     */
    private static Activity fromMenu(MainActivity main, int item) {
        shadowOf(main).clickMenuItem(item);
        return AppRun.next();
    }

    /**
     * Returns null when the latest dialog has no standard message view, for example one with its
     * own layout.
     */
    private static String dialogMessage() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * The main looper is idled after the click so the button's handler, and anything it posts, has
     * run before the caller asserts. The cast only works for androidx dialogs, which is why the
     * vaccination test clicks its platform date dialog by hand.
     */
    private static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Forces a layout pass at a fixed 1080 by 1920 size. Without it the RecyclerView binds no
     * rows, and findViewHolderForAdapterPosition(0) would return null.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Only fields declared on the runtime class itself are found, not inherited ones;
     * NoSuchFieldException propagates to the test.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** jdoe's login reply as the server now gives it (the admin's AdminLoginByName). */
    private static LoginResponseModel.GlobalOption serverProfile() throws Exception {
        // Calls the login endpoint synchronously with execute(), bypassing the UI. A reply without
        // a body throws NullPointerException here.
        return APIClient.getClient().create(ApiInterface.class)
                .getRegularUserLogin(LoggedIn.SITE, "jdoe", "v1", Constants.DYNAMIC).execute().body().getGlobalOption();
    }

    /**
     * Two enabled languages are inserted, so the settings spinner has Deutsch at position 1 for
     * the settings test to select.
     */
    private static void storeLoginLanguages() {
        TranslationDatabase.getInstance(RuntimeEnvironment.getApplication()).translationDao().insertAllLanguages(Arrays.asList(
                new LoginResponseModel.LanguageResponseModel(1, "en", "English", true),
                new LoginResponseModel.LanguageResponseModel(2, "de", "Deutsch", true)));
    }

    /**
     * A depth-first walk that visits the root first and children in order. The survey test relies
     * on this order when it picks boxes.get(1) and texts.get(0).
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }

    /**
     * The badge shows 1, for one unread broadcast out of two. Tapping the first row and pressing
     * OK marks it read, both in the adapter's list and on the server.
     */
    @Test
    public void broadcastBadgeCountsUnreadAndOkMarksOneRead() throws Exception {
        MainActivity main = dashboard();
        // The menu is built again when the count arrives: the badge is the current menu's.
        await(() -> ((TextView) fieldOrNull(main, "txtBroadcastItemCount")).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) field(main, "txtBroadcastItemCount")).getText().toString());

        BroadcastActivity broadcasts = (BroadcastActivity) fromMenu(main, R.id.action_broadcast);
        RecyclerView rows = broadcasts.findViewById(R.id.rv_broadcasts);
        await(() -> rows.getAdapter().getItemCount() == 2);
        @SuppressWarnings("unchecked")
        List<BroadcastModel> list = (List<BroadcastModel>) field(broadcasts.broadcastAdapter, "broadcastList");
        assertEquals("Fire drill", list.get(0).getAnnouncementTitle());
        assertFalse(list.get(0).isRead());
        // Lays out the list before the click, so row 0 has a view holder to tap.
        layout(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        await(() -> list.get(0).isRead());
        assertTrue(list.get(0).isRead());

        // The server keeps it: a new dashboard counts no unread broadcast.
        MainActivity again = dashboard();
        // The new dashboard loads its broadcasts again; the wait ends once its list field has been
        // assigned.
        await(() -> fieldOrNull(again, "broadcastsList") != null);
        assertEquals(2, ((List<?>) field(again, "broadcastsList")).size());
        // A count of 0 with two broadcasts listed shows that the read mark set by OK was kept by
        // the server.
        assertEquals(0, field(again, "mBroadcastItemCount"));
    }

    /**
     * Turns reflection failures into null so the field can be polled inside await before it
     * exists.
     */
    private static Object fieldOrNull(Object owner, String name) {
        try {
            return field(owner, name);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Test
    public void vaccinationRecordIsLoadedAndSavedWithAFile() throws Exception {
        // Logging in as asmith (104), who already has a stored record, replaces jdoe's session for
        // this test. The flag enables the vaccination menu item for that login.
        LoggedIn.as("asmith", 104).pref.edit().putBoolean("keyEmployeeVaccination", true).commit();
        UserVaccinationActivity form = (UserVaccinationActivity) fromMenu(dashboard(), R.id.action_vaccination);
        Spinner types = form.findViewById(R.id.spnUserVaccinationVaccinationType);
        await(() -> types.getAdapter() != null && types.getAdapter().getCount() == 3);
        // The extra settle lets the stored record's values reach the form after the type spinner
        // has been filled.
        AppRun.settle(Duration.ofMillis(200));
        assertEquals("mRNA", form.vaccinationType);
        EditText date = form.findViewById(R.id.edtUserVaccinationVaccinationDate);
        // The stored date is shown month first. At 197 the same day is sent as 2021-05-10, so
        // 05/10/2021 means 10 May.
        assertEquals("05/10/2021", date.getText().toString());

        // Spinner position 1 is saved as type 2 here. Position 0 is saved as type 1 in the next
        // test, so the sent type is one above the position.
        types.setSelection(1);
        File card = File.createTempFile("card", ".pdf");
        Files.write(card.toPath(), new byte[]{1, 2, 3});
        form.findViewById(R.id.btnUserVaccinationChoose).performClick();
        // The choose button starts an activity for result; the test answers it directly with the
        // temporary file's URI, as a picker would.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(card)));
        form.findViewById(R.id.btnUserVaccinationSave).performClick();
        await(form::isFinishing);
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        String saved = StubServer.records("vaccinations");
        assertTrue(saved, saved.contains("\"user\":104,\"type\":2,\"date\":\"2021-05-10\""));
        // The expected file name is built from card.getName(), because createTempFile adds a
        // generated part to the name.
        assertTrue(saved, saved.contains("\"fileName\":\"" + card.getName() + "\",\"file\":\"AQID\\n\",\"modifiedBy\":\"asmith\""));
    }

    /**
     * jdoe has no record, so an empty save is refused. A save with only the date is still refused,
     * because the booster is required by default and needs its two dates. Choosing position 1 of
     * the booster spinner drops that need, and the save then succeeds with user 102 and type 1.
     */
    @Test
    public void vaccinationWithoutARecordNeedsTheBoosterDatesOnlyWhenRequired() {
        session.pref.edit().putBoolean("keyEmployeeVaccination", true).commit();
        UserVaccinationActivity form = (UserVaccinationActivity) fromMenu(dashboard(), R.id.action_vaccination);
        Spinner types = form.findViewById(R.id.spnUserVaccinationVaccinationType);
        await(() -> types.getAdapter() != null && types.getAdapter().getCount() == 3);
        AppRun.settle(Duration.ofMillis(200));
        Button save = form.findViewById(R.id.btnUserVaccinationSave);
        save.performClick();
        assertEquals("Fill up all fields", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.edtUserVaccinationVaccinationDate).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Without the reset, the next assertion could pass on the earlier toast with the same
        // text, because getTextOfLatestToast reports the last toast shown.
        ShadowToast.reset();
        save.performClick();
        // the booster is required at first: its two dates too
        assertEquals("Fill up all fields", ShadowToast.getTextOfLatestToast());

        ((Spinner) form.findViewById(R.id.spnUserVaccinationRequireBoosterShot)).setSelection(1);
        // Idling runs the spinner's selection callback before the save reads the booster choice.
        shadowOf(Looper.getMainLooper()).idle();
        save.performClick();
        await(form::isFinishing);
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.records("vaccinations").contains("\"user\":102,\"type\":1,"));
    }

    @Test
    public void settingsSaveTheLanguageAndTheDashboardRelabels() throws Exception {
        // The languages must be stored before the dashboard starts, so the settings screen can
        // list them.
        storeLoginLanguages();
        MainActivity main = dashboard();
        SettingsActivity settings = (SettingsActivity) fromMenu(main, R.id.action_settings);
        ((Spinner) settings.findViewById(R.id.spnSettingsLanguage)).setSelection(1);
        // No security option was chosen, so None stays checked and is what gets saved as
        // keyAuthType.
        assertTrue(((RadioButton) settings.findViewById(R.id.rbSettingsNone)).isChecked());
        settings.findViewById(R.id.btnSettingsSave).performClick();
        // Saving restarts the dashboard, so the test waits until the application has a started
        // activity queued.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        assertEquals("de", session.pref.getString("keyLanguage", null));
        assertEquals("None", session.pref.getString("keyAuthType", null));
        assertEquals("de", serverProfile().getTargetLanguages());
        MainActivity relabelled = (MainActivity) AppRun.next();
        // The title changes only after the German translations arrive, so it is polled rather than
        // read at once.
        await(() -> "Übersicht".contentEquals(relabelled.getTitle()));
        assertEquals("Übersicht", relabelled.getTitle().toString());
    }

    // The sensor: Robolectric's biometric shadows
    @Test
    public void fingerprintChosenInSettingsGuardsTheDashboard() {
        storeLoginLanguages();
        // The BiometricManager service's shadow is told that authentication is possible, so the
        // fingerprint option can be saved.
        ShadowBiometricManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        sensor.setCanAuthenticate(true);
        SettingsActivity settings = (SettingsActivity) fromMenu(dashboard(), R.id.action_settings);
        ((RadioButton) settings.findViewById(R.id.rbSettingsFingerprint)).setChecked(true);
        settings.findViewById(R.id.btnSettingsSave).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("Fingerprint", session.pref.getString("keyAuthType", null));

        MainActivity main = (MainActivity) AppRun.next();
        // The restarted dashboard finishes at once: the saved type is Fingerprint and authStatus
        // is still false, so it hands over to FingerprintActivity.
        assertTrue(main.isFinishing());
        FingerprintActivity fingerprint = (FingerprintActivity) AppRun.next();
        await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.failCurrentSessionOnce();
        // A failed scan leaves the screen open and the prompt text unchanged. Only the successful
        // scan below finishes it, sets authStatus, and lets the next dashboard stay open.
        AppRun.settle(Duration.ofMillis(100));
        assertFalse(fingerprint.isFinishing());
        assertFalse(MainActivity.authStatus);
        assertEquals("Press Your Finger On The Sensor",
                ((TextView) fingerprint.findViewById(R.id.txtFingerprintStatus)).getText().toString());

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        await(fingerprint::isFinishing);
        assertTrue(MainActivity.authStatus);
        assertFalse(AppRun.next().isFinishing());
    }

    @Test
    public void reportAnIssueWithTitleMessageAndPicture() throws Exception {
        ReportIssueActivity report = (ReportIssueActivity) fromMenu(dashboard(), R.id.report_issue);
        EditText title = report.findViewById(R.id.edtReportIssueTitle);
        EditText message = report.findViewById(R.id.edtReportIssueMessage);
        Button submit = report.findViewById(R.id.btnReportIssueSubmit);

        submit.performClick();
        // With an empty title the submit shows a field error rather than sending anything.
        assertNotNull(title.getError());
        title.setText("Broken chair");
        char[] longText = new char[600];
        Arrays.fill(longText, 'x');
        message.setText(new String(longText));
        // 600 characters are set, but the field keeps 500, so its input is capped and the extra
        // 100 are dropped.
        assertEquals(500, message.getText().length());
        submit.performClick();
        // With a title and a message but no image, the submit is refused with a toast.
        assertEquals("Please choose image to report!", ShadowToast.getTextOfLatestToast());

        File photo = File.createTempFile("chair", ".jpg");
        Files.write(photo.toPath(), new byte[]{9, 8, 7, 6});
        report.findViewById(R.id.btnReportIssueChooseImage).performClick();
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        submit.performClick();
        await(report::isFinishing);
        assertEquals("Your issue has been successfully reported", ShadowToast.getTextOfLatestToast());

        List<Map<String, Object>> reports = StubServer.issueReports();
        assertEquals(1, reports.size());
        assertEquals("Broken chair", reports.get(0).get("Title"));
        assertEquals("jdoe", reports.get(0).get("User"));
        // The server saw exactly the four bytes written to the photo.
        assertEquals(4, reports.get(0).get("ImageBytes"));
    }

    @Test
    public void surveyIsAnsweredOnceAndTheDashboardStays() {
        // With the survey flag set, the dashboard finishes on start and opens SurveyActivity
        // instead.
        session.pref.edit().putBoolean("keySurveyFeature", true).commit();
        MainActivity main = dashboard();
        assertTrue(main.isFinishing());
        SurveyActivity survey = (SurveyActivity) AppRun.next();
        ViewGroup questions = survey.findViewById(R.id.lySurveyQuestions);
        List<CheckBox> boxes = new java.util.ArrayList<>();
        // The list is cleared and collected again on each poll because the questions are added as
        // they load; without the clear, earlier views would be counted twice.
        await(() -> {
            boxes.clear();
            collect(questions, CheckBox.class, boxes);
            return boxes.size() == 3;
        });
        Button submit = survey.findViewById(R.id.btnSurveySubmit);
        submit.performClick();
        assertEquals("Fill up all fields", ShadowToast.getTextOfLatestToast());

        boxes.get(1).setChecked(true);
        List<EditText> texts = new java.util.ArrayList<>();
        collect(questions, EditText.class, texts);
        texts.get(0).setText("All fine");
        submit.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Thank you for completing the survey.", dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);

        MainActivity back = (MainActivity) AppRun.next();
        AppRun.settle(Duration.ofMillis(300));
        assertFalse(back.isFinishing());
        // Nothing else was started, so the answered survey is not opened a second time.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void surveyMenuSiteLogoutLeavesTheSite() {
        session.pref.edit().putBoolean("keySurveyFeature", true).commit();
        dashboard();
        SurveyActivity survey = (SurveyActivity) AppRun.next();
        shadowOf(survey).clickMenuItem(R.id.action_user_list_logout);
        // The logout dialog's negative button leaves the site: the session is logged out and
        // SiteidActivity is started, not LoginActivity.
        press(DialogInterface.BUTTON_NEGATIVE);
        AppRun.settle(Duration.ofMillis(300));
        assertFalse(session.isUserLoggedIn());
        assertEquals(SiteidActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void distancePolicyAcceptedIsStoredAndThanked() throws Exception {
        session.pref.edit().putBoolean("keySocialPopup", true)
                .putString("keyUserSocialFeaturePolicy", "Please keep a distance of 2 m to other people.").commit();
        dashboard();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        // OK replaces the policy dialog with a second one, the thanks, whose message is read next.
        await(() -> ShadowDialog.getLatestDialog() != policy);
        assertTrue(dialogMessage().startsWith("Thank you for accepting the agreement."));
        assertTrue(session.pref.getBoolean("keyUserSocialPolicy", false));
        // The acceptance is stored both in prefs and on the server's profile for jdoe.
        assertTrue(serverProfile().getUserSocialPolicy());
    }

    @Test
    public void distancePolicyCancelledLogsOut() {
        session.pref.edit().putBoolean("keySocialPopup", true).putString("keyUserSocialFeaturePolicy", "Keep apart.").commit();
        dashboard();
        // Cancelling the policy logs the user out and returns to LoginActivity, while the site is
        // kept.
        press(DialogInterface.BUTTON_NEGATIVE);
        AppRun.settle(Duration.ofMillis(300));
        assertFalse(session.isUserLoggedIn());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void trialShowsDaysLeft() {
        MainActivity main = dashboard();
        // The label is built from the trial days stored for the session that setUp logged in.
        assertEquals("Trial ends in 10 days!", ((TextView) main.findViewById(R.id.txtDashboadTrial)).getText().toString());
    }

    @Test
    public void endedTrialAlertLogsOutOfTheSite() {
        // Zero days left makes the dashboard show the expired alert instead of the label.
        session.pref.edit().putInt("keyTrialDays", 0).commit();
        dashboard();
        assertEquals("Trial period has been expired.", dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        // press() idles the looper, so the logout has already happened without a further settle.
        assertFalse(session.isUserLoggedIn());
        assertEquals(SiteidActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
    }

    // Play Core's update manager finds no store here, as on a phone without one
    @Test
    public void appUpdateOffersNothingWithoutAStore() throws Exception {
        MainActivity main = dashboard();
        assertNotNull(field(main, "mAppUpdateManager"));
        assertFalse(main.isFinishing());
        // The update manager is created, but with no store it never starts an update flow, so no
        // activity for result is queued.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }
}
