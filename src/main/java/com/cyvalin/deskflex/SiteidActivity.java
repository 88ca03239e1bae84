/*
 * Lets the user enter a site ID, asks the server to validate it, and passes that site's login
 * settings to LoginActivity. A Next tap runs attemptLogin, which checks the field and calls
 * siteValidationRequest. An empty or non-200 reply makes checkCountChangeURL retry once on the
 * staging host before it gives up. A single-site reply goes straight to openLoginActivity, while a
 * multi-site reply fills a spinner; onItemSelected loads the chosen site into shared fields (logo,
 * version, siteURL, login-type flags), which the Apply button then passes on. When launched with a
 * site name and a stored version, onCreate forwards to LoginActivity using the saved values.
 */
package com.cyvalin.deskflex;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.adapters.SiteSpinnerAdapter;
import com.cyvalin.deskflex.models.MultiTanentModel;
import com.cyvalin.deskflex.models.SiteResponseModel;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SiteidActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    public ISingleAccountPublicClientApplication mSingleAccountApp;
    /**
     * Login API version passed to LoginActivity; onCreate sets it to "v1" and each chosen site
     * overwrites it with its own version name.
     */
    public static String version;
    public static String versionName;
    public IAccount mAccount;
    Button btnSiteNext,btnApply;
    private ImageView imgLoginAppLogo;
    TextView txtSiteResetSiteID;
    String intentSiteName = null;
    String intentLogo = null;
    String sessionSiteName = null;
    EditText edtSiteID;
    ProgressDialog progressDialog;
    String getSessionSiteName;
    String getSessionVersion = null;
    String sessionUserLogo = null;
    String enteredSiteID = null;
    View focusView = null;
    boolean ADStatus = false;
    boolean isADSAMLStatus = false;
    boolean isOktaStatus = false;
    boolean isOktaSAMLStatus = false;
    boolean isGoogleSSOStatus = false;
    SessionManager session;
    /**
     * Defaults to the text "null" rather than null, so the equalsIgnoreCase check in onCreate
     * needs no null guard when the intent has no extras.
     */
    String getSiteName = "null";
    boolean isLoginByAD = false;
    boolean isSimpleLogin =true;
    private boolean isDemoSite = false;
    private final static int PERMISSION_REQUEST_CODE = 100;
    String siteURL;
    String clientID;
    String tenantID;
    /**
     * Number of fallback requests made for the current attempt: 0 while on the main host, 1 after
     * switching to staging, and back to 0 when the attempt ends or restarts.
     */
    private int count = 0;
    boolean isSiteLogin = false;
    boolean isAD = false;
    /**
     * Site ID of the spinner's current item; Apply refuses to continue while it is null or the
     * placeholder text.
     */
    String selectedSiteName=null;
    String logo="";
    Spinner spnSites;
    /**
     * Spinner rows: a placeholder at index 0 followed by every site from the multi-site reply.
     */
    ArrayList<SiteResponseModel.Site> sites;
    ArrayList<MultiTanentModel> siteList;
    private static final String TAG = "SiteidActivity";
    private boolean isSiteLogout = false;

    LinearLayout lySiteIDSites;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siteid);
        edtSiteID = findViewById(R.id.edtSiteID);
        btnSiteNext = findViewById(R.id.btnSiteNext);
        imgLoginAppLogo = findViewById(R.id.imgSiteAppLogo);
        lySiteIDSites=findViewById(R.id.lySiteMultiTenant);
        spnSites=findViewById(R.id.spnSiteMultitenantName);
        btnApply=findViewById(R.id.btnSiteApply);
        spnSites.setOnItemSelectedListener(this);
        txtSiteResetSiteID=findViewById(R.id.txtSiteResetSiteID);
        txtSiteResetSiteID.setPaintFlags(txtSiteResetSiteID.getPaintFlags()  | Paint.UNDERLINE_TEXT_FLAG);
        session = new SessionManager(this);
        version ="v1";
        // Requests go to the main host unless the launching intent has extras, in which case the
        // "url" extra replaces it below.
        Constants.BASE_URL = "https://api-main.example/";

        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if(extras != null) {
            getSiteName = extras.getString("siteName", "null");
            logo = extras.getString("logo", null);
            Constants.BASE_URL = extras.getString("url", "false");
            isSiteLogout = extras.getBoolean("isSiteLogout", false);
            siteURL = extras.getString("siteURL", "null");
        }

        // Forwarding needs a real site name from the caller and a launch that is not a site
        // logout; the stored version then decides, so a null version leaves the user on this
        // screen.
        if(!isSiteLogout && !getSiteName.equalsIgnoreCase("null")) {

            getSessionVersion = session.pref.getString("keyUserVersion", null);
            isLoginByAD = session.pref.getBoolean("keyRegularUserAD", false);
            getSessionSiteName = session.pref.getString("keyUserSitName", null);
            isSimpleLogin =session.pref.getBoolean("keyUserSimpleLogin",true);
            isADSAMLStatus =session.pref.getBoolean("keyUserADSAML",false);
            isOktaStatus =session.pref.getBoolean("keyUserOkta",false);
            isOktaSAMLStatus =session.pref.getBoolean("keyUserOktaSAML",false);
            isGoogleSSOStatus =session.pref.getBoolean("keyUserGoogleSSO",false);

            if (getSessionVersion != null) {
                // Login settings here come from stored preferences, except logo and siteURL, which
                // come from the intent extras read above.
                Intent loginIntent = new Intent(SiteidActivity.this, LoginActivity.class);
                loginIntent.putExtra("siteName", getSessionSiteName);
                loginIntent.putExtra("version", getSessionVersion);
                loginIntent.putExtra("isLoginWithAD", isLoginByAD);
                loginIntent.putExtra("isSimpleLogin", isSimpleLogin);
                loginIntent.putExtra("logo", logo);
                loginIntent.putExtra("ADSAML", isADSAMLStatus);
                loginIntent.putExtra("okta", isOktaStatus);
                loginIntent.putExtra("oktaSAML", isOktaSAMLStatus);
                loginIntent.putExtra("googleSSO", isGoogleSSOStatus);
                loginIntent.putExtra("siteURL", siteURL);
                // This activity is not finished, so going back from LoginActivity returns here.
                startActivity(loginIntent);
            }

        }

        btnSiteNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptLogin();
            }
        });

        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedSiteName holds the spinner item's site ID, so the placeholder row is
                // rejected by its text; the other arguments were loaded by onItemSelected.
                if(selectedSiteName != null && !selectedSiteName.equalsIgnoreCase("Select Site"))
                {
                    openLoginActivity(selectedSiteName,version,logo,ADStatus,isSimpleLogin,isADSAMLStatus,isOktaStatus,isOktaSAMLStatus,isGoogleSSOStatus,siteURL);
                }
                else
                {
                    Toast.makeText(SiteidActivity.this, "Select site name", Toast.LENGTH_SHORT).show();
                }
            }
        });

        txtSiteResetSiteID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next is hidden only while the multi-site layout is shown, so otherwise the link
                // does nothing; the spinner keeps its last adapter.
                if(btnSiteNext.getVisibility() == View.GONE)
                {
                    btnSiteNext.setVisibility(View.VISIBLE);
                    lySiteIDSites.setVisibility(View.GONE);
                    txtSiteResetSiteID.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed()
    {
        // Asks before leaving: No just closes the dialog, while Yes calls finishAffinity, which
        // finishes this activity and those below it in the task.
        new AlertDialog.Builder(this)
                .setTitle("Really Exit?")
                .setMessage("Are you sure you want to exit?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface arg0, int arg1)
                    {
                        finishAffinity();
                    }
                }).create().show();
    }

    private void attemptLogin() {
        // A true result means the attempt is cancelled; loginValidation has then also set
        // focusView to the field that carries the error.
        if (loginValidation()) {
            focusView.requestFocus();
        } else {
            // Each new attempt starts on the main host with count at 0, because an earlier attempt
            // may have left the staging host and its count in place.
            Constants.BASE_URL = "https://api-main.example/";
            count = 0;
            siteValidationRequest(enteredSiteID, SiteidActivity.this);
        }
    }

    private boolean loginValidation() {
        edtSiteID.setError(null);
        enteredSiteID = edtSiteID.getText().toString();
        boolean cancel = false;
        if (!edtSiteID.equals("")) {
            // An error is raised only when the typed ID and both other names are empty; text of
            // only spaces passes, because TextUtils.isEmpty does not trim.
            if (TextUtils.isEmpty(enteredSiteID) && TextUtils.isEmpty(sessionSiteName) && TextUtils.isEmpty(intentSiteName)) {
                edtSiteID.setError("Enter SiteID");
                cancel = true;
                focusView = edtSiteID;
            }
        }
        return cancel;
    }

    /*************** IF Site ID validation failed then check for another URL ***********************/
    private void checkCountChangeURL(String siteName, Context context) {

        // Called after an empty or non-200 reply. With count 0, the same ID is retried once on the
        // staging host. With count 1, that retry also failed, so the user is told and count
        // returns to 0. The base URL stays on staging until attemptLogin resets it.
        if(count > 0)
        {
            Toast.makeText(context, "please enter a valid Site-ID!!!", Toast.LENGTH_SHORT).show();
            count = 0;
        }
        else
        {
             Constants.BASE_URL = "https://api-staging.example/";

            Log.d("SiteId Activity", "onResponse: $BASE_URL");
            count++;
            // A failure of this retry comes back here with count 1, which ends the chain, so one
            // attempt sends at most two requests.
            siteValidationRequest(siteName, context);
        }
    }

    private void showMultiTenantLayout()
    {
        // Multi-site mode: Next is replaced by the spinner and Apply, and the reset link becomes
        // visible.
        lySiteIDSites.setVisibility(View.VISIBLE);
        btnSiteNext.setVisibility(View.GONE);
        txtSiteResetSiteID.setVisibility(View.VISIBLE);
    }

    private void hideMultiTenantLayout()
    {
        // INVISIBLE rather than GONE keeps the reset link's space in the layout.
        btnSiteNext.setVisibility(View.VISIBLE);
        lySiteIDSites.setVisibility(View.GONE);
        txtSiteResetSiteID.setVisibility(View.INVISIBLE);
    }

    private void siteValidationRequest(String sitename, Context context)
    {
        // A new dialog is built for every request, including the staging retry, and the field
        // points at the latest one, which the callbacks dismiss.
        progressDialog = new ProgressDialog(SiteidActivity.this,R.style.ThemeOverlay_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);
        Call<SiteResponseModel> responseBodyCall = apiInterface.siteValidationRequest(sitename);
        // The call is asynchronous; Retrofit on Android runs onResponse and onFailure on the main
        // thread, which is why they can touch views and show toasts directly.
        responseBodyCall.enqueue(new Callback<SiteResponseModel>() {
            @Override
            public void onResponse(Call<SiteResponseModel> call, Response<SiteResponseModel> response) {

                /**** Stop showing progress dialog *****/
                progressDialog.dismiss();

                try {
                    SiteResponseModel model = response.body();

                    if (response.code() == 200) {
                        // A 200 reply with no sites counts as an unknown ID and takes the same
                        // retry path as a non-200 status; a null body or site list here throws and
                        // ends in the catch below.
                        if(model.getSites().size() == 0)
                        {
                            checkCountChangeURL(sitename, context);
                        }
                        else if(!model.getIsMultiSite())
                        {
                            hideMultiTenantLayout();
                            // Single-site reply: only the site at index 0 is read.
                            ADStatus = model.getSites().get(0).getActiveDirectory();
                            isADSAMLStatus = model.getSites().get(0).getActiveDirectorySAML();
                            isOktaStatus = model.getSites().get(0).getOkta();
                            isOktaSAMLStatus = model.getSites().get(0).getOktaSAML();
                            logo = model.getSites().get(0).getLogo();
                            version = model.getSites().get(0).getvName();
                            // The site ID, not a display name, is what LoginActivity receives as
                            // "siteName".
                            String siteId = model.getSites().get(0).getSiteID();
                            isSimpleLogin = model.getSites().get(0).getNormalLogin();
                            siteURL = model.getSites().get(0).getSiteURL();
                            isGoogleSSOStatus = model.getSites().get(0).getGoogleSSO();

                            /************ set tenantclient and tenantID ***************************************/
                            if(ADStatus)
                            {
                                // AD takes precedence: when both AD and Okta flags are set, only
                                // the AD client and tenant IDs are stored. The Okta branch stores
                                // its domain URL in the tenant slot, and with neither flag nothing
                                // is written.
                                String ClientId = model.getSites().get(0).getaDClientID();
                                String TenantId = model.getSites().get(0).getaDTenantID();
                                session.createTanentClientSession(ClientId,TenantId);
                            }
                            else if(isOktaStatus)
                            {
                                String ClientId = model.getSites().get(0).getOktaClientID();
                                String DomainURL = model.getSites().get(0).getOktaDomainURL();
                                session.createTanentClientSession(ClientId,DomainURL);
                            }

                            /*********************************************************************************/

                            openLoginActivity(siteId, version, logo, ADStatus, isSimpleLogin, isADSAMLStatus, isOktaStatus, isOktaSAMLStatus, isGoogleSSOStatus, siteURL);
                        }
                        else  // IF Sites is Multi Tenant
                        {
                            if (response.body().getIsMultiSite()){

                                showMultiTenantLayout();
                                // A placeholder row is put at index 0, so the spinner opens on a
                                // prompt rather than on a real site.
                                SiteResponseModel.Site site = new SiteResponseModel.Site(0,"Select Site",false,false,false,false,false,true,"","","","","","","","");

                                List<SiteResponseModel.Site> list =  model.getSites();

                                sites = new ArrayList<>();
                                sites.add(0, site);
                                sites.addAll(list);

                                SiteSpinnerAdapter siteSpinnerAdapter = new SiteSpinnerAdapter(SiteidActivity.this,sites);
                                // Selections are handled in onItemSelected, which copies the
                                // chosen site's settings into the shared fields that Apply uses.
                                spnSites.setAdapter(siteSpinnerAdapter);


                            }
                        }

                    }
                    else {
                        checkCountChangeURL(sitename, context);
                    }

                } catch (Exception exception) {
                    /**** Stop showing progress dialog *****/
                    progressDialog.dismiss();
                    // Any exception while reading the reply is only logged, so the user sees no
                    // message and can tap Next again.
                    Log.d(TAG, "onResponse: "+exception);
                }


            }

            @Override
            public void onFailure(Call<SiteResponseModel> call, Throwable t) {

                /**** Stop showing progress dialog *****/
                progressDialog.dismiss();
                // A network or conversion failure does not fall back to staging; only a toast is
                // shown.
                call.cancel();
                Toast.makeText(SiteidActivity.this, "Please check your internet connection and try again.", Toast.LENGTH_LONG).show();

            }
        });
    }

    private void openLoginActivity(String siteName,String version,String logo,boolean ADStatus,boolean isSimpleLogin,boolean ADSAML,boolean Okta,boolean OktaSAML,boolean GoogleSSO,String SiteURL){

        // Hands the host that produced this site to the session before LoginActivity starts; after
        // a successful retry that is the staging host.
        session.createBaseURL(Constants.BASE_URL);
        session.createSiteIDSession(true, ADStatus);

        Intent loginIntent = new Intent(SiteidActivity.this, LoginActivity.class);
        loginIntent.putExtra("siteName", siteName);
        loginIntent.putExtra("version", version);
        loginIntent.putExtra("isLoginWithAD", ADStatus);
        loginIntent.putExtra("logo", logo);
        loginIntent.putExtra("isSimpleLogin", isSimpleLogin);
        loginIntent.putExtra("ADSAML", ADSAML);
        loginIntent.putExtra("okta", Okta);
        loginIntent.putExtra("oktaSAML", OktaSAML);
        loginIntent.putExtra("googleSSO", GoogleSSO);
        loginIntent.putExtra("siteURL",SiteURL);
        // isSiteSuccess marks a launch that followed validation on this screen; the forward in
        // onCreate leaves it out.
        loginIntent.putExtra("isSiteSuccess", true);
        startActivity(loginIntent);

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The id check ties this handler to the site spinner, the only view in this class that
        // registers this listener.
        if(((Spinner)adapterView).getId() == R.id.spnSiteMultitenantName)
        {
            SiteResponseModel.Site selected = (SiteResponseModel.Site) adapterView.getItemAtPosition(position);
            selectedSiteName = selected.getSiteID();
            ADStatus = selected.getActiveDirectory();
            isADSAMLStatus = selected.getActiveDirectorySAML();
            isOktaStatus = selected.getOkta();
            isOktaSAMLStatus = selected.getOktaSAML();
            logo = selected.getLogo();
            version = selected.getvName();
            String siteId = selected.getSiteID();
            isSimpleLogin = selected.getNormalLogin();
            siteURL = selected.getSiteURL();
            isGoogleSSOStatus = selected.getGoogleSSO();

            if(ADStatus)
            {
                // Same precedence as the single-site path: AD credentials win over Okta. These
                // values are written on every selection, even before Apply is tapped.
                String ClientId = selected.getaDClientID();
                String TenantId = selected.getaDTenantID();
                session.createTanentClientSession(ClientId, TenantId);
            }
            else if(isOktaStatus)
            {
                String ClientId = selected.getOktaClientID();
                String DomainURL = selected.getOktaDomainURL();
                session.createTanentClientSession(ClientId,DomainURL);
            }
        }
    }

    /**
     * Nothing is reset here, so the fields keep the values of the last selected site.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
