/*
 * Declares the binding for the notice tip layout, whose root view is itself the tip TextView,
 * exposed as a typed field.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_container_notice_notify: the notice tip, which is the layout's root.
 */
public abstract class GjResContainerNoticeNotifyBinding extends ViewDataBinding {

    /**
     * Holds the same object as the binding's root, so text set here changes the whole layout.
     */
    @NonNull
    public final TextView ryNoticeTip;

    protected GjResContainerNoticeNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ryNoticeTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ryNoticeTip = ryNoticeTip;
    }
}
