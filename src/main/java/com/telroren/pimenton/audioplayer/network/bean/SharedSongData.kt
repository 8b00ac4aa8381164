package com.telroren.pimenton.audioplayer.network.bean

import com.google.gson.annotations.SerializedName

/**
 * A song shared by token: its id, name and the resource to download and play.
 */
data class SharedSongData(
    @SerializedName("song_id") val songId: String,
    @SerializedName("song_name") val songName: String?,
    @SerializedName("resource_id") val resourceId: String
)
