package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_voi_pk_winner: the root only, since no built code looks up a view in it.
 */
public abstract class DialogVoiPkWinnerBinding extends ViewDataBinding {

    protected DialogVoiPkWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
