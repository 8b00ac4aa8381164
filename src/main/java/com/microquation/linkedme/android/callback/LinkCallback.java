/*
 * Abstract callback base whose two hooks do nothing by default, so a subclass overrides only the
 * results it needs.
 */
package com.microquation.linkedme.android.callback;

import android.content.Intent;

import com.microquation.linkedme.android.log.LinkedMEError;
import com.microquation.linkedme.android.util.LinkProperties;

/**
 * <p>
 * 回调接口
 */
public abstract class LinkCallback {

    public void onIntent(Intent intent, LinkedMEError error) {
    }

    public void onLinkProperties(LinkProperties linkProperties) {
    }

}
