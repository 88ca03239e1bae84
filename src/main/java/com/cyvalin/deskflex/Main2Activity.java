/*
 * Starts Estimote proximity observation for beacons tagged "space" when the screen is created and
 * stops it when the screen is destroyed. The observer is built with cloud credentials and balanced
 * power mode, and observer errors are logged. Entering or leaving the zone does nothing. Each
 * change in the set of beacons in range logs every device ID and collects each beacon's desk-owner
 * attachment into a list that is also logged. The screen also shows the "txt" intent extra in a
 * Toast.
 */
package com.cyvalin.deskflex;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.estimote.proximity_sdk.api.EstimoteCloudCredentials;
import com.estimote.proximity_sdk.api.ProximityObserver;
import com.estimote.proximity_sdk.api.ProximityObserverBuilder;
import com.estimote.proximity_sdk.api.ProximityZone;
import com.estimote.proximity_sdk.api.ProximityZoneBuilder;
import com.estimote.proximity_sdk.api.ProximityZoneContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Main2Activity extends AppCompatActivity {

    private ProximityObserver proximityObserver;
    /**
     * Returned by startObserving and used in onDestroy to stop observation; it is assigned in
     * onCreate before the activity can be destroyed.
     */
    ProximityObserver.Handler observationHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        EstimoteCloudCredentials cloudCredentials = new EstimoteCloudCredentials("YOUR_ESTIMOTE_APP_ID", "YOUR_ESTIMOTE_APP_TOKEN");

        proximityObserver = new ProximityObserverBuilder(getApplicationContext(), cloudCredentials)
                .onError(new Function1<Throwable, kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke(Throwable throwable) {
                        Log.e("app", "proximity observer error: " + throwable);
                        return null;
                    }
                })
                .withBalancedPowerMode()
                .build();

        ProximityZone zone3 = new ProximityZoneBuilder()
                .forTag("space")
                .inFarRange()
                .onEnter(new Function1<ProximityZoneContext, Unit>() {
                    @Override
                    public Unit invoke(ProximityZoneContext proximityZoneContext) {
                        return null;
                    }
                })
                .onExit(new Function1<ProximityZoneContext, Unit>() {
                    @Override
                    public Unit invoke(ProximityZoneContext proximityZoneContext) {
                        return null;
                    }
                })
                .onContextChange(new Function1<Set<? extends ProximityZoneContext>, Unit>() {
                    @Override
                    public Unit invoke(Set<? extends ProximityZoneContext> proximityZoneContexts) {
                        List<Object> users = new ArrayList<>();
                        for (ProximityZoneContext context : proximityZoneContexts) {
                            Log.d("app", "device: " + context.getDeviceId());
                            Object desc = context.getAttachments().get("desk-owner");
                            users.add(desc);
                        }
                        Log.d("app", "In range of desks: " + users);
                        return null;
                    }
                })
                .build();

        // Observation runs from here until the handler is stopped in onDestroy.
        observationHandler = proximityObserver.startObserving(zone3);

        // getStringExtra returns null when the extra is absent, and string concatenation then
        // shows "Value is :null".
        String txt = getIntent().getStringExtra("txt");
        Toast.makeText(this, "Value is :" + txt, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy so that beacon scanning does not continue after the
        // activity is gone.
        observationHandler.stop();
        super.onDestroy();
    }

}
