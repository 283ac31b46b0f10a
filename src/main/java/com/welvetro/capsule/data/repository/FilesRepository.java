/*
 * Lists, searches, creates, deletes, downloads and uploads the user's files and folders, combining
 * Retrofit calls through FilesService with the database DAOs inherited from Repository, all
 * exposed as RxJava types. Listing and search read sort settings from row 1 of the sort DAO and
 * record the folder being viewed in CapturedPhotoActivity.catalogID, which saveFileAsUploaded
 * later reads as the upload target. Uploads are queued as rows in uploadedFilesDAO and then
 * drained by uploadFiles. For each row it gets an upload link, sends the file and a preview to it,
 * and registers the two resulting keys with the server before deleting the row. Downloads fetch
 * each file's object URL, save it into the public Downloads directory and broadcast progress to
 * FileProgressReceiver.
 */
package com.welvetro.capsule.data.repository;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.welvetro.capsule.data.database.AppDatabase;
import com.welvetro.capsule.data.database.entity.SortDialogEntity;
import com.welvetro.capsule.data.database.entity.UploadFileEntity;
import com.welvetro.capsule.data.model.files.FileModel;
import com.welvetro.capsule.data.model.files.FileModelMod;
import com.welvetro.capsule.data.model.files.FilesResponse;
import com.welvetro.capsule.data.network.ApiConnection;
import com.welvetro.capsule.data.network.FilesService;
import com.welvetro.capsule.notification.FileProgressReceiver;
import com.welvetro.capsule.rxObservables.CustomComplete;
import com.welvetro.capsule.utils.ErrorUtil;
import com.welvetro.capsule.utils.FileSystemUtil;
import com.welvetro.capsule.utils.MediaNetworkingUtil;
import com.welvetro.capsule.utils.TimeUtil;
import com.welvetro.capsule.view.fragment.main_fragments.camera.CapturedPhotoActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import id.zelory.compressor.Compressor;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.CompletableSubject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

/**
 * token() is read when each method builds its chain, not when the chain is subscribed, so a chain
 * keeps the token current at the moment it was built.
 */
public class FilesRepository extends Repository {

    /**
     * Used only to reload the user log after a folder is created or files and folders are deleted.
     */
    private final UserRepository userRepository;
    private final FilesService filesService;

    @Inject
    public FilesRepository(AppDatabase appDatabase, FilesService filesService,
                           Context context, UserRepository userRepository) {
        super(appDatabase, context);
        this.userRepository = userRepository;
        this.filesService = filesService;
    }

    /**
     * Reads sort settings from row 1. If that read fails, for example because no row exists yet,
     * it inserts a default entity with id 1 and reads again, then delegates with the settings.
     */
    public Single<FilesResponse> searchFolderFiles(String req, Integer folderId) {
        return sortDialogDao.sortModelSingle(1).onErrorResumeNext(
                new CompletableFromAction(() -> sortDialogDao.insert(new SortDialogEntity(1)))
                        .andThen(sortDialogDao.sortModelSingle(1)))
                .flatMap(settings -> searchFolderFiles(req, folderId, settings));

    }

    /**
     * The folder's contents, or the root when folderId is null, are listed unless a non-empty
     * query is given with no folder; only that case runs the server search.
     */
    private Single<FilesResponse> searchFolderFiles(String req, Integer folderId, SortDialogEntity settings) {
        // Shared static state: the folder shown last becomes the destination of later uploads in
        // saveFileAsUploaded.
        CapturedPhotoActivity.catalogID = folderId;
        if ((req.isEmpty()) | (folderId != null)) {
            // getAsc() true gives "asc", false gives "desc".
            String direct = settings.getAsc() ? "asc" : "desc";
            return loadUserFilesSingle(folderId, settings.getOrder(), direct);
        } else {
            return filesService.searchFilesFolder(token(), req, "filesUser")
                    .flatMap(response -> Single.just(response.files))
                    .flatMap(fileModelMods -> {
                        List<FileModel> files = new ArrayList<>();
                        for (FileModelMod model : fileModelMods) {
                            files.add(model.convertToFileModel());
                        }
                        // Search results are reversed before splitting. For example, server order
                        // [A, F1, B] becomes [B, F1, A], giving files [B, A] and catalogs [F1]
                        // when F1 is a folder.
                        Collections.reverse(files);
                        FilesResponse fileResponse = new FilesResponse();
                        fileResponse.files = new ArrayList<>();
                        fileResponse.catalogs = new ArrayList<>();
                        for (FileModel model : files) {
                            if (model.isFolder()) {
                                fileResponse.catalogs.add(model);
                            } else {
                                fileResponse.files.add(model);
                            }
                        }
                        return Single.just(fileResponse);
                    });

        }
    }

