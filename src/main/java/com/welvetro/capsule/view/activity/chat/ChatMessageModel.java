package com.welvetro.capsule.view.activity.chat;

import com.welvetro.capsule.data.model.TimeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat message as the server sends it (Gson, field names = JSON keys). userMessage is set
 * locally: true when the message was written by the stored user.
 */
public class ChatMessageModel {

    private Long id;
    private TimeModel date;
    private String message;
    private int user_id;
    private List<AttachmentModel> attachments = new ArrayList<>();
    private transient boolean userMessage;

    public Long getId() {
        return id;
    }

    public TimeModel getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Never null: a message without attachments gives an empty list.
     */
    public List<AttachmentModel> getAttachments() {
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        return attachments;
    }

    public boolean isUserMessage() {
        return userMessage;
    }

    public void setUserMessage(boolean userMessage) {
        this.userMessage = userMessage;
    }

    /**
     * A file attached to a message. type 1 is an image; any other type is a video.
     */
    public static class AttachmentModel {

        private int id;
        private int type;
        private String url;
        private String thumbURL;
        private String previewURL;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getThumbURL() {
            return thumbURL;
        }

        public String getPreviewURL() {
            return previewURL;
        }
    }
}
