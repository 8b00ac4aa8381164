/*
 * Login screen host, a MultiFragmentActivity whose every position uses CodeLoginFragment inside
 * activity_login_layout. It keeps the phone number passed under login_phone_key and refreshes it
 * when a new intent arrives. Once the base view setup is done, it sets the BuglyUtils scene tag to
 * the login activity constant.
 */
package com.telroren.pimenton.login.core;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.login.core.fragment.AbsLoginFragment;
import com.telroren.pimenton.login.core.fragment.CodeLoginFragment;
import com.telroren.pimenton.mvvm.mvvm.MultiFragmentActivity;
import com.telroren.pimenton.oldlib.Utils.BuglyUtils;
import com.telroren.pimenton.oldlib.constants.BuglySceneTagConstants;

/**
 * 登录页面
 */

@Route(path = "/login/LoginActivity")
public class LoginActivity extends MultiFragmentActivity {

    private static final String TAG = "LoginActivity";
    protected String loginPhone;

    @Override
    protected void parseIntent() {
        // Calls super first, then reads the phone extra, which is null when the launcher did not
        // supply one.
        super.parseIntent();
        loginPhone = getIntent().getStringExtra("login_phone_key");
    }

    @Override
    protected Class<?> getFragmentClass(int position) {
        // The position is ignored; every position gets the same fragment class.
        return CodeLoginFragment.class;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public AbsLoginFragment<?> createFragment() {
        // A new fragment on each call; nothing is cached.
        return new CodeLoginFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_layout;
    }

    @Override
    public void initView() {
        super.initView();

        // Runs after super.initView, so the scene tag is set only once the base view setup has
        // finished.
        BuglyUtils.setSceneTag(BuglySceneTagConstants.BUGLY_TAG_LOGINACT);
    }

    @Override
    protected void onNewIntent(@org.jetbrains.annotations.Nullable Intent intent) {
        // loginPhone is updated before super runs; a null intent leaves the previous number in
        // place.
        if (intent != null) {
            loginPhone = intent.getStringExtra("login_phone_key");
        }
        super.onNewIntent(intent);
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public String getPageName() {
        return TAG;
    }
}
