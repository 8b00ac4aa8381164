package com.telroren.pimenton.channel.container.gift.listener;

import android.view.View;

/**
 * One gift cell that the panel can select, refresh or anchor to.
 */
public interface GiftItemView {

    void select();

    void refresh();

    /**
     * Hides the cell's send key while a combo key stands in its place.
     */
    void hide();

    View getView();

}
