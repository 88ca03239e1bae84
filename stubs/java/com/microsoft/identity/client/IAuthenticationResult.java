// Stand-in for Microsoft's MSAL client (not served here; sign-in services are not rebuilt):
// the result of a successful sign-in.
package com.microsoft.identity.client;

public interface IAuthenticationResult {
    IAccount getAccount();

    String getAccessToken();
}
