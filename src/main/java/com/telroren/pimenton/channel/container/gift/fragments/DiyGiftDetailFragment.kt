/*
 * Shows a custom-gift panel for one theme and sends the chosen gift as a combo. loadData observes
 * the detail from DiyGiftDetailViewModel; each new detail redraws the level header and the
 * horizontal gift strip, and posts a sticky GiftItemHolder event. Two EventBus handlers feed the
 * same detail back in: one replaces it and one patches the level progress in place. mSelectedGift
 * is the shared state that the price, message, popup and send code all read, and only selectGift
 * assigns it. setHost must be called before the send button is tapped, and onDestroyView dismisses
 * every popup and dialog kept in the fields.
 */
package com.telroren.pimenton.channel.container.gift.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.container.gift.GiftCountDialog
import com.telroren.pimenton.channel.container.gift.GiftMicUserBean
import com.telroren.pimenton.channel.container.gift.listener.GiftItemView
import com.telroren.pimenton.channel.container.gift.controller.GiftComboController
import com.telroren.pimenton.channel.core.base.event.ILiveUIEvent
import com.telroren.pimenton.channel.core.event.GiftEvents
import com.telroren.pimenton.channel.core.liveroom.AbsFragment
import com.telroren.pimenton.channel.core.viewmodels.DiyGiftDetailViewModel
import com.telroren.pimenton.channel.databinding.GjResFragmentDiyGiftDetailBinding
import com.telroren.pimenton.channel.core.service.api.IRoomConfigService
import com.telroren.pimenton.oldbean.VcGiftInfoBean
import com.telroren.pimenton.oldbean.gift.DiyGiftDetail
import com.telroren.pimenton.oldbean.gift.SendGiftRequest
import com.telroren.pimenton.ui.util.DensityUtils
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.wtp.log.Logger
import com.telroren.oak.componentkit.service.ServiceCenter
import kotlin.math.roundToInt
import kotlin.random.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description ：定制礼物
 */
class DiyGiftDetailFragment : AbsFragment<GjResFragmentDiyGiftDetailBinding>() {

    private lateinit var mViewModel: DiyGiftDetailViewModel
    /**
     * Null until the first detail with an unlocked gift arrives. Selection is compared by giftId,
     * not by object identity.
     */
    private var mSelectedGift: VcGiftInfoBean.GiftListBean.ListBean? = null
    /**
     * Falls back to an empty string when the fragment was created without arguments, and that
     * value is still passed to loadDetail and to the send request.
     */
    private val mThemeId: String by lazy {
        arguments?.getString(EXTRA_THEME_ID) ?: ""
    }
    /**
     * Preset counts for the count popup. They follow its leading custom row, so popup row n shows
     * entry n - 1.
     */
    private val mGiftCountList: Array<String> by lazy {
        GiftCountOptions.getInstance()
    }

    /**
     * These four windows are kept only so that onDestroyView can dismiss them. Each show call
     * replaces the stored reference with the newest instance.
     */
    private var mWordsPopup: PopupWindow? = null
    private var mCountListPopup: PopupWindow? = null
    private var mEditCountDialog: GiftCountDialog? = null
    private var mEditMessageDialog: Dialog? = null
    /**
     * Supplies the send targets; startCombo reads it, so setHost must run before the first send.
     */
    private lateinit var mHost: Host
    /**
     * Created anew on every send. onDestroyView releases the one stored here.
     */
    private var mController: GiftComboController? = null

