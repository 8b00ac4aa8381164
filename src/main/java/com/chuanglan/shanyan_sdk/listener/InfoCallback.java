/*
 * Callback delivering an int code and a result string through onInfo.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface InfoCallback {
    void onInfo(int code, String result);
}
