/*
 * Shows one page per list element in a ViewPager, each inflated from the same data-binding layout
 * and given the element, its predecessor and the view model. The page's root view is the key
 * object, so instantiateItem, destroyItem and isViewFromObject all work on that view.
 */
package com.telroren.pimenton.mvvm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter

class BaseViewPagerAdapter<T>(
    var layoutId: Int,
    var list: List<T>,
    var viewModel: Any? = null,
    var function: (ViewBinding.(T, Int) -> Unit)? = null,
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflate: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(container.context), layoutId, container, true)
        inflate.apply {
            // Page 0 has no predecessor, so it gets its own element.
            val old = if (position == 0) {
                list[position]
            } else {
                list[position - 1]
            }
            val new = list[position]
            this.setVariable(BR.item, new)
            this.setVariable(BR.oldItem, old)
            this.setVariable(BR.viewModel, viewModel)
            this.executePendingBindings()
            // Runs after executePendingBindings, so the callback sees the bound views and can
            // override them.
            function?.invoke(this, list[position], position)
        }
        return inflate.root
    }


    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
