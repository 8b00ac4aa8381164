/*
 * Exposes the root row and the five entry cards of the recommend-live container as fields, so a
 * screen can set listeners or content on each card directly. This type offers only bind, so the
 * layout must be inflated elsewhere first. The library supplies the concrete subclass.
 */
package com.telroren.pimenton.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for container_recommend_live: the five quick-entry cards at the top of the home tab.
 */
public abstract class ContainerRecommendLiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clFindLayout;

  @NonNull
  public final CardView cvEntry1;

  @NonNull
  public final CardView cvEntry2;

  @NonNull
  public final CardView cvEntry3;

  @NonNull
  public final CardView cvEntry4;

  @NonNull
  public final CardView cvEntry5;

  /**
   * Receives the root as clFindLayout and the cards in order, one to five. The fields never change
   * after this.
   */
  protected ContainerRecommendLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clFindLayout, CardView cvEntry1, CardView cvEntry2, CardView cvEntry3, CardView cvEntry4, CardView cvEntry5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFindLayout = clFindLayout;
    this.cvEntry1 = cvEntry1;
    this.cvEntry2 = cvEntry2;
    this.cvEntry3 = cvEntry3;
    this.cvEntry4 = cvEntry4;
    this.cvEntry5 = cvEntry5;
  }

  public static ContainerRecommendLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerRecommendLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class. The cast holds for views of container_recommend_live.
    return (ContainerRecommendLiveBinding)bind(component, view, com.telroren.pimenton.home.R.layout.container_recommend_live);
  }
}
