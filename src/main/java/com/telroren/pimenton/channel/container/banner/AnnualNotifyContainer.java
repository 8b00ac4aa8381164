/*
 * A CommonNotifyContainer with nothing of its own: the same layout id, HTML text, SVGA background
 * and duration rule. Only the class differs.
 */
package com.telroren.pimenton.channel.container.banner;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.oldlib.imcommon.bean.VcGiftNotificationBean;

/**
 * Annual banner (notify type 168): the common text banner with the server's content.
 */
public class AnnualNotifyContainer extends CommonNotifyContainer {

    public AnnualNotifyContainer(View root, LifecycleOwner lifecycleOwner, VcGiftNotificationBean bean) {
        super(root, lifecycleOwner, bean);
    }
}
