/*
 * Image control that starts QQ login. A tap runs login(), which checks protocol acceptance and
 * then routes to the path registered by QQLoginMiddleActivity, where the QQ authorization actually
 * happens.
 */
package com.telroren.pimenton.login.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.telroren.pimenton.login.core.ProtocolAgreement;
import com.telroren.pimenton.router.Router;
import com.telroren.wtp.log.Logger;

public class QQLoginImageView extends AppCompatImageView implements LoginAction {

    private static final String TAG = "QQLoginImageView";

    public QQLoginImageView(Context context) {
        this(context, null);
    }

    public QQLoginImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QQLoginImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Registered only after inflation, so a view built in code rather than from a layout gets
        // no click handler unless one is set elsewhere.
        setOnClickListener(this::onLoginClick);
    }

    private void onLoginClick(View view) {
        login();
    }

    @Override public void login() {
        if (!ProtocolAgreement.ensureProtocolAccepted()) {
            Logger.i(TAG, "login user is not agree protocol");
            return;
        }
        // This path must match the @Route path on QQLoginMiddleActivity, or navigation finds no
        // target.
        Router.navigate("/login/QQLoginMiddleActivity");
    }

}
