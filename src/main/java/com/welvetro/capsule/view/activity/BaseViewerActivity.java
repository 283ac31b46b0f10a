/*
 * Abstract base for fullscreen media viewers. It reads id, url and an optional attachment id from
 * the launching intent. It then either asks the chat view model for that attachment and waits for
 * the result, or calls showAttachment(null) at once. Subclasses implement showAttachment and rely
 * on the id, url and filesRepository fields.
 */
package com.welvetro.capsule.view.activity;

import android.os.Bundle;

import com.welvetro.capsule.AndroidApplication;
import com.welvetro.capsule.data.network.Status;
import com.welvetro.capsule.data.repository.FilesRepository;
import com.welvetro.capsule.view.activity.chat.ChatMessageModel;

import javax.inject.Inject;

public abstract class BaseViewerActivity extends BaseActivity {

    /**
     * When this extra is absent, attachId is -1, which skips the attachment lookup.
     */
    public static final String ATTACH_ID_KEY = "attach_model_id";

    protected int id;
    protected String url;
    protected int attachId;

    @Inject
    FilesRepository filesRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplication.getInstance().inject(this);

        // Runs after super.onCreate, so chatViewModel has already been built when it is used
        // below.
        Bundle extras = getIntent().getExtras();
        // Without extras there is nothing to show, so the activity closes.
        if (extras != null) {
            id = extras.getInt("id");
            url = extras.getString("url");
            attachId = extras.getInt(ATTACH_ID_KEY, -1);

            if (attachId != -1) {
                chatViewModel.loadAttachment(attachId);

                subscribeViewModel();
            } else
                showAttachment(null);
        } else
            finish();
    }

    private void subscribeViewModel() {
        // Only SUCCESS with non-null data is acted on; other statuses are ignored. For attachments
        // of type 1 the thumbnail URL replaces the main URL before showAttachment runs.
        chatViewModel.getAttachmentModelLiveData().observe(this, resource -> {
            if (resource.getStatus() == Status.SUCCESS) {
                ChatMessageModel.AttachmentModel attachment = resource.getData();
                if (attachment != null) {
                    url = attachment.getUrl();

                    if (attachment.getType() == 1)
                        url = attachment.getThumbURL();

                    showAttachment(attachment);
                }
            }
        });
    }

    protected abstract void showAttachment(ChatMessageModel.AttachmentModel attachmentModel);
}
