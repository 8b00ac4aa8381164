/*
 * Base of the couple-game flow binding: it holds the three step image views, which the subclass
 * finds in the layout and passes in.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of container_couple_flow: the three steps of the couple game.
 */
public abstract class ContainerCoupleFlowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView step1;

  @NonNull
  public final android.widget.ImageView step2;

  @NonNull
  public final android.widget.ImageView step3;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0, as it has no
   * observed fields.
   */
  protected ContainerCoupleFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView step1,
      android.widget.ImageView step2,
      android.widget.ImageView step3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
  }
}
