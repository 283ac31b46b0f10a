/*
 * Declares a callback for screens that can show a notification dialog.
 */
package com.welvetro.capsule.view.fragment.main_fragments;

public interface HelpNotificationScreen {
    void showNotificationDialog();
}
