/*
 * Drives a paged RecyclerView with a single layout. Rows are inflated as data bindings, and
 * onBindViewHolder sets each row's item and view model, flushes them and then calls the item
 * binder. Rows reuse BaseAdapter's ViewHolder, and items are compared by equals.
 */
package com.telroren.pimenton.mvvm.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.telroren.pimenton.mvvm.BindingVariables

/**
 * Paged one-layout list: every row inflates layoutId and gets its item and the view model as
 * binding variables, as BaseAdapter does for plain lists; an item binder set by the page then
 * fills in what the layout does not bind.
 */
open class BasePagingDataAdapter<T : Any>(
    @LayoutRes val layoutId: Int,
    open var viewModel: ViewModel? = null
) : PagingDataAdapter<T, BaseAdapter.ViewHolder>(ItemCallback<T>()) {

    private var itemBinder: ((ViewDataBinding, T, Int) -> Unit)? = null

    /** Called for every bound row with its binding, its item and its position. */
    fun setItemBinder(binder: (ViewDataBinding, T, Int) -> Unit) {
        itemBinder = binder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), layoutId, parent, false
        )
        return BaseAdapter.ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        // getItem may answer null for a slot whose page is not loaded yet; the binding then gets
        // null as its item.
        holder.binding.setVariable(BindingVariables.ITEM, getItem(position))
        holder.binding.setVariable(BindingVariables.VIEW_MODEL, viewModel)
        holder.binding.executePendingBindings()
        // The binder runs only for a loaded item, so it never sees a null placeholder.
        getItem(position)?.let { itemBinder?.invoke(holder.binding, it, position) }
    }

    /** True while no loaded item is held. */
    fun isEmpty(): Boolean = itemCount == 0

    class ItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {
        /**
         * Equality decides both identity and content, so a changed item is replaced rather than
         * updated in place.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }
}
