/*
 * Wraps the settings endpoints of SettingsService as RxJava Completables that, once the server
 * accepts a change, write the returned user back into the local user table. Each public method
 * builds a service call with the stored token. Most then pass the response's user entity to
 * updateUserEntity, which reads the current row to keep its login time before inserting. The
 * password change instead navigates back on the main thread, and the storage query patches only
 * the file size of the stored row. Most chains are subscribed on the io scheduler.
 */
package com.welvetro.capsule.data.repository;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.database.dao.UserDao;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.data.model.user.UserResponse;
import com.welvetro.capsule.data.network.SettingsService;
import com.welvetro.capsule.view.fragment.main_fragments.settings.ChangeSettingsFragment;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SettingsRepository extends Repository {

    private final UserDao userDao;
    private final SettingsService settingsService;

    @Inject
    public SettingsRepository(AppDatabase appDatabase,
                              SettingsService settingsService,
                              Context context) {
        super(appDatabase, context);
        this.userDao = appDatabase.userDao();
        this.settingsService = settingsService;
    }

    /**
     * A name with a space is split: the first word is sent as the first name and the remaining
     * words are joined with no separator as the last name, so "Ann Mary Lee" sends "Ann" and
     * "MaryLee". A name with no space goes through changeName as a single value.
     */
    public Completable changeUserName(String fullName) {
        Single<UserResponse> userResponseSingle;
        if (fullName.contains(" ")) {
            String[] userNames = fullName.split(" ");
            String firstName = userNames[0];
            StringBuilder lastNames = new StringBuilder();
            for (int i = 1; i < userNames.length; i++) {
                lastNames.append(userNames[i]);
            }
            userResponseSingle = settingsService.changeUserName(token(), firstName, lastNames.toString());
        } else {
            userResponseSingle = settingsService.changeName(token(), fullName);
        }

        return userResponseSingle.flatMapCompletable(userResponse -> updateUserEntity(userResponse.userEntity)).subscribeOn(Schedulers.io());
    }

    public Completable changeUserEmail(String email) {
        return settingsService.changeEmail(token(), email).flatMapCompletable(userResponse -> updateUserEntity(userResponse.userEntity)).subscribeOn(Schedulers.io());
    }

    /**
     * The new password is sent twice, filling the confirmation slot too. The response user is not
     * stored. On success, a back navigation is posted to the main looper because the chain runs on
     * an io thread and fragment navigation must happen on the main thread. It reads the static
     * ChangeSettingsFragment.shared at the moment the response arrives.
     */
    public Completable changePassword(String oldPassword, String newPassword) {
        return settingsService.changePassword(token(), oldPassword, newPassword, newPassword).flatMapCompletable(userResponse -> {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> ChangeSettingsFragment.shared.navigationListener.onBackClicked());
            return Completable.complete();
        }).subscribeOn(Schedulers.io());
    }

    public Completable changeUserAvatar(String avatar) {
        // Unlike the neighbouring methods, this chain sets no subscribeOn, so subscription happens
        // on whatever scheduler the caller uses.
        return settingsService.changeUserAvatar(token(), avatar).flatMapCompletable(userResponse -> updateUserEntity(userResponse.userEntity));
    }

    public Completable deleteAvatar() {
        return settingsService.deleteUserAvatar(token(), true)
                .flatMapCompletable(userResponse -> updateUserEntity(userResponse.userEntity)).subscribeOn(Schedulers.io());
    }

    /**
     * Positions 1 to 4 pick one of four notification endpoints; any other position makes no
     * request and completes at once.
     */
    public Completable enableNotification(int position, boolean isEnabled) {
        Single<UserResponse> userResponseSingle = null;
        switch (position) {
            case 1:
                userResponseSingle = settingsService.changeNotification1(token(), isEnabled);
                break;
            case 2:
                userResponseSingle = settingsService.changeNotification2(token(), isEnabled);
                break;
            case 3:
                userResponseSingle = settingsService.changeNotification3(token(), isEnabled);
                break;
            case 4:
                userResponseSingle = settingsService.changeNotification4(token(), isEnabled);
                break;
            default:
                break;
        }

        if (userResponseSingle == null)
            return Completable.complete();
        else
            return userResponseSingle.flatMapCompletable(userResponse -> updateUserEntity(userResponse.userEntity))
                    .subscribeOn(Schedulers.io());
    }

    public Completable loadFreeStorageSpace() {
        return settingsService.getFreeStorageSpace(token()).flatMapCompletable(stringIntegerMap -> {
            // The fileSize value is unboxed into an int, so a response without that key throws
            // inside the mapper and the Completable fails. The value is then widened to long for
            // the entity.
            int responseSize = stringIntegerMap.get("fileSize");
            // Reads the stored row, changes only its file size and saves it through
            // updateUserEntity, which reads the row again for the login time.
            return userDao.userEntitySingle().flatMapCompletable(userEntity -> {
                userEntity.setFileSize((long) responseSize);
                return updateUserEntity(userEntity);
            });
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Copies the login time from the currently stored row onto the incoming entity before
     * inserting it, so a server update does not replace the login time that saveUserProfile set.
     * The insert runs only after that read succeeds; if the read fails, nothing is written.
     */
    private Completable updateUserEntity(UserEntity userEntity) {
        return userDao.userEntitySingle().flatMapCompletable(dbUser -> {
            userEntity.setLoginTime(dbUser.getLoginTime());
            return Completable.fromAction(() -> userDao.insert(userEntity));
        });
    }
}
