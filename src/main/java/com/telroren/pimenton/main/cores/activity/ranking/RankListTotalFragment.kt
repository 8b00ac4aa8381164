/*
 * Shows one ranking board (contribution, room or charm, picked from the title argument) with a
 * three-place podium, a scrolling body list and a card for the current user's own rank.
 * newInstance stores the arguments, onCreateView binds the views, and onViewCreated runs initView,
 * which derives the board type, sets the artwork and starts an automatic refresh. Each refresh
 * asks the presenter for the list and the rank permission, and the presenter answers through the
 * contract callbacks; onRankListLoaded fills the podium, swaps the body adapter and then updates
 * the self card. Taps on podium avatars and list rows go to a room, a profile page or a dialog,
 * depending on type, stealth flags, a remote config switch and the cached permission. A bottom
 * popup toggles two hide flags and puts a checkbox back when the change fails.
 */
package com.telroren.pimenton.main.cores.activity.ranking

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telroren.pimenton.channel.api.TicketParams
import com.telroren.pimenton.http.HttpResult
import com.telroren.pimenton.main.R
import com.telroren.pimenton.main.cores.adapter.RankListRoomsAdapter
import com.telroren.pimenton.main.cores.adapter.RankListTotalAdapter
import com.telroren.pimenton.main.databinding.GjResPopupRankListTotalPrivacySettingBinding
import com.telroren.pimenton.mvvm.widget.RadarView
import com.telroren.pimenton.oldbean.EnterVoiceColumnBean
import com.telroren.pimenton.oldbean.mainbean.RankIndexBean
import com.telroren.pimenton.oldbean.mainbean.RankListTotalResponse
import com.telroren.pimenton.oldlib.Utils.DialogUtils
import com.telroren.pimenton.oldlib.Utils.CollectionUtils
import com.telroren.pimenton.oldlib.Utils.StringHelper
import com.telroren.pimenton.oldlib.Utils.ChatNavigator
import com.telroren.pimenton.oldlib.base.BaseMvpFragment
import com.telroren.pimenton.oldlib.imcommon.common.utils.TUtils
import com.telroren.pimenton.oldlib.units.DimenUtils
import com.telroren.pimenton.oldlib.widget.EmptyView
import com.telroren.pimenton.oldlib.widget.customwebview.CallboradWebViewActivity
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.permissions.IAppPermissionService
import com.telroren.pimenton.protocol.bean.LeaderBoardStateResponse
import com.telroren.pimenton.protocol.bean.UserInfoResponse
import com.telroren.pimenton.report.UmengEventReporter
import com.telroren.pimenton.report.EventReportBuilder
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.ui.image.CircleImageView
import com.telroren.pimenton.ui.image.GifImageView
import com.telroren.pimenton.ui.image.ImageLoader
import com.telroren.pimenton.ui.pop.BasePop
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.config.ActivityUrls
import com.telroren.pimenton.utils.NumberUtils
import com.telroren.wtp.log.Logger
import com.telroren.oak.componentkit.service.ServiceCenter as Service

/**
 * Implements the RankTotalContract.View callbacks, which report the results of requests made on
 * the RankTotalPresenter built in createPresenter with this fragment. All view fields stay null
 * until bindView runs in onCreateView, and initView dereferences several of them with !!, so that
 * order must hold.
 */
class RankListTotalFragment : BaseMvpFragment<RankTotalPresenter>(), RankTotalContract.View {
    private var rankNumIcon // 排行榜名次图标
            : ImageView? = null
    private var borderName // 排行榜我的名字的上方的本周或本月图
            : ImageView? = null
    private var selfAvatar // 自己的头像
            : CircleImageView? = null
    private var selfRoomName // 自己的房间名或昵称
            : TextView? = null
    private var desc
            : TextView? = null
    private var count // 自己的数量
            : TextView? = null
    private var rankParm // 自己的参数说明
            : TextView? = null
    private var rankContent // 包含后面的上榜信息
            : LinearLayout? = null
    private var openRoom // 房间榜 开启房间
            : TextView? = null
    private var selfRadarView // 自己的雷达
            : RadarView? = null
    private var subTitleView // 本周/本月
            : TextView? = null
    private var firstRadarView // 第一名的雷达
            : RadarView? = null
    private var secondRadarView // 第二名的雷达
            : RadarView? = null
    private var thirdRadarView // 第三名的雷达
            : RadarView? = null
    /**
     * Built once in initView and null before it; onLeaderBoardStateLoaded and
     * onLeaderBoardStateChangeFailed reach the checkboxes through its binding.
     */
    private var privacySettingPop: BasePop<GjResPopupRankListTotalPrivacySettingBinding>? = null
    /**
     * Null until onPermissionLoaded runs; the profile-jump code then falls back to
     * IAppPermissionService.rankPermission, so the cached value wins once it has arrived.
     */
    private var isPermit: Boolean? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var rlList: RecyclerView? = null
    /**
     * Set only in initView from the title: "CONTRIBUTION", "ROOM" or "CHARM". Any other title
     * leaves it null, and the podium, body list and self card then take their non-room branches.
     */
    private var type: String? = null
    /**
     * Passed through unchanged as the "subType" request parameter in loadRankData.
     */
    private var subType: String? = null
    private var adapter: RankListTotalAdapter? = null

