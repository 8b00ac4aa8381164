/*
 * Eagerly created singleton holding the log API, environment and callback that ServiceCenter.init
 * sets. Until then each getter returns null, so code that reads them earlier, such as a
 * BaseService constructor, receives null.
 */
package com.telroren.oak.componentkit.service;

/**
 * <p>
 * 全局服务
 */
public class ServiceGlobals {
    private ServiceLogApi logApi;
    private ServiceEnvironment env;
    private ServiceCallback callback;
    private static ServiceGlobals instance = new ServiceGlobals();

    private ServiceGlobals() {
    }

    public static ServiceGlobals getInstance() {
        return instance;
    }

    public ServiceCallback getCallback() {
        return callback;
    }

    public void setEnv(ServiceEnvironment env) {
        this.env = env;
    }

    public void setCallback(ServiceCallback callback) {
        this.callback = callback;
    }

    public void setLogApi(ServiceLogApi logApi) {
        this.logApi = logApi;
    }

    public ServiceEnvironment getEnv() {
        return env;
    }

    public ServiceLogApi getLogApi() {
        return logApi;
    }
}
