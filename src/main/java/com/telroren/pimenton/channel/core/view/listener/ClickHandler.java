/*
 * Turns view clicks into an item callback, passing the fixed source id from construction together
 * with the clicked view, so one listener can serve many views.
 */
package com.telroren.pimenton.channel.core.view.listener;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    final int sourceId;
    final ItemClickListener listener;

    public ClickHandler(ItemClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(sourceId,v);
    }

    public interface ItemClickListener {

        void onItemClick(int sourceId,View view);

    }

}
