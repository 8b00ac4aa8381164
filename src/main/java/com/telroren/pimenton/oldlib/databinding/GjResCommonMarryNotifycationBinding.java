/*
 * Type callers hold for this layout's binding; it adds no view fields, so its views are reached
 * only through getRoot().
 */
package com.telroren.pimenton.oldlib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_common_marry_notifycation: the root only, since no built code looks up a view in it.
 */
public abstract class GjResCommonMarryNotifycationBinding extends ViewDataBinding {

    /**
     * _localFieldCount arrives as 0 from the subclass: nothing in this binding is observed.
     */
    protected GjResCommonMarryNotifycationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
