// Stand-in for the Fast Android Networking library, covering only the members this app calls.
package com.androidnetworking;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Entry point: GET requests and file downloads, executed through OkHttp.
 */
public final class AndroidNetworking {

    private static volatile OkHttpClient client;

    private AndroidNetworking() {
    }

    /**
     * Sets the client all later requests use; each call replaces the previous one. The context is
     * not needed by this stand-in.
     */
    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    /** Downloads url into the file dirPath/fileName. */
    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }

    /** The client given to initialize, or a default one if initialize was never called. */
    static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
