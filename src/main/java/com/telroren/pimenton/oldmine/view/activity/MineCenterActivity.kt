/*
 * Shows a user's profile page. The target `userId`, the starting tab `index` and the `showEffect`
 * mode come from the launching intent. `initView` asks `MineCenterViewModel` to load, and the
 * observers registered in `initData` fill the header, tabs, labels, sharing and room entry as its
 * LiveData emits. Follow state lives in `status`: `bindPersonalInfo` seeds it from each response,
 * the follow and unfollow requests change it optimistically and restore it on failure, and
 * `UserFollowResultEvent` keeps it in step with other screens; `buildActionList` reads it to label
 * the overflow menu. When `showEffect` is 1 the page is drawn as a scaled-down card that loops its
 * effect and closes with result 1000 on any touch. `setupWindow` registers this activity with
 * EventBus, and `onDestroy` unregisters it.
 */
package com.telroren.pimenton.oldmine.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.biz.ui.IdNumberView
import com.telroren.pimenton.channel.api.TicketParams
import com.telroren.pimenton.mvvm.adapter.BaseAdapter
import com.telroren.pimenton.mvvm.adapter.HomePageAdapter
import com.telroren.pimenton.mvvm.mvvm.BaseBindingActivity
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import com.telroren.pimenton.mvvm.mvvm.baseFactory
import com.telroren.pimenton.mvvm.utils.ServiceRetainer
import com.telroren.pimenton.mvvm.utils.setDrawableLeft
import com.telroren.pimenton.mvvm.utils.showToast
import com.telroren.pimenton.oldbean.EnterVoiceColumnBean
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean
import com.telroren.pimenton.oldbean.httpresbean.UserRoomResponse
import com.telroren.pimenton.oldlib.Utils.CommonDialog
import com.telroren.pimenton.oldlib.Utils.DateUtils
import com.telroren.pimenton.oldlib.Utils.DialogUtils
import com.telroren.pimenton.oldlib.Utils.BuglyUtils
import com.telroren.wtp.utils.ListUtils
import com.telroren.pimenton.oldlib.Utils.StringHelper
import com.telroren.pimenton.oldlib.Utils.SvgaUtils
import com.telroren.pimenton.oldlib.bean.CommSvgaInfoBean
import com.telroren.pimenton.oldlib.bean.request.PersonnalInfoRequest
import com.telroren.pimenton.oldlib.bean.request.RelationFollowRequest
import com.telroren.pimenton.oldlib.base.BaseObserver
import com.telroren.pimenton.oldlib.constants.BuglySceneTagConstants
import com.telroren.pimenton.oldlib.ConstellationUtils
import com.telroren.pimenton.oldlib.imcommon.bean.DressUpResponse
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterActivityBinding
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterPopBinding
import com.telroren.pimenton.oldmine.view.fragment.MineCenterDataFragment
import com.telroren.pimenton.oldmine.view.fragment.MineCenterViewPagerFragment
import com.telroren.pimenton.oldmine.viewmodel.MineCenterViewModel
import com.telroren.pimenton.oldmine.widget.MineTopBehavior
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.permission.registerPermissions
import com.telroren.pimenton.permissions.AppPermission
import com.telroren.pimenton.permissions.IAppPermissionService
import com.telroren.pimenton.protocol.bean.UserInfoResponse
import com.telroren.pimenton.protocol.eventbus.RfPersonLabelEvent
import com.telroren.pimenton.protocol.eventbus.UserFollowResultEvent
import com.telroren.pimenton.report.UmengEventReporter
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.share.dialog.SharePlatDialogs
import com.telroren.pimenton.ui.loadImage
import com.telroren.pimenton.ui.observeList
import com.telroren.pimenton.ui.util.DensityUtils
import com.telroren.pimenton.ui.image.ImageLoader
import com.telroren.pimenton.ui.pop.BasePop
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.wtp.app.AppContextHolder
import com.telroren.pimenton.utils.CollectionUtils
import com.telroren.pimenton.utils.config.ActivityUrls
import com.telroren.pimenton.utils.constants.Constants
import com.telroren.pimenton.photopicker.PhotoPickerResult
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository
import com.telroren.wtp.log.Logger
import kotlin.math.roundToInt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/module_mine/MineCenterActivity")
class MineCenterActivity : BaseBindingActivity<GjResMineCenterActivityBinding>() {

    /**
     * Holds the most recent overflow menu built by `showActionPop`. Each opening replaces it with
     * a new pop.
     */
    var bottomPop: BasePop<GjResMineCenterPopBinding>? = null
    /**
     * Gate for `findUserRoomSucc`: room lookup results open the room or show a toast only while
     * this is true.
     */
    private var hasPlayAnim = false
    /**
     * Makes sure `setupTabs` runs only for the first personal-info emission. Later emissions only
     * rebind the header.
     */
    private var isLoadTab = false
    private var sysBlacklistMark = 0
    /**
     * Follow relation. Values 1 and 3 are shown as the followed labels ("已关注", "互相关注"), and 2 and
     * 4 as their not-followed counterparts. A follow moves 2→1 and 4→3, and an unfollow moves them
     * back.
     */
    private var status = 0
    /**
     * Set once a non-looping effect has finished and been torn down. After that,
     * `startSvgaAnimation` returns at once, so later rebinds do not replay the effect.
     */
    private var hasFiltrSvga = false
    private var lastUpdateTime = 0L
    var niceIdLevel = 0
    /**
     * Latest personal-info response. It stays null until the first load, and while it is null
     * `buildActionList` offers neither the ban nor the unban entry.
     */
    private var response: PersonnalInfoResponse? = null
    /**
     * Room id taken from the latest room lookup just before the room is opened.
     */
    private var currRoomId = ""
    /**
     * Used as the column name when entering this user's room from the profile.
     */
    private var userName = ""
    private var birthday = ""
    private var vcMap = HashMap<String, Any>()
    /**
     * Profile snapshot handed to the edit screen under the "response" key. `bindPersonalInfo`
     * fills it field by field.
     */
    private val dataBean = UserInfoResponse.DataBean.Userbean()
    /**
     * Effect description rebuilt on each bind, either from the response or from the intent extras.
     */
    private var dressInfo = DressUpResponse.JsonListBean.ListBean()


