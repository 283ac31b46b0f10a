package com.welvetro.capsule.fcm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.welvetro.capsule.AndroidApplication;
import com.welvetro.capsule.data.repository.FCMRepository;
import com.welvetro.capsule.event_bus.NotificationEvent;
import com.welvetro.capsule.notification.NotificationHelper;
import com.welvetro.capsule.view.activity.MainActivity;
import com.blankj.utilcode.util.Utils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Push messages: a new token is sent to the server; a message goes to the open screen through
 * EventBus, or straight to a notification when no screen listens.
 */
public class CapsuleFCMService extends FirebaseMessagingService {

    private static final int NOTIFICATION_ID = 10002;

    @Inject
    FCMRepository fcmRepository;
    @Inject
    Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidApplication.getInstance().inject(this);
    }

    @Override
    public void onNewToken(String token) {
        fcmRepository.sendPushToken(token).subscribe(() -> { }, Throwable::printStackTrace);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        NotificationEvent event = new NotificationEvent(remoteMessage.getNotification());
        if (EventBus.getDefault().hasSubscriberForEvent(NotificationEvent.class))
            EventBus.getDefault().post(event);
        else
            event.showNotification();
    }

    /**
     * NotificationEvent calls this on an instance that was never started, so the application
     * context is used rather than this service.
     */
    public void createNotification(RemoteMessage.Notification notification) {
        if (notification == null) return;
        Context app = Utils.getApp();
        NotificationHelper helper = new NotificationHelper(app);
        PendingIntent intent = PendingIntent.getActivity(app, 0, new Intent(app, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        helper.notify(NOTIFICATION_ID, helper.getNotificationWithPendingIntent(
                notification.getTitle(), notification.getBody(), intent)
                .setSmallIcon(android.R.drawable.stat_notify_chat));
    }
}
