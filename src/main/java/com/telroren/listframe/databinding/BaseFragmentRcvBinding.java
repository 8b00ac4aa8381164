/*
 * Typed data binding for the base_fragment_rcv layout, exposing its FrameLayout container and
 * RecyclerView content views as final fields. The static helpers either bind an already inflated
 * view or inflate the layout, and the short forms delegate to the deprecated forms with
 * DataBindingUtil's default component.
 */
package com.telroren.listframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.R;

public abstract class BaseFragmentRcvBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views found in the layout and marked non-null.
   */
  @NonNull
  public final FrameLayout containerView;
  
  @NonNull
  public final RecyclerView contentView;
  
  protected BaseFragmentRcvBinding(Object component, View root, int localFieldCount, FrameLayout containerView, RecyclerView contentView) {
    super(component, root, localFieldCount);
    this.containerView = containerView;
    this.contentView = contentView;
  }
  
  /**
   * The view must be the root of a base_fragment_rcv layout, because ViewDataBinding.bind resolves
   * the binding by that layout id before the cast.
   */
  public static BaseFragmentRcvBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static BaseFragmentRcvBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    return (BaseFragmentRcvBinding)ViewDataBinding.bind(component, view, R.layout.base_fragment_rcv);
  }
  
  @NonNull
  public static BaseFragmentRcvBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static BaseFragmentRcvBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static BaseFragmentRcvBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BaseFragmentRcvBinding)ViewDataBinding.<BaseFragmentRcvBinding>inflateInternal(inflater, R.layout.base_fragment_rcv, root, attachToRoot, component);
  }
  
  @NonNull
  @Deprecated
  public static BaseFragmentRcvBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return (BaseFragmentRcvBinding)ViewDataBinding.<BaseFragmentRcvBinding>inflateInternal(inflater, R.layout.base_fragment_rcv, null, false, component);
  }
}
