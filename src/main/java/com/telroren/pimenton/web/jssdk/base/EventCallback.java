/*
 * Receives an event id and payload fired by an emitter module.
 */
package com.telroren.pimenton.web.jssdk.base;

public interface EventCallback {
    void onEvent(String eventId, Object param);
}
