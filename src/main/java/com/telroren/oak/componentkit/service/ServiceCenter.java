/*
 * Process-wide entry point of the service container: a lazily created singleton that, after init,
 * holds a ServiceManager built over a ServiceLazyLoader. It exposes static calls to fetch, start,
 * stop and register services. getService asks the manager, and when nothing is registered for an
 * interface it returns a dynamic proxy whose methods return zero, false or null instead of
 * failing. init must come first, because every static call goes through the manager or registry
 * field that init assigns. Work can also be posted to a single background HandlerThread created on
 * first use.
 */
package com.telroren.oak.componentkit.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * <p>如何去定义业务的 Service
 * 需要规范两个部分组件
 * 1、定义 Service 接口；
 * 2、与其匹配的 BaseService 类；
 * 比如这样使用
 * IFirstLocationService iFirstLocationService = ServiceCenter.getService(IFirstLocationService.class);
 * 未注册的接口会返回一个动态代理，方法返回默认值。
 */
public final class ServiceCenter {
    /*default value */
    private static final Integer DEFAULT_INTEGER = 0;
    /**
     * Boxed defaults for the fallback proxy. A proxy handler that returns null for a primitive
     * return type would throw on unboxing, so each primitive type gets a zero or false.
     */
    private static final Short DEFAULT_SHORT = 0;
    private static final Long DEFAULT_LONG = 0L;
    private static final Float DEFAULT_FLOAT = 0.f;
    private static final Double DEFAULT_DOUBLE = 0d;
    private static final Boolean DEFAULT_BOOLEAN = false;
    private static final Byte DEFAULT_BYTE = 0;
    private static final Character DEFAULT_CHAR = 0;
    private static final String TAG = "ServiceCenter";
    private ServiceManager manager;
    private ServiceLazyLoader registry;
    /**
     * service 之间通信使用的基本线程
     */
    private HandlerThread workerThread = null;

    private Handler workerHandler = null;

    private volatile boolean initialized = false;

    /**
     * 快速获取服务，需要提前注册才行!!!
     * service 对外调用封装接口
     *
     * @param serviceKey service 注册的map key 值
     * @return service 提供的方法
     */
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    public static <T> T getService(final Class<T> serviceKey) {
        if (serviceKey == null) {
            ServiceGlobals.getInstance().getLogApi().logInfoObject(TAG, "getService null by key null");
            // A null key returns null without touching the manager.
            return null;
        }

        T serviceBuzz = (T) getInstance().manager.get(serviceKey);
        //cover null
        if (serviceBuzz == null) {
            ServiceGlobals.getInstance().getLogApi().logInfoObject(TAG, "getService null by key " + serviceKey.getCanonicalName());
            // Only interfaces can be proxied, so a missing concrete class key still returns null.
            if (serviceKey.isInterface()) {
                ServiceGlobals.getInstance().getEnv().logInfo(TAG, "generate dynamic proxy to cover null ! by key " + serviceKey.getCanonicalName());
                serviceBuzz = (T) Proxy.newProxyInstance(serviceKey.getClassLoader(), new Class[]{serviceKey}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // Example: for a missing service with int count() and String name(),
                        // count() returns 0 and name() returns null. Void methods also receive
                        // null, which the proxy mechanism accepts.
                        Class<?> returnType = method.getReturnType();
                        if (returnType == Integer.class || returnType == int.class) {
                            return DEFAULT_INTEGER;
                        } else if (returnType == Short.class || returnType == short.class) {
                            return DEFAULT_SHORT;
                        } else if (returnType == Long.class || returnType == long.class) {
                            return DEFAULT_LONG;
                        } else if (returnType == Float.class || returnType == float.class) {
                            return DEFAULT_FLOAT;
                        } else if (returnType == Double.class || returnType == double.class) {
                            return DEFAULT_DOUBLE;
                        } else if (returnType == Boolean.class || returnType == boolean.class) {
                            return DEFAULT_BOOLEAN;
                        } else if (returnType == Byte.class || returnType == byte.class) {
                            return DEFAULT_BYTE;
                        } else if (returnType == Character.class || returnType == char.class) {
                            return DEFAULT_CHAR;
                        }

                        return null;
                    }
                });
            }
        }

        return serviceBuzz;
    }

    public static ServiceCenter getInstance() {
        return ServiceCenterHolder.INSTANCE;
    }


    private void startWorkerThread() {
        // Creates the worker thread and its Handler on first use only; later calls reuse them.
        if (workerThread == null) {
            workerThread = new HandlerThread("VideoManager");
            workerThread.start();
            workerHandler = new Handler(workerThread.getLooper());
        }
    }


    private void postToWorker(Runnable runnable) {
        // Needs workerHandler to be set, which is why runOnWorker starts the thread before
        // posting.
        workerHandler.post(runnable);
    }

    public static void registerService(AbsServiceRegister r) {
        getInstance().registry.register(r);
    }

    public static void runOnWorker(Runnable r) {
        getInstance().startWorkerThread();
        getInstance().postToWorker(r);
    }

    /**
     * @param clz 通过指定类型的 Class 启动
     */
    public static boolean startService(Class<?> clz) {
        return getInstance().manager.startService(clz, null);
    }

    public static boolean startServiceWithArguments(Class<?> clz, Bundle arguments) {
        return getInstance().manager.startService(clz, arguments);
    }

    /**
     * 通过指定类型的 Class 停止
     *
     * @param clz service 的基类
     */
    public static boolean stopService(Class<?> clz) {
        return getInstance().manager.stopService(clz);
    }


    /**
     * Only the first call takes effect. Later calls log and return, leaving the first log API,
     * environment and callback in place.
     */
    public synchronized void init(ServiceLogApi logApi, ServiceEnvironment env, ServiceCallback absXServiceCallback) {

        if (initialized) {
            ServiceGlobals.getInstance().getLogApi().logInfoObject(TAG, "service center has been init !!! just return !!!");
            return;
        }

        initialized = true;
        // The globals are set before the loader and manager are built. Objects created from then
        // on that read ServiceGlobals in their constructors, as BaseService and
        // ServiceDependencyAnalyst do, therefore get these values.
        ServiceGlobals.getInstance().setLogApi(logApi);
        ServiceGlobals.getInstance().setEnv(env);
        ServiceGlobals.getInstance().setCallback(absXServiceCallback);
        registry = new ServiceLazyLoader();
        manager = new ServiceManager(registry);
    }


    public void endDependencyTrace() {
        // Delegates to the manager, so it also requires init.
        manager.releaseAll();
    }


    /**
     * Holder class: the instance is created when getInstance first loads this class, and JVM class
     * initialization runs that creation once.
     */
    private static class ServiceCenterHolder {
        private static final ServiceCenter INSTANCE = new ServiceCenter();
    }

    private ServiceCenter() {
    }
}
