// Stand-in for Microsoft's MSAL client (not served here; sign-in services are not rebuilt):
// an account with one profile per tenant, keyed by tenant id.
package com.microsoft.identity.client;

import java.util.Map;

public interface IMultiTenantAccount extends IAccount {
    Map<String, ITenantProfile> getTenantProfiles();
}
