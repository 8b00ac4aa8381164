package com.telroren.pimenton.channel.container;

import com.telroren.pimenton.oldbean.BackgroundMusicResponse;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the Kotlin function type Function1. It passes the argument, cast to BackgroundMusicResponse, to
 * the container and returns null.
 */
public final class MusicIconCallback implements Function1 {

    public final MusicIconContainer container;

    public MusicIconCallback(MusicIconContainer musicIconContainer) {
        container = musicIconContainer;
    }

    @Override
    public final Object invoke(Object obj) {
        // A ClassCastException is thrown here if the argument is not a BackgroundMusicResponse.
        container.onBackgroundMusicLoaded((BackgroundMusicResponse) obj);
        return null;
    }
}
