/*
 * Sends profile and notification changes to the settings repository and reports success on
 * changeSettingsComplete. Each change subscribes a fresh observer from createCompleteDisposable,
 * which posts true on completion and forces a logout on a 403. An avatar change either deletes the
 * avatar, when the path is empty, or uploads the file and passes the upload result to
 * changeUserAvatar. loadFreeStorageSpace uses its own observer, which posts nothing on success.
 */
package com.welvetro.capsule.view_model;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.welvetro.capsule.data.repository.FilesRepository;
import com.welvetro.capsule.data.repository.SettingsRepository;
import com.welvetro.capsule.rxObservables.CustomComplete;
import com.welvetro.capsule.utils.ErrorUtil;
import com.welvetro.capsule.view_model.livedata.ActionLiveData;

import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import retrofit2.HttpException;

public class SettingsViewModel extends AbstractViewModel {
    private final SettingsRepository settingsRepository;
    private final FilesRepository filesRepository;
    private ActionLiveData<Boolean> changeSettingsComplete = new ActionLiveData<>();

    @Inject
    public SettingsViewModel(SettingsRepository settingsRepository, FilesRepository filesRepository) {
        // The base class gets the same settings repository that this class keeps in its own field.
        super(settingsRepository);
        this.settingsRepository = settingsRepository;
        this.filesRepository = filesRepository;
    }

    /**
     * A new observer is built for each request, so every subscription gets its own instance and
     * completion handling.
     */
    private CustomComplete createCompleteDisposable() {
        return new CustomComplete(this) {
            @Override
            public void onComplete() {
                super.onComplete();
                // Posted only after the base onComplete has run; observers learn that a change
                // succeeded but not which one.
                changeSettingsComplete.postValue(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On a 403, the logout is posted to the main looper so it runs on the main thread.
                if (e instanceof HttpException && ((HttpException) e).code() == 403)
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ErrorUtil.forceLogout();
                        }
                    });
            }
        };
    }

    public void changeUserName(String name) {
        settingsRepository.changeUserName(name)
                .subscribe(createCompleteDisposable());
    }

    public void changePassword(String currentPassword, String password) {
        settingsRepository.changePassword(currentPassword, password)
                .subscribe(createCompleteDisposable());
    }

    public void changeEmail(String email) {
        settingsRepository.changeUserEmail(email)
                .subscribe(createCompleteDisposable());
    }

    public void changeNotification(int position, boolean enable) {
        settingsRepository.enableNotification(position, enable)
                .subscribe(createCompleteDisposable());
    }

    public void changeUserAvatar(String filePath) {
        // An empty path means remove the avatar; a null path throws a NullPointerException at
        // isEmpty.
        if (filePath.isEmpty())
            settingsRepository.deleteAvatar().subscribe(createCompleteDisposable());
        else {
            File file = new File(filePath);
            // The upload's result feeds changeUserAvatar, so the avatar is changed only after the
            // upload succeeds. subscribeOn(io) moves the whole chain off the calling thread; a
            // failure in either step reaches the same error handler.
            filesRepository.uploadPreview(file)
                    .flatMapCompletable(settingsRepository::changeUserAvatar)
                    .subscribeOn(Schedulers.io())
                    .subscribe(createCompleteDisposable());
        }
    }

    public void loadFreeStorageSpace() {
        settingsRepository.loadFreeStorageSpace()
                .subscribe(new CustomComplete(this) {

                           @Override
                           public void onError(Throwable e) {
                               // Only a 403 is handled here; super.onError is not called before
                               // the check.
                               if (e instanceof HttpException && ((HttpException) e).code() == 403)
                                   new Handler(Looper.getMainLooper()).post(new Runnable() {
                                       @Override
                                       public void run() {
                                           ErrorUtil.forceLogout();
                                       }
                                   });
                           }
                       }
                );
    }

    public LiveData<Boolean> getChangeSettingsComplete() {
        return changeSettingsComplete;
    }

}
