/*
 * Answers a Flutter request for the current user's profile. It reads the user module service and
 * sends back a JSON object with userId converted to a string, plus userName and avatarUrl.
 */
package com.telroren.pimenton.flutter.external.api

import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.flutter.fluttercoreservice.api.FlutterMethodHandlerBaseApi
import com.telroren.pimenton.userinfo.api.IUserModule
import org.json.JSONObject

class FlutterExternalMethodHandlerGetUserInfo : FlutterMethodHandlerBaseApi() {
    override fun handle() {
        val jsonObject = JSONObject();
        with(ServiceCenter.getService(IUserModule::class.java)) {
            jsonObject.put("userId", userId.toString())
            jsonObject.put("userName", userName)
            jsonObject.put("avatarUrl", userAvatar)
        }
        sendResult(jsonObject)
    }
}
