/*
 * Image span for an AsyncSpanTextView that loads url as a square, center-cropped picture with a
 * circular border of the given width and color.
 */
package com.telroren.pimenton.channel.ui

import com.bumptech.glide.request.RequestOptions
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.message.AsyncImageSpan
import com.telroren.pimenton.ui.image.CircleBorderTransformation
import com.telroren.pimenton.ui.widgets.AsyncSpanTextView

class AsyncCircleSpannable(
    private val url: String,
    private val size: Int,
    private val borderWidth: Int,
    private val borderColor: Int,
    textView: AsyncSpanTextView
) : AsyncImageSpan(textView) {

    override fun load() {
        // The default circular head mipmap serves as both the placeholder and the error image, so
        // a failed load still leaves a round avatar.
        loadImage(
            url, RequestOptions().override(size, size).centerCrop()
                .transform(CircleBorderTransformation(borderColor, borderWidth))
                .placeholder(R.mipmap.gj_res_default_circ_head)
                .error(R.mipmap.gj_res_default_circ_head)
        )
    }
}
