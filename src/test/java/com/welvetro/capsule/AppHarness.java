package com.welvetro.capsule;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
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
}
