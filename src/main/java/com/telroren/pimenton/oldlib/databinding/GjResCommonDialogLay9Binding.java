/*
 * Base type callers hold for this layout; with no view fields, getRoot() is the only way into its
 * views.
 */
package com.telroren.pimenton.oldlib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_common_dialog_lay9: the root only, since no built code looks up a view in it.
 */
public abstract class GjResCommonDialogLay9Binding extends ViewDataBinding {

    /**
     * _localFieldCount is 0 from the subclass, since no observable is bound.
     */
    protected GjResCommonDialogLay9Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
