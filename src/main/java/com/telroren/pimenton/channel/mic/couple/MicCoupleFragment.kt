/*
 * Runs the mic layout for a couple-matching game. It builds seven seat views in a fixed order, a
 * host seat and six guest seats, and each guest seat reports choices back through a listener. Game
 * data lives in the view model's marryTemplateInfo LiveData. It is loaded in initData, patched
 * from room messages of vcType 1461 or refetched on 1463. Each emitted value, and each mic list
 * change, reruns updateMicGameUi, which redraws every couple seat from the current game status.
 * Template values also drive the MVP avatar panel and a sticky background event.
 */
package com.telroren.pimenton.channel.mic.couple

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.event.GiftEvents.BackgroundEvent
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.databinding.FragmentVoiceCoupleBinding
import com.telroren.pimenton.channel.mic.AbsMicFragment
import com.telroren.pimenton.channel.mic.couple.container.CoupleFlowContainer
import com.telroren.pimenton.channel.widget.seatView.AbsMicSeatView
import com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView
import com.telroren.pimenton.im.conversation.MessageInfo
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean
import com.telroren.pimenton.protocol.idl.room.marry.MarryInfo
import com.telroren.pimenton.protocol.idl.room.marry.MarryTemplateInfo
import com.telroren.pimenton.protocol.idl.room.marry.MicUserMarryInfo
import com.telroren.pimenton.ui.util.ClickThrottle
import com.telroren.pimenton.ui.image.GlideLoader
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.wtp.log.Logger
import com.telroren.wtp.utils.CollectionUtils

/**
 * Works on top of AbsMicFragment, which supplies the mViewModel, binding and absRoomModel members
 * and the seat helpers such as getMicIndex and micSeatViews used below.
 */
class MicCoupleFragment : AbsMicFragment<MicCoupleModel, FragmentVoiceCoupleBinding>() {
    /**
     * Assigned only in initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCoupleFlowContainer: CoupleFlowContainer
    /**
     * Holds the last background image sent in a BackgroundEvent, so updateUIByMarryInfo can tell
     * when the image has changed.
     */
    private var roomBgImage = ""

    /**
     * A selected seat gets the selected icon in every status. Otherwise, status 2 picks by gender,
     * where "0" gives the girl icon and any other value the boy icon, and every other status gives
     * the unselected icon. Example: status 2, not selected, gender "1" gives
     * ic_marry_mic_select_boy.
     */
    private fun findGameResByStatus(status: Int, isSelect: Boolean, gender: String): Int {
        return if (status == 2) {
            if (isSelect) {
                R.mipmap.ic_marry_mic_selected
            } else {
                if (gender == "0") {
                    R.mipmap.ic_marry_mic_select_girl
                } else {
                    R.mipmap.ic_marry_mic_select_boy
                }
            }
        } else {
            if (isSelect) {
                R.mipmap.ic_marry_mic_selected
            } else {
                R.mipmap.ic_marry_mic_unselected
            }
        }
    }

    /**
     * Returns the seat index a seat may point at, with -1 meaning no target. Status 2 reveals it
     * to the host only. Status 3 reveals it to the host or when the entry's show flag is set.
     * Status 1 and every other value hide it. Example: status 3, a non-host viewer and show false
     * give -1.
     */
    private fun findGameTargetPosByStatus(status: Int, targetPos: Int, isHost: Boolean, micUserMarryInfo: MicUserMarryInfo): Int {
        return when (status) {
            1 -> -1
            3 -> if (isHost || micUserMarryInfo.show) {
                targetPos
            } else {
                -1
            }

            2 -> if (isHost) {
                targetPos
            } else {
                -1
            }

            else -> -1
        }
    }

