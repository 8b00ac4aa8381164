/*
 * Shows a centered card for one room member, built from a PersonnalInfoResponse and a target user
 * id that newInstance stores in the arguments and onCreate reads back. initView fetches the room
 * model and wires the click handlers and the role menu. initData then fills the profile, level
 * badges, follow state and mic options, and rebuilds the mic options whenever the room's mic list
 * LiveData changes. Moderation and role actions arrive through the IInfoCardHandle methods, which
 * build option lists from dynamic config or show a confirm dialog, then pass the room id, target
 * id and an operation type to PersonalViewModel. Follow, chat, gift, report and level clicks call
 * the room model, post an event or navigate through Router, and most of them close the card first.
 */
package com.telroren.pimenton.channel.panel

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.api.Constants
import com.telroren.pimenton.channel.core.base.container.BasePanelDialogFragment
import com.telroren.pimenton.channel.core.event.ShowGiftPanelEvent
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.core.service.api.IRoomConfigService
import com.telroren.pimenton.channel.databinding.DialogUserCardLayoutBinding
import com.telroren.pimenton.channel.panel.personal.PersonalViewModel
import com.telroren.pimenton.channel.service.IMicModuleService
import com.telroren.pimenton.mvvm.utils.showToast
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import com.telroren.pimenton.oldlib.Utils.CollectionUtils
import com.telroren.pimenton.oldlib.Utils.CollectionUtils2
import com.telroren.pimenton.oldlib.Utils.DialogUtils
import com.telroren.pimenton.oldlib.Utils.StringHelper
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.report.EventReportBuilder
import com.telroren.pimenton.report.UmengEventReporter
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.ui.dialog.DialogUtils as UiDialogUtils
import com.telroren.pimenton.ui.image.GlideLoader
import com.telroren.pimenton.ui.image.ImageLoader
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.config.ActivityUrls
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.pimenton.utils.PreferenceUtils
import com.telroren.pimenton.resource.level.ResourceHelper
import com.telroren.wtp.log.Logger
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.roundToInt

/**
 * The dialog is also its own IInfoCardHandle and passes itself as the handler to every
 * OperationPopup it opens.
 */
class PersonalDialog : BasePanelDialogFragment<PersonalViewModel, DialogUserCardLayoutBinding>(), IInfoCardHandle {
    /**
     * Items are string resource ids, so one id is both the label shown and the key that onMicClick
     * matches on.
     */
    class RcvMicOperationAdapter(
        resIds: List<Int>,
    ) : BaseQuickAdapter<Int, RcvMicHolder>(R.layout.item_card_mic_operation_layout, resIds) {
        override fun convert(holder: RcvMicHolder, resId: Int) {
            // setText(Int) resolves the resource id to its text.
            holder.tvOperationName.setText(resId)
            // Registers the label as a child-click view, so the item child click listener set in
            // rcvMicOperateAdapter receives taps on it.
            holder.addOnClickListener(R.id.tv_operation_name)
        }
    }

    class RcvMicHolder(
        itemView: View,
    ) : BaseViewHolder(itemView) {
        val tvOperationName: TextView = itemView.findViewById(R.id.tv_operation_name)
    }

    override fun createViewModel(context: Context): PersonalViewModel {
        // Scoped to this fragment, so the view model lives in the dialog's own ViewModelStore.
        return ViewModelProvider(this).get(PersonalViewModel::class.java)
    }

    /**
     * Id of the user the card shows; onCreate sets it from the arguments, it stays empty when
     * there are none, and isSelf compares it with the viewer's id.
     */
    private var targetUid: String = ""
    /**
     * Local follow flag; initData seeds it from response.status, onFollowClick flips it before the
     * request, and updateFollowStatus draws it.
     */
    private var followed: Boolean = false
    /**
     * Set only in onCreate when arguments exist; initView, initData and the handler methods all
     * read it, so reading it without newInstance's arguments throws.
     */
    private lateinit var mPersonalInfoResponse: PersonnalInfoResponse
    /**
     * When true, initPersonalData hides the operation row as its last step and overrides the
     * self/other choices.
     */
    private var hideOperation = false

    /**
     * Fetched in initView and read by initData and the click handlers, so initView must run before
     * any of them.
     */
    private lateinit var mAbsRoomModel: AbsRoomModel

    override fun getLayoutId(): Int = R.layout.dialog_user_card_layout

    override fun getGravity(): Int = Gravity.CENTER

    override fun getFragmentTag(): String = TAG

    override fun hasDim(): Boolean = false

    override fun kickOutRoom() {
        // The config list is cast unchecked, so each element must be a Double or the loop fails
        // when it reads it. Values are minutes, and -1 stands for a permanent kick.
        val kickTimes = ServiceCenter.getService(IDynamicConfigService::class.java).getConfigList("blackRoomUserTimeList") as List<Double>
        val settingTimeList: MutableList<Int> = ArrayList()
        // roundToInt rounds to the nearest integer, so 29.6 becomes 30; a NaN would throw.
        for (kickTime in kickTimes) {
            settingTimeList.add(kickTime.roundToInt())
        }

        // Labels and actions are parallel lists, and the label at index i runs the Runnable at
        // index i, so both must be built from settingTimeList in the same order. Example: [30.0,
        // 120.0, -1.0] gives 踢出房间30分钟, 踢出房间2小时 and the permanent label.
        val namelist: MutableList<String> = ArrayList()
        for (timeInt in settingTimeList) {
            if (timeInt == -1) {
                namelist.add("永久踢出（加入房间黑名单）")
                continue
            }
            namelist.add("踢出房间${formatTimeStr(timeInt)}")
        }
        val operationList: MutableList<Runnable> = ArrayList()
        for (timeInt in settingTimeList) {
            // Each loop iteration has its own timeInt, so every Runnable sends its own duration as
            // a string, such as "120" or "-1", with operation type 2.
            operationList.add(Runnable {
                viewModel.addBlack(ServiceCenter.getService(ILiveModuleService::class.java).roomId, targetUid, 2, timeInt.toString())
            })
        }

        // 说明已经存在
        var isExistBlack = false
        // An existing entry of type 2 in the user's room operations means a kick or blacklist is
        // already active, which adds a cancel option.
        if (mPersonalInfoResponse.voiRoomOperate != null) {
            isExistBlack = mPersonalInfoResponse.voiRoomOperate!!.firstOrNull {
                it.operateType == 2
            } != null
        }

        // Puts the cancel label here, and its Runnable below, at index 0 of both lists, so the two
        // stay aligned.
        val nameListFinal = if (isExistBlack) {
            val list: MutableList<String> = ArrayList()
            list.add("取消踢出房间")
            list.addAll(namelist)
            list
        } else {
            namelist
        }
        val operationListFinal = if (isExistBlack) {
            val list: MutableList<Runnable> = ArrayList()
            list.add(Runnable {
                viewModel.removeBlack(ServiceCenter.getService(ILiveModuleService::class.java).roomId, targetUid, 2)
            })
            list.addAll(operationList)
            list
        } else {
            operationList
        }
        // An empty config list shows no popup and no message.
        if (!settingTimeList.isEmpty()) {
            OperationPopupList(activity, nameListFinal, operationListFinal).show()
        }
    }

