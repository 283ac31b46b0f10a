/*
 * Tests push handling by locating the app's messaging service through the manifest, creating it,
 * and calling its token and message callbacks directly. A logged-in main activity and the test
 * server sit behind it. The checks are that a new token reaches the server and is deleted at
 * logout, and that a message becomes a notification opening the main activity. With the support
 * chat in front, the same message must reload the chat and post no notification.
 */
package com.welvetro.capsule;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.activity.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInServer;

import static com.welvetro.capsule.AppHarness.findText;
import static com.welvetro.capsule.AppHarness.tap;
import static com.welvetro.capsule.AppHarness.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
        // The messaging event action is resolved against the app's own package, so whichever
        // service the manifest registers for it is found without naming a class.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveService(event, 0);
        // Robolectric creates the resolved class and runs its onCreate, as the system does before
        // any callback. asSubclass throws if the manifest names a class that is not a
        // FirebaseMessagingService.
        return Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(FirebaseMessagingService.class),
                event).create().get();
    }

    /** A notification message as the push service delivers it. */
    private static RemoteMessage notificationMessage(String title, String body) {
        // The keys give the bundle the shape of a delivered notification message, so RemoteMessage
        // reads the title and body from it as on a device.
        Bundle data = new Bundle();
        data.putString("from", "1234567890");
        data.putString("google.message_id", "0:1");
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", title);
        data.putString("gcm.n.body", body);
        return new RemoteMessage(data);
    }

    @Test
    public void aNewTokenIsListedForTheUserAndLogOutDeletesIt() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);

        // The token goes straight to the service. The poll waits until the server lists it for the
        // user, and logout through settings must leave that user with no tokens.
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

        pushService().onMessageReceived(notificationMessage("Support", "We have answered your question"));
        NotificationManager manager = main.getSystemService(NotificationManager.class);
        // Exactly one active notification is expected. Its title and text come from the extras,
        // and its target activity comes from the intent saved in the shadowed pending intent.
        AppHarness.idleUntil("notification", () -> manager.getActiveNotifications().length == 1);
        Notification shown = manager.getActiveNotifications()[0].getNotification();
        assertEquals("Support", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("We have answered your question", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void withTheChatOpenAMessageReloadsTheChatInstead() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        main.findViewById(R.id.btnMenu).performClick();
        AppHarness.idleUntil("drawer open", () -> {
            AppHarness.frames(main, 5);
            return findText(main.getWindow().getDecorView(), "Technical support") != null;
        });
        tap(main, "Technical support");
        AppHarness.idleUntil("chat started", () -> shadowOf(main).peekNextStartedActivity() != null);
        // The chat covers the main screen, which stops, as on a device.
        AppHarness.mainController.pause();
        // Main is paused before the chat is built and stopped after it, following a device's order
        // when one activity covers another. The chat is built from the intent that main started.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        AppHarness.mainController.stop();
        SwipyRefreshLayout loading = chat.findViewById(R.id.swipeRefresh);
        // The chat counts as loaded once its send button shows and the refresh spinner has
        // stopped. Frames run on every poll so that layout takes place.
        AppHarness.idleUntil("chat loaded", () -> {
            AppHarness.frames(chat, 5);
            return chat.findViewById(R.id.btnSendMessage).isShown() && !loading.isRefreshing();
        });
        AppHarness.settle(500);
        // The answer is added on the server only after the chat has loaded, so it stays unseen
        // until something reloads the chat.
        server.supportAnswer("ann@example.com", "Try the upload again");
        assertNull(findText(chat.getWindow().getDecorView(), "Try the upload again"));

        // The push must reload the chat so the answer appears, and no notification may be posted
        // while the chat is in front.
        pushService().onMessageReceived(notificationMessage("Support", "Try the upload again"));
        waitForText(chat, "Try the upload again");
        assertEquals(0, chat.getSystemService(NotificationManager.class).getActiveNotifications().length);
    }
}
