/*
 * Builds the ban pop-up's rows from actions and maps a tapped row back to its position, which
 * chooses either a ban length or the unban.
 */
package com.telroren.pimenton.oldmine.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterPopBinding
import com.telroren.pimenton.ui.pop.BasePop

/**
 * Fills the chat-ban pop-up with actions: action i below timeList.size bans the viewed user from
 * private chat for timeList[i] minutes (-1 for good), the last one lifts the ban.
 */
class DisableMsgCallback(
    private val timeList: List<Int>,
    private val activity: MineCenterActivity,
    private val actions: List<String>
) : (GjResMineCenterPopBinding, BasePop<GjResMineCenterPopBinding>) -> Unit {

    override fun invoke(binding: GjResMineCenterPopBinding, pop: BasePop<GjResMineCenterPopBinding>) {
        val adapter = BottomPhotoAdapter(activity, com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_pop_item, activity.viewModel)
        adapter.onItemClick = { _, s ->
            pop.dismiss()
            val i = actions.indexOf(s)
            if (i < timeList.size) {
                activity.viewModel.banSendMsg(activity.userId, timeList[i])
            } else {
                activity.viewModel.resetProperty("UN_BAN_SEND_MSG", activity.userId)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        adapter.submitList(actions)
    }
}
