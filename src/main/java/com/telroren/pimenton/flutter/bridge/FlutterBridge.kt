/*
 * Singleton that calls into Dart. Each send gets the shared engine, which is created on first use,
 * and invokes the route as a method on CHANNEL with the data serialised to JSON text.
 */
package com.telroren.pimenton.flutter.bridge

import com.telroren.pimenton.flutter.fluttercoreservice.FlutterCoreService
import com.telroren.pimenton.utils.BaseApp
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

/**
 * Opens Flutter pages: a send calls the Dart side on the app's channel with the page's route as
 * the method and its settings (isPresent, opaque, arguments) as JSON text.
 */
class FlutterBridge private constructor() {

    fun send(route: String, data: JSONObject) {
        val engine = FlutterCoreService.getEngine(BaseApp.application)
        // A new MethodChannel per send only wraps the messenger and the name. No result callback
        // is passed, so any answer from Dart is dropped.
        MethodChannel(engine.dartExecutor.binaryMessenger, FlutterCoreService.CHANNEL).invokeMethod(route, data.toString())
    }

    companion object {
        private val INSTANCE = FlutterBridge()

        @JvmStatic
        fun instance(): FlutterBridge = INSTANCE
    }
}