    private var rankListTotalResponse: RankListTotalResponse? = null
    var title: String? = null
    var subTitle: String? = null
    private var ttType = 0
    private var mView: View? = null
    /**
     * Shared by the body adapter and the row click handlers. It is cleared and refilled in place
     * on each load, so a clicked position indexes the same list the adapter shows.
     */
    var bodyRankInfos: MutableList<RankIndexBean> = ArrayList()

    companion object {
        // Tag used when logging a failed checkbox rollback in onLeaderBoardStateChangeFailed.
        val TAG = RankListTotalFragment::class.java.simpleName

        // Packs the four values into the fragment arguments under the keys "title", "subTitle",
        // "subType" and "ttType", which initView reads back. The title must be one of "实力榜", "房间榜"
        // or "魅力榜" for a board type to be set, and a subTitle of "本周" or "本月" selects the badge
        // image.
        @JvmStatic
        fun newInstance(
            title: String?,
            subTitle: String?,
            subType: String?,
            ttType: Int
        ): RankListTotalFragment {
            val fragment = RankListTotalFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("subTitle", subTitle)
            args.putString("subType", subType)
            args.putInt("ttType", ttType)
            fragment.arguments = args
            return fragment
        }
    }

    private var ivBg: ImageView? = null
    private var avatar1Bg: GifImageView? = null
    private var avatar2Bg: GifImageView? = null
    private var avatar3Bg: GifImageView? = null
    private var tvLastName1: TextView? = null
    private var tvLastName2: TextView? = null
    private var tvLastName3: TextView? = null
    private var tvLastNameId1: TextView? = null
    private var tvLastNameId2: TextView? = null
    private var tvLastNameId3: TextView? = null
    /**
     * The current user's id as a string, captured in bindView and compared with podium entries so
     * a hidden entry can be labelled "自己" when it is the viewer.
     */
    private var userId: String? = null
    private var tvRank: TextView? = null



    /**
     * Looks up every view field in the inflated layout and wires the open-room button to
     * presenter.getUserInfo, whose answer arrives in onUserInfoLoaded. It also captures the
     * current user id for the stealth checks. initView depends on these fields being set.
     */
    private fun bindView(inflate: View) {
        ivBg = inflate.findViewById(R.id.ivBg)
        avatar1Bg = inflate.findViewById(R.id.civAvatar1Bg)
        avatar2Bg = inflate.findViewById(R.id.civAvatar2Bg)
        avatar3Bg = inflate.findViewById(R.id.civAvatar3Bg)
        tvLastName1 = inflate.findViewById(R.id.tvLastName1)
        tvLastName2 = inflate.findViewById(R.id.tvLastName2)
        tvLastName3 = inflate.findViewById(R.id.tvLastName3)
        tvLastNameId1 = inflate.findViewById(R.id.tvLastNameId1)
        tvLastNameId2 = inflate.findViewById(R.id.tvLastNameId2)
        tvLastNameId3 = inflate.findViewById(R.id.tvLastNameId3)
        refreshLayout = inflate.findViewById(R.id.smartRefreshLayout)
        rlList = inflate.findViewById(R.id.rl_list)

        tvRank = inflate.findViewById(R.id.tv_rank)
        rankNumIcon = inflate.findViewById(R.id.iv_rank_num)
        selfAvatar = inflate.findViewById(R.id.iv_selfcover)
        selfRoomName = inflate.findViewById(R.id.tv_self_roomName)
        desc = inflate.findViewById(R.id.tv_desc)
        count = inflate.findViewById(R.id.tv_count)
        rankParm = inflate.findViewById(R.id.tv_rankparm)
        rankContent = inflate.findViewById(R.id.ll_rank_content)
        openRoom = inflate.findViewById(R.id.tvOpenRoom)
        borderName = inflate.findViewById(R.id.border_name)
        selfRadarView = inflate.findViewById(R.id.radarView)
        subTitleView = inflate.findViewById(R.id.tvSubTitle)
        firstRadarView = inflate.findViewById(R.id.radarView1)
        secondRadarView = inflate.findViewById(R.id.radarView2)
        thirdRadarView = inflate.findViewById(R.id.radarView3)

        openRoom?.setOnClickListener { view: View? -> presenter!!.getUserInfo() }
        userId = Service.getService(IUserModule::class.java).userId.toString()
    }


