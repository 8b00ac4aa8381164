/*
 * Placeholder component for lines whose view type could not be resolved, since ViewTypeUtil falls
 * back to its type. Both static factories log the unresolved type and return an empty holder, and
 * binding only logs, so such a line shows no content.
 */
package com.telroren.listframe.component;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

/**
 * 占位组件，查询不到组件的view type时使用
 */
public class NoneComponent extends BaseListLineComponent<NoneComponent.NoneComponentViewHolder, LineItem.FakeObject, NoneComponent.NoneParams> {
    private static final String TAG = "NoneComponent";

    public NoneComponent(@NonNull LineItem lineItem, int viewType) {
        super(lineItem, viewType);
    }

    public static BindingViewHolder createNoneListViewHolder(View itemView, int viewType) {
        Log.e(TAG, "NoneComponent#createNoneListViewHolder,view type:" + viewType);
        return new NoneComponentViewHolder(itemView);
    }
    
    /**
     * Creates a blank View from the parent's context instead of inflating a layout, so no layout
     * resource is needed.
     */
    public static BindingViewHolder createNoneRecyclerViewHolder(ViewGroup parent, int viewType) {
        Log.e(TAG, "NoneComponent#createNoneRecyclerViewHolder,view type:" + viewType);
        return new NoneComponentViewHolder(new View(parent.getContext()));
    }

    @Override
    protected void bindViewHolderInner(@NotNull @NonNull Activity activity, @NotNull @NonNull NoneComponentViewHolder noneComponentViewHolder, @NotNull @NonNull LineItem.FakeObject obj, int position, NoneParams params) {
        Log.e(TAG, "NoneComponent#bindViewHolderInner");
    }

    public static class NoneComponentViewHolder extends BindingViewHolder {

        public NoneComponentViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Empty params type that only fills the component's generic params slot.
     */
    public static class NoneParams extends com.telroren.listframe.component.LineParams {
    }
}