    /**
     * The root listing passes both order and direction; a folder listing passes only the order.
     */
    private Single<FilesResponse> loadUserFilesSingle(Integer folderId, String order, String direction) {
        if (folderId == null) {
            return filesService.getUserFiles(token(), order, direction);
        } else {
            return filesService.openFolder(token(), folderId, order);
        }
    }

    /**
     * Picks the root or nested create call by catalogId. It then waits for the user log to reload
     * and re-emits the same response, subscribed on the io scheduler.
     */
    public Single<FilesResponse> createFolder(String name, Integer catalogId) {
        return (catalogId == null ? createFolderInRoot(name) : createFolderInFolder(name, catalogId))
                .flatMap(filesResponse -> userRepository.loadUserLog(token()).andThen(Single.<FilesResponse>create(emitter -> emitter.onSuccess(filesResponse))))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Only entries that are selected and have an id are deleted. contentType "catalog" maps to a
     * folder delete and "file" to a file delete; other types are skipped. concat runs the deletes
     * one after another and stops at the first error. An empty selection completes at once and
     * still reloads the user log.
     */
    public Completable deleteFiles(List<FileModel> fileModelList) {
        List<Completable> completables = new ArrayList<>();
        for (FileModel file : fileModelList) {
            if (file.selected.get() & file.id != null) {
                if (file.contentType.equals("catalog"))
                    completables.add(deleteFolder(file.id));
                if (file.contentType.equals("file"))
                    completables.add(deleteFile(file.id));
            }
        }
        return Completable.concat(completables)
                .andThen(userRepository.loadUserLog(token()))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Each single delete also reloads the user log and shows a toast on error, so a batch reloads
     * the log once per item plus once at the end.
     */
    private Completable deleteFolder(Integer catalogId) {
        return filesService.deleteFolder(token(), catalogId)
                .andThen(userRepository.loadUserLog(token()))
                .subscribeOn(Schedulers.io())
                .doOnComplete(() -> Timber.d("folder deleted"))
                .doOnError(ErrorUtil::showToast);
    }

    private Completable deleteFile(Integer fileId) {
        return filesService.deleteFile(token(), fileId)
                .subscribeOn(Schedulers.io())
                .andThen(userRepository.loadUserLog(token()))
                .doOnComplete(() -> Timber.d("file deleted"))
                .doOnError(ErrorUtil::showToast);
    }

    /**
     * Fire-and-forget write of the settings on the io scheduler. On error, CustomComplete's own
     * handling runs first; then a 403 HttpException triggers a forced logout posted to the main
     * looper.
     */
    public void saveSortSettings(SortDialogEntity entity) {
        Completable.fromAction(() -> sortDialogDao.insert(entity))
                .subscribeOn(Schedulers.io())
                .subscribe(new CustomComplete(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            if (exception.code() == 403) {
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

    /**
     * Resolves the public Downloads path once and shows progress 1 of n before any file finishes.
     * It merges the per-file downloads so they run concurrently, and the first failure ends the
     * merged Completable.
     */
    public Completable downloadFile(List<FileModel> files) {
        List<Completable> completables = new ArrayList<>();
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        showCurrentDownloadingNotification(1, files.size()); // initial progress before the first download completes
        for (FileModel file : files) {
            // Position is the 1-based index, so three files get positions 1, 2 and 3. Each is
            // reported when its own download completes, so the notifications can arrive out of
            // order.
            completables.add(downloadFile(file, dirPath, files.indexOf(file) + 1, files.size()));
        }
        return Completable.merge(completables);
    }

    /**
     * Fetches the file's metadata, then downloads the objectURL of the "item" entry to dirPath
     * under the file title. The listener callbacks are bridged to Rx through a CompletableSubject.
     */
    private Completable downloadFile(FileModel file, String dirPath, int position, int count) {
        return loadFileModel(token(), file.id).flatMapCompletable(fileModelResp -> {
            // A title that resolves outside the Downloads directory fails before any download
            // starts. A null title skips the check.
            if (file.title != null && !isInsideDirectory(dirPath, file.title)) {
                return Completable.error(new Throwable("Invalid file name"));
            }
            CompletableSubject subject = CompletableSubject.create();
            AndroidNetworking.download(fileModelResp.body().get("item").objectURL, dirPath, file.title)
                    .setPriority(Priority.HIGH)
                    .build()
                    .startDownload(new DownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            showCurrentDownloadingNotification(position, count);
                            subject.onComplete();
                        }

                        @Override
                        public void onError(ANError anError) {
                            subject.onError(new Throwable());
                        }
                    });
            return subject;
        });
    }

    /**
     * Canonical paths resolve ".." and symbolic links. For example, dir /sdcard/Download with name
     * "../a.txt" gives /sdcard/a.txt, which lacks the prefix "/sdcard/Download/" and returns
     * false. Requiring the trailing separator also rejects a sibling such as
     * /sdcard/Download2/a.txt.
     */
    private boolean isInsideDirectory(String dirPath, String fileName) throws IOException {
        String base = new File(dirPath).getCanonicalPath();
        String target = new File(dirPath, fileName).getCanonicalPath();
        return target.startsWith(base + File.separator);
    }

    /**
     * Sends an explicit broadcast to FileProgressReceiver carrying the completed position and the
     * total count.
     */
    final void showCurrentDownloadingNotification(int progress, int countProgress) {
        Intent intent = new Intent(context, FileProgressReceiver.class);
        intent.setAction("com.welvetro.capsule.ACTION_DOWNLOAD_NOTIFICATION");
        intent.putExtra("progress_key", progress);
        intent.putExtra("count_progress_key", countProgress);
        context.sendBroadcast(intent);
    }

    /**
     * Results are delivered on the main thread, so the download start in downloadFile runs there.
     */
    public Single<Response<Map<String, FileModel>>> loadFileModel(String token, Integer id) {
        return filesService.downloadFile(token, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    private Single<FilesResponse> createFolderInFolder(String name, Integer folderId) {
        return filesService.createFolder(token(), name, "", folderId);
    }

    private Single<FilesResponse> createFolderInRoot(String name) {
        return filesService.createFolderInRoot(token(), name, "");
    }

    /**
     * Reads the upload folder from the shared catalogID at call time and inserts one queue row per
     * URI. Once all inserts finish, it drains the whole queue, including rows left from earlier
     * calls.
     */
    public Completable saveFileAsUploaded(final ArrayList<Uri> uris) {
        final Integer folderId = CapturedPhotoActivity.catalogID;
        List<CompletableSource> uploadFileCompletables = new ArrayList<>();
        for (final Uri uri : uris) {
            CompletableFromAction completableFromAction = new CompletableFromAction(() -> {
                UploadFileEntity fileEntity = new UploadFileEntity(folderId, uri.toString());
                uploadedFilesDAO.insert(fileEntity);
            });
            uploadFileCompletables.add(completableFromAction);
        }
        return Completable.merge(uploadFileCompletables).andThen(uploadFiles());
    }

    /**
     * Reads all queued rows and builds one Completable per row; an empty Maybe becomes an empty
     * list and completes at once. The per-row Completables are merged so uploads run concurrently.
     * A row is deleted instead of uploaded when its URI cannot be resolved to a path or its file
     * no longer exists.
     */
    public Completable uploadFiles() {
        return uploadedFilesDAO.uploadFilesMaybe().defaultIfEmpty(new ArrayList<>())
                .flatMapCompletable(uploadFileEntities -> {
                    if (uploadFileEntities.isEmpty()) return Completable.complete();
                    List<Completable> uploadFileCompletes = new ArrayList<>();
                    for (final UploadFileEntity entity : uploadFileEntities) {
                        Uri uri = Uri.parse(entity.getFilePath());
                        String uriPath = FileSystemUtil.getPathFromUri(context, uri);
                        if (uriPath == null) {
                            uploadFileCompletes.add(deleteUploadFileEntity(entity));
                        } else {
                            final File file = new File(uriPath);
                            // Both operands are evaluated. A row still marked started is being
                            // sent by another call and is dropped here; that call writes it back
                            // if its upload fails.
                            if (file.exists() & !entity.isStartUpload()) {
                                // The file key and preview key are combined by the zip below. The
                                // preview is a video frame or a compressed copy of the image,
                                // chosen by MIME type.
                                Single<String> fileKey = uploadFile(file);
                                Single<String> previewKey = uploadPreview(file);
                                // The started flag is written to the database before either upload
                                // begins, and cleared again when the upload fails or is cancelled,
                                // so that UploadWorker sends the row again.
                                entity.setStartUpload(true);
                                Completable completable = new CompletableFromAction(() ->
                                        uploadedFilesDAO.insert(entity))
                                        .andThen(Single.zip(fileKey, previewKey, (key1, key2) -> {
                                            Map<String, String> keys = new HashMap<>();
                                            keys.put("key1", key1);
                                            keys.put("key2", key2);
                                            return keys;
                                        }).onErrorResumeNext(throwable -> {
                                            // A "No space available" error is turned into a map
                                            // with an "error" entry so the next step can recognise
                                            // it; any other error passes through unchanged.
                                            String message = throwable.getMessage();
                                            if ((message != null) && message.equals("No space available")) {
                                                Map<String, String> keys = new HashMap<>();
                                                keys.put("error", message);
                                                return Single.just(keys);
                                            } else {
                                                return Single.error(throwable);
                                            }
                                        }).flatMapCompletable(keys -> {
                                            // That entry is raised again as a Throwable with the
                                            // same message, which the final handler below matches.
                                            if (keys.containsKey("error")) {
                                                return Completable.error(new Throwable(keys.get("error")));
                                            }
                                            String mimeType = getMimeType(Uri.fromFile(file));
                                            if (mimeType == null) return Completable.error(this::createUploadFileThrowable);
                                            // Any MIME type without "image" is labelled a video.
                                            // The title is "Uploaded " plus the padded label and
                                            // the formatted current time in seconds, e.g.
                                            // "Uploaded  Image " followed by the time.
                                            String fileType = mimeType.contains("image") ? " Image " : " Video ";
                                            String fileTitle = "Uploaded " + fileType + TimeUtil.convertFileTime(System.currentTimeMillis() / 1000);
                                            String fileSize = String.valueOf(file.length());
                                            String fileKey1 = keys.get("key1");
                                            String fileKey2 = keys.get("key2");
                                            // Registers the title, MIME type, size, both keys and
                                            // target folder with the server, then deletes the
                                            // queue row and refreshes the file list.
                                            return filesService.uploadFile(token(), fileTitle, "", mimeType, fileSize, fileKey1,
                                                    fileKey2, entity.getFolderId())
                                                    .andThen(deleteUploadFileEntity(entity))
                                                    .subscribeOn(Schedulers.io())
                                                    .doOnComplete(MediaNetworkingUtil::refreshFilesList);
                                        }))
                                        .doOnError(throwable -> markNotStarted(entity))
                                        .doOnDispose(() -> markNotStarted(entity))
                                        .onErrorResumeNext(throwable -> {
                                            // Only "No space available" deletes the row, so that
                                            // row is not retried. Other errors leave the row
                                            // queued with its flag cleared by the handlers above.
                                            // Either way the error still reaches the subscriber.
                                            String message = throwable.getMessage();
                                            if ((message != null) && message.equals("No space available")) {
                                                return deleteUploadFileEntity(entity)
                                                        .doOnComplete(MediaNetworkingUtil::refreshFilesList)
                                                        .andThen(Completable.error(throwable));
                                            }
                                            return Completable.error(throwable);
                                        });
                                uploadFileCompletes.add(completable);

                            } else {
                                uploadFileCompletes.add(deleteUploadFileEntity(entity));
                            }
                        }
                    }
                    // In a merge, the first error disposes the remaining uploads, and their
                    // doOnDispose handlers clear their started flags.
                    return Completable.merge(uploadFileCompletes);
                });
    }

    /**
     * Writes the cleared flag back through the same insert used for new rows, so the row stays in
     * the queue.
     */
    private void markNotStarted(UploadFileEntity entity) {
        entity.setStartUpload(false);
        uploadedFilesDAO.insert(entity);
    }

    /**
     * Deferred: the row is deleted only when the returned Completable is subscribed.
     */
    private Completable deleteUploadFileEntity(final UploadFileEntity entity) {
        return new CompletableFromAction(() -> uploadedFilesDAO.delete(entity));
    }

    /**
     * Asks the server for an upload link, sends the file to its "url" and then emits its "key". A
     * failed response with an error body carries the server's message; any other failure gives the
     * generic message. Both failure paths call MediaNetworkingUtil.deleteUploadedFile on this file
     * and refresh the file list.
     */
    private Single<String> uploadFile(final File file) {
        return filesService.getUploadLink(token()).flatMap(response -> {
            if (response.isSuccessful()) {
                Map<String, String> uriKeyMap = response.body();
                if (uriKeyMap != null) {
                    final String link = uriKeyMap.get("url");
                    final String key = uriKeyMap.get("key");
                    return uploadFileToLink(file, link).andThen(Single.fromCallable(() -> key));
                }
            } else {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    MediaNetworkingUtil.deleteUploadedFile(file);
                    MediaNetworkingUtil.refreshFilesList();
                    return Single.error(createUploadFileThrowable(errorBody));
                }
            }
            MediaNetworkingUtil.deleteUploadedFile(file);
            MediaNetworkingUtil.refreshFilesList();
            return Single.error(createUploadFileThrowable());
        });
    }

    /**
     * For a video, the frame at 1000 µs is grabbed, saved as JPEG quality 80 to a new cache file,
     * and uploaded. Any other MIME type is uploaded as a compressed image.
     */
    public Single<String> uploadPreview(final File file) {
        // Without a MIME type the preview fails with the generic upload message, which also fails
        // the zip in uploadFiles.
        String mimeType = getMimeType(Uri.fromFile(file));
        if (mimeType == null) {
            return Single.error(this::createUploadFileThrowable);
        }
        if (mimeType.contains("video")) {
            final long frameTime = 1000; // microseconds
            return Single.create(new SingleOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(final SingleEmitter<Bitmap> emitter) {
                    // frame() tells Glide which video frame time to decode.
                    RequestOptions requestOptions = new RequestOptions().frame(frameTime);
                    Glide.with(context)
                            .asBitmap()
                            .load(file)
                            .apply(requestOptions)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource,
                                                            @Nullable Transition<? super Bitmap> transition) {
                                    emitter.onSuccess(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // The Single fails when Glide cannot decode a frame.
                                    emitter.onError(new Throwable("Can`t get image from video file"));
                                }
                            });
                }
            }).flatMap(bitmap -> {
                // The temporary JPEG is deleted only after its upload succeeds.
                File outputFile = File.createTempFile("preview", ".jpg", context.getCacheDir());
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                byte[] bitmapdata = stream.toByteArray();
                FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                fileOutputStream.write(bitmapdata);
                fileOutputStream.flush();
                fileOutputStream.close();
                return uploadFile(outputFile).doOnSuccess(key -> outputFile.delete())
                        .subscribeOn(Schedulers.io());
            });
        } else {
            return compressImageFile(file);
        }
    }

    /**
     * Compressor writes a quality-80 copy; firstOrError takes the first emitted file and uploads
     * it. Exceptions thrown while building the chain become a failed Single.
     */
    private Single<String> compressImageFile(final File file) {
        try {
            return new Compressor(context).setQuality(80).compressToFileAsFlowable(file).firstOrError()
                    .flatMap(compressedFile -> uploadFile(compressedFile));
        } catch (Exception e) {
            e.printStackTrace();
            return Single.error(e);
        }
    }

    /**
     * Parses the error body as JSON and uses its "error" field. For example, {"error":"No space
     * available"} yields that message, which uploadFiles handles specially. Unreadable or non-JSON
     * bodies fall back to the generic message.
     */
    private Throwable createUploadFileThrowable(ResponseBody responseBody) {
        try {
            String errorBodyString = responseBody.string();
            JSONObject jsonObject = new JSONObject(errorBodyString);
            String errorMessage = jsonObject.getString("error");
            return createUploadFileThrowable(errorMessage);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return createUploadFileThrowable();
        }
    }

    private Throwable createUploadFileThrowable(String errorMessage) {
        return new Throwable(errorMessage);
    }

    private Throwable createUploadFileThrowable() {
        return createUploadFileThrowable("Couldn't upload one or more files");
    }

    private Completable uploadFileToLink(final File file, String uriLink) {
        String mimeType = getMimeType(Uri.fromFile(file));
        if (mimeType == null) {
            return Completable.error(this::createUploadFileThrowable);
        }
        Long fileLength = file.length();
        String baseUrl = null;
        try {
            URL url = new URL(uriLink);
            baseUrl = url.getProtocol() + "://" + url.getHost() + "/";
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // A malformed link is only logged above, so the missing base is reported here as the
        // error.
        if (baseUrl == null) {
            return Completable.error(new Throwable("Base url is null"));
        }
        ApiConnection apiConnection = new ApiConnection(context);
        FilesService service = apiConnection.createService(baseUrl,
                apiConnection.makeHttpClient(apiConnection.interceptorUploadFile(mimeType, String.valueOf(fileLength))))
                .create(FilesService.class);
        String url = uriLink.replace(baseUrl, "");
        RequestBody fileRequestBody = RequestBody.create(file, MediaType.parse(mimeType));
        return service.uploadFile(url, fileRequestBody).doOnComplete(() -> Timber.d(""))
                .doOnError(throwable -> Timber.d(""));

    }

    /**
     * A content URI asks the ContentResolver. Any other scheme, including the file URIs from
     * Uri.fromFile used in this class, maps the lower-cased extension, e.g. "clip.MP4" to "mp4" to
     * "video/mp4". An unknown extension gives null, which callers treat as an upload failure.
     */
    public String getMimeType(final Uri uri) {
        String mimeType = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }

}
