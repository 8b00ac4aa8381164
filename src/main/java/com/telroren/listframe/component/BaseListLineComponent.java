/*
 * The common part of every row component. It keeps the row's LineItem, and bindViewHolder casts
 * the holder to the component's own type and passes the view object and event to
 * bindViewHolderInner. The default inner bind hands them to BindingViewHolder.bind, and components
 * that draw rows themselves override it. The other methods answer the registry from the kept
 * LineItem. After recycle clears it, only updateData may come before the others, since they all
 * read it.
 */
package com.telroren.listframe.component;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Base of a list row component: binds its LineItem (view object and event/params) to the row's
 * view holder. The registry creates one for each bind.
 *
 * @param <VH> the component's view holder
 * @param <VO> the row's view object
 * @param <E>  the row's event or params
 */
public abstract class BaseListLineComponent<VH extends BindingViewHolder, VO extends Parcelable, E>
        implements LineComponentBinder {
    private LineItem<VO, E> lineItem;
    protected final int position;

    /**
     * The raw LineItem is taken unchecked, so a wrong view object type only shows up later as a
     * ClassCastException in the subclass.
     */
    @SuppressWarnings("unchecked")
    public BaseListLineComponent(@NonNull LineItem lineItem, int position) {
        this.lineItem = lineItem;
        this.position = position;
    }

    public LineItem<VO, E> getLineItem() {
        return lineItem;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(@Nullable Activity activity, @NonNull ListViewHolder viewHolder, int position) {
        // After erasure the cast checks only BindingViewHolder, so a plain ListViewHolder throws
        // ClassCastException here. The position argument is used, not the field.
        bindViewHolderInner(activity, (VH) viewHolder, lineItem.getViewObject(), position, lineItem.getEvent());
    }

    @Override
    public void bindViewHolder(@Nullable Activity activity, @NonNull ListViewHolder viewHolder, int position, List<Object> payloads) {
        // Payloads are ignored, so a partial update rebinds the whole row.
        bindViewHolder(activity, viewHolder, position);
    }

    /**
     * Binds the view object, and the event when it is a BaseLineEvent, to the holder's layout.
     * Components that draw their rows themselves override it.
     */
    protected void bindViewHolderInner(Activity activity, @NonNull VH viewHolder, @NonNull VO obj, int position, E params) {
        // Any other kind of event reaches the layout as a null viewModel.
        viewHolder.bind(obj, params instanceof BaseLineEvent ? (BaseLineEvent) params : null, position);
    }

    @Override
    public void recycle() {
        lineItem = null;
    }

    /**
     * The view object's extras, or null for a view object that is not a BaseViewObject.
     */
    @Override
    public Bundle getExtraBundle() {
        VO obj = lineItem.getViewObject();
        // Hands out the view object's own Bundle, so changes made to it change the row.
        return obj instanceof BaseViewObject ? ((BaseViewObject) obj).getExtras() : null;
    }

    @Override
    public int getViewTypeFromLineItem() {
        return lineItem.getViewType();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void updateData(LineItem lineItem) {
        // Points this component at another item. position keeps its old value.
        this.lineItem = lineItem;
    }

    @Override
    public Object getCompactListParams() {
        return lineItem.getEvent();
    }
}
