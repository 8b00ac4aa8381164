/*
 * A Retrofit converter factory built around one Gson, used in both directions. Responses go to
 * CustomGsonResponseBodyConverter together with a Gson adapter for the declared type. Request
 * values are written by the type's adapter into an in-memory buffer as UTF-8 JSON. Instances come
 * only from create.
 */
package com.telroren.pimenton.http.factory

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telroren.pimenton.http.adapter.CustomGsonResponseBodyConverter
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 请求体用 Gson 写成 JSON；响应体按 {code, msg, data} 信封解析，交给
 * [CustomGsonResponseBodyConverter]：code 不是 200 时抛 ApiException，否则把 data 转成接口声明的类型。
 */
class JsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        @JvmStatic
        fun create(gson: Gson): JsonConverterFactory = JsonConverterFactory(gson)

        /**
         * Shared by every request body; its UTF-8 charset matches the writer used below.
         */
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Looked up once, when Retrofit asks for this converter, so every response converted by it
        // reuses the same adapter.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return CustomGsonResponseBodyConverter(gson, adapter, annotations, type)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<Any, RequestBody> { value ->
            val buffer = Buffer()
            // Gson writes characters, and the OutputStreamWriter encodes them as UTF-8 bytes into
            // the buffer.
            val writer = gson.newJsonWriter(OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8))
            @Suppress("UNCHECKED_CAST")
            (adapter as com.google.gson.TypeAdapter<Any>).write(writer, value)
            // Closing flushes the characters the stream writer still holds; reading the buffer
            // before this could lose the end of the JSON.
            writer.close()
            // readByteString drains the buffer into an immutable body, so the buffer holds nothing
            // afterwards.
            buffer.readByteString().toRequestBody(MEDIA_TYPE)
        }
    }
}