    companion object {
        private const val TAG = "DiyGiftDetailFragment"
        private const val EXTRA_THEME_ID = "EXTRA_THEME_ID"

        /**
         * The theme id goes into the arguments Bundle, so the framework restores it when it
         * recreates the fragment.
         */
        fun newInstance(themeId: String): DiyGiftDetailFragment {
            val args = Bundle()
            args.putString(EXTRA_THEME_ID, themeId)
            val fragment = DiyGiftDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.gj_res_fragment_diy_gift_detail
    }

    override fun loadData() {
        mViewModel = ViewModelProvider(this).get(DiyGiftDetailViewModel::class.java)
        // Observes with the fragment as lifecycle owner. Every emission, including one set by
        // onEvent(DiyGiftDetailChangeEvent), redraws the panel and then reposts the sticky event.
        mViewModel.detail.observe(
            this
        ) { detail ->
            updateDetail(detail)
            // Picks the last unlocked gift. For example, with gifts [unlocked, unlocked, locked]
            // it picks the second one. If every gift is locked, nothing is posted, and
            // updateDetail has already returned early as well. The event is sticky, so subscribers
            // that register later still receive the latest gift.
            val listBean = detail.giftList.lastOrNull { !it.diyLevelLock } ?: return@observe
            EventBusUtils.postSticky(GiftEvents.GiftItemHolder(listBean))
        }
        mViewModel.loadDetail(mThemeId)
    }

    override fun initView(rootView: View) {
        binding.rvDiyGifts.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Replaces the message with a random advice word. It does nothing when no gift is selected
        // or the gift has no words, and the same word can come up twice in a row.
        binding.ivDiyWordsRandom.setOnClickListener {
            val gift = mSelectedGift ?: return@setOnClickListener
            gift.adviceWords?.also {
                if (it.isNotEmpty()) {
                    val word = it[Random.nextInt(it.size)]
                    binding.tvDiyWords.text = word
                }
            }
        }

        // Gifts without customWord only allow picking from the preset list; gifts with customWord
        // open the free-text dialog instead.
        binding.tvDiyWords.setOnClickListener {
            val gift = mSelectedGift ?: return@setOnClickListener
            if (!gift.customWord) {
                showWordListPopup(binding.tvDiyWords.text.toString())
            } else {
                showEditMessageDialog()
            }
        }

        // This area opens the preset list even for customWord gifts; showWordListPopup returns
        // silently if the gift has no words.
        binding.flDiyWordsList.setOnClickListener {
            showWordListPopup(binding.tvDiyWords.text.toString())
        }

        binding.tvDiyCount.apply {
            setOnClickListener {
                showGiftCountList(text.toString())
            }
        }

        binding.tvDiySend.setOnClickListener {
            startCombo()
        }

        // Starts at count 1 and price 0; the price changes only when selectGift calls updatePrice.
        binding.tvDiyCount.setText("1")
        binding.tvDiyPrice.setText("0")
    }

    /**
     * Releases the combo controller and closes all windows. Each field is then nulled so nothing
     * keeps pointing at views from the destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mController?.let {
            it.release()
            mController = null
        }

        mWordsPopup?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            mWordsPopup = null
        }
        mCountListPopup?.let {
            if (it.isShowing) it.dismiss()
            mCountListPopup = null
        }
        mEditCountDialog?.let {
            it.dismiss()
            mEditCountDialog = null
        }
        mEditMessageDialog?.let {
            if (it.isShowing) it.dismiss()
            mEditMessageDialog = null
        }
    }

    /**
     * 更新DIY详情，包括等级，经验和各个礼物的数据
     */
    private fun updateDetail(detail: DiyGiftDetail) {
        val giftList = detail.giftList
        // The header tracks the highest unlocked gift, and the method returns before touching any
        // view if every gift is locked.
        val gift = giftList.lastOrNull { !it.diyLevelLock } ?: return
        binding.tvDiyLevel.text = "LV.${gift.diy.level.currentLevel}"
        binding.pbDiyLevel.setMax(gift.diy.level.maxProgress)
        binding.pbDiyLevel.setProgress(gift.diy.level.progress)
        updateLevelMessage()
        // Installs a fresh adapter on each detail, so the whole strip is rebuilt from the new
        // list.
        updateList(giftList)
        // Auto-selection happens only once. Later details keep whatever gift the user picked, and
        // the strip is not scrolled again.
        if (mSelectedGift == null) {
            selectGift(gift)
            val index = giftList.indexOf(gift)
            binding.rvDiyGifts.scrollToPosition(index)
        }
    }

    private fun updateLevelMessage() {
        // Reads the cached detail rather than taking a parameter, so it can be called again after
        // the progress handler has patched the level in place.
        val detail = mViewModel.detail.value ?: return
        val gift = detail.giftList.lastOrNull { !it.diyLevelLock } ?: return
        // When the highest unlocked gift is also the last gift, nothing is left to unlock, so only
        // progress or the full-level text appears. Progress equal to or above max counts as full.
        if (detail.giftList.last() == gift) {
            if (gift.diy.level.progress < gift.diy.level.maxProgress) {
                binding.tvDiyLevelMessage.text =
                    String.format("当前进度:%d/%d", gift.diy.level.progress, gift.diy.level.maxProgress)
            }else {
                binding.tvDiyLevelMessage.setText("已满级")
            }
        } else {
            // Otherwise it adds how many more gifts unlock the next level. For example, progress
            // 30, max 100 and level 2 give a remaining count of 70 and a target of LV.3.
            binding.tvDiyLevelMessage.text = String.format(
                "当前进度:%d/%d\n再送出%d个解锁LV.%d",
                gift.diy.level.progress,
                gift.diy.level.maxProgress,
                gift.diy.level.maxProgress - gift.diy.level.progress,
                gift.diy.level.currentLevel + 1
            )
        }
    }

    /**
     * Locked gifts can still be tapped and selected; the lock only adds an overlay.
     */
    private fun updateList(list: List<VcGiftInfoBean.GiftListBean.ListBean>) {
        binding.rvDiyGifts.adapter = object : RecyclerView.Adapter<VH>() {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.gj_res_item_diy_gift, parent, false)
                return VH(itemView)
            }

            override fun onBindViewHolder(holder: VH, position: Int) {
                val gift = list[position]
                // The badge comes from list position, not from the gift data. Position 0 shows
                // level 1, and position 9 and beyond all show level 10.
                holder.ivLevel.setImageResource(getDiyGiftLevelResId(position + 1))
                Glide.with(holder.itemView).load(gift.iconUrl).into(holder.ivIcon)
                holder.ivLocked.visibility = if (gift.diyLevelLock) View.VISIBLE else View.GONE
                // The highlight follows giftId, which is why selectGift refreshes the whole
                // adapter.
                holder.container.isSelected = mSelectedGift?.giftId == gift.giftId
                holder.itemView.setOnClickListener {
                    selectGift(gift)
                }
            }
        }
    }

    private fun updatePrice() {
        mSelectedGift?.let {
            // Shows the unit price, scaled by 0.01 and rounded, without multiplying by the count.
            // For example, 1050 becomes 10.5, which rounds to 11.
            binding.tvDiyPrice.text = (it.price * 0.01f).roundToInt().toString()
        }
    }

    /**
     * Produces the word sent with the gift. Text shown in tvDiyWords wins. If it is empty, a
     * random advice word is used, and an empty string is used when the gift has none.
     */
    private fun getAdviceWords(): String {
        if (TextUtils.isEmpty(binding.tvDiyWords.text.toString())) {
            val list = mSelectedGift?.adviceWords
            if (!list.isNullOrEmpty()) {
                val seed = list.indices.random()
                return list.get(seed) ?: ""
            }
            return ""
        }
        return binding.tvDiyWords.text.toString()
    }


    @DrawableRes
    private fun getDiyGiftLevelResId(level: Int): Int {
        return when (level) {
            1 -> R.mipmap.gj_res_ic_diy_gift_level_1
            2 -> R.mipmap.gj_res_ic_diy_gift_level_2
            3 -> R.mipmap.gj_res_ic_diy_gift_level_3
            4 -> R.mipmap.gj_res_ic_diy_gift_level_4
            5 -> R.mipmap.gj_res_ic_diy_gift_level_5
            6 -> R.mipmap.gj_res_ic_diy_gift_level_6
            7 -> R.mipmap.gj_res_ic_diy_gift_level_7
            8 -> R.mipmap.gj_res_ic_diy_gift_level_8
            9 -> R.mipmap.gj_res_ic_diy_gift_level_9
            else -> R.mipmap.gj_res_ic_diy_gift_level_10
        }
    }

    private fun selectGift(gift: VcGiftInfoBean.GiftListBean.ListBean) {
        // Tapping the gift that is already selected changes nothing, so a typed or chosen message
        // survives. Switching gifts clears the message but keeps the current count.
        if (mSelectedGift == null || mSelectedGift!!.giftId != gift.giftId) {
            mSelectedGift = gift
            binding.tvDiyGiftName.text = gift.giftName
            Glide.with(this).load(gift.iconUrl).into(binding.ivDiyGiftIcon)
            binding.rvDiyGifts.adapter?.notifyDataSetChanged()
            binding.tvDiyWords.text = ""
            // The hint reflects whether the gift takes free text or only preset words.
            binding.tvDiyWords.hint = if (gift.customWord) "输入赠言" else "选择赠言"
            updatePrice()
        }
    }

    /**
     * The combo layer is hidden while the dialog is open and shown again from its second callback.
     * That callback only touches the binding if the fragment is still added, since the dialog can
     * close after the view is gone.
     */
    private fun showEditCountDialog() {
        binding.flDiyCombo.visibility = View.GONE
        if (mEditCountDialog == null) {
            // A single GiftCountDialog is reused across opens; onDestroyView clears it.
            mEditCountDialog = GiftCountDialog()
        }
        mEditCountDialog!!.show(requireContext(), {
            binding.tvDiyCount.setText(it.toString())
        }, {
            if (isAdded && !isDetached) {
                binding.flDiyCombo.visibility = View.VISIBLE
            }
        })
    }

    /**
     * A new dialog is built on every open. The reference stored at the end lets onDestroyView
     * dismiss it.
     */
    private fun showEditMessageDialog() {
        binding.flDiyCombo.visibility = View.GONE
        val dialog = Dialog(
            requireContext(), R.style.DialogTransparentNoTitle_NoDim_Bottom
        )
        dialog.setContentView(R.layout.gj_res_dialog_edit_diy_gift_message)
        val btnConfirm = dialog.findViewById<View>(R.id.btnConfirm)
        val editText = dialog.findViewById<EditText>(R.id.edit)
        val tvInfo = dialog.findViewById<TextView>(R.id.tvInfo)
        // The watcher is attached before setText("") so that the initial clear already runs it and
        // the length label starts at 0.
        editText.addTextChangedListener(MessageTextWatcher(editText, tvInfo))
        editText.setText("")
        btnConfirm.setOnClickListener {
            val content = editText.text.toString()
            // An empty message is rejected with a toast and the dialog stays open.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入赠言内容")
                return@setOnClickListener
            }
            dialog.dismiss()
            binding.tvDiyWords.text = content
        }
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.show()

        // Registered after show, and it is the only place that restores the combo layer for this
        // dialog, whether it closes by confirm or by cancel.
        dialog.setOnDismissListener {
            if (isAdded && !isDetached) {
                binding.flDiyCombo.visibility = View.VISIBLE
            }
        }
        // Posting defers the keyboard request until after the dialog has been shown, so the
        // EditText can take focus.
        editText.post {
            KeyboardUtils.showSoftInput(editText)
        }
        mEditMessageDialog = dialog
    }



    /**
     * Row 0 is the custom entry that opens the count dialog; the remaining rows are the presets.
     * With five presets there are six rows, and row 3 shows entry 2. The entry equal to the
     * current count text is highlighted.
     */
    private fun showGiftCountList(count: String) {
        val popupWindow = PopupWindow(requireContext())
        val view =
            LayoutInflater.from(requireContext()).inflate(R.layout.gj_res_popup_diy_gift_list, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                // The extra row is the leading custom entry.
                return mGiftCountList.size + 1
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (position == 0) {
                    holder.itemView.setOnClickListener {
                        popupWindow.dismiss()
                        showEditCountDialog()
                    }
                } else {
                    val countStr = mGiftCountList[position - 1]
                    val textView = holder.itemView as TextView
                    textView.text = countStr
                    if (TextUtils.equals(count, countStr)) {
                        textView.setTextColor(Color.parseColor("#FFD34D"))
                    } else {
                        textView.setTextColor(Color.parseColor("#CFDEFF"))
                    }
                    holder.itemView.setOnClickListener {
                        popupWindow.dismiss()
                        // Writes the preset string as is; startCombo parses it later.
                        binding.tvDiyCount.text = mGiftCountList[position - 1]
                    }
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                if (viewType == 0) {
                    val textView = TextView(parent.context)
                    textView.textSize = 14f
                    textView.setBackgroundResource(R.drawable.gj_res_bg_btn_round_805fadff_1aa0c5ff)
                    textView.gravity = Gravity.CENTER
                    textView.setTextColor(Color.parseColor("#CFDEFF"))
                    val lp = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        DensityUtils.dp2px(parent.context, 28f)
                    )
                    lp.topMargin = DensityUtils.dp2px(parent.context, 12f)
                    lp.bottomMargin = DensityUtils.dp2px(parent.context, 4f)
                    lp.leftMargin = DensityUtils.dp2px(parent.context, 12f)
                    lp.rightMargin = DensityUtils.dp2px(parent.context, 12f)
                    textView.layoutParams = lp
                    textView.text = "自定义"
                    return object : RecyclerView.ViewHolder(textView) {}
                } else {
                    val textView = TextView(parent.context)
                    textView.textSize = 12f
                    textView.gravity = Gravity.CENTER
                    textView.setTextColor(Color.parseColor("#CFDEFF"))
                    val lp = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        DensityUtils.dp2px(parent.context, 36f)
                    )
                    textView.layoutParams = lp
                    return object : RecyclerView.ViewHolder(textView) {}
                }
            }

            // Type 0 gets the bordered custom button and type 1 gets a plain preset row in
            // onCreateViewHolder.
            override fun getItemViewType(position: Int): Int {
                return when (position) {
                    0 -> 0
                    else -> 1
                }
            }
        }
        popupWindow.contentView = view
        popupWindow.width = DensityUtils.dp2px(requireContext(), 100f)
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Measures at the fixed 100dp width with no height limit, so measuredHeight is the full
        // list height that showAtLocation subtracts to place the popup above the count view. This
        // popup has no height cap.
        view.measure(View.MeasureSpec.makeMeasureSpec(popupWindow.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        // Focusable plus outside-touchable, with a background drawable set, lets a tap outside
        // close the popup.
        popupWindow.isFocusable = true

        val array = intArrayOf(0, 0)
        binding.tvDiyCount.getLocationInWindow(array)
        // Window coordinates of tvDiyCount put the popup's top-left so that its bottom sits 6dp
        // above the view.
        popupWindow.showAtLocation(binding.tvDiyCount, Gravity.START or Gravity.TOP, array[0], array[1] - view.measuredHeight - DensityUtils.dp2px(requireContext(), 6f))
        mCountListPopup = popupWindow
    }

    private fun showWordListPopup(message: String) {
        // Returns without showing anything when no gift is selected or its advice list is null or
        // empty.
        val gift = mSelectedGift ?: return
        val list = gift.adviceWords
        if (list.isNullOrEmpty()) {
            return
        }
        val popupWindow = PopupWindow(requireContext())
        val view =
            LayoutInflater.from(requireContext()).inflate(R.layout.gj_res_popup_diy_gift_list, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                // The rows read the advice words from mSelectedGift at bind time rather than from
                // the list checked above.
                return mSelectedGift!!.adviceWords.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = mSelectedGift!!.adviceWords[position]
                val textView = holder.itemView as TextView
                textView.text = item
                // The word equal to the current message text is highlighted.
                if (TextUtils.equals(message, item)) {
                    textView.setTextColor(Color.parseColor("#FFD34D"))
                } else {
                    textView.setTextColor(Color.parseColor("#CFDEFF"))
                }
                holder.itemView.setOnClickListener {
                    popupWindow.dismiss()
                    binding.tvDiyWords.text = mSelectedGift!!.adviceWords[position]
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val textView = TextView(parent.context)
                textView.textSize = 12f
                textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                textView.setTextColor(Color.parseColor("#CFDEFF"))
                val lp = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(parent.context, 36f)
                )

                textView.layoutParams = lp
                // Only the start padding is changed, to 16dp; the other padding values are kept.
                textView.setPadding(DensityUtils.dp2px(parent.context, 16f), textView.paddingTop, textView.paddingRight, textView.paddingBottom)
                return object : RecyclerView.ViewHolder(textView) {}
            }
        }

        // The content is measured at binding.llDiyWords's current width. The result supplies both the popup
        // height and the upward offset used by showAtLocation.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(binding.llDiyWords.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(DensityUtils.dp2px(requireContext(), 190f), View.MeasureSpec.AT_MOST)
        )

        popupWindow.contentView = view
        popupWindow.width = binding.llDiyWords.width
        popupWindow.height = view.measuredHeight
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        val array = intArrayOf(0, 0)
        binding.llDiyWords.getLocationInWindow(array)
        // This places the popup above binding.llDiyWords with a 6dp gap. The height comes from the earlier
        // measure, which is capped at 190dp (AT_MOST), so a long word list scrolls inside the
        // popup instead of growing past that cap.
        popupWindow.showAtLocation(binding.llDiyWords, Gravity.START or Gravity.TOP, array[0], array[1] - view.measuredHeight - DensityUtils.dp2px(requireContext(), 6f))
        mWordsPopup = popupWindow
        // The arrow switches to expanded once the popup is shown and back to collapsed when it
        // closes by any path.
        popupWindow.setOnDismissListener {
            binding.ivDiyWordsArrow.setImageResource(R.mipmap.gj_res_ic_word_list_collapsed)

        }
        binding.ivDiyWordsArrow.setImageResource(R.mipmap.gj_res_ic_word_list_expand)
    }


    /**
     * Checks run in order: selected gift, then count, then targets, then self-gifting. Each failed
     * check shows a toast and stops. A count that is not a number, such as "abc", parses as 0 and
     * is rejected along with 0 and negatives.
     */
    private fun startCombo() {
        val gift = mSelectedGift ?: return
        val count = binding.tvDiyCount.text.toString().toIntOrNull() ?: 0
        if (count <= 0) {
            ToastUtils.showShort("请选择正确的送礼数量")
            return
        }
        val sendGiftTargets: List<GiftMicUserBean> = mHost.getSendGiftTargets()
        // Passed through to the controller unchanged.
        val allMic = mHost.isSendGiftAllMic()
        if (sendGiftTargets.isEmpty()) {
            Logger.log(TAG, "startCombo target is empty")
            ToastUtils.showShort("请选择送礼对象")
            return
        }
        // Sending to yourself is blocked unless the room lets users give to themselves. Any single
        // target matching the current user's uid stops the whole send.
        if (!ServiceCenter.getService(IRoomConfigService::class.java).isEnableGiftToSelf()) {
            //选中自己
            val uid = ServiceCenter.getService(IUserModule::class.java)
                .userId
            for (userBean in sendGiftTargets) {
                if (TextUtils.equals(uid, userBean.userId)) {
                    ToastUtils.showShort("不能送礼给自己")
                    return
                }
            }
        }
        // The controller draws into flDiyCombo; the false flag is passed as given.
        mController = GiftComboController(binding.flDiyCombo, false)
        // The send button's bounds are converted into binding.flDiyCombo's coordinates so the combo can be
        // positioned over the button.
        val location = Rect(0, 0, binding.tvDiySend.width, binding.tvDiySend.height)
        binding.flDiyCombo.offsetDescendantRectToMyCoords(binding.tvDiySend, location)

        // The request carries the message from getAdviceWords and the theme id; the gift, counts,
        // targets and anchor go to start directly.
        val request = SendGiftRequest().apply {
            adviceWord = getAdviceWords()
            themeId = this@DiyGiftDetailFragment.mThemeId
        }
        // A send with no gift selected yet is ignored; updateDetail selects one as soon as the first
        // detail arrives.
        mController!!.start(
            gift,
            1,
            count,
            sendGiftTargets,
            allMic,
            request,
            location,
            object : GiftItemView {
                override fun select() {
                }

                // INVISIBLE hides the send frame while the combo runs but keeps its layout space,
                // so the anchor rectangle stays valid.
                override fun hide() {
                    binding.flDiySend.visibility = View.INVISIBLE
                }

                // Shows the send frame again when the controller refreshes the item.
                override fun refresh() {
                    binding.flDiySend.visibility = View.VISIBLE
                }

                // Gives the controller the send button as the view it works with.
                override fun getView(): View {
                    return binding.tvDiySend
                }
            })
    }


    /**
     * Runs on the main thread as LiveData setValue requires. Assigning the value triggers the
     * observer in loadData, which redraws the panel and reposts the sticky event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ILiveUIEvent.DiyGiftDetailChangeEvent) {
        mViewModel.detail.value = event.detail
    }

    /**
     * Must be called before the send button is used, because startCombo reads mHost.
     */
    fun setHost(host: Host) {
        this.mHost = host
    }

    /**
     * Implemented by the parent to provide the current recipients and the all-mic flag.
     */
    interface Host {
        fun getSendGiftTargets(): List<GiftMicUserBean>
        fun isSendGiftAllMic(): Boolean
    }

    /**
     * Applies only when the event's level equals the level of the highest unlocked gift, so
     * progress for any other level is ignored. It replaces the level object on the cached detail
     * without emitting a new value, so updateLevelMessage sees the change but the level text and
     * the bar maximum are not redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ILiveUIEvent.DiyGiftProgressChangeEvent) {
        val listBean = mViewModel.detail.value?.giftList?.lastOrNull { !it.diyLevelLock } ?: return
        if (listBean.diy.level.currentLevel == event.gift.diy.level.currentLevel) {
            listBean.diy.level = event.gift.diy.level
            // setProgress with an animate flag exists only on API 24 (N) and later; older devices
            // jump without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.pbDiyLevel.setProgress(event.gift.diy.level.progress, true)
            } else {
                binding.pbDiyLevel.setProgress(event.gift.diy.level.progress)
            }
            updateLevelMessage()
        }
    }

    /**
     * Shows the current length of the message typed into the edit dialog.
     */
    private class MessageTextWatcher(
        private val editText: EditText,
        private val tvInfo: TextView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Counts UTF-16 code units from the EditText rather than the passed Editable, so an emoji
         * made of a surrogate pair counts as 2.
         */
        override fun afterTextChanged(s: Editable?) {
            tvInfo.text = editText.text.length.toString()
        }
    }

    /**
     * Holds the views of gj_res_item_diy_gift; updateList toggles container's selected state to
     * mark the chosen gift.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: FrameLayout = itemView.findViewById(R.id.container)
        val ivLevel: ImageView = itemView.findViewById(R.id.ivLevel)
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        val ivLocked: View = itemView.findViewById(R.id.ivLocked)
    }
}
