/*
 * Wraps a subclass screen in a shared toolbar layout. The base layout supplies a back button and a
 * title, and the subclass's own layout is inflated into the content container as a second binding.
 * initView sets up the toolbar first, then the container.
 */
package com.telroren.pimenton.mvvm.mvvm

import android.view.LayoutInflater

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.telroren.pimenton.mvvm.R
import com.telroren.pimenton.mvvm.databinding.ActivityAbsBarBinding

abstract class AbsBarActivity<V : AbsViewModel, B : ViewDataBinding> :
    AbsModelActivity<V, ActivityAbsBarBinding>() {

    /**
     * Assigned only in initContainLayout, so reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: B

    /**
     * Overrides must call super, or the toolbar and the content binding are never set up.
     */
    @CallSuper
    protected override fun initView() {
        initToolBar()
        initContainLayout()
    }

    fun initContainLayout() {
        // attachToParent is true, so the inflated view is added straight into flContainerContent.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            getContainerId(),
            baseBinding().flContainerContent, true
        )
    }

    @LayoutRes
    abstract fun getContainerId(): Int

    abstract fun getTitleText(): CharSequence

    open fun initToolBar() {
        baseBinding().ivToolBack.setOnClickListener { finish() }
        baseBinding().tvToolTitle.text = getTitleText()
    }

    override fun initContentView(): Int {
        return R.layout.activity_abs_bar
    }

}
