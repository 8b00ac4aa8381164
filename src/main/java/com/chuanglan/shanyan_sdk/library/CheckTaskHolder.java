/*
 * Keeps up to three LogProvider references (default, backup and active) in one lazily created,
 * process-wide instance, and releases them together. getActiveTask prefers the active task and
 * otherwise returns the default. setTasks replaces all three at once, while setDefaultTask changes
 * only the default.
 */
package com.chuanglan.shanyan_sdk.library;

public class CheckTaskHolder {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile CheckTaskHolder instance;

    private LogProvider defaultTask;
    private LogProvider backupTask = null, activeTask = null;

    public static CheckTaskHolder getInstance() {
        if (instance == null) {
            synchronized (CheckTaskHolder.class) {
                if (instance == null) instance = new CheckTaskHolder();
            }
        }
        return instance;
    }

    /**
     * Releases each non-null task and then clears its field, so a repeated call finds nothing left
     * to release.
     */
    public void releaseTasks() {
        if (defaultTask != null) {
            defaultTask.release();
            defaultTask = null;
        }
        if (backupTask != null) {
            backupTask.release();
            backupTask = null;
        }
        if (activeTask != null) {
            activeTask.release();
            activeTask = null;
        }
    }

    public LogProvider getBackupTask() {
        return backupTask;
    }

    public void setDefaultTask(LogProvider defaultTask) {
        this.defaultTask = defaultTask;
    }

    // Falls back to the default task when no active task is set.
    public LogProvider getActiveTask() {
        if (activeTask != null) return activeTask;
        return defaultTask;
    }

    /**
     * Overwrites all three fields, with null as well, without releasing the providers they held
     * before.
     */
    public void setTasks(LogProvider activeTask, LogProvider backupTask, LogProvider defaultTask) {
        this.defaultTask = defaultTask;
        this.activeTask = activeTask;
        this.backupTask = backupTask;
    }
}
