/*
 * Turns UI clicks into navigation and creation events for the hosting screen. Each open, close or
 * create method posts true to its own ActionLiveData, and the screen observes the matching getter
 * to react. createCapsule is the only method that calls the repository. It signals the screen at
 * once, without waiting for the request, and forces a logout if the server answers 403.
 */
package com.welvetro.capsule.view_model;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.welvetro.capsule.data.repository.CapsuleRepository;
import com.welvetro.capsule.rxObservables.CustomComplete;
import com.welvetro.capsule.utils.ErrorUtil;
import com.welvetro.capsule.view_model.livedata.ActionLiveData;

import javax.inject.Inject;

import retrofit2.HttpException;

public class MainNavigationViewModel extends ViewModel {

    /**
     * Each action has its own channel, so an observer of one event never receives another event's
     * posts; the Boolean payload is always true here.
     */
    private ActionLiveData<Boolean> showCamera = new ActionLiveData<>();
    private ActionLiveData<Boolean> showFilesFragment = new ActionLiveData<>();
    private ActionLiveData<Boolean> showTapeFragment = new ActionLiveData<>();
    private ActionLiveData<Boolean> showCapsuleFragment = new ActionLiveData<>();
    private ActionLiveData<Boolean> showMapFragment = new ActionLiveData<>();
    private ActionLiveData<Boolean> showDrawerMenu = new ActionLiveData<>();
    private ActionLiveData<Boolean> closeDrawerMenu = new ActionLiveData<>();
    private ActionLiveData<Boolean> showSettingsFragment = new ActionLiveData<>();
    private ActionLiveData<Boolean> openChatActivity = new ActionLiveData<>();
    private ActionLiveData<Boolean> createFolderAction = new ActionLiveData<>();
    private ActionLiveData<Boolean> createFileAction = new ActionLiveData<>();
    private ActionLiveData<Boolean> createCapsuleAction = new ActionLiveData<>();
    /**
     * Used only by createCapsule; every other method just posts an event.
     */
    private final CapsuleRepository capsuleRepository;

    @Inject
    public MainNavigationViewModel(CapsuleRepository capsuleRepository) {
        this.capsuleRepository = capsuleRepository;
    }

    public void createRootFolder() {
        // postValue rather than setValue lets these methods be called from any thread; LiveData
        // delivers the value to observers later on the main thread.
        createFolderAction.postValue(true);
    }

    public void createRootFile() {
        createFileAction.postValue(true);
    }

    public void openCamera() {
        showCamera.postValue(true);
    }

    public void openFiles() {
        showFilesFragment.postValue(true);
    }

    public void openTape() {
        showTapeFragment.postValue(true);
    }

    public void openCapsule() {
        showCapsuleFragment.postValue(true);
    }

    public void openMap() {
        showMapFragment.postValue(true);
    }

    public void openChat() {
        openChatActivity.postValue(true);
    }

    public void openMenuDrawer() {
        showDrawerMenu.postValue(true);
    }

    public void closeDrawerMenu() {
        closeDrawerMenu.postValue(true);
    }

    public void openSettings() {
        showSettingsFragment.postValue(true);
    }

    /**
     * The request's subscription is not stored, so it keeps running whether or not the screen is
     * still observing.
     */
    public void createCapsule() {
        capsuleRepository.createCapsule()
                .subscribe(new CustomComplete(this) {

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the status check
                        // adds the logout case on top of it.
                        super.onError(e);
                        // Only an HTTP 403 forces logout; any other error gets only the base
                        // handling. The logout is posted to the main looper so it runs on the main
                        // thread whichever thread delivered the error.
                        if (e instanceof HttpException && ((HttpException) e).code() == 403)
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    ErrorUtil.forceLogout();
                                }
                            });
                    }
                });
        // Runs right after subscribing, before the request finishes, so the screen is told about a
        // capsule creation even if the request later fails.
        createCapsuleAction.postValue(true);
    }

    public LiveData<Boolean> getShowCamera() {
        return showCamera;
    }

    public LiveData<Boolean> getShowFilesFragment() {
        return showFilesFragment;
    }

    public LiveData<Boolean> getShowTapeFragment() {
        return showTapeFragment;
    }

    public LiveData<Boolean> getShowCapsuleFragment() {
        return showCapsuleFragment;
    }

    public LiveData<Boolean> getShowMapFragment() {
        return showMapFragment;
    }

    public LiveData<Boolean> getShowDrawerMenu() {
        return showDrawerMenu;
    }

    public LiveData<Boolean> getCloseDrawerMenu() {
        return closeDrawerMenu;
    }

    public LiveData<Boolean> getShowSettingsFragment() {
        return showSettingsFragment;
    }

    public LiveData<Boolean> getCreateFileAction() {
        return createFileAction;
    }

    public LiveData<Boolean> getCreateFolderAction() {
        return createFolderAction;
    }
    public LiveData<Boolean> getCreateCapsuleAction() {
        return createCapsuleAction;
    }
    /**
     * Unlike the other getters, this returns the ActionLiveData type itself, so callers can also
     * post to it.
     */
    public ActionLiveData<Boolean> getOpenChatActivity() {
        return openChatActivity;
    }
    public void emptyClick() {
    }

}
