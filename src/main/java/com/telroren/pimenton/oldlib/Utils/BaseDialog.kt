/*
 * Before the platform show() runs, the dialog's context is resolved to an Activity, either
 * directly or by unwrapping one ContextWrapper, and that activity's state decides whether the
 * dialog appears.
 */
package com.telroren.pimenton.oldlib.Utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import androidx.annotation.StyleRes

/**
 * Dialog that skips showing when its host activity is finishing or destroyed.
 **/
open class BaseDialog(context: Context, @StyleRes res:Int) : Dialog(context, res) {
    private fun isFinish(activity: Activity): Boolean {
        if (activity.isFinishing) {
            return true
        }
        // isDestroyed exists only on API 17 and above, so older devices rely on isFinishing alone.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            activity.isDestroyed
        } else false
    }

    override fun show() {
        if (context is Activity) {
            val activity = context as Activity
            if (isFinish(activity)) {
                return
            }
        } else if (context is ContextWrapper) {
            // Only one wrapper level is unwrapped: a more deeply nested context, or a base that is
            // not an activity, goes straight on to show.
            val baseContext = (context as ContextWrapper).baseContext
            if (baseContext is Activity && isFinish(baseContext)) {
                return
            }
        }
        super.show()
    }
}