    /**
     * Fills the self card from the response's self entry. Ranks 1 to 3 show a medal image and hide
     * the text rank. Any other rank, including null or non-numeric text (which toIntOrNull turns
     * into 0), hides the image and shows the raw rank text. A count above 10000 becomes
     * NumberUtils.divideToOneDecimal(count, 10000) followed by "w", so 25300 is divided by 10000
     * and suffixed. A count of exactly 10000 stays "10000".
     */
    private fun updateSelfRank(arise: RankListTotalResponse.LastBean?) {
        arise!!
        when (arise.rank?.toIntOrNull() ?: 0) {
            1 -> rankNumIcon?.setImageResource(R.mipmap.gj_res_icon_rank_num1)
            2 -> rankNumIcon?.setImageResource(R.mipmap.gj_res_icon_rank_num2)
            3 -> rankNumIcon?.setImageResource(R.mipmap.gj_res_icon_rank_num3)
        }
        val rankInt = arise.rank?.toIntOrNull() ?: 0
            if (rankInt == 1 || rankInt == 2 || rankInt == 3){
                rankNumIcon?.visibility = View.VISIBLE
                tvRank?.visibility = View.GONE
            } else {
                rankNumIcon?.visibility = View.GONE
                tvRank?.visibility = View.VISIBLE
            }

        tvRank?.text = arise.rank
        desc?.text = arise.desc
        count?.text =
            if (arise.count > 10000L) NumberUtils.divideToOneDecimal(
                arise.count,
                10000L
            ) + "w" else ("" + arise.count)
        if (type == "ROOM") {
            selfRoomName?.text = arise.roomName
            ImageLoader.loadImage(
                mContext,
                arise.coverUrl,
                R.mipmap.gj_res_icon_default_no_color_ip,
                selfAvatar
            )
            // On the room board, the self radar shows only for liveStatus 2, matching the podium
            // and the room-row click rule.
            selfRadarView?.setVisibility(if (arise.liveStatus == 2) View.VISIBLE else View.GONE)
            // An empty roomId means the user has no room. The rank details are hidden and the
            // open-room button is shown, and a tap on it leads through getUserInfo to
            // onUserInfoLoaded.
            if (StringUtils.isEmpty(arise.roomId)) {
                rankContent?.visibility = View.GONE
                openRoom?.visibility = View.VISIBLE
            } else {
                rankContent?.visibility = View.VISIBLE
                openRoom?.visibility = View.GONE
            }
            // Runs after desc was set from arise.desc, so when a roomId exists the description is
            // overwritten with "ID:" plus the roomId; reordering these steps would change what is
            // shown.
            if (!arise.roomId.isNullOrEmpty()) {
                desc?.text = "ID:" + arise.roomId
            }
        } else {
            selfRoomName?.text = arise.userName
            ImageLoader.loadImage(
                mContext,
                arise.icon,
                R.mipmap.gj_res_icon_default_no_color_ip,
                selfAvatar
            )
            // On user boards the self radar follows isOnRoom only, while podium entries also
            // accept liveStatus 2.
            selfRadarView?.setVisibility(if (arise.isOnRoom) View.VISIBLE else View.GONE)
        }
        // Picks the unit label for the count. For a null or unknown type no branch matches and the
        // label keeps its layout text.
        when (type) {
            "CONTRIBUTION" -> rankParm?.text = "威望值"
            "ROOM" -> rankParm?.text = "荣耀值"
            "CHARM" -> rankParm?.text = "钻石"
        }
    }

