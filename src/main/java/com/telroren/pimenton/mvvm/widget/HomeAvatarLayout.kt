/*
 * Shows a horizontal row of circular avatar images loaded from URI strings, overlapped through a
 * negative margin. An optional placeholder image goes at the end. Each avatar's size comes from
 * this layout's `measuredHeight`, so both `setListItem` overloads post the rebuild instead of
 * running it at once. One builder adds the placeholder when the list is shorter than a limit. The
 * other adds it when a flag is set, and it also catches and logs exceptions.
 */
package com.telroren.pimenton.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.telroren.pimenton.mvvm.R
import com.telroren.pimenton.mvvm.utils.loge
import com.telroren.pimenton.ui.binding.setRoundBackground
import com.telroren.pimenton.ui.dpToPx
import com.telroren.pimenton.ui.image.GifImageView
import com.telroren.pimenton.ui.image.GlideLoader
import com.telroren.pimenton.ui.pxToDp

/**
 * Field changes take effect only on the next `setListItem` call, because views are styled when
 * they are built.
 */
class HomeAvatarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    //每个头像见的间距
    var margin = -dpToPx(4).toInt()

    //描边的宽度
    var strokeWidth = dpToPx(1)

    //描边的颜色
    var strokeColor = "#E2E2E2"

    //头像的层级关系
    var isLevel = true

    init {
        orientation = HORIZONTAL
    }

    /**
     * 初始化各个View集合
     */
    private fun populateAvatars(byteSet: List<String>, limit: Int) {
        // Clearing first makes repeated calls replace the row rather than append to it; an empty
        // list leaves the layout empty, with no placeholder.
        removeAllViews()
        // 检查是否有头像URI需要显示
        if (byteSet.isEmpty()) {
            return
        }
        for (index in byteSet.indices) {
            val imageView = GifImageView(context)
            // 设置布局参数
            val params = MarginLayoutParams(this.measuredHeight - dpToPx(1).toInt(), this.measuredHeight - dpToPx(1).toInt())
            if (index != 0) {
                // Only avatars after the first get the negative margin, so each one overlaps its
                // left neighbour.
                params.leftMargin = margin
            }
            imageView.layoutParams = params

            // 设置层叠效果
            if (isLevel) {
                // Z drops by 0.01 per index, so earlier avatars draw above later ones. Example:
                // with translationZ 0, index 2 gets -0.02.
                imageView.translationZ = (translationZ - index * 0.01).toFloat()
            }

            //设置圆角背景
            imageView.setPadding(strokeWidth.toInt(), strokeWidth.toInt(), strokeWidth.toInt(), strokeWidth.toInt())
            imageView.setRoundBackground(pxToDp(this.measuredHeight).toFloat(), strokeWidth = strokeWidth, strokeColor = strokeColor)

            GlideLoader.loadCircleAvatar(
                byteSet[index],
                imageView,
            )
            this.addView(imageView)
        }

        // 添加剩余头像的空位（例如要求显示3个头像，那么空出1位）
        if (byteSet.size < limit) {
            val imageView = GifImageView(context)
            // 设置布局参数
            val params = MarginLayoutParams(this.measuredHeight, this.measuredHeight)
            params.leftMargin = margin
            imageView.layoutParams = params
            imageView.setImageResource(R.mipmap.gj_res_rome_head_icon)
            this.addView(imageView)
        }
    }

    /**
     * 初始化各个View集合
     *
     * @param byteSet 头像URI列表
     * @param add     是否在末尾添加空位
     */
    private fun populateAvatarsSafely(byteSet: List<String>, add: Boolean) {
        // An exception ends the build early; views added before it stay and the error is only
        // logged.
        try {
            removeAllViews()
            // 检查是否有头像URI需要显示
            if (byteSet.isEmpty()) {
                return
            }
            for (index in byteSet.indices) {
                val imageView = GifImageView(context)
                // 设置布局参数
                val params = MarginLayoutParams(this.measuredHeight - dpToPx(1).toInt(), this.measuredHeight - dpToPx(1).toInt())
                if (index != 0) {
                    params.leftMargin = margin
                }
                imageView.layoutParams = params
                if (isLevel) {
                    imageView.translationZ = (translationZ - index * 0.01).toFloat()
                }

                //设置圆角背景
                imageView.setPadding(strokeWidth.toInt(), strokeWidth.toInt(), strokeWidth.toInt(), strokeWidth.toInt())
                imageView.setRoundBackground(pxToDp(this.measuredHeight).toFloat(), strokeWidth = strokeWidth, strokeColor = strokeColor)
                GlideLoader.loadCircleAvatar(
                    byteSet[index],
                    imageView,
                )
                this.addView(imageView)
            }


            // 添加末尾的空位
            if (add) {
                val imageView = GifImageView(context)
                // 设置布局参数
                val params = MarginLayoutParams(this.measuredHeight, this.measuredHeight)
                params.leftMargin = margin
                imageView.layoutParams = params
                imageView.setImageResource(R.mipmap.gj_res_rome_head_icon)
                this.addView(imageView)
            }
        } catch (e: Exception) {
            loge { e.stackTraceToString() }
        }
    }

    fun setListItem(list: List<String>, isAdd: Boolean) {
        // Posting runs the rebuild after pending layout work, so `measuredHeight` is usually set;
        // posted calls on this view run in call order.
        post { populateAvatarsSafely(list, isAdd) }
    }

    fun setListItem(list: List<String>, maxSize: Int) {
        post { populateAvatars(list, maxSize) }
    }
}
