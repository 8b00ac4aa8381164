package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_user_card_layout: the root only, since no built code looks up a view in it.
 */
public abstract class DialogUserCardLayoutBinding extends ViewDataBinding {

    protected DialogUserCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
