/*
 * Gathers static helpers that the screens call directly: one parses the bundled time-zone list
 * with Gson, one reports whether any network is connected, and three gate features on runtime
 * permissions. A permission helper returns true at once when the permission is held or the device
 * predates runtime permissions. Otherwise it starts the system request and returns false, leaving
 * the follow-up to the activity's permission-result callback.
 */
package com.cyvalin.deskflex.utility;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cyvalin.deskflex.models.TimeZoneModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers for the screens: the time-zone list, the network state and runtime permissions.
 */
public class Utility {

    /**
     * Name of the time-zone list in src/main/assets. Each entry pairs the Windows-style name the
     * site sends (GlobalOption.TimeZone, matched against "value") with its IANA ids ("utc"), the
     * first of which becomes Constants.zone.
     */
    private static final String TIME_ZONE_FILE = "timezones.json";

    /**
     * Request code of the location permission; MainActivity.onRequestPermissionsResult starts the
     * beacon scan when it is granted.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 99;

    /**
     * Request code of the camera permission; QRScannerActivity.onRequestPermissionsResult starts
     * the camera when it is granted.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 124;

    /**
     * Reads the time-zone list shipped in the assets. Callers loop over the result, so a missing
     * or unreadable file gives an empty list, never null.
     */
    public static List<TimeZoneModel> loadJSONFromAsset(Context context) {
        // The list is filled only after the whole file parses, so a failure part-way through
        // yields an empty list rather than a partial one.
        List<TimeZoneModel> timeZoneModels = new ArrayList<>();
        try {
            InputStream is = context.getAssets().open(TIME_ZONE_FILE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The asset is copied chunk by chunk until read reports end of stream (-1), then
            // decoded as UTF-8 in one go, so a multi-byte character split across two chunks stays
            // intact.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            is.close();
            String json = new String(out.toByteArray(), StandardCharsets.UTF_8);
            // The anonymous TypeToken subclass keeps the List's element type, which List.class
            // would lose to erasure, so Gson builds TimeZoneModel objects rather than maps.
            Type listType = new TypeToken<List<TimeZoneModel>>() {
            }.getType();
            List<TimeZoneModel> list = new Gson().fromJson(json, listType);
            // Gson returns null for empty input, hence this check.
            if (list != null) {
                timeZoneModels.addAll(list);
            }
        } catch (IOException | RuntimeException e) {
            Log.d("Utility", "loadJSONFromAsset: " + e.toString());
        }
        return timeZoneModels;
    }

    /**
     * True when the device has a connected network (Wi-Fi, cellular, Ethernet or any other
     * connected transport).
     */
    public static boolean checkConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the connectivity service the device is treated as offline.
        if (connectivityManager == null) {
            return false;
        }
        // From API 23 the active network's transports are checked first, and a match returns true
        // at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities != null
                        && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                    return true;
                }
            }
        }
        // Older devices, and networks whose capabilities name none of the transports above.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Asks for the location permissions the beacon scan needs, with request code 99, when they
     * are not granted yet. Coarse and fine are asked for together in one request: a second
     * request while the first dialog is open would be answered at once as refused.
     */
    public static boolean checkLocationPermission(Activity activity) {
        // Before API 23 permissions are granted at install, so there is nothing to ask for.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Both permissions must be held. If either is missing, both are requested again and the
        // answer arrives later, so false here means pending, not refused.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_LOCATION_PERMISSION);
        return false;
    }

    /**
     * True when fine location is granted. It only checks: checkLocationPermission, called just
     * before it, has already asked. When the grant comes later, onRequestPermissionsResult (code 99)
     * starts the scan.
     */
    public static boolean checkFineLocationPermission(Activity activity) {
        // Unlike the other helpers, this one never starts a request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when the camera may be used. Otherwise asks for it with request code 124 and returns
     * false; QRScannerActivity starts the camera when the grant arrives.
     */
    public static boolean checkCameraPermission(Activity activity) {
        // Same pattern as the location check, with a single permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        return false;
    }
}
