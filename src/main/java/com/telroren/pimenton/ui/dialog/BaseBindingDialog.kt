/*
 * Base for dialogs whose content comes from a data-binding layout. Construction runs two steps in
 * order. First, initWindow sets up the window: full width, wrapped height, transparent background,
 * no dim, gravity from getGravity, and layout under a transparent status bar. Then initView
 * inflates getLayoutId() into dataBinding, makes its root the content view and calls onCreateView.
 * Subclasses change behavior through the open hooks and reach their views through dataBinding.
 */
package com.telroren.pimenton.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.telroren.pimenton.ui.R

abstract class BaseBindingDialog<D : ViewDataBinding>(context: Context, style: Int = R.style.base_panel_dialog) : Dialog(context, style) {

    /**
     * Assigned in initView during construction, so it is ready in subclass init blocks and in any
     * later call.
     */
    protected lateinit var dataBinding: D

    /**
     * Runs inside the base constructor, before subclass properties are initialized, so overrides
     * of getLayoutId, onCreateView and the window hooks must not read subclass state.
     */
    init {
        initWindow()
        initView()
    }

    private fun initWindow() {
        setCanceledOnTouchOutside(isTouchOutside())
        window!!.setWindowAnimations(getWindowAnimation())
        setLayoutWindow(window!!)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val gravity = getGravity()
        setupWindowsAttributes(gravity, window!!)
        setupFullScreenFlag(window!!)
        window!!.decorView.setBackgroundResource(defaultBackground())
    }

    protected fun initView() {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(dataBinding.root)

        onCreateView()
    }

    // Called once the binding is inflated and set as the content view.
    protected open fun onCreateView() {}
    protected fun setLayoutWindow(window: Window) {
        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setLayout(width, height)
    }


    protected open fun setupWindowsAttributes(gravity: Int, window: Window) {
        val lp: WindowManager.LayoutParams = window.attributes
        lp.dimAmount = 0.0f
        lp.gravity = gravity
        window.attributes = lp
    }

    protected open fun isTouchOutside() = true

    protected open fun setupFullScreenFlag(window: Window) {
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    protected open fun getGravity() = Gravity.CENTER

    protected fun getWindowAnimation() = 0

    abstract fun getLayoutId(): Int

    protected fun defaultBackground() = 0
}
