package com.telroren.pimenton.mvvm.pop

/**
 * <pre>
 *     desc   : 弹屏调度器
 * </pre>
 */
interface IPopScheduler<Task> {
    fun start()

    fun finish()

    /**
     * Returns whether the task was accepted into the queue.
     */
    fun add(task: Task): Boolean

    /**
     * Returns null when nothing is queued.
     */
    fun poll(): Task?
}
