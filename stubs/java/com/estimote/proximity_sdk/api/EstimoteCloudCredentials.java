// Stand-in for Estimote's Proximity SDK (not served here; beacon scanning is not rebuilt):
// the cloud app id and token an observer is built with.
package com.estimote.proximity_sdk.api;

public class EstimoteCloudCredentials {
    private final String appId;
    private final String appToken;

    public EstimoteCloudCredentials(String appId, String appToken) {
        this.appId = appId;
        this.appToken = appToken;
    }
}
