/*
 * Declares the binding for the couple game dialog, exposing the TextView that serves as the button
 * ending the game.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_couple_heart_dialog: the button that ends the couple game.
 */
public abstract class GjResCoupleHeartDialogBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the mapped array, the view with id btn_finish_game.
   */
  @NonNull
  public final android.widget.TextView btnFinishGame;

  protected GjResCoupleHeartDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnFinishGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishGame = btnFinishGame;
  }
}
