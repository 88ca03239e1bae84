package com.cyvalin.deskflex;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started by the app (see README); registered with its layout.
 */
public class NewReservationConfirmationActivity extends AppCompatActivity {

    /** The catering dialog's running total, which CateringProductAdapter updates. */
    public static TextView txtNewCateringItemsTotalPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_reservation_confirmation);
    }
}
