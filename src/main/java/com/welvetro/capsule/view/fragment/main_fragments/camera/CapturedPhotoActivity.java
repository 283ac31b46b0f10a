/*
 * Shows a freshly captured photo and lets the user retake it or send it on for upload. Static
 * fields hold state shared with the camera helper and with CapturedVideoActivity.
 * createDummyPhotoFilePath fixes the file the camera writes to, and the decoded bitmap sits in
 * photo before this screen starts. Both add buttons post a sticky UploadFileEvent for that file.
 * onActivityResult handles a retake and switches to the video screen when no photo can be decoded.
 */
package com.welvetro.capsule.view.fragment.main_fragments.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.welvetro.capsule.R;
import com.welvetro.capsule.event_bus.UploadFileEvent;
import com.welvetro.capsule.utils.CameraCaptureUtil;
import com.welvetro.capsule.view.activity.BaseActivity;
import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.activity.TouchImageView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.greenrobot.eventbus.EventBus;

public class CapturedPhotoActivity extends BaseActivity {

    /**
     * Set by createDummyPhotoFilePath. It is read by uploadMedia, clearCache and onActivityResult
     * here, and by CapturedVideoActivity's onActivityResult.
     */
    public static File dummyPhotoFile;
    /**
     * Bitmap shown by setupUI; CapturedVideoActivity assigns it before starting this screen.
     */
    public static Bitmap photo;
    private TouchImageView photoView;
    public static Integer catalogID;
    public static Uri capturedPhotoPath;

    /**
     * Always targets PendingPhoto.jpg in CapturedMediaTemp under the app files directory, so each
     * capture overwrites the last. The returned content URI uses the fixed FileProvider authority,
     * and MainActivity.shared must already be set.
     */
    public static Uri createDummyPhotoFilePath() {
        File folder = new File(MainActivity.shared.getFilesDir(), "CapturedMediaTemp");
        if (!folder.exists()) {
            folder.mkdir();
        }
        dummyPhotoFile = new File(folder.getPath(), "PendingPhoto.jpg");
        return FileProvider.getUriForFile(MainActivity.shared, "com.welvetro.TimeCapsule.provider",
                CapturedPhotoActivity.dummyPhotoFile);
    }

    /**
     * Deletes the current pending photo, then removes every zero-length file in CapturedMediaTemp;
     * other non-empty files stay.
     */
    public static void clearCache(Context context) {
        if (dummyPhotoFile != null && dummyPhotoFile.exists())
            dummyPhotoFile.delete();
        File folder = new File(context.getFilesDir(), "CapturedMediaTemp");
        if (folder.exists()) {
            File[] files = folder.listFiles();
            for (File file : files) {
                if (file != null && file.isFile() && file.length() == 0) {
                    file.delete();
                }
            }
        }
    }

    private void uploadMedia() {
        // A sticky post keeps the event available to subscribers that register after this activity
        // has finished.
        EventBus.getDefault().postSticky(new UploadFileEvent(dummyPhotoFile));
    }

    private void setupUI() {
        photoView = findViewById(R.id.photoView);
        photoView.setVisibility(View.VISIBLE);

        photoView.setImageBitmap(photo);

        TextView retakePhotoView = findViewById(R.id.retakePhotoView);
        retakePhotoView.setOnClickListener(v1 -> CameraCaptureUtil.captureMedia(CapturedPhotoActivity.this));

        TextView storageAddView = findViewById(R.id.storageAdditionView);
        storageAddView.setOnClickListener(v1 -> {
            uploadMedia();
            onBackPressed();
        });

        TextView capsuleAddView = findViewById(R.id.capsuleAdditionView);
        capsuleAddView.setOnClickListener(v1 -> {
            uploadMedia();
            // Sets the flag on the shared MainActivity before finishing, for that activity to act
            // on once it is shown again.
            MainActivity.shared.shouldRedirectToCapsCreation = true;
            finish();
        });

        Typeface typeface = Typeface.createFromAsset(getAssets(), "exo2_regular.ttf");
        retakePhotoView.setTypeface(typeface);
        capsuleAddView.setTypeface(typeface);
        storageAddView.setTypeface(typeface);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.captured_media_viewer);
        setupUI();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // A null result means the file is missing, unreadable or not an image. In that case
            // the retake produced no photo, and the video screen takes over if a video file is
            // set.
            if (loadCapturedPhoto(dummyPhotoFile) != null) {
                Bitmap bitmapPhoto = loadCapturedPhoto(dummyPhotoFile);
                // Resetting scale to the minimum and fixing the translation drops any zoom left
                // from the previous photo before the new bitmap is shown.
                photoView.saveScale = photoView.minScale;
                if (photoView.originalPosition != null) photoView.setFixTrans();
                photoView.setImageBitmap(bitmapPhoto);
                photoView.invalidate();
            } else if (CapturedVideoActivity.dummyVideoFile != null) {
                startActivity(new Intent(this, CapturedVideoActivity.class));
                finish();
            }
        }
    }

    /**
     * Reads the whole file into a byte array sized from its length and decodes it. Returns null
     * for a null file, on an IOException, or when BitmapFactory cannot decode the bytes.
     */
    public static Bitmap loadCapturedPhoto(File file) {
        if (file == null) {
            return null;
        }
        Bitmap bm = null;
        try (RandomAccessFile f = new RandomAccessFile(file.getAbsolutePath(), "r")) {
            byte[] b = new byte[(int) f.length()];
            f.readFully(b);
            bm = BitmapFactory.decodeByteArray(b, 0, b.length);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return bm;
    }
}
