/*
 * Data-binding adapters for image views, layout and text backgrounds, and text views. Most image
 * adapters return early when ActivityUtils reports the view's context destroyed, then pass the URL
 * and a placeholder resource to GlideLoader. They differ in how a missing placeholder attribute is
 * detected and in which GlideLoader call they use: plain, rounded, corner-limited, circular or
 * without a default. The background adapters build a filled PaintDrawable with per-corner radii
 * read from dimension resources, only for visible views, and log any failure. The text adapters
 * set text, toggle visibility on blank text, or apply a colour resource.
 */
package com.solvobex.voice.listframe.binding

import android.graphics.Paint
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.solvobex.voice.listframe.R
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.pimenton.ui.image.GlideLoader
import com.telroren.pimenton.ui.image.GlideRoundTransform
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger

@BindingAdapter(value = ["set_image_auto_load_uri"])
fun loadAutoImage(view: ImageView, uri: String?) {
    if (ActivityUtils.isActivityDestroyed(view.context)) {
        return
    }

    // The URL, null included, goes straight to the loader with no placeholder chosen here.
    GlideLoader.loadCommonUrl(uri, view)

}



@BindingAdapter(value = ["set_image_round", "set_image_radius", "set_image_default"], requireAll = false)
fun loadImageRadius(view: ImageView, imageUrl: String?, radius: Float = 5f, defResId: Int = R.mipmap.gj_res_icon_default_no_color_ip) {
    Logger.debug("dev_img","setImageAngle imageUrl = $imageUrl")

    // A null URL is passed on as an empty string. Data binding passes 0 for attributes left out,
    // so 0 falls back to the parameter defaults.
    val finalRadius = if (radius == 0f) 5f else radius
    val finalDef = if (defResId == 0) R.mipmap.gj_res_icon_default_no_color_ip else defResId
    // For example, set_image_radius="12" keeps 12f, while an omitted radius arrives as 0f and
    // becomes 5f.
    GlideLoader.loadImageRadius(view.context, imageUrl ?: "", finalRadius, finalDef, view)
}


@BindingAdapter(value = ["set_image_load_uri_temp", "set_temp"], requireAll = false)
fun loadImageWithTemp(view: ImageView, uri: String?, temp: Bundle?) {
    if (ActivityUtils.isActivityDestroyed(view.context)) {
        return
    }

    // Both template cases currently use the PK icon as the placeholder
    val defRes = if (temp == null || temp.getInt("templateId", 2) == 7) R.mipmap.icon_pk else R.mipmap.icon_pk
    GlideLoader.load(view.context, uri, view, defRes)
}



@BindingAdapter(value = ["load_round_image_uri", "load_round_image_default"], requireAll = false)
fun loadRoundImage(view: ImageView, imageUrl: String?, defResId: Int?) {
    if (ActivityUtils.isActivityDestroyed(view.context)) {
        return
    }
    // Integer.MIN_VALUE and null both fall back to the circular head default. For null, the
    // comparison is false, so the if yields null and the elvis supplies the default. Any other
    // value, 0 included, is used as given.
    val defaultRes = if (defResId == Integer.MIN_VALUE) {
        R.mipmap.gj_res_default_circ_head
    } else {
        defResId
    } ?: R.mipmap.gj_res_default_circ_head

    // The corner radius here is always 8f, whatever the caller binds.
    GlideLoader.loadImageRadius(view.context, imageUrl, 8f, defaultRes, view)
}

// visibility 0 rounds only the top corners, any other value rounds all corners
@BindingAdapter(value = ["set_image_radius_and_place", "set_image_default_radius_and_place", "set_radius", "set_radiusPlace"], requireAll = true)
fun setImageAngleAnd(view: ImageView, imageUrl: String?, defResId: Int, radius: Int, visibility: Int) {
    // Because requireAll is true, data binding applies this adapter only when all four attributes
    // are set. The visibility argument only chooses the corner type and is never applied to the
    // view.
    if (visibility == 0) {
        GlideLoader.loadImageRadiusAndPlace(view.context, imageUrl, defResId, view, radius, GlideRoundTransform.CornerType.TOP)
    } else {
        GlideLoader.loadImageRadiusAndPlace(view.context, imageUrl, defResId, view, radius, GlideRoundTransform.CornerType.ALL)
    }
}

