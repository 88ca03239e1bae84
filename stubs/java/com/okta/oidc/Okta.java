// Stand-in for Okta's OIDC Android library (not served here; sign-in services are not rebuilt):
// builds a WebAuthClient that signs in only a user a test handed in with setTestUser.
// Callbacks come later, on the main thread, once the call has returned, as Okta's do; the session is
// kept in memory, process-wide.
package com.okta.oidc;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.clients.web.WebAuthClient;
import com.okta.oidc.net.response.UserInfo;
import com.okta.oidc.util.AuthorizationException;

/**
 * One static user and one flag make a single session that every Client shares, so clear or signOut
 * on any client ends it for all.
 */
public final class Okta {

    private static UserInfo testUser;
    private static boolean signedIn;

    private Okta() {
    }

    /**
     * Test hook: the user that a sign-in yields (null: nobody can sign in, and a sign-in is
     * reported as cancelled). With signedIn true that user also already has a session.
     */
    public static synchronized void setTestUser(UserInfo user, boolean signedIn) {
        testUser = user;
        Okta.signedIn = user != null && signedIn;
    }

    private static synchronized boolean startSession() {
        if (testUser != null) {
            signedIn = true;
        }
        return signedIn;
    }

    private static synchronized void endSession() {
        signedIn = false;
    }

    private static synchronized UserInfo sessionUser() {
        return signedIn ? testUser : null;
    }

    /** Runs the work of a call, and its callback, on the main thread after the call has returned. */
    private static void later(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }

    public static class WebAuthBuilder {
        private OIDCConfig config;

        public WebAuthBuilder withConfig(OIDCConfig config) {
            this.config = config;
            return this;
        }

        public WebAuthBuilder withContext(Context context) {
            return this;
        }

        public WebAuthClient create() {
            if (config == null) {
                throw new IllegalStateException("no OIDCConfig");
            }
            return new Client();
        }
    }

    private static final class Client implements WebAuthClient, SessionClient {
        private ResultCallback<AuthorizationStatus, AuthorizationException> resultCallback;

        @Override
        public void registerCallback(
                ResultCallback<AuthorizationStatus, AuthorizationException> callback,
                Activity activity) {
            resultCallback = callback;
        }

        @Override
        public void signIn(Activity activity, AuthenticationPayload payload) {
            // Activity and payload go unused and no browser opens, unlike Okta's signIn, which
            // starts a browser sign-in; the session starts only if setTestUser gave a user.
            later(() -> {
                boolean ok = startSession();
                if (resultCallback == null) {
                    return;
                }
                if (ok) {
                    resultCallback.onSuccess(AuthorizationStatus.AUTHORIZED);
                } else {
                    resultCallback.onCancel();
                }
            });
        }

        /** Ends the session; reports 0 (the app ignores the value). */
        @Override
        public void signOut(Activity activity,
                            RequestCallback<Integer, AuthorizationException> callback) {
            later(() -> {
                endSession();
                callback.onSuccess(0);
            });
        }

        @Override
        public SessionClient getSessionClient() {
            return this;
        }

        @Override
        public boolean isAuthenticated() {
            return sessionUser() != null;
        }

        @Override
        public void getUserProfile(RequestCallback<UserInfo, AuthorizationException> callback) {
            later(() -> {
                UserInfo user = sessionUser();
                if (user == null) {
                    callback.onError("not signed in", new AuthorizationException("not signed in"));
                } else {
                    callback.onSuccess(user);
                }
            });
        }

        @Override
        public void clear() {
            endSession();
        }
    }
}
