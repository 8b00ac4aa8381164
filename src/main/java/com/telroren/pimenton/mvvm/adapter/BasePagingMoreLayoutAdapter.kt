/*
 * Binds a paged list of mixed item types to data-binding layouts, picking each row's layout from
 * the MoreLayoutDefaultAdapterParam entries by the item's runtime class. getItemViewType resolves
 * a view type and may write it back into those shared entries. onCreateViewHolder then matches
 * that view type to choose a layout, and onBindViewHolder fills the binding through
 * ViewHolder.bind.
 */
package com.telroren.pimenton.mvvm.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telroren.pimenton.mvvm.BindingVariables
import com.telroren.pimenton.mvvm.R
import com.telroren.pimenton.mvvm.bean.MoreLayoutDefaultAdapterParam

open class BasePagingMoreLayoutAdapter(
    val list: List<MoreLayoutDefaultAdapterParam>,
    open var viewModel: ViewModel? = null,
    open var mContext: Any? = null,
    open var callback: BasePagingMoreLayoutAdapter.ItemCallback = BasePagingMoreLayoutAdapter.ItemCallback()
) : PagingDataAdapter<Any, BasePagingMoreLayoutAdapter.ViewHolder>(callback) {

    /**
     * Optional hook run after the standard bindings, given the holder's binding, the non-null item
     * and its position.
     */
    var bindHolder: ((binding: ViewDataBinding, Any, position: Int) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The first row has no predecessor, so it gets itself: position 0 binds item A as both
        // item and old item.
        val old = if (position == 0) {
            getItem(position)
        } else {
            getItem(position - 1)
        }
        item?.let {
            holder.bind(it, viewModel, mContext, old, itemCount)
            holder.itemView.tag = it
            bindHolder?.invoke(holder.binding, it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The first entry with an equal viewType wins, so duplicate view types resolve to the
        // earlier entry.
        for (t in list.indices) {
            if (list[t].viewType == viewType) {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    list[t].layoutId, parent, false
                )
                return ViewHolder(binding)
            }
        }
        // No matching layout registered for this view type: fall back to an empty layout
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.gj_res_common_blank, parent, false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) ?: return -1
        var type = -1
        for (t in list.indices) {
            // Only an exact runtime-class match counts, so subclasses don't match a parent's
            // entry, and an unmatched item keeps type -1.
            if (list[t].itemClass == item::class) {
                // Unassigned view types default to the index of the matching entry
                if (list[t].viewType == -1) {
                    // With entries [String with -1, Int with 7], a String item sets entry 0 to
                    // view type 0, while an Int item returns 7.
                    list[t].viewType = t
                }
                type = list[t].viewType
                break
            }
        }
        return changeItemViewType(item, type)
    }

    /**
     * Whatever an override returns must equal some entry's viewType, or onCreateViewHolder
     * inflates the blank layout.
     */
    open fun changeItemViewType(item: Any, viewType: Int): Int {
        return viewType
    }

    class ViewHolder(var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Any, viewModel: ViewModel?, mContext: Any?, oldItem: Any?, itemCount: Int) {
            binding.setVariable(BindingVariables.ITEM, item)
            binding.setVariable(BindingVariables.OPEN, oldItem)
            binding.setVariable(BindingVariables.UNMAPPED_SECOND, viewModel)
            binding.setVariable(BindingVariables.BINDING, binding)
            binding.setVariable(BindingVariables.MEMBER_NICKNAME, mContext)
            binding.setVariable(BindingVariables.SELECT,bindingAdapterPosition)
            // True only for the last row, e.g. position 9 of 10 items.
            binding.setVariable(BindingVariables.IS_FOOD,itemCount-1 == bindingAdapterPosition)
            binding.executePendingBindings()
        }
    }

    /**
     * Both checks use equals, so items with equal content count as the same item.
     */
    open class ItemCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }
}
