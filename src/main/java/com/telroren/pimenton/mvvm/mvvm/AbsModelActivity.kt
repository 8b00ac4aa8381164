/*
 * mViewModel and dataBinding are lateinit and filled in during onCreate, so reading either one
 * earlier throws. The layout id comes from initContentView(), which defaults to contentLayoutId.
 * The 0 default names no layout, so a subclass has to override one of the two.
 */
package com.telroren.pimenton.mvvm.mvvm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.telroren.pimenton.SaturationHelper

/**
 * Base of the pages built from a view model V and a layout binding B. onCreate creates the view
 * model, sets the layout, greys the page when isGrayLayer() asks for it, then runs initView() and
 * initData() in that order.
 */
abstract class AbsModelActivity<V : AbsViewModel, B : ViewDataBinding> : AppCompatActivity() {

    protected lateinit var mViewModel: V

    /**
     * Public, and also returned by baseBinding(), so code outside the page can reach the same
     * binding object.
     */
    lateinit var dataBinding: B

    /**
     * The layout of the page; a subclass gives it here or through initContentView().
     */
    protected open val contentLayoutId: Int
        get() = 0

    protected open fun initContentView(): Int = contentLayoutId

    protected abstract fun createViewModel(): V

    protected open fun initView() {
    }

    protected open fun initData() {
    }

    /**
     * True shows the whole page in grey (saturation 0).
     */
    protected open fun isGrayLayer(): Boolean = false

    fun baseBinding(): B = dataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is set before setContentView, so both fields exist by the time initView()
        // runs.
        mViewModel = createViewModel()
        dataBinding = DataBindingUtil.setContentView(this, initContentView())
        // Lets LiveData used in the layout's expressions update the views while this page is
        // active.
        dataBinding.lifecycleOwner = this
        if (isGrayLayer()) {
            SaturationHelper.getInstance().applySaturation(window.decorView, 0f)
        }
        initView()
        initData()
    }
}
