package com.telroren.pimenton.channel.core.service.api;

/**
 * Whether the room plays its gift animations.
 */
public interface IAnimPlayService {

    /**
     * True while room animations are switched off.
     */
    boolean isAnimStatusClose();
}
