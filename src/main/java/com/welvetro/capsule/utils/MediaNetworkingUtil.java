/*
 * Tracks files being uploaded per folder in a static map, loads images into views with Glide, and
 * caches preview thumbnails on disk. addFileAsUploaded and deleteUploadedFile maintain the map,
 * keyed by CapturedPhotoActivity.catalogID. getUploadedFileModels and checkRefresh read it through
 * currentFolderId, so that field must hold the shown folder before they are called. Image loading
 * falls back once to the API for a fresh thumbnail URL when a URL fails. The preview methods
 * download thumbnails into a cache folder and return Completables that only ever complete, whether
 * the download succeeds or fails.
 */
package com.welvetro.capsule.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.welvetro.capsule.data.SharedPrefsHelper;
import com.welvetro.capsule.data.model.caps.CapsDetailResponse;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.data.model.files.FileModel;
import com.welvetro.capsule.data.model.files.FilesResponse;
import com.welvetro.capsule.data.network.ApiConnection;
import com.welvetro.capsule.view.fragment.main_fragments.camera.CapturedPhotoActivity;
import com.welvetro.capsule.view.fragment.main_fragments.files.FilesFragment;
import com.welvetro.capsule.Constants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Completable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.CompletableSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

public class MediaNetworkingUtil {

    /**
     * Maps a folder key (the catalog id, or -100 when there is none) to the files added by
     * addFileAsUploaded and not yet removed by deleteUploadedFile.
     */
    public static Map<Integer, List<File>> CURRENT_UPLOADING_FILES = new HashMap<>();
    /**
     * Folder that getUploadedFileModels and checkRefresh look up; a null value matches nothing,
     * since addFileAsUploaded never stores a null key.
     */
    public static Integer currentFolderId;

    /**
     * Removes the file from every folder list. Lists emptied this way stay in the map, so
     * containsKey is still true and getUploadedFileModels returns an empty list for them.
     */
    public static void deleteUploadedFile(File file) {
        for (Integer key : CURRENT_UPLOADING_FILES.keySet()) {
            List<File> files = CURRENT_UPLOADING_FILES.get(key);
            if (files != null) {
                files.remove(file);
            }
        }
    }

    /**
     * The key is the catalog id at call time, or -100 when it is null, so only a currentFolderId
     * of -100 sees those files. Adding the same file twice keeps two entries, and one
     * deleteUploadedFile call removes only the first.
     */
    public static void addFileAsUploaded(File file) {
        Integer catalogID = CapturedPhotoActivity.catalogID;
        if (catalogID == null) {
            catalogID = -100;
        }
        List<File> files = CURRENT_UPLOADING_FILES.get(catalogID);
        if (files == null) {
            files = new ArrayList<>();
        }
        files.add(file);
        CURRENT_UPLOADING_FILES.put(catalogID, files);
    }

