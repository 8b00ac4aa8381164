/*
 * Base for container-managed services. It holds the service's class key, a started flag, an
 * argument Bundle and a dependency count, and routes events outward. Subclasses supply onStart and
 * onStop. The log API and callback are read from ServiceGlobals in the constructor, so
 * ServiceCenter.init must run before any instance is made.
 */
package com.telroren.oak.componentkit.service;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>
 * 最基础的 service 代理类
 */

public abstract class BaseService {

    private Class<?> mKey;

    private AtomicBoolean mStart = new AtomicBoolean(false);

    private EventSender mEventSender;

    private Bundle mArguments = new Bundle();

    private int mDependCount = 0;

    int mOnStartTimes = 0;

    private ServiceLogApi logApi;

    private ServiceCallback absXServiceCallback;

    public BaseService() {
        logApi = ServiceGlobals.getInstance().getLogApi();
        absXServiceCallback = ServiceGlobals.getInstance().getCallback();

    }


    public void setIEventSender(EventSender eventSender) {
        mEventSender = eventSender;
    }


    @SuppressWarnings("SameParameterValue")
    protected void dispatchEvent(Object object) {
        // With no injected sender, the first event creates one that forwards to the global
        // callback with this service as source, and later events reuse it.
        if (mEventSender == null) {
            mEventSender = new EventSender() {
                @Override
                public void send(Object object) {
                    absXServiceCallback.onServiceEvent(BaseService.this, object);
                }
            };
        }

        mEventSender.send(object);
    }

    protected abstract void onStart();

    protected abstract void onStop();


    public Bundle getArguments() {
        return mArguments;
    }

    public void setArguments(Bundle arguments) {
        mArguments = arguments;
    }


    public Class<?> getKey() {
        return mKey;
    }

    public void setKey(Class<?> key) {
        mKey = key;
    }


    public boolean isStarted() {
        return mStart.get();
    }

    /**
     * The flag changes only when it holds the opposite value, so setStarted(true) on a started
     * service does nothing.
     */
    public void setStarted(boolean enable) {
        //sync
        mStart.compareAndSet(!enable, enable);
    }


    public int getDependCount() {
        return mDependCount;
    }


    /**
     * Counterpart of retain: decrements the count and logs the result with this service as tag.
     */
    public void release() {
        --mDependCount;
        logApi.logReleaseFormat(this, "release %d", mDependCount);
    }


    public void retain() {
        ++mDependCount;
        logApi.logReleaseFormat(this, "retain %d", mDependCount);
    }

}
