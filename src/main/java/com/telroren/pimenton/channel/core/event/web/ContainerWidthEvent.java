/*
 * Immutable carrier of a resize request: its three final fields are set once in the constructor
 * and read directly by whoever receives the event.
 */
package com.telroren.pimenton.channel.core.event.web;

/**
 * A room web page's request to resize the container it shows in.
 */
public class ContainerWidthEvent {
    public final int maxWidth;
    public final int realWidth;
    public final boolean collapse;

    public ContainerWidthEvent(int maxWidth, int realWidth, boolean collapse) {
        this.maxWidth = maxWidth;
        this.realWidth = realWidth;
        this.collapse = collapse;
    }
}
