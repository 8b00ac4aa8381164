/*
 * Exposes five views of its layout as final fields set once by the subclass constructor: a
 * RecyclerView list, a select-all text button, a user info block, and that user's icon and name.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_container_gift_user_list_bg: the gift panel's receivers: the seat users with the all-mic key, or the one chosen user.
 */
public abstract class GjResContainerGiftUserListBgBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView selectAllButton;
    /**
     * Typed as plain View, so callers can toggle it as a whole, for example by visibility, but
     * must cast it to reach layout-specific methods.
     */
    @NonNull
    public final View mcInfoLayout;
    @NonNull
    public final ImageView userIconView;
    @NonNull
    public final TextView userNameView;

    protected GjResContainerGiftUserListBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView selectAllButton, View mcInfoLayout, ImageView userIconView, TextView userNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.selectAllButton = selectAllButton;
        this.mcInfoLayout = mcInfoLayout;
        this.userIconView = userIconView;
        this.userNameView = userNameView;
    }
}
