/*
 * Callback delivering a status code and a result string through onStatus.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface StatusCallback {
    /**
     * 返回状态码与结果
     */
    void onStatus(int code, String result);
}
