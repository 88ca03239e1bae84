// Stand-in for Okta's OIDC Android library (not served here; sign-in services are not rebuilt):
// the signed-in user's profile claims.
package com.okta.oidc.net.response;

import org.json.JSONObject;

public class UserInfo {
    private final JSONObject raw;

    public UserInfo(JSONObject raw) {
        this.raw = raw;
    }

    /** The claim's value ("preferred_username", "name", ...), or null when it is absent. */
    public Object get(String key) {
        return raw.opt(key);
    }
}
