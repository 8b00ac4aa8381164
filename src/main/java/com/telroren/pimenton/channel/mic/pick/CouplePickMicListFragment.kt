/*
 * A mic-picking list fragment, built on CommonPickMicListFragment, where tapping a row cycles that
 * row's isUiMicExpand value and then acts on the mic. The first tap on a row at 0 sets it to -1. A
 * second tap sets it back to 0. A row whose value is 1 reads the selected index from its nested
 * index list and calls onClickMicItem. The adapter is built from the view model's mic list
 * (getMicInfoList with endIndex 9), and that list is pushed to the adapter again on every
 * successful response. onClickMicItem picks the tapped user onto the mic when the room grants
 * ROOM_MIC_USER_UP; otherwise it acts only when the tapped user is the current user.
 */
package com.telroren.pimenton.channel.mic.pick

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.api.Constants
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.mic.pick.adapter.CouplePickMicListAdapter
import com.telroren.pimenton.channel.mic.pick.adapter.PickMicListAdapter
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import com.telroren.wtp.log.Logger

class CouplePickMicListFragment : CommonPickMicListFragment() {
    companion object {
        const val TAG = "CouplePickMicListFragment"
        /**
         * Stores micId in the fragment arguments under "key_mic_id", so the value stays with the
         * fragment when the system recreates it.
         */
        fun newInstance(micId: Int): CommonPickMicListFragment {
            val fragment = CouplePickMicListFragment()
            val args = Bundle()
            args.putInt("key_mic_id", micId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun clickItemPosition(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = mMicListAdapter?.getItem(position)
        item?.let {
            // Only -1 and 1 have their own branches; 0 and any other value fall to else, which
            // marks the row -1.
            when (item.isUiMicExpand) {
                -1 -> {
                    // Clears every row to 0, so after this tap no row is marked.
                    resetMicStatus()
                    item.isUiMicExpand = 0
                    mMicListAdapter.notifyDataSetChanged()
                }
                1 -> {
                    // 设置麦位
                    val indexRecyclerView =
                        adapter?.getViewByPosition(
                            mViewBinding.recyclerviewMicList,
                            position,
                            R.id.rcv_mic_index_list
                        ) as RecyclerView
                    // The type check guards the cast below; any other nested adapter makes the tap
                    // do nothing.
                    if (indexRecyclerView.adapter is CouplePickMicListAdapter.MicIndexAdapter) {
                        val micIndex =
                            (indexRecyclerView.adapter as CouplePickMicListAdapter.MicIndexAdapter).findSelectIndex()
                        Logger.info(TAG,"micIndex is $micIndex")
                        onClickMicItem(it, micIndex)
                    }
                }
                else -> {
                    // All rows are reset first, so at most one row is -1 at a time; tapping row 3
                    // while row 1 is -1 leaves only row 3 at -1.
                    resetMicStatus()
                    item.isUiMicExpand = -1
                    mMicListAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Clears isUiSelected on every returned seat, so the adapter receives seats with none marked
     * selected.
     */
    private fun getMicList(): List<VoiceRoomMcInfoBean> {
        val ab = mPickMicListViewModel
        val micList = ab.getMicInfoList(endIndex = 9)
        micList.forEach {
            it.isUiSelected = false
        }
        return micList
    }

    override fun initAdapter(): BaseQuickAdapter<VoiceRoomMcInfoBean?, *> {
        // The row list starts empty and is filled by the base class; the seat list is a separate
        // constructor argument.
        val adapter: PickMicListAdapter = CouplePickMicListAdapter(mutableListOf(), getMicList())
        adapter.setHasMicUpPermission(
            ServiceCenter.getService(ILiveModuleService::class.java)
                .hasPermission(Constants.Permission.ROOM_MIC_USER_UP)
        )
        return adapter
    }

    override fun onRspSuccess(mutableList: MutableList<VoiceRoomMcInfoBean>?) {
        // The seat list is refreshed before the base class handles the response rows.
        if (mMicListAdapter is CouplePickMicListAdapter) {
            (mMicListAdapter as CouplePickMicListAdapter).setMicListData(getMicList())
        }
        super.onRspSuccess(mutableList)
    }

    private fun resetMicStatus() {
        mMicListAdapter.data.forEach {
            it.isUiMicExpand = 0
        }
    }

    /**
     * voiceRoomMcInfoBean must be non-null on either branch, because both dereference it with !!.
     */
    fun onClickMicItem(voiceRoomMcInfoBean: VoiceRoomMcInfoBean?, micIndex: Int) {
        if (ServiceCenter.getService(ILiveModuleService::class.java)
                .hasPermission(Constants.Permission.ROOM_MIC_USER_UP)
        ) {
            // 有上麦权限时直接抱该用户上麦
            mPickMicListViewModel.pickUserToMic(
                1,
                micIndex,
                voiceRoomMcInfoBean!!.userId,
                MicUpTipAction
            )
        } else {
            // 麦上用户点击自己了
            if (TextUtils.equals(
                    voiceRoomMcInfoBean!!.userId,
                    mPickMicListViewModel.getSelfUid()
                )
            ) {
                // Only a tap on the current user's own row reaches this call; without the
                // permission, a tap on another user does nothing.
                mPickMicListViewModel.operateMicQueue(2, MicDownTipAction)
            }
        }
    }
}
