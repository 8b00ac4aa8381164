/*
 * Shows a panel for picking a room template and then switches the live room to it. The companion
 * show() fetches a TemplateRsp for the current room, and the constructor binds its templates to
 * the major list and preselects currentTemplate. Tapping a major item runs updateMicListUi, which
 * highlights it, stores it in mMajorTemplate and rebuilds the secondary list. When the major value
 * is 0, the secondary list holds game templates whose taps run updateGameTemplateListUi and set
 * mSecondaryTemplate. Submit prefers the secondary value over the major one, and toggleTemplate
 * posts a sticky CutRoomModuleEvent, going through a confirm dialog first when the room is living
 * with mic type 13.
 */
package com.telroren.pimenton.channel.panel.template

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ToastUtils
import com.telroren.listframe.adapter.ListRcvAdapter
import com.telroren.listframe.component.BaseViewObject
import com.telroren.listframe.component.ComponentUtils
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.api.VoiceApi
import com.telroren.pimenton.channel.core.base.container.BasePanelDialog
import com.telroren.pimenton.channel.core.component.GameTemplateComponent
import com.telroren.pimenton.channel.core.component.NormalTemplateComponent
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.databinding.GjResDialogRoomTemplateBinding
import com.telroren.pimenton.channel.service.ILiveUIService
import com.telroren.pimenton.channel.voicebean.eventbean.VoiceRoomEvent
import com.telroren.pimenton.oldlib.Utils.DialogUtils
import com.telroren.pimenton.oldlib.base.BaseSubscriber
import com.telroren.pimenton.protocol.idl.RoomTemplate
import com.telroren.pimenton.protocol.idl.TemplateRsp
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.wtp.log.Logger
import com.solvobex.voice.listframe.binding.bind
import com.telroren.oak.componentkit.service.ServiceCenter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * 房间模板主界面,需要先获取选中的模板信息
 */
