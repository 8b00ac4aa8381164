/*
 * Adapts a view click into a call that carries a fixed number, so one receiver can serve many
 * views and tell them apart by that number.
 */
package com.telroren.pimenton.home.generated.callback;

import android.view.View;

/**
 * The click callback the home module's binding classes set on their views: a click reaches the
 * binding's _internalCallbackOnClick with the callback's source id.
 */
public final class OnClickListener implements View.OnClickListener {
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    private final Listener listener;
    private final int sourceId;

    /**
     * Both values are fixed here, so one instance always reports the same number to the same
     * listener.
     */
    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // Forwards the clicked view unchanged. The listener decides what the number means.
        listener._internalCallbackOnClick(sourceId, callbackArg_0);
    }
}
