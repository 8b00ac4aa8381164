/*
 * Declares the actions the user card's operation popup calls, one per manager entry; the role pair
 * takes the role code the entry names.
 */
package com.telroren.pimenton.channel.panel

/**
 * The manager actions of the user card, run when an entry of its operation popup is picked.
 * Role codes: 1002 super manager, 1003 hall manager, 2001 host, 2002 manager.
 */
interface IInfoCardHandle {
    fun kickOutRoom()
    fun disableSpeaking()
    fun addRoomBlackList()
    fun removeRoomBlackList()
    fun disableSendHormSmall()
    fun enableSendHormSmall()
    fun disableSendHormLarge()
    fun enableSendHormLarge()
    fun removeManager(role: Int)
    fun setManager(role: Int)
}
