/*
 * Carries one view's settings through a Parcel as ten ints in a fixed order: visibility, width,
 * height, the four margins, then the three background fields.
 */
package com.telroren.listframe.params;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * What a row's view object sets for one view of the row, read by the row layout's binding:
 * visibility, size, margins and background.
 */
public class BaseViewParams implements Parcelable {
    /** Size value for match_parent. */
    public static final int MATCH = -1;
    /** Size value for wrap_content. */
    public static final int WRAP = -2;

    public static final Creator<BaseViewParams> CREATOR = new Creator<BaseViewParams>() {
        @Override
        public BaseViewParams createFromParcel(Parcel in) {
            return new BaseViewParams(in);
        }

        @Override
        public BaseViewParams[] newArray(int size) {
            return new BaseViewParams[size];
        }
    };

    public int visibility = View.VISIBLE;
    /**
     * WRAP and MATCH equal ViewGroup.LayoutParams' WRAP_CONTENT (-2) and MATCH_PARENT (-1), so by
     * default a view is visible and wraps its content both ways.
     */
    public int width = WRAP;
    public int height = WRAP;
    /**
     * Final, so the Margin object is edited in place; it is not Parcelable itself, so its four
     * ints are written one by one.
     */
    public final Margin margin = new Margin();
    /** A drawable resource id, 0 for none. */
    public int background;
    public int backgroundRes;
    public int backgroundColor;

    public BaseViewParams() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must go at the same place in
     * both, or every later value shifts.
     */
    protected BaseViewParams(Parcel in) {
        visibility = in.readInt();
        width = in.readInt();
        height = in.readInt();
        margin.left = in.readInt();
        margin.top = in.readInt();
        margin.right = in.readInt();
        margin.bottom = in.readInt();
        background = in.readInt();
        backgroundRes = in.readInt();
        backgroundColor = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(visibility);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(margin.left);
        dest.writeInt(margin.top);
        dest.writeInt(margin.right);
        dest.writeInt(margin.bottom);
        dest.writeInt(background);
        dest.writeInt(backgroundRes);
        dest.writeInt(backgroundColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Margins in pixels.
     */
    public static class Margin {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }
}
