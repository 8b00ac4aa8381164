/*
 * Resizes the activity's first content child when the visible window area shrinks, using a global
 * layout listener. It records the child's full height on the first layout. Then, on every layout
 * where the visible height changes, it treats a hidden area larger than a quarter of the root
 * height as a shown keyboard. In that case the child's height is set to the visible part, plus the
 * status bar height on KitKat and later; otherwise the full height is restored. It must be called
 * after the content view is set, because it reads child 0 of android.R.id.content.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 当软键盘出现时，自动调整Activity中内容区域的高度
 */

public class SoftKeyboardResizer {

    // 全屏面板高度
    private int fullHeight;
    // 可见面板高度(不包括虚拟键盘)
    private int lastVisibleHeight;
    // 内容区域布局参数对象
    private FrameLayout.LayoutParams contentLayoutParams;
    // 内容区域的布局对象
    private View contentView;
    // 是否首次布局的标志
    private boolean firstLayout = true;

    private int statusBarHeight;

    private Activity activity;

    /**
     * @param activity 传入Activity
     */
    private SoftKeyboardResizer(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimension is absent, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);

        this.activity = activity;
        // 获取Activity中最外层的View
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);

        // 1.给最外层的View 对象设置监听
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取全屏的高度
                if (firstLayout) {
                    // 因为onglbal这个东西 可能会频繁调用多次 所以需要一个标志用来保证只记录一次。
                    fullHeight = contentView.getHeight();
                    firstLayout = false;
                }
                // 2.计算当前窗体的高度,然后让布局重绘
                // 计算出可见高度
                adjustContentHeight();
            }
        });

        // 2.1给跟布局参数对象赋值
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        // No reference is returned. The instance stays alive only through the listener it
        // registers, so it cannot be removed later.
        new SoftKeyboardResizer(activity);
    }

    /**
     * 当键盘弹出隐藏的时候
     */
    private void adjustContentHeight() {
        // 获取可见高度
        int visibleHeight = computeVisibleHeight();
        // 通过比较上次可见可见高度和这次可见高度
        if (visibleHeight != lastVisibleHeight) {
            // 获取根布局的高度
            int rootViewHeight = contentView.getRootView().getHeight();
            // 获取高度的差值
            int diff = rootViewHeight - visibleHeight;
            // For example, with a root height of 2000 and a visible height of 1100, diff is 900,
            // which is over 500, so the height becomes 1100 plus the status bar. A visible height
            // of 1900 gives a diff of 100, so the full height is restored.
            if (diff > rootViewHeight / 4) {
                // 说明显示虚拟键盘
                // 需要重新设置内容高度
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentLayoutParams.height = rootViewHeight - diff + statusBarHeight;
                } else {
                    contentLayoutParams.height = rootViewHeight - diff;
                }
            } else {
                contentLayoutParams.height = fullHeight;
            }
            // 重绘布局
            contentView.requestLayout();
            // lastVisibleHeight starts at 0, so the first layout always runs the adjustment.
            lastVisibleHeight = visibleHeight;
        }
    }

    /**
     * 计算Activity中内容可见部分高度
     */
    private int computeVisibleHeight() {
        // 获取当前布局可见高度
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // The visible frame excludes the area the keyboard covers, and its top starts below the
        // status bar, which is why the status bar height is added back above.
        return r.bottom - r.top;
    }
}
