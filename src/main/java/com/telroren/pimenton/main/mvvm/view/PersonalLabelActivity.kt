/*
 * Lets the user pick interest labels, either during registration or from elsewhere in the app, and
 * submit them. The view model loads the labels, and resetLabelData turns them into tappable chips
 * inside the scroll view. Each tap goes through labelLimit, flips the label's selected flag,
 * repaints the chip with getShape2, and updates the picked-id list through pickInfo, which calls
 * rfLabelPick to refresh the done button and the labelPick count. The done button submits the
 * picked ids once at least two are chosen. A successful result either moves on to the next page or
 * posts a refresh event and closes.
 */
package com.telroren.pimenton.main.mvvm.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ScrollView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.telroren.pimenton.main.R
import com.telroren.pimenton.main.databinding.GjResMainActPersonalLabelLayBinding
import com.telroren.pimenton.main.mvvm.viewmodel.PersonalLabelViewModel
import com.telroren.pimenton.mvvm.mvvm.BaseBindingActivity
import com.telroren.pimenton.mvvm.mvvm.baseFactory
import com.telroren.pimenton.mvvm.utils.showToast
import com.telroren.pimenton.oldbean.mainbean.PersonalLabelBean
import com.telroren.pimenton.oldlib.Utils.DisplayUtils
import com.telroren.pimenton.oldlib.widget.AnomalyFlowView
import com.telroren.pimenton.oldlib.widget.FlowLabelItemView
import com.telroren.pimenton.protocol.eventbus.RfPersonLabelEvent
import com.telroren.pimenton.report.EventReportBuilder
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.ui.util.ClickThrottle
import com.telroren.pimenton.ui.observeData
import com.telroren.pimenton.utils.EventBusUtils

@Route(path = "/main/PersonalLabelActivity")
class PersonalLabelActivity : BaseBindingActivity<GjResMainActPersonalLabelLayBinding>() {

    /**
     * Read lazily from the launch intent and false when the extra is absent. It decides whether
     * the skip button appears and where a successful submit goes.
     */
    val isRegister by lazy { intent.getBooleanExtra("isRegister", false) }

    val viewModel by viewModels<PersonalLabelViewModel> {
        baseFactory { PersonalLabelViewModel() }
    }

    /**
     * Ids of the currently selected labels, changed only by pickInfo. Its size is the count shown
     * on the done button and the one checked against the eight-label cap.
     */
    private var labelInfoList = ArrayList<Int>()
    /**
     * Mirror of labelInfoList.size, set in rfLabelPick. The done button uses it as the two-label
     * minimum gate.
     */
    private var labelPick: Int = 0

    override fun initContentView( ) : Int = R.layout.gj_res_main_act_personal_label_lay

    /**
     * The base class receives this fixed report path for this screen.
     */
    override fun doneEvent( ) : String? = "registerPage/recommendation"

    override fun initViewModel( ) : ViewModel = viewModel

    override fun initView( ) {
        binding.tvDone.setOnClickListener {
            // submit only with at least two labels picked and outside a fast repeated click
            if (labelPick >= 2 && !ClickThrottle.isFastClick()) {
                viewModel.submitLabels(labelInfoList)
                EventReportBuilder.newInstance().sendEvent("registerPage/dzgxtj/done")
            }
        }
        binding.ivBack.setOnClickListener { finish() }
        // The skip button stays in its layout state unless the screen was opened from
        // registration.
        if (isRegister) {
            binding.tvSkip.visibility = View.VISIBLE
            binding.tvSkip.setOnClickListener {
                Router.toNextPage()
            }
        }

        // Labels arrive asynchronously through labelList, which initData observes.
        viewModel.requestLabels()
    }

    override fun initData( ) {
        viewModel.labelList().observeData(this) {
            // The emitted list is cast to ArrayList, so the view model must emit that concrete
            // type.
            resetLabelData(this, it as ArrayList<PersonalLabelBean>, binding.labelScrollView)
        }
        viewModel.submitResult().observeData(this) {
            // A false result is ignored, so the user stays on the screen and can submit again.
            if (!it) {
                return@observeData
            }
            if (isRegister) {
                Router.toNextPage()
            } else {
                // The sticky event lets a screen that subscribes later still receive the refresh.
                EventBusUtils.postSticky(RfPersonLabelEvent())
                finish()
            }
        }
    }

