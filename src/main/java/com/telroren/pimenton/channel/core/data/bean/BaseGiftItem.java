/*
 * Holds the state shared by gift items (time, count and index) and orders them by time; subclasses
 * supply the ids, user, send size and stay time.
 */
package com.telroren.pimenton.channel.core.data.bean;

import androidx.annotation.NonNull;

public abstract class BaseGiftItem implements GiftItem, Cloneable {
    private long time;
    private int count;
    private int index;

    public BaseGiftItem() {
    }

    @Override
    public int compareTo(@NonNull GiftItem o) {
        // The long times are compared directly, so items are ordered by time, earliest first.
        return Long.compare(this.getTime(), o.getTime());
    }

    @Override
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public long getTime() {
        return this.time;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }
}
