// Stand-in for Estimote's Proximity SDK (not served here; beacon scanning is not rebuilt):
// a zone around the beacons of one tag, with the app's enter, exit and change callbacks.
package com.estimote.proximity_sdk.api;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ProximityZone {
    final String tag;
    final double range;
    final Function1<ProximityZoneContext, Unit> onEnter;
    final Function1<ProximityZoneContext, Unit> onExit;
    final Function1<Set<? extends ProximityZoneContext>, Unit> onContextChange;

    ProximityZone(String tag, double range,
                  Function1<ProximityZoneContext, Unit> onEnter,
                  Function1<ProximityZoneContext, Unit> onExit,
                  Function1<Set<? extends ProximityZoneContext>, Unit> onContextChange) {
        this.tag = tag;
        this.range = range;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.onContextChange = onContextChange;
    }

    /** For tests: the beacon tag the zone was built for. */
    public String getTag() {
        return tag;
    }

    /** For tests: the zone's range in metres. */
    public double getRange() {
        return range;
    }
}
