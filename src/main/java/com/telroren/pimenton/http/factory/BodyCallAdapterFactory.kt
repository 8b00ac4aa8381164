/*
 * A Retrofit call adapter that makes service methods return their converted body directly. It runs
 * the call synchronously inside adapt.
 */
package com.telroren.pimenton.http.factory

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * 接口直接声明数据类型（非 Call、非 suspend）时使用：调用接口方法即在当前线程同步执行请求，返回转换后
 * 的 data。失败时抛出请求中的异常（如 ApiException），所以不能在主线程调用。
 * Call 类型（包括 suspend 方法）返回 null，交给 Retrofit 默认的适配器。
 */
class BodyCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) == Call::class.java) {
            return null
        }
        // Every return type that is not Call is claimed here, Flowable and Observable included.
        // This factory must therefore come after the Rx factory in Retrofit's adapter list, or it
        // would take those types too.
        return BodyCallAdapter<Any?>(returnType)
    }

    private class BodyCallAdapter<R>(private val responseType: Type) : CallAdapter<R, R> {
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<R>): R {
            // Retrofit's body() is null for an unsuccessful or empty response, and the method then
            // returns null.
            @Suppress("UNCHECKED_CAST")
            return call.execute().body() as R
        }
    }
}
