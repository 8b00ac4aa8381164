/*
 * Kotlin helpers for Glide image loading into an ImageView and for observing list LiveData.
 */
package com.telroren.pimenton.ui

import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.telroren.pimenton.ui.util.DensityUtils

/**
 * Loads url into the view, its corners rounded by radius dp (0: square), showing placeHolder
 * while it loads and when it fails.
 */
fun ImageView.loadImage(url: String?, radius: Int = 0, placeHolder: Int = 0) {
    var request = Glide.with(this).load(url).placeholder(placeHolder).error(placeHolder)
    if (radius > 0) {
        // The dp radius is converted to pixels by DensityUtils.dp2px, since RoundedCorners takes
        // its radius in pixels.
        request = request.transform(RoundedCorners(DensityUtils.dp2px(context, radius.toFloat())))
    }
    request.into(this)
}

/** Observes a list, handing a missing value on as an empty list. */
fun <T> LiveData<List<T>>.observeList(owner: LifecycleOwner, observer: (List<T>) -> Unit) {
    // A null value reaches the observer as an empty list, so it can clear its views without a null
    // check.
    observe(owner) { observer(it ?: emptyList()) }
}
