// Stand-in for Microsoft's MSAL client (not served here; sign-in services are not rebuilt):
// an account's profile in one tenant; the app reads its claims.
package com.microsoft.identity.client;

public interface ITenantProfile extends IAccount {
}
