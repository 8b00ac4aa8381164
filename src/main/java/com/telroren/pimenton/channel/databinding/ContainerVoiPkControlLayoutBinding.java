/*
 * Holds the three text views of the PK notice (stage, countdown and punishment) as final fields.
 * The protected constructor sets them once, from views a subclass has found in the inflated
 * layout.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of container_voi_pk_control_layout: the PK notice: stage, countdown and punishment.
 */
public abstract class ContainerVoiPkControlLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvPkStage;

    @NonNull
    public final android.widget.TextView tvCountDown;

    @NonNull
    public final android.widget.TextView tvPunish;

    /**
     * Arguments follow the field order. All three are TextViews, so a swap would still compile.
     */
    protected ContainerVoiPkControlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPkStage, android.widget.TextView tvCountDown, android.widget.TextView tvPunish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPkStage = tvPkStage;
        this.tvCountDown = tvCountDown;
        this.tvPunish = tvPunish;
    }
}
