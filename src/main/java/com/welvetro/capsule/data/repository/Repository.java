/*
 * Base for the repositories. It takes each DAO from the AppDatabase once at construction, keeps
 * the Context, and wraps SharedPrefsHelper for the auth token and push id. Constructing any
 * subclass also starts a background check that stores a default language row when none exists. The
 * language is stored as "english" or "russian" and can be read once, observed as LiveData or
 * toggled.
 */
package com.welvetro.capsule.data.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.welvetro.capsule.data.SharedPrefsHelper;
import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.database.dao.CapsuleDao;
import com.welvetro.capsule.data.database.dao.LanguageDao;
import com.welvetro.capsule.data.database.dao.SortDialogDao;
import com.welvetro.capsule.data.database.dao.UploadedFilesDAO;
import com.welvetro.capsule.data.database.dao.UserDao;
import com.welvetro.capsule.data.database.entity.LanguageEntity;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public abstract class Repository {

    final UserDao userDao;
    final SortDialogDao sortDialogDao;
    final CapsuleDao capsuleDao;
    final LanguageDao languageDao;
    final Context context;
    final UploadedFilesDAO uploadedFilesDAO;
    protected SharedPrefsHelper prefsHelper;

    public Repository(AppDatabase appDatabase, Context context) {
        this.context = context;
        userDao = appDatabase.userDao();
        sortDialogDao = appDatabase.sortDialogDao();
        capsuleDao = appDatabase.capsuleDao();
        languageDao = appDatabase.languageDao();
        uploadedFilesDAO = appDatabase.uploadedFilesDAO();
        // The check is subscribed on the io scheduler and returns at once; it does not use
        // prefsHelper, which is assigned afterwards.
        checkLanguageSettings();
        prefsHelper = new SharedPrefsHelper(context);
    }

    /**
     * A language is stored only when the check reports 0. A default-locale display name equal,
     * ignoring case, to "english" or "en" gives "english"; anything else gives "russian".
     */
    private void checkLanguageSettings() {
        languageDao.checkLanguageSettings().flatMapCompletable(integer -> {
            if (integer == 0) {
                String language = Locale.getDefault().getDisplayLanguage();
                boolean flag = language.toLowerCase().equals("en");
                if ((language.toLowerCase().equals("english") | flag)) {
                    return setLanguageSettings("english");
                } else {
                    return setLanguageSettings("russian");
                }
            }
            return Completable.complete();
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public Single<LanguageEntity> loadLanguage() {
        return languageDao.languageEntitySingle();
    }

    private CompletableSource setLanguageSettings(String settings) {
        return Completable.fromAction(() -> languageDao.insert(new LanguageEntity(settings)));
    }

    /**
     * Read from preferences on each call, so chains built after saveToken use the new token.
     */
    public String token() {
        return prefsHelper.getToken();
    }

    public void saveToken(String temp) {
        prefsHelper.saveToken(temp);
    }

    public void savePushId(String pushId) {
        prefsHelper.savePushId(pushId);
    }

    public String getPushId() {
        return prefsHelper.loadPushId();
    }

    public void cleanPushId() {
        prefsHelper.clearPushId();
    }

    public void cleanPreferences() {
        prefsHelper.cleanPreferences();
    }

    public LiveData<LanguageEntity> languageEntityLiveData() {
        return languageDao.languageEntityLiveData();
    }

    /**
     * Toggles the stored value: "russian" becomes "english", and any other value becomes
     * "russian".
     */
    public void changeLanguage() {
        languageDao.languageEntitySingle().flatMapCompletable(entity -> {
            if (entity.getLanguage().equals("russian")) {
                return setLanguageSettings("english");
            } else {
                return setLanguageSettings("russian");
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }
}
