/*
 * Declares the login services other modules call. They cover showing the login page, binding a
 * phone number with a callback that receives the bind result data, and handling a successful login
 * response. It also covers quick SDK setup, clearing link data, blocking a user, forced logout and
 * logout.
 */
package com.telroren.pimenton.login;

import android.app.Activity;
import android.content.Context;

import com.telroren.pimenton.oldbean.ThirdBindResponse;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.wtp.anotation.NoProguard;

@NoProguard
public interface ILoginModule {
    /**
     * 展示登录页面
     *
     * @param context 上下文
     */
    void showLoginPage(Context context);

    /**
     * 绑定手机号
     *
     * @param activity       页面
     * @param resultCallback 绑定结果回调
     */
    void showBindPhone(Activity activity, ResultCallback<ThirdBindResponse.DataBean> resultCallback);

    void loginSuccess(LoginRsp respModel);

    void initQuickSdk();

    void clearLinkedMeData();

    void blockUser(String content);

    void forceLogout(String textContent);

    void logout(Context activity);
}
