/*
 * Handles the result of a QQ login. On success it reads the openid, access token and expiry from
 * the response and stores them on the shared Tencent instance. While a loading dialog is shown, it
 * then chains two SDK requests: the union id first, then the user profile. The profile request is
 * issued only from inside the union id success callback, and a union id failure dismisses the
 * dialog and shows a toast instead. Subclasses receive the merged bean through onLoginSuccess,
 * while login cancel, error and warning are only logged.
 */
package com.telroren.pimenton.share;

import android.app.Activity;

import androidx.core.util.Consumer;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.connect.UnionInfo;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.telroren.pimenton.protocol.eventbus.QQLoginInfoBean;
import com.telroren.pimenton.ui.pop.LoadingDialog;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.Logger;

import org.json.JSONObject;

public abstract class BaseQqLoginListener implements IUiListener {
    /**
     * 日志
     */
    private static final String TAG = "BaseUiListener";
    /**
     * 调用的Activity
     */
    private final Activity activity;
    /**
     * 腾讯对象
     */
    private final Tencent tencent;

    public BaseQqLoginListener(Activity activity, Tencent tencent) {
        this.activity = activity;
        this.tencent = tencent;
    }

    /**
     * Receives the profile bean after both requests finish. Its unionId, access token and openid
     * are always filled in, but its profile fields may be empty strings when the profile request
     * failed.
     */
    protected abstract void onLoginSuccess(QQLoginInfoBean bean);

    /**
     * 取消监听
     */
    @Override
    public void onCancel() {
        Logger.info("LoginChannel_QQ", "onComplete|onCancel");
    }

    /**
     * 完成监听
     *
     * @param response 结果
     */
    @Override
    public void onComplete(Object response) {
        Logger.debug(TAG, "onComplete");
        try {
            // getString throws when a key is absent, so a response missing openid, access_token or
            // expires_in falls into the catch block. That happens before the dialog is created,
            // and the failure is only logged.
            JSONObject responseJSONObject = (JSONObject) response;
            final String openId = responseJSONObject.getString("openid");
            final String accessToken = responseJSONObject.getString("access_token");
            String expires = responseJSONObject.getString("expires_in");
            // The token must be stored on tencent before the fetch calls, since both build their
            // SDK requests from tencent.getQQToken().
            tencent.setOpenId(openId);
            tencent.setAccessToken(accessToken, expires);

            final LoadingDialog loadingDialog = new LoadingDialog(activity);
            loadingDialog.show();
            // The nesting fixes the order: union id, then profile, then onLoginSuccess. A user
            // info result alone never reaches the subclass.
            fetchUnionId(unionId -> {
                fetchUserInfo(qqLoginInfoBean -> {
                    loadingDialog.dismiss();
                    qqLoginInfoBean.unionId = unionId;
                    qqLoginInfoBean.setAccess_token(accessToken);
                    qqLoginInfoBean.setOpenid(openId);
                    onLoginSuccess(qqLoginInfoBean);
                });
            }, throwable -> {
                loadingDialog.dismiss();
                ToastUtils.showShort("授权失败，请重试");
            });

        } catch (Exception e) {
            Logger.error(TAG, "onComplete onError", e);
        }
    }

    private void handleAccessToken(String mAccessToken) {
    }

    /**
     * 登陆错误
     *
     * @param e 错误信息
     */
    @Override
    public void onError(UiError e) {
        Logger.info("LoginChannel_QQ", "onComplete|onError" + e.toString());
    }

    @Override
    public void onWarning(int arg0) {
        Logger.info("LoginChannel_QQ", "onComplete|onWarning");
    }

    /**
     * Reports through exactly one consumer on complete or error. The onCancel and onWarning
     * overrides call neither consumer.
     */
    private void fetchUnionId(Consumer<String> onSuccess, Consumer<Throwable> onError) {
        UnionInfo unionInfo = new UnionInfo(BaseApp.application, tencent.getQQToken());
        unionInfo.getUnionId(new IUiListener() {

            @Override
            public void onComplete(Object obj) {
                try {
                    JSONObject response = (JSONObject) obj;
                    String unionId = response.getString("unionid");
                    onSuccess.accept(unionId);
                } catch (Exception e) {
                    Logger.error(TAG, "getUnionId error", e);
                    onError.accept(e);
                }
            }

            @Override
            public void onError(UiError e) {
                Logger.errorFormat(TAG, "getUnionId error, code=%d, msg=%s", e.errorCode, e.errorDetail);
                // Wraps errorDetail in an exception so that an SDK error and a parse failure both
                // reach onError as a Throwable.
                onError.accept(new RuntimeException(e.errorDetail));
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onWarning(int i) {
            }
        });
    }

    /**
     * Never reports failure. An SDK error or a parse exception hands an empty QQLoginInfoBean to
     * onSuccess, so login continues with blank profile fields.
     */
    private void fetchUserInfo(Consumer<QQLoginInfoBean> onSuccess) {
        UserInfo mInfo = new UserInfo(BaseApp.application, tencent.getQQToken());
        mInfo.getUserInfo(new IUiListener() {

            @Override
            public void onComplete(final Object response) {
                try {
                    JSONObject jsonresult = (JSONObject) response;
                    QQLoginInfoBean bean = new QQLoginInfoBean();
                    // optString returns an empty string for a missing key, so absent profile
                    // fields do not throw.
                    bean.setNickname(jsonresult.optString("nickname"));
                    bean.setGender(jsonresult.optString("gender"));
                    bean.setFigureurl_2(jsonresult.optString("figureurl_2"));
                    bean.setFigureurl_1(jsonresult.optString("figureurl_1"));
                    // The figureurl field is filled from the figureurl_qq key, not from figureurl.
                    bean.setFigureurl(jsonresult.optString("figureurl_qq"));
                    bean.setFigureurl_qq_2(jsonresult.optString("figureurl_qq_2"));
                    bean.setFigureurl_qq_1(jsonresult.optString("figureurl_qq_1"));
                    bean.setCity(jsonresult.optString("city"));
                    bean.setProvince(jsonresult.optString("province"));
                    onSuccess.accept(bean);
                } catch (Exception e) {
                    Logger.error(TAG, "getUserInfo error", e);
                    onSuccess.accept(new QQLoginInfoBean());
                }

            }

            @Override
            public void onError(UiError e) {
                Logger.errorFormat(TAG, "getUserInfo error, code=%d, msg=%s", e.errorCode, e.errorDetail);
                onSuccess.accept(new QQLoginInfoBean());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onWarning(int i) {
            }
        });

    }
}
