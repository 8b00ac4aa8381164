package com.telroren.pimenton.http

/**
 * [Api] 的统一访问入口
 */
fun getApi(): Api = Api.get()
