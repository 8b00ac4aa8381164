/*
 * Builds a Gson that wraps every type's adapter in a lenient one and reads untyped numbers with
 * INTEGRAL_NUMBERS. The wrapper first parses the whole value into a tree. It then asks the normal
 * adapter for that type to convert the tree, and logs and returns null when this fails. Field
 * adapters are fetched through the same Gson, so nested values are wrapped too, and a bad field
 * loses only itself.
 */
package com.telroren.pimenton.http.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy
import com.google.gson.ToNumberStrategy
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telroren.wtp.log.Logger

/**
 * 容错的 Gson：某个值与声明的类型对不上时（如数字字段收到 ""、对象字段收到数组），只把这个值
 * 当作 null（基本类型字段保持默认值），不让整个响应解析失败。
 */
object SafeDeserializer {

    private const val TAG = "SafeDeserializer"

    /**
     * 共享实例，首次使用时创建
     */
    val gson: Gson by lazy { createGson() }

    /**
     * 无类型的值（Object、Map<String, Object> 等）里的数字：整数值在 int 范围内给 Integer，超出给
     * Long，其余给 Double（如远程配置 {"liveStyle":3} 读出 Integer 3，存下的 3.0 也是）
     */
    @JvmField
    val INTEGRAL_NUMBERS = ToNumberStrategy { reader ->
        val number = ToNumberPolicy.LONG_OR_DOUBLE.readNumber(reader)
        // Worked: 3 reads as Long 3 and fits an int, giving Integer 3. 3.0 reads as Double, cuts
        // to 3 unchanged, and also gives Integer 3. 3.5 stays Double. 5000000000 gives Long.
        val whole = number.toLong()
        when {
            // A Double that changes when cut to a long, such as 3.5 or one beyond the long range,
            // stays a Double.
            number is Double && whole.toDouble() != number -> number
            // Converting to int and back gives the same long only when the value fits in the int
            // range.
            whole == whole.toInt().toLong() -> whole.toInt()
            else -> whole
        }
    }

    fun createGson(): Gson {
        return GsonBuilder()
            .setObjectToNumberStrategy(INTEGRAL_NUMBERS)
            .registerTypeAdapterFactory(SafeTypeAdapterFactory())
            .create()
    }

    private class SafeTypeAdapterFactory : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
            // getDelegateAdapter skips this factory, so the wrapped adapter is the one Gson would
            // use otherwise, and the wrapping does not recurse.
            val delegate = gson.getDelegateAdapter(this, type)
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T?) {
                    // Writing passes through unchanged; only reading is lenient.
                    delegate.write(out, value)
                }

                override fun read(reader: JsonReader): T? {
                    // 先整体读出这个值，转换失败时读取位置已经越过它，后面的字段照常解析
                    val element: JsonElement = JsonParser.parseReader(reader)
                    return try {
                        delegate.fromJsonTree(element)
                    } catch (e: Exception) {
                        Logger.warn(TAG, "skip a value of %s: %s", type, e.message)
                        null
                    }
                }
            }
        }
    }
}
