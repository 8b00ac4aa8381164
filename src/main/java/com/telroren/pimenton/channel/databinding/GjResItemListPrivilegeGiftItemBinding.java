/*
 * Wraps only the root view of one inflated layout and forwards construction to ViewDataBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_item_list_privilege_gift_item: the root only, since no built code looks up a view in it.
 */
public abstract class GjResItemListPrivilegeGiftItemBinding extends ViewDataBinding {

    /**
     * Forwards the root and listener count unchanged; no child view fields are kept.
     */
    protected GjResItemListPrivilegeGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
