package com.welvetro.capsule;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welvetro.capsule.data.SharedPrefsHelper;
import com.welvetro.capsule.view.activity.LoginActivity;
import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.fragment.login_fragments.LoginFragment;
import com.welvetro.capsule.view.fragment.login_fragments.SocialRegistrationFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The social registration page: its WebView loads the connect page, and the page's link leads to the
 * callback, which the fragment fetches itself. Robolectric's WebView loads and follows nothing, so the
 * test does what the WebView would: it fetches the page from the stand-in server and calls the
 * fragment's WebViewClient with the page's end and with the URL that the page's link leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialRegistrationTest {

    /** One server for the class: the fragment's addresses are constants, fixed when it is first loaded. */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer(server);
    }

    private static WebResourceRequest linkTo(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void pageReachesItsCallbackSavesTheUserAndOpensTheMainScreen() throws Exception {
        Activity login = AppHarness.launch().get();
        AppHarness.screen(login, LoginFragment.class);
        // Nothing in the app calls it yet: the test calls the login flow's navigation as a screen would.
        ((LoginActivity) login).showSocialRegistration("facebook");
        View page = AppHarness.screen(login, SocialRegistrationFragment.class);
        WebView web = page.findViewById(R.id.webView);
        String connect = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/api/connect/facebook", connect);

        String html;
        try (InputStream in = new URL(connect).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, connect);
        assertTrue(web.isShown());
        String callback = html.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1");
        assertTrue(client.shouldOverrideUrlLoading(web, linkTo(callback)));

        AppHarness.idleUntil("main screen started", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The saved user: its token works on the server, and the next start goes straight on.
        String token = new SharedPrefsHelper(login).getToken();
        assertTrue(AppHarness.api(server, "GET", "/api/user/space?token=" + token, null).has("fileSize"));
        Activity again = AppHarness.launch().get();
        AppHarness.idleUntil("main screen again", () -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void callbackRefusedByTheServerShowsItsErrorDialog() throws Exception {
        Activity login = AppHarness.launch().get();
        AppHarness.screen(login, LoginFragment.class);
        ((LoginActivity) login).showSocialRegistration("facebook");
        WebView web = AppHarness.screen(login, SocialRegistrationFragment.class).findViewById(R.id.webView);
        ShadowDialog.reset();
        // a code that the connect page did not give out
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                linkTo(server.baseUrl() + "/api/connect/callback?network=facebook&code=0123abcd")));

        AppHarness.idleUntil("error dialog", () -> ShadowDialog.getLatestDialog() != null
                && AppHarness.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Invalid code") != null);
        assertNull(shadowOf(login).peekNextStartedActivity());
    }
}
