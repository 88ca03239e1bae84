/*
 * A static helper that sends one authenticated GET to a Microsoft Graph URL through Volley. Each
 * call creates a request queue and a JsonObjectRequest whose headers carry the bearer token, then
 * sets a retry policy and enqueues the request. Volley then delivers either the parsed JSONObject
 * or a VolleyError to the listeners the caller gave.
 */
package com.cyvalin.deskflex;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Calls Microsoft Graph with the access token of an Azure AD sign-in.
 */
public class MSGraphRequestWrapper {
    private static final String TAG = MSGraphRequestWrapper.class.getSimpleName();

    /**
     * Sends a GET to graphResourceUrl (for example https://graph.microsoft.com/v1.0/me/) with the
     * header "Authorization: Bearer accessToken". The JSON answer goes to responseListener, any
     * failure to errorListener, both on the main thread.
     */
    public static void callGraphAPIUsingVolley(final Context context,
                                               final String graphResourceUrl,
                                               final String accessToken,
                                               final Response.Listener<JSONObject> responseListener,
                                               final Response.ErrorListener errorListener) {
        Log.d(TAG, "Starting volley request to graph");

        // A token that isn't there can only be refused by the server: no call is made.
        if (accessToken == null || accessToken.length() == 0) {
            return;
        }

        // A new queue, with its own dispatcher threads, is created on every call; nothing is
        // shared between calls.
        RequestQueue queue = Volley.newRequestQueue(context);
        // The empty JSONObject only fills the constructor's body argument; the method stays GET.
        JSONObject parameters = new JSONObject();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, graphResourceUrl,
                parameters, responseListener, errorListener) {
            // Overriding getHeaders replaces the empty map Volley would send, so Authorization is
            // the only header this request adds.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + accessToken);
                return headers;
            }
        };

        Log.d(TAG, "Adding HTTP GET to Queue, Request: " + request.toString());

        // Each attempt times out after 3000 ms. Volley's default retry count and backoff
        // multiplier apply, so each later attempt gets a longer timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(
                3000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
