package com.telroren.pimenton.utils;

import com.telroren.pimenton.SystemInfoUtils;

/**
 * Device identifiers for reports, read through SystemInfoUtils so nothing is queried before the
 * privacy policy is agreed.
 */
public class DeviceInfoUtils {

    /**
     * The Android ID; "" before agreement and null if the system has none.
     */
    public static String getDeviceId() {
        return SystemInfoUtils.getAndroidId();
    }
}
