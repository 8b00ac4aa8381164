package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_container_mic_list_layout: the root only, since no built code looks up a view in it.
 */
public abstract class GjResContainerMicListLayoutBinding extends ViewDataBinding {

    protected GjResContainerMicListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
