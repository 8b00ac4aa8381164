/*
 * Data-binding adapters that fill a LinearLayout with one image per string in a list, and toggle a
 * TextView between three lines and unlimited lines. Each image adapter clears the layout before
 * adding views, so binding again replaces the old images instead of appending to them. The club
 * adapter posts its work so the icons can be sized from the container's measured height.
 */
package com.telroren.pimenton.oldmine.binding

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.telroren.pimenton.ui.binding.loadImage
import com.telroren.pimenton.oldmine.R
import com.telroren.pimenton.ui.binding.loadImageUrl
import com.telroren.pimenton.ui.dpToPx

@BindingAdapter("img_tag")
fun setImgTag(linearLayout: LinearLayout, list: List<String>?) {
    // Cleared first, so a null or empty list leaves the layout blank.
    linearLayout.removeAllViews()
    list?.let {
        if (it.isEmpty()) return@let
        it.forEach { tag ->
            val iv = ImageView(linearLayout.context)
            iv.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 16.dpToPx().toInt()).apply {
                rightMargin = 10.dpToPx().toInt()
            }
            iv.loadImage(tag)
            linearLayout.addView(iv)
        }
    }
}


@BindingAdapter("mine_center_open")
fun mineCenterOpen(view: TextView, open: Boolean) {
    if (open) {
        view.maxLines = Int.MAX_VALUE
    } else {
        // When closed, the text is capped at three lines; when open, there is no cap.
        view.maxLines = 3
    }
}

@BindingAdapter(value = ["mine_center_club", "mine_center_margin"], requireAll = false)
fun mineCenterClub(view: LinearLayout, list: List<String>?, margin: Int = -8) {
    // Posted so the icons can be sized from the container's laid-out height.
    view.post { fillClubIcons(view, list, margin) }
}

private fun fillClubIcons(linearLayout: LinearLayout, list: List<String>?, margin: Int) {

    linearLayout.removeAllViews()

    if (list == null) {
        return
    }

    for (i in list.indices) {
        val iv = ImageView(linearLayout.context)

        iv.layoutParams = ViewGroup.MarginLayoutParams(linearLayout.height, linearLayout.height).apply {
            if (i != 0) {
                // A negative margin, such as the -8 default, makes each icon after the first
                // overlap the one before it.
                leftMargin = margin.dpToPx().toInt()
            }
        }
        val dp = 1.dpToPx().toInt()
        iv.setPadding(dp, dp, dp, dp)
        iv.setBackgroundResource(R.drawable.gj_res_white_circle)
        loadImageUrl(iv, list[i], R.mipmap.gj_res_icon_default_no_color_ip)

        linearLayout.addView(iv)
    }
}
