/*
 * Operations on a list of LineItem rows: insert, update and remove items, read the data source,
 * register adapter data observers, and add or remove ListFeature objects.
 */
package com.telroren.listframe;

import android.app.Activity;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.component.ItemComponent;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.lifecycle.ListFeature;

import java.util.List;

public interface ListView {

    /**
     * BaseRecyclerViewFragment's method with this signature uses the int as an adapter position.
     */
    void insertItem(@NonNull LineItem<? extends Parcelable, ? extends ItemComponent> lineItem, int id);

    /**
     * The observer type is RecyclerView's adapter observer, which is notified of item changes.
     */
    void registerDataObserver(@NonNull RecyclerView.AdapterDataObserver observer);

    void addFeature(ListFeature feature);

    void updateItem(LineItem<? extends Parcelable, ? extends ItemComponent> lineItem, int id);

    void unregisterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer);

    Activity getHostActivity();

    List<LineItem<? extends Parcelable, ? extends ItemComponent>> getDataSource();

    boolean isEmpty();

    boolean isVisibleToUser();

    void removeFeature(ListFeature feature);

    void removeItem(LineItem<? extends Parcelable, ? extends ItemComponent> lineItem);
}
