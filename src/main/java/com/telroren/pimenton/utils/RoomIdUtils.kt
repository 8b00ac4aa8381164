package com.telroren.pimenton.utils

/**
 * Room ids travel as text; the Flutter pages take them as numbers.
 */
object RoomIdUtils {

    /**
     * The id as a number, or null when it is not one.
     */
    @JvmStatic
    fun roomIdToInt(roomId: String?): Int? = roomId?.toIntOrNull()

    /**
     * The id as a number where it is one, else the text as it is.
     */
    @JvmStatic
    fun roomIdToJsonValue(roomId: String?): Any? = roomId?.toLongOrNull() ?: roomId
}
