/*
 * Builds the row in code: the title gets weight 1 and pushes the sub title and the switch to the
 * end, and the switch is hidden unless the settingsSwitch attribute is true. One checked-change
 * listener on the switch forwards changes to the row's listener. setSwitchOn raises a flag around
 * setChecked so that its change is held back.
 */
package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.telroren.pimenton.ui.R;

/**
 * One row of a settings list: a title, a sub title on the right and, when the row has one
 * (settingsSwitch attribute), a switch whose user changes are reported to the listener.
 */
public class TelrorenSettingsListItem extends LinearLayout {

    private final TextView subTitleView;
    private final SwitchCompat switchView;
    private OnSwitchStatusChangedListener listener;
    /**
     * True only inside setSwitchOn; the switch listener reads it to tell changes made in code from
     * taps.
     */
    private boolean settingSwitch;

    public TelrorenSettingsListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TelrorenSettingsListItem);
        TextView titleView = new TextView(context);
        titleView.setText(a.getString(R.styleable.TelrorenSettingsListItem_title));
        titleView.setTextColor(0xFF222222);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        subTitleView = new TextView(context);
        subTitleView.setTextColor(0xFF999999);
        addView(subTitleView);
        switchView = new SwitchCompat(context);
        // A hidden switch is still created and can still be set; it is only not seen and cannot be
        // tapped.
        switchView.setVisibility(a.getBoolean(R.styleable.TelrorenSettingsListItem_settingsSwitch, false) ? View.VISIBLE : View.GONE);
        addView(switchView);
        a.recycle();
        // only a change made by the user is reported, not one made through setSwitchOn
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null && !settingSwitch) {
                listener.onSwitchStatusChanged(this, isChecked);
            }
        });
    }

    public void setSwitchOn(boolean on) {
        settingSwitch = true;
        // setChecked calls the listener synchronously, so the flag is still set when the listener
        // runs, and finally clears it even if setChecked throws. Setting the value the switch
        // already has fires no change at all.
        try {
            switchView.setChecked(on);
        } finally {
            settingSwitch = false;
        }
    }

    public void setSubTitle(String text) {
        subTitleView.setText(text);
    }

    public void setSubText(String text) {
        subTitleView.setText(text);
    }

    public String getSubText() {
        return subTitleView.getText().toString();
    }

    public void setOnSwitchStatusChangedListener(OnSwitchStatusChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSwitchStatusChangedListener {
        void onSwitchStatusChanged(TelrorenSettingsListItem item, boolean isChecked);
    }
}
