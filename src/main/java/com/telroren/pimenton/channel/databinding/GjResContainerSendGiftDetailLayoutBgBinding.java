/*
 * Declares the binding for the latest-gift bar, exposing the TextView that shows the gift message.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_container_send_gift_detail_layout_bg: the room's latest-gift bar.
 */
public abstract class GjResContainerSendGiftDetailLayoutBgBinding extends ViewDataBinding {

    /**
     * Comes from array slot 1, the view whose id is tvGiftMsg.
     */
    @NonNull
    public final TextView tvGiftMsg;

    protected GjResContainerSendGiftDetailLayoutBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvGiftMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGiftMsg = tvGiftMsg;
    }
}
