// Stand-in for Microsoft's MSAL client (not served here; sign-in services are not rebuilt):
// creates a single-account application that signs in only an account a test handed in with
// setTestAccount. Callbacks run at once, on the calling thread.
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;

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
        listener.onCreated(new SingleAccountApp());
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
                    return "stand-in-access-token";
                }
            });
        }

        @Override
        public void signOut(SignOutCallback callback) {
            endSession();
            callback.onSignOut();
        }

        @Override
        public void getCurrentAccountAsync(CurrentAccountCallback callback) {
            callback.onAccountLoaded(currentAccount());
        }
    }
}
