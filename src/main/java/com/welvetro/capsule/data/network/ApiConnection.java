/*
 * Builds the networking stack: an OkHttp client with a JSON-header interceptor, Stetho network
 * inspection and 30-second timeouts. That client is handed to AndroidNetworking and also wrapped
 * in a Retrofit instance with RxJava2 call adapters and a null-serializing Gson converter.
 * createService() is the usual entry point. The two-argument overload and makeHttpClient let
 * callers supply their own base URL or interceptor, such as the one from interceptorUploadFile.
 */
package com.welvetro.capsule.data.network;

import android.content.Context;

import com.welvetro.capsule.Constants;
import com.androidnetworking.AndroidNetworking;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiConnection {

        private final Context context;
    private static final String BASE_URL = "https://api-v2.vault-service.example";

    @Inject
    public ApiConnection(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new client and reinitializes AndroidNetworking with it, so both libraries
     * share the same headers and timeouts.
     */
    public Retrofit createService() {
        OkHttpClient httpClient = makeHttpClient(interceptor());
        AndroidNetworking.initialize(context, httpClient);
        return createService(Constants.server(BASE_URL), httpClient);
    }

    public Retrofit createService(String baseUrl, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                .build();
    }

    public OkHttpClient makeHttpClient(Interceptor interceptor) {
        // The application interceptor runs once per call, before the Stetho network interceptor,
        // so Stetho sees the added headers.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addNetworkInterceptor(new StethoInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        return httpClient;
    }

    private Interceptor interceptor() {
        return chain -> {
            Request original = chain.request();
            // addHeader appends rather than replaces, so a header already on the request is sent
            // twice.
            Request request = original.newBuilder()
                    .addHeader("Accept", "application/json")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("User-Agent", "capsule.android/1.5.32")
                    .addHeader("app_version", "1.5.32")
                    .build();
            return chain.proceed(request);
        };
    }

    public Interceptor interceptorUploadFile(String contentType, String contentLength) {
        return chain -> {
            Request original = chain.request();
            Request request = original.newBuilder()
                    .addHeader("content-Type", contentType)
                    .addHeader("content-length", contentLength)
                    .build();
            return chain.proceed(request);
        };
    }
}
