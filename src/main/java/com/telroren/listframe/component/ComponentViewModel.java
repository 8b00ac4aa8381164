/*
 * A single callback, onItemClick. position is a boxed Integer, so a layout may pass null.
 */
package com.telroren.listframe.component;

import android.view.View;

/**
 * What a row's data-binding layout hands its clicks to (its "viewModel" variable): the row's
 * event handler.
 */
public interface ComponentViewModel {
    void onItemClick(View view, BaseViewObject viewObject, Integer position);
}
