// Stand-in for Microsoft's MSAL client (not served here; sign-in services are not rebuilt):
// an error raised on the device side.
package com.microsoft.identity.client.exception;

public class MsalClientException extends MsalException {
    public MsalClientException(String errorCode, String message) {
        super(errorCode, message);
    }
}
