/*
 * Forwards Flutter tracking calls to the event reporter. Only clickEvent payloads are sent, with
 * data.event as the event id and each entry of data.param added as an extra.
 */
package com.telroren.pimenton.flutter.external.api

import com.telroren.pimenton.flutter.fluttercoreservice.api.FlutterMethodHandlerBaseApi
import com.telroren.pimenton.report.EventReportBuilder
import com.telroren.wtp.log.Logger
import org.json.JSONObject

class FlutterExternalMethodHandlerTrack : FlutterMethodHandlerBaseApi() {

    override fun handle() {
        val json = params ?: return
        try {
            val eventType = json.get("eventType") as String
            // Other event types are accepted but produce no report.
            if (eventType == "clickEvent") {
                val data = json.get("data") as JSONObject
                val builder = EventReportBuilder.newInstance()
                val eventId = data.get("event") as String
                val extraObj = data.optJSONObject("param")
                // param is optional; without it the event is sent with no extras.
                if (extraObj != null) {
                    val itr: Iterator<String> = extraObj.keys()

                    while (itr.hasNext()) {
                        val key = itr.next()
                        builder.withExtra(key, extraObj.get(key))
                    }
                }
                builder.sendEvent(eventId)
            }

        } catch (e: Exception) {
            // A missing key or a wrong type, such as data not being a JSON object, skips the event
            // and logs the whole params object.
            Logger.error(TAG, "handle error json=$json")
        }
    }

    companion object {
        private const val TAG = "FlutterExternalMethodHandlerTrack"
    }

}
