/*
 * Reports whether the device is rooted. It looks for an su file at two system paths and runs "ls
 * -l" on it, then checks the permission string for an executable or setuid owner bit. Any
 * throwable raised during the check makes the result false.
 */
package com.telroren.pimenton.oldlib.Utils;

import com.telroren.wtp.log.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

public class RootUtils {

    private static final String TAG = "DeviceUtils";

    /**
     * 判断设备是否已经root
     */
    public static boolean isDeviceRooted() {
        boolean result = false;
        try {
            String su = "/system/bin/su";
            result = (new File(su).exists() && isSuBinary(su));
            if (!result) {
                String su2 = "/system/xbin/su";
                // The second path is checked only when the first one fails.
                result = (new File(su2).exists() && isSuBinary(su2));
            }
        } catch (Throwable e) {
        }
        return result;
    }

    private static boolean isSuBinary(String filePath) {
        Process process = null;
        boolean result = false;
        try {
            process = Runtime.getRuntime().exec("ls -l " + filePath);
            BufferedReader read = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String msg = read.readLine();
            Logger.info(TAG, msg);
            char ch;
            // Only the first output line is read. Index 3 of a listing such as "-rwsr-xr-x" is the
            // owner execute position, where 's' means setuid plus execute.
            if (msg != null && msg.length() >= 4
                    && ((ch = msg.charAt(3)) == 's' || ch == 'x')) {
                result = true;
            }
        } catch (IOException e) {
            Logger.error(TAG, e);
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }
}
