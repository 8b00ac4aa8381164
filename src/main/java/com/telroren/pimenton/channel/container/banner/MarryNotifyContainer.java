package com.telroren.pimenton.channel.container.banner;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.oldlib.imcommon.bean.VcGiftNotificationBean;

/**
 * Marriage banner (notify type 131): the common text banner with the server's content.
 */
public class MarryNotifyContainer extends CommonNotifyContainer {

    public MarryNotifyContainer(View root, LifecycleOwner lifecycleOwner, VcGiftNotificationBean bean) {
        super(root, lifecycleOwner, bean);
    }
}
