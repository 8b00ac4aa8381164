/*
 * Holds the ordered queue of popup tasks plus the task currently shown; tasks poll the queue
 * themselves to advance, and run starts the chain.
 */
package com.telroren.pimenton.channel.container.roompop;

import org.jetbrains.annotations.NotNull;

import java.util.Queue;

/**
 * 因为需要串联多个按顺序执行的弹窗，所以使用一个头指针来存储下一个，在task执行run的时候，指向下一个task,
 * 即可在task关闭之后获取下一个task。
 */
public class PopTaskQueue {

    private Queue<BasePopTask<?>> queue;
    private BasePopTask<?> currentTask;

    public PopTaskQueue(@NotNull Queue<BasePopTask<?>> popTasks, BasePopTask<?> task) {
        this.queue = popTasks;
        this.currentTask = task;
    }

    public BasePopTask<?> getCurrentTask() {
        return currentTask;
    }

    public Queue<BasePopTask<?>> getQueue() {
        return queue;
    }

    /**
     * The queue must be non-empty here, because poll returns null on an empty queue and the call
     * below would then throw.
     */
    public void run() {
        currentTask = queue.poll();
        currentTask.run();
    }

    public void setCurrentTask(BasePopTask<?> currentPopTask) {
        this.currentTask = currentPopTask;
    }
}
