/*
 * Binding for the layout gj_res_gj_web_activity, exposing a TitleBar and a FrameLayout web
 * container, both found by id. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload ends in ViewDataBinding.bind. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). GjResGjWebActivityBindingImpl looks up the
 * views and hands them to the protected constructor.
 */
package com.telroren.pimenton.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.ui.widgets.TitleBar;
import com.telroren.pimenton.web.R;

public abstract class GjResGjWebActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The two views arrive already found in the inflated tree; _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected GjResGjWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebContainer, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebContainer = flWebContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static GjResGjWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResGjWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResGjWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way the binding is
    // returned.
    return ViewDataBinding.<GjResGjWebActivityBinding>inflateInternal(inflater, R.layout.gj_res_gj_web_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GjResGjWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GjResGjWebActivityBinding>inflateInternal(inflater, R.layout.gj_res_gj_web_activity, null, false, component);
  }

  public static GjResGjWebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResGjWebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, which the layout id identifies, and casts
    // the result to this type.
    return (GjResGjWebActivityBinding)bind(component, view, R.layout.gj_res_gj_web_activity);
  }
}
