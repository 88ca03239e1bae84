// Stand-in for Okta's OIDC Android library (not served here; sign-in services are not rebuilt):
// the browser sign-in client, as OktaManager uses it.
package com.okta.oidc.clients.web;

import android.app.Activity;

import com.okta.oidc.AuthenticationPayload;
import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.util.AuthorizationException;

public interface WebAuthClient {
    void registerCallback(ResultCallback<AuthorizationStatus, AuthorizationException> callback,
                          Activity activity);

    void signIn(Activity activity, AuthenticationPayload payload);

    void signOut(Activity activity, RequestCallback<Integer, AuthorizationException> callback);

    SessionClient getSessionClient();
}
