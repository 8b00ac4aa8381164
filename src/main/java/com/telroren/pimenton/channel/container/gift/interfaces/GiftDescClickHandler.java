package com.telroren.pimenton.channel.container.gift.interfaces;

/**
 * Handles taps on a gift's description over the gift panel.
 */
public interface GiftDescClickHandler {
}
