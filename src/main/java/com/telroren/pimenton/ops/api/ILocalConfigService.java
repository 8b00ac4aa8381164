/*
 * Values that modules set and read at runtime: two device strings, the web user agent, and a flag
 * for a link that waits for the home page.
 */
package com.telroren.pimenton.ops.api;

import com.telroren.wtp.anotation.NoProguard;

/**
 * 本地配置服务：进程内保存的运行期配置，不做持久化
 */
@NoProguard
public interface ILocalConfigService {

    void setSmartThrowDeviceId(String deviceId);

    /**
     * Never null; "" when nothing was set.
     */
    String getSmartThrowDeviceId();

    void setSmartUUId(String uuid);

    String getSmartUUId();

    /**
     * User agent string sent to web pages.
     */
    String getUserAgent();

    /**
     * Marks that an app link arrived before the home page was ready, so the home page handles it.
     */
    void setPendingAppLink(boolean pending);

    boolean hasPendingAppLink();
}