    /**
     * Turns on refresh and turns off load-more, reads the arguments, builds the privacy popup,
     * maps subTitle to the badge image and title to board type and background, and last calls
     * autoRefresh. autoRefresh must come after type is set, because the refresh it starts runs
     * loadRankData, which sends type to the server.
     */
    private fun initView() {
        refreshLayout!!.setEnableLoadMore(false)
        refreshLayout!!.setEnableRefresh(true)
        // Each pull runs loadRankData. The spinner is closed by onRankListLoaded or
        // onRankListFailed, so a request that never answers leaves it spinning.
        refreshLayout!!.setOnRefreshListener { _ -> loadRankData() }
        ChatNavigator.setupRecyclerView(mContext, rlList)
        val arguments = arguments
        title = arguments?.getString("title")
        subTitle = arguments?.getString("subTitle")
        subType = arguments?.getString("subType")
        ttType = arguments?.getInt("ttType")!!

        // The popup uses the privacy layout and is sized by PopupLayout. The block refers to
        // ivClose, cbHideContribution and cbHideCharm directly, as members of the popup binding,
        // and wires their clicks.
        privacySettingPop = BasePop(
            R.layout.gj_res_popup_rank_list_total_privacy_setting,
            true,
            PopupLayout
        ) { _ ->
            ivClose.setOnClickListener { _ -> privacySettingPop?.dismiss() }
            // Code 1 is the contribution hide flag and code 2 the charm flag. The checkbox has
            // already toggled when the click fires, so isChecked is the requested new state.
            // onLeaderBoardStateChangeFailed maps the same codes back to these boxes.
            cbHideContribution.setOnClickListener { view1 ->
                presenter!!.changeLeaderBoardState(
                    1,
                    cbHideContribution.isChecked
                )
            }
            cbHideCharm.setOnClickListener { view1 ->
                presenter!!.changeLeaderBoardState(
                    2,
                    cbHideCharm.isChecked
                )
            }
        }

        // Any other subTitle leaves the badge with its layout background.
        if (subTitle == "本周") {
            borderName!!.setBackgroundResource(R.mipmap.gj_res_icon_rank_weekly_best_sellers)
        } else if (subTitle == "本月") {
            borderName!!.setBackgroundResource(R.mipmap.gj_res_icon_rank_monthly_best_sellers)
        }
        // Each known title sets both the board type and the header background; the three board
        // names are matched exactly as written.
        if (title != null) {
            when (title) {
                "实力榜" -> {
                    type = "CONTRIBUTION"
                    ivBg!!.setBackgroundResource(R.mipmap.gj_res_img_rank_gongxiani_bg)
                }

                "房间榜" -> {
                    type = "ROOM"
                    ivBg!!.setBackgroundResource(R.mipmap.gj_res_img_rank_fangjian_bg)
                }

                "魅力榜" -> {
                    ivBg!!.setBackgroundResource(R.mipmap.gj_res_img_rank_meili_bg)
                    type = "CHARM"
                }
            }
        }
        // Starts the first load without a user pull, through the refresh listener set above.
        refreshLayout!!.autoRefresh()
    }

    /**
     * Asks for the current hide flags and shows the popup at once. The boxes show their layout
     * state until onLeaderBoardStateLoaded sets them.
     */
    private fun privacySetting() {
        presenter!!.loadLeaderBoardState()
        privacySettingPop?.show(parentFragmentManager)
    }

    /**
     * Builds the request map with keys "type" and "subType"; a null value is still put under its
     * key. With a null presenter the run block is skipped and nothing is requested.
     */
    private fun loadRankData() {
        val params = HashMap<String, Any?>()
        params["type"] = type
        params["subType"] = subType
        // The list and the rank permission are requested together on every refresh.
        presenter?.run {
            loadRankList(params)
            loadPermission()
        }
    }

    /**
     * Picks the box for the code (1 for contribution, 2 for charm, none for any other code) and
     * sets it to the negation of originState. Any exception from that step is only logged, and the
     * failure toast is shown in every case.
     */
    override fun onLeaderBoardStateChangeFailed(type: Int, originState: Boolean) {
        try {
            val cb = when (type) {
                1 -> privacySettingPop?.binding?.cbHideContribution
                2 -> privacySettingPop?.binding?.cbHideCharm
                else -> null
            }
            cb?.isChecked = !originState
        } catch (e: Exception) {
            Logger.error(TAG, "changeLeaderBoardStateErr: $e")
        }
        ToastUtils.showShort("设置失败")
    }

