package com.telroren.pimenton.oldcenter.binding.callback;

import android.view.View;

/**
 * Forwards clicks to a shared listener together with the id of the view source.
 */
public final class ForwardingClickListener implements View.OnClickListener {
  /**
   * Every click is passed to this one listener.
   */
  final Listener listener;

  /**
   * Lets the shared listener tell apart the views that forward to it.
   */
  final int sourceId;

  public ForwardingClickListener(Listener listener,
      int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    // Throws NullPointerException if the listener passed to the constructor was null.
    listener.onForwardedClick(sourceId, view);
  }

  public interface Listener {
    public void onForwardedClick(int sourceId, View view);
  }
}
