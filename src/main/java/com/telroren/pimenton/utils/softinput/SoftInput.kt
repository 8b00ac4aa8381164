/*
 * A single top-level function adds one global-layout listener to content's view tree and an
 * attach-state listener that later removes it. Each layout pass reuses one Rect and one location
 * array to recompute the shift.
 */
package com.telroren.pimenton.utils.softinput

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Keeps anchor above the soft keyboard: whenever the window's layout changes, content is moved up
 * by as much as the keyboard (the part of the window below the visible frame) would cover of
 * anchor's bottom edge plus offset pixels, and back down when nothing is covered any more. The
 * watch ends when content leaves the window.
 */
fun adjustForSoftInput(content: View, anchor: View, offset: Int = 0) {
    val visibleFrame = Rect()
    val location = IntArray(2)
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        content.getWindowVisibleDisplayFrame(visibleFrame)
        anchor.getLocationInWindow(location)
        // Where the anchor's bottom would be with content in its own place.
        val anchorBottom = location[1] + anchor.height - content.translationY + offset
        val covered = anchorBottom - visibleFrame.bottom
        // For example, an anchor bottom of 1800 with offset 0 and a visible frame bottom of 1500
        // gives covered 300, so content moves to -300. When the keyboard hides and the frame
        // bottom becomes 2000, covered is negative and content returns to 0.
        val shift = if (covered > 0) -covered else 0f
        // An unchanged shift is not written again, so a layout pass with nothing new leaves
        // translation alone.
        if (content.translationY != shift) {
            content.translationY = shift
        }
    }
    content.viewTreeObserver.addOnGlobalLayoutListener(listener)
    content.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Both listeners are removed at the first detach, so re-attaching content later does
            // not resume the adjustment.
            v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            v.removeOnAttachStateChangeListener(this)
        }
    })
}
