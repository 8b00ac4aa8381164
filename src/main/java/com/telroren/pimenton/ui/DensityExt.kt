/*
 * Converts between dp and pixels using the density of the application context from
 * AppContextProvider. Int results go through DensityUtils; Float results go through
 * TypedValue.applyDimension with COMPLEX_UNIT_DIP, which keeps fractions.
 */
package com.telroren.pimenton.ui

import android.util.TypedValue
import com.telroren.pimenton.ui.util.DensityUtils
import com.telroren.pimenton.utils.AppContextProvider

/** dp to pixels with the app's display density, rounded to whole pixels. */
fun dp2px(dp: Int): Int {
    return DensityUtils.dp2px(AppContextProvider.getContext(), dp.toFloat())
}

/** This many dp in pixels with the app's display density. */
fun Int.dpToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), AppContextProvider.getContext().resources.displayMetrics
    )
}

/** dp dp in pixels with the app's display density. */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Float {
    // This function and Int.dpToPx would both compile to a static dpToPx(int), so @JvmName renames
    // this one; Java calls it as dpToPxOf.
    return dp.dpToPx()
}

/** This many dp in pixels with the app's display density. */
fun Float.toPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, AppContextProvider.getContext().resources.displayMetrics
    )
}

/** px pixels in dp with the app's display density, rounded to whole dp. */
fun pxToDp(px: Int): Int {
    return DensityUtils.px2dp(AppContextProvider.getContext(), px.toFloat())
}
