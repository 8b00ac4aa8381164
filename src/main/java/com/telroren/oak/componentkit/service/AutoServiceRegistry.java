/*
 * Supplies built-in regular and mock service name maps, plus a hook that may substitute a service
 * instance.
 */
package com.telroren.oak.componentkit.service;

import java.util.Map;

/**
 * <p>
 * 自动服务注册实现类，取决于实现类返回来决定是否启用相关功能
 */
public interface AutoServiceRegistry {
    Map<String, String> getAutoServicesMap();

    Map<String, String> getAutoMockServicesMap();


    AbsXService getServiceByName(Class<?> clz, AbsXService oldService);

}
