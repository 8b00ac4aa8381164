/*
 * The base row event: a LineParams that is also an ItemComponent, so it can serve as a LineItem's
 * event. Its clickItem declines every tap.
 */
package com.telroren.listframe.component;

import android.view.View;

/**
 * Base of the event handlers rows hand their clicks to.
 */
public class BaseLineEvent extends LineParams implements ItemComponent {

    /**
     * A tap on a row; answers whether the tap was handled. Rows that nothing handles answer false.
     */
    public boolean clickItem(View view, BaseViewObject viewObject, int position) {
        return false;
    }
}