    /**
     * Handles a loaded response in four steps: the podium, the body list, the self card, and
     * closing the refresh. The podium is filled only when lasts holds exactly three entries; with
     * any other size its views keep what they showed before, while the body list and self card are
     * still updated.
     */
    @SuppressLint("SetTextI18n")
    override fun onRankListLoaded(bean: RankListTotalResponse) {
        rankListTotalResponse = bean
        val lasts = bean.lasts
        if (lasts != null && lasts.size == 3) {
            val bean1 = lasts[0]
            val bean2 = lasts[1]
            val bean3 = lasts[2]
            // On the room board a podium slot shows the room name and "ID:" plus roomNumber, while
            // the self card shows roomId. The cover image is loaded even for a slot without a
            // roomId, which gets the "虚位以待" label.
            if (type == "ROOM") {
                ImageLoader.loadImage(context, bean1.coverUrl, avatar1Bg)
                if (!StringUtils.isEmpty(bean1.roomId)) {
                    tvLastName1?.text = bean1.roomName
                    tvLastNameId1!!.text = "ID:" + bean1.roomNumber
                } else {
                    tvLastName1!!.text = "虚位以待"
                }
                firstRadarView?.setVisibility(if (bean1.liveStatus == 2) View.VISIBLE else View.GONE)

                ImageLoader.loadImage(context, bean2.coverUrl, avatar2Bg)
                if (!StringUtils.isEmpty(bean2.roomId)) {
                    tvLastName2?.text = bean2.roomName
                    tvLastNameId2?.text = "ID:" + bean2.roomNumber
                } else {
                    tvLastName2?.text = "虚位以待"
                }
                secondRadarView?.setVisibility(if (bean2.liveStatus == 2) View.VISIBLE else View.GONE)

                ImageLoader.loadImage(context, bean3.coverUrl, avatar3Bg)
                if (!StringUtils.isEmpty(bean3.roomId)) {
                    tvLastName3?.text = bean3.roomName
                    tvLastNameId3?.text = "ID:" + bean3.roomNumber
                } else {
                    tvLastName3?.text = "虚位以待"
                }
                thirdRadarView?.visibility = if (bean3.liveStatus == 2) View.VISIBLE else View.GONE
            } else {
                // A hidden entry shows "神秘人" and loads an empty URL into the avatar. Its id line
                // reads "自己" only when the entry is the current user, and the radar visibility is
                // not touched in this branch.
                if (bean1.listOfStealth) {
                    tvLastName1?.text = "神秘人"
                    ImageLoader.loadImage(context, "", avatar1Bg)
                    if (bean1.userId == userId) {
                        tvLastNameId1?.text = "自己"
                        tvLastNameId1?.visibility = View.VISIBLE
                    } else {
                        tvLastNameId1?.visibility = View.GONE
                    }
                } else {
                    ImageLoader.loadImage(context, bean1.icon, avatar1Bg)
                    // An empty slot is shown as "虚位以待" when its userId is "0", as well as under
                    // the StringUtils.isEmpty check.
                    if (bean1.userId == "0" || StringUtils.isEmpty(bean1.userId)) {
                        tvLastName1?.text = "虚位以待"
                        tvLastNameId1?.visibility = View.GONE
                    } else {
                        tvLastName1?.text = bean1.userName
                        tvLastNameId1?.visibility = View.VISIBLE
                        // Uses the same formatting as the self card: 9999 shows as "9999", and
                        // 12000 is divided by 10000 and suffixed with "w".
                        tvLastNameId1?.text =
                            if (bean1.count > 10000L) NumberUtils.divideToOneDecimal(
                                bean1.count,
                                10000L
                            ) + "w" else ("" + bean1.count)
                    }
                    // On user boards the podium radar shows when either liveStatus is 2 or
                    // isOnRoom is true.
                    firstRadarView?.setVisibility(
                        if (bean1.liveStatus == 2 || bean1.isOnRoom) View.VISIBLE else View.GONE
                    )
                }
                if (bean2.listOfStealth) {
                    tvLastName2?.text = "神秘人"
                    ImageLoader.loadImage(context, "", avatar2Bg)
                    if (bean2.userId == userId) {
                        tvLastNameId2?.text = "自己"
                        tvLastNameId2?.visibility = View.VISIBLE
                    } else {
                        tvLastNameId2?.visibility = View.GONE
                    }
                } else {
                    ImageLoader.loadImage(context, bean2.icon, avatar2Bg)
                    if (bean2.userId == "0" || StringUtils.isEmpty(bean2.userId)) {
                        tvLastName2?.text = "虚位以待"
                        tvLastNameId2?.visibility = View.GONE
                    } else {
                        tvLastName2?.text = bean2.userName
                        tvLastNameId2?.visibility = View.VISIBLE
                        tvLastNameId2?.text =
                            if (bean2.count > 10000L) NumberUtils.divideToOneDecimal(
                                bean2.count,
                                10000L
                            ) + "w" else ("" + bean2.count)
                    }
                    secondRadarView?.setVisibility(
                        if (bean2.liveStatus == 2 || bean2.isOnRoom) View.VISIBLE else View.GONE
                    )
                }
                if (bean3.listOfStealth) {
                    tvLastName3?.text = "神秘人"
                    ImageLoader.loadImage(context, "", avatar3Bg)
                    if (bean3.userId == userId) {
                        tvLastNameId3?.text = "自己"
                        tvLastNameId3?.visibility = View.VISIBLE
                    } else {
                        tvLastNameId3?.visibility = View.GONE
                    }
                } else {
                    ImageLoader.loadImage(context, bean3.icon, avatar3Bg)
                    if (bean3.userId == "0" || StringUtils.isEmpty(bean3.userId)) {
                        tvLastName3?.text = "虚位以待"
                        tvLastNameId3?.visibility = View.GONE
                    } else {
                        tvLastName3?.text = bean3.userName
                        tvLastNameId3?.visibility = View.VISIBLE
                        tvLastNameId3?.text =
                            if (bean3.count > 10000L) NumberUtils.divideToOneDecimal(
                                bean3.count,
                                10000L
                            ) + "w" else ("" + bean3.count)
                    }
                    thirdRadarView?.setVisibility(
                        if (bean3.liveStatus == 2 || bean3.isOnRoom) View.VISIBLE else View.GONE
                    )
                }
            }
            // Listeners are reassigned on every load and capture the beans from this response, so
            // a tap always routes the latest podium entry through jumpToRankDetail.
            avatar1Bg?.setOnClickListener { view -> jumpToRankDetail(bean1) }
            avatar2Bg?.setOnClickListener { view -> jumpToRankDetail(bean2) }
            avatar3Bg?.setOnClickListener { view -> jumpToRankDetail(bean3) }
            // Each podium name gets the entry's nameFrame through TUtils.setNinePathImage,
            // whatever the board type.
            TUtils.setNinePathImage(context, tvLastName1, bean1.nameFrame)
            TUtils.setNinePathImage(context, tvLastName2, bean2.nameFrame)
            TUtils.setNinePathImage(context, tvLastName3, bean3.nameFrame)
        }
        // The contents are replaced in place rather than swapping the list object, because the
        // click handlers read bodyRankInfos by position.
        bodyRankInfos.clear()
        bodyRankInfos.addAll(bean.list!!)
        // When the body list is empty no new adapter is set, so the previous adapter stays
        // attached and is told that its list changed.
        if (CollectionUtils.isEmpty(bodyRankInfos)) rlList?.adapter?.notifyDataSetChanged()
        // A non-empty list gets a fresh adapter on each load: RankListRoomsAdapter for the room
        // board, otherwise a RankListTotalAdapter kept in the adapter field. Both get the same
        // "当前无用户上榜" empty view.
        if (!CollectionUtils.isEmpty(bodyRankInfos)) {
            if (type == "ROOM") {
                val listAdapter = RankListRoomsAdapter(bodyRankInfos)
                rlList!!.adapter = listAdapter
                listAdapter.setEmptyView(
                    EmptyView(
                        mContext,
                        0,
                        "当前无用户上榜",
                        true
                    )
                )
                // The click event is reported for any child click. Only the item layout opens a
                // room, and only when the row's liveStatus is 2; the position check stops a click
                // beyond the current list from indexing past its end.
                listAdapter.setOnItemChildClickListener { adapter, view, position ->
                    EventReportBuilder.newInstance().sendEvent("rankTotal/clickRoomItem")
                    if (view.id == R.id.rl_ranks_room_itemlay) {
                        if (position >= bodyRankInfos.size) {
                            return@setOnItemChildClickListener
                        }
                        val rankRes = bodyRankInfos[position]
                        if (rankRes.liveStatus == 2) { // 直播
                            Router.openRoom(rankRes.roomId)
                        }
                    }
                }
            } else {
                adapter = RankListTotalAdapter(bodyRankInfos, type)
                rlList!!.adapter = adapter
                adapter!!.setEmptyView(
                    EmptyView(
                        mContext,
                        0,
                        "当前无用户上榜",
                        true
                    )
                )
                // The checks run in this order. A hidden row of another user opens a dialog.
                // Otherwise, when the canBgJumpFromRank switch is on, the title is "实力榜" and
                // permit is true, the profile opens through Router and handling stops. After that
                // the contribution board stops, a user who is in a room is taken into it with
                // enter tag 6, and anyone else gets a profile page if the id is valid.
                adapter!!.setOnItemChildClickListener { adapter1, view, position ->
                    if (view.id == R.id.rl_ranks_itemlay) {
                        val rankRes = bodyRankInfos[position]
                        if (rankRes.isListOfStealt
                            && rankRes.userId != Service.getService(IUserModule::class.java).userId.toString()
                        ) {
                            val dialog = DialogUtils.createDialog(mContext)
                            val tvCheckSpecil = dialog.findViewById<View>(R.id.tv_check_specil)
                            tvCheckSpecil.setOnClickListener { view1: View? -> dialog.dismiss() }
                        } else {
                            if (Service.getService(IDynamicConfigService::class.java)
                                    .getConfigBoolean("canBgJumpFromRank", false)
                            ) {
                                // Uses the permission cached by onPermissionLoaded and falls back
                                // to the permission service before the first answer arrives.
                                val permit =
                                    isPermit ?: Service.getService(IAppPermissionService::class.java).rankPermission
                                if (title == "实力榜" && permit!!) {
                                    val param = HashMap<String, Any?>()
                                    param["userId"] = rankRes.userId
                                    Router.navigate("/module_mine/MineCenterActivity", param)
                                    return@setOnItemChildClickListener
                                }
                            }
                            // Without the switch-and-permission jump above, a contribution row
                            // does nothing further.
                            if (type == "CONTRIBUTION") return@setOnItemChildClickListener
                            if (rankRes.isOnRoom) {
                                val bean1 =
                                    EnterVoiceColumnBean(rankRes.userId, rankRes.userName)
                                Router.enterRoom(
                                    TicketParams.Builder().setLastUserId(rankRes.userId)
                                        .setActEnterTag(6).setEnterVoiceColumnBean(bean1)
                                        .setRoomId(rankRes.roomId).build()
                                )
                            } else {
                                UmengEventReporter.reportSimpleEvent("click_rank_all_avatar")
                                if (StringHelper.isValidString(rankRes.userId))
                                    ARouter.getInstance()
                                        .build("/module_mine/MineCenterActivity")
                                        .withString("userId", rankRes.userId)
                                        .withString("last_referrer", "排行榜页面")
                                        .navigation(mContext)
                            }
                        }
                    }
                }
            }
        }
        // Runs even when the podium was skipped, so the self card reflects every loaded response.
        updateSelfRank(bean.self)
        refreshLayout!!.finishRefresh()
    }

