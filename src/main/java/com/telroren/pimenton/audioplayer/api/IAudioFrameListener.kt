/*
 * Yields an audio frame observer of type T, declared out, so T is only produced.
 */
package com.telroren.pimenton.audioplayer.api

/**
 * @Description 用于scope音调拿值
 */
interface IAudioFrameListener<out T> {

    fun getAudioFrameObserver(): T
}
