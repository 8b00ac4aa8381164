/*
 * Base type for this layout's binding; without view fields, callers reach its views through
 * getRoot().
 */
package com.telroren.pimenton.oldlib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_float_player_window: the root only, since no built code looks up a view in it.
 */
public abstract class GjResFloatPlayerWindowBinding extends ViewDataBinding {

    /**
     * The subclass passes 0 for _localFieldCount: nothing here is observed.
     */
    protected GjResFloatPlayerWindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
