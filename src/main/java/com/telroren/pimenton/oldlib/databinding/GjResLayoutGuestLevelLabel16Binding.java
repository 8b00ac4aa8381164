/*
 * Base type callers hold for this layout's binding; without view fields, its views are reached
 * only through getRoot().
 */
package com.telroren.pimenton.oldlib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_layout_guest_level_label_16: the root only, since no built code looks up a view in it.
 */
public abstract class GjResLayoutGuestLevelLabel16Binding extends ViewDataBinding {

    /**
     * The subclass always passes 0 for _localFieldCount: this binding observes nothing.
     */
    protected GjResLayoutGuestLevelLabel16Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
