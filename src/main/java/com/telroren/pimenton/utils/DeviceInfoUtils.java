package com.telroren.pimenton.utils;

import android.text.TextUtils;

import com.telroren.pimenton.SystemInfoUtils;

import java.util.UUID;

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

    /**
     * The id of this installation, made once and kept, for pages that tell devices apart.
     */
    public static String getRyDeviceId() {
        String id = PreferenceUtils.getString("ryDeviceId");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            PreferenceUtils.putString("ryDeviceId", id);
        }
        return id;
    }
}
