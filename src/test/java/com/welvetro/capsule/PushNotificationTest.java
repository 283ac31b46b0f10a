package com.welvetro.capsule;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.welvetro.capsule.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInServer;

import static com.welvetro.capsule.AppHarness.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push: no push service is reachable here, so the test does what it would do: it finds the app's
 * messaging service through the manifest, has it created, and hands it a new token or a message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PushNotificationTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.stopServer(server);
    }

    /** The service that the manifest names for messaging events, created as the system creates it. */
    private static FirebaseMessagingService pushService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveService(event, 0);
        return Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(FirebaseMessagingService.class),
                event).create().get();
    }

    @Test
    public void aNewTokenIsListedForTheUserAndLogOutDeletesIt() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);

        pushService().onNewToken("renewed-push-token");
        AppHarness.idleUntil("new token on the server",
                () -> server.pushTokens("ann@example.com").contains("renewed-push-token"));

        main.findViewById(R.id.userAvatar).performClick();
        tap(main, "Logout");
        AppHarness.idleUntil("tokens deleted", () -> server.pushTokens("ann@example.com").isEmpty());
    }

    @Test
    public void aMessageIsShownAsANotificationThatOpensTheApp() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        // A notification message as the push service delivers it.
        Bundle data = new Bundle();
        data.putString("from", "1234567890");
        data.putString("google.message_id", "0:1");
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Support");
        data.putString("gcm.n.body", "We have answered your question");

        pushService().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = main.getSystemService(NotificationManager.class);
        AppHarness.idleUntil("notification", () -> manager.getActiveNotifications().length == 1);
        Notification shown = manager.getActiveNotifications()[0].getNotification();
        assertEquals("Support", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("We have answered your question", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
