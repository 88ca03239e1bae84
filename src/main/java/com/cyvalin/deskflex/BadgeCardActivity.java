/*
 * Shows a badge screen: the session's stored user name, a fixed host label, and the date and time
 * passed as intent extras. An optional "imgString" byte-array extra is decoded into bmp. Going
 * back opens PrintBadgeActivity and closes this screen.
 */
package com.cyvalin.deskflex;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class BadgeCardActivity extends AppCompatActivity {

    Bitmap bm,bmp;
    byte[] byteArray;
    private ImageView imgBadge;
    private TextView txtHostname,txtUsername,txtDateTime;
    private String imgString,userName;
    private String date,time;
    private SessionManager session;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_badge_card);
        txtHostname=findViewById(R.id.txtBadgeHostName);
        txtUsername=findViewById(R.id.txtBadgeUserName);
        txtDateTime=findViewById(R.id.txtBadgeDateAndTime);
        session = new SessionManager(this);
        // "not found" is shown as the name when the session has no stored user name.
        userName = session.pref.getString("keyUserName", "not found");
        Bundle extras = getIntent().getExtras();
        // Without extras, date and time become the text "null", so the date line reads "null
        // null".
        if (extras == null) {
            date="null";
            time="null";
            imgString="null";
        } else {
            byte[] data = extras.getByteArray("imgString");
            date= extras.getString("date");
            time= extras.getString("time");
            // The image is decoded only when the byte array is present; otherwise bmp stays null.
            if(data!=null){
                bmp=BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        }
        if(imgString!="null"){
            txtHostname.setText("Contoso.Ltd");
            txtUsername.setText(userName);
            txtDateTime.setText(date+" "+time);
        }else {
            txtHostname.setText("Contoso.Ltd");
            txtUsername.setText(userName);
            txtDateTime.setText(date+" "+time);
        }
    }

    /**
     * Decodes a Base64 string (flag 0 is Base64.DEFAULT) and turns the bytes into a Bitmap;
     * BitmapFactory returns null if the bytes are not a supported image.
     */
    public static Bitmap decodeBase64(String input) {
        byte[] decodedBytes = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back explicitly opens PrintBadgeActivity before finishing, instead of only returning to
        // the previous screen.
        startActivity(new Intent(BadgeCardActivity.this,PrintBadgeActivity.class));
        finish();
    }
}
