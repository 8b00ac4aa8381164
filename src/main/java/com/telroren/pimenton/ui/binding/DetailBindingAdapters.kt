package com.telroren.pimenton.ui.binding

import android.widget.ImageView
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.BarUtils
import com.telroren.pimenton.ui.image.GlideLoader

/**
 * Loads the image at url into this view with the common loader (no placeholder of its own).
 */
fun ImageView.loadImage(url: String?) {
    GlideLoader.loadCommonUrl(url, this)
}

/**
 * Puts the top guideline of an immersive page below the status bar; extra adds that many pixels
 * more (null adds none).
 */
@BindingAdapter("bindTopLine")
fun bindTopLine(guideline: Guideline, extra: Int?) {
    guideline.setGuidelineBegin(BarUtils.getStatusBarHeight() + (extra ?: 0))
}
