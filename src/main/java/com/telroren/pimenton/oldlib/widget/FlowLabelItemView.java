/*
 * A LinearLayout wrapping one TextView; the page styles that TextView directly and sets its text
 * through setContent.
 */
package com.telroren.pimenton.oldlib.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One label of a flow of labels: a text that the page fills, colours and backs.
 */
public class FlowLabelItemView extends LinearLayout {

    private final TextView tvFlowContext;

    public FlowLabelItemView(Context context) {
        super(context);
        tvFlowContext = new TextView(context);
        addView(tvFlowContext);
    }

    /**
     * Hands out the inner TextView so callers can set its colour and background.
     */
    public TextView getTvFlowContext() {
        return tvFlowContext;
    }

    public void setContent(String content) {
        tvFlowContext.setText(content);
    }
}
