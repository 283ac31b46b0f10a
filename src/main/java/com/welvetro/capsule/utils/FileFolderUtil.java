/*
 * Collects file-system and media-intent helpers: folder creation under external storage, MIME
 * checks, camera and gallery launches, conversion of picked results to paths, and cache cleanup.
 * The capture methods build a timestamped file in the Camera folder and hand a FileProvider URI
 * for it to the camera app. They return the File so the caller can read it when the result comes
 * back with the matching request code. clearCache empties the cache_preview directory that
 * LoadImageManager polls.
 */
package com.welvetro.capsule.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.welvetro.capsule.data.SharedPrefsHelper;
import com.welvetro.capsule.data.model.files.FileModel;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class FileFolderUtil {

    private static final String ROOT_FOLDER_NAME = "Capsule";
    private static final String DOWNLOAD_FOLDER_NAME = "downloads";
    private static final String IMAGE_FOLDER_NAME = "images";
    /**
     * These request codes match results in onActivityResult; CameraCaptureUtil also uses
     * REQUEST_VIDEO_CODE for its choosers.
     */
    public static final int REQUEST_VIDEO_CODE = 3000;
    public static final int REQUEST_PHOTO_CODE = 2000;
    public static final int REQUEST_GALLERY_CODE = 4000;

    public static String createRootFolder() {
        // The path is returned whether or not the directory could be created.
        String rootFolderPath = Environment.getExternalStorageDirectory().getPath() + File.separator + ROOT_FOLDER_NAME;
        FileUtils.createOrExistsDir(rootFolderPath);
        return rootFolderPath;
    }

    public static String createDownloadsFolder() {
        String rootFolderPath = createRootFolder() + File.separator + DOWNLOAD_FOLDER_NAME;
        FileUtils.createOrExistsDir(rootFolderPath);
        return rootFolderPath;
    }

    public static String getMimeType(String fileName) {
        // Returns null when the extension is not known to MimeTypeMap.
        String ext = MimeTypeMap.getFileExtensionFromUrl(fileName);
        String mType = null;
        if (ext != null) {
            mType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        return mType;
    }
    public static boolean isImageFile(String path) {
        // The guess uses only the name's extension, so a.jpg gives image/jpeg; unknown extensions
        // give null and therefore false.
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideoFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * Returns 2 for images and 3 for videos, the same numbers DrawerItemUtil reads as added photo
     * and added video; anything else returns null.
     */
    public static Integer getFileTime(String path) {
        if (isImageFile(path)) {
            return 2;
        } else if (isVideoFile(path)) {
            return 3;
        } else {
            return null;
        }
    }

    public static int checkVideoFile(FileModel fileModel) {
         // Gives VISIBLE only when the content type is exactly "file" and the MIME type contains
         // "video"; any other entry, such as a folder, gets GONE.
         return fileModel.contentType.equals("file") && fileModel.mimeType.contains("video") ? View.VISIBLE : View.GONE;
    }

    //C a p t u r e    M e d i a

    public static File generatePhotoFile() {
        String folder = createCapsuleCameraFolder();
        // Names only have second resolution, so two calls within the same second return the same
        // path; the file itself is not created here.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return new File(folder + "/" + "img_" + timeStamp + ".jpg");
    }

    public static File generateVideoFile() {
        String folder = createCapsuleCameraFolder();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return new File(folder + "/" + "vid_" + timeStamp + ".mp4");
    }

    private static String createCapsuleCameraFolder() {
        String folder = createRootFolder();
        File capsuleCameraFile = new File(folder, "Camera");
        FileUtils.createOrExistsDir(capsuleCameraFile);
        return capsuleCameraFile.getAbsolutePath();
    }

    public static File captureCameraPhoto(Activity activity) {
        File photo = generatePhotoFile();
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(activity, "com.welvetro.TimeCapsule.provider", photo));
        activity.startActivityForResult(takePictureIntent, REQUEST_PHOTO_CODE);
        return photo;
    }

    public static File captureCameraVideo(Activity activity) {
        File video = generateVideoFile();
        Intent captureVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        captureVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(activity, "com.welvetro.TimeCapsule.provider", video));
        // A quality value of 1 requests high-quality video.
        captureVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        activity.startActivityForResult(captureVideoIntent, REQUEST_VIDEO_CODE);
        return video;
    }

    public static void takeMediaFilesFromGallery(Activity activity) {
        Intent intent = new Intent();
        intent.setType("image/* video/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        // EXTRA_MIME_TYPES limits the picker to images and videos, and EXTRA_ALLOW_MULTIPLE lets
        // several be chosen, which then arrive as ClipData.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(Intent.createChooser(intent, "Select Media"),  REQUEST_GALLERY_CODE);
    }

    /**
     * A null Intent gives an empty list; otherwise each URI, from ClipData or getData(), is
     * converted to a path through FileSystemUtil.
     */
    public static List<String> takeMediaPaths(@Nullable Intent data, Context context) {
        List<String> paths = new ArrayList<>();

        if (data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    clipData.getItemAt(i).getText();
                    paths.add(FileSystemUtil.getPathFromUri(context, clipData.getItemAt(i).getUri()));
                }
            } else {
                paths.add(FileSystemUtil.getPathFromUri(context, data.getData()));
            }
        }

        return paths;
    }



    /**
     * Clear cache when the user enters the application for the first time or after an update
     * @param context application context
     */
    public static void clearCache(Context context) {
        boolean needClearCache;
        SharedPrefsHelper helper = new SharedPrefsHelper(context);
        int oldVersion = helper.loadAppVersion();//если 0, то это первое открытие приложения после установки
        needClearCache = oldVersion == 0;
        // Any stored version below 10532, including 0, clears the cache: 10531 clears it and 10532
        // does not.
        needClearCache |= oldVersion < 10532;//если старая версия, то приложение обновлено

        if (needClearCache) {
            try {
                // A failed delete is logged and the method continues.
                FileUtils.deleteAllInDir(context.getCacheDir());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The version is saved only on first launch; an upgraded install keeps its older stored
        // value here.
        if (oldVersion == 0) {
            helper.saveAppVersion();
        }

        String previewFilePath = context.getFilesDir().getPath() + "/" + "cache_preview";
        String uploadFilePath = context.getFilesDir().getPath() + "/" + "upload_files";
        // These two folders are emptied of files on every call, whatever the stored version.
        FileUtils.deleteFilesInDir(new File(previewFilePath));
        FileUtils.deleteFilesInDir(uploadFilePath);
        Timber.d("");
    }

}
