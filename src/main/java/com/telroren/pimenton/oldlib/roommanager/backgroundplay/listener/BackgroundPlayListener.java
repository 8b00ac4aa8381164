/*
 * Three callbacks without arguments, one per notification button, which an implementer maps onto
 * its own player.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay.listener;

/**
 * The media buttons of the background-play notification (pause, play, close).
 */
public interface BackgroundPlayListener {

    void onPause();

    void onPlay();

    void onStop();
}
