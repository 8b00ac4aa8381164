/*
 * A text span that stands in for an image. The first draw calls the subclass's load. loadImage
 * routes every Glide callback into show, which stores the drawable and asks the text view to
 * refresh its spans. getSize reports the image's width once it is known and a placeholder width
 * before that, so the line reflows when the image arrives.
 */
package com.telroren.pimenton.channel.message

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telroren.pimenton.ui.widgets.AsyncSpanTextView

/**
 * An image in a line of text that loads from a URL the first time it is drawn; until then it
 * keeps its place (floatSize pixels, or the text size when no size is given), and once loaded the
 * text view lays out again with the image. Subclasses pick the request (load).
 */
abstract class AsyncImageSpan(private val textView: AsyncSpanTextView, private val floatSize: Float = -1f) : ReplacementSpan() {

    /**
     * Null until a Glide callback delivers something; a failed load with no error drawable sets it
     * back to null, so nothing is drawn.
     */
    private var drawable: Drawable? = null
    /**
     * Makes sure load runs only on the first draw, even though draw is called on every redraw.
     */
    private var requested = false

    abstract fun load()

    protected fun loadImage(url: String, options: RequestOptions) {
        // Glide.with(textView) ties the request to the view's lifecycle; when the request is
        // cleared, onLoadCleared passes the placeholder back to show.
        Glide.with(textView).load(url).apply(options).into(object : CustomTarget<Drawable>() {
            override fun onLoadStarted(placeholder: Drawable?) {
                show(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                show(errorDrawable)
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                show(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                show(placeholder)
            }
        })
    }

    private fun show(image: Drawable?) {
        // Sized to the drawable's own pixels. A drawable with no intrinsic size gets width -1, and
        // getSize then falls back to the placeholder width.
        image?.setBounds(0, 0, image.intrinsicWidth, image.intrinsicHeight)
        drawable = image
        // Posted, so the span refresh runs later on the UI thread and not inside the current
        // callback or draw.
        textView.post { textView.refreshSpans() }
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val image = drawable
        if (image != null && image.bounds.width() > 0) {
            return image.bounds.width()
        }
        // Example: with floatSize -1 and a 42px text size, the span reserves 42 px; with floatSize
        // 30 it reserves 30 px.
        return (if (floatSize > 0) floatSize else paint.textSize).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (!requested) {
            requested = true
            load()
        }
        // Nothing is drawn until an image arrives, but the width from getSize still holds its
        // place in the line.
        val image = drawable ?: return
        canvas.save()
        // Centred on the line.
        canvas.translate(x, top + (bottom - top - image.bounds.height()) / 2f)
        image.draw(canvas)
        canvas.restore()
    }
}
