/*
 * Entry points for named, labelled, page-stay and parameterised events. Every body is empty, so
 * the arguments, including null or a null map, have no effect.
 */
package com.telroren.pimenton.oldlib.Utils;

import java.util.Map;

public class EventUtils {

    /**
     * 事件上报，当前为空实现
     */
    public static void onEvent(String name) {
    }

    /**
     * 带自定义label的event事件，当前为空实现
     */
    public static void onNamedEvent(String name, String label) {
    }

    /**
     * 页面停留事件，当前为空实现
     */
    public static void onStayEvent(String pageTagName, String id, String label) {
    }

    /**
     * 带属性的事件，当前为空实现
     *
     * @param eventId  id
     * @param paramMap map, 事件属性
     */
    public static void onEventWithParams(String eventId, Map<String, Object> paramMap) {
    }
}
