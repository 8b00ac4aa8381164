/*
 * Each instance pairs one Listener with a fixed source id. onClick forwards the clicked view
 * together with that id, so a single Listener can tell which of its views was clicked.
 */
package com.telroren.pimenton.oldmine.binding.callback;

import android.view.View;

/**
 * A click listener of a binding that hands each click to the binding with the id of the view's
 * click source, so one binding can serve several clickable views.
 */
public final class OnClickListener implements View.OnClickListener {

    /** The binding that receives the clicks. */
    public interface Listener {
        void callback(int sourceId, View callbackArg_0);
    }

    private final Listener listener;
    /**
     * Set once at construction; it is the only thing that tells apart views sharing one Listener.
     */
    private final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        listener.callback(sourceId, callbackArg_0);
    }
}
