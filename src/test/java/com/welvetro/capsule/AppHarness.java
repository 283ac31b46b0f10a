package com.welvetro.capsule;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welvetro.capsule.view.activity.MainActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a device would under Robolectric: installs the content providers that the
 * manifest declares (Robolectric does not), starts the launcher activity, and lets the main
 * looper and background work run until a condition holds.
 */
public final class AppHarness {

    private AppHarness() {
    }

    /** Starts the stand-in server and points the app's server setting at it. */
    public static StandInServer startServer() {
        StandInServer server = StandInServer.start(0);
        System.setProperty("capsule.server", server.baseUrl());
        return server;
    }

    public static void stopServer(StandInServer server) {
        System.clearProperty("capsule.server");
        server.stop();
    }

    /** Posts a form to the stand-in server, as another device of the user would; returns the status. */
    public static int post(StandInServer server, String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode();
    }

    public static void installProviders() throws Exception {
        // A device starts each run in a new process: FileProvider forgets the data folder of an earlier test.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ProviderInfo[] providers = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo info : providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class))
                    .create(info);
        }
    }

    /** The launcher activity named in the manifest, created, started and resumed. */
    public static ActivityController<? extends Activity> launch() throws Exception {
        // Robolectric keeps static state from test to test: the app starts as in a new process, without
        // FileProvider's folder roots (each test has new folders) or the screens of earlier tests on the
        // event bus (they would take its sticky events).
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        installProviders();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup();
    }

    /** The screen the activity's navigation host shows now. */
    public static Fragment currentScreen(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits for the navigation host to show a screen of that class, then returns its view. */
    public static View screen(Activity activity, Class<? extends Fragment> screen) {
        idleUntil(screen.getSimpleName(), () -> screen.isInstance(currentScreen(activity))
                && currentScreen(activity).getView() != null);
        return currentScreen(activity).getView();
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, also when it shows in a view of its own. */
    public static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return String.valueOf(((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText());
    }

    /** Runs the main looper until the condition holds; fails after twenty seconds. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main looper and background work run for the given time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        idleUntil("settling", () -> System.currentTimeMillis() >= end);
    }

    // ---------------------------------------------------------------- main screen

    /** The controller of the MainActivity that loggedIn started, to take it through the lifecycle as a device does. */
    public static ActivityController<MainActivity> mainController;

    /**
     * Registers a user on the stand-in server, logs in through the login screen and starts the
     * MainActivity that the login started, created, started and resumed.
     */
    public static MainActivity loggedIn(StandInServer server) throws Exception {
        post(server, "/api/registration", "email=ann@example.com&password_first=secret1&password_second=secret1");
        Activity login = launch().get();
        idleUntil("login form", () -> login.findViewById(R.id.loginLogin) != null);
        ((EditText) login.findViewById(R.id.loginLogin)).setText("ann@example.com");
        ((EditText) login.findViewById(R.id.loginPassword)).setText("secret1");
        idleUntil("login button", () -> login.findViewById(R.id.loginButton).isEnabled());
        login.findViewById(R.id.loginButton).performClick();
        idleUntil("main screen started", () -> shadowOf(login).peekNextStartedActivity() != null);
        mainController = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        MainActivity main = mainController.get();
        idleUntil("feed shown", () -> main.findViewById(R.id.nav_host_fragment) != null);
        return main;
    }

    /** Runs the main looper until a view with the text is shown in the activity. */
    public static View waitForText(Activity activity, String text) {
        idleUntil("\"" + text + "\" shown", () -> findText(activity.getWindow().getDecorView(), text) != null);
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** The first shown TextView under root whose text equals text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString()))
            return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Shown text's nearest clickable view (the text or an ancestor), clicked. */
    public static void tap(Activity activity, String text) {
        View view = waitForText(activity, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /** Draws the window frame by frame on the advancing clock, as a device does, so animations run. */
    public static void frames(Activity activity, int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(new Canvas());
        }
    }

    /** Calls the stand-in server as another device of the user would; returns the JSON answer. */
    public static JsonObject api(StandInServer server, String method, String pathAndQuery, String form)
            throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection();
        connection.setRequestMethod(method);
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Registers the user if needed; the token of a new session of theirs (another device). */
    public static String token(StandInServer server) throws Exception {
        post(server, "/api/registration", "email=ann@example.com&password_first=secret1&password_second=secret1");
        return api(server, "POST", "/api/auth", "username=ann@example.com&password=secret1")
                .getAsJsonObject("item").get("token").getAsString();
    }

    /** Creates a folder (in the folder parent, or at the root for null); returns its id. */
    public static int folder(StandInServer server, String token, String title, Integer parent) throws Exception {
        api(server, "POST", "/api/file/catalog/add", "token=" + token + "&title=" + title
                + (parent == null ? "" : "&parent=" + parent));
        JsonArray log = api(server, "GET", "/api/user/action/log?limit=1&token=" + token, null).getAsJsonArray("items");
        return log.get(0).getAsJsonObject().getAsJsonObject("catalog").get("id").getAsInt();
    }

    /** Uploads a file with a preview as the app does (slot, PUT, record); returns the file's id. */
    public static int upload(StandInServer server, String token, String title, String mime, byte[] bytes,
                             Integer catalog) throws Exception {
        String[] keys = new String[2];
        for (int i = 0; i < 2; i++) {
            JsonObject slot = api(server, "GET", "/api/file/upload?token=" + token, null);
            HttpURLConnection put = (HttpURLConnection) new URL(slot.get("url").getAsString()).openConnection();
            put.setRequestMethod("PUT");
            put.setDoOutput(true);
            put.setRequestProperty("Content-Type", i == 0 ? mime : "image/png");
            try (OutputStream out = put.getOutputStream()) {
                out.write(i == 0 ? bytes : png());
            }
            if (put.getResponseCode() != 200) throw new AssertionError("PUT " + put.getResponseCode());
            keys[i] = slot.get("key").getAsString();
        }
        return api(server, "POST", "/api/file/upload", "token=" + token + "&title=" + title + "&mime-type=" + mime
                + "&file-key=" + keys[0] + "&thumb-key=" + keys[1] + (catalog == null ? "" : "&catalog=" + catalog))
                .getAsJsonObject("item").get("id").getAsInt();
    }

    /** A small PNG picture. */
    public static byte[] png() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
