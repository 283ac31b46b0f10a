/*
 * Drives the main activity under Robolectric against a local test server, which is started before
 * each test and stopped after it. Each test seeds the server through the harness, logs in, and
 * then works the screen. The tests check that the drawer lists the latest actions and that tapping
 * one jumps to its folder, and that the drawer's create-folder entry works from inside a folder.
 * They also check that the bottom menu, the avatar and back move the navigation controller between
 * destinations.
 */
package com.welvetro.capsule;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetro.capsule.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

import static com.welvetro.capsule.AppHarness.tap;
import static com.welvetro.capsule.AppHarness.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main screen: drawer, toolbar, bottom menu and back, after a login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainScreenTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.stopServer(server);
    }

    /**
     * Clicks the menu button, then polls until the drawer reports open at the start edge. Five
     * frames run on each poll so the drawer's slide can advance.
     */
    private static void openDrawer(MainActivity main) {
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        main.findViewById(R.id.btnMenu).performClick();
        AppHarness.idleUntil("drawer open", () -> {
            AppHarness.frames(main, 5);
            return drawer.isDrawerOpen(GravityCompat.START);
        });
    }

    @Test
    public void drawerListsLatestActionsAndATapOpensTheFolder() throws Exception {
        // Two root folders are made, with a photo in the first, so the drawer's log should hold
        // three actions with the Archive folder, made last, at the top.
        String token = AppHarness.token(server);
        int trips = AppHarness.folder(server, token, "Trips", null);
        AppHarness.upload(server, token, "beach.png", "image/png", AppHarness.png(), trips);
        AppHarness.folder(server, token, "Archive", null);
        MainActivity main = AppHarness.loggedIn(server);
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);

        openDrawer(main);
        RecyclerView log = main.findViewById(R.id.navigation).findViewById(R.id.recyclerView);
        // Row 0 is the newest action, whose name is shown in quotes. In row 1, the second child
        // holds the sentence describing the photo upload.
        assertEquals(3, log.getChildCount());
        assertEquals("\"Archive\"", ((TextView) log.getChildAt(0).findViewById(R.id.fileName)).getText().toString());
        assertEquals("You have added a photo", ((TextView) ((ViewGroup) log.getChildAt(1)).getChildAt(1)).getText().toString());

        // Tapping the photo's quoted name opens the folder it lies in, titled with its parent
        // path. The 30 frames let the drawer finish closing before it is checked.
        tap(main, "\"beach.png\"");
        waitForText(main, "beach.png");
        waitForText(main, "Files - Trips");
        AppHarness.frames(main, 30);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerCreateFolderCreatesAtTheRootFromInsideAFolder() throws Exception {
        AppHarness.folder(server, AppHarness.token(server), "Trips", null);
        MainActivity main = AppHarness.loggedIn(server);
        tap(main, "Files");
        tap(main, "Trips");
        waitForText(main, "Files - Trips");
        AppHarness.settle(300);

        openDrawer(main);
        tap(main, "Create folder");
        // The create screen is recognised by its create button, and the button's disappearance
        // means the files list is back. That list must show Inbox next to Trips, so the new folder
        // went to the root and not into Trips.
        AppHarness.idleUntil("create folder screen", () -> main.findViewById(R.id.btnCreate) != null);
        ((EditText) main.findViewById(R.id.editText)).setText("Inbox");
        main.findViewById(R.id.btnCreate).performClick();
        AppHarness.idleUntil("back on files", () -> main.findViewById(R.id.btnCreate) == null);
        waitForText(main, "Trips");
        waitForText(main, "Inbox");
    }

    @Test
    public void bottomMenuAndAvatarReachTheirScreens() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        // Destinations are read from the host fragment's navigation controller rather than from
        // the views on screen.
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        tap(main, "Capsules");
        AppHarness.idleUntil("capsules", () -> nav.getCurrentDestination().getId() == R.id.capsuleFragment);
        main.findViewById(R.id.userAvatar).performClick();
        AppHarness.idleUntil("settings", () -> nav.getCurrentDestination().getId() == R.id.settingsFragment);
        // Back from settings must pop to the capsules screen, the destination that was current
        // before the avatar click.
        main.onBackPressed();
        AppHarness.idleUntil("capsules again", () -> nav.getCurrentDestination().getId() == R.id.capsuleFragment);
    }
}
