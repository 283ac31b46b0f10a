/*
 * Robolectric tests of logging in through LoginFragment against a server with one account
 * registered in setUp. logIn launches the app, fills the form and taps login. nextStarted waits
 * for the activity that the given one starts and takes its intent, and the tests then build that
 * activity themselves. They cover a successful login, a rejected password with the server's
 * message and a disabled button on an empty field, and a stored session that skips the form until
 * a two-second token lifetime runs out.
 */
package com.welvetro.capsule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.welvetro.capsule.view.activity.LoginActivity;
import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.fragment.login_fragments.LoginFragment;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Restarted for each test, so only the account from setUp exists.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        // Registration must answer HTTP 200 before any test tries to log in.
        assertEquals(200, AppHarness.post(server, "/api/registration",
                "email=ann@example.com&password_first=secret1&password_second=secret1"));
    }

    @After
    public void tearDown() {
        AppHarness.stopServer(server);
    }

    /**
     * Returns the login activity. Its outcome, a started activity or an error dialog, follows
     * later, and callers wait for it.
     */
    private Activity logIn(String password) throws Exception {
        Activity activity = AppHarness.launch().get();
        View form = AppHarness.screen(activity, LoginFragment.class);
        AppHarness.type(form, R.id.loginLogin, "ann@example.com");
        AppHarness.type(form, R.id.loginPassword, password);
        form.findViewById(R.id.loginButton).performClick();
        return activity;
    }

    private static Intent nextStarted(Activity activity) {
        // peek leaves the intent queued while the wait checks for it. get then removes it, so a
        // later call waits for a newer start.
        AppHarness.idleUntil("next activity", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void passwordLoginOpensMainScreen() throws Exception {
        Activity login = logIn("secret1");

        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A successful login finishes its own activity after starting the main one.
        assertTrue(login.isFinishing());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(R.id.nav_host_fragment).isShown());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndEmptyFieldDisablesButton() throws Exception {
        Activity activity = logIn("wrong");

        // The error dialog carries the server's message. The form stays on screen, and clearing
        // the password must disable the button.
        AppHarness.idleUntil("error dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Invalid login or password",
                ((TextView) dialog.findViewById(R.id.completeMessage)).getText().toString());
        View form = AppHarness.screen(activity, LoginFragment.class);
        assertTrue(form.findViewById(R.id.loginButton).isShown());
        AppHarness.type(form, R.id.loginPassword, "");
        assertFalse(form.findViewById(R.id.loginButton).isEnabled());
    }

    @Test
    public void storedSessionSkipsTheFormUntilTheTokenOutlivesItsLifetime() throws Exception {
        // A two-second token lifetime lets the stored session pass at the next launch and then
        // expire while the main screen is open.
        server.setTokenLifetimeSeconds(2);
        Intent main = nextStarted(logIn("secret1"));

        // Next start: the stored session goes straight on to the main screen.
        Activity again = AppHarness.launch().get();
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());

        // In the main screen the token runs out: back to login with the "outdated" notice.
        Activity mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent back = nextStarted(mainScreen);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("login_outdated", false));
        Robolectric.buildActivity(LoginActivity.class, back).setup();
        AppHarness.idleUntil("outdated notice", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tokenOutdated),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.header)).getText().toString());
    }
}
