/*
 * Runs a web single sign-on in a WebView the caller supplies, and finishes the calling activity
 * with the user's details once a redirect comes back to the site's host. Every navigation passes
 * through the client's URL check. Pages on other hosts, or pages without an email parameter, load
 * normally.
 */
package com.cyvalin.deskflex.utility;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web sign-in of the SAML and Google SSO screens: shows the identity provider's sign-in that
 * starts at the site's address (siteURL), and when the sign-in comes back to the site's address
 * with the signed-in user (email, userName, message), answers the caller with RESULT_OK and them.
 * Back before that cancels (RESULT_CANCELED).
 */
public class SSOSignIn {

    public static void show(final Activity activity, WebView webView, final String siteURL) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Newer WebView versions call this overload; it defers to the string form, so both
                // paths apply the same check.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                Uri site = Uri.parse(siteURL);
                // The host comparison ignores case, and the email parameter must be present; a
                // redirect to the site without it keeps loading in the view.
                if (uri.getHost() == null || !uri.getHost().equalsIgnoreCase(site.getHost())
                        || uri.getQueryParameter("email") == null) {
                    return false;
                }
                Intent data = new Intent();
                data.putExtra("email", uri.getQueryParameter("email"));
                // userName and message become null extras when the redirect omits them; only email
                // is required.
                data.putExtra("userName", uri.getQueryParameter("userName"));
                data.putExtra("message", uri.getQueryParameter("message"));
                activity.setResult(Activity.RESULT_OK, data);
                // Finishing delivers RESULT_OK to the caller, and returning true stops the WebView
                // from loading the redirect itself.
                activity.finish();
                return true;
            }
        });
        webView.loadUrl(siteURL);
    }
}