    /**
     * Taps are dropped while ClickThrottle reports a fast click, and are refused with a toast when
     * the current user sits on the tapped seat. With flag true, the selection is sent with true
     * and the callback hides that seat's love marker. With flag false, it is sent with false.
     */
    private fun onChooseTargetUid(view: CoupleMicSeatView, bean: VoiceRoomMcInfoBean, flag: Boolean) {
        if (ClickThrottle.isFastClick()) {
            return
        }
        if (view.isUserOnSeat(absRoomModel.getMyUserId())) {
            ToastUtils.showShort("不能选择自己")
            return
        }
        if (flag) {
            mViewModel.selectTargetCp(bean.userId, true) { view.hideLoveSelect() }
        } else {
            mViewModel.selectTargetCp(bean.userId, false) {
                // Clears the marker on every guest seat, the tapped one included, before the
                // choose animation plays on the tapped seat.
                for (s in getGuestSeatViews<AbsMicSeatView>()) {
                    if (s is CoupleMicSeatView) {
                        s.hideLoveSelect()
                    }
                }
                view.playLoveChooseAnim()
            }
        }
    }

    private fun setGameChooseListener(view: CoupleMicSeatView) {
        view.setGameChooseListener { childView, bean, flag -> onChooseTargetUid(childView, bean, flag) }
    }

    /**
     * A seat shows game state only when it has marry info with a non-empty uid and the status is
     * above 1. Otherwise it is reset with target -1, the default boy icon and show false. When
     * shown, targetUid is mapped to a seat index through getMicIndex and then filtered by
     * findGameTargetPosByStatus.
     */
    private fun updateMicGameStatus(isHost: Boolean, status: Int, view: CoupleMicSeatView, info: MicUserMarryInfo?) {
        val needShow = info != null && !CollectionUtils.isEmptyString(info.uid) && status > 1
        var bgString = R.mipmap.ic_marry_mic_select_boy
        Logger.info(TAG, "updateMicGameStatus isHost = $isHost status = $status showStatus = $needShow")
        if (needShow) {
            // needShow has already proved that info is non-null, so the !! cannot throw here.
            val targetPos = getMicIndex(info!!.targetUid)
            val targetPosFinal = findGameTargetPosByStatus(status, targetPos, isHost, info)
            val selected = info.selected
            val gender = view.getMicInfo().gender
            bgString = findGameResByStatus(status, selected, gender)
            view.updateGameStatus(targetPosFinal, bgString, needShow)
        } else {
            view.updateGameStatus(-1, bgString, needShow)
        }
    }

    /**
     * Does nothing when no seat views exist yet. The host seat is skipped unless it is a
     * CoupleMicSeatView, since only those seats carry game state.
     */
    private fun updateMicGameUi() {
        if (CollectionUtils.isEmptyList(micSeatViews)) return

        // The host seat sits at index 0 in createSeatViews, so only a guest seat (index above
        // 0) counts as bound; being host or off-mic gives 0.
        val imCpBindStatus = if (getMicIndex(absRoomModel.getMyUserId()) > 0) {
            1
        } else {
            0
        }
        micSeatViews.forEach {
            if (it is CoupleMicSeatView) {
                val isHost = absRoomModel.isRoomOwner()
                val status = mViewModel.getMarryGameStatus()
                val view = it
                updateMicGameStatus(isHost, status, view, mViewModel.findMarryInfoByUid(it.seatViewUid))
                // The mask turns on only when the current user holds a guest seat and the game
                // status is 2.
                it.updateCoupleMask(imCpBindStatus != 0 && mViewModel.getMarryGameStatus() == 2, absRoomModel.getMyUserId())
            }
        }
    }

    private fun updateUIByMarryInfo(info: MarryTemplateInfo) {
        val avatar = info.marryInfo.mvpUser.avatar
        // The visibility set from openMvp is refined just below by whether the avatar is empty,
        // so the layout shows only when MVP is open and the avatar is non-empty.
        binding.mvpLayout.run { visibility = if (info.marryInfo.openMvp) View.VISIBLE else View.INVISIBLE }
        if (!info.marryInfo.openMvp || avatar.isEmpty()) {
            binding.mvpLayout.visibility = View.INVISIBLE
        } else {
            GlideLoader.loadCircleAvatar(avatar, binding.ivMvpAvatar, com.telroren.pimenton.ui.R.mipmap.gj_res_default_circ_head)
            binding.mvpLayout.visibility = View.VISIBLE
        }

        // The sticky background event is posted only when the image changes, so repeated template
        // updates don't resend it; 17 matches the mic type accepted by isMicTypeConform.
        if (roomBgImage != info.marryInfo.roomBgImg) {
            roomBgImage = info.marryInfo.roomBgImg
            EventBusUtils.postSticky(BackgroundEvent(absRoomModel.getRoomId(), roomBgImage, 17))
        }
    }

