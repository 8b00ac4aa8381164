/*
 * Turns a view click into a call to Listener.onSourceClick, passing the sourceId fixed at
 * construction and the clicked view, so one Listener can tell its views apart by id.
 */
package com.telroren.pimenton.oldmine.binding.callback;

import android.view.View;

public final class SourceClickListener implements View.OnClickListener {
    final Listener callback;
    final int sourceId;

    public SourceClickListener(Listener listener, int sourceId) {
        callback = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onSourceClick(sourceId, view);
    }

    public interface Listener {
        void onSourceClick(int sourceId, View view);
    }
}
