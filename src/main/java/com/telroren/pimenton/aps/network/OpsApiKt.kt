/*
 * Builds the OpsApi proxy from the shared Retrofit instance once, on first access.
 */
package com.telroren.pimenton.aps.network

import com.telroren.pimenton.http.RetrofitHolder

val api: OpsApi by lazy {
    RetrofitHolder.retrofit.create(OpsApi::class.java)
}
