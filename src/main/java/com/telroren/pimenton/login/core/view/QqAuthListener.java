/*
 * Base listener for QQ authorization that turns the SDK login result into a filled
 * QQLoginInfoBean. onComplete reads the openid, access token and expiry, stores them on the
 * Tencent instance, shows a loading dialog and chains two requests: the union id first, then the
 * user profile. Only when both have answered is the dialog dismissed and the bean passed to the
 * subclass's onLoginInfo, carrying the union id, token and openid. A failed union id request
 * instead dismisses the dialog, shows a toast and reports through onError, which subclasses may
 * override.
 */
package com.telroren.pimenton.login.core.view;

import android.content.Context;

import androidx.core.util.Consumer;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.connect.UnionInfo;
import com.tencent.connect.UserInfo;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.telroren.pimenton.protocol.eventbus.QQLoginInfoBean;
import com.telroren.pimenton.ui.pop.LoadingDialog;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.Logger;

import org.json.JSONObject;

/**
 * Subclasses must implement onLoginInfo; here onError, onCancel and onWarning only log.
 */
public abstract class QqAuthListener implements IUiListener {

    private static final String TAG = "BaseUiListener";

    private final Context context;
    private final Tencent tencent;

    public QqAuthListener(Context context, Tencent tencent) {
        this.context = context;
        this.tencent = tencent;
    }

    /**
     * The cast and each getString throw when the result is not a JSON object or a key is missing.
     * The catch below only logs, so in that case no dialog is shown and no callback follows.
     */
    @Override public void onComplete(Object o) {
        Logger.i(TAG, "onComplete");
        try {
            //登录成功的回调
            JSONObject jsonObject = (JSONObject) o;
            //登录唯一标识
            String openID = jsonObject.getString("openid");
            //access token
            String accessToken = jsonObject.getString("access_token");
            //access token的剩余有效期
            String expiresIn = jsonObject.getString("expires_in");
            // Stored before the fetches, because both build their requests from
            // tencent.getQQToken().
            tencent.setOpenId(openID);
            tencent.setAccessToken(accessToken, expiresIn);

            LoadingDialog dialog = new LoadingDialog(context);
            dialog.show();

            // Nested so the profile is fetched only after a union id has arrived; the union id is
            // captured here and copied onto the bean later.
            fetchUnionId(new Consumer<String>() {
                @Override public void accept(String unionId) {
                    fetchUserInfo(new Consumer<QQLoginInfoBean>() {
                        @Override public void accept(QQLoginInfoBean qqLoginInfoBean) {
                            dialog.dismiss();
                            // The profile bean has no union id, token or openid of its own, so
                            // they are filled in here, even on the empty fallback bean.
                            qqLoginInfoBean.unionId = unionId;
                            qqLoginInfoBean.setAccess_token(accessToken);
                            qqLoginInfoBean.setOpenid(openID);
                            onLoginInfo(qqLoginInfoBean);
                        }
                    });
                }
            }, new Consumer<Throwable>() {
                @Override public void accept(Throwable throwable) {
                    dialog.dismiss();
                    ToastUtils.showShort("授权失败，请重试");
                    // String.valueOf turns a null exception message into the text "null" instead
                    // of passing null on.
                    onError(new UiError(Constants.ERROR_UNKNOWN, String.valueOf(throwable.getMessage()), null));
                }
            });
        } catch (Exception e) {
            Logger.e(TAG, "onComplete onError", e);
        }
    }

    protected abstract void onLoginInfo(QQLoginInfoBean qqLoginInfoBean);

    private void handleAccessToken(String accessToken){

    }

    /**
     * Never reports failure to its caller. On a parse exception or an SDK error it passes an empty
     * bean, so login can still continue with the openid and union id alone.
     */
    private void fetchUserInfo(Consumer<QQLoginInfoBean> callback) {
        UserInfo userInfo = new UserInfo(BaseApp.application, tencent.getQQToken());
        userInfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                try {
                    JSONObject jsonObject = (JSONObject) o;
                    QQLoginInfoBean qqLoginInfoBean = new QQLoginInfoBean();
                    // optString does not throw for missing fields, unlike getString in onComplete,
                    // so a sparse profile still produces a bean.
                    qqLoginInfoBean.setNickname(jsonObject.optString("nickname"));//昵称
                    qqLoginInfoBean.setGender(jsonObject.optString("gender"));//性别
                    qqLoginInfoBean.setFigureurl_2(jsonObject.optString("figureurl_2"));
                    qqLoginInfoBean.setFigureurl_1(jsonObject.optString("figureurl_1"));
                    // setFigureurl takes the figureurl_qq key, not figureurl.
                    qqLoginInfoBean.setFigureurl(jsonObject.optString("figureurl_qq"));
                    qqLoginInfoBean.setFigureurl_qq_2(jsonObject.optString("figureurl_qq_2"));
                    qqLoginInfoBean.setFigureurl_qq_1(jsonObject.optString("figureurl_qq_1"));
                    qqLoginInfoBean.setCity(jsonObject.optString("city"));//城市
                    qqLoginInfoBean.setProvince(jsonObject.optString("province"));//省份
                    callback.accept(qqLoginInfoBean);
                } catch (Exception e) {
                    Logger.e(TAG, "getUserInfo error", e);
                    callback.accept(new QQLoginInfoBean());
                }
            }

            @Override
            public void onError(UiError uiError) {
                Logger.e(TAG, "getUserInfo error, code=%d, msg=%s", uiError.errorCode, uiError.errorDetail);
                callback.accept(new QQLoginInfoBean());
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
     * Unlike fetchUserInfo, this method sends failures to errorCallback: a missing unionid key or
     * an SDK error each end the login with an error.
     */
    private void fetchUnionId(Consumer<String> successCallback, Consumer<Throwable> errorCallback) {
        UnionInfo unionInfo = new UnionInfo(BaseApp.application, tencent.getQQToken());
        unionInfo.getUnionId(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                try {
                    JSONObject jsonObject = (JSONObject) o;
                    String unionId = jsonObject.getString("unionid");
                    successCallback.accept(unionId);
                } catch (Exception e) {
                    Logger.e(TAG, "getUnionId error", e);
                    errorCallback.accept(e);
                }
            }

            @Override
            public void onError(UiError uiError) {
                Logger.e(TAG, "getUnionId error, code=%d, msg=%s", uiError.errorCode, uiError.errorDetail);
                // Wraps the SDK error detail in a RuntimeException so that both failure paths hand
                // errorCallback a Throwable.
                errorCallback.accept(new RuntimeException(uiError.errorDetail));
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onWarning(int i) {
            }
        });
    }

    @Override
    public void onError(UiError uiError) {
        Logger.d("LoginChannel_QQ", "onComplete|onError" + uiError.toString());
    }

    @Override
    public void onCancel() {
        Logger.d("LoginChannel_QQ", "onComplete|onCancel");
    }

    @Override
    public void onWarning(int i) {
        Logger.d("LoginChannel_QQ", "onComplete|onWarning");
    }

}
