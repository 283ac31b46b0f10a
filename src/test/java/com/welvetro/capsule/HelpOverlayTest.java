/*
 * Robolectric test of the one-time help panels on the main screens, with location permissions
 * granted in setUp before any screen opens. help reads the helpDialog view of the current
 * fragment. helpShownThenOk waits for that panel, compares its text with a string resource and
 * dismisses it with OK. The test visits each screen once, returns to the feed to see that the
 * dismissed help stays hidden, then logs out and logs in as a second registered account to see
 * that account get the feed help again.
 */
package com.welvetro.capsule;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welvetro.capsule.view.activity.LoginActivity;
import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.fragment.main_fragments.capsule.CreateCapsuleFragment;
import com.welvetro.capsule.view.fragment.main_fragments.map.MapFragment;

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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The help overlay of the main screens: shown on a user's first visit, gone for good after OK. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HelpOverlayTest {

    /**
     * Started in setUp and stopped in tearDown, so each test begins without stored help state on
     * the server.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppHarness.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        AppHarness.stopServer(server);
    }

    /** The text of the help that the current screen shows, or null. */
    private static String help(Activity main) {
        // Returns the panel's text only while it is shown and null otherwise, so callers can wait
        // for either state with the same call.
        View help = AppHarness.currentScreen(main).getView().findViewById(R.id.helpDialog);
        return help.isShown() ? ((TextView) help.findViewById(R.id.helpTextView)).getText().toString() : null;
    }

    /** Waits for the screen's help, checks its text and taps OK. */
    private static void helpShownThenOk(Activity main, int text) {
        AppHarness.idleUntil("help", () -> help(main) != null);
        assertEquals(main.getString(text), help(main));
        // OK must hide the panel, and the next wait confirms that before the caller opens another
        // screen.
        AppHarness.currentScreen(main).getView().findViewById(R.id.btnOK).performClick();
        AppHarness.idleUntil("help hidden", () -> help(main) == null);
    }

    @Test
    public void eachScreenShowsItsHelpOncePerUser() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        helpShownThenOk(main, R.string.help_tape_screen);
        tap(main, "Files");
        helpShownThenOk(main, R.string.help_files_screen);
        tap(main, "Capsules");
        helpShownThenOk(main, R.string.help_capsule_screen);
        ((ViewGroup) main.findViewById(R.id.linearLayout3)).getChildAt(1).performClick(); // a new capsule
        // Waits until CreateCapsuleFragment is the current screen, so help reads that fragment
        // rather than the capsule list.
        AppHarness.screen(main, CreateCapsuleFragment.class);
        helpShownThenOk(main, R.string.help_create_capsule_screen);
        tap(main, "Map");
        AppHarness.screen(main, MapFragment.class);
        helpShownThenOk(main, R.string.help_map_screen);

        tap(main, "Feed");
        // After a second on the feed, where OK was already pressed, no help may show.
        AppHarness.settle(1000);
        assertNull(help(main));

        // Another user of this device sees the help again.
        main.findViewById(R.id.userAvatar).performClick();
        tap(main, "Logout");
        AppHarness.idleUntil("login screen started", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // A second account is registered directly on the server, then logged in through a
        // LoginActivity built from the intent that logout started.
        AppHarness.post(server, "/api/registration", "email=bob@example.com&password_first=secret2&password_second=secret2");
        Activity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        AppHarness.idleUntil("login form", () -> login.findViewById(R.id.loginLogin) != null);
        ((EditText) login.findViewById(R.id.loginLogin)).setText("bob@example.com");
        ((EditText) login.findViewById(R.id.loginPassword)).setText("secret2");
        AppHarness.idleUntil("login button", () -> login.findViewById(R.id.loginButton).isEnabled());
        login.findViewById(R.id.loginButton).performClick();
        AppHarness.idleUntil("main screen started", () -> shadowOf(login).peekNextStartedActivity() != null);
        // Built from the intent the login started; this account's feed must show the help again.
        MainActivity bobs = Robolectric.buildActivity(MainActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        helpShownThenOk(bobs, R.string.help_tape_screen);
    }
}