    /**
     * An empty list returns early and leaves the scroll view untouched. Otherwise every label
     * becomes one FlowLabelItemView with 16/10 dp padding inside a flow view with 5 dp padding,
     * and that flow view is added to labelView.
     */
    fun resetLabelData(content: Context, labels: ArrayList<PersonalLabelBean>, labelView: ScrollView) {
        if (labels.isEmpty()) {
            return
        }
        var flowView = AnomalyFlowView(content)
        flowView.setPadding(
            DisplayUtils.dp2px(5),
            DisplayUtils.dp2px(5),
            DisplayUtils.dp2px(5),
            DisplayUtils.dp2px(5)
        )
        val labelList = ArrayList<FlowLabelItemView>()
        for (itemBean in labels) {
            val labelTextView = FlowLabelItemView(content)
            labelTextView.setContent(itemBean.interestName)
            labelTextView.setOnClickListener {
                // The cap check runs on the label's state before the toggle. Selecting is refused
                // at the limit, but deselecting always passes.
                if (labelLimit(itemBean)) {
                    val itemView = it as FlowLabelItemView
                    // The flag is flipped before the repaint and before pickInfo, because both
                    // read the new selected value.
                    itemBean.selected = !itemBean.selected
                    // getShape2 also sets the chip's text colour as a side effect, so this one
                    // call restyles the whole chip.
                    itemView.setBackgroundDrawable(getShape2(content, itemBean, labelTextView))
                    pickInfo(itemBean)
                }
            }
            // This draws the initial look, which comes from the selected flag each bean arrives
            // with.
            labelTextView.setBackgroundDrawable(getShape2(content, itemBean, labelTextView))
            labelTextView.tvFlowContext.text = itemBean.interestName
            labelTextView.gravity = Gravity.CENTER
            labelTextView.setPadding(
                DisplayUtils.dp2px(16),
                DisplayUtils.dp2px(10),
                DisplayUtils.dp2px(16),
                DisplayUtils.dp2px(10)
            )
            flowView.addView(labelTextView)
            labelList.add(labelTextView)
        }
        labelView.addView(flowView)
    }

