/*
 * Abstract binding for the layout of a post's single image. It exposes the ImageView as a final
 * field, which the concrete class fills. inflate and bind pick that class through the default
 * component and the layout id.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for gj_res_mine_circle_image_item1: the single image of a post.
 */
public abstract class GjResMineCircleImageItem1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  protected GjResMineCircleImageItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static GjResMineCircleImageItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<GjResMineCircleImageItem1Binding>inflateInternal(inflater, com.telroren.pimenton.oldmine.R.layout.gj_res_mine_circle_image_item1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GjResMineCircleImageItem1Binding bind(@NonNull View view) {
    return (GjResMineCircleImageItem1Binding) bind(DataBindingUtil.getDefaultComponent(), view, com.telroren.pimenton.oldmine.R.layout.gj_res_mine_circle_image_item1);
  }
}
