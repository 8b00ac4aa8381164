/*
 * Image control that starts WeChat login. It is its own click listener, registered after
 * inflation, and a tap calls login(). Once the protocol is accepted and a context exists, login()
 * sends two analytics events and asks WxAuthHelper for authorization. When that yields a code, it
 * sends the code to LoginNetService.wxCheckAndLogin, whose success is only logged.
 */
package com.telroren.pimenton.login.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.util.Consumer;

import com.telroren.pimenton.login.core.ProtocolAgreement;
import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.oldlib.Utils.WxAuthHelper;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.utils.AbsRxSubscriber;
import com.telroren.wtp.log.Logger;

public class WxLoginImageView extends AppCompatImageView implements View.OnClickListener, LoginAction {

    private static final String TAG = "WxLoginImageView";

    public WxLoginImageView(Context context) {
        this(context, null);
    }

    public WxLoginImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WxLoginImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Set only after inflation, so an instance created in code gets no click handling.
        setOnClickListener(this);
    }

    @Override public void login() {
        // Checked first, so declining the protocol sends no analytics events and starts no
        // authorization.
        if (!ProtocolAgreement.ensureProtocolAccepted()) {
            Logger.i(TAG, "login user is not agree protocol");
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        UmengEventReporter.reportSimpleEvent("choose_login_loginmode");
        UmengEventReporter.reportSimpleEvent("choose_login_loginmode_wechat");

        // The consumer runs only with a code delivered by WxAuthHelper; what happens on a denied
        // or failed authorization is left to that helper.
        WxAuthHelper.requestAuth(context, new Consumer<String>() {
            @Override public void accept(String wxCode) {
                LoginNetService.wxCheckAndLogin(wxCode, new AbsRxSubscriber<LoginRsp>() {
                    @Override public void onNext(LoginRsp loginRsp) {
                        Logger.i(TAG, "login is success");
                    }
                });
            }
        });

    }

    @Override public void onClick(View v) {
        login();
    }

}
