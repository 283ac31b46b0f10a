package com.welvetro.capsule;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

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
