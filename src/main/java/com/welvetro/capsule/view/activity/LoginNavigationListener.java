/*
 * Navigation commands the login screens call. LoginActivity carries out each one by moving its
 * NavController, and showMainActivity also closes the login screen.
 */
package com.welvetro.capsule.view.activity;

public interface LoginNavigationListener {
    public void backClicked();

    public void showLoginFragment();

    public void showForgetPasswordFragment();

    public void showRegistrationFragment();

    public void showTermOfUseFragment();

    public void showLoginSocialFragment();

    public void showMainActivity();

    public void showSocialRegistration(String network);
}
