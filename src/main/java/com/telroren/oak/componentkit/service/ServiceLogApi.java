/*
 * Logging interface the container writes through, with tagged, formatted and plain variants. The
 * implementation is supplied to ServiceCenter.init.
 */
package com.telroren.oak.componentkit.service;

/**
 * <p>
 * 日志
 */
public interface ServiceLogApi {
    void logInfo(String format);

    void logWarnTag(String tag);

    void logThrowable(Object tag, Throwable e);

    void logDebugObject(Object tag, String format, Object... args);

    void logInfoObject(Object tag, String format);

    void logInfoFormat(Object tag, String format, Object... args);

    void logDebugFormat(Object tag, String format, Object... args);

    void logError(String msg);

    void logDebug(String msg);

    void logTrace(String tag);

    /**
     * AbsServiceRegister uses this to mark milestones while it loads services.
     */
    void logAssert(Object tag, String format);

    void logBreadcrumb(Object tag, String format);

    void logWarnObject(Object tag, String format);

    void logErrorFormat(Object tag, String format, Object... args);

    /**
     * BaseService passes itself as the tag and its dependency count as the format argument.
     */
    void logReleaseFormat(Object tag, String format, Object... args);

    void logWarnFormatless(Object tag, String format);

}
