/*
 * Holds the five view references of the gj_res_mine_center_moving_fragment layout, a list plus the
 * views of its empty state. It also offers static factories that inflate that layout or bind a
 * view already inflated from it. Overloads without a binding component supply
 * DataBindingUtil.getDefaultComponent() and delegate, so each path ends in inflateInternal or bind
 * with the same layout resource.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.oldmine.R;

public abstract class GjResMineCenterMovingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyBg;

  @NonNull
  public final TextView emptyBut;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The fields are final and assigned once here, from views the subclass has already found, so
   * none can be replaced afterward.
   */
  protected GjResMineCenterMovingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyBg, TextView emptyBut, Group emptyGroup,
      TextView emptyText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBg = emptyBg;
    this.emptyBut = emptyBut;
    this.emptyGroup = emptyGroup;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GjResMineCenterMovingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResMineCenterMovingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<GjResMineCenterMovingFragmentBinding>inflateInternal(inflater, R.layout.gj_res_mine_center_moving_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static GjResMineCenterMovingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResMineCenterMovingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GjResMineCenterMovingFragmentBinding>inflateInternal(inflater, R.layout.gj_res_mine_center_moving_fragment, root, attachToRoot, bindingComponent);
  }

  public static GjResMineCenterMovingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResMineCenterMovingFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects a view inflated from this same layout resource.
    return (GjResMineCenterMovingFragmentBinding)bind(bindingComponent, view, R.layout.gj_res_mine_center_moving_fragment);
  }
}
