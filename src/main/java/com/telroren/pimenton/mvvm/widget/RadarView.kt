/*
 * A repeating ValueAnimator drives progress from 0 to 1, and each update triggers a redraw. onDraw
 * turns progress into the ring's radius and alpha. The animation runs only while the view is
 * attached and visible: attach and visibility changes start it, and detach or hiding cancels it.
 */
package com.telroren.pimenton.mvvm.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * The "live now" mark on a ranked avatar: a ring that widens and fades out over and over while the
 * view is shown.
 */
class RadarView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // 2 dp converted to pixels, so the ring keeps the same thickness across screen densities.
        strokeWidth = 2f * resources.displayMetrics.density
        color = Color.parseColor("#FF5D8F")
    }
    private var progress = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        // One ring every 1.5 s, restarting without end, and LinearInterpolator makes the ring grow
        // at a steady pace.
        duration = 1500L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view attached while hidden waits for onVisibilityChanged to start.
        if (visibility == VISIBLE) animator.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelled before super returns, so no update keeps invalidating a detached view.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Covers changes on this view or an ancestor; a view that is not attached stays stopped
        // even when it becomes visible.
        if (visibility == VISIBLE && isAttachedToWindow) animator.start() else animator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke width is taken off so the ring stays inside the view. For example, a 48 px
        // view with a 4 px stroke gives 20, so the radius runs from 10 at progress 0 to 20 at 1,
        // while alpha goes 255, 127 at 0.5, and 0.
        val maxRadius = minOf(width, height) / 2f - paint.strokeWidth
        // A view smaller than twice the stroke width draws nothing.
        if (maxRadius <= 0f) return
        paint.alpha = ((1f - progress) * 255).toInt()
        canvas.drawCircle(width / 2f, height / 2f, maxRadius * (0.5f + 0.5f * progress), paint)
    }
}
