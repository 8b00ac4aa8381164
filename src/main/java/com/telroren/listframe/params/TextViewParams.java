package com.telroren.listframe.params;

import android.os.Parcel;

/**
 * Params of a text view of a row: its text, text colour and the drawable beside it, besides the view params.
 */
public class TextViewParams extends BaseViewParams {
    public static final Creator<TextViewParams> CREATOR = new Creator<TextViewParams>() {
        @Override
        public TextViewParams createFromParcel(Parcel in) {
            return new TextViewParams(in);
        }

        @Override
        public TextViewParams[] newArray(int size) {
            return new TextViewParams[size];
        }
    };

    public String text;
    public int textColor;
    /** The drawable shown beside the text. */
    public final DrawableParams drawable = new DrawableParams();

    public TextViewParams() {
    }

    protected TextViewParams(Parcel in) {
        super(in);
        text = in.readString();
        textColor = in.readInt();
        drawable.resId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(text);
        dest.writeInt(textColor);
        dest.writeInt(drawable.resId);
    }

    /** A drawable beside a text: its resource. */
    public static class DrawableParams {
        public int resId;
    }
}
