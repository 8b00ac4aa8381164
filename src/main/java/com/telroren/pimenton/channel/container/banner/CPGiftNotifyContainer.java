/*
 * Adds nothing to CommonNotifyContainer: the same layout id, HTML text, SVGA background and
 * duration are used, and only the class is distinct.
 */
package com.telroren.pimenton.channel.container.banner;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.oldlib.imcommon.bean.VcGiftNotificationBean;

/**
 * Couple-gift banner (notify type 130): the common text banner with the server's content.
 */
public class CPGiftNotifyContainer extends CommonNotifyContainer {

    public CPGiftNotifyContainer(View root, LifecycleOwner lifecycleOwner, VcGiftNotificationBean bean) {
        super(root, lifecycleOwner, bean);
    }
}
