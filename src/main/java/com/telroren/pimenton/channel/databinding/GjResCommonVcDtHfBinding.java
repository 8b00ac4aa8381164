/*
 * Exposes three views of its layout as final fields: the framing container, an SVGAImageView for
 * the animation, and the text view, all set once by the subclass constructor.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_common_vc_dt_hf: a text banner over a looping SVGA.
 */
public abstract class GjResCommonVcDtHfBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentView;
    /**
     * Playback is left to callers; nothing here starts or stops the animation.
     */
    @NonNull
    public final SVGAImageView svgaView;
    @NonNull
    public final TextView contentText;

    protected GjResCommonVcDtHfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentView, SVGAImageView svgaView, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.svgaView = svgaView;
        this.contentText = contentText;
    }
}
