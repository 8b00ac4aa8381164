// Stand-in for the Bugly crash report SDK (com.tencent.bugly.crashreport), which the Maven registry
// does not serve. There are no crash reports, so the user id is not attached anywhere.
package com.tencent.bugly.crashreport;

public class CrashReport {

    public static void setUserId(String userId) {
    }
}
