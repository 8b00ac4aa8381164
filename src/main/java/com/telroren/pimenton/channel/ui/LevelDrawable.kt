package com.telroren.pimenton.channel.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.telroren.pimenton.utils.BaseApp

/**
 * A level badge: the level's image scaled to the given height (keeping its shape), with the
 * sub-level text centred on it in the level's colour.
 */
class LevelDrawable(
    private val text: String,
    iconRes: Int,
    height: Int,
    textSize: Int,
    textColor: Int
) : Drawable() {

    private val icon: Drawable? = ContextCompat.getDrawable(BaseApp.application, iconRes)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        this.textSize = textSize.toFloat()
        textAlign = Paint.Align.CENTER
    }

    init {
        val iconWidth = icon?.intrinsicWidth ?: 0
        val iconHeight = icon?.intrinsicHeight ?: 0
        val width = if (iconWidth > 0 && iconHeight > 0) iconWidth * height / iconHeight else height
        setBounds(0, 0, width, height)
    }

    override fun draw(canvas: Canvas) {
        icon?.bounds = bounds
        icon?.draw(canvas)
        val font = paint.fontMetrics
        canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (font.ascent + font.descent) / 2, paint)
    }

    override fun getIntrinsicWidth(): Int = bounds.width()

    override fun getIntrinsicHeight(): Int = bounds.height()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