    /**
     * Routes a podium tap. On the contribution board it opens the profile only when the
     * canBgJumpFromRank switch is on, the title is "实力榜" and the permission holds, and returns in
     * every case. On the room board it opens the room when roomId is valid and liveStatus is 2. On
     * other boards an invalid id does nothing and another user's hidden entry opens a dialog.
     * Otherwise the champion event is reported and the profile opens, unless the id is "0".
     */
    private fun jumpToRankDetail(bean: RankListTotalResponse.LastBean) {
        if (type == "CONTRIBUTION") {
            if (!Service.getService(IDynamicConfigService::class.java)
                    .getConfigBoolean("canBgJumpFromRank", false)
            ) {
                return
            }
            val permit =
                isPermit ?: Service.getService(IAppPermissionService::class.java).rankPermission
            if (title == "实力榜" && permit!!) {
                val param = HashMap<String, Any?>()
                param["userId"] = bean.userId
                Router.navigate("/module_mine/MineCenterActivity", param)
            }
            return
        }
        if (type == "ROOM") {
            if (StringHelper.isValidString(bean.roomId) && bean.liveStatus == 2) {
                Router.openRoom(bean.roomId)
            }
        } else {
            if (!StringHelper.isValidString(bean.userId)) return
            if (bean.listOfStealth && bean.userId != userId) {
                val dialog = DialogUtils.createDialog(mContext)
                val tvCheckSpecil = dialog.findViewById<View>(R.id.tv_check_specil)
                tvCheckSpecil.setOnClickListener { view1: View? -> dialog.dismiss() }
            } else {
                reportChampionClick()
                if (bean.userId != "0" && StringHelper.isValidString(bean.userId)) {
                    ARouter.getInstance().build("/module_mine/MineCenterActivity") //个人中心
                        .withString("userId", bean.userId).withString("last_referrer", "排行榜页面")
                        .navigation(mContext)
                }
            }
        }
    }

