/*
 * Text control that starts phone-number login when tapped. The click listener set in the
 * constructor calls login(). That method opens the login page through Router only once
 * ProtocolAgreement reports that the user has accepted the agreement; otherwise it logs and stops.
 */
package com.telroren.pimenton.login.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.telroren.pimenton.login.core.ProtocolAgreement;
import com.telroren.pimenton.router.Router;
import com.telroren.wtp.log.Logger;

public class PhoneLoginTextView extends AppCompatTextView implements LoginAction {

    private static final String TAG = "PhoneLoginImageView";

    public PhoneLoginTextView(Context context) {
        this(context, null);
    }

    public PhoneLoginTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneLoginTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set in the constructor, so the click works whether the view is inflated from a layout or
        // created in code.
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
        Router.openLoginPage();
    }

}
