/*
 * Callback delivering an int code and a data string through onResult.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface ResultCallback {

    /**
     * 返回结果码与数据
     */
    void onResult(int code, String data);
}
