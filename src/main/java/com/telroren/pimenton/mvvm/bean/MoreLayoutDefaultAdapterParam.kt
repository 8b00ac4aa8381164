package com.telroren.pimenton.mvvm.bean

import kotlin.reflect.KClass

/**
 * One row type of a several-layout list: rows whose item is of itemClass inflate layoutId.
 * viewType -1 until the adapter gives the entry one.
 */
class MoreLayoutDefaultAdapterParam(
    val layoutId: Int,
    val itemClass: KClass<*>,
    var viewType: Int = -1
)
