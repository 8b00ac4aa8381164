/*
 * Inflates a data-binding layout into a transparent popup that is sized to its content and closes
 * on outside touches, and keeps a map of string parameters for callers. Only the constructor that
 * takes the callback inflates the layout, so binding stays uninitialized after the two-argument
 * one.
 */
package com.telroren.pimenton.mvvm.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * XML显示弹窗
 *
 */
open class BaseFilterPopWindow<T : ViewDataBinding> : PopupWindow {
    var context: Context

    var layoutId = 0

    protected lateinit var binding: T

    val extraParams: HashMap<String, String> = HashMap()

    var function: (T.(PopupWindow) -> Unit)? = null


    constructor(layoutId: Int, context: Context) {
        this.layoutId = layoutId
        this.context = context
    }

    constructor(layoutId: Int, context: Context, function: (T.(PopupWindow) -> Unit)? = null) : this(layoutId, context) {
        this.function = function
        initPopupWindow()
    }

    private fun initPopupWindow() {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, layoutId, null, false)
        setContentView(binding.root)
        contentView = contentView
        //这里设置显示PopuWindow之后在外面点击是否有效。如果为false的话，那么点击PopuWindow外面并不会关闭PopuWindow。
        //当然这里很明显也要设置背景图片。不能为null否则点击外面无效。
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        this.isTouchable = true
        this.isOutsideTouchable = true
        this.setBackgroundDrawable(ColorDrawable(0))
        // Runs last, with the binding as receiver and the popup as argument, so it can override
        // the size and touch settings above.
        function?.invoke(binding, this)

    }

    /**
     * Returns an empty string for a null or blank key and for a missing or blank value, never
     * null.
     */
    fun getExtraParam(key: String?): String {
        if (key == null || key.isBlank()) {
            return ""
        }
        val param = extraParams[key]
        return if (param.isNullOrBlank()) "" else param
    }

    fun updateExtraParam(key: String?, value: String?) {
        // Null or blank keys and values are ignored, so a blank value never replaces a stored one.
        value ?: return
        if (value.isBlank() || key == null || key.isBlank()) {
            return
        }
        extraParams[key] = value
    }


    open fun showAtDropDownLeft(parent: View) {
        // A GONE parent is not used as an anchor; the popup is placed at offset 0,0 with no
        // gravity instead.
        if (parent.visibility == View.GONE) {
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        } else {
            val location = IntArray(2)
            parent.getLocationOnScreen(location)
            showAsDropDown(parent)
        }
    }


}
