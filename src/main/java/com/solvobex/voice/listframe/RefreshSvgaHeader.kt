/*
 * An empty FrameLayout that serves as its own pull-to-refresh header view. A null context fails at
 * construction with a NullPointerException from the !! check.
 */
package com.solvobex.voice.listframe

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader

/**
 * Pull-to-refresh header of the app's list pages. The SVGA animation it plays in the app needs the
 * SVGA player, which is not served, so here it is a plain view.
 */
class RefreshSvgaHeader(context: Context?) : FrameLayout(context!!), RefreshHeader {
    override fun getView(): View = this
}
