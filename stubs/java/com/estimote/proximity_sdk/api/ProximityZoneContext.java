// Stand-in for Estimote's Proximity SDK (not served here; beacon scanning is not rebuilt):
// one beacon in range of a zone.
package com.estimote.proximity_sdk.api;

import java.util.Map;

public interface ProximityZoneContext {
    String getDeviceId();

    String getTag();

    /** The beacon's attachments (key/value pairs set in the beacon's cloud settings). */
    Map<String, String> getAttachments();
}
