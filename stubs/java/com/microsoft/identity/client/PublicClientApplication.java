// Stand-in for Microsoft's MSAL client (not served here; sign-in services are not rebuilt):
// creates a single-account application that signs in only an account a test handed in with
// setTestAccount. Callbacks come later, on the main thread, once the call has returned, as MSAL's do.
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class PublicClientApplication {

    private static IAccount testAccount;
    private static boolean signedIn;

    private PublicClientApplication() {
    }

    /**
     * Test hook: the account that a sign-in yields (null: nobody can sign in, and a sign-in is
     * reported as cancelled). With signedIn true the account is also already signed in, so
     * getCurrentAccountAsync reports it.
     */
    public static synchronized void setTestAccount(IAccount account, boolean signedIn) {
        testAccount = account;
        PublicClientApplication.signedIn = account != null && signedIn;
    }

    /** The config file is not read: there is no service to configure. */
    public static void createSingleAccountPublicClientApplication(
            Context context, File configFile,
            IPublicClientApplication.ISingleAccountApplicationCreatedListener listener) {
        later(() -> listener.onCreated(new SingleAccountApp()));
    }

    /** Runs the work of a call, and its callback, on the main thread after the call has returned. */
    private static void later(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }

    private static synchronized IAccount currentAccount() {
        return signedIn ? testAccount : null;
    }

    private static synchronized IAccount signInAccount() {
        if (testAccount != null) {
            signedIn = true;
        }
        return testAccount;
    }

    private static synchronized void endSession() {
        signedIn = false;
    }

    private static final class SingleAccountApp implements ISingleAccountPublicClientApplication {

        @Override
        public void signIn(Activity activity, String loginHint, String[] scopes,
                           AuthenticationCallback callback) {
            // The activity, login hint and scopes are ignored and no sign-in screen appears,
            // unlike MSAL's interactive sign-in.
            later(() -> {
                // Signing in again while an account is already signed in simply succeeds here;
                // MSAL's single-account signIn reports an error in that case.
                final IAccount account = signInAccount();
                if (account == null) {
                    callback.onCancel();
                    return;
                }
                callback.onSuccess(new IAuthenticationResult() {
                    @Override
                    public IAccount getAccount() {
                        return account;
                    }

                    @Override
                    public String getAccessToken() {
                        // The same fixed token is returned for any scopes; MSAL returns the token
                        // issued for the requested scopes.
                        return "stand-in-access-token";
                    }
                });
            });
        }

        @Override
        public void signOut(SignOutCallback callback) {
            later(() -> {
                endSession();
                callback.onSignOut();
            });
        }

        @Override
        public void getCurrentAccountAsync(CurrentAccountCallback callback) {
            later(() -> callback.onAccountLoaded(currentAccount()));
        }
    }
}
