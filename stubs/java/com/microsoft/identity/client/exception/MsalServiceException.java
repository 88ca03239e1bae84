// Stand-in for Microsoft's MSAL client (not served here; sign-in services are not rebuilt):
// an error reported by the sign-in service.
package com.microsoft.identity.client.exception;

public class MsalServiceException extends MsalException {
    public MsalServiceException(String errorCode, String message) {
        super(errorCode, message);
    }
}
