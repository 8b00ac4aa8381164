/*
 * Reads the session token from the user module that ServiceCenter returns; a null or empty token
 * means no one is signed in.
 */
package com.telroren.pimenton.ui.login;

import android.text.TextUtils;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.userinfo.api.IUserModule;

/**
 * The sign-in state of the app.
 */
public final class LoginUtils {

    private LoginUtils() {
    }

    /** True while a user is signed in (a session token is held). */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(ServiceCenter.getService(IUserModule.class).getToken());
    }
}
