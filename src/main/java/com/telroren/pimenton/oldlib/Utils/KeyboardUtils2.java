/*
 * Hides or shows the soft keyboard through the activity's InputMethodManager. Hiding uses the
 * window token of the given view. Showing focuses the view at once, then focuses it again after
 * 200 ms before asking for the keyboard.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils2 {

    private KeyboardUtils2() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View onActView, Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(onActView.getWindowToken(), 0);
        }
    }

    /**
     * 显示软键盘
     */
    public static void showKeyboard(final View view, Activity activity) {
        view.requestFocus();
        final InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput has no effect unless the view holds input focus. The delay lets the view
        // settle first, and the second requestFocus makes sure it has focus when the request is
        // made.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestFocus();
                inputMethodManager.showSoftInput(view, 0);
            }
        }, 200);
    }
}
