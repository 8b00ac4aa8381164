/*
 * One abstract method, so a lambda can implement it.
 */
package com.telroren.listframe.lifecycle;

/**
 * Told when a page becomes visible or invisible to the user.
 */
public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
