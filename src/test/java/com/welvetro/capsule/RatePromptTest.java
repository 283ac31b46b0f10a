/*
 * Checks the rate prompt by moving the main looper's clock forward in large steps. Nothing shows
 * before twenty minutes on a screen, and the prompt appears just after. No dismisses it and starts
 * the timer over, while Rate sends the user to the app's store listing.
 */
package com.welvetro.capsule;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.welvetro.capsule.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rate prompt that the app's timer brings up while a screen is open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RatePromptTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = AppHarness.startServer();
        // No store here: its in-app review service does not bind, as on a device without the store.
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
    }

    @After
    public void tearDown() {
        AppHarness.stopServer(server);
    }

    /** The rate prompt if it is showing, else null. */
    private static Dialog prompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog counts as the prompt only while it is showing and holds the rate button, so
        // other dialogs are ignored.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btnRate) != null ? dialog : null;
    }

    private static Dialog promptAfter(Duration time) {
        // The clock is moved forward first, and the poll then gives posted work the chance to show
        // the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(time);
        AppHarness.idleUntil("rate prompt", () -> prompt() != null);
        return prompt();
    }

    @Test
    public void afterTwentyMinutesNoClosesThePromptAndRateOpensTheStoreListing() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        // Nineteen minutes plus a half-second settle stays short of twenty, so no prompt yet. One
        // more minute and two seconds passes the mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(19));
        AppHarness.settle(500);
        assertNull(prompt());

        Dialog first = promptAfter(Duration.ofMinutes(1).plusSeconds(2));
        first.findViewById(R.id.btnNo).performClick();
        assertFalse(first.isShowing());
        // No must only dismiss the prompt, starting no activity.
        assertNull(shadowOf(main).peekNextStartedActivity());

        // No starts the timer again.
        Dialog second = promptAfter(Duration.ofMinutes(20).plusSeconds(2));
        second.findViewById(R.id.btnRate).performClick();
        assertFalse(second.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The listing is opened as a view intent on the market URI built from the app's own
        // package name.
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
    }
}
