// Stand-in for Umeng's crash SDK (com.umeng.umcrash), which the Maven registry does not serve. There
// are no crash reports here, so a custom log is written to logcat only.
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {

    public static void generateCustomLog(Throwable e, String type) {
        Log.w(type, "custom log", e);
    }
}
