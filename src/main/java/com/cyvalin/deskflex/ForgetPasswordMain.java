/*
 * Shows a single confirmation sentence built from two intent extras, plus one button that closes
 * the screen. If either extra is missing, its null is concatenated into the text as the word null.
 */
package com.cyvalin.deskflex;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by LoginActivity's "Forgot password" once the server has started a password reset for
 * the user (extras username and siteID): tells the user the reset was sent for that user. Back
 * returns to the login screen.
 */
public class ForgetPasswordMain extends AppCompatActivity {

    TextView txtForgetPasswordMessage;
    Button btnForgetPasswordBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_main);
        txtForgetPasswordMessage = findViewById(R.id.txtForgetPasswordMessage);
        btnForgetPasswordBack = findViewById(R.id.btnForgetPasswordBack);

        String username = getIntent().getStringExtra("username");
        String siteID = getIntent().getStringExtra("siteID");
        // The sentence is put together in code from the extras, so its wording doesn't come from
        // the layout.
        txtForgetPasswordMessage.setText("Password reset instructions have been sent for user " + username + " of site " + siteID + ".");

        btnForgetPasswordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is returned to the caller; finishing only removes this screen from the
                // back stack.
                finish();
            }
        });
    }
}
