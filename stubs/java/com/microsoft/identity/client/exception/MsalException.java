// Stand-in for Microsoft's MSAL client (not served here; sign-in services are not rebuilt):
// the base of the errors its callbacks report.
package com.microsoft.identity.client.exception;

/**
 * The text reads "code: message" and no code is kept apart, unlike MSAL's MsalException, which
 * returns the code from getErrorCode.
 */
public class MsalException extends Exception {
    public MsalException(String errorCode, String message) {
        super(errorCode + ": " + message);
    }
}
