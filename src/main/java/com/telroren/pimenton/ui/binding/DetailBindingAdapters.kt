/*
 * View helpers for data binding layouts: image loading through GlideLoader with dp radii turned
 * into pixels by the display density, guideline placement below the status bar, corner clipping,
 * and small text and visibility setters. Only bindTopLine carries a @BindingAdapter name; the
 * other functions are plain top-level calls that take the view first. Each works on the view it is
 * given and keeps no state between calls.
 */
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
    // BarUtils.getStatusBarHeight() is in pixels, so a 63 px status bar with extra 12 puts the
    // guideline 75 px from the top.
    guideline.setGuidelineBegin(BarUtils.getStatusBarHeight() + (extra ?: 0))
}

/**
 * Rounds the view's corners to radius dp (its outline clips the content and background).
 */
fun setCornerRadius(view: android.view.View, radius: Int) {
    // The dp radius is fixed in pixels once, e.g. 8 dp at density 2.75 gives 22 px, while the
    // outline reads the view's width and height each time it is built.
    val px = radius * view.resources.displayMetrics.density
    view.outlineProvider = object : android.view.ViewOutlineProvider() {
        override fun getOutline(v: android.view.View, outline: android.graphics.Outline) {
            outline.setRoundRect(0, 0, v.width, v.height, px)
        }
    }
    view.clipToOutline = true
}

/** Loads url into the view with corners of radius dp (0: square). */
fun loadImage(view: ImageView, url: String?, radius: Float) {
    GlideLoader.loadImageRadius(view.context, url, radius * view.resources.displayMetrics.density, imageView = view)
}

/** Loads url into the view, showing placeholder (a drawable id; 0: the common one) until then. */
fun loadImageUrl(view: ImageView, url: String?, placeholder: Int) {
    if (placeholder == 0) {
        GlideLoader.loadCommonUrl(url, view)
    } else {
        GlideLoader.loadImageRadius(view.context, url, 0f, placeholder, view)
    }
}

/** Loads url with corners of radius dp, placeholder as in loadImageUrl. */
fun loadRoundImage(view: ImageView, url: String?, radius: Float, placeholder: Int) {
    // Naming imageView skips the placeholder argument, so placeholder 0 leaves GlideLoader's own
    // default in place rather than passing 0.
    val px = radius * view.resources.displayMetrics.density
    if (placeholder == 0) {
        GlideLoader.loadImageRadius(view.context, url, px, imageView = view)
    } else {
        GlideLoader.loadImageRadius(view.context, url, px, placeholder, view)
    }
}

/** Shows a count as its number. */
fun setCountText(view: android.widget.TextView, count: Int) {
    view.text = count.toString()
}

/** Hides the view while text is empty; the caller sets the view's text itself. */
fun setTextVisibility(view: android.widget.TextView, text: String?) {
    view.visibility = if (text.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
}

/** Shows the drawable resource res. */
fun setImageRes(view: ImageView, res: Int) {
    view.setImageResource(res)
}

/** Sets the text size in sp; 0 (a params object that sets none) keeps the layout's size. */
fun setTextSize(view: android.widget.TextView, size: Int) {
    if (size > 0) {
        view.textSize = size.toFloat()
    }
}
