// Stand-in for Microsoft's MSAL client (not served here; sign-in services are not rebuilt):
// a signed-in account; the app reads only its ID-token claims.
package com.microsoft.identity.client;

import java.util.Map;

public interface IAccount {
    /** The account's claims ("preferred_username", "name", "oid", "iss", ...), or null. */
    Map<String, ?> getClaims();
}
