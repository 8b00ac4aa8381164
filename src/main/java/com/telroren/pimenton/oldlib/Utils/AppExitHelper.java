/*
 * Two static helpers for leaving the app: one finishes every page held in BaseApp.activityStack,
 * the other clears the logged-in user's data through the IUserModule service from ServiceCenter.
 */
package com.telroren.pimenton.oldlib.Utils;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.BaseApp;

/**
 * 退出应用
 */
public class AppExitHelper {

    /**
     * 结束所有已打开的页面
     */
    public static void exitApp() {
        BaseApp.activityStack.finishAll();
    }

    /**
     * 退出登录时清空本地的登录用户数据
     */
    public static void clearOnLogout() {
        ServiceCenter.getService(IUserModule.class).clear();
    }
}
