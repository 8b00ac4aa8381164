/*
 * Renders the data tab of a personal profile page as one vertical list of sections. The sections
 * are built from the PersonnalInfoResponse that the activity-scoped MineCenterViewModel publishes.
 * Each time that data arrives, initData installs a bind callback that closes over the new
 * response, then submits a list of marker objects. The multi-layout adapter picks a layout for
 * each marker class, and the callback fills each section's binding through a set*View method.
 * Sections with their own horizontal lists (levels, skills, medals, gifts) build a fresh
 * BaseAdapter on every bind, and taps route to rooms, web pages or other screens through the
 * router. The voice clip player shares the job field with onDestroy, which cancels the countdown
 * and stops playback.
 */
package com.telroren.pimenton.oldmine.view.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.telroren.pimenton.channel.api.ILiveModule
import com.telroren.pimenton.channel.api.TicketParams
import com.telroren.pimenton.mvvm.bean.MoreLayoutDefaultAdapterParam
import com.telroren.pimenton.mvvm.adapter.BaseAdapter
import com.telroren.pimenton.mvvm.adapter.BaseMoreLayoutAdapter
import com.telroren.pimenton.mvvm.mvvm.BaseFragment
import com.telroren.pimenton.oldbean.EnterVoiceColumnBean
import com.telroren.pimenton.oldbean.httpresbean.CenterLevelBean
import com.telroren.pimenton.oldbean.httpresbean.CpDetailsBean
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse.UserGiftsBean
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse.VoiceRoomBean
import com.telroren.pimenton.oldlib.Utils.DialogUtils
import com.telroren.pimenton.oldlib.Utils.CommonDialog
import com.telroren.pimenton.oldlib.imcommon.common.component.audio.UIKitAudioArmMachine
import com.telroren.pimenton.oldmine.R
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterChatroomItemBinding
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterDataFragmentBinding
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterGiftChildItemBinding
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterGiftItemBinding
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterGradeItemBinding
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterLevelItemlayBinding
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterMakeFriendItemBinding
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterMedalWallItemBinding
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterSkillItemBinding
import com.telroren.pimenton.oldmine.item.BlankChild
import com.telroren.pimenton.oldmine.item.ChatRoomItem
import com.telroren.pimenton.oldmine.item.GiftChild
import com.telroren.pimenton.oldmine.item.GradeItem
import com.telroren.pimenton.oldmine.item.SkillChild
import com.telroren.pimenton.oldmine.item.WallChild
import com.telroren.pimenton.oldmine.viewmodel.MineCenterViewModel
import com.telroren.pimenton.report.EventReportBuilder
import com.telroren.pimenton.report.UmengEventReporter
import com.telroren.pimenton.resource.level.ResourceHelper
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.ui.util.ClickThrottle
import com.telroren.pimenton.ui.image.ImageLoader
import com.telroren.pimenton.ui.loadImage
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.config.ActivityUrls
import com.telroren.pimenton.utils.ClipTextUtils
import com.telroren.wtp.log.Logger
import com.telroren.oak.componentkit.service.ServiceCenter
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineCenterDataFragment : BaseFragment<GjResMineCenterDataFragmentBinding>() {
    /**
     * Scoped to the host activity, so this fragment reads the same profile data and user ids as
     * anything else in that activity that requests MineCenterViewModel.
     */
    val viewModel: MineCenterViewModel by activityViewModels()
    /**
     * Overwritten with the first room each time the room card is tapped; only onChatRoomClick
     * reads it.
     */
    private var roomBean: VoiceRoomBean = VoiceRoomBean()

    /**
     * Expanded state of the self-introduction text, toggled by onExpandClick; it belongs to the
     * fragment rather than the row, so it outlives rebinding of that row.
     */
    var isOpen: Boolean = false
    /**
     * Voice countdown coroutine; it is cancelled before a new one is assigned, when playback
     * finishes and in onDestroy, so at most one countdown runs at a time.
     */
    var job: Job? = null
    private val vcMap: HashMap<String, Any> = HashMap()

    override fun getLayoutId(): Int = R.layout.gj_res_mine_center_data_fragment
    override fun initData() {
        // Observed with the fragment as lifecycle owner, so updates stop reaching this callback
        // once the fragment is destroyed.
        viewModel.personalInfoLiveData().observe(this, { personnalInfo ->
            bindAllItems(personnalInfo)
            // Section order: the room card only when rooms has entries, the skills row only when
            // gameCommodity has entries, the rest always. Example: no rooms and two commodities
            // give GradeItem, SkillChild, WallChild, GiftChild, BlankChild.
            val list = ArrayList<Any?>()
            if (!personnalInfo.rooms.isNullOrEmpty()) {
                list.add(ChatRoomItem())
            }
            list.add(GradeItem())
            if (!personnalInfo.gameCommodity.isNullOrEmpty()) {
                list.add(SkillChild())
            }
            list.add(WallChild())
            list.add(GiftChild())
            // BlankChild has no branch in bindAllItems, so its layout is shown exactly as
            // inflated.
            list.add(BlankChild())
            adapter.submitList(list)
        })
    }

    override fun initView() {
        binding.apply {
            recyclerView.adapter = adapter
        }
    }


    private fun bindAllItems(item: PersonnalInfoResponse) {
        // Dispatches on the binding class of each row; a binding type with no branch is left
        // untouched.
        adapter.setOnBindView {
            when (it) {
                is GjResMineCenterChatroomItemBinding -> {
                    setChatRoomView(it, item)
                }
                is GjResMineCenterGradeItemBinding -> {
                    setLevelView(it, item)
                }
                is GjResMineCenterSkillItemBinding -> {
                    setSkillView(it, item)
                }
                is GjResMineCenterMedalWallItemBinding -> {
                    setMedalWallView(it, item)
                }
                is GjResMineCenterGiftItemBinding -> {
                    setGiftView(it, item)
                }
            }
        }
    }

    private fun setChatRoomView(
        binding: GjResMineCenterChatroomItemBinding,
        item: PersonnalInfoResponse
    ) {
        // Indexing 0 relies on initData adding ChatRoomItem only when rooms is non-empty; a null
        // first entry leaves the card unbound.
        val roomBean: VoiceRoomBean? = item.rooms[0]
        roomBean?.let {
            binding.titleText.text = roomBean.roomName
            binding.tagView.contentDescription = roomBean.tagName
            binding.imageView.loadImage(roomBean.coverUrl, 8)
            // liveStatus 1 shows the stored time info with the offline icon; any other value shows
            // a fixed live label with the online icon.
            if (1 == (roomBean.getLiveStatus())) {
                binding.timeText.text = ClipTextUtils.nullToEmpty(roomBean.timeInfo)
            } else {
                binding.timeText.text = "开播中"
            }
            binding.timeImageView.setImageResource(
                if (1 == (roomBean.getLiveStatus())) R.mipmap.gj_res_mine_voice_offline_icon else R.mipmap.gj_res_mine_voice_online_icon,
            )
            // The handler gets the whole response and reads rooms[0] again itself.
            binding.bgView.setOnClickListener {
                onChatRoomClick(this, item, it)
            }
        }
    }

    private fun onChatRoomClick(
        fragment: MineCenterDataFragment,
        item: PersonnalInfoResponse,
        view: View
    ) {
        // Taps that come within ClickThrottle's window are dropped, so the room is not entered
        // twice.
        if (ClickThrottle.isFastClick()) {
            return
        }
        // A different report event is sent when the viewed profile belongs to the signed-in user,
        // with both ids compared as strings.
        if (viewModel.currentUserId() == viewModel.getUserId().toString()) {
            UmengEventReporter.reportEventLegacy(getHostActivity(), "click_enter_homepage_myroom")
        } else {
            UmengEventReporter.reportEventLegacy(getHostActivity(), "click_homepage_enter_chatroom")
        }
        roomBean = item.rooms[0]
        // Concatenating with an empty string turns the room id into the text form that setRoomId
        // receives.
        val roomId = "" + roomBean.roomId
        // When the profile was opened from a room (flag "1"), the host activity is finished first,
        // which removes it from the back stack before the new room opens.
        if (viewModel.getFromRoom() == "1") {
            getHostActivity()?.finish()
        }
        // Records that the entry came from this profile page: the column id is the viewed user's
        // id and the column name is that user's name.
        val vc = EnterVoiceColumnBean()
        vc.setColumn("个人主页")
        vc.setColumnId(viewModel.getUserId())
        vc.setColumnName(item.getUserName())
        val builder = TicketParams.Builder().apply {
            setRoomId(roomId)
            setEnterTypeTag(2)
            setLastUserId(viewModel.getUserId())
            setEnterVoiceColumnBean(vc)
        }
        Router.enterRoom(builder.build())
    }

    private fun setLevelView(binding: GjResMineCenterGradeItemBinding, item: PersonnalInfoResponse) {
        // A new adapter is made every time the grade row binds, replacing the old one along with
        // its listeners.
        val levelAdapter= BaseAdapter(R.layout.gj_res_mine_center_level_itemlay)
        binding.levelRecycler.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false);
        binding.levelRecycler.adapter = levelAdapter
        levelAdapter.setBindingCallback {
            val baseBinding = it as GjResMineCenterLevelItemlayBinding
            // The !! throws if the row's centerLevel binding variable is null.
            val levelItem = baseBinding.centerLevel!!
            baseBinding.nameText.text = levelItem.getAchName()
            baseBinding.gradeText.text = levelItem.getAchContent()

            // lockWealthStatus picks the lock controls. 0 hides the text and the icon. 1 shows the
            // text with the first label and hides the icon. Any other value shows the second label
            // plus the icon.
            if(levelItem.lockWealthStatus==0){
                baseBinding.lockWealthText.visibility=View.GONE
                baseBinding.lockWealthIcon.visibility=View.GONE
            }else{
                baseBinding.lockWealthText.visibility=View.VISIBLE
                baseBinding.lockWealthText.text= if(levelItem.lockWealthStatus==1)"锁定财富" else "取消锁定"
                baseBinding.lockWealthIcon.visibility=if(levelItem.lockWealthStatus!=1) View.VISIBLE else View.GONE
            }
            // The listener is set even while the text is hidden; a GONE view receives no taps.
            baseBinding.lockWealthText.setOnClickListener {
                onLockWealthClick(levelItem, this, it)
            }

            // addCenterLevelBean only builds types 3, 4 and 5. Types 4 and 5 use local drawables
            // from ResourceHelper keyed by the level number; types 2 and 3 load levelIcon by URL
            // through Glide with the shared default options.
            val type = levelItem.getAchType()
            when (type) {
                1 -> {
                    // type 1 shows no icon
                }
                4 -> {
                    baseBinding.imageView.setImageResource(
                        ResourceHelper.getCharmIcon(levelItem.getAchLevel().toInt())
                    )
                }
                5 -> {
                    baseBinding.imageView.setImageResource(
                        ResourceHelper.getUserLevelIcon(levelItem.getAchLevel().toInt())
                    )
                }
                2 -> {
                    Glide.with(this)
                        .load(levelItem.levelIcon)
                        .apply(ImageLoader.defaultOptions()).into(baseBinding.imageView)
                }
                3 -> {
                    Glide.with(this)
                        .load(levelItem.levelIcon)
                        .apply(ImageLoader.defaultOptions()).into(baseBinding.imageView)
                }

            }
            baseBinding.levelItemLayout.setOnClickListener {
                onLevelItemClick(levelItem, this, it)
            }
        }
        // getLevelBean can return an empty list, which leaves the horizontal row empty.
        levelAdapter.submitList(getLevelBean(item))
    }

    private fun onLockWealthClick(
        levelItem: CenterLevelBean,
        fragment: MineCenterDataFragment,
        view: View
    ) {
        // Status 1 asks for confirmation before calling lockWealth; any other status calls
        // unlockWealth at once, with no dialog.
        if(levelItem.lockWealthStatus==1){
            val confirmStr =  "锁定后，送礼、发红包等行为将不增加财富值，是否确认锁定？"

            // The title is empty and the button labels come from string resources; the trailing
            // lambda goes to onUnlockConfirm, and the !! there throws if the dialog passed back is
            // null.
            DialogUtils.showConfirm(
                fragment.getHostActivity(),
                "",
                confirmStr,
                fragment.getString(R.string.cancel),
                fragment.getString(R.string.common_confirm),
                null
            ) { dialog: CommonDialog?, v: View? ->
                onUnlockConfirm(fragment, dialog!!, v)
            }
        }else{
            fragment.viewModel.unlockWealth()
        }

    }

    private fun onUnlockConfirm(fragment: MineCenterDataFragment, dialog: CommonDialog, v: View?) {
        fragment.viewModel.lockWealth();
        dialog.dismiss()
    }


    private fun onLevelItemClick(
        levelItem: CenterLevelBean,
        fragment: MineCenterDataFragment,
        view: View
    ) {
        // Types 3, 4 and 5 each open a page in the common web view activity. Each URL helper gets
        // the viewed user id and a flag saying whether it matches the signed-in user's id. Only
        // type 3 also sends a report event, and any other type does nothing.
        if(levelItem.getAchType() == 3){
            EventReportBuilder.newInstance().sendEvent("myPage/personalPage/wealthLever")
            val webUrl = ActivityUrls.getRichDetailUrl(
                fragment.viewModel.getUserId(),
                TextUtils.equals(
                    fragment.viewModel.getUserId(),
                    ServiceCenter.getService(IUserModule::class.java).userId
                )
            )
            val activityInfoParams: MutableMap<String, Any> = HashMap()
            activityInfoParams.put("callborad_webUrl", webUrl)
            activityInfoParams.put("callborad_native", false)
            Router.navigate("/common/CallboradWebViewActivity", activityInfoParams)

        }else if(levelItem.getAchType() == 4){
            val webUrl = ActivityUrls.getCharismaDetailUrl(
                fragment.viewModel.getUserId(),
                TextUtils.equals(
                    fragment.viewModel.getUserId(),
                    ServiceCenter.getService(IUserModule::class.java).userId
                )
            )
            val activityInfoParams: MutableMap<String, Any> = HashMap()
            activityInfoParams.put("callborad_webUrl", webUrl)
            activityInfoParams.put("callborad_native", false)
            Router.navigate("/common/CallboradWebViewActivity", activityInfoParams)

        }else if(levelItem.getAchType() == 5){
            val webUrl = ActivityUrls.getUserDetailUrl(
                fragment.viewModel.getUserId(),
                TextUtils.equals(
                    fragment.viewModel.getUserId(),
                    ServiceCenter.getService(IUserModule::class.java).userId
                )
            )
            val activityInfoParams: MutableMap<String, Any> = HashMap()
            activityInfoParams.put("callborad_webUrl", webUrl)
            activityInfoParams.put("callborad_native", false)
            Router.navigate("/common/CallboradWebViewActivity", activityInfoParams)

        }
    }

    /**
     * Appends up to three entries in a fixed order: wealth (type 3), charm (type 4), user level
     * (type 5). Each is added only when its source object is present and its sub id is positive.
     * Example: richLevelV3 with sub id 2, charmLevelV3 null and userLevelV3 with sub id 0 give a
     * single type-3 entry whose content is "2".
     */
    private fun addCenterLevelBean(
        personnalInfo: PersonnalInfoResponse,
        list: java.util.ArrayList<CenterLevelBean>
    ) {

        if (null != personnalInfo.richLevelV3 && personnalInfo.richLevelV3.getRichSubInParentId()>0) {
            val levelItem = CenterLevelBean()
            levelItem.setAchType(3)
            levelItem.levelIcon=personnalInfo.richLevelV3.getSmallIcon()
            levelItem.setAchName(personnalInfo.richLevelV3.levelName)
            levelItem.setAchLevel(personnalInfo.richLevelV3.getLevel())
            // Only the wealth entry copies a lock status from the response.
            levelItem.lockWealthStatus=(personnalInfo.richLevelV3.getLockStatus())
            levelItem.setAchContent(personnalInfo.richLevelV3.getRichSubInParentId().toString())
            list.add(levelItem)
        }
        if (null != personnalInfo.charmLevelV3 && personnalInfo.charmLevelV3.charmId>0) {
            val levelItem = CenterLevelBean()
            levelItem.setAchType(4)
            levelItem.setAchName(personnalInfo.charmLevelV3.levelName)
            levelItem.levelIcon=personnalInfo.charmLevelV3.smallIcon
            // For charm, charmId serves as the level, which in turn picks the drawable in
            // setLevelView.
            levelItem.setAchLevel(personnalInfo.charmLevelV3.charmId)
            levelItem.setAchContent(personnalInfo.charmLevelV3.charmSubInParentId.toString())
            list.add(levelItem)
        }
        if (null != personnalInfo.userLevelV3 && personnalInfo.userLevelV3.getSubUserLevelId()>0) {
            val levelItem = CenterLevelBean()
            levelItem.setAchType(5)
            // The user-level entry uses fixed name text rather than a name from the response.
            levelItem.setAchName("用户等级")
            levelItem.setAchLevel(personnalInfo.userLevelV3.getUserLevelId())
            levelItem.levelIcon=personnalInfo.userLevelV3.getShortIcon()
            levelItem.setAchContent(personnalInfo.userLevelV3.getSubUserLevelId().toString())
            list.add(levelItem)
        }
    }

    /**
     * Builds a fresh list on each bind of the grade row.
     */
    private fun getLevelBean(item: PersonnalInfoResponse): List<CenterLevelBean> {
        val list: ArrayList<CenterLevelBean> = java.util.ArrayList()
        addCenterLevelBean(item, list)
        return list
    }

    private fun setSkillView(
        binding: GjResMineCenterSkillItemBinding,
        item: PersonnalInfoResponse
    ) {
        val skillAdapter = BaseAdapter(R.layout.gj_res_mine_center_skill_child_item)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = skillAdapter
        // Unchecked cast; the commodity items go to the adapter as they are, with no bind callback
        // set here.
        skillAdapter.submitList(item.gameCommodity as List<Any>?)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setMedalWallView(
        binding: GjResMineCenterMedalWallItemBinding,
        item: PersonnalInfoResponse
    ) {
        val list = ArrayList<Any?>()
        // Copies only medalUrl from each child entry into a new UserMedalsBean; a null medalV1VO
        // or child list leaves the list empty.
        if (null != item.getMedalV1VO() && null != item.getMedalV1VO().getChildVOList()) {
            for (i in 0 until item.getMedalV1VO().getChildVOList().size) {
                val userMedalsBean = PersonnalInfoResponse.UserMedalsBean()
                userMedalsBean.setMedalUrl(item.getMedalV1VO().getChildVOList().get(i).getMedalUrl())
                list.add(userMedalsBean)
            }
        }


        // An empty wall shows the prompt text in place of medals.
        if (list.isEmpty()) {
            binding.promptText.visibility = View.VISIBLE
        } else {
            binding.promptText.visibility = View.GONE
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val medalWallAdapter = BaseAdapter(R.layout.gj_res_mine_center_medal_wall_child_item)
        binding.recyclerView.adapter = medalWallAdapter
        // forward taps on the list to the item's own click handler
        binding.recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Every ACTION_UP triggers the section click, including the one that ends a
                // horizontal drag.
                binding.root.performClick()
            }
            // Returning false leaves the event to the RecyclerView, so it still scrolls.
            false
        }
        binding.root.setOnClickListener {
            onMedalWallClick(this, item, it)
        }
        medalWallAdapter.submitList(list)
    }

    private fun onMedalWallClick(
        it: MineCenterDataFragment,
        item: PersonnalInfoResponse,
        view: View
    ) {
        UmengEventReporter.reportEventLegacy(it.getHostActivity(), "click_personal_medalwall")
        // The own-profile check compares the viewed id and the signed-in id as text. A match opens
        // the own medal screen; any other profile opens the public wall, which also gets that
        // user's avatar and name.
        if ((it.viewModel.getUserId() + "")
                == ServiceCenter.getService(IUserModule::class.java).userId.toString()
        ) {
            val params: MutableMap<String, Any> = HashMap()
            params.put("userId", "" + it.viewModel.getUserId())
            Router.navigate("/minecenter/MyMedalActivity", params)
        } else {
            val params: MutableMap<String, Any> = HashMap()
            params.put("userId", "" + it.viewModel.getUserId())
            params.put("userAvatar", item.avatarUrl)
            params.put("userName", item.userName)
            Router.navigate("/minecenter/MedalWallActivity", params)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setGiftView(
        binding: GjResMineCenterGiftItemBinding,
        item: PersonnalInfoResponse
    ) {
        // With null or empty gifts, the prompt and the send button appear on another user's
        // profile; on one's own profile the button is hidden and the prompt text is replaced. When
        // gifts exist, both are hidden.
        val list: MutableList<UserGiftsBean?>? = item.userGifts
        if (list.isNullOrEmpty()) {
            binding.promptText.visibility = View.VISIBLE
            binding.sendGift.visibility = View.VISIBLE
            if (viewModel.getUserId().toString() == viewModel.currentUserId()) {
                binding.sendGift.visibility = View.GONE
                binding.promptText.text = "还没有收到礼物"
            }
        } else {
            binding.promptText.visibility = View.GONE
            binding.sendGift.visibility = View.GONE
        }
        // The send listener is attached in every case, but it only fires while the button is
        // visible.
        binding.sendGift.setOnClickListener {
            viewModel.sendGift(requireContext(), true)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val giftAdapter = BaseAdapter(R.layout.gj_res_mine_center_gift_child_item)
        giftAdapter.setBindingCallback {
            val baseBinding = it as GjResMineCenterGiftChildItemBinding
            // Rows whose userGift binding variable is null are left as they are.
            val gift = baseBinding.userGift
            if (gift != null) {
                setGiftItem(baseBinding, gift)
            }
        }
        binding.recyclerView.adapter = giftAdapter
        // forward taps on the list to the item's own click handler
        binding.recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.root.performClick()
            }
            false
        }

        binding.root.setOnClickListener {
         // onGiftsClick ignores taps when the list is null or empty.
         onGiftsClick(list, this, it)
        }
        // Unchecked cast; a null list is passed to submitList unchanged.
        giftAdapter.submitList(list as List<Any>?)

    }

    private fun setGiftItem(
        baseBinding: GjResMineCenterGiftChildItemBinding,
        gift: UserGiftsBean
    ) {
        ImageLoader.load(
            context,gift.getIconUrl(),
            baseBinding.imageView
        )
        // Tag by gift type: 1 and any type not listed (4, 0 and so on) get the grey plain tag; 2
        // and 3 share white text on the same background with different labels; 5 has its own
        // background.
        val type = gift.getGiftType()
        if (type == 1) {
            baseBinding.nameText.text = "普通"
            baseBinding.nameText.setTextColor(resources.getColor(R.color.color_9C9C9C))
            baseBinding.nameText.setBackgroundResource(
                R.drawable.gj_res_common_person_gift_tagbg_pt
            )
        } else if (type == 2) {
            baseBinding.nameText.text = "特权"
            baseBinding.nameText.setTextColor(resources.getColor(R.color.white))
            baseBinding.nameText.setBackgroundResource(
                R.drawable.gj_res_common_person_gift_tagbg
            )
        } else if (type == 3) {
            baseBinding.nameText.text = "限定"
            baseBinding.nameText.setTextColor(resources.getColor(R.color.white))
            baseBinding.nameText.setBackgroundResource(
                R.drawable.gj_res_common_person_gift_tagbg
            )
        } else if (type == 5) {
            baseBinding.nameText.text = "绝版"
            baseBinding.nameText.setTextColor(resources.getColor(R.color.white))
            baseBinding.nameText.setBackgroundResource(
                R.drawable.gj_res_common_person_gift_tagbg_jb
            )
        } else {
            baseBinding.nameText.text = "普通"
            baseBinding.nameText.setTextColor(resources.getColor(R.color.color_9C9C9C))
            baseBinding.nameText.setBackgroundResource(
                R.drawable.gj_res_common_person_gift_tagbg_pt
            )
        }
    }

    private fun onGiftsClick(
        list: MutableList<UserGiftsBean?>?,
        it: MineCenterDataFragment,
        view: View
    ) {

        // Only a non-empty list sends the report and opens the received-gifts screen for the
        // viewed user id.
        if (null != list && !list.isEmpty()) {
            UmengEventReporter.reportEventLegacy(it.getHostActivity(), "receive_gift_view")
            ARouter.getInstance().build("/main/ReceiveGiftActivity")
                .withString("inputId", it.viewModel.getUserId().toString()).navigation()
        }
    }

    /**
     * Binds the self-introduction card from item.cp; a null cp leaves the card as inflated.
     */
    private fun setMakeFriendView(
        binding: GjResMineCenterMakeFriendItemBinding,
        item: PersonnalInfoResponse
    ) {
        val cp = item.cp
        if (cp != null) {
            var context: String? = cp.context
            // A null or empty intro falls back to fixed hint text.
            if (context == null || context.length == 0) {
                context = "说说你的性格,爱好和相遇的人吧~"
            }
            binding.contentText.text = context
            // Posted because lineCount is only known after the TextView has been laid out; read
            // straight away it would be 0.
            binding.contentText.post { limitContentLines(binding) }
            binding.openButton.setOnClickListener { v: View? ->
                onExpandClick(this, binding, v)
            }
            // Resets the animation to its first frame on every bind.
            binding.lottieView.frame = 0
            // The voice controls group is hidden when there is no voice URL.
            if (TextUtils.isEmpty(cp.voiceUrl)) {
                binding.group.visibility = View.GONE
            } else {
                binding.group.visibility = View.VISIBLE
            }
            val second = cp.voiceSecond
            binding.timeText.text = "$second s"
            binding.playView.setOnClickListener { v: View? ->
                onMakeFriendVoiceClick(this, binding, cp, v)
            }
        }

    }

    private fun limitContentLines(binding: GjResMineCenterMakeFriendItemBinding) {
        val lineCount = binding.contentText.lineCount
        // Example: text that wraps to 5 lines is cut to 3 and the expand button appears; text of 3
        // lines or fewer is shown in full with no button.
        if (lineCount > 3) {
            binding.contentText.maxLines = 3
            binding.openButton.visibility = View.VISIBLE
        } else {
            binding.openButton.visibility = View.GONE
        }
    }

    private fun onExpandClick(
        it: MineCenterDataFragment,
        binding: GjResMineCenterMakeFriendItemBinding,
        v: View?
    ) {
        // Toggles between 3 lines and no limit and flips the button label; the delayed transition
        // on the fragment's list animates the resulting change in row height.
        if (it.isOpen) {
            it.isOpen = false
            binding.openButton.text = "展开"
            binding.contentText.maxLines = 3
        } else {
            it.isOpen = true
            binding.contentText.maxLines = Int.MAX_VALUE
            binding.openButton.text = "收起"
        }
        TransitionManager.beginDelayedTransition(it.binding.recyclerView)
    }

    private fun onMakeFriendVoiceClick(
        it: MineCenterDataFragment,
        binding: GjResMineCenterMakeFriendItemBinding,
        cp: CpDetailsBean,
        v: View?
    ) {
        UmengEventReporter.reportSimpleEvent("c_app_buge_grzypage_zl_jyxy_yybf")
        // Stops any countdown still running from an earlier play before either branch runs.
        it.job?.cancel()
        // isChecked is the toggle's state after the tap: checked means start playing, unchecked
        // means stop.
        if (binding.playView.isChecked) {
            // Live audio is switched off while the clip plays, and switched back on when it is
            // stopped or finishes.
            ServiceCenter.getService(ILiveModule::class.java).disableAudio()
            // counts the remaining seconds down while the voice plays
            it.job = it.lifecycleScope.launch {
                // Countdown trace for voiceSecond 3: after 1 s the label shows "2 s", then "1 s",
                // then "0 s", and the loop ends. A length of 0 or less starts no countdown, so the
                // label keeps the full length.
                var s = cp.voiceSecond
                if (s <= 0) {
                    return@launch
                }
                s--
                delay(1000L)
                while (true) {
                    withContext(Dispatchers.Main) { binding.timeText.text = "$s s" }
                    if (s <= 0) {
                        break
                    }
                    s--
                    delay(1000L)
                }
            }
            // The completion callback resets the controls through onVoicePlayFinished.
            UIKitAudioArmMachine.getInstance().playRecord(
                cp.voiceUrl
            ) { onVoicePlayFinished(it, binding, cp) }
            binding.lottieView.playAnimation()
        } else {
            // A manual stop restores the full-length label, the first animation frame and the
            // unchecked toggle.
            UIKitAudioArmMachine.getInstance().stopPlayRecord()
            binding.timeText.text = cp.voiceSecond.toString() + " s"
            binding.lottieView.cancelAnimation()
            binding.lottieView.frame = 0
            binding.playView.isChecked = false
            ServiceCenter.getService(ILiveModule::class.java).enableAudio()
        }
    }

    /**
     * Mirrors the manual stop branch: it cancels the countdown, restores the full-length label,
     * resets the animation and toggle, and switches live audio back on.
     */
    private fun onVoicePlayFinished(
        it: MineCenterDataFragment,
        binding: GjResMineCenterMakeFriendItemBinding,
        cp: CpDetailsBean
    ) {
        it.job?.cancel()
        binding.timeText.text = cp.voiceSecond.toString() + " s"
        // Launched in lifecycleScope, so the animation reset is skipped once the fragment's
        // lifecycle is destroyed.
        it.lifecycleScope.launch(Dispatchers.Main) {
            binding.lottieView.cancelAnimation()
            binding.lottieView.frame = 0
        }
        binding.playView.isChecked = false
        ServiceCenter.getService(ILiveModule::class.java).enableAudio()
    }


    override fun getDoneEvent(): String? {
        return "grzypage_zl"
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        // Any exception from stopping the recorder is logged, so the destroy path still completes.
        try {
            UIKitAudioArmMachine.getInstance().stopPlayRecord()
        } catch (e: Exception) {
            Logger.error("", e)
        }
    }

    /**
     * lazy defers construction to its first use in initView, after typeList below has been set. An
     * eager initializer here would run first, in declaration order, and receive a null typeList.
     */
    private val adapter by lazy { BaseMoreLayoutAdapter(typeList) }
    /**
     * Maps each marker class used in initData to the layout the multi-layout adapter inflates for
     * it.
     */
    private val typeList = arrayListOf(
        MoreLayoutDefaultAdapterParam(
            R.layout.gj_res_mine_center_chatroom_item, ChatRoomItem::class,
        ),
        MoreLayoutDefaultAdapterParam(
            R.layout.gj_res_mine_center_grade_item, GradeItem::class
        ),
        MoreLayoutDefaultAdapterParam(
            R.layout.gj_res_mine_center_medal_wall_item, WallChild::class
        ),
        MoreLayoutDefaultAdapterParam(
            R.layout.gj_res_mine_center_gift_item, GiftChild::class
        ),
        MoreLayoutDefaultAdapterParam(
            R.layout.gj_res_mine_center_skill_item, SkillChild::class
        ),
        MoreLayoutDefaultAdapterParam(
            R.layout.gj_res_mine_center_blank_item,
            BlankChild::class,
        ),
    )

}
