/*
 * Keeps the keyboard height in memory and saves it to shared preferences under KEYBOARD_HEIGHT, so
 * a later process can read it.
 */
package com.telroren.pimenton.mvvm.utils.keyboard

import com.telroren.pimenton.utils.BaseApp
import com.telroren.wtp.utils.SharedPrefsUtil

/**
 * 能帮忙设置或获取键盘高度的工具方法
 *
 */
object KeyboardUtil {
    const val KEYBOARD_HEIGHT = "keyboard_height"
    private var keyHeight = 0

    fun setKeyboardHeight(height: Int) {
        // Heights of 10 or less are ignored, and unchanged values skip the write.
        if (height > 10 && keyHeight != height) {
            keyHeight = height
            val spHelper = SharedPrefsUtil.getInstance(BaseApp.application)
            spHelper.putInt(KEYBOARD_HEIGHT, keyHeight)
        }
    }

    fun getKeyboardHeight(): Int {
        // 0 means "not cached". Until a height is set, every call reads preferences again, with 0
        // as the default.
        return if (keyHeight == 0) {
            val spHelper = SharedPrefsUtil.getInstance(BaseApp.application)
            spHelper.getInt(KEYBOARD_HEIGHT, 0)
        } else keyHeight
    }
}
