// Stand-in for Microsoft's MSAL client (not served here; sign-in services are not rebuilt):
// the callback of an interactive sign-in.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

public interface AuthenticationCallback {
    void onSuccess(IAuthenticationResult authenticationResult);

    void onError(MsalException exception);

    void onCancel();
}
