// Stand-in for Okta's OIDC Android library (not served here; sign-in services are not rebuilt):
// the outcome of a browser sign-in or sign-out.
package com.okta.oidc;

public enum AuthorizationStatus {
    AUTHORIZED,
    SIGNED_OUT
}
