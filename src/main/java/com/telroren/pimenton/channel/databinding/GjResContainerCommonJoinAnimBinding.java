/*
 * Holds a reference to its layout's root and nothing else, forwarding the component, root and
 * observed-field count unchanged to ViewDataBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_container_common_join_anim: the root only, since no built code looks up a view in it.
 */
public abstract class GjResContainerCommonJoinAnimBinding extends ViewDataBinding {

    protected GjResContainerCommonJoinAnimBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
