/*
 * Callbacks for a checkPermission request: refused, or every permission granted.
 */
package com.welvetro.capsule.view.activity;

public interface PermissionListener {
    void permissionNotGranted();
    void allPermissionEnabled();
}
