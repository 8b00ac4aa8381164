/*
 * Adds space below every item, including the last one; the other sides of outRect stay as
 * RecyclerView gives them.
 */
package com.telroren.pimenton.photopicker.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between list items: each item keeps the given space (px) below it.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = space
    }
}
