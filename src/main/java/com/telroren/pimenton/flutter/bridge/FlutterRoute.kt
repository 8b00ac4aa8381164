/*
 * Route strings sent as method names on the channel, compared by exact text.
 */
package com.telroren.pimenton.flutter.bridge

/**
 * The Flutter pages the app opens by FlutterBridge.send.
 */
object FlutterRoute {
    const val MANAGE = "/room/manage"
    const val SEND_GIFT_RECORD = "/room/sendGiftRecord"
    const val PASSWORD_EDIT = "/room/passwordEdit"
}
