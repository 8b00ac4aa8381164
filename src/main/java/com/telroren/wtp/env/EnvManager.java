/*
 * Gives instance access to the debug switch through the single current object.
 */
package com.telroren.wtp.env;

import com.telroren.wtp.app.AppContextHolder;

/**
 * The running environment; current is the only instance.
 */
public final class EnvManager {

    public static final EnvManager current = new EnvManager();

    private EnvManager() {
    }

    /**
     * AppContextHolder.debugConfig's answer.
     */
    public boolean isDebugEnable() {
        // Calls isDebugEnabled directly, bypassing any override of isDebug; it throws until
        // setAppInfoProvider has run.
        return AppContextHolder.debugConfig.isDebugEnabled();
    }
}
