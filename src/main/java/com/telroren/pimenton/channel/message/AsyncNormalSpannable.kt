/*
 * An inline image span that loads an icon from a URL into a square of size by size pixels.
 */
package com.telroren.pimenton.channel.message

import com.bumptech.glide.request.RequestOptions
import com.telroren.pimenton.ui.widgets.AsyncSpanTextView

/**
 * desc   : 专门处理图标的 span,默认就是 正方形居中
 */
class AsyncNormalSpannable(private val url: String, private val size: Int, textView: AsyncSpanTextView, floatSize: Float = -1f) : AsyncImageSpan(textView, floatSize) {
    override fun load() {
        // centerCrop fills the square and trims whatever overflows it. The same default icon is
        // used as both the placeholder and the error image.
        loadImage(
            url, RequestOptions().override(size, size).centerCrop()
                .placeholder(com.telroren.pimenton.channel.R.mipmap.gj_res_icon_default_no_color_ip).error(com.telroren.pimenton.channel.R.mipmap.gj_res_icon_default_no_color_ip)
        )
    }

}
