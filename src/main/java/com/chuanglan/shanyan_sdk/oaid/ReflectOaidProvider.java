/*
 * Uses the same reflective lookup as ReflectOaidHelper, but the cached value lives per instance,
 * so each new provider repeats the call.
 */
package com.chuanglan.shanyan_sdk.oaid;

import android.content.Context;
import android.text.TextUtils;

public class ReflectOaidProvider implements OaidProvider {
    private String oaid;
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
        if (TextUtils.isEmpty(oaid)) {
            try {
                // Throws unless isAvailable has loaded providerClass. The cast also throws if
                // getOAID returns a non-String, and both cases end as null.
                Object provider = providerClass.newInstance();
                // A null result stays null, so it is not cached and the lookup is retried.
                oaid = (String) providerClass.getMethod("getOAID", Context.class).invoke(provider, context);
            } catch (Throwable throwable) {
                oaid = null;
            }

        }
        return oaid;
    }
}
