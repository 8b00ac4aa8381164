/*
 * A Parcelable base for view objects whose parcel form is just the extras Bundle. writeToParcel
 * writes it, and the Parcel constructor reads it back, using an empty Bundle if none was written.
 * CREATOR always makes a BaseViewObject, so a subclass parceled this way comes back as the base
 * class, with its extras but without its own fields or data.
 */
package com.telroren.listframe.component;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of a row's view object: what the row's layout binds as its item. extras carries the row's
 * keys that have no view of their own (room id, user id, index...) for the click handlers.
 */
public class BaseViewObject implements Parcelable {
    public static final Creator<BaseViewObject> CREATOR = new Creator<BaseViewObject>() {
        @Override
        public BaseViewObject createFromParcel(Parcel in) {
            return new BaseViewObject(in);
        }

        @Override
        public BaseViewObject[] newArray(int size) {
            return new BaseViewObject[size];
        }
    };

    private final Bundle extras;

    /**
     * The entity the row was made from, for the row's event to act on; it is not parceled.
     */
    public transient Object data;

    public BaseViewObject() {
        extras = new Bundle();
    }

    protected BaseViewObject(Parcel in) {
        // Reads with the class's own loader, so Parcelables that extras hold from the app's
        // classes can be loaded.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        extras = bundle != null ? bundle : new Bundle();
    }

    public Bundle getExtras() {
        return extras;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
