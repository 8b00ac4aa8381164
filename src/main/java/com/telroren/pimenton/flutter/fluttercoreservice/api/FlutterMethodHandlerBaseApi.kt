/*
 * onMethodCall must come first: it turns the arguments into params, keeps result, then calls
 * handle. Subclasses implement handle and reply with sendResult. A handler serves a single call,
 * because the core service builds a new one for each.
 */
package com.telroren.pimenton.flutter.fluttercoreservice.api

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

/**
 * One native method the Flutter side can call. A new handler answers each call: handle() reads
 * params and answers through sendResult.
 */
abstract class FlutterMethodHandlerBaseApi {

    /**
     * The call's arguments as JSON (a map or a JSON text); null when there are none.
     */
    var params: JSONObject? = null
        private set

    private var result: MethodChannel.Result? = null

    fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // For example, a Dart map of uid to 1 arrives as a Map and becomes a JSONObject. A String
        // must be valid JSON, or JSONObject throws out of onMethodCall.
        params = when (val arguments = call.arguments) {
            is JSONObject -> arguments
            is Map<*, *> -> JSONObject(arguments)
            is String -> JSONObject(arguments)
            else -> null
        }
        this.result = result
        handle()
    }

    abstract fun handle()

    /**
     * The answer goes to the Flutter side as JSON text.
     */
    fun sendResult(data: JSONObject) {
        // Before onMethodCall has run, result is null and the answer is silently dropped.
        result?.success(data.toString())
    }
}
