/*
 * Extends the pick-mic list so each row can open a nested list of seats, and the user chooses an
 * empty, unlocked seat for that row's bean. The outer convert reads the bean's isUiMicExpand: -1
 * and 1 show the seat list with different button texts, and any other value hides it.
 * MicIndexAdapter marks the tapped seat isUiSelected, refreshes itself and runs its callback. The
 * callback sets the row's isUiMicExpand to 1 and changes the button text. Every row's seat adapter
 * is fed the one micData list, so seat selection flags live on beans shared across rows.
 */
package com.telroren.pimenton.channel.mic.pick.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import com.telroren.pimenton.ui.image.GlideLoader
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger
import com.telroren.wtp.utils.CollectionUtils

class CouplePickMicListAdapter(data: List<VoiceRoomMcInfoBean>, var micData: List<VoiceRoomMcInfoBean>) : PickMicListAdapter(data, R.layout.gj_res_item_couple_baomic_list) {

    /**
     * callback is a var so a recycled row can point the existing adapter at its current bean and
     * button instead of building a new adapter.
     */
    inner class MicIndexAdapter(data: List<VoiceRoomMcInfoBean>, var callback: () -> Unit) : BaseQuickAdapter<VoiceRoomMcInfoBean, BaseViewHolder>(R.layout.gj_res_item_couple_index, data) {
        private fun onSelectClick(bean: VoiceRoomMcInfoBean?, adapter: MicIndexAdapter, view: View) {
            // A seat counts as taken when userId is non-empty and not "0". Taken seats cannot be
            // picked and keep any earlier selection.
            if (!bean?.userId.isNullOrEmpty() && bean?.userId != "0") {
                Logger.info("not select mic has user")
                return
            }
            // Clearing every flag first keeps at most one seat selected in this adapter's list.
            adapter.resetSelectUI()
            bean?.isUiSelected = true
            // A full refresh is needed because the seat that was selected before must also hide
            // its animation.
            adapter.notifyDataSetChanged()
            adapter.callback()
        }

        private fun resetSelectUI() {
            for (item in data) {
                item.isUiSelected = false
            }
        }

        override fun convert(viewholder: BaseViewHolder, bean: VoiceRoomMcInfoBean?) {
            val avatar = viewholder.getView<ImageView>(R.id.iv_mic_avatar)
            val micIndex = viewholder.getView<TextView>(R.id.tv_mic_number)
            val animSelected = viewholder.getView<View>(R.id.animSelected)
            viewholder.getView<View>(R.id.fl_avatar_container).setOnClickListener {
                onSelectClick(bean, this, it)
            }
            val avatarUrl = bean?.iconUrl ?: ""
            bean?.let {
                // Visibility is set in both cases because recycled holders keep their old state.
                animSelected.visibility = if (it?.isUiSelected == true) View.VISIBLE else View.GONE
                if (it?.isUiSelected == true) {
                    // This runs on every bind of a selected seat, not only on a tap. A row whose
                    // list shows a selected bean therefore switches its own bean to 1 and its
                    // button to "确定".
                    callback.invoke()
                }
                // The locked check comes before the occupant check, so a locked seat shows the
                // locked icon even if it has a userId.
                if (it?.mcStatus == 3) { // 3上锁
                    avatar.setImageResource(R.mipmap.gj_res_ic_vr_mic_seat_locked)
                    micIndex.setBackgroundResource(R.drawable.gj_res_rect_solid_a0c5ff_a10_r15)
                    micIndex.setTextColor(Color.parseColor("#ffc0c5ff"))
                    micIndex.setShadowLayer(0.0f, 0.0f, 0.0f, AppContextHolder.context.getColor(R.color.color_a600d5ff))
                } else {
                    // This uses the same taken-seat rule as onSelectClick. Gender "1" gets the boy
                    // background, and any other value, null included, gets the girl background.
                    if (!CollectionUtils.isEmpty(it?.userId) && it?.userId != "0") {
                        GlideLoader.loadCircleAvatar(avatarUrl, avatar)
                        micIndex.setTextColor(Color.parseColor("#ffffffff"))
                        if (it?.gender == "1") {
                            micIndex.setBackgroundResource(R.mipmap.ic_couple_mic_boy_bg)
                            micIndex.setShadowLayer(3.0f, 1.0f, 1.0f, AppContextHolder.context.getColor(R.color.color_a600d5ff))
                        } else {
                            micIndex.setBackgroundResource(R.mipmap.ic_couple_mic_girl_bg)
                            micIndex.setShadowLayer(3.0f, 1.0f, 1.0f, AppContextHolder.context.getColor(R.color.color_a66627a8))

                        }
                    } else {
                        avatar.setImageResource(R.mipmap.gj_res_ic_vr_mic_seat_empty)
                        micIndex.setBackgroundResource(R.drawable.gj_res_rect_solid_a0c5ff_a10_r15)
                        micIndex.setTextColor(Color.parseColor("#ffc0c5ff"))
                        micIndex.setShadowLayer(0.0f, 0.0f, 0.0f, AppContextHolder.context.getColor(R.color.color_a600d5ff))
                    }
                }
                // The seat number is the 1-based layout position, so position 0 shows "1".
                micIndex.text = 
                    (viewholder.getLayoutPosition() + 1).toString()
            }
        }

        /**
         * The scan goes over every item, so if several are flagged the last one wins. A flag at
         * index 2 returns 3, and no flag returns -1.
         */
        fun findSelectIndex(): Int {
            var result = -1
            for (index in data.indices) {
                if (data[index].isUiSelected) {
                    result = index
                }
            }
            return if (result != -1) result + 1 else result
        }
    }


