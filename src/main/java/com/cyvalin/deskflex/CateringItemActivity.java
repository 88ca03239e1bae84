/*
 * Screen that only inflates the catering item layout and has no behavior of its own.
 */
package com.cyvalin.deskflex;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CateringItemActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catering_item);
    }

}
