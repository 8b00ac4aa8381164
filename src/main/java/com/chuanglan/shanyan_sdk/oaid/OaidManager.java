/*
 * Picks a manufacturer-specific identifier provider once, then on request fetches the identifier
 * on a background thread and stores it in preferences. Each request runs prepare, which keeps the
 * application context and asks the provider whether it is available and, if so, enabled. readOaid
 * then asks it for the value. Failures anywhere yield null rather than an exception.
 */
package com.chuanglan.shanyan_sdk.oaid;

import android.content.Context;
import android.os.Build;

import com.chuanglan.shanyan_sdk.utils.PreferenceStore;

public class OaidManager {
    private static OaidManager instance;
    private OaidProvider supplier;
    private Context appContext;
    private boolean supported = false;
    private boolean enabled = false;

    public OaidManager() {
        // Every later step tolerates a null supplier: readOaid and checkSupport test it, and
        // isEnabled runs only after checkSupport, which is false without one.
        supplier = OaidSupplierFactory.create(Build.MANUFACTURER.toUpperCase());
    }

    public static OaidManager getInstance() {
        if (instance == null) {
            instance = new OaidManager();
        }
        return instance;
    }

    /**
     * 获取oaid
     *
     * @return String
     */
    private String readOaid() {
        String oaid = null;
        try {
            if (appContext != null && supplier != null && enabled) {
                oaid = supplier.getOaid(appContext);
            }
        } catch (Throwable ignored) {
        }
        return oaid;
    }

    /**
     * 判断app是否支持
     *
     * @return boolean
     */
    private boolean checkSupport() {
        boolean support = false;
        try {
            if (appContext != null && supplier != null) {
                support = supplier.isAvailable(appContext);
            }
        } catch (Throwable ignored) {
        } finally {
            return support;
        }
    }

    private String fetchOaid(Context context) {
        prepare(context);
        if (enabled) {
            return readOaid();
        }
        return null;
    }

    private void prepare(Context context) {
        if (supplier != null && context != null) {
            appContext = context.getApplicationContext();
        }
        supported = checkSupport();
        if (supported) {
            enabled = supplier.isEnabled(appContext);
        }
    }


    public void requestOaid(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String oaid = fetchOaid(context);
                    // fetchOaid returns null when the provider is unsupported, disabled or
                    // failing, and that null is passed to PreferenceStore.put as is.
                    PreferenceStore.put(context, PreferenceStore.KEY_OAID, oaid);
                } catch (Exception e) {
                }
            }
        }).start();

    }

}
