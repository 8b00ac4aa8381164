/*
 * Lets callers reach the FragmentLifecycleManager a fragment exposes through one getter.
 */
package com.telroren.pimenton.ui;

/**
 * A fragment whose lifecycle is mirrored by a FragmentLifecycleManager.
 */
public interface LifecycleManagerOwner {

    FragmentLifecycleManager getLifecycleManager();
}
