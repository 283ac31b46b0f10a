package com.welvetro.capsule.view_model.observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.welvetro.capsule.AndroidApplication;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.data.repository.UserRepository;
import com.welvetro.capsule.rxObservables.CustomComplete;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Runs while the owner's lifecycle is started: a timer ticks once per second on an io thread and
 * checks whether the stored login token has expired. On expiry it calls tokenOutdated and clears
 * the user tables. onStart starts the timer only if none is running and onStop disposes it, so
 * repeated start events never stack timers. The repository is field-injected through the
 * application in the constructor. checkTokenError is declared for callbacks but never called here.
 */
public class TokenLifeObserver implements LifecycleObserver {

    @Inject
    public UserRepository userRepository;
    private TokenLifeObserverCallback callback;
    private Disposable disposable;

    public interface TokenLifeObserverCallback {
        void tokenOutdated();
        void checkTokenError();
    }

    public TokenLifeObserver(TokenLifeObserverCallback callback) {
        AndroidApplication.getInstance().inject(this);
        this.callback = callback;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (disposable == null) {
            Timber.d("start token check");
            // Holds only the timer; the per-tick checks started by checkToken are separate
            // subscriptions.
            disposable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(aLong -> {
                        checkToken();
                    });
        }
    }

    private void checkToken() {
        userRepository.getUserEntity().flatMapCompletable((UserEntity userEntity) -> {
            // Times are in seconds: with now at 1000100 and a login time of 1000000, 100 seconds
            // have passed, and an expiry value of 60 gives 100 > 60, so the token counts as
            // outdated.
            if ((System.currentTimeMillis() / 1000 - userEntity.getLoginTime()) > userEntity.getTokenExpiredTimestamp()) {
                // Called inside the mapping step, before observeOn, so it is not guaranteed to run
                // on the main thread.
                callback.tokenOutdated();
                return userRepository.cleanTables();
            }
            return Completable.complete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomComplete(this) {
                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, with an empty message, and checking continues on
                        // the next tick.
                        Timber.d("");
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
            Timber.d("stop token check");
        }
    }
}
