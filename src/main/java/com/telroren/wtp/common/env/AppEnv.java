/*
 * Static debug check; it throws until setAppInfoProvider has run.
 */
package com.telroren.wtp.common.env;

import com.telroren.wtp.app.AppContextHolder;

public final class AppEnv {

    private AppEnv() {
    }

    /**
     * AppContextHolder.debugConfig's answer.
     */
    public static boolean isDebug() {
        return AppContextHolder.debugConfig.isDebug();
    }
}
