// Stand-in for the Bugly crash report SDK (com.tencent.bugly.crashreport), which the Maven registry
// does not serve. There are no crash reports, so the user id and scene tag are not attached anywhere.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void setUserId(String userId) {
    }

    public static void setUserSceneTag(Context context, int tagId) {
    }
}
