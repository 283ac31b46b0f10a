package com.welvetro.capsule.notification;

/**
 * Implemented by receivers of upload progress, which arrives as a single int.
 */
public interface FileUploadServiceCallback {
    void updateNotificationProgress(final int progress);
}
