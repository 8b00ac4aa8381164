/*
 * Treats the device as an emulator only when the channel string from AppInfoUtils equals
 * "simulator". No device properties are inspected.
 */
package com.telroren.pimenton.oldlib.Utils;

import com.telroren.pimenton.utils.AppInfoUtils;

public class EmulatorUtils {

    /**
     * 工具类，判断是否为模拟器
     */
    public static boolean isEmulator() {

        String channel = AppInfoUtils.getChannel();
        if("simulator".equals(channel)) {
            return true;
        }
        return false;
    }
}
