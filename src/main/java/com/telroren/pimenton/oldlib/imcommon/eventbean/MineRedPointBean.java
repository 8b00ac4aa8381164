/*
 * An immutable event whose type string is fixed at construction and tells receivers whether to
 * show or hide the dot.
 */
package com.telroren.pimenton.oldlib.imcommon.eventbean;

/**
 * Event of the mine tab's red dot: "MINE_POINT_VISIBLE" shows it, "MINE_POINT_GONE" hides it.
 */
public class MineRedPointBean {
    public final String type;

    public MineRedPointBean(String type) {
        this.type = type;
    }
}
