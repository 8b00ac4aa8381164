/*
 * Loads a system identifier class by reflection in isAvailable and calls its getOAID(Context)
 * method in getOaid. The first non-empty result is cached in a static field shared by all
 * instances.
 */
package com.chuanglan.shanyan_sdk.oaid;

import android.content.Context;
import android.text.TextUtils;

public class ReflectOaidHelper implements OaidProvider {
    private static String cachedOaid;
    private Class providerClass = null;

    @Override
    public boolean isEnabled(Context context) {
        return true;
    }

    @Override
    public boolean isAvailable(Context context) {
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    @Override
    public String getOaid(Context context) {
        if (TextUtils.isEmpty(cachedOaid)) {
            try {
                // providerClass is set only by a successful isAvailable, and otherwise this throws
                // and the catch gives null. A non-string result is converted with String.valueOf.
                Object provider = providerClass.newInstance();
                Object oaid = providerClass.getMethod("getOAID", Context.class).invoke(provider, context);
                cachedOaid = oaid == null ? null : String.valueOf(oaid);
            } catch (Throwable throwable) {
                cachedOaid = null;
            }

        }
        return cachedOaid;
    }
}
