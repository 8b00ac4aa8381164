/*
 * Exposes seven views of its layout as final fields set once by the subclass constructor: the
 * content row, an SVGAImageView, a left icon and name, a middle text, and a right icon and name.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_common_vc_hl_dt_hf: the proposal banner (two names and icons, a text, a looping SVGA).
 */
public abstract class GjResCommonVcHlDtHfBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SVGAImageView svgaView;
    /**
     * The left and right pairs share types, so the constructor's argument order alone decides
     * which side each view lands on.
     */
    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    public final TextView tvLeftName;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final TextView tvRightName;

    protected GjResCommonVcHlDtHfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout contentLayout, SVGAImageView svgaView, ImageView ivLeftIcon, TextView tvLeftName, TextView tvContent, ImageView ivRightIcon, TextView tvRightName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.svgaView = svgaView;
        this.ivLeftIcon = ivLeftIcon;
        this.tvLeftName = tvLeftName;
        this.tvContent = tvContent;
        this.ivRightIcon = ivRightIcon;
        this.tvRightName = tvRightName;
    }
}
