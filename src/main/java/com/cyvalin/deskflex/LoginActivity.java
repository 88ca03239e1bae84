/*
 * Runs the sign-in screen for one site. A user can log in with a username and password, or through
 * single sign-on: Azure AD with MSAL, Azure AD SAML, Okta OIDC, Okta SAML or Google SSO. onCreate
 * reads the site settings from intent extras, or from SessionManager prefs when there are none,
 * and those flags decide which buttons are shown and wired. Every route ends in one of two calls.
 * loginProcessWithRetrofit handles the password path and getLoginByEmail handles an email returned
 * by an identity provider; both store translation rows, save the user's options through
 * SessionManager and open the next screen. The routes share the progressDialog field, the static
 * MSAL objects, and the static Constants.BASE_URL and Constants.zone.
 */
package com.cyvalin.deskflex;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.cyvalin.deskflex.models.ADJsonConfigModel;
import com.cyvalin.deskflex.models.ActiveDirectoryDetailsModel;
import com.cyvalin.deskflex.models.ForgetModel;
import com.cyvalin.deskflex.models.LoginResponseModel;
import com.cyvalin.deskflex.models.TimeZoneModel;
import com.cyvalin.deskflex.translation.TranslationDatabase;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;
import com.cyvalin.deskflex.utility.DateAndTimeUtil;
import com.cyvalin.deskflex.utility.OktaManager;
import com.cyvalin.deskflex.utility.Utility;
import com.google.gson.Gson;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IMultiTenantAccount;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.ITenantProfile;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.client.exception.MsalServiceException;
import com.okta.oidc.AuthenticationPayload;
import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.clients.web.WebAuthClient;
import com.okta.oidc.net.response.UserInfo;
import com.okta.oidc.util.AuthorizationException;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.HttpUrl;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One activity holds the form, the per-site login flags and the callbacks of every provider.
 * Callbacks write fields such as clientID, tenantID and progressDialog that other methods read
 * later, so the order in which flows run matters.
 */
public class LoginActivity extends AppCompatActivity {

    private static final String TAG = "LoginActivity";
    Button btnLogin, btnLoginWithOkta, loginGoogleSSO_BTN, btnVisitor;
    EditText edtSiteID, edtLoginUsername, edtLoginPassword;
    /**
     * intentSiteName is sent as the site ID on every login, email-login and forgot-password call;
     * while it is null the password and forgot-password flows send nothing. version is passed to
     * both login endpoints.
     */
    String username, enteredSiteID, intentSiteName = null, intentLogo = null, sessionSiteName = null, sessionUserLogo = null, userLogo = null, enteredUsername, enteredPassword, userEmail, userName = null, userSiteName = null, userSiteURL = null, imageURL, siteURL, version = null, lastName, sessionUserVersion;
    int userID;
    TextView txtForgotPassword, txtResetSiteID;
    ProgressDialog progressDialog;
    private OktaManager oktaManager;
    /**
     * These flags choose which login routes onCreate shows. They are filled from the extras when
     * present, else from prefs. isSimpleLogin defaults to true, so the form shows unless a site
     * turns it off.
     */
    boolean isLoginByAD = false, isSimpleLogin = true, isADSAMLStatus = false, isOktaStatus = false, isOktaSAMLStatus = false, isGoogleSSOStatus = false;
    SessionManager session;
    Button btnLoginWithAD;
    /**
     * For Azure AD, clientID and tenantID hold the MSAL ids. For Okta, clientID holds the Okta
     * client id and domainURL is read from the same "keyTenantID" pref. A missing extra gives the
     * literal string "null", not a Java null.
     */
    String clientID = null, tenantID = null, domainURL = null;
    /* Azure AD Variables */
    private static final int PERMISSION_REQUEST_CODE = 100;
    /**
     * Static, and null until initMSAL's onCreated callback stores the created app. The AD button
     * calls signIn on it, so it must exist before that click.
     */
    public  static ISingleAccountPublicClientApplication mSingleAccountApp;
    /**
     * The signed-in MSAL account, set by loadAccount or the interactive callback and cleared by
     * logout's onSignOut.
     */
    public  static IAccount mAccount;
    /**
     * Scope list handed to MSAL signIn through getScopes.
     */
    private static final String[] SCOPES = {"user.read"};

    /* Okta WebSelect Variables */
    private WebAuthClient webAuth;
    SessionClient sessionClient;

    public static final String PREFS_NAME = "MyPrefsFile";
    public static final String KEY_EMAIL1 = "enteredEmail";
    public static final String KEY_PASSWORD1 = "enteredPassword";
    SharedPreferences.Editor editit;
    SharedPreferences SP;
    /**
     * loginValidation sets this to the first empty field so that attemptLogin can move focus
     * there.
     */
    View focusView = null;
    /**
     * When true and Okta is configured, the profile callback signs the Okta user out instead of
     * logging in. The sign-out callback resets it to false.
     */
    private boolean isLogout = false;
    private boolean isSiteLogout = false;
    private boolean isSiteSuccess = false;
    ConstraintLayout lySimpleLogin;
    public static final int READ_TIMEOUT = 15000;
    public static final int CONNECTION_TIMEOUT = 10000;
    /**
     * openProfile(boolean) forwards this as the "permanent" extra; the shown code never changes it
     * from the empty string.
     */
    String permanent = "";
    /**
     * The password path sets this to "simple" before saving the session. The email path uses its
     * own parameter of the same name.
     */
    String loggedinWith = "simple";
    ImageView imgLoginAppLogo;
    /**
     * Receives the dashboard and language rows from every login response.
     */
    TranslationDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before any findViewById below returns views.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        btnVisitor = findViewById(R.id.btnVisitor);
        // SessionManager wraps the prefs file that all the "key…" reads in this class come from.
        session = new SessionManager(getApplicationContext());
        Button btnLogin = findViewById(R.id.btnLogin);
        edtLoginUsername = findViewById(R.id.edtUsername);
        edtLoginPassword = findViewById(R.id.edtPassword);
        imgLoginAppLogo = findViewById(R.id.imgLoginAppLogo);
        txtForgotPassword = findViewById(R.id.txtForgotPassword);
        txtResetSiteID = findViewById(R.id.txtResetSiteID);
        btnLoginWithAD = findViewById(R.id.btnLoginWithAD);
        btnLoginWithOkta = findViewById(R.id.btnLoginWithOkta);
        loginGoogleSSO_BTN = findViewById(R.id.btnLoginWithGoogleSSO);
        lySimpleLogin = findViewById(R.id.lySimpleLogin);

        // Shared instance of the translation database that both login responses write into.
        database = TranslationDatabase.getInstance(LoginActivity.this);

        // The visitor entry is never offered on this screen.
        btnVisitor.setVisibility(View.GONE);

