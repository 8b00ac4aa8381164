/*
 * Exposes the function panel's two containers, four switches and the settle text as final fields.
 * The protected constructor fills them once, after a subclass has looked them up in the inflated
 * dialog layout. The layout binds no data, so callers read and wire these views directly.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_live_function_layout: the room's "more functions" panel, its banners and the
 * room's setting switches.
 */
public abstract class DialogLiveFunctionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llFunctionBanners;
    @NonNull
    public final LinearLayout llFunctionSettings;
    @NonNull
    public final SwitchCompat swBossSeat;
    @NonNull
    public final SwitchCompat swPkEnable;
    @NonNull
    public final SwitchCompat swLove;
    @NonNull
    public final SwitchCompat swHat;
    @NonNull
    public final TextView tvHatSettle;

    /**
     * The four SwitchCompat arguments share a type and sit side by side. Their order must match
     * the field order exactly, or a listener meant for one switch lands on another.
     */
    protected DialogLiveFunctionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llFunctionBanners, LinearLayout llFunctionSettings, SwitchCompat swBossSeat,
            SwitchCompat swPkEnable, SwitchCompat swLove, SwitchCompat swHat, TextView tvHatSettle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFunctionBanners = llFunctionBanners;
        this.llFunctionSettings = llFunctionSettings;
        this.swBossSeat = swBossSeat;
        this.swPkEnable = swPkEnable;
        this.swLove = swLove;
        this.swHat = swHat;
        this.tvHatSettle = tvHatSettle;
    }
}
