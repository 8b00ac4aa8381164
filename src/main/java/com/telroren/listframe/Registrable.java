/*
 * Callbacks that LifecycleManager calls at the chosen register state and at its opposite.
 */
package com.telroren.listframe;

/**
 * 注册/反注册接口
 */
public interface Registrable {
    void register();

    void unRegister();
}