    /**
     * Reports a click event named for the board: one for contribution and one for charm. Any other
     * type sends nothing.
     */
    private fun reportChampionClick() {
        if (type == "CONTRIBUTION") {
            UmengEventReporter.reportSimpleEvent("click_champion_contribution")
        } else if (type == "CHARM") {
            UmengEventReporter.reportSimpleEvent("click_champion_charm")
        }
    }

    /**
     * Gives the presenter this fragment as its view, so its results come back through the override
     * callbacks below.
     */
    override fun createPresenter(): RankTotalPresenter {
        return RankTotalPresenter(this)
    }

    /**
     * Handles the open-room button result by isRoomRealName. 0 opens the room application web page
     * for a result with request code 1001. 1 opens the user's room page. 2 enters the room when
     * roomId is valid, and otherwise shows a toast. Any other value does nothing.
     */
    override fun onUserInfoLoaded(data: UserInfoResponse.DataBean) {
        val isRoomRealName = data.user.isRoomRealName
        val roomId = data.user.roomId
        if (isRoomRealName == 0) { //去审核
            UmengEventReporter.reportEventLegacy(mContext, "click_first_page_apply_room")
            val token = Service.getService(IUserModule::class.java).token
            // bePhone tells the page whether a phone number is bound: 1 when the StringUtils.isEmpty check on the
            // stored phone is false, otherwise 0.
            val bePhone =
                if (StringUtils.isEmpty(Service.getService(IUserModule::class.java).userPhone)) 0 else 1
            // The query string is built by plain concatenation from the token, the bePhone flag
            // and a fixed "from=2".
            val url =
                ActivityUrls.getApplyChatRoomUrl() + "?token=" + token + "&bePhone=" + bePhone + "&from=2"
            startActivityForResult(
                CallboradWebViewActivity.creatIntent(
                    mContext,
                    url,
                    true,
                    true
                ), 1001
            )
        } else if (1 == isRoomRealName) {
            Router.navigate("/voice/VoiceMineRoomActivity")
        } else if (2 == isRoomRealName) {
            if (StringHelper.isValidString(roomId)) {
                Router.enterRoom(
                    TicketParams.Builder().setRoomId(roomId).setEnterTypeTag(6).build()
                )
            } else {
                ToastUtils.showShort("获取房间信息失败")
            }
        }
    }

