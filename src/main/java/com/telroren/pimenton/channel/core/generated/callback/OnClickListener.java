/*
 * Each instance pairs one listener with one fixed sourceId. A binding can then send the clicks of
 * all its views through one onCallbackClick and tell them apart by that id. The clicked view is
 * passed on unchanged.
 */
package com.telroren.pimenton.channel.core.generated.callback;

import android.view.View;

/**
 * The click listener the channel core module's bindings set on their views: it hands the click to
 * the binding with the id of the view's callback.
 */
public final class OnClickListener implements View.OnClickListener {
    public interface Listener {
        void onCallbackClick(int sourceId, View callbackArg_0);
    }

    private final Listener listener;
    private final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        listener.onCallbackClick(sourceId, callbackArg_0);
    }
}
