package com.chuanglan.shanyan_sdk.oaid;

import android.content.Context;

/**
 * Callers check isAvailable, then isEnabled, then call getOaid; getOaid may return null.
 */
public interface OaidProvider {

    /**
     * 判断设备的厂商功能是否为开启状态
     *
     * @param context
     * @return boolean true 开启状态
     */
    public boolean isEnabled(Context context);

    /**
     * 判断设备的厂商是否支持
     *
     * @param context
     * @return boolean true 支持
     */
    public boolean isAvailable(Context context);

    /**
     * 获取device OAID
     *
     * @return String device OAID
     */
    public String getOaid(Context context);
}
