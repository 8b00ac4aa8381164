/*
 * Outline provider that rounds a view to a fixed pixel radius; the rectangle follows the view's
 * current width and height whenever the outline is requested.
 */
package com.telroren.pimenton.ui.binding

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * An outline of the view's whole size with corners of radius pixels; with clipToOutline it rounds
 * the view.
 */
class RoundOutlineProvider(private val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
