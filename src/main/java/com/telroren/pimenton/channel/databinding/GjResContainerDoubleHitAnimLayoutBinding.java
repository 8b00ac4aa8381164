/*
 * Keeps only the root view of its layout, passing the component, root and observed-field count
 * straight through to ViewDataBinding with no fields of its own.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_container_double_hit_anim_layout: the root only, since no built code looks up a view in it.
 */
public abstract class GjResContainerDoubleHitAnimLayoutBinding extends ViewDataBinding {

    protected GjResContainerDoubleHitAnimLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
