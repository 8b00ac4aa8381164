/*
 * Binds the gj_res_mine_center_blank_item layout, which exposes no view fields, only its root.
 * inflate, inflateWithRoot and bind fill in DataBindingUtil's default component and forward to the
 * component-taking methods, which pass the layout id to ViewDataBinding.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldmine.R;

public abstract class GjResMineCenterBlankItemBinding extends ViewDataBinding {

    /**
     * Takes no view arguments; the subclass passes a local field count of 0.
     */
    protected GjResMineCenterBlankItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Root is null and attachToRoot false, so the returned view is detached.
     */
    @NonNull
    public static GjResMineCenterBlankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GjResMineCenterBlankItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from this layout; this wraps it rather than inflating a new one.
     */
    public static GjResMineCenterBlankItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Used by inflateWithRoot; the cast relies on the layout id mapping to this type.
     */
    @NonNull
    @Deprecated
    public static GjResMineCenterBlankItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GjResMineCenterBlankItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_center_blank_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GjResMineCenterBlankItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (GjResMineCenterBlankItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_center_blank_item, null, false, component);
    }

    @Deprecated
    public static GjResMineCenterBlankItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (GjResMineCenterBlankItemBinding)ViewDataBinding.bind(component, view, R.layout.gj_res_mine_center_blank_item);
    }
}
