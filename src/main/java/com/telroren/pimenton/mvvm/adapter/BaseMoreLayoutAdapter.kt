/*
 * Lets one list mix row layouts. getItemViewType turns an item's class into an index of list, and
 * onCreateViewHolder inflates the layout at that index.
 */
package com.telroren.pimenton.mvvm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import com.telroren.pimenton.mvvm.bean.MoreLayoutDefaultAdapterParam

/**
 * List adapter with one layout per item class (the first entry of list whose itemClass is the
 * item's class); every bound row is handed to the bind callback.
 */
open class BaseMoreLayoutAdapter(val list: List<MoreLayoutDefaultAdapterParam>) :
    ListAdapter<Any, BaseAdapter.ViewHolder>(BaseAdapter.ItemCallback()) {

    private var onBindView: ((binding: ViewDataBinding) -> Unit)? = null

    fun setOnBindView(callback: (binding: ViewDataBinding) -> Unit) {
        onBindView = callback
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The class must match exactly, so a subclass of an entry's itemClass does not match it.
        // Every item class needs an entry, because this index feeds list[viewType] below.
        return list.indexOfFirst { it.itemClass == item::class }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), list[viewType].layoutId, parent, false
        )
        return BaseAdapter.ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        // Only the callback binds the row; no item or view model is set on the binding here.
        onBindView?.invoke(holder.binding)
    }
}
