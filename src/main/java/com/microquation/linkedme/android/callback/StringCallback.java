/*
 * Single-method callback that delivers a string result together with an error object.
 */
package com.microquation.linkedme.android.callback;

import com.microquation.linkedme.android.log.LinkedMEError;

/**
 * <p>
 * 字符串回调
 */
public interface StringCallback {

    void onResult(String string, LinkedMEError error);
}
