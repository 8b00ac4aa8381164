package com.telroren.pimenton.mvvm.utils

import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger

/**
 * Debug log tagged with tag and the receiver's class name; the message block is only evaluated in
 * debug builds. (The same function as in KotlinUtilKt.kt, which is not built yet; this file goes
 * when that one comes in.)
 */
fun Any.log(tag: String = "--------", block: () -> String) {
    if (AppContextHolder.instance.isDebug()) {
        Logger.debug(tag + this.javaClass.name, block())
    }
}
