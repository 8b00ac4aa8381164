/*
 * Implementations supply only isDebugEnabled; isDebug derives from it unless it is overridden.
 */
package com.telroren.wtp.core;

/**
 * The app's debug switch as library code reads it, through AppContextHolder.debugConfig.
 */
public interface DebugConfig {

    boolean isDebugEnabled();

    /**
     * Same answer as isDebugEnabled.
     */
    default boolean isDebug() {
        return isDebugEnabled();
    }
}
