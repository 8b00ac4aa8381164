/*
 * Runs when a BasePop hands over its inflated binding. It builds a fresh row adapter, wires row
 * taps to actions and fills the list with three texts.
 */
package com.telroren.pimenton.oldmine.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterPopBinding
import com.telroren.pimenton.ui.pop.BasePop

/**
 * Fills the profile's photo pop-up: pick from the album, take a photo, cancel. Each choice closes
 * the pop-up; the first two start the view model's picking.
 */
class BottomPopCallback(private val activity: MineCenterActivity) : (GjResMineCenterPopBinding, BasePop<GjResMineCenterPopBinding>) -> Unit {

    override fun invoke(binding: GjResMineCenterPopBinding, pop: BasePop<GjResMineCenterPopBinding>) {
        val adapter = BottomPhotoAdapter(activity, com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_pop_item, activity.viewModel)
        // Dismisses before acting, so the pop-up closes even for the cancel row, which matches no
        // branch and does nothing else.
        adapter.onItemClick = { _, s ->
            pop.dismiss()
            when (s) {
                "从手机相册选择" -> activity.viewModel.pickFromAlbum(activity)
                "拍一张" -> activity.viewModel.takePhoto(activity)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        // These texts double as keys: they must equal the when branches exactly, or the row only
        // closes the pop-up.
        adapter.submitList(listOf("从手机相册选择", "拍一张", "取消"))
    }
}
