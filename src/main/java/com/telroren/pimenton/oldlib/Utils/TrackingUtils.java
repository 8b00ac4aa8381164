/*
 * Hooks for generic, login and registration events plus an init entry. Every body is empty, so
 * arguments have no effect, and debugMode and isEnabled keep their default false.
 */
package com.telroren.pimenton.oldlib.Utils;

public class TrackingUtils {

    // 记录事件，当前为空实现
    public static void trackEvent(String eventName){
    }

    // 记录登录事件，当前为空实现
    public static void trackLogin(String account, String signType) {
    }

    // 记录注册事件，当前为空实现
    public static void trackRegister(String account, String signType) {
    }

    private static final String TAG = "Tracking";

    private static boolean debugMode;

    private static boolean isEnabled;

    public static void init() {
    }
}
