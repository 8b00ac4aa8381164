/*
 * Type callers hold for this layout's binding; no view fields are declared, so views come from
 * getRoot().
 */
package com.telroren.pimenton.oldlib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_im_share_common_item_lay: the root only, since no built code looks up a view in it.
 */
public abstract class GjResImShareCommonItemLayBinding extends ViewDataBinding {

    /**
     * _localFieldCount is 0 from the subclass, as nothing is observed.
     */
    protected GjResImShareCommonItemLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