    override fun disableSpeaking() {
        // Same scheme as kickOutRoom, but it reads the message-ban config and uses operation type
        // 1.
        val disableTimes = ServiceCenter.getService(IDynamicConfigService::class.java).getConfigList("banRoomSendMsgTimeList") as List<Double>
        val settingTimeList: MutableList<Int> = ArrayList()
        for (disableTime in disableTimes) {
            settingTimeList.add(disableTime.roundToInt())
        }

        val namelist: MutableList<String> = ArrayList()

        // -1 becomes the permanent label; other values go through formatTimeStr, so 60 gives 禁言1小时
        // and 45 gives 禁言45分钟.
        for (timeInt in settingTimeList) {
            if (timeInt == -1) {
                namelist.add("永久禁言")
                continue
            }
            namelist.add("禁言${formatTimeStr(timeInt)}")
        }
        val operationList: MutableList<Runnable> = ArrayList()
        for (timeInt in settingTimeList) {
            operationList.add(Runnable {
                viewModel.addBlack(ServiceCenter.getService(ILiveModuleService::class.java).roomId, targetUid, 1, timeInt.toString())
            })
        }

        // 说明已经存在
        var isExistBlack = false
        // An existing type 1 entry puts 取消禁言 at the front, and it runs removeBlack with type 1.
        if (mPersonalInfoResponse.voiRoomOperate != null) {
            isExistBlack = mPersonalInfoResponse.voiRoomOperate!!.firstOrNull {
                it.operateType == 1
            } != null
        }

        val nameListFinal = if (isExistBlack) {
            val list: MutableList<String> = ArrayList()
            list.add("取消禁言")
            list.addAll(namelist)
            list
        } else {
            namelist
        }
        val operationListFinal = if (isExistBlack) {
            val list: MutableList<Runnable> = ArrayList()
            list.add(Runnable {
                viewModel.removeBlack(ServiceCenter.getService(ILiveModuleService::class.java).roomId, targetUid, 1)
            })
            list.addAll(operationList)
            list
        } else {
            operationList
        }
        // Here an empty config list shows a retry toast instead of the popup.
        if (!settingTimeList.isEmpty()) {
            OperationPopupList(activity, nameListFinal, operationListFinal).show()
        } else {
            ToastUtils.showShort("数据为空，请稍后再试")
        }
    }

    // 操作类型：1 禁言 2 房间黑名单 3 小喇叭 4 大喇叭
    override fun addRoomBlackList() {
        // The three-argument addBlack sends no duration, unlike the timed entries built in
        // kickOutRoom; the card closes right after the call.
        viewModel.addBlack(ServiceCenter.getService(ILiveModuleService::class.java).roomId, targetUid, 2)
        dismiss()
    }

    override fun removeRoomBlackList() {
        // Uses type 2, the same type the cancel entry in kickOutRoom removes.
        viewModel.removeBlack(ServiceCenter.getService(ILiveModuleService::class.java).roomId, targetUid, 2)
        dismiss()
    }

    override fun disableSendHormSmall() {
        // Type 3 request; like the other toggles it closes the card right after calling the view
        // model.
        viewModel.addBlack(ServiceCenter.getService(ILiveModuleService::class.java).roomId, targetUid, 3)
        dismiss()
    }

    override fun enableSendHormSmall() {
        viewModel.removeBlack(ServiceCenter.getService(ILiveModuleService::class.java).roomId, targetUid, 3)
        dismiss()
    }

    override fun disableSendHormLarge() {
        // Type 4 request, with the same call-then-dismiss order as the small-trumpet toggles.
        viewModel.addBlack(ServiceCenter.getService(ILiveModuleService::class.java).roomId, targetUid, 4)
        dismiss()
    }

    override fun enableSendHormLarge() {
        viewModel.removeBlack(ServiceCenter.getService(ILiveModuleService::class.java).roomId, targetUid, 4)
        dismiss()
    }

