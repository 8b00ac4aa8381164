/*
 * BaseService with no logic of its own that forwards its start and stop to the ServiceCallback
 * taken from ServiceGlobals when the instance is created.
 */
package com.telroren.oak.componentkit.service;

/**
 * <p>
 * 无代码 service 代理类，辅助类
 */
public class AbsXService extends BaseService {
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
