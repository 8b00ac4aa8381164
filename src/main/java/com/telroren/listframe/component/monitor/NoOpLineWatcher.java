/*
 * Implements every LineWatcher callback with an empty body, for callers that need a watcher that
 * does nothing on create or bind.
 */
package com.telroren.listframe.component.monitor;

/**
 * 空实现
 */
public class NoOpLineWatcher implements LineWatcher {
    @Override
    public void onCreateViewHolderEntry(int realViewType) {

    }

    @Override
    public void onBindViewHolderEntry(int realViewType) {

    }

    @Override
    public void onCreateViewHolderExit(int realViewType, String ownerComponent) {

    }

    @Override
    public void onBindViewHolderExit(int realViewType, String ownerComponent) {

    }
}
