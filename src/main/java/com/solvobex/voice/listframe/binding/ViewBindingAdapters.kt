/*
 * Data-binding adapters that set list-item size, bottom margin, background colour, corner shape,
 * tag icons and avatar rows from XML attributes. Several adapters first ask ActivityUtils whether
 * the view's context is destroyed and return early if so, which turns a late rebind after the
 * screen closes into a no-op. Width and height are written into the existing layout params object
 * in place, while setMarginBottom assigns its params back to the view.
 */
package com.solvobex.voice.listframe.binding

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.SizeUtils
import com.telroren.pimenton.mvvm.utils.setGlideImage
import com.telroren.pimenton.mvvm.widget.HomeAvatarLayout
import com.telroren.pimenton.ui.dpToPx
import com.telroren.pimenton.ui.toPx
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.pimenton.ui.binding.RoundOutlineProvider
import com.telroren.pimenton.ui.binding.toColor
import com.telroren.pimenton.ui.widgets.LoopScrollAvatar
import com.telroren.wtp.log.Logger

/**
 * The lambda runs synchronously each time binding re-evaluates the attribute's expression.
 */
@BindingAdapter("onBindView")
    fun onBindView(view: View, bindView: () -> Unit) {
        bindView()
    }


@BindingAdapter("set_view_width")
fun setListItemWidth(view: View, width: Int?) {
    if (ActivityUtils.isDestroyed(view.context)) return
    // A null width becomes 0. The params object is changed in place, so the new width shows up on
    // the next layout pass.
    view.layoutParams.width = width ?: 0
}

@BindingAdapter("set_view_margin_bottom")
    fun setMarginBottom(view: View, marginFloat: Int?) {
        try {
            // Int.MIN_VALUE is treated like null, meaning the margin is not set, and the current
            // bottom margin is kept.
            if (marginFloat == null || marginFloat == Int.MIN_VALUE) return
            if (view.layoutParams !is ViewGroup.MarginLayoutParams)
                return
            (view.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.bottomMargin = marginFloat
                // Assigning the params back to the view makes it request a new layout with the new
                // margin.
                view.layoutParams = it
            }
        } catch (e: Exception) {
            Logger.error("setMarginBottom", e)
        }
    }

    @BindingAdapter("set_room_tags")
    fun setRoomTags(viewGroup: ViewGroup, list: List<String>) {
        if (ActivityUtils.isDestroyed(viewGroup.context)) return
        // Clearing first means each bind replaces the earlier icons instead of adding to them, and
        // an empty list leaves the group empty.
        viewGroup.removeAllViews()
        if (list.isNotEmpty())
            for (s in list) {
                val imageView = ImageView(viewGroup.context)
                // Each tag icon is 16dp tall, takes its width from the loaded image, and leaves a
                // 10dp gap on its right.
                imageView.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    dpToPx(16).toInt()
                ).apply {
                    rightMargin = dpToPx(10).toInt()
                }
                imageView.setGlideImage(s)
                viewGroup.addView(imageView)
            }
    }

    @BindingAdapter("set_shadows_radius")
    fun setShadowsRadius(view: View, radius: Int) {
        if (ActivityUtils.isDestroyed(view.context)) return
        // The radius is given in dp and turned into pixels. clipToOutline then clips the view's
        // drawing to that rounded outline.
        view.outlineProvider = RoundOutlineProvider(dpToPx(radius))
        view.clipToOutline = true
    }

    /**
     * Unset attributes arrive as null for object types, false for isLevel and 0 for max.
     */
    @BindingAdapter(
        requireAll = false,
        value = ["set_strokeWidth", "set_strokeColor", "set_twoMargin", "set_isLevel", "set_viewDataList", "set_isAdd", "set_max_seat"]
    )
    fun setHomeAvatarLayout(
        view: HomeAvatarLayout,
        strokeWidth: Float?,
        strokeColor: String?,
        twoMargin: Int?,
        isLevel: Boolean = false,
        viewDataList: MutableList<String>? = mutableListOf(),
        isAdd: Boolean?,
        max: Int
    ) {
        // A missing stroke color falls back to light grey, a missing width to 1dp.
        view.strokeColor = strokeColor ?: "#E2E2E2"
        view.strokeWidth = strokeWidth ?: dpToPx(1)
        view.isLevel = isLevel
        // The spacing is negated, so a missing value of 4 is passed as -SizeUtils.dp2px(4), which
        // makes the avatars overlap.
        view.margin = -SizeUtils.dp2px((twoMargin ?: 4).toFloat())
        // A null or true isAdd passes max to setListItem, and false calls the overload that takes
        // false. In both cases a null list becomes an empty one.
        if (isAdd ?: true) view.setListItem(viewDataList ?: mutableListOf(), max) else view.setListItem(viewDataList ?: mutableListOf(), false)
    }

@BindingAdapter("set_view_height")
fun setListItemHeight(view: View, height: Int?) {
    if (ActivityUtils.isDestroyed(view.context)) return
    view.layoutParams.height = height ?: 0
}

@BindingAdapter("set_view_bg_color")
fun setViewBgColor(view: View, color: Int) {
    view.setBackgroundColor(color)
}

@BindingAdapter(
    requireAll = false,
    value = ["set_shape_radius", "set_shape_topLeftRadius", "set_shape_topRightRadius", "set_shape_bottomLeftRadius", "set_shape_bottomRightRadius", "set_shape_color", "set_shape_stroke_width", "set_shape_stroke_color"]
)
fun setViewShape(
    view: View,
    radius: Float? = null,
    topLeftRadius: Float = 0f,
    topRightRadius: Float = 0f,
    bottomLeftRadius: Float = 0f,
    bottomRightRadius: Float = 0f,
    color: String? = null,
    strokeWidth: Float? = null,
    strokeColor: String? = null
) {
    if (ActivityUtils.isDestroyed(view.context)) return
    view.background = GradientDrawable().apply {
        // A non-null radius overrides every per-corner value. For example, radius 8 fills all
        // eight slots with 8.toPx(). Otherwise the values are paired in the order GradientDrawable
        // expects (top-left, top-right, bottom-right, bottom-left), and any unset corner is 0.
        cornerRadii = radius?.let {
            it.toPx().run {
                floatArrayOf(this, this, this, this, this, this, this, this)
            }
        } ?: floatArrayOf(
            topLeftRadius.toPx(), topLeftRadius.toPx(),
            topRightRadius.toPx(), topRightRadius.toPx(),
            bottomRightRadius.toPx(), bottomRightRadius.toPx(),
            bottomLeftRadius.toPx(), bottomLeftRadius.toPx()
        )
        // A null color leaves the drawable with no fill.
        color?.toColor()?.let { setColor(it) }
        // A stroke is drawn only when both width and color are given, and the width is converted
        // to whole pixels.
        if (strokeWidth != null && strokeColor != null) {
            setStroke(strokeWidth.toPx().toInt(), strokeColor.toColor())
        }
    }
}

// The attributes are accepted but currently have no effect.
@BindingAdapter(
    requireAll = false,
    value = ["set_avatar_loop", "set_avatar_loop_size", "set_avatar_loop_marge", "set_avatar_loop_data"]
)
fun setLoopAvatar(
    view: LoopScrollAvatar, loopState: Int = 1, avatarSize: Int = 0,
    marge: Int = -dpToPx(4).toInt(), data: ArrayList<String> = arrayListOf()
) {
}
