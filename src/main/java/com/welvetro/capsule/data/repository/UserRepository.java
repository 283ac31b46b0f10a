/*
 * Handles the account lifecycle: login by password or Facebook token, registration, phone code and
 * password reset requests, logout, and access to the stored user and its activity log. Both
 * sign-in paths fetch the user log with the fresh token and then call saveUserProfile, which
 * stores the token, stamps the login time and inserts the user row. Logout either clears local
 * tables directly or first disconnects linked social services and calls the server, ignoring their
 * failures. The log lives in a lazily created MutableLiveData shared by loadUserLog and userLog(),
 * and most public chains run on the io scheduler.
 */
package com.welvetro.capsule.data.repository;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.database.entity.SortDialogEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.data.model.user.UserLogModel;
import com.welvetro.capsule.data.model.user.UserResponse;
import com.welvetro.capsule.data.network.UserService;
import com.welvetro.capsule.rxObservables.CustomComplete;
import com.welvetro.capsule.utils.ErrorUtil;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class UserRepository extends Repository {
    private final UserService userService;
    /**
     * Created on first use by either loadUserLog or userLog(). Once set, the same instance is
     * returned to every observer and refilled by later loads.
     */
    private MutableLiveData<List<UserLogModel>> userLog;

    @Inject
    public UserRepository(AppDatabase appDatabase,
                          UserService userService,
                          Context context) {
        super(appDatabase, context);
        this.userService = userService;
    }

    /**
     * The Facebook-login flag is cleared first, marking a password login. The log is loaded before
     * the profile is saved, using the token from the response, because saveToken runs only inside
     * saveUserProfile. If the log request fails, the profile is never stored and the Completable
     * errors.
     */
    public Completable startAuth(String login, String password) {
        return userService.auth(login, password).flatMapCompletable(userResponse -> {
            prefsHelper.saveFacebookLogin(false);
            return loadUserLog(userResponse.userEntity.getToken()).andThen(saveUserProfile(userResponse.userEntity));
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Both remote steps are wrapped in onErrorComplete, so a failed user lookup, disconnect or
     * server logout still lets the chain go on to cleanTables.
     */
    public Completable logout(boolean isTokenExpired) {
        // we disable social login
        prefsHelper.saveFacebookLogin(false);

        if (isTokenExpired) {
            // if token expired we do not need to logout from services or server, just cleaning database and shared preferences
            return cleanTables().subscribeOn(Schedulers.io());
        } else {
            // else we are logged so just logout to free resources; the services are disconnected
            // first, while the token still works (the server's logout ends it)
            return userDao.userEntitySingle().flatMapCompletable(this::disconnectService).onErrorComplete()
                    .andThen(userService.logout(token()).onErrorComplete())
                    .andThen(cleanTables())
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Same sequence as startAuth, except the Facebook-login flag is set to true.
     */
    public Completable facebookAuth(String facebookToken) {
        return userService.facebookAuth(facebookToken).flatMapCompletable(userResponse -> {
            prefsHelper.saveFacebookLogin(true);
            return loadUserLog(userResponse.userEntity.getToken()).andThen(saveUserProfile(userResponse.userEntity));
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Runs the four clears in order inside one action. An exception in one step skips the steps
     * after it and errors the Completable.
     */
    public Completable cleanTables() {
        return Completable.fromAction(() -> {
            cleanPreferences();
            userDao.cleanTable();
            capsuleDao.cleanTable();
            sortDialogDao.clearTable();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Succeeds when a stored user row can be read and errors otherwise; the entity itself is
     * discarded.
     */
    public Completable checkUserToken() {
        return Completable.fromSingle(getUserEntity())
                .subscribeOn(Schedulers.io());
    }

    public Single<UserEntity> getUserEntity() {
        return userDao.userEntitySingle().subscribeOn(Schedulers.io());
    }

    /**
     * An "@" anywhere in the input selects email registration; anything else is treated as a phone
     * number. The password is also sent as its own confirmation. After the profile is saved, three
     * sort dialog rows built from 1, 2 and 3 are inserted. A failure in registration or in saving
     * skips those inserts.
     */
    public Completable registerUser(String emailPhone, String password) {
        Single<UserResponse> userResponse;
        if (emailPhone.contains("@")) {
            userResponse = userService.registerUserEmail(emailPhone, password, password);
        } else {
            userResponse = userService.registerUserPhone(emailPhone, password, password);
        }

        return userResponse.flatMapCompletable(user -> saveUserProfile(user.userEntity))
                .andThen(Completable.fromAction(() -> {
                    sortDialogDao.insert(new SortDialogEntity(1));
                    sortDialogDao.insert(new SortDialogEntity(2));
                    sortDialogDao.insert(new SortDialogEntity(3));
                })).subscribeOn(Schedulers.io());
    }

    /**
     * No scheduler is set here, so the work runs on whichever thread the enclosing chain uses. The
     * login time is stored in whole seconds, so 5500 ms becomes 5. The token is saved before the
     * insert, so if the insert fails, the token stays saved.
     */
    public Completable saveUserProfile(UserEntity userEntity) {
        return Completable.fromAction(() -> {
            saveToken(userEntity.getToken());
            userEntity.setLoginTime(System.currentTimeMillis() / 1000);
            userDao.insert(userEntity);
        });
    }

    public Completable checkCode(String phoneCode) {
        return userService.checkPhoneCode(phoneCode).subscribeOn(Schedulers.io());
    }

    /**
     * Uses the user row's token: the settings screen clears the stored one as the logout starts.
     * Each disconnect starts only after the previous one completes, and the first failure stops
     * the rest. Services with a null ID are skipped. With no linked services, this completes
     * immediately.
     */
    public Completable disconnectService(UserEntity userEntity) {
        // disconnects every linked social service in turn
        Completable completable = Completable.complete();
        if (userEntity.getVkontakteId() != null) {
            completable = completable.andThen(userService.disconnectService("vkontakte", userEntity.getToken()));
        }
        if (userEntity.getOdnoklassnikiId() != null) {
            completable = completable.andThen(userService.disconnectService("odnoklassniki", userEntity.getToken()));
        }
        if (userEntity.getFacebookId() != null) {
            completable = completable.andThen(userService.disconnectService("facebook", userEntity.getToken()));
        }
        if (userEntity.getInstagramId() != null) {
            completable = completable.andThen(userService.disconnectService("instagram", userEntity.getToken()));
        }
        return completable.subscribeOn(Schedulers.io());
    }

    public Completable resetPassword(String emailPhone) {
        return userService.resetPassword(emailPhone).subscribeOn(Schedulers.io());
    }

    /**
     * Takes the token as a parameter so it can run before saveUserProfile has stored one.
     * postValue is used because this runs off the main thread. The LiveData is created here if
     * userLog() has not created it yet.
     */
    public Completable loadUserLog(String token) {
        return userService.getUserLog(token, "4").flatMapCompletable(userLogResponse -> {
            if (userLog == null)
                userLog = new MutableLiveData<>();
            userLog.postValue(userLogResponse.log);
            return Completable.complete();
        });
    }

    /**
     * Delegates to the DAO without caching; each call returns whatever LiveData the DAO provides.
     */
    public LiveData<UserEntity> user() {
        return userDao.userEntityLiveData();
    }

    /**
     * Only the first call starts a load, using the stored token. Later calls return the same
     * LiveData without refreshing it, and new data then arrives only when startAuth or
     * facebookAuth call loadUserLog.
     */
    public LiveData<List<UserLogModel>> userLog() {
        if (userLog == null) {
            userLog = new MutableLiveData<>();
            // The LiveData is assigned before subscribing, so loadUserLog posts into this instance
            // instead of creating another.
            loadUserLog(token()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomComplete(this) {
                @Override
                public void onError(Throwable e) {
                    // A 403 response forces a logout; other errors reach this override and are
                    // dropped.
                    if (e instanceof HttpException) {
                        HttpException exception = (HttpException) e;
                        if (exception.code() == 403) { // forbidden: log the user out
                            // onError already runs on the main thread, so the post defers
                            // forceLogout to a later main-loop message instead of running it
                            // inside the error callback.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ErrorUtil.forceLogout();
                                }
                            });
                        }
                    }
                }
            });
        }
        return userLog;
    }
}
