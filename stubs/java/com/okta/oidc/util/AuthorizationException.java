// Stand-in for Okta's OIDC Android library (not served here; sign-in services are not rebuilt):
// the error its callbacks report.
package com.okta.oidc.util;

/**
 * Holds only a message, unlike Okta's AuthorizationException, which also carries an error type,
 * code and description.
 */
public class AuthorizationException extends Exception {
    public AuthorizationException(String message) {
        super(message);
    }
}
