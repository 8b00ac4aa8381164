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
