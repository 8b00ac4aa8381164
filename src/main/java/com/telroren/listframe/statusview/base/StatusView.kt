/*
 * Contract for one switchable status: while isInited is false, the host either calls initView or
 * hands over a cached view through setView, then reads getView and reports visibility through
 * onVisibleChange.
 */
package com.telroren.listframe.statusview.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

/**
 * @describe: 状态视图
 */
interface StatusView {
    /**
     * 初始化View
     */
    fun initView(parent: ViewGroup)

    /**
     * 当可见性变化
     */
    fun onVisibleChange(visibleToUser: Boolean, data: Bundle? = null)

    /**
     * 获取Type
     */
    fun getViewType(): Int

    /**
     * 不可复用的View
     */
    companion object {
        /**
         * Types equal to this bypass the host's per-type view cache.
         */
        const val VIEW_TYPE_UN_REUSEABLE = -1
    }

    /**
     * ID
     */
    fun getId(): String

    /**
     * 获取内部View
     */
    fun getView(): View?

    /**
     * 设置内部View
     */
    fun setView(view: View)

    /**
     * 是否被初始化
     */
    fun isInited(): Boolean
}
