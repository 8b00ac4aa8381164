package com.telroren.listframe.params;

import android.os.Parcel;

/**
 * Params of an image view of a row: the image's URL, or a resource when there is no URL, and the
 * placeholder shown while the URL loads.
 */
public class ImageViewParams extends BaseViewParams {
    public static final Creator<ImageViewParams> CREATOR = new Creator<ImageViewParams>() {
        @Override
        public ImageViewParams createFromParcel(Parcel in) {
            return new ImageViewParams(in);
        }

        @Override
        public ImageViewParams[] newArray(int size) {
            return new ImageViewParams[size];
        }
    };

    public String url;
    public int imageRes;
    public int placeholder;

    public ImageViewParams() {
    }

    protected ImageViewParams(Parcel in) {
        super(in);
        url = in.readString();
        imageRes = in.readInt();
        placeholder = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(url);
        dest.writeInt(imageRes);
        dest.writeInt(placeholder);
    }
}
