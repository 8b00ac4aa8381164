/*
 * Builds its three text views in code in the constructor and pins them with FrameLayout gravity to
 * the start, the centre and the end. It exposes setters for the title, for the end text and its
 * enabled state, and for the end text's click listener.
 */
package com.telroren.pimenton.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Top bar of the older pages: a back text at the start that closes the hosting activity, a
 * centred title and an action text at the end. The end text only takes clicks while enabled.
 */
public class TelrorenActionBar extends FrameLayout {

    private final TextView titleView;
    private final TextView rightView;

    public TelrorenActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView backView = new TextView(context);
        backView.setText("<");
        backView.setGravity(Gravity.CENTER);
        backView.setOnClickListener(v -> {
            // Only a context that is itself an Activity is finished; a context wrapped in a
            // ContextWrapper makes the tap do nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        titleView = new TextView(context);
        // The title is centred in the whole bar, not in the space between the side texts, so a
        // long title may run under them.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRightText(String text) {
        rightView.setText(text);
    }

    public void setRightEnabled(boolean enabled) {
        rightView.setEnabled(enabled);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }
}
