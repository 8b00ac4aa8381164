/*
 * Wraps only the root view of one inflated layout, forwarding it to ViewDataBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_item_list_gift_bg: the root only, since no built code looks up a view in it.
 */
public abstract class GjResItemListGiftBgBinding extends ViewDataBinding {

    /**
     * Forwards the root and listener count; no child views are kept.
     */
    protected GjResItemListGiftBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
