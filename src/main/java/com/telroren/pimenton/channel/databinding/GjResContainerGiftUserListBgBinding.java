package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_container_gift_user_list_bg: the root only, since no built code looks up a view in it.
 */
public abstract class GjResContainerGiftUserListBgBinding extends ViewDataBinding {

    protected GjResContainerGiftUserListBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
