/*
 * Declares the binding for the room's secondary header, exposing the TextView that shows the
 * viewer count.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_container_two_header_layout_bg: the room's secondary header with its viewer
 * count.
 */
public abstract class GjResContainerTwoHeaderLayoutBgBinding extends ViewDataBinding {

    /**
     * Filled from slot 1, which the id map gives to tv_viewer_count.
     */
    @NonNull
    public final TextView tvViewerCount;

    protected GjResContainerTwoHeaderLayoutBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvViewerCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvViewerCount = tvViewerCount;
    }
}
