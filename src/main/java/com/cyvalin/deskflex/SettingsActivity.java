/*
 * Lets the user choose a display language and a sign-in protection, then saves both. onCreate
 * fills the spinner from the languages in the local translation database and preselects the stored
 * language and protection. save writes the protection immediately, then posts the language. Only
 * on a "Success" reply does it clear the cached translations, store the language and restart
 * MainActivity as a fresh task. So the protection choice is kept even when the language call
 * fails.
 */
package com.cyvalin.deskflex;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.adapters.LanguageSpinnerAdapter;
import com.cyvalin.deskflex.models.LoginResponseModel;
import com.cyvalin.deskflex.translation.TranslationDatabase;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Settings, from the dashboard's menu (extra isRegularUser: an admin acting for a user). The
 * language list comes from the login (the languages table); Save sends the chosen one to the
 * server and stores it, so the dashboard relabels, and stores the sign-in protection
 * ("Fingerprint" or "None") that the dashboard checks at its start.
 */
public class SettingsActivity extends AppCompatActivity {

    private SessionManager session;
    private Spinner spnSettingsLanguage;
    private RadioButton rbSettingsFingerprint;
    /**
     * This is the same list instance, in the same order, that the spinner adapter shows, so a
     * spinner position indexes straight into it.
     */
    private List<LoginResponseModel.LanguageResponseModel> languages;
    /**
     * Passed on to the restarted dashboard. When true, it makes the language call act as a
     * non-admin even for an admin.
     */
    private boolean isRegularUser = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Settings));
        session = new SessionManager(SettingsActivity.this);
        isRegularUser = getIntent().getBooleanExtra("isRegularUser", false);

        spnSettingsLanguage = findViewById(R.id.spnSettingsLanguage);
        rbSettingsFingerprint = findViewById(R.id.rbSettingsFingerprint);
        RadioButton rbSettingsNone = findViewById(R.id.rbSettingsNone);
        Button btnSettingsSave = findViewById(R.id.btnSettingsSave);
        ((TextView) findViewById(R.id.txtLabelSettingsLanguage)).setText(TranslationSingelton.getTranslatedValue(TranslationManager.Language));
        ((TextView) findViewById(R.id.txtLabelSettingsAuthType)).setText(TranslationSingelton.getTranslatedValue(TranslationManager.Face_and_Fingerprint_authentication));
        rbSettingsFingerprint.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Fingerprint_Authentication));
        rbSettingsNone.setText(TranslationSingelton.getTranslatedValue(TranslationManager.None));
        btnSettingsSave.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Save_Changes));

        // These are the languages stored at the last login; the adapter and save share this one
        // list.
        languages = TranslationDatabase.getInstance(this).translationDao().getAllLanguageList();
        spnSettingsLanguage.setAdapter(new LanguageSpinnerAdapter(this, languages));
        // With no stored language the default "en" is matched. Keys compare without regard to
        // case, so a stored "EN" still selects "en".
        String current = session.pref.getString(SessionManager.KEY_LANGUAGE, "en");
        // The loop does not stop at a match, so with duplicate keys the last one wins. With no
        // match, the spinner keeps its first item.
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).getLangKey().equalsIgnoreCase(current)) {
                spnSettingsLanguage.setSelection(i);
            }
        }
        // Any stored value other than exactly "Fingerprint", including null, checks None, so
        // exactly one button is always checked.
        String authType = session.getUserAuthTypeDetails().get(SessionManager.KEY_AUTH_TYPE);
        rbSettingsFingerprint.setChecked("Fingerprint".equals(authType));
        rbSettingsNone.setChecked(!"Fingerprint".equals(authType));

        btnSettingsSave.setOnClickListener(v -> save());
    }

    private void save() {
        // Stored before the network call and regardless of its outcome.
        session.createUserAuthTypeSession(rbSettingsFingerprint.isChecked() ? "Fingerprint" : "None");
        // The spinner position indexes languages directly, which relies on the adapter keeping the
        // list's order.
        String language = languages.get(spnSettingsLanguage.getSelectedItemPosition()).getLangKey();
        // The last argument is true only for an admin acting as themself. For a user reached from
        // the admin's users list it is false.
        APIClient.getClient().create(ApiInterface.class)
                .postSelectedLanguage(MainActivity.userSiteName, MainActivity.userName, language, MainActivity.isAdmin && !isRegularUser)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        if (response.isSuccessful() && "Success".equals(response.body())) {
                            // The stored translations are of the old language: the dashboard loads the new one.
                            TranslationDatabase.getInstance(SettingsActivity.this).translationDao().deleteAllNotes();
                            // The confirm label is carried over from its stored value, falling
                            // back to "Confirm", so a language change does not reset it.
                            session.createLanguageSession(language, session.pref.getString("keyLabelConfirm", "Confirm"));
                            Toast.makeText(SettingsActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Language_has_been_changed), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(SettingsActivity.this, MainActivity.class);
                            intent.putExtra("isRegularUser", isRegularUser);
                            // NEW_TASK together with CLEAR_TASK drops every activity in the task,
                            // so no screen with old labels remains on the back stack.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(SettingsActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        // Transport errors only. The protection choice is already saved even
                        // though the language stays unchanged.
                        Toast.makeText(SettingsActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
                    }
                });
    }
}
