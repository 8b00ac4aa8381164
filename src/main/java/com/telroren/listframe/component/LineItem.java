package com.telroren.listframe.component;

import android.os.Parcelable;

/**
 * One row of a list: the view type of the component that draws it, the view object it shows and the
 * event handler its clicks go to.
 */
public class LineItem<VO extends Parcelable, E> {
    private final int viewType;
    private final VO viewObject;
    private final E event;

    public LineItem(int viewType, VO viewObject, E event) {
        this.viewType = viewType;
        this.viewObject = viewObject;
        this.event = event;
    }

    public int getViewType() {
        return viewType;
    }

    public VO getViewObject() {
        return viewObject;
    }

    public E getEvent() {
        return event;
    }
}
