/*
 * Measures the soft keyboard's height with an invisible popup window that is zero pixels wide and
 * as tall as its parent. The popup is set to resize with the keyboard, and it listens to its own
 * content's layout passes. Each pass reads the bottom of the window's visible frame, keeps the
 * largest bottom seen as the keyboard-closed baseline, and passes the difference to `function`.
 * The popup is shown once the anchor view's queued work has run. When the context is a
 * LifecycleOwner, destroying it removes the listener and dismisses the popup.
 */
package com.telroren.pimenton.mvvm.utils.keyboard

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import com.telroren.pimenton.mvvm.utils.addOnDestroyCallback
import com.telroren.wtp.log.Logger

class KeyboardHeightProvider(
    view: View,
    val function: (keyboardHeight: Int) -> Unit
) : PopupWindow(view.context), ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Largest visible-frame bottom seen so far, used as the keyboard-closed baseline; it starts at
     * 0 and is never lowered.
     */
    private var maxHeight = 0

    init {
        val menuView = View(view.context)
        contentView = menuView
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        // With ADJUST_RESIZE the popup's visible frame shrinks when the keyboard opens, and
        // `onGlobalLayout` measures exactly that shrinkage.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
        // 在 view 的消息队列末尾执行显示
        view.post {
            showPopup(view)
        }

        // Other contexts get no automatic cleanup, so the listener and popup stay until the caller
        // dismisses them.
        if (view.context is LifecycleOwner) {
            val lifecycleOwner = view.context as LifecycleOwner
            lifecycleOwner.addOnDestroyCallback {
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(this@KeyboardHeightProvider)
                dismiss()
            }
        }
    }

    private fun showPopup(view: View) {
        try {
            showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.error(TAG, "键盘高度视图出异常", e)
        }
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        //获取可见区域的底部位置
        val y = rect.bottom
        // Example: a first pass with bottom 2000 sets the baseline to 2000 and reports 0; the
        // keyboard then opens, bottom becomes 1200, and 800 is reported.
        if (y > maxHeight) {
            maxHeight = y
        }
        //计算键盘高度
        val keyboardHeight = maxHeight - y
        // Runs on every layout pass, so it can repeat the same height, including 0.
        function(keyboardHeight)
    }

    companion object {
        private const val TAG = "KeyboardProvider"
    }
}
