/*
 * Destination for the events a service dispatches outward.
 */
package com.telroren.oak.componentkit.service;

/**
 * <p>
 * 事件派发给外面
 */
public interface EventSender {
    void send(Object object);
}
