/*
 * Declares the bodiless POST that marks the agreement as read, and exposes the shared lazy proxy
 * to Java callers.
 */
package com.telroren.pimenton.compliance.core.network

import io.reactivex.Flowable
import retrofit2.http.POST

interface SafetyComplianceApi {

    @POST("api2/user/readAgreement")
    fun readAgreement(): Flowable<String>

    companion object {
        @JvmStatic
        fun getInstance(): SafetyComplianceApi {
            return api
        }
    }
}
