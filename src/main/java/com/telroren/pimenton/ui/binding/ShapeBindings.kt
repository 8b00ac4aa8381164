/*
 * Helpers that build a rounded, stroked GradientDrawable background from a dp radius and a colour
 * string.
 */
package com.telroren.pimenton.ui.binding

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.telroren.pimenton.ui.toPx

/** The colour this string names ("#RRGGBB", "#AARRGGBB" or a colour name, as Color.parseColor reads it). */
fun String.toColor(): Int {
    return Color.parseColor(this)
}

/**
 * Gives the view a rounded background: corners of radius dp and a stroke of strokeWidth pixels in
 * strokeColor.
 */
fun View.setRoundBackground(radius: Float, strokeWidth: Float, strokeColor: String) {
    background = GradientDrawable().apply {
        cornerRadius = radius.toPx()
        // The stroke width is truncated to whole pixels, so 1.5 gives 1; an unparsable colour
        // string makes Color.parseColor throw IllegalArgumentException.
        setStroke(strokeWidth.toInt(), strokeColor.toColor())
    }
}
