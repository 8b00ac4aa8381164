/*
 * Defines a list line component tagged with line type 6614. Its view holder and view object only
 * pass their arguments to the base classes, and the view object adds a single ImageViewParams
 * field. The event's intercept returns false for every click.
 */
package com.telroren.pimenton.home.tab.home.listframe.component;

import list.frame.component.annotation.LineComponentType;
import list.frame.component.annotation.LineViewHolder;

import android.content.Context;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telroren.listframe.component.BaseListLineComponent;
import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.params.ImageViewParams;

@LineComponentType(6614)
public class EmptyItemComponent extends BaseListLineComponent<EmptyItemComponent.ViewHolder, EmptyItemComponent.ViewObject,EmptyItemComponent.Event>{

    public EmptyItemComponent(@NonNull LineItem<EmptyItemComponent.ViewObject, EmptyItemComponent.Event> lineItem, int position) {
        super(lineItem, position);
    }

    @LineViewHolder
    public static class ViewHolder extends BindingViewHolder {

        public ViewHolder(Context context, int layout, ViewGroup parent, boolean attachToParent) {
            super(context, layout, parent, attachToParent);
        }

    }

    public static class ViewObject extends BaseViewObject {

        /**
         * Neither writeToParcel nor the Parcel constructor touches this field, so an instance
         * rebuilt from a Parcel starts with a fresh ImageViewParams rather than the one that was
         * sent.
         */
        public final ImageViewParams imageParams = new ImageViewParams();

        public ViewObject() {
            super();
        }

        public ViewObject(Parcel in) {
            super(in);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
        }

        @Override
        public int describeContents() {
            // Returns 0, declaring no special objects such as file descriptors in the parcel
            // contents.
            return 0;
        }

    }

    public static class Event extends com.telroren.listframe.component.ClickInterceptor {

        public boolean intercept(View clickedView, BaseViewObject viewObject, int position) {
            return false;
        }
    }

}
