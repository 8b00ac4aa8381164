/*
 * Declares the binding for the room status layer, exposing the status TextView where the entering
 * or failure message is shown.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_container_room_status_layout_bg: the layer over the room while it is entered
 * or when entering failed.
 */
public abstract class GjResContainerRoomStatusLayoutBgBinding extends ViewDataBinding {

    /**
     * Filled from array slot 1, which maps to the view with id tv_room_status.
     */
    @NonNull
    public final TextView tvRoomStatus;

    protected GjResContainerRoomStatusLayoutBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvRoomStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRoomStatus = tvRoomStatus;
    }
}
