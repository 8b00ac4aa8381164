/*
 * Adds one load-state row to a paged list by inflating a fixed layout; displayLoadStateAsItem
 * decides when that row exists.
 */
package com.telroren.pimenton.mvvm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Header or footer row of a paged list, showing [layoutId] while the list loads and once the end
 * of the list is reached (NotLoading with endOfPaginationReached); NotLoading(false) hides it.
 */
class BaseLoadStateAdapter(@LayoutRes private val layoutId: Int) :
    LoadStateAdapter<BaseLoadStateAdapter.ViewHolder>() {

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // Error returns false, so a failed load shows no row, while Loading or
        // NotLoading(endOfPaginationReached = true) shows it.
        return loadState is LoadState.Loading ||
            (loadState is LoadState.NotLoading && loadState.endOfPaginationReached)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    /**
     * Nothing to bind: the layout is static and looks the same for every state shown.
     */
    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
    }

    class ViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view)
}
