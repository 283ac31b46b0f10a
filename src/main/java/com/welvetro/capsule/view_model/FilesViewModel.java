/*
 * Drives the files screen: folder navigation, search, selection, folder creation, deletion,
 * download and upload. Navigation runs through openFolder, which loads the language entity,
 * records the folder in static fields and calls searchFiles. searchFiles sets the inherited
 * current folder from the response and posts catalogs, then pending-upload placeholders, then
 * files to fileModelLiveData. selectedFiles keeps the user's picks across reloads and, while check
 * mode is on, they are reapplied by id. One-shot results go out through ActionLiveData fields, and
 * a 403 from delete or download forces a logout on the main looper.
 */
package com.welvetro.capsule.view_model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.database.entity.SortDialogEntity;
import com.welvetro.capsule.data.model.files.FileModel;
import com.welvetro.capsule.data.model.files.FilesResponse;
import com.welvetro.capsule.data.network.UploadWorker;
import com.welvetro.capsule.data.repository.CapsuleRepository;
import com.welvetro.capsule.data.repository.FilesRepository;
import com.welvetro.capsule.notification.FileProgressReceiver;
import com.welvetro.capsule.rxObservables.CustomComplete;
import com.welvetro.capsule.rxObservables.CustomSingle;
import com.welvetro.capsule.utils.ErrorUtil;
import com.welvetro.capsule.utils.FileSystemUtil;
import com.welvetro.capsule.utils.LanguageManager;
import com.welvetro.capsule.utils.MediaNetworkingUtil;
import com.welvetro.capsule.view.DialogHelper;
import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.fragment.main_fragments.files.FilesFragment;
import com.welvetro.capsule.view_model.livedata.ActionLiveData;
import com.blankj.utilcode.util.FileUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class FilesViewModel extends ListViewModel {

    private final ActionLiveData<Boolean> folderCreatedAction = new ActionLiveData<>();
    private final ActionLiveData<Boolean> filesDeletedAction = new ActionLiveData<>();
    private final ActionLiveData<Boolean> dissableFullScreenMode = new ActionLiveData<>();
    /**
     * Posted by uploadFiles when the save is subscribed, with one empty FileModel per chosen URI,
     * before the save itself finishes.
     */
    private final ActionLiveData<List<FileModel>> actionFilesStartUpload = new ActionLiveData<>();

    /**
     * openFolder replaces this with the localized "Files" text, followed by " - " and the folder
     * title when a folder is open.
     */
    public ObservableField<String> currentFolderName = new ObservableField<>("Files");

    private final MutableLiveData<List<FileModel>> fileModelLiveData = new MutableLiveData<>();

    protected final FilesRepository filesRepository;
    protected final CapsuleRepository capsuleRepository;
    protected final AppDatabase appDatabase;

    /**
     * addSelectedFile toggles entries here, and searchFiles reads it to restore checks after a
     * reload. openFilesScreen and onBackClicked clear it, each only in the case it checks.
     */
    public List<FileModel> selectedFiles = new ArrayList<>();

    /**
     * Used to build intents, send the download broadcast, reach the app files directory and start
     * the upload worker.
     */
    private Context context;

    @Inject
    public FilesViewModel(CapsuleRepository repository, FilesRepository filesRepository, Context context, AppDatabase appDatabase) {
        super(repository);
        this.context = context;
        this.filesRepository = filesRepository;
        this.capsuleRepository = repository;
        this.appDatabase = appDatabase;
    }

    public ActionLiveData<List<FileModel>> getActionFilesStartUpload() {
        return actionFilesStartUpload;
    }

    public MutableLiveData<List<FileModel>> getFileModelLiveData() {
        return fileModelLiveData;
    }

    public LiveData<SortDialogEntity> getSortingDialogModel(int dialogId){
        return appDatabase.sortDialogDao().sortModelLiveData(dialogId);
    }

    public void createFolder(String name, boolean inRoot) {
        // The id is null, meaning root, when inRoot is set or no folder is open; otherwise the new
        // folder goes under the current one.
        Integer catalogId = !inRoot & getCurrentFolder() != null ? getCurrentFolder().id : null;
        filesRepository.createFolder(name, catalogId).subscribe(new CustomSingle<FilesResponse>(this) {
            @Override
            public void onSuccess(FilesResponse response) {
                super.onSuccess(response);
                folderCreatedAction.postValue(true);
                // Opens the response's parentFolder, so the list reloads at the folder the server
                // reports as the parent.
                FilesViewModel.this.openFolder(response.parentFolder);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorUtil.showToast(e);
            }
        });
    }

    public void openGallery() {
        // Opens the system document picker with multi-select, limited to local images and videos;
        // the chosen items come back to MainActivity.shared's result callback under request code
        // 2302.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        MainActivity.shared.startActivityForResult(intent, 2302);
    }

    public void showError(String message, LanguageEntity entity) {
        new DialogHelper(entity).createNotificationDialog(MainActivity.shared, "Error", message.equals("") ? "" : message);
    }

    public void openFilesScreen() {
        openFolder(null);
        // The selection is kept while check mode is on, so picks survive returning to root;
        // openFolder is asynchronous, so the clear runs before the reload lands.
        if (!checkFilesMode.get()) {
            selectedFiles.clear();
        }
    }

    public void openFolder(FileModel catalogM) {
        // The language load is retried up to five times before onError shows a toast, and nothing
        // about the folder changes until it succeeds.
        filesRepository.loadLanguage().subscribeOn(Schedulers.io())
                .retry(5)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSingle<LanguageEntity>(this) {
                    @Override
                    public void onSuccess(LanguageEntity languageEntity) {
                        // These static fields publish the open folder to the fragment and the
                        // networking code, so they hold one open folder at a time.
                        FilesFragment.sharedFileModel = catalogM;
                        if (catalogM != null) {
                            MediaNetworkingUtil.currentFolderId = catalogM.id;
                        } else {
                            // -100 marks the root folder
                            MediaNetworkingUtil.currentFolderId = -100;
                        }
                        String title = LanguageManager.text("Files", languageEntity);
                        if (catalogM != null) {
                            FilesViewModel.this.searchFiles("", catalogM.id);
                            FilesViewModel.this.currentFolderName.set(title + " - " + catalogM.title);
                            setShowBackButton(true);
                        } else {
                            FilesViewModel.this.searchFiles("", null);
                            setShowBackButton(false);
                            FilesViewModel.this.currentFolderName.set(title);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ErrorUtil.showToast(e);
                    }
                });
    }

    public void openFileFromDrawerMenu(FileModel fileModel) {
        // The clicked file is kept in the inherited clickedFile field and its containing catalog
        // is opened; disableCheckMode resets it.
        clickedFile = fileModel;
        FilesViewModel.this.openFolder(fileModel.catalog);
    }

    public void removeFiles(List<FileModel> files) {
        filesRepository.deleteFiles(files).subscribe(new CustomComplete(this) {
            @Override
            public void onComplete() {
                // The current folder is reloaded so deleted entries disappear, and check mode is
                // left so the selection UI closes.
                super.onComplete();
                filesDeletedAction.postValue(true);
                ErrorUtil.showToast("Objects successfully deleted");
                openFolder(getCurrentFolder());
                disableCheckMode();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only HTTP 403 gets extra handling here. forceLogout is posted to the main looper
                // because nothing in this chain moves the callback to the main thread; other
                // errors get only the base observer's handling.
                if (e instanceof HttpException) {
                    if (((HttpException) e).code() == 403) {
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

    public void downLoadFiles(List<FileModel> fileList) {
        final List<FileModel> resultList = new ArrayList<>();
        // Keeps entries that are non-null, have contentType "file" and are selected, so folders
        // and unselected items are dropped even when they are passed in.
        for (FileModel fileModel : fileList) {
            if (fileModel != null && fileModel.contentType != null && fileModel.contentType.equals("file") & fileModel.selected.get())
                resultList.add(fileModel);
        }
        filesRepository.downloadFile(resultList)
                .subscribeOn(Schedulers.io())
                .subscribe(new CustomComplete(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // On completion, a broadcast with action
                        // com.welvetro.capsule.ACTION_DOWNLOAD is sent to FileProgressReceiver.
                        Intent intent = new Intent(context, FileProgressReceiver.class);
                        intent.setAction("com.welvetro.capsule.ACTION_DOWNLOAD");
                        context.sendBroadcast(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof HttpException) {
                            if (((HttpException) e).code() == 403) {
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

    @Override
    public void updateSortSettings(SortDialogEntity entity) {
        filesRepository.saveSortSettings(entity);
    }

    @Override
    public void onBackClicked() {
        // Back goes up one level while a folder is open. At root it first leaves check mode and
        // clears the selection, and only when check mode is already off does it post
        // onBackClickAction.
        if (getCurrentFolder() != null) {
            openFolder(getCurrentFolder().parent);
        } else {
            if (checkFilesMode.get()) {
                disableCheckMode();
                selectedFiles.clear();
            } else {
                onBackClickAction.postValue(true);
            }
        }
    }

    public void dissableFullScreenMode() {
        dissableFullScreenMode.postValue(true);
    }

    /**
     * Toggles by id: a file already in selectedFiles is removed and the method returns, otherwise
     * it is appended, so this method never holds one id twice. For example, tapping id 7 twice
     * leaves no entry for 7.
     */
    public void addSelectedFile(FileModel fileModel) {
        Iterator<FileModel> iterator = selectedFiles.iterator();
        while (iterator.hasNext()) {
            FileModel fm = iterator.next();
            if (fm.id.equals(fileModel.id)) {
                iterator.remove();
                return;
            }
        }
        selectedFiles.add(fileModel);
    }

    public void searchFiles(String searchQuery, Integer catalogId) {
        // The search request is retried up to five times on error.
        filesRepository.searchFolderFiles(searchQuery, catalogId)
                .retry(5)
                .flatMap((Function<FilesResponse, SingleSource<List<FileModel>>>) response -> {
                    // Preview loading starts here. The current folder is then set from
                    // response.parentFolder, which also refreshes back-button visibility through
                    // the callback in ListViewModel.
                    new MediaNetworkingUtil().starLoadFilePreviews(response, context);
                    setCurrentFolder(response);
                    final List<FileModel> resultList = new ArrayList<>();
                    // Catalogs come before files, and the placeholder step depends on this order
                    // to find where files begin.
                    resultList.addAll(response.catalogs);
                    resultList.addAll(response.files);
                    return Single.just(resultList);
                })
                .flatMap((Function<List<FileModel>, SingleSource<List<FileModel>>>) models -> appDatabase.uploadedFilesDAO().getUploadFiles(catalogId)
                        .defaultIfEmpty(new ArrayList<>())
                        .flatMapSingle(fileEntities -> {
                            // Placeholders go in at the index of the first entry whose isFolder()
                            // is false, or at the end if there is none. For example, 3 pending uploads
                            // with that entry at index 2 fill indices 2 to 4.
                            int firstFileIndex = models.size();
                            for (FileModel fileModel : models) {
                                if (!fileModel.isFolder()) {
                                    firstFileIndex = models.indexOf(fileModel);
                                    break;
                                }
                            }
                            // one empty placeholder per pending upload
                            List<FileModel> emptyList = new ArrayList<>();
                            for (int i = 0; i < fileEntities.size(); i++) {
                                emptyList.add(new FileModel());
                            }
                            // With no pending uploads, defaultIfEmpty supplies an empty list, so
                            // nothing is inserted and the server list passes through unchanged.
                            models.addAll(firstFileIndex, emptyList);
                            return Single.just(models);
                        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSingle<List<FileModel>>(this) {
                    @Override
                    public void onSuccess(List<FileModel> response) {
                        // Reloaded models are new objects, so the selection is reapplied by
                        // matching ids against selectedFiles, here on the main thread, where taps
                        // change it.
                        if (checkFilesMode.get()) {
                            for (FileModel fileModel : selectedFiles) {
                                for (FileModel m : response) {
                                    if (fileModel.id.equals(m.id)) {
                                        m.selected.set(true);
                                    }
                                }
                            }
                        }
                        // The merged list, with placeholders as empty FileModels, is published to
                        // fileModelLiveData.
                        fileModelLiveData.postValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Searches from root, since a null catalog id means no parent folder.
     */
    public void searchFiles(String searchQuery) {
        searchFiles(searchQuery, null);
    }

    private CustomComplete createFilesObserver() {
        return new CustomComplete(this) {
        };
    }

    public LiveData<Boolean> getFolderCreatedAction() {
        return folderCreatedAction;
    }

    public LiveData<Boolean> getFilesDeletedAction() {
        return filesDeletedAction;
    }

    /**
     * A null file is ignored. Otherwise it is copied into filesDir/upload_files as upload_<current
     * millis>_<name> (photo.jpg becomes upload_<millis>_photo.jpg), and its file URI goes to the
     * list upload; the timestamp keeps repeated uploads of one name from overwriting each other.
     */
    public void uploadFiles(File file) {
        if (file != null) {
            String name = "upload_" + System.currentTimeMillis() + "_" + file.getName();
            String path = context.getFilesDir().getPath() + "/upload_files";
            FileUtils.createOrExistsDir(new File(path));
            String filePath = path + File.separator + name;
            File newFile = new File(filePath);
            FileUtils.copy(file, newFile);
            ArrayList<Uri> list = new ArrayList<>();
            list.add(Uri.fromFile(newFile));
            uploadFiles(list);
        }
    }

    public void uploadFiles(ArrayList<Uri> list) {
        filesRepository.saveFileAsUploaded(list)
                .doOnSubscribe(disposable -> {
                    List<FileModel> models = new ArrayList<>();
                    for (Uri ur : list) {
                        models.add(new FileModel());
                    }
                    actionFilesStartUpload.postValue(models);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomComplete(this) {
                    @Override
                    public void onComplete() {
                        // Cached copies are removed only after a successful save; on error they
                        // stay on disk.
                        deleteCachedPhotos(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        String msg = e.getMessage();
                        // The upload worker starts for any error except one whose message is
                        // exactly "No space available", and errors with no message count as any
                        // error.
                        if (msg == null || !msg.equals("No space available")) {
                            UploadWorker.startWorker(context);
                        }
                    }
                });
    }

    /**
     * Deletes only files whose resolved path lies under the app's files directory, such as copies
     * made by uploadFiles(File). URIs that resolve elsewhere, or to no path, are left alone.
     */
    private void deleteCachedPhotos(ArrayList<Uri> list) {
        for (Uri uri : list) {
            String path = context.getFilesDir().getPath();
            String photoPath = FileSystemUtil.getPathFromUri(context, uri);
            if (photoPath != null && photoPath.startsWith(path)) {
                File file = new File(photoPath);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

}
