/*
 * A vertical, centred LinearLayout holding an ImageView above a TextView. Both children are
 * created in the two-argument constructor, which every other constructor chains to. The
 * four-argument constructor also fills the children and sets this view's own layout params.
 */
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

    /**
     * An empty view with the icon iconRes (none for 0) above tips; fillParent makes it take the
     * whole list area rather than wrap its content.
     */
    public EmptyView(Context context, int iconRes, String tips, boolean fillParent) {
        this(context, null);
        // Resource id 0 means no icon; the ImageView stays empty but is still added and laid out.
        if (iconRes != 0) {
            setIcon(iconRes);
        }
        setTips(tips);
        // Width and height take the same value, so fillParent gives MATCH_PARENT by MATCH_PARENT,
        // and otherwise WRAP_CONTENT both ways.
        int size = fillParent ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        setLayoutParams(new LayoutParams(size, size));
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The children are built here so that XML inflation and the code constructors all have
        // icon and tips before any setter runs.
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