    /**
     * The base row is bound first. The code below only sets the button text and the seat list.
     */
    override fun convert(helper: BaseViewHolder, bean: VoiceRoomMcInfoBean?) {
        super.convert(helper, bean)
        val tvBaomic = helper.getView<TextView>(R.id.tv_baomic)
        val rcvMicIndexList = helper.getView<RecyclerView>(R.id.rcv_mic_index_list)
        // A null isUiMicExpand changes nothing, so the button and list keep whatever the recycled
        // view last showed.
        bean?.isUiMicExpand?.let {
            when (it) {
                -1 -> {
                    // In state -1 the list is open with a cancel text, and choosing a seat moves
                    // the row to state 1.
                    tvBaomic.text = "取消"
                    rcvMicIndexList.visibility = View.VISIBLE
                    // The seat adapter is created once per RecyclerView. A recycled row rebinds its
                    // callback to the shown bean and its seat list to the current micData.
                    if (rcvMicIndexList.adapter == null) {
                        // The lambda captures this row's bean and button, and both are replaced on
                        // every rebind below.
                        rcvMicIndexList.adapter = MicIndexAdapter(micData) {
                            bean.isUiMicExpand = 1
                            tvBaomic.text = "确定"
                        }
                    } else {
                        (rcvMicIndexList.adapter as? MicIndexAdapter)?.callback = {
                            bean.isUiMicExpand = 1
                            tvBaomic.text = "确定"
                        }
                        (rcvMicIndexList.adapter as? MicIndexAdapter)?.setNewData(micData)
                    }
                }
                // State 1 means a seat was chosen. Adapter handling matches state -1, and only the
                // button text differs.
                1 -> {
                    tvBaomic.text = "确定"
                    rcvMicIndexList.visibility = View.VISIBLE
                    if (rcvMicIndexList.adapter == null) {
                        rcvMicIndexList.adapter = MicIndexAdapter(micData) {
                            bean.isUiMicExpand = 1
                            tvBaomic.text = "确定"
                        }
                    } else {
                        (rcvMicIndexList.adapter as? MicIndexAdapter)?.callback = {
                            bean.isUiMicExpand = 1
                            tvBaomic.text = "确定"
                        }
                        (rcvMicIndexList.adapter as? MicIndexAdapter)?.setNewData(micData)
                    }
                }
                else -> {
                    // The seat adapter stays attached while hidden, so it is reused when the row
                    // opens again.
                    tvBaomic.text = "邀请TA"
                    rcvMicIndexList.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Seat adapters use the new list when their row is next bound.
     */
    fun setMicListData(subMicList: List<VoiceRoomMcInfoBean>) {
        micData = subMicList
    }
}
