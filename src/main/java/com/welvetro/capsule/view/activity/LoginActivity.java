/*
 * Hosts the sign-in flow in a navigation host and carries out each LoginNavigationListener call by
 * moving its NavController. When started with the login_outdated extra, it shows a token-outdated
 * notice once AuthViewModel's language data arrives, since the dialog helper is built from that
 * language. BaseActivity excludes this class from event bus registration and the timer.
 */
package com.welvetro.capsule.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.welvetro.capsule.R;
import com.welvetro.capsule.view.DialogHelper;
import com.welvetro.capsule.view_model.AuthViewModel;

public class LoginActivity extends BaseActivity implements LoginNavigationListener {

    private NavController navController;
    private boolean loginOutdated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        // Defaults to false when the extra is absent, in which case no notice is shown.
        loginOutdated = getIntent().getBooleanExtra("login_outdated", false);
        // The observer runs on each language emission, and a notice dialog is created on each one
        // while loginOutdated is true.
        ViewModelProviders.of(this, factory).get(AuthViewModel.class).languageEntityLiveData().observe(this, language -> {
            if (loginOutdated)
                new DialogHelper(language).createNotificationDialog(this, getString(R.string.tokenOutdated), "");
        });

        // Looked up after setContentView, because the nav host is part of that layout.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
    }

    @Override
    public void backClicked() {
        navController.popBackStack();
    }

    @Override
    public void showLoginFragment() {
        navController.navigate(R.id.action_global_loginFragment);
    }

    @Override
    public void showForgetPasswordFragment() {
        navController.navigate(R.id.forgetPasswordFragment);
    }

    @Override
    public void showRegistrationFragment() {
        navController.navigate(R.id.action_loginFragment_to_registrationFragment);
    }

    @Override
    public void showTermOfUseFragment() {
        navController.navigate(R.id.termsOfUseFragment);
    }

    @Override
    public void showLoginSocialFragment() {
        navController.navigate(R.id.loginSocialFragment);
    }

    @Override
    public void showMainActivity() {
        // Navigates to the main activity destination and then finishes, so the login screen leaves
        // the back stack.
        navController.navigate(R.id.mainActivity);
        finish();
    }

    @Override
    public void showSocialRegistration(String network) {
        Bundle bundle = new Bundle();
        bundle.putString("SOCIAL_TYPE", network);
        // The chosen network name is passed to the social registration destination under the
        // SOCIAL_TYPE key.
        navController.navigate(R.id.socialRegistrationFragment, bundle);
    }
}
