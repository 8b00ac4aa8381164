/*
 * Short-lived activity that runs QQ authorization and then hands the result to the app's QQ login
 * request. onCreate creates the Tencent instance and a QqAuthListener, then calls tencent.login
 * right away. The SDK result comes back through onActivityResult and is passed to that same
 * listener. Every outcome (success, cancel or error) finishes the activity with the same fade
 * transition. On success the finish comes first, and the LoginNetService request then runs with a
 * subscriber that only logs.
 */
package com.telroren.pimenton.login.core.view;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.protocol.eventbus.QQLoginInfoBean;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.ui.BaseActivity;
import com.telroren.pimenton.utils.AbsRxSubscriber;
import com.telroren.pimenton.utils.AppInfoUtils;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

@Route(path = "/login/QQLoginMiddleActivity")
public class QQLoginMiddleActivity extends BaseActivity {

    private static final String TAG = "QQLoginMiddleActivity";
    private Tencent tencent;
    private QqAuthListener qqListener;

    /**
     * Must run before startQqLogin, which does nothing while tencent is still null.
     */
    private void initQqLogin() {
        //params为APPID
        tencent = Tencent.createInstance(AppInfoUtils.getQqAppId(), AppContextHolder.instance.getContext());
        qqListener = new QqAuthListener(this, tencent) {
            // Finishing before handleLoginInfo means the network call runs after the activity has
            // started closing, and its success is only logged.
            @Override protected void onLoginInfo(QQLoginInfoBean qqLoginInfoBean) {
                finish();
                overridePendingTransition(R.anim.gj_res_fail_fade_in, android.R.anim.fade_out);
                handleLoginInfo(qqLoginInfoBean);
            }

            @Override public void onCancel() {
                super.onCancel();
                finish();
                overridePendingTransition(R.anim.gj_res_fail_fade_in, android.R.anim.fade_out);
            }

            @Override public void onError(UiError uiError) {
                // super.onError logs through the LoginChannel_QQ tag; this line adds the code,
                // message and detail under this class's tag.
                super.onError(uiError);
                Logger.e(TAG, "QQ授权失败: code=%d, error=%s detail=%s", uiError.errorCode, uiError.errorMessage, uiError.errorDetail);
                finish();
                overridePendingTransition(R.anim.gj_res_fail_fade_in, android.R.anim.fade_out);
            }
        };
    }

    private void handleLoginInfo(QQLoginInfoBean qqLoginInfoBean) {
        Logger.i(TAG, "qq auth ok");
        LoginNetService.qqCheckAndLogin(
                qqLoginInfoBean.getOpenid(),
                qqLoginInfoBean.unionId,
                qqLoginInfoBean.getCity(),
                qqLoginInfoBean.getProvince(),
                qqLoginInfoBean.getNickname(),
                new AbsRxSubscriber<LoginRsp>() {
                    @Override public void onNext(LoginRsp loginRsp) {
                        Logger.i(TAG, "login is success");
                    }
                });
    }

    public void startQqLogin() {
        // Both analytics events are sent on every call, even when tencent is null and no login
        // starts.
        UmengEventReporter.reportSimpleEvent("choose_login_loginmode");
        UmengEventReporter.reportSimpleEvent("choose_login_loginmode_qq");
        Logger.d("LoginChannel_QQ", "点击QQ登录");
        if (tencent != null) {
            //all表示获取所有权限
            tencent.login(this, "all", qqListener);
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to qqListener. In addition, for request code 10100 with result
        // code 11101, the data is also passed to handleResultData with the same listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, qqListener);
            }
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initQqLogin();
        startQqLogin();
    }

}
