/*
 * Wraps only the root view of one inflated layout and forwards construction to ViewDataBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_layout_top_gift_desc_container: the root only, since no built code looks up a view in it.
 */
public abstract class GjResLayoutTopGiftDescContainerBinding extends ViewDataBinding {

    /**
     * Hands the root and listener count to the superclass; no child view fields exist.
     */
    protected GjResLayoutTopGiftDescContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
