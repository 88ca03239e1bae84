// Stand-in for Estimote's Proximity SDK (not served here; beacon scanning is not rebuilt):
// builds a ProximityObserver; the power and reporting settings change nothing here.
package com.estimote.proximity_sdk.api;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ProximityObserverBuilder {
    private Function1<Throwable, Unit> onError;

    /**
     * Both arguments are dropped; the SDK uses the credentials to fetch attachments from Estimote
     * Cloud.
     */
    public ProximityObserverBuilder(Context context, EstimoteCloudCredentials credentials) {
    }

    public ProximityObserverBuilder onError(Function1<Throwable, Unit> onError) {
        this.onError = onError;
        return this;
    }

    public ProximityObserverBuilder withEstimoteSecureMonitoringDisabled() {
        return this;
    }

    public ProximityObserverBuilder withTelemetryReportingDisabled() {
        return this;
    }

    public ProximityObserverBuilder withBalancedPowerMode() {
        return this;
    }

    public ProximityObserver build() {
        return new ProximityObserver(onError);
    }
}
