/*
 * Reads and writes each user's help-notification state in the Room database. loadNotificationModel
 * returns a cold Single that runs only when the caller subscribes, and updateNotificationModel
 * writes without reporting anything back.
 */
package com.welvetro.capsule.view_model;

import androidx.lifecycle.ViewModel;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.database.entity.HelpNotificationEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HelpNotificationViewModel extends ViewModel {

    private final AppDatabase appDatabase;

    @Inject
    public HelpNotificationViewModel(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }

    /**
     * Chains the current-user lookup into a state lookup by that user's id. When no row exists,
     * defaultIfEmpty supplies a new entity, and a null userId is filled in from the user, so the
     * result carries the user's id. Work runs on io and results are delivered on the main thread.
     */
    public Single<HelpNotificationEntity> loadNotificationModel(){
        return appDatabase.userDao().userEntitySingle()
                .flatMap((Function<UserEntity, SingleSource<HelpNotificationEntity>>) userEntity -> appDatabase.helpNotificationDAO().getUserNotificationState(userEntity.getId())
                        .defaultIfEmpty(new HelpNotificationEntity())
                        .flatMapSingle((Function<HelpNotificationEntity, SingleSource<HelpNotificationEntity>>) helpNotificationEntity -> {
                            if(helpNotificationEntity.getUserId() == null)
                                helpNotificationEntity.setUserId(userEntity.getId());
                            return Single.just(helpNotificationEntity);
                        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void updateNotificationModel(HelpNotificationEntity entity){
        // The insert runs on io, and the observer ignores both completion and errors, so callers
        // learn nothing about the outcome.
        Completable.fromAction(() -> appDatabase.helpNotificationDAO().insert(entity))
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
