/*
 * Routes failures from Rx observers to the user. checkException first runs NetworkUtil's
 * connectivity check off the main thread. When the device is online, getErrorMessage turns the
 * real error into an ErrorModel that is posted to the given live data; when it is offline, a
 * connection ErrorModel is posted instead. Without live data, the online case goes to
 * showToast(Throwable) and the offline case to a toast. A 403 leads to forceLogout, which is
 * guarded by a static flag.
 */
package com.welvetro.capsule.utils;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.model.ErrorModel;
import com.welvetro.capsule.rxObservables.CustomSingle;
import com.welvetro.capsule.view.fragment.main_fragments.AbstractMainFragment;
import com.welvetro.capsule.view_model.AuthViewModel;
import com.welvetro.capsule.view_model.livedata.ActionLiveData;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class ErrorUtil {

    private static final boolean DEBUG_MODE = false;

    /**
     * The first forceLogout sets this false, so repeated 403s trigger only one logout and
     * redirect; nothing here sets it back to true.
     */
    public static boolean shouldAllowRedirectionToAuth = true;

    public static void checkException(Throwable t, Object observer){
        checkException(null, t, observer);
    }

    public static void checkException(ActionLiveData<ErrorModel> errorAction, Throwable t, Object observer){
        // The result arrives on the main thread; true means the device is online.
        checkException(new CustomSingle<Boolean>(observer) {
            @Override
            public void onSuccess(Boolean result) {
                if (result){
                    if (errorAction != null)
                        errorAction.postValue(getErrorMessage(t));
                    else
                        showToast(t);
                } else {
                    String message = Utils.getApp().getString(R.string.not_internet_connection);
                    ErrorModel errorModel = new ErrorModel(null, message, ErrorModel.ErrorType.CONNECTION);

                    if (errorAction != null)
                        errorAction.postValue(errorModel);
                    else
                        ToastUtils.showShort(errorModel.getMessage());
                }
            }
        });
    }

    /**
     * The check runs on the io scheduler and the result is delivered on the main thread, where
     * customSingle may post live data or show toasts.
     */
    public static void checkException(CustomSingle<Boolean> customSingle){
        Single<Boolean> checkInternetConnectionSingle = NetworkUtil.hasInternetConnection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        checkInternetConnectionSingle.subscribe(customSingle);
    }

    public static ErrorModel getErrorMessage(Throwable t){
        String message = "An error has occurred. Try later";
        Integer errorCode = null;
        // The app's own failures are plain Throwables whose message is for the user (e.g. "No
        // space available"); library exceptions keep the general message.
        if (!(t instanceof Exception) && t.getMessage() != null) message = t.getMessage();

        if (t instanceof HttpException) {
            Response response = ((HttpException) t).response();
            // When response is null, reading its body below throws, and the catch sets "Connection
            // issues" with a null code.
            errorCode = response != null ? response.code() : null;

            try {
                // Expects a JSON body with an "error" field. A body such as {"error":null} reads
                // back as the text null and is replaced by the not-connected message.
                message = new JSONObject(response.errorBody().string()).getString("error");

                if (message.equals("null"))
                    message = "Device is not connected to the Internet";
                Timber.d("");
            } catch (Exception e) {
                message = "Connection issues";
            }
        }
        return new ErrorModel(errorCode, message, ErrorModel.ErrorType.OTHER);
    }

    public static void showToast(Throwable t) {
        try {
            // Only an HttpException with code 403 has an effect, which is a forced logout. A null
            // t passes the cast and does nothing, and any other type is caught and its stack trace
            // printed.
            HttpException e = (HttpException) t;
            if (e != null){
                if (e.code() == 403){
                    forceLogout();
                }
            }
        } catch (ClassCastException e){
            e.printStackTrace();
        }
    }


    public static void forceLogout() {
        if (shouldAllowRedirectionToAuth) {
            shouldAllowRedirectionToAuth = false;
            // Both static references may be null, and each step runs only if its target exists.
            AuthViewModel sharedAuth = AbstractMainFragment.sharedAuth;
            if (sharedAuth != null)
                sharedAuth.logout(true);
            if (AbstractMainFragment.sharedNavigationListener != null)
                AbstractMainFragment.sharedNavigationListener.showLoginFragment(true);
        }
    }

    public static void showToast(ErrorModel errorModel){
        ToastUtils.showShort(errorModel.getMessage());
    }
    public static void showToast(String error){
        ToastUtils.showShort(error);
    }

}
