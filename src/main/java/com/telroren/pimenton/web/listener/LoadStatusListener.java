/*
 * Callback for a page URL's load status, loaded or not.
 */
package com.telroren.pimenton.web.listener;

public interface LoadStatusListener {

    /**
     * 页面加载状态变化
     */
    void onLoadStatus(String url, boolean loaded);
}
