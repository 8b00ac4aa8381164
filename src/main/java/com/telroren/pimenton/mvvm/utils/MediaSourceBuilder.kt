/*
 * Single entry point that turns a Uri into a player MediaSource.
 */
package com.telroren.pimenton.mvvm.utils

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.telroren.pimenton.utils.AppContextProvider

/**
 * Builds the players' media sources from a url; the source type (progressive file or stream) is
 * chosen from the url by ExoPlayer's default factory.
 */
class MediaSourceBuilder {

    companion object {
        fun createMediaSource(uri: Uri): MediaSource {
            // A new factory on each call, built on the app context instead of an activity's.
            return DefaultMediaSourceFactory(AppContextProvider.getContext())
                .createMediaSource(MediaItem.fromUri(uri))
        }
    }
}
