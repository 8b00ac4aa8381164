/*
 * Callback delivering an int code, an int time value and a result string.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface CodeCallback {
    void onCode(int code, int time, String result);
}
