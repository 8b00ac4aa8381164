/*
 * Adapts a PermissionAllowCallback to a Kotlin one-argument function. invoke casts its argument to
 * Boolean, forwards it when a callback exists, and returns null.
 */
package com.telroren.pimenton.permission;

import kotlin.jvm.functions.Function1;

public final class AllowCallbackFunction implements Function1 {
    public final PermissionAllowCallback callback;

    @Override
    public final Object invoke(Object p1) {
        if(callback != null){
            callback.onAllowed((Boolean) p1);
        }
        return null;
    }

    public AllowCallbackFunction(PermissionAllowCallback callback) {
        this.callback = callback;
    }
}
