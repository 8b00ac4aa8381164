/*
 * A pop dialog that tries one-tap login through QuickSdkManager and falls back to the regular
 * login page. setup reads the enableQuickLogin dynamic config flag, which defaults to true. When
 * the flag is on, setup posts a six-second timeout, applies the auth page theme and requests a
 * login token. A token only dismisses the dialog and cancels the timeout. An error, a failure or
 * the timeout instead dismisses it, closes the auth page, reports guidance_click_login and opens
 * the login page. The timeout runnable is the state these paths share: each exit removes it, and a
 * dismiss listener removes it again.
 */
package com.telroren.pimenton.login.core;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.login.core.quicklogin.QuickLoginConfig;
import com.telroren.pimenton.login.core.quicklogin.QuickSdkManager;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.ui.pop.BasePopDialog;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

/**
 * 登录弹窗
 */
public class LoginPageNavigator extends BasePopDialog {


    private static final String TAG = "LoginDialog";
    /**
     * One instance is kept so that postDelayedTask and every removeTask call refer to the same
     * Runnable.
     */
    private final Runnable timeoutRunnable = () -> onTimeout();


    public LoginPageNavigator(@org.jetbrains.annotations.NotNull @NonNull Context context) {
        super(context);
    }


    private void onTimeout() {
        Logger.info(TAG, "quick login is timeOut");
        dismissAndGoToLogin();
    }

    private void dismissAndGoToLogin() {
        dismiss();
        // Removing the timeout here also covers the disabled-flag path, where no dismiss listener
        // was set.
        BaseApp.removeTask(timeoutRunnable);
        // Closes the quick login auth page before the regular login page is opened.
        QuickSdkManager.getInstance().finishAuthPage();
        UmengEventReporter.reportEventLegacy(AppContextHolder.instance.getContext(), "guidance_click_login");
        Router.openLoginPage();

    }

    private void dismissAndCancelTimeout() {
        // Success path: the dialog closes and the timeout is cancelled, but no login page opens.
        dismiss();
        BaseApp.removeTask(timeoutRunnable);
    }


    public static void showQuickLogin(Context context) {
        // Invalid contexts are logged and skipped, so no dialog is created or shown.
        if (ActivityUtils.isContextInvalid(context)) {
            Logger.warn(TAG, "showLoginPage context is null");
            return;
        }
        // Each call builds a new dialog instance with its own timeout runnable.
        LoginPageNavigator mDialog = new LoginPageNavigator(context);
        mDialog.show();
    }

    private void onDialogDismissed(DialogInterface dialog) {
        //取消定时器
        BaseApp.removeTask(timeoutRunnable);
    }

    @Override
    protected void setup() {
        super.setup();
        // The fallback value true means quick login runs unless the config explicitly turns it
        // off.
        boolean enableQuickLogin = ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("enableQuickLogin", true);
        if (enableQuickLogin) {
            // 6 * 1000 = 6000 ms: if no token result arrives within six seconds, onTimeout sends
            // the user to the regular login page.
            BaseApp.postDelayedTask(timeoutRunnable, 6 * 1000);
            // Cancels the timeout however the dialog closes, including dismissals that bypass the
            // helper methods.
            setOnDismissListener(dialog -> onDialogDismissed(dialog));
            QuickSdkManager.getInstance().setClickListener(null);

            // The auth page config is built from the application context, not the dialog's own
            // context.
            QuickSdkManager.getInstance().setPortraitLandscapeTheme(QuickLoginConfig.buildAuthPageConfig(AppContextHolder.instance.getContext()), null);
            // The request uses the dialog's mContext; whichever of the three callbacks fires picks
            // the exit path.
            QuickSdkManager.getInstance().fetchLoginToken(mContext, new ResultCallback<String>() {
                @Override
                public void onError(String errorMsg) {
                    // Errors and failures are handled alike, both falling back to the regular
                    // login page.
                    dismissAndGoToLogin();
                }

                @Override
                public void onSuccess(String response) {
                    // A token means quick login went ahead, so only the dialog and the timeout are
                    // cleaned up.
                    dismissAndCancelTimeout();
                }

                @Override
                public void onFailed(int code, String message) {
                    dismissAndGoToLogin();
                }
            });
        } else {
            Logger.warn(TAG, "enable not login from quick");
            // With quick login disabled, the dialog goes straight to the regular login page and no
            // timeout is posted.
            dismissAndGoToLogin();
        }
    }

}
