package com.telroren.pimenton.oldlib.base;

/**
 * A presenter of the legacy MVP screens, bound to the view type V it reports to.
 */
public interface PresenterHolder<V> {
}
