/*
 * BaseService with no logic of its own that reports its start and stop to the ServiceCallback held
 * in ServiceGlobals. It is the mock counterpart of AbsXService.
 */
package com.telroren.oak.componentkit.service;

/**
 * <p>
 * 无代码 mock service 代理类，辅助类
 */
public class AbsMockXService extends BaseService {
    private ServiceCallback absXServiceCallback = ServiceGlobals.getInstance().getCallback();

    @Override
    protected void onStart() {
        absXServiceCallback.onServiceStart(this);
    }

    @Override
    protected void onStop() {
        absXServiceCallback.onServiceStop(this);
    }
}
