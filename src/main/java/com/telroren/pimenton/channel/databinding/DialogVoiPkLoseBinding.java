/*
 * Holds the lose dialog's hint, title and punishment text views as final fields. The protected
 * constructor assigns them once, from views a subclass has found.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_voi_pk_lose: the PK lose dialog.
 */
public abstract class DialogVoiPkLoseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvPkLoseHint;

    @NonNull
    public final android.widget.TextView tvLoseTitle;

    @NonNull
    public final android.widget.TextView tvPkLosePunish;

    /**
     * All three arguments are TextViews, so their order must follow the field order; a swap would
     * still compile.
     */
    protected DialogVoiPkLoseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPkLoseHint, android.widget.TextView tvLoseTitle, android.widget.TextView tvPkLosePunish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPkLoseHint = tvPkLoseHint;
        this.tvLoseTitle = tvLoseTitle;
        this.tvPkLosePunish = tvPkLosePunish;
    }
}
