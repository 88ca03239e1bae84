// Stand-in for Estimote's Proximity SDK (not served here; beacon scanning is not rebuilt):
// builds a ProximityZone from a tag, a range and the callbacks.
package com.estimote.proximity_sdk.api;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ProximityZoneBuilder {
    /** The far range, in metres, of this stand-in. */
    static final double FAR_RANGE = 5.0;

    private String tag;
    private double range = FAR_RANGE;
    private Function1<ProximityZoneContext, Unit> onEnter;
    private Function1<ProximityZoneContext, Unit> onExit;
    private Function1<Set<? extends ProximityZoneContext>, Unit> onContextChange;

    public ProximityZoneBuilder forTag(String tag) {
        this.tag = tag;
        return this;
    }

    public ProximityZoneBuilder inCustomRange(double range) {
        this.range = range;
        return this;
    }

    public ProximityZoneBuilder inFarRange() {
        this.range = FAR_RANGE;
        return this;
    }

    public ProximityZoneBuilder onEnter(Function1<ProximityZoneContext, Unit> onEnter) {
        this.onEnter = onEnter;
        return this;
    }

    public ProximityZoneBuilder onExit(Function1<ProximityZoneContext, Unit> onExit) {
        this.onExit = onExit;
        return this;
    }

    public ProximityZoneBuilder onContextChange(
            Function1<Set<? extends ProximityZoneContext>, Unit> onContextChange) {
        this.onContextChange = onContextChange;
        return this;
    }

    public ProximityZone build() {
        if (tag == null) {
            throw new IllegalStateException("no tag");
        }
        return new ProximityZone(tag, range, onEnter, onExit, onContextChange);
    }
}
