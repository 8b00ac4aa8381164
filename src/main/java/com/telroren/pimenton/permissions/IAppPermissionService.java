package com.telroren.pimenton.permissions;

/**
 * The app permissions the server grants the logged-in user.
 */
public interface IAppPermissionService {

    /**
     * Whether the user may open the profiles of the users on the strength board.
     */
    boolean getRankPermission();

    /**
     * Whether the user holds the app-wide (admin) permission, named by an AppPermission value.
     */
    boolean hasPermission(String permission);
}
