/*
 * Event that carries a push message's notification payload; showNotification builds a new
 * CapsuleFCMService instance and hands the payload to its createNotification to display it.
 */
package com.welvetro.capsule.event_bus;

import com.welvetro.capsule.fcm.CapsuleFCMService;
import com.google.firebase.messaging.RemoteMessage;

public class NotificationEvent {
  public final RemoteMessage.Notification notification;

  public NotificationEvent(RemoteMessage.Notification notification) {
    this.notification = notification;
  }

  public void showNotification() {
    CapsuleFCMService fcmService = new CapsuleFCMService();
    fcmService.createNotification(notification);
  }
}
