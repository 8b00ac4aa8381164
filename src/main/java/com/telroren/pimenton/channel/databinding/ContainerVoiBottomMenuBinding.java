package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of container_voi_bottom_menu: the root only, since no built code looks up a view in it.
 */
public abstract class ContainerVoiBottomMenuBinding extends ViewDataBinding {

    protected ContainerVoiBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
