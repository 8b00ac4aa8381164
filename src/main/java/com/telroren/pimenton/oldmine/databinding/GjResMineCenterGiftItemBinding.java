package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.oldmine.R;

/**
 * Typed access to the gift section views: the title, the prompt, the gift list, the send button
 * and a tag marker.
 */
public abstract class GjResMineCenterGiftItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView promptText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sendGift;
    @NonNull
    public final View tagView;
    @NonNull
    public final TextView titleText;

    /**
     * Inflates from the main include layout file and returns a binding to access the views. Uses only 
     * the default component to bind expressions.
     */
    @NonNull
    public static GjResMineCenterGiftItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new view hierarchy from the specified parent and returns a binding to access the views inside. Uses only 
     * the default component to bind expressions.
     */
    @NonNull
    public static GjResMineCenterGiftItemBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates from the main include layout file and returns a binding to access the views. Uses
     * the specified binding component to bind expressions.
     */
    @Deprecated
    @NonNull
    public static GjResMineCenterGiftItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GjResMineCenterGiftItemBinding)inflateInternal(inflater, R.layout.gj_res_mine_center_gift_item, null, false, bindingComponent);
    }

    /**
     * Inflates a new view hierarchy from the specified parent and returns a binding to access the views inside. Uses
     * the specified binding component to bind expressions.
     */
    @Deprecated
    @NonNull
    public static GjResMineCenterGiftItemBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (GjResMineCenterGiftItemBinding)inflateInternal(inflater, R.layout.gj_res_mine_center_gift_item, parent, attachToParent, bindingComponent);
    }

    /**
     * The view must be inflated from gj_res_mine_center_gift_item.
     */
    public static GjResMineCenterGiftItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view hierarchy inside the given view and returns a binding to access the views. Uses
     * the specified binding component to bind expressions.
     */
    @Deprecated
    public static GjResMineCenterGiftItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (GjResMineCenterGiftItemBinding)bind(bindingComponent, view, R.layout.gj_res_mine_center_gift_item);
    }

  /**
   * The argument order must match the order in which the subclass passes its binding slots.
   */
  protected GjResMineCenterGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView promptText, RecyclerView recyclerView, TextView sendGift, View tagView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promptText = promptText;
    this.recyclerView = recyclerView;
    this.sendGift = sendGift;
    this.tagView = tagView;
    this.titleText = titleText;
  }
}
