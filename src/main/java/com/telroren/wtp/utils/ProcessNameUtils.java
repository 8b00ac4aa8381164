/*
 * Reports the name of the calling process and picks the platform call by API level.
 */
package com.telroren.wtp.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

public final class ProcessNameUtils {

    private ProcessNameUtils() {
    }

    /**
     * The current process's name. From API 28 it comes from Application.getProcessName; below that
     * from the running-process list, which gives null when this process is not listed.
     */
    public static String getProcessName(Context context) {
        // Application.getProcessName exists only from API 28, so this check keeps older devices
        // off it.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager and a null process list both end in the null return below.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            // Matching on pid picks this process out of the listed ones: with pid 4321, only the
            // entry whose pid is 4321 is returned.
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }
}
