/*
 * Reads and writes app settings in one private SharedPreferences file, with a typed save and load
 * pair per key. Each call reopens the file through the context, and every write uses apply, so the
 * change is visible to later reads at once while the disk write happens later.
 */
package com.welvetro.capsule.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvetro.capsule.BuildConfig;
import com.welvetro.capsule.Constants;

import javax.inject.Inject;

public class SharedPrefsHelper {

    private final String TOKEN = "TOKEN";
    private final String PUSH_ID = "PUSH_ID";
    private final String LANGUAGE_SETTINGS = "LANGUAGE_SETTINGS";
    private final String FACEBOOK_LOGIN = "FACEBOOK_LOGIN";
    private final String TIMER_TIME = "TIMER_TIME";
    private final String APP_VERSION = "APP_VERSION";

    private final Context context;

    @Inject
    public SharedPrefsHelper(Context context) {
        this.context = context;
    }


    //Basic Access

    private SharedPreferences getPreferences() {
        // Every accessor goes through this one file, so cleanPreferences removes all keys below in
        // a single step.
        return context.getSharedPreferences("capsule_preferences", Context.MODE_PRIVATE);
    }

    public void cleanPreferences() {
        getPreferences().edit().clear().apply();
    }


    //Token

    public void saveToken(String token) {
        getPreferences().edit().putString(TOKEN, token).apply();
    }

    public String getToken() {
        // An empty string, not null, means no token has been saved; loadPushId instead returns
        // null when nothing is stored.
        return getPreferences().getString(TOKEN, "");
    }


    //Push notification Token

    public void savePushId(String pushId) {
        getPreferences().edit().putString(PUSH_ID, pushId).apply();
    }

    public String loadPushId() {
        return getPreferences().getString(PUSH_ID, null);
    }

    public void clearPushId() {
        getPreferences().edit().remove(PUSH_ID).apply();
    }


    //Language Settings

    public void saveLanguage(String language) {
        getPreferences().edit().putString(LANGUAGE_SETTINGS, language).apply();
    }

    public String loadLanguage() {
        // Falls back to "en" when no language has been saved.
        return getPreferences().getString(LANGUAGE_SETTINGS, "en");
    }


    //Facebook Login

    public void saveFacebookLogin(boolean isLogin) {
        getPreferences().edit().putBoolean(FACEBOOK_LOGIN, isLogin).apply();
    }

    public boolean loadFacebookLogin() {
        return getPreferences().getBoolean(FACEBOOK_LOGIN, false);
    }


    //Timer

    public void updateTimerTime(long time) {
        getPreferences().edit().putLong(TIMER_TIME, time).apply();
    }

    public long getTimerTime() {
        // Without a saved value this returns Constants.TIMER_TIMER, 1200000 ms, which is 20
        // minutes.
        return getPreferences().getLong(TIMER_TIME, Constants.TIMER_TIMER);
    }


    public void saveAppVersion() {
        // Stores the running build's VERSION_CODE, 10532 here; loadAppVersion returns 0 if it was
        // never saved, so any stored value other than VERSION_CODE means it was not saved by this
        // build.
        getPreferences().edit().putInt(APP_VERSION, BuildConfig.VERSION_CODE).apply();
    }

    public int loadAppVersion() {
        return getPreferences().getInt(APP_VERSION, 0);
    }
}
