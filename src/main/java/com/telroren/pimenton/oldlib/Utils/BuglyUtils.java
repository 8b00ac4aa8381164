/*
 * Feeds crash-report context to CrashReport: a scene tag set against the application context from
 * AppContextHolder, and the user id read from the IUserModule service.
 */
package com.telroren.pimenton.oldlib.Utils;

import com.tencent.bugly.crashreport.CrashReport;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

public class BuglyUtils {

    /**
     * bugly 设置scene tag
     */
    public static void setSceneTag(int sceneTag) {
        // 设置tag
        CrashReport.setUserSceneTag(AppContextHolder.instance.getContext(), sceneTag);
    }

    /**
     * 设置 userId
     */
    public static void setUserId() {
        // The id goes through String.valueOf, so the reported and logged value is its text form.
        String userId = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
        // App设置userId
        CrashReport.setUserId(userId);
        Logger.log("Bugly", "setUserId %s", userId);
    }
}