    /**
     * Activity-scoped view model, built through `baseFactory` so it survives configuration
     * changes.
     */
    val viewModel: MineCenterViewModel by viewModels {
        baseFactory { MineCenterViewModel() }
    }

    /**
     * Created lazily on first access, which happens when `initView` attaches it to
     * `labelRecyclerView`.
     */
    private val labelAdapter: BaseAdapter by lazy {
        BaseAdapter(
            com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_item_label_lay,
            viewModel
        ).apply {
            // The label row's binding takes its interests under BR.list, not as its item.
            setBindingCallback {
                // Every row receives the first element of the submitted list. When the list is
                // empty, the variable is set to null.
                it.setVariable(com.telroren.pimenton.oldmine.BR.list, currentList.firstOrNull())
                // Binds now rather than on the next frame, so the row has its data before it is
                // measured.
                it.executePendingBindings()
            }
        }
    }

    /**
     * Shared list adapter for the bottom pops. `showActionPop` replaces its `onItemClick` and its
     * list every time it opens a menu.
     */
    private val bottomPhotoAdapter: BottomPhotoAdapter by lazy {
        BottomPhotoAdapter(
            this,
            com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_pop_item,
            viewModel
        )
    }

    /**
     * Bottom sheet that offers the album and camera sources. `onPhotoPopupItemClick` dismisses it
     * before handling the choice.
     */
    val bottomPhotoPop: BasePop<GjResMineCenterPopBinding> by lazy {
        BasePop(
            com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_pop,
            true, viewHolder = BottomPopCallback(this)
        )
    }

    /**
     * Extras that are absent fall back to "" for the strings and 0 for the ints. For example, with
     * no `index` extra the first tab opens.
     */
    val intrType: String? by lazy { intent.getStringExtra("intrType") ?: "" }
    val userId: String by lazy { intent.getStringExtra("userId") ?: "" }
    val index: Int by lazy { intent.getIntExtra("index", 0) }
    val showEffect: Int by lazy { intent.getIntExtra("showEffect", 0) }

    /**
     * Closes the profile page; wired to the back button.
     */
    private fun closeOnClick() {
        finish()
    }

    /**
     * Reports the share click, then asks the view model to prepare share data. The result arrives
     * through `shareLiveData` and opens the platform dialog.
     */
    private fun onShareClick() {
        UmengEventReporter.reportSimpleEvent("c_app_buge_grzypage_fx")
        viewModel.share(this)
    }

    /**
     * Starts the edit screen with request code 10010. When it returns `RESULT_OK`,
     * `onActivityResult` refetches the personal info.
     */
    private fun onEditProfileClick() {
        UmengEventReporter.reportSimpleEvent("c_buge_mypage_my_bjzl")
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/main/EditPersonInfoActivity")
            .withSerializable("response", dataBean)
            .withString("last_referrer", "订单详情页面")
            .navigation(this, 10010)
    }

    private fun findUserRoomSucc(response: UserRoomResponse) {
        // An empty room id means the user is not currently in a room.
        val isInRoom = response.roomId.isNotEmpty()
        if (hasPlayAnim) {
            if (isInRoom) {
                currRoomId = response.roomId
                val enterVoiceColumnBean = EnterVoiceColumnBean()
                enterVoiceColumnBean.column = "个人主页"
                enterVoiceColumnBean.columnId = "$userId"
                enterVoiceColumnBean.columnName = userName
                // Opens the room, passing the profile user as the last user and this page as the
                // entry column, so the room knows where the visit came from.
                Router.openRoom(
                    TicketParams.Builder().setLastUserId(userId).setEnterTypeTag(4).setEnterVoiceColumnBean(
                        enterVoiceColumnBean
                    ).setRoomId(
                        currRoomId
                    ).build()
                )
            } else {
                // The lookup found no room, so the user is told the person has already left.
                ToastUtils.showShort("TA已离开房间")
            }
        }
    }

    /**
     * The photo pop is closed first. Each source then asks for its own permissions and runs only
     * if they are granted; any other label does nothing.
     */
    private fun onPhotoPopupItemClick(view: View, s: String) {
        bottomPhotoPop.dismiss()
        if (s == "从手机相册选择") {
            registerPermissions(
                    *arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                    hintText = Constants.albumPermissionMsg
            ) { isGranted ->
                if (isGranted) {
                    viewModel.pickFromAlbum(this)
                }
            }
        } else if (s == "拍一张") {
            registerPermissions(
                    *arrayOf(Manifest.permission.CAMERA),
                    hintText = Constants.cameraPermissionMsg
            ) { isGranted ->
                if (isGranted) {
                    viewModel.takePhoto(this)
                }
            }
        }
    }

