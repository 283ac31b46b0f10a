/*
 * Runs login, token check, registration, code check, profile save, password reset and logout as
 * RxJava Completables, and reports each outcome through its own ActionLiveData that screens
 * observe. Most flows subscribe with a CustomComplete bound to this view model and post true on
 * completion. Login, registration, code check, profile save and password reset also schedule
 * ErrorUtil.forceLogout on the main thread when an HttpException with code 403 arrives. Login
 * chains credential or Facebook auth, push token upload, capsule creation and the seeding of sort
 * dialog rows in a fixed order. The user LiveData is fetched once in the constructor and the same
 * instance is returned to every caller.
 */
package com.welvetro.capsule.view_model;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.database.dao.SortDialogDao;
import com.welvetro.capsule.data.database.entity.SortDialogEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.data.repository.CapsuleRepository;
import com.welvetro.capsule.data.repository.FCMRepository;
import com.welvetro.capsule.data.repository.UserRepository;
import com.welvetro.capsule.rxObservables.CustomComplete;
import com.welvetro.capsule.utils.ErrorUtil;
import com.welvetro.capsule.view_model.livedata.ActionLiveData;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

import io.reactivex.Completable;
import io.reactivex.observers.DisposableCompletableObserver;

import javax.inject.Inject;

import retrofit2.HttpException;

public class AuthViewModel extends AbstractViewModel {

    private ActionLiveData<Boolean> authComplete = new ActionLiveData<>();
    private ActionLiveData<Boolean> logoutComplete = new ActionLiveData<>();
    private ActionLiveData<Boolean> logoutError = new ActionLiveData<>();
    private ActionLiveData<Boolean> userLogedInAction = new ActionLiveData<>();
    private ActionLiveData<Boolean> showVerifyRegistration = new ActionLiveData<>();
    private ActionLiveData<Boolean> checkCodeComplete = new ActionLiveData<>();
    private ActionLiveData<Boolean> userDataSaved =new ActionLiveData<>();
    private ActionLiveData<Boolean> passwordRecoverComplete =new ActionLiveData<>();
    private final UserRepository userRepository;
    private final CapsuleRepository capsuleRepository;
    private final FCMRepository fcmRepository;
    /**
     * Taken from the database once in the constructor and used to seed sort dialog rows after
     * login.
     */
    private final SortDialogDao sortDialogDao;

    private LiveData<UserEntity> userEntityLiveData;

    @Inject
    public AuthViewModel(UserRepository userRepository,
                         CapsuleRepository capsuleRepository,
                         FCMRepository fcmRepository,
                         AppDatabase appDatabase) {
        super(userRepository);
        this.userRepository = userRepository;
        this.capsuleRepository = capsuleRepository;
        this.fcmRepository = fcmRepository;
        this.sortDialogDao = appDatabase.sortDialogDao();
        userEntityLiveData = userRepository.user();
    }

    /**
     * Credential login; the private overload gets a null token and calls userRepository.startAuth.
     */
    public void startAuth(String userName, String password) {
        startAuth(userName, password, null);
    }

    /**
     * Facebook login; username and password are null, and the non-null token selects facebookAuth.
     */
    public void startAuth(String facebookToken) {
        startAuth(null, null, facebookToken);
    }

