/*
 * Binds each string of the submitted list to one pop-up row and sends every row tap to a single
 * callback, which the photo and chat-ban pop-ups both set.
 */
package com.telroren.pimenton.oldmine.view.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import com.telroren.pimenton.mvvm.adapter.BaseAdapter
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterPopItemBinding

/**
 * Rows of the profile's bottom pop-ups: one text per row (the first row with its divider line);
 * a tap on a row hands its text to onItemClick.
 */
class BottomPhotoAdapter(val context: Context, layoutId: Int, viewModel: ViewModel?) : BaseAdapter(layoutId, viewModel) {

    var onItemClick: ((View, String) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as GjResMineCenterPopItemBinding
        val item = getItem(position) as String
        binding.position = position
        // Applies the position now, so a recycled row never shows its previous position's divider
        // for a frame.
        binding.executePendingBindings()
        // Set on every bind, so a recycled row reports its current text and not the text it was
        // first bound with.
        binding.bgView.setOnClickListener { onItemClick?.invoke(it, item) }
    }
}
