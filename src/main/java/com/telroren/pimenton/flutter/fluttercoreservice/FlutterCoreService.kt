/*
 * Holds one FlutterEngine for the process and answers calls from Dart on CHANNEL. Each incoming
 * call looks up its method name in a table of handler factories, builds a fresh handler and lets
 * it reply. FlutterBridge uses the same engine and channel for calls in the other direction.
 */
package com.telroren.pimenton.flutter.fluttercoreservice

import android.content.Context
import com.telroren.pimenton.flutter.external.api.FlutterExternalMethodHandlerGetUserInfo
import com.telroren.pimenton.flutter.external.api.FlutterExternalMethodHandlerLog
import com.telroren.pimenton.flutter.external.api.FlutterExternalMethodHandlerTrack
import com.telroren.pimenton.flutter.fluttercoreservice.api.FlutterMethodHandlerBaseApi
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

/**
 * The Flutter engine of the app, with the native methods the Flutter pages call on CHANNEL.
 */
object FlutterCoreService {

    const val CHANNEL = "com.telroren.pimenton/flutter_external"

    /**
     * Stores factories rather than instances, so no handler state such as params carries over from
     * one call to the next.
     */
    private val methodHandlers: Map<String, () -> FlutterMethodHandlerBaseApi> = mapOf(
        "getUserInfo" to ::FlutterExternalMethodHandlerGetUserInfo,
        "log" to ::FlutterExternalMethodHandlerLog,
        "track" to ::FlutterExternalMethodHandlerTrack
    )

    private var engine: FlutterEngine? = null

    /**
     * Created on first use, with the method handlers registered on it.
     */
    @JvmStatic
    @Synchronized
    fun getEngine(context: Context): FlutterEngine = engine ?: FlutterEngine(context.applicationContext).also {
        // A method name missing from the table is answered with notImplemented, so the Dart side
        // gets an error instead of waiting for a reply.
        MethodChannel(it.dartExecutor.binaryMessenger, CHANNEL).setMethodCallHandler { call, result ->
            methodHandlers[call.method]?.invoke()?.onMethodCall(call, result) ?: result.notImplemented()
        }
        // Stored only after the handler is set. @Synchronized stops two first callers from each
        // creating an engine, and the application context keeps the engine from holding an
        // activity.
        engine = it
    }
}
