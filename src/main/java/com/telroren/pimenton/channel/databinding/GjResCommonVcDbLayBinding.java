/*
 * Exposes seven views of its layout as final fields, set once by the subclass constructor from the
 * views it finds by id: the row container, the sender's icon and name, a description line, the
 * gift's icon and name, and a tag view.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_common_vc_db_lay: the seize-treasure banner (sender, description, gift icon or name).
 */
public abstract class GjResCommonVcDbLayBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final ImageView ivFromIcon;
    @NonNull
    public final TextView tvFromName;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final ImageView ivGiftIcon;
    @NonNull
    public final TextView tvGiftName;
    /**
     * Typed as plain View, so callers can change only generic properties such as visibility or
     * background without a cast.
     */
    @NonNull
    public final View typeTagView;

    protected GjResCommonVcDbLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout itemLayout, ImageView ivFromIcon, TextView tvFromName, TextView tvDesc, ImageView ivGiftIcon, TextView tvGiftName, View typeTagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.ivFromIcon = ivFromIcon;
        this.tvFromName = tvFromName;
        this.tvDesc = tvDesc;
        this.ivGiftIcon = ivGiftIcon;
        this.tvGiftName = tvGiftName;
        this.typeTagView = typeTagView;
    }
}
