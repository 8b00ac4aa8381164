/*
 * Each value is its own name as a string, which hasPermission compares exactly against the names
 * the room answer carries.
 */
package com.telroren.pimenton.permissions;

/**
 * Names of the app-wide admin permissions asked for through IAppPermissionService.
 */
public final class AppPermission {
    public static final String APP_RESET_AVATAR_URL = "APP_RESET_AVATAR_URL";
    public static final String APP_RESET_NICKNAME = "APP_RESET_NICKNAME";
    public static final String APP_RESET_BACKGROUND_IMAGE = "APP_RESET_BACKGROUND_IMAGE";
    public static final String APP_BAN_USER = "APP_BAN_USER";
    public static final String APP_RESET_SELF_SIGNATURE = "APP_RESET_SELF_SIGNATURE";
    public static final String APP_BAN_SEND_MSG = "APP_BAN_SEND_MSG";

    /**
     * Private, so the class only holds constants and is never instantiated.
     */
    private AppPermission() {
    }
}