    /**
     * Dispatches on the visible label text. These strings must match the ones produced by
     * `buildActionList` and `showDisableMsgPopup` exactly, or the tap falls through and nothing
     * happens.
     */
    private fun onPopupItemClick(view: View, s: String) {
        when (s) {
            "关注" -> {
                // remembered so a failed request can restore it
                val lastStatus = status
                // Optimistic update: 2 becomes 1 and 4 becomes 3. Any other value is left
                // unchanged.
                if (lastStatus == 2) {
                    status = 1
                } else if (lastStatus == 4) {
                    status = 3
                }
                // The follow button is hidden before the request, so a second tap cannot send a
                // duplicate follow.
                binding.followBut.visibility = View.GONE
                // The request runs on the io scheduler and reports on the main thread. AutoDispose
                // cancels it at `ON_DESTROY`, so its callbacks never touch views of a destroyed
                // activity.
                ApiRepository.getInstance()
                    .followUser(RelationFollowRequest(userId))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .`as`(
                        com.uber.autodispose.AutoDispose.autoDisposable(
                            com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(
                                this,
                                Lifecycle.Event.ON_DESTROY
                            )
                        )
                    )
                    .subscribeWith(object : BaseObserver<RelationFollowResponse?>() {
                        override fun onNext(response: RelationFollowResponse?) {
                            ToastUtils.showShort("关注成功")
                        }

                        override fun onError(e: Throwable?) {
                            super.onError(e)
                            // On failure, the saved status and the visible follow button are both
                            // restored.
                            status = lastStatus
                            binding.followBut.visibility = View.VISIBLE
                        }
                    })
            }

            "已关注", "互相关注"-> {
                // Only the confirm button triggers the unfollow. Closing the dialog any other way
                // leaves the relation unchanged.
                val dialog = DialogUtils.createConfirmDialog(this, "不再关注对方？")
                dialog.findViewById<View>(com.telroren.pimenton.oldlib.R.id.tv_confirm)
                        .setOnClickListener {
                            dialog.dismiss()

                            // remembered so a failed request can restore it
                            val lastStatus = status
                            // Optimistic reverse of the follow transition: 1 becomes 2 and 3
                            // becomes 4.
                            if (lastStatus == 1) {
                                status = 2
                            } else if (lastStatus == 3) {
                                status = 4
                            }
                            // The follow button reappears at once. The failure branch hides it
                            // again and restores the old status.
                            binding.followBut.visibility = View.VISIBLE
                            ApiRepository.getInstance()
                                    .unfollowUser(RelationFollowRequest(userId))
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .`as`(
                                            com.uber.autodispose.AutoDispose.autoDisposable(
                                                    com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(
                                                            this,
                                                            Lifecycle.Event.ON_DESTROY
                                                    )
                                            )
                                    )
                                    .subscribeWith(object : BaseObserver<RelationFollowResponse?>() {
                                        override fun onNext(response: RelationFollowResponse?) {
                                            ToastUtils.showShort("已取消关注")
                                        }

                                        override fun onError(e: Throwable?) {
                                            super.onError(e)
                                            status = lastStatus
                                            binding.followBut.visibility = View.GONE
                                        }
                                    })

                        }
            }
            "举报" -> {
                // Every category in the report dialog just closes it and shows the submitted
                // toast.
                showReportDialog()
            }

            "取消" -> {
            }

            "解除封禁" -> {
                // Unban runs only after the confirm dialog, through the view model's reset call
                // with the "UN_BAN_USER" action.
                CommonDialog.Builder(view.context)
                    .setTitle(com.telroren.pimenton.oldmine.R.string.dialog_block_user_manger)
                    .setMessage(com.telroren.pimenton.oldmine.R.string.dialog_unblock_user_content)
                    .setOnConfirmListener { _, _ ->
                        viewModel.resetProperty("UN_BAN_USER", userId)
                    }
                    .build().show()
            }

            "封禁用户" -> {
                // The ban page is a web page whose URL carries the user id as a query parameter.
                // Navigation happens only if the assembled string passes `isValidString`.
                val s = ActivityUrls.getBlockRoomUrl() + "?userId=" + userId
                if (StringHelper.isValidString(s)) {
                    val map = HashMap<String, Any>()
                    map["webUrl"] = s
                    map["showTitle"] = true
                    map["WEB_USER_ID"] = userId
                    Router.navigate("/common/PubWebActivity", map)
                }
            }
            "重置头像" -> {
                // The reset actions below all follow the same pattern: a confirm dialog, then
                // `viewModel.resetProperty` with an action key and this profile's `userId`.
                CommonDialog.Builder(view.context)
                    .setTitle(com.telroren.pimenton.oldmine.R.string.dialog_block_user_manger)
                    .setMessage(com.telroren.pimenton.oldmine.R.string.dialog_block_rehead_content)
                    .setOnConfirmListener { _, _ ->
                        viewModel.resetProperty("RESET_AVATAR", userId)
                    }
                    .build().show()
            }

            "重置昵称" -> {
                CommonDialog.Builder(view.context)
                    .setTitle(com.telroren.pimenton.oldmine.R.string.dialog_block_user_manger)
                    .setMessage(com.telroren.pimenton.oldmine.R.string.dialog_block_rename_content)
                    .setOnConfirmListener { _, _ ->
                        viewModel.resetProperty("RESET_NAME", userId)
                    }
                    .build().show()
            }

            "重置背景" -> {
                CommonDialog.Builder(view.context)
                    .setTitle(com.telroren.pimenton.oldmine.R.string.dialog_block_user_manger)
                    .setMessage(com.telroren.pimenton.oldmine.R.string.dialog_block_bg_url)
                    .setOnConfirmListener { _, _ ->
                        viewModel.resetProperty("RESET_BG_URL", userId)
                    }
                    .build().show()
            }
            "重置个人签名" -> {
                CommonDialog.Builder(view.context)
                    .setTitle(com.telroren.pimenton.oldmine.R.string.dialog_block_user_manger)
                    .setMessage(com.telroren.pimenton.oldmine.R.string.dialog_block_user_sig)
                    .setOnConfirmListener { _, _ ->
                        viewModel.resetProperty("RESET_SELF_SIGNATURE", userId)
                    }
                    .build().show()
            }
            "禁止私聊" -> {
                // Builds the private-message ban menu from remote config.
                showDisableMsgPopup()
            }
        }
    }
    /**
     * Reports the chat-button tap and hands it to the view model.
     */
    private fun onRecordClick() {
        UmengEventReporter.reportSimpleEvent("c_app_buge_grzypage_lyl")
        viewModel.openRecord(this)
    }

