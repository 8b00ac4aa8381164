package com.telroren.pimenton.audioplayer.network.bean

import com.google.gson.annotations.SerializedName

/**
 * An accompaniment clip: the resource to download and play, and its length in ms.
 */
data class AccompanimentClipData(
    @SerializedName("resource_id") val resourceId: String,
    @SerializedName("duration") val duration: Long
)
