/*
 * Base type for this layout's binding; it keeps no view references, so callers use getRoot().
 */
package com.telroren.pimenton.oldlib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_dialog_hat_config_lay: the root only, since no built code looks up a view in it.
 */
public abstract class GjResDialogHatConfigLayBinding extends ViewDataBinding {

    /**
     * The subclass always passes 0 for _localFieldCount, as nothing is observed.
     */
    protected GjResDialogHatConfigLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
