package com.cyvalin.deskflex;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started by the app (see README); registered with its layout.
 */
public class ADSAMLActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adsaml);
    }
}
