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
    val json: String,
    /** The class of the object json holds, for rows of paged lists that hold several classes (BaseDBPager). */
    val className: String = ""
) {
    /** The page of a paged list this row came with (BaseDBPager), from 1. */
    var pageNumber = 0

    /**
     * 附加信息，重写缓存时由写入方带到新行
     */
    var extra: String? = null
}
