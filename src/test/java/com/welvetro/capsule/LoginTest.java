package com.welvetro.capsule;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.welvetro.capsule.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.stopServer(server);
    }

    @Test
    public void passwordLoginOpensMainScreen() throws Exception {
        assertEquals(200, AppHarness.post(server, "/api/registration",
                "email=ann@example.com&password_first=secret1&password_second=secret1"));
        Activity activity = AppHarness.launch().get();
        AppHarness.idleUntil("login form", () -> activity.findViewById(R.id.loginLogin) != null);
        ((EditText) activity.findViewById(R.id.loginLogin)).setText("ann@example.com");
        ((EditText) activity.findViewById(R.id.loginPassword)).setText("secret1");
        AppHarness.idleUntil("button enabled", () -> activity.findViewById(R.id.loginButton).isEnabled());
        activity.findViewById(R.id.loginButton).performClick();

        AppHarness.idleUntil("main screen started", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
