package com.telroren.pimenton.utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Access to the default EventBus.
 */
public final class EventBusUtils {

    private EventBusUtils() {
    }

    /**
     * Registers the object only when it, or a superclass of it, declares a {@link Subscribe}
     * method; EventBus throws for an object without one, and services and base classes register
     * every instance. An object already registered is left as it is, since a base class and its
     * subclass may both register it (ui BaseFragment while visible, GJWebFragment per view).
     */
    public static void register(Object subscriber) {
        if (hasSubscriberMethod(subscriber.getClass()) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * EventBus only logs a warning for an object that was not registered.
     */
    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * The event is also kept, so subscribers that register later still receive the latest one of
     * its type.
     */
    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    private static boolean hasSubscriberMethod(Class<?> clazz) {
        // Walks the same classes EventBus searches: system classes are skipped.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("java.") || name.startsWith("javax.")
                    || name.startsWith("android.") || name.startsWith("androidx.")) {
                break;
            }
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
