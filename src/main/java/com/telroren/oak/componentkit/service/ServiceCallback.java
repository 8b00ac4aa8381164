/*
 * Receives start, stop and event notifications from services.
 */
package com.telroren.oak.componentkit.service;

/**
 * <p>
 * 服务回调
 */
public interface ServiceCallback {
    void onServiceStart(Object object);

    void onServiceStop(Object object);

    void onServiceEvent(Object dataSource, Object event);
}
