/*
 * Hands out started services keyed by their interface class. get and startService first try a
 * lock-free read of startedServices. Otherwise they lock on the Class object, load through
 * ServiceLazyLoader, record the instance in cachedServices, run onStart once and publish the
 * service in startedServices. Reference counts move through retain/release, and each access is
 * bracketed by retainer.enter/exit. The deprecated stop path drops a reference and stops the
 * service when its count reaches zero.
 */
package com.telroren.oak.componentkit.service;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceManager {

    public static final String TAG = "ServiceMgr";
    /**
     * onStart calls that take longer than this many milliseconds are logged.
     */
    private static final int SLOW_START_THRESHOLD_MS = 200;
    private ServiceLogApi logger;
    private ServiceEnvironment errorLogger;

    private ServiceDependencyAnalyst retainer;
    /**
     * Holds services whose start has completed, keyed by getKey(). It is read without a lock on
     * the fast paths.
     */
    private ConcurrentHashMap<Class<?>, AbsXService> startedServices;
    /**
     * Records each loaded instance once per key. A second load for the same key is reported rather
     * than overwriting the entry.
     */
    private ConcurrentHashMap<Class<?>, AbsXService> cachedServices;
    private ServiceLazyLoader serviceLoader;

    public ServiceManager(ServiceLazyLoader serviceLazyLoader) {
        this.logger = ServiceGlobals.getInstance().getLogApi();
        this.errorLogger = ServiceGlobals.getInstance().getEnv();
        this.retainer = new ServiceDependencyAnalyst();
        this.startedServices = new ConcurrentHashMap<>();
        this.cachedServices = new ConcurrentHashMap<>();
        this.serviceLoader = serviceLazyLoader;
    }

    /**
     * mOnStartTimes counts entries into the start path. If onStart of a service leads back to
     * starting that same service, the second entry reports an error and returns true without
     * calling onStart, retaining or publishing. An exception from onStart is logged, yet the
     * service is still marked started and published.
     */
    private boolean doStart(AbsXService service) {
        boolean result = true;
        if (!service.isStarted()) {
            try {
                long startTime = SystemClock.elapsedRealtime();
                service.mOnStartTimes++;
                if (service.mOnStartTimes > 1) {
                    errorLogger.reportError("recursive onStart called " + service.getKey().getName());
                    return result;
                }
                service.onStart();
                long usedTime = SystemClock.elapsedRealtime() - startTime;
                if (usedTime > SLOW_START_THRESHOLD_MS) {
                    logger.logInfoFormat(this, "service %s onStart() takes long time(  %d ms)", service, usedTime);
                }
            } catch (Exception e) {
                logger.logThrowable(TAG, e);
                errorLogger.logException(e, "start service failed %s", service);
            }

            service.setStarted(true);
            logger.logWarnObject(this, "setStarted " + service.getClass().getSimpleName() + service.getClass() + " " + service);
        }

        // Runs on every call that gets past the start block, so each call adds exactly one
        // reference.
        service.retain();

        synchronized (startedServices) {
            startedServices.put(service.getKey(), service);
        }
        return result;
    }

    private AbsXService getStartedService(Class<?> serviceClazz) {
        return startedServices.get(serviceClazz);
    }

    @Deprecated
    private void releaseAndStop(AbsXService service) {
        service.release();
        stopIfUnused(service);
    }

    @Deprecated
    private void stopIfUnused(AbsXService service) {
        // Stops only when no references remain, counting zero or below.
        if (service.getDependCount() <= 0) {
            service.onStop();
            service.setStarted(false);

            synchronized (startedServices) {
                startedServices.remove(service.getKey());
            }
        }
    }

    /**
     * A null service gives false. An already-started service just gains a reference; otherwise
     * doStart runs.
     */
    private boolean startIfNeeded(AbsXService service) {
        boolean result = false;

        if (service == null) {
            logger.logBreadcrumb(this, "start service (%s) fail:service is null");
            return result;
        }

        if (service.isStarted()) {
            result = true;
            service.retain();
        } else {
            result = doStart(service);
        }
        return result;
    }

    /**
     * The reference taken while starting is released right away, so the net effect is zero. For
     * example, doStart retains 1 and release() drops it back, leaving this call holding nothing.
     */
    private AbsXService getAndStart(Class<?> key) {
        boolean started = false;

        AbsXService service = null;
        synchronized (key) {
            service = getOrLoad(key);
        }

        if (service == null) {
            logger.logErrorFormat(this, "service (%s) hadn't started", key);
            return null;
        }

        retainer.enter(service);
        started = service.isStarted();
        if (!started) {
            started = startIfNeeded(service);
            service.release();
        }
        retainer.exit();

        if (!started) {
            logger.logInfoFormat(this, "service (%s) hadn't started", key);
            return null;
        }

        return service;
    }

    /**
     * Called while the caller holds the lock on key. A started service is reused; otherwise a new
     * load is done.
     */
    private AbsXService getOrLoad(Class<?> key) {
        AbsXService service = getStartedService(key);
        if (service == null) {
            service = serviceLoader.loadService(key);

            // If a cached entry exists but no started one, the freshly loaded instance is returned
            // while the cached one is kept.
            if (cachedServices.containsKey(key)) {
                errorLogger.reportError("rawGetAndLoadServiceLocked run twice key " + (key != null ? key.toString() : "null"));
            } else if (service != null) {
                cachedServices.put(key, service);
            }
        }
        return service;
    }

    /**
     * Unlike getAndStart, this keeps the reference taken by startIfNeeded.
     */
    private boolean startWithArguments(Class<?> key, Bundle arguments) {
        AbsXService service = null;

        synchronized (key) {
            service = getOrLoad(key);
        }

        if (service == null) {
            logger.logInfoFormat(this, "start service (%s) fail:service is null", key);
            return false;
        }

        retainer.enter(service);
        // Set before starting so onStart can read the arguments. A service that is already started
        // receives them but does not start again.
        service.setArguments(arguments);
        logger.logWarnObject(this, "startService.start " + key.getSimpleName() + key + " " + service);
        boolean successed = startIfNeeded(service);
        retainer.exit();

        return successed;
    }

    public AbsXService get(Class<?> key) {
        AbsXService service = getStartedService(key);
        if (service != null && service.isStarted()) {
            retainer.enter(service);
            retainer.exit();
            return service;
        }

        // The lock is the Class object itself, so any code synchronizing on the same class
        // contends here. getAndStart takes the same lock again, which Java monitors allow.
        synchronized (key) {
            return getAndStart(key);
        }
    }

    public boolean startService(Class<?> key, Bundle arguments) {
        AbsXService service = getStartedService(key);
        // This fast path returns without passing arguments to the running service.
        if (service != null && service.isStarted()) {
            retainer.enter(service);
            retainer.exit();
            return true;
        }

        synchronized (key) {
            return startWithArguments(key, arguments);
        }
    }

    /**
     * Only switches the retainer on; no service is released or stopped here.
     */
    public void releaseAll() {
        retainer.setEnabled(true);
    }

    @Deprecated
    public boolean stopService(Class<?> key) {
        AbsXService service = getStartedService(key);
        if (service == null) {
            logger.logInfoFormat(this, "stop service (%s) fail:service is null", key);
            return false;
        }

        synchronized (service) {
            releaseAndStop(service);
            return true;
        }
    }
}
