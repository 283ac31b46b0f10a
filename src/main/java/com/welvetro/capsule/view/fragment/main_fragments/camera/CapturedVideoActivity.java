/*
 * Plays back a freshly recorded video and offers retake, add to storage and add to capsule, in the
 * same way as CapturedPhotoActivity. createDummyVideoFilePath picks a new timestamped file, and
 * setupUI loads it into the video view during onCreate, so that path must exist before this
 * activity starts. The play button and the view's play/pause listener keep the icon in step with
 * playback. After a retake, onActivityResult either hands a decodable photo to the photo screen or
 * reloads the new video.
 */
package com.welvetro.capsule.view.fragment.main_fragments.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.welvetro.capsule.R;
import com.welvetro.capsule.event_bus.UploadFileEvent;
import com.welvetro.capsule.utils.CameraCaptureUtil;
import com.welvetro.capsule.view.activity.BaseActivity;
import com.welvetro.capsule.view.activity.MainActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class CapturedVideoActivity extends BaseActivity {

    /**
     * Shared with CapturedPhotoActivity, which checks it to decide whether to open this screen
     * after a retake.
     */
    public static File dummyVideoFile;
    public static Uri capturedVideoPath;

    /**
     * Kept from setupUI so onConfigurationChanged can change the same params object in place and
     * request a new layout.
     */
    private ConstraintLayout.LayoutParams videoViewParams;
    private PlayStateBroadcastingVideoView videoView;
    private ImageView playView;

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            // On return to the screen, seeking to 1 ms puts playback back at the start, and the
            // icon is reset to play since playback is not resumed.
            videoView.seekTo(1);
            playView.setImageResource(R.drawable.ic_play_arrow);
        }
    }

    public static Uri createDummyVideoFilePath() {
        // Unlike the photo path, each call deletes the previous pending video and names the new
        // one PendingVideo followed by the current millisecond count, so successive recordings get
        // distinct names.
        if (dummyVideoFile != null && dummyVideoFile.exists()) dummyVideoFile.delete();

        File folder = new File(MainActivity.shared.getFilesDir(), "CapturedMediaTemp");
        if (!folder.exists()) {
            folder.mkdir();
        }
        dummyVideoFile = new File(folder.getPath(), "PendingVideo" + System.currentTimeMillis() + ".mp4");
        return FileProvider.getUriForFile(MainActivity.shared, "com.welvetro.TimeCapsule.provider", dummyVideoFile);
    }

    /**
     * Deletes the current pending video, then removes every zero-length file in CapturedMediaTemp;
     * other non-empty files stay.
     */
    public static void clearCache(Context context) {
        if (dummyVideoFile != null && dummyVideoFile.exists()) dummyVideoFile.delete();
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
        EventBus.getDefault().postSticky(new UploadFileEvent(dummyVideoFile));
    }

    private void setupUI() {
        videoView = findViewById(R.id.videoView);

        videoViewParams = (ConstraintLayout.LayoutParams) videoView.getLayoutParams();
        videoView.setVisibility(View.VISIBLE);
        // dummyVideoFile must already be set here, since its path is read without a null check.
        videoView.setVideoPath(dummyVideoFile.getAbsolutePath());
        videoView.seekTo(1);
        videoView.setPlayPauseListener(new PlayStateBroadcastingVideoView.PlayPauseListener() {
            @Override
            public void onPlay() {
                playView.setImageResource(R.drawable.jz_pause_normal);
            }

            @Override
            public void onPause() {
                playView.setImageResource(R.drawable.ic_play_arrow);
            }
        });
        // When playback completes, the icon goes back to play and the view rewinds to 1 ms, ready
        // for the next start.
        videoView.setOnCompletionListener(mp -> {
            playView.setImageResource(R.drawable.ic_play_arrow);
            videoView.seekTo(1);
        });

        playView = findViewById(R.id.playView);
        playView.setVisibility(View.VISIBLE);
        // Pausing also rewinds to 1 ms, so this button acts as a stop and the next press plays
        // from the beginning.
        playView.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
                videoView.seekTo(1);
            } else {
                videoView.start();
            }
        });

        TextView retakePhotoView = findViewById(R.id.retakePhotoView);
        retakePhotoView.setOnClickListener(v -> CameraCaptureUtil.captureMedia(CapturedVideoActivity.this));

        TextView storageAddView = findViewById(R.id.storageAdditionView);
        storageAddView.setOnClickListener(v -> {
            uploadMedia();
            onBackPressed();
        });

        TextView capsuleAddView = findViewById(R.id.capsuleAdditionView);
        capsuleAddView.setOnClickListener(v -> {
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

            // A retake may produce either kind of media. A decodable photo takes priority: its
            // bitmap is stored in CapturedPhotoActivity.photo before that screen starts and this
            // one finishes. Otherwise the new video file is loaded into the existing view.
            Bitmap photo = CapturedPhotoActivity.loadCapturedPhoto(CapturedPhotoActivity.dummyPhotoFile);

            if (photo != null) {
                CapturedPhotoActivity.photo = photo;
                startActivity(new Intent(this, CapturedPhotoActivity.class));
                finish();

            } else if (dummyVideoFile != null) {
                videoView.setVideoPath(dummyVideoFile.getAbsolutePath());
                videoView.seekTo(1);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape fills the height and sizes the width to content, while portrait does the
        // reverse. The params are null-checked because only setupUI assigns them.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (videoViewParams != null) {
                videoViewParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                videoViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                videoView.requestLayout();
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (videoViewParams != null) {
                videoViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoViewParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                videoView.requestLayout();
            }
        }
    }
}
