package com.telroren.listframe.component.monitor;

/**
 * 组件信息观察者
 * 在创建/绑定 ViewHolder过程中接收回调
 */
public interface LineWatcher {
    /**
     * Listener：创建View前
     */
    void onCreateViewHolderEntry(int viewType);

    /**
     * Listener：绑定View前
     */
    void onBindViewHolderEntry(int viewType);

    /**
     * Listener：创建View后
     */
    void onCreateViewHolderExit(int realViewType, String ownerComponent);

    /**
     * Listener：绑定View后
     */
    void onBindViewHolderExit(int realViewType, String ownerComponent);

}
