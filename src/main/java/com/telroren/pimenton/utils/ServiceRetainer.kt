package com.telroren.pimenton.utils

/**
 * 全局的接口错误处理器，由 ApiErrorObserver 依次询问；处理器返回 true 表示错误已处理。
 * 未设置时为 null，即跳过。
 */
object ServiceRetainer {

    /**
     * 先于静默错误判断询问
     */
    var errorHandler: ((Throwable) -> Boolean)? = null

    /**
     * 最后询问，仍未处理的错误交给 onUnhandledError
     */
    var defaultErrorHandler: ((Throwable) -> Boolean)? = null
}
