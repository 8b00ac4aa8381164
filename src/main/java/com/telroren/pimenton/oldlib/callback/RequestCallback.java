/*
 * Two no-argument notifications the order card sends its screen; each implementer decides how to
 * refresh.
 */
package com.telroren.pimenton.oldlib.callback;

/**
 * What a skill order card in the chat tells its screen after an order request: the order began
 * (onLoadFailed is the name it is told under) or its state changed.
 */
public interface RequestCallback {

    void onLoadFailed();

    void onOrderChanged();
}
