/*
 * Collects a view type, a Parcelable view object and optional line params through chained setters
 * that each return the builder, then build creates the LineItem. build only logs when the view
 * type is still -1 or data is null and still constructs the item, so callers must set both first.
 */
package com.telroren.listframe.component;

import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;

/**
 * LineItem构建器
 * 1:line viewType
 * 2:viewObj or data entity
 * 3:line params
 */
public class LineItemBuilder<VO extends Parcelable,E extends LineParams> {
    private static final String TAG = "LineItemBuilder";
    private int viewType = -1;
    private VO data;
    private E code;

    public LineItem<VO,E> build() {
        if (viewType == -1) {
            Log.e(TAG, "line view type MUST be settled");
        }
        if (data == null) {
            Log.e(TAG, "view object MUST be nonnull");
        }
        return new LineItem<>(viewType, data, code);
    }

    public LineItemBuilder<VO,E> setCode(@NonNull E code) {
        this.code = code;
        return this;
    }
    
    public LineItemBuilder<VO,E> setData(@NonNull VO data) {
        this.data = data;
        return this;
    }

    /**
     * The type comes from ViewTypeUtil, which returns NoneComponent's type for a class with no
     * registration.
     */
    public LineItemBuilder<VO,E> setViewTypeFromClass(Class component) {
       this.viewType = ViewTypeUtil.getViewType(component);
       return this;
    }
}
