/*
 * Turns a JSON envelope of code, msg, data and optional traceId into the declared Retrofit result
 * type. For HttpResult<X>, the envelope is rebuilt with data converted to X, whatever the code.
 * Otherwise a non-200 code throws ApiException and only data is returned: primitive or absent data
 * goes through successfulPass, and objects and arrays go through convertBody with Gson.
 */
package com.telroren.pimenton.http.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.telroren.pimenton.http.ApiException
import com.telroren.pimenton.http.HttpResult
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

class CustomGsonResponseBodyConverter<T> internal constructor(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
    val annotations: Array<Annotation>,
    val type: Type
) : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        // The body is read into a string once, so the same text is parsed here and also handed to
        // ApiException.
        val response = value.string()
        val jsonObject = JsonParser.parseString(response) as JsonObject
        val code = jsonObject["code"].asInt
        val msg = jsonObject["msg"].asString
        val data: JsonElement? = jsonObject["data"]

        var traceId = ""
        try {
            // A missing or non-string traceId throws here and leaves it empty, so conversion still
            // goes on.
            traceId = jsonObject["traceId"].asString
        } catch (e: Exception) {
            //ignore
        }
        // Checked before the code test, so HttpResult callers receive error codes in the object
        // instead of an exception.
        if (type is ParameterizedType && type.rawType == HttpResult::class.java) {
            val httpResult = HttpResult<Any>()
            httpResult.code = code
            httpResult.msg = msg
            // Only the first type argument is used, e.g. HttpResult<Int> with "data":5 gets data
            // 5.
            httpResult.data = data?.let { convertBody(it, type.actualTypeArguments[0]) }
            return httpResult as T
        }
        //统一处理响应码错误，抛出异常
        if (code != 200) {
            throw ApiException(msg, code, traceId, response)
        }

        //如果是Any类型，直接返回空字符串
        if (type == Any::class.java) {
            return "" as T
        } else if (data == null) {
            return successfulPass(null)
        } else if (data.isJsonPrimitive) {
            // A primitive becomes text here, so 5 turns into "5" before the adapter parses it.
            return successfulPass(data.asString)
        }
        return convertBody(data, type) as T
    }

    /**
     * 处理data为基本类型的成功响应，类似`{"code":200, "msg":"成功", "data":"SUCCESS"}`的接口
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    private fun successfulPass(content: String?): T {
        return if (isEmptyData(content)) {
            val rawType = TypeToken.get(type).rawType
            when {
                String::class.java.isAssignableFrom(rawType) -> "" as T
                // Arrays and lists read "[]", so List<Foo> gets an empty list.
                Array<Any>::class.java.isAssignableFrom(rawType) || List::class.java.isAssignableFrom(rawType) ->
                    adapter.fromJson("[]")
                Any::class.java.isAssignableFrom(rawType) -> adapter.fromJson("{}")
                else -> throw IllegalStateException(
                    "$content\n\n${annotations.map { it.toString() }}" +
                            "\n\nunknown Class type is $type"
                )
            }
        } else {
            val rawType = TypeToken.get(type).rawType
            if (String::class.java.isAssignableFrom(rawType)) {
                var result: Any? = content
                // JSON-looking text for a String target is parsed by the adapter rather than
                // returned raw.
                if (content?.startsWith('{') == true || content?.startsWith("[") == true) {
                    result = adapter.fromJson(content)
                }
                result as T
            } else {
                adapter.fromJson(content)
            }
        }
    }

    /**
     * Primitives are read only for the boxed numeric, String and Boolean types listed, and any
     * other type gives null; anything neither primitive, array nor object, such as JSON null,
     * gives an empty string.
     */
    private fun convertBody(element: JsonElement, type: Type): Any? {
        return if (element.isJsonPrimitive) {
            when (type) {
                Double::class.javaObjectType -> element.asDouble
                Float::class.javaObjectType -> element.asFloat
                Int::class.javaObjectType -> element.asInt
                Long::class.javaObjectType -> element.asLong
                String::class.java -> element.asString
                Boolean::class.javaObjectType -> element.asBoolean
                else -> null
            }
        } else if (element.isJsonArray) {
            gson.fromJson(element, type)
        } else if (element.isJsonObject) {
            gson.fromJson(element, type)
        } else ""
    }

    /**
     * True for null, "", "[]", "{}" and "null"; "0" counts as data.
     */
    private fun isEmptyData(content: String?): Boolean {
        return !(content != null && content != "" && content != "[]" && content != "{}" && content != "null")
    }
}
