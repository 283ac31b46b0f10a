/*
 * Robolectric tests of the settings screen that a click on the toolbar avatar opens, each run
 * against a fresh test server that setUp starts and tearDown stops. Each test logs in through
 * AppHarness and drives the screen and its forms by clicks and typed text. It then checks what the
 * screen shows and what the server now holds, reading the server's copy through serverUser as a
 * second login would. Background calls are awaited by polling with idleUntil and waitForText
 * rather than fixed waits, and started activities are taken from the activity's shadow through
 * nextStarted.
 */
package com.welvetro.capsule;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.welvetro.capsule.data.SharedPrefsHelper;
import com.welvetro.capsule.view.activity.LoginActivity;
import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.fragment.login_fragments.LoginFragment;
import com.welvetro.capsule.view.fragment.main_fragments.settings.ChangeEmailFragment;
import com.welvetro.capsule.view.fragment.main_fragments.settings.ChangeNameFragment;
import com.welvetro.capsule.view.fragment.main_fragments.settings.ChangeSettingsFragment;
import com.welvetro.capsule.view.fragment.main_fragments.settings.SettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

import static com.welvetro.capsule.AppHarness.tap;
import static com.welvetro.capsule.AppHarness.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings from the toolbar's avatar: account, avatar, language, notifications and log out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SettingsTest {

    /**
     * Authority under which the avatar test registers Gallery; the result Uri that test hands back
     * is built from it, so both must agree.
     */
    private static final String AUTHORITY = "test.gallery";

    /**
     * Created anew for each test, so users, files, tokens and the reachable flag never carry over
     * from one test to the next.
     */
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
     * Clicks the avatar in MainActivity's toolbar and returns the root view of the
     * SettingsFragment that AppHarness.screen waits for; the tests look up the settings' widgets
     * through this view.
     */
    private static View openSettings(MainActivity main) {
        main.findViewById(R.id.userAvatar).performClick();
        return AppHarness.screen(main, SettingsFragment.class);
    }

    /** The user as the server has it now, read by a login from another device. */
    private JsonObject serverUser(String login, String password) throws Exception {
        // Logs in with the given pair and returns the server's JSON reply, with the user under
        // "item" on success and a message under "error" on refusal; the tests use either key to
        // tell whether a credential is still valid.
        return AppHarness.api(server, "POST", "/api/auth", "username=" + login + "&password=" + password);
    }

    private static Intent nextStarted(Activity activity) {
        // Polls with peek, which leaves the recorded intent in place, then takes it with get,
        // which removes it, so a later call sees the following start and not this one.
        AppHarness.idleUntil("next activity", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsShowTheUserAndTheServersSpaceFigure() throws Exception {
        // The token is taken before the app's login so that the name and the upload below can be
        // made directly on the server.
        String token = AppHarness.token(server);
        AppHarness.api(server, "POST", "/api/v2/user/edit", "token=" + token + "&firstname=Ann&lastname=Lee");
        MainActivity main = AppHarness.loggedIn(server);
        // Another device stores 1.5 MiB after the login: the settings screen asks the server.
        AppHarness.upload(server, token, "big.bin", "application/octet-stream", new byte[1572864], null);

        // 1572864 bytes is 1.5 × 1048576, so the text must read 1.5 mb; the screen can only know
        // this figure by asking the server, since the upload came after the login.
        View settings = openSettings(main);
        waitForText(main, "Ann Lee");
        waitForText(main, "Used 1.5 mb from 1000 Mb");
        ProgressBar bar = settings.findViewById(R.id.spaceProgressBar);
        // The bar counts bytes: its maximum is 1 << 30 = 1073741824 and its progress the exact
        // stored byte count, not the rounded megabytes of the text.
        assertEquals(1 << 30, bar.getMax());
        assertEquals(1572864, bar.getProgress());
    }

    @Test
    public void changeNameIsSavedOnTheServerAndShown() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        openSettings(main).findViewById(R.id.btnChangeName).performClick();
        View form = AppHarness.screen(main, ChangeNameFragment.class);
        // Input made of spaces alone must keep the save button disabled.
        AppHarness.type(form, R.id.register_login, "   ");
        assertFalse(form.findViewById(R.id.recover_sms_button).isEnabled());
        AppHarness.type(form, R.id.register_login, "Ann Maria Lee");
        form.findViewById(R.id.recover_sms_button).performClick();

        waitForText(main, "Name and surname changed");
        // Closing the form returns to SettingsFragment, which must show the new name without the
        // test reopening it.
        main.findViewById(R.id.closeButton).performClick();
        AppHarness.screen(main, SettingsFragment.class);
        // The typed three-word name is expected to split at its first space: the first word
        // becomes the first name, and the other two, joined without a space, the last name, which
        // the screen shows after a single space.
        waitForText(main, "Ann MariaLee");
        JsonObject user = serverUser("ann@example.com", "secret1").getAsJsonObject("item");
        assertEquals("Ann", user.get("firstname").getAsString());
        assertEquals("MariaLee", user.get("lastname").getAsString());
    }

    @Test
    public void changeEmailIsEnabledOnlyForAValidAddressThenSaved() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        openSettings(main).findViewById(R.id.btnChangeEmail).performClick();
        View form = AppHarness.screen(main, ChangeEmailFragment.class);
        EditText field = form.findViewById(R.id.register_login);
        // The field starts filled with the account's current address.
        assertEquals("ann@example.com", field.getText().toString());
        View button = form.findViewById(R.id.recover_sms_button);
        // Each invalid value is typed in turn and used as the assertion message, so a failure
        // names it: empty, no at-sign, nothing after the at-sign, and a space in the local part.
        for (String invalid : new String[]{"", "ann", "ann@", "ann lee@example.com"}) {
            AppHarness.type(form, R.id.register_login, invalid);
            assertFalse(invalid, button.isEnabled());
        }
        AppHarness.type(form, R.id.register_login, "ann.lee@example.org");
        assertTrue(button.isEnabled());
        button.performClick();

        waitForText(main, "Email address changed. You must confirm this action by the link from the email.");
        // The new address logs in with the unchanged password and the old one is refused, so the
        // server applied the change at once even though the message asks for confirmation by
        // email.
        assertTrue(serverUser("ann.lee@example.org", "secret1").has("item"));
        assertEquals("Invalid login or password", serverUser("ann@example.com", "secret1").get("error").getAsString());
    }

    @Test
    public void changePasswordNeedsTheOldOneAndMatchingNewOnes() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        openSettings(main).findViewById(R.id.btnChangePassword).performClick();
        View form = AppHarness.screen(main, ChangeSettingsFragment.class);
        // The three fields hold, in order, the current password, the new one and its repeat; the
        // button stays disabled until all are filled and the two new ones match.
        View button = form.findViewById(R.id.registerButton);
        AppHarness.type(form, R.id.registerLogin, "wrong1");
        AppHarness.type(form, R.id.registerPassword, "secret2");
        assertFalse(button.isEnabled());
        AppHarness.type(form, R.id.registerRepeatPassword, "secret3");
        assertFalse(button.isEnabled());
        AppHarness.type(form, R.id.registerRepeatPassword, "secret2");
        assertTrue(button.isEnabled());

        // A wrong old password: the server's error, and the form is back for another try.
        button.performClick();
        // The button is shown again once the refused request has ended; only then is the server's
        // message read from the latest toast.
        AppHarness.idleUntil("error toast", () -> button.isShown());
        assertEquals("Invalid current password", AppHarness.toastText());

        // Only the current-password field is retyped; the two new ones keep their values, so the
        // button is still enabled for the second try.
        AppHarness.type(form, R.id.registerLogin, "secret1");
        button.performClick();
        // Success closes the form back to settings; afterwards the new password logs in and the
        // old one is refused.
        AppHarness.screen(main, SettingsFragment.class);
        assertTrue(serverUser("ann@example.com", "secret2").has("item"));
        assertEquals("Invalid login or password", serverUser("ann@example.com", "secret1").get("error").getAsString());
    }

    /** A gallery as a device's media provider serves it: the picked image's type and file path. */
    public static class Gallery extends ContentProvider {
        /**
         * Path of the PNG that the provider reports; it must be set before the app queries, since
         * query dereferences it.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Whatever the Uri, projection or selection, the answer is one row whose single _data
            // column gives the picked file's absolute path.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{picture.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri is reported as a PNG image, the type of the picked file.
            return "image/png";
        }

        /**
         * The provider is read-only: writes change nothing and report no row.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Whether the view shows the picked picture (its green) at its centre. */
    private static boolean showsPicked(ImageView view) {
        // Any drawable that is not a bitmap, such as a placeholder of another kind, counts as not
        // showing the picture; otherwise the centre pixel is sampled.
        Drawable d = view.getDrawable();
        if (!(d instanceof BitmapDrawable)) return false;
        Bitmap shown = ((BitmapDrawable) d).getBitmap();
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // The picked fill 0xFF2E7D32 has green byte 0x7D and blue byte 0x32, so the check accepts
        // green within 15 of 0x7D and blue below 0x60, leaving room for small colour changes in
        // the shown bitmap.
        return Math.abs(((pixel >> 8) & 0xFF) - 0x7D) < 16 && (pixel & 0xFF) < 0x60;
    }

    @Test
    public void avatarPickedIsUploadedAndShownThenDeleted() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        // Both permissions are granted before the click, because the test expects the chooser to
        // be the next activity started for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Gallery.picture = new File(main.getCacheDir(), "beach.png");
        Bitmap picked = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // The whole 200x200 bitmap is filled with one opaque green, so any scaled or cropped copy
        // has the same colour at its centre.
        picked.eraseColor(0xFF2E7D32);
        try (FileOutputStream out = new FileOutputStream(Gallery.picture)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers Gallery under AUTHORITY, so the Uri handed back below resolves to it.
        Robolectric.setupContentProvider(Gallery.class, AUTHORITY);

        View settings = openSettings(main);
        ImageView avatar = settings.findViewById(R.id.userAvatar);
        settings.findViewById(R.id.changeAvatar).performClick();
        // The chooser is the started request; delivering RESULT_OK to it with the content Uri acts
        // as if image 7 were chosen, and Gallery.query ignores the path segment anyway.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + AUTHORITY + "/images/7")));

        // serverUser throws a checked exception, which the polled lambda rethrows as
        // AssertionError; the wait ends once the server stores any avatar, a JSON null meaning
        // none.
        AppHarness.idleUntil("avatar on the server", () -> {
            try {
                return !serverUser("ann@example.com", "secret1").getAsJsonObject("item").get("avatar").isJsonNull();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The upload and the image load finish at different times, so the view is polled on its
        // own until its centre shows the picked green.
        AppHarness.idleUntil("avatar shown", () -> showsPicked(avatar));

        settings.findViewById(R.id.deleteAvatar).performClick();
        // The delete button asks first; the test checks the question's text and confirms with the
        // positive button.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete avatar?",
                ((android.widget.TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.idleUntil("avatar removed on the server", () -> {
            try {
                return serverUser("ann@example.com", "secret1").getAsJsonObject("item").get("avatar").isJsonNull();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Once the server holds no avatar, the view must stop showing the picked colour.
        AppHarness.idleUntil("placeholder shown", () -> !showsPicked(avatar));
    }

    @Test
    public void languageSwitchChangesTheTextsAndStaysAfterARestart() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        openSettings(main);
        // "Account" confirms the English texts before the switch.
        waitForText(main, "Account");
        // Tapping the Russian label switches the texts at once: the title, the switch's own label,
        // which now offers English, and the logout entry are all expected in their new language.
        tap(main, "Перейти на русский");
        waitForText(main, "Настройки");
        waitForText(main, "Switch to English");
        waitForText(main, "Выход");

        // A new start of the app reads the stored choice.
        Activity login = AppHarness.launch().get();
        // A logged-in start goes from the launcher activity straight on to MainActivity; that
        // recorded intent builds the new activity, whose first screen must show its title in
        // Russian from the stored choice.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, nextStarted(login)).setup().get();
        waitForText(again, "Лента");
        openSettings(again);
        // Switching back from the rebuilt activity must work as well.
        tap(again, "Switch to English");
        waitForText(again, "Account");
    }

    @Test
    public void notificationSwitchIsSavedOnTheServerAndShownOnReopening() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        // The second switch starts checked for the logged-in account.
        CheckBox newDevice = openSettings(main).findViewById(R.id.notification2);
        assertTrue(newDevice.isChecked());
        // The click alone saves the change: the server's notification2 field turns false with no
        // further action.
        newDevice.performClick();
        AppHarness.idleUntil("saved on the server", () -> {
            try {
                return !serverUser("ann@example.com", "secret1").getAsJsonObject("item").get("notification2").getAsBoolean();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // Back closes settings, and the test waits until SettingsFragment is no longer the current
        // screen, so the reopened screen reads its state anew.
        main.onBackPressed();
        AppHarness.idleUntil("settings closed", () -> !(AppHarness.currentScreen(main) instanceof SettingsFragment));
        View settings = openSettings(main);
        // Only the clicked switch changed; the first switch keeps its checked state.
        assertFalse(((CheckBox) settings.findViewById(R.id.notification2)).isChecked());
        assertTrue(((CheckBox) settings.findViewById(R.id.notification1)).isChecked());

        // back on the screen from one of its forms, a switch is saved as well
        settings.findViewById(R.id.btnChangeName).performClick();
        AppHarness.screen(main, ChangeNameFragment.class);
        main.onBackPressed();
        View back = AppHarness.screen(main, SettingsFragment.class);
        AppHarness.idleUntil("switches shown", () -> back.findViewById(R.id.notification2).isShown());
        back.findViewById(R.id.notification2).performClick();
        AppHarness.idleUntil("saved again on the server", () -> {
            try {
                return serverUser("ann@example.com", "secret1").getAsJsonObject("item").get("notification2").getAsBoolean();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void logOutDeletesThePushTokenEndsTheSessionAndClearsLocalData() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        // The stored session token is kept, to check afterwards that the server no longer accepts
        // it.
        String token = new SharedPrefsHelper(main).getToken();
        // The login registered a push token for the account; logout must remove it.
        assertFalse(server.pushTokens("ann@example.com").isEmpty());

        openSettings(main);
        tap(main, "Logout");
        Intent next = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // getBooleanExtra defaults to true here, so the assertion passes only if the extra is
        // present and false; the 403 test reads it with default false and expects true.
        assertFalse(next.getBooleanExtra("login_outdated", true));
        assertTrue(main.isFinishing());
        assertTrue(server.pushTokens("ann@example.com").isEmpty());
        // The ended session's token is refused by the server with "Invalid token".
        assertEquals("Invalid token", AppHarness.api(server, "GET", "/api/user/space?token=" + token, null)
                .get("error").getAsString());
        // The locally stored token is reset to an empty string.
        assertEquals("", new SharedPrefsHelper(main).getToken());

        // The next start shows the login form: no stored user to go on with.
        Activity login = AppHarness.launch().get();
        // With no stored user the launcher stays on the login form; after half a second of
        // settling it has still started no other activity.
        AppHarness.screen(login, LoginFragment.class);
        AppHarness.settle(500);
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void aLogoutThatFailsKeepsTheUserLoggedInToTryAgain() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        String token = new SharedPrefsHelper(main).getToken();
        View settings = openSettings(main);
        // With the server unreachable, the logout request fails.
        server.setReachable(false);
        tap(main, "Logout");
        // The visible logout button and hidden progress bar mark the failed attempt as finished;
        // the extra settle gives a late activity start time to be recorded.
        AppHarness.idleUntil("the logout button back", () -> settings.findViewById(R.id.btnExit).isShown()
                && !settings.findViewById(R.id.exitProgressBar).isShown());
        AppHarness.settle(300);
        assertNull(shadowOf(main).peekNextStartedActivity());
        // The user stays logged in: no activity was started and the same token is still stored.
        assertEquals(token, new SharedPrefsHelper(main).getToken());

        server.setReachable(true);
        // A second tap with the server reachable again logs out as normal and removes the push
        // token.
        tap(main, "Logout");
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(server.pushTokens("ann@example.com").isEmpty());
    }

    @Test
    public void aNameChangeThatFailsBringsBackTheButton() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        openSettings(main).findViewById(R.id.btnChangeName).performClick();
        View form = AppHarness.screen(main, ChangeNameFragment.class);
        AppHarness.type(form, R.id.register_login, "Ann Lee");
        // The save fails because the server cannot be reached; the test passes once the button
        // reappears and the progress bar hides, so the form is ready for another try.
        server.setReachable(false);
        form.findViewById(R.id.recover_sms_button).performClick();
        AppHarness.idleUntil("the button back", () -> form.findViewById(R.id.recover_sms_button).isShown()
                && !form.findViewById(R.id.progressBar).isShown());
    }

    @Test
    public void aCallAnswered403ForcesTheLogoutToTheLoginScreen() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        String token = new SharedPrefsHelper(main).getToken();
        // Ending the session directly on the server leaves the app holding a token that the server
        // now refuses.
        AppHarness.api(server, "GET", "/api/user/logout?token=" + token, null);

        // Opening settings is enough to make the app call the server with the ended token.
        openSettings(main);
        Intent next = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Default false here, so the extra must be present and true, which marks a forced logout.
        assertTrue(next.getBooleanExtra("login_outdated", false));
        // The stored token may be cleared after the login screen has started, so it is polled.
        AppHarness.idleUntil("local data cleared", () -> new SharedPrefsHelper(main).getToken().isEmpty());
    }
}
