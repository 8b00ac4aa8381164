/*
 * A LinearLayout that writes a row's value into its descendant with id tv_sub_text.
 */
package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telroren.pimenton.ui.R;

/**
 * A row of a settings page: its title and, at the end, a sub text (the child with id
 * tv_sub_text) that shows the row's current value.
 */
public class SettingItemLayout extends LinearLayout {

    public SettingItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looks the child up on every call; if the row has no TextView with that id, the lookup or the
     * cast throws.
     */
    public void setSubText(String subText) {
        ((TextView) findViewById(R.id.tv_sub_text)).setText(subText);
    }
}
