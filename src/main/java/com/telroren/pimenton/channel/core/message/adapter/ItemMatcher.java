/*
 * Predicate used to find, replace or remove adapter items.
 */
package com.telroren.pimenton.channel.core.message.adapter;

public interface ItemMatcher<T> {
    boolean matches(T item);
}
