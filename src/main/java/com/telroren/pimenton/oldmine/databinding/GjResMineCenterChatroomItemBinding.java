/*
 * Holds references to the eight views of the gj_res_mine_center_chatroom_item layout, plus the
 * static methods that create that binding or attach it to a view. inflate, inflateWithRoot and
 * bind each add DataBindingUtil's default component and forward to the component-taking method.
 * That method hands R.layout.gj_res_mine_center_chatroom_item to ViewDataBinding and casts the
 * result. The view fields are final and set only in the constructor.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldmine.R;

public abstract class GjResMineCenterChatroomItemBinding extends ViewDataBinding {
    @NonNull
    public final View bgView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView roomNameView;
    @NonNull
    public final ImageView tagView;
    @NonNull
    public final ImageView timeImageView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    /**
     * Views arrive in field order after the component, the root and the local field count; each is
     * stored as given, with no null check.
     */
    protected GjResMineCenterChatroomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bgView, ImageView imageView, TextView nameText, TextView roomNameView, ImageView tagView,
        ImageView timeImageView, TextView timeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.imageView = imageView;
        this.nameText = nameText;
        this.roomNameView = roomNameView;
        this.tagView = tagView;
        this.timeImageView = timeImageView;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    /**
     * Inflates with a null root and attachToRoot false, so the item view comes back unattached and
     * its root layout attributes are ignored.
     */
    @NonNull
    public static GjResMineCenterChatroomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass a non-null root so the item's root layout parameters are built for that parent; with
     * attachToRoot false the caller adds the view itself.
     */
    @NonNull
    public static GjResMineCenterChatroomItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already-inflated root of this layout instead of inflating a new one.
     */
    public static GjResMineCenterChatroomItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GjResMineCenterChatroomItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GjResMineCenterChatroomItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_center_chatroom_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GjResMineCenterChatroomItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (GjResMineCenterChatroomItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_center_chatroom_item, null, false, component);
    }

    @Deprecated
    public static GjResMineCenterChatroomItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (GjResMineCenterChatroomItemBinding)ViewDataBinding.bind(component, view, R.layout.gj_res_mine_center_chatroom_item);
    }
}
