/*
 * Holds one process-wide LineWatcher, a TimingLineWatcher created at class load.
 */
package com.telroren.listframe.component.monitor;

import androidx.annotation.NonNull;

/**
 * 提供全局的组件观察者实例
 */
public class LineWatcherRegistry {
    private static LineWatcher watcher = new TimingLineWatcher();

    @NonNull
    public static LineWatcher getWatcher() {
        return watcher;
    }
}
