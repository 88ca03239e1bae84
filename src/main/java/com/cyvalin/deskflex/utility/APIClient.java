package com.cyvalin.deskflex.utility;

import android.os.Handler;
import android.os.Looper;

import com.cyvalin.deskflex.ApiInterfaceKotlin;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit clients for the site's backend. Every getter reads Constants.BASE_URL at the
 * moment it is called, because the site screens switch hosts and then call it straight away.
 * A Retrofit is kept per kind of client and built again only when BASE_URL has changed.
 */
public class APIClient {

    /**
     * Used while BASE_URL is not set ("null"), null or not a URL, so a call never crashes on
     * building the client. It is the host SiteidActivity starts on.
     */
    private static final String DEFAULT_BASE_URL = "https://api-main.example/";

    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    // Translating the whole label list takes the server longer than the other calls.
    private static final OkHttpClient translationHttpClient = okHttpClient.newBuilder()
            .readTimeout(90, TimeUnit.SECONDS)
            .build();

    // Lenient, so a reply that is not strict JSON (a bare word) still reaches a String.
    private static final Gson gson = new GsonBuilder().setLenient().create();

    /**
     * Callbacks of enqueued calls run on the main thread, where the screens' callbacks touch their
     * views. Retrofit does so by itself only where it detects Android's VM, not on a JVM host.
     */
    private static final Executor mainThread = command -> new Handler(Looper.getMainLooper()).post(command);

    private static Retrofit retrofit, stringRetrofit, translationRetrofit;
    private static String retrofitUrl, stringRetrofitUrl, translationRetrofitUrl;

    /**
     * The service the Kotlin repositories read as a field. It is a stand-in that hands each call
     * to getApiService(), so it always talks to the current BASE_URL, like the getters do.
     */
    public static final ApiInterfaceKotlin apiService = (ApiInterfaceKotlin) Proxy.newProxyInstance(
            ApiInterfaceKotlin.class.getClassLoader(),
            new Class<?>[]{ApiInterfaceKotlin.class},
            (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    return invokeObjectMethod(proxy, method, args);
                }
                try {
                    return method.invoke(getApiService(), args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });

    /**
     * JSON client. The scalars converter comes before Gson so a String body is sent as it is and
     * a Call<String> gets the reply text; every other type goes through Gson.
     */
    public static synchronized Retrofit getClient() {
        String baseUrl = currentBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .callbackExecutor(mainThread)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            retrofitUrl = baseUrl;
        }
        return retrofit;
    }

    /**
     * Client for calls that answer with plain text ("Success" or a message) as Call<String>.
     */
    public static synchronized Retrofit getStringClient() {
        String baseUrl = currentBaseUrl();
        if (stringRetrofit == null || !baseUrl.equals(stringRetrofitUrl)) {
            stringRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .callbackExecutor(mainThread)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            stringRetrofitUrl = baseUrl;
        }
        return stringRetrofit;
    }

    /**
     * Client for the translation call, with a longer read timeout.
     */
    public static synchronized Retrofit getTranslationClient() {
        String baseUrl = currentBaseUrl();
        if (translationRetrofit == null || !baseUrl.equals(translationRetrofitUrl)) {
            translationRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(translationHttpClient)
                    .callbackExecutor(mainThread)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            translationRetrofitUrl = baseUrl;
        }
        return translationRetrofit;
    }

    /**
     * The Kotlin suspend service on the JSON client.
     */
    public static ApiInterfaceKotlin getApiService() {
        return getClient().create(ApiInterfaceKotlin.class);
    }

    /**
     * The Kotlin suspend service on the plain-text client, for calls answering a String.
     */
    public static ApiInterfaceKotlin getStringApiService() {
        return getStringClient().create(ApiInterfaceKotlin.class);
    }

    /**
     * BASE_URL as Retrofit needs it: a valid http(s) URL ending in "/". Anything else falls back
     * to the default host.
     */
    private static String currentBaseUrl() {
        String url = Constants.BASE_URL;
        if (url == null) {
            return DEFAULT_BASE_URL;
        }
        url = url.trim();
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (HttpUrl.parse(url) == null) {
            return DEFAULT_BASE_URL;
        }
        return url;
    }

    private static Object invokeObjectMethod(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                return "APIClient.apiService";
        }
    }
}
