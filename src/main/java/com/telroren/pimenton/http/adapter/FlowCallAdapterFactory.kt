/*
 * Claims only return types whose raw type is Flow, passing their single type argument to
 * FlowCallAdapter as both the Retrofit response type and the type for cached JSON; annotations are
 * only logged.
 */
package com.telroren.pimenton.http.adapter

import com.telroren.wtp.log.Logger
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Retrofit

class FlowCallAdapterFactory : CallAdapter.Factory() {
    companion object {
        const val TAG = "FlowCallAdapterFactory"
    }

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory.
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        Logger.l(TAG, "responseType: = %s  -- annotations: = %s", responseType, annotations)
        annotations.map {
            Logger.l(TAG, "map annotation: = %s", it)
        }
        return FlowCallAdapter<Any>(responseType, responseType)
    }
}
