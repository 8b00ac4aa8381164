/*
 * Two lifecycle checks built on getActivity, which walks ContextWrapper layers to the hosting
 * Activity, plus small view and text helpers. isActivityDestroyed reports only a destroyed
 * Activity, isActivityFinished also reports one that is finishing, and every other check method
 * here returns one of these two answers under another name. The helpers remove a view from its
 * parent, set up a vertical list, paint text with a red gradient, shorten text by character count
 * and parse colours with a resource fallback.
 */
package com.telroren.pimenton.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.wtp.app.AppContextHolder;

/**
 * Activity状态判断与常用View工具
 * <p>
 * Every check takes a Context and looks through ContextWrapper layers for the hosting Activity. A
 * null context always counts as gone; a context that wraps no Activity (the application, a
 * service) has nothing to finish or destroy, so the finished and destroyed checks report false for
 * it.
 */
public class ActivityUtils {

    /**
     * 红名渐变的起止色
     */
    private static final int RED_START_COLOR = Color.parseColor("#FF6A6A");
    private static final int RED_END_COLOR = Color.parseColor("#FF1F1F");

    private ActivityUtils() {
    }

    /**
     * 取context所属的Activity，没有时返回null
     */
    public static Activity getActivity(@Nullable Context context) {
        // An Activity is itself a ContextWrapper, so it is tested inside the loop; a context that
        // is not a wrapper, or null, ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Gives the same answer as getActivity.
     */
    public static Activity findActivity(@Nullable Context context) {
        return getActivity(context);
    }

    /**
     * Activity已销毁（正在结束但未销毁的不算）
     */
    public static boolean isActivityDestroyed(@Nullable Context context) {
        if (context == null) {
            return true;
        }
        Activity activity = getActivity(context);
        return activity != null && activity.isDestroyed();
    }

    public static boolean isDestroyed(@Nullable Context context) {
        return isActivityDestroyed(context);
    }

    /**
     * Activity正在结束或已销毁
     */
    public static boolean isActivityFinished(@Nullable Context context) {
        if (context == null) {
            return true;
        }
        Activity activity = getActivity(context);
        // For example, in onPause after finish(), isFinishing is true while isDestroyed is still
        // false, so this reports true where isActivityDestroyed reports false.
        return activity != null && (activity.isFinishing() || activity.isDestroyed());
    }

    /**
     * From here to isContextInvalid, every method returns isActivityFinished's answer, so each
     * treats null as gone and an application context as usable.
     */
    public static boolean isActivityFinish(@Nullable Context context) {
        return isActivityFinished(context);
    }

    public static boolean isFinished(@Nullable Context context) {
        return isActivityFinished(context);
    }

    public static boolean isFinishing(@Nullable Context context) {
        return isActivityFinished(context);
    }

    public static boolean isActivityFinishing(@Nullable Context context) {
        return isActivityFinished(context);
    }

    /**
     * Activity不可用：为空、正在结束或已销毁
     */
    public static boolean isActivityInvalid(@Nullable Context context) {
        return isActivityFinished(context);
    }

    public static boolean isInvalid(@Nullable Context context) {
        return isActivityFinished(context);
    }

    public static boolean isUnavailable(@Nullable Context context) {
        return isActivityFinished(context);
    }

    public static boolean isActivityUnavailable(@Nullable Context context) {
        return isActivityFinished(context);
    }

    public static boolean isContextInvalid(@Nullable Context context) {
        return isActivityFinished(context);
    }

    /**
     * 从父View中移除
     */
    public static void releaseView(@Nullable View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // A detached view, or one whose parent is not a ViewGroup (the window's root view), is
        // left as it is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * 纵向列表
     */
    public static void initRecyclerView(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    /**
     * 红名：文字以红色横向渐变绘制，取消时须调用 getPaint().setShader(null)
     */
    public static void applyRedShader(TextView textView) {
        // The text may not be laid out yet (a recycled row being bound), so the gradient spans the
        // measured text rather than the view width.
        float width = textView.getPaint().measureText(textView.getText().toString());
        // CLAMP keeps anything drawn past the measured width in the end colour.
        Shader shader = new LinearGradient(0, 0, width, 0, RED_START_COLOR, RED_END_COLOR, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        // Setting a shader on the paint directly does not redraw the view by itself.
        textView.invalidate();
    }

    public static void setRedGradientText(TextView textView) {
        applyRedShader(textView);
    }

    /**
     * 超过limit个字符时截断并以"..."结尾，null返回空串
     */
    public static String ellipsize(@Nullable String text, int limit) {
        if (text == null) {
            return "";
        }
        if (text.length() > limit) {
            // With limit 3, "abcdef" gives "abc...", so the result can be up to limit + 3
            // characters long; a negative limit makes substring throw.
            return text.substring(0, limit) + "...";
        }
        return text;
    }

    /**
     * 解析颜色字符串，为空或无法解析时使用defaultColorRes
     */
    public static int parseColor(@Nullable String color, int defaultColorRes) {
        if (!TextUtils.isEmpty(color)) {
            try {
                // Accepts the formats Color.parseColor knows, such as #RRGGBB or #AARRGGBB;
                // anything else throws IllegalArgumentException, which is caught below.
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                // falls through to the default colour
            }
        }
        // The fallback is a colour resource id, resolved through the application context that
        // AppContextHolder holds.
        return ContextCompat.getColor(AppContextHolder.instance.getContext(), defaultColorRes);
    }
}
