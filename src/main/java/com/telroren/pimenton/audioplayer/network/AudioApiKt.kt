/*
 * Builds the AudioApi proxy from the shared Retrofit instance once, on first access.
 */
package com.telroren.pimenton.audioplayer.network

import com.telroren.pimenton.http.RetrofitHolder

val audioApi: AudioApi by lazy { RetrofitHolder.retrofit.create(AudioApi::class.java) }
