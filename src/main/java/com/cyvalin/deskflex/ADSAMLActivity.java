/*
 * This screen is only a frame around a WebView. Once the layout is set, its view and the siteURL
 * extra go to SSOSignIn.show, so every step of the sign-in, and the result it returns, lives in
 * that shared helper.
 */
package com.cyvalin.deskflex;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.utility.SSOSignIn;

/**
 * Started by LoginActivity with siteURL: the identity provider's sign-in at the site's address;
 * answers RESULT_OK with email, userName and message (see SSOSignIn).
 */
public class ADSAMLActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adsaml);
        WebView webView = findViewById(R.id.webADSAML);
        // getStringExtra gives null when the caller left out siteURL, and that null is what
        // SSOSignIn.show receives.
        SSOSignIn.show(this, webView, getIntent().getStringExtra("siteURL"));
    }
}
