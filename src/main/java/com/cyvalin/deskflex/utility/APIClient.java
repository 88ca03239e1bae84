/*
 * Builds a new Retrofit instance from the current Constants.BASE_URL on every call, with all of
 * them sharing one OkHttpClient configuration. getApiService and getStringApiService create a
 * service on such a client. apiService is a dynamic proxy that forwards each method call to a
 * newly created service, so Kotlin code that holds the field still follows host changes. The
 * translation client differs only in its longer read timeout.
 */
package com.cyvalin.deskflex.utility;

import android.os.Handler;
import android.os.Looper;

import com.cyvalin.deskflex.ApiInterfaceKotlin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit clients for the site's backend on Constants.BASE_URL as it is at each call,
 * because the site screens switch hosts and then call it straight away.
 */
public class APIClient {

    /**
     * Allows 30 seconds to connect and 30 to read. getTranslationClient derives from this client,
     * so it keeps the connect limit.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * The Kotlin service that the Kotlin repositories read as a field: each call goes to
     * getApiService(), so it too talks to the current BASE_URL.
     */
    public static final ApiInterfaceKotlin apiService = (ApiInterfaceKotlin) Proxy.newProxyInstance(
            ApiInterfaceKotlin.class.getClassLoader(), new Class<?>[]{ApiInterfaceKotlin.class},
            (proxy, method, args) -> {
                try {
                    // A service is created for every call, which rebuilds Retrofit each time but
                    // reads BASE_URL afresh.
                    return method.invoke(getApiService(), args);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so callers see the exception the service
                    // method threw rather than an InvocationTargetException.
                    throw e.getCause();
                }
            });

    /**
     * JSON client. The scalars converter comes before Gson, so a String body is sent as it is and
     * a Call<String> gets the reply text.
     */
    public static Retrofit getClient() {
        return build(okHttpClient);
    }

    /**
     * Client for calls that answer with plain text ("Success" or a message) as Call<String>.
     */
    public static Retrofit getStringClient() {
        return build(okHttpClient);
    }

    /**
     * Client for the translation call: translating the whole label list takes the server longer.
     */
    public static Retrofit getTranslationClient() {
        // newBuilder shares the base client's connection pool and dispatcher. Only the read limit
        // changes, from 30 to 90 seconds.
        return build(okHttpClient.newBuilder().readTimeout(90, TimeUnit.SECONDS).build());
    }

    public static ApiInterfaceKotlin getApiService() {
        return getClient().create(ApiInterfaceKotlin.class);
    }

    public static ApiInterfaceKotlin getStringApiService() {
        return getStringClient().create(ApiInterfaceKotlin.class);
    }

    private static Retrofit build(OkHttpClient client) {
        // Built anew each time so BASE_URL is read at call time. Retrofit throws
        // IllegalArgumentException when it is not a parsable http(s) URL, as with its initial text
        // "null".
        return new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                // Answers are handed to the main thread, as Retrofit does on a device: the callers touch views.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
    }
}
