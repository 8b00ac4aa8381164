/*
 * Single callback carrying a fragment's visibility change as one boolean.
 */
package com.telroren.pimenton.ui;

/**
 * Told when a fragment becomes visible to the user or stops being so; a child fragment listens to
 * its parent this way.
 */
public interface VisibilityListener {

    void onVisibilityChanged(boolean visible);
}
