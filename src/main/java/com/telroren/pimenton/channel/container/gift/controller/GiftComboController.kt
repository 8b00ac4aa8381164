/*
 * The state for one combo lives in the fields that start sets, and comboView doubles as the
 * running flag: it is non-null from start until finish. Sends run on RxUtils.defaultSchedulers,
 * their replies come back into onSent or finish, and the end of the window is an endTask posted on
 * the container. finish clears comboView first, so replies to earlier sends, the timer and release
 * all do nothing once the combo has ended, and a release before start never reads the lateinit
 * fields.
 */
package com.telroren.pimenton.channel.container.gift.controller

import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.container.gift.GiftMicUserBean
import com.telroren.pimenton.channel.container.gift.bean.GiftBalanceEvent
import com.telroren.pimenton.channel.container.gift.event.GiftComboEvent
import com.telroren.pimenton.channel.container.gift.listener.GiftItemView
import com.telroren.pimenton.channel.container.gift.views.GiftComboView
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.widget.GiftSendSelfPromptView
import com.telroren.pimenton.oldbean.SendGiftResponse
import com.telroren.pimenton.oldbean.VcGiftInfoBean
import com.telroren.pimenton.oldbean.gift.SendGiftRequest
import com.telroren.pimenton.oldlib.base.BaseObserver
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.pimenton.utils.RxUtils

/**
 * Runs one combo of a gift from its send key: the first send goes out at once and the combo key
 * (GiftComboView) takes the send key's place in the container. Each tap on the combo key within
 * COMBO_WINDOW of the last accepted send sends the same gift, count and receivers again; each send
 * the server accepts counts the combo up by one and tells the room's combo animation how many each
 * receiver got so far (GiftComboEvent). When the window passes, or a send is refused, the combo
 * ends: the send key comes back, and when anything was sent the gift flies to the receivers' seats
 * and the server is told the combo is closed.
 *
 * @param fromPackage the gift is given from the package, which counts down by each send
 */
class GiftComboController(private val container: ViewGroup, private val fromPackage: Boolean) {

    companion object {
        /** How long the combo key waits for the next tap, as long as the combo number shows. */
        const val COMBO_WINDOW = 3000L
    }

    /**
     * These are set by start; finish reads them only after its comboView check.
     */
    private lateinit var gift: VcGiftInfoBean.GiftListBean.ListBean
    private lateinit var targets: List<GiftMicUserBean>
    private lateinit var request: SendGiftRequest
    private lateinit var itemView: GiftItemView
    private var giftType = 0
    /**
     * count is per receiver per send; combo is how many sends the server accepted, with 0 meaning
     * none.
     */
    private var count = 0
    private var combo = 0
    private var comboView: GiftComboView? = null
    /**
     * One Runnable instance, so removeCallbacks can cancel the pending end before a new one is
     * posted.
     */
    private val endTask = Runnable { finish() }

    fun start(
        gift: VcGiftInfoBean.GiftListBean.ListBean,
        giftType: Int,
        count: Int,
        targets: List<GiftMicUserBean>,
        allMic: Boolean,
        request: SendGiftRequest,
        location: Rect,
        itemView: GiftItemView
    ) {
        this.gift = gift
        this.giftType = giftType
        this.count = count
        this.targets = targets
        this.request = request
        this.itemView = itemView
        // The request is filled once here and then sent unchanged by every tap of the combo.
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        request.roomId = roomId
        request.giftId = gift.giftId
        request.giftCount = count
        request.giftType = giftType
        // Receivers go as comma-joined user ids.
        request.accepterId = TextUtils.join(",", targets.map { it.userId })
        request.allMic = allMic
        // One id for all the sends of this combo.
        request.comboId = ServiceCenter.getService(IUserModule::class.java).userId + "_" + System.currentTimeMillis()

        // The combo key is laid over the send key, at its size.
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.gj_res_layout_gift_combo_view, container, false) as GiftComboView
        // The send key's rect gives the combo key's size, and its left and top become the key's
        // translation within the container.
        view.layoutParams = ViewGroup.LayoutParams(location.width(), location.height())
        view.translationX = location.left.toFloat()
        view.translationY = location.top.toFloat()
        // Each tap sends again; the window is not checked here, since the key is removed when the
        // window ends.
        view.setOnComboTriggerListener { send() }
        container.addView(view)
        comboView = view
        // The send key is hidden now and brought back by refresh in finish.
        itemView.hide()
        // The first send goes out without a tap.
        send()
    }

    private fun send() {
        ApiRepository.getInstance().sendGift(request)
            .compose(RxUtils.defaultSchedulers())
            .subscribe(object : BaseObserver<SendGiftResponse>() {
                override fun onNext(response: SendGiftResponse) {
                    onSent()
                }

                // Any failed send ends the whole combo; if it was the first one, finish finds
                // combo at 0 and skips the close.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    finish()
                }
            })
    }

    private fun onSent() {
        // A reply that arrives after finish is ignored, so it adds no combo count and posts no
        // event.
        if (comboView == null) {
            return
        }
        combo++
        comboView?.showCombo(combo)
        // This is the running total per receiver: a count of 5 after the third accepted send gives
        // 15.
        EventBusUtils.post(GiftComboEvent(request.comboId, gift, giftType, count * combo, targets, false))
        if (fromPackage) {
            val event = GiftBalanceEvent()
            event.type = giftType
            event.giftId = gift.giftId
            // Each send takes count x receivers from the package, e.g. 5 x 3 = 15, posted per send
            // rather than as a total.
            event.amount = count * targets.size
            EventBusUtils.post(event)
        }
        // A gift to oneself is told once, on the combo's first send.
        val uid = ServiceCenter.getService(IUserModule::class.java).userId
        if (combo == 1 && targets.any { TextUtils.equals(it.userId, uid) }) {
            // The prompt covers the whole root view and is set up with the gift cell's view.
            val prompt = GiftSendSelfPromptView(container.context)
            (container.rootView as ViewGroup).addView(
                prompt, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            prompt.initView(itemView.getView())
        }
        // The window restarts from each accepted reply, not from the tap, so slow replies stretch
        // the combo.
        container.removeCallbacks(endTask)
        container.postDelayed(endTask, COMBO_WINDOW)
    }

    /**
     * Ends the combo; a combo that already ended is left as it is.
     */
    private fun finish() {
        val view = comboView ?: return
        // Cleared before anything else, so a second call returns at once.
        comboView = null
        container.removeCallbacks(endTask)
        container.removeView(view)
        itemView.refresh()
        // A combo whose first send failed ends here, with no final event and no close.
        if (combo == 0) {
            return
        }
        EventBusUtils.post(GiftComboEvent(request.comboId, gift, giftType, count * combo, targets, true))
        val map = HashMap<String, Any>()
        map["roomId"] = request.roomId
        map["comboId"] = request.comboId
        // The close reply is not used.
        ApiRepository.getInstance().closeCombo(map)
            .compose(RxUtils.defaultSchedulers())
            .subscribe(object : BaseObserver<String>() {
                override fun onNext(response: String) {
                }
            })
    }

    /**
     * The send key's screen is going away: the combo ends now.
     */
    fun release() {
        finish()
    }
}
