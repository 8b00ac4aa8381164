package com.telroren.pimenton.audioplayer.network.bean

/**
 * The copyrighted-music answer: a business code (0 = ok), its message and the data.
 */
data class CopyrightedMusicResponse<T>(val code: Int, val message: String?, val data: T)
