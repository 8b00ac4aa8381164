/*
 * Wraps a layout's root view with no child fields and forwards construction to ViewDataBinding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_include_personal_charge_level_lay: the root only, since no built code looks up a view in it.
 */
public abstract class GjResIncludePersonalChargeLevelLayBinding extends ViewDataBinding {

    /**
     * Only forwards its arguments; the subclass always passes 0 listener slots.
     */
    protected GjResIncludePersonalChargeLevelLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
