package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_container_span_text_banner_layout: the root only, since no built code looks up a view in it.
 */
public abstract class GjResContainerSpanTextBannerLayoutBinding extends ViewDataBinding {

    protected GjResContainerSpanTextBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
