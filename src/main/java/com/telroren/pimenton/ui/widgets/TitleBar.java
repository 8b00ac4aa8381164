/*
 * Adds no behaviour to FrameLayout; its two constructors let it be created in code or inflated
 * from XML, and its children come from that layout.
 */
package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The bar above a web page (gj_res_gj_web_activity); it holds what its layout puts in it.
 */
public class TitleBar extends FrameLayout {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