@BindingAdapter(value = ["set_image_round_no_radius", "set_image_round_no_radius_default"], requireAll = false)
fun setImageNoAngle(view: ImageView, imageUrl: String?, defResId: Int?) {
    if (ActivityUtils.isActivityDestroyed(view.context)) {
        return
    }
    // A null or blank URL clears the background; otherwise a border drawable sits behind the
    // circular avatar.
    if (imageUrl.isNullOrBlank()) {
        view.setBackgroundResource(0)
    } else {
        view.setBackgroundResource(R.drawable.boder_mic_head)
    }
    // A null default falls back to ic_home_slices, and the URL is passed even when blank.
    GlideLoader.loadCircleAvatar(imageUrl, view, defResId ?: R.mipmap.ic_home_slices)
}




@BindingAdapter(value = ["set_image_load_uri", "set_image_load_placeHolder"], requireAll = false)
fun loadImage(view: ImageView, uri: String?, placeholder: Int = R.mipmap.gj_res_icon_default_no_color_ip) {
    if (ActivityUtils.isActivityDestroyed(view.context)) {
        return
    }
    // Only Integer.MIN_VALUE is replaced by the default placeholder; any other id, 0 included,
    // reaches GlideLoader.load unchanged.
    val finalDef = if (placeholder == Integer.MIN_VALUE) {
        R.mipmap.gj_res_icon_default_no_color_ip
    } else {
        placeholder
    }
    GlideLoader.load(view.context, uri, view, finalDef)
}


@BindingAdapter("set_load_image_no_default")
fun loadImageNoDefault(view: ImageView, uri: String?) {
    if (ActivityUtils.isActivityDestroyed(view.context)) {
        return
    }
    // No placeholder resource is passed to this loader call.
    GlideLoader.loadNoDefault(view.context, uri, view)
}

@BindingAdapter("set_image_resource")
fun setImageResource(view: ImageView, bg: Int) {
    if (ActivityUtils.isActivityDestroyed(view.context)) {
        return
    }
    view.setImageResource(bg)
}

@BindingAdapter("set_ll_sp_bg")
fun setLLShapeBackground(tv: LinearLayout, color: Int) {

    // Only a visible layout gets the new background; an invisible or gone one keeps the background
    // it had.
    if (tv.visibility == View.VISIBLE) {
        try {
            val shape = RectShape()
            val drawable = PaintDrawable(color)
            drawable.paint.style = Paint.Style.FILL
            drawable.shape = shape
            // setCornerRadii takes x/y pairs for top-left, top-right, bottom-right and
            // bottom-left. Here the top-right corner gets dp_2 and the other three get dp_9.
            val corners = FloatArray(8)
            corners[0] = AppContextHolder.resourceHelper.context.resources.getDimensionPixelOffset(R.dimen.dp_9).toFloat()
            corners[1] = AppContextHolder.resourceHelper.context.resources.getDimensionPixelOffset(R.dimen.dp_9).toFloat()
            corners[2] = AppContextHolder.resourceHelper.context.resources.getDimensionPixelOffset(R.dimen.dp_2).toFloat()
            corners[3] = AppContextHolder.resourceHelper.context.resources.getDimensionPixelOffset(R.dimen.dp_2).toFloat()
            corners[4] = AppContextHolder.resourceHelper.context.resources.getDimensionPixelOffset(R.dimen.dp_9).toFloat()
            corners[5] = AppContextHolder.resourceHelper.context.resources.getDimensionPixelOffset(R.dimen.dp_9).toFloat()
            corners[6] = AppContextHolder.resourceHelper.context.resources.getDimensionPixelOffset(R.dimen.dp_9).toFloat()
            corners[7] = AppContextHolder.resourceHelper.context.resources.getDimensionPixelOffset(R.dimen.dp_9).toFloat()
            drawable.setCornerRadii(corners)
            tv.background = drawable
        } catch (e: Throwable) {
            // Any Throwable, such as a missing dimension resource, is only logged, and the
            // previous background stays.
            Logger.error("setTextViewBackground", e.localizedMessage)
        }
    }
}