class RoomTemplatesDialog(
    context: Context,
    val templateRsp: TemplateRsp
) : BasePanelDialog<AbsRoomModel, GjResDialogRoomTemplateBinding>(context) {

    /**
     * Last accepted major selection; it stays null until updateMicListUi finds the tapped or
     * current template in the major list, and submit refuses to proceed while it is null.
     */
    private var mMajorTemplate: RoomTemplate? = null
    /**
     * Selected game template from the secondary list; it is reset to null whenever the major
     * selection changes, so a choice never carries over to a different major template.
     */
    private var mSecondaryTemplate: RoomTemplate? = null

    /**
     * Listener given to the major list items; it reacts only to NormalTemplateComponent view
     * objects that carry a RoomTemplate and treats each tap as a non-initial selection.
     */
    private val mNormalItemEvent = object : NormalTemplateComponent.OnItemClickListener() {
        override fun onItemClick(
            itemView: View?,
            viewObject: BaseViewObject?,
            eventType: Int
        ): Boolean {
            if (viewObject is NormalTemplateComponent.ViewObject) {
                val data = viewObject.data
                if (data is RoomTemplate) {
                    updateMicListUi(data, false)
                }
            }
            return false
        }
    }

    /**
     * Listener for game items in the secondary list, attached only when the major template's value
     * is 0.
     */
    private val mGameItemEvent = object : GameTemplateComponent.OnItemClickListener() {
        override fun onItemClick(
            itemView: View?,
            viewObject: BaseViewObject?,
            eventType: Int
        ): Boolean {
            if (viewObject is GameTemplateComponent.ViewObject) {
                val data = viewObject.data
                if (data is RoomTemplate) {
                    updateGameTemplateListUi(data)
                }
            }
            return false
        }
    }

    init {
        // The major list must be bound before updateMicListUi below, because that method searches
        // this adapter's data source and would select nothing in an empty list.
        binding.rcvMajorTemplate.bind(
            ParseListUtils.parseNormalTemplate(templateRsp.templates, mNormalItemEvent)
        )

        binding.tvSubmit.setOnClickListener { submit() }

        // isInit true keeps the highlighted item's view visible on first display, while later taps
        // hide it; if currentTemplate is unavailable or missing from the list, nothing starts
        // selected.
        updateMicListUi(templateRsp.currentTemplate, true)
    }

    private fun showSecondaryRcv(roomTemplate: RoomTemplate) {

        // Null or empty children hide both the secondary list and its title, which leaves the
        // major template as the only choice.
        if (roomTemplate.templates.isNullOrEmpty()) {
            binding.rcvSecondaryTemplate.visibility = View.GONE
            binding.tvSecondaryTitle.visibility = View.GONE

        } else {
            binding.rcvSecondaryTemplate.visibility = View.VISIBLE
            binding.tvSecondaryTitle.visibility = View.VISIBLE

            // Only a value of 0 gives the secondary items a click listener; other values bind the
            // children without one, so mSecondaryTemplate stays null and submit falls back to the
            // major value.
            if (roomTemplate.value == 0) {
                binding.rcvSecondaryTemplate.bind(
                    ParseListUtils.parseGameTemplate(roomTemplate.templates, mGameItemEvent)
                )
            } else {
                binding.rcvSecondaryTemplate.bind(
                    ParseListUtils.parseSecondaryTemplate(roomTemplate.templates)
                )
            }
        }
    }

    private fun submit() {
        if (mMajorTemplate == null) {
            ToastUtils.showShort("请先选择房间模板")
            return
        }

        // A major value of 0 requires a secondary pick, because in this case its own value is not
        // submitted as the mic type.
        if (mMajorTemplate!!.value == 0 && mSecondaryTemplate == null) {
            ToastUtils.showShort("请先选择房间模板")
            return
        }

        // The secondary value wins over the major one: major 0 with secondary 5 gives 5, and major
        // 3 with no secondary gives 3.
        val micTypeNumber = mSecondaryTemplate?.value ?: mMajorTemplate?.value ?: 9

        toggleTemplate(micTypeNumber)
    }

    private fun toggleTemplate(micType: Int) {
        Logger.i(TAG, "toggleTemplate micType $micType")

        val tempLivingMicType = ServiceCenter.getService(ILiveModuleService::class.java).micTypeNumber

        // Choosing the mic type that is already running while living does nothing and leaves the
        // dialog open.
        if (tempLivingMicType == micType && ServiceCenter.getService(ILiveModuleService::class.java).isLiving) {
            Logger.d(TAG, "toggleTemplate micType is same = %s", tempLivingMicType)
            return
        }

        // 13: 拍卖游戏模板，切换前需确认关闭
        if (ServiceCenter.getService(ILiveModuleService::class.java).isLiving
            && tempLivingMicType == 13
        ) {
            // The panel closes before the confirm dialog appears; the switch event is posted only
            // from the confirm callback, so cancelling leaves the room unchanged.
            dismiss()
            DialogUtils.showConfirmDialog(
                context,
                context.getString(R.string.close_auction_game_title),
                context.getString(R.string.close_auction_game_hint),
                context.getString(R.string.cancel),
                context.getString(R.string.common_confirm),
                null
            ) {
                EventBusUtils.postSticky(VoiceRoomEvent.CutRoomModuleEvent(micType))
            }
        } else {
            EventBusUtils.postSticky(VoiceRoomEvent.CutRoomModuleEvent(micType))
            dismiss()
        }
    }

    /**
     * 更新选中主状态
     */
    private fun updateMicListUi(roomTemplate: RoomTemplate, isInit: Boolean) {

        // Unavailable templates are ignored, so tapping them changes neither the highlight nor
        // mMajorTemplate.
        if (!roomTemplate.available) {
            Logger.i(TAG, "updateMicListUi available is false")
            return
        }

        val tempValue = roomTemplate.value
        // -1 means no selection, so a first tap with value 4 compares 4 to -1 and proceeds, while
        // tapping the highlighted item again returns early.
        val lastValue = mMajorTemplate?.value ?: -1
        // 判断是否点击的和之前选中的模式相同
        if (lastValue == tempValue) {
            Logger.i(TAG, "updateMicListUi value is not change")
            return
        }

        var finalValue = -1

        val adapter = binding.rcvMajorTemplate.adapter
        if (adapter is ListRcvAdapter) {

            // Every NormalTemplateComponent item is restyled in one pass: the match gets the
            // gradient stroke background, and the rest get a transparent background with their
            // view hidden.
            for (item in adapter.getDataSource()) {

                if (ComponentUtils.isComponent(NormalTemplateComponent::class.java, item)) {

                    val mineResourceViewObject = item.getViewObject() as NormalTemplateComponent.ViewObject
                    val contentData = mineResourceViewObject.data

                    if (contentData is RoomTemplate && contentData.value == tempValue) {
                        finalValue = tempValue

                        mineResourceViewObject.getBackgroundParams().backgroundRes =
                            R.drawable.rect_stroke_gradient_voi_bg
                        mineResourceViewObject.getViewParams().visibility = if (isInit) View.VISIBLE else View.GONE
                    } else {
                        mineResourceViewObject.getBackgroundParams().backgroundRes = R.drawable.gj_res_transparent
                        mineResourceViewObject.getViewParams().visibility = View.GONE
                    }
                }
            }


            // State is committed only if the tapped value exists in the list; otherwise the old
            // selections stay untouched.
            if (finalValue != -1) {
                adapter.notifyDataSetChanged()

                showSecondaryRcv(roomTemplate)
                // Cleared after the secondary list is rebound, because its previous selection
                // belongs to items that are no longer shown.
                mSecondaryTemplate = null

                mMajorTemplate = roomTemplate
            }
        }

    }

    /**
     * Mirrors updateMicListUi for the secondary game list, but the selected item's view is always
     * shown and the major selection is left alone.
     */
    private fun updateGameTemplateListUi(roomTemplate: RoomTemplate) {

        if (!roomTemplate.available) {
            Logger.i(TAG, "updateMicListUi available is false")
            return
        }

        val lastValue = mSecondaryTemplate?.value ?: -1
        val tempValue = roomTemplate.value
        // 判断是否点击的和之前选中的模式相同
        if (lastValue == tempValue) {
            Logger.i(TAG, "updateMicListUi value is not change")
            return
        }

        var finalValue = -1

        val adapter = binding.rcvSecondaryTemplate.adapter
        if (adapter is ListRcvAdapter) {

            for (item in adapter.getDataSource()) {

                if (ComponentUtils.isComponent(GameTemplateComponent::class.java, item)) {

                    val mineResourceViewObject = item.getViewObject() as GameTemplateComponent.ViewObject
                    val contentData = mineResourceViewObject.data

                    if (contentData is RoomTemplate && contentData.value == tempValue) {
                        finalValue = tempValue

                        mineResourceViewObject.getBackgroundParams().backgroundRes =
                            R.drawable.gj_res_rect_stroke_ffd34d_w1_r12
                        mineResourceViewObject.getViewParams().visibility = View.VISIBLE
                    } else {
                        mineResourceViewObject.getBackgroundParams().backgroundRes = R.drawable.gj_res_transparent
                        mineResourceViewObject.getViewParams().visibility = View.GONE
                    }
                }
            }

            // As with the major list, mSecondaryTemplate changes only when the tapped value was
            // found among the game items.
            if (finalValue != -1) {

                adapter.notifyDataSetChanged()

                mSecondaryTemplate = roomTemplate
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.gj_res_dialog_room_template
    }

    /**
     * The view model is obtained from ILiveModuleService for the hosting activity instead of being
     * built here.
     */
    override fun createViewModel(context: Context?): AbsRoomModel {
        return ServiceCenter
            .getService(ILiveModuleService::class.java)
            .getRoomViewModel(activity)
    }

    companion object {
        const val TAG = "RoomTemplatesDialog"

        /**
         * The dialog is built only after the room's templates arrive, because the constructor
         * needs a TemplateRsp.
         */
        fun show(activity: AppCompatActivity) {

            val dialog =
                ServiceCenter.getService(ILiveUIService::class.java).showLoadingDialog(activity)

            // The request runs on the IO scheduler, results arrive on the main thread, and the
            // subscription is disposed when the activity reaches ON_DESTROY.
            VoiceApi.instance
                .getRoomTemplate(ServiceCenter.getService(ILiveModuleService::class.java).roomId,
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            activity,
                            Lifecycle.Event.ON_DESTROY
                        )
                    )
                )
                .subscribe(object : BaseSubscriber<TemplateRsp>() {

                    // The loading dialog is dismissed before the template dialog is created.
                    override fun onNext(data: TemplateRsp) {
                        dialog.dismiss()
                        RoomTemplatesDialog(activity, data).show()
                    }

                    // super.onError runs first, then the failure is logged, the loading dialog is
                    // closed and a toast is shown; no template dialog opens.
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        Logger.e(
                            TAG,
                            "getRoomModelTypes error",
                            e
                        )
                        dialog.dismiss()
                        ToastUtils.showShort("获取房间模板列表失败")
                    }
                })
        }
    }
}
