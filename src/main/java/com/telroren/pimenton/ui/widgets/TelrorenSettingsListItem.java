package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.telroren.pimenton.ui.R;

/**
 * One row of a settings list: a title (the "title" attribute), a subtitle below it that shows only
 * once set, and a switch at the end. The switch listener hears changes made by the user and by
 * setSwitchOn alike.
 */
public class TelrorenSettingsListItem extends LinearLayout {

    /** Told when the row's switch changes. */
    public interface OnSwitchStatusChangedListener {
        void onSwitchStatusChanged(TelrorenSettingsListItem item, boolean isOn);
    }

    private final TextView subTitleView;
    private final Switch switchView;
    private OnSwitchStatusChangedListener switchListener;

    public TelrorenSettingsListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        TextView titleView = new TextView(context);
        subTitleView = new TextView(context);
        subTitleView.setVisibility(View.GONE);
        texts.addView(titleView);
        texts.addView(subTitleView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        switchView = new Switch(context);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TelrorenSettingsListItem);
        titleView.setText(a.getString(R.styleable.TelrorenSettingsListItem_title));
        a.recycle();
        switchView.setOnCheckedChangeListener((CompoundButton button, boolean isChecked) -> {
            if (switchListener != null) {
                switchListener.onSwitchStatusChanged(this, isChecked);
            }
        });
    }

    public void setSwitchOn(boolean on) {
        switchView.setChecked(on);
    }

    public boolean isSwitchOn() {
        return switchView.isChecked();
    }

    public void setOnSwitchStatusChangedListener(OnSwitchStatusChangedListener listener) {
        this.switchListener = listener;
    }

    public void setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
        subTitleView.setVisibility(View.VISIBLE);
    }
}
