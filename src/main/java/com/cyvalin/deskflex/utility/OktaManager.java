/*
 * Configures one Okta OIDC web client from a client id and a domain, and exposes to the screens
 * the browser sign-in, sign-out, profile fetch and on-device token clearing. The constructor
 * derives the discovery issuer from the domain and takes the session client from the same web
 * client, so the session methods read the tokens that signIn obtains. A caller registers the
 * result callback with its activity before calling signIn, because the outcome arrives through
 * that callback rather than as a return value.
 */
package com.cyvalin.deskflex.utility;

import android.app.Activity;
import android.content.Context;

import com.okta.oidc.AuthenticationPayload;
import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.OIDCConfig;
import com.okta.oidc.Okta;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.clients.web.WebAuthClient;
import com.okta.oidc.net.response.UserInfo;
import com.okta.oidc.util.AuthorizationException;

/**
 * The app's wrapper around Okta OIDC browser sign-in for one site's Okta app (client id and
 * Okta domain from the site's login configuration). It holds the redirect URIs and scopes.
 */
public class OktaManager {

    /** Sign-in and sign-out redirects; the manifest's redirect scheme must match. */
    static final String REDIRECT_URI = "com.cyvalin.deskflex:/callback";
    static final String END_SESSION_REDIRECT_URI = "com.cyvalin.deskflex:/logout";

    /** The profile claims the app reads are "preferred_username" and "name". */
    static final String[] SCOPES = {"openid", "profile", "email", "offline_access"};

    private final WebAuthClient webAuth;
    private final SessionClient sessionClient;

    public OktaManager(Context context, String clientId, String domainUrl) {
        OIDCConfig config = new OIDCConfig.Builder()
                .clientId(clientId)
                .redirectUri(REDIRECT_URI)
                .endSessionRedirectUri(END_SESSION_REDIRECT_URI)
                .scopes(SCOPES)
                .discoveryUri(issuer(domainUrl))
                .create();
        // The application context keeps the client from holding on to the calling Activity; the
        // given context is used only when that is null.
        Context appContext = context.getApplicationContext();
        webAuth = new Okta.WebAuthBuilder()
                .withConfig(config)
                .withContext(appContext != null ? appContext : context)
                .create();
        // Obtained from the same web client, so it works on the session that signIn and signOut
        // change.
        sessionClient = webAuth.getSessionClient();
    }

    /** The Okta domain as an issuer URL: https:// added when missing, no trailing slash. */
    static String issuer(String domainUrl) {
        String url = domainUrl.trim();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://" + url;
        }
        // A loop rather than a single check, so that several trailing slashes are all removed.
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /** Receives the outcome of signIn (AUTHORIZED, or a cancel or error). */
    public void registerWebAuthCallback(
            ResultCallback<AuthorizationStatus, AuthorizationException> callback,
            Activity activity) {
        webAuth.registerCallback(callback, activity);
    }

    /**
     * Fetches the signed-in user's profile into the callback when a session exists; without one
     * the callback gets onError, so a caller's waiting dialog can close.
     */
    public void registerUserProfileCallback(
            RequestCallback<UserInfo, AuthorizationException> callback) {
        if (sessionClient.isAuthenticated()) {
            sessionClient.getUserProfile(callback);
        } else {
            // The callback is answered synchronously on the caller's thread, with no exception
            // object.
            callback.onError("not signed in", null);
        }
    }

    public void signIn(Activity activity, AuthenticationPayload payload) {
        webAuth.signIn(activity, payload);
    }

    public void signOut(Activity activity,
                        RequestCallback<Integer, AuthorizationException> callback) {
        webAuth.signOut(activity, callback);
    }

    /** Forgets the session's tokens on this device. */
    public void clearUserData() {
        sessionClient.clear();
    }
}
