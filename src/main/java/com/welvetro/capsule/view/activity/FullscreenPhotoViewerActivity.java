/*
 * Shows a single image fullscreen in a TouchImageView. However BaseViewerActivity resolves the
 * attachment, showAttachment calls openFile(true), which loads url through MediaNetworkingUtil. If
 * that fails, it fetches the file record by id from filesRepository, replaces url with its
 * objectURL, and retries once with openFile(false). At most two loads are attempted.
 */
package com.welvetro.capsule.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.SharedPrefsHelper;
import com.welvetro.capsule.data.model.files.FileModel;
import com.welvetro.capsule.utils.ErrorUtil;
import com.welvetro.capsule.utils.MediaNetworkingUtil;
import com.welvetro.capsule.view.activity.chat.ChatMessageModel;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Map;

import retrofit2.Response;

public class FullscreenPhotoViewerActivity extends BaseViewerActivity {

    private TouchImageView photoView;
    private ProgressBar progressBar;

    /**
     * The argument is ignored; url already holds the address to load.
     */
    @Override
    protected void showAttachment(ChatMessageModel.AttachmentModel attachmentModel) {
        openFile(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and views are set before super.onCreate, because BaseViewerActivity can call
        // showAttachment synchronously from there, and that needs photoView and progressBar.
        setContentView(R.layout.fullscreen_media_viewer);

        photoView = findViewById(R.id.photoView);
        progressBar = findViewById(R.id.nowLoading);

        super.onCreate(savedInstanceState);
        // Lets the window lay out past the screen's decoration limits.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * The load flag allows one fallback fetch. Example: first failure with true goes to loadFile,
     * which calls openFile(false); a second failure then just hides the spinner.
     */
    private void openFile(boolean load) {
        MediaNetworkingUtil.loadImage(url, id, photoView, new MediaNetworkingUtil.ImageLoaderListener() {
            @Override
            public void imageLoaded(String path) {
                // url is replaced with the path reported by the loader.
                url = path;
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void failed() {
                if (load)
                    loadFile(id);
                else
                    progressBar.setVisibility(View.GONE);
            }
        });

    }

    private void loadFile(Integer fileID) {
        if (filesRepository == null)
            finish();

        String token = new SharedPrefsHelper(this).getToken();
        Single<Response<Map<String, FileModel>>> stringSingle = filesRepository.loadFileModel(token, fileID);
        stringSingle.subscribe(new DisposableSingleObserver<Response<Map<String, FileModel>>>() {
            @Override
            public void onSuccess(Response<Map<String, FileModel>> response) {
                if (response.isSuccessful()) {
                    Map<String, FileModel> dataResponse = response.body();
                    // The body is a map whose "item" entry holds the file model with its object
                    // URL.
                    url = dataResponse.get("item").objectURL;

                    openFile(false);
                } else {
                    // On a non-successful response, the HTTP message is shown as a toast and
                    // loading stops.
                    ErrorUtil.showToast(new Exception(response.message()));
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                ErrorUtil.showToast(e);
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
