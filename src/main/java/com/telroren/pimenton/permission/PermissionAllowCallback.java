/*
 * A single yes-or-no result of a permission request, received directly or through
 * AllowCallbackFunction.
 */
package com.telroren.pimenton.permission;

public interface PermissionAllowCallback {
    void onAllowed(boolean allowed);
}
