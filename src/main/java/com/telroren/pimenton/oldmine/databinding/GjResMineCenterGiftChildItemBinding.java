package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse;
import com.telroren.pimenton.oldmine.R;

/**
 * Typed access to one gift cell, an image and a name, plus the userGift variable.
 */
public abstract class GjResMineCenterGiftChildItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameText;

    /**
     * Holds the last bean passed to setUserGift. It may be null.
     */
    @Bindable
    protected PersonnalInfoResponse.UserGiftsBean userGift;

    /**
     * Inflates from the main include layout file and returns a binding to access the views. Uses only 
     * the default component to bind expressions.
     */
    @NonNull
    public static GjResMineCenterGiftChildItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new view hierarchy from the specified parent and returns a binding to access the views inside. Uses only 
     * the default component to bind expressions.
     */
    @NonNull
    public static GjResMineCenterGiftChildItemBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates from the main include layout file and returns a binding to access the views. Uses
     * the specified binding component to bind expressions.
     */
    @Deprecated
    @NonNull
    public static GjResMineCenterGiftChildItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GjResMineCenterGiftChildItemBinding)inflateInternal(inflater, R.layout.gj_res_mine_center_gift_child_item, null, false, bindingComponent);
    }

    /**
     * Inflates a new view hierarchy from the specified parent and returns a binding to access the views inside. Uses
     * the specified binding component to bind expressions.
     */
    @Deprecated
    @NonNull
    public static GjResMineCenterGiftChildItemBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (GjResMineCenterGiftChildItemBinding)inflateInternal(inflater, R.layout.gj_res_mine_center_gift_child_item, parent, attachToParent, bindingComponent);
    }

    public static GjResMineCenterGiftChildItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view hierarchy inside the given view and returns a binding to access the views. Uses
     * the specified binding component to bind expressions.
     */
    @Deprecated
    public static GjResMineCenterGiftChildItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (GjResMineCenterGiftChildItemBinding)bind(bindingComponent, view, R.layout.gj_res_mine_center_gift_child_item);
    }

    /**
     * The layout variable is registered under BR.item, so setVariable with that id forwards
     * here.
     */
    public abstract void setUserGift(@Nullable PersonnalInfoResponse.UserGiftsBean userGift);

    /**
     * Returns whatever was last set, or null if nothing has been set yet.
     */
    @Nullable
    public PersonnalInfoResponse.UserGiftsBean getUserGift() {
        return userGift;
    }

  /**
   * imageView and nameText come from the binding slots resolved by the subclass. They are final
   * and non-null once constructed.
   */
  protected GjResMineCenterGiftChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameText = nameText;
  }
}
