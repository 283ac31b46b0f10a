package com.welvetro.capsule;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.internal.WebDialog;
import com.google.gson.JsonObject;
import com.welvetro.capsule.data.SharedPrefsHelper;
import com.welvetro.capsule.view.activity.LoginActivity;
import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.fragment.login_fragments.LoginFragment;
import com.welvetro.capsule.view.fragment.login_fragments.LoginSocialFragment;
import com.welvetro.capsule.view.fragment.login_fragments.RegistrationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen's Facebook button, through the served Facebook SDK: the button starts the SDK's
 * FacebookActivity, whose web dialog would load Facebook's sign-in page. No machine here reaches
 * Facebook and Robolectric's WebView loads nothing, so the test does what the page would: it sends
 * the dialog's WebView to the page's redirect, with a new access token, through the dialog's
 * WebViewClient. The SDK makes its result from it, and Android hands that result back to the login
 * screen (onActivityResult → CallbackManager).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FacebookLoginTest {

    private StandInServer server;
    private ShadowActivity.IntentForResult request;
    private ActivityController<FacebookActivity> facebook;

    @Before
    public void setUp() {
        server = AppHarness.startServer();
        // A device grants the manifest's normal permissions at install; the SDK's web login checks it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // No Facebook app is installed: starting its sign-in activity fails, as on such a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @After
    public void tearDown() {
        // The SDK keeps its session in memory, which outlives the test's app: the next test starts with none.
        AccessToken.setCurrentAccessToken(null);
        AppHarness.stopServer(server);
    }

    /** The Facebook button tapped: the SDK's login activity, started for a result, shows its web dialog. */
    private void tapFacebook(Activity login) {
        tapFacebook(login, LoginFragment.class);
    }

    private void tapFacebook(Activity login, Class<? extends Fragment> screen) {
        AppHarness.screen(login, screen).findViewById(R.id.social_fb).performClick();
        AppHarness.idleUntil("Facebook login started", () -> shadowOf(login).peekNextStartedActivityForResult() != null);
        request = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).getNextStartedActivity();
        facebook = Robolectric.buildActivity(FacebookActivity.class, request.intent);
        shadowOf(facebook.get()).setCallingActivity(login.getComponentName());
        facebook.setup();
        AppHarness.idleUntil("Facebook's dialog", () -> ShadowDialog.getLatestDialog() instanceof WebDialog
                && ShadowDialog.getLatestDialog().isShowing());
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Facebook's page ends by sending the dialog's WebView to the redirect URL with its answer. */
    private static void pageRedirects(String answer) {
        WebView web = webView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        String state = Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("state");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "fbconnect://success" + answer
                + "&state=" + Uri.encode(state));
    }

    /** The answer for a signed-in account: a new access token, the granted scope and the account id. */
    private static String signedIn(String accessToken) {
        String account = Base64.encodeToString("{\"user_id\":\"100004711\"}".getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return "#access_token=" + accessToken + "&expires_in=5183999&granted_scopes=email&signed_request=sig." + account;
    }

    /** The SDK's activity finished; Android hands its result to the login screen that started it. */
    private void resultReturns(Activity login) {
        AppHarness.idleUntil("Facebook login finished", () -> facebook.get().isFinishing());
        shadowOf(login).receiveResult(request.intent, shadowOf(facebook.get()).getResultCode(),
                shadowOf(facebook.get()).getResultIntent());
    }

    /** Signs in with the Facebook button and that access token; the started main screen. */
    private MainActivity signIn(String accessToken) throws Exception {
        return signIn(AppHarness.launch().get(), LoginFragment.class, accessToken);
    }

    private MainActivity signIn(Activity login, Class<? extends Fragment> screen, String accessToken) throws Exception {
        tapFacebook(login, screen);
        pageRedirects(signedIn(accessToken));
        resultReturns(login);
        AppHarness.idleUntil("main screen started", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** The token's user, signed in on the stand-in server as another device would; a token of its session. */
    private String sessionOf(String accessToken) throws Exception {
        JsonObject user = AppHarness.api(server, "POST", "/api/login-social", "access_token=" + accessToken)
                .getAsJsonObject("item");
        return user.get("token").getAsString();
    }

    @Test
    public void facebookSignInOpensTheMainScreenAsTheSameUserForTheSameToken() throws Exception {
        String accessToken = "EAA" + UUID.randomUUID().toString().replace("-", "");
        AppHarness.folder(server, sessionOf(accessToken), "Trip", null);

        MainActivity main = signIn(accessToken);
        AppHarness.tap(main, "Files");
        AppHarness.waitForText(main, "Trip");
        assertTrue(new SharedPrefsHelper(main).loadFacebookLogin());
    }

    @Test
    public void socialSignInScreenOfTheRegistrationSignsInAsTheSameUser() throws Exception {
        String accessToken = "EAA" + UUID.randomUUID().toString().replace("-", "");
        AppHarness.folder(server, sessionOf(accessToken), "Trip", null);
        Activity login = AppHarness.launch().get();
        AppHarness.screen(login, LoginFragment.class).findViewById(R.id.loginRegister).performClick();
        AppHarness.screen(login, RegistrationFragment.class).findViewById(R.id.registerTextSocial).performClick();

        MainActivity main = signIn(login, LoginSocialFragment.class, accessToken);
        AppHarness.tap(main, "Files");
        AppHarness.waitForText(main, "Trip");
    }

    @Test
    public void cancelKeepsTheLoginScreenAndAnErrorShowsItsToast() throws Exception {
        Activity login = AppHarness.launch().get();
        tapFacebook(login);
        ShadowDialog.getLatestDialog().onBackPressed();
        resultReturns(login);
        AppHarness.settle(300);
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(login.isFinishing());
        assertTrue(AppHarness.screen(login, LoginFragment.class).findViewById(R.id.social_fb).isShown());

        tapFacebook(login);
        pageRedirects("?error_code=2&error_message=Service+temporarily+unavailable");
        resultReturns(login);
        AppHarness.idleUntil("toast", () -> ShadowToast.getLatestToast() != null);
        assertTrue(AppHarness.toastText(), AppHarness.toastText().contains("errorMessage: Service temporarily unavailable"));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void logOutAfterFacebookSignInDisconnectsFacebook() throws Exception {
        String accessToken = "EAA" + UUID.randomUUID().toString().replace("-", "");
        AppHarness.folder(server, sessionOf(accessToken), "Trip", null);
        MainActivity main = signIn(accessToken);
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        main.findViewById(R.id.userAvatar).performClick();
        AppHarness.idleUntil("settings", () -> nav.getCurrentDestination().getId() == R.id.settingsFragment);
        AppHarness.idleUntil("log-out button", () -> main.findViewById(R.id.btnExit) != null
                && main.findViewById(R.id.btnExit).isShown());
        main.findViewById(R.id.btnExit).performClick();

        AppHarness.idleUntil("login screen started", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Facebook is no longer linked to the account: the same token now signs in a new user, without its folder.
        String files = AppHarness.api(server, "GET", "/api/user/files?token=" + sessionOf(accessToken), null).toString();
        assertFalse(files, files.contains("Trip"));
    }
}