    /**
     * Each step starts only after the previous one completes, and a failure anywhere skips the
     * remaining steps and goes to onError. Completable.defer calls sendPushToken only when the
     * chain reaches it. createCapsule() is called while the chain is being built and subscribed
     * later. The last step inserts SortDialogEntity rows built with 1, 2 and 3.
     */
    private void startAuth(String userName, String password, String facebookToken) {
        (facebookToken != null ? userRepository.facebookAuth(facebookToken) : userRepository.startAuth(userName, password))
                .andThen(Completable.defer(fcmRepository::sendPushToken))
                .andThen(capsuleRepository.createCapsule())
                .andThen(Completable.fromAction(() -> {
                    sortDialogDao.insert(new SortDialogEntity(1));
                    sortDialogDao.insert(new SortDialogEntity(2));
                    sortDialogDao.insert(new SortDialogEntity(3));
                }))
                .subscribe(new CustomComplete(this){
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        authComplete.postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only HTTP 403 forces a logout, and other errors are left to
                        // CustomComplete.onError. The logout is posted to the main looper so that
                        // it runs on the main thread whatever thread delivers the error.
                        if (e instanceof HttpException) {
                            HttpException he = (HttpException) e;
                            if(he.code() == 403){
                                new Handler(Looper.getMainLooper()).post(ErrorUtil::forceLogout);
                            }
                        }
                    }
                });
    }

    /**
     * Posts true when the stored token is accepted. onError skips CustomComplete.onError, so a
     * failure only posts false and reports no error.
     */
    public void checkUserToken() {
        userRepository.checkUserToken()
                .subscribe(new CustomComplete(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        userLogedInAction.postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        userLogedInAction.postValue(false);
                    }
                });
    }

    /**
     * With shouldSkipLogoutRequest true, only a local logout(true) runs, and even its failure
     * posts logoutComplete so the screen can move on. Otherwise the push token is deleted first
     * and logout(false) runs only after that; a failure of either posts logoutError and leaves the
     * Facebook session in place.
     */
    public void logout(boolean shouldSkipLogoutRequest) {
        if (shouldSkipLogoutRequest) {
            userRepository.logout(true)
                    .subscribe(new DisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            facebookLogout();
                        }

                        @Override
                        public void onError(Throwable e) {
                            logoutComplete.postValue(true);
                        }
                    });
        } else {
            fcmRepository.deletePushToken()
                    .andThen(userRepository.logout(false))
                    .subscribe(new DisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            facebookLogout();
                        }

                        @Override
                        public void onError(Throwable e) {
                            logoutError.postValue(true);
                        }
                    });
        }
    }

    /**
     * Reached only after the repository logout succeeds. It clears the Facebook login and access
     * token, then signals completion.
     */
    private void facebookLogout() {
        LoginManager.getInstance().logOut();
        AccessToken.setCurrentAccessToken(null);
        logoutComplete.postValue(true);
    }

    /**
     * Posts showVerifyRegistration on success so the screen can ask for the verification code.
     */
    public void registerUser(String email_phone, String password) {
        userRepository.registerUser(email_phone, password)
                .subscribe(new CustomComplete(this){
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        showVerifyRegistration.postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof HttpException) {
                            HttpException he = (HttpException) e;
                            if(he.code() == 403){
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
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

    /**
     * Posts checkCodeComplete once the repository accepts the code; errors follow the same 403
     * rule as login.
     */
    public void checkPhoneCode(String code) {
        userRepository.checkCode(code)
                .subscribe(new CustomComplete(this){
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        checkCodeComplete.postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof HttpException) {
                            HttpException he = (HttpException) e;
                            if(he.code() == 403){
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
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

    /**
     * Saves the profile through the repository and posts userDataSaved on success.
     */
    public void saveUser(UserEntity userEntity){
        userRepository.saveUserProfile(userEntity).subscribe(
                new CustomComplete(this){
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        userDataSaved.postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof HttpException) {
                            HttpException he = (HttpException) e;
                            if(he.code() == 403){
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ErrorUtil.forceLogout();
                                    }
                                });
                            }
                        }
                    }
                }
        );
    }

    /**
     * Posts passwordRecoverComplete once the reset request completes.
     */
    public void resetPassword(String userName){
        userRepository.resetPassword(userName).subscribe(
                new CustomComplete(this){
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        passwordRecoverComplete.postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof HttpException) {
                            HttpException he = (HttpException) e;
                            if(he.code() == 403){
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ErrorUtil.forceLogout();
                                    }
                                });
                            }
                        }
                    }
                }
        );
    }

    public LiveData<UserEntity> user() {
        return userEntityLiveData;
    }

    /**
     * These getters return the ActionLiveData fields as LiveData, so observers can read but not
     * post.
     */
    public LiveData<Boolean> authComplete() {
        return authComplete;
    }

    public LiveData<Boolean> logoutComplete() {
        return logoutComplete;
    }

    public LiveData<Boolean> logoutError() {
        return logoutError;
    }

    public LiveData<Boolean> getShowVerifyRegistration() {
        return showVerifyRegistration;
    }

    public LiveData<Boolean> getCheckCodeComplete() {
        return checkCodeComplete;
    }

    public LiveData<Boolean> getUserLogedInAction() {
        return userLogedInAction;
    }

    public LiveData<Boolean> getUserDataSaved() {
        return userDataSaved;
    }

    public LiveData<Boolean> getPasswordRecoverComplete() {
        return passwordRecoverComplete;
    }
}
