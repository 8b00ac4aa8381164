/*
 * Stand-in for Tencent VAP (io.github.tencent:vap, not served by the registry): one named slot
 * (tag) of a mixed animation.
 */
package com.tencent.qgame.animplayer.mix;

public class Resource {
    private final String tag;

    public Resource(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