    /**
     * Reuses the popup path, so the follow button and the menu entry share one optimistic-update
     * and rollback flow.
     */
    private fun onFollowClick(view: View) {
        UmengEventReporter.reportSimpleEvent("c_app_buge_grzypage_gz")
        onPopupItemClick(view, "关注")
    }

    /**
     * Called with each share-data emission. A null bean is passed straight through to the dialog
     * builder.
     */
    private fun shareToPlatform(data: SharePlatBean?) {
        SharePlatDialogs.buildPersonalDialog(this, data)
    }

    /**
     * The delegated private property already has a JVM getter with this name, so the function gets
     * another JVM name to avoid a signature clash.
     */
    @JvmName("obtainBottomPhotoAdapter")
    private fun getBottomPhotoAdapter(): BottomPhotoAdapter = bottomPhotoAdapter

    /**
     * Config values are rounded to whole minutes, and only positive values or -1 are kept. For
     * example, [30.0, 0.0, -1.0, 59.6] becomes [30, -1, 60], labelled "禁止私聊30分钟", "永久封禁" and
     * "禁止私聊60分钟".
     */
    private fun showDisableMsgPopup() {
        val iDynamicConfigService = ServiceCenter.getService(IDynamicConfigService::class.java)
        val configList = iDynamicConfigService.getConfigList("banSingleImTimeList") as List<Double>
        // minutes; -1 means permanent
        val timeList = configList
            .map { it.roundToInt() }
            .filter { time -> time > 0 || time == -1 }
        val numberList = timeList
            .map {
                if (it == -1) {
                    "永久封禁"
                } else {
                    "禁止私聊${it}分钟"
                }
            }
        // The lift action is appended last, so `actions` is one longer than `timeList`, and its
        // index equals `timeList.size`.
        val actions = numberList + arrayListOf("解除禁止私聊")
        val pop = BasePop<GjResMineCenterPopBinding>(
            com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_pop,
            true,
            viewHolder = DisableMsgCallback(timeList, this, actions)
        )
        // A new pop is built on every call, so it always reflects the current config.
        pop.showFromBottom(supportFragmentManager)
    }

