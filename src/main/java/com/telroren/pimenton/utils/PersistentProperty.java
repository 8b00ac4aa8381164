package com.telroren.pimenton.utils;

/**
 * A {@link CachedProperty} that can also be written back after its held object was changed in
 * place, and cleared. Declare it as an anonymous subclass,
 * {@code new PersistentProperty<T>(def, key) {}}.
 */
public abstract class PersistentProperty<T> extends CachedProperty<T> {

    public PersistentProperty(T defaultValue, String key) {
        super(defaultValue, key);
    }

    /**
     * Saves the value, typically the held object after it was modified, so the change survives a
     * restart and not only in memory.
     */
    public void update(T value) {
        set(value);
    }

    /**
     * Removes the saved value; get() then returns the default.
     */
    public void clear() {
        reset();
    }
}
