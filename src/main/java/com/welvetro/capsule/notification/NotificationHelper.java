/*
 * Wraps a Context to build and post the app's notifications on one low-importance channel. The
 * constructor registers that channel on API 26 and later. The public getters return configured
 * builders that callers may still modify, and notify and cancelNotification post or remove them by
 * id through a lazily fetched NotificationManager.
 */
package com.welvetro.capsule.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.welvetro.capsule.R;

public class NotificationHelper extends ContextWrapper {
  private static final String CHANNEL_ID =
      "com.welvetro.capsule.notification.CAPSULE_CHANNEL";
  private NotificationManager manager;

  public NotificationHelper(Context base) {
    super(base);

    // Channels exist only from API 26; registering an existing channel id again does not recreate
    // it, so each new helper just re-registers the same channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      CharSequence name = getString(R.string.chanel_name);
      NotificationChannel chanel =
          new NotificationChannel(CHANNEL_ID, name,
              NotificationManager.IMPORTANCE_LOW);
      chanel.setLightColor(Color.GREEN);
      chanel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
      getManager().createNotificationChannel(chanel);
    }
  }

  public NotificationCompat.Builder getNotification(final String title, final String message,
      final int progress, final int total, @DrawableRes final int icon) {
    final NotificationCompat.Builder builder = getNotification(title, message, icon);
    // setProgress takes max first, so 3 of 10 becomes setProgress(10, 3, false), a determinate
    // bar.
    builder.setOngoing(true).setProgress(total, progress, false);

    // At completion, for example 10 of 10 or 0 of 0, a max of 0 removes the bar and only the text
    // remains, while the notification stays ongoing.
    if (progress == total) {
      builder
          .setProgress(0, 0, false)
          .setContentText(message);
    }

    return builder;
  }

  public NotificationCompat.Builder getNotificationWithPendingIntent(final String title,
      final String message, final PendingIntent pendingIntent) {
    // Passes no icon, so the caller must set a small icon before posting.
    final NotificationCompat.Builder builder = getNotification(title, message, null);
    builder.setContentIntent(pendingIntent);
    return builder;
  }

  private NotificationCompat.Builder getNotification(final String title, final String message,
      @Nullable @DrawableRes final Integer icon) {
    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),
        CHANNEL_ID);

    if (icon != null) {
      builder.setSmallIcon(icon);
    }

    builder
        .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent))
        .setContentTitle(title)
        .setContentText(message)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setVibrate(new long[] {(long) 0})
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
    return builder;
  }

  public void notify(final int notificationId,
      final NotificationCompat.Builder notificationBuilder) {
    getManager().notify(notificationId, notificationBuilder.build());
  }

  public void cancelNotification(final int notificationId) {
    getManager().cancel(notificationId);
  }

  /**
   * Fetched on first use and cached; the constructor reaches this first, before any other method.
   */
  private NotificationManager getManager() {
    if (manager == null) {
      manager = (NotificationManager)
          getSystemService(Context.NOTIFICATION_SERVICE);
    }
    return manager;
  }

  @DrawableRes
  private int getSmallIcon() {
    return android.R.drawable.stat_sys_upload;
  }
}