    /**
     * Copies the ID as currently displayed, which may be the nice ID. Empty text copies nothing,
     * and any exception is caught and ignored, so a failed copy shows no toast.
     */
    private fun onCopyUserIdClick() {
        try {
            val userId = binding.prettyIdLayout.text
            if (userId.isNotEmpty()) {
                StringHelper.copyToClipboard(this, userId)
                ToastUtils.showShort("复制成功")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only the owner of the profile can open the label editor. `isRegister` false marks it as an
     * edit rather than sign-up.
     */
    private fun onPersonalLabelClick() {
        if (viewModel.currentUserId() == userId) {
            val hashMap: MutableMap<String, Any> = HashMap()
            hashMap["isRegister"] = false
            Router.navigate("/main/PersonalLabelActivity", hashMap)
        }
    }

    /**
     * Runs on every personal-info emission. It stores the response, then rewrites the whole header
     * from it, so values from earlier binds are overwritten.
     */
    @SuppressLint("SetTextI18n")
    private fun bindPersonalInfo(u: PersonnalInfoResponse) {
        response = u
        // The click listener is rebuilt with the newest response, so the avatar viewer never shows
        // stale data.
        binding.avatarImage.setOnClickListener(OnAvatarClickListener(u, this))
        // In normal mode the effect comes from the response and plays only when its md5 is valid.
        // In effect mode it always comes from the intent extras.
        if (showEffect == 0) {
            if (StringHelper.isValidString(u.md5)) {
                dressInfo = DressUpResponse.JsonListBean.ListBean()
                dressInfo.animeEffectUrl = u.animeEffectUrl
                dressInfo.md5 = u.md5
                // The concatenation turns the numeric effect id into the string field.
                dressInfo.dressId = "" + u.effId
                dressInfo.svgaUrl = u.svgaUrl
                startSvgaAnimation(dressInfo)
            }
        } else {
            dressInfo = DressUpResponse.JsonListBean.ListBean()
            dressInfo.animeEffectUrl = intent.getStringExtra("animeEffectUrl")
            dressInfo.md5 = intent.getStringExtra("md5")
            dressInfo.dressId = intent.getStringExtra("dressId")
            dressInfo.svgaUrl = intent.getStringExtra("svgaUrl")
            startSvgaAnimation(dressInfo)
        }
        if (StringHelper.isValidString(u.titleContent)) {
            binding.tvNaming.visibility = View.VISIBLE
            binding.tvNaming.text = u.titleContent
        } else {
            binding.tvNaming.visibility = View.GONE
        }
        // The header background reuses the avatar image, with the default round head as the
        // placeholder.
        u.avatarUrl.let {
            binding.topBg.loadImage(
                it,
                placeHolder = com.telroren.pimenton.oldmine.R.mipmap.gj_res_default_circ_head
            )
        }
        // The nickname is shortened only when a remark exists, and the formatted remark is
        // appended. Both name views get the same text.
        binding.nameText.text =
            StringHelper.cutNicknameIf(u.userName, !StringUtils.isEmpty(u.remark)) + StringHelper.formatRemark(
                u.remark
            )
        binding.nameText1.text =
            StringHelper.cutNicknameIf(u.userName, !StringUtils.isEmpty(u.remark)) + StringHelper.formatRemark(
                u.remark
            )
        ImageLoader.loadAvatar(this, u.avatarUrl, binding.avatarImage)
        ImageLoader.loadAvatar(this, u.avatarUrl, binding.avatarImage1)
        // Having a link-mic room switches the avatar ring to yellow and shows the live animation.
        if (u.linkMicRoomId.isNullOrEmpty()) {
            binding.avatarImage.setBackgroundResource(com.telroren.pimenton.oldmine.R.drawable.gj_res_gray_radius)
            binding.lottieRoomView.visibility = View.GONE
        } else {
            binding.avatarImage.setBackgroundResource(com.telroren.pimenton.oldmine.R.drawable.gj_res_yellow_circle)
            binding.lottieRoomView.visibility = View.VISIBLE
        }
        if (u.displayDistance) {
            binding.locationText.text = u.distance
        } else {
            // Only the signed-in user's own profile shows a zero distance.
            if (viewModel.getUserId() == viewModel.currentUserId()) {
                binding.locationText.text = "距离0.0km"
            } else {
                binding.locationText.text = "距离你一个宇宙"
            }
        }
        if (u.displayPosition) {
            binding.cityText.text = u.city
        } else {
            // When the city is hidden, a fixed placeholder text is shown instead.
            binding.cityText.text = "火星"
        }
        // Remote config (default false) controls whether the city is shown. `INVISIBLE` keeps its
        // layout space either way.
        binding.cityText.visibility = if (ServiceCenter.getService(
                IDynamicConfigService::class.java
            ).getConfigBoolean("showCityText", false)
        ) View.VISIBLE else View.INVISIBLE
        // The age is first turned into a string and then validated. If the check fails, "18" is
        // shown.
        binding.ageText.text =
            if (StringHelper.isValidString("${u.age}")) String.format("%s", u.age) else "18"
        val gender = u.gender
        // Gender "1" gets the boy icon and blue background, and "0" gets the girl icon and pink
        // background. Any other value hides the age tag.
        if (gender == "1") {
            binding.ageText.setDrawableLeft(
                resources.getDrawable(com.telroren.pimenton.oldmine.R.mipmap.gj_res_icon_boy)
            )
            binding.ageText.setBackgroundResource(com.telroren.pimenton.oldmine.R.drawable.gj_res_ll_conner9_82c0ff)
        } else if (gender == "0") {
            binding.ageText.setDrawableLeft(
                resources.getDrawable(com.telroren.pimenton.oldmine.R.mipmap.gj_res_icon_girl)
            )
            binding.ageText.setBackgroundResource(com.telroren.pimenton.oldmine.R.drawable.gj_res_ll_conner9_ff82ae)
        } else {
            binding.ageText.visibility = View.GONE
        }
        binding.signatureText.text = if (StringUtils.isEmpty(u.desc)) "这个人很懒什么都没留下......" else u.desc
        // The ID view is configured before the number is set, so the number renders with these
        // colours and sizes.
        binding.prettyIdLayout.applyConfig(
            IdNumberView.Builder(0)
                .setNormalIdTextColor(com.telroren.pimenton.oldmine.R.color.color_80FFFFFF)
                .setNormalIdTextSize(12)
                .setPreIdTextColor(com.telroren.pimenton.oldmine.R.color.color_80FFFFFF)
                .setPreIdTextSize(12)
                .setClickReportTag("click_gr_Pretty_userID")
        )
        binding.prettyIdLayout.setUserNumber(u.userNumber, u.niceId, u.niceIdLevel)
        // An invalid attention count leaves the text empty instead of showing "关注".
        binding.attentionText.text =
            if (StringHelper.isValidString(u.attention)) String.format(
                "关注 %s",
                "${u.attention}"
            ) else ""
        binding.fansText.text = String.format("粉丝 %s", "" + u.followersNum)
        // Server status replaces any optimistic value set by the follow handlers.
        status = u.status
        userName = u.userName
        // Follow-button visibility is recomputed only for other users' profiles; status 2 or 4
        // means not yet followed.
        if (viewModel.currentUserId() != userId) {
            if (u.status == 2 || u.status == 4) {
                binding.followBut.visibility = View.VISIBLE
            } else {
                binding.followBut.visibility = View.GONE
            }
            if (ServiceCenter.getService(IUserModule::class.java).getUserId().toString() == userId) {
            } else {
            }
        }
        birthday = u.birthday
        // The constellation icon comes from the birthday's month and day. An empty birthday hides
        // it.
        if (birthday.isNotEmpty()) {
            binding.constellationText.visibility = View.VISIBLE
            val zodiac =
                DateUtils.getConstellation(DateUtils.getMonth(birthday), DateUtils.getDayOfMonth(birthday))
            ConstellationUtils.setConstellationIcon(zodiac, binding.constellationText)
        } else {
            binding.constellationText.visibility = View.GONE
        }
        sysBlacklistMark = u.sysBlacklistMark
        // `dataBean` feeds the edit screen. The birthday is copied only when valid, so an earlier
        // value is kept otherwise.
        if (!CollectionUtils.isNullOrEmpty(dataBean)) {
            dataBean.otherImg = u.otherImg
            dataBean.userName = u.userName
            dataBean.gender = u.gender
            dataBean.province = u.province
            dataBean.city = u.city
            dataBean.cpDetailsBean = u.cp
            dataBean.avatarUrl = u.avatarUrl
            if (StringHelper.isValidString(u.birthday)) {
                dataBean.birthday = u.birthday
            }
            dataBean.desc = u.desc
        }
        // An official account shows the official badge, and a "CHECK_HOUSE" account shows the
        // checker badge.
        if ("OFFICIAL" == u.accType) {
            binding.officialView.visibility = View.VISIBLE
        } else if ("CHECK_HOUSE" == u.accType) {
            binding.ivChecker.visibility = View.VISIBLE
        }
        // The family badge needs both a clan object and a non-empty `clanId`. Tapping it opens
        // that family's detail page.
        if (u.clan == null || u.clan.clanId.isNullOrEmpty()) {
            binding.ivFamily.visibility = View.GONE
        } else {
            binding.ivFamily.visibility = View.VISIBLE
            ImageLoader.loadUrl(AppContextHolder.getContext(), u.clan.clanLabelUrl, binding.ivFamily)
            binding.ivFamily.setOnClickListener {
                val params: MutableMap<String, Any> = HashMap()
                params["id"] = u.clan.clanId
                Router.navigate("/family/FamilyDetailActivity", params)
            }
        }
        if (u.officialCertificationUrl.isNullOrEmpty()) {
            binding.ivOfficialCertified.visibility = View.GONE
        } else {
            binding.ivOfficialCertified.visibility = View.VISIBLE
            ImageLoader.loadUrl(
                AppContextHolder.getContext(),
                u.officialCertificationUrl,
                binding.ivOfficialCertified
            )
        }
    }
    /**
     * Skips the effect once a one-shot run has finished. An invalid URL shows a toast and plays
     * nothing.
     */
    private fun startSvgaAnimation(bean: DressUpResponse.JsonListBean.ListBean) {
        if (hasFiltrSvga) {
            return
        }
        if (!StringHelper.isValidString(bean.svgaUrl)) {
            ToastUtils.showShort("动效链接无效")
            return
        }
        SvgaUtils.loadSvgaInfo(this, binding.moundSvgaImageView, binding.moundSvgaImageView, CommSvgaInfoBean(bean.svgaUrl), object : SvgaUtils.SvgaCallbackAdapter() {
            // In effect mode a finished run restarts, so the preview loops. Otherwise the view is
            // hidden and cleared, and `hasFiltrSvga` blocks replays on later rebinds.
            override fun onFinished() {
                if (showEffect == 1) {
                    binding.moundSvgaImageView.startAnimation()
                } else {
                    try {
                        hasFiltrSvga = true
                        binding.moundSvgaImageView.setVisibility(View.GONE)
                        binding.moundSvgaImageView.setImageDrawable(null)
                        binding.moundSvgaImageView.stopAnimation()
                        System.gc()
                    } catch (e: Exception) {
                        Logger.e("SVGA_callback_err", e)
                    }
                }
            }
        })
    }

    /**
     * Cancelled or failed results are ignored. Album results upload all picked images, and camera
     * results upload the captured URI if the view model has one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == viewModel.albumRequestCode()) {
            viewModel.uploadImages(PhotoPickerResult.obtainResult(data))
        } else if (requestCode == viewModel.cameraRequestCode()) {
            viewModel.cameraUri()?.let {
                viewModel.uploadImages(arrayListOf(it))
            }
        } else if (requestCode == 10010) {
            // Matches the request code used by `onEditProfileClick`; the edited profile is fetched
            // again.
            viewModel.fetchPersonalInfo(PersonnalInfoRequest(userId))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Registers for EventBus events here; the matching unregister is in `onDestroy`. In effect
     * mode the decor view is drawn at 70% with a rounded white background on a transparent window,
     * and editing is hidden.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupWindow() {
        BuglyUtils.setSceneTag(BuglySceneTagConstants.BUGLY_TAG_MINE_PERSON)
        EventBusUtils.register(this)
        if (showEffect == 1) {
            window.decorView.scaleX = 0.7f
            window.decorView.scaleY = 0.7f
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.decorView.background = getDrawable(com.telroren.pimenton.oldmine.R.drawable.gj_res_white_radius8)
            binding.editBut.visibility = View.GONE
        }
    }

    /**
     * Each of the five report categories closes the dialog and shows the same submitted toast.
     */
    private fun showReportDialog() {
        val dialog: Dialog = DialogUtils.createReportDialog(this)
        val zz = dialog.findViewById<View>(com.telroren.pimenton.oldlib.R.id.tv_zhengzhi)
        zz.setOnClickListener {
            dialog.dismiss()
            "举报反馈提交成功".showToast()
        }
        val zp = dialog.findViewById<View>(com.telroren.pimenton.oldlib.R.id.tv_zapian)
        zp.setOnClickListener {
            dialog.dismiss()
            "举报反馈提交成功".showToast()
        }
        val sq = dialog.findViewById<View>(com.telroren.pimenton.oldlib.R.id.tv_seqing)
        sq.setOnClickListener {
            dialog.dismiss()
            "举报反馈提交成功".showToast()
        }
        val sl = dialog.findViewById<View>(com.telroren.pimenton.oldlib.R.id.tv_qinquan)
        sl.setOnClickListener {
            dialog.dismiss()
            "举报反馈提交成功".showToast()
        }
        val gg = dialog.findViewById<View>(com.telroren.pimenton.oldlib.R.id.tv_guanggao)
        gg.setOnClickListener {
            dialog.dismiss()
            "举报反馈提交成功".showToast()
        }
    }

    /** Shows the overflow menu of buildActionList; a tap on an action closes it and runs onPopupItemClick. */
    private fun showActionPop() {
        // A new pop and list are built on each call, so the entries reflect the current `status`,
        // the admin permissions and the latest response.
        bottomPop = BasePop<GjResMineCenterPopBinding>(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_pop, true) { pop ->
            bottomPhotoAdapter.onItemClick = { view, s ->
                pop.dismiss()
                onPopupItemClick(view, s)
            }
            recyclerView.layoutManager = LinearLayoutManager(this@MineCenterActivity)
            recyclerView.adapter = bottomPhotoAdapter
            bottomPhotoAdapter.submitList(buildActionList())
        }
        // `bottomPop` was assigned just above, so it is non-null here.
        bottomPop!!.showFromBottom(supportFragmentManager)
    }

    /**
     * Entries come in a fixed order: report, the follow label, admin actions for other users only,
     * then cancel. For example, with status 3 and no permissions the result is ["举报", "互相关注",
     * "取消"].
     */
    private fun buildActionList(): List<String> {
        val actions = arrayListOf("举报")
        when (status) {
            1 -> actions.add("已关注")
            3 -> actions.add("互相关注")
            else -> actions.add("关注")
        }

        if (ServiceCenter.getService(IUserModule::class.java).getUserId() != userId) {
            val iAppService = ServiceCenter.getService(IAppPermissionService::class.java)
            if (iAppService.hasPermission(AppPermission.APP_RESET_AVATAR_URL)) {
                actions.add("重置头像")
            }
            if (iAppService.hasPermission(AppPermission.APP_RESET_NICKNAME)) {
                actions.add("重置昵称")
            }
            if (iAppService.hasPermission(AppPermission.APP_RESET_BACKGROUND_IMAGE)) {
                actions.add("重置背景")
            }
            if (iAppService.hasPermission(AppPermission.APP_BAN_USER)) {
                // Ban or unban is offered only once a response has loaded. A blacklist mark of 0
                // offers the ban, and any other value offers the unban.
                response?.let {
                    if (it.sysBlacklistMark == 0) {
                        actions.add("封禁用户")
                    } else {
                        actions.add("解除封禁")
                    }
                }
            }
            if (iAppService.hasPermission(AppPermission.APP_RESET_SELF_SIGNATURE)) {
                actions.add("重置个人签名")
            }
            if (iAppService.hasPermission(AppPermission.APP_BAN_SEND_MSG)) {
                actions.add("禁止私聊")

            }
        }
        actions.add("取消")
        return actions
    }

    /**
     * Called once, from the first personal-info emission. It sets up the label section, the tab
     * pages and the IP location.
     */
    private fun setupTabs(response: PersonnalInfoResponse) {
        val hasSkill = response.isHasSkill
        // With no interests, the owner sees the add-label prompt, while visitors see no label
        // section at all.
        if (ListUtils.isEmpty(response.interestList)) {
            if (viewModel.currentUserId() == userId) {
                binding.conLabel.visibility = View.VISIBLE
                binding.labelRecyclerView.visibility = View.GONE
                binding.tvSelfAddLabel.visibility = View.VISIBLE
            } else {
                binding.conLabel.visibility = View.GONE
            }
        } else {
            binding.conLabel.visibility = View.VISIBLE
            binding.labelRecyclerView.visibility = View.VISIBLE
            binding.tvSelfAddLabel.visibility = View.GONE
        }
        val titles = arrayListOf<String>()
        val fragments = arrayListOf<Fragment>()
        // The posts tab and the data tab are added; the skills title has no page, so with skills the
        // fragment list is one shorter than the titles.
        if (hasSkill) {
            titles.add("动态")
            titles.add("资料")
            titles.add("技能")
            fragments.add(MineCenterViewPagerFragment())
            fragments.add(MineCenterDataFragment())
        } else {
            titles.add("动态")
            titles.add("资料")
            fragments.add(MineCenterViewPagerFragment())
            fragments.add(MineCenterDataFragment())
        }
        val adapter = HomePageAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        adapter.setTitles(titles)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // With the limit equal to the title count, every page stays in memory when switching tabs.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Clamped against the fragment count, so index 2 with two fragments opens page 0.
        val currentIndex = if (index >= adapter.getFragmentList().size) 0 else index
        binding.viewPager.setCurrentItem(currentIndex, false)
        // The IP location is shown only when present, prefixed with "来自".
        if (!TextUtils.isEmpty(response.ipAddressLocation)) {
            binding.tvIpLocation.visibility = View.VISIBLE
            binding.tvIpLocation.text = "来自" + response.ipAddressLocation
        }
    }

    /**
     * Drives the collapsing top bar's `MotionLayout` from 0 to 1.
     */
    private fun setTopBarProgress(progress: Float) {
        binding.motionLayout.progress = progress
    }

    /**
     * In effect mode, any touch, including the first down event, closes the page with result code
     * 1000. The event is still dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (showEffect == 1) {
            setResult(1000)
            finish()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Loading starts before the views are wired. Data arrives through the observers set up in
     * `initData`.
     */
    override fun initView() {
        viewModel.loadData()

        setupWindow()
        // The top bar's height is the status-bar inset plus 42dp. For example, a 72 px inset at 3x
        // density gives 72 + 126 = 198 px.
        binding.motionLayout.setOnApplyWindowInsetsListener { _, insets ->
            binding.motionLayout.layoutParams.apply {
                height = insets.systemWindowInsetTop + DensityUtils.dp2px(this@MineCenterActivity, 42f)
            }.also {
                binding.motionLayout.layoutParams = it
            }
            binding.backBut.layoutParams.apply {
                this as ViewGroup.MarginLayoutParams
                // The back button sits 8dp below the status bar, using the same inset.
                topMargin = insets.systemWindowInsetTop + DensityUtils.dp2px(this@MineCenterActivity, 8f)
            }.also {
                binding.backBut.layoutParams = it
            }
            (binding.topLayout.layoutParams as CoordinatorLayout.LayoutParams).also {
                (it.behavior as? MineTopBehavior)?.setHeightOffset(binding.motionLayout.layoutParams.height)
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        binding.labelRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.labelRecyclerView.adapter = labelAdapter
        // The owner gets only the edit and label entries, while visitors get report, chat and
        // follow.
        if (viewModel.currentUserId() == userId) {
            binding.editBut.visibility = View.VISIBLE
            binding.btnReport.visibility = View.GONE
            binding.chatBut.visibility = View.GONE
            binding.followBut.visibility = View.GONE
            binding.llLabelEnterIcon.visibility = View.VISIBLE
        } else {
            binding.editBut.visibility = View.GONE
            binding.btnReport.visibility = View.VISIBLE
            binding.chatBut.visibility = View.VISIBLE
            binding.followBut.visibility = View.VISIBLE
            binding.llLabelEnterIcon.visibility = View.GONE
        }
        binding.backBut.setOnClickListener { closeOnClick() }
        binding.forwardBut.setOnClickListener { onShareClick() }
        binding.editBut.setOnClickListener { onEditProfileClick() }
        binding.btnReport.setOnClickListener { showActionPop() }
        binding.chatBut.setOnClickListener { onRecordClick() }
        binding.followBut.setOnClickListener { onFollowClick(it) }
        binding.llNumberLayout.setOnClickListener { onCopyUserIdClick() }
        val self = viewModel.currentUserId() == userId
        (binding.topLayout.layoutParams as CoordinatorLayout.LayoutParams).also {
            (it.behavior as? MineTopBehavior)?.setOffsetListener { progress ->
                setTopBarProgress(1 - progress)
            }
        }
        // An empty listener makes the title background clickable, so it consumes taps instead of
        // passing them to views beneath it.
        binding.titleBg.setOnClickListener {  }
        binding.conLabel.setOnClickListener { onPersonalLabelClick() }
    }


    override fun initContentView(): Int {
        return com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_activity
    }

    /**
     * After personal labels change elsewhere, the profile is fetched again. With no thread mode
     * set, this runs on the posting thread.
     */
    @Subscribe
    fun logSubmitEvent(labelEvent: RfPersonLabelEvent) {
        viewModel.fetchPersonalInfo(PersonnalInfoRequest(userId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved bundle is not forwarded, so the framework does not restore fragment or view
        // state from it.
        super.onCreate(null)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * Only events for this profile's user apply. The button hides on follow and shows on unfollow,
     * and status changes only when the event reverses it: 1 with follow=true stays 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserFollowResultEvent) {
        if (TextUtils.equals(event.userId, userId)) {
            binding.followBut.visibility = if (event.follow) View.GONE else View.VISIBLE
            if (status == 1 && !event.follow) {
                status = 2
            } else if (status == 2 && event.follow) {
                status = 1
            } else if (status == 3 && !event.follow) {
                status = 4
            } else if (status == 4 && event.follow) {
                status = 3
            }
        }
    }

    /**
     * `ServiceRetainer`'s flag is shared across screens. It is cleared after one refetch and
     * refresh, so only the first resumed page that sees it reloads.
     */
    override fun onResume() {
        super.onResume()
        if (ServiceRetainer.needRefresh()) {
            viewModel.fetchPersonalInfo(PersonnalInfoRequest(userId))
            viewModel.refresh()
            ServiceRetainer.setNeedRefresh(false)
        }
    }

    /**
     * Every observer is tied to this activity's lifecycle, so updates stop when it is destroyed.
     */
    override fun initData() {
        viewModel.userRoomLiveData().observe(this, { response ->
            findUserRoomSucc(response)
        })
        // The first emission builds the tabs before the header is bound, and later emissions only
        // rebind the header.
        viewModel.personalInfoLiveData().observe(this) { response ->
            if (!isLoadTab) {
                isLoadTab = true
                setupTabs(response)
            }
            bindPersonalInfo(response)
        }
        viewModel.shareLiveData().observe(this) { data ->
            shareToPlatform(data)
        }
        // A non-empty list also shows the recycler, which `setupTabs` hides when the user has no
        // interests.
        viewModel.labelsLiveData().observeList(this) { labels ->
            if (labels.isNotEmpty()) {
                labelAdapter.submitList(labels)
                binding.labelRecyclerView.visibility = View.VISIBLE
            }
        }
        viewModel.labelsLiveData().observeList(this) { labels ->
            labelAdapter.submitList(labels)
        }

    }

    /**
     * Lets the base activity show loading state for this view model's requests.
     */
    override fun initLoadingViewModel(): List<BaseViewModel> {
        return arrayListOf(viewModel)
    }

    override fun doneEvent(): String? {
        return "myPage/myhome"
    }

    companion object {
        private const val TAG = "MineCenterActivity"
    }

}