    /**
     * Asks for confirmation before removing the target's management role. role only picks the
     * label in the message, because the request sends just the room id and the target id.
     */
    override fun removeManager(role: Int) {
        // Codes other than these four give an empty label, so the message ends right after the
        // room name.
        val roleName = when (role) {
            1003 -> {
                "厅管理员"
            }
            1002 -> {
                "超级管理员"
            }
            2001 -> {
                "主持人"
            }
            2002 -> {
                "管理员"
            }
            else -> {
                ""
            }
        }
        // Each appended segment gets its own color: the fixed text in one color, the user name and
        // role label in another, and the room name in a third. with(null) builds the span without
        // binding it to a TextView.
        val span = SpanUtils.with(null).append("确定解除").setForegroundColor(Color.parseColor("#CFDEFF")).append(mPersonalInfoResponse.userName).setForegroundColor(Color.parseColor("#FFD34D")).append("在房间").setForegroundColor(Color.parseColor("#CFDEFF")).append(mAbsRoomModel.roomName).setForegroundColor(Color.parseColor("#00FFE9")).append(roleName).setForegroundColor(Color.parseColor("#FFD34D")).create()
        // Only the confirm action has a callback; it sends the request and then closes the card.
        DialogUtils.showConfirmDialog(context, span, "取消", "确认", null) {
            viewModel.removeManager(ServiceCenter.getService(ILiveModuleService::class.java).roomId, targetUid)
            dismiss()
        }
    }

    /**
     * Mirrors removeManager, except that role is also sent to setManager, so the chosen code
     * becomes the target's new role.
     */
    override fun setManager(role: Int) {
        val roleName = when (role) {
            1003 -> {
                "厅管理员"
            }
            1002 -> {
                "超级管理员"
            }
            2001 -> {
                "主持人"
            }
            2002 -> {
                "管理员"
            }
            else -> {
                ""
            }
        }
        val span = SpanUtils.with(null).append("确定将").setForegroundColor(Color.parseColor("#CFDEFF")).append(mPersonalInfoResponse.userName).setForegroundColor(Color.parseColor("#FFD34D")).append("设置为房间").setForegroundColor(Color.parseColor("#CFDEFF")).append(mAbsRoomModel.roomName).setForegroundColor(Color.parseColor("#00FFE9")).append(roleName).setForegroundColor(Color.parseColor("#FFD34D")).create()
        DialogUtils.showConfirmDialog(context, span, "取消", "确认", null) {
            viewModel.setManager(ServiceCenter.getService(ILiveModuleService::class.java).roomId, targetUid, role)
            dismiss()
        }
    }

    /**
     * Created on first use in initData. A child click looks up the string id at the tapped
     * position and passes it to onMicClick.
     */
    private val rcvMicOperateAdapter: RcvMicOperationAdapter by lazy {
        RcvMicOperationAdapter(ArrayList()).also { adapter ->
            adapter.setOnItemChildClickListener { clickedAdapter, _, position ->
                onMicClick((clickedAdapter as RcvMicOperationAdapter).getItem(position))
            }
        }
    }

