/*
 * Sets a rolling number view's text only when the text has changed.
 */
package com.telroren.pimenton.oldlib.Utils;

import com.yy.mobile.rollingtextview.RollingTextView;

/**
 * Sets the rolling numbers shown on the seats (love values).
 */
public class RollingTextUtils {

    public static void setText(RollingTextView view, String text) {
        // text must not be null; an equal text is skipped, so the view is not set again.
        if (!text.contentEquals(view.getText())) {
            view.setText(text);
        }
    }
}
