/*
 * Reads the preset counts from a string array resource through the application's resources on
 * every call; nothing is cached.
 */
package com.telroren.pimenton.channel.container.gift.fragments

import com.telroren.pimenton.channel.R
import com.telroren.pimenton.utils.BaseApp

/**
 * The preset gift counts, the same the panel's count list offers.
 */
object GiftCountOptions {

    @JvmStatic
    fun getInstance(): Array<String> = BaseApp.application.resources.getStringArray(R.array.voice_gift_num_array)
}
