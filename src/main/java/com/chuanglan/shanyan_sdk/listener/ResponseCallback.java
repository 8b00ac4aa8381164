/*
 * Callback delivering an int code and a result string through onResponse.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface ResponseCallback {
    /**
     * 返回结果码与结果
     */
    void onResponse(int code, String result);

}
