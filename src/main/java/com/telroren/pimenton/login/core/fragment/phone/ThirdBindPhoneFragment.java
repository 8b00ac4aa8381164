/*
 * Phone-binding screen used after a third-party login. initData reads the serialized login request
 * from the host activity's intent extra "login_third_req" into a static field, and the inherited
 * submit flow then reaches the overridden bindPhone. There the concrete type of the request
 * chooses the binder call. A WeChat request passes its open id, union id and code. A QQ request
 * passes its open id, union id, city, province and user name, and both calls share one observer.
 * Local failures log and show the generic bind-failure toast, while server errors show their own
 * message.
 */
package com.telroren.pimenton.login.core.fragment.phone;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.http.ApiException;
import com.telroren.pimenton.http.HttpObserver;
import com.telroren.pimenton.protocol.idl.LoginReq;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.protocol.idl.QQLoginReq;
import com.telroren.pimenton.protocol.idl.WxLoginReq;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.wtp.log.Logger;

import java.io.Serializable;

@Route(path = "/login/ThirdBindPhoneFragment")
public class ThirdBindPhoneFragment extends BindPhoneFragment {

    private static final String TAG = "ThirdBindPhoneFragment";
    /**
     * Static, so it is shared by all instances and outlives any one fragment; each initData
     * overwrites it, and a missing extra sets it to null.
     */
    private static Serializable thirdLoginReq;

    private void showBindError() {
        ToastUtils.showShort("绑定手机失败");
    }

    @Override
    public void initData() {
        super.initData();
        // requireActivity throws if the fragment is not attached, so this relies on initData
        // running while attached.
        thirdLoginReq = requireActivity().getIntent().getSerializableExtra("login_third_req");
    }

    @Override
    protected void onSubmit() {
        // Only delegates; the parent's flow ends in the overridden bindPhone below.
        super.onSubmit();
    }

    @Override
    protected void bindPhone(String phone, String code) {
        if (ActivityUtils.isInvalid(getHostContext())) {
            Logger.error(TAG, "bindPhone context is null");
            showBindError();
            return;
        }

        // Covers both a missing intent extra and a bind attempted before initData has run.
        if (thirdLoginReq == null) {
            Logger.error(TAG, "bindPhone loginReqSerializable is null");
            showBindError();
            return;
        }

        HttpObserver<LoginRsp> callback = new HttpObserver<LoginRsp>(getHostContext()) {
            @Override
            public void onNext(LoginRsp loginRsp) {
                // Success only runs the base observer's handling, with no navigation, unlike the
                // parent's bindPhone.
                super.onNext(loginRsp);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Only ApiException errors show their server message; other errors get just the
                // base handling.
                if (t instanceof ApiException) {
                    ToastUtils.showShort(((ApiException) t).getErrorMessage());
                }
            }
        };

        try {
            // If the stored object is not a LoginReq, the cast throws ClassCastException, and the
            // catch below turns it into the failure toast.
            LoginReq loginReq = (LoginReq) thirdLoginReq;
            if (loginReq instanceof WxLoginReq) {
                ThirdPhoneBinder.bindWechatPhone(phone, code,
                        ((WxLoginReq) loginReq).getOpenId(),
                        ((WxLoginReq) loginReq).getUnionId(),
                        ((WxLoginReq) loginReq).getWxCode(), callback);
            } else if (loginReq instanceof QQLoginReq) {
                ThirdPhoneBinder.bindQqPhone(phone, code,
                        ((QQLoginReq) loginReq).getOpenId(),
                        ((QQLoginReq) loginReq).getUnionId(),
                        ((QQLoginReq) loginReq).getCity(),
                        ((QQLoginReq) loginReq).getProvince(),
                        ((QQLoginReq) loginReq).getUserName(), callback);
            } else {
                // A LoginReq of any other subtype is not sent anywhere.
                Logger.error(TAG, "bindPhone error: loginReq is not recognized type");
                showBindError();
            }
        } catch (Exception e) {
            // Also catches exceptions thrown while reading the request fields or starting either
            // binder call.
            Logger.error(TAG, "bindPhone error: " + e.toString());
            showBindError();
        }
    }

}
