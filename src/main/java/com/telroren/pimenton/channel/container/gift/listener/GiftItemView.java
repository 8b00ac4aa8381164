package com.telroren.pimenton.channel.container.gift.listener;

import android.view.View;

/**
 * One gift cell that the panel can select, refresh or anchor to.
 */
public interface GiftItemView {

    void select();

    void refresh();

    View getView();

}
