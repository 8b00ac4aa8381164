/*
 * Declares the binding for the one-line broadcast banner, exposing its container FrameLayout and
 * the AsyncSpanTextView that shows the span text.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.telroren.pimenton.ui.widgets.AsyncSpanTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_container_span_text_banner_layout: the one-line span-text broadcast banner.
 */
public abstract class GjResContainerSpanTextBannerLayoutBinding extends ViewDataBinding {

    /**
     * Taken from slot 1, the view with id banner_root; it is a child of the root, not the root
     * itself.
     */
    @NonNull
    public final FrameLayout bannerRoot;
    /**
     * Taken from slot 2, the view with id tv_banner_text.
     */
    @NonNull
    public final AsyncSpanTextView tvBannerText;

    protected GjResContainerSpanTextBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bannerRoot, AsyncSpanTextView tvBannerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerRoot = bannerRoot;
        this.tvBannerText = tvBannerText;
    }
}
