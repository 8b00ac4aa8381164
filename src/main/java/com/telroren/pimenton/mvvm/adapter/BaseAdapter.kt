/*
 * Drives a RecyclerView with a single layout. onCreateViewHolder inflates layoutId as a data
 * binding, and onBindViewHolder sets the row's item and viewModel, flushes the binding and then
 * runs the callback. ItemCallback compares items by equals, and the other adapters here reuse it.
 */
package com.telroren.pimenton.mvvm.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telroren.pimenton.mvvm.BindingVariables

/**
 * One-layout list adapter: every row inflates layoutId, gets its item and the view model as
 * binding variables, and is then handed to the binding callback for what the layout cannot bind.
 */
open class BaseAdapter(
    val layoutId: Int,
    open var viewModel: ViewModel? = null
) : ListAdapter<Any, BaseAdapter.ViewHolder>(ItemCallback()) {

    private var bindingCallback: ((binding: ViewDataBinding) -> Unit)? = null

    fun setBindingCallback(callback: (binding: ViewDataBinding) -> Unit) {
        bindingCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), layoutId, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(BindingVariables.ITEM, getItem(position))
        holder.binding.setVariable(BindingVariables.VIEW_MODEL, viewModel)
        // Runs the bindings now rather than on the next frame, so the row is filled before it is
        // measured and before the callback reads it.
        holder.binding.executePendingBindings()
        bindingCallback?.invoke(holder.binding)
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class ItemCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Both checks use equals, so an item whose fields change counts as a new item:
            // DiffUtil removes the old row and inserts a new one instead of rebinding it in place.
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }
}
