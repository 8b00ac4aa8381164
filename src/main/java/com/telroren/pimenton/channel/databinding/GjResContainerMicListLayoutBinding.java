/*
 * Declares the binding for the seat-screen holder, exposing its root FrameLayout as a typed field
 * so callers can add the seat content into it.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_container_mic_list_layout: the room page's seat-screen holder (fl_mic_content, its root).
 */
public abstract class GjResContainerMicListLayoutBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the mapped root; it is the same view object as the
     * binding's root.
     */
    @NonNull
    public final android.widget.FrameLayout flMicContent;

    protected GjResContainerMicListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flMicContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMicContent = flMicContent;
    }
}
