/*
 * Writes the msg string sent from Flutter to the log. Missing params end the call silently, and a
 * missing or non-string msg is ignored.
 */
package com.telroren.pimenton.flutter.external.api

import com.telroren.pimenton.flutter.fluttercoreservice.api.FlutterMethodHandlerBaseApi
import com.telroren.wtp.log.Logger

class FlutterExternalMethodHandlerLog : FlutterMethodHandlerBaseApi() {

    override fun handle() {
        val json = params ?: return
        try {
            Logger.log(json.get("msg") as String)
        } catch (e: Exception) {

        }
    }

}
