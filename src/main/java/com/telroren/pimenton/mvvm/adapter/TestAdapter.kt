/*
 * Shows count copies of one layout, each inflated as a data binding and flushed on bind with
 * nothing set on it.
 */
package com.telroren.pimenton.mvvm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A fixed block of [count] rows of one layout with no item data (titles, placeholders, empty
 * states); each row is the layout's binding.
 */
class TestAdapter(@LayoutRes val layoutId: Int, var count: Int = 0) :
    RecyclerView.Adapter<BaseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), layoutId, parent, false
        )
        return BaseAdapter.ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        holder.binding.executePendingBindings()
    }

    /**
     * count is only read here; after changing it the caller must notify the adapter, or the list
     * keeps its old size.
     */
    override fun getItemCount(): Int = count
}
