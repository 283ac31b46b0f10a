/*
 * Tests the registration and password-recovery screens of the launched login activity against the
 * test server. A valid form starts the main activity, and the register button stays disabled until
 * the form is valid. A taken login shows the server's error, and the terms screen opens and comes
 * back. Recovery thanks the user by email or by SMS depending on the login entered. Some tests
 * first register accounts by posting straight to the registration endpoint.
 */
package com.welvetro.capsule;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.fragment.login_fragments.ForgetPasswordFragment;
import com.welvetro.capsule.view.fragment.login_fragments.LoginFragment;
import com.welvetro.capsule.view.fragment.login_fragments.RegistrationFragment;
import com.welvetro.capsule.view.fragment.login_fragments.TermsOfUseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    private StandInServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        // Each test starts from a freshly launched activity whose first screen is the login
        // fragment.
        activity = AppHarness.launch().get();
    }

    @After
    public void tearDown() {
        AppHarness.stopServer(server);
    }

    private View openRegistration() {
        // The register link on the login screen swaps in the registration fragment, whose view is
        // returned as the form.
        AppHarness.screen(activity, LoginFragment.class).findViewById(R.id.loginRegister).performClick();
        return AppHarness.screen(activity, RegistrationFragment.class);
    }

    private static void fill(View form, String login, String password, String repeat, boolean terms) {
        // All four inputs are set on every call, and the 50 ms settle lets the form react before
        // its button is read.
        AppHarness.type(form, R.id.registerLogin, login);
        AppHarness.type(form, R.id.registerPassword, password);
        AppHarness.type(form, R.id.registerRepeatPassword, repeat);
        ((CheckBox) form.findViewById(R.id.checkBox)).setChecked(terms);
        AppHarness.settle(50);
    }

    @Test
    public void registrationOpensMainScreen() {
        View form = openRegistration();
        fill(form, "bob@example.com", "pw1", "pw1", true);
        form.findViewById(R.id.registerButton).performClick();

        // Success shows as this activity starting the main activity, not as a new screen within
        // it.
        AppHarness.idleUntil("main screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerButtonNeedsEqualPasswordsAndTheTermsBox() {
        View form = openRegistration();
        View button = form.findViewById(R.id.registerButton);
        // Each fill breaks one rule in turn: unequal passwords, unticked terms, then an empty
        // login. Only the final, valid fill enables the button.
        fill(form, "bob@example.com", "pw1", "pw2", true);
        assertFalse(button.isEnabled());
        fill(form, "bob@example.com", "pw1", "pw1", false);
        assertFalse(button.isEnabled());
        fill(form, "", "pw1", "pw1", true);
        assertFalse(button.isEnabled());
        fill(form, "bob@example.com", "pw1", "pw1", true);
        assertTrue(button.isEnabled());
    }

    @Test
    public void takenLoginShowsServerError() throws Exception {
        // A direct post registers the phone number first, so the app's attempt with the same login
        // is refused. The toast carries the server's message, and the form stays up.
        assertEquals(200, AppHarness.post(server, "/api/registration",
                "phone=5551234&password_first=a&password_second=a"));
        View form = openRegistration();
        fill(form, "5551234", "pw1", "pw1", true);
        form.findViewById(R.id.registerButton).performClick();

        AppHarness.idleUntil("error toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("This phone is already registered", AppHarness.toastText());
        assertTrue(form.findViewById(R.id.registerButton).isShown());
    }

    @Test
    public void termsOfUseOpensFromRegistrationAndBackReturns() {
        openRegistration().findViewById(R.id.registerTextTerms).performClick();
        View terms = AppHarness.screen(activity, TermsOfUseFragment.class);
        TextView text = terms.findViewById(R.id.terms_text);
        assertTrue(text.isShown());
        assertEquals(activity.getString(R.string.terms_text), text.getText().toString());
        terms.findViewById(R.id.back).performClick();
        assertTrue(AppHarness.screen(activity, RegistrationFragment.class).isShown());
    }

    @Test
    public void forgotPasswordThanksByEmailOrBySms() throws Exception {
        // One email account and one phone account are registered directly. Recovery must then pick
        // the email or SMS thank-you text by the kind of login entered.
        assertEquals(200, AppHarness.post(server, "/api/registration",
                "email=ann@example.com&password_first=a&password_second=a"));
        assertEquals(200, AppHarness.post(server, "/api/registration",
                "phone=5551234&password_first=a&password_second=a"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.thank_you_text_email),
                resetPassword("ann@example.com"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.thank_you_text_sms),
                resetPassword("5551234"));
    }

    private String resetPassword(String login) {
        AppHarness.screen(activity, LoginFragment.class).findViewById(R.id.loginForgot).performClick();
        View form = AppHarness.screen(activity, ForgetPasswordFragment.class);
        AppHarness.type(form, R.id.recoverForgotLogin, login);
        form.findViewById(R.id.recoverForgotButton).performClick();
        // The thank-you panel belongs to the same form and is shown in place after the request.
        // Its message is read before the panel is closed.
        View thanks = form.findViewById(R.id.completeLayout);
        AppHarness.idleUntil("thank-you panel", thanks::isShown);
        String text = ((TextView) thanks.findViewById(R.id.completeMessage)).getText().toString();
        thanks.findViewById(R.id.closeButton).performClick();
        return text;
    }
}
