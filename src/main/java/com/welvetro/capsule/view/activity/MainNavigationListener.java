/*
 * Navigation and permission requests that screens send to their host; MainActivity implements
 * them, routing screens to navigation destinations and permission results to a PermissionListener.
 */
package com.welvetro.capsule.view.activity;

import android.os.Bundle;

import com.welvetro.capsule.data.model.files.FileModel;

public interface MainNavigationListener {
    void onBackClicked();
    void changeSettings(String tag);
    void createFolder(boolean isRoot);
    void checkPermission(String [] permissions, PermissionListener permissionListener);
    void fullVideoReviewMode(boolean mode);

    void showCapsuleDetail();
    void showCapsuleContent();
    void showCreateCapsuleFragment();
    void showLoginFragment(boolean loginOutdated);

    void showReviewFileFragment(FileModel fileModel);
    void showCameraFragment();

    /**
     * The implementation compares name with the current destination label and skips navigating
     * when they match.
     */
    void changeFragment(String name, int id);
    void changeFragment(String name, int id, Bundle bundle);

    void showFilesFragment();
    void showTapeFragment(boolean showRateDialog);
    void showCapsuleFragment(boolean showRateDialog);
    void showMapFragment(boolean showRateDialog);
    void showSettingsFragment();

    void showPayFragment(String url);
}
