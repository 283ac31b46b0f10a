/*
 * Turns upload and download broadcasts into a single status notification. Each onReceive makes a
 * fresh NotificationHelper, reads the progress extras and switches on the intent action. Progress
 * actions post a progress bar, completion actions post a tappable finished message, and the clear
 * action removes the notification. All cases share NOTIFICATION_ID, so each post replaces the
 * previous one.
 */
package com.welvetro.capsule.notification;

import android.app.DownloadManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.welvetro.capsule.view.activity.MainActivity;

import java.util.Objects;

public class FileProgressReceiver extends BroadcastReceiver {
	private NotificationHelper notificationHelper;
	private NotificationCompat.Builder notification;
	
	/**
	 * Shared by every case below so progress, completion and clear all act on the same
	 * notification slot.
	 */
	public static final int NOTIFICATION_ID = 10001;
	public static final String CURRENT_PROGRESS_KEY = "progress_key";
	public static final String TOTAL_PROGRESS_KEY = "count_progress_key";
	public static final String INTENT_FILE_MODEL_KEY = "intent_file_model_key";
	public static final String ACTION_PROGRESS_NOTIFICATION = "com.welvetro.capsule.ACTION_PROGRESS_NOTIFICATION";
	public static final String ACTION_CLEAR_NOTIFICATION = "com.welvetro.capsule.ACTION_CLEAR_NOTIFICATION";
	public static final String ACTION_UPLOAD = "com.welvetro.capsule.ACTION_UPLOAD";
	public static final String ACTION_DOWNLOAD_NOTIFICATION = "com.welvetro.capsule.ACTION_DOWNLOAD_NOTIFICATION";
	public static final String ACTION_CAPSULE_UPLOAD = "com.welvetro.capsule.ACTION_CAPSULE_UPLOAD";
	public static final String ACTION_DOWNLOAD = "com.welvetro.capsule.ACTION_DOWNLOAD";
	public static final String ACTION_RETRY = "com.welvetro.capsule.ACTION_RETRY";

	@Override
	public void onReceive(Context context, Intent intent) {
		notificationHelper = new NotificationHelper(context);

		// Missing extras default to 0; with both at 0 the helper sees progress equal to total and
		// shows no bar.
		final int currentProgress = intent.getIntExtra(CURRENT_PROGRESS_KEY, 0);
		final int totalProgress = intent.getIntExtra(TOTAL_PROGRESS_KEY, 0);
		final String action = intent.getAction();

		// A broadcast without an action throws NullPointerException here; any action not listed
		// falls to default and does nothing.
		switch (Objects.requireNonNull(action)) {
			case ACTION_PROGRESS_NOTIFICATION: {
				// For example, current 3 and total 10 give the text "3 of 10" and a bar filled to
				// 3 out of 10.
				notification = notificationHelper.getNotification("Uploading files", currentProgress + " of " + totalProgress,
						currentProgress,
						totalProgress, android.R.drawable.stat_sys_upload);
				notificationHelper.notify(NOTIFICATION_ID, notification);
				break;
			}
			case ACTION_CLEAR_NOTIFICATION: {
				notificationHelper.cancelNotification(NOTIFICATION_ID);
				break;
			}
			case ACTION_UPLOAD:
			case ACTION_CAPSULE_UPLOAD: {
				createNotification(context, "Completed",
						"All files were sucessfully uploaded", android.R.drawable.stat_sys_upload_done);
				break;
			}
			// Tapping the download-complete notice opens the system list of downloads instead of
			// MainActivity.
			case ACTION_DOWNLOAD: {
				createNotification(context, "Completed",
						"All files were sucessfully downloaded", android.R.drawable.stat_sys_download_done, new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS));
				break;
			}
			case ACTION_DOWNLOAD_NOTIFICATION: {
				notification = notificationHelper.getNotification("Downloading files", currentProgress + " of " + totalProgress,
						currentProgress,
						totalProgress, android.R.drawable.stat_sys_download);
				notificationHelper.notify(NOTIFICATION_ID, notification);
				break;
			}
			default:
				break;
		}
	}

	private void createNotification(Context context, final String title, final String message, final int icon, Intent intent) {
		// Request code 0 with FLAG_UPDATE_CURRENT makes later completions reuse and update the
		// same PendingIntent rather than adding new ones.
		final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification = notificationHelper.getNotificationWithPendingIntent(title, message, pendingIntent);
		// The helper builds this builder without a small icon, so one must be set here before
		// posting.
		notification.setSmallIcon(icon);
		notificationHelper.notify(NOTIFICATION_ID, notification);
	}

	/**
	 * Default tap target for completion notices: tapping reopens MainActivity.
	 */
	private void createNotification(Context context, final String title, final String message, final int icon) {
		createNotification(context, title, message, icon, new Intent(context, MainActivity.class));
	}
}
