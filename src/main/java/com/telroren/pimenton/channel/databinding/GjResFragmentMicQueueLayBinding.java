/*
 * Typed base holding one final reference, the RecyclerView passed in by the subclass; the
 * constructor forwards the component, root and observed-field count to ViewDataBinding, then
 * stores that view as given.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_fragment_mic_queue_lay: the list of a mic queue.
 */
public abstract class GjResFragmentMicQueueLayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewMicList;

  protected GjResFragmentMicQueueLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerviewMicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewMicList = recyclerviewMicList;
  }
}
