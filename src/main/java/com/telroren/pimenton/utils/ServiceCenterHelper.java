/*
 * Builds adapters that connect a service framework's callback, environment and logging interfaces
 * to this app's EventBusUtils and Logger. Every logging method writes under the fixed
 * ServiceCenterUtils tag, ignoring any tag argument. The level used is chosen per method, as noted
 * on each one.
 */
package com.telroren.pimenton.utils;

import com.telroren.oak.componentkit.service.ServiceCallback;
import com.telroren.oak.componentkit.service.ServiceEnvironment;
import com.telroren.oak.componentkit.service.ServiceLogApi;
import com.telroren.wtp.log.Logger;

/**
 * description： ServiceCenterUtils
 */
public class ServiceCenterHelper {
    private static final String TAG = "ServiceCenterUtils";

    private ServiceCenterHelper() {

    }

    /**
     * Starting a service registers it on the event bus, and stopping it unregisters it.
     * Events passed to onServiceEvent are dropped.
     */
    public static ServiceCallback createServiceCallback() {
        return new ServiceCallback() {
            @Override
            public void onServiceStart(Object o) {
                EventBusUtils.register(o);
            }

            @Override
            public void onServiceStop(Object o) {
                EventBusUtils.unregister(o);
            }

            @Override
            public void onServiceEvent(Object o, Object o1) {
            }
        };
    }

    /**
     * Reports not debuggable and tracing off whatever the build type. Both log methods write at
     * error level, and logException logs only the formatted message, not cause.
     */
    public static ServiceEnvironment createServiceLogger() {
        return new ServiceEnvironment() {
            @Override
            public void logInfo(String format, Object... args) {
                // Formats with the given arguments before logging. A format that does not match
                // its arguments throws from String.format.
                Logger.error(TAG, String.format(format, args));
            }

            @Override
            public void logException(Throwable cause, String format, Object... args) {
                Logger.error(TAG, String.format(format, args));
            }

            @Override
            public boolean isDebuggable() {
                return false;
            }

            @Override
            public boolean isTraceEnabled() {
                return false;
            }
        };
    }

    public static ServiceLogApi createLogAdapter() {
        return new ServiceLogApi() {
            @Override
            public void logWarnTag(String tag) {
                // Logs the tag argument itself as the message, at warn level.
                Logger.warn(TAG, tag);
            }

            @Override
            public void logDebugFormat(Object tag, String format, Object... args) {
                // Written at warn level.
                Logger.warn(TAG, String.format(format, args));
            }

            @Override
            public void logAssert(Object tag, String msg) {
                // String.format(msg) treats msg as a format string with no arguments, so a '%' in
                // msg can throw. Written at verbose level.
                Logger.verbose(TAG, String.format(msg));
            }

            @Override
            public void logThrowable(Object tag, Throwable t) {
                // Logs only t.toString(), the class name and message, with no stack trace.
                Logger.error(TAG, t.toString());
            }

            @Override
            public void logBreadcrumb(Object tag, String msg) {
                Logger.debug(TAG, msg);
            }

            @Override
            public void logInfoObject(Object tag, String msg) {
                // Written at error level.
                Logger.error(TAG, msg);
            }

            @Override
            public void logReleaseFormat(Object tag, String format, Object... args) {
                // Written at info level.
                Logger.info(TAG, String.format(format, args));
            }

            @Override
            public void logDebugObject(Object tag, String format, Object... args) {
                // Written at verbose level.
                Logger.verbose(TAG, String.format(format, args));
            }

            @Override
            public void logWarnObject(Object tag, String msg) {
                // Same String.format(msg) handling as logAssert, written at warn level.
                Logger.warn(TAG, String.format(msg));
            }

            @Override
            public void logErrorFormat(Object tag, String format, Object... args) {
                Logger.error(TAG, String.format(format, args));
            }

            @Override
            public void logInfoFormat(Object tag, String format, Object... args) {
                // Written at debug level.
                Logger.debug(TAG, String.format(format, args));
            }

            @Override
            public void logWarnFormatless(Object tag, String msg) {
                // Written at info level, without formatting.
                Logger.info(TAG, msg);
            }

            @Override
            public void logError(String msg) {
                Logger.error(TAG, msg);
            }

            @Override
            public void logDebug(String msg) {
                Logger.debug(TAG, msg);
            }

            @Override
            public void logTrace(String msg) {
                Logger.verbose(TAG, msg);
            }

            @Override
            public void logInfo(String msg) {
                Logger.info(TAG, msg);
            }
        };
    }
}
