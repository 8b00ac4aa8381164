/*
 * Stand-in for the wheelview library's WheelAdapter (com.contrarywind:wheelview, which the registry
 * does not serve): the items a WheelView turns through.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
