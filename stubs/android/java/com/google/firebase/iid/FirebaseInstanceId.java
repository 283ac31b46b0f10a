// Stand-in for Firebase Instance ID, no push server: covers only the members this app calls.
package com.google.firebase.iid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Gives each install its own push token: a random UUID-based value made on first use and kept in
 * the app's SharedPreferences, so it stays the same until the app data is cleared. No push server
 * is involved, so nothing is ever delivered to that token.
 */
public final class FirebaseInstanceId {

    private static final String PREFS = "firebase_instance_id_standin";
    private static final String KEY_TOKEN = "token";

    private static FirebaseInstanceId instance;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * An already finished task: successful with this install's token, or failed if the
     * application context cannot be found. Listeners added to it run on the main thread.
     */
    public Task<InstanceIdResult> getInstanceId() {
        Context context = applicationContext();
        if (context == null) {
            return Tasks.forException(new IllegalStateException("No application context for the push token"));
        }
        String token = token(context);
        return Tasks.forResult(() -> token);
    }

    private static synchronized String token(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }

    /**
     * getInstance() takes no Context, so the running Application is looked up through the
     * framework's ActivityThread.currentApplication(), which is not in the public SDK.
     */
    private static Context applicationContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
            return app instanceof Application ? (Application) app : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
