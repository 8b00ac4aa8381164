/*
 * Builds a horizontal bar of text items each time show is called and puts it in a focusable
 * PopupWindow anchored to the view. The listener first decides whether the popup is shown at all,
 * then hears the tapped index, after which the popup closes.
 */
package com.telroren.pimenton.oldlib.imcommon.common.component;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A row of menu labels shown in a popup above a view; a tap on a label reports its index.
 */
public class PopupList {

    private final Context context;
    private PopupWindow popupWindow;

    public PopupList(Context context) {
        this.context = context;
    }

    public void show(View anchor, List<String> items, PopupListListener listener) {
        // The listener can veto the popup; it receives the anchor as both views and 0 as the
        // position.
        if (!listener.showPopupList(anchor, anchor, 0)) {
            return;
        }
        LinearLayout bar = new LinearLayout(context);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(items.get(i));
            item.setPadding(24, 16, 24, 16);
            item.setOnClickListener(v -> {
                listener.onPopupListClick(anchor, 0, position);
                hidePopupListWindow();
            });
            bar.addView(item);
        }
        // Each show makes a new window and keeps only the newest one, which is the window
        // hidePopupListWindow closes.
        popupWindow = new PopupWindow(bar, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(anchor);
    }

    public void hidePopupListWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface PopupListListener {
        boolean showPopupList(View adapterView, View contextView, int contextPosition);

        void onPopupListClick(View contextView, int contextPosition, int position);
    }
}
