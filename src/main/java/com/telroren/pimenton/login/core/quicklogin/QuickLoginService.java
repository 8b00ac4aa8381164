/*
 * Declares the quick-login operations: auth-page theming for portrait and landscape, SDK setup, a
 * click listener, closing the auth page, and an asynchronous token fetch reported through
 * ResultCallback.
 */
package com.telroren.pimenton.login.core.quicklogin;

import android.content.Context;

import com.chuanglan.shanyan_sdk.K.Y_2;
import com.telroren.pimenton.utils.ResultCallback;

/**
 * 快速登录服务接口
 */
public interface QuickLoginService {

    void setPortraitLandscapeTheme(Y_2 configOrientationPortrait, Y_2 configOrientationLandscape);

    void initSdk();

    void setClickListener(QuickLoginClickListener quickLoginClickListener);

    void finishAuthPage();

    void fetchLoginToken(Context activity, ResultCallback<String> callback);

    interface QuickLoginClickListener {

    }
}
