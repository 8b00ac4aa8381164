/*
 * Abstract check that runs against a Context and reports through a NativeLibChecker.Listener.
 */
package com.chuanglan.shanyan_sdk.library;

import android.content.Context;

public abstract class NativeLibCheckTask {

    public abstract void runCheck(Context context, Boolean enableMobileDataOverhead);

    public abstract void setListener(NativeLibChecker.Listener listener);
}
