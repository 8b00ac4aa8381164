// Stand-in for the Bugly crash report SDK's log (com.tencent.bugly.crashreport), which the Maven
// registry does not serve. Bugly keeps these lines for its crash reports and prints them to logcat;
// there are no crash reports here, so the lines only go to logcat.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
