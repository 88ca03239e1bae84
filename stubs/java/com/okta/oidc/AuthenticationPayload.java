// Stand-in for Okta's OIDC Android library (not served here; sign-in services are not rebuilt):
// the extra parameters of a browser sign-in; the app sends none.
package com.okta.oidc;

public class AuthenticationPayload {

    private AuthenticationPayload() {
    }

    public static class Builder {
        public AuthenticationPayload build() {
            return new AuthenticationPayload();
        }
    }
}
