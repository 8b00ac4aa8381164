package com.telroren.oak.componentkit.service;

/**
 * <p>
 * 服务环境
 */
public interface ServiceEnvironment {

    /**
     * Trace output from ServiceDependencyAnalyst needs this to be true.
     */
    boolean isTraceEnabled();

    boolean isDebuggable();

    void logInfo(String tag, Object... args);

    void logException(Throwable e, String tag, Object... args);

    /**
     * A failure of the service container itself (a service that cannot be loaded or started);
     * logged as an exception without a cause.
     */
    default void reportError(String format, Object... args) {
        logException(null, format, args);
    }


}
