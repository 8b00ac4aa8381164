/*
 * Draws a badge as a square level image followed by its name in white text. init fixes the bounds
 * once from the measured width of the name. draw places both parts relative to the current bounds,
 * so moving the bounds moves the whole badge.
 */
package com.telroren.pimenton.channel.message

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.oldlib.imcommon.common.utils.LevelManager
import com.telroren.pimenton.utils.BaseApp

/**
 * A noble (vip) badge: the level's badge image with the badge name in white beside it, on one
 * line of badge height.
 */
class VipBadgeDrawable(level: Int, private val badge: String) : Drawable() {

    /**
     * May be null; draw then skips the image but still leaves its square empty in front of the
     * text.
     */
    private val image: Drawable? = ContextCompat.getDrawable(BaseApp.application, LevelManager.findGuestByLevelBuge(level))
    private val size = BaseApp.application.resources.getDimensionPixelSize(R.dimen.dp_16)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = BaseApp.application.resources.getDimensionPixelSize(R.dimen.text_size_8).toFloat()
    }

    init {
        // Width is one square plus the text plus a quarter square of trailing room. Example: with
        // size 32 and text 40 wide, the badge is 32 + 40 + 8 = 80 wide and 32 high.
        setBounds(0, 0, size + paint.measureText(badge).toInt() + size / 4, size)
    }

    override fun draw(canvas: Canvas) {
        image?.setBounds(bounds.left, bounds.top, bounds.left + size, bounds.top + size)
        image?.draw(canvas)
        val font = paint.fontMetrics
        // The baseline is placed so that the text's ascent-to-descent box is centred on the middle
        // of the bounds.
        canvas.drawText(badge, (bounds.left + size).toFloat(), bounds.exactCenterY() - (font.ascent + font.descent) / 2, paint)
    }

    override fun getIntrinsicWidth(): Int = bounds.width()

    override fun getIntrinsicHeight(): Int = bounds.height()

    /**
     * Alpha and the colour filter reach only the text paint; the level image is drawn unchanged.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
