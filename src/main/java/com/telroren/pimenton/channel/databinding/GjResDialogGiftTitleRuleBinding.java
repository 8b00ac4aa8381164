/*
 * Declares the binding for the gift title rule dialog, holding only the root view through
 * ViewDataBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_dialog_gift_title_rule: the root only, since no built code looks up a view in it.
 */
public abstract class GjResDialogGiftTitleRuleBinding extends ViewDataBinding {

    /**
     * The observable slot count is forwarded; the Impl supplies 0.
     */
    protected GjResDialogGiftTitleRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