    /**
     * Also reports a tap event carrying the label name. A selected label whose id is not yet
     * listed is added. Every other case removes the id, which does nothing if it is absent. The
     * new size is then pushed to rfLabelPick.
     */
    fun pickInfo(labelInfo: PersonalLabelBean) {
        EventReportBuilder.newInstance().withButton(labelInfo.interestName).sendEvent("registerPage/dzgxtj/interestTag")
        if (labelInfo.selected && !labelInfoList.contains(labelInfo.interestId)) {
            labelInfoList.add(labelInfo.interestId)
        } else {
            labelInfoList.remove(labelInfo.interestId)
        }
        rfLabelPick(labelInfoList.size)
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun rfLabelPick(pickNum: Int) {
        labelPick = pickNum
        if (pickNum >= 2) {
            binding.tvDone.text = "（已选$pickNum 个）我选好了"
            binding.tvDone.setTextColor(getColor(R.color.color_282828))
            binding.tvDone.background =
                getDrawable(R.drawable.gj_res_ll_conner30_strock_282828)
        } else {
            if (pickNum == 0) {
                binding.tvDone.text = "请至少选择2个兴趣标签"
            } else {
                binding.tvDone.text = "(已选$pickNum 个)请至少选择2个兴趣标签"
            }
            binding.tvDone.setTextColor(getColor(R.color.color_9c9c9c))
            binding.tvDone.background =
                getDrawable(R.drawable.gj_res_ll_conner24_e6e6e6)
        }
    }

    fun labelLimit(labelInfo: PersonalLabelBean): Boolean {
        // The check is size > 7, so the cap is eight labels. With 8 ids already listed, tapping an
        // unselected ninth label shows the toast and returns false, so nothing changes.
        if (!labelInfo.selected && labelInfoList.size > 7) {
            "暂时最多只能选择八个兴趣标签喔～".showToast()
            return false
        }
        return true
    }

    /**
     * Returns a rounded rectangle with a 20 dp radius and a 2 px stroke. randomTag 0 to 5 selects
     * one of six palettes. When a label is selected, the fill and stroke use the palette colour
     * and the text is white. When unselected, the fill is a light tint, and the stroke and text
     * use the palette colour. Any other randomTag leaves all three colours transparent.
     */
    fun getShape2(context: Context, labelItem: PersonalLabelBean, itemView: FlowLabelItemView): GradientDrawable? {
        val radius: Int = DisplayUtils.dp2px(20)
        var bgColor = context.getColor(R.color.transparent)
        var strockColor = context.getColor(R.color.transparent)
        var textColor = context.getColor(R.color.transparent)
        when (labelItem.randomTag) {
            0 -> {
                if (labelItem.selected) {
                    bgColor = context.getColor(R.color.color_FE93C0)
                    strockColor = context.getColor(R.color.color_FE93C0)
                    textColor = context.getColor(R.color.white)
                } else {
                    bgColor = context.getColor(R.color.color_d9ffedf5)
                    strockColor = context.getColor(R.color.color_FE93C0)
                    textColor = context.getColor(R.color.color_FE93C0)
                }
            }
            1 -> {
                if (labelItem.selected) {
                    bgColor = context.getColor(R.color.color_F7BF25)
                    strockColor = context.getColor(R.color.color_F7BF25)
                    textColor = context.getColor(R.color.white)
                } else {
                    bgColor = context.getColor(R.color.color_D9FFEDBA)
                    strockColor = context.getColor(R.color.color_F7BF25)
                    textColor = context.getColor(R.color.color_F7BF25)
                }
            }
            2 -> {
                if (labelItem.selected) {
                    bgColor = context.getColor(R.color.color_5FDCC0)
                    strockColor = context.getColor(R.color.color_5FDCC0)
                    textColor = context.getColor(R.color.white)
                } else {
                    bgColor = context.getColor(R.color.color_D9D1FFF5)
                    strockColor = context.getColor(R.color.color_5FDCC0)
                    textColor = context.getColor(R.color.color_5FDCC0)
                }
            }
            3 -> {
                if (labelItem.selected) {
                    bgColor = context.getColor(R.color.color_7853FE)
                    strockColor = context.getColor(R.color.color_7853FE)
                    textColor = context.getColor(R.color.white)
                } else {
                    bgColor = context.getColor(R.color.color_D9F0ECFF)
                    strockColor = context.getColor(R.color.color_7853FE)
                    textColor = context.getColor(R.color.color_7853FE)
                }
            }
            4 -> {
                if (labelItem.selected) {
                    bgColor = context.getColor(R.color.color_5973FE)
                    strockColor = context.getColor(R.color.color_5973FE)
                    textColor = context.getColor(R.color.white)
                } else {
                    bgColor = context.getColor(R.color.color_D9E0E5FF)
                    strockColor = context.getColor(R.color.color_5973FE)
                    textColor = context.getColor(R.color.color_5973FE)
                }
            }
            5 -> {
                if (labelItem.selected) {
                    bgColor = context.getColor(R.color.color_32C5FF)
                    strockColor = context.getColor(R.color.color_32C5FF)
                    textColor = context.getColor(R.color.white)
                } else {
                    bgColor = context.getColor(R.color.color_D9E6F8FF)
                    strockColor = context.getColor(R.color.color_32C5FF)
                    textColor = context.getColor(R.color.color_32C5FF)
                }
            }
        }
        // The colour goes to the inner text view rather than the item view itself.
        itemView.tvFlowContext.setTextColor(textColor)
        val normalDrawable = GradientDrawable()
        normalDrawable.shape = GradientDrawable.RECTANGLE
        normalDrawable.cornerRadius = radius.toFloat()
        // The width is 2 raw pixels, not converted from dp like the radius.
        normalDrawable.setStroke(2, strockColor)
        normalDrawable.setColor(bgColor)
        return normalDrawable
    }
}
