/*
 * Drives the bottom menu bar of a voice room page: the gift, message, emoji, send-message, mic and
 * function buttons, plus a mic queue label. bindRoot gets the room model from the live module
 * service, wires the click listeners and shows the unread dot. initView then observes enter-room
 * data, the mic list and the view model's queue size. Room messages, role-permission events and
 * unread-dot events all feed small update methods that rebuild each button's visibility from the
 * room model, and reloadUI runs the full refresh. The mic popup and togglePushLocalStream share
 * the audio module's enablePushStream flag and micVolume, and the mic icons are set from these two
 * values.
 */
package com.telroren.pimenton.channel.container

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.base.container.BaseContainer
import com.telroren.pimenton.channel.core.base.event.ILiveUIEvent
import com.telroren.pimenton.channel.core.event.ShowGiftPanelEvent
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.databinding.ContainerVoiBottomMenuBinding
import com.telroren.pimenton.channel.mic.pick.CommonPickMicViewModel
import com.telroren.pimenton.channel.panel.LiveFunctionDialog
import com.telroren.pimenton.channel.panel.input.InputDialog
import com.telroren.pimenton.channel.service.ILiveUIService
import com.telroren.pimenton.channel.utils.ChannelMessageUtils
import com.telroren.pimenton.im.conversation.MessageInfo
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import com.telroren.pimenton.protocol.eventbus.RefreshUnReadDotEvent
import com.telroren.pimenton.report.EventReportBuilder
import com.telroren.pimenton.report.UmengEventReporter
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.ui.util.DensityUtils
import com.telroren.pimenton.ui.util.ClickThrottle
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.wtp.log.Logger
import java.util.HashMap
import com.telroren.pimenton.channel.container.emoji.RoomEmoTabViewContainer
import com.telroren.pimenton.channel.panel.LiveMoreViewModel
import com.telroren.pimenton.channel.voicebean.eventbean.VoiceRoomEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Uses a CommonPickMicViewModel scoped to the activity, because createViewModel gets it through
 * ViewModelProvider(getActivity()) instead of from this container.
 */
