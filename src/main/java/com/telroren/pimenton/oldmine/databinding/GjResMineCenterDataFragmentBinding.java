package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.oldmine.R;

/**
 * Typed access to the views of gj_res_mine_center_data_fragment, which holds a single
 * RecyclerView.
 */
public abstract class GjResMineCenterDataFragmentBinding extends ViewDataBinding {

    /**
     * The RecyclerView is also the root view of this layout, at binding slot 0.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Inflates from the main include layout file and returns a binding to access the views. Uses only 
     * the default component to bind expressions.
     */
    @NonNull
    public static GjResMineCenterDataFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new view hierarchy from the specified parent and returns a binding to access the views inside. Uses only 
     * the default component to bind expressions.
     */
    @NonNull
    public static GjResMineCenterDataFragmentBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates from the main include layout file and returns a binding to access the views. Uses
     * the specified binding component to bind expressions.
     */
    @Deprecated
    @NonNull
    public static GjResMineCenterDataFragmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GjResMineCenterDataFragmentBinding)inflateInternal(inflater, R.layout.gj_res_mine_center_data_fragment, null, false, bindingComponent);
    }

    /**
     * Inflates a new view hierarchy from the specified parent and returns a binding to access the views inside. Uses
     * the specified binding component to bind expressions.
     */
    @Deprecated
    @NonNull
    public static GjResMineCenterDataFragmentBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (GjResMineCenterDataFragmentBinding)inflateInternal(inflater, R.layout.gj_res_mine_center_data_fragment, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds an already inflated view, which must come from gj_res_mine_center_data_fragment. Other
     * layouts fail the cast or the binding lookup.
     */
    public static GjResMineCenterDataFragmentBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view hierarchy inside the given view and returns a binding to access the views. Uses
     * the specified binding component to bind expressions.
     */
    @Deprecated
    public static GjResMineCenterDataFragmentBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (GjResMineCenterDataFragmentBinding)bind(bindingComponent, view, R.layout.gj_res_mine_center_data_fragment);
    }

  /**
   * _localFieldCount is the number of observable fields tracked by the binding. Subclasses pass 0
   * here.
   */
  protected GjResMineCenterDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
