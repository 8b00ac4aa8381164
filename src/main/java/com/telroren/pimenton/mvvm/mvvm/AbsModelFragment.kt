/*
 * binding is set in onCreateView and mViewModel only in onViewCreated, so neither may be read
 * before those callbacks. Unlike AbsModelActivity, V only needs to be a ViewModel.
 */
package com.telroren.pimenton.mvvm.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of the fragments built from a view model V and a layout binding B, like AbsModelActivity
 * for pages. onCreateView inflates initContentView() into the binding; onViewCreated creates the
 * view model, ties the binding to the view's lifecycle, then runs initView() and initData() in that
 * order.
 */
abstract class AbsModelFragment<V : androidx.lifecycle.ViewModel, B : ViewDataBinding> : com.telroren.pimenton.ui.BaseFragment() {

    protected lateinit var mViewModel: V

    lateinit var binding: B

    /**
     * The layout of the fragment.
     */
    protected abstract fun initContentView(): Int

    protected abstract fun createViewModel(): V

    /**
     * Sets up the views; rootView is the binding's root.
     */
    protected open fun initView(rootView: View) {
    }

    protected open fun initData() {
    }

    /**
     * The page's report name. None of the screen bases reports page views in this build, so it is
     * not sent anywhere here.
     */
    open fun doneEvent(): String? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a fragment whose view is rebuilt calls
        // createViewModel again.
        mViewModel = createViewModel()
        // The view's lifecycle rather than the fragment's, so observers stop when the view is
        // destroyed while the fragment is kept on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        // view here is binding.root, the view onCreateView returned.
        initView(view)
        initData()
    }
}
