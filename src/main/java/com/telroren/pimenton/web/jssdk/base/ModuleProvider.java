package com.telroren.pimenton.web.jssdk.base;

import java.util.List;

/**
 *  JSBridge 需要的 Modules 提供者
 */
public interface ModuleProvider {
    /**
     * The modules returned here are the ones the bridge can route calls to.
     */
    List<BaseJsModule> getModules();
}
