/*
 * Runs the dashboard screen of a desk-booking app. onCreate first sends users elsewhere if they
 * are not logged in, or if they are admins not acting as a regular user. It then copies many
 * session preferences into fields, several of them public static, and loads translations from the
 * local database or a view model. Last it builds a two-column tile grid; some tiles run a server
 * check before opening check-in, checkout, swap or release screens. A beacon auto check-in path
 * gets Estimote cloud settings and watches a proximity zone. It gathers beacon attachment values
 * over a delay window and posts them, retrying up to three times, while the menu covers
 * broadcasts, settings and logout.
 */
package com.cyvalin.deskflex;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.adapters.DashboardAdapter;
import com.cyvalin.deskflex.broadcast.BroadcastActivity;
import com.cyvalin.deskflex.broadcast.BroadcastRepository;
import com.cyvalin.deskflex.broadcast.BroadcastViewModel;
import com.cyvalin.deskflex.broadcast.BroadcastViewModelFactory;
import com.cyvalin.deskflex.dashboard.DashboardViewModel;
import com.cyvalin.deskflex.models.ADJsonConfigModel;
import com.cyvalin.deskflex.models.BeaconCheckinModel;
import com.cyvalin.deskflex.models.BeaconConfigureDetailModel;
import com.cyvalin.deskflex.models.BeaconValidationModel;
import com.cyvalin.deskflex.models.BeaconsModel;
import com.cyvalin.deskflex.models.BroadcastModel;
import com.cyvalin.deskflex.models.LoginResponseModel;
import com.cyvalin.deskflex.models.RecCon;
import com.cyvalin.deskflex.models.SocialDistanceAcceptModel;
import com.cyvalin.deskflex.models.TimeZoneModel;
import com.cyvalin.deskflex.models.TranslationModel;
import com.cyvalin.deskflex.translation.TranslationDatabase;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.Constants;
import com.cyvalin.deskflex.utility.GridSpacingItemDecoration;
import com.cyvalin.deskflex.utility.LogoutManager;
import com.cyvalin.deskflex.utility.OktaManager;
import com.cyvalin.deskflex.utility.RecyclerTouchListener;
import com.cyvalin.deskflex.utility.Utility;
import com.cyvalin.deskflex.vaccination.UserVaccinationActivity;
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.Requirement;
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.RequirementsWizardFactory;
import com.estimote.proximity_sdk.api.EstimoteCloudCredentials;
import com.estimote.proximity_sdk.api.ProximityObserver;
import com.estimote.proximity_sdk.api.ProximityObserverBuilder;
import com.estimote.proximity_sdk.api.ProximityZone;
import com.estimote.proximity_sdk.api.ProximityZoneBuilder;
import com.estimote.proximity_sdk.api.ProximityZoneContext;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.util.AuthorizationException;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.cyvalin.deskflex.utility.Constants.BASE_URL;

/**
 * Many fields are public static, so their values last for the whole process and outlive this
 * instance. onCreate writes most of them again from the session preferences on every launch. The
 * beacon scan state is per instance: the lists, the flags and count.
 */
public class MainActivity extends AppCompatActivity {
    public static String status, url;
    SharedPreferences SP;
    public static String language;
    SharedPreferences.Editor editor;
    int smallest;
    /**
     * Name of the private SharedPreferences file that onCreate opens into SP. It is separate from
     * the preferences behind SessionManager, which supply almost every setting read here.
     */
    public static String filename = "Valustoringfile";
    String enteredUsername, enteredPassword;
    /**
     * Feature switches copied from the session in onCreate, each defaulting to false when the key
     * is missing.
     */
    public static boolean sessionSimpleCheckin = false, sessionSimpleSwapdesk = false, sessionAllowSanitize = false;

    Switch switchCheckIn;
    public static int sessionLimitPerDay = 0;
    /**
     * Auto check-in state, "on" or "off". The value "not found" means no status has been stored
     * yet. Each change is written back with createAutoCheckInSession, and init starts scanning at
     * launch only when the stored value is "on".
     */
    public static String getStatus;
    BluetoothAdapter bAdapter;
    String isPermanent;
    Button btnDashboardRefresh;
    LinearLayout lyDashboardRefresh;
    private RecyclerView rv_dashboard;
    DashboardAdapter mAdapter;
    List<LoginResponseModel.Dashboard> dashboard;
    List<LoginResponseModel.Dashboard> dashboardList;
    List<LoginResponseModel.DashboardOther> dashboardListOther;
    MyCountDownTimer myCountDownTimer;
    MyScanTimer myScanTimer;
    /**
     * MSAL single-account client, set by initMSAL once the client is created.
     * logoutActiveDirectory uses it for sign-out and does nothing while it is null.
     */
    public static ISingleAccountPublicClientApplication mSingleAccountApp;
    boolean isSurveyCompleted = false, isSocialCompleted = false;
    public boolean isEmployeeVaccination = false;
    public static IAccount mAccount;
    /**
     * The reservation switches start as true and onCreate reloads them with true as the fallback,
     * so a site with no stored value keeps them on.
     */
    public static boolean isConfReservation = true, isRecReservation = true, isReservation = true, isAutoCheckIn, isCateringFeature = false;
    public static String reasonForModify, reasonForDelete;
    static boolean isConfirmedResDel = false, isResvNotes = false;
    public static String userName, userEmail, userSiteName, userSiteType, userLogo = "null", userSiteURL;
    public static int userId;
    static int recurReservationLength, recurReservationAdvance, cosReserveLength, cosReserveAdvance;
    static String recurAllow;
    public static String cosPriority;
    /**
     * Request code for the system Bluetooth enable prompt. onActivityResult uses it to set and
     * store the auto check-in status.
     */
    public final static int REQUEST_ENABLE_BT = 9;
    /**
     * Request code passed to the Play in-app update flow. onActivityResult only logs when that
     * flow returns a result other than OK.
     */
    private final static int RC_APP_UPDATE = 11;
    TranslationDatabase noteDatabase;
    public static String loggedinWith;
    Toolbar toolbar;
    ImageView imgAppLogo;
    private AppUpdateManager mAppUpdateManager;
    public static boolean userSocialPolicy;
    public static String socialFeaturepolicy;
    public static String timeZone;
    TextView txtDashboadTrial;
    DashboardViewModel dashboardViewModel;
    List<TranslationModel> mDBTask;
    private BluetoothDevice mSelectedDevice;
    Dialog dialog;
    public static String checkinBeaconData;
    private FirebaseAnalytics mFirebaseAnalytics;
    private static final String TAG = "MainActivity";
    /**
     * Login and feature flags loaded from preferences in onCreate. The login flags are passed on
     * to LogoutManager so it can pick the matching sign-out path.
     */
    public static boolean socialDFeature = false, isAdmin, isMainAdmin, isLoginWithAD, isSimpleLogin = true, isADSAMLStatus,
            isGoogleSSOStatus = false, isSurveyFeature = false, isEveryLoginSurvey = false, isEveryLoginSocial = false, isSocialPopup = false, isInvitationEmail = false;
    /**
     * While false, init reads the stored auth type and may send the user to the fingerprint
     * screen.
     */
    public static boolean authStatus;
    public static String adminUsername;
    ProgressBar progressBar, progressBarTranslation;
    SessionManager session;
    ProgressDialog progressDialog;

    /**
     * Beacon readings built from zone context updates. Before the delay window ends, entries pile
     * up across updates; after it, every update clears the list first and holds only the current
     * contexts.
     */
    private final ArrayList<BeaconsModel> beaconsList = new ArrayList<>();
    /**
     * Deduplicated readings from an earlier pass. getScannedBeaconResults posts them only when a
     * later reading confirms one of their beacon ids.
     */
    private final ArrayList<BeaconsModel> previousBeaconsList = new ArrayList<>();
    boolean isTrial = false;
    int trialDays = 0;
    private TextView txtBroadcastItemCount;

    private String deskName, deskStatus, deskExt;
    public static boolean isOktaStatus = false, isOktaSAMLStatus = false;
    private OktaManager oktaManager;
    private ProximityObserver proximityObserver;
    ProximityObserver.Handler observationHandler;
    ProximityZone venueZone;
    LogoutManager logoutManager;
    private static final int TIME_INTERVAL = 2000;
    private long mBackPressed;
    private String trialSiteDateTime;