        // OR-ing the underline flag into the current paint flags keeps the flags already set, such
        // as anti-aliasing.
        txtForgotPassword.setPaintFlags(txtForgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtResetSiteID.setPaintFlags(txtResetSiteID.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        txtResetSiteID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resetting the site ID passes the current site name and an empty string to
                // SessionManager.siteLogoutUser, which handles what follows.
                session.siteLogoutUser(intentSiteName, "");

            }
        });

        Bundle extras = getIntent().getExtras();

        // Extras, when present, override the saved site settings, and each value is read with a
        // default so that a partial bundle still works.
        if (extras != null) {
            intentSiteName = extras.getString("siteName", null);
            intentLogo = extras.getString("logo", null);
            version = extras.getString("version", null);

            // A missing "url" extra stores the string "null" in the global base URL. That sentinel
            // is checked at 202 and again at 308.
            Constants.BASE_URL = extras.getString("url", "null");
            loggedinWith = extras.getString("loggedinWith", "null");

            isLoginByAD = extras.getBoolean("isLoginWithAD", false);

            isSimpleLogin = extras.getBoolean("isSimpleLogin", true);
            isADSAMLStatus = extras.getBoolean("ADSAML", false);
            isOktaStatus = extras.getBoolean("okta", false);
            isOktaSAMLStatus = extras.getBoolean("oktaSAML", false);
            isLogout = extras.getBoolean("isLogout", false);
            isSiteLogout = extras.getBoolean("isSiteLogout", false);
            isSiteSuccess = extras.getBoolean("isSiteSuccess", false);
            siteURL = extras.getString("siteURL", "null");
            isGoogleSSOStatus = extras.getBoolean("googleSSO", false);

            isSiteSuccess = extras.getBoolean("isSiteSuccess", false);
            boolean isAD = extras.getBoolean("isAD", false);

            // After a logout the client and tenant ids come in the extras; otherwise the ids saved
            // in prefs are reused. Either way the site session is rewritten with the current
            // flags, so prefs match this launch.
            if (isLogout) {

                clientID = extras.getString("clientID", "null");
                tenantID = extras.getString("tenantID", "null");
                session.createUserSiteNameSession(intentSiteName, intentLogo, version, isLoginByAD, intentLogo, isSimpleLogin, isADSAMLStatus, isOktaStatus, isOktaSAMLStatus, isGoogleSSOStatus, clientID, tenantID, isSiteSuccess);

            } else {

                clientID = session.pref.getString("keyClientID", "null");
                tenantID = session.pref.getString("keyTenantID", "null");
                session.createUserSiteNameSession(intentSiteName, intentLogo, version, isLoginByAD, intentLogo, isSimpleLogin, isADSAMLStatus, isOktaStatus, isOktaSAMLStatus, isGoogleSSOStatus, clientID, tenantID, isSiteSuccess);

            }

            // Only a real URL is persisted; the "null" sentinel is left for the pref fallback
            // further down.
            if (!Constants.BASE_URL.equals("null")) {
                session.createBaseURL(Constants.BASE_URL);
            }
        }

        // A null logo means no site details arrived in extras, so every site field is reloaded
        // from the prefs written by createUserSiteNameSession on an earlier launch.
        if (intentLogo == null) {
            intentSiteName = session.pref.getString("keyUserSitName", null);
            intentLogo = session.pref.getString("keyUserSiteLogo", null);
            version = session.pref.getString("keyUserVersion", null);

            isLoginByAD = session.pref.getBoolean("keyRegularUserAD", false);

            isSimpleLogin = session.pref.getBoolean("keyUserSimpleLogin", true);
            isADSAMLStatus = session.pref.getBoolean("keyUserADSAML", false);
            isOktaStatus = session.pref.getBoolean("keyUserOkta", false);
            isOktaSAMLStatus = session.pref.getBoolean("keyUserOktaSAML", false);
            siteURL = session.pref.getString("keyUserSiteURL", "null");
            isGoogleSSOStatus = session.pref.getBoolean("keyUserGoogleSSO", false);

        }


        // If any flag is set, each provider's button is configured below. Google SSO is configured
        // only inside this block. A site whose only flag is isGoogleSSOStatus therefore takes the
        // else branch at 304: the form shows and the Google button keeps its layout visibility.
        if (isLoginByAD || isSimpleLogin || isADSAMLStatus || isOktaStatus || isOktaSAMLStatus) {
            //login with AD or Simple  or AD+SAML

            /* Check exist of azure ad app */
            if (isLoginByAD) {
                btnLoginWithAD.setVisibility(View.VISIBLE);
                // Re-read with an empty default rather than "null", so the isEmpty checks below
                // treat missing ids as "not configured".
                clientID = session.pref.getString("keyClientID", "");
                tenantID = session.pref.getString("keyTenantID", "");
                if (!clientID.isEmpty() && !tenantID.isEmpty()) {

                    // From API 23, storage permissions are granted at runtime. logCreation writes
                    // its config file to the public Downloads folder, so the permission is checked
                    // first. If it is missing, the request's result callback resumes logCreation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkPermission(LoginActivity.this)) {
                            try {
                                // logCreation builds and writes the MSAL config, then creates the
                                // MSAL app. If an account is already cached, loadAccount logs the
                                // user in without a click.
                                logCreation(clientID, tenantID, LoginActivity.this, LoginActivity.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            requestPermission(LoginActivity.this, LoginActivity.this);
                        }
                    } else {
                        try {
                            logCreation(clientID, tenantID, LoginActivity.this, LoginActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            } else if (isADSAMLStatus) {
                // The SAML route needs no client or tenant ids; its button opens ADSAMLActivity
                // instead.
                btnLoginWithAD.setVisibility(View.VISIBLE);
            } else {
                btnLoginWithAD.setVisibility(View.GONE);
            }

            /* Check exist of Okta App */
            if (isOktaStatus) {
                // Okta reads the same two pref keys as Azure AD, and this reassigns the shared
                // clientID field after the AD block has set it.
                clientID = session.pref.getString("keyClientID", "");
                domainURL = session.pref.getString("keyTenantID", "");
                // The button and its click handler are set up before the config check; the handler
                // shows a toast itself when the ids are missing.
                setupViews();
                if (!clientID.isEmpty() && !domainURL.isEmpty()) {
                    // The manager is built from the client id and domain. The web-auth callback is
                    // registered first so the sign-in result has somewhere to go.
                    oktaManager = new OktaManager(this, clientID, domainURL);
                    setupOktaCallback();
                    // During a logout a spinner is shown. The profile callback dismisses it and
                    // then signs the Okta user out.
                    if (isLogout) {
                        progressDialog = new ProgressDialog(this, R.style.ThemeOverlay_AppCompat_Dialog);
                        progressDialog.setIndeterminate(true);
                        progressDialog.setMessage("Loading...");
                        progressDialog.show();
                    }
                    // The profile callback handles both cases: on success it either signs out
                    // (isLogout) or logs in by email with the label "okta".
                    oktaManager.registerUserProfileCallback(getUserProfileCallback(this));
                }
            } else if (isOktaSAMLStatus) {
                // Okta SAML needs only the button; setupViews gives the SAML activity priority
                // over OIDC.
                setupViews();
            } else {
                btnLoginWithOkta.setVisibility(View.GONE);
            }

            /* Check exist of Google SSO */
            if (isGoogleSSOStatus) {
                loginGoogleSSO_BTN.setVisibility(View.VISIBLE);
                loginGoogleSSO_BTN.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(LoginActivity.this, GoogleSSOActivity.class);
                        i.putExtra("siteURL", siteURL);
                        // Request code 3 sends the returned email to the "googleSSO" branch of
                        // onActivityResult.
                        startActivityForResult(i, 3);
                    }
                });
            } else {
                loginGoogleSSO_BTN.setVisibility(View.GONE);
            }

            // isSimpleLogin alone decides whether the password form and the forgot-password link
            // are shown.
            if (!isSimpleLogin) {
                lySimpleLogin.setVisibility(View.GONE);
                txtForgotPassword.setVisibility(View.GONE);
            } else {
                lySimpleLogin.setVisibility(View.VISIBLE);
                txtForgotPassword.setVisibility(View.VISIBLE);

            }
        } else {
            lySimpleLogin.setVisibility(View.VISIBLE);
            txtForgotPassword.setVisibility(View.VISIBLE);
        }
        // If neither the extras nor a previous step supplied a URL, the saved one is restored and
        // saved again. With no saved value, BASE_URL stays "null".
        if (Constants.BASE_URL.equals("null")) {

            Constants.BASE_URL = session.pref.getString("keyBaseURL", "null");
            session.createBaseURL(Constants.BASE_URL);
        }


        if (intentLogo != null) {
            // Picasso shows the bundled logo while the image loads and again if the load fails.
            Picasso.get().load(intentLogo).placeholder(R.drawable.logo).error(R.drawable.logo).into(imgLoginAppLogo);
        }

        btnLoginWithAD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When both AD flags are set, SAML wins. Request code 2 sends its result to the
                // "ADSAML" branch of onActivityResult.
                if (isADSAMLStatus) {
                    Intent intent = new Intent(LoginActivity.this, ADSAMLActivity.class);
                    intent.putExtra("siteURL", siteURL);
                    startActivityForResult(intent, 2);
                } else if (isLoginByAD) {

                    // These are the shared fields as onCreate last left them. If Okta is also
                    // enabled, clientID then holds the Okta client id from the later block.
                    if (!clientID.isEmpty() && !tenantID.isEmpty()) {
                        progressDialog = new ProgressDialog(LoginActivity.this, R.style.ThemeOverlay_AppCompat_Dialog);
                        progressDialog.setIndeterminate(true);
                        progressDialog.setMessage("Loading...");
                        progressDialog.show();
                        // Opens the MSAL interactive prompt; getAuthInteractiveCallback(Context)
                        // dismisses this spinner and continues to the email login.
                        mSingleAccountApp.signIn(LoginActivity.this, null, getScopes(), getAuthInteractiveCallback(LoginActivity.this));
                    } else {
                        Toast.makeText(LoginActivity.this, "No configurations found for AD.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        txtForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                username = edtLoginUsername.getText().toString();
                // matches("") is true only for an exactly empty string, so a name made only of
                // spaces is still sent.
                if (username.matches("")) {
                    Toast.makeText(LoginActivity.this, "Please Enter Username", Toast.LENGTH_SHORT).show();
                } else if (intentSiteName != null) {
                    // The literal "n" is passed as the id argument of the forgot-password request.
                    forgetPassword(intentSiteName, username, "n");
                }
            }
        });


        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field version is passed, as loaded from extras or prefs in onCreate.
                attemptLogin(version);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes match their launchers: 1 is Okta SAML, 2 is AD SAML and 3 is Google SSO.
        // Each child activity returns email and userName extras, which are turned into an email
        // login with the matching label. Cancelled or unknown results are ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            Bundle extras = data.getExtras();
            String email = extras.getString("email");
            String userName = extras.getString("userName");
            String message = extras.getString("message");

            getLoginByEmail(LoginActivity.this, intentSiteName, email, version, userName, Constants.DYNAMIC, "oktaSAML");
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            Bundle extras = data.getExtras();
            String email = extras.getString("email");
            String userName = extras.getString("userName");
            String message = extras.getString("message");

            getLoginByEmail(LoginActivity.this, intentSiteName, email, version, userName, Constants.DYNAMIC, "ADSAML");
        } else if (resultCode == RESULT_OK && requestCode == 3) {
            Bundle extras = data.getExtras();
            String email = extras.getString("email");
            String userName = extras.getString("userName");
            String message = extras.getString("message");

            getLoginByEmail(LoginActivity.this, intentSiteName, email, version, userName, Constants.DYNAMIC, "googleSSO");
        }
        // The superclass is called after the login is queued, so fragments still get the result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Runs after an Okta sign-out. Either branch clears the stored Okta user data and resets
     * isLogout, so a later profile callback takes the login path instead of signing out again.
     */
    private RequestCallback<Integer, AuthorizationException> getSignOutCallback(Context context) {
        return new RequestCallback<Integer, AuthorizationException>() {
            @Override
            public void onSuccess(@NonNull Integer result) {
                if (isSiteLogout) {
                    oktaManager.clearUserData();
                    isLogout = false;
                } else {
                    oktaManager.clearUserData();
                    isLogout = false;
                }
            }

            @Override
            public void onError(String error, AuthorizationException exception) {
                // Sign-out errors are only logged, and isLogout stays true.
                Log.d("HomeActivity", "Error: $msg" + error);
            }
        };
    }

    /**
     * Profile result for Okta. During a logout it starts the sign-out; otherwise it logs in by
     * email using the profile's "preferred_username" and "name" claims.
     */
    private RequestCallback<UserInfo, AuthorizationException> getUserProfileCallback(Context context) {
        return new RequestCallback<UserInfo, AuthorizationException>() {
            @Override
            public void onSuccess(@NonNull UserInfo result) {
                // Dismissed first, because both branches either finish here or show their own
                // spinner.
                cancelDialog();
                if (isLogout) {
                    oktaManager.signOut(LoginActivity.this, getSignOutCallback(context));
                } else {
                    String userEmail = result.get("preferred_username").toString();
                    String displayName = result.get("name").toString();
                    // The site ID, version and mode come from the activity state; "okta" is
                    // recorded as the login route.
                    getLoginByEmail(context, intentSiteName, userEmail, version, displayName, Constants.DYNAMIC, "okta");
                }
            }


            @Override
            public void onError(String error, AuthorizationException exception) {
                // A failed profile fetch only hides the spinner, and the user gets no message.
                cancelDialog();
            }
        };
    }

    /**
     * Null-safe because progressDialog is created only when a request starts. Each flow replaces
     * the field, so this always dismisses the most recent dialog.
     */
    private void cancelDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shared by the Okta and Okta SAML setups. The click handler checks SAML first and starts
     * OktaSAMLActivity with request code 1; otherwise it starts the OIDC browser sign-in.
     */
    private void setupViews() {
        btnLoginWithOkta.setVisibility(View.VISIBLE);
        btnLoginWithOkta.setOnClickListener(view -> {
            if (isOktaSAMLStatus) {
                Intent intent = new Intent(LoginActivity.this, OktaSAMLActivity.class);
                intent.putExtra("siteURL", siteURL);
                startActivityForResult(intent, 1);
            } else if (isOktaStatus) {
                if (!clientID.isEmpty() && !domainURL.isEmpty()) {
                    // A default payload with no extra authorization parameters.
                    AuthenticationPayload payload = new AuthenticationPayload.Builder().build();
                    oktaManager.signIn(LoginActivity.this, payload);
                } else {
                    Toast.makeText(LoginActivity.this, "No configurations found for okta.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Must run before signIn, so the browser result reaches getAuthCallback.
     */
    private void setupOktaCallback() {
        oktaManager.registerWebAuthCallback(getAuthCallback(), this);

    }

    /**
     * Handles the Okta browser sign-in. AUTHORIZED shows a spinner and registers the profile
     * callback, which then performs the email login. SIGNED_OUT only shows a toast, and cancel and
     * error are ignored.
     */
    private ResultCallback<AuthorizationStatus, AuthorizationException> getAuthCallback() {
        return new ResultCallback<AuthorizationStatus, AuthorizationException>() {
            @Override
            public void onSuccess(@NonNull AuthorizationStatus status) {

                if (status == AuthorizationStatus.AUTHORIZED) {
                    Log.d(TAG, "AUTHORIZED");
                    progressDialog = new ProgressDialog(LoginActivity.this, R.style.ThemeOverlay_AppCompat_Dialog);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                    oktaManager.registerUserProfileCallback(getUserProfileCallback(LoginActivity.this));
                } else if (status == AuthorizationStatus.SIGNED_OUT) {
                    Log.d(TAG, "SIGNED_OUT");
                    Toast.makeText(LoginActivity.this, "Signed out", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(String error, AuthorizationException exception) {
            }
        };
    }

    /**
     * Asks the server whether the username exists for the site. Only an exact "Success" message
     * opens ForgetPasswordMain, with the username field set by the click listener and the site
     * name as siteID.
     */
    private void forgetPassword(String name, String username, String id) {

        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);

        Call<ForgetModel> call = apiService.forgetPassword(name, username, id);

        call.enqueue(new Callback<ForgetModel>() {
            @Override
            public void onResponse(@NonNull Call<ForgetModel> call, @NonNull Response<ForgetModel> response) {
                try {
                    // A null body or message throws here and is caught below, so the user sees
                    // nothing.
                    if (response.body().getMessage().equals("Success")) {
                        Intent intent = new Intent(LoginActivity.this, ForgetPasswordMain.class);
                        intent.putExtra("username", LoginActivity.this.username);
                        intent.putExtra("siteID", name);
                        startActivity(intent);
                    } else {
                        Toast.makeText(LoginActivity.this, "Invalid UserName", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ForgetModel> call, @NonNull Throwable t) {
                // Log error here since request failed
                Log.d("onFailure", t.toString());
                // A network failure only shows a toast; no retry is made.
                Toast.makeText(LoginActivity.this, "Please check your internet connection and try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * loginValidation returns true when the form is incomplete. For example, a username with an
     * empty password returns true and moves focus to the password field.
     */
    private void attemptLogin(String version) {

        if (loginValidation()) {

            focusView.requestFocus();

        } else {

            // Inputs made only of whitespace pass validation but are dropped here without any
            // error shown.
            if (enteredUsername.trim().length() > 0 && enteredPassword.trim().length() > 0) {

                if (intentSiteName != null) {

                    loginProcessWithRetrofit(intentSiteName, enteredUsername, enteredPassword, version, Constants.DYNAMIC);  //with ID

                }
            }
        }
    }

    /**
     * Returns true when login must stop. The username is checked before the password, so only one
     * error shows at a time.
     */
    private boolean loginValidation() {

        edtLoginUsername.setError(null);
        edtLoginPassword.setError(null);

        enteredUsername = edtLoginUsername.getText().toString();
        enteredPassword = edtLoginPassword.getText().toString();

        boolean cancel = false;

        if (TextUtils.isEmpty(enteredUsername)) {
            edtLoginUsername.setError("Please enter username");
            focusView = edtLoginUsername;
            cancel = true;
        } else if (TextUtils.isEmpty(enteredPassword)) {
            edtLoginPassword.setError("Please enter password");
            focusView = edtLoginPassword;
            cancel = true;
        }

        return cancel;
    }

    /**
     * Password login. It shows a spinner, posts the credentials with version and mode, then on
     * reply stores the translation tables. A non-zero user ID builds the session and opens the
     * next screen; zero shows an error dialog.
     */
    private void loginProcessWithRetrofit(String siteID, String enteredEmail, String enteredPassword, String version, String mode) {

        progressDialog = new ProgressDialog(LoginActivity.this, R.style.ThemeOverlay_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);

        Call<LoginResponseModel> call = apiService.login(siteID, enteredEmail, enteredPassword, version, mode);  //with ID
        call.enqueue(new Callback<LoginResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponseModel> call, @NonNull Response<LoginResponseModel> response) {
                try {
                    cancelDialog();
                    // Logs the final request URL, after any redirects, for debugging.
                    HttpUrl loadedUrl = response.raw().request().url();
                    Log.d(TAG, "onResponse: " + loadedUrl);
                    LoginResponseModel loginResponseModel = response.body();

                    LoginResponseModel.GlobalOption globalOption = loginResponseModel.getGlobalOption();
                    List<LoginResponseModel.Dashboard> dashboards = loginResponseModel.getDashboards();
                    List<LoginResponseModel.DashboardOther> dashboardOthers = loginResponseModel.getDashboardOthers();
                    List<LoginResponseModel.LanguageResponseModel> languagesList = loginResponseModel.getLanguages();

                    // The translation rows are stored before the user ID is checked, so even a
                    // rejected login refreshes them.
                    database.translationDao().insertAllDashboard(dashboards);
                    database.translationDao().insertAllDashboardOther(dashboardOthers);
                    database.translationDao().insertAllLanguages(languagesList);

                    // A user ID of 0 is taken as bad credentials, as the dialog at 738 shows.
                    if (globalOption.getUserID() != 0) {
                        // The value is fetched and discarded.
                        globalOption.getOEmail();

                        boolean isAdmin = globalOption.getAdmin();
                        userName = globalOption.getUserName();
                        userID = globalOption.getUserID();
                        userSiteName = globalOption.getLlGlobalSiteName();
                        userSiteURL = globalOption.getSiteURL();
                        userLogo = globalOption.getLogo();
                        int cosReserveLength = globalOption.getCosReserveLength();
                        int cosReserveAdvance = globalOption.getCosReserveAdvance();


                        // Read for both roles and passed to both session builders.
                        String targetLanguagesStr = globalOption.getTargetLanguages();

                        // These defaults stay in place for admins, since only the non-admin branch
                        // reads the matching options from the response.
                        boolean isSocialDFeature = false;
                        boolean isCheckInSimple = false;
                        boolean isSwapDeskSimple = false;
                        boolean isAllowSanitizeTime = false;
                        int limitNumberperDay = 0;
                        boolean isUserSocialPolicy = false;
                        String socialFeaturePolicyStr = null;
                        String timezone = null;
                        String appTimeFormat = "12";
                        String appDateFormat = "US";
                        //userRole
                        String siteType = null;
                        boolean isSurveyFeature = false;
                        boolean isSurveyEveryLogin = false;
                        boolean isSocialPopup = false;
                        boolean isSocialEveryLogin = false;
                        boolean isTrial = false;
                        int trialDaysLeft = 0;
                        boolean allowCateringFeature = false;
                        boolean invitationIsEmailOnConfirm = false;
                        boolean isBeaconsSearch = false;
                        String trialSiteDateTime = null;

                        String cosRecurAllowed = null;
                        int cosRecurReserveLength = 0;
                        int cosRecurReserveAdvance = 0;
                        String cosPriority = null;
                        boolean employeeVaccination = false;
                        boolean isReservation = false;
                        boolean isRecReservation = false;
                        boolean isAutoCheckIn = false;
                        boolean isresvNotes = false;
                        String confirmLabel = null;
                        String reasonForModify = null;
                        String reasonForDelete = null;
                        boolean isConfirmedResDel = false;
                        boolean isConfirmedResDelAgain = false;
                        String userPermResrv = null;

                        // Non-admin accounts read the full option set and may be blocked by the
                        // trial check.
                        if (!isAdmin) {
                            isSocialDFeature = globalOption.getSocialDFeature();
                            isUserSocialPolicy = globalOption.getUserSocialPolicy();
                            socialFeaturePolicyStr = globalOption.getSocialFeaturepolicy();
                            isSurveyFeature = globalOption.getSurveyFeature();
                            isSurveyEveryLogin = globalOption.getSurveyEveryLogin();
                            isSocialPopup = globalOption.getSocialPopup();
                            isSocialEveryLogin = globalOption.getSocialEveryLogin();
                            allowCateringFeature = globalOption.getCateringFeature();
                            invitationIsEmailOnConfirm = globalOption.getInvitationEmailOnConfirm();
                            isBeaconsSearch = globalOption.getIsBeaconsSearch();

                            userEmail = globalOption.getUserEmail();
                            isTrial = globalOption.getIsTrial();
                            trialSiteDateTime = globalOption.getTrialSiteDateTime();
                            siteType = globalOption.getSiteType();
                            cosRecurAllowed = globalOption.getCosRecurAllowed();
                            cosPriority = globalOption.getCosPriority();
                            employeeVaccination = globalOption.getEmployeeVaccination();
                            isReservation = globalOption.getIsReservation();
                            isConfirmedResDel = globalOption.getIsConfReservation();
                            isRecReservation = globalOption.getIsRecReservation();
                            isAutoCheckIn = globalOption.getAutoCheckIn();
                            confirmLabel = globalOption.getLblConfirm();
                            reasonForModify = globalOption.getReasonForModify();
                            reasonForDelete = globalOption.getReasonForDelete();
                            userPermResrv = globalOption.getUserPermResrv();
                            cosRecurReserveLength = globalOption.getCosRecurReserveLength();
                            cosRecurReserveAdvance = globalOption.getCosRecurReserveAdvance();
                            isConfirmedResDelAgain = globalOption.getConfirmedResDel();
                            isresvNotes = globalOption.getResvNotes();
                            appTimeFormat = globalOption.getAppTimeFormat();
                            appDateFormat = globalOption.getAppDateFormat();
                            // A missing or empty label falls back to "Confirm".
                            if (confirmLabel == null || confirmLabel.isEmpty()) {
                                confirmLabel = "Confirm";
                            }

                            // Days left is the day difference from today to the trial end date
                            // plus one, both in Constants.zone. If printDifference gives 0 for the
                            // same day, an end date of today yields 1 and passes. An end date one
                            // day earlier yields 0 and is blocked.
                            if (isTrial) {

                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                Calendar c = Calendar.getInstance();

                                try {
                                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                                    Date strDate = simpleDateFormat.parse(trialSiteDateTime);
                                    // Formatting and reparsing today cuts off the time of day, so
                                    // both dates are midnight in the same zone before they are
                                    // compared.
                                    Date dateObj = simpleDateFormat.parse(simpleDateFormat.format(c.getTime()));
                                    trialDaysLeft = DateAndTimeUtil.Companion.printDifference(dateObj, strDate) + 1;
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    trialDaysLeft = 0;
                                }
                                // Zero or a parse failure shows the alert. The return skips
                                // session creation and navigation, so the user stays here.
                                if (trialDaysLeft <= 0) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                                    builder.setTitle("Alert");
                                    builder.setMessage("Trial period has been expired.");
                                    builder.setCancelable(true);
                                    builder.setPositiveButton("OK", null);
                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.show();
                                    return;
                                }
                            }

                            // For version "0", check-in, swap, sanitize time and the daily limit
                            // keep their defaults.
                            if (!version.equals("0")) {
                                isCheckInSimple = globalOption.getCheckInSimple();
                                isSwapDeskSimple = globalOption.getSwapDeskSimple();
                                isAllowSanitizeTime = globalOption.getAllowSanitizeTime();
                                limitNumberperDay = globalOption.getLimitNumberperDay();
                            }

                            // Only non-admins carry a time zone; admins save null.
                            timezone = globalOption.getTimeZone();
                        }
                        // The bundled time zone list is scanned for the user's zone. On this path
                        // a match only logs; Constants.zone is assigned only in getLoginByEmail's
                        // copy of this loop.
                        List<TimeZoneModel> timezoneslist = Utility.loadJSONFromAsset(LoginActivity.this);
                        for (TimeZoneModel model : timezoneslist) {
                            System.out.println(model.getAbbr());
                            if (model.getValue().equals(timezone)) {
                                Log.d("MainActivity", "onCreate: " + Constants.zone);
                            }
                        }
                        // Saves the typed credentials through SessionManager before the per-role
                        // session.
                        session.createUserLoginSession(enteredUsername, enteredPassword);
                        loggedinWith = "simple";
                        // Admins get createRegularUserSession, which has no trial, site type,
                        // recurrence or priority fields. Everyone else gets createUserSession.
                        if (isAdmin) {
                            session.createRegularUserSession(userEmail, userName, userSiteName, userLogo, userID, userSiteURL, isSocialDFeature, socialFeaturePolicyStr, timezone, isUserSocialPolicy, isCheckInSimple, isSwapDeskSimple, isAllowSanitizeTime, limitNumberperDay, isLoginByAD, version, isAdmin, isSurveyFeature, isSurveyEveryLogin, isSocialPopup, isSocialEveryLogin, allowCateringFeature, invitationIsEmailOnConfirm, isBeaconsSearch, targetLanguagesStr, cosReserveLength, cosReserveAdvance, cosRecurReserveLength, cosRecurReserveAdvance, isReservation, isConfirmedResDel, isRecReservation, isAutoCheckIn, confirmLabel, reasonForModify, reasonForDelete, userPermResrv, loggedinWith, isConfirmedResDelAgain, isresvNotes, appTimeFormat, appDateFormat);

                        } else {
                            session.createUserSession(userEmail, userName, userSiteName, userLogo, userID, userSiteURL, isSocialDFeature, socialFeaturePolicyStr, timezone, isUserSocialPolicy, isCheckInSimple, isSwapDeskSimple, isAllowSanitizeTime, limitNumberperDay, isLoginByAD, version, isAdmin, isSurveyFeature, isSurveyEveryLogin, isSocialPopup, isSocialEveryLogin, allowCateringFeature, invitationIsEmailOnConfirm, isBeaconsSearch, targetLanguagesStr, isTrial, trialSiteDateTime, trialDaysLeft, siteType, cosReserveLength, cosReserveAdvance, cosRecurAllowed, cosRecurReserveLength, cosRecurReserveAdvance, cosPriority, employeeVaccination, isReservation, isConfirmedResDel, isRecReservation, isAutoCheckIn, confirmLabel, reasonForModify, reasonForDelete, userPermResrv, loggedinWith, isConfirmedResDelAgain, isresvNotes, appTimeFormat, appDateFormat);
                        }

                        // Chooses the screen from the role and clears the task.
                        openProfile(isAdmin);
                    } else {
                        new AlertDialog.Builder(LoginActivity.this)
                                .setTitle("Login Error")
                                .setMessage("Invalid username or password.")
                                .setPositiveButton("Ok", null)
                                .show();
                    }
                } catch (Exception ex) {
                    // Any failure while reading the response, such as a null body, is only logged.
                    // The spinner is already gone and no message appears.
                    Log.d(TAG, "onResponse: " + ex.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponseModel> call, @NonNull Throwable t) {
                // Log error here since request failed
                cancelDialog();
                // Cancels the failed call before the toast is shown.
                call.cancel();
                Toast.makeText(LoginActivity.this, "Please check your internet connection and try again.", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation; "yes" calls finishAffinity, which finishes every activity in
        // this task.
        new AlertDialog.Builder(this)
                .setTitle("Really Exit?")
                .setMessage("Are you sure you want to exit?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface arg0, int arg1) {
                        finishAffinity();

                    }
                }).create().show();

    }


    /**
     * Admins go to UsersListActivity and others to MainActivity. NEW_TASK with CLEAR_TASK empties
     * the back stack, and finish() also removes this screen, so Back cannot return to the login.
     */
    private void openProfile(boolean isAdmin) {
        Intent intent;
        if (isAdmin) {
            intent = new Intent(this, UsersListActivity.class);

        } else {
            intent = new Intent(this, MainActivity.class);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("permanent", permanent);
        intent.putExtra("fromLogin", true);

        startActivity(intent);
        finish();
    }


    /**
     * Fetches the Azure AD ids for an email and uses the first entry. When both ids are present it
     * follows the same permission-then-logCreation path as onCreate; empty or incomplete replies
     * hide the spinner and show a toast.
     */
    private void getClientTenantID(Context context, Activity activity, String userEmail) {

        progressDialog = new ProgressDialog(context, R.style.ThemeOverlay_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);

        Call<List<ActiveDirectoryDetailsModel>> call = apiService.getADDetails(userEmail);
        call.enqueue(new Callback<List<ActiveDirectoryDetailsModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<ActiveDirectoryDetailsModel>> call, @NonNull Response<List<ActiveDirectoryDetailsModel>> response) {

                List<ActiveDirectoryDetailsModel> loginResponseModel = response.body();

                // Covers both a null body and an empty list; either gives the generic error.
                if (loginResponseModel != null && loginResponseModel.size() > 0) {
                    clientID = loginResponseModel.get(0).getADClientID();
                    tenantID = loginResponseModel.get(0).getADTenantID();
                    // Only the first entry's ids are used, and they replace the shared clientID
                    // and tenantID fields that logCreation and the permission callback read.
                    if (tenantID != null && clientID != null) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkPermission(context)) {
                                try {
                                    logCreation(clientID, tenantID, context, activity);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                requestPermission(context, activity);
                            }
                        } else {
                            try {
                                logCreation(clientID, tenantID, context, activity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        cancelDialog();
                        Toast.makeText(context, "No user exists for Active Directory!!!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    cancelDialog();
                    Toast.makeText(context, "Something went wrong!!!", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(@NonNull Call<List<ActiveDirectoryDetailsModel>> call, @NonNull Throwable t) {
                // Log error here since request failed
                cancelDialog();
                call.cancel();
                Toast.makeText(context, "Please check your internet connection and try again.", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * True only when both read and write storage are granted.
     */
    private boolean checkPermission(Context context) {
        int write = ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        if (write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void requestPermission(Context context, Activity activity) {

        // The rationale toast appears only when both permissions are flagged for rationale.
        // Otherwise each permission is requested in its own call under the same code, so the
        // result handler checks only grantResults[0] of the result that arrives.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(context, "Write External Storage permission allows us to create files. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // On a grant, MSAL setup resumes with the current shared ids, using this activity
                // as both context and activity.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("value", "Permission Granted, Now you can use local drive .");
                    logCreation(clientID, tenantID, this, this);
                } else {
                    Log.e("value", "Permission Denied, You cannot use local drive .");
                }
                break;
        }
    }

    /**
     * Builds the single-account MSAL config JSON from the ids using ADJsonConfigModel and Gson. It
     * writes the JSON to a new file in public Downloads, saves the ids, then hands the file to
     * initMSAL. The public method is also the resume point after the permission prompt.
     */
    public void logCreation(String clientId, String tenantId, Context context, Activity activity) {
        /* Build the MSAL config locally from the client and tenant ids */
        ADJsonConfigModel.Audience audience = new ADJsonConfigModel.Audience("AzureADandPersonalMicrosoftAccount", tenantId);
        ADJsonConfigModel.Authority authority = new ADJsonConfigModel.Authority("AAD", audience);
        List<ADJsonConfigModel.Authority> authoritiesList = new ArrayList<>();
        authoritiesList.add(authority);
        // Client id, two mode strings, redirect URI and the authority list are passed positionally
        // to the config model, which Gson then serialises.
        ADJsonConfigModel jsonConfigModel = new ADJsonConfigModel(clientId, "DEFAULT", "SINGLE", "msauth://com.cyvalin.deskflex/VYeVKTNLZh5e5NPcRoYA%2BsviIdU%3D", authoritiesList);

        String jsonConfig = new Gson().toJson(jsonConfigModel);


        // Writing needs media mounted read-write. If it is not, the readable check's result is
        // discarded and no config or MSAL app is created.
        if (isExternalStorageWritable()) {
            File outFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString());
            FileWriter fileWriter = null;
            try {
            /* This will create a single account config in the downloads folder */
                outFile = File.createTempFile("auth_config_single_account", ".json", outFile);
                fileWriter = new FileWriter(outFile);
                fileWriter.append(jsonConfig);
                fileWriter.flush();
                fileWriter.close();
                // The ids are saved only after the file has been written.
                session.createTanentClientSession(clientId, tenantId);
                initMSAL(outFile, context, activity);
            } catch (IOException e) {
                // On an I/O error the trace is printed; the ids are not saved and MSAL is not set
                // up.
                e.printStackTrace();
                e.toString();
            }
        } else {
            isExternalStorageReadable();
        }
    }

    /**
     * No-op until MSAL exists, so failures on non-AD routes do nothing here. A successful sign-out
     * clears mAccount, and sign-out errors are ignored.
     */
    private void logout() {
        if (mSingleAccountApp == null) {
            return;
        }
        mSingleAccountApp.signOut(new ISingleAccountPublicClientApplication.SignOutCallback() {
            @Override
            public void onSignOut() {
                mAccount = null;
            }

            @Override
            public void onError(@NonNull MsalException exception) {

            }
        });
    }

    /**
     * Creation is asynchronous. Only onCreated stores the static app and checks for a cached
     * account; an error shows the exception text in a toast.
     */
    public void initMSAL(File authConfigSingleAccount, Context context, Activity activity) {

        PublicClientApplication.createSingleAccountPublicClientApplication(context, authConfigSingleAccount,
                new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication application) {
                        mSingleAccountApp = application;
                        loadAccount(context, activity);
                    }

                    @Override
                    public void onError(MsalException e) {
                        Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * MEDIA_MOUNTED is the only state that allows writing.
     */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Accepts mounted and mounted read-only storage.
     */
    public boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Checks for an account cached by an earlier MSAL sign-in. If there is one, it logs in by
     * email at once with route "ad"; with none it does nothing.
     */
    private void loadAccount(Context context, Activity activity) {
        if (mSingleAccountApp == null) {
            return;
        }
        mSingleAccountApp.getCurrentAccountAsync(new ISingleAccountPublicClientApplication.CurrentAccountCallback() {
            @Override
            public void onAccountLoaded(@Nullable IAccount activeAccount) {

                if (activeAccount != null) {
                    mAccount = activeAccount;
                    // Claims come from the account itself when present; otherwise from the tenant
                    // profile keyed by the current tenantID field.
                    if (mAccount.getClaims() != null) {
                        String userEmail = (String) mAccount.getClaims().get("preferred_username");
                        String displayName = (String) mAccount.getClaims().get("name");
                        getLoginByEmail(context, intentSiteName, userEmail, version, displayName, Constants.DYNAMIC, "ad");
                    } else if (mAccount.getClaims() == null) {
                        // Assumes a multi-tenant account whose profile map contains tenantID; a
                        // wrong cast or a missing profile would throw inside this callback.
                        IMultiTenantAccount account = (IMultiTenantAccount) mAccount;
                        String userEmail = (String) account.getTenantProfiles().get(tenantID).getClaims().get("preferred_username");
                        String displayName = (String) account.getTenantProfiles().get(tenantID).getClaims().get("name");
                        getLoginByEmail(context, intentSiteName, userEmail, version, displayName, Constants.DYNAMIC, "ad");
                    } else {
                        Toast.makeText(context, "This user is not exist in this tenant", Toast.LENGTH_SHORT).show();
                        logout();
                    }
                }
            }

            @Override
            public void onAccountChanged(@Nullable IAccount priorAccount, @Nullable IAccount currentAccount) {
                // The cached account was removed since the last load; only a toast follows.
                if (currentAccount == null) {
                    performOperationOnSignOut(context);
                }
            }

            @Override
            public void onError(@NonNull MsalException exception) {
                Toast.makeText(context, "" + exception, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void performOperationOnSignOut(Context context) {
        final String signOutText = "sign out";
        Toast.makeText(context, signOutText, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the shared static array, not a copy.
     */
    private String[] getScopes() {
        return SCOPES;
    }

    /**
     * Handles the interactive Azure AD sign-in started by the AD button. On success it stores the
     * account and logs in by email with route "ad". Errors and cancels only hide the spinner, and
     * an error also signs out.
     */
    private AuthenticationCallback getAuthInteractiveCallback(Context context) {
        return new AuthenticationCallback() {
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                cancelDialog();
                Log.d(TAG, "Successfully authenticated");
                mAccount = authenticationResult.getAccount();

                // Same claim lookup as loadAccount: account claims first, then the tenant profile
                // for tenantID.
                if (mAccount.getClaims() != null) {
                    String preferred_username = (String) mAccount.getClaims().get("preferred_username");
                    String name = (String) mAccount.getClaims().get("name");
                    String oid = (String) mAccount.getClaims().get("oid");
                    String iss = (String) mAccount.getClaims().get("iss");
                    String userEmail = (String) authenticationResult.getAccount().getClaims().get("preferred_username");
                    getLoginByEmail(context, intentSiteName, userEmail, version, name, Constants.DYNAMIC, "ad");
                } else if (mAccount.getClaims() == null) {
                    IMultiTenantAccount account = (IMultiTenantAccount) authenticationResult.getAccount();
                    String userEmail = (String) account.getTenantProfiles().get(tenantID).getClaims().get("preferred_username");
                    String displayName = (String) account.getTenantProfiles().get(tenantID).getClaims().get("name");
                    getLoginByEmail(context, intentSiteName, userEmail, version, displayName, Constants.DYNAMIC, "ad");
                } else {
                    Toast.makeText(context, "This user is not exist in this tenant", Toast.LENGTH_SHORT).show();
                    logout();
                }
            }

            @Override
            public void onError(MsalException exception) {
                /* Failed to acquireToken */
                cancelDialog();
                Log.d(TAG, "Authentication failed: " + exception.toString());
                Toast.makeText(context, "" + exception, Toast.LENGTH_SHORT).show();
                logout();
                if (exception instanceof MsalClientException) {
                    /* Exception inside MSAL, more info inside MsalError.java */
                } else if (exception instanceof MsalServiceException) {
                    /* Exception when communicating with the STS, likely config issue */
                }
            }

            @Override
            public void onCancel() {
                /* User canceled the authentication */
                cancelDialog();
                Log.d(TAG, "User cancelled login.");
            }
        };
    }

    /**
     * Email login for every SSO route. The server finds the user by email for the site. Success
     * needs a non-zero user ID and the message "success", matched case-insensitively; otherwise a
     * toast shows and logout() runs. Unlike the password path, it also sets Constants.zone, marks
     * an AD login session and opens the screen with the isLoginWithAD extra.
     */
    private void getLoginByEmail(Context context, String siteID, String enteredEmail, String version, String displayName, String mode, String loggedinWith) {

        progressDialog = new ProgressDialog(context, R.style.ThemeOverlay_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<LoginResponseModel> call = apiService.getLoginByEmail(siteID, enteredEmail, version, displayName, mode);
        call.enqueue(new Callback<LoginResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponseModel> call, @NonNull Response<LoginResponseModel> response) {
                // Dismissed before parsing, so a bad body leaves the screen idle with only a log
                // line.
                cancelDialog();
                try {
                    LoginResponseModel loginResponseModel = response.body();
                    LoginResponseModel.GlobalOption globalOption = loginResponseModel.getGlobalOption();
                    List<LoginResponseModel.Dashboard> dashboards = loginResponseModel.getDashboards();
                    List<LoginResponseModel.DashboardOther> dashboardOthers = loginResponseModel.getDashboardOthers();
                    List<LoginResponseModel.LanguageResponseModel> languagesList = loginResponseModel.getLanguages();

                    // Same three translation inserts as the password path, in a different order,
                    // again before any user check.
                    database.translationDao().insertAllDashboardOther(dashboardOthers);
                    database.translationDao().insertAllDashboard(dashboards);
                    database.translationDao().insertAllLanguages(languagesList);

                    // Three nested checks: user ID, message present, message "success". Each
                    // failure shows its own toast and then calls logout().
                    if (globalOption.getUserID() != 0) {
                        String message = globalOption.getMessage();
                        if (message != null) {
                            if (message.equalsIgnoreCase("success")) {
                                globalOption.getOEmail();
                                boolean isAdmin = globalOption.getAdmin();
                                String userName = globalOption.getUserName();
                                int userID = globalOption.getUserID();
                                String llGlobalSiteName = globalOption.getLlGlobalSiteName();
                                String siteURL = globalOption.getSiteURL();
                                String userLogo = globalOption.getLogo();
                                int cosReserveLength = globalOption.getCosReserveLength();
                                int cosReserveAdvance = globalOption.getCosReserveAdvance();
                                String targetLanguagesStr = globalOption.getTargetLanguages();

                                String userEmail = null;
                                boolean isSocialDFeature = false;
                                boolean isCheckInSimple = false;
                                boolean isSwapDeskSimple = false;
                                boolean isAllowSanitizeTime = false;
                                int limitNumberperDay = 0;
                                boolean isUserSocialPolicy = false;
                                String socialFeaturePolicyStr = null;
                                String timezone = null;
                                String appTimeFormat = "12";
                                String appDateFormat = "US";
                                //userRole
                                String siteType = null;
                                boolean isSurveyFeature = false;
                                boolean isSurveyEveryLogin = false;
                                boolean isSocialPopup = false;
                                boolean isSocialEveryLogin = false;
                                boolean isTrial = false;
                                int trialDaysLeft = 0;

                                String cosRecurAllowed = null;
                                int cosRecurReserveLength = 0;
                                int cosRecurReserveAdvance = 0;
                                String cosPriority = null;
                                boolean employeeVaccination = false;
                                boolean isReservation = false;
                                boolean isRecReservation = false;
                                boolean isAutoCheckIn = false;
                                boolean isresvNotes = false;
                                String confirmLabel = null;
                                String reasonForModify = null;
                                String reasonForDelete = null;
                                boolean isConfirmedResDel = false;
                                boolean isConfirmedResDelAgain = false;
                                String userPermResrv = null;

                                boolean allowCateringFeature = false;
                                boolean invitationIsEmailOnConfirm = false;
                                boolean isBeaconsSearch = false;
                                String trialSiteDateTime = null;
                                // Unlike the password path, check-in, swap, sanitize time and the
                                // daily limit are read whatever the version.
                                if (!isAdmin) {
                                    isSocialDFeature = globalOption.getSocialDFeature();
                                    isUserSocialPolicy = globalOption.getUserSocialPolicy();
                                    socialFeaturePolicyStr = globalOption.getSocialFeaturepolicy();
                                    isCheckInSimple = globalOption.getCheckInSimple();
                                    isSwapDeskSimple = globalOption.getSwapDeskSimple();
                                    isAllowSanitizeTime = globalOption.getAllowSanitizeTime();
                                    limitNumberperDay = globalOption.getLimitNumberperDay();

                                    allowCateringFeature = globalOption.getCateringFeature();
                                    invitationIsEmailOnConfirm = globalOption.getInvitationEmailOnConfirm();
                                    isBeaconsSearch = globalOption.getIsBeaconsSearch();

                                    userEmail = globalOption.getUserEmail();
                                    siteType = globalOption.getSiteType();
                                    cosRecurAllowed = globalOption.getCosRecurAllowed();
                                    cosPriority = globalOption.getCosPriority();
                                    employeeVaccination = globalOption.getEmployeeVaccination();
                                    isReservation = globalOption.getIsReservation();
                                    isConfirmedResDel = globalOption.getIsConfReservation();
                                    isRecReservation = globalOption.getIsRecReservation();
                                    isAutoCheckIn = globalOption.getAutoCheckIn();
                                    confirmLabel = globalOption.getLblConfirm();
                                    reasonForModify = globalOption.getReasonForModify();
                                    reasonForDelete = globalOption.getReasonForDelete();
                                    userPermResrv = globalOption.getUserPermResrv();
                                    cosRecurReserveLength = globalOption.getCosRecurReserveLength();
                                    cosRecurReserveAdvance = globalOption.getCosRecurReserveAdvance();
                                    if (confirmLabel == null || confirmLabel.isEmpty()) {
                                        confirmLabel = "Confirm";
                                    }
                                    isTrial = globalOption.getIsTrial();
                                    trialSiteDateTime = globalOption.getTrialSiteDateTime();
                                    // Same trial rule as the password path, with days left equal
                                    // to the difference plus one. Constants.zone here still holds
                                    // its earlier value, because this login's time zone match runs
                                    // later, at 1225.
                                    if (isTrial) {

                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                        Calendar c = Calendar.getInstance();

                                        try {
                                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                                            Date strDate = simpleDateFormat.parse(trialSiteDateTime);
                                            Date dateObj = simpleDateFormat.parse(simpleDateFormat.format(c.getTime()));
                                            trialDaysLeft = DateAndTimeUtil.Companion.printDifference(dateObj, strDate) + 1;
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            trialDaysLeft = 0;
                                        }
                                        if (trialDaysLeft <= 0) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                                            builder.setTitle("Alert");
                                            builder.setMessage("Trial period has been expired.");
                                            builder.setCancelable(true);
                                            builder.setPositiveButton("OK", null);
                                            AlertDialog alertDialog = builder.create();
                                            alertDialog.show();
                                            return;
                                        }
                                    }
                                    isSurveyFeature = globalOption.getSurveyFeature();
                                    isSurveyEveryLogin = globalOption.getSurveyEveryLogin();
                                    isSocialPopup = globalOption.getSocialPopup();
                                    isSocialEveryLogin = globalOption.getSocialEveryLogin();
                                    isConfirmedResDelAgain = globalOption.getConfirmedResDel();
                                    isresvNotes = globalOption.getResvNotes();
                                    appTimeFormat = globalOption.getAppTimeFormat();
                                    appDateFormat = globalOption.getAppDateFormat();
                                    timezone = globalOption.getTimeZone();

                                    HashMap<String, String> user = new HashMap<>();
                                    user.put("keyUserName", userName);
                                    user.put("keyUserID", String.valueOf(userID));
                                } else {
                                    // Admins keep the defaults, including a null time zone.
                                    isUserSocialPolicy = false;
                                }
                                List<TimeZoneModel> timezoneslist = Utility.loadJSONFromAsset(context);
                                for (TimeZoneModel model : timezoneslist) {
                                    System.out.println(model.getAbbr());
                                    // A matching entry sets Constants.zone to its first utc name,
                                    // and a later match would overwrite it. For admins, timezone
                                    // is null.
                                    if (model.getValue().equals(timezone)) {
                                        Constants.zone = model.getUtc().get(0);
                                        Log.d("MainActivity", "onCreate: " + Constants.zone);
                                    }
                                }
                                if (isAdmin) {
                                    session.createRegularUserSession(userEmail, userName, llGlobalSiteName, userLogo, userID, siteURL, isSocialDFeature, socialFeaturePolicyStr, timezone, isUserSocialPolicy, isCheckInSimple, isSwapDeskSimple, isAllowSanitizeTime, limitNumberperDay, isLoginByAD, version, isAdmin, isSurveyFeature, isSurveyEveryLogin, isSocialPopup, isSocialEveryLogin, allowCateringFeature, invitationIsEmailOnConfirm, isBeaconsSearch, targetLanguagesStr, cosReserveLength, cosReserveAdvance, cosRecurReserveLength, cosRecurReserveAdvance, isReservation, isConfirmedResDel, isRecReservation, isAutoCheckIn, confirmLabel, reasonForModify, reasonForDelete, userPermResrv, loggedinWith, isConfirmedResDelAgain, isresvNotes, appTimeFormat, appDateFormat);

                                } else {
                                    session.createUserSession(userEmail, userName, llGlobalSiteName, userLogo, userID, siteURL, isSocialDFeature, socialFeaturePolicyStr, timezone, isUserSocialPolicy, isCheckInSimple, isSwapDeskSimple, isAllowSanitizeTime, limitNumberperDay, isLoginByAD, version, isAdmin, isSurveyFeature, isSurveyEveryLogin, isSocialPopup, isSocialEveryLogin, allowCateringFeature, invitationIsEmailOnConfirm, isBeaconsSearch, targetLanguagesStr, isTrial, trialSiteDateTime, trialDaysLeft, siteType, cosReserveLength, cosReserveAdvance, cosRecurAllowed, cosRecurReserveLength, cosRecurReserveAdvance, cosPriority, employeeVaccination, isReservation, isConfirmedResDel, isRecReservation, isAutoCheckIn, confirmLabel, reasonForModify, reasonForDelete, userPermResrv, loggedinWith, isConfirmedResDelAgain, isresvNotes, appTimeFormat, appDateFormat);
                                }

                                // Set for every route that reaches this method, including Okta,
                                // both SAML routes and Google SSO.
                                session.createADLoginSession(true);
                                // The Context overload adds isLoginWithAD but not the "permanent"
                                // extra.
                                openProfile(context, isAdmin);
                            } else {
                                Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
                                logout();
                            }
                        } else {
                            Toast.makeText(context, "No user found!!!", Toast.LENGTH_SHORT).show();
                            logout();
                        }
                    } else {
                        Toast.makeText(context, "No user exists!!!", Toast.LENGTH_SHORT).show();
                        logout();
                    }
                } catch (Exception ex) {
                    Log.d(TAG, "onResponse: " + ex.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponseModel> call, @NonNull Throwable t) {
                // Log error here since request failed
                cancelDialog();
                // Same failure handling as the password call: cancel, then tell the user.
                call.cancel();
                Toast.makeText(context, "Please check your internet connection and try again.", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * A second MSAL callback with no Context. On success it only calls Graph with the token and
     * logs the reply; it performs no app login and shows no spinner.
     */
    private AuthenticationCallback getAuthInteractiveCallback() {
        return new AuthenticationCallback() {
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                Log.d(TAG, "Successfully authenticated");
                /* Successfully got a token, call MS Graph to get user */
                callGraphAPI(LoginActivity.this, authenticationResult);
            }

            @Override
            public void onError(MsalException exception) {
                /* Failed to acquireToken */
                Log.d(TAG, "Authentication failed: " + exception.toString());
            }

            @Override
            public void onCancel() {
                /* User canceled the authentication */
                Log.d(TAG, "User cancelled login.");
            }
        };
    }

    /**
     * Sends a Graph "me" request with the bearer access token through MSGraphRequestWrapper
     * (Volley). Success and error are only logged.
     */
    private void callGraphAPI(Context context, final IAuthenticationResult authenticationResult) {

        final String accessToken = authenticationResult.getAccessToken();
        final String graphURI = "https://graph.microsoft.com/v1.0/me/";

        MSGraphRequestWrapper.callGraphAPIUsingVolley(
                context,
                graphURI,
                accessToken,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "onResponse: " + response);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "onErrorResponse: " + error.getMessage());
                    }
                });
    }


    /**
     * Same admin or user choice as openProfile(boolean), and it also clears the task and finishes
     * this screen. It marks the launch as an AD login with isLoginWithAD set to true.
     */
    private void openProfile(Context context, boolean isAdmin) {
        Intent intent;
        if (isAdmin) {
            intent = new Intent(context, UsersListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("isLoginWithAD", true);
            intent.putExtra("fromLogin", true);

            startActivity(intent);
            finish();
        } else {
            intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("isLoginWithAD", true);
            intent.putExtra("fromLogin", true);

            startActivity(intent);
            finish();
        }
    }


}
