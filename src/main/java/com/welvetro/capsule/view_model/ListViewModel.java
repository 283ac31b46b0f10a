/*
 * Holds list-screen state shared by the list view models: list or tile layout, check mode,
 * back-button visibility and the current folder. Back-button visibility is derived and recomputed
 * whenever the current folder changes or check mode is toggled; subclasses supply sort saving and
 * back handling.
 */
package com.welvetro.capsule.view_model;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welvetro.capsule.data.database.entity.SortDialogEntity;
import com.welvetro.capsule.data.model.files.FileModel;
import com.welvetro.capsule.data.model.files.FilesResponse;
import com.welvetro.capsule.data.repository.Repository;
import com.welvetro.capsule.view_model.livedata.ActionLiveData;

public abstract class ListViewModel extends AbstractViewModel {

    public ObservableBoolean listModeEnable = new ObservableBoolean(true);

    public ObservableBoolean showBackButton = new ObservableBoolean(false);

    public ObservableBoolean checkFilesMode = new ObservableBoolean(false);

    private ActionLiveData<Boolean> showSortingDialog = new ActionLiveData<>();

    private final ObservableField<FileModel> currentFolder = new ObservableField<>();

    public MutableLiveData<Integer> catalogIdLiveData = new MutableLiveData<>();

    /**
     * Package-private; subclasses set it, as FilesViewModel.openFileFromDrawerMenu does, and
     * disableCheckMode clears it.
     */
    FileModel clickedFile = null;

    public ListViewModel(Repository repository) {
        super(repository);
        // Every change of currentFolder recomputes the back button, so setCurrentFolder needs no
        // extra call.
        currentFolder.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                checkBackButtonVisibility();
            }
        });
    }

    public abstract void updateSortSettings(SortDialogEntity entity);
    public abstract void onBackClicked();

    public void enableTileMode() {
        listModeEnable.set(false);
    }

    public void enableListMode() {
        listModeEnable.set(true);
    }

    public void showFilterSettings() {
        showSortingDialog.postValue(true);
    }

    public void enableCheckMode() {
        checkFilesMode.set(true);
        checkBackButtonVisibility();
    }

    public void disableCheckMode() {
        clickedFile = null;
        checkFilesMode.set(false);
        checkBackButtonVisibility();
    }

    private void checkBackButtonVisibility(){
        boolean isRootFolder = getCurrentFolder() == null;
        boolean isCheckModeOff = !checkFilesMode.get();
        // The button is hidden only at root with check mode off. At root with check mode on it
        // stays visible, so a back press can leave check mode.
        setShowBackButton(!(isCheckModeOff & isRootFolder));
    }

    void setShowBackButton(boolean enable){
        showBackButton.set(enable);
    }

    void setFolderId(Integer id){
        catalogIdLiveData.postValue(id);
    }

    void setCurrentFolder(FilesResponse response) {
        FileModel parentFolder = response.parentFolder;
        currentFolder.set(parentFolder);
    }

    /**
     * Null means the root folder.
     */
    Integer folderId() {
        return getCurrentFolder() != null ? getCurrentFolder().id : null;
    }

    FileModel getCurrentFolder() {
        return currentFolder.get();
    }

    public LiveData<Boolean> getShowSortingDialog() {
        return showSortingDialog;
    }

}
