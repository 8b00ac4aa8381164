/*
 * Callback delivering a result code, a token string and a message string.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface TokenCallback {

    /**
     * 返回结果码、token 与信息
     */
    void onResult(int code, String token, String message);

}
