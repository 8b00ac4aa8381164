// Stand-in for the log helper of the one-key login SDK (com.chuanglan.shanyan_sdk), which the Maven
// registry does not serve: writes its arguments to logcat while the SDK's debug switch is on.
package com.chuanglan.shanyan_sdk.utils;

import android.util.Log;

import com.chuanglan.shanyan_sdk.I_2;

public class d {

    public static void Y(String tag, Object... msg) {
        if (!I_2.b0) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Object part : msg) {
            text.append(part);
        }
        Log.d(tag, text.toString());
    }
}
