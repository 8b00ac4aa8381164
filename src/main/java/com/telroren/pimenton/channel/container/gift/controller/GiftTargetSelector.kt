/*
 * Keeps the list of users a gift can be sent to in a voice room, with a selected flag on each, and
 * posts the whole list through EventBusUtils.postSticky as a MicTargetsEvent. resetTargetList
 * rebuilds the list from the room owner and the occupied mic seats. It carries each entry's
 * earlier selection over by matching user id and seat index. select, deselect, selectUser and the
 * select-all methods change the flags in place and post the list together with an all-selected
 * flag. Callers read the picks through getSelectedTargetList or through the public targetList.
 */
package com.telroren.pimenton.channel.container.gift.controller

import android.text.TextUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.container.gift.GiftMicUserBean
import com.telroren.pimenton.channel.container.gift.bean.MicTargetsEvent
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.core.service.api.IRoomConfigService
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.EventBusUtils

class GiftTargetSelector {



    /**
     * An entry is identified by the pair userId plus index, so the same user listed under two
     * different indices keeps two separate selected flags.
     */
    val targetList: ArrayList<GiftMicUserBean> = ArrayList()
    /**
     * A scratch list that resetTargetList fills while findSelected still reads the old targetList
     * entries.
     */
    private val tmpList: ArrayList<GiftMicUserBean> = ArrayList()



    /**
     * 重置房主麦序，页面状态发生变化时重新加载更新数据
     *
     * @param absRoomModel 房间资料
     * @param micList      房间麦序（不包含房主）
     */
    fun resetTargetList(absRoomModel: AbsRoomModel, micList: List<VoiceRoomMcInfoBean>) {
        tmpList.clear()
        // selfName holds the current user's id and is compared against the owner id and against
        // each seat's userId.
        val selfName: String = ServiceCenter.getService(IUserModule::class.java).userId
        val roomOwnerId: String = absRoomModel.ownerId

        // 是否允许给自己送礼
        val isEnableGiftToSelf: Boolean = ServiceCenter.getService(IRoomConfigService::class.java)
            .isEnableGiftToSelf()
        // 自己不是房主或允许给自己送礼时，将房主添加至列表，index 为 -1
        if (!TextUtils.equals(selfName, roomOwnerId) || isEnableGiftToSelf) {
            val bean = GiftMicUserBean()
            bean.userId = roomOwnerId
            bean.iconUrl = absRoomModel.ownerAvatar
            bean.userName = absRoomModel.ownerName
            bean.indexText = "房"
            bean.index = -1
            // Looked up in the previous targetList before it is cleared, so a selection survives a
            // refresh when the same userId and index come back.
            bean.selected = findSelected(bean, targetList)
            tmpList.add(bean)
        }

        // 跳过空麦位；不允许给自己送礼时跳过自己
        for (mSrc in micList) {
            if (mSrc.isEmpty()) continue
            if (TextUtils.equals(mSrc.userId, selfName) && !isEnableGiftToSelf) continue
            val bean = GiftMicUserBean()
            bean.userId = mSrc.userId
            bean.iconUrl = mSrc.iconUrl
            bean.icon = mSrc.icon
            bean.userName = mSrc.userName
            bean.seatF = mSrc.seatF
            bean.seatFrame = mSrc.seatFrame

            // The seat index is used both as the label text and as the numeric part of the
            // matching key.
            bean.indexText = mSrc.index.toString()
            bean.index = Integer.valueOf(mSrc.index)


            bean.role = mSrc.role
            bean.selected = findSelected(bean, this.targetList)
            tmpList.add(bean)
        }
        // 同步更新：内容清空再填充
        this.targetList.clear()
        targetList.addAll(tmpList)
        // An empty result is posted as all selected, because isAllSelected finds no unselected
        // entry.
        EventBusUtils.postSticky(MicTargetsEvent(targetList, this.isAllSelected()))
    }

    /**
     * 名字列表是否全选
     */
    fun isAllSelected(): Boolean {
        // Returns true for an empty list; a single unselected entry makes it false.
        for (bean in targetList) {
            if (!bean.selected) {
                return false
            }
        }
        return true
    }

    /**
     * 麦序是否已选择
     */
    private fun findSelected(src: GiftMicUserBean, sourceList: MutableList<GiftMicUserBean>): Boolean {
        // The first entry matching both userId and index decides; with no match, for example a
        // user who has just taken a seat, the new entry starts unselected.
        for (bean in sourceList) {
            if (TextUtils.equals(bean.userId, src.userId) && bean.index == src.index) {
                return bean.selected
            }
        }
        return false
    }

    /**
     * 选择麦上用户
     */
    fun select(src: GiftMicUserBean) {
        // Only the first match is touched, and an event is posted only when its flag actually
        // changes, so selecting an already selected user posts nothing.
        for (bean in targetList) {
            if (TextUtils.equals(bean.userId, src.userId) && bean.index == src.index) {
                if (!bean.selected) {
                    bean.selected = true

                    EventBusUtils.postSticky(MicTargetsEvent(targetList, isAllSelected()))

                }
                break
            }
        }
    }

    /**
     * 取消选择麦上用户
     */
    fun deselect(src: GiftMicUserBean) {
        // This mirrors select: it clears the first match and posts only when the flag really
        // changes.
        for (bean in targetList) {
            if (TextUtils.equals(bean.userId, src.userId) && bean.index == src.index) {
                if (bean.selected) {
                    bean.selected = false

                    EventBusUtils.postSticky(MicTargetsEvent(targetList, isAllSelected()))

                }
                break
            }
        }
    }

    /**
     * 全选，如果已全选则忽略
     */
    fun selectAll() {
        // An empty list counts as all selected, so in that case nothing is changed and no event is
        // posted.
        val isAllSelected = isAllSelected()
        if (isAllSelected) {
            return
        }
        for (bean in targetList) {
            bean.selected = true
        }

        EventBusUtils.postSticky(MicTargetsEvent(targetList, true))

    }

    /**
     * 取消全选，如果已全取消则忽略
     */
    fun deselectAll() {
        // Any selected entry is looked for first, so a list with none selected, including an empty
        // one, returns without posting.
        var hasSelected = false
        for (bean in targetList) {
            if (bean.selected) {
                hasSelected = true
                break
            }
        }
        if (!hasSelected) return

        for (bean in targetList) {
            bean.selected = false
        }

        EventBusUtils.postSticky(MicTargetsEvent(targetList, false))

    }

    /**
     * 选中/取消全选
     */
    fun toggleSelectAll() {
        // With a mix of selected and unselected entries isAllSelected is false, so a toggle
        // selects everyone rather than clearing the list.
        if (isAllSelected()) {
            deselectAll()
        } else {
            selectAll()
        }
    }

    /**
     * 选中用户
     */
    fun selectUser(userId: String, index: Int) {
        // Works like select but takes the raw id and index; for example, selectUser(ownerId, -1)
        // picks the owner entry.
        for (bean in targetList) {
            if (TextUtils.equals(bean.userId, userId) && bean.index == index) {
                if (!bean.selected) {
                    bean.selected = true

                    EventBusUtils.postSticky(MicTargetsEvent(targetList, isAllSelected()))

                }
                break
            }
        }
    }

    /**
     * 选中的目标列表
     */
    fun getSelectedTargetList(): List<GiftMicUserBean> {
        // filter returns a new list in targetList order, so later selection changes do not alter
        // its membership, although the beans inside are the same objects.
        return targetList.filter { it.selected }
    }

    fun release() {}
    fun destroy() {}
}