    /**
     * Accepts only mic type 17, the same value sent with the background event.
     */
    override fun isMicTypeConform(micType: Int): Boolean {
        return micType == 17
    }

    override fun createViewModel(): MicCoupleModel {
        return ViewModelProvider(this).get(MicCoupleModel::class.java)
    }

    override fun initContentView(): Int {
        return R.layout.fragment_voice_couple
    }

    override fun onRoomDetailChanged() {
    }

    /**
     * The marry info fetch starts before the observer is attached. For each emitted value, seat
     * state is redrawn first and then the MVP panel and background.
     */
    override fun initData() {
        super.initData()
        mViewModel.run {
            getMarryInfo()
            marryTemplateInfo.observe(this@MicCoupleFragment) {
                updateMicGameUi()
                updateUIByMarryInfo(it)
            }
        }
    }

    override fun onRoomMessage(message: MessageInfo?, bean: VoiceRoomMsgInfoBean?) {
        super.onRoomMessage(message, bean)
        if (null == bean)
            return

        // Any vcType other than these two is left to the base class.
        when (bean.vcType) {
            // The message carries a MarryInfo JSON in dataContent that replaces the marryInfo of
            // the current template.
            1461 -> {
                val marryInfoBeanLiveData = mViewModel.marryTemplateInfo

                val value = marryInfoBeanLiveData.value
                // With no template loaded yet, there is nothing to patch, so a full fetch is
                // requested and this message is dropped.
                if (value == null) {
                    Logger.warn(TAG, "marryInfo change room is null")
                    mViewModel.getMarryInfo()
                    return
                }
                val dataContent = bean.dataContent
                // An empty payload leaves the current template unchanged.
                if (TextUtils.isEmpty(dataContent)) {
                    return
                }

                val marryInfo = GsonUtils.fromJson(dataContent, MarryInfo::class.java)
                value?.run {
                    this.marryInfo = marryInfo
                    // The same template object is changed in place and reposted. Because postValue
                    // delivers on the main thread, the observer in initData reruns for it.
                    marryInfoBeanLiveData.postValue(this)
                }
            }

            1463 -> {
                // Refetches the whole template instead of patching it.
                mViewModel.getMarryInfo()
            }
        }
    }

    /**
     * Seat occupants feed getMicIndex and findMarryInfoByUid, so every mic list change redraws the
     * game state on each seat.
     */
    override fun onMicDataChange(micList: List<VoiceRoomMcInfoBean>?) {
        super.onMicDataChange(micList)
        updateMicGameUi()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mCoupleFlowContainer = CoupleFlowContainer(rootView, this)
        mCoupleFlowContainer.init()
        // Opens the user card for the view model's current MVP user through ILiveModuleService,
        // passing that user's uid and name.
        binding.mvpLayout.setOnClickListener {
            val user = mViewModel.getMvpUser()
            ServiceCenter.getService(ILiveModuleService::class.java).showUserCard(
                getHostContext(),
                user.uid,
                user.name
            )
        }
    }

    /**
     * Only the six guest seats get the choose listener, so the host seat never starts a selection.
     */
    override fun createSeatViews(): List<AbsMicSeatView> {
        val list = ArrayList<AbsMicSeatView>()
        binding.run {
            // The order fixes seat indices: host at 0, couple seats 1 to 6, which
            // getMicIndex results rely on. The host seat gets no choose listener.
            list.add(chatroomMpMicHost)
            list.add(coupleMic1)
            list.add(coupleMic2)
            list.add(coupleMic3)
            list.add(coupleMic4)
            list.add(coupleMic5)
            list.add(coupleMic6)
            setGameChooseListener(coupleMic1)
            setGameChooseListener(coupleMic2)
            setGameChooseListener(coupleMic3)
            setGameChooseListener(coupleMic4)
            setGameChooseListener(coupleMic5)
            setGameChooseListener(coupleMic6)
        }
        return list
    }

    companion object {
        const val TAG = "MicCoupleFragment"
    }

}
