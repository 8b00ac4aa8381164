package com.telroren.pimenton.oldlib.units

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp 数值换算成像素（float）
 */
val Int.dpf: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)
