/*
 * Creates the SafetyComplianceApi Retrofit proxy once, on first access, and shares it.
 */
package com.telroren.pimenton.compliance.core.network

import com.telroren.pimenton.http.RetrofitHolder

val api by lazy {
    RetrofitHolder.retrofit.create(SafetyComplianceApi::class.java)
}
