/*
 * Login service registered with the service center. It spreads a successful login across the user,
 * messaging, settings, crash-report, push and analytics services, and handles logout, forced
 * logout and account blocking. Forced logout and blocking both log out first, which clears local
 * state, calls the server logout and opens the quick-login page on the top activity. One second
 * later, on the UI thread, they show a hint dialog on whichever activity is then on top. The
 * isShowBlock flag keeps at most one block dialog open: it is set before show and cleared by the
 * dialog's dismiss listener.
 */
package com.telroren.pimenton.login.core.service;

import org.jetbrains.annotations.NotNull;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.login.ILoginModule;
import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.login.core.block.BlockHintDialog;
import com.telroren.pimenton.login.core.block.BlockInfo;
import com.telroren.pimenton.login.core.quicklogin.QuickSdkManager;
import com.telroren.pimenton.login.core.LoginPageNavigator;
import com.telroren.pimenton.oldbean.ThirdBindResponse;
import com.telroren.pimenton.oldlib.Utils.AppExitHelper;
import com.telroren.pimenton.oldlib.widget.dialog.CustomHintDialog;
import com.telroren.pimenton.ops.api.IUserSettingsConfigService;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.report.RoomMicReporter;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.transmit.api.IIMLoginService;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.PreferenceUtils;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.log.Logger;

@NoProguard
@Service
public class LoginModule extends AbsXService implements ILoginModule {

    private static final String TAG = "LoginModule";
    /**
     * Set just before a block dialog is shown and reset by its dismiss listener; only
     * showBlockDialogInner checks it.
     */
    private boolean isShowBlock = false;

    @Override
    public void initQuickSdk() {
        QuickSdkManager.getInstance().initSdk();
    }

    @Override
    public void forceLogout(String hintContent) {
        // The top activity may be null; showLoginPage then only logs, but cleanup and the server
        // logout still run.
        logout(ActivityUtils.getTopActivity());
        // The dialog looks up the top activity again one second later, after logout has started
        // opening the login page.
        ThreadUtils.runOnUiThreadDelayed(() -> showForceLogoutHintDialog(hintContent), 1000);
    }

    @Override
    public void blockUser(String content) {
        logout(ActivityUtils.getTopActivity());
        // Same logout-then-delayed-dialog order as forceLogout, with the block dialog instead of
        // the hint.
        ThreadUtils.runOnUiThreadDelayed(() -> showBlockDialogInner(content), 1000);
    }

    private void showBlockDialogInner(String content){
        // A second block message that arrives while a dialog is open is dropped, not queued.
        if(isShowBlock) {
            Logger.warn(TAG, "blockDialog is showing");
            return;
        }
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null && !topActivity.isFinishing()) {
            BlockHintDialog blockHintDialog = new BlockHintDialog(topActivity);
            // The raw content string is parsed into a BlockInfo for display.
            blockHintDialog.setBlockInfo(BlockInfo.parse(content));
            blockHintDialog.setOnDismissListener(dialog -> isShowBlock = false);
            // OK only dismisses, and the dismiss listener then clears isShowBlock.
            blockHintDialog.setOkClickListener(() -> blockHintDialog.dismiss());
            // Set before show(), so a repeat call that arrives before dismissal is rejected.
            isShowBlock = true;
            blockHintDialog.show();
        } else {
            // With no usable top activity, nothing is shown and the flag stays false.
            Logger.error(TAG, "showBlockDialogInner activity is null");
        }
    }


    @Override
    public void loginSuccess(@NotNull LoginRsp loginRsp) {

        // The login response is stored first; the calls that follow refresh the profile and
        // settings and sign into the IM service with the response's user id and signature.
        ServiceCenter.getService(IUserModule.class).setUserInfo(loginRsp);

        ServiceCenter.getService(IUserModule.class).queryUserInfo();

        ServiceCenter.getService(IIMLoginService.class).login(loginRsp.getUserId(), loginRsp.getUserSig(), null, null);

        ServiceCenter.getService(IUserSettingsConfigService.class).queryUserSettings();

        // The same user id also tags crash reports, the push alias and room mic reporting.
        CrashReport.setUserId(loginRsp.getUserId());

        //为了使用极光针对用户推送，这里需要设置别名
        JPushInterface.setAlias(AppContextHolder.instance.getContext(), 200, loginRsp.getUserId());

        // Records the login submission analytics event.
        UmengEventReporter.reportEventLegacy(AppContextHolder.instance.getContext(), "submit.login");

        RoomMicReporter.getInstance().onUserLogin(loginRsp.getUserId());
    }

    @Override
    public void logout(Context context) {
        // Local exit cleanup runs before the server logout call, and the login page opens last.
        AppExitHelper.clearOnLogout();
        LoginNetService.logoutUser();
        showLoginPage(context);
    }

    /**
     * 清空互动来源数据
     */
    @Override
    public void clearLinkedMeData() {
        // 本地保存的互动scheme信息
        PreferenceUtils.putString("comeFrom", "");
        // Like comeFrom, these keys are overwritten with empty strings rather than removed.
        PreferenceUtils.putString("comeurl", "");
        PreferenceUtils.putString("comeUser", "");
    }


    @Override
    public void showLoginPage(Context context) {

        // A null context, for example when there is no top activity during logout, only logs a
        // warning.
        if (context == null) {
            Logger.warn(TAG, "showLoginPage context is null");
            return;
        }

        LoginPageNavigator.showQuickLogin(context);
    }


    @Override
    public void showBindPhone(Activity activity, ResultCallback<ThirdBindResponse.DataBean> iCallBack) {
        Router.toBindPhone();
    }

    private void showForceLogoutHintDialog(String hintContent) {
        Activity activity = ActivityUtils.getTopActivity();
        // The dialog is shown only on a live top activity.
        if (activity != null && !activity.isFinishing()) {
            // An empty or null hint falls back to a default text saying the login credential
            // expired or the account was cancelled, and asking the user to log in again.
            CustomHintDialog toastDialog = new CustomHintDialog(activity, 1);
            /*
             * 设置Content
             */
            toastDialog.setToastDialogContentTv(TextUtils.isEmpty(hintContent) ?
                    "您的账号登陆凭证已过期或已注销，请重新登陆" : hintContent);
            /*
            确认按钮
             */
            toastDialog.setToastConfirmOnclickListener(() -> {
                // Confirm only dismisses the dialog; no navigation follows from here.
                toastDialog.dismiss();
            });
            toastDialog.show();
        } else {
            // With no usable activity, the hint is dropped and only an empty log entry is written.
            Logger.error(TAG, "");
        }
    }
}