@BindingAdapter("set_tv_sp_bg")
fun setShapeBackground(tv: TextView, color: Int) {

    // Builds the same shape as the LinearLayout adapter above, applied to a TextView, and likewise
    // skips views that are not visible.
    if (tv.visibility == View.VISIBLE) {
        try {
            val shape = RectShape()
            val drawable = PaintDrawable(color)
            drawable.paint.style = Paint.Style.FILL
            drawable.shape = shape
            val corners = FloatArray(8)
            corners[0] = AppContextHolder.resourceHelper.context.resources.getDimensionPixelOffset(R.dimen.dp_9).toFloat()
            corners[1] = AppContextHolder.resourceHelper.context.resources.getDimensionPixelOffset(R.dimen.dp_9).toFloat()
            corners[2] = AppContextHolder.resourceHelper.context.resources.getDimensionPixelOffset(R.dimen.dp_2).toFloat()
            corners[3] = AppContextHolder.resourceHelper.context.resources.getDimensionPixelOffset(R.dimen.dp_2).toFloat()
            corners[4] = AppContextHolder.resourceHelper.context.resources.getDimensionPixelOffset(R.dimen.dp_9).toFloat()
            corners[5] = AppContextHolder.resourceHelper.context.resources.getDimensionPixelOffset(R.dimen.dp_9).toFloat()
            corners[6] = AppContextHolder.resourceHelper.context.resources.getDimensionPixelOffset(R.dimen.dp_9).toFloat()
            corners[7] = AppContextHolder.resourceHelper.context.resources.getDimensionPixelOffset(R.dimen.dp_9).toFloat()
            drawable.setCornerRadii(corners)
            tv.background = drawable
        } catch (e: Throwable) {
            Logger.error("setTextViewBackground", e.localizedMessage)
        }
    }
}

@BindingAdapter("set_tv_single_sp_bg")
fun setSingleShapeBackground(tv: TextView, color: Int) {

    if (tv.visibility == View.VISIBLE) {
        try {
            val shape = RectShape()
            val drawable = PaintDrawable(color)
            drawable.paint.style = Paint.Style.FILL
            drawable.shape = shape
            // Only the bottom-right pair, indices 4 and 5, is rounded with dp_8; the other three
            // corners stay square.
            val corners = FloatArray(8)
            corners[0] = 0F
            corners[1] = 0F
            corners[2] = 0F
            corners[3] = 0F
            corners[4] = AppContextHolder.resourceHelper.context.resources.getDimensionPixelOffset(R.dimen.dp_8).toFloat()
            corners[5] = AppContextHolder.resourceHelper.context.resources.getDimensionPixelOffset(R.dimen.dp_8).toFloat()
            corners[6] = 0F
            corners[7] = 0F
            drawable.setCornerRadii(corners)
            tv.background = drawable
        } catch (e: Throwable) {
            Logger.error("setTextViewBackground", e.localizedMessage)
        }
    }
}

@BindingAdapter("set_tv_text")
fun setTextViewText(tv: TextView, text: CharSequence?) {

    // Whitespace-only text counts as blank and hides the view; the text is still assigned either
    // way.
    if (text.isNullOrBlank()){
        tv.visibility = View.GONE
    }else{
        tv.visibility = View.VISIBLE
    }
    tv.text = text
}

@BindingAdapter("set_tv_text_test")
fun setTextViewText(tv: TextView, tp: Int?) {
    // A null value shows as the text "null", through Kotlin's toString on a nullable receiver.
    tv.text = tp.toString()
}

/** Colours the text with the colour resource colorRes; 0 (none set) keeps the layout's colour. */
@BindingAdapter("set_tv_text_color")
fun setTextColor(tv: TextView, colorRes: Int) {
    if (colorRes != 0) {
        // The id is resolved against the view's own context, unlike the background adapters above,
        // which read AppContextHolder's resources.
        tv.setTextColor(androidx.core.content.ContextCompat.getColor(tv.context, colorRes))
    }
}
