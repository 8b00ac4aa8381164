package com.telroren.listframe.component;

/**
 * The event side of a row: what a row's clicks are handed to.
 */
public interface ItemComponent {
}
