/*
 * Plays one video fullscreen with ExoPlayer, using the layout shared with the photo viewer and
 * hiding its photo view. With no attachment, showAttachment fetches the file record by id from
 * filesRepository and takes its objectURL. With an attachment, it uses the url BaseViewerActivity
 * already set. openFile then binds the player to the view and starts playback, and the player is
 * released on back press and on destroy.
 */
package com.welvetro.capsule.view.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.SharedPrefsHelper;
import com.welvetro.capsule.data.model.files.FileModel;
import com.welvetro.capsule.utils.ErrorUtil;
import com.welvetro.capsule.view.activity.chat.ChatMessageModel;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Map;

import retrofit2.Response;

public class FullscreenVideoViewerActivity extends BaseViewerActivity {

    private SimpleExoPlayer player;
    private StyledPlayerView videoView;
    private ProgressBar nowLoading;

    public Handler handler;
    public TextView loadingStatusView;

    @Override
    public void onBackPressed() {
        player.release();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }

    /**
     * Must run before super.onCreate, because BaseViewerActivity can call showAttachment from
     * there, and the playback path uses player, videoView and nowLoading.
     */
    private void setupUI() {
        loadingStatusView = findViewById(R.id.loadingStatusView);
        nowLoading = findViewById(R.id.nowLoading);
        videoView = findViewById(R.id.videoView);

        videoView.setVisibility(View.VISIBLE);
        // The shared layout also contains the photo view, which this screen hides.
        findViewById(R.id.photoView).setVisibility(View.GONE);

        // Loads a font file from the app's assets for the loading status text.
        Typeface customFont = Typeface.createFromAsset(getAssets(), "exo2_regular.ttf");
        loadingStatusView.setTypeface(customFont);

        player = new SimpleExoPlayer.Builder(this).build();
    }

    @Override
    protected void showAttachment(ChatMessageModel.AttachmentModel attachmentModel) {
        // BaseViewerActivity passes null only when no attachment id was given, so the file record
        // is then fetched by id.
        if (attachmentModel == null)
            loadFile();
        else
            openFile();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.fullscreen_media_viewer);

        setupUI();

        super.onCreate(savedInstanceState);
    }

    private void loadFile() {
        if (filesRepository == null)
            finish();

        String token = new SharedPrefsHelper(this).getToken();
        Single<Response<Map<String, FileModel>>> stringSingle = filesRepository.loadFileModel(token, id);
        stringSingle.subscribe(new DisposableSingleObserver<Response<Map<String, FileModel>>>() {
            @Override
            public void onSuccess(Response<Map<String, FileModel>> response) {
                if (response.isSuccessful()) {
                    Map<String, FileModel> dataResponse = response.body();
                    // The "item" entry of the response map holds the file model whose objectURL is
                    // played.
                    url = dataResponse.get("item").objectURL;

                    openFile();
                } else {
                    // Here the toast shows the HTTP status code, not the message.
                    ErrorUtil.showToast(new Exception("HTTP " + response.code()));
                    nowLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                ErrorUtil.showToast(e);
                nowLoading.setVisibility(View.GONE);
            }
        });
    }

    private void openFile() {
        // The spinner is hidden as soon as playback is set up, not when buffering ends.
        nowLoading.setVisibility(View.GONE);
        videoView.setPlayer(player);
        videoView.hideController();

        MediaItem mediaItem = MediaItem.fromUri(url);
        player.setMediaItem(mediaItem);
        // prepare starts loading the media item, and play makes playback begin once it is ready.
        player.prepare();
        player.play();
    }
}
