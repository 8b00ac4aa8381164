/*
 * The outcome of requestPermission for one permission: granted, denied, or denied with
 * never-ask-again.
 */
package com.telroren.pimenton.permission;

public interface PermissionResultCallback {
    void onGranted(String permissionName);

    void onDenied(String permissionName);

    void onNeverAskAgain(String permissionName);
}
