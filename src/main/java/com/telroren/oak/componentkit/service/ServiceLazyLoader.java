/*
 * Resolves a service class to an AbsXService instance. It asks the registered AbsServiceRegister
 * first and, when that yields nothing, falls back to reflection using implementation class names
 * from two maps filled by register(). Primary entries win over secondary ones, and the
 * register-based path works only after register() has run. Each lookup logs a blended cost; these
 * averages are static and so shared by every loader.
 */
package com.telroren.oak.componentkit.service;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ServiceLazyLoader {

    private static final String TAG = "ServiceLazyLoader";

    /**
     * Both maps are keyed by the requested class's getName() and hold an implementation class
     * name. They are replaced by the register's maps in register().
     */
    private Map<String, String> primaryServices = new HashMap<>();
    private Map<String, String> secondaryServices = new HashMap<>();

    /**
     * Stays null until the first register() call. Until then, loadServiceFromRegister yields null
     * and only the reflective path can find services.
     */
    private AbsServiceRegister register = null;

    private static int instanceCount = 0;
    /**
     * Blended lookup costs in milliseconds. A value of 0 means there is no sample yet, so the next
     * sample is taken as is.
     */
    private static long instanceAvgCost = 0;
    private static long invokeAvgCost = 0;

    /**
     * Passes null as the second argument. When a service comes back, its key is set so
     * ServiceManager can file it under the requested class. The log line runs even when the result
     * is null.
     */
    private AbsXService loadServiceFromRegister(Class<?> key) {

        if (register == null) {
            return null;
        }

        AbsXService service = register.getServiceByName(key, null);
        if (service != null) {
            service.setKey(key);
        }

        ServiceGlobals.getInstance().getLogApi().logReleaseFormat("getServiceByName", "bigon:%s,%s", key.getName(), service);
        return service;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as missing, so an empty primary entry still falls
     * through to the secondary map. Returns null when neither map has the name.
     */
    private String lookupClassName(Class<?> key) {

        String klz = primaryServices.get(key.getName());
        if (TextUtils.isEmpty(klz)) {
            klz = secondaryServices.get(key.getName());
        }

        return klz;
    }

    /**
     * The first successful call wins; any later call only logs and returns, leaving the maps
     * unchanged.
     */
    public synchronized void register(AbsServiceRegister register) {

        if (this.register != null) {
            ServiceGlobals.getInstance().getLogApi().logInfoObject(TAG, "mServiceRegister is not null !!! just return !!!");
            return;
        }

        // Runs before any map is read, so its effects are in place when getServices and
        // loadServices are called.
        register.loadAutoServices();
        // The returned map is used directly and extended in place. A name present in both sources
        // ends up with the loadServices value.
        primaryServices = register.getServices();
        Map<String, String> primaryMap = register.loadServices();
        if (primaryMap != null) {
            primaryServices.putAll(primaryMap);
        }

        secondaryServices = register.getMockServices();
        Map<String, String> secondaryMap = register.loadMockServices();
        if (secondaryMap != null) {
            secondaryServices.putAll(secondaryMap);
        }

        // Assigned last, after both maps are filled.
        this.register = register;
    }

    /**
     * Creates a new instance on every call via the public no-arg constructor. The three listed
     * reflection failures are reported and give null. A class that is not an AbsXService throws
     * ClassCastException, which is not caught here.
     */
    public AbsXService loadServiceByInvoke(Class<?> key) {
        AbsXService service = null;

        ServiceGlobals.getInstance().getLogApi().logDebugObject(this, "loadService %s,hash %s", key, key.hashCode());

        String klz = lookupClassName(key);
        if (klz != null) {
            try {
                service = (AbsXService) Class.forName(klz).newInstance();
                service.setKey(key);
            } catch (ClassNotFoundException exp) {
                ServiceGlobals.getInstance().getEnv().reportError("load service fail(classNotFound:%s-%s) ", key, klz);
            } catch (InstantiationException exp) {
                ServiceGlobals.getInstance().getEnv().reportError("load service fail(InstantiationException:%s-%s) ", key, klz);
            } catch (IllegalAccessException exp) {
                ServiceGlobals.getInstance().getEnv().reportError("load service fail(IllegalAccessException:%s-%s) ", key, klz);
            }
        }

        return service;
    }

    /**
     * Caching is left to the caller: the reflective fallback builds a fresh object on every call.
     */
    public AbsXService loadService(Class<?> key) {

        ServiceGlobals.getInstance().getLogApi().logDebugObject(this, "ServiceLazyLoader %s,hash %s", key, key.hashCode());

        long startTime = System.currentTimeMillis();
        AbsXService service = loadServiceFromRegister(key);
        long endTime = System.currentTimeMillis() - startTime;

        // running average of the lookup cost
        instanceAvgCost = instanceAvgCost != 0 ? (instanceAvgCost + endTime) / 2 : endTime;
        ServiceGlobals.getInstance().getLogApi().logReleaseFormat("ServiceLazyLoader", "loadService instance avg cost:%s,%s", instanceAvgCost, endTime);

        ServiceGlobals.getInstance().getLogApi().logDebugObject(this, "ServiceLazyLoader %s,mServiceRegister.getServiceByName bingo : %s", key, (service != null));

        if (service == null) {
            service = loadServiceByInvoke(key);
            // measured from the start of the whole lookup
            endTime = System.currentTimeMillis() - startTime;

            // Example: a stored 40 ms and a 10 ms sample give (40+10)/2 = 25.
            invokeAvgCost = invokeAvgCost != 0 ? (invokeAvgCost + endTime) / 2 : endTime;
            ServiceGlobals.getInstance().getLogApi().logReleaseFormat("ServiceLazyLoader", "loadService loadServiceByInvoke avg cost:%s,%s", invokeAvgCost, endTime);
        }

        return service;
    }
}
