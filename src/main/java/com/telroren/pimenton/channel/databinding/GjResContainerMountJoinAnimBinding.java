package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_container_mount_join_anim: the root only, since no built code looks up a view in it.
 */
public abstract class GjResContainerMountJoinAnimBinding extends ViewDataBinding {

    protected GjResContainerMountJoinAnimBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
