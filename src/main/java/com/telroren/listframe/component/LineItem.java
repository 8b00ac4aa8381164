/*
 * Bundles one row as a fixed view type, view object and event handler, with a position that is the
 * only part that can change after construction. FakeObject lets a row with nothing to show still
 * meet the Parcelable bound on VO.
 */
package com.telroren.listframe.component;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a list: the view type of the component that draws it, the view object it shows and the
 * event handler its clicks go to.
 */
public class LineItem<VO extends Parcelable, E> {
    private final int viewType;
    private final VO viewObject;
    private final E event;
    /**
     * Stays 0 until setPosition is called.
     */
    private int position;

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

    /** Records the row's place in the list of beans it was built from. */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The view object of a row that shows nothing of its own (NoneComponent's rows).
     */
    public static class FakeObject implements Parcelable {
        /**
         * Parcel needs this to rebuild the type; since nothing is written, reading just returns a
         * new empty instance.
         */
        public static final Creator<FakeObject> CREATOR = new Creator<FakeObject>() {
            @Override
            public FakeObject createFromParcel(Parcel in) {
                return new FakeObject();
            }

            @Override
            public FakeObject[] newArray(int size) {
                return new FakeObject[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes no fields, matching createFromParcel, which reads none.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
