package com.telroren.pimenton.utils

import android.content.Context
import com.telroren.wtp.app.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Application context and a coroutine scope that lives as long as the process.
 */
object AppContextProvider {

    /**
     * Never cancelled, so work launched here outlives the screen that started it. It runs on the IO
     * dispatcher; callers switch to Main themselves to touch views or LiveData. SupervisorJob keeps
     * one failed job from cancelling the others.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun getContext(): Context = AppContextHolder.instance.getContext()

    fun getAppScope(): CoroutineScope = scope
}
