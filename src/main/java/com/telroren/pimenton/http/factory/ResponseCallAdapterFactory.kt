/*
 * Limits Retrofit's RxJava2 adapter to Flowable and Observable return types. Matching methods are
 * delegated to a held RxJava2CallAdapterFactory. Any other type gets null, which lets the next
 * factory in the list try.
 */
package com.telroren.pimenton.http.factory

import io.reactivex.Flowable
import io.reactivex.Observable
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * 接口返回 Flowable / Observable 时，把响应包成 Rx 流：订阅时同步执行请求，转换后的 data 作为唯一
 * 的 onNext 发出；ApiException 等失败走 onError。线程由调用方（如 AbsRxSubscriber.subscribe）指定。
 * 其他返回类型返回 null，交给后面的工厂。
 */
class ResponseCallAdapterFactory : CallAdapter.Factory() {

    private val rxFactory: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        // Single, Maybe and Completable also return null here, even though the wrapped factory
        // could adapt them.
        if (rawType != Flowable::class.java && rawType != Observable::class.java) {
            return null
        }
        return rxFactory.get(returnType, annotations, retrofit)
    }
}
