/*
 * Builds a vertical list of text items in a PopupWindow, one item for each bit set in operations.
 * Each item calls the matching IMicOperation method with micPosition. Items appear in bit order,
 * lowest bit first. getPopupWidth measures the list so that a caller can place the popup before
 * showing it.
 */
package com.telroren.pimenton.channel.mic;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telroren.pimenton.channel.R;

/**
 * The popup under an empty seat with the operations offered for it. operations holds bit flags:
 * 1 lock, 2 unlock, 4 take the seat (auto up), 8 take the seat, 0x10 apply for the seat,
 * 0x20 pick a user for the seat.
 */
public class MicOperatePopup extends PopupWindow {

    /**
     * Holds the items and also serves as the popup's content view.
     */
    private final LinearLayout content;

    public MicOperatePopup(Activity activity, int operations, IMicOperation operation, int micPosition) {
        super(activity);
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundResource(R.drawable.seatscreen_popup_bg);
        // Example: operations 0x11 gives a lock item followed by an apply item; operations 0 gives
        // an empty list.
        if ((operations & 1) != 0) {
            addItem(R.string.voi_operate_lock_mic, v -> operation.lockMic(micPosition));
        }
        if ((operations & 2) != 0) {
            addItem(R.string.voi_operate_unlock_mic, v -> operation.unlockMic(micPosition));
        }
        if ((operations & 4) != 0) {
            // Bits 4 and 8 both show the up-mic label, so when both are set the popup has two
            // items that look the same but call different methods.
            addItem(R.string.seatscreen_up_mic, v -> operation.autoUpMic(micPosition));
        }
        if ((operations & 8) != 0) {
            addItem(R.string.seatscreen_up_mic, v -> operation.upMic(micPosition));
        }
        if ((operations & 0x10) != 0) {
            addItem(R.string.seatscreen_apply_mic, v -> operation.applyMic(micPosition));
        }
        if ((operations & 0x20) != 0) {
            addItem(R.string.voi_operate_pick_up_mic, v -> operation.pickMic(micPosition));
        }
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With focusable and outside-touchable set, a tap outside the popup or the back key closes
        // it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Each item closes the popup, then runs its operation.
     */
    private void addItem(int textRes, View.OnClickListener action) {
        TextView item = new TextView(content.getContext());
        item.setText(textRes);
        item.setTextColor(content.getResources().getColor(R.color.seatscreen_popup_text));
        int padding = content.getResources().getDimensionPixelSize(R.dimen.seatscreen_popup_padding);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(v -> {
            // Dismissed before the action runs, so the popup is already gone if the action opens
            // another screen.
            dismiss();
            action.onClick(v);
        });
        content.addView(item);
    }

    public int getPopupWidth() {
        // UNSPECIFIED in both directions gives the list's natural width, which can be read before
        // the popup is shown.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return content.getMeasuredWidth();
    }
}
