/*
 * Runs a biometric check before the dashboard. It first asks BiometricManager whether a weak-class
 * biometric can be used, and only then builds and shows a BiometricPrompt. On success it writes
 * the static MainActivity.authStatus flag, starts MainActivity and finishes itself. A touch that
 * doesn't match only changes the status text, and the prompt stays open for another try.
 */
package com.cyvalin.deskflex;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;

/**
 * Sign-in protection: the dashboard opens this first when the user chose "Fingerprint" in the
 * settings. A recognised finger sets MainActivity.authStatus and returns to the dashboard; an
 * unrecognised one keeps the user here.
 */
public class FingerprintActivity extends AppCompatActivity {

    private TextView txtFingerprintStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint);
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Fingerprint_Authentication));
        txtFingerprintStatus = findViewById(R.id.txtFingerprintStatus);

        // BIOMETRIC_WEAK accepts any enrolled biometric class. Any other answer, such as no
        // hardware or nothing enrolled, leaves only the message, and no prompt is created.
        if (BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                != BiometricManager.BIOMETRIC_SUCCESS) {
            txtFingerprintStatus.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Fingerprint_Scanner_Not_Detected_In_Device));
            return;
        }
        txtFingerprintStatus.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Place_Your_Finger_On_Scanner_To_Access_The_App));

        // The main executor delivers every callback on the UI thread, so the callbacks can change
        // txtFingerprintStatus directly.
        BiometricPrompt prompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(this),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        // The flag is set before MainActivity starts, so it already reads true
                        // when that activity is created.
                        MainActivity.authStatus = true;
                        startActivity(new Intent(FingerprintActivity.this, MainActivity.class));
                        finish();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        txtFingerprintStatus.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Press_Your_Finger_On_The_Sensor));
                    }
                });
        // PromptInfo needs a negative button text when device credentials aren't allowed; build()
        // throws without one.
        prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Fingerprint_Authentication))
                .setSubtitle(TranslationSingelton.getTranslatedValue(TranslationManager.Press_Your_Finger_On_The_Sensor))
                .setNegativeButtonText(TranslationSingelton.getTranslatedValue(TranslationManager.Cancel))
                .build());
    }
}
