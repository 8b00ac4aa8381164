/*
 * An abstract BaseLineEvent: subclasses must implement intercept, while clickItem keeps
 * BaseLineEvent's answer of false.
 */
package com.telroren.listframe.component;

import android.view.View;

/**
 * A row event that is asked about a click on the row: intercept answers whether it takes the click.
 */
public abstract class ClickInterceptor extends BaseLineEvent {
    public abstract boolean intercept(View clickedView, BaseViewObject viewObject, int position);
}
