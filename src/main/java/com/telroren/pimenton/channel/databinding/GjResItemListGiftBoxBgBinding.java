/*
 * Wraps only the root view of one inflated layout, forwarding it to ViewDataBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_item_list_gift_box_bg: the root only, since no built code looks up a view in it.
 */
public abstract class GjResItemListGiftBoxBgBinding extends ViewDataBinding {

    /**
     * Hands the root and listener count to the superclass; no child views are kept.
     */
    protected GjResItemListGiftBoxBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
