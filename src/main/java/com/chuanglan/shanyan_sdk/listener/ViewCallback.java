/*
 * Callback receiving a Context and a View; CustomViewSetting stores one of these.
 */
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ViewCallback {
    void onView(Context context, View view);
}
