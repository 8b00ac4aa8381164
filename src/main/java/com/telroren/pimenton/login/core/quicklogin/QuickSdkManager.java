/*
 * Implements QuickLoginService as a lazily created singleton whose interface methods call into the
 * SDK instance returned by Code_2.H(). setClickListener keeps ProtocolAgreement in step with the
 * auth page's protocol checkbox. fetchLoginToken reports the first stage's result through the
 * caller's ResultCallback. Its second callback parses the token JSON and logs in through
 * LoginNetService.oneKeyLogin, or falls back to the regular login page.
 */
package com.telroren.pimenton.login.core.quicklogin;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chuanglan.shanyan_sdk.Code_2;
import com.chuanglan.shanyan_sdk.J.I_2;
import com.chuanglan.shanyan_sdk.J.J_2;
import com.chuanglan.shanyan_sdk.J.K_2;
import com.chuanglan.shanyan_sdk.K.Y_2;
import com.telroren.pimenton.login.core.ProtocolAgreement;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.oldlib.bean.response.FlashBean;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.utils.AbsRxSubscriber;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

/**
 * 杉巖闪验SDK的默认实现
 */
public class QuickSdkManager implements QuickLoginService {
    private static final String TAG = "SYQuickLogin";

    /**
     * Returns null for empty input and an empty string when parsing throws, after logging the
     * error; the caller checks TextUtils.isEmpty, so both count as no token.
     */
    private String parseFlashToken(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        try {
            FlashBean bean = GsonUtils.fromJson(result, FlashBean.class);
            return bean.getToken();
        } catch (Exception e) {
            Logger.error(TAG, "getFlashToken", e);
        }
        return "";
    }

    /**
     * The holder class is initialized on the first call, so the instance is created lazily and
     * exactly once under the JVM's class-initialization locking.
     */
    public static QuickLoginService getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void setPortraitLandscapeTheme(Y_2 portrait, Y_2 landscape) {
        Code_2.H().m(portrait, landscape);
    }

    @Override
    public void initSdk() {
        Code_2.H().t(10);
        Code_2.H().o(true);
        // The app id comes from the shanyan_app_id string resource, and the application context is
        // passed rather than an activity.
        Code_2.H().f(AppContextHolder.instance.getApplication(), AppContextHolder.instance.getApplication().getString(R.string.shanyan_app_id), new I_2() {
            @Override
            public void Code(int code, String resultJson) {
                Logger.info(TAG, "initQuickLoginSdk init code = %s msg = %s", code, resultJson);
                // Only for result code 1022 is a further SDK call made, and its outcome is just
                // logged; every other init result is only logged.
                if (code == 1022) {
                    Code_2.H().a((errorCode, s1) -> {
                        Logger.info(TAG, "initQuickLoginSdk init code = %s msg = %s", errorCode, s1);
                    });
                }
            }
        });
    }

    @Override
    public void setClickListener(QuickLoginClickListener listener) {
        // The SDK callback writes into ProtocolAgreement, with code 1 meaning checked and any
        // other code unchecked.
        Code_2.H().j((type, code, msg) -> {
            Logger.info(TAG, "setActionListener type = %s code = %s msg = %s", type, code, msg);
            // type 2: protocol checkbox state changed
            if (type == 2) {
                ProtocolAgreement.setProtocolChecked(code == 1);
            }
        });

    }

    @Override
    public void finishAuthPage() {
        Code_2.H().Y();
    }

    @Override
    public void fetchLoginToken(Context activity, @NonNull ResultCallback<String> callback) {
        Code_2.H().g(false, new K_2() {
            @Override
            public void Code(int code, String msg) {
                Logger.info(TAG, "getOpenLoginAuthStatus code = %s msg = %s", code, msg);
                // Only code 1000 counts as success and passes msg to the caller; any other code
                // goes to onFailed with the raw code and message.
                if (code == 1000) {
                    callback.onSuccess(msg);
                } else {
                    callback.onFailed(code, msg);
                }
            }
        }, new J_2() {
            @Override
            public void Code(int code, String msg) {
                Logger.info(TAG, "getOneKeyLoginStatus code = %s msg = %s", code, msg);
                // The event is reported for every result of this stage, including the 1011 case.
                UmengEventReporter.reportSimpleEvent("click_login_local_mobile_number");
                if (code == 1011) {
                    finishAuthPage();
                } else {
                    Code_2.H().r(false);
                    // msg holds this stage's JSON result; the token extracted from it is sent to
                    // LoginNetService.oneKeyLogin.
                    String token = parseFlashToken(msg);
                    if (!TextUtils.isEmpty(token)) {
                        LoginNetService.oneKeyLogin(token, new AbsRxSubscriber<LoginRsp>() {
                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // On a failed login request the base error handling runs first,
                                // then the toast shows.
                                ToastUtils.showShort(R.string.login_error_tips);
                            }

                            @Override
                            public void onNext(LoginRsp loginRsp) {
                            }
                        });
                    } else {
                        // Without a token the user is told and sent to the regular login page.
                        ToastUtils.showShort("获取授权失败");
                        Router.openLoginPage();
                    }
                }

            }
        });

    }

    private static class SingletonHolder {
        static final QuickLoginService INSTANCE = new QuickSdkManager();
    }

    private QuickSdkManager() {

    }
}
