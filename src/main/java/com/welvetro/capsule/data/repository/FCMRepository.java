/*
 * Registers and unregisters this device's Firebase push token with the backend through FCMService.
 * The inherited savePushId records the sent id, and cleanPushId clears it. The no-argument
 * sendPushToken fetches the token from FirebaseInstanceId and forwards it to the one-argument
 * overload, which makes the network call. deletePushToken works only from the stored id.
 */
package com.welvetro.capsule.data.repository;

import android.content.Context;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.network.FCMService;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Completable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.CompletableSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class FCMRepository extends Repository {

    private final FCMService fcmService;

    @Inject
    public FCMRepository(AppDatabase appDataBase, FCMService fcmService, Context context) {
        super(appDataBase, context);
        this.fcmService = fcmService;
    }

    public Completable sendPushToken() {
        // The subject turns the Firebase listener callbacks into a Completable. It is returned at
        // once; the token fetch starts on call, not on subscribe.
        final CompletableSubject subject = CompletableSubject.create();
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Timber.d(
                                "getInstanceId failed %s",
                                task.getException());
                        // The failure listener can report the same failed task too, and the
                        // hasThrowable check keeps a second onError off the already-failed
                        // subject.
                        if (!subject.hasThrowable())
                            subject.onError(task.getException());
                        return;
                    }

                    sendPushToken(task.getResult().getToken())
                            .subscribe(new DisposableCompletableObserver() {
                                @Override
                                public void onComplete() {
                                    subject.onComplete();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    subject.onError(e);
                                }
                            });
                })
                .addOnFailureListener(e -> {
                    if (!subject.hasThrowable())
                        subject.onError(e);
                });
        return subject;
    }

    public Completable sendPushToken(String refreshedToken) {
        return fcmService
                .sendDevicePushId(token(), refreshedToken)
                .subscribeOn(Schedulers.io())
                .doOnComplete(() -> savePushId(refreshedToken));
    }

    public Completable deletePushToken() {
        // With no stored id, the method completes at once without a network call. Otherwise
        // cleanPushId runs only after the delete succeeds.
        if (getPushId() != null)
            return fcmService
                    .deleteDevicePushId(token(), getPushId(), true)
                    .subscribeOn(Schedulers.io())
                    .doOnComplete(() -> cleanPushId());
        return Completable.complete();
    }
}
