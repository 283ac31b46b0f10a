/*
 * Drives the logged-in main screen through losing and regaining the network, using Robolectric.
 * networkUp switches the shadowed ConnectivityManager's active network between the one captured in
 * setUp and null, then sends the connectivity broadcast. Each test logs in against a fresh server,
 * which setUp starts and tearDown stops. Each then waits for the offline text or dialog, and the
 * first two restore the network afterwards. The last test keeps the device network up but makes
 * the server unreachable, so only the failing calls can reveal the lost connection.
 */
package com.welvetro.capsule;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welvetro.capsule.data.SharedPrefsHelper;
import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.fragment.main_fragments.settings.SettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import standin.StandInServer;

import static com.welvetro.capsule.AppHarness.findText;
import static com.welvetro.capsule.AppHarness.tap;
import static com.welvetro.capsule.AppHarness.waitForText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The network going away and coming back, as the system reports it (the connectivity broadcast
 * after the connectivity service's state changes), and the probe that runs when a call fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ConnectivityTest {

    private StandInServer server;
    private NetworkInfo network;

    @Before
    public void setUp() {
        server = AppHarness.startServer();
        // Captured before any test changes it, so networkUp(true) can put back the same
        // NetworkInfo the device reported at the start.
        network = connectivity().getActiveNetworkInfo();
    }

    @After
    public void tearDown() {
        AppHarness.stopServer(server);
    }

    private static ConnectivityManager connectivity() {
        return RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    }

    private void networkUp(boolean up) {
        shadowOf(connectivity()).setActiveNetworkInfo(up ? network : null);
        // The broadcast is what tells the app about the change; swapping the shadow's network info
        // on the line above sends nothing by itself.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void theFeedSaysSoWhileOfflineAndReloadsWhenTheNetworkIsBack() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        waitForText(main, "There are currently no open capsules available");

        networkUp(false);
        waitForText(main, "No internet connection");
        // Added while offline, so the capsule can only appear if the feed reloads once the network
        // is back; its time is 86400 seconds, one day, before now, in epoch seconds.
        server.addCapsule(new SharedPrefsHelper(main).getToken(), "Summer", "About summer", false,
                System.currentTimeMillis() / 1000 - 86400, Collections.emptyList(), Collections.emptyList());

        networkUp(true);
        waitForText(main, "Summer");
        // The reload must also hide the offline error view, not only add the capsule to the list.
        assertFalse(main.findViewById(R.id.errorText).isShown());
    }

    @Test
    public void aScreenWithoutItsOwnOfflineViewShowsADialogUntilTheNetworkIsBack() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        // The avatar leads to settings, a screen with no offline view of its own, so the offline
        // state must come as a dialog.
        main.findViewById(R.id.userAvatar).performClick();
        AppHarness.screen(main, SettingsFragment.class);

        networkUp(false);
        // The dialog appears some time after the broadcast, so poll until the latest dialog exists
        // and is showing.
        AppHarness.idleUntil("offline dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "No internet connection"));
        // Its OK reads on the dialog's white.
        assertNotEquals(Color.WHITE, ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());

        networkUp(true);
        // The same dialog instance captured above must close once the network returns.
        AppHarness.idleUntil("dialog closed", () -> !dialog.isShowing());
    }

    @Test
    public void whenTheServerCannotBeReachedTheProbeFindsNoInternet() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        // The device still reports a network, but nothing answers: the files call fails, then the probe.
        server.setReachable(false);
        tap(main, "Files");
        // progressInfo exists only after the files screen is inflated, so wait for it before
        // holding a reference.
        AppHarness.idleUntil("files screen", () -> main.findViewById(R.id.progressInfo) != null);
        TextView progress = main.findViewById(R.id.progressInfo);
        // The text changes only after both the files call and the probe fail, so it is polled
        // rather than read once.
        AppHarness.idleUntil("no connection shown", () -> "No internet connection".equals(progress.getText().toString()));
    }
}