class BottomMenuContainer(
    root: View?,
    lifecycleOwner: LifecycleOwner?
) : BaseContainer<CommonPickMicViewModel, ContainerVoiBottomMenuBinding>(
    root,
    lifecycleOwner
), View.OnClickListener {

    /**
     * Room state that every visibility and mic check below reads; bindRoot sets it once from
     * ILiveModuleService.
     */
    private lateinit var mAbsRoomModel: AbsRoomModel

    /**
     * 更新发送消息按钮的显示
     */
    private fun updateSendMsgButtonVisibility() {
        // GONE instead of INVISIBLE, so the bar's layout closes the gap while the room is not
        // ready.
        binding!!.flSendMsg.visibility =
            if (mAbsRoomModel.isRoomReady()) View.VISIBLE else View.GONE
    }

    /**
     * 更新未读消息
     */
    private fun updateUnreadMsg() {
        // The dot and its background follow the same count: any positive unread count shows both,
        // and zero hides both.
        if (ChannelMessageUtils.getUnreadCount() > 0) {
            binding!!.apply {
                unreadDot.visibility = View.VISIBLE
                unreadDotBg.visibility = View.VISIBLE
            }
        } else {
            binding!!.apply {
                unreadDot.visibility = View.GONE
                unreadDotBg.visibility = View.GONE
            }
        }
    }

    companion object {
        private const val TAG = "BottomMenuContainer"
    }

    /**
     * Messages without a voice-room bean are ignored. Types 1 and 2 run the full reloadUI. Types 8
     * and 10 recheck only the mic button's visibility and the queue label. Type 33 refreshes the
     * queue size and then reloads everything. Types 11 and 55 refresh the queue size and the queue
     * label's visibility. Any other type leaves the bar unchanged.
     */
    override fun onMessage(msgInfo: MessageInfo) {
        if (msgInfo.getVoiceRoomMsgInfoBean() == null) return
        when (msgInfo.getVoiceRoomMsgInfoBean().vcType) {
            1, 2 -> reloadUI()
            8, 10 -> {
                updateMuteButtonVisibility()
                updateMicButtonVisibility()
            }
            33 -> {
                updateMicQueueSize()
                reloadUI()
            }
            55 -> {
                updateMicQueueSize()
                updateMicButtonVisibility()
            }
            11 -> {
                updateMicQueueSize()
                updateMicButtonVisibility()
            }
            else -> {}
        }
    }

    /**
     * The queue size held here is shared with other components that ask the same activity for this
     * view model.
     */
    override fun createViewModel(context: Context): CommonPickMicViewModel {
        return ViewModelProvider(getActivity()).get(CommonPickMicViewModel::class.java)
    }

    /**
     * Handles only the four buttons registered with this listener in bindRoot; btnMessage,
     * btnEmoji and tvMicQueue have their own lambdas, so their clicks never arrive here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnGift -> showGiftPanel()
            R.id.fl_send_msg -> showEditDialog(false)
            R.id.btnMic -> showMicVolumeSettingPopup()
            R.id.btnMenu -> showFunctionDialog()
            else -> {}
        }
    }

    override fun isMessageEnabled(): Boolean {
        return true
    }

    override fun onInterceptMessage(msgInfo: MessageInfo): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Delivered on the main thread because reloadUI touches views; any role or permission change
     * rebuilds the whole bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionChangeEvent(event: ILiveUIEvent.RoomRolePermissionChangeEvent?) {
        reloadUI()
    }

    override fun getLayoutId(): Int {
        return R.id.fl_bottom_menu_container
    }

    /**
     * Rechecks the unread count whenever any component posts this event, separately from room
     * messages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun unReadRodPoint(event: RefreshUnReadDotEvent?) {
        updateUnreadMsg()
    }

    /**
     * The template panel (opened from this menu's function panel) chose a template: the room
     * switches to its seat count; the server tells the room (vcType 33), which switches the seats.
     * Not sticky: a room page opened later does not take an earlier room's choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCutRoomModuleEvent(event: VoiceRoomEvent.CutRoomModuleEvent) {
        // Gets LiveMoreViewModel from the activity scope and passes an empty callback, so this
        // container ignores the direct result of changeRoomType.
        ViewModelProvider(getActivity()).get(LiveMoreViewModel::class.java).changeRoomType(event.curMicNum) {}
    }

    override fun initView() {
        // Each emission of enter-room data reruns reloadUI.
        mAbsRoomModel.getEnterRoomData()
            .observe(lifecycleOwner) {
                reloadUI()
            }
        // Mic list changes only update the mic button's icon and visibility.
        mAbsRoomModel.getMicListLiveData()
            .observe(lifecycleOwner) { micData: List<VoiceRoomMcInfoBean> ->
                onMicListChange(
                    micData
                )
            }

        //观察排队人数
        viewModel.getQueueSizeData().observe(lifecycleOwner){
            // Prefixes the count with the Chinese word for queue; for example, a size of 3 shows
            // "排队 3".
            binding!!.tvMicQueue.text="排队 $it"
        }

        // Requests a first queue size right away; the observer above writes the result into
        // tvMicQueue.
        updateMicQueueSize()
    }

    override fun bindRoot(root: View) {
        super.bindRoot(root)
        val roomViewModel = ServiceCenter.getService(ILiveModuleService::class.java)
            .getRoomViewModel(getActivity())
        // This must be assigned before initView and any message handler, because mAbsRoomModel is
        // lateinit and would throw if read earlier.
        mAbsRoomModel = roomViewModel
        binding!!.btnGift.setOnClickListener(this)
        binding!!.btnMenu.setOnClickListener(this)
        binding!!.btnMic.setOnClickListener(this)
        binding!!.flSendMsg.setOnClickListener(this)
        binding!!.btnMessage.setOnClickListener {
            // Reports the click with the current room id, then opens the conversation route with
            // that same room id as voice_room_id.
            EventReportBuilder
                .newInstance()
                .withRoomId(ServiceCenter.getService(ILiveModuleService::class.java).roomId)
                .sendEvent("roomPage/menu/message")
            val params: MutableMap<String, String> = HashMap()
            params["voice_room_id"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId
            Router.navigate("/message/ConversationTitleActivity", params)
        }
        binding!!.btnEmoji.setOnClickListener { showEditDialog(true) }

        // Sets the unread dot once at bind time; later changes arrive through
        // RefreshUnReadDotEvent.
        updateUnreadMsg()

        binding!!.tvMicQueue.setOnClickListener {
            // The queue dialog opens only while the label is visible, which
            // updateMicButtonVisibility limits to non-normal users in a ready room.
            if (binding!!.tvMicQueue.visibility==View.VISIBLE){
                ChannelMessageUtils.showQueueDialog(activity)
            }
        }
    }

    /**
     * 刷新麦位数据
     */
    private fun onMicListChange(micData: List<VoiceRoomMcInfoBean>) {
        updateMuteButtonStatus()
        updateMuteButtonVisibility()
    }

    /**
     * Full refresh: gift, send-message and menu follow room readiness, the mic button follows
     * readiness and whether the user is on a mic, its icon follows the push flag and the mic ban,
     * and the queue label follows readiness and role.
     */
    private fun reloadUI() {
        binding!!.btnMenu.visibility = View.VISIBLE
        updateGiftButtonVisibility()
        updateSendMsgButtonVisibility()
        updateMoreVisibility()
        updateMuteButtonVisibility()
        updateMuteButtonStatus()
        updateMicButtonVisibility()
    }

    /**
     * Stores the flag on the audio module first. The local stream starts only when enabling and
     * the user's own mic info exists with an mcStatus other than 2. A null mic info or status 2
     * stops the stream instead, as does disabling.
     */
    private fun setEnablePushStream(enablePushStream: Boolean) {
        val mAudioPlayModule = ServiceCenter.getService(
            IAudioPlayModule::class.java
        )
        mAudioPlayModule.enablePushStream = enablePushStream
        if (enablePushStream) {
            val mRoomBean: VoiceRoomMcInfoBean? = mAbsRoomModel.getMyMicInfo()
            if (mRoomBean != null && mRoomBean.mcStatus != 2) {
                mAudioPlayModule.startPushLocalStream()
            } else {
                mAudioPlayModule.stopPushLocalStream()
            }
        } else {
            mAudioPlayModule.stopPushLocalStream()
        }
    }

    /**
     * 显示底部编辑框
     */
    private fun showEditDialog(needEmoji: Boolean) {
        // Returns early while the activity is finishing, so no dialog is shown on a closing
        // window.
        if (isActivityFinishing) {
            Logger.info(TAG, "showEditDialog activity is finish")
            return
        }
        EventReportBuilder
            .newInstance()
            .withRoomId(ServiceCenter.getService(ILiveModuleService::class.java).roomId)
            .sendEvent("roomPage/message/enter")
        // The emoji button opens the emoji tab container and the send-message area opens the plain
        // input dialog; both send the same enter report first.
        if (needEmoji) {
            RoomEmoTabViewContainer(activity, this@BottomMenuContainer.lifecycleOwner).show()
        } else {
            InputDialog(this@BottomMenuContainer.lifecycleOwner, activity).show()
        }
    }

    /**
     * 显示功能浮层
     */
    private fun showFunctionDialog() {
        // The loading dialog is dismissed inside the requestFunctionData callback, after
        // LiveFunctionDialog has been shown.
        val dialog = ServiceCenter.getService(ILiveUIService::class.java).showLoadingDialog(activity)
        mAbsRoomModel.requestFunctionData { bannersBeans, voiRoomInfoBean ->
            val dialog2 = LiveFunctionDialog(activity, bannersBeans, voiRoomInfoBean)
            dialog2.show()
            dialog.dismiss()
        }
    }

    /**
     * @description 点击礼物按钮
     */
    private fun showGiftPanel() {
        // When ClickThrottle reports a fast click, nothing is reported or posted.
        if (ClickThrottle.isFastClick()) {
            return
        }
        EventReportBuilder
            .newInstance()
            .withRoomId(ServiceCenter.getService(ILiveModuleService::class.java).roomId)
            .sendEvent("roomPage/lw")
        // Posted sticky, so a subscriber that registers after this call still receives the event.
        EventBusUtils.postSticky(ShowGiftPanelEvent(null, "", false, 0))
    }

    /**
     * 显示修改麦克风音量的浮层
     */
    private fun showMicVolumeSettingPopup() {
        val mAudioPlayModule = ServiceCenter.getService(
            IAudioPlayModule::class.java
        )
        // A forbidden mic stops here with a toast, before any popup is built.
        if (mAbsRoomModel.isMicForbidden()) {
            ToastUtils.showShort("你被房主禁麦了，暂时不可以说话啦")
            return
        }
        val popupWindow = PopupWindow(activity)
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.gj_res_popup_mic_volume_settings, null)
        popupWindow.contentView = contentView

        val imageMic = contentView.findViewById<ImageView>(R.id.btnMic)
        val sbVolume = contentView.findViewById<SeekBar>(R.id.seekVolume)
        val tvVolume = contentView.findViewById<TextView>(R.id.tvVolume)

        // The opening state shows the stored micVolume only while pushing with a non-zero volume.
        // Otherwise it shows 0 and the off icon, even if a volume is stored.
        if (mAudioPlayModule.enablePushStream && mAudioPlayModule.micVolume != 0) {
            //麦克风开启并且音量不等于0时
            imageMic.setImageResource(R.mipmap.ic_voi_bottom_voice_on)
            val micVolume = mAudioPlayModule.micVolume
            sbVolume.progress = micVolume
            tvVolume.text = micVolume.toString()
        } else {
            imageMic.setImageResource(R.mipmap.ic_voi_bottom_voice_off)
            sbVolume.progress = 0
            tvVolume.text = "0"
        }
        // Tapping the popup's icon flips pushing and resets the volume: turning on sets 50 and
        // turning off sets 0, so an earlier volume is not restored.
        imageMic.setOnClickListener {
            if (mAbsRoomModel.isMicForbidden()) {
                ToastUtils.showShort("你被房主禁麦了，暂时不可以说话啦")
                return@setOnClickListener
            }
            togglePushLocalStream()
            if (mAudioPlayModule.enablePushStream) {
                imageMic.setImageResource(R.mipmap.ic_voi_bottom_voice_on)
                sbVolume.progress = 50
                tvVolume.text = 50.toString()
                mAudioPlayModule.micVolume = 50
            } else {
                imageMic.setImageResource(R.mipmap.ic_voi_bottom_voice_off)
                sbVolume.progress = 0
                tvVolume.text = "0"
                mAudioPlayModule.micVolume = 0
            }
        }
        sbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags count here. The progress values set in code, in this method and
                // in the icon handler, arrive with fromUser false and are ignored.
                if (fromUser) {
                    // Dragging to 0 turns pushing off if it was on. Any value above 0 turns
                    // pushing on if it was off, unless the mic is forbidden; then the slider snaps
                    // back to 0 and the volume is left as it was. Example: pushing is off and the
                    // user drags to 30; togglePushLocalStream enables pushing and micVolume
                    // becomes 30.
                    if (progress == 0) {
                        if (mAudioPlayModule.enablePushStream) {
                            togglePushLocalStream()
                            imageMic.setImageResource(R.mipmap.ic_voi_bottom_voice_off)
                        }
                    } else {
                        if (mAbsRoomModel.isMicForbidden()) {
                            ToastUtils.showShort("你被房主禁麦了，暂时不可以说话啦")
                            seekBar.progress = 0
                            tvVolume.text = "0"
                            return
                        }
                        if (!mAudioPlayModule.enablePushStream) {
                            togglePushLocalStream()
                            imageMic.setImageResource(R.mipmap.ic_voi_bottom_voice_on)
                        }
                    }
                    // Runs unless the forbidden branch returned, so the stored volume and its
                    // label follow the slider.
                    mAudioPlayModule.micVolume = progress
                    tvVolume.text = progress.toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // A background drawable is set alongside isOutsideTouchable so that taps outside can
        // dismiss the popup; the transparent color keeps the layout's own look.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        val screenWidth = DensityUtils.getScreenWidth(
            this@BottomMenuContainer.context
        )
        // Measured at exactly the screen width with unbounded height, because the popup's height
        // is needed to place it above the button.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(
                screenWidth,
                View.MeasureSpec.EXACTLY
            ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        popupWindow.width = screenWidth
        popupWindow.height = contentView.measuredHeight
        val parentViewLocation = IntArray(2)
        binding!!.btnMic.getLocationInWindow(parentViewLocation)
        // With TOP gravity, y is the button's top in the window minus the popup height minus 12dp,
        // so the popup's bottom sits 12dp above the mic button. Example: button top at 1800px,
        // popup 300px tall, 12dp = 36px at 3x density, so y = 1464.
        popupWindow.showAtLocation(
            binding!!.btnMic, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0,
            parentViewLocation[1] - contentView.measuredHeight - DensityUtils.dp2px(
                this@BottomMenuContainer.context, 12f
            )
        )
    }

    /**
     * 开关本地音频采集
     */
    private fun togglePushLocalStream() {
        // Inverts the audio module's push flag through setEnablePushStream, refreshes btnMic's
        // icon, and reports the new state with the user's mic number to both reporters. The
        // popup's own icon and slider are updated by the callers.
        if (ServiceCenter.getService(IAudioPlayModule::class.java).enablePushStream) {
            setEnablePushStream(false)
            ToastUtils.showShort("已闭麦")
            updateMuteButtonStatus()
            EventReportBuilder
                .newInstance()
                .withMicNumber(mAbsRoomModel.getMicNumber())
                .sendEvent("roomPage/bm")
            UmengEventReporter.reportSimpleEvent("click_close_micro")
        } else {
            ToastUtils.showShort("已开麦")
            setEnablePushStream(true)
            updateMuteButtonStatus()
            EventReportBuilder
                .newInstance()
                .withMicNumber(mAbsRoomModel.getMicNumber())
                .sendEvent("roomPage/km")
            UmengEventReporter.reportSimpleEvent("click_open_micro")
        }
    }

    /**
     * 更新礼物按钮显示
     */
    private fun updateGiftButtonVisibility() {
        binding!!.btnGift.visibility =
            if (mAbsRoomModel.isRoomReady()) View.VISIBLE else View.GONE
    }

    /**
     * 更新麦位排队按钮的显示
     */
    private fun updateMicButtonVisibility() {
        val roomModule = ServiceCenter.getService(
            ILiveModuleService::class.java
        )
        val viewModel = roomModule.getRoomViewModel(activity)
        // The queue label shows only when the room is ready and the module service says the user
        // is not a normal user.
        if (viewModel.isRoomReady() && !roomModule.isNormalUser) {
            binding!!.tvMicQueue.visibility = View.VISIBLE
        } else {
            binding!!.tvMicQueue.visibility = View.GONE
        }
    }

    private fun updateMicQueueSize() {
        val micTypeBean =
            ServiceCenter.getService(ILiveModuleService::class.java).micTypeNumber
        // The new count is not returned here; it arrives through the getQueueSizeData observer set
        // up in initView.
        viewModel.refreshQueueSize(micTypeBean)
    }

    /**
     * 更新更多功能按钮的显示
     */
    private fun updateMoreVisibility() {
        binding!!.btnMenu.visibility =
            if (mAbsRoomModel.isRoomReady()) View.VISIBLE else View.GONE
    }

    /**
     * 更新麦克风按钮的状态
     */
    private fun updateMuteButtonStatus() {
        val mAudioPlayModule = ServiceCenter.getService(
            IAudioPlayModule::class.java
        )
        // The on icon needs both pushing enabled and no mic ban, so a banned user sees the off
        // icon even while the module is still pushing.
        if (mAudioPlayModule.enablePushStream && !mAbsRoomModel.isMicForbidden()) {
            binding!!.btnMic.setImageResource(R.mipmap.ic_voi_bottom_voice_on)
        } else {
            binding!!.btnMic.setImageResource(R.mipmap.ic_voi_bottom_voice_off)
        }
    }

    /**
     * 更新麦位按钮的显示
     */
    private fun updateMuteButtonVisibility() {
        // The mic button shows only in a ready room where the user is on a mic; every other case
        // hides it.
        if (mAbsRoomModel.isRoomReady()) {
            if (mAbsRoomModel.isSelfOnMic()) {
                binding!!.btnMic.visibility = View.VISIBLE
            } else {
                binding!!.btnMic.visibility = View.GONE
            }
        } else {
            binding!!.btnMic.visibility = View.GONE
        }
    }
}