    /**
     * The room model is fetched before super.initView(). getManageList reads the response's role,
     * so onCreate must already have set it.
     */
    override fun initView() {
        val self = isSelf
        mAbsRoomModel = ServiceCenter.getService(ILiveModuleService::class.java).getRoomViewModel(activity)
        super.initView()
        // Any room type other than "2" hides the gift row.
        if (mAbsRoomModel.roomType() != "2") {
            binding.llSendGift.visibility = View.GONE
        }
        binding.root.setOnClickListener { onRootClick(it) }
        binding.tvFollow.setOnClickListener { onFollowClick(it) }
        binding.tvSendGift.setOnClickListener { onSendCardClick(it) }
        binding.ivUserCover.setOnClickListener { onAvatarClick(it) }
        binding.tvChat.setOnClickListener { onChatButtonClick(it) }
        binding.tvUserId.setOnClickListener { onCopyIdClick(it) }
        binding.tvReport.setOnClickListener { onReportClick(it) }
        // The role options depend on the viewer's permissions. The manage button is hidden on the
        // viewer's own card and when no option applies.
        val manages = getManageList()
        if (self) {
            binding.ivManage.visibility = View.GONE
        } else {
            if (!manages.isEmpty()) {
                binding.ivManage.setOnClickListener {
                    val popup = OperationPopup(activity, manages, this)
                    // Anchored below ivSetting and shifted so the two right edges line up: x
                    // offset = anchor width - popup width, e.g. 40 - 160 = -120 px.
                    popup.showAsDropDown(binding.ivSetting, binding.ivSetting.width - popup.popupWidth(), 0)
                }
            } else {
                binding.ivManage.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        // The adapter is attached before initMicOperation fills it below.
        binding.rvMicOperation.adapter = rcvMicOperateAdapter
        binding.ivClose.setOnClickListener { dismiss() }
        // Every new mic list goes through updateMicState while the fragment's lifecycle is active.
        mAbsRoomModel.micListLiveData.observe(this) { voiceRoomMcInfoBeans -> updateMicState(voiceRoomMcInfoBeans) }
        // A status of 1 or 3 counts as already followed; any other value starts unfollowed.
        followed = mPersonalInfoResponse.status == 1 || mPersonalInfoResponse.status == 3
        initPersonalData(mPersonalInfoResponse)
        updateFollowStatus()
        initMicOperation()
    }

    override fun setWindowLayout(window: Window) {
        // Wrap-content in both directions, so the card takes the size of its layout.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            targetUid = bundle.getString(KEY_UID, "")
            // The getString call above falls back to "" both when the key is missing and when
            // newInstance stored a null uid. The cast below throws if the bundle holds no response
            // under its key.
            hideOperation = bundle.getBoolean(HIDE_OPERATION, false)
            mPersonalInfoResponse = requireArguments().getSerializable(PERSONAL_INFO_RESP) as PersonnalInfoResponse
        } ?: run {
            // Without arguments every field keeps its default and mPersonalInfoResponse stays
            // uninitialized.
            Logger.w(TAG, "argument is null")
        }
    }

    /**
     * Linear scan that returns the first entry whose userId equals targetUid. TextUtils.equals
     * treats two nulls as equal and a null and a text as different.
     */
    private fun findMicStateById(micList: List<VoiceRoomMcInfoBean>): VoiceRoomMcInfoBean? {
        for (voiceRoomMcInfoBean in micList) {
            if (TextUtils.equals(voiceRoomMcInfoBean.userId, targetUid)) {
                return voiceRoomMcInfoBean
            }
        }
        return null
    }

    /**
     * Turns minutes into a label, switching to hours only for whole hours: 180 gives 3小时, 90 gives
     * 90分钟, and 0 stays 0分钟 because the hour branch needs at least 60.
     */
    private fun formatTimeStr(time: Int): String {
        var timeStr = time.toString()
        var timeUnit = "分钟"
        if (time >= 60 && time % 60 == 0) {
            timeStr = (time / 60).toString()
            timeUnit = "小时"
        }
        return "$timeStr$timeUnit"
    }

    /**
     * Adds one entry for each role permission the viewer holds, in a fixed order. Each entry is
     * the remove label when the target already has that role and the set label otherwise; a viewer
     * with only ROOM_SET_HOST looking at a host gets [解除主持人身份].
     */
    private fun getManageList(): List<String> {
        val manageList: MutableList<String> = ArrayList()
        val liveModuleService = ServiceCenter.getService(
            ILiveModuleService::class.java
        )
        val role = mPersonalInfoResponse.role

        // 角色：1002 超管 1003 厅管 2001 主持人 2002 管理
        liveModuleService.run {
            if (hasPermission(Constants.Permission.ROOM_SET_SUPER_ADMIN)) {
                if (role == 1002) {
                    manageList.add("解除超管身份")
                } else {
                    manageList.add("设为超管")
                }
            }
            if (hasPermission(Constants.Permission.ROOM_SET_HALL_ADMIN)) {
                if (role == 1003) {
                    manageList.add("解除厅管身份")
                } else {
                    manageList.add("设为厅管")
                }
            }
            if (hasPermission(Constants.Permission.ROOM_SET_HOST)) {
                if (role == 2001) {
                    manageList.add("解除主持人身份")
                } else {
                    manageList.add("设为主持人")
                }
            }
            if (hasPermission(Constants.Permission.ROOM_SET_ADMIN)) {
                if (role == 2002) {
                    manageList.add("解除管理身份")
                } else {
                    manageList.add("设为管理")
                }
            }
        }
        return manageList
    }

    private val isSelf: Boolean
        /**
         * Turns the viewer's id into a String first, so the card counts as self only when that
         * text equals targetUid exactly.
         */
        private get() = ServiceCenter.getService(IUserModule::class.java).userId.toString() == targetUid

    /**
     * Builds the moderation labels from the viewer's permissions and the user's active operations.
     * An existing type 4 or type 3 entry switches the matching trumpet entry to its allow label,
     * and a type 2 entry switches the blacklist entry to removal. The operation entries come from
     * mPersonalInfoResponse while showMute and showKickOut come from response; initPersonalData
     * passes the same object.
     */
    private fun getSettingList(response: PersonnalInfoResponse): MutableList<String> {
        var showOpenHorn = false
        var showCloseHorn = false
        var isExistBlack = false
        if (mPersonalInfoResponse.voiRoomOperate != null) {
            showOpenHorn = mPersonalInfoResponse.voiRoomOperate!!.firstOrNull {
                it.operateType == 4
            } != null
            showCloseHorn = mPersonalInfoResponse.voiRoomOperate!!.firstOrNull {
                it.operateType == 3
            } != null
            mPersonalInfoResponse.voiRoomOperate!!.firstOrNull {
                it.operateType == 1
            }
            isExistBlack = mPersonalInfoResponse.voiRoomOperate!!.firstOrNull {
                it.operateType == 2
            } != null
        }

        val settingList: MutableList<String> = ArrayList()

        ServiceCenter.getService(ILiveModuleService::class.java).run {
            // Label order is big trumpet, small trumpet, mute, kick, blacklist, and each step is
            // skipped without its permission.
            if (hasPermission(Constants.Permission.APP_BAN_SET_BIG_TRUMPET)) {
                if (showOpenHorn) {
                    settingList.add("允许发送大喇叭")
                } else {
                    settingList.add("禁止发送大喇叭")
                }
            }
            if (hasPermission(Constants.Permission.APP_BAN_SET_SMALL_TRUMPET)) {
                if (showCloseHorn) {
                    settingList.add("允许发送小喇叭")
                } else {
                    settingList.add("禁止发送小喇叭")
                }
            }
            if (hasPermission(Constants.Permission.ROOM_BAN_MSG) && response.showMute) {
                settingList.add("禁止发言")
            }
            if (hasPermission(Constants.Permission.ROOM_BLACK)) {
                if (response.showKickOut) {
                    settingList.add("踢出房间")
                }
                if (isExistBlack) {
                    settingList.add("移出房间黑名单")
                } else {
                    settingList.add("加入房间黑名单")
                }
            }
        }
        return settingList
    }

    /**
     * Returns true when a charm sub level above 0 is shown and otherwise passes the incoming flag
     * through unchanged; the local var copy lets the parameter be overwritten.
     */
    private fun isCharmLevelViewShow(response: PersonnalInfoResponse, showbadge: Boolean): Boolean {
        var showbadge = showbadge
        if (response.charmLevelV3 != null && response.charmLevelV3.charmSubInParentId > 0) {
            showbadge = true
            binding.clCharmLevel.visibility = View.VISIBLE
            // The info line holds the needed charm value, and the detail line holds the level
            // name, two spaces and the sub level number, such as a name followed by "  3".
            binding.layoutCharmLevel.tvLevelInfo.text = response.charmLevelV3.needCharmValue
            binding.layoutCharmLevel.tvLevelDetail.text = response.charmLevelV3?.levelName + "  " + response.charmLevelV3.charmSubInParentId
            binding.ivCharmLevel.setImageResource(ResourceHelper.getCharmIcon(response.charmLevelV3.charmId))
        } else {
            binding.clCharmLevel.visibility = View.GONE
        }
        return showbadge
    }

    /**
     * Shows the user level as an icon plus its sub level number. Unlike charm and wealth, this
     * level does not count toward showing llLevels.
     */
    private fun ifUserLevelViewShow(response: PersonnalInfoResponse) {
        if (response.userLevelV3 != null && response.userLevelV3.userLevelId > 0) {
            binding.ivUserLevel.setImageResource(ResourceHelper.getUserLevelIcon(response.userLevelV3.userLevelId))
            binding.tvUserLevel.text = response.userLevelV3.subUserLevelId.toString()
            binding.tvUserLevel.visibility = View.VISIBLE
            binding.ivUserLevel.visibility = View.VISIBLE
            binding.ivUserLevel.setOnClickListener { onUserLevelClick(it) }
        } else {
            binding.tvUserLevel.visibility = View.GONE
            binding.ivUserLevel.visibility = View.GONE
        }
    }

    /**
     * Same contract as isCharmLevelViewShow: true if the wealth level is above 0 or if the
     * incoming flag was already true.
     */
    private fun isWealthLevelViewShow(response: PersonnalInfoResponse, showbadge: Boolean): Boolean {
        var showbadge = showbadge
        if (response.richLevelV3 != null && response.richLevelV3.level > 0) {
            showbadge = true
            binding.clWealthLevel.visibility = View.VISIBLE
            // The lines are the other way round from the charm badge: here the info line holds the
            // name and sub level, and the detail line holds the needed value.
            binding.layoutWealthLevel.tvLevelInfo.text = response.richLevelV3?.levelName + "  " + response.richLevelV3.richSubInParentId
            // The icon is loaded from a URL through Glide with the shared ImageLoader options,
            // while the charm icon is a local resource.
            Glide.with(this).load(response.richLevelV3.smallIcon).apply(ImageLoader.getOptions()).into(binding.ivWealthLevel)
            binding.layoutWealthLevel.tvLevelDetail.text = response.richLevelV3.needRichValue
            return showbadge
        }
        binding.clWealthLevel.visibility = View.GONE
        return showbadge
    }

    private fun initCharmLevelClickActiion() {
        binding.clCharmLevel.setOnClickListener { onCharmLevelClick(it) }
    }

    private fun initWealthLevelClickAction() {
        binding.clWealthLevel.setOnClickListener { onWealthLevelClick(it) }
    }

    private fun initClickAction() {
        initWealthLevelClickAction()
        initCharmLevelClickActiion()
    }

    /**
     * The charm result feeds into the wealth check, so llLevels shows when either badge is shown;
     * charm sub level 0 with wealth level 5 still gives true.
     */
    private fun initLevelsView(response: PersonnalInfoResponse) {
        val charmShow = false
        val charmViewShow = isCharmLevelViewShow(response, charmShow)
        ifUserLevelViewShow(response)
        val wealthViewShow = isWealthLevelViewShow(response, charmViewShow)
        if (wealthViewShow) {
            binding.llLevels.visibility = View.VISIBLE
        } else {
            binding.llLevels.visibility = View.GONE
        }
    }

    /**
     * Click handlers are bound even when the level views end up hidden.
     */
    private fun initLevels(response: PersonnalInfoResponse) {
        initLevelsView(response)
        initClickAction()
    }

    /**
     * The viewer's own card never gets the settings button; another user's card gets it only when
     * getSettingList returns at least one label.
     */
    private fun initSettingView(response: PersonnalInfoResponse) {
        if (isSelf) {
            binding.ivSetting.visibility = View.GONE
        } else {
            val settingList = getSettingList(response)
            if (!settingList.isEmpty()) {
                // The list is built once here, so the popup shows the operations as they were when
                // the card was created.
                binding.ivSetting.setOnClickListener { v ->
                    val popup = OperationPopup(activity, settingList, this)
                    popup.showAsDropDown(binding.ivSetting, binding.ivSetting.width - popup.popupWidth(), 0)
                }
            } else {
                binding.ivSetting.visibility = View.GONE
            }
        }
    }

    /**
     * Fills every profile view from response, and a null response only logs. Levels and settings
     * come first, then the text fields, the badges and the row visibility.
     */
    @SuppressLint("SetTextI18n")
    private fun initPersonalData(response: PersonnalInfoResponse?) {
        if (response == null) {
            Logger.w(TAG, "personalInfoResponse ")
            return
        }
        initLevels(response)
        initSettingView(response)
        binding.tvCity.text = response.city
        // The city text and its icon hide together when the city is null or empty.
        if (TextUtils.isEmpty(response.city)) {
            binding.tvCity.visibility = View.GONE
            binding.ivCity.visibility = View.GONE
        } else {
            binding.tvCity.visibility = View.VISIBLE
            binding.ivCity.visibility = View.VISIBLE
        }
        binding.tvDesc.text = response.desc
        // The description is only ever made visible here, so when it is empty the view keeps the
        // layout's default.
        if (!TextUtils.isEmpty(response.desc)) {
            binding.tvDesc.visibility = View.VISIBLE
        }
        // A niceId above 0 replaces userNumber, so 8888 is shown instead of the regular number;
        // onCopyIdClick copies whichever value is shown.
        binding.tvUserId.text = if (response.niceId > 0) {
            response.niceId.toString()
        } else {
            response.userNumber
        }
        binding.tvUserName.text = StringHelper.cutNicknameIf(response.userName, !StringUtils.isEmpty(response.remark)) +
            StringHelper.formatRemark(response.remark)
        val imageUrl = response.avatarUrl
        GlideLoader.loadCommonUrl(imageUrl, binding.ivUserCover)
        // clanId is null when there is no clan, and the clan/medal row hides only when both it and
        // medalStr are empty.
        val familyName = if (null != response.clan) response.clan.clanId else null
        if (TextUtils.isEmpty(familyName) && TextUtils.isEmpty(response.medalStr)) {
            binding.llClanMedal.visibility = View.GONE
        } else {
            binding.llClanMedal.visibility = View.VISIBLE
        }
        // Other account types leave both badges as they are.
        if ("OFFICIAL" == response.accType) {
            binding.ivOfficial.visibility = View.VISIBLE
        } else if ("CHECK_HOUSE" == response.accType) {
            binding.ivCheckHouse.visibility = View.VISIBLE
        }
        // Any non-zero role shows the role view. Its image is set only when showRoomRole is true,
        // and that config defaults to true.
        if (response.role != 0) {
            binding.ivRole.visibility = View.VISIBLE
        } else {
            binding.ivRole.visibility = View.GONE
        }
        // Role 1001 gets an image here even though getManageList offers no option for it.
        if (ServiceCenter.getService(IDynamicConfigService::class.java).getConfigBoolean("showRoomRole", true)) {
            when (response.role) {
                1003 -> {
                    binding.ivRole.setImageResource(R.mipmap.gj_res_ic_vr_role_ma_16)
                }
                1002 -> {
                    binding.ivRole.setImageResource(R.mipmap.gj_res_ic_vr_role_vp_16)
                }
                2001 -> {
                    binding.ivRole.setImageResource(R.mipmap.gj_res_ic_vr_role_host_16)
                }
                2002 -> {
                    binding.ivRole.setImageResource(R.mipmap.gj_res_ic_vr_role_admin_16)
                }
                1001 -> {
                    binding.ivRole.setImageResource(R.mipmap.gj_res_ic_vr_role_ow_16)
                }
            }
        }
        // Gender "1" and "0" each choose an icon and a gradient, and any other value leaves the
        // chip as laid out. The chip always shows age as its text.
        val gender = response.gender
        if ("1" == gender) {
            binding.tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_user_male, 0, 0, 0)
            binding.tvGender.setBackgroundResource(R.drawable.rect_gradient_662cf2d9_4da3fff3_angle)
        } else if ("0" == gender) {
            binding.tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_user_female, 0, 0, 0)
            binding.tvGender.setBackgroundResource(R.drawable.rect_gradient_66ff7bb0_4dff5293_angle)
        }
        binding.tvGender.text = response.age
        // On the viewer's own card follow and chat are hidden, and both the gift row and the
        // operation row depend on the room config that allows gifts to self.
        if (isSelf) {
            val isEnableGiftToSelf = ServiceCenter.getService(IRoomConfigService::class.java).isEnableGiftToSelf
            binding.llFollow.visibility = View.GONE
            binding.llSendGift.visibility = if (isEnableGiftToSelf) View.VISIBLE else View.GONE
            binding.llChat.visibility = View.GONE
            binding.llOperation.visibility = if (isEnableGiftToSelf) View.VISIBLE else View.GONE
        } else {
            binding.llOperation.visibility = View.VISIBLE
            binding.llFollow.visibility = View.VISIBLE
            binding.llSendGift.visibility = View.VISIBLE
            binding.llChat.visibility = View.VISIBLE
        }
        // Applied last, so it overrides the choices made above.
        if (hideOperation) {
            binding.llOperation.visibility = View.GONE
        }
    }

    /**
     * Only changes the flag; call updateFollowStatus to redraw.
     */
    fun setFollowed(followed: Boolean) {
        this.followed = followed
    }

    /**
     * Followed shows 已关注 at 0.3 alpha with the focus icon; not followed shows 关注 at 0.8 alpha with
     * the unfocus icon.
     */
    fun updateFollowStatus() {
        if (followed) {
            binding.tvFollow.text = "已关注"
            binding.tvFollow.alpha = 0.3f
            binding.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_voi_user_card_focus, 0, 0, 0)
        } else {
            binding.tvFollow.text = "关注"
            binding.tvFollow.alpha = 0.8f
            binding.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_voi_user_card_unfocus, 0, 0, 0)
        }
    }

    /**
     * Empty lists are logged and skipped, which keeps the previous options. Otherwise the options
     * are rebuilt from the room model, not from micList itself.
     */
    private fun updateMicState(micList: List<VoiceRoomMcInfoBean>) {
        if (CollectionUtils.isEmpty(micList)) {
            Logger.w(TAG, "updateMicState micList is empty")
            return
        }
        initMicOperation()
    }

    /**
     * Rebuilds the mic options from scratch. On the viewer's own card they depend on being on mic,
     * micNumber and the ban state. On another user's card they depend on whether the target is on
     * mic and on the viewer's permissions. Clear love is added in both cases.
     */
    private fun initMicOperation() {
        val operationNameList: MutableList<Int?> = ArrayList()
        if (isSelf) {
            if (mAbsRoomModel.isOnMic(targetUid, mAbsRoomModel.micListLiveData.value)) {
                // When micNumber is 1, no leave or mic-toggle option is added for self.
                if (mAbsRoomModel.micNumber != 1) {
                    operationNameList.add(R.string.voi_operate_down_mic)
                    val isEnablePushStream = ServiceCenter.getService(IAudioPlayModule::class.java).enablePushStream
                    // Shows close while the audio module is pushing stream and open otherwise.
                    if (isEnablePushStream) {
                        operationNameList.add(R.string.voi_operate_close_mic)
                    } else {
                        operationNameList.add(R.string.voi_operate_open_mic)
                    }
                }
            }
            if (ServiceCenter.getService(ILiveModuleService::class.java).hasPermission(Constants.Permission.ROOM_BAN_MIC)) {
                if (mAbsRoomModel.isMicForbidden()) {
                    operationNameList.add(R.string.voi_operate_unban_mic)
                }
            }
        } else {
            val roomPermissionDelegate = ServiceCenter.getService(ILiveModuleService::class.java)
            // This branch checks the model's micList, while the self branch reads the LiveData's
            // current value.
            if (this.mAbsRoomModel.isOnMic(targetUid, mAbsRoomModel.micList)) {
                if (roomPermissionDelegate.hasPermission(Constants.Permission.ROOM_MIC_USER_DOWN)) {
                    operationNameList.add(R.string.voi_operate_pick_down_mic)
                }
                if (roomPermissionDelegate.hasPermission(Constants.Permission.ROOM_BAN_MIC)) {
                    run {
                        val micState: VoiceRoomMcInfoBean? = findMicStateById(mAbsRoomModel.micList)
                        if (micState != null) {
                            // mcStatus 2 gives unban, 3 gives unlock, and any other status gives
                            // close. A target missing from the list adds nothing.
                            when (micState.mcStatus) {
                                2 -> operationNameList.add(R.string.voi_operate_unban_mic)
                                3 -> operationNameList.add(R.string.voi_operate_unlock_mic)
                                else -> operationNameList.add(R.string.voi_operate_close_mic)
                            }
                        }
                    }
                }
            } else if (roomPermissionDelegate.hasPermission(Constants.Permission.ROOM_MIC_USER_UP)) {
                operationNameList.add(R.string.voi_operate_pick_up_mic)
            }
        }
        // Needs both the room's love-count feature and the viewer's permission, and appears only
        // while the count is visible.
        if (mAbsRoomModel.isLoveCountEnabled() && ServiceCenter.getService(ILiveModuleService::class.java).hasPermission(Constants.Permission.ROOM_LOVE_COUNT)) {
            if (mAbsRoomModel.isLoveCountVisible()) {
                operationNameList.add(R.string.voi_operate_clear_love)
            }
        }
        // An empty list hides the view, but the adapter keeps its previous items.
        if (operationNameList.isEmpty()) {
            binding.rvMicOperation.visibility = View.GONE
        } else {
            binding.rvMicOperation.visibility = View.VISIBLE
            // setNewData replaces the adapter's items and refreshes the list.
            rcvMicOperateAdapter.setNewData(operationNameList)
        }
    }

    /**
     * Branches on the string resource id from the adapter. Every branch except close mic dismisses
     * the card, and clear love does so inside onClearLove.
     */
    private fun onMicClick(item: Int?) {
        if (item == R.string.voi_operate_pick_down_mic) {
            ServiceCenter.getService(IMicModuleService::class.java).dropMic(targetUid, activity)
            dismiss()
        } else if (item == R.string.voi_operate_pick_up_mic) {
            // 上麦
            ServiceCenter.getService(IMicModuleService::class.java).holdUpMic(targetUid, activity)
            dismiss()
        } else if (item == R.string.voi_operate_down_mic) {
            ServiceCenter.getService(IMicModuleService::class.java).offMic(targetUid, activity)
            dismiss()
        } else if (item == R.string.voi_operate_close_mic) {
            // The card stays open after banning the mic.
            ServiceCenter.getService(IMicModuleService::class.java).banMic(targetUid, activity)
        } else if (item == R.string.voi_operate_lock_mic) {
            ServiceCenter.getService(IMicModuleService::class.java).lockMic(targetUid, activity)
            dismiss()
        } else if (item == R.string.voi_operate_unlock_mic || item == R.string.voi_operate_unban_mic) {
            ServiceCenter.getService(IMicModuleService::class.java).unbanMic(targetUid, activity)
            dismiss()
        } else if (item == R.string.voi_operate_clear_love) {
            onClearLove()
        }
    }

    /**
     * Dismisses first. When playType is 1 the clear runs only from the dark dialog's confirm
     * action; otherwise it runs at once.
     */
    private fun onClearLove() {
        dismiss()
        // 抢帽游戏进行中时需要二次确认
        if (1 == this.mAbsRoomModel.playType()) {
            UiDialogUtils.showCommonDarkDialog(requireContext(), "当前正在玩抢帽游戏，真的要确认清空吗？") { viewModel.clearLove(targetUid) }
        } else {
            viewModel.clearLove(targetUid)
        }
    }

    /**
     * The flag and label change before the request, and the second callback passed to the room
     * model flips them back. The event is reported on every tap.
     */
    private fun onFollowClick(v: View) {
        if (followed) {
            followed = false
            updateFollowStatus()
            mAbsRoomModel.unfollowUser(targetUid, { }, {
                followed = true
                updateFollowStatus()
            })
        } else {
            followed = true
            updateFollowStatus()
            mAbsRoomModel.followUser(targetUid, { }, {
                followed = false
                updateFollowStatus()
            })
        }
        EventReportBuilder.newInstance().withMicNumber(mAbsRoomModel.micNumber).sendEvent("roomPage/zbtx/gz")
    }

    private fun onClickChat() {
        // blackIds is read from preferences on every tap. A blacklisted target gets a toast and no
        // chat, but the event below is still reported.
        val list = PreferenceUtils.getList("blackIds", String::class.java)
        if (CollectionUtils2.contains(list, targetUid)) {
            ToastUtils.showShort("已拉黑，无法聊天")
        } else {
            dismiss()
            // Route extras: the target id, the display name, no card sending, the current room id
            // and the referrer label.
            val map: MutableMap<String, Any> = HashMap()
            map["INTENT_DATA"] = targetUid
            map["INTENT_CHAT_NAME"] = mPersonalInfoResponse.userName
            map["INTENT_CHAT_SEND_CARD"] = false
            map["voice_room_id"] = ServiceCenter.getService(
                ILiveModuleService::class.java
            ).roomId
            map["last_referrer"] = "聊天室页面"
            Router.navigate(
                "/message/SingleChatDialogActivity",
                map
            )
            UmengEventReporter.reportSimpleEvent("click_profile_chat_card")
        }
        EventReportBuilder.newInstance().withMicNumber(mAbsRoomModel.micNumber).sendEvent("roomPage/zb/ksl")
    }

    /**
     * Closes the card, then opens the target's profile page with intrType "1".
     */
    private fun onClickHead() {
        dismiss()
        val map: MutableMap<String, String> = HashMap()
        map["userId"] = targetUid
        map["intrType"] = "1"
        Router.navigate(
            "/module_mine/MineCenterActivity",
            map
        )
        UmengEventReporter.reportSimpleEvent("click_profile_photo_card")
    }

    /**
     * The success toast appears as soon as reportUser is called, without waiting for its result.
     */
    private fun onReported(dialog: Dialog, item: String) {
        dialog.dismiss()
        viewModel.reportUser(targetUid, item)
        "举报反馈提交成功".showToast()
    }

    /**
     * Closes the card and posts ShowGiftPanelEvent with a preselected mic bean that holds only the
     * target's id, avatar and name.
     */
    private fun onSendCardClick(view: View) {
        dismiss()
        val micBean = VoiceRoomMcInfoBean()
        micBean.ischoose = true
        micBean.userId = targetUid
        micBean.iconUrl = mPersonalInfoResponse.avatarUrl
        micBean.userName = mPersonalInfoResponse.userName
        EventBusUtils.post(ShowGiftPanelEvent(micBean))
        EventReportBuilder.newInstance().withMicNumber(mAbsRoomModel.micNumber).sendEvent("roomPage/zb/slw")
    }

    /**
     * Tapping the root view closes the card.
     */
    private fun onRootClick(view: View) {
        dismiss()
    }

    private fun onAvatarClick(view: View) {
        onClickHead()
    }

    private fun onChatButtonClick(view: View) {
        onClickChat()
    }

    /**
     * Copies the id text as shown, either niceId or userNumber, and does nothing when it is empty.
     */
    private fun onCopyIdClick(view: View) {
        if (!TextUtils.isEmpty(binding.tvUserId.text.toString())) {
            StringHelper.copyToClipboard(context, binding.tvUserId.text.toString())
            ToastUtils.showShort("复制成功")
        }
    }

    /**
     * Each of the five category views in the report dialog passes its own fixed reason to
     * onReported.
     */
    private fun onReportClick(view: View) {
        UmengEventReporter.reportSimpleEvent("click_profile_report_card")
        val dialogReport = DialogUtils.createReportDialog(activity)
        dialogReport.findViewById<View>(R.id.tv_zhengzhi).setOnClickListener { onReportPoliticalClick(dialogReport) }
        dialogReport.findViewById<View>(R.id.tv_zapian).setOnClickListener { onReportFraudClick(dialogReport) }
        dialogReport.findViewById<View>(R.id.tv_seqing).setOnClickListener { onReportSexualClick(dialogReport) }
        dialogReport.findViewById<View>(R.id.tv_qinquan).setOnClickListener { onReportInfringementClick(dialogReport) }
        dialogReport.findViewById<View>(R.id.tv_guanggao).setOnClickListener { onReportAdClick(dialogReport) }
    }

    private fun onReportPoliticalClick(dialog: Dialog) {
        onReported(dialog, "政治")
    }

    private fun onReportFraudClick(dialog: Dialog) {
        onReported(dialog, "诈骗")
    }

    private fun onReportSexualClick(dialog: Dialog) {
        onReported(dialog, "色情")
    }

    private fun onReportInfringementClick(dialog: Dialog) {
        onReported(dialog, "侵权")
    }

    private fun onReportAdClick(dialog: Dialog) {
        onReported(dialog, "广告")
    }

    /**
     * The wealth page always uses the viewer's own id with the flag set to true, whichever card is
     * open.
     */
    private fun onWealthLevelClick(v: View?) {
        val map: MutableMap<String, Any> = HashMap()
        map["callborad_webUrl"] = ActivityUrls.getRichDetailUrl(ServiceCenter.getService(IUserModule::class.java).userId, true)
        map["callborad_native"] = false
        Router.navigate(
            "/common/CallboradWebViewActivity",
            map
        )
        EventReportBuilder.newInstance().sendEvent("myPage/myPrivilege/wealthLever")
    }

    /**
     * The charm page is for the target, and the flag is true only when the target is the viewer.
     */
    private fun onCharmLevelClick(v: View?) {
        val map: MutableMap<String, Any> = HashMap()
        map["callborad_webUrl"] = ActivityUrls.getCharismaDetailUrl(targetUid, TextUtils.equals(targetUid, ServiceCenter.getService(IUserModule::class.java).userId))
        map["callborad_native"] = false
        Router.navigate(
            "/common/CallboradWebViewActivity",
            map
        )
    }

    /**
     * Same rule as the charm page: target id, with the flag true only on the viewer's own card.
     */
    private fun onUserLevelClick(v: View?) {
        val map: MutableMap<String, Any> = HashMap()
        map["callborad_webUrl"] = ActivityUrls.getUserDetailUrl(targetUid, TextUtils.equals(targetUid, ServiceCenter.getService(IUserModule::class.java).userId))
        map["callborad_native"] = false
        Router.navigate(
            "/common/CallboradWebViewActivity",
            map
        )
    }

    companion object {
        /**
         * Used for logging and as the fragment tag.
         */
        private const val TAG = "PersonalCardDialog"
        private const val KEY_UID = "key_uid"
        private const val HIDE_OPERATION = "hide_operation"
        private const val PERSONAL_INFO_RESP = "PERSONAL_INFO_RESP"

        /**
         * Builds the card with the arguments onCreate reads; without them mPersonalInfoResponse
         * stays unset. A null uid is stored as null and read back as "".
         */
        fun newInstance(
            uid: String?,
            personalInfoRsp: PersonnalInfoResponse,
            hideOperation: Boolean = false,
        ): PersonalDialog {
            val fragment = PersonalDialog()
            val args = Bundle()
            args.putString(KEY_UID, uid)
            args.putBoolean(HIDE_OPERATION, hideOperation)
            args.putSerializable(PERSONAL_INFO_RESP, personalInfoRsp)
            fragment.arguments = args
            return fragment
        }
    }
}
