/*
 * Routes app events to MobclickAgent, to BackendEventReporter, or to both, depending on the
 * method. Page open and close are logged at debug level and go only to the backend.
 * reportEventLegacy goes only to MobclickAgent, and the other event methods send eventId to both.
 */
package com.telroren.pimenton.report;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.Logger;

import java.util.Properties;

public class UmengEventReporter {

    /**
     * 页面访问事件上报
     */
    public static void reportOpenPageEvent(String name) {
        Logger.debug("openPageEvent", name);
        // 向后台进行上报
        BackendEventReporter.reportOpenPage(name);

    }

    private static void reportInternalEvent(String event) {
        // 向后台进行统计上报
        BackendEventReporter.reportEvent(event);

    }

    private static void reportInternalEventWithParam(String name, String param) {
        // 向后台进行统计上报
        BackendEventReporter.reportEventWithParam(name, param);
    }


    /**
     * 页面退出统计事件上报
     */
    public static void reportClosePageEvent(String name) {
        Logger.debug("closePageEvent", name);
        // 向后台进行上报
        BackendEventReporter.reportClosePage(name);
    }

    /**
     * Always passes BaseApp.application, whatever Context a public caller supplied.
     */
    private static void sendUmengEvent(String eventId) {
        MobclickAgent.onEvent(BaseApp.application, eventId);
    }

    @Deprecated
    public static void reportEvent(Context context, String eventId) {
        Properties properties = new Properties();
        String value = TextUtils.isEmpty(eventId) ? "" : eventId;
        properties.setProperty("name", value);
        sendUmengEvent(eventId);
        reportInternalEvent(eventId);
    }

    // 只上报友盟，不向后台上报
    public static void reportEventLegacy(Context context, String eventId) {
        Properties properties = new Properties();
        String value = TextUtils.isEmpty(eventId) ? "" : eventId;
        properties.setProperty("name", value);
        sendUmengEvent(eventId);
    }

    /**
     * Same routing as the deprecated reportEvent, but it takes no Context.
     */
    public static void reportSimpleEvent(String eventId) {
        Properties properties = new Properties();
        String value = TextUtils.isEmpty(eventId) ? "" : eventId;
        properties.setProperty("name", value);
        sendUmengEvent(eventId);
        reportInternalEvent(eventId);
    }

    @Deprecated
    public static void reportNamedEventLegacy(Context context, String eventId, String eventname) {
        Properties properties = new Properties();
        String eventname_value = TextUtils.isEmpty(eventname) ? "" : eventname;
        properties.setProperty("name", eventname_value);
        sendUmengEvent(eventId);
        reportInternalEvent(eventId);
    }

    /**
     * MobclickAgent receives only eventId, while paramValue reaches only the backend call,
     * unchanged and possibly null.
     */
    public static void reportEventWithParam(String eventId, String paramValue) {
        Properties properties = new Properties();
        String param_value = TextUtils.isEmpty(paramValue) ? "" : paramValue;
        properties.setProperty("name", param_value);
        sendUmengEvent(eventId);
        reportInternalEventWithParam(eventId, paramValue);
    }

}
