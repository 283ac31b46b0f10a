/*
 * Builds one chat attachment view and appends it to a LinearLayout. The attachment's type picks an
 * image or a video layout, and a click handler routes to the interaction callback. Glide loads the
 * preview URL into the inflated image while a progress spinner shows, and hides the spinner once
 * the picture arrives. The Builder forwards each setter to one shared helper, so the inflater,
 * root, interaction and attachment must all be set before createView runs.
 */
package com.welvetro.capsule.view.activity.chat;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvetro.capsule.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ChatViewHelper {
    private LayoutInflater layoutInflater;
    private LinearLayout root;
    private ChatActivityAdapter.Interaction interaction;
    private ChatMessageModel.AttachmentModel attachment;
    /**
     * Overwritten on every createView call; loadBitmapForChat reads this field and progressBar, so
     * both must be assigned before that method is called.
     */
    private ImageView imageView;
    private ProgressBar progressBar;

    public void setLayoutInflater(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    public void setRoot(LinearLayout root) {
        this.root = root;
    }

    public void setInteraction(ChatActivityAdapter.Interaction interaction) {
        this.interaction = interaction;
    }

    public void setAttachment(ChatMessageModel.AttachmentModel attachment) {
        this.attachment = attachment;
    }

    public void createView() {
        // Type 1 selects the image layout; every other type value, including unknown ones, falls
        // through to the video layout.
        if (attachment.getType() == 1) {
            // Inflated with attachToRoot false so the root's layout params are applied, then added
            // to root explicitly once loading has started.
            ConstraintLayout attachmentView = (ConstraintLayout) layoutInflater.inflate(R.layout.image_chat_attachment, root, false);
            imageView = attachmentView.findViewById(R.id.image);
            progressBar = attachmentView.findViewById(R.id.progressBar);
            // For images only the picture itself is clickable; the video branch below listens on
            // the whole attachment view.
            imageView.setOnClickListener(v -> {
                interaction.openImage(attachment);
            });
            loadBitmapForChat(attachment);
            root.addView(attachmentView);
        } else {
            ConstraintLayout attachmentView = (ConstraintLayout) layoutInflater.inflate(R.layout.video_chat_attachment, root, false);
            imageView = attachmentView.findViewById(R.id.image);
            progressBar = attachmentView.findViewById(R.id.progressBar);
            attachmentView.setOnClickListener(v -> {
                interaction.openVideo(attachment);
            });
            loadBitmapForChat(attachment);
            root.addView(attachmentView);
        }
    }

    private void loadBitmapForChat(ChatMessageModel.AttachmentModel attachment) {
        String previewURL = attachment.getPreviewURL();
        attachment.getId();

        Glide.with(imageView)
                .load(previewURL)
                .priority(Priority.HIGH)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Each Builder owns a single helper, so calling createView twice appends a second view for the
     * same attachment.
     */
    public static class Builder {
        private final ChatViewHelper helper;

        public Builder() {
            helper = new ChatViewHelper();
        }

        public Builder setLayoutInflater(LayoutInflater layoutInflater) {
            helper.setLayoutInflater(layoutInflater);
            return this;
        }

        public Builder setRoot(LinearLayout root) {
            helper.setRoot(root);
            return this;
        }

        public Builder setInteraction(ChatActivityAdapter.Interaction interaction) {
            helper.setInteraction(interaction);
            return this;
        }

        public Builder setAttachment(ChatMessageModel.AttachmentModel attachment) {
            helper.setAttachment(attachment);
            return this;
        }

        public void createView() {
            helper.createView();
        }
    }
}
