/*
 * Type callers hold for this layout's binding; with no view fields declared, getRoot() is the only
 * way to its views.
 */
package com.telroren.pimenton.oldlib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_dialog_voigift_titlename_lay: the root only, since no built code looks up a view in it.
 */
public abstract class GjResDialogVoigiftTitlenameLayBinding extends ViewDataBinding {

    /**
     * _localFieldCount is 0 from the subclass: this binding observes nothing.
     */
    protected GjResDialogVoigiftTitlenameLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
