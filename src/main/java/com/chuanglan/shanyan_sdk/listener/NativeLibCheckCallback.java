/*
 * Callback delivering a code, an inner code and a result string through onCheck.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface NativeLibCheckCallback {
    void onCheck(int code, int innerCode, String result);
}
