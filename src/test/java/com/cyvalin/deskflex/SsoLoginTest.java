/*
 * Tests the sign-in paths of the login screen: Azure AD through MSAL, Okta, and the SAML and
 * Google web screens. Each test first sets the libraries' test hooks (setTestAccount, setTestUser)
 * with an account and a flag that the tests use for an existing session. It then walks the site ID
 * screen to LoginActivity and waits for the next screen, toast or alert. screen skips intents
 * without a component, which permission requests record, so assertions see the real next screen.
 * currentMsalAccount asks MSAL's single-account client whether anyone is still signed in. tearDown
 * empties the tables a login fills in the translation database.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.cyvalin.deskflex.translation.TranslationDao;
import com.cyvalin.deskflex.translation.TranslationDatabase;
import com.cyvalin.deskflex.utility.Constants;
import com.cyvalin.deskflex.utility.OktaManager;
import com.okta.oidc.Okta;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.util.AuthorizationException;
import com.okta.oidc.net.response.UserInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * Single sign-on from the login screen (Azure AD, Okta, AD SAML, Okta SAML, Google): the sign-in
 * services are stand-ins that sign in only the account a test hands them; the login after the
 * sign-in runs against the backend stand-in (LoginByEmail), with the trial check in force.
 */
@RunWith(RobolectricTestRunner.class)
public class SsoLoginTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // A phone's shared storage: mounted, with its Downloads folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Creates the Downloads folder so it exists on the mounted storage.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        // Clears both hooks so no account left by an earlier test is signed in; each test sets its
        // own.
        PublicClientApplication.setTestAccount(null, false);
        Okta.setTestUser(null, false);
    }

    @After
    public void tearDown() {
        // The tiles and languages a login stores stay in the app's database: cleared as a logout does.
        TranslationDao dao = TranslationDatabase.getInstance(app).translationDao();
        dao.deleteAllDashboard();
        dao.deleteAllDashboardOther();
        dao.deleteAllLanguages();
    }

    /** The site ID screen with the site typed in, then the login screen it opens. */
    private LoginActivity login(String siteId) {
        SiteidActivity site = AppRun.start(SiteidActivity.class, null);
        ((EditText) site.findViewById(R.id.edtSiteID)).setText(siteId);
        site.findViewById(R.id.btnSiteNext).performClick();
        // The site ID screen starts the login screen only after the backend answers, so this waits
        // for its intent.
        AppRun.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return (LoginActivity) AppRun.next();
    }

    /** The next screen the app opened (permission requests left out), once the answers are in. */
    private Intent awaitStarted() {
        // Any of three outcomes ends the wait: a real screen, a toast, or an androidx alert;
        // screen(false) only peeks here.
        AppRun.await(() -> screen(false) != null || ShadowToast.getLatestToast() != null
                || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return screen(true);
    }

    private Intent screen(boolean take) {
        Intent next;
        // Intents with no component are consumed and dropped even when take is false, so the peek
        // and the later take both see the same real intent, or null.
        while ((next = shadowOf(app).peekNextStartedActivity()) != null && next.getComponent() == null) {
            shadowOf(app).getNextStartedActivity();
        }
        return take ? shadowOf(app).getNextStartedActivity() : next;
    }

    private static IAccount account(String email, String name) {
        Map<String, Object> claims = new HashMap<>();
        claims.put("preferred_username", email);
        claims.put("name", name);
        // The lambda is the account, and the claims map it returns supplies the email and name the
        // sign-in reads.
        return () -> claims;
    }

    private void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void azureAdStoredAccountLogsInOnceStorageIsGranted() {
        PublicClientApplication.setTestAccount(account("fadmin@fabrikam.example", "Fiona Admin"), true);
        LoginActivity login = login("FABRIKAM");
        // Without storage permission the login screen asks for it first, and nothing starts until
        // the answer comes.
        assertEquals(100, shadowOf(login).getLastRequestedPermission().requestCode);

        grantStorage();
        // The answer is delivered by hand with the same request code; a granted result lets the
        // waiting sign-in go on to the backend login.
        login.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent next = awaitStarted();
        assertEquals(UsersListActivity.class.getName(), next.getComponent().getClassName());
        // The intent tells the users list that the login came through Azure AD.
        assertTrue(next.getBooleanExtra("isLoginWithAD", false));
        SessionManager session = new SessionManager(app);
        assertEquals("ad", session.pref.getString("keyRegularUserLoggedInWith", null));
        // The stored user name is the email's part before the @.
        assertEquals("fadmin", session.pref.getString("keyRegularUserName", null));
    }

    @Test
    public void azureAdStoredAccountLogsInAtOnceWithStorageGranted() {
        grantStorage();
        PublicClientApplication.setTestAccount(account("fadmin@fabrikam.example", "Fiona Admin"), true);
        login("FABRIKAM");
        Intent next = awaitStarted();
        assertEquals(UsersListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ad", new SessionManager(app).pref.getString("keyRegularUserLoggedInWith", null));
    }

    @Test
    public void azureAdButtonSignsInAndTheTrialCheckStaysInForce() {
        grantStorage();
        PublicClientApplication.setTestAccount(account("fjones@fabrikam.example", "Frank Jones"), false);
        LoginActivity login = login("FABRIKAM");
        // An account with no existing session starts nothing until the button is tapped.
        assertNull(screen(false));

        login.findViewById(R.id.btnLoginWithAD).performClick();
        // The sign-in succeeds, but the backend's login answer opens an alert instead of a screen.
        assertNull(awaitStarted());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Trial period has been expired.",
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void azureAdUserTheSiteRefusesSeesTheMessageAndIsSignedOut() {
        grantStorage();
        PublicClientApplication.setTestAccount(account("fleft@fabrikam.example", "Fay Left"), false);
        LoginActivity login = login("FABRIKAM");
        login.findViewById(R.id.btnLoginWithAD).performClick();
        assertNull(awaitStarted());
        // The refused user sees the backend's message, and the sign-in is undone both in
        // LoginActivity's static account and in MSAL.
        assertEquals("This user is disabled.", ShadowToast.getTextOfLatestToast());
        assertNull(LoginActivity.mAccount);
        assertNull(currentMsalAccount());
    }

    private IAccount currentMsalAccount() {
        // Starts with a placeholder account, so a null result can only come from onAccountLoaded
        // reporting that no account is signed in.
        IAccount[] current = {account("-", "-")};
        PublicClientApplication.createSingleAccountPublicClientApplication(app, null,
                new com.microsoft.identity.client.IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication application) {
                        application.getCurrentAccountAsync(new ISingleAccountPublicClientApplication.CurrentAccountCallback() {
                            @Override
                            public void onAccountLoaded(IAccount activeAccount) {
                                current[0] = activeAccount;
                            }

                            @Override
                            public void onAccountChanged(IAccount priorAccount, IAccount currentAccount) {
                            }

                            @Override
                            public void onError(com.microsoft.identity.client.exception.MsalException exception) {
                            }
                        });
                    }

                    @Override
                    public void onError(com.microsoft.identity.client.exception.MsalException exception) {
                    }
                });
        // Runs the posted callbacks so the array is filled before it is read; if they never ran,
        // the placeholder is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return current[0];
    }

    private static UserInfo oktaUser(String email, String name) throws Exception {
        return new UserInfo(new JSONObject().put("preferred_username", email).put("name", name));
    }

    @Test
    public void oktaButtonSignsInWithTheProfile() throws Exception {
        Okta.setTestUser(oktaUser("hadmin@hooli.example", "Hank Admin"), false);
        LoginActivity login = login("HOOLI");
        // An Okta user without an existing session opens nothing until the button.
        assertNull(shadowOf(app).peekNextStartedActivity());
        login.findViewById(R.id.btnLoginWithOkta).performClick();
        Intent next = awaitStarted();
        assertEquals(UsersListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("okta", new SessionManager(app).pref.getString("keyRegularUserLoggedInWith", null));
    }

    @Test
    public void oktaSessionLogsInAtOnce() throws Exception {
        Okta.setTestUser(oktaUser("hadmin@hooli.example", "Hank Admin"), true);
        login("HOOLI");
        Intent next = awaitStarted();
        assertEquals(UsersListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("okta", new SessionManager(app).pref.getString("keyRegularUserLoggedInWith", null));
    }

    @Test
    public void afterALogoutLoginSignsOutOfOkta() throws Exception {
        Okta.setTestUser(oktaUser("hadmin@hooli.example", "Hank Admin"), true);
        // The extras a logout hands to the login screen, with isLogout set and the previous
        // sign-in named as okta.
        Intent intent = new Intent(app, LoginActivity.class).putExtra("siteName", "HOOLI").putExtra("okta", true)
                .putExtra("isSimpleLogin", false).putExtra("isLogout", true).putExtra("loggedinWith", "okta")
                .putExtra("url", "https://api-main.example/").putExtra("version", "v1")
                .putExtra("logo", "https://site1.example/HOOLI/Images/logo.png")
                .putExtra("clientID", "0oahooli0005").putExtra("tenantID", "hooli.okta.example");
        // Stores the client and tenant IDs in the session, as a logged-in session would hold them.
        new SessionManager(app).createTanentClientSession("0oahooli0005", "hooli.okta.example");
        AppRun.start(LoginActivity.class, intent);
        AppRun.settle(java.time.Duration.ofMillis(200));
        // After a logout the login screen signs out and stays; no screen opens.
        assertNull(shadowOf(app).peekNextStartedActivity());
        // Signed out: the Okta session has no profile any more.
        String[] error = {null};
        // The assertion right after this call needs the callback to have run before
        // registerUserProfileCallback returns; an error message means the Okta session holds no
        // profile.
        new OktaManager(app, "0oahooli0005", "hooli.okta.example").registerUserProfileCallback(
                new RequestCallback<UserInfo, AuthorizationException>() {
                    @Override
                    public void onSuccess(UserInfo result) {
                    }

                    @Override
                    public void onError(String message, AuthorizationException exception) {
                        error[0] = message;
                    }
                });
        assertEquals("not signed in", error[0]);
    }

    @Test
    public void oktaSiteWithoutSettingsSaysSo() {
        login("STARK").findViewById(R.id.btnLoginWithOkta).performClick();
        // A site whose settings have no Okta client shows this toast instead of starting a
        // sign-in.
        assertEquals("No configurations found for okta.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void samlAndGoogleSignInsReturnTheUserToLogin() throws Exception {
        int[] buttons = {R.id.btnLoginWithAD, R.id.btnLoginWithOkta, R.id.btnLoginWithGoogleSSO};
        Class<?>[] screens = {ADSAMLActivity.class, OktaSAMLActivity.class, GoogleSSOActivity.class};
        int[] webViews = {R.id.webADSAML, R.id.webOktaSAML, R.id.webGoogleSSO};
        String[] loggedInWith = {"ADSAML", "oktaSAML", "googleSSO"};
        for (int i = 0; i < buttons.length; i++) {
            // Started again at the top of each round, as setUp does once per test, so each sign-in
            // meets the same backend state.
            Backend.start();
            LoginActivity login = login("VANDELAY");
            login.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(app).peekNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            Activity sso = AppRun.next();
            WebView web = sso.findViewById(webViews[i]);
            // Each web sign-in screen first loads the site's address.
            assertEquals("https://site1.example/VANDELAY/", shadowOf(web).getLastLoadedUrl());

            // The provider's sign-in comes back to the site's address with the user.
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                    "https://site1.example/VANDELAY/sso?email=vadmin%40vandelay.example&userName=Vera%20Admin&message=Success"));
            assertTrue(sso.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(sso).getResultCode());
            // Hands the SSO screen's result to the login screen as its onActivityResult, which
            // then logs in with the returned user.
            shadowOf(login).receiveResult(started, shadowOf(sso).getResultCode(), shadowOf(sso).getResultIntent());
            Intent next = awaitStarted();
            assertEquals(UsersListActivity.class.getName(), next.getComponent().getClassName());
            // Each path records its own value for the way the user logged in.
            assertEquals(loggedInWith[i], new SessionManager(app).pref.getString("keyRegularUserLoggedInWith", null));
        }
    }

    @Test
    public void cancelledSamlSignInStaysOnLogin() {
        LoginActivity login = login("VANDELAY");
        login.findViewById(R.id.btnLoginWithGoogleSSO).performClick();
        Intent started = shadowOf(app).peekNextStartedActivity();
        Activity sso = AppRun.next();
        sso.onBackPressed();
        // Back on the web screen sets the cancelled result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sso).getResultCode());
        shadowOf(login).receiveResult(started, Activity.RESULT_CANCELED, null);
        AppRun.settle(java.time.Duration.ofMillis(200));
        // A cancelled result starts nothing, and the login screen stays open.
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void dashboardLogoutSignsOutOfAzureAd() {
        SessionManager session = LoggedIn.as("jdoe", 102);
        // The session is marked as an Azure AD login, so logging out also signs out of MSAL.
        session.pref.edit().putString("keyLoggedInWith", "ad").commit();
        session.createTanentClientSession("6f1c2e0a-4b7d-4c1e-9a3f-000000000004", "fabrikam.onmicrosoft.example");
        PublicClientApplication.setTestAccount(account("jdoe@acme.example", "John Doe"), true);
        MainActivity main = AppRun.start(MainActivity.class, null);
        AppRun.settle(java.time.Duration.ofMillis(500));
        // Drains the screens the dashboard started by itself, so the intent taken after the logout
        // is the logout's own.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the dashboard opened by itself
        }

        shadowOf(main).clickMenuItem(R.id.action_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(java.time.Duration.ofMillis(100));
        Intent next = screen(true);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isLogout", false));
        assertTrue(main.isFinishing());
        // MSAL reports no signed-in account after the logout.
        assertNull(currentMsalAccount());
    }

    @Test
    public void loginWithAdScreenReadsTheSiteSettingsAndSignsIn() {
        grantStorage();
        IAccount account = account("fjones@fabrikam.example", "Frank Jones");
        PublicClientApplication.setTestAccount(account, false);
        // Set directly because this screen is opened without passing through the site ID screen,
        // which would otherwise store the base URL.
        Constants.BASE_URL = "https://api-main.example/";
        LoginWithADActivity screen = AppRun.start(LoginWithADActivity.class, new Intent(app, LoginWithADActivity.class)
                .putExtra("siteName", "FABRIKAM").putExtra("logo", "https://site1.example/FABRIKAM/Images/logo.png")
                .putExtra("version", "v1").putExtra("isLoginWithAD", true));
        SessionManager session = new SessionManager(app);
        // The screen fetches the site's Azure AD settings from the backend and stores the client
        // and tenant IDs once they arrive.
        AppRun.await(() -> session.pref.getString("keyClientID", null) != null);
        assertEquals("6f1c2e0a-4b7d-4c1e-9a3f-000000000004", session.pref.getString("keyClientID", null));
        assertEquals("fabrikam.onmicrosoft.example", session.pref.getString("keyTenantID", null));

        screen.findViewById(R.id.btnADLoginWithAD).performClick();
        // Runs the sign-in callbacks; the screen's static account and MSAL's current account are
        // then both the account set above.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(account, LoginWithADActivity.mAccount);
        assertEquals(account, currentMsalAccount());
    }
}
