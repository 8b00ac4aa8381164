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
 * Binding of gj_res_fragment_diy_gift_detail: a DIY gift's level (b, d, e), its gifts (c), the
 * chosen gift (f, K) with its price (i), the words (H: g, U, Y, L), the count (T) and the send key
 * (I in M) inside the combo area (J).
 */
public abstract class GjResFragmentDiyGiftDetailBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar b;
    @NonNull
    public final RecyclerView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView i;
    @NonNull
    public final View H;
    @NonNull
    public final TextView I;
    @NonNull
    public final FrameLayout J;
    @NonNull
    public final ImageView K;
    @NonNull
    public final ImageView L;
    @NonNull
    public final View M;
    @NonNull
    public final TextView T;
    @NonNull
    public final View U;
    @NonNull
    public final View Y;

    protected GjResFragmentDiyGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar b, RecyclerView c, TextView d, TextView e, TextView f, TextView g, TextView i, View H,
            TextView I, FrameLayout J, ImageView K, ImageView L, View M, TextView T, View U, View Y) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.i = i;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.T = T;
        this.U = U;
        this.Y = Y;
    }
}
