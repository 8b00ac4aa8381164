/*
 * An inline image span that loads a URL at the given width and height. These options set no crop,
 * placeholder or error image.
 */
package com.telroren.pimenton.channel.message

import com.bumptech.glide.request.RequestOptions
import com.telroren.pimenton.ui.widgets.AsyncSpanTextView

class AsyncPlateSpannable(private val url: String, textView: AsyncSpanTextView, val width: Int, val height: Int) : AsyncImageSpan(textView) {

    override fun load() {
        loadImage(url, RequestOptions().override(width, height))
    }

}
