/*
 * Reports true only when the device has a network connection and an HTTP connection to a fixed
 * server address answers with status 200, with a 10 second connect timeout. The check runs on the
 * io scheduler and the result arrives on the main thread.
 */
package com.welvetro.capsule.utils;

import com.welvetro.capsule.Constants;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkUtil {

    public static Single<Boolean> hasInternetConnection() {
        return Single.fromCallable(() -> {
            if (NetworkUtils.isConnected()) {
                HttpURLConnection urlc = null;
                try {
                    urlc = (HttpURLConnection) (new URL(Constants.server("https://google.com")).openConnection());
                    urlc.setConnectTimeout(10 * 1000);
                    urlc.connect();
                    // Any status other than 200 yields false.
                    return (urlc.getResponseCode() == 200);
                } catch (IOException e) {
                    // An IOException shows its message in a toast and falls through to false. So
                    // retry(1) resubscribes once only for other exceptions.
                    ToastUtils.showShort(e.getMessage());
                    e.printStackTrace();
                } finally {
                    if (urlc != null) {
                        urlc.disconnect();
                    }
                }
            } else {
                return false;
            }
            return false;
        })
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
