/*
 * Callback delivering an int code and a message string through onData.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface DataCallback {
    void onData(int code, String message);
}
