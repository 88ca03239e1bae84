// Stand-in for Estimote's Proximity SDK (not served here; beacon scanning is not rebuilt):
// keeps the zones the app observes, process-wide, and lets a test report beacons coming into
// and going out of range (beaconEnters, beaconLeaves) or a scan error (reportError).
// Callbacks run at once, on the test's thread.
package com.estimote.proximity_sdk.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ProximityObserver {

    public interface Handler {
        /** Stops observing the zones that startObserving started. */
        void stop();
    }

    private static final List<Observation> ACTIVE = new ArrayList<>();

    private final Function1<Throwable, Unit> onError;

    ProximityObserver(Function1<Throwable, Unit> onError) {
        this.onError = onError;
    }

    /**
     * This only records the zones; unlike the Proximity SDK, it starts no Bluetooth scan.
     */
    public Handler startObserving(ProximityZone... zones) {
        final Observation observation = new Observation(this, zones);
        synchronized (ACTIVE) {
            ACTIVE.add(observation);
        }
        return new Handler() {
            @Override
            public void stop() {
                synchronized (ACTIVE) {
                    ACTIVE.remove(observation);
                }
            }
        };
    }

    // ---- test hooks ----

    /** The zones being observed now, one entry per startObserving call that was not stopped. */
    public static List<ProximityZone> observedZones() {
        List<ProximityZone> zones = new ArrayList<>();
        for (Observation o : snapshot()) {
            zones.addAll(o.zones.keySet());
        }
        return zones;
    }

    /**
     * A beacon comes into range (or, when already in range, its attachments change). Each
     * observed zone of its tag gets onEnter when it is the zone's first beacon in range, then
     * onContextChange with all the zone's beacons in range.
     */
    public static void beaconEnters(String deviceId, String tag, Map<String, String> attachments) {
        Context context = new Context(deviceId, tag, attachments);
        for (Observation o : snapshot()) {
            for (Map.Entry<ProximityZone, LinkedHashMap<String, Context>> e : o.zones.entrySet()) {
                ProximityZone zone = e.getKey();
                LinkedHashMap<String, Context> inRange = e.getValue();
                // A beacon counts as in range for every zone of its tag whatever the zone's range,
                // since no distance is reported; the SDK compares each beacon's estimated distance
                // with the zone's range.
                if (!zone.tag.equals(tag)) {
                    continue;
                }
                boolean first = inRange.isEmpty();
                inRange.put(deviceId, context);
                if (first && zone.onEnter != null && o.isActive()) {
                    zone.onEnter.invoke(context);
                }
                if (zone.onContextChange != null && o.isActive()) {
                    zone.onContextChange.invoke(new LinkedHashSet<>(inRange.values()));
                }
            }
        }
    }

    /**
     * A beacon goes out of range. Each observed zone that had it in range gets onContextChange
     * with the beacons left, then onExit when none is left.
     */
    public static void beaconLeaves(String deviceId) {
        for (Observation o : snapshot()) {
            for (Map.Entry<ProximityZone, LinkedHashMap<String, Context>> e : o.zones.entrySet()) {
                ProximityZone zone = e.getKey();
                LinkedHashMap<String, Context> inRange = e.getValue();
                Context left = inRange.remove(deviceId);
                if (left == null) {
                    continue;
                }
                if (zone.onContextChange != null && o.isActive()) {
                    zone.onContextChange.invoke(new LinkedHashSet<>(inRange.values()));
                }
                if (inRange.isEmpty() && zone.onExit != null && o.isActive()) {
                    zone.onExit.invoke(left);
                }
            }
        }
    }

    /** A scan error, sent to the onError of every observer that is observing a zone. */
    public static void reportError(Throwable error) {
        Set<ProximityObserver> observers = new LinkedHashSet<>();
        for (Observation o : snapshot()) {
            observers.add(o.observer);
        }
        for (ProximityObserver observer : observers) {
            if (observer.onError != null) {
                observer.onError.invoke(error);
            }
        }
    }

    /** Stops every observation. */
    public static void reset() {
        synchronized (ACTIVE) {
            ACTIVE.clear();
        }
    }

    private static List<Observation> snapshot() {
        synchronized (ACTIVE) {
            return new ArrayList<>(ACTIVE);
        }
    }

    private static final class Observation {
        final ProximityObserver observer;
        /** Each zone with the beacons in its range, by device id. */
        final Map<ProximityZone, LinkedHashMap<String, Context>> zones = new LinkedHashMap<>();

        Observation(ProximityObserver observer, ProximityZone[] zones) {
            this.observer = observer;
            for (ProximityZone zone : zones) {
                this.zones.put(zone, new LinkedHashMap<String, Context>());
            }
        }

        boolean isActive() {
            synchronized (ACTIVE) {
                return ACTIVE.contains(this);
            }
        }
    }

    private static final class Context implements ProximityZoneContext {
        private final String deviceId;
        private final String tag;
        private final Map<String, String> attachments;

        Context(String deviceId, String tag, Map<String, String> attachments) {
            this.deviceId = deviceId;
            this.tag = tag;
            this.attachments = attachments == null
                    ? Collections.<String, String>emptyMap()
                    : Collections.unmodifiableMap(new HashMap<>(attachments));
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }

        @Override
        public String getTag() {
            return tag;
        }

        @Override
        public Map<String, String> getAttachments() {
            return attachments;
        }

        @Override
        public String toString() {
            return "ProximityZoneContext(" + deviceId + ", " + tag + ", " + attachments + ")";
        }
    }
}
