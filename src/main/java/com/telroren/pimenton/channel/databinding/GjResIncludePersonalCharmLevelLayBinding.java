/*
 * Exposes two TextViews of a level block, set once by the subclass from slots 1 and 2 of its
 * mapped array.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_include_personal_charm_level_lay: a level block of the user card (the level's name and detail).
 */
public abstract class GjResIncludePersonalCharmLevelLayBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvLevelInfo;
    @NonNull
    public final TextView tvLevelDetail;

    /**
     * The first TextView argument becomes tvLevelInfo and the second tvLevelDetail; both share a
     * type, so swapping them compiles but mislabels the views.
     */
    protected GjResIncludePersonalCharmLevelLayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLevelInfo,
            TextView tvLevelDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLevelInfo = tvLevelInfo;
        this.tvLevelDetail = tvLevelDetail;
    }
}
