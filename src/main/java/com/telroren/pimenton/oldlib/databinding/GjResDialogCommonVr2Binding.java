/*
 * Base type for this layout's binding; with no view fields, callers reach its views only through
 * getRoot().
 */
package com.telroren.pimenton.oldlib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_dialog_common_vr_2: the root only, since no built code looks up a view in it.
 */
public abstract class GjResDialogCommonVr2Binding extends ViewDataBinding {

    /**
     * The subclass passes 0 for _localFieldCount, since nothing is observed.
     */
    protected GjResDialogCommonVr2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
