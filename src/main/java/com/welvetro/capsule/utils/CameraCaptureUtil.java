/*
 * Starts the system pickers for a new avatar or for capturing a photo or video, and turns a
 * returned Intent into a list of URIs. Both launchers first remove the previous capture file kept
 * by CapturedPhotoActivity or CapturedVideoActivity. They then store fresh output paths in those
 * classes' static fields, so the result handler can find where the camera wrote. Both use
 * FileFolderUtil.REQUEST_VIDEO_CODE, so nowChangingAvatar is what tells the two results apart.
 */
package com.welvetro.capsule.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.fragment.main_fragments.camera.CapturedPhotoActivity;
import com.welvetro.capsule.view.fragment.main_fragments.camera.CapturedVideoActivity;

import java.util.ArrayList;

public class CameraCaptureUtil {

    /**
     * Shared mutable state: it is true from changeAvatar until the next captureMedia call sets it
     * false.
     */
    public static boolean nowChangingAvatar = false;

    /**
     * Launches through MainActivity.shared rather than a passed Activity, so that instance must be
     * set before calling.
     */
    public static void changeAvatar(){
        nowChangingAvatar = true;
        // Delete any previous local photo file from cache
        if (CapturedPhotoActivity.dummyPhotoFile != null && CapturedPhotoActivity.dummyPhotoFile.exists())
            CapturedPhotoActivity.dummyPhotoFile.delete();

        // Prepare the output path for the captured photo
        CapturedPhotoActivity.capturedPhotoPath = CapturedPhotoActivity.createDummyPhotoFilePath();

        // Add the ACTION_OPEN_DOCUMENT intent
        Intent getContentIntent = new Intent("android.intent.action.OPEN_DOCUMENT");
        getContentIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        getContentIntent.setType("*/*");
        getContentIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});

        // Add the capture photo intent
        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, CapturedPhotoActivity.capturedPhotoPath);
        // The same output path is also put on the document-picker intent, so either chooser entry
        // carries it.
        getContentIntent.putExtra(MediaStore.EXTRA_OUTPUT, CapturedPhotoActivity.capturedPhotoPath);

        // Create the chooser intent
        Intent chooserIntent = Intent.createChooser(photoIntent, "Upload new Avatar");
        // The chooser's main target is the camera, and the document picker is added as an extra
        // entry.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{ getContentIntent });

        // Start the intent - the request code identifies the result back in onActivityResult()
        MainActivity.shared.startActivityForResult(chooserIntent, FileFolderUtil.REQUEST_VIDEO_CODE);
    }

    public static void captureMedia(Activity activity){
        nowChangingAvatar = false;
        // Delete any previous local photo file from cache
        if (CapturedPhotoActivity.dummyPhotoFile != null && CapturedPhotoActivity.dummyPhotoFile.exists()) {
            CapturedPhotoActivity.dummyPhotoFile.delete();
            // Cache clearing only runs when an earlier capture file existed.
            CapturedPhotoActivity.clearCache(activity);
        }

        if (CapturedVideoActivity.dummyVideoFile != null && CapturedVideoActivity.dummyVideoFile.exists()) {
            CapturedVideoActivity.dummyVideoFile.delete();
            CapturedVideoActivity.clearCache(activity);
        }

        // Prepare the output paths for the captured media
        CapturedPhotoActivity.capturedPhotoPath = CapturedPhotoActivity.createDummyPhotoFilePath();
        CapturedVideoActivity.capturedVideoPath = CapturedVideoActivity.createDummyVideoFilePath();

        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, CapturedPhotoActivity.capturedPhotoPath);
        videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, CapturedVideoActivity.capturedVideoPath);

        // Create the chooser intent
        Intent chooserIntent = Intent.createChooser(photoIntent, "Capture Image or Video");
        // Photo capture is the main chooser target and video capture the extra entry, each with
        // its own output path.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{ videoIntent });

        // Start the intent - the request code identifies the result back in onActivityResult()
        activity.startActivityForResult(chooserIntent, FileFolderUtil.REQUEST_VIDEO_CODE);
    }

    @NonNull
    public static ArrayList<Uri> getUrisFromData(@NonNull Intent data){
        ClipData clipData = data.getClipData();
        ArrayList<Uri> urisPath = new ArrayList<>();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                clipData.getItemAt(i).getText();
                urisPath.add(clipData.getItemAt(i).getUri());
            }
        } else {
            urisPath.add(data.getData());
        }
        return urisPath;
    }


}
