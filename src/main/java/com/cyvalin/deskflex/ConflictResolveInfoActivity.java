/*
 * Shows an information screen whose button, like the back key, finishes the activity and returns
 * to whatever screen started it.
 */
package com.cyvalin.deskflex;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class ConflictResolveInfoActivity extends AppCompatActivity{

    Button btncrb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conflict_resolve_info);
        btncrb = (Button)findViewById(R.id.btnBacktoConflictResolve);

        // The button is the screen's only action and simply finishes it.
        btncrb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
