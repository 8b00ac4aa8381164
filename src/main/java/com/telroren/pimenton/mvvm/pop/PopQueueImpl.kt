/*
 * Keeps pop-up tasks in a first-in, first-out queue. start takes the head task, runs it, and then
 * records it as the current task. finish simply calls start again, so each finishing task launches
 * the next one. When the queue is empty, start returns and leaves the current task unchanged.
 */
package com.telroren.pimenton.mvvm.pop

import java.util.LinkedList
import java.util.Queue

/**
 * <pre>
 *     desc   : 弹窗任务队列
 * </pre>
 */
class PopQueueImpl : IPopScheduler<AbsPopTask<*>> {

    /**
     * 任务队列
     */
    private val popTasks: Queue<AbsPopTask<*>> = LinkedList()

    /**
     * 当前任务
     */
    private var currentTask: AbsPopTask<*>? = null

    override fun finish() {
        start()
    }

    /**
     * 设置当前任务对象
     */
    fun setCurrentPopTask(task: AbsPopTask<*>) {
        this.currentTask = task
    }

    override fun add(task: AbsPopTask<*>): Boolean {
        return popTasks.offer(task)
    }

    override fun poll(): AbsPopTask<*>? {
        // An empty queue returns null here, the same value Queue.poll gives.
        if (popTasks.isEmpty()) {
            return null
        }
        return popTasks.poll()
    }

    /**
     * 取出队列内第一个任务
     */
    val firstElement: AbsPopTask<*>?
        get() = poll()

    override fun start() {
        val popTask = firstElement
        if (popTask == null) {
            return
        } else {
            // run is called before the task is recorded as current.
            popTask.run()
            setCurrentPopTask(popTask)
        }
    }

}
