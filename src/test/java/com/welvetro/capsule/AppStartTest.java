/*
 * Launches the app under Robolectric and checks that it runs through the app's Application class
 * and opens the login screen. The form must be ready: both fields shown, the login field's hint
 * text set, the login button disabled before anything is typed, and the social button visible.
 */
package com.welvetro.capsule;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.welvetro.capsule.view.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsLoginFormThroughTheApplication() throws Exception {
        Activity activity = AppHarness.launch().get();

        assertTrue(activity.getApplication() instanceof AndroidApplication);
        assertEquals(LoginActivity.class, activity.getClass());
        // The hint can appear after launch, so the main looper runs until it is non-empty before
        // any check reads it.
        AppHarness.idleUntil("login hint", () -> {
            EditText login = activity.findViewById(R.id.loginLogin);
            return login != null && login.getHint().length() > 0;
        });
        EditText login = activity.findViewById(R.id.loginLogin);
        EditText password = activity.findViewById(R.id.loginPassword);
        assertTrue(login.isShown());
        assertTrue(password.isShown());
        assertEquals("Email or phone", login.getHint().toString());
        assertFalse(activity.findViewById(R.id.loginButton).isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.social_fb).getVisibility());
    }
}
