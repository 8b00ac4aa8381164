/*
 * Stand-in for Tencent VAP (io.github.tencent:vap, not served by the registry): the player's
 * listener, with the calls the app's player view takes.
 */
package com.tencent.qgame.animplayer.inter;

public interface IAnimListener {
    void onVideoStart();

    void onVideoComplete();

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
