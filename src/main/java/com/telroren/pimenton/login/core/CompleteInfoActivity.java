/*
 * Hosts a single CompleteInfoFragment, handing it the user name and sex taken from the launching
 * intent, and is reachable through the /login/CompleteInfoActivity route.
 */
package com.telroren.pimenton.login.core;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.login.core.fragment.CompleteInfoFragment;
import com.telroren.pimenton.mvvm.mvvm.BaseFragment;
import com.telroren.pimenton.mvvm.mvvm.SingleFragmentActivity;
import com.telroren.wtp.log.Logger;

@Route(path = "/login/CompleteInfoActivity")
public class CompleteInfoActivity extends SingleFragmentActivity {
    private static final String TAG = "CompleteInfoActivity";
    private String loginUserName;
    private int loginUserSex;

    @Override
    protected void parseIntent() {
        // Without an intent the activity finishes and the fields keep their defaults of null and
        // 0.
        if (getIntent() == null) {
            Logger.info(TAG, "parseIntent Intent is null");
            finish();
        } else {
            loginUserName = getIntent().getStringExtra("login_user_name");
            // Sex falls back to 0 when the extra is absent; the name is null when absent.
            loginUserSex = getIntent().getIntExtra("login_user_sex", 0);
        }
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public BaseFragment<?> createFragment() {
        // Reads the fields filled in parseIntent, so the fragment gets real values only if
        // parseIntent ran first.
        return CompleteInfoFragment.newInstance(loginUserName, loginUserSex);
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public String getPageName() {
        return TAG;
    }
}