    // Estimote cloud credentials and beacon settings, replaced by the site's beacon configuration
    String appID = "YOUR_ESTIMOTE_APP_ID";
    String tokenID = "YOUR_ESTIMOTE_APP_TOKEN";
    String beaconTag = "Space";
    String beaconAttachment = "desk";
    /**
     * Passed to inCustomRange in addZone as the zone's distance. The beacon configuration response
     * replaces it along with the tag and the attachment key.
     */
    double beaconRange = 1.0;
    /**
     * Milliseconds that startScanTimer waits after a zone entry before it takes the collected
     * readings, so 5000 gives a five-second window.
     */
    private long ScanTimerDelay = 5000L;
    /**
     * Length and tick interval of MyCountDownTimer used by startTimer: 10000 / 1000 gives ten
     * one-second ticks, and then onFinish starts scanning again.
     */
    private long timerSeconds = 10000L;
    private long timerInterval = 1000L;
    private boolean isSiteSuccess = false;
    private boolean isAD = false;
    private boolean loginStatus = false;
    /**
     * Passed to TranslationManager.getAllValues when the translation list is built; it falls back
     * to "Confirm" when no site label is stored.
     */
    String labelConfirm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        // The session must exist first because the routing checks below read its preferences.
        session = new SessionManager(MainActivity.this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        isSiteSuccess = session.pref.getBoolean("keyIsSiteSuccess", false);
        isAD = session.pref.getBoolean("keyIsLoginWithAD", false);
        loginStatus = session.pref.getBoolean("IsUserLoggedIn", false);
        isEmployeeVaccination = session.pref.getBoolean("keyEmployeeVaccination", false);
        userLogo = session.pref.getString("keyUserSiteLogo", "null");
        // Read before routing but applied only after it, at the BASE_URL assignment. The string
        // "null" means no server address is stored.
        String getURL = session.pref.getString("keyBaseURL", "null");

        isAdmin = session.pref.getBoolean("keyIsAdmin", false);
        isMainAdmin = session.pref.getBoolean("keyRegularIsAdmin", false);
        logoutManager = new LogoutManager(MainActivity.this);

        userSiteURL = session.pref.getString("keyUserSiteURL", "not found");
        // Intent extras set the flags for this launch. isLoginWithAD is read again from
        // preferences later, which replaces the extra value.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            checkout = b.getBoolean("checkout");
            fromLogin = b.getBoolean("fromLogin");
            isLoginWithAD = b.getBoolean("isLoginWithAD");
            isRegularUser = b.getBoolean("isRegularUser");
            isSurveyCompleted = b.getBoolean("isSurveyCompleted");
        }
        // A logged-in admin who is not acting as a regular user goes to the user list. The return
        // stops the rest of onCreate from running on a finishing activity.
        if (loginStatus == true) {
            if((isAdmin || isMainAdmin) && isRegularUser == false) {
                session.removeRegularUserSession();
                Intent intent = new Intent(MainActivity.this, UsersListActivity.class);
                startActivity(intent);
                finish();
                return;
            }
        } else {
            // With no login, the logo value "null" means no site has been chosen yet, so the user
            // picks a site first. Otherwise the user goes straight to the login screen.
            if (userLogo.equalsIgnoreCase("null")) {
                Intent intent = new Intent(MainActivity.this, SiteidActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                return;
            } else {
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
                return;
            }
        }

        setSupportActionBar(toolbar);
        // Points the shared BASE_URL at the server stored for this site instead of the default
        // from Constants.
        if (!getURL.equals("null")) {
            BASE_URL = getURL;
        }


        imgAppLogo = (ImageView) findViewById(R.id.imgAppLogo);

        // Opens the private preferences file named by filename. No other method in this class
        // reads SP.
        SP = getSharedPreferences(filename, MODE_PRIVATE);
        session = new SessionManager(MainActivity.this);
        txtDashboadTrial = findViewById(R.id.txtDashboadTrial);
        rv_dashboard = findViewById(R.id.rv_dashboard);
        btnDashboardRefresh = findViewById(R.id.btnDashboardRefresh);
        lyDashboardRefresh = findViewById(R.id.lyDashboardRefresh);
        progressBarTranslation = findViewById(R.id.progressBarTranslation);

        isTrial = session.pref.getBoolean("keyIsTrial", false);
        trialDays = session.pref.getInt("keyTrialDays", 0);
        userSiteType = session.pref.getString("keySiteType", "null");

        // Reservation limits for regular and recurring bookings. Each defaults to 0 when the site
        // has not stored one.
        cosReserveLength = session.pref.getInt("keyReserveLength", 0);
        cosReserveAdvance = session.pref.getInt("keyReserveAdvance", 0);
        recurReservationLength = session.pref.getInt("keyRecureReserveLength", 0);
        recurReservationAdvance = session.pref.getInt("keyRecureReserveAdvance", 0);
        recurAllow = session.pref.getString("keyRecurAllow", null);
        cosPriority = session.pref.getString("keyCosPriority", null);
        isEmployeeVaccination = session.pref.getBoolean("keyEmployeeVaccination", false);
        isConfirmedResDel = session.pref.getBoolean("keyIsConfResDel", false);
        isResvNotes = session.pref.getBoolean("keyIsResNote", false);
        // The language picks the translation path: "en" builds its values locally, and any other
        // code goes through the database or the download.
        language = session.pref.getString("keyLanguage", "en");

        String getURL1 = session.pref.getString("keyBaseURL", "null");
        if (!getURL1.equals("null")) {
            BASE_URL = getURL1;
        }

        getResources().getBoolean(R.bool.isTablet);


        if (Build.VERSION.SDK_INT > 9) {
            // permitAll turns off StrictMode's thread checks, so disk and network work done on the
            // main thread is neither reported nor blocked.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // Null on hardware without Bluetooth. Each Bluetooth branch below tests for null before it
        // calls isEnabled.
        bAdapter = BluetoothAdapter.getDefaultAdapter();

        userName = session.pref.getString("keyUserName", "not found");
        userEmail = session.pref.getString("keyUserEmail", "not found");
        userSiteName = session.pref.getString("keyUserSiteID", "not found");
        userId = session.pref.getInt("keyUserID", 0);
        socialDFeature = session.pref.getBoolean("keyUserSocialDFeature", false);
        userSocialPolicy = session.pref.getBoolean("keyUserSocialPolicy", false);
        socialFeaturepolicy = session.pref.getString("keyUserSocialFeaturePolicy", "not found");

        // The stored time-zone value is matched against the asset list further down to set
        // Constants.zone.
        timeZone = session.pref.getString("keyUserTimeZone", "not found");
        getStatus = session.pref.getString("keyAutoCheckInStatus", "not found");

        isLoginWithAD = session.pref.getBoolean("keyRegularUserAD", false);
        isSimpleLogin = session.pref.getBoolean("keyUserSimpleLogin", false);
        isSurveyFeature = session.pref.getBoolean("keySurveyFeature", false);
        isEveryLoginSurvey = session.pref.getBoolean("keyEveryLogin", false);
        isSocialPopup = session.pref.getBoolean("keySocialPopup", false);
        isEveryLoginSocial = session.pref.getBoolean("keySocialEveryLogin", false);
        isCateringFeature = session.pref.getBoolean("keyCateringFeature", false);
        isInvitationEmail = session.pref.getBoolean("keyInvitationEmailFeature", false);
        sessionSimpleCheckin = session.pref.getBoolean("keyUserSimpleCheckin", false);
        sessionSimpleSwapdesk = session.pref.getBoolean("keyUserSwapSwapdesk", false);
        sessionAllowSanitize = session.pref.getBoolean("keyUserAllowSanitizeTime", false);
        // Stored in a private field declared further down. No other method shown here reads it.
        isBeaconCheckin = session.pref.getBoolean("keyBeaconSearchFeature", false);
        sessionLimitPerDay = session.pref.getInt("keyUserLimitPerDay", 0);
        trialSiteDateTime = session.pref.getString("keyTrialSiteDateTime", null);
        isReservation = session.pref.getBoolean("keyIsReserve", true);
        isConfReservation = session.pref.getBoolean("keyIsCofReserve", true);
        isRecReservation = session.pref.getBoolean("keyIsRecReserve", true);
        isAutoCheckIn = session.pref.getBoolean("keyIsAutoCheckIn", true);
        labelConfirm = session.pref.getString("keyLabelConfirm", "Confirm");
        reasonForModify = session.pref.getString("keyReasonForModify", null);
        reasonForDelete = session.pref.getString("keyReasonForDelete", null);
        isPermanent = session.pref.getString("keyReleaseSpacePermission", null);
        isADSAMLStatus = session.pref.getBoolean("keyUserADSAML", false);
        isOktaStatus = session.pref.getBoolean("keyUserOkta", false);
        isOktaSAMLStatus = session.pref.getBoolean("keyUserOktaSAML", false);
        isOktaSAMLStatus = session.pref.getBoolean("keyUserOktaSAML", false);
        isGoogleSSOStatus = session.pref.getBoolean("keyUserGoogleSSO", false);
        loggedinWith = session.pref.getString("keyLoggedInWith", "null");
        // Crashlytics custom keys, so later crash reports carry the site name and the user name.
        CustomKeysAndValues keysAndValues = new CustomKeysAndValues.Builder()
                .putString("Sitname", userSiteName)
                .putString("username", userName)
                .build();

        FirebaseCrashlytics.getInstance().setCustomKeys(keysAndValues);
        noteDatabase = TranslationDatabase.getInstance(this);
        // Dashboard tile settings cached in the translation database. An empty list makes
        // setupRecyclerDashboard fall back to its nine built-in tiles.
        dashboardList = noteDatabase.translationDao().getAllDashboardList();
        dashboardListOther = noteDatabase.translationDao().getAllDashboardOtherList();
        // The refresh button repeats the whole translation step with the same lists. observeLogin
        // shows it when loading ends, and Translation shows it when there is no connection.
        btnDashboardRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTranslation(language, dashboardList, dashboardListOther);
            }
        });
        getTranslation(language, dashboardList, dashboardListOther);


        // When the admin flag is set, the admin user name and login method come from the
        // regular-user keys. Otherwise they come from this user's own keys.
        if (isAdmin){
            adminUsername = session.pref.getString("keyRegularUserName", null);
            loggedinWith = session.pref.getString("keyRegularUserLoggedInWith", null);
        }else{
            adminUsername = userName;
            loggedinWith = session.pref.getString("keyLoggedInWith", null);
        }
        if(userLogo != null) {
            // Picasso uses the bundled logo both while loading and on error, so a logo address
            // that cannot be loaded still shows the default image.
            Picasso.get()
                    .load(userLogo)
                    .placeholder(R.drawable.logo)
                    .error(R.drawable.logo)
                    .into(imgAppLogo);
        }

        checkinBeaconData = session.pref.getString("keyCheckInBeaconData", "not found");
        // Checks every entry in the asset list, and the last entry whose value equals timeZone
        // wins. Constants.zone gets the first UTC name of that entry. If nothing matches,
        // Constants.zone keeps its earlier value.
        for (TimeZoneModel timeZoneModel : Utility.loadJSONFromAsset(this)) {
            System.out.println(timeZoneModel.getAbbr());
            if (timeZoneModel.getValue().equals(timeZone)) {
                Constants.zone = timeZoneModel.getUtc().get(0);
                Log.d(TAG, "onCreate: " + Constants.zone);
            }
        }
        // Runs only after all the preferences above are loaded, because init reads getStatus,
        // bAdapter, isAdmin, userSiteName and userId.
        init();
    }

    /**
     * Shows a live countdown to the trial end. Core sites send timestamps without milliseconds,
     * and other site types include them. If the end is already past, Diff is zero or negative and
     * CountDownTimer calls onFinish right away, so the text reads "Finish!". An unparseable date
     * throws ParseException to the caller.
     */
    private void trialCountDowntimer(String dateTime) throws ParseException {
        Calendar c = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf;
        if(userSiteType.equalsIgnoreCase("Core")) {
            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        }else{
            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        }
        Date dateEnd = sdf.parse(dateTime);
        Date d = new Date();
        System.out.println(sdf.format(d));
        long Diff = dateEnd.getTime() - d.getTime();
        new CountDownTimer(Diff, 1000) {

            public void onTick(long millisUntilFinished) {
                // Takes days, hours, minutes and seconds off the remaining time in turn. For
                // example, 90,061,000 ms gives 1 day, leaves 3,661,000, then 1 hour, leaves
                // 61,000, then 1 minute and 1 second.
                long day = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(day);

                long hour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hour);

                long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minute);

                long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                Log.d(TAG, "onTick: " + day + ":" + hour + ":" + minute + ":" + second);

                txtDashboadTrial.setVisibility(View.VISIBLE);
                txtDashboadTrial.setText(day + " Days: " + hour + " Hours: " + minute + " Minutes: " + second + " Seconds");
            }

            public void onFinish() {
                Log.d(TAG, "onTick: Finish");
                txtDashboadTrial.setText("Finish!");
            }
        }.start();
    }

    /**
     * Reads the first line that a fixed address returns, which is meant to be the public IP. The
     * network call blocks the calling thread. Errors from opening the stream propagate to the
     * caller, and an empty response makes readLine give null, which is then returned. The finally
     * block closes the reader whatever the outcome.
     */
    public String getExternalIpAddress() throws Exception {
        URL url = new URL("https://checkip.amazonaws.com");
        BufferedReader r = null;
        String ip = "";
        try {
            r = new BufferedReader(new InputStreamReader(url.openStream()));
            ip = r.readLine();
        } finally {
            if (r != null) {
                try {
                    r.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ip;
    }

    /**
     * Builds the tile grid. A non-empty list keeps only the entries marked to show, so a list with
     * every entry hidden gives an empty grid. An empty list gives the nine default tiles with ids
     * 1 to 9. Tile taps are matched by label key, not by position.
     */
    private void setupRecyclerDashboard(List<LoginResponseModel.Dashboard> dashboardList) {
        if (dashboardList.size() > 0) {
            dashboard = new ArrayList<>();
            for (int i = 0; i < dashboardList.size(); i++) {
                if (dashboardList.get(i).getIsShow()) {
                    dashboard.add(dashboardList.get(i));
                }
            }
        } else {
            dashboard = new ArrayList<>();
            dashboard.add(new LoginResponseModel.Dashboard(1, "Check_In", "Check In", true));
            dashboard.add(new LoginResponseModel.Dashboard(2, "Check_Out", "Check Out", true));
            dashboard.add(new LoginResponseModel.Dashboard(3, "All_Reservations", "All Reservations", true));
            dashboard.add(new LoginResponseModel.Dashboard(4, "My_Reservation", "My Reservation", true));
            dashboard.add(new LoginResponseModel.Dashboard(5, "Swap_Desk", "Swap Desk", true));
            dashboard.add(new LoginResponseModel.Dashboard(6, "Release_Space", "Release Space", true));
            dashboard.add(new LoginResponseModel.Dashboard(7, "QR_Scanner", "QR Scanner", true));
            dashboard.add(new LoginResponseModel.Dashboard(8, "Beacon", "Beacon", true));
            dashboard.add(new LoginResponseModel.Dashboard(9, "Admin_Panel", "Admin Panel", true));
        }

        // The adapter is given the language so it can label tiles in that language.
        mAdapter = new DashboardAdapter(language, dashboard, this);
        rv_dashboard.setLayoutManager(new GridLayoutManager(this, 2));
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        rv_dashboard.setItemAnimator(itemAnimator);
        // The first argument, 2, matches the span count of the grid layout manager set above.
        rv_dashboard.addItemDecoration(new GridSpacingItemDecoration(2, 50, false));
        rv_dashboard.setAdapter(mAdapter);
        // Each tap shows the tile's pressed icon and color and then resets them after
        // dashboardDelay (1000 ms) on the main looper. It then acts on the label key, compared
        // case-insensitively. Check-in, checkout, swap, release and beacon go through a server
        // call first; the other tiles open their screen at once.
        rv_dashboard.addOnItemTouchListener(new RecyclerTouchListener(this, rv_dashboard, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                RecyclerView.ViewHolder viewHolder = rv_dashboard.findViewHolderForAdapterPosition(position);
                ImageView imgDashboard = viewHolder.itemView.findViewById(R.id.imgDashboard);
                TextView txtDashboard = viewHolder.itemView.findViewById(R.id.txtDashboard);
                String lableKey = dashboard.get(position).getLableKey();
                if (lableKey.equalsIgnoreCase("Check_In")) {
                    setColorViews(imgDashboard, txtDashboard, R.drawable.ic_checkin_press, "#76FF03");
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        setColorViews(imgDashboard, txtDashboard, R.drawable.ic_checkin_normal, "#111111");
                    }, dashboardDelay);
                    getCheckInValidation(userName);
                } else if (lableKey.equalsIgnoreCase("Check_Out")) {
                    setColorViews(imgDashboard, txtDashboard, R.drawable.ic_checkout_press, "#ff0b16");
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        setColorViews(imgDashboard, txtDashboard, R.drawable.ic_checkout_normal, "#111111");
                    }, dashboardDelay);
                    getCheckoutValidation(userName);
                } else if (lableKey.equalsIgnoreCase("All_Reservations")) {
                    setColorViews(imgDashboard, txtDashboard, R.drawable.ic_all_reservation_press, "#002ff7");
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        setColorViews(imgDashboard, txtDashboard, R.drawable.ic_all_reservation_normal, "#111111");
                    }, dashboardDelay);
                    Intent intent = new Intent(MainActivity.this, AllReservationsActivity.class);
                    startActivity(intent);
                } else if (lableKey.equalsIgnoreCase("My_Reservation")) {
                    setColorViews(imgDashboard, txtDashboard, R.drawable.ic_reservation_press, "#6a0063");
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        setColorViews(imgDashboard, txtDashboard, R.drawable.ic_reservation_normal, "#111111");
                    }, dashboardDelay);
                    Intent intent = new Intent(MainActivity.this, ExistingReservations.class);
                    startActivity(intent);
                } else if (lableKey.equalsIgnoreCase("Swap_Desk")) {
                    setColorViews(imgDashboard, txtDashboard, R.drawable.ic_swap_desk_press, "#cd0165");
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        setColorViews(imgDashboard, txtDashboard, R.drawable.ic_swap_desk_normal, "#111111");
                    }, dashboardDelay);
                    getSwapDeskValidation(userName);
                } else if (lableKey.equalsIgnoreCase("Release_Space")) {
                    setColorViews(imgDashboard, txtDashboard, R.drawable.ic_release_space_press, "#7d2412");
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        setColorViews(imgDashboard, txtDashboard, R.drawable.ic_release_space_normal, "#111111");
                    }, dashboardDelay);
                    // Release Space is allowed only when the stored release-space permission is
                    // "Y". Other users get a translated toast and no server call.
                    if(isPermanent.equalsIgnoreCase("Y")) {
                        getReleaseSpaceValidation(userName);
                    }else{
                        Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Release_Space_is_only_for_permanent_users), Toast.LENGTH_SHORT).show();
                    }
                } else if (lableKey.equalsIgnoreCase("QR_Scanner")) {
                    setColorViews(imgDashboard, txtDashboard, R.drawable.ic_qr_code_press, "#00acc1");
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        setColorViews(imgDashboard, txtDashboard, R.drawable.ic_qr_code_normal, "#111111");
                    }, dashboardDelay);
                    // The QR scanner gets the adapter's check-in feature state, so it knows
                    // whether scanning should check the user in.
                    boolean isCheckin = mAdapter.isCheckInFeatureOn();
                    Intent intent = new Intent(MainActivity.this, QRScannerActivity.class);
                    intent.putExtra("isCheckin", isCheckin);
                    startActivity(intent);
                } else if (lableKey.equalsIgnoreCase("Beacon")) {
                    setColorViews(imgDashboard, txtDashboard, R.drawable.ic_beacon_press, "#111111");
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        setColorViews(imgDashboard, txtDashboard, R.drawable.ic_beacon_normal, "#111111");
                    }, dashboardDelay);
                    getBeaconConfigurationDetails(userSiteName);
                } else if (lableKey.equalsIgnoreCase("Admin_Panel")) {
                    setColorViews(imgDashboard, txtDashboard, R.drawable.ic_admin_panel_press, "#111111");
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        setColorViews(imgDashboard, txtDashboard, R.drawable.ic_admin_panal_normal, "#111111");
                    }, dashboardDelay);
                    // Opening the admin panel finishes the dashboard. A later return to it goes
                    // through onCreate again.
                    Intent intent = new Intent(MainActivity.this, UsersListActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * colorValues is a drawable resource id and color_Values is a color string such as "#111111".
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private void setColorViews(ImageView imgDashboard, TextView txtDashboard, int colorValues, String color_Values) {
        imgDashboard.setImageResource(colorValues);
        txtDashboard.setTextColor(Color.parseColor(color_Values));
    }

    /**
     * Milliseconds a tile stays in its pressed look before the tap handlers reset it.
     */
    long dashboardDelay = 1000;

    /**
     * For English, the translation list is built locally and loaded into the singleton with no
     * network call. An expired trial (0 or fewer days) shows a dialog whose OK logs the user out,
     * and the early return keeps setTranslationValues, which repeats this check, from showing a
     * second dialog and building the grid. Any other language goes through Translation.
     */
    private void getTranslation(String language, List<LoginResponseModel.Dashboard> dashboardList, List<LoginResponseModel.DashboardOther> dashboardListOther) {
        if (language.equals("en")) {
            List<TranslationModel> mList = TranslationManager.getAllValues(language, labelConfirm, dashboardList, dashboardListOther);
            TranslationSingelton.getInstance().addAllListvalue(mList, language);
            getSurveys();
            if (isTrial) {
                if (trialDays <= 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                    builder.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Trial_period_has_been_expired));
                    builder.setCancelable(true);
                    builder.setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // AD users sign out of their provider as well, and the site
                                    // logout gets BASE_URL. Other users get an empty URL.
                                    if (isLoginWithAD) {
                                        logoutAD();
                                        session.siteLogoutUser(userSiteName, BASE_URL);
                                    } else {
                                        session.siteLogoutUser(userSiteName, "");
                                    }
                                }
                            });
                    builder.create().show();
                    return;
                } else {
                    txtDashboadTrial.setVisibility(View.VISIBLE);
                    txtDashboadTrial.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Trial_ends_in_Days) + " " + trialDays + " " + TranslationSingelton.getTranslatedValue(TranslationManager.days) + "!");
                }
            }
            setTranslationValues(dashboardList);
        } else {
            Translation(language, dashboardList, dashboardListOther);
        }
    }

    /**
     * Runs only for users who are neither admins nor admins acting as a regular user. If the
     * survey is set for every login, it opens only when this launch came from login; otherwise it
     * opens while the social policy is not accepted. Opening the survey finishes this activity.
     * The social-distance popup follows the same rules and adds two newlines before each □ and •
     * in the policy text first.
     */
    private void getSurveys() {
        if (!isAdmin && !isRegularUser) {
            if (!isSurveyCompleted) {
                if (isSurveyFeature) {
                    if (isEveryLoginSurvey) {
                        if (fromLogin) {
                            Intent intent = new Intent(MainActivity.this, SurveyActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        if (!userSocialPolicy) {
                            Intent intent = new Intent(MainActivity.this, SurveyActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }
            if (!isSocialCompleted) {
                if (isSocialPopup) {
                    if (isEveryLoginSocial) {
                        if (fromLogin) {
                            if (socialFeaturepolicy.contains("□")) {
                                socialFeaturepolicy = socialFeaturepolicy.replace("□", "\n\n□");
                            }
                            if (socialFeaturepolicy.contains("•")) {
                                socialFeaturepolicy = socialFeaturepolicy.replace("•", "\n\n•");
                            }
                            socialDistanceDialogAlertShow(socialFeaturepolicy);
                        }
                    } else {
                        if (!userSocialPolicy) {
                            if (socialFeaturepolicy.contains("□")) {
                                socialFeaturepolicy = socialFeaturepolicy.replace("□", "\n\n□");
                            }
                            if (socialFeaturepolicy.contains("•")) {
                                socialFeaturepolicy = socialFeaturepolicy.replace("•", "\n\n•");
                            }
                            socialDistanceDialogAlertShow(socialFeaturepolicy);
                        }
                    }
                }
            }
        }
    }

    /**
     * Links the view model's progress to the screen. While loading, the grid and refresh button
     * hide and the spinner shows; when loading ends, the spinner hides and the refresh button
     * shows. The grid comes back only in showDashboardViews, once a translation list arrives.
     */
    private void observeLogin() {
        dashboardViewModel.progressbarObservable().observe(this, progress -> {
            if (progress) {
                hideDashboardViews();
                btnDashboardRefresh.setVisibility(View.GONE);
                progressBarTranslation.setVisibility(View.VISIBLE);
            } else {
                progressBarTranslation.setVisibility(View.GONE);
                btnDashboardRefresh.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Initialise InstallStateUpdatedListener
     **/
    InstallStateUpdatedListener installStateUpdatedListener = null;

    /**
     * Called from onStart, so each start makes a new manager and listener, and onStop removes
     * them. A flexible update starts only when one is available and that type is allowed. If an
     * earlier download has finished, the install snackbar shows instead.
     */
    private void checkForUpdates() {
        installStateUpdatedListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState state) {
                if (state.installStatus() == InstallStatus.DOWNLOADED) {

                    //Display snack-bar to start app to install update UI as we have an update downloaded.
                    popupSnackbarForCompleteUpdate();

                } else if (state.installStatus() == InstallStatus.INSTALLED) {
                    //Once the installation is complete and our app has been replaced, unregistered listener to receive further callback.
                    if (mAppUpdateManager != null) {
                        mAppUpdateManager.unregisterListener(installStateUpdatedListener);
                    }
                } else {
                    Log.i(TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
                }
            }
        };
        //Initialise AppUpdateManager
        mAppUpdateManager = AppUpdateManagerFactory.create(this);
        //Try to register listen to update states fired from the installation process.
        mAppUpdateManager.registerListener(installStateUpdatedListener);
        //Verify the availability of updates
        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(new com.google.android.play.core.tasks.OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        // Start a FLEXIBLE update
                        mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, /* 0 - FLEXIBLE / 1 - IMMEDIATE */ 0, MainActivity.this, RC_APP_UPDATE);
                    } catch (IntentSender.SendIntentException exp) {
                        exp.printStackTrace();
                    }

                } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                } else {
                    Log.e(TAG, "checkForAppUpdateAvailability: something else");
                }
            }
        });

    }

    /**
     * Displays the snack-bar for update and allow user to install update.
     */

    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar = Snackbar.make(
                findViewById(R.id.activity_main_parent),
                "New app is ready!",
                Snackbar.LENGTH_INDEFINITE
        );
        snackbar.setAction("Install", view -> {
            if (mAppUpdateManager != null) {
                //Trigger update install process
                mAppUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.show();
    }

    /**
     * Used for languages other than English. With no cached translations and a connection, the
     * view model downloads them and the observer stores them. With no connection, only the refresh
     * button is shown. With a cache, the cached rows are loaded and the grid is built at once.
     */
    private void Translation(String language, List<LoginResponseModel.Dashboard> dashboardList, List<LoginResponseModel.DashboardOther> dashboardListOther) {
        noteDatabase = TranslationDatabase.getInstance(this);
        mDBTask = noteDatabase.translationDao().getAllNotes();

        if (mDBTask.size() <= 0) {
            if (Utility.checkConnection(MainActivity.this)) {
                new TranslationManager();
                List<TranslationModel> mList = TranslationManager.getAllValues(language, labelConfirm, dashboardList, dashboardListOther);
                // The view model is scoped to this activity, and init gives it the language and
                // the untranslated base list to fetch translations for.
                dashboardViewModel = ViewModelProviders.of(MainActivity.this).get(DashboardViewModel.class);
                dashboardViewModel.init(MainActivity.this, language, mList);
                observeLogin();
                // A non-null list is saved to the database, so the next launch takes the cached
                // branch. After that, surveys are checked and the grid is built, in the same order
                // as the cached path.
                dashboardViewModel.getDashboardRepository().observe(MainActivity.this, dashboxModelList -> {
                    if (dashboxModelList != null) {
                        showDashboardViews();
                        noteDatabase.translationDao().insertAll(dashboxModelList);
                        TranslationSingelton.getInstance().addAllListvalue(dashboxModelList, language);
                        getSurveys();
                        setTranslationValues(dashboardList);
                    }
                });
            } else {

                progressBarTranslation.setVisibility(View.GONE);
                btnDashboardRefresh.setVisibility(View.VISIBLE);
            }
        } else {
            getSurveys();
            showDashboardViews();
            List<TranslationModel> mDBTask = noteDatabase.translationDao().getAllNotes();
            TranslationSingelton.getInstance().addAllListvalue(mDBTask, language);
            setTranslationValues(dashboardList);
        }
    }

    /**
     * invalidateOptionsMenu makes the menu be rebuilt, which reruns onCreateOptionsMenu and
     * onPrepareOptionsMenu so the menu titles get translated. The title and grid then use the
     * loaded singleton values, followed by the same trial check as getTranslation.
     */
    private void setTranslationValues(List<LoginResponseModel.Dashboard> dashboardList) {
        invalidateOptionsMenu();
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Dashboard));
        setupRecyclerDashboard(dashboardList);
        if (isTrial) {
            if (trialDays <= 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                builder.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Trial_period_has_been_expired));
                builder.setCancelable(true);
                builder.setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                if (isLoginWithAD) {
                                    logoutAD();
                                    session.siteLogoutUser(userSiteName, BASE_URL);
                                } else {
                                    session.siteLogoutUser(userSiteName, "");
                                }
                            }
                        });
                builder.create().show();
            } else {
                txtDashboadTrial.setVisibility(View.VISIBLE);
                txtDashboadTrial.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Trial_ends_in_Days) + " " + trialDays + " " + TranslationSingelton.getTranslatedValue(TranslationManager.days) + "!");
            }
        }
    }

    /**
     * The grid and the refresh layout are shown one at a time; showDashboardViews and
     * hideDashboardViews switch between them.
     */
    private void showDashboardViews() {
        rv_dashboard.setVisibility(View.VISIBLE);
        lyDashboardRefresh.setVisibility(View.GONE);
    }

    private void hideDashboardViews() {
        rv_dashboard.setVisibility(View.GONE);
        lyDashboardRefresh.setVisibility(View.VISIBLE);
    }

    /**
     * Reuses the launch intent, so the new instance runs onCreate's routing and preference loading
     * again with the same extras.
     */
    protected void reLaunchApp() {
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    /**
     * Beacon tile step one: takes the first configuration entry only, sets the Estimote
     * credentials, tag, range and attachment key, then checks check-in status. An empty list shows
     * a not-configured toast. A null body raises an exception inside the try, which is only
     * logged.
     */
    private void getBeaconConfigurationDetails(String siteName) {
        APIClient.getClient().create(ApiInterface.class).getBeaconConfigurationDetails(siteName).enqueue(new Callback<List<BeaconConfigureDetailModel>>() {
            @Override
            public void onResponse(Call<List<BeaconConfigureDetailModel>> call, Response<List<BeaconConfigureDetailModel>> response) {
                cancelDialog();
                try {
                    List<BeaconConfigureDetailModel> configList = response.body();
                    if (configList.size() > 0) {
                        appID = configList.get(0).getAppID();
                        tokenID = configList.get(0).getToken();
                        beaconTag = configList.get(0).getBeaconTag();
                        beaconRange = configList.get(0).getBeaconRange();
                        beaconAttachment = configList.get(0).getAttachments();
                        getPreCheckInValidationForBeacon(userName);
                    } else {
                        Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Beacon_auto_checkin_not_configured), Toast.LENGTH_SHORT).show();
                    }
                    Log.d("URL's", "onResponse: " + response.raw().request().url());
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<BeaconConfigureDetailModel>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                cancelDialog();
                Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Keeps the first of each set of equal entries and keeps their order, as judged by
     * BeaconsModel.equals. For example, [A, B, A] gives [A, B]. It returns a new list, never null,
     * and leaves the input as it was.
     */
    public static ArrayList<BeaconsModel> removeDuplicateEmployee(ArrayList<BeaconsModel> empList) {
        ArrayList<BeaconsModel> res = new ArrayList<>();
        for (BeaconsModel empModel : empList) {

            if (!res.contains(empModel)) {
                res.add(empModel);
            }
        }
        return res;
    }

    /**
     * Builds the proximity observer from the cloud credentials in the config. Secure monitoring
     * and telemetry are off, and balanced power mode is used. An error message that mentions a
     * failed Bluetooth Low Energy scan turns auto check-in off; other errors are only logged.
     * addZone then defines the zone and may start observing.
     */
    private void initEstimote(String beaconTag) {
        EstimoteCloudCredentials cloudCredentials = new EstimoteCloudCredentials(appID, tokenID);

        proximityObserver = new ProximityObserverBuilder(getApplicationContext(), cloudCredentials)
                .onError(new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable throwable) {
                        Log.e("app", "proximity observer error: " + throwable);
                        String error = throwable.getMessage();
                        if (error.contains("Bluetooth Low Energy scan failed")) {
                            Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.your_device_is_not_supported), Toast.LENGTH_SHORT).show();
                            stopAllBeaconScanningProcess();
                            getStatus = "off";
                            session.createAutoCheckInSession(getStatus);
                        }
                        return null;
                    }
                })
                .withEstimoteSecureMonitoringDisabled()
                .withTelemetryReportingDisabled()
                .withBalancedPowerMode()
                .build();

        addZone(beaconTag);
    }

    /**
     * Defines the zone for the configured tag and range. Entering the zone, before the delay
     * window has run, starts a five-second collection with a scanning dialog. Each context update
     * adds readings keyed by the configured attachment. Once the window has passed, updates hand
     * the results to getScannedBeaconResults. Leaving the zone only closes the dialog.
     */
    private void addZone(String beaconTag) {
        venueZone = new ProximityZoneBuilder()
                .forTag(beaconTag)
                .inCustomRange(beaconRange)
                .onEnter(new Function1<ProximityZoneContext, Unit>() {
                    @Override
                    public Unit invoke(ProximityZoneContext proximityZoneContext) {
                        cancelDialog();

                        Log.d("app", "Welcome to " + proximityZoneContext.getAttachments().get("name") + "'s desk");

                        // With no attachment key configured, no desk value can be read from a
                        // beacon, so the user is asked to assign one. Collection does not start.
                        if (beaconAttachment == null || beaconAttachment.isEmpty() || beaconAttachment.equals("null") || beaconAttachment.equals("")) {
                            beaconAssignAlert();
                        } else {
                            // Only a zone entry before the window has passed starts the timer.
                            // Later entries during the same flow do not restart the window.
                            if (!isDelayCalled) {
                                showProgressDialog(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Scanning), TranslationSingelton.getTranslatedValue(TranslationManager.Please_move_near_to_your_reserved_desk));
                                beaconsList.clear();
                                startScanTimer();
                            }
                        }
                        return null;
                    }
                })
                .onExit(new Function1<ProximityZoneContext, Unit>() {
                    @Override
                    public Unit invoke(ProximityZoneContext proximityZoneContext) {
                        cancelDialog();

                        Log.d("app", "Bye bye, come again!" + proximityZoneContext.getAttachments().get("name"));

                        return null;
                    }
                })
                .onContextChange(new Function1<Set<? extends ProximityZoneContext>, Unit>() {
                    @Override
                    public Unit invoke(Set<? extends ProximityZoneContext> proximityZoneContexts) {
                        // After the window, the list holds only the current contexts; before it,
                        // readings pile up over updates. For example, two updates that both see
                        // beacon A give [A, A] until the window ends, and deduplication then makes
                        // it [A].
                        if (isDelayCalled) {
                            beaconsList.clear();
                            for (ProximityZoneContext context : proximityZoneContexts) {
                                Log.d("app", "context after is delay " + context.getDeviceId());
                                // The configured key must be present on each beacon. A context
                                // without it raises the alert, once for each such context in a
                                // single update, and adds no reading.
                                if (beaconAttachment == null || beaconAttachment.isEmpty() || beaconAttachment.equals("null") || beaconAttachment.equals("") || context.getAttachments().get(beaconAttachment) == null) {
                                    beaconAssignAlert();
                                } else {
                                    // The reading stores the device id, the tag and the trimmed
                                    // attachment value. The value is cast to String, so the
                                    // attachment must hold text.
                                    beaconsList.add(new BeaconsModel(context.getDeviceId(), context.getTag(), ((String) context.getAttachments().get(beaconAttachment)).trim()));
                                }
                            }
                        } else {
                            for (ProximityZoneContext context : proximityZoneContexts) {
                                Log.d("app", "context before is delay " + context.getDeviceId());
                                if (beaconAttachment == null || beaconAttachment.isEmpty() || beaconAttachment.equals("null") || beaconAttachment.equals("") || context.getAttachments().get(beaconAttachment) == null) {
                                    beaconAssignAlert();
                                } else {
                                    beaconsList.add(new BeaconsModel(context.getDeviceId(), context.getTag(), ((String) context.getAttachments().get(beaconAttachment)).trim()));
                                }
                            }
                        }

                        Log.d("app", "count: " + proximityZoneContexts.size());

                        // Once the window has passed, a first pass adds the deduplicated readings
                        // to previousBeaconsList and starts validation. With no readings, the flow
                        // resets and scans again. Later passes compare against
                        // previousBeaconsList.
                        if (isDelayCalled) {
                            if (!isAlreadyScanned) {
                                ArrayList<BeaconsModel> filteredList = removeDuplicateEmployee(beaconsList);
                                if ((filteredList != null && !filteredList.isEmpty())) {
                                    System.out.println("Employee Id:");
                                    previousBeaconsList.addAll(filteredList);
                                    getScannedBeaconResults(previousBeaconsList);
                                } else {
                                    System.out.println("No Unique Desk Details Found.");
                                    stopAllBeaconScanningProcess();
                                    startScanning();
                                }
                            } else {
                                getScannedBeaconResults(previousBeaconsList);
                            }
                        }

                        return null;
                    }
                })
                .build();
        // Observation starts here only if fine location is already granted. Otherwise the code-99
        // branch of onRequestPermissionsResult calls initEstimote again.
        Utility.checkLocationPermission(this);
        boolean statusOfPermission = Utility.checkFineLocationPermission(this);
        if (statusOfPermission) {
            startScanning();
        }
    }

    /**
     * OK stops collecting and stores the status as off, so init will not scan on the next launch.
     */
    private void beaconAssignAlert() {
        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Configuration_Alert))
                .setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Please_assign_the_attachment_key_to_beacons))
                .setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stopAllBeaconScanningProcess();
                        getStatus = "off";
                        session.createAutoCheckInSession(getStatus);
                    }
                })
                .create()
                .show();
    }

    /**
     * Resets the flow to its start: both flags false, both lists empty and both timers cancelled.
     * It does not stop the proximity observation; callers that need that also call stopScanning.
     */
    private void stopAllBeaconScanningProcess() {
        isDelayCalled = false;
        isAlreadyScanned = false;
        beaconsList.clear();
        previousBeaconsList.clear();
        stopScanTimer();
        stopTimer();
    }

    /**
     * Runs in two phases. The first call marks the readings as taken, shows a validating dialog
     * and starts the ten-second timer, which rescans when it ends. A later call checks whether the
     * first current reading matches any earlier beacon id. A match posts the earlier list for
     * check-in. No match makes the deduplicated current readings the new earlier list and rescans.
     */
    private void getScannedBeaconResults(ArrayList<BeaconsModel> scannedBeacons) {
        // Observation stops before the lists are compared, and startScanning resumes it on each
        // path that scans again.
        stopScanning();

        final Gson gson = new Gson();
        Log.d("app", "count: " + scannedBeacons.size());
        if (isAlreadyScanned) {

            boolean isFound = false;
            if (scannedBeacons.size() > 0) {
                for (BeaconsModel beaconsModel : scannedBeacons) {
                    // Example: earlier readings [A, B] and a first current reading of B give a
                    // match, so [A, B] is posted. A first reading of C gives no match, so
                    // previousBeaconsList becomes the deduplicated current readings, here [C].
                    if (!beaconsList.isEmpty() && beaconsModel.getBeaconID().equals(beaconsList.get(0).getBeaconID())) {
                        isFound = true;
                        break;
                    }
                }

                if (isFound) {
                    gson.toJson(scannedBeacons).replaceAll("\\\\", "");
                    postEstimoteBeaconCheckinData(userSiteName, userName, scannedBeacons);
                }
            } else {
                stopAllBeaconScanningProcess();
                startScanning();
            }

            if (!isFound) {
                previousBeaconsList.clear();
                ArrayList<BeaconsModel> filteredList = removeDuplicateEmployee(beaconsList);
                if ((filteredList != null && !filteredList.isEmpty())) {
                    System.out.println("Employee Id:");
                    previousBeaconsList.addAll(filteredList);
                    startScanning();
                } else {
                    System.out.println("No Unique Desk Details Found.");
                    stopAllBeaconScanningProcess();
                    startScanning();
                }
            }
        } else {
            isAlreadyScanned = true;


            showProgressDialog(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_wait), TranslationSingelton.getTranslatedValue(TranslationManager.Validating_the_reserved_desk));
            startTimer();
        }
    }

    /**
     * The Estimote requirements wizard checks Bluetooth, location and permissions first. When they
     * are met and the observer exists, observation starts and its handler is kept for
     * stopScanning. A null observer, as at launch when init runs before any beacon configuration
     * is loaded, turns auto check-in off.
     */
    private void startScanning() {
        RequirementsWizardFactory.createEstimoteRequirementsWizard()
                .fulfillRequirements(this,
                        // onRequirementsFulfilled
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                Log.d("app", "requirements fulfilled");
                                Log.d("app", "start scanning ");
                                if (proximityObserver != null) {
                                    observationHandler = proximityObserver.startObserving(venueZone);
                                } else {
                                    stopAllBeaconScanningProcess();
                                    getStatus = "off";
                                    session.createAutoCheckInSession(getStatus);
                                }
                                return null;
                            }
                        },
                        // onRequirementsMissing
                        new Function1<List<? extends Requirement>, Unit>() {
                            @Override
                            public Unit invoke(List<? extends Requirement> requirements) {
                                Log.e("app", "requirements missing: " + requirements);
                                // Only a first missing requirement named LOCATION_DISABLED turns
                                // auto check-in off. Other missing requirements are only logged.
                                if (requirements.get(0).name().equals("LOCATION_DISABLED")) {
                                    Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_enable_the_location), Toast.LENGTH_SHORT).show();
                                    stopAllBeaconScanningProcess();
                                    getStatus = "off";
                                    session.createAutoCheckInSession(getStatus);
                                }
                                return null;
                            }
                        },
                        // onError
                        new Function1<Throwable, Unit>() {
                            @Override
                            public Unit invoke(Throwable throwable) {
                                Log.e("app", "requirements error: " + throwable);
                                return null;
                            }
                        }
                );
    }

    /**
     * Stops the running observation if one has started. The handler reference stays set after it
     * is stopped.
     */
    private void stopScanning() {
        Log.d("app", "stop scanning ");
        if (observationHandler != null) {
            observationHandler.stop();
        }
    }

    /**
     * Counts check-in posts that confirmed no desk in the current flow. Values 0, 1 and 2 are
     * raised and the scan retried; when it reaches 3, the next failed post resets it to 0 and
     * turns auto check-in off. That allows four posts in total.
     */
    int count = 0;

    /**
     * Posts the confirmed readings and joins the names of desks whose status is exactly "Success"
     * with ", ". For example, Success D1, Fail D2 and Success D3 give "D1, D3". Any success stops
     * the flow and shows a confirmation. No success goes through the retry counter, and the status
     * is stored at the end of either branch.
     */
    private void postEstimoteBeaconCheckinData(String siteName, String userName, ArrayList<BeaconsModel> data) {
        APIClient.getClient().create(ApiInterface.class).postBeaconCheckinData(siteName, userName, data).enqueue(new Callback<List<BeaconCheckinModel>>() {
            @Override
            public void onResponse(Call<List<BeaconCheckinModel>> call, Response<List<BeaconCheckinModel>> response) {
                cancelDialog();
                try {
                    HttpUrl url = response.raw().request().url();
                    List<BeaconCheckinModel> checkinModelList = response.body();

                    if (checkinModelList.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        Log.d("URL's", "onResponse: " + url);

                        for (int i = 0; i < checkinModelList.size(); i++) {
                            if (checkinModelList.get(i).getStatus().equals("Success")) {
                                String desk = checkinModelList.get(i).getDeskName();
                                if (sb.length() == 0) {
                                    sb.append(desk);
                                } else {
                                    sb.append(", ");
                                    sb.append(desk);
                                }
                            }
                        }

                        if (sb.length() > 0) {
                            stopAllBeaconScanningProcess();
                            getStatus = "off";

                            new AlertDialog.Builder(MainActivity.this)
                                    .setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Success))
                                    .setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Your_reservation_is_confirmed_for_these_desk) + " " + sb)
                                    .setCancelable(false)
                                    .setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    })
                                    .setIcon(android.R.drawable.ic_dialog_alert).show();
                        } else {
                            if (count == 3) {
                                count = 0;
                                Log.d("app", "postEstimoteBeaconCheckinData: " + count);
                                cancelDialog();
                                Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Reservation_not_found_start_scanning_again_to_continue), Toast.LENGTH_SHORT).show();
                                stopAllBeaconScanningProcess();
                                getStatus = "off";
                            } else {
                                count++;
                                Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_move_near_to_your_reserved_desk), Toast.LENGTH_SHORT).show();
                                Log.d("app", "postEstimoteBeaconCheckinData: " + count);
                                stopAllBeaconScanningProcess();
                                startScanning();
                            }
                        }

                        // On the retry branch getStatus has not been changed, so the stored status
                        // stays as it was while scanning goes on.
                        session.createAutoCheckInSession(getStatus);
                    } else {
                        if (count == 3) {
                            count = 0;
                            Log.d("app", "postEstimoteBeaconCheckinData: " + count);
                            cancelDialog();
                            Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong_start_scanning_again_to_continue), Toast.LENGTH_SHORT).show();
                            stopAllBeaconScanningProcess();
                            getStatus = "off";
                        } else {
                            count++;
                            Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_move_near_to_your_reserved_desk), Toast.LENGTH_SHORT).show();
                            Log.d("app", "postEstimoteBeaconCheckinData: " + count);
                            stopAllBeaconScanningProcess();
                            startScanning();
                        }

                        session.createAutoCheckInSession(getStatus);
                    }
                } catch (Exception e) {
                    cancelDialog();
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                    stopAllBeaconScanningProcess();
                    getStatus = "off";
                    session.createAutoCheckInSession(getStatus);

                    Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong_start_scanning_again_to_continue), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<BeaconCheckinModel>> call, Throwable t) {
                Log.d("onFailure", "Fail message " + t.toString());
                Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show();
                stopAllBeaconScanningProcess();
                getStatus = "off";
                session.createAutoCheckInSession(getStatus);

                Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong_start_scanning_again_to_continue), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * When auto check-in is stored as on, Bluetooth is checked first. If it is off, the user is
     * asked to enable it and onActivityResult handles the answer. If it is on and location is
     * granted, scanning starts. Next, a stored auth type of "Fingerprint" opens the fingerprint
     * screen, though the remaining steps still run. Last, the stored login fields are read and
     * non-admins fetch the broadcast count.
     */
    private void init() {

        if (getStatus.equals("on")) {
            if (bAdapter == null) {
                Toast.makeText(getApplicationContext(), TranslationSingelton.getTranslatedValue(TranslationManager.Bluetooth_Not_Supported), Toast.LENGTH_SHORT).show();
            } else if (!bAdapter.isEnabled()) {
                Intent turnOn = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE); //turn on bluetooth
                startActivityForResult(turnOn, REQUEST_ENABLE_BT);
            } else if (bAdapter.isEnabled()) {
                Utility.checkLocationPermission(MainActivity.this);
                boolean statusOfPermission = Utility.checkFineLocationPermission(MainActivity.this);
                if (statusOfPermission) {
                    startScanning();
                }
            }
        }
        if (userLogo != null) {
            if (userLogo.equals("not found")) {

            }
        }

        if (authStatus == false) {
            // Open the fingerprint screen when the user chose fingerprint authentication
            session = new SessionManager(MainActivity.this);
            // The auth type may be null, empty or the string "null". All three skip the redirect,
            // as does "None".
            HashMap<String, String> user = session.getUserAuthTypeDetails();
            String getAuthTypeStatus = user.get("keyAuthType");

            if (getAuthTypeStatus != null) {
                if (!getAuthTypeStatus.isEmpty() && !getAuthTypeStatus.equals("null")) {
                    if (getAuthTypeStatus.equals("Fingerprint")) {
                        Intent intent = new Intent(MainActivity.this, FingerprintActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (getAuthTypeStatus.equals("None")) {

                    }
                }

            }
        }

        HashMap<String, String> user1 = session.getUserDetails();
        enteredUsername = user1.get("edtLoginEmail");
        enteredPassword = user1.get("edtLoginPassword");

        // Copies the stored app version into SiteidActivity's static field, which the logout calls
        // below pass on.
        SiteidActivity.version = session.pref.getString("keyUserVersion", "not found");


        // Reset before fetching, because the broadcast observer adds each unread item to this
        // running total.
        mBroadcastItemCount = 0;

        if(!isAdmin) {
            getBroadcastCount();
        }

    }
    /**
     * The factory gives the view model this activity and a new repository. The fetch is keyed by
     * site name and user id in text form. Each emission adds its unread items to the total, and
     * invalidateOptionsMenu rebuilds the menu so setupBadge shows the new number.
     */
    private void getBroadcastCount() {
        BroadcastRepository repository =new BroadcastRepository();
        BroadcastViewModelFactory factory=new BroadcastViewModelFactory(this,repository);
        BroadcastViewModel model= new ViewModelProvider(this, factory).get(BroadcastViewModel.class);
        model.getBroadcast(userSiteName,String.valueOf(userId));
        model.getBroadcastMutableLiveData().observe(this, new Observer<List<BroadcastModel>>() {
            @Override
            public void onChanged( List<BroadcastModel> broadcastModels) {
                broadcastsList =broadcastModels;
                for (int i=0; i < broadcastsList.size(); i++) {
                    if (!broadcastsList.get(i).isRead()) {
                        mBroadcastItemCount++;
                    }
                }
                invalidateOptionsMenu();
            }
        });
    }

    /**
     * Paired with onStop, which unregisters the install listener that checkForUpdates registers.
     */
    @Override
    protected void onStart() {
        super.onStart();
        checkForUpdates();
    }

    /**
     * Shows the policy as HTML in a WebView with JavaScript, window opening and file access turned
     * off. Accept marks the popup as done for this instance and posts the acceptance. Cancel logs
     * the user out through LogoutManager, with false as the site-logout flag, so the user leaves
     * the account but not the site.
     */
    private void socialDistanceDialogAlertShow(String Message) {
        WebView view = new WebView(MainActivity.this);
        view.getSettings().setJavaScriptEnabled(false);
        view.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        view.getSettings().setAllowFileAccess(false);
        view.loadData(Message, "text/html", "UTF-8");

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
        alertDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Social_distance_alert));
        alertDialog.setCancelable(true);
        alertDialog.setView(view);
        alertDialog.setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.Accept),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        isSocialCompleted = true;
                        SocialDistanceAccept(userSiteName, userName, dialog);
                    }
                });
        alertDialog.setNegativeButton(TranslationSingelton.getTranslatedValue(TranslationManager.Cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        new LogoutManager(MainActivity.this).logout(userSiteName, userLogo, SiteidActivity.version, BASE_URL, isLoginWithAD, isADSAMLStatus,  isSimpleLogin, isOktaStatus, isOktaSAMLStatus,  loggedinWith, false, userSiteURL,  isGoogleSSOStatus);
                    }
                });
        AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.show();

    }


    /**
     * Shown after the server confirms acceptance. It only informs the user and has no side
     * effects.
     */
    public void acceptanceAlert() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialogBuilder.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Distance_alert));

        // Setting Dialog Message
        alertDialogBuilder.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Thank_you_for_accepting_the_agreement_Due_to_our_distance_measures_activation_some_of_all_of_your_reservations_may_have_been_removed));
        alertDialogBuilder.setCancelable(true);
        // Setting OK Button
        alertDialogBuilder.setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        alertDialogBuilder.create().show();
    }

    /**
     * Starts a MyCountDownTimer of wait milliseconds with one-second ticks. When it ends, it goes
     * through the same Bluetooth and permission checks and then starts scanning.
     */
    public void timer(int wait) {
        myCountDownTimer = new MyCountDownTimer(wait, 1000);
        myCountDownTimer.start();
    }

    /**
     * A successful HTTP status records acceptance with createUserSession(true), closes the policy
     * dialog and shows the acceptance alert. The response body is not read. A non-success status
     * shows a generic error, and a network failure shows a connection toast.
     */
    private void SocialDistanceAccept(String siteName, String userName, DialogInterface dialog) {
        APIClient.getClient()
                .create(ApiInterface.class)
                .socialDistanceAccept(siteName, userName)
                .enqueue(new Callback<List<SocialDistanceAcceptModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<SocialDistanceAcceptModel>> call, @NonNull Response<List<SocialDistanceAcceptModel>> response) {
                        List<SocialDistanceAcceptModel> list = response.body();

                        if (response.isSuccessful()) {
                            session.createUserSession(true);
                            dialog.cancel();
                            acceptanceAlert();
                        } else {
                            Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<SocialDistanceAcceptModel>> call, @NonNull Throwable t) {
                        call.cancel();
                        Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
                    }
                });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A Bluetooth prompt answered OK sets the status to on only if fine location is granted;
     * otherwise the status stays as it was. A refusal sets it off, and the result is stored either
     * way. A declined update is only logged, and other codes go to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(getApplicationContext(), TranslationSingelton.getTranslatedValue(TranslationManager.Bluetooth_Turned_ON), Toast.LENGTH_SHORT).show();
                    Utility.checkLocationPermission(MainActivity.this);
                    boolean statusOfPermission = Utility.checkFineLocationPermission(MainActivity.this);
                    if (statusOfPermission) {
                        getStatus = "on";
                    }
                } else {

                    getStatus = "off";
                }
                session.createAutoCheckInSession(getStatus);

                break;
            case RC_APP_UPDATE:
                // handle user's approval
                if (resultCode != RESULT_OK) {
                    Log.e(TAG, "onActivityResult: app download failed");
                }

                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Posting to the main looper makes the timer be built on a thread with a Looper, which
     * CountDownTimer's handler needs. This method can be reached from Estimote callbacks.
     */
    private void startTimer() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                myCountDownTimer = new MyCountDownTimer(timerSeconds, timerInterval);
                myCountDownTimer.start();
            }
        });
    }

    /**
     * A plain delayed post, not the MyScanTimer that stopScanTimer cancels, so stopping the flow
     * does not stop it. After ScanTimerDelay it closes the scanning dialog and marks the window as
     * passed. It then runs the same first-pass or later-pass logic as the zone's context updates.
     */
    private void startScanTimer() {
        Log.d("app", "delay timer start");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("app", "delay timer complete");
                Log.d("app", "list size " + beaconsList.size());
                cancelDialog();
                isDelayCalled = true;
                if (!isAlreadyScanned) {
                    ArrayList<BeaconsModel> filteredList = removeDuplicateEmployee(beaconsList);
                    if ((filteredList != null && !filteredList.isEmpty())) {
                        System.out.println("Employee Id:");
                        previousBeaconsList.addAll(filteredList);
                        getScannedBeaconResults(previousBeaconsList);
                    } else {
                        System.out.println("No Unique Desk Details Found.");
                        stopAllBeaconScanningProcess();
                        startScanning();
                    }
                } else {
                    getScannedBeaconResults(previousBeaconsList);
                }
            }

        }, ScanTimerDelay);
    }

    private void stopTimer() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

    private void stopScanTimer() {
        if (myScanTimer != null) {
            myScanTimer.cancel();
        }
    }

    /**
     * Unregistering here means Play no longer calls back into a stopped activity. onStart
     * registers a new listener.
     */
    @Override
    protected void onStop() {
        if (mAppUpdateManager != null) {
            //Unregister listener when activity stopping.
            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
        }
        super.onStop();
    }

    /**
     * Stores auto check-in as off, so the next launch's init does not scan by itself; the user has
     * to turn it on again from the beacon dialog.
     */
    @Override
    protected void onDestroy() {
        stopAllBeaconScanningProcess();
        stopScanning();
        getStatus = "off";
        session.createAutoCheckInSession(getStatus);

        super.onDestroy();
    }

    /**
     * Formats as hh:mm:ss by taking away the larger units already counted. For example, 3,725,000
     * ms is 3725 s, which gives 01:02:05.
     */
    private String hmsTimeFormatter(long milliSeconds) {
        String hms = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(milliSeconds),
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSeconds)),
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds)));
        return hms;
    }

    /**
     * Closes the most recent progress dialog, if any. showProgressDialog replaces this reference,
     * so only the last dialog created is tracked.
     */
    private void cancelDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    void cancelTimer() {
        if (myCountDownTimer != null) myCountDownTimer.cancel();
    }

    /**
     * Builds a new indeterminate dialog on each call and keeps it in progressDialog for
     * cancelDialog.
     */
    private void showProgressDialog(Context context, String title, String msg) {
        progressDialog = new ProgressDialog(context, R.style.ThemeOverlay_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setTitle(title);
        progressDialog.setMessage(msg);
        progressDialog.show();

    }

    /**
     * The loop keeps the last entry's desk name, extension and status. With two entries, the
     * second one's status decides. "Available" shows nothing. "Reserved" or any other status shows
     * a toast and turns auto check-in off. An empty list does the same with a no-desk message.
     */
    private void getBeaconValidation(String sitename, String beaconName, String beaconAddress, String userName) {
        APIClient.getClient().create(ApiInterface.class).getBeaconValidation(sitename, beaconName, beaconAddress, userName).enqueue(new Callback<List<BeaconValidationModel>>() {
            @Override
            public void onResponse(Call<List<BeaconValidationModel>> call, Response<List<BeaconValidationModel>> response) {
                List<BeaconValidationModel> list = response.body();
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        deskName = list.get(i).getDeskName();
                        deskExt = list.get(i).getDeskExten();
                        deskStatus = list.get(i).getStatus();
                    }
                    if (!deskStatus.equals("Available")) {
                        if (deskStatus.equals("Reserved")) {
                            Toast.makeText(MainActivity.this, "Desk Already Reserved", Toast.LENGTH_SHORT).show();
                            getStatus = "off";
                            session.createAutoCheckInSession(getStatus);
                        } else {
                            Toast.makeText(MainActivity.this, "You have no permission for this desk.", Toast.LENGTH_SHORT).show();
                            getStatus = "off";
                            session.createAutoCheckInSession(getStatus);
                        }
                    }
                }else{
                    Toast.makeText(MainActivity.this, "No desk found againt this beacon", Toast.LENGTH_SHORT).show();
                    getStatus = "off";
                    session.createAutoCheckInSession(getStatus);
                }
            }

            @Override
            public void onFailure(Call<List<BeaconValidationModel>> call, Throwable t) {
                call.cancel();
                Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Timer started by startTimer and timer. Each tick only logs the remaining time. When it ends,
     * it repeats init's Bluetooth and permission checks and then starts scanning, which lets
     * getScannedBeaconResults take its second pass.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            if (bAdapter == null) {
                Toast.makeText(getApplicationContext(), TranslationSingelton.getTranslatedValue(TranslationManager.Bluetooth_Not_Supported), Toast.LENGTH_SHORT).show();
            } else if (!bAdapter.isEnabled()) {
                Intent turnOn = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE); //turn on bluetooth
                startActivityForResult(turnOn, REQUEST_ENABLE_BT);
            } else if (bAdapter.isEnabled()) {
                Utility.checkLocationPermission(MainActivity.this);
                boolean statusOfPermission = Utility.checkFineLocationPermission(MainActivity.this);
                if (statusOfPermission) {
                    startScanning();
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            runOnUiThread(() -> {
                long currentDiff = millisUntilFinished / 1000;
                Log.d("Timer", "onTick: " + hmsTimeFormatter(millisUntilFinished));
            });
        }
    }

    /**
     * Its end repeats the first-pass or later-pass decision used by startScanTimer but leaves
     * isDelayCalled alone. Each tick shows the whole seconds left in a toast.
     */
    public class MyScanTimer extends CountDownTimer {
        public MyScanTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            if (!isAlreadyScanned) {
                ArrayList<BeaconsModel> filteredList = removeDuplicateEmployee(beaconsList);
                if ((filteredList != null && !filteredList.isEmpty())) {
                    System.out.println("Employee Id:");
                    previousBeaconsList.addAll(filteredList);
                    getScannedBeaconResults(previousBeaconsList);
                } else {
                    System.out.println("No Unique Desk Details Found.");
                    stopAllBeaconScanningProcess();
                    startScanning();
                }
            } else {
                getScannedBeaconResults(previousBeaconsList);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            runOnUiThread(() -> {
                long currentDiff = millisUntilFinished / 1000;
                Log.d("Timer", "onTick: " + hmsTimeFormatter(millisUntilFinished));
                Toast.makeText(MainActivity.this, "" + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + " Seconds", Toast.LENGTH_SHORT).show();
            });


        }
    }


    /**
     * Uses the client that returns plain strings. A body of "True", in any case, means the user is
     * checked in at more than one place, and swapping is refused. Any other body opens the swap
     * screen. A null body raises an exception inside the try, which is only logged.
     */
    private void swapDeskMultipleCheckinValidation(String isSite, String isUserName) {
            APIClient.getStringClient().create(ApiInterface.class).swapDeskMultiCheckValidation(isSite, isLoginWithAD ? userName : userName).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        String res = response.body();
                        if (res.equalsIgnoreCase("True")) {
                            Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Swap_desk_is_not_allowed_for_multi_check_in_users), Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(MainActivity.this, SwapDeskMainActivity.class);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        Log.d("onResponse", "There is an error");
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Log.d("onFailure", t.toString());
                    Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
                }
            });
    }

    /**
     * Request code 99 is the location permission result. A grant builds the observer and zone
     * again; a denial shows a toast, and auto check-in is left as it was.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 99: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initEstimote(beaconTag);
                } else {
                    Toast.makeText(MainActivity.this, "Permission Denied, You cannot access location data.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }

    }

    /**
     * A yes stops the beacon flow, stores auto check-in as off and sends the user to the home
     * screen. The activity is not finished, so it stays in the back stack.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this).
                setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert)).
                setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Are_you_sure_you_want_to_exit)).
                setNegativeButton(TranslationSingelton.getTranslatedValue(TranslationManager.NO), null).
                setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.YES), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stopAllBeaconScanningProcess();
                        getStatus = "off";
                        session.createAutoCheckInSession(getStatus);

                        Intent startMain = new Intent(Intent.ACTION_MAIN);
                        startMain.addCategory(Intent.CATEGORY_HOME);
                        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(startMain);
                    }
                }).create().show();
    }

    /**
     * Fields so that the action view's click listener can pass the same broadcast menu item to
     * onOptionsItemSelected.
     */
    MenuItem item = null;
    View actionView = null;

    /**
     * The broadcast item uses a custom action view that holds the unread badge. Taps on such a
     * view do not reach onOptionsItemSelected by themselves, so the listener forwards them. The
     * vaccination item is hidden when that feature is off. setupBadge runs on each rebuild of the
     * menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        item = menu.findItem(R.id.action_broadcast);
        actionView = item.getActionView();
        txtBroadcastItemCount = actionView.findViewById(R.id.cart_badge);
        if(!isEmployeeVaccination){
            MenuItem item = menu.findItem(R.id.action_vaccination);
            item.setVisible(false);
        }
        setupBadge();

        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.onOptionsItemSelected(item);
            }
        });

        return true;
    }

    /**
     * A title is replaced only while it still equals its English default, so a title that is
     * already translated is left alone. The vaccination title is handled only when that feature is
     * on.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem logoutItem = menu.findItem(R.id.action_logout);
        MenuItem reportItem = menu.findItem(R.id.report_issue);
        MenuItem settingsItem = menu.findItem(R.id.action_settings);
        MenuItem vacationItem = menu.findItem(R.id.action_vaccination);

        if(logoutItem.getTitle().equals("Logout")){
            logoutItem.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Logout));
        }

        if(reportItem.getTitle().equals("Report an Issue")){
            reportItem.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Report_an_Issue));
        }

        if(settingsItem.getTitle().equals("Settings")){
            settingsItem.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Settings));
        }

        if(isEmployeeVaccination) {
            if (vacationItem.getTitle().equals("User Vaccination")) {
                vacationItem.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.User_Vaccination));
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Deletes the app's cache directory, including the directory itself, through deleteDir. Any
     * exception is caught and dropped.
     */
    public static void trimCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                boolean isCacheClear = deleteDir(dir);
                Log.i("TAG", "**************** File /data/data/com.cyvalin.deskflex/ DELETED *******************");
                Log.e("After pressing Exit ","cache memory clear result is:: " + isCacheClear);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first: children before their parent. For example, cache/a/b.txt removes b.txt,
     * then a, then cache. It stops and returns false at the first child that fails to delete. A
     * null argument counts as success.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();

            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir == null || dir.delete();
    }

    /**
     * The broadcast item opens the broadcast screen and finishes this one. Logout asks for
     * confirmation with three buttons: Logout, Cancel and Site Logout. Settings passes
     * isRegularUser on. Vaccination and issue reporting just open their screens, and any other
     * item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_broadcast:
                Intent i = new Intent(this, BroadcastActivity.class);
                startActivity(i);
                finish();
                return true;
            case R.id.action_logout:

                AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
                mBuilder.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Logout));
                mBuilder.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Are_you_sure_you_want_to_logout));
                mBuilder.setCancelable(true);
                mBuilder.setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.Logout),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // false as the site-logout flag ends only the user session, so the
                                // chosen site stays selected.
                                logoutManager.logout(userSiteName, userLogo, SiteidActivity.version, BASE_URL, isLoginWithAD, isADSAMLStatus, isSimpleLogin, isOktaStatus, isOktaSAMLStatus,  loggedinWith, false, userSiteURL,  isGoogleSSOStatus);
                            }
                        });
                mBuilder.setNeutralButton(TranslationSingelton.getTranslatedValue(TranslationManager.Cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                mBuilder.setNegativeButton(TranslationSingelton.getTranslatedValue(TranslationManager.Site_Logout),
                        new DialogInterface.OnClickListener()  {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // true as the site-logout flag also leaves the site. For logins
                                // other than Okta, the session's site data is cleared here too.
                                logoutManager.logout(userSiteName, userLogo, SiteidActivity.version, BASE_URL, isLoginWithAD, isADSAMLStatus, isSimpleLogin, isOktaStatus, isOktaSAMLStatus,  loggedinWith, true, userSiteURL,  isGoogleSSOStatus);
                                if(!loggedinWith.equalsIgnoreCase("okta")){
                                    session.siteLogoutUser(userSiteName, BASE_URL);
                                }
                            }
                        });

                AlertDialog mDialog =  mBuilder.create();
                mDialog.show();
                return true;
            case R.id.action_settings:
                Intent int1 = new Intent(this, SettingsActivity.class);
                int1.putExtra("isRegularUser", isRegularUser);
                startActivity(int1);
                return true;
            case R.id.action_vaccination:
                Intent int2 = new Intent(this, UserVaccinationActivity.class);
                startActivity(int2);
                return true;
            case R.id.report_issue:
                startActivity(new Intent(this, ReportIssueActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Hidden at zero, otherwise shows the count capped at two digits, so 150 unread shows "99". It
     * does nothing until onCreateOptionsMenu has found the badge view.
     */
    private void setupBadge() {

        if (txtBroadcastItemCount != null) {
            if (mBroadcastItemCount == 0) {
                if (txtBroadcastItemCount.getVisibility() != View.GONE) {
                    txtBroadcastItemCount.setVisibility(View.GONE);
                }
            } else {
                txtBroadcastItemCount.setText(String.valueOf(Math.min(mBroadcastItemCount, 99)));
                if (txtBroadcastItemCount.getVisibility() != View.VISIBLE) {
                    txtBroadcastItemCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    List<BroadcastModel> broadcastsList;
    private int mBroadcastItemCount = 0;

    /**
     * Clears the three translation tables, signs out of AD or Okta as the flags say, ends the
     * session, and opens the login screen with the site details so the user can log in again
     * without picking a site.
     */
    private void logout() {
        noteDatabase.translationDao().deleteAllDashboard();
        noteDatabase.translationDao().deleteAllNotes();
        noteDatabase.translationDao().deleteAllLanguages();
        if (isLoginWithAD) {
            logoutAD();
        } else if(isOktaStatus){
            logoutOkta();
        }

        session.logoutUser(isLoginWithAD);

        final Intent intent2 = new Intent(MainActivity.this, LoginActivity.class);
        intent2.putExtra("siteName", userSiteName);
        intent2.putExtra("logo", userLogo);
        intent2.putExtra("version", SiteidActivity.version);
        intent2.putExtra("isLoginWithAD", isLoginWithAD);
        intent2.putExtra("url", BASE_URL);
        intent2.putExtra("isSimpleLogin", isSimpleLogin);
        intent2.putExtra("ADSAML", isADSAMLStatus);
        intent2.putExtra("okta", isOktaStatus);
        intent2.putExtra("oktaSAML", isOktaSAMLStatus);

        startActivity(intent2);
        finish();
    }

    private void logoutOkta() {
        oktaManager.signOut(MainActivity.this,
                getSignOutCallback());

    }

    /**
     * On a successful sign-out the Okta manager's stored user data is cleared. A failure is only
     * logged.
     */
    private RequestCallback<Integer, AuthorizationException> getSignOutCallback() {
        return new RequestCallback<Integer, AuthorizationException>() {
            @Override
            public void onSuccess(Integer integer) {
                oktaManager.clearUserData();
            }

            @Override
            public void onError(String msg, AuthorizationException error) {
                Log.d("HomeActivity", "Error: $msg" + msg);
            }
        };
    }

    String clientID = null, tenantID = null, domainURL = null;
    boolean checkout = false;
    /**
     * Set from the launch extras. It is true when an admin is using the app as a regular user,
     * which is what lets an admin get past the redirect in onCreate.
     */
    public boolean isRegularUser = false;

    /**
     * Reads the AD client and tenant ids. Their default is the string "null", which passes the
     * non-empty checks, so logCreation also runs when none are stored.
     */
    private void logoutAD() {
        clientID = session.pref.getString("keyClientID", "null");
        tenantID = session.pref.getString("keyTenantID", "null");

        if (clientID != null && !clientID.isEmpty()) {
            if (tenantID != null && !tenantID.isEmpty()) {
                logCreation(clientID, tenantID, this, MainActivity.this);
            }
        }
    }

    /**
     * True when this launch came straight from login; the every-login survey and popup open only
     * then.
     */
    public boolean fromLogin = false;

    /**
     * isAlreadyScanned means the first set of readings has been taken and is waiting for
     * confirmation. isDelayCalled means the collection window after a zone entry has passed.
     * stopAllBeaconScanningProcess resets both.
     */
    private boolean isAlreadyScanned = false;
    private boolean isScanTimerCalled = false;
    private boolean isDelayCalled = false;
    private boolean isBeaconCheckin = false;

    private String checkoutDeskName = null, checkoutDeskExt = null;

    /**
     * Uses the check-in status call. A message of exactly "true" means the user is already checked
     * in, which gives an alert; any other message opens check-in. A null body raises an exception
     * inside the try, which is only logged.
     */
    private void getCheckInValidation(String UserName) {
        APIClient.getClient().create(ApiInterface.class).getSwapDeskValidation(userSiteName, UserName).enqueue(new Callback<RecCon>() {
            @Override
            public void onResponse(Call<RecCon> call, Response<RecCon> response) {
                try {
                    String res = response.body().getMessage();
                    if (res.equals("true")) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(MainActivity.this);
                        builder1.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                        builder1.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.You_are_already_check_in));
                        builder1.setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });
                        AlertDialog alert11 = builder1.create();
                        alert11.setIcon(android.R.drawable.ic_dialog_alert);
                        alert11.show();
                    } else {
                        Intent intent = new Intent(MainActivity.this, CheckInMain.class);
                        startActivity(intent);
                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<RecCon> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Beacon tile step two: with a loading dialog up, it asks whether the user is checked in. If
     * not, it opens the auto check-in dialog. German uses a constant for the beacon title instead
     * of a translated value.
     */
    private void getPreCheckInValidationForBeacon(String UserName) {
        showProgressDialog(MainActivity.this, "", "Loading...");
        APIClient.getClient().create(ApiInterface.class).getSwapDeskValidation(userSiteName, UserName).enqueue(new Callback<RecCon>() {
            @Override
            public void onResponse(Call<RecCon> call, Response<RecCon> response) {
                cancelDialog();
                try {
                    String res = response.body().getMessage();
                    if (res.equals("true")) {
                        Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.You_are_already_check_in), Toast.LENGTH_SHORT).show();
                    } else {
                        dialog = new Dialog(MainActivity.this);
                        dialog.setContentView(R.layout.auto_checkin_dialog);
                        if(language.equalsIgnoreCase("de")){
                            dialog.setTitle(Constants.BEACON);
                        }else{
                            dialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Beacon));
                        }
                        dialog.setCancelable(false);
                        switchCheckIn = (Switch) dialog.findViewById(R.id.switchCheckIn);
                        Button dialogBtnCancel = (Button) dialog.findViewById(R.id.btnAutoCheckCancel);
                        Button dialogBtnSave = (Button) dialog.findViewById(R.id.btnAutoCheckSave);
                        TextView dialogBeacon = (TextView) dialog.findViewById(R.id.txtAutoCheckinDialog);

                        dialogBtnCancel.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Cancel));
                        dialogBtnSave.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Save));
                        if(language.equalsIgnoreCase("de")){
                            dialogBeacon.setText(Constants.BEACON);
                        }else{
                            dialogBeacon.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Beacon));
                        }
                        // The stored status is read again so the switch shows it. The switch is
                        // set before its listener is attached, so this first setChecked does not
                        // fire the listener.
                        getStatus = session.pref.getString("keyAutoCheckInStatus", "not found");
                        if (getStatus.equals("on")) {
                            switchCheckIn.setChecked(true);
                        } else {
                            switchCheckIn.setChecked(false);
                        }


                        dialogBtnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialog.dismiss();
                            }
                        });

                        // Save acts on the status as the switch last left it. "on" checks
                        // Bluetooth and location and then builds the observer through
                        // initEstimote. Anything else stops the flow and observation. The status
                        // is then stored.
                        dialogBtnSave.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (getStatus != null) {
                                    if (getStatus.equals("on")) {
                                        switchCheckIn.setChecked(true);
                                        if (bAdapter == null) {
                                            Toast.makeText(getApplicationContext(), TranslationSingelton.getTranslatedValue(TranslationManager.Bluetooth_Not_Supported), Toast.LENGTH_SHORT).show();
                                        } else if (!bAdapter.isEnabled()) {
                                            Intent turnOn = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE); //turn on bluetooth
                                            startActivityForResult(turnOn, REQUEST_ENABLE_BT);
                                            Toast.makeText(getApplicationContext(), TranslationSingelton.getTranslatedValue(TranslationManager.Bluetooth_Turned_ON), Toast.LENGTH_SHORT).show();
                                        } else if (bAdapter.isEnabled()) {
                                            Utility.checkLocationPermission(MainActivity.this);
                                            boolean statusOfPermission = Utility.checkFineLocationPermission(MainActivity.this);
                                            if (statusOfPermission) {
                                                Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Scanning_start), Toast.LENGTH_SHORT).show();
                                                initEstimote(beaconTag);
                                            }
                                        }
                                    } else {
                                        Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Scanning_stop), Toast.LENGTH_SHORT).show();
                                        stopAllBeaconScanningProcess();
                                        stopScanning();
                                        getStatus = "off";
                                        switchCheckIn.setChecked(false);
                                    }
                                    session.createAutoCheckInSession(getStatus);
                                }

                                dialog.dismiss();
                            }
                        });

                        // The switch only changes getStatus in memory and may prompt to enable
                        // Bluetooth. Nothing is stored until Save is pressed, so Cancel leaves the
                        // stored status as it was.
                        switchCheckIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    if (bAdapter == null) {
                                        Toast.makeText(getApplicationContext(), TranslationSingelton.getTranslatedValue(TranslationManager.Bluetooth_Not_Supported), Toast.LENGTH_SHORT).show();
                                    } else if (!bAdapter.isEnabled()) {
                                        Intent turnOn = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE); //turn on bluetooth
                                        startActivityForResult(turnOn, REQUEST_ENABLE_BT);
                                    }
                                    getStatus = "on";
                                } else {
                                    getStatus = "off";
                                    Toast.makeText(MainActivity.this, "OFF", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        dialog.show();
                    }


                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<RecCon> call, Throwable t) {
                cancelDialog();
                Log.d("onFailure", t.toString());
                Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Checks the user's check-in status first. A user already checked in gets a toast; otherwise
     * the beacon is validated against the site. A network failure restarts this activity in a
     * cleared task and carries isLoginWithAD forward.
     */
    private void getAutoCheckInValidation(String UserName, String beaconName, String beaconAddress) {
        APIClient.getClient().create(ApiInterface.class).getSwapDeskValidation(userSiteName, UserName).enqueue(new Callback<RecCon>() {
            @Override
            public void onResponse(Call<RecCon> call, Response<RecCon> response) {
                try {
                    String res = response.body().getMessage();
                    if (res.equals("true")) {
                        Toast.makeText(MainActivity.this, userName + ": Has Already Checked in", Toast.LENGTH_SHORT).show();
                    } else {
                        getBeaconValidation(userSiteName, beaconName, beaconAddress, userName);
                    }

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<RecCon> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(MainActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                intent.putExtra("isLoginWithAD", isLoginWithAD);

                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Checkout requires a message of exactly "true", meaning checked in. Any other message shows
     * the not-checked-in alert.
     */
    private void getCheckoutValidation(String UserName) {

        APIClient.getClient().create(ApiInterface.class).getSwapDeskValidation(userSiteName, UserName).enqueue(new Callback<RecCon>() {
            @Override
            public void onResponse(Call<RecCon> call, Response<RecCon> response) {
                try {
                    String res = response.body().getMessage();
                    if (res.equals("true")) {
                        Intent intent = new Intent(MainActivity.this, CheckoutActivity.class);
                        startActivity(intent);

                    } else {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(MainActivity.this);
                        builder1.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                        builder1.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.You_are_not_checked_in));
                        builder1.setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });
                        AlertDialog alert11 = builder1.create();
                        alert11.setIcon(android.R.drawable.ic_dialog_alert);
                        alert11.show();
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<RecCon> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same rule as checkout: a checked-in user goes to the release screen, and others get the
     * not-checked-in alert.
     */
    private void getReleaseSpaceValidation(String UserName) {

        APIClient.getClient().create(ApiInterface.class).getSwapDeskValidation(userSiteName, UserName).enqueue(new Callback<RecCon>() {
            @Override
            public void onResponse(Call<RecCon> call, Response<RecCon> response) {
                try {
                    String res = response.body().getMessage();
                    if (res.equals("true")) {
                        Intent intent = new Intent(MainActivity.this, ReleaseSpaceMain.class);
                        startActivity(intent);
                    } else {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(MainActivity.this);
                        builder1.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                        builder1.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.You_are_not_checked_in));
                        builder1.setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });
                        AlertDialog alert11 = builder1.create();
                        alert11.setIcon(android.R.drawable.ic_dialog_alert);
                        alert11.show();
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<RecCon> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * A checked-in user also has to pass the multi-check-in check before the swap screen opens. A
     * user who is not checked in gets the alert.
     */
    private void getSwapDeskValidation(String UserName) {

        APIClient.getClient().create(ApiInterface.class).getSwapDeskValidation(userSiteName, UserName).enqueue(new Callback<RecCon>() {
            @Override
            public void onResponse(Call<RecCon> call, Response<RecCon> response) {
                try {
                    String res = response.body().getMessage();
                    if (res.equals("true")) {
                        swapDeskMultipleCheckinValidation(userSiteName, UserName);
                    } else {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(MainActivity.this);
                        builder1.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                        builder1.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.You_are_not_checked_in));
                        builder1.setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });
                        AlertDialog alert11 = builder1.create();
                        alert11.setIcon(android.R.drawable.ic_dialog_alert);
                        alert11.show();
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<RecCon> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(MainActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds an MSAL single-account config from the client id and tenant and turns it into JSON
     * with Gson. It writes the JSON to a temp file in the public Downloads folder and hands the
     * file to initMSAL. createTempFile adds a unique part to the name, so each call makes a new
     * file. An unmounted storage or a write error skips sign-out; the error is only logged.
     */
    public void logCreation(String clientId, String tenantId, Context context, Activity activity) {
        ADJsonConfigModel.Audience audience = new ADJsonConfigModel.Audience("AzureADandPersonalMicrosoftAccount", tenantId);
        ADJsonConfigModel.Authority authority = new ADJsonConfigModel.Authority("AAD", audience);
        List<ADJsonConfigModel.Authority> authorityList = new ArrayList<>();
        authorityList.add(authority);
        ADJsonConfigModel configJson = new ADJsonConfigModel(clientId, "DEFAULT", "SINGLE", "msauth://com.cyvalin.deskflex/VYeVKTNLZh5e5NPcRoYA%2BsviIdU%3D", authorityList);
        Gson gson = new Gson();
        String gsonJson = gson.toJson(configJson);
        if (isExternalStorageWritable()) {
            // Public Downloads directory
            File dir = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString());

            File configFile = null;
            try {
                configFile = File.createTempFile(
                        "auth_config_single_account",  /* prefix */
                        ".json",         /* suffix */
                        dir      /* directory */
                );
                FileWriter fw = new FileWriter(configFile);
                fw.append(gsonJson);
                fw.flush();
                fw.close();

                initMSAL(configFile, context, activity);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /* Checks if external storage is available for read and write */
    public boolean isExternalStorageWritable() {
        // Only the MEDIA_MOUNTED state counts as writable; read-only or removed storage returns
        // false.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Builds the client from the config file asynchronously. On success it stores the client in
     * the static field and signs out at once. On failure it shows the exception text in a toast.
     */
    public void initMSAL(File configFile, Context context, Activity activity) {
        PublicClientApplication.createSingleAccountPublicClientApplication(context,
                configFile,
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
     * Sign-out clears the static account on success. Errors are ignored, so mAccount keeps its
     * value.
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
            public void onError(@NonNull MsalException exception) {
            }
        });
    }
}
