/*
 * Background job that runs FilesRepository.uploadFiles under WorkManager. startWorker enqueues it
 * as unique work that waits for a network connection and an initial 15-second delay. createWork
 * injects the repository, runs the upload on the io scheduler and turns the Completable outcome
 * into a WorkManager Result through a SingleSubject.
 */
package com.welvetro.capsule.data.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.RxWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.welvetro.capsule.AndroidApplication;
import com.welvetro.capsule.data.repository.FilesRepository;

import io.reactivex.Single;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class UploadWorker extends RxWorker {

    private static final String TAG = "upload_files_worker";

    @Inject
    FilesRepository filesRepository;

    public UploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Single<Result> createWork() {
        SingleSubject<Result> singleSubject = SingleSubject.create();
        // Injection must come before the repository is used, because the field is set by the
        // application's component rather than by the constructor.
        AndroidApplication.getInstance().inject(this);
        filesRepository.uploadFiles()
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        singleSubject.onSuccess(Result.success());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends as retry, not failure, so WorkManager runs the job again
                        // later under its backoff policy.
                        singleSubject.onSuccess(Result.retry());
                    }
                });

        return singleSubject;
    }

    public static void startWorker(Context context) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest oneTimeWorkRequest =
                new OneTimeWorkRequest.Builder(UploadWorker.class)
                        .addTag(TAG)
                        .setConstraints(constraints)
                        .setInitialDelay(15, TimeUnit.SECONDS)
                        .build();
        WorkManager workManager = WorkManager.getInstance(context);
                // APPEND_OR_REPLACE chains the new request after any unfinished work under the
                // same unique name, and replaces that chain if it ended in failure or
                // cancellation.
                workManager.enqueueUniqueWork(TAG, ExistingWorkPolicy.APPEND_OR_REPLACE, oneTimeWorkRequest);
    }


}
