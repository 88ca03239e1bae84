/*
 * Looks up a site's Active Directory client and tenant IDs from the backend, turns them into a
 * single-account configuration file for the Microsoft Authentication Library (MSAL), and lets the
 * user sign in interactively. onCreate resolves the site name, logo and base URL from intent
 * extras or the saved session, then calls loginProcessWithRetrofit. When storage permission
 * allows, its response leads to logCreation, which writes the JSON config to a temp file and hands
 * it to initMSAL. initMSAL stores the created client in the static mSingleAccountApp, and
 * loadAccount then checks for an account that is already signed in. The sign-in button only
 * dismisses its dialog and returns until mSingleAccountApp is set. The shared progressDialog field
 * is replaced by each new dialog and dismissed by whichever callback ends a step.
 */
package com.cyvalin.deskflex;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.cyvalin.deskflex.models.ADJsonConfigModel;
import com.cyvalin.deskflex.models.ActiveDirectoryDetailsModel;
import com.cyvalin.deskflex.translation.TranslationDatabase;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;
import com.google.gson.Gson;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IMultiTenantAccount;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.client.exception.MsalServiceException;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginWithADActivity extends AppCompatActivity {

    Button btnADLoginWithAD;

    /**
     * Static, so the MSAL client created by initMSAL outlives this activity instance. It stays
     * null until the creation callback fires, and the sign-in button and logout both check for
     * that.
     */
    public static ISingleAccountPublicClientApplication mSingleAccountApp;
    /**
     * Holds the last account seen by loadAccount or a successful interactive sign-in; logout's
     * sign-out callback sets it back to null.
     */
    public static IAccount mAccount;
    private static final String TAG = LoginWithADActivity.class.getSimpleName();
    /**
     * Microsoft Graph permission requested at interactive sign-in, returned as is by getScopes.
     */
    private static final String[] SCOPES = {"user.read"};
    ImageView imgLoginAppLogo;
    TextView txtADLoginResetSiteID;
    /**
     * One field is reused by the sign-in button, loginProcessWithRetrofit and the MSAL callbacks.
     * Each show replaces it, so a dismiss acts on the most recently created dialog.
     */
    private ProgressDialog progressDialog;
    TranslationDatabase database;

    String version;
    String sessionUserVersion;

    SessionManager session;
    private static final int PERMISSION_REQUEST_CODE = 100;
    String siteID = "null";
    /**
     * These are taken from intent extras first and, when no logo came in, from the session
     * preferences.
     */
    String intentSiteName = null, intentLogo = null, sessionSiteName = null, sessionUserLogo = null;
    /**
     * Set by the Active Directory lookup and read again in onRequestPermissionsResult and
     * onActivityResult, which resume the flow after a permission step and have no other source for
     * the IDs.
     */
    String clientID = null, tenantID = null;
    /**
     * Taken from the isLoginWithAD extra; it is false when the extra is absent.
     */
    boolean isLoginByAD = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_a_d);
        imgLoginAppLogo = findViewById(R.id.imgADAppLogo);
        btnADLoginWithAD = findViewById(R.id.btnADLoginWithAD);

        txtADLoginResetSiteID = findViewById(R.id.txtADLoginResetSiteID);
        // OR-ing in the underline flag keeps whatever paint flags the view already has.
        txtADLoginResetSiteID.setPaintFlags(txtADLoginResetSiteID.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        database = TranslationDatabase.getInstance(this);

        // The listener reads session only when tapped, so it uses the SessionManager created just
        // below rather than a null field.
        txtADLoginResetSiteID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                session.siteLogoutUser(intentSiteName, Constants.BASE_URL);
            }
        });

        session = new SessionManager(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intentSiteName = extras.getString("siteName", null);
            intentLogo = extras.getString("logo", null);
            version = extras.getString("version", null);
            isLoginByAD = extras.getBoolean("isLoginWithAD", false);

            // Constants.BASE_URL holds the string "null" rather than a Java null when unset. A
            // real value is saved into the session so that later launches without extras can
            // restore it.
            if (!Constants.BASE_URL.equals("null")) {
                session.createBaseURL(Constants.BASE_URL);
            }
        }

        // Without a logo extra, all three values come from preferences, overwriting a siteName
        // that may have arrived in the extras.
        if (intentLogo == null) {
            intentSiteName = session.pref.getString("keyUserSitName", null);
            intentLogo = session.pref.getString("keyUserSiteLogo", null);
            version = session.pref.getString("keyUserVersion", null);

            // The base URL is restored here only when the activity was launched with no extras at
            // all; a launch with extras but no logo keeps the current Constants value.
            if (extras == null) {
                Constants.BASE_URL = session.pref.getString("keyBaseURL", "null");
            }
        }

        // As a final fallback, an unset base URL is reloaded from preferences and written back,
        // which stores "null" again if nothing was saved.
        if (Constants.BASE_URL.equals("null")) {
            Constants.BASE_URL = session.pref.getString("keyBaseURL", "null");
            session.createBaseURL(Constants.BASE_URL);
        }

        // The site logo is shown when known. The bundled logo serves as the placeholder while
        // loading and as the fallback on error.
        if (intentLogo != null) {
            Picasso.get()
                    .load(intentLogo)
                    .fit()
                    .placeholder(R.drawable.logo)
                    .error(R.drawable.logo)
                    .into(imgLoginAppLogo);
        }

        // Starts the lookup chain that ends with MSAL initialised. It runs on every creation of
        // the activity, including recreation by the system.
        LoginWithADActivity.this.loginProcessWithRetrofit(LoginWithADActivity.this, LoginWithADActivity.this, intentSiteName);

        btnADLoginWithAD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog replaces the field. The interactive callback's onError and onCancel
                // dismiss it.
                progressDialog = new ProgressDialog(LoginWithADActivity.this, R.style.ThemeOverlay_AppCompat_Dialog);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Loading...");
                progressDialog.show();
                // MSAL is not initialised until the Active Directory details have been loaded
                if (mSingleAccountApp == null) {
                    progressDialog.dismiss();
                    return;
                }
                // Interactive sign-in with a null login hint and the user.read scope; the result
                // arrives in the context-taking getAuthInteractiveCallback.
                mSingleAccountApp.signIn(LoginWithADActivity.this, null, getScopes(), getAuthInteractiveCallback(LoginWithADActivity.this));
            }
        });

    }

    @Override
    public void onBackPressed() {
            // Confirming calls finishAffinity, which closes this activity and the ones below it in
            // the same task; the No button leaves the dialog without any action.
            new AlertDialog.Builder(this).setTitle("Really Exit?").setMessage("Are you sure you want to exit?")
                    .setNegativeButton(android.R.string.no, null).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    finishAffinity();
                }
            }).create().show();
    }

    /**
     * Fetches the Active Directory details for siteName. When both IDs are present, it goes on to
     * logCreation, either directly or after a storage permission request. onCreate passes this
     * activity as both context and activity. On the success path the dialog shown here is left
     * open for loadAccount to dismiss.
     */
    private void loginProcessWithRetrofit(Context context, Activity activity, String siteName) {
        progressDialog = new ProgressDialog(context, R.style.ThemeOverlay_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        // Retrofit runs the request in the background and delivers onResponse and onFailure on the
        // Android main thread, so the Toast and dialog calls in them run on the UI thread.
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<ActiveDirectoryDetailsModel>> call = apiService.getADDetails(siteName);
        call.enqueue(new Callback<List<ActiveDirectoryDetailsModel>>() {
            @Override
            public void onResponse(Call<List<ActiveDirectoryDetailsModel>> call, Response<List<ActiveDirectoryDetailsModel>> response) {
                // body() is null for a non-2xx response, which lands in the "Something went wrong"
                // branch together with an empty list.
                List<ActiveDirectoryDetailsModel> activeDirectoryDetailsModelsList = response.body();
                if (activeDirectoryDetailsModelsList != null && activeDirectoryDetailsModelsList.size() > 0) {
                    // Only the first entry is used; for example, a two-element list takes both IDs
                    // from index 0 and ignores index 1.
                    clientID = activeDirectoryDetailsModelsList.get(0).getADClientID();
                    tenantID = activeDirectoryDetailsModelsList.get(0).getADTenantID();
                    // Both IDs are needed to build the MSAL config; if either is missing, it is
                    // reported as no Active Directory user.
                    if (tenantID != null && clientID != null){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            //If Android version is less than Marshmallow then we will create log directly
                            //If Android version is Marshmallow or above then the log is created once storage permission is granted
                            if (checkPermission(context)) {
                                try {
                                    logCreation(clientID, tenantID, context, activity);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // The flow pauses here while the system permission prompt is
                                // shown, and onRequestPermissionsResult resumes it with the saved
                                // clientID and tenantID.
                                requestPermission(LoginWithADActivity.this, LoginWithADActivity.this);
                            }
                        } else {
                            try {
                                logCreation(clientID, tenantID, context, activity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }else{
                        progressDialog.dismiss();
                        Toast.makeText(context, "No user exists for Active Directory!!!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(context, "Something went wrong!!!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<ActiveDirectoryDetailsModel>> call, Throwable t) {
                // The call has already failed, so cancel only marks it cancelled; the user is
                // asked to check the connection.
                progressDialog.dismiss();
                call.cancel();
                Toast.makeText(context, "Please check your internet connection and try again.", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Returns true only when both read and write external storage are granted; if either is
     * missing, the caller falls through to requestPermission.
     */
    private boolean checkPermission(Context context) {
        int writeStoragePermissionResult = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStoragePermissionResult = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);

        return writeStoragePermissionResult == PackageManager.PERMISSION_GRANTED && readStoragePermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * When the system says a rationale should be shown for both permissions, only a Toast appears
     * and nothing is requested. Otherwise both permissions are requested separately, each with
     * PERMISSION_REQUEST_CODE.
     */
    private void requestPermission(Context context, Activity activity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            //If the user has denied the permission previously your code will come to this block
            //Explain here why you need this permission
            Toast.makeText(context, "Write External Storage permission allows us to create files. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
            //And finally ask for the permission
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    //This method will be called when the user will tap on allow or deny
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //Checking the request code of our request
        if (requestCode == PERMISSION_REQUEST_CODE) {
            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("value", "Permission Granted, Now you can use local drive .");
                logCreation(clientID, tenantID, this, this);
            } else {
                Log.e("value", "Permission Denied, You cannot use local drive .");
            }
        }
    }

    /**
     * Builds the MSAL configuration from the looked-up IDs: one AAD authority whose audience
     * carries the tenant ID, single account mode, and a fixed redirect URI for this package. The
     * JSON is written to a new temp file in the app cache directory, the IDs are saved in the
     * session, and the file is passed to initMSAL. Nothing is written unless the external storage
     * state is MEDIA_MOUNTED, and an IOException is printed without initialising MSAL.
     */
    public void logCreation(String clientID, String tenantID, Context context, Activity activity) {
        ADJsonConfigModel.Audience audience = new ADJsonConfigModel.Audience("AzureADandPersonalMicrosoftAccount", tenantID);
        ADJsonConfigModel.Authority authority = new ADJsonConfigModel.Authority("AAD", audience);
        List<ADJsonConfigModel.Authority> authorityList = new ArrayList<>();
        authorityList.add(authority);
        ADJsonConfigModel adJsonConfigModel = new ADJsonConfigModel(clientID,
                "DEFAULT",
                "SINGLE",
                "msauth://com.cyvalin.deskflex/VYeVKTNLZh5e5NPcRoYA%2BsviIdU%3D",
                authorityList);
        Gson gson = new Gson();
        // This JSON string is what MSAL reads as its configuration when initMSAL passes the file
        // along.
        String partAdjsonConfigModel = gson.toJson(adJsonConfigModel);


        boolean mExternalStorageWriteable = isExternalStorageWritable();

        if (mExternalStorageWriteable == true) {

            File configDir = context.getCacheDir();

            try {
                File logFile;
                // createTempFile inserts a generated unique part between the prefix and the
                // suffix, so each call creates a new file instead of overwriting an earlier one.
                logFile = File.createTempFile("auth_config_single_account", ".json", configDir);
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(partAdjsonConfigModel);
                // Flushed and closed before initMSAL runs so that the library reads the complete
                // JSON.
                fileWriter.flush();
                fileWriter.close();
                // The IDs are stored in the session only after the file write has succeeded.
                session.createTanentClientSession(clientID, tenantID);
                initMSAL(logFile, context, activity);
            } catch (IOException e) {
                e.printStackTrace();
                e.toString();
            }
        } else {
            isExternalStorageReadable();
        }

    }

    /**
     * Signs the single MSAL account out and clears mAccount in the callback. It does nothing
     * before MSAL is initialised, and sign-out errors are ignored.
     */
    private void logout() {
        if (mSingleAccountApp == null) {
            return;
        }

        mSingleAccountApp.signOut(
                new ISingleAccountPublicClientApplication.SignOutCallback() {
                    @Override
                    public void onSignOut() {
                        mAccount = null;
                    }

                    @Override
                    public void onError(@NonNull MsalException exception) {

                    }
                });
    }

    //Initializing Microsoft Authentication Library.
    public void initMSAL(File file, Context context, Activity activity) {
        // Creation is asynchronous. mSingleAccountApp is set only in onCreated, after which
        // loadAccount looks for an existing account; on error the exception text is shown in a
        // Toast and the static client is left unchanged.
        PublicClientApplication.createSingleAccountPublicClientApplication(context, file, new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
            @Override
            public void onCreated(ISingleAccountPublicClientApplication application) {
                mSingleAccountApp = application;
                loadAccount(context, activity);
            }

            @Override
            public void onError(MsalException exception) {
                Toast.makeText(context, "" + exception, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only MEDIA_MOUNTED counts as writable; MEDIA_MOUNTED_READ_ONLY returns false here but true
     * from isExternalStorageReadable.
     */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    public boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Asks MSAL for the account cached from an earlier sign-in. A null account only closes the
     * progress dialog, while an account with top-level claims is stored and the dialog closed.
     * Otherwise the account is cast to a multi-tenant account and its claims are read from the
     * profile for tenantID.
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
                    if (mAccount.getClaims() != null) {
                        progressDialog.dismiss();
                        String preferred_username = (String) mAccount.getClaims().get("preferred_username");
                        String name = (String) mAccount.getClaims().get("name");
                    } else if (mAccount.getClaims() == null && mAccount != null) {
                        IMultiTenantAccount multiTenantAccount = (IMultiTenantAccount) mAccount;
                        // getTenantProfiles is keyed by tenant ID, so the ID from the Active
                        // Directory lookup selects which profile's claims are read.
                        String preferred_username = (String) multiTenantAccount.getTenantProfiles().get(tenantID).getClaims().get("preferred_username");
                        String name = (String) multiTenantAccount.getTenantProfiles().get(tenantID).getClaims().get("name");
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(context, "This user is not exist in this tenant", Toast.LENGTH_SHORT).show();
                        logout();
                    }
                } else {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onAccountChanged(@Nullable IAccount priorAccount, @Nullable IAccount currentAccount) {
                // A null current account means no account is signed in any more, which only
                // produces a "sign out" Toast.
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
        Toast.makeText(context, "sign out", Toast.LENGTH_SHORT).show();

    }

    private String[] getScopes() {
        return SCOPES;
    }

    /**
     * Callback for the button's interactive sign-in, with the context used for Toasts. On success
     * it reads identity claims (preferred_username, name, oid, iss) from the account, falling back
     * to the tenant profile for tenantID when the top-level claims are null.
     */
    private AuthenticationCallback getAuthInteractiveCallback(Context context) {

        return new AuthenticationCallback() {

            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {

                Log.d(TAG, "Successfully authenticated");

                // Replaces any account loaded earlier by loadAccount.
                mAccount = authenticationResult.getAccount();
                if (mAccount.getClaims() != null) {
                    String preferred_username = (String) mAccount.getClaims().get("preferred_username");
                    String userName = (String) mAccount.getClaims().get("name");
                    String objId = (String) mAccount.getClaims().get("oid");//Object Id
                    String issuer = (String) mAccount.getClaims().get("iss");
                    String emailId = (String) authenticationResult.getAccount().getClaims().get("preferred_username");
                } else if (mAccount.getClaims() == null && mAccount != null) {
                    IMultiTenantAccount multiTenantAccount = (IMultiTenantAccount) authenticationResult.getAccount();
                    String preferred_username = (String) multiTenantAccount.getTenantProfiles().get(tenantID).getClaims().get("preferred_username");
                    String name = (String) multiTenantAccount.getTenantProfiles().get(tenantID).getClaims().get("name");
                } else {
                    Toast.makeText(context, "This user is not exist in this tenant", Toast.LENGTH_SHORT).show();
                    logout();
                }

            }

            @Override
            public void onError(MsalException exception) {
                // A failure closes the dialog from the button tap, shows the exception, and signs
                // out; mAccount is cleared once MSAL confirms the sign-out.
                progressDialog.dismiss();
                Log.d(TAG, "Authentication failed: " + exception.toString());
                Toast.makeText(context, "" + exception, Toast.LENGTH_SHORT).show();
                logout();
                if (exception instanceof MsalClientException) {
                } else if (exception instanceof MsalServiceException) {
                }
            }

            @Override
            public void onCancel() {
                /* User canceled the authentication */
                progressDialog.dismiss();
                Log.d(TAG, "User cancelled login.");
            }
        };
    }

    /**
     * Variant without a context: on success it passes the result to callGraphAPI, and failures and
     * cancellations are only logged.
     */
    private AuthenticationCallback getAuthInteractiveCallback() {

        return new AuthenticationCallback() {

            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {

                /* Successfully got a token, use it to call a protected resource - MSGraph */
                Log.d(TAG, "Successfully authenticated");
                callGraphAPI(LoginWithADActivity.this, authenticationResult);
            }

            @Override
            public void onError(MsalException exception) {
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
     * Passes the access token and the Graph /me URL to MSGraphRequestWrapper; both the JSON reply
     * and the error message are only logged.
     */
    private void callGraphAPI(Context context, IAuthenticationResult authenticationResult) {
        final String accessToken = authenticationResult.getAccessToken();
        String graphURI = "https://graph.microsoft.com/v1.0/me/";

        MSGraphRequestWrapper.callGraphAPIUsingVolley(
                context,
                graphURI,
                accessToken,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        /* Successfully called graph */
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
     * Both branches start the next screen in a cleared new task, so Back cannot return here. The
     * flag chooses UsersListActivity for AD logins and MainActivity otherwise, and each is given
     * isLoginWithAD and fromLogin set to true.
     */
    private void openProfile(Context context, boolean isLoginByAD) {
        if (isLoginByAD) {
            Intent userListActivity = new Intent(context, UsersListActivity.class);
            userListActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            userListActivity.putExtra("isLoginWithAD", true);
            userListActivity.putExtra("fromLogin", true);
            startActivity(userListActivity);
            finish();
        } else {
            Intent myActivity = new Intent(context, MainActivity.class);
            myActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            myActivity.putExtra("isLoginWithAD", true);
            myActivity.putExtra("fromLogin", true);
            startActivity(myActivity);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2296 on Android 11 (API 30) and above is handled. If all-files access
        // was granted, logCreation resumes with the saved IDs; otherwise the user is told, and a
        // translated dialog leads back to requestPermission.
        if (requestCode == 2296) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    // perform action when allow permission success
                    logCreation(clientID, tenantID, this, this);
                } else {
                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // The title, message and button text come from TranslationSingelton, and
                        // setCancelable(false) leaves OK as the only way out. The later setIcon
                        // call replaces the success icon with the alert icon.
                        new AlertDialog.Builder(LoginWithADActivity.this)
                                .setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Permission_Required_For_Active_Directory))
                                .setIcon(R.drawable.ic_success)
                                .setCancelable(false)
                                .setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.This_Application_Requires_Access_To_Files))
                                .setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        LoginWithADActivity.this.requestPermission(LoginWithADActivity.this, LoginWithADActivity.this);
                                    }
                                }).setIcon(android.R.drawable.ic_dialog_alert).show();
                    } else {
                        LoginWithADActivity.this.requestPermission(LoginWithADActivity.this, LoginWithADActivity.this);
                    }
                }
            }
        }
        // Passed to super for every request code, including 2296, after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
