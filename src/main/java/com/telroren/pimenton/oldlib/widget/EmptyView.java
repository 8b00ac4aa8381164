package com.telroren.pimenton.oldlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The placeholder a list shows when it has nothing to show: an icon above a tip.
 */
public class EmptyView extends LinearLayout {

    private final ImageView icon;
    private final TextView tips;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        tips = new TextView(context);
        tips.setGravity(Gravity.CENTER);
        addView(icon);
        addView(tips);
    }

    public void setIcon(int resId) {
        icon.setImageResource(resId);
    }

    public void setTips(String text) {
        tips.setText(text);
    }
}
