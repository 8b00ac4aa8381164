/*
 * Reference-counted base whose reset disposes it; subclasses define disposal and whether they are
 * active.
 */
package com.telroren.wtp.utils.lifecycle;

/**
 * 带有生命周期的对象
 */
public abstract class LifecycleObject extends RefCounted implements Reusable {

    protected static final int INVALID_ID = -1;

    /**
     * Returns null so a caller can dispose an object and clear its field in one assignment.
     */
    public static <T extends LifecycleObject> T disposeAndNull(T entity) {
        entity.onDispose();
        return null;
    }

    @Override
    protected void onReset() {
        onDispose();
    }

    protected abstract void onDispose();

    public abstract boolean isActive();
}
