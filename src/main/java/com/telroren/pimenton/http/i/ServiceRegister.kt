/*
 * Keeps the debug path-forwarding rules and hands out copies of them.
 */
package com.telroren.pimenton.http.i

/**
 * 调试时的按路径转发规则：请求路径以 first 开头时改发到 second 主机的 third 端口（0 表示默认端口）。
 * 规则按登记的顺序匹配。
 */
object ServiceRegister {

    private val pathHostRules = arrayListOf<Triple<String, String, Int>>()

    @JvmStatic
    fun getPathHostRules(): List<Triple<String, String, Int>> {
        // A copy, so callers cannot change the rules through the returned list.
        return ArrayList(pathHostRules)
    }
}
