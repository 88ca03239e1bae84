package com.cyvalin.deskflex;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Swap desk: the chosen dates and times that SwapDeskListviewAdapter reads when a desk is tapped.
 */
public class SwapDeskMainActivity extends AppCompatActivity {

    String startDate;
    String endDate;
    String startTime;
    String endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swap_desk_main);
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
