/*
 * A single callback whose flag is true on entering the background and false on returning.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay.listener;

/**
 * Told when the app goes to or comes back from the background.
 */
public interface AppBackgroundListener {

    void onAppBackground(boolean background);
}
