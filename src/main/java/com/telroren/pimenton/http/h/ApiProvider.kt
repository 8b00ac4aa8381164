/*
 * Lazily builds one CommonApi proxy from RetrofitHolder's Retrofit, reused on every access.
 */
package com.telroren.pimenton.http.h

import com.telroren.pimenton.http.RetrofitHolder

val api: CommonApi by lazy { RetrofitHolder.retrofit.create(CommonApi::class.java) }
