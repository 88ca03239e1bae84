// Stand-in for Okta's OIDC Android library (not served here; sign-in services are not rebuilt):
// the signed-in session, as OktaManager uses it.
package com.okta.oidc.clients.sessions;

import com.okta.oidc.RequestCallback;
import com.okta.oidc.net.response.UserInfo;
import com.okta.oidc.util.AuthorizationException;

public interface SessionClient {
    boolean isAuthenticated();

    void getUserProfile(RequestCallback<UserInfo, AuthorizationException> callback);

    /** Forgets the session's tokens on this device. */
    void clear();
}
