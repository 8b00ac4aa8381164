/*
 * Dialog base whose show() first lets Dialog put the window on screen and then calls setup(),
 * which makes the window transparent and undimmed; subclasses extend setup() for their own work.
 */
package com.telroren.pimenton.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * Base of the pop dialogs: a borderless dialog with a transparent, undimmed window. setup() runs
 * each time show() has put the dialog on screen, so a subclass may start its work there and may
 * dismiss the dialog from it.
 */
public abstract class BasePopDialog extends Dialog {

    /**
     * The context the dialog was created with (usually the activity that shows it).
     */
    protected final Context mContext;

    public BasePopDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void show() {
        // The window must already be shown before setup() changes its background and dim amount.
        super.show();
        setup();
    }

    /**
     * Subclasses call super.setup() first.
     */
    protected void setup() {
        Window window = getWindow();
        // Removes the dialog theme's background so only the content view is seen; a dim amount of
        // 0 leaves the page behind at full brightness.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0f);
    }
}
