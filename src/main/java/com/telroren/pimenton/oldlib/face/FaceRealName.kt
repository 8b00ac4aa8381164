/*
 * Runs one face-verification session through the imported face verify SDK and reports back through
 * a single callback. start packs the caller's ids, nonce, sign and licence, plus the current user
 * id, into an InputData bundle and initializes the SDK. The verification screen is launched only
 * after the SDK's login succeeds. Every shown path ends by passing an order number to function and
 * releasing the SDK instance: login failure, a null result, success and failure.
 */
package com.telroren.pimenton.oldlib.face

import android.content.Context
import android.os.Bundle
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.wtp.log.Logger

object FaceRealName {

    private const val TAG = "FaceRealName"

    fun start(activity: Context, faceId: String, orderNo: String, appId: String, nonce: String,
              sign: String, licence: String, function: (String) -> Unit) {
        val bundle = Bundle()
        val inputData = WbCloudFaceVerifySdk.InputData(faceId, orderNo, appId, "1.0.0", nonce,
                ServiceCenter.getService(IUserModule::class.java).getUserId(), sign,
                FaceVerifyStatus.Mode.GRADE, licence)

        bundle.putSerializable("inputData", inputData)
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundle, object : WbCloudFaceVerifyLoginListener {

            override fun onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity) { result ->
                    if (result != null) {
                        if (result.isSuccess) {
                            // Success and failure both pass the SDK's order number, so function
                            // gets no outcome flag; only the log line differs.
                            function(result.orderNo)
                            Logger.info(TAG, "startWbFaceVerifySdk success order = %s", result.orderNo)
                        } else {
                            function(result.orderNo)
                            Logger.error(TAG, "startWbFaceVerifySdk error, code=${result.error?.code} desc=${result.error?.desc}")
                        }
                    }

                    // This runs only when the SDK returned no result, falling back to the order
                    // number passed in, so function is still called once.
                    result ?: function(orderNo)
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            }

            override fun onLoginFailed(error: WbFaceError?) {
                Logger.error(TAG, "initSdk error, code=${error?.code} desc=${error?.desc}")
                function(orderNo)
                // The SDK is released here too, because no verification screen was started that
                // would release it later.
                WbCloudFaceVerifySdk.getInstance().release()
            }
        })
    }

}
