package com.telroren.pimenton.channel.container.roompop;

/**
 * marker interface for flag the pop task.
 */
public interface PopTaskMarker {
}
