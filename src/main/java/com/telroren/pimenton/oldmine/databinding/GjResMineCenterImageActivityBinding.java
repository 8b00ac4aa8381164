/*
 * Gives typed access to the views of the gj_res_mine_center_image_activity layout, built on the
 * data binding library's ViewDataBinding. The static inflate methods build the view tree from that
 * layout, and bind wraps a tree that is already inflated. Both hand the work to ViewDataBinding,
 * which returns the generated subclass that fills in the four view fields. This class exposes no
 * bindable variables, so callers only read the view fields after creating the binding.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.telroren.pimenton.oldmine.R;

public abstract class GjResMineCenterImageActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBut;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final Guideline topLine;

  /**
   * Called only by the generated subclass, which takes each view from its mapped bindings array.
   * The final fields are set once here and keep pointing at the same views for the life of the
   * binding.
   */
  protected GjResMineCenterImageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBut, View bottomLine, PhotoView photoView, Guideline topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBut = backBut;
    this.bottomLine = bottomLine;
    this.photoView = photoView;
    this.topLine = topLine;
  }

  @NonNull
  public static GjResMineCenterImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component installed through DataBindingUtil.setDefaultComponent, which is null if
    // none was installed. The new tree gets no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResMineCenterImageActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (GjResMineCenterImageActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.gj_res_mine_center_image_activity, null, false, component);
  }

  @NonNull
  public static GjResMineCenterImageActivityBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the new tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResMineCenterImageActivityBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return (GjResMineCenterImageActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.gj_res_mine_center_image_activity, root, attachToRoot, component);
  }

  public static GjResMineCenterImageActivityBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this same layout, because the views are
    // found from the tags that layout put on them.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResMineCenterImageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GjResMineCenterImageActivityBinding) ViewDataBinding.bind(component, view,
        R.layout.gj_res_mine_center_image_activity);
  }
}
