/*
 * Shows one translated button that builds a badge and opens BadgeCardActivity with it. Each tap
 * reads the user's date and time patterns fresh and formats a single moment with both. It also
 * encodes the app logo as PNG bytes, so every badge carries the same bundled image.
 */
package com.cyvalin.deskflex;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.Constants;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The screen BadgeCardActivity goes back to: it opens today's badge, with the badge image as bytes
 * ("imgString") and today's date and the time now in the user's formats ("date", "time").
 */
public class PrintBadgeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_badge);
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Print_Badge));
        Button btnPrintBadge = findViewById(R.id.btnPrintBadge);
        btnPrintBadge.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Print_Badge));
        btnPrintBadge.setOnClickListener(v -> {
            DateTimeFormat dateTimeFormat = new DateTimeFormat(this);
            // Locale.US keeps digits and month names fixed whatever the device language; only the
            // pattern comes from the user's setting.
            SimpleDateFormat date = new SimpleDateFormat(dateTimeFormat.getDateFormat(), Locale.US);
            SimpleDateFormat time = new SimpleDateFormat(dateTimeFormat.getTimeFormat(), Locale.US);
            // Both formatters use Constants.zone rather than the phone's own zone, so the shown
            // date and time follow that zone.
            date.setTimeZone(TimeZone.getTimeZone(Constants.zone));
            time.setTimeZone(TimeZone.getTimeZone(Constants.zone));
            // One Date feeds both strings, so the date and the time cannot fall on different sides
            // of midnight.
            Date now = new Date();
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            // The quality of 100 has no effect for PNG, which is lossless. The bitmap is decoded
            // and re-encoded on every tap.
            BitmapFactory.decodeResource(getResources(), R.drawable.logo).compress(Bitmap.CompressFormat.PNG, 100, image);

            Intent intent = new Intent(this, BadgeCardActivity.class);
            intent.putExtra("imgString", image.toByteArray());
            intent.putExtra("date", date.format(now));
            intent.putExtra("time", time.format(now));
            startActivity(intent);
        });
    }
}