    /**
     * Only closes the spinner; all views keep the data from the last successful load.
     */
    override fun onRankListFailed() {
        refreshLayout!!.finishRefresh()
    }

    /**
     * Setting isChecked from code does not fire the click listeners, so showing the server state
     * sends no change request back.
     */
    override fun onLeaderBoardStateLoaded(leaderBoardState: LeaderBoardStateResponse) {
        privacySettingPop?.binding?.cbHideContribution?.isChecked = leaderBoardState.hideContributionOnlineState
        privacySettingPop?.binding?.cbHideCharm?.isChecked = leaderBoardState.hideCharmOnlineState
    }

    /**
     * Inflates the layout without attaching it and binds every view field before returning, so
     * initView in onViewCreated finds them set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.gj_res_fragment_rank_list_total, container, false)
        bindView(mView!!)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base onViewCreated, once the views are bound.
        initView()
    }

    override fun onLeaderBoardStateChanged(res: HttpResult<Any>?) {
        // Only shows a toast, because the checkbox already holds the new state from the user's
        // click.
        ToastUtils.showShort("设置成功")
    }

    /**
     * Cached so the jump code in the row and podium handlers can read it without calling the
     * permission service again.
     */
    override fun onPermissionLoaded(isPermit: Boolean) {
        this.isPermit = isPermit
    }

    // 隐私设置弹窗：底部弹出，宽度铺满
    private object PopupLayout : Function1<WindowManager.LayoutParams, Unit> {
        /**
         * Changes the window params it is given. Gravity is bottom and width is match-parent,
         * height is 464 passed through DimenUtils.toPx, and the window uses the common_bottomPop
         * animation style.
         */
        override fun invoke(params: WindowManager.LayoutParams) {
            val matchParent = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            params.height = DimenUtils.toPx(464F)
            params.width = matchParent
            params.windowAnimations = R.style.common_bottomPop
        }
    }
}
