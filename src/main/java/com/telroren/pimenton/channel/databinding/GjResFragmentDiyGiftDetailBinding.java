/*
 * Typed binding base that keeps sixteen final view references, handed in already looked up by the
 * subclass, so callers reach each view directly instead of searching the tree; it declares no
 * variables, so these fields are the whole contract.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of gj_res_fragment_diy_gift_detail: a DIY gift's level, its gifts, the chosen gift with
 * its price, the words, the count and the send key inside the combo area.
 */
public abstract class GjResFragmentDiyGiftDetailBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar pbDiyLevel;
    @NonNull
    public final RecyclerView rvDiyGifts;
    @NonNull
    public final TextView tvDiyLevel;
    @NonNull
    public final TextView tvDiyLevelMessage;
    @NonNull
    public final TextView tvDiyGiftName;
    @NonNull
    public final TextView tvDiyWords;
    @NonNull
    public final TextView tvDiyPrice;
    /**
     * Typed only as View, like flDiySend, ivDiyWordsRandom and flDiyWordsList, so code needing a
     * layout, image or text method on these must cast them first.
     */
    @NonNull
    public final View llDiyWords;
    @NonNull
    public final TextView tvDiySend;
    @NonNull
    public final FrameLayout flDiyCombo;
    @NonNull
    public final ImageView ivDiyGiftIcon;
    @NonNull
    public final ImageView ivDiyWordsArrow;
    @NonNull
    public final View flDiySend;
    @NonNull
    public final TextView tvDiyCount;
    @NonNull
    public final View ivDiyWordsRandom;
    @NonNull
    public final View flDiyWordsList;

    /**
     * Each argument is stored as given, in declaration order, after the base call registers the
     * root; the constructor does no null or type check of its own, so the subclass must pass views
     * in exactly this order.
     */
    protected GjResFragmentDiyGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar pbDiyLevel, RecyclerView rvDiyGifts, TextView tvDiyLevel, TextView tvDiyLevelMessage,
            TextView tvDiyGiftName, TextView tvDiyWords, TextView tvDiyPrice, View llDiyWords, TextView tvDiySend,
            FrameLayout flDiyCombo, ImageView ivDiyGiftIcon, ImageView ivDiyWordsArrow, View flDiySend,
            TextView tvDiyCount, View ivDiyWordsRandom, View flDiyWordsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbDiyLevel = pbDiyLevel;
        this.rvDiyGifts = rvDiyGifts;
        this.tvDiyLevel = tvDiyLevel;
        this.tvDiyLevelMessage = tvDiyLevelMessage;
        this.tvDiyGiftName = tvDiyGiftName;
        this.tvDiyWords = tvDiyWords;
        this.tvDiyPrice = tvDiyPrice;
        this.llDiyWords = llDiyWords;
        this.tvDiySend = tvDiySend;
        this.flDiyCombo = flDiyCombo;
        this.ivDiyGiftIcon = ivDiyGiftIcon;
        this.ivDiyWordsArrow = ivDiyWordsArrow;
        this.flDiySend = flDiySend;
        this.tvDiyCount = tvDiyCount;
        this.ivDiyWordsRandom = ivDiyWordsRandom;
        this.flDiyWordsList = flDiyWordsList;
    }
}
