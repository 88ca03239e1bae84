/*
 * Signs a user out: it wipes cached dashboard, note and language rows, marks the session logged
 * out, and then may reopen LoginActivity with the site and login-mode settings as extras. For
 * Azure AD sessions it also builds an MSAL single-account config from the stored client and tenant
 * IDs, writes it to a JSON file, creates the MSAL app from that file and signs out asynchronously.
 * The fields clientID, tenantID, mSingleAccountApp and mAccount carry state between these steps.
 * logout must run on an Activity context because it casts the context and finishes that activity.
 */
package com.cyvalin.deskflex.utility;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.cyvalin.deskflex.LoginActivity;
import com.cyvalin.deskflex.SessionManager;
import com.cyvalin.deskflex.models.ADJsonConfigModel;
import com.cyvalin.deskflex.translation.TranslationDatabase;
import com.google.gson.Gson;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.net.response.UserInfo;
import com.okta.oidc.util.AuthorizationException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LogoutManager {
    Context context;
    TranslationDatabase noteDatabase;
    SessionManager sessionManager;
    /**
     * Set only once MSAL has created the app in initMSAL; until then it is null and
     * logoutActiveDirectory skips sign-out.
     */
    public ISingleAccountPublicClientApplication mSingleAccountApp;
    /**
     * Cleared to null when MSAL sign-out succeeds; nothing in this class assigns it otherwise.
     */
    public IAccount mAccount;
    private OktaManager oktaManager;
    private String clientID, domainURL, tenantID;

    /**
     * Opens the shared translation database and a session manager bound to the same context.
     */
    public LogoutManager(Context context) {
        this.context = context;
        noteDatabase = TranslationDatabase.getInstance(context);
        sessionManager = new SessionManager(context);

    }

    /**
     * Clears local data first, then picks navigation from two flags. loggedInWith is compared
     * case-insensitively and must be non-null. Okta plus site logout plus any mode other than
     * "simple" reopens LoginActivity with isSiteLogout set. Otherwise a non-site logout reopens it
     * without that extra, and a site logout starts nothing. Example: isOkta=false and
     * isSiteLogout=true fall to the else branch, and because isSiteLogout is true, the current
     * screen stays open.
     */
    public void logout(String siteName, String logo, String version, String url, boolean isLoginWithAD, boolean isADSAML, boolean isSimpleLogin
            , boolean isOkta, boolean isOktaSAML, String loggedInWith, boolean isSiteLogout, String siteUrl, boolean isGoogleSSO) {
        // Clearing these three tables means the next login starts with no cached dashboard, notes
        // or languages.
        noteDatabase.translationDao().deleteAllDashboard();
        noteDatabase.translationDao().deleteAllNotes();
        noteDatabase.translationDao().deleteAllLanguages();
        sessionManager.setLoggedIn(false);

        // Captured here so both intents below can forward them; a missing key yields the text
        // "null" rather than a Java null.
        clientID = sessionManager.pref.getString("keyClientID","null");
        tenantID = sessionManager.pref.getString("keyTenantID","null");

        sessionManager.logsOutMainAdmin();

        // Only the "ad" mode does extra work here: it starts MSAL sign-out, which completes later
        // on a callback. The other branches just log or repeat the session logout, and unmatched
        // modes skip the chain.
        if (loggedInWith.equalsIgnoreCase("ad")) {
           logoutAD();
            sessionManager.logsOutMainAdmin();
        } else if (loggedInWith.equalsIgnoreCase("okta")) {
            sessionManager.setLoggedIn(false);
            sessionManager.logsOutMainAdmin();
        }
        else if (loggedInWith.equalsIgnoreCase("simple")) {
            Log.d("TAG", "logout: simpleLogin");
            sessionManager.logsOutMainAdmin();
        }
        else if (loggedInWith.equalsIgnoreCase("oktaSAML")) {
            sessionManager.logsOutMainAdmin();
        }
        else if (loggedInWith.equalsIgnoreCase("googleSSO")) {
            Log.d("TAG", "logout: googleSSO");
            sessionManager.logsOutMainAdmin();
        }


        // Example: isOkta=true, isSiteLogout=true and loggedInWith="OKTA" take this branch,
        // forwarding isSiteLogout plus the stored client and tenant IDs as extras.
        if (isOkta && isSiteLogout && !loggedInWith.equalsIgnoreCase("simple")) {
            sessionManager.logsOutMainAdmin();
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("siteName", siteName);
            intent.putExtra("logo", logo);
            intent.putExtra("version", version);
            intent.putExtra("isLoginWithAD", isLoginWithAD);
            intent.putExtra("url", url);
            intent.putExtra("isSimpleLogin", isSimpleLogin);
            intent.putExtra("ADSAML", isADSAML);
            intent.putExtra("okta", isOkta);
            intent.putExtra("oktaSAML", isOktaSAML);
            intent.putExtra("loggedinWith", loggedInWith);
            intent.putExtra("siteURL", siteUrl);
            intent.putExtra("clientID",clientID);
            intent.putExtra("isLogout", true);
            intent.putExtra("isSiteLogout", isSiteLogout);
            intent.putExtra("googleSSO", isGoogleSSO);
            intent.putExtra("tenantID",tenantID);
            // The cast throws ClassCastException unless the context is an Activity; finishing it
            // removes the current screen from the back stack.
            context.startActivity(intent);
            ((Activity) context).finish();

        } else {
            // This intent carries the same extras as the one above except isSiteLogout.
            if(!isSiteLogout) {
                sessionManager.logsOutMainAdmin();
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("siteName", siteName);
                intent.putExtra("logo", logo);
                intent.putExtra("version", version);
                intent.putExtra("isLoginWithAD", isLoginWithAD);
                intent.putExtra("url", url);
                intent.putExtra("isSimpleLogin", isSimpleLogin);
                intent.putExtra("ADSAML", isADSAML);
                intent.putExtra("okta", isOkta);
                intent.putExtra("siteURL", siteUrl);
                intent.putExtra("oktaSAML", isOktaSAML);
                intent.putExtra("loggedinWith", loggedInWith);
                intent.putExtra("clientID",clientID);
                intent.putExtra("isLogout", true);
                intent.putExtra("googleSSO", isGoogleSSO);
                intent.putExtra("tenantID",tenantID);
                context.startActivity(intent);
                ((Activity) context).finish();
            }

        }

    }

    /**
     * Re-reads the IDs from preferences and builds the MSAL config only when both are non-null and
     * non-empty.
     */
    private void logoutAD() {
        clientID = sessionManager.pref.getString("keyClientID","null");
        tenantID = sessionManager.pref.getString("keyTenantID","null");

        if (clientID != null && !clientID.isEmpty() && tenantID != null && !tenantID.isEmpty()) {
            logCreation(clientID, tenantID, context);
        }

    }


    /**
     * Wipes all app data. API 19 and above call ActivityManager.clearApplicationUserData, whose
     * boolean result is ignored; older devices run the package manager's clear command on this
     * package. Any exception is only printed.
     */
    private void clearAppData() {
        try {
            // clearing app data
            if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData(); // note: it has a return value!
            } else {
                String packageName = context.getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear " + packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the config in memory with one AAD authority whose audience carries the tenant ID,
     * then serialises it with Gson. The JSON goes to a new temp file in the public Downloads
     * folder, named with a random part between the prefix and ".json". If storage is not mounted
     * or writing throws, no MSAL sign-out starts.
     */
    public void logCreation(String clientId, String tenantId, Context context) {
        ADJsonConfigModel.Audience audience = new ADJsonConfigModel.Audience("AzureADandPersonalMicrosoftAccount", tenantId);
        ADJsonConfigModel.Authority authority = new ADJsonConfigModel.Authority("AAD", audience);
        List<ADJsonConfigModel.Authority> authorities = new ArrayList<>();
        authorities.add(authority);
        ADJsonConfigModel authConfig = new ADJsonConfigModel(
                clientId,
                "DEFAULT",
                "SINGLE",
                "msauth://com.cyvalin.deskflex/VYeVKTNLZh5e5NPcRoYA%2BsviIdU%3D",
                authorities);

        File authConfigFile = null;
        String result = new Gson().toJson(authConfig);
        if (isExternalStorageWritable()) {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString());
            try {
                authConfigFile = File.createTempFile("auth_config_single_account", ".json", file);
                FileWriter fw = new FileWriter(authConfigFile);
                fw.append(result);
                fw.flush();
                // The writer is closed before initMSAL so MSAL reads the complete JSON.
                fw.close();
                initMSAL(authConfigFile, context);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * True only for the MEDIA_MOUNTED state; read-only or removed storage returns false.
     */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Creation is asynchronous: onCreated stores the app and starts sign-out, while onError only
     * shows the exception text in a toast.
     */
    public void initMSAL(File authConfigFile, Context context) {
        PublicClientApplication.createSingleAccountPublicClientApplication(context,
                authConfigFile,
                new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication application) {
                        mSingleAccountApp = application;
                        logoutActiveDirectory();
                    }

                    @Override
                    public void onError(MsalException exception) {
                        Toast.makeText(context, "" + exception, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Sign-out errors are ignored and leave mAccount unchanged.
     */
    private void logoutActiveDirectory() {
        if (mSingleAccountApp == null) {
            return;
        }

        mSingleAccountApp.signOut(new ISingleAccountPublicClientApplication.SignOutCallback() {
            @Override
            public void onSignOut() {
                mAccount = null;
            }

            @Override
            public void onError(MsalException exception) {

            }
        });
    }

    private void logoutOkta() {
        oktaManager.signOut((Activity) context, getSignOutCallback());
    }

    /**
     * On success it clears the Okta user data; on failure it only logs the message.
     */
    private RequestCallback<Integer, AuthorizationException> getSignOutCallback() {
        return new RequestCallback<Integer, AuthorizationException>() {
            @Override
            public void onSuccess(Integer result) {
                oktaManager.clearUserData();

            }

            @Override
            public void onError(String msg, AuthorizationException exception) {
                Log.d("HomeActivity", "Error: $msg" + msg);
            }
        };
    }

    /**
     * A successful profile fetch starts logoutOkta; profile errors are ignored.
     */
    private RequestCallback<UserInfo, AuthorizationException> getUserProfileCallback(Context context) {
        return new RequestCallback<UserInfo, AuthorizationException>() {
            @Override
            public void onSuccess(UserInfo result) {
                logoutOkta();
            }

            @Override
            public void onError(String error, AuthorizationException exception) {
            }

        };
    }




}
