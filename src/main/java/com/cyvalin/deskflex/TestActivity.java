/*
 * Reads the text from a field when the button is tapped and starts Main2Activity with that text in
 * the "txt" extra.
 */
package com.cyvalin.deskflex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TestActivity extends AppCompatActivity {
    TextView txt;
    String txtGet;
    Button btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        txt = findViewById(R.id.txt1);
        btn = findViewById(R.id.btn1);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The text is read at tap time, not in onCreate, so the latest edits are the ones
                // passed on.
                txtGet = txt.getText().toString();
                Intent i = new Intent(TestActivity.this, Main2Activity.class);
                i.putExtra("txt",txtGet);
                startActivity(i);
            }
        });
    }
}