    /**
     * Returns one blank FileModel per file tracked for currentFolderId, so three uploading files
     * give three placeholders. The models carry no data from the files, only their count.
     */
    public static List<FileModel> getUploadedFileModels() {
        if (CURRENT_UPLOADING_FILES.containsKey(currentFolderId)) {
            List<File> files = CURRENT_UPLOADING_FILES.get(currentFolderId);
            List<FileModel> fileModels = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                fileModels.add(0, new FileModel());
            }
            return fileModels;
        }
        return new ArrayList<>();
    }

    /**
     * Refreshes only when the file is tracked under currentFolderId and the device reports a
     * connection; a file under any other folder triggers nothing.
     */
    public static void checkRefresh(File file) {
        if (CURRENT_UPLOADING_FILES.containsKey(MediaNetworkingUtil.currentFolderId)) {
            if (CURRENT_UPLOADING_FILES.get(MediaNetworkingUtil.currentFolderId).contains(file)) {
                if (NetworkUtils.isConnected()) {
                    refreshFilesList();
                }
            }
        }
    }

    /**
     * Nothing happens while FilesFragment.shared is null. With no catalog id, openFolder(null)
     * runs only if no shared folder model is set. With a catalog id, the shared folder is reopened
     * only if its id matches.
     */
    public static void refreshFilesList() {
        FilesFragment filesFragment = FilesFragment.shared;
        FileModel sharedFileModel = FilesFragment.sharedFileModel;
        if (CapturedPhotoActivity.catalogID == null) {
            if (filesFragment != null && sharedFileModel == null) {
                filesFragment.filesViewModel.openFolder(null);
            }
        } else {
            if (filesFragment != null && sharedFileModel != null) {
                // equals compares the boxed ids by value; == would compare references for ids
                // outside the small Integer cache.
                if (sharedFileModel.id.equals(CapturedPhotoActivity.catalogID)) {
                    filesFragment.filesViewModel.openFolder(sharedFileModel);
                }
            }
        }
    }


    /**
     * Clearing first cancels any earlier request on the view. The listener gets imageLoaded(null)
     * as soon as the request is queued, before the image is shown, and failed is never called on
     * this path.
     */
    public static void loadImage(int source, ImageView imageView, ImageLoaderListener listener) {
        Context context = imageView.getContext();
        Glide.with(context).clear(imageView);

        Glide.with(context)
                .load(source)
                .into(imageView);

        if (listener != null) {
            listener.imageLoaded(null);
        }
    }


    /**
     * Allows one recovery: if the URL fails, a fresh thumbnail URL is fetched for fileID and tried
     * once.
     */
    public static void loadImage(String URL, Integer fileID, ImageView imageView, ImageLoaderListener listener) {
        loadImage(URL, fileID, imageView, listener, true);
    }

    private static void loadImage(String URL, Integer fileID, ImageView imageView, ImageLoaderListener listener, boolean checkRestore) {
        Glide.with(imageView)
                .load(URL)
                .priority(Priority.HIGH)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning true tells Glide the failure is handled while the fallback
                        // fetch runs. The retry passes checkRestore false, so a second failure
                        // calls listener.failed instead of fetching again.
                        if (checkRestore) {
                            loadFile(fileID, imageView, listener);
                            return true;
                        } else {
                            if (listener != null) {
                                listener.failed();
                            }
                            return false;
                        }
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) {
                            listener.imageLoaded(URL);
                        }
                        // Returning false lets Glide put the drawable into the view itself.
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Requests the file record with the stored token and the id, then loads item.thumbURL with the
     * fallback disabled. A response lacking item or thumbURL throws inside the try and ends in
     * listener.failed, as does any network or HTTP error through onError.
     */
    private static void loadFile(Integer fileID, ImageView imageView, ImageLoaderListener listener) {
        Context context = imageView.getContext();

        ApiConnection apiConnection = new ApiConnection(context);
        apiConnection.createService();
        SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(context);
        String token = sharedPrefsHelper.getToken();

        AndroidNetworking.get(Constants.server("https://api-v2.app.example/api/file/file/get"))
                .addQueryParameter("token", token)
                .addQueryParameter("id", String.valueOf(fileID))
                .setPriority(com.androidnetworking.common.Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject item = response.getJSONObject("item");
                            String thumbURL = item.getString("thumbURL");
                            // Passing false here limits each image to a single API lookup.
                            loadImage(thumbURL, fileID, imageView, listener, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.failed();
                            }
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        if (listener != null) {
                            listener.failed();
                        }
                    }
                });
    }

    /**
     * Subfolder of the app's internal files directory that holds the cached previews, named
     * file_<id>.jpg and caps_<id>.jpg.
     */
    private static final String CACHE_PREVIEW_FOLDER = "cache_preview";

    public void starLoadFilePreviews(FilesResponse response, Context context) {
        loadFilePreviews(response.files, context);
    }

    /**
     * Starts every preview download at once; a null list does nothing. Subscribing without an
     * error handler works here because loadPreview's Completables only ever complete.
     */
    public void loadFilePreviews(List<FileModel> fileModels, Context c) {
        if (fileModels != null) {
            List<Completable> completables = new ArrayList<>();
            for (FileModel fileModel : fileModels) {
                completables.add(loadFilePreview(fileModel, c));
            }
            Completable.merge(completables).subscribeOn(Schedulers.io()).subscribe();
        }
    }

    public Completable loadFilePreview(FileModel fileModel, Context c) {
        // A file with id 42 is cached as file_42.jpg; its thumbURL is used only when that file
        // does not exist yet.
        return loadPreview(fileModel.thumbURL, "file_" + fileModel.id + ".jpg", c);
    }

    /**
     * The observer only logs, so the outcome shows only as files on disk.
     */
    public void starLoadCapsulePreviews(List<CapsMapResponse> capsMapResponses, Context context) {
        loadCapsulePreviews(capsMapResponses, context).subscribeOn(Schedulers.io()).subscribe(new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                Timber.d("");
            }

            @Override
            public void onError(Throwable e) {
                Timber.d("");
            }
        });
    }

    /**
     * Fetches the capsule's own preview and the previews of all its files, each started without
     * waiting for the others.
     */
    public void starLoadCapsulePreviews(CapsDetailResponse capsDetailResponse, Context context) {
        loadPreview(capsDetailResponse.capsModel.getThumbURL(), "caps_" + capsDetailResponse.capsModel.getId() + ".jpg", context).subscribeOn(Schedulers.io()).subscribe();
        loadFilePreviews(capsDetailResponse.files, context);
    }

    /**
     * The merged Completable finishes once every preview has finished or failed; an empty list
     * completes at once.
     */
    public Completable loadCapsulePreviews(List<CapsMapResponse> capsMapResponses, Context c) {
        List<Completable> completables = new ArrayList<>();
        for (CapsMapResponse capsMapResponse : capsMapResponses) {
            completables.add(loadPreview(capsMapResponse, c));
        }
        return Completable.merge(completables);
    }

    public Completable loadPreview(CapsMapResponse capsMapResponse, Context c) {
        // A capsule with id 7 is cached as caps_7.jpg.
        return loadPreview(capsMapResponse.getThumbURL(), "caps_" + capsMapResponse.getId() + ".jpg", c);
    }

    /**
     * The cache check and any download start when this method is called, not when the result is
     * subscribed, so subscribeOn does not move that work. A late subscriber still receives the
     * completion the subject stores. An existing file completes at once and also removes a
     * leftover lock entry.
     */
    public Completable loadPreview(String url, String name, Context context) {
        CompletableSubject subject = CompletableSubject.create();
        String absolutePath = context.getFilesDir().getPath() + "/" + CACHE_PREVIEW_FOLDER;
        // The folder must exist before the download is told to write into it.
        FileUtils.createOrExistsDir(absolutePath);
        File file = new File(absolutePath, name);
        if (file.exists()) {
            File lockFile = new File(absolutePath, name + ".lock");
            if (lockFile.exists()) {
                lockFile.delete();
            }
            subject.onComplete();
        } else {
            loadFile(url, absolutePath, name, subject);
        }
        return subject;
    }

    /**
     * Marks the download with a "<name>.lock" entry, which createOrExistsDir makes as a directory,
     * and removes it when the download ends either way. Both callbacks complete the subject, so a
     * failed download never reaches subscribers as an error; it is only logged.
     */
    private void loadFile(String URL, String toPath, String fileName, CompletableSubject subject) {
        File lockFile = new File(toPath, fileName + ".lock");
        FileUtils.createOrExistsDir(lockFile);
        AndroidNetworking.download(URL, toPath, fileName)
                .setPriority(com.androidnetworking.common.Priority.HIGH)
                .build()
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        Timber.d("complete load %s", fileName);
                        lockFile.delete();
                        subject.onComplete();
                    }

                    @Override
                    public void onError(ANError anError) {
                        Timber.d("failed load %s", fileName);
                        lockFile.delete();
                        subject.onComplete();
                    }
                });
    }

    /**
     * imageLoaded receives the URL that loaded, or null for a resource id. failed is reported once
     * the fallback has also failed, or when it could not run.
     */
    public interface ImageLoaderListener {
        void imageLoaded(String URL);

        void failed();
    }
}
