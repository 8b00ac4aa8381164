package com.telroren.pimenton.http.cache

import androidx.room.Entity

/**
 * 一条接口缓存：以请求（url）和参数（param）为键，json 是响应数据序列化后的文本。
 * 同键再写入时整行替换。
 */
@Entity(tableName = "http_cache", primaryKeys = ["url", "param"])
class HttpCacheTable(
    val url: String,
    val param: String,
    val json: String
) {
    /**
     * 附加信息，重写缓存时由写入方带到新行
     */
    var extra: String? = null
}
