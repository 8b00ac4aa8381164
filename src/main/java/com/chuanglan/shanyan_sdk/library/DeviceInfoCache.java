/*
 * Caches six device-related strings in static volatile fields, behind a lazily created singleton
 * whose instance holds no state of its own. getDataSeria, getDataIms, getOperator and getDataIme
 * first ask PrefsUtils.needsRefresh with their own key. When it says yes, they fetch again on that
 * call without locking; otherwise they fetch only while the field is null, using double-checked
 * locking on the class. getMacAddress and getDeviceFingerprint have no refresh check, so after
 * their first completed call they never fetch again. Every getter replaces a null result with a
 * fallback, logs the value and returns it.
 */
package com.chuanglan.shanyan_sdk.library;

import android.content.Context;
import com.chuanglan.shanyan_sdk.utils.DeviceInfoUtils;
import com.chuanglan.shanyan_sdk.utils.LogUtils;
import com.chuanglan.shanyan_sdk.utils.PrefsUtils;

public final class DeviceInfoCache {

    /**
     * Fallback for a null lookup; once stored the field is non-null, so the empty value stays
     * until a refresh is signalled.
     */
    public static final String EMPTY = "";
    /**
     * volatile so a thread passing the unlocked null check sees a fully built instance.
     */
    private volatile static DeviceInfoCache instance;

    private DeviceInfoCache() {
    }

    public static DeviceInfoCache getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoCache.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new DeviceInfoCache();
                }
            }
        }
        return instance;
    }

    private volatile static String dataSeria = null;

    public String getDataSeria(Context paramContext) {
        // Example: on a first call with needsRefresh false, dataSeria is null, so the lock is
        // taken and the value fetched; if the fetch returns null, EMPTY is stored below, and later
        // calls return "" without fetching until needsRefresh returns true.
        if (PrefsUtils.needsRefresh(paramContext, "DataSeria_sub")) {
            dataSeria = DeviceInfoUtils.getDataSeria(paramContext);
        } else if (dataSeria == null) {
            synchronized (DeviceInfoCache.class) {
                if (dataSeria == null) {
                    dataSeria = DeviceInfoUtils.getDataSeria(paramContext);
                }
            }
        }
        // 异常使用
        if (dataSeria == null) {
            // This runs outside the lock; racing threads all write the same constant.
            dataSeria = EMPTY;
        }
        LogUtils.log("LogInfoShanYanTask", "current data sinb", dataSeria);
        return dataSeria;
    }

    private volatile static String dataIms = null;

    public String getDataIms(Context paramContext) {
        if (PrefsUtils.needsRefresh(paramContext, "dataIms_sub")) {
            dataIms = DeviceInfoUtils.getDataIms(paramContext);
        } else if (dataIms == null) {
            synchronized (DeviceInfoCache.class) {
                if (dataIms == null) {
                    dataIms = DeviceInfoUtils.getDataIms(paramContext);
                }
            }
        }
        // 异常使用
        if (dataIms == null) {
            dataIms = EMPTY;
        }
        LogUtils.log("LogInfoShanYanTask", "current data si", dataIms);
        return dataIms;
    }

    private static volatile String macAddress = null;

    /**
     * With no refresh key, the first value, or EMPTY, is kept for as long as the static field
     * lives.
     */
    public String getMacAddress(Context paramContext) {
        if (macAddress == null) {
            synchronized (DeviceInfoCache.class) {
                if (macAddress == null) {
                    macAddress = DeviceInfoUtils.getMacAddress(paramContext);
                }
            }
        }
        // 异常使用
        if (macAddress == null) {
            macAddress = EMPTY;
        }
        LogUtils.log("LogInfoShanYanTask", "ma ", macAddress);
        return macAddress;

    }

    private volatile static String operator = null;

    public String getOperator(Context paramContext) {
        if (PrefsUtils.needsRefresh(paramContext, "operator_sub")) {
            operator = PrefsUtils.getOperatorType(paramContext);
        } else if (operator == null) {
            synchronized (DeviceInfoCache.class) {
                if (operator == null) {
                    operator = PrefsUtils.getOperatorType(paramContext);
                }
            }
        }
        // 异常使用
        if (operator == null) {
            // The operator falls back to "Unknown_Operator" rather than EMPTY.
            operator = "Unknown_Operator";
        }
        LogUtils.log("LogInfoShanYanTask", "current Operator Type", operator);
        return operator;
    }

    private volatile static String dataIme = null;

    public String getDataIme(Context paramContext) {
        if (PrefsUtils.needsRefresh(paramContext, "dataIme_sub")) {
            dataIme = DeviceInfoUtils.getDataIme(paramContext);
        } else if (dataIme == null) {
            synchronized (DeviceInfoCache.class) {
                if (dataIme == null) {
                    dataIme = DeviceInfoUtils.getDataIme(paramContext);
                }
            }
        }
        // 异常使用
        if (dataIme == null) {
            dataIme = EMPTY;
        }
        LogUtils.log("LogInfoShanYanTask", "current data ei", dataIme);
        return dataIme;
    }

    private volatile static String deviceFingerprint = null;

    /**
     * Needs no Context, and like getMacAddress it fetches only while the field is null.
     */
    public String getDeviceFingerprint() {
        if (deviceFingerprint == null) {
            synchronized (DeviceInfoCache.class) {
                if (deviceFingerprint == null) {
                    deviceFingerprint = DeviceInfoUtils.getDeviceFingerprint();
                }
            }
        }
        // 异常使用
        if (deviceFingerprint == null) {
            deviceFingerprint = EMPTY;
        }
        LogUtils.log("LogInfoShanYanTask", "d f i p ", deviceFingerprint);
        return deviceFingerprint;

    }

}
