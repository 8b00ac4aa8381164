/*
 * Thin wrappers over LayoutInflater, the utilcode long toast, and removing a view from its parent.
 */
package com.telroren.pimenton.oldlib.imcommon.common.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ToastUtils;

/**
 * View helpers and toasts of the IM screens.
 */
public class UIUtils {

    /**
     * With attachToRoot true the view is added to parent and parent is returned; with false,
     * parent only supplies layout params and the new view is returned.
     */
    public static View inflate(Context context, @LayoutRes int layoutId, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot);
    }

    public static void toastLongMessage(String message) {
        ToastUtils.showLong(message);
    }

    /** Takes the view out of the group holding it, if any. */
    public static void removeFromParent(View view) {
        // A view with no parent is left as it is.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
